/*
 * Runs a paged intro screen whose row of dot indicators follows the visible page, then forwards
 * login data to SipHome from the start button. onCreate builds the views first. Without an
 * is_login extra it opens SignUpAutoActivity and closes at once; otherwise it records
 * isFristOperation in SipConfigWrapper. MyScrollLayout reports each page change through
 * OnViewChange, and setcurrentPoint moves the one disabled dot, which marks the current page, to
 * that index.
 */
package cn.ralrinia.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrinia.R;
import cn.ralrinia.utils.SipConfigWrapper;

public class NavigationActivity extends TyActivity implements
		OnViewChangeListener {
	private MyScrollLayout mScrollLayout;
	private LinearLayout pointLLayout;
	private RelativeLayout mainRLayout;
	private ImageView[] imgs;
	private int count;
	private int currentItem;
	private Button startBtn;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	private LinearLayout animLayout;
	boolean isMsgSend = false,showRegDialog=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navigation_activity);
		initView();
	
		if(getIntent().getBooleanExtra("is_login", false)){
			SipConfigWrapper config = new SipConfigWrapper(NavigationActivity.this);
			config.putBoolean("isFristOperation",true);
		}else{
			startActivity(new Intent(this,SignUpAutoActivity.class));
			finish();
		}

	}

	 @Override
	 public void onBackPressed() {
	 super.onBackPressed();
	 finish();
	 }

	private void initView() {

		mScrollLayout = (MyScrollLayout) findViewById(R.id.ScrollLayout);
		pointLLayout = (LinearLayout) findViewById(R.id.llayout);
		mainRLayout=(RelativeLayout)findViewById(R.id.main_rlayout);
		startBtn = (Button) findViewById(R.id.startBtn);
		startBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent();
				
				if(getIntent().getBooleanExtra("is_login", false)){
					 Bundle extras=getIntent().getExtras();
				     // The cv and sign extras go to SipHome unchanged; showRegDialog is never
				     // assigned in this class, so it is sent as false.
				     ContentValues cv=(ContentValues)extras.get("cv");
				     String sign=(String)extras.get("sign");
				     intent.putExtra("cv",cv);
				     intent.putExtra("sign", sign);
				     intent.putExtra("show_reg_dialog", showRegDialog);
				     intent.setClass(NavigationActivity.this, SipHome.class);
				     startActivity(intent);
				     finish();
				}else{
					 // resultIntent is a field, so this same instance is filled here and handed
					 // back through setResult to the activity that started this one.
					 resultIntent.setClass(NavigationActivity.this,
					 WelcomActivity.class);
					 setResult(Activity.RESULT_OK, resultIntent);
	                 NavigationActivity.this.finish();
				}
			}
		});
		animLayout = (LinearLayout) findViewById(R.id.anim_Layout);
		leftLayout = (LinearLayout) findViewById(R.id.aad);
		rightLayout = (LinearLayout) findViewById(R.id.uuu);

		// Each page needs an indicator, so the first count children of pointLLayout must be
		// ImageViews, and with no pages the index 0 access below throws.
		count = mScrollLayout.getChildCount();
		imgs = new ImageView[count];

		for (int i = 0; i < count; i++) {
			imgs[i] = (ImageView) pointLLayout.getChildAt(i);
			imgs[i].setEnabled(true);
			imgs[i].setTag(i);
		}

		currentItem = 0;
		imgs[currentItem].setEnabled(false);
		mScrollLayout.SetOnViewChangeListener(this);

	}

	Intent resultIntent=new Intent();
	
	private void setcurrentPoint(int position) {
		// Out-of-range or unchanged positions are ignored. With three pages and currentItem 0,
		// position 2 re-enables dot 0, disables dot 2 and sets currentItem to 2, while position 3
		// does nothing.
		if (position < 0 || position > count - 1 || currentItem == position) {
			return;
		}

		imgs[currentItem].setEnabled(true);
		imgs[position].setEnabled(false);

		currentItem = position;
	}

	@Override
	public void OnViewChange(int screen) {
		setcurrentPoint(screen);
	}

	
	
}
