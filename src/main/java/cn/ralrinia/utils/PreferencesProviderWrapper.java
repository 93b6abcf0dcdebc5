/*
 * Answers two questions for callers that hold a Context: whether NetworkState reports any
 * connection, and what string an app setting holds. Each call builds a new NetworkState or
 * PreferenceStore.
 */
package cn.ralrinia.utils;

import android.content.Context;

import cn.ralrinia.notice.PreferenceStore;

/**
 * 网络状态与应用参数的读取
 */
public class PreferencesProviderWrapper {

	private Context context;

	public PreferencesProviderWrapper(Context context) {
		this.context = context;
	}

	/**
	 * 当前是否有可用的网络连接
	 */
	public boolean isConnectivityValid() {
		return new NetworkState(context).getNetworkType() != NetworkState.STATE_DISCONNECTED;
	}

	/**
	 * 读取应用参数（未加密存储的字符串），没有时为null
	 */
	public String getValue(String key) {
		PreferenceStore store = new PreferenceStore(context);
		// contains is checked first so that a missing key gives null.
		return store.contains(key) ? store.getString(key, false) : null;
	}
}
