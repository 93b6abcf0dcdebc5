/*
 * Opens the help screen with no server or login. It checks that the WebView loads the support page
 * and that the back button finishes the activity.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import cn.ralrinia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CenterUseHelpTest {

	@Test
	public void showsTheHelpPageAndBackCloses() {
		CenterUseHelp a = Robolectric.buildActivity(CenterUseHelp.class).setup().get();
		WebView web = (WebView) a.findViewById(R.id.myWebView);
		// Robolectric's WebView renders nothing; its shadow only records the last URL that was
		// requested.
		assertEquals("http://www.help-portal.example/toUserSupport.do", Shadows.shadowOf(web).getLastLoadedUrl());
		a.findViewById(R.id.centeruse_help_back_button).performClick();
		assertTrue(a.isFinishing());
	}
}
