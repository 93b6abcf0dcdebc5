/*
 * Shows one row per phone entry of a contacts cursor read through the ContactsContract Phone
 * columns. newView inflates the row via the superclass and caches its children in a ViewHolder
 * tag, and bindView fills them for the cursor's current row. Each row shows a name, a normalized
 * number and either the contact's avatar or a default portrait. It also has detail, SMS and call
 * buttons. Callers choose the one row whose action bar is open, and whether avatars load, through
 * the two setters; the change shows when rows are next bound.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.ui.ContacterDetail;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.ImageUtils;
import cn.ralrinia.utils.MessageUtils;

public class ContacterAdapter extends ResourceCursorAdapter {
	Context context;
	/**
	 * -1 matches no cursor position, since positions start at 0, so no action bar is open.
	 */
	private int actionBarVisibleIndex = -1;
	private ContactsWrapper contactsWrapper;
	/**
	 * When false, bindView skips the avatar lookup and every row shows the default portrait.
	 */
	boolean needRefresh;

	public ContacterAdapter(Context context, int layout, Cursor cursor) {
		super(context, layout, cursor);
		this.context = context;
		contactsWrapper = ContactsWrapper.getInstance();
		needRefresh = true;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// The tag is never null here, because CursorAdapter calls newView before bindView for each
		// new row view, and newView sets it.
		ViewHolder viewHolder = (ViewHolder) view.getTag();

		// The cursor must include these three columns, or getColumnIndex gives -1 and getString
		// fails.
		int columnName = cursor.getColumnIndex(Phone.DISPLAY_NAME);
		int columnPhone = cursor.getColumnIndex(Phone.NUMBER);
		int columnid = cursor.getColumnIndex(Phone.CONTACT_ID);

		final String name = cursor.getString(columnName);
		final String number = cursor.getString(columnPhone);
		final String contactID = cursor.getString(columnid);

		viewHolder.textViewName.setText(name);
		// Only the shown number and viewHolder.phone are normalized; the detail, SMS and call
		// buttons get the raw number from the cursor.
		viewHolder.textViewNumber.setText(ContactsUtils.normalizeNumber(number));

		viewHolder.contactID = contactID;
		viewHolder.name = name;
		viewHolder.phone = ContactsUtils.normalizeNumber(number);

		// The cursor sits on the row being bound, so its position is that row's list position.
		if (cursor.getPosition() == actionBarVisibleIndex) {
			viewHolder.llActionBar.setVisibility(View.VISIBLE);
		} else {
			viewHolder.llActionBar.setVisibility(View.GONE);
		}

		// The avatar is fetched for every bind while refresh is on, and only when the contact id
		// is non-empty.
		if (needRefresh && contactID != null && contactID.length() > 0) {
			viewHolder.imgHead.setImageBitmap(ImageUtils
					.toBitmap(contactsWrapper.getContactAvatar(context,
							contactID)));
		} else {
			viewHolder.imgHead.setImageResource(R.drawable.default_portrait_l);
		}

		// The listeners are replaced on each bind so they use this row's values; they start
		// activities with the adapter's context field, not with bindView's parameter.
		viewHolder.btnDetail.setOnClickListener(new ImageButton.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent();
				intent.setClass(ContacterAdapter.this.context,
						ContacterDetail.class);

				intent.putExtra("contact_id", contactID);
				intent.putExtra("name", name);
				// The raw, unnormalized number is sent to the detail screen.
				intent.putExtra("phone_number", number);
				ContacterAdapter.this.context.startActivity(intent);
			}
		});

		viewHolder.btnMsg.setOnClickListener(new ImageButton.OnClickListener() {

			public void onClick(View v) {
				MessageUtils.startSmsComposer(ContacterAdapter.this.context, number, "");
			}
		});

		viewHolder.btnCall.setOnClickListener(new ImageButton.OnClickListener() {

			public void onClick(View v) {

				ContactsUtils.makeCall(ContacterAdapter.this.context, number, name);
			}
		});
	}

	public int getActionBarVisibleIndex() {
		return actionBarVisibleIndex;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = super.newView(context, cursor, parent);

		ViewHolder viewHolder = new ViewHolder();

		viewHolder.imgHead = (ImageView) v.findViewById(R.id.contacter_headImg);
		viewHolder.textViewName = (TextView) v
				.findViewById(R.id.contacter_name);
		viewHolder.textViewNumber = (TextView) v
				.findViewById(R.id.contacter_number);
		viewHolder.btnDetail = (ImageButton) v
				.findViewById(R.id.contacter_detail);
		viewHolder.btnMsg = (ImageButton) v.findViewById(R.id.contacter_msg);
		viewHolder.btnCall = (ImageButton) v.findViewById(R.id.contacter_call);
		viewHolder.llActionBar = (LinearLayout) v
				.findViewById(R.id.contacter_action_bar);

		v.setTag(viewHolder);
		return v;

	}

	/**
	 * Pass a cursor position to open that row's action bar, or -1 to close them all.
	 */
	public void setActionBarVisibleIndex(int actionBarVisibleIndex) {
		this.actionBarVisibleIndex = actionBarVisibleIndex;
	}

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	/**
	 * The views come from newView. contactID, name and phone are refreshed on every bind, with
	 * phone in normalized form.
	 */
	public class ViewHolder {

		ViewHolder() {
			this.imgHead = null;
			this.textViewName = null;
			this.textViewNumber = null;
			this.btnDetail = null;
			this.btnMsg = null;
			this.btnCall = null;
			this.llActionBar = null;
			this.contactID = null;
			this.name = null;
			this.phone = null;
		}

		public ImageView imgHead;

		public TextView textViewName;
		public TextView textViewNumber;
		public ImageButton btnDetail;
		public ImageButton btnMsg;
		public ImageButton btnCall;
		public LinearLayout llActionBar;
		public String contactID;
		public String name;
		public String phone;
	}
}
