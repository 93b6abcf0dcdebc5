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
 * 支付宝充值：显示所选套餐，按金额向服务器提交支付宝订单
 */
public class CenterAliPay extends TyActivity {
	private ImageButton backButton;
	private TextView packInfo;
	private TextView packIntroduce;
	private Button payButton;
	String chargeMoneyString = "";
	// 布局、返回键、套餐、说明、支付键与支付方式；银行卡充值(CenterBankRecharge)换成它自己的
	int[] views = { R.layout.alipay_recharge, R.id.alipay_recharge_back_btn, R.id.alipay_recharge_info,
			R.id.alipay_recharge_introduce, R.id.alipay_recharge_client_btn };
	String payType = "alipay";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(views[0]);
		backButton = (ImageButton) findViewById(views[1]);
		packInfo = (TextView) findViewById(views[2]);
		packIntroduce = (TextView) findViewById(views[3]);
		payButton = (Button) findViewById(views[4]);
		// 套餐名中“元”之前的部分为充值金额
		String packName = getIntent().getExtras().getString("pack_name");
		chargeMoneyString = packName.split("元")[0];
		packInfo.setText(packName);
		packIntroduce.setText(getIntent().getExtras().getString("pack_desc"));
		payButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new PayTask().execute(App.getUser(CenterAliPay.this).getUsername(), chargeMoneyString, payType);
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
				Toast.makeText(CenterAliPay.this, result.getMsg(), Toast.LENGTH_SHORT).show();
			} else if (result.getMsg() != null) {
				Common.showMessage(result.getMsg(), CenterAliPay.this);
			} else {
				Common.showMessage("网络异常", CenterAliPay.this);
			}
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialogStyle.createDialog(CenterAliPay.this);
			dialog.setMessage("正在提交订单...");
			dialog.show();
		}
	}
}
