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

/**
 * Contact rows whose number underlines the text typed on the dial pad.
 */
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
	public void bindView(View arg0, final Context arg1, Cursor arg2) {
		SingleViewHolder holder = (SingleViewHolder) arg0.getTag();

		// 获得联系人姓名与电话号码：
		int nameIndex = arg2.getColumnIndex(Phone.DISPLAY_NAME);
		int numberIndex = arg2.getColumnIndex(Phone.NUMBER);
		int cidIndex = arg2.getColumnIndex(Phone.CONTACT_ID);
		final String name = arg2.getString(nameIndex);
		final String number = arg2.getString(numberIndex);
		final String cid = arg2.getString(cidIndex);

		holder.textViewName.setText(name);
		// FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
		holder.detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, ContacterDetail.class);
				intent.putExtra("contact_id", cid);
				intent.putExtra("name", name);
				intent.putExtra("phone_number", number);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				arg1.startActivity(intent);

			}
		});

		String _number = ContactsUtils.normalizeNumber(number);
		String _searchNumber = TabDial.getInputString();
		// Only the first occurrence of the dial input is underlined. An empty input matches at 0
		// with length 0, so the number shows without any underline.
		String processedNumber = _number;
		// underline the part of the number that matches the dial input
		if (_number.contains(_searchNumber)) {
			int i = _number.indexOf(_searchNumber);
			int j = _searchNumber.length();

			// For example, the number "13812345678" with input "123" gives i=3 and j=3, so only
			// "123" is wrapped and "138" and "45678" are left as they are.
			processedNumber = _number.substring(0, i)
					+ "<u><font color=#5DB43B>" + _number.substring(i, i + j)
					+ "</font></u>"
					+ _number.substring(j + i, _number.length());
			holder.textViewNumber
					.setText(Html.fromHtml(processedNumber));
		} else {
			holder.textViewNumber.setText(_number);
		}

		holder.contactID = cid;
		holder.name = name;
		holder.phone = number;

	}

	@Override
	public View newView(Context arg0, Cursor arg1, ViewGroup arg2) {
		View v = super.newView(arg0, arg1, arg2);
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
