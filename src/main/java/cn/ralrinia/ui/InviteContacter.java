package cn.ralrinia.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.ServerPrefs;
import cn.ralrinia.ui.adapter.InviteContacterAdapter;
import cn.ralrinia.utils.MessageUtils;
import cn.ralrinia.widgets.ProgressDialogStyle;

/**
 * 邀请联系人：勾选手机联系人，短信发送邀请并记录到服务器
 */
public class InviteContacter extends TyActivity {
	private ListView listView;
	private CheckBox selectAll;
	private Button inviteButton;
	private ImageButton backButton;
	InviteContacterAdapter adapter;
	Cursor cursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_contacter);
		backButton = (ImageButton) findViewById(R.id.invite_contacter_back_btn);
		listView = (ListView) findViewById(R.id.contacter_invite_listview);
		selectAll = (CheckBox) findViewById(R.id.invite_contacer_select_all_cb);
		inviteButton = (Button) findViewById(R.id.invite_contacer_btn_invite);

		cursor = getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID },
				null, null, Phone.DISPLAY_NAME);
		adapter = new InviteContacterAdapter(this, listView, R.layout.invite_contacter_item, cursor);
		listView.setAdapter(adapter);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapter.changeItemChecked(position);
			}
		});
		selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					adapter.selectAll();
				} else {
					adapter.clearSelect();
				}
				adapter.notifyDataSetChanged();
			}
		});
		inviteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Integer[] indexes = adapter.getSelectedIndexes();
				if (indexes.length == 0) {
					Toast.makeText(InviteContacter.this, "请选择要邀请的联系人", Toast.LENGTH_SHORT).show();
					return;
				}
				String[] numbers = new String[indexes.length];
				for (int i = 0; i < indexes.length; i++) {
					Cursor c = (Cursor) adapter.getItem(indexes[i]);
					numbers[i] = c.getString(c.getColumnIndex(Phone.NUMBER));
				}
				new InviteTask().execute(numbers);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cursor != null) {
			cursor.close();
		}
	}

	// 发送邀请短信，每个号码记录一次邀请
	class InviteTask extends AsyncTask<String, Void, Integer> {
		ProgressDialogStyle dialog;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(InviteContacter.this);
			dialog.setMessage("正在发送邀请...");
			dialog.show();
		}

		@Override
		protected Integer doInBackground(String... numbers) {
			String msg = new ServerPrefs(InviteContacter.this).getInviteMsg();
			String username = App.getCurrentUser().getUsername();
			UserApi api = new UserApi();
			int sent = 0;
			for (String number : numbers) {
				if (MessageUtils.sendSms(InviteContacter.this, number, msg)) {
					sent++;
					try {
						api.addInvite(username, number);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return sent;
		}

		@Override
		protected void onPostExecute(Integer sent) {
			dialog.dismiss();
			Toast.makeText(InviteContacter.this, "已向" + sent + "位好友发送邀请", Toast.LENGTH_SHORT).show();
			selectAll.setChecked(false);
			adapter.clearSelect();
			adapter.notifyDataSetChanged();
		}
	}
}
