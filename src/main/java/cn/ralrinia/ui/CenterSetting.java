/*
 * Account settings screen with three collapsible panels: changing the password, requesting a
 * forgotten password by SMS, and binding a new phone number with a verification code. onCreate
 * finds the views through init, then wires click listeners, and each panel header toggles its own
 * panel while hiding the other two. Password change and recovery call the server on a plain Thread
 * and post results back with runOnUiThread, while the verification code and phone binding use the
 * two AsyncTask inner classes. The stored password preference is shared between the prefill in
 * onCreate and the write after a successful change.
 */
package cn.ralrinia.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.User;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.MessageUtils;
import cn.ralrinia.widgets.MsgDialog;

import java.util.Date;

public class CenterSetting extends TyActivity{
	private LinearLayout modifyPasswordLayout;
	private LinearLayout findPasswordLayout;
	private LinearLayout setAnswerPhoneLayout;
	/**
	 * These are the panel bodies toggled by the header listeners in onCreate; a header click that
	 * opens one hides the other two.
	 */
	LinearLayout modifyPasswordDetailLayout;
	LinearLayout findPasswordDetailLayout;
	LinearLayout setAnswerPhoneDetailLayout;
	private LinearLayout primevalLayout;
	private Button modifyPasswordButton;
	private Button findPasswordButton;
	private Button setAnswerPhoneButton;
	private ImageButton backButton;
	private Button getVerifyCode;

	/**
	 * Form fields; the inner task classes read nowPhone, newPhone and verifyCode through their
	 * activity reference.
	 */
	EditText primevalPassword;
	EditText newPassword;
	EditText checkPassword;
	TextView nowPhone;
	EditText newPhone;
	EditText verifyCode;
	
	/**
	 * Time in milliseconds when the last verification code request was started; -1 means none yet,
	 * so the first click always passes the two-minute check.
	 */
	long lastRequest = -1;
	
