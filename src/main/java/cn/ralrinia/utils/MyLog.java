/*
 * Level-gated error and debug logging, fixed at level 2, so debug output is off. logException also
 * hands the exception to CrashHandler when ApiConfig.debug is set.
 */
package cn.ralrinia.utils;

import cn.ralrinia.notice.ApiConfig;

public class MyLog {
	private static int logLevel = 2;
	
	public static void logException(Object source, Exception e) {
		if(logLevel > 0) {
			// A String source is used as the tag itself; any other object gives its class name.
			if(source instanceof String){
				error((String)source, e.getMessage() + java.util.Arrays.toString(e.getStackTrace()));
			}else{
			error(source.getClass().getName(), e.getMessage() + java.util.Arrays.toString(e.getStackTrace()));
			}
		}
		
		// Runs whatever the log level is.
		if (ApiConfig.debug) {
			CrashHandler crashHandler = CrashHandler.getInstance();
			crashHandler.handleException(e);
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
	
	public static void error(String tag, String message) {
		if(logLevel >= 1) {
			android.util.Log.e(tag, message);
		}
	}
}
