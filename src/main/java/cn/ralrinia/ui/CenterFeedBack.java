/*
 * Collects free-text feedback and submits it. The submit button runs checkInput. When the text is
 * not empty, it starts a FeedBackTask with the username, the type "opinion", the text, a fixed
 * version string and the device model. The task clears content after a successful submit, which is
 * why content is package-private.
 */
package cn.ralrinia.ui;

import android.os.Bundle;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.models.App;

/**
 * 意见反馈
 */
public class CenterFeedBack extends TyActivity {
	EditText content;
	private Button submit;
	private ImageButton backButton = null;
	/**
	 * Sent as the feedback type; nothing in this screen changes it.
	 */
	String type = "opinion";

	/**
	 * Only an exact empty string is rejected; text made only of spaces passes.
	 */
	final boolean checkInput() {
		if (this.content.getText().toString().equals("")) {
			Toast.makeText(CenterFeedBack.this, "内容不能为空", Toast.LENGTH_SHORT)
					.show();
			return false;
		}
		return true;
	}

	private void init() {
		this.content = (EditText) findViewById(R.id.editfeedback);
		this.submit = (Button) findViewById(R.id.button38);
		backButton = (ImageButton) this.findViewById(R.id.centerFeedBack_back);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, since a window feature must be set before content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.center_feedback);
		init();
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		this.submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkInput()) {
					FeedBackTask task = new FeedBackTask(
							CenterFeedBack.this);
					// The order must match userFeedbacks(userId, type, content, ...): username, type,
					// text, the fixed "2.3.2" string and the device model.
					task.execute(App.getCurrentUser().getUsername(), type, content
							.getText().toString(),
							"2.3.2", Build.MODEL);
				}
			}
		});
	}
}
