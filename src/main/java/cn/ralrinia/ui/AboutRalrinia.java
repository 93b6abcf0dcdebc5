package cn.ralrinia.ui;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.ralrinia.R;

/**
 * 关于：显示当前版本
 */
public class AboutRalrinia extends TyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_ralrinia_now);
		ImageButton backButton = (ImageButton) findViewById(R.id.about_ralrinia_back_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		TextView versions = (TextView) findViewById(R.id.about_versions);
		try {
			versions.setText("版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
