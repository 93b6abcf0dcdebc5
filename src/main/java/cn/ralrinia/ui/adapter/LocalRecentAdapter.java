/*
 * Binds call-log cursor rows, read by the columns "name", "number", "date" and "type", to rows
 * that show a name or number, a relative time, a call-type icon and a location. Locations are
 * looked up through LocationQuery once per number and kept in map for the adapter's lifetime. Each
 * bind also runs findID, a phone-lookup query for the contact id, and stores the result with the
 * name and number in the row's ViewHolder. The detail button opens ContacterDetail with this row's
 * name and number.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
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

public class LocalRecentAdapter extends ResourceCursorAdapter {

	/**
	 * Cache from phone number to location text, filled in bindView and never cleared in this
	 * class.
	 */
	private HashMap map;
	Context context;
	/**
	 * Minutes in one day (1440), since getDateString works in minutes.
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
	 * Looks the number up through the contacts phone-lookup filter URI and returns the first row's
	 * _ID as a string, or null when nothing matches.
	 */
	private String findID(String pNumber) {
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
				Uri.encode(pNumber));
		String[] projection = { ContactsContract.PhoneLookup._ID };
		String where = ContactsContract.PhoneLookup.NUMBER + " = ?";
		Cursor contact = context.getContentResolver().query(uri, projection,
				where, new String[] { pNumber }, null);
		String result = null;
		// Any exception here, including one from a null cursor, is caught and null is returned.
		try {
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
	 * Turns a millisecond timestamp string into text relative to now: 30 minutes gives "30分钟前", 90
	 * gives "1小时前", 1500 gives "昨天", 3000 gives "前天", and three days or more gives the month and
	 * day of the call. A string that cannot be parsed yields "0".
	 */
	private String getDateString(String timestamp) {
		String result = "0";
		try {
			long lTimestamp = Long.parseLong(timestamp);
			lTimestamp = new Date().getTime() - lTimestamp;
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
	public void bindView(View view, final Context context, Cursor cursor) {
		ViewHolder holder = (ViewHolder) view.getTag();
		// 获得联系人姓名与电话号码：
		int nameIndex = cursor.getColumnIndex("name");
		int numberIndex = cursor.getColumnIndex("number");
		int dateIndex = cursor.getColumnIndex("date");
		int typeIndex = cursor.getColumnIndex("type");
		final String name = cursor.getString(nameIndex);
		final String number = cursor.getString(numberIndex);
		final String date = cursor.getString(dateIndex);
		final int callType = cursor.getInt(typeIndex);
		// icon drawable chosen by call log type
		int resID;
		// Call types other than missed, outgoing and incoming get the new-contact icon.
		if (callType == CallLog.Calls.MISSED_TYPE)
			resID = R.drawable.call_type_miss;
		else if (callType == CallLog.Calls.OUTGOING_TYPE)
			resID = R.drawable.call_type_out;
		else if (callType == CallLog.Calls.INCOMING_TYPE)
			resID = R.drawable.call_type_in;
		else
			resID = R.drawable.call_type_new_contacter;

		String displayNumber;
		// A stored name wins; the number values "-1" and "-2" are shown as a private number.
		if (name != null && name.length() > 0)
			displayNumber = name;
		else if (number.equals("-2") || number.equals("-1"))
			displayNumber = "私人号码";
		else
			displayNumber = number;

		// This runs a content query on every bind, including rebinds of recycled rows.
		final String cid = findID(number);
		holder.phoneNumber.setText(displayNumber);
		String location = (String) map.get(number);
		// A failed lookup is cached as "未知", so that number is not queried again.
		if (location == null) {
			location = LocationQuery.getLocation(number);
			if (location == null)
				location = "未知";
			map.put(number, location);

		}
		holder.date.setText(getDateString(date));
		holder.callType.setImageResource(resID);
		holder.location.setText(location);
		// A new listener is set on each bind so the click uses this row's name and number, not
		// those of an earlier row.
		holder.detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, ContacterDetail.class);

				intent.putExtra("name", name);
				intent.putExtra("phone_number", number);
				context.startActivity(intent);
			}
		});
		holder.phone = number;
		holder.name = name;
		holder.contactID = cid;

	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The tag is set before detail and callType are found, but it is the same holder object,
		// so those fields are still filled in.
		View v = super.newView(context, cursor, parent);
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