	/**
	 * Checks the password form in order and stops at the first problem with a toast. Fields are
	 * compared as exact strings, so a field holding only spaces passes the empty test, and the
	 * confirmation must match the new password character for character.
	 */
	final boolean checkInput() {
		if (primevalPassword.getText().toString().equals("")) {
			Toast.makeText(this, "旧密码不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (newPassword.getText().toString().equals("")) {
			Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (checkPassword.getText().toString().equals("")) {
			Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!checkPassword.getText().toString().equals(newPassword.getText().toString())) {
			Toast.makeText(this, "两次输入 的密码不相同", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Both fields must be non-empty before the number is checked with
	 * ContactsUtils.isMobileNumber; the code field's content is only tested for emptiness here.
	 */
	final boolean checkInputSetAnswerPhone() {
		if (newPhone.getText().toString().equals("")) {
			Toast.makeText(this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (verifyCode.getText().toString().equals("")) {
			Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!ContactsUtils.isMobileNumber(newPhone.getText().toString())) {
			Toast.makeText(this, "手机号码验证失败,请输入正确的手机号码.!", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	
	/**
	 * Binds every view field from the center_settings layout, so it must run after setContentView
	 * or findViewById returns null.
	 */
	private void init() {
		modifyPasswordLayout = (LinearLayout) findViewById(R.id.center_settings_layout);
		findPasswordLayout = (LinearLayout) findViewById(R.id.center_find_password_layout);
		setAnswerPhoneLayout = (LinearLayout) findViewById(R.id.center_answer_phone_layout);
		modifyPasswordDetailLayout = (LinearLayout) findViewById(R.id.center_settings_layout_detail);
		findPasswordDetailLayout = (LinearLayout) findViewById(R.id.center_find_password_layout_detail);
		setAnswerPhoneDetailLayout = (LinearLayout) findViewById(R.id.center_answer_phone_layout_detail);
		primevalLayout = (LinearLayout) findViewById(R.id.center_primeval_password_layout);
		modifyPasswordButton = (Button) findViewById(R.id.center_settings_button);
		findPasswordButton = (Button) findViewById(R.id.center_find_password_button);
		setAnswerPhoneButton = (Button) findViewById(R.id.center_answer_phone_button);
		backButton = (ImageButton) findViewById(R.id.center_settings_backbutton);
		getVerifyCode = (Button)findViewById(R.id.center_settings_code_button);
		
		
		primevalPassword = (EditText) findViewById(R.id.center_primeval_password_edit);
		newPassword = (EditText) findViewById(R.id.center_new_password_edit);
		checkPassword = (EditText) findViewById(R.id.center_check_password_edit);
		nowPhone = (TextView) findViewById(R.id.center_now_phone_edit);
		newPhone = (EditText) findViewById(R.id.center_new_phone_edit);
		verifyCode = (EditText) findViewById(R.id.center_check_phone_edit);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, otherwise Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.center_settings);
		
		init();
		Bundle extras = getIntent().getExtras();
		boolean modification = false;
		// The panel opens pre-filled only when the extra "modification" is present and true; a
		// missing extra or false leaves the form as laid out.
		if(extras!=null&&
			extras.containsKey("modification")&&extras.getBoolean("modification"))
			modification = true;
		if (modification) {
			modifyPasswordDetailLayout.setVisibility(View.VISIBLE);
			// The old password comes from the same preference key written after a successful
			// change, and its row is hidden so the user types only the new password twice.
			// checkInput still requires primevalPassword to be non-empty, so an empty stored value
			// fails its first check.
			String password = new PreferenceStore(this).getString("u5l48d3",
					true);
			primevalPassword.setText(password);
			primevalLayout.setVisibility(View.GONE);
		}
		nowPhone.setText(App.getCurrentUser().getPhone());

		backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		modifyPasswordLayout.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				// Accordion toggle: opening this panel hides the other two, and clicking while it
				// is open only closes it.
				if(modifyPasswordDetailLayout.getVisibility()==View.GONE){
					findPasswordDetailLayout.setVisibility(View.GONE);
					setAnswerPhoneDetailLayout.setVisibility(View.GONE);
					modifyPasswordDetailLayout.setVisibility(View.VISIBLE);	
				}else{
					modifyPasswordDetailLayout.setVisibility(View.GONE);
				}
				
			}
		});
		findPasswordLayout.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				if(findPasswordDetailLayout.getVisibility()==View.GONE){
					findPasswordDetailLayout.setVisibility(View.VISIBLE);
					setAnswerPhoneDetailLayout.setVisibility(View.GONE);
					modifyPasswordDetailLayout.setVisibility(View.GONE);
				}else{
					findPasswordDetailLayout.setVisibility(View.GONE);
				}
			}
		});
		setAnswerPhoneLayout.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				if(setAnswerPhoneDetailLayout.getVisibility()==View.GONE){
					findPasswordDetailLayout.setVisibility(View.GONE);
					setAnswerPhoneDetailLayout.setVisibility(View.VISIBLE);	
					modifyPasswordDetailLayout.setVisibility(View.GONE);
		}else{
			setAnswerPhoneDetailLayout.setVisibility(View.GONE);
		}				
			}
		});
		modifyPasswordButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (checkInput()) {
					// Field values are captured on the UI thread before the worker starts, since
					// views may only be touched from the UI thread.
					final String username = App.getCurrentUser().getUsername();
					final String oldPassword = primevalPassword.getText().toString();
					final String password = newPassword.getText().toString();
					// The request runs off the UI thread; its result is shown on the UI thread.
					new Thread(new Runnable() {
						public void run() {
							UserApi api = new UserApi();
							final RequestResult result = api.modifyPassword(username, oldPassword, password);
							runOnUiThread(new Runnable() {
								public void run() {
									// A code of zero or less and an incorrect result both show the
									// server message; only a positive code with isCorrect true
									// counts as success.
									if(result.getCode()>0){
										if(result.isCorrect()){
											// The new password is saved before the fields are
											// cleared below; reversing the order would store an
											// empty string for the next prefill in onCreate.
											new PreferenceStore(CenterSetting.this).putString("u5l48d3", newPassword.getText()
												.toString(),true);
											primevalPassword.setText("");
											newPassword.setText("");
											checkPassword.setText("");
											Toast.makeText(CenterSetting.this, "修改密码成功",Toast.LENGTH_SHORT).show();
										}
										else{
											Common.showMessage(result.getMsg(), CenterSetting.this);
										}
									}
									else{
										Common.showMessage(result.getMsg(), CenterSetting.this);
									}
								}
							});
						}
					}).start();
				}
			}
		});
		
		setAnswerPhoneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The device identifier is read on every click, even when validation then fails.
				String deviceId = MessageUtils.getDeviceIdentifier(CenterSetting.this);
				if(checkInputSetAnswerPhone()){
					// The argument order must match doInBackground: params[0] username, params[1] phone,
					// params[2] code, params[3] device identifier.
					new SetAnswerPhoneTask(CenterSetting.this)
						.execute(App.getCurrentUser().getUsername(),
						newPhone.getText().toString(),
						verifyCode.getText().toString(),deviceId);
				}
				
			}
		});
		
		getVerifyCode.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cooldown of 2 * 60 * 1000 = 120000 ms per activity instance: after a request at
				// time t, a click at t + 90000 gets the warning and one at t + 120001 goes
				// through.
				if((new Date()).getTime() - lastRequest > 2 * 60 * 1000){
					String phone = newPhone.getText().toString();
					
					// The number is checked with isPhoneNumber here, while binding later requires
					// isMobileNumber.
					if(ContactsUtils.isPhoneNumber(phone)){
						//请求服务器
						new VerifyCodeTask(CenterSetting.this)
						.execute(newPhone.getText().toString());
						// The timestamp is set only when a request is actually started, so an
						// invalid number does not start the cooldown.
						lastRequest = (new Date()).getTime();
					}else{
						Toast.makeText(CenterSetting.this, "您输入的号码有误,请重新输入", Toast.LENGTH_SHORT).show();
						newPhone.setText("");
					}
				}else{
					Toast.makeText(CenterSetting.this, "请不要在两分钟内重复获取", Toast.LENGTH_SHORT).show();
				}
			}
		});
		findPasswordButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The progress dialog is shown before the worker starts and dismissed only inside
				// the runOnUiThread block after the call returns. The lookup uses the phone held
				// by App.getUser, not any text in the form.
				final ProgressDialog dialog = ProgressDialog.show(
						CenterSetting.this, null, "正在请求服务器...");
				
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						String message;
						PublicApi api = new PublicApi();
						RequestResult result = api.findPassword(App.getUser(CenterSetting.this).getPhone());
						if(result.isCorrect()){
							message = "找回密码请求成功，系统将通过短信方式发送到您帐号绑定的手机上，请注意查收。";
						}else{							
							message = result.getMsg();
						}
						// Fallback for a failed result with no message: isCorrect false with
						// getMsg null shows "操作失败".
						if(message == null){
							message = "操作失败";
						}
						final String resultMsg = message;
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								dialog.dismiss();
								MsgDialog.Show(CenterSetting.this, "找回密码", resultMsg);
							}
						});
						
					}
				}).start();
			}
		});
	} 
	
	/**
	 * Binds the phone entered in the form and must be executed with four strings. The dialog made
	 * in the constructor is replaced in onPreExecute, which runs on the UI thread before
	 * doInBackground, and the replacement is the one dismissed in onPostExecute.
	 */
	class SetAnswerPhoneTask extends AsyncTask<String, Integer, 
		RequestResult>{
		cn.ralrinia.widgets.ProgressDialogStyle dialog;	
		final CenterSetting activity;
			
			SetAnswerPhoneTask(CenterSetting activity) {
				super();
				this.activity = activity;
				dialog=new cn.ralrinia.widgets.ProgressDialogStyle(activity);
			}
			    
			@Override
			protected cn.ralrinia.api.pojo.RequestResult doInBackground(String... params) {
				
					UserApi api = new UserApi();
					// In bindPhone's order: username, phone, code; no new password; the device identifier last.
					return api.bindPhone(
							params[0],
							params[1],
							params[2],
							"",
							params[3]);
			}
			
			@Override
			protected void onPostExecute(RequestResult result) {
				try {
					// A null result is treated as a network failure; an incorrect one shows the
					// server message and keeps the fields.
					if (result!= null){
						if (!result.isCorrect()) {
							Common.showMessage(result.getMsg(), activity);
						}
						else{
							Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
							// The phone shown and saved is read from newPhone when the result
							// arrives, not taken from params[1]. The user record is then updated
							// and written back through updateToPrefs.
							activity.nowPhone.setText(activity.newPhone.getText().toString());
							//处理返回结果
							User user = App.getUser(activity);
							user.setPhone(activity.newPhone.getText().toString());
							user.updateToPrefs();
						}
					}
					else{
						Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
					}
					dialog.dismiss();
				} catch (Exception e) {
					Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
					dialog.dismiss();
					//提交失败、清空所有字段
					activity.newPhone.setText("");
					activity.verifyCode.setText("");
				}
			}

			@Override
			protected void onPreExecute() {
				dialog = cn.ralrinia.widgets.ProgressDialogStyle.createDialog(activity);
				dialog.setMessage("绑定中.");
				dialog.show();
			}

		}
	
	/**
	 * Requests an SMS verification code for the number passed as the single execute argument. Like
	 * SetAnswerPhoneTask, it replaces its constructor dialog in onPreExecute, and every branch of
	 * onPostExecute dismisses it.
	 */
	class VerifyCodeTask extends AsyncTask<String, Integer, 
	RequestResult>{
		cn.ralrinia.widgets.ProgressDialogStyle dialog;	
		final CenterSetting activity;
				
		VerifyCodeTask(CenterSetting activity) {
			super();
			this.activity = activity;
			dialog=new cn.ralrinia.widgets.ProgressDialogStyle(activity);
		}
				    
		@Override
		protected cn.ralrinia.api.pojo.RequestResult doInBackground(String... params) {
					
			PublicApi api = new PublicApi();
			return api.getVerifyCode(params[0]);
		}
				
		@Override
		protected void onPostExecute(RequestResult result) {
					
			// A null result gets a generic retry message, and an incorrect one shows the server's
			// message. Neither resets lastRequest, so the two-minute wait still applies after a
			// failure.
			if (result!= null){
				if (!result.isCorrect()) {
					Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				}
				else{
					Toast.makeText(activity, "获取验证码成功,请注意查收！", Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				}
					}
			else{
				Toast.makeText(activity, "获取验证码失败，请稍后重试", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
				}
				
		@Override
		protected void onPreExecute() {
			dialog = cn.ralrinia.widgets.ProgressDialogStyle.createDialog(activity);
			dialog.setMessage("正在获取.");
			dialog.show();  
					}
		}
	
}
