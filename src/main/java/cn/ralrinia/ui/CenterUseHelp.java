/*
 * Shows a help page in an embedded WebView, with a back button and a loading dialog. onCreate sets
 * the layout and then calls init. init wires the back button, enables JavaScript, starts loading
 * the page and installs a client that keeps every followed link inside the same WebView. onKeyDown
 * turns the hardware back key into WebView history navigation until no earlier page remains.
 */
package cn.ralrinia.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import cn.ralrinia.R;
import cn.ralrinia.utils.MyLog;

public class CenterUseHelp extends TyActivity
{	
	private ImageButton backButton;
	private WebView myWebView;
	
	private void init()
	{
		backButton = (ImageButton) findViewById(R.id.centeruse_help_back_button);
		backButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				CenterUseHelp.this.onBackPressed();
			}
		});
		myWebView = (WebView) findViewById(R.id.myWebView);
		try
		{
			myWebView.getSettings().setJavaScriptEnabled(true);
			myWebView.loadUrl("http://www.help-portal.example/toUserSupport.do");
			myWebView.setWebViewClient(new MyWebViewClient()
			{
				// The dialog is created and shown as soon as this client object is constructed.
				// The same instance is reshown at each page start and cancelled at each page
				// finish.
				ProgressDialog dialog=ProgressDialog.show(CenterUseHelp.this,null,"正在加载");
				@Override
				public void onPageFinished(WebView view, String url)
				{
					super.onPageFinished(view, url);
					dialog.cancel();
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon)
				{
					super.onPageStarted(view, url, favicon);
					dialog.show();
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) 
				{
					view.loadUrl(url);
					return true;
				}
			});
		}
		catch(Exception e)
		{
			MyLog.logException(this, e);
		}
	} 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dz_activity_center_usehelp_layout);
		init();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key steps through WebView history first; only when there is no earlier page
		// does the default handling close the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack())
		{
			myWebView.goBack();// 如果想回到上一页 ,而不想退出浏览器,这里返回true; 如果想回到上一页 ,同时退出浏览器,这里返回false
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}
	class MyWebViewClient extends WebViewClient 
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{
			// Loading the URL here and returning true keeps link navigation in this WebView rather
			// than handing it to another app.
			view.loadUrl(url);
			return true;
		}
	}
}
