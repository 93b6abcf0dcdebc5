/*
 * Checks the screens around login without a logged-in base class. The splash saves the server's
 * start image and moves to the welcome screen after the stored time, or opens it once when there
 * is no network. The login field drops Chinese characters, the guide's dots follow a swipe and its
 * start button opens SipHome, and SipHome stores the profile, shows the new account's details and
 * switches tabs and the keypad. The splash test starts its own server and refuses main-thread
 * network access, which the @After method undoes after every test.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.AgainstStandInServer;
import cn.ralrinia.server.StandInServer;
import cn.ralrinia.utils.BirdSharedPerference;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.DES;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** 启动画面、登录输入、引导页、主界面（J1、J3、J4、J8） */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
	Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void splashSavesTheServersImageAndGoesOnAfterTheStoredTime() throws Exception {
		StandInServer server = StandInServer.start();
		// Points the app's API calls at this test's server.
		ApiConfig.serverUrl = server.getUrl();
		// Gives the splash an active, connected Wi-Fi network so it takes its online path.
		Shadows.shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// 与替身答的showtime相同：答复可能在界面读存下的时间之前就存进去
		BirdSharedPerference.setSplashTime(ctx, 3000);
		AgainstStandInServer.refuseNetworkOnMainThread();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Waits up to 10 seconds of wall time for the image path, running main-looper work between
		// sleeps so the answer can be handled there; fails with a message if it never appears.
		long end = System.currentTimeMillis() + 10000;
		while (BirdSharedPerference.getSplashImagePath(ctx) == null) {
			assertTrue("start image not saved", System.currentTimeMillis() < end);
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		// Stopped before time is advanced, so the later steps cannot depend on another request.
		server.stop();
		// 2800 ms on, nothing has started yet; another 200 ms reaches the stored 3000 ms and the
		// welcome screen opens.
		ShadowLooper.idleMainLooper(2800, TimeUnit.MILLISECONDS);
		assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertEquals(WelcomActivity.class.getName(),
				Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void splashWithoutNetworkOpensTheWelcomeScreenOnce() throws Exception {
		Shadows.shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		long end = System.currentTimeMillis() + 10000;
		// peekNextStartedActivity leaves the intent in place, so the later get still returns it.
		while (Shadows.shadowOf(splash).peekNextStartedActivity() == null) {
			assertTrue("welcome screen not opened", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
		// Advancing 3000 ms runs any delayed start; only one welcome intent may exist, so the
		// second get must return null.
		ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
		assertEquals(WelcomActivity.class.getName(),
				Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
	}

	@After
	public void allowNetworkOnMainThread() {
		AgainstStandInServer.allowNetworkOnMainThread();
	}

	@Test
	public void loginFiltersChineseLettersFromTheAccount() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText name = (EditText) login.findViewById(R.id.editUserName);
		// "138中文0013" loses its two Chinese characters and becomes "1380013", with a toast.
		name.setText("138中文0013");
		assertEquals("1380013", name.getText().toString());
		assertEquals("账号不允许输入中文", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void guideMovesItsDotWithThePageAndStartGoesToSipHome() {
		// is_login is set and an empty ContentValues is passed as "cv".
		Intent intent = new Intent().putExtra("is_login", true).putExtra("cv", new ContentValues());
		NavigationActivity guide = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.llayout);
		// A disabled dot marks the current page, here page 0.
		assertFalse(dots.getChildAt(0).isEnabled());
		// 向左快速滑动一页
		View pages = guide.findViewById(R.id.ScrollLayout);
		long t = SystemClock.uptimeMillis();
		// Down at x 300, a move to 200 and up at 100, all within 40 ms: a fast leftward swipe that
		// moves one page forward.
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 100, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 100, 0));
		// Page 1 is now current: its dot is disabled, and page 0's is enabled again.
		assertTrue(dots.getChildAt(0).isEnabled());
		assertFalse(dots.getChildAt(1).isEnabled());

		guide.findViewById(R.id.startBtn).performClick();
		assertEquals(SipHome.class.getName(),
				Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sipHomeKeepsTheProfileAndItsButtonsSwitchTabsAndTheKeypad() {
		// DES is initialised before anything in this test is stored through PreferenceStore.
		DES.init(ctx);
		ContentValues cv = new ContentValues();
		cv.put("username", "13800138000");
		PreferenceStore ps = new PreferenceStore(ctx);
		ps.putString("a58j6so", "13800138000", true);
		ps.putString("u5l48d3", "654321", true);
		Intent intent = new Intent().putExtra("cv", cv).putExtra("show_reg_dialog", true)
				.putExtra("show_password", true);
		SipHome home = Robolectric.buildActivity(SipHome.class, intent).setup().get();
		// SipHome writes the profile passed in "cv" to preferences as JSON; reading it back gives
		// the same username.
		assertEquals("13800138000", Common.jsonToContentValues(ps.getString("f5g5s3f", true))
				.getAsString("username"));
		// 新账号的账号和密码
		String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
		assertTrue(shown.contains("13800138000") && shown.contains("654321"));
		// Robolectric的TabHost不启动标签页的界面：像TabHost那样建好"Dial"页
		TabDial dial = Robolectric.buildActivity(TabDial.class).setup().get();
		// Tells the shadow which activity is the current tab content, so SipHome's dial button
		// reaches this TabDial.
		Shadows.shadowOf(home).setCurrentActivity(dial);

		// Buttons and tab tags pair by index; the loop ends on Dial, so the next dial click is a
		// second press.
		int[] buttons = { R.id.home_button_recent, R.id.home_button_user, R.id.home_button_contacter,
				R.id.home_button_dial };
		String[] tags = { "recent", "User", "Contacter", "Dial" };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(tags[i], home.tabHost.getCurrentTabTag());
		}
		View keypad = dial.findViewById(R.id.tab_dialer_dialpad_layout);
		View callGroup = home.findViewById(R.id.home_radio_group_tab_default);
		// Pressing Dial while already on Dial hides the keypad and the call group; pressing it
		// again shows them.
		home.findViewById(R.id.home_button_dial).performClick();
		assertEquals(View.GONE, keypad.getVisibility());
		assertEquals(View.GONE, callGroup.getVisibility());
		home.findViewById(R.id.home_button_dial).performClick();
		assertEquals(View.VISIBLE, keypad.getVisibility());
		assertEquals(View.VISIBLE, callGroup.getVisibility());

		// Switching to contacts from the default button group also hides the keypad.
		home.findViewById(R.id.home_button_contacter_default).performClick();
		assertEquals("Contacter", home.tabHost.getCurrentTabTag());
		assertEquals(View.GONE, keypad.getVisibility());
	}
}
