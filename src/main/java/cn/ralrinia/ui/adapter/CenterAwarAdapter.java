/*
 * Binds a list of HashMap rows with the keys "action", "date" and "gift_point" to
 * award_center_item views. Each row shows a label chosen from the action key, the date with its
 * last two characters removed, and the gift points converted to minutes.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrinia.R;

import java.util.HashMap;
import java.util.List;

public class CenterAwarAdapter extends BaseAdapter
{
	private List list;
	private LayoutInflater inflater;
	private Context context;
	
	public CenterAwarAdapter(List list,Context context)
	{
		this.list = list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}
	
	
	@Override
	public int getCount()
	{
		return  this.list.size();
		}

	@Override
	public Object getItem(int position)
	{
		return this.list.get(position);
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
			view = inflater.inflate(R.layout.award_center_item, null);
		}
		
		// The holder is cached in the view's tag, so findViewById runs only for newly inflated
		// rows.
		ViewHolder holder = (ViewHolder) view.getTag();
		
		if(holder == null)
		{
			holder = new ViewHolder();
			holder.action = (TextView)view.findViewById(R.id.sign_action);
			holder.date = (TextView)view.findViewById(R.id.sign_date);
			holder.award = (TextView)view.findViewById(R.id.sign_award);
			view.setTag(holder);
		}
		
		HashMap map_item = (HashMap)list.get(position);
		// A missing key makes toString throw a NullPointerException.
		String actionKey = map_item.get("action").toString();
		String action = "";
		// An action key not listed below leaves the label empty.
		if(actionKey.equals("sign"))
			action = "签到";
		else if(actionKey.equals("invite"))
			action = "邀请好友";
		else if(actionKey.equals("sign_month"))
			action = "月赠送";
		else if(actionKey.equals("app"))
			action = "应用推荐";
		String date = map_item.get("date").toString();
		String gift_point = map_item.get("gift_point").toString();
		holder.action.setText(action);
		// Drops the final two characters of the date text; a date shorter than two characters
		// makes substring throw.
		holder.date.setText(date.substring(0,date.length()-2));
		// Integer division by 8: "24" shows "3分钟" and "7" shows "0分钟".
		holder.award.setText(Integer.parseInt(gift_point)/8+"分钟");
		return view;
	}

	class ViewHolder
	{
		public TextView action;
		public TextView date;
		public TextView award;
		
		public ViewHolder()
		{
	    	action = null;
			date = null;
			award = null;
		}
	}

}
