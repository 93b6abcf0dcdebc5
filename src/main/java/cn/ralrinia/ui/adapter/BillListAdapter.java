/*
 * Binds an array or list of CallLogItem records to bills_list_item rows. Each row shows the number
 * with a leading "0" passed through ContactsUtils.normalizeNumber, the trimmed date, the cost
 * converted to minutes and the formatted call duration.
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
import cn.ralrinia.utils.ContactsUtils;

import java.util.ArrayList;
import java.util.List;

public class BillListAdapter extends BaseAdapter
{
	private List logs;
	private LayoutInflater mInflater;
	private Context context;
	
	/**
	 * The list is kept by reference, so later changes to it show up after notifyDataSetChanged.
	 */
	public BillListAdapter(List logs,Context context)
	{
		this.logs = logs;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Copies the array into a fresh ArrayList so the adapter never holds the caller's array.
	 */
	public BillListAdapter(CallLogItem[] logs,Context context)
	{
		this(new ArrayList(),context);
		for(CallLogItem log:logs)
			this.logs.add(log);
	}
	
	@Override
	public int getCount()
	{
		return this.logs.size();
	}

	@Override
	public Object getItem(int position)
	{
		return this.logs.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if(view == null){
			view = mInflater.inflate(R.layout.bills_list_item, null);
		}
		
		// The holder is built anew for every call and is never stored in the view's tag, so
		// findViewById runs on every bind, including for recycled views.
		ViewHolder holder = new ViewHolder();
		CallLogItem log = (CallLogItem)logs.get(position);
		
		holder.callNumber = (TextView)view.findViewById(R.id.bill_list_item_phoneNumber);
		holder.date = (TextView)view.findViewById(R.id.bill_list_item_date);
		holder.costPoint = (TextView)view.findViewById(R.id.calllog_item_costpoint);
		holder.billsec = (TextView)view.findViewById(R.id.calllog_item_billsec);
		
		holder.callNumber.setText(ContactsUtils.normalizeNumber("0"+log.getCallNumber()));
		holder.date.setText(ContactsUtils.trimEdges(log.getDate()));
		// Integer division by 8 truncates: a cost point of "40" shows "5分钟" and "15" shows "1分钟";
		// a value that is not numeric makes parseInt throw.
		holder.costPoint.setText(Integer.parseInt(log.getCostPoint())/8+"分钟");
		holder.billsec.setText(ContactsUtils.formatDuration(log.getBillSec()));
		return view;
	}

	public class ViewHolder{

		public TextView date;
		public TextView callNumber;
		public TextView costPoint;
		public TextView billsec;
		public String  contactID;
		
		ViewHolder()
		{
			date = null;
			callNumber = null;
			costPoint = null;
			billsec = null;
			contactID = null;
		}
	}

}
