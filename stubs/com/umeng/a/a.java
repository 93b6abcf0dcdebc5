// Stand-in for the Umeng analytics client (com.umeng.a.a): a plain stand-in that lets the app's
// calls run; it counts sessions and keeps the events in memory instead of sending them.
package com.umeng.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class a {

	/** Events reported, each as "id map". */
	public static final List<String> events = new ArrayList<String>();
	static int resumed;

	/** onPause */
	public static void a(Context context) {
		resumed--;
	}

	/** onResume */
	public static void b(Context context) {
		resumed++;
	}

	/** onEvent */
	public static void a(Context context, String eventId, HashMap<String, String> map) {
		events.add(eventId + " " + map);
	}
}
