/*
 * Shows a package's name, description and the user's balance, and lets the user buy the package.
 * onCreate reads pack_id from the launching intent before init fills the views from the same
 * extras and from saved preferences. The buy button runs BuyPackTask, which calls the server off
 * the UI thread and acts on the result code. On success it flags the balance for refresh and opens
 * TabCenter. On a low balance it forwards the package name and description to CenterTopUp.
 */
package cn.ralrinia.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.utils.Common;
import cn.ralrinia.widgets.MsgDialog;
import cn.ralrinia.widgets.ProgressDialogStyle;

public class ChoosePackDetail extends TyActivity
{
	private ImageButton backButton;
	private TextView balance,packInfo,packIntroduce;
	private Button buyPackButton;
	String packId;
	
	private void init()
	{
		balance=(TextView) findViewById(R.id.pack_detail_current_balance_txt);
		packInfo=(TextView) findViewById(R.id.pack_detail_price_self_txt);
		packIntroduce=(TextView) findViewById(R.id.pack_detail_introduce_txt);
		backButton = (ImageButton) findViewById(R.id.pack_detail_confirm_back_button);
		buyPackButton=(Button) findViewById(R.id.pack_detail_buy_pack_button);
		buyPackButton.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				new BuyPackTask().execute(packId);
			}
		});
		backButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				ChoosePackDetail.this.onBackPressed();
			}
		});
		PreferenceStore prefs =new PreferenceStore(this);
		// The stored balance is divided by 100 for display, so a stored 1250 shows as 12.5元.
		balance.setText(prefs.getFloat("balance").floatValue()/ 100.0F+"元");
		String packName=getIntent().getExtras().getString("pack_name");
		String[] parts=packName.split("元");
		// The shown text is the amount before the first 元 plus the next three characters: for
		// 5元60分钟, parts[0] is 5 with length 1, so characters 0 to 3 give 5元60.
		int amountLength=parts[0].length();
		packInfo.setText(getIntent().getExtras().getString("pack_name").subSequence(0, amountLength+3));
		packIntroduce.setText(getIntent().getExtras().getString("pack_desc"));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dz_activity_center_detail_chargecard_layout);
		// packId must be set before the buy button can be pressed, since the click passes it to
		// BuyPackTask and doInBackground parses it as an integer.
		packId=getIntent().getExtras().getString("pack_id");
		init();
	}
	class BuyPackTask extends AsyncTask<String, Void, RequestResult> 
	{
		ProgressDialogStyle dialogStyle = null;

		@Override
		protected RequestResult doInBackground(String... params) 
		{
			return new UserApi().buyPack(App.getUser(ChoosePackDetail.this).getUsername(), Integer.parseInt(params[0]));
		}

		@Override
		protected void onPostExecute(RequestResult result) 
		{
			// Code 2 means the purchase went through and code 1 means the balance was too low, as
			// the dialog texts show. A correct result with any other code shows nothing, and a
			// result that is not correct shows the server message.
			if (result.isCorrect())
			{
				if (result.getCode() == 2)
				{
					new MsgDialog.Builder(ChoosePackDetail.this).setTitle("温馨提示").setMessage("恭喜订购成功，您现在可以去打电话了哦！").setPositiveButton("确定", new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							Intent i = new Intent();
							i.setClass(ChoosePackDetail.this,TabCenter.class);
							startActivity(i);
							PreferenceStore prefs=new PreferenceStore(ChoosePackDetail.this);
							// Stores need_update_balance as true in preferences before this
							// activity finishes; this class itself never reads it.
							prefs.putBoolean("need_update_balance",true);
							finish();
						}
					}).create().show();
				}
				if(result.getCode()==1)
				{
					new MsgDialog.Builder(ChoosePackDetail.this).setTitle("温馨提示").setMessage("您的余额不足，请先充值后再购买！！").setPositiveButton("确定", new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							Intent i = new Intent();
							i.setClass(ChoosePackDetail.this,CenterTopUp.class);
							// The package name and description from this screen's own intent are
							// passed on to CenterTopUp.
							i.putExtra("pack_name", getIntent().getExtras().getString("pack_name"));
							i.putExtra("pack_desc", getIntent().getExtras().getString("pack_desc"));
							startActivity(i);
							finish();
						}
					}).create().show();
				}
			} 
			else
			{
				Common.showMessage(result.getMsg(), ChoosePackDetail.this);
			}
			// The progress dialog from onPreExecute is dismissed in every branch, after any result
			// dialog has been shown.
			dialogStyle.dismiss();
		}

		@Override
		protected void onPreExecute() 
		{
			// Runs on the UI thread before doInBackground, so dialogStyle is always set by the
			// time onPostExecute dismisses it.
			dialogStyle = ProgressDialogStyle
					.createDialog(ChoosePackDetail.this);
			dialogStyle.setMessage("正在订购套餐请稍后...");
			dialogStyle.show();
		}
	}
}
