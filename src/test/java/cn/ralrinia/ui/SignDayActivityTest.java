/*
 * Checks daily sign-in against the account set up by CenterLoggedIn: the first sign-in shows the
 * share view and a reward message, a second one is refused, and a screen opened again the same day
 * starts already signed.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.ralrinia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignDayActivityTest extends CenterLoggedIn {

	@Test
	public void signInGivesItsRewardAndTheSecondSaysSignedAlready() throws Exception {
		SignDayActivity a = Robolectric.buildActivity(SignDayActivity.class).setup().get();
		a.findViewById(R.id.btn_signin).performClick();
		// The share view appears once the server has answered.
		waitFor(() -> a.findViewById(R.id.share).getVisibility() == View.VISIBLE);
		assertTrue(account.giftPoint > 0);
		// Minutes are giftPoint / 8 with integer division; for example, 20 points show as 2
		// minutes.
		assertEquals("您已获得" + account.giftPoint / 8 + "分钟奖励，赶快与好友分享吧",
				((TextView) a.findViewById(R.id.sign_point)).getText().toString());

		a.findViewById(R.id.btn_signin).performClick();
		waitFor(() -> ShadowToast.showedToast("您已签到"));
		// Two clicks, yet only one sign-in reached the account.
		assertEquals(1, account.signIns.size());

		// the same day the screen opens signed
		SignDayActivity again = Robolectric.buildActivity(SignDayActivity.class).setup().get();
		assertEquals(View.GONE, again.findViewById(R.id.sign).getVisibility());
	}
}
