/*
 * Starts StandInServer and WeiboStandIn, points ApiConfig.serverUrl and the weibo_url setting at
 * them, and then follows a chain of activities. Each activity is built and set up, and its UI
 * looper is run until it starts another activity or about five seconds pass. Its visible text is
 * then printed, and the intent it started becomes the next screen. The chain ends after eight
 * screens or at a screen that starts nothing.
 */
package cn.ralrinia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.StandInServer;
import cn.ralrinia.ui.SplashActivity;
import cn.ralrinia.weibo.standin.WeiboStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, its host here: the server and Weibo stand-ins on 127.0.0.1, then the
 * launcher, SplashActivity, with its time let run; each screen reached is printed with what it
 * shows. No taps are scripted. Run: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Both servers are started and their addresses stored before the first activity is built,
		// so every screen sees them.
		StandInServer server = StandInServer.start();
		ApiConfig.serverUrl = server.getUrl();
		System.out.println("server stand-in at " + server.getUrl());
		WeiboStandIn weibo = WeiboStandIn.start();
		new PreferenceStore(RuntimeEnvironment.getApplication()).putString("weibo_url", weibo.getUrl(), false);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		Class<? extends Activity> screen = SplashActivity.class;
		// Stops after eight screens at most, so screens that keep starting each other still end
		// the run.
		for (int i = 0; i < 8 && screen != null; i++) {
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			Intent next = null;
			// Up to 50 rounds of 100 ms: the sleep gives background threads time to finish, and
			// the looper call runs tasks that were posted with a delay.
			for (int t = 0; t < 50 && next == null; t++) {
				Thread.sleep(100);
				ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
				next = Shadows.shadowOf(activity).getNextStartedActivity();
			}
			System.out.println("screen: " + screen.getSimpleName() + " shows " + texts(activity.getWindow().getDecorView()));
			screen = null;
			// An intent without a component names no class that could be built, so it ends the
			// chain.
			if (next != null && next.getComponent() != null) {
				intent = next;
				screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			}
		}
		server.stop();
		weibo.stop();
	}

	static String texts(View view) {
		// Views that are not VISIBLE add nothing, and neither do their children, so only what a
		// user could see is listed.
		if (view.getVisibility() != View.VISIBLE)
			return "";
		// Every TextView with non-empty text, buttons and edit fields included, adds its text in
		// brackets, in depth-first layout order.
		String out = view instanceof TextView && ((TextView) view).getText().length() > 0
				? "[" + ((TextView) view).getText() + "]" : "";
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out += texts(((ViewGroup) view).getChildAt(i));
		return out;
	}
}
