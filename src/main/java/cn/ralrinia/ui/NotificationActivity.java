/*
 * Lists stored notifications in a ListView, each showing title, body and formatted send time.
 * onCreate clears the notice_new counter and picks the notification type from the intent. It then
 * loads rows through getMsgList and selects the last row.
 */
package cn.ralrinia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.models.NotificationData;
import cn.ralrinia.models.notify.Notification;
import cn.ralrinia.ui.adapter.SystemMsgAdapter;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.Log;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends TyActivity {

	private ListView msgListView;
	private SystemMsgAdapter adapter;
	private ImageButton backButton;
	private TextView title;

	/**
	 * Opens DBAdapter for this call and closes it before returning. The result is never null: it
	 * is empty when the query yields null or fails before any row is built. getSendTime is read as
	 * epoch milliseconds, so 0 formats as 1970-01-01 shifted by the device time zone.
	 */
	private List getMsgList(final Short type) {

		List msgList = new ArrayList();
		DBAdapter openHelper = new DBAdapter(this);
		openHelper.open();

		try {

			List<Notification> list = openHelper.getNotifications(type);
			if (list != null) {
				for (Notification n : list) {
					NotificationData data = new NotificationData();
					data.setTitle(n.getTitle());
					data.setBody(n.getContent());
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					data.setDate(sdf.format(new Date(n.getSendTime())));
					msgList.add(data);
				}
			} else {
				Toast.makeText(this, "数据为空", Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			// The exception is logged, and the rows built before it are still returned.
			Log.logException(this, e);

		}
		openHelper.close();
		return msgList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_msg_activity);

		PreferenceStore store = new PreferenceStore(this);
		store.putInt("notice_new", 0);

		msgListView = (ListView) findViewById(R.id.system_msg_activity_listview);
		title = (TextView) findViewById(R.id.system_msg_activity_top_title);
		
		Short tag=null;
		 try {
			 // getShort returns 0 for a missing key, so any intent that carries extras loads type
			 // 0 under the offers title. Only absent extras throw, which leaves tag null and loads
			 // type -1.
			 tag=this.getIntent().getExtras().getShort("favorable_msg");
		} catch (Exception e) {
			e.printStackTrace();
		}
		 List list=null;
		 if(tag!=null){
			 list= this.getMsgList(tag);
			 title.setText("优惠信息");
		 }else{
			 list= this.getMsgList((short) -1);
		 }
		adapter = new SystemMsgAdapter(list, this);
		msgListView.setAdapter(adapter);

		backButton = (ImageButton) findViewById(R.id.system_msg_activity_back_button);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NotificationActivity.this.onBackPressed();
			}
		});
		// Selects the final row so the list opens at its end.
		msgListView.setSelection(msgListView.getAdapter().getCount() - 1);

	}

}
