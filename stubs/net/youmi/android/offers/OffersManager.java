// Stand-in for the Youmi offers wall (net.youmi.android.offers.OffersManager): a plain stand-in
// that lets CenterRecommedEntrance's calls run; the wall it "shows" is only counted.
package net.youmi.android.offers;

import android.content.Context;

public class OffersManager {

	private static OffersManager instance;
	public String userId;
	public int launches;
	public int wallShown;

	public static synchronized OffersManager getInstance(Context context) {
		if (instance == null)
			instance = new OffersManager();
		return instance;
	}

	/**
	 * Only counts; the Youmi SDK prepares its offers wall here.
	 */
	public void onAppLaunch() {
		launches++;
	}

	public void setCustomUserId(String userId) {
		this.userId = userId;
	}

	public void showOffersWall() {
		wallShown++;
	}
}
