/*
 * Checks and cleans phone numbers with two regular expressions, looks up contacts through
 * CallerInfo, starts calls and contact edits, and formats durations and timestamps. Both patterns
 * go through String.matches, so a number must match from its first character to its last.
 */
package cn.ralrinia.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;

import cn.ralrinia.models.CallerInfo;
import cn.ralrinia.ui.OutGoingCallProgressBarStyle;

/**
 * 号码处理与联系人相关的工具方法
 */
public class ContactsUtils {

	/**
	 * 手机号码：1开头的11位数字
	 */
	private static final String MOBILE = "1[3-9]\\d{9}";

	/**
	 * 固定电话：0开头的区号（3到4位）加7到8位号码，区号后可带"-"
	 */
	private static final String TELEPHONE = "0\\d{2,3}-?\\d{7,8}";

	/**
	 * 通过本应用回拨呼叫：打开回拨界面，由它向服务器提交回拨请求
	 */
	public static void makeCall(Context context, String number, String name) {
		if (TextUtils.isEmpty(number)) {
			return;
		}
		Intent intent = new Intent(context, OutGoingCallProgressBarStyle.class);
		intent.putExtra("phone", number);
		intent.putExtra("name", name);
		// context可能不是Activity
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * 去掉号码中的空格、"-"，国家码+86或0086，以及手机号码前多加的0
	 */
	public static String normalizeNumber(String number) {
		if (number == null) {
			return "";
		}
		// For example, "+86 138-1234-5678" becomes "+8613812345678", then "13812345678" once the
		// prefix is cut.
		String result = number.replaceAll("[\\s-]", "");
		if (result.startsWith("+86")) {
			result = result.substring(3);
		} else if (result.startsWith("0086")) {
			result = result.substring(4);
		}
		// Only a leading 0 followed by a full mobile number is dropped, so a landline such as
		// 01012345678 keeps its 0.
		if (result.matches("0" + MOBILE)) {
			result = result.substring(1);
		}
		return result;
	}

	/**
	 * 提交回拨前的号码：只留数字（两种回拨方式相同）
	 */
	public static String formatNumber(String number, boolean isTun) {
		// isTun does not change the result: "138-1234 5678" gives "13812345678" either way.
		return number == null ? null : number.replaceAll("\\D", "");
	}

	/**
	 * 是否为手机号码
	 */
	public static boolean isMobileNumber(String number) {
		return number != null && number.matches(MOBILE);
	}

	/**
	 * 是否为带区号的固定电话
	 */
	public static boolean isTelephoneNumber(String number) {
		// "010-12345678" matches as the leading 0, area digits 10, an optional dash and eight
		// digits.
		return number != null && number.matches(TELEPHONE);
	}

	/**
	 * 是否为手机号码或固定电话
	 */
	public static boolean isPhoneNumber(String number) {
		return isMobileNumber(number) || isTelephoneNumber(number);
	}

	/**
	 * 去掉空格、国家码等之后是否为手机号码
	 */
	public static boolean isValidNumber(String number) {
		// Only mobile numbers count here. Landlines fail even when they are well formed.
		return number != null && isMobileNumber(normalizeNumber(number));
	}

	/**
	 * 通讯录中拥有该号码的联系人ID，没有时为null
	 */
	public static String getContactIdByNumber(Context context, String number) {
		CallerInfo info = CallerInfo.getCallerInfo(context, number);
		return info == null ? null : info.contactId;
	}

	/**
	 * 通讯录中该号码的联系人姓名，没有时为null
	 */
	public static String getContactName(Context context, String number) {
		// Each lookup calls CallerInfo.getCallerInfo again, so asking for both id and name
		// performs two lookups.
		CallerInfo info = CallerInfo.getCallerInfo(context, number);
		return info == null ? null : info.name;
	}

	/**
	 * 打开系统通讯录编辑该联系人
	 */
	public static void editContact(Context context, String contactId) {
		Intent intent = new Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(
				ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * 通话秒数显示为"X分X秒"，不足一分钟为"X秒"；不是数字时原样返回
	 */
	public static String formatDuration(String seconds) {
		try {
			int sec = Integer.parseInt(seconds.trim());
			if (sec < 60) {
				return sec + "秒";
			}
			// 125 seconds gives 2分5秒. A negative count stays under 60 and is shown as seconds.
			return (sec / 60) + "分" + (sec % 60) + "秒";
		} catch (Exception e) {
			// This also covers null input: the NullPointerException from trim is caught and null
			// is returned.
			return seconds;
		}
	}

	/**
	 * 去掉首尾空白和时间末尾的毫秒部分，如"2013-05-01 12:30:45.0"为"2013-05-01 12:30:45"
	 */
	public static String trimEdges(String str) {
		if (str == null) {
			return "";
		}
		// Only one trailing run of a dot and digits is removed, so "12.5" also becomes "12".
		return str.trim().replaceFirst("\\.\\d+$", "");
	}
}
