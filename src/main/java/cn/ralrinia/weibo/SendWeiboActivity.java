/*
 * Screen for posting a status: the text box is filled in from the stored share_msg, and the send
 * button posts the text with the saved token to the service address held in weibo_url. The post
 * runs in SendTask, away from the UI thread. Its result decides which toast appears and whether
 * the screen closes, and a 401 clears weibo_auth.
 */
package cn.ralrinia.weibo;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.ui.TyActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 发微博：分享签到保存的 share_msg
 */
public class SendWeiboActivity extends TyActivity {
	EditText content;
	PreferenceStore pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_weibo_layout);
		pref = new PreferenceStore(this);
		content = (EditText) findViewById(R.id.weibo_text);
		// The flags match how the values are written elsewhere: WebViewActivity saves weibo_token
		// with true, and weibo_url is read with false.
		content.setText(pref.getString("share_msg", true));
		findViewById(R.id.weibo_btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.weibo_btn_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only completely empty text is refused; text made only of whitespace is still
				// sent.
				if (content.getText().toString().equals("")) {
					Toast.makeText(SendWeiboActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				// The parameters, in order, are the base address, the access token and the status
				// text, and doInBackground reads them by these positions.
				new SendTask().execute(pref.getString("weibo_url", false),
						pref.getString("weibo_token", true), content.getText().toString());
			}
		});
	}

	// 发送微博，返回HTTP状态码（失败为-1）
	class SendTask extends AsyncTask<String, Void, Integer> {
		@Override
		protected Integer doInBackground(String... params) {
			try {
				// The path is appended directly to the base address, so the base must end with a
				// slash: x/ becomes x/statuses/update.
				HttpURLConnection conn = (HttpURLConnection) new URL(params[0] + "statuses/update").openConnection();
				conn.setConnectTimeout(30 * 1000);
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				// Both values are URL-encoded, so an & or = in the text cannot split the form
				// body; a null token or address throws and is reported as -1.
				String body = "access_token=" + URLEncoder.encode(params[1], "UTF-8") + "&status="
						+ URLEncoder.encode(params[2], "UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
				// getResponseCode sends the request and waits for the status code; the response
				// body is never read.
				int code = conn.getResponseCode();
				conn.disconnect();
				return code;
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		}

		@Override
		protected void onPostExecute(Integer code) {
			// Runs on the UI thread after the post; the -1 from a failed connection falls into the
			// general failure branch, and the screen stays open so the user can try again.
			if (code == HttpURLConnection.HTTP_OK) {
				Toast.makeText(SendWeiboActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
				finish();
			} else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
				// 授权失效，下次分享重新登录
				pref.putBoolean("weibo_auth", false);
				Toast.makeText(SendWeiboActivity.this, "微博授权已失效，请重新登录", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(SendWeiboActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
