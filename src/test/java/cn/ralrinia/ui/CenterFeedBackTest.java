package cn.ralrinia.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import cn.ralrinia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CenterFeedBackTest extends CenterLoggedIn {

	@Test
	public void refusesEmptyTextAndSendsRealText() throws Exception {
		CenterFeedBack a = Robolectric.buildActivity(CenterFeedBack.class).setup().get();
		a.findViewById(R.id.button38).performClick();
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

		((EditText) a.findViewById(R.id.editfeedback)).setText("通话很清楚");
		a.findViewById(R.id.button38).performClick();
		// The success toast only appears after the server answers, so the test waits for that
		// exact text rather than taking the first toast.
		waitFor(() -> "提交成功，感谢您的支持".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, server.state.feedbacks.size());
		assertArrayEquals(new String[] { MOBILE, "opinion", "通话很清楚" }, server.state.feedbacks.get(0));
	}
}
