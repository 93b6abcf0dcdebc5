package cn.ralrinia.ui;

import cn.ralrinia.R;

/**
 * 银行卡充值：显示所选套餐，按金额向服务器提交银行卡支付订单
 */
public class CenterBankRecharge extends CenterAliPay {

	public CenterBankRecharge() {
		views = new int[] { R.layout.bank_recharge, R.id.bank_recharge_back_btn, R.id.bank_recharge_info,
				R.id.bank_recharge_introduce, R.id.bank_recharge_client_btn };
		payType = "bank";
	}
}
