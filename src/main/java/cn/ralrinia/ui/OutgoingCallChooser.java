/*
 * Resolves the number to call from the launching intent and offers two ways to dial it:
 * ContactsUtils.makeCall with the contact name, or the system ACTION_CALL. The number comes from
 * PhoneNumberUtils first, then from an ACTION_CALL URI, then from an imto SENDTO URI for skype or
 * sip accounts. If none is found, the screen closes. A stored out_call_select of mobilecall dials
 * through ContactsUtils at once, and onStop closes the screen once it is hidden.
 */
package cn.ralrinia.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.models.CallerInfo;
import cn.ralrinia.service.OutgoingCall;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.Log;

import com.umeng.analytics.MobclickAgent;

public class OutgoingCallChooser extends TyActivity {

	public static final int AUTO_CHOOSE_TIME = 8000;
	private static final String THIS_FILE = "SIP OUTChoose";

	private LinearLayout mobileCallButton;
	private LinearLayout systemButton;
	private TextView callNumber;
	String number;
	

	private PreferenceStore prefsWrapper;

	private int loadedExternals = -1;

	private void init() {
		mobileCallButton = (LinearLayout) findViewById(R.id.outgoing_call_chooser_mobile_button);
		systemButton = (LinearLayout) findViewById(R.id.outgoing_call_chooser_system_button);
		callNumber = (TextView) findViewById(R.id.outgoing_call_chooser_phone);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Log.debug(THIS_FILE, "Starting ");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outgoing_call_chooser_activity);

		init();
		
		// Both click handlers read the number field at click time, after onCreate has filled it in
		// further down.
		mobileCallButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String callName = "";
				CallerInfo callerInfo = CallerInfo.getCallerInfo(OutgoingCallChooser.this, number);
				// 如果为空，name不显示
				if (callerInfo != null) {
					callName = callerInfo.name;
				} else {
					callName = "";
				}
				ContactsUtils.makeCall(OutgoingCallChooser.this, number,
						callName);
			}
		});

		systemButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					OutgoingCall.ignoreNext = number;
					Intent intent = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + number));
					startActivity(intent);
				} catch (Exception e) {
					Log.logException(this, e);
				}
			}
		});

		number = PhoneNumberUtils.getNumberFromIntent(getIntent(), this);
		if (number == null) {
			String action = getIntent().getAction();
			if (action != null) {
				if (action.equalsIgnoreCase(Intent.ACTION_CALL)) {
					// For ACTION_CALL the scheme-specific part is the number; for example,
					// tel:12345 gives 12345.
					number = getIntent().getData().getSchemeSpecificPart();
				}
				if (action.equalsIgnoreCase(Intent.ACTION_SENDTO)) {
					Uri data = getIntent().getData();
					if (data.getScheme().equalsIgnoreCase("imto")) {
						String authority = data.getAuthority();
						if ("skype".equalsIgnoreCase(authority)
								|| "sip".equalsIgnoreCase(authority)) {
							String username = data.getLastPathSegment();
							Log.debug(THIS_FILE, ">> Found skype account "
									+ username);
							number = "sip:" + username;
						}
					}
				}
			}
		}

		callNumber.setText("呼叫："+number);

		if (number == null) {
			Log.reportError(THIS_FILE, "No number detected for : "
					+ getIntent().getAction());
			finish();
		} else {
			prefsWrapper = new PreferenceStore(this);
			String configStr=prefsWrapper.getString("out_call_select", false);
			// When the preference is unset or holds another value, the user chooses with the
			// buttons; mobilecall skips that choice.
			if(configStr!=null&&configStr.equals("mobilecall")){
				ContactsUtils.makeCall(this, number, "");	
			}
			

		}
		

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving the screen, for example when the dialler takes over, closes the chooser so it
		// does not come back on return.
		finish();
	}
}
