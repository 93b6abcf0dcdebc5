/*
 * Level-gated wrappers around android.util.Log; errors can also be reported as analytics events.
 * Level 1 allows errors, 2 warnings, 3 info, 4 debug and 5 verbose; the default is 2.
 */
package cn.ralrinia.utils;

import android.content.Context;

import cn.ralrinia.models.App;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class Log {
	private static int logLevel = 2;
	
	/**
	 * Setting 0 silences every method, including error reporting.
	 */
	public static void setLevel(int level) {
		logLevel = level;
	}
	
	/**
	 * The source's class name is the tag, and the message gets the stack trace appended, e.g.
	 * "timeout[a.B.c(B.java:10), ...]".
	 */
	public static void logException(Object source, Exception e) {
		if(logLevel > 0) {
			reportError(source.getClass().getName(), e.getMessage() + java.util.Arrays.toString(e.getStackTrace()));
		}
	}

	public static void verbose(String tag, String message) {
		if(logLevel >= 5) {
			android.util.Log.v(tag, message);
		}
	}
	
	public static void warnThrowable(String tag, String message, Throwable e) {
		if(logLevel >= 2) {
			android.util.Log.w(tag, message, e);
		}
	}

	public static void debug(String tag, String message) {
		if(logLevel >= 4) {
			android.util.Log.d(tag, message);
		}
	}

	public static void errorThrowable(String tag, String message, Throwable e) {
		if(logLevel >= 1) {
			android.util.Log.e(tag, message, e);
		}
	}
	
	public static void info(String tag, String message) {
		if(logLevel >= 3) {
			android.util.Log.i(tag, message);
		}
	}

	public static void warn(String tag, String message) {
		if(logLevel >= 2) {
			android.util.Log.w(tag, message);
		}
	}
	
	/**
	 * Besides logcat, this sends tag and message as an "exception" event via MobclickAgent.onEvent.
	 * That only happens when an app context exists.
	 */
	public static void reportError(String tag, String message) {
		if(logLevel >= 1) {
			android.util.Log.e(tag, message);
			Context context = App.getAppContext();
			if(context != null) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("tag", tag);
				map.put("msg", message);
				MobclickAgent.onEvent(context, "exception", map);
			}
		}
	}
}
