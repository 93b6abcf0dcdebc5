/*
 * Backs a call history list with one row per call log item, grouping rows under date headers.
 * getView fills a missing display name from caller lookup or the number, and a missing location
 * from LocationQuery or a fixed placeholder. Both are written back into the item, so later binds
 * skip the lookups. The detail button opens RecentDetail with the row's name and number.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.models.CallerInfo;
import cn.ralrinia.ui.RecentDetail;
import cn.ralrinia.utils.LocationQuery;

import java.util.ArrayList;
import java.util.List;

public class TabRecentAdapter extends BaseAdapter {

	private List list;
	private LayoutInflater mInflater;
	final int DAY = 60 * 24;
	private long previousData = 0L;
	Context context;

	public TabRecentAdapter(List list, Context context) {
		this.list = list;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	/**
	 * Builds a fresh ArrayList through the main constructor and then adds each array item in
	 * order; a null array throws in the loop.
	 */
	public TabRecentAdapter(CallLogItem[] callLog, Context context) {
		this(new ArrayList(), context);
		for (CallLogItem logItem : callLog) {
			list.add(logItem);
		}
	}

	

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.recent_call_history,
					null);

		}
		
		ViewHolder viewHolder = null;
		// A holder is built whenever the view carries no tag, whether it was just inflated or
		// passed in.
		if (convertView.getTag() == null) {
			viewHolder = new ViewHolder();
			viewHolder.nameTextView = (TextView) convertView
					.findViewById(R.id.name);
			viewHolder.costPoint = (TextView) convertView
					.findViewById(R.id.cost_point);
			viewHolder.callType = (ImageView) convertView
					.findViewById(R.id.calltype_image);
			viewHolder.date = (TextView) convertView
					.findViewById(R.id.date);
			viewHolder.location=(TextView) convertView
					.findViewById(R.id.address);
			viewHolder.dateGroup = (TextView) convertView
					.findViewById(R.id.date_group);
			viewHolder.detailButton = (ImageButton) convertView.findViewById(R.id.recent_button_detail);
			convertView.setTag(viewHolder);
		}

		else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		
		CallLogItem callLogHistory = (CallLogItem) list.get(position);
		String number = callLogHistory.getCallNumber();
		
		String name = callLogHistory.getLocalName();
		// The name falls back in order: the stored local name, then the caller lookup's name, then
		// the raw number. The result is stored with setLocalName so later binds take the first
		// branch.
		if (name == null) {
			CallerInfo callerInfo = CallerInfo.getCallerInfo(context, number);
			if (callerInfo != null && callerInfo.name != null) {
				name = callerInfo.name;
			}
			if (name == null) {
				name = number;
			}
			callLogHistory.setLocalName(name);
		}
		// A failed lookup stores the fixed placeholder rather than null, so the lookup runs at
		// most once per item.
		if(callLogHistory.getLocation()==null){
			String location_str=LocationQuery.getLocation(callLogHistory.getCallNumber());
			if(location_str!=null){
				callLogHistory.setLocation(location_str);
			}else{
				callLogHistory.setLocation("未知");
			}	
		}
		final String displayName = name;
		viewHolder.name = displayName;
		viewHolder.phone = number;
		
		viewHolder.nameTextView.setText(displayName);
		viewHolder.location.setText(callLogHistory.getLocation());
		
		final String callDate = callLogHistory.getDate();
		// Row 0 always gets a header; later rows get one only when their date group differs from
		// the previous row's.
		boolean hasGroup = false;
		if (position == 0) {
			hasGroup = true;
		} else {
			CallLogItem previousCallLog = (CallLogItem) list.get(position - 1);
			// The group key runs from index 5 up to the last ten characters, and the time text
			// from index 10 up to the last five. Both need a date string of at least 15
			// characters.
			String previousGroup = previousCallLog.getDate().substring(5,
					previousCallLog.getDate().length() - 10);
			String currentGroup = callLogHistory.getDate().substring(5,
					callLogHistory.getDate().length() - 10);
			hasGroup = (!previousGroup.equals(currentGroup));
		}
		if (hasGroup) {
			viewHolder.dateGroup.setVisibility(View.VISIBLE);
			viewHolder.dateGroup.setText(callDate.substring(5,
					callDate.length() - 10));
		} else {
			viewHolder.dateGroup.setVisibility(View.GONE);
		}
		viewHolder.date.setText(callDate.substring(10,
				callDate.length() - 5));
		
		// A new listener is made on every bind so a recycled view opens the detail for the row it
		// currently shows.
		View.OnClickListener detailListener = new View.OnClickListener() {

			@Override
			public void onClick(View clickview) {
				Intent intent = new Intent();
				intent.setClass(context, RecentDetail.class);
				intent.putExtra("name", displayName);
				intent.putExtra("phone_number", number);
				context.startActivity(intent);
			}
		};
		viewHolder.detailButton.setOnClickListener(detailListener);
		// The cost point is divided by 100 before display, so a cost point of 250 shows as 2.5
		// followed by the currency suffix.
		float point = Float.valueOf(callLogHistory.getCostPoint());
		viewHolder.costPoint.setText(point / 100 + "元");

		return convertView;
	}

	/**
	 * Caches a row's views; name and phone record the values last bound into it.
	 */
	public class ViewHolder {
		
		public TextView nameTextView;
		
		public ImageButton detailButton;

		public TextView costPoint;
		
		public TextView location;
		
		public ImageView callType;
		
		public TextView date;
		
		public TextView dateGroup;
	 
		ViewHolder() {
			nameTextView = null;
			costPoint = null;
			location=null;
			callType = null;
			date = null;
			dateGroup = null;
			detailButton = null;
			contactID = null;
			name = null;
			phone = null;
		}

		public  String contactID = null;
		
		public  String name = null;
		
		public  String phone = null;
		

	}

}
