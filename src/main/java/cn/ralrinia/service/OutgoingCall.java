package cn.ralrinia.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.ralrinia.ui.OutgoingCallChooser;

/**
 * 系统拨出电话时收到的广播：号码先交给OutgoingCallChooser，由用户选择本应用回拨还是系统电话
 */
public class OutgoingCall extends BroadcastReceiver {

	/**
	 * 选择系统电话时记下的号码：下一次拨出这个号码时直接放行一次
	 */
	public static String ignoreNext = "";

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = getResultData();
		if (number == null) {
			number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		}
		if (number == null) {
			return;
		}
		if (number.equals(ignoreNext)) {
			ignoreNext = "";
			return;
		}
		// 拦下系统的这次拨号
		setResultData(null);
		Intent chooser = new Intent(context, OutgoingCallChooser.class);
		chooser.setData(Uri.fromParts("tel", number, null));
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
