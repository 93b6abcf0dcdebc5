/*
 * Reads and writes the splash settings in the private "bird" preferences file, opening it through
 * the given Context on every call.
 */
package cn.ralrinia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 启动画面的本地设置：启动图路径与显示时长（毫秒）
 */
public class BirdSharedPerference {

	private static final String NAME = "bird";
	private static final String SPLASH_TIME = "splash_time";
	private static final String SPLASH_IMAGE_PATH = "splash_image_path";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static int getSplashTime(Context context) {
		// With no stored value, the splash lasts 2000 ms.
		return prefs(context).getInt(SPLASH_TIME, 2000);
	}

	public static void setSplashTime(Context context, int time) {
		// commit writes the change before returning.
		prefs(context).edit().putInt(SPLASH_TIME, time).commit();
	}

	public static String getSplashImagePath(Context context) {
		// null means no splash image path has been saved.
		return prefs(context).getString(SPLASH_IMAGE_PATH, null);
	}

	public static void setSplashImagePath(Context context, String path) {
		prefs(context).edit().putString(SPLASH_IMAGE_PATH, path).commit();
	}
}
