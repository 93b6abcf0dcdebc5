/*
 * Eager singleton that writes a throwable with its full stack trace to the Android error log under
 * the CrashHandler tag, and ignores null.
 */
package cn.ralrinia.utils;

/**
 * 调试时的异常处理：输出异常的完整堆栈
 */
public class CrashHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void handleException(Throwable e) {
		if (e != null)
			android.util.Log.e("CrashHandler", "exception", e);
	}
}
