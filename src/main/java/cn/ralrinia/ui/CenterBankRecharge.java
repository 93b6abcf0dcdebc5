package cn.ralrinia.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.utils.Common;
import cn.ralrinia.widgets.ProgressDialogStyle;

/**
 * 银行卡充值：显示所选套餐，按金额向服务器提交银行卡支付订单
 */
public class CenterBankRecharge extends TyActivity {
	private ImageButton backButton;
	private TextView packInfo;
	private TextView packIntroduce;
	private Button payButton;
	String chargeMoneyString = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_recharge);
		backButton = (ImageButton) findViewById(R.id.bank_recharge_back_btn);
		packInfo = (TextView) findViewById(R.id.bank_recharge_info);
		packIntroduce = (TextView) findViewById(R.id.bank_recharge_introduce);
		payButton = (Button) findViewById(R.id.bank_recharge_client_btn);
		// 套餐名中“元”之前的部分为充值金额
		String packName = getIntent().getExtras().getString("pack_name");
		chargeMoneyString = packName.split("元")[0];
		packInfo.setText(packName);
		packIntroduce.setText(getIntent().getExtras().getString("pack_desc"));
		payButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new PayTask().execute(App.getUser(CenterBankRecharge.this).getUsername(), chargeMoneyString, "bank");
			}
		});
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	// 提交订单：用户名、金额、支付方式
	class PayTask extends AsyncTask<String, Void, RequestResult> {
		ProgressDialogStyle dialog;

		@Override
		protected RequestResult doInBackground(String... params) {
			return new UserApi().aliPay(params[0], params[1], params[2]);
		}

		@Override
		protected void onPostExecute(RequestResult result) {
			if (result.isCorrect()) {
				Toast.makeText(CenterBankRecharge.this, result.getMsg(), Toast.LENGTH_SHORT).show();
			} else if (result.getMsg() != null) {
				Common.showMessage(result.getMsg(), CenterBankRecharge.this);
			} else {
				Common.showMessage("网络异常", CenterBankRecharge.this);
			}
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(CenterBankRecharge.this);
			dialog.setMessage("正在提交订单...");
			dialog.show();
		}
	}
}
