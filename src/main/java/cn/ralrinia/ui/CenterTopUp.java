package cn.ralrinia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.ralrinia.R;

/**
 * Lets the user choose a recharge method for a package. Each option forwards the same trimmed
 * package name and description.
 */
public class CenterTopUp extends TyActivity{
	private LinearLayout card;
	private LinearLayout alipay;
	private LinearLayout bank;
	private ImageButton backButton;
	String packInfo;
	String packIntroduce;
	private void init(){
		card = (LinearLayout)findViewById(R.id.center_top_up_card);
		alipay = (LinearLayout)findViewById(R.id.center_top_up_alipay);
		bank = (LinearLayout)findViewById(R.id.center_top_up_bank);
		backButton = (ImageButton) findViewById(R.id.center_top_up_back_button);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_top_up);
		init();
		// amountLength is the length of the text before the first "元". The name is cut three
		// characters past that, keeping "元" and the next two characters. For example, "30元包月套餐"
		// gives amountLength 2 and packInfo "30元包月". The extras must hold pack_name with at least two
		// characters after the first "元", otherwise substring throws.
		int amountLength = getIntent().getExtras().getString("pack_name").split("元")[0].length();
		packInfo=getIntent().getExtras().getString("pack_name").substring(0, amountLength+3);
		packIntroduce=getIntent().getExtras().getString("pack_desc");
		card.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("pack_name",packInfo);
				intent.putExtra("pack_desc",packIntroduce);
				intent.setClass(CenterTopUp.this, CenterCardRecharge.class);
				startActivity(intent);
			}
		});
		alipay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("pack_name",packInfo);
				intent.putExtra("pack_desc", packIntroduce);
				intent.setClass(CenterTopUp.this, CenterAliPay.class);
				startActivity(intent);
			}
		});
		bank.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("pack_name",packInfo);
				intent.putExtra("pack_desc", packIntroduce);
				intent.setClass(CenterTopUp.this, CenterBankRecharge.class);
				startActivity(intent);
			}
		});
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
}
