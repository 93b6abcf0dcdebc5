/*
 * Offers three ways in. The one-key path runs AutoSignTask, while the other two buttons open their
 * activities and finish this one. AutoSignTask asks PublicApi for a target number and text, sends
 * that SMS from the device, and polls for the account created from it. It then logs in with that
 * account, and on success stores the credentials and opens SipHome.
 */
package cn.ralrinia.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.DES;
import cn.ralrinia.utils.MessageUtils;
import cn.ralrinia.widgets.ProgressDialogStyle;

/**
 * 注册入口：一键注册(按服务器给的号码和内容发短信，服务器据此开户)，手机验证码注册，登录
 */
public class SignUpAutoActivity extends TyActivity {
	// 查询一键注册结果的次数和间隔(毫秒)
	private static final int QUERY_TIMES = 15;
	/**
	 * Fifteen queries at 2000 ms give the server roughly 30 seconds to act on the SMS.
	 */
	private static final long QUERY_INTERVAL = 2000;

	private Button onekeyButton, handButton, loginButton;
	private ImageButton backButton;

	private void init() {
		onekeyButton = (Button) findViewById(R.id.signup_new_onekey_button);
		handButton = (Button) findViewById(R.id.signup_new_hand_button);
		loginButton = (Button) findViewById(R.id.signup_login_button);
		backButton = (ImageButton) findViewById(R.id.sign_up_back);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup_auto);
		init();

		onekeyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AutoSignTask().execute();
			}
		});

		handButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SignUpAutoActivity.this, SignActivity.class));
				finish();
			}
		});

		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SignUpAutoActivity.this, LoginActivity.class));
				finish();
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// 一键注册：取号码，发短信，等待开户结果，再用新账号登录
	class AutoSignTask extends AsyncTask<Void, Void, RequestResult> {

		ProgressDialogStyle dialog;
		/**
		 * Set on the background thread and read in onPostExecute after a successful login.
		 */
		String username, password;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(SignUpAutoActivity.this);
			dialog.setMessage("注册中.");
			dialog.show();
		}

		@Override
		protected RequestResult doInBackground(Void... params) {
			DES.init(SignUpAutoActivity.this);
			PublicApi api = new PublicApi();
			RequestResult result = api.getRegPhone();
			if (!result.isCorrect()) {
				return result;
			}
			// 短信内容带着这次注册的id，服务器收到后为发信的手机号开户
			String id = result.getString("id");
			if (!MessageUtils.sendSms(SignUpAutoActivity.this, result.getString("phone"),
					result.getString("content"))) {
				// null is kept for a failed send, so onPostExecute can tell it apart from a server
				// error that carries a message.
				return null;
			}
			for (int i = 0; i < QUERY_TIMES; i++) {
				try {
					Thread.sleep(QUERY_INTERVAL);
				} catch (InterruptedException e) {
					return result;
				}
				result = api.getAutoRegResult(id);
				// Polling stops at the first correct answer. If all fifteen fail, the last failed
				// result is returned with its message.
				if (result.isCorrect()) {
					break;
				}
			}
			if (!result.isCorrect()) {
				return result;
			}
			username = result.getString("username");
			password = result.getString("password");
			// The final result is the login answer, whose content values go to SipHome as the cv
			// extra.
			return api.login(username, password, false);
		}

		@Override
		protected void onPostExecute(RequestResult result) {
			dialog.dismiss();
			if (result == null) {
				Toast.makeText(SignUpAutoActivity.this, "短信发送失败,请用手机验证码注册", Toast.LENGTH_SHORT).show();
			} else if (result.isCorrect()) {
				// 保存账号和密码
				PreferenceStore store = new PreferenceStore(SignUpAutoActivity.this);
				// Written before SipHome starts, because its registration dialog reads the account
				// and password back from these keys, not from the extras.
				store.putString("a58j6so", username, true);
				store.putString("u5l48d3", password, true);
				Intent intent = new Intent();
				// With CLEAR_TOP, an existing SipHome in the task is brought forward and the
				// activities above it are cleared.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("username", username);
				intent.putExtra("password", password);
				intent.putExtra("cv", result.toContentValues());
				intent.putExtra("show_password", true);
				intent.putExtra("show_reg_dialog", true);
				intent.setClass(SignUpAutoActivity.this, SipHome.class);
				startActivity(intent);
				finish();
			} else {
				Common.showMessage(result.getMsg(), SignUpAutoActivity.this);
			}
		}
	}
}
