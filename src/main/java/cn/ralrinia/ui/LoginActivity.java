/*
 * Shows a login screen whose username and password fields are filled in from stored preference
 * values, and sends the entered pair to PublicApi.login on a background LoginTask. On success the
 * task saves the pair, then opens NavigationActivity or SipHome, chosen by a stored flag. The
 * password-recovery link asks for a phone number, calls findPassword off the UI thread and shows
 * the outcome in a dialog. The back button, the sign-up button and the Back key each go to
 * SignUpAutoActivity and close this screen. A broadcast with action "finish" also closes it; the
 * receiver is registered in onResume and unregistered in onDestroy.
 */
package cn.ralrinia.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.DES;
import cn.ralrinia.widgets.MsgDialog;
import cn.ralrinia.widgets.ProgressDialogStyle;
import cn.ralrinia.widgets.TextEditDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends TyActivity {
	EditText editUserName, editPassword;
	private Button loginButton, signUpButton;
	private ImageButton backButton;
	private TextView forgotPswTextView;
	String state = "login";
	boolean isShowGuide = false;
	private Map map = new HashMap();

	/**
	 * Only the type "login" reads the two fields. Any other type leaves both strings empty, so the
	 * check below shows a toast and returns without starting a task. The button passes state,
	 * which starts as "login".
	 */
	final void Login(String type) {

		String username = "";
		String password = "";

		if (type.equals("login")) {
			username = editUserName.getText().toString();
			password = editPassword.getText().toString();
		}

		if (username == null || username.length() <= 0 || password == null
				|| password.length() <= 0) {
			Toast.makeText(LoginActivity.this, "请输入账号和密码", Toast.LENGTH_SHORT)
					.show();
            return;
		}

		// A new task is created on each call, because an AsyncTask instance can run only once;
		// username and password arrive in doInBackground as args[0] and args[1].
		new LoginTask(LoginActivity.this).execute(username, password);
	}

	/**
	 * Must run after setContentView, because findViewById searches the layout that call inflated.
	 */
	private void init() {
		loginButton = (Button) findViewById(R.id.button);
		signUpButton = (Button) findViewById(R.id.singup);
		forgotPswTextView = (TextView) findViewById(R.id.forgotPsw);
		editUserName = (EditText) findViewById(R.id.editUserName);
		editPassword = (EditText) findViewById(R.id.editPassword);
		backButton = (ImageButton) findViewById(R.id.top_bar_back);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		init();

		PreferenceStore pref = new PreferenceStore(this);
		// DES.init runs before the two getString calls that pass true, and only when the stored
		// username key exists.
		if (pref.contains("a58j6so")) {
			DES.init(this);
		}
		String username = pref.getString("a58j6so", true);
		String password = pref.getString("u5l48d3", true);
		// Stored values fill the fields only when they are non-empty, so hint text still shows on
		// a first launch.
		if (username != null && username.length() > 0) {
			editUserName.setText(username);
		}
		if (password != null && password.length() > 0) {
			editPassword.setText(password);
		}
		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Login(state);
			}
		});


		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(LoginActivity.this, SignUpAutoActivity.class);
				startActivity(intent);
				finish();
			}
		});

		signUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(LoginActivity.this, SignUpAutoActivity.class);
				startActivity(intent);
				finish();
			}
		});

		forgotPswTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TextEditDialog.Show(LoginActivity.this, "找回密码", "请输入你的手机号码",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(
									final DialogInterface editTextDialog,
									int which) {
								// findPassword runs on a new thread, while MsgDialog is posted
								// back through runOnUiThread, because dialogs must be shown from
								// the UI thread.
								new Thread(new Runnable() {

									@Override
									public void run() {
										RequestResult result = new PublicApi()
												.findPassword(((TextEditDialog) editTextDialog)
														.getCurrentText());

										String msg = null;
										if (result.isCorrect()) {
											msg = "找回密码请求成功，系统将通过短信方式发送到您帐号绑定的手机上，请注意查收。";
										} else {
											msg = result.getMsg();
										}

										// A failed result that carries no message falls back to a
										// generic failure text.
										if (msg == null) {
											msg = "操作失败";
										}

										final String message = msg;
										runOnUiThread(new Runnable() {

											@Override
											public void run() {
												MsgDialog.Show(
														LoginActivity.this,
														"找回密码", message);
											}
										});
									}
								}).start();

								editTextDialog.dismiss();
							}

						}, null);

			}
		});

		editUserName.addTextChangedListener(new SearchWather(this,
				editUserName));

	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onResume.
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Mirrors the top-bar back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(LoginActivity.this, SignUpAutoActivity.class);
			startActivity(intent);
			finish();
		}
		// Only Back is consumed; other keys, such as volume, keep their usual handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("finish");
		registerReceiver(broadcastReceiver, intentFilter);
	}

	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	/**
	 * Each edit runs the username through SignActivity.stringFilter. When filtering changes the
	 * text, the filtered text is written back, the cursor is moved to its end and a toast is
	 * shown.
	 */
	static class SearchWather implements TextWatcher {
		final LoginActivity activity;

		public SearchWather(LoginActivity activity, EditText view) {
			this.activity = activity;
			// Stores the passed EditText in the activity field; onCreate passes that same field,
			// so the reference does not change.
			this.activity.editUserName = view;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String strUsername = activity.editUserName.getText().toString();
			String result = SignActivity.stringFilter(strUsername);
			if (!strUsername.equals(SignActivity.stringFilter(result))) {
				activity.editUserName.setText(result);
				activity.editUserName.setSelection(result.length());
				Toast.makeText(activity, "账号不允许输入中文", Toast.LENGTH_SHORT)
						.show();
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	/**
	 * onPreExecute shows a cancelable progress dialog, doInBackground performs the login, and
	 * onPostExecute either navigates onward or reports the error.
	 */
	static class LoginTask extends AsyncTask<String, Void, RequestResult> {
		final LoginActivity activity;

		ProgressDialogStyle dialog = null;

		LoginTask(LoginActivity activity) {
			this.activity = activity;
			// onPreExecute replaces this dialog with one from createDialog, so the dismiss calls
			// act on that later instance.
			this.dialog = new ProgressDialogStyle(activity);
		}

		@Override
		protected RequestResult doInBackground(String... args) {
			DES.init(activity);
			RequestResult result = new PublicApi().login(args[0],
					args[1], false);
			// On a failed login the DES key that init just set is cleared.
			if (!result.isCorrect()) {
				DES.key = null;
			}
			return result;
		}

		@Override
		protected void onPostExecute(RequestResult result) {
			try {
				if (result.isCorrect()) {
					Intent intent = new Intent();
					// The extras carry the typed credentials, the result's content values and two
					// true flags to the next activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("username", activity.editUserName.getText()
							.toString());
					intent.putExtra("password", activity.editPassword.getText()
							.toString());
					intent.putExtra("cv", result.toContentValues());
					intent.putExtra("show_password", true);
					intent.putExtra("is_login", true);
					PreferenceStore ps = new PreferenceStore(activity);
					// A stored "show" value of false opens NavigationActivity; true opens SipHome.
					activity.isShowGuide = ps.getBoolean("show");
					if (!activity.isShowGuide) {
						intent.setClass(activity, NavigationActivity.class);
					} else {
						intent.setClass(activity, SipHome.class);
					}
					// The pair is saved under the same keys that onCreate reads, so the next
					// launch fills both fields.
					new PreferenceStore(activity).putString("a58j6so",
							activity.editUserName.getText().toString(), true);
					new PreferenceStore(activity).putString("u5l48d3",
							activity.editPassword.getText().toString(), true);
					dialog.dismiss();
					activity.startActivity(intent);
					activity.finish();
				} else {
					dialog.dismiss();
					String user = activity.editUserName.getText().toString();
					// Stored credentials are removed only for usernames longer than 30 characters.
					// A failed 12-character username keeps its saved pair.
					if (user != null && user.length() > 30) {
						PreferenceStore pref = new PreferenceStore(activity);
						pref.remove("a58j6so");
						pref.remove("u5l48d3");
					}
					Common.showMessage(result.getMsg(), activity);
				}
			} catch (Exception e) {
				dialog.dismiss();
				Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(activity);
			dialog.setMessage("正在登录");
			dialog.show();

			// cancel(true) interrupts doInBackground. AsyncTask then calls onCancelled instead of
			// onPostExecute, so a cancelled login never navigates.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					LoginTask.this.cancel(true);
				}
			});
		}
	}
}
