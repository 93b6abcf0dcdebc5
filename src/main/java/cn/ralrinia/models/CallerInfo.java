package cn.ralrinia.models;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

/**
 * 通讯录中某个号码对应的联系人
 */
public class CallerInfo {

	/**
	 * 联系人姓名
	 */
	public String name;

	/**
	 * 联系人ID
	 */
	public String contactId;

	/**
	 * 按号码查找联系人，通讯录中没有该号码时返回null
	 */
	public static CallerInfo getCallerInfo(Context context, String number) {
		if (TextUtils.isEmpty(number)) {
			return null;
		}
		CallerInfo info = null;
		Cursor cursor = null;
		try {
			Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
			cursor = context.getContentResolver().query(uri,
					new String[] { PhoneLookup._ID, PhoneLookup.DISPLAY_NAME }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				info = new CallerInfo();
				info.contactId = cursor.getString(0);
				info.name = cursor.getString(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return info;
	}
}
