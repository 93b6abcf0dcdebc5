package cn.ralrinia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.ralrinia.R;
import cn.ralrinia.models.App;

import net.youmi.android.AdManager;
import net.youmi.android.offers.OffersManager;

/**
 * Entry screen with two recommendation sources: the third-party offers wall and the in-app
 * recommendation list.
 */
public class CenterRecommedEntrance extends TyActivity {
	private LinearLayout youMi;
	private LinearLayout ralriNia;
	private ImageButton backButton;

	public void init() {
		youMi = (LinearLayout) findViewById(R.id.centerYouMi);
		ralriNia = (LinearLayout) findViewById(R.id.centerRalriNia);
		backButton = (ImageButton) findViewById(R.id.btn_back_centerdetail);
		// 进入有米广告系统
		youMi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Any exception from the ad library is caught and printed, so a tap cannot
					// crash this screen.
					AdManager.getInstance(CenterRecommedEntrance.this)
							.setEnableDebugLog(true);
					// 开启有米积分墙
					OffersManager
							.getInstance(CenterRecommedEntrance.this)
							.showOffersWall();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});
		// 进入鸟说系统
		ralriNia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(CenterRecommedEntrance.this,
						TabAppRecommend.class);
				startActivity(intent);
			}

		});
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CenterRecommedEntrance.this.onBackPressed();

			}

		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_recorne_page);
		// init must follow setContentView, because findViewById returns null before the layout is
		// set.
		init();
		AdManager.getInstance(this).init("YOUR_APP_ID",
				"YOUR_APP_SECRET", false);
		OffersManager.getInstance(this).onAppLaunch();
		// The offers wall user id is the current username, read once when the screen is created.
		OffersManager.getInstance(this).setCustomUserId(
				App.getCurrentUser().getUsername());
	}

}
