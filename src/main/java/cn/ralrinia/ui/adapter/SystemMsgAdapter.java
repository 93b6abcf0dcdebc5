/*
 * Shows a list of NotificationData messages, each with a title, a body and a trimmed date. Rows
 * are read from the end of the list backwards, and the list is kept as the reference passed in,
 * not copied. Each holder also keeps the raw title and body strings.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.models.NotificationData;

import java.util.List;

public class SystemMsgAdapter extends BaseAdapter {

	private List list;
	private LayoutInflater inflater;

	public SystemMsgAdapter(List inputList, Context context) {
		this.list = inputList;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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

	/**
	 * Position 0 maps to the last element: with 5 messages, position 0 reads index 4 and position
	 * 4 reads index 0.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// message line layout
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.system_msg_item, null);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();

		if (holder == null) {
			holder = new ViewHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.notice_title);
			holder.date = (TextView) convertView.findViewById(R.id.notice_date);
			holder.body = (TextView) convertView.findViewById(R.id.notice_body);
			convertView.setTag(holder);
		}

		// newest message first
		NotificationData noti = (NotificationData) list.get(list.size() - 1
				- position);

		holder.title.setText(noti.getTitle());
		holder.body.setText(noti.getBody());
		// Drops the last 8 characters of the date, so a date shorter than 8 characters throws.
		holder.date.setText(noti.getDate().substring(0,
				noti.getDate().length() - 8));

		// Raw strings are kept on the holder so code holding the row view can read the message
		// without going back to the list.
		holder.msgBody=noti.getBody();
		holder.msgTitle=noti.getTitle();
		return convertView;
	}

	public class ViewHolder {
		final SystemMsgAdapter adapter;

		public ViewHolder(SystemMsgAdapter systemMsgAdapter) {
			adapter = systemMsgAdapter;
			title = null;
			date = null;
			body = null;
			msgBody = null;
			msgTitle = null;
		}

		public TextView title;
		public TextView date;
		public TextView body;
		public String msgBody;
		public String msgTitle;
	}

}
