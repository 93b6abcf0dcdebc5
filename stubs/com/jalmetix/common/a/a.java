// Stand-in for the ad maker's analytics client (com.jalmetix.common.a.a): a plain stand-in that
// lets SplashActivity's calls run; it only records that a start was reported.
package com.jalmetix.common.a;

import android.content.Context;

public class a {

	Context context;
	public static int starts;

	public a(Context context) {
		this.context = context;
	}

	/** Reports an app start. */
	public void b(Context context) {
		starts++;
	}
}
