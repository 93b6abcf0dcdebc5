package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * SipHome's call button and the callback call it starts, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBackTest extends CenterLoggedIn {

	@Test
	public void callButtonRefusesABadNumberAndCallsBackAMobile() throws Exception {
		SipHome home = Robolectric.buildActivity(SipHome.class).setup().get();
		// Robolectric的TabHost不启动标签页的界面："Dial"页自己建好，向SipHome登记
		Robolectric.buildActivity(TabDial.class).setup();
		// Three digits fail the number check, so the button only shows the toast and starts
		// nothing.
		home.tabDial.unKnowContacter.setText("123");
		home.findViewById(R.id.home_button_call).performClick();
		assertEquals("您输入的号码不正确,如果是固话请在前面加拨区号", ShadowToast.getTextOfLatestToast());

		home.tabDial.unKnowContacter.setText("13912345678");
		home.findViewById(R.id.home_button_call).performClick();
		Intent call = Shadows.shadowOf(home).getNextStartedActivity();
		assertEquals(OutGoingCallProgressBarStyle.class.getName(), call.getComponent().getClassName());
		// Robolectric only records the started intent, so it is replayed here into a real
		// activity.
		ActivityController<OutGoingCallProgressBarStyle> screen = Robolectric.buildActivity(OutGoingCallProgressBarStyle.class, call).setup();
		OutGoingCallProgressBarStyle p = screen.get();
		waitFor(() -> account.bills.size() == 1);
		assertEquals("13912345678", account.bills.get(0).getCallNumber());
		assertTrue(new PreferenceStore(p).getBoolean("need_update_calllog"));
		// 服务器已受理：界面留着，倒计时在走
		TextView remind = (TextView) p.findViewById(R.id.call_back_remind);
		waitFor(() -> remind.getText().toString().endsWith("请注意接听7"));
		assertFalse(p.isFinishing());
		// 界面关闭后倒计时停下
		screen.pause().stop().destroy();
		// Takes a snapshot of the countdown after destroy. If its ticks were cancelled, 1.5 s of
		// waiting plus a drained looper must leave the value unchanged.
		int left = p.surplusTime;
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		assertEquals(left, p.surplusTime);
	}
}
