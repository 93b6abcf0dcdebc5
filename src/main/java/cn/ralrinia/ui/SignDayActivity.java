/*
 * Runs the daily sign-in screen. A button sends a sign-in request for the current user, and the
 * reply switches the view from the sign-in layout to a share layout showing the month's sign-in
 * count and the minutes earned. PreferenceStore keeps the day of the last sign-in under "Time",
 * plus the cached minutes, month text and count, so onCreate can restore the share layout on the
 * same day without a request. SignDaykTask runs the request off the UI thread and calls
 * RefreshView for both a new and an already-done sign-in. Sharing opens SendWeiboActivity
 * directly, or goes through WebViewActivity first when "weibo_auth" is not set.
 */
package cn.ralrinia.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.Common;
import cn.ralrinia.weibo.SendWeiboActivity;
import cn.ralrinia.weibo.WebViewActivity;
import cn.ralrinia.widgets.ProgressDialogStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SignDayActivity extends TyActivity {
	public static final int SIGN_REQUEST_AUTH_ACTIVITY_CODE = 1;
	private Animation animation;
	private static final String SIGN_STATE = "State";
	private static final String SIGN_TIME = "Time";
	private ImageButton backBtn;
	private Button round,signInBtn;
	private LinearLayout signLayout,sharelLayout,signCountLayout;
	private TextView signCount, signPoint;
	private RadioButton shareButton;
	PreferenceStore pref;
	/**
	 * Day-only format. onCreate compares today's text in this format with the stored SIGN_TIME, so
	 * a sign-in counts as done only for the same calendar day in the device's time zone.
	 */
	DateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

	/**
	 * sign_date is read as epoch milliseconds and formatted as "yyyy年MM月dd日 HH:mm", which is
	 * always 17 characters long, so the fixed offsets below pick out the month.
	 */
	final void RefreshView(RequestResult requestResult, boolean isSignin) {
		String count = "" + requestResult.getInt("sign_all_count");// 总共签到次数
		Long signDate = requestResult.getLong("sign_date");
		Date d = new Date(signDate);
		String monthText = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		String signdate=sdf.format(d);
		// substring(5, 6) is the tens digit of the month. When it is "0", the month is taken from
		// 6 to 8, otherwise from 5 to 8; both end with 月, so month 03 gives "3月" and month 12
		// gives "12月".
		String monthTens = signdate.substring(5, signdate.length()-11);
		if(monthTens.equals("0")){
			monthText=signdate.substring(6, signdate.length()-9);
		}else{
			monthText=signdate.substring(5, signdate.length()-9);
		}
		
		// 如果显示成功进行相关显示
		if (signDate != null&& count !=null) {
			signCountLayout.setVisibility(View.VISIBLE);
			signCount.setText(monthText+"已签到" + count + "次");
		}
		// Points become minutes by integer division by 8; for example, 40 points give 5 and 15
		// give 1. Only a new sign-in shows and stores the minutes, while a repeated one leaves the
		// earlier cached value.
		if (isSignin) {
			int points = requestResult.getInt("sign_point");
			String minutes = points / 8 + "";
			signPoint.setText("您已获得" + minutes + "分钟奖励，赶快与好友分享吧");
			// 分享的内容
			pref.putString("share_msg", requestResult.getString("sign_msg"),
					true);
			pref.putString("sign_minute", points / 8 + "", true);
		}
		String tip = requestResult.getString("sign_month_msg");
		if (tip != null) {
			Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
		}
		// 签到成功后处理
		signLayout.setVisibility(View.GONE);
		// Both new and repeated sign-ins end here: the sign layout is hidden, the share layout is
		// shown, and the month text and count are cached for a later visit on the same day.
		sharelLayout.setVisibility(View.VISIBLE);
		pref.putString("sign_date", monthText, true);
		pref.putString("sign_all_count", count, true);
	}

	private void init() {
		signLayout = (LinearLayout)findViewById(R.id.sign);
		signPoint = (TextView) findViewById(R.id.sign_point);
		sharelLayout = (LinearLayout)findViewById(R.id.share);
		signInBtn = (Button) findViewById(R.id.btn_signin);
		signCount = (TextView)findViewById(R.id.sign_count);
		backBtn = (ImageButton) findViewById(R.id.back_btn);
		shareButton = (RadioButton)findViewById(R.id.sign_weibo);
		signCountLayout = (LinearLayout)findViewById(R.id.sign_count_layout);	
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		signInBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The second argument names the daily operation that doInBackground passes to
				// UserApi.dailyOperation together with the username.
				new SignDaykTask(SignDayActivity.this)
						.execute(App.getCurrentUser().getUsername(), "sign_random");
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When weibo_auth is set, sharing starts directly. Otherwise WebViewActivity is
				// opened for a result, and onActivityResult continues to the share screen.
				boolean isAuth = pref
						.getBoolean("weibo_auth");
				if (isAuth) {
					Intent intent = new Intent();
					intent.setClass(SignDayActivity.this,
							SendWeiboActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(SignDayActivity.this, WebViewActivity.class);
					startActivityForResult(intent, SIGN_REQUEST_AUTH_ACTIVITY_CODE);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, not requestCode, so any RESULT_OK return opens
		// SendWeiboActivity and closes this screen.
		if (resultCode == RESULT_OK) {
			Intent intent = new Intent();
			intent.setClass(SignDayActivity.this, SendWeiboActivity.class);
			startActivity(intent);
			finish();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_meet);

		init();
		pref = new PreferenceStore(this);
		//已签到
		if (pref.getString(SIGN_TIME, true) != null) {
			// The share layout is restored only when the stored day equals today. An earlier
			// stored day leaves the layout as inflated, and with no stored day only the cached
			// count text is set.
			if (pref.getString(SIGN_TIME, true).equals(
					format.format(new Date()))) {
				signLayout.setVisibility(View.GONE);
				sharelLayout.setVisibility(View.VISIBLE);
				String info = pref.getString("sign_minute", true);
				String date = pref.getString("sign_date", true);
				String count = pref.getString("sign_all_count", true);
				if (info != null) {
					signPoint.setText("您已获得"  + info + "分钟奖励，赶快与好友分享吧");
				}
				if (date != null&& signCount != null) {
					signCountLayout.setVisibility(View.VISIBLE);
					signCount.setText(date+"已签到" + count + "次");
				}

			}
		} else {
			signCount.setText(pref.getString("sign_all_count", true));
		}
	}

	// 签到任务
	class SignDaykTask extends AsyncTask<String, Void, RequestResult> {

		ProgressDialogStyle dialog;

		SignDaykTask(SignDayActivity activity) {
			dialog = new ProgressDialogStyle(activity);

		}

		@Override
		protected void onPostExecute(RequestResult requestResult) {
			// Both the correct branch and code 4130 store today's day and SIGN_STATE "false"
			// before calling RefreshView. Only the correct branch passes isSignin true and sets
			// need_update_balance, so code 4130 leaves the minutes and that flag unchanged.
			if (requestResult == null) {
				// 请求失败时没有返回结果
				Toast.makeText(SignDayActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
			} else if (requestResult.isCorrect()) {
				// 保持签到信息
				pref.putString(SignDayActivity.SIGN_TIME,
						format.format(new Date()), true);
				// 签到成功
				pref.putString(SIGN_STATE, "false", true);
				RefreshView(requestResult, true);
				// 签到成功后更新余额
				pref.putBoolean("need_update_balance",true);
			} else
			// 今天已经签到处理
			if (requestResult.getCode() == 4130) {
				Toast.makeText(SignDayActivity.this, "您已签到", Toast.LENGTH_SHORT)
						.show();
				pref.putString(SignDayActivity.SIGN_TIME,
						format.format(new Date()), true);
				// 签到成功
				pref.putString(SIGN_STATE, "false", true);
				// 既签到成功刷新页面 显示相关信息
				RefreshView(requestResult, false);
			} else {
				// Code 4000 shows the network message through Common.showMessage; every other
				// failing code shows a "签到失败" toast.
				if(requestResult.getCode() == 4000){
					Common.showMessage("网络异常", SignDayActivity.this);
				}else{
					Toast.makeText(SignDayActivity.this, "签到失败",
							Toast.LENGTH_SHORT).show();
				}
			}
			// Reached after every branch, so the progress dialog always closes.
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(SignDayActivity.this);
			dialog.setMessage("正在签到...");
			dialog.show();
		}

		@Override
		protected RequestResult doInBackground(String... data) {
			// Exceptions from the API call are printed and swallowed, so onPostExecute receives
			// null and shows the "网络异常" toast.
			RequestResult requestResult = null;
			try {
				UserApi userApi = new UserApi();
				requestResult = userApi.dailyOperation(data[0], data[1]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return requestResult;
		}
	}	
}
