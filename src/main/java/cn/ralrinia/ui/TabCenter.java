/*
 * Shows the user's account with balance and gift minutes, and wires each entry view to open its
 * screen. Balance values live in PreferenceStore, and onResume shows the stored ones at once. On
 * the first resume, or when need_update_balance has been set, it starts BalanceTask, which fetches
 * fresh values, saves them and redraws through the same showBalance. Exit stops RalriNiaService
 * and finishes both the home activity and this one, and Back is handed to the home activity.
 */
package cn.ralrinia.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.service.RalriNiaService;
import cn.ralrinia.utils.MenuWrapper;
import cn.ralrinia.widgets.MsgDialog;

/**
 * 用户中心（主界面的"User"页）：帐号、余额、赠送分钟数及各功能入口
 */
public class TabCenter extends TyActivity {

	private TextView account;
	private TextView balance;
	private TextView giftPoint;
	private TextView msgCount;
	private MenuWrapper menuWrapper;
	private BalanceTask balanceTask;

	/**
	 * 入口：点击后打开对应界面
	 */
	private void entry(int id, final Class target) {
		// target is final so the listener can capture it. Each click starts that activity anew.
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(TabCenter.this, target));
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_center);
		account = (TextView) findViewById(R.id.center_user_account);
		balance = (TextView) findViewById(R.id.user_center_yellowtext);
		giftPoint = (TextView) findViewById(R.id.center_user_ralrinia_user);
		msgCount = (TextView) findViewById(R.id.tab_center_system_msg_count);
		// App.getUser supplies the username both here and as the BalanceTask argument.
		account.setText(App.getUser(this).getUsername());
		// 充值
		entry(R.id.center_top_up_text, CenterChoosePack.class);
		// 明细查询
		entry(R.id.center_detail_query_text, CenterDetailQuery.class);
		// 每日签到
		entry(R.id.center_sign_in_share_layout, SignDayActivity.class);
		// 邀请好友
		entry(R.id.center_invite_contacter_layout, CenterInviteContacter.class);
		// 热门推荐
		entry(R.id.center_hot_recommend_text, CenterRecommedEntrance.class);
		// 系统消息
		entry(R.id.tab_center_system_msg_layout, NotificationActivity.class);
		// 意见反馈
		entry(R.id.center_feedback_layout, CenterFeedBack.class);
		// 使用帮助
		entry(R.id.center_question_layout, CenterUseHelp.class);
		// 帐号设置
		entry(R.id.user_center_set_btn, CenterSetting.class);
		// 退出
		findViewById(R.id.center_exit_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new MsgDialog.Builder(TabCenter.this).setTitle("提示").setMessage("确定要退出吗？")
						.setPositiveButton("退出", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								stopService(new Intent(TabCenter.this, RalriNiaService.class));
								if (App.getHomeActivity() != null) {
									App.getHomeActivity().finish();
								}
								finish();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create().show();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		PreferenceStore store = new PreferenceStore(this);
		// 首次进入或签到、购买套餐之后重新获取余额
		if (balanceTask == null || store.getBoolean("need_update_balance")) {
			// Clearing the flag before starting the task means each time the flag is set causes
			// exactly one fetch.
			store.putBoolean("need_update_balance", false);
			balanceTask = new BalanceTask();
			balanceTask.execute(App.getUser(this).getUsername());
		}
		// Stored values are shown right away, and BalanceTask redraws them when its answer
		// arrives.
		showBalance(store);
		// 未读系统消息数
		int count = store.getInt("notice_new");
		msgCount.setText(String.valueOf(count));
		// A zero count hides the badge entirely.
		msgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * 显示本地保存的余额（分）和赠送点（8点一分钟）
	 */
	void showBalance(PreferenceStore store) {
		// Balance is kept in cents, so a stored 1234 shows as 12.34元.
		balance.setText(store.getFloat("balance").floatValue() / 100.0F + "元");
		// Integer division drops partial minutes, so 100 points show as 12 minutes.
		giftPoint.setText("赠送" + store.getInt("gift_point") / 8 + "分钟");
	}

	// 创建菜单
	public boolean onCreateOptionsMenu(Menu menu) {
		if (menuWrapper == null) {
			menuWrapper = new MenuWrapper(this);
		}
		menuWrapper.populate(menu, MenuWrapper.GROUP_CENTER);
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		menuWrapper.handleItemClick(item.getItemId());
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (App.getHomeActivity() != null) {
			App.getHomeActivity().onBackPressed();
		} else {
			finish();
		}
	}

	/**
	 * 获取余额，保存后刷新显示
	 */
	class BalanceTask extends AsyncTask<String, Void, RequestResult> {

		@Override
		protected RequestResult doInBackground(String... params) {
			return new UserApi().getBalance(params[0]);
		}

		@Override
		protected void onPostExecute(RequestResult result) {
			// On failure nothing is saved, so the previously stored values stay on screen.
			if (result != null && result.isCorrect()) {
				PreferenceStore store = new PreferenceStore(TabCenter.this);
				// The balance arrives as an int of cents and is stored as a float.
				store.putFloat("balance", result.getInt("balance"));
				store.putInt("gift_point", result.getInt("gift_point"));
				showBalance(store);
			}
		}
	}
}
