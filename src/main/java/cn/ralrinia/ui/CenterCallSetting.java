package cn.ralrinia.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.SipConfigWrapper;

/**
 * 通话设置：拨出电话的方式（"out_call_select"，OutgoingCallChooser读取），拨号按键音与按键振动
 * （DialingFeedback读取）
 */
public class CenterCallSetting extends TyActivity {

	private RadioGroup outCallGroup;
	private CheckBox dialToneCheck;
	private CheckBox dialVibrateCheck;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_call_setting);
		outCallGroup = (RadioGroup) findViewById(R.id.call_setting_group);
		dialToneCheck = (CheckBox) findViewById(R.id.call_setting_dial_tone);
		dialVibrateCheck = (CheckBox) findViewById(R.id.call_setting_dial_vibrate);

		final PreferenceStore store = new PreferenceStore(this);
		final SipConfigWrapper sipConfig = new SipConfigWrapper(this);

		// "mobilecall"：拨出时直接用本应用回拨；其他值：每次询问
		String outCall = store.getString("out_call_select", false);
		outCallGroup.check("mobilecall".equals(outCall) ? R.id.call_setting_mobilecall
				: R.id.call_setting_choose);
		outCallGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				store.putString("out_call_select",
						checkedId == R.id.call_setting_mobilecall ? "mobilecall" : "choose", false);
			}
		});

		dialToneCheck.setChecked(sipConfig.isDialToneEnabled());
		dialToneCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				sipConfig.putBoolean(SipConfigWrapper.DIAL_TONE, isChecked);
			}
		});
		dialVibrateCheck.setChecked(sipConfig.isDialVibrateEnabled());
		dialVibrateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				sipConfig.putBoolean(SipConfigWrapper.DIAL_VIBRATE, isChecked);
			}
		});
	}
}
