package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.ui.ContacterDetail;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.LocationQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Call-log rows showing a relative time, a location looked up once per number, and a button that
 * opens contact details.
 */
public class LocalRecentAdapter extends ResourceCursorAdapter {

	/**
	 * Maps a raw number to its location text for the adapter's lifetime, with "未知" stored when the
	 * lookup finds nothing.
	 */
	private HashMap map;
	Context context;
	/**
	 * One day in minutes, which is 1440.
	 */
	final int DAY = 24 * 60;

	private ContactsWrapper contactsWrapper;

	public LocalRecentAdapter(Context context, int layout, Cursor c) {
		super(context, layout, c);
		this.context = context;
		map = new HashMap();
		contactsWrapper = ContactsWrapper.getInstance();
	}

	/**
	 * Returns the first matching contact _ID as a string, or null when nothing matches.
	 */
	private String findID(String pNumber) {
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
				Uri.encode(pNumber));
		String[] projection = { ContactsContract.PhoneLookup._ID };
		String where = ContactsContract.PhoneLookup.NUMBER + " = ?";
		Cursor contact = context.getContentResolver().query(uri, projection,
				where, new String[] { pNumber }, null);
		String result = null;
		try {
			// If the query returns a null cursor or fails, the exception is caught and the method
			// returns null.
			if (contact.getCount() > 0) {
				contact.moveToFirst();
				result = contact.getColumnCount() >= 0 ? String
						.valueOf(contact.getInt(0)) : null;

			}
			contact.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Turns an epoch-millisecond string into a relative label. For example, 90 minutes ago gives
	 * "1小时前", 1500 minutes gives "昨天", and three days or more gives a month-day date. A string
	 * that does not parse returns "0".
	 */
	private String getDateString(String timestamp) {
		String result = "0";
		try {
			long lTimestamp = Long.parseLong(timestamp);
			lTimestamp = new Date().getTime() - lTimestamp;
			// Converts the elapsed milliseconds to whole minutes.
			lTimestamp /= 60 * 1000;
			if (lTimestamp < 60)
				result = lTimestamp + "分钟前";
			else if (lTimestamp >= 60 && lTimestamp < DAY)
				result = (lTimestamp / 60) + "小时前";
			else if (lTimestamp >= DAY && lTimestamp < DAY * 2)
				result = "昨天";
			else if (lTimestamp >= DAY * 2 && lTimestamp < DAY * 3)
				result = "前天";
			else if (lTimestamp >= DAY * 3) {
				// Formats the original timestamp, not the elapsed value.
				Date d = new Date(Long.parseLong(timestamp));

				result = new SimpleDateFormat("M月dd日").format(d);
			} else
				result = lTimestamp / DAY + "天前";

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;

	}

	@Override
	public void bindView(View arg0, final Context arg1, Cursor arg2) {
		ViewHolder holder = (ViewHolder) arg0.getTag();
		// 获得联系人姓名与电话号码：
		int nameIndex = arg2.getColumnIndex("name");
		int numberIndex = arg2.getColumnIndex("number");
		int dateIndex = arg2.getColumnIndex("date");
		int typeIndex = arg2.getColumnIndex("type");
		final String name = arg2.getString(nameIndex);
		final String number = arg2.getString(numberIndex);
		final String date = arg2.getString(dateIndex);
		final int callType = arg2.getInt(typeIndex);
		// icon drawable chosen by call log type
		int resID;
		// Call types 1, 2 and 3 each get their own icon, and every other type shares the last one.
		if (callType == 3)
			resID = R.drawable.call_type_miss;
		else if (callType == 2)
			resID = R.drawable.call_type_out;
		else if (callType == 1)
			resID = R.drawable.call_type_in;
		else
			resID = R.drawable.call_type_new_contacter;

		String displayNumber;
		// A non-empty name wins. The number strings "-1" and "-2" are shown as the private-number
		// label.
		if (name != null && name.length() > 0)
			displayNumber = name;
		else if (number.equals("-2") || number.equals("-1"))
			displayNumber = "私人号码";
		else
			displayNumber = number;

		final String cid = findID(number);
		holder.phoneNumber.setText(displayNumber);
		// The cache is keyed by the raw number, so LocationQuery runs once per distinct number.
		String s_location = (String) map.get(number);
		if (s_location == null) {
			s_location = LocationQuery.getLocation(number);
			if (s_location == null)
				s_location = "未知";
			map.put(number, s_location);

		}
		holder.date.setText(getDateString(date));
		holder.callType.setImageResource(resID);
		holder.location.setText(s_location);
		// A new listener is set on every bind so that a recycled row never opens the previous
		// row's name and number.
		holder.detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(arg1, ContacterDetail.class);

				intent.putExtra("name", name);
				intent.putExtra("phone_number", number);
				arg1.startActivity(intent);
			}
		});
		holder.phone = number;
		holder.name = name;
		holder.contactID = cid;

	}

	@Override
	public View newView(Context arg0, Cursor arg1, ViewGroup arg2) {
		View v = super.newView(arg0, arg1, arg2);
		ViewHolder cache = new ViewHolder(this);
		cache.location = (TextView) v.findViewById(R.id.dial_history_location);
		cache.callButton = (RadioButton) v
				.findViewById(R.id.dial_history_cost_point);
		cache.phoneNumber = (TextView) v.findViewById(R.id.dial_history_number);
		cache.date = (TextView) v.findViewById(R.id.dial_history_date);
		v.setTag(cache);
		cache.detail = (ImageButton) v
				.findViewById(R.id.dial_history_btn_contactor_detail);
		cache.callType = (ImageView) v.findViewById(R.id.dial_history_btn_call);
		return v;
	}

	public class ViewHolder {
		final LocalRecentAdapter adapter;

		ViewHolder(LocalRecentAdapter adapter) {
			this.adapter = adapter;

		}

		TextView location;
		RadioButton callButton;
		TextView phoneNumber;
		ImageView callType;
		TextView date;
		ImageButton detail;
		public String contactID;
		public String name;
		public String phone;
	}
}
