/*
 * External storage folder for the app's databases, ending in a slash.
 */
package cn.ralrinia.utils;

import android.os.Environment;

public class MyLoaction {
	public static final String PATH = Environment
			.getExternalStorageDirectory().toString() + "/ralrinia/databases/";
}
