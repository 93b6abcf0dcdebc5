/*
 * The WebViewClient checks every navigation: any address outside REDIRECT_URI loads normally,
 * while the redirect closes the screen and saves the token first if one is present.
 */
package cn.ralrinia.weibo;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.ui.TyActivity;

/**
 * 微博登录授权：在WebView中打开授权页（地址取自设置 weibo_url），
 * 授权成功后保存令牌，weibo_auth 置为 true，返回 RESULT_OK
 */
public class WebViewActivity extends TyActivity {
	static final String REDIRECT_URI = "ralrinia://weibo/auth";
	PreferenceStore pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_layout);
		pref = new PreferenceStore(this);
		String url = pref.getString("weibo_url", false);
		// Without a base address there is no page to load, so the screen closes at once.
		if (url == null || url.equals("")) {
			Toast.makeText(this, "未设置微博服务地址", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the WebView load the page itself.
				if (!url.startsWith(REDIRECT_URI)) {
					return false;
				}
				// 授权页跳回时带上令牌
				String token = Uri.parse(url).getQueryParameter("access_token");
				// A redirect without access_token closes the screen with no result set, which the
				// caller sees as RESULT_CANCELED.
				if (token != null) {
					pref.putString("weibo_token", token, true);
					pref.putBoolean("weibo_auth", true);
					setResult(RESULT_OK);
				}
				finish();
				return true;
			}
		});
		// The redirect address is encoded so that its colon and slashes stay inside the
		// redirect_uri parameter.
		webView.loadUrl(url + "oauth2/authorize?redirect_uri=" + Uri.encode(REDIRECT_URI));
	}
}
