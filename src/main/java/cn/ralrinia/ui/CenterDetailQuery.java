/*
 * Menu screen whose three rows open the call log, the friend reward detail and the cash account
 * detail screens. init binds the rows and gives each one a click handler that starts the matching
 * activity. onCreate wires the back button after init has bound it.
 */
package cn.ralrinia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.ralrinia.R;

/**
 * 明细
 *
 */
public class CenterDetailQuery extends TyActivity {
	private LinearLayout callLog;
	private LinearLayout awardDetail;
	private LinearLayout accountDetail;
	private ImageButton backButton = null;

	/**
	 * Relies on the layout being set first; onCreate calls it right after setContentView.
	 */
	public void init() {
		callLog = (LinearLayout) findViewById(R.id.linearLayout12);
		awardDetail = (LinearLayout) findViewById(R.id.linearLayout13);
		accountDetail = (LinearLayout) findViewById(R.id.linearLayout14);
		backButton = (ImageButton) this.findViewById(R.id.detailQuery_back);
		callLog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 通话记录
				Intent intent = new Intent();
				// Both time extras are passed as empty strings rather than left out of the intent.
				intent.putExtra("begintime", "");
				intent.putExtra("endtime", "");
				intent.setClass(CenterDetailQuery.this, BillDetail.class);
				startActivity(intent);

			}
		});
		awardDetail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 参见好友奖励明细
				Intent intent = new Intent();
				intent.setClass(CenterDetailQuery.this, CenterAwardDetail.class);
				startActivity(intent);
			}
		});
		accountDetail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 现金帐户明细
				Intent intent = new Intent();
				intent.setClass(CenterDetailQuery.this,
						CenterAccountDetail.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_detail_query);
		init();
		// Must follow init, which is what assigns backButton.
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

}
