/*
 * Shows message dialogs and converts ContentValues to JSON text and back, as is done when the
 * login profile is saved.
 */
package cn.ralrinia.utils;

import android.content.ContentValues;
import android.content.Context;

import cn.ralrinia.widgets.MsgDialog;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 公用方法
 */
public class Common {

	/**
	 * 弹出提示对话框
	 */
	public static void showMessage(String msg, Context context) {
		MsgDialog.Show(context, "提示", msg);
	}

	/**
	 * ContentValues转为JSON字符串
	 */
	public static String toJson(ContentValues cv) {
		JSONObject json = new JSONObject();
		try {
			for (String key : cv.keySet()) {
				Object value = cv.get(key);
				// Null values become JSONObject.NULL, so their keys are kept in the text.
				json.put(key, value == null ? JSONObject.NULL : value);
			}
		} catch (Exception e) {
			// On an error, the keys added so far are still returned as JSON.
			e.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * JSON字符串转为ContentValues（值都按字符串存放），解析失败时为空
	 */
	public static ContentValues jsonToContentValues(String json) {
		ContentValues cv = new ContentValues();
		try {
			JSONObject obj = new JSONObject(json);
			Iterator<String> keys = obj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// getString turns every value into text, so {"a":1} gives "1".
				cv.put(key, obj.isNull(key) ? null : obj.getString(key));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cv;
	}
}
