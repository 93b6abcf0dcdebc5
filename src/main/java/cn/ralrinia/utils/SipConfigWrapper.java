/*
 * Reads and writes the dial-pad feedback switches in the app's default SharedPreferences;
 * getBoolean and putBoolean also work for any other key.
 */
package cn.ralrinia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 拨号与通话相关的本地设置
 */
public class SipConfigWrapper {

	/**
	 * 拨号按键音
	 */
	public static final String DIAL_TONE = "dial_press_tone";
	/**
	 * 拨号按键振动
	 */
	public static final String DIAL_VIBRATE = "dial_press_vibrate";

	private SharedPreferences prefs;

	public SipConfigWrapper(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public void putBoolean(String key, boolean value) {
		// commit writes synchronously and blocks until the preference file is saved.
		prefs.edit().putBoolean(key, value).commit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	/**
	 * When never set, the key tone defaults to on and the vibration to off.
	 */
	public boolean isDialToneEnabled() {
		return getBoolean(DIAL_TONE, true);
	}

	public boolean isDialVibrateEnabled() {
		return getBoolean(DIAL_VIBRATE, false);
	}
}
