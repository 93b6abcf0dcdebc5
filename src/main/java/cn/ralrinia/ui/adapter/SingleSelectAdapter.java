/*
 * Binds phone-contact cursor rows to a name and a normalized number. The part of the number that
 * matches the current dial input from TabDial.getInputString is underlined and colored through
 * Html.fromHtml. Each row's detail button opens ContacterDetail with the contact id, name and
 * number.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.ui.ContacterDetail;
import cn.ralrinia.ui.TabDial;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;

public class SingleSelectAdapter extends ResourceCursorAdapter {

	Context context;
	boolean isShowOnlineUser;
	boolean needRefresh;

	private ContactsWrapper contactsWrapper;

	public SingleSelectAdapter(Context context, int layout, Cursor c) {
		super(context, layout, c);
		this.context = context;

		this.needRefresh = true;
		contactsWrapper = ContactsWrapper.getInstance();
	}

	@Override
	public void bindView(View view, final Context bindContext, Cursor cursor) {
		SingleViewHolder holder = (SingleViewHolder) view.getTag();

		// 获得联系人姓名与电话号码：
		int nameIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME);
		int numberIndex = cursor.getColumnIndex(Phone.NUMBER);
		int cidIndex = cursor.getColumnIndex(Phone.CONTACT_ID);
		final String name = cursor.getString(nameIndex);
		final String number = cursor.getString(numberIndex);
		final String cid = cursor.getString(cidIndex);

		holder.textViewName.setText(name);
		// Built with the adapter's context but started on the bind context; FLAG_ACTIVITY_NEW_TASK
		// lets startActivity work when that context is not an Activity.
		holder.detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, ContacterDetail.class);
				intent.putExtra("contact_id", cid);
				intent.putExtra("name", name);
				intent.putExtra("phone_number", number);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				bindContext.startActivity(intent);

			}
		});

		String normalizedNumber = ContactsUtils.normalizeNumber(number);
		String searchNumber = TabDial.getInputString();
		String processedNumber = normalizedNumber;
		// underline the part of the number that matches the dial input
		if (normalizedNumber.contains(searchNumber)) {
			int i = normalizedNumber.indexOf(searchNumber);
			int j = searchNumber.length();

			processedNumber = normalizedNumber.substring(0, i)
					+ "<u><font color=#5DB43B>" + normalizedNumber.substring(i, i + j)
					+ "</font></u>"
					+ normalizedNumber.substring(j + i, normalizedNumber.length());
			holder.textViewNumber
					.setText(Html.fromHtml(processedNumber));
		} else {
			holder.textViewNumber.setText(normalizedNumber);
		}

		// The holder keeps the raw cursor number, not the normalized one shown on screen.
		holder.contactID = cid;
		holder.name = name;
		holder.phone = number;

	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = super.newView(context, cursor, parent);
		SingleViewHolder cache = new SingleViewHolder(this);
		cache.textViewName = (TextView) v.findViewById(R.id.contacter_name);
		cache.textViewNumber = (TextView) v.findViewById(R.id.contacter_number);
		cache.detail = (ImageButton) v
				.findViewById(R.id.contacter_btn_contactor_detail);

		v.setTag(cache);

		return v;
	}

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public class SingleViewHolder {
		final SingleSelectAdapter adapter;

		SingleViewHolder(SingleSelectAdapter adapter) {
			this.adapter = adapter;
			textViewName = null;
			textViewNumber = null;
			detail = null;
			contactID = null;
			name = null;
			phone = null;
		}

		public TextView textViewName;
		public TextView textViewNumber;
		public ImageButton detail;
		public String contactID;
		public String name;
		public String phone;

	}

}
