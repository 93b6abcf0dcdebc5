/*
 * Reports the running Android API level from Build.VERSION.SDK_INT.
 */
package cn.ralrinia.utils;

import android.os.Build;

/**
 * 系统版本兼容
 */
public class Compatibility {

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
