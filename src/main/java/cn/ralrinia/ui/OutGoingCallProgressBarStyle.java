/*
 * Shows the callee's name, number and avatar while a callback request is sent to the server on a
 * worker thread, with a countdown on screen. A Timer task started in onCreate ticks every second
 * on the UI thread, decrements surplusTime and finishes the screen at zero; onDestroy cancels that
 * Timer. Without a phone extra, the number is taken from the intent and dialled through
 * ContactsUtils instead. Meeting calls only show the callee; others go through makeCallBack before
 * the worker thread calls UserApi.doubleCallback.
 */
package cn.ralrinia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.CallerInfo;
import cn.ralrinia.models.User;
import cn.ralrinia.service.RalriNiaService;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.Log;
import cn.ralrinia.widgets.InCallInfo2;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the callee while a callback request goes to the server. Closes when the request fails, when
 * paused, or when the countdown runs out.
 */
public class OutGoingCallProgressBarStyle extends Activity {

	private TextView phone;
	private TextView name;
	private ImageView headImage;
	private String nameString;
	private String number;
	private Button endCallButton;
	private ImageView animationIV;
	private AnimationDrawable animationDrawable;
	private boolean isAvailable=false;
	boolean isTun;
	TextView time;
	/**
	 * Seconds left on the countdown. Starting at 8 with a one-second period, the screen closes on
	 * the eighth tick, about eight seconds after onCreate.
	 */
	int surplusTime=8;
	Timer timer=new Timer();
	TimerTask task=new TimerTask() {
		
		@Override
		public void run() {
			
			// TimerTask runs on the Timer's own thread, so the counter and the TextView are
			// touched only on the UI thread.
			runOnUiThread( new Runnable() {
				public void run() {
					surplusTime-- ;
					time.setText("回拨提交成功，系统正在回拨您的手机"+App.getCurrentUser().getPhone()+",请注意接听"+surplusTime);
					if(surplusTime==0){
						finish();
					}
				}

			});
		}
	};
	private void init() {
		phone = (TextView) findViewById(R.id.outgoing_call_progressBar_phone);
		name = (TextView) findViewById(R.id.outgoing_call_progressBar_name);
		headImage = (ImageView) findViewById(R.id.outgoing_call_progressBar_head_iamge);
		time=(TextView)findViewById(R.id.call_back_remind);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.outgoing_call_progressbar_activity);
		
		
		init();
		// Scheduled before the number checks, so the countdown runs even when the screen closes
		// early; onDestroy stops it in every case.
		timer.schedule(task, 1000, 1000);
		boolean isMeeting = getIntent().getBooleanExtra("isMeeting", false);
		number = getIntent().getStringExtra("phone");
		nameString = getIntent().getStringExtra("name");
		isTun = getIntent().getBooleanExtra("is_tun", false);

		if (number == null) {
			// With no phone extra, the screen only resolves the number, dials it and closes; no
			// callback request is made.
			number = PhoneNumberUtils.getNumberFromIntent(getIntent(), this);
			ContactsUtils.makeCall(this, number, "");
			finish();
		} else {
			// A name extra wins; otherwise the contact lookup supplies one, or an empty label when
			// nothing matches.
			if (nameString == null) {

				CallerInfo callerInfo = CallerInfo.getCallerInfo(
						OutGoingCallProgressBarStyle.this, number);
				// 如果为空，name不显示
				if (callerInfo != null) {
					nameString = callerInfo.name;
				} else {
					nameString = "";
				}
			}
			name.setText(nameString);

			// The multi-party label is shown as it is instead of being normalised like a number.
			if (!number.equals("多人通话")) {
				phone.setText(ContactsUtils.normalizeNumber(number));
			} else {
				phone.setText(number);
			}

			String contactId = ContactsUtils.getContactIdByNumber(this, number);
			if (contactId != null) {
				headImage
						.setImageBitmap(InCallInfo2.getRoundedCornerBitmap(ContactsWrapper
								.getInstance().getContactAvatarAlt(this,
										contactId)));
				headImage.setBackgroundDrawable(null);
			} else {
				headImage.setImageResource(R.drawable.default_head);
			}

			// 如果号码为空
			if (number == null) {
				finish();
			} else {
				if (!RalriNiaService.isServiceStarted(this)) {
					startService(new Intent(this, RalriNiaService.class));
				}
				if (!isMeeting) {
					makeCallBack();
				}

			}
		}
	}

	/**
	 * The number is normalized, then formatted for the is_tun mode. A stored password is required,
	 * otherwise a toast shows and the screen closes.
	 */
	private void makeCallBack() {
		// formatNumber receives the normalised number, and isTun selects its format.
		number = ContactsUtils.normalizeNumber(number);
		number = ContactsUtils.formatNumber(number, isTun);

		PreferenceStore pfs = new PreferenceStore(this);
		// The value under this key serves as the login check: null or empty closes the screen with
		// a not-logged-in toast.
		String password = pfs.getString("u5l48d3",true);
		if (password != null && password.length() != 0) {
			// 如果是紧急号码
			if (!PhoneNumberUtils.isEmergencyNumber(number)) {
				try {
					// A local final copy fixes the number the worker thread sends, apart from any
					// later change to the field.
					final String numberFin = number;

					new Thread(new Runnable() {
						public void run() {

								/**
								 * 调用上传至服务器接口
								 */
								try {
									UserApi api = new UserApi();
									
									// Call time, number and the need_update_calllog flag are
									// written before the request, so they are stored even when it
									// fails.
									PreferenceStore store = new PreferenceStore(OutGoingCallProgressBarStyle.this);
									store.putBoolean("need_update_calllog", true);
									Date date = new Date();
									store.putLong("call_time", date.getTime());
									store.putString("call_number", numberFin, false);
									
									User user = App.getUser(OutGoingCallProgressBarStyle.this);

									// 如果失败
									if (!api.doubleCallback(user
											.getUsername(), user.getPhone(),
											numberFin, (isTun ? 2 : 1)).isCorrect()) {
										runOnUiThread(new Runnable() {
											public void run() {
											}
										});
										finish();
									}
								}

								catch (Exception e) {
									e.printStackTrace();

								}

						}
					}).start();
				}

				catch (Exception e) {
					Log.errorThrowable("TabContacter",
							"Unable to make the call", e);
				}
			} else {
				Toast.makeText(this, "拨打号码为无效号码", Toast.LENGTH_LONG).show();
				finish();
			}
		} else {
			Toast.makeText(this, "用户未登录", Toast.LENGTH_LONG).show();
			finish();
		}

	}

	@Override
	protected void onPause() {
		// Any pause, such as another screen coming to the front, closes this one, which then
		// cancels the timer in onDestroy.
		super.onPause();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown whichever way the screen closed.
		timer.cancel();
		super.onDestroy();
	}

}
