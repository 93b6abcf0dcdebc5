package cn.ralrinia.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.ui.adapter.CenterAwarAdapter;
import cn.ralrinia.utils.Common;
import cn.ralrinia.widgets.ProgressDialogStyle;

import java.util.List;

/**
 * 奖励明细（签到、邀请好友、月赠送、应用推荐）
 */
public class CenterAwardDetail extends TyActivity {
	ListView listView;
	private ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.award_detail_list);
		listView = (ListView) findViewById(R.id.award_detail_lsit_listview);
		backButton = (ImageButton) findViewById(R.id.award_detail_lsit_back_button);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		new QueryTask().execute(App.getUser(this).getUsername());
	}

	// 获取奖励记录
	class QueryTask extends AsyncTask<String, Void, RequestResult> {
		ProgressDialogStyle dialogStyle;

		@Override
		protected RequestResult doInBackground(String... params) {
			return new UserApi().queryGift(params[0]);
		}

		@Override
		protected void onPostExecute(RequestResult result) {
			if (result.isCorrect()) {
				List gifts = (List) result.getObj("gifts");
				if (gifts != null && gifts.size() > 0) {
					listView.setAdapter(new CenterAwarAdapter(gifts, CenterAwardDetail.this));
				} else {
					Toast.makeText(CenterAwardDetail.this, "数据为空", Toast.LENGTH_SHORT).show();
				}
			} else {
				Common.showMessage("网络异常", CenterAwardDetail.this);
			}
			dialogStyle.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialogStyle = ProgressDialogStyle.createDialog(CenterAwardDetail.this);
			dialogStyle.setMessage("正在获取奖励明细...");
			dialogStyle.show();
		}
	}
}
