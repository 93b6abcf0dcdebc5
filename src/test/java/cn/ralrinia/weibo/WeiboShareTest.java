/*
 * Runs the Weibo share flow end to end against the local server from WeiboStandIn, which the app
 * finds through the weibo_url preference. The test submits the sign-in form at the URL the
 * WebViewActivity loaded, as a user would, and hands the redirect to that activity's
 * WebViewClient. It then presses send in SendWeiboActivity and waits until the server has recorded
 * the share_msg text.
 */
package cn.ralrinia.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.weibo.standin.WeiboStandIn;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WeiboShareTest {

	@Test
	public void signsInToWeiboAndPostsTheSignInMessage() throws Exception {
		WeiboStandIn weibo = WeiboStandIn.start();
		PreferenceStore pref = new PreferenceStore(RuntimeEnvironment.getApplication());
		pref.putString("weibo_url", weibo.getUrl(), false);
		pref.putString("share_msg", "我今天签到获得了3分钟免费通话", true);

		// setup() takes the activity through create, start and resume, so its WebView has already
		// been told which page to load.
		WebViewActivity login = Robolectric.buildActivity(WebViewActivity.class).setup().get();
		WebView view = (WebView) login.findViewById(R.id.webview);
		ShadowWebView page = Shadows.shadowOf(view);
		// the user signs in on the page the WebView opened; the page sends the WebView on
		HttpURLConnection form = (HttpURLConnection) new URL(page.getLastLoadedUrl()).openConnection();
		// Redirects are not followed, so the 302 and its Location header stay readable.
		form.setInstanceFollowRedirects(false);
		form.setDoOutput(true);
		// The form carries the activity's REDIRECT_URI so that the Location the server answers
		// with is one the WebViewClient acts on.
		String redirect = java.net.URLEncoder.encode(WebViewActivity.REDIRECT_URI, "UTF-8");
		try (OutputStream out = form.getOutputStream()) {
			out.write(("userId=me&passwd=pw&redirect_uri=" + redirect).getBytes("UTF-8"));
		}
		assertEquals(302, form.getResponseCode());
		// Handing Location to shouldOverrideUrlLoading plays the WebView's navigation. The
		// assertions that follow show the activity then finishes with RESULT_OK and sets
		// weibo_auth.
		page.getWebViewClient().shouldOverrideUrlLoading(view, form.getHeaderField("Location"));
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
		assertTrue(pref.getBoolean("weibo_auth"));

		SendWeiboActivity send = Robolectric.buildActivity(SendWeiboActivity.class).setup().get();
		send.findViewById(R.id.weibo_btn_send).performClick();
		// The post arrives after the click returns, so the test polls every 50 ms for up to 10
		// seconds. If nothing arrives, get(0) fails the test.
		long end = System.currentTimeMillis() + 10000;
		while (weibo.posts.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals("我今天签到获得了3分钟免费通话", weibo.posts.get(0));
		weibo.stop();
	}
}
