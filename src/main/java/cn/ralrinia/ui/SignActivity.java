/*
 * Registers a new account by phone number in two steps. First a verification code is requested
 * over the network; then the number, the code and a device identifier are sent for sign-up. Each
 * network call runs in an AsyncTask whose onPreExecute shows a progress dialog and whose
 * onPostExecute reports the result on the UI thread. SignTask logs in right after a correct
 * sign-up, inside the same background call. On a correct login it opens SipHome, stores the number
 * and the returned password in PreferenceStore, finishes this screen and broadcasts a "finish"
 * intent.
 */
package cn.ralrinia.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.DES;
import cn.ralrinia.utils.MessageUtils;
import cn.ralrinia.utils.NetworkState;
import cn.ralrinia.utils.SipConfigWrapper;
import cn.ralrinia.widgets.MsgDialog;
import cn.ralrinia.widgets.ProgressDialogStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignActivity extends TyActivity {
	private Button signUser, obtainCode;
	private ImageButton backButton;
	SipConfigWrapper preferencesWrapper;
	EditText phone, editTextCode;
	
	/**
	 * Time in milliseconds when the last code request was started. The starting value of -1 lets
	 * the first click pass the one-minute check, because the current time minus -1 is far above
	 * 60000.
	 */
	long lastRequest = -1;

	/**
	 * 验证输入
	 * 
	 * @return 是否通过验证
	 */
	final boolean checkInput() {
		// Checks run in order and stop at the first failure, so at most one toast appears: empty
		// phone, then empty code, then ContactsUtils.isMobileNumber on the phone text. True is
		// returned only when all three pass.
		boolean flag = false;
		if (phone.getText().toString().equals("")) {
			Toast.makeText(this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
		} else if (editTextCode.getText().toString().equals("")) {
			Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
		} else if(!ContactsUtils.isMobileNumber(phone.getText().toString())) {
			Toast.makeText(this, "手机号码验证失败,请输入正确的手机号码.!", Toast.LENGTH_SHORT).show();
		}else {
			flag = true;
		}
		return flag;
	}

	private Map map = new HashMap();

	/**
	 * 初始化控件
	 */
	private void init() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		signUser = (Button) findViewById(R.id.signUser);
		obtainCode = (Button) findViewById(R.id.obtaincode);
		phone = (EditText) findViewById(R.id.phone);
		editTextCode = (EditText) findViewById(R.id.editTextCode);
		
	}

	/**
	 * Removes every character that is not an ASCII letter or digit, then trims the rest; for
	 * example "a-1 b" becomes "a1b".
	 */
	public static String stringFilter(String str){
		String regEx="[^a-zA-Z0-9]";   
		Pattern p= Pattern.compile(regEx);    
		Matcher m= p.matcher(str);    
		return m.replaceAll("").trim();   
		} 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_activity);
		init();
	
		obtainCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			
					// The network check comes first. When disconnected, the dialog's "设置网络" choice
					// opens the wireless settings and also finishes this activity, while "取消" only
					// closes the dialog.
					NetworkState ns = new NetworkState(SignActivity.this);
					if (ns.getNetworkType() == NetworkState.STATE_DISCONNECTED) {
						new MsgDialog.Builder(SignActivity.this)
								.setTitle("提示")
								.setMessage("你的网络连接异常，去查查网络设置吧")
								.setPositiveButton("取消", new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).setNegativeButton("设置网络",new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										Intent wrieless = new Intent(
												Settings.ACTION_WIRELESS_SETTINGS);
										startActivity(wrieless);
										dialog.dismiss();
										finish();
									}

								}).create().show();
					} else {
						// A new code is requested only if more than 60000 ms (one minute) have
						// passed since lastRequest; for example, a click 45000 ms after the last
						// request gets the "请不要在一分钟内重复获取" toast instead.
						if(((new Date()).getTime() - lastRequest) > 60000) {
							//获取验证码按钮逻辑处理
							String phoneNum = phone.getText().toString();
							// lastRequest is updated when a valid number starts the task, not when
							// the request succeeds, so a request that fails still blocks retries
							// for a minute. An invalid number clears the phone field instead.
							if (ContactsUtils.isValidNumber(phoneNum)) {
								// 获取验证码
								new VerifyCodeTask(SignActivity.this).execute(phoneNum);
								// 更新请求时间
								lastRequest = (new Date()).getTime();
							} else {
								Toast.makeText(SignActivity.this, "您输入的号码有误,请重新输入", Toast.LENGTH_SHORT).show();
								phone.setText("");
							}
						} else {
							Toast.makeText(SignActivity.this, "请不要在一分钟内重复获取", Toast.LENGTH_SHORT).show();
						}
						
					}
			}
		});
		
		signUser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			if (checkInput()) {
					// 注册
					SignTask signTask = new SignTask(SignActivity.this);
					// Arguments are passed as phone, device identifier, code, and doInBackground
					// reads them by these positions, so the order here and there must match.
					signTask.execute(phone.getText().toString(), MessageUtils
							.getDeviceIdentifier(SignActivity.this),  editTextCode.getText().toString());
				}
			}
		});
		
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(SignActivity.this,
						SignUpAutoActivity.class);
				startActivity(mainIntent);
				SignActivity.this.finish();
			}
		});
	}

	// 用户注册信息
	class SignTask extends AsyncTask<String, Void, RequestResult> {

		/**
		 * The constructor's dialog is replaced in onPreExecute by the one from createDialog, which
		 * is the dialog that is shown and later dismissed.
		 */
		ProgressDialogStyle dialog;
		/**
		 * Set in doInBackground only after a correct sign-up, and read in onPostExecute only on
		 * that same branch.
		 */
		RequestResult loginResult;

		SignTask(SignActivity activity) {
			dialog = new ProgressDialogStyle(activity);
		}

		@Override
		protected void onPostExecute(RequestResult result) {
			try {
				Toast toast;
				// A null result gives the "网络异常" toast. Any exception thrown in this block is
				// caught below, which shows the same toast and still dismisses the dialog.
				if (result != null) {
					if (!result.isCorrect()) {
						toast = Toast.makeText(SignActivity.this, result.getMsg(), Toast.LENGTH_SHORT);
						// When the server message is exactly "网络异常", Common.showMessage is called
						// in addition to the toast.
						if (result.getMsg().equals("网络异常")) {
							Common.showMessage(result.getMsg(),SignActivity.this);
						}
					} else {
						toast = Toast.makeText(SignActivity.this, "注册成功", Toast.LENGTH_SHORT);
						// 注册成功开始登陆 (the login ran in doInBackground)
						// If this login fails, only the success toast is shown and the user stays
						// on this screen.
						if (loginResult.isCorrect()) {
							Intent intent = new Intent();
							// SipHome is started with CLEAR_TOP and receives the login's
							// ContentValues along with the typed number and the show_password and
							// show_reg_dialog flags.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("username", phone.getText()
									.toString());
							intent.putExtra("cv",
									loginResult.toContentValues());
							intent.putExtra("show_password", true);
							intent.putExtra("show_reg_dialog", true);
							intent.setClass(SignActivity.this, SipHome.class);
							startActivity(intent);
							// 保存手机号码和密码
							PreferenceStore store = new PreferenceStore(SignActivity.this);
							store.putString("a58j6so",
									phone.getText().toString(), true);
							store.putString("u5l48d3",
									result.getString("password"), true);
							// 发送关闭信息
							SignActivity.this.finish();
							// The broadcast with action "finish" reaches any receiver registered
							// for that action, after this activity has already been told to
							// finish.
							sendBroadcast(new Intent("finish"));
						}
					}
				} else {
					toast = Toast.makeText(SignActivity.this, "网络异常", Toast.LENGTH_SHORT);
				}
				toast.show();
				dialog.dismiss();
			} catch (Exception e) {
				Toast.makeText(SignActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}

		}

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(SignActivity.this);
			dialog.setMessage("注册中.");
			dialog.show();
		}

		@Override
		protected RequestResult doInBackground(String... data) {
			
			DES.init(SignActivity.this);
			PublicApi api = new PublicApi();
			// Phone as username, the verification code, an empty password (the server makes one)
			// and the device identifier as imsi.
			RequestResult result = api.signupVerify(data[0], data[2], "", data[1]);
			// A successful sign-up logs in here, off the UI thread.
			if (result != null && result.isCorrect()) {
				// The username and password used for this login come from the sign-up result, not
				// from the input fields.
				loginResult = api.login(result.getString("username"), result.getString("password"), false);
			}
			return result;
		}

	}
	
	// 获取验证码
	class VerifyCodeTask extends AsyncTask<String, Void, RequestResult> {

		ProgressDialogStyle dialog;

		VerifyCodeTask(SignActivity activity) {
			dialog = new ProgressDialogStyle(activity);
		}


		@Override
		protected void onPostExecute(RequestResult result) {
			// Every branch dismisses the dialog. A result that is not correct shows its message
			// through Common.showMessage, a correct one shows a success toast, and null shows a
			// failure toast.
			if (result != null) {
				if (!result.isCorrect()) {
					Common.showMessage(result.getMsg(),
							SignActivity.this);
					dialog.dismiss();
				} else {
					Toast.makeText(SignActivity.this, "获取验证码成功,请注意查收！", Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				}
			} else {
				Toast.makeText(SignActivity.this, "获取短信验证码失败", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(SignActivity.this);
			dialog.setMessage("正在获取.");
			dialog.show();
		}

		@Override
		protected RequestResult doInBackground(String... data) {
			PublicApi api = new PublicApi();
			// Only data[0], the phone number, is sent.
			return api.getVerifyCode(data[0]);
		}

	}

}
