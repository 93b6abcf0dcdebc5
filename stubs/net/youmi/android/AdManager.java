// Stand-in for the Youmi ad SDK's AdManager (net.youmi.android.AdManager): a plain stand-in that
// lets CenterRecommedEntrance's calls run; it keeps the settings it is given and shows no ads.
package net.youmi.android;

import android.content.Context;

public class AdManager {

	private static AdManager instance;
	public String appId;
	public boolean debugLog;

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null)
			instance = new AdManager();
		return instance;
	}

	/**
	 * Drops appSecret and testMode, which the Youmi SDK uses.
	 */
	public void init(String appId, String appSecret, boolean testMode) {
		this.appId = appId;
	}

	public void setEnableDebugLog(boolean enable) {
		debugLog = enable;
	}
}
