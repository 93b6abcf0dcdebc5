/*
 * Shows a list of CallLogItem records with the cost in yuan, the billed duration, whether the call
 * went through, and a trimmed date. getView fills in a missing local name through CallerInfo and
 * writes it back onto the item, so each item is looked up at most once. Numbers that contain a
 * comma are not looked up.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.models.CallerInfo;
import cn.ralrinia.utils.ContactsUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentDetailAdapter extends BaseAdapter {

	private List list;
	private LayoutInflater mInflater;
	private Context context;

	public RecentDetailAdapter(List list, Context context) {
		this.list = list;
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;

	}

	/**
	 * Copies the array into a new ArrayList so the adapter always works on a List.
	 */
	public RecentDetailAdapter(CallLogItem[] list, Context context) {
		this(new ArrayList(), context);
		for (CallLogItem item : list)
			this.list.add(item);

	}

	/**
	 * Drops the first 10 and the last 5 characters, so input shorter than 15 characters throws.
	 */
	public static String filterTime(String input) {
		return input.substring(10, input.length() - 5);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;

		// list item layout
		if (view == null)
			view = mInflater.inflate(R.layout.recent_detail_callloglv_item, null);

		// Holder is built only for a view without a tag; recycled views reuse theirs.
		if (view.getTag() == null) {
			holder = new ViewHolder(this);
			holder.costPoint = (TextView) view
					.findViewById(R.id.item_cost_point);
			holder.billsec = (TextView) view
					.findViewById(R.id.item_cost_point2);
			holder.callType = (TextView) view
					.findViewById(R.id.item_cost_point3);
			holder.callDate = (TextView) view.findViewById(R.id.item_date);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		CallLogItem item = (CallLogItem) list.get(position);

		String phoneNumber = item.getCallNumber();
		// A failed lookup stores "" rather than null, so the lookup is not repeated for that item.
		if (item.getLocalName() == null && !phoneNumber.contains(",")) {
			CallerInfo info = CallerInfo.getCallerInfo(context, phoneNumber);
			item.setLocalName(info != null ? info.name : "");
		}
		// costPoint is a number in hundredths, so "150" shows as "1.5元"; a cost of 0 is labeled as
		// a call that did not connect.
		float cost = Float.valueOf(item.getCostPoint());
		holder.costPoint.setText(cost / 100 + "元");

		holder.billsec.setText(ContactsUtils.formatDuration(item.getBillSec()) + "/");
		if (cost == 0)
			holder.callType.setText("未接通");
		else
			holder.callType.setText("呼出");

		// Shows the date without its first 5 and its last 10 characters.
		holder.callDate.setText(item.getDate().substring(5,
				item.getDate().length() - 10));

		return view;
	}

	public class ViewHolder {
		final RecentDetailAdapter adapter;

		ViewHolder(RecentDetailAdapter adapter) {
			this.adapter = adapter;
			costPoint = null;
			billsec = null;
			callType = null;
			callDate = null;
			contactID = null;
			name = null;
			phone = null;
		}

		public TextView costPoint;
		public TextView billsec;
		public TextView callType;
		public TextView callDate;
		public String contactID;
		public String name;
		public String phone;

	}

}
