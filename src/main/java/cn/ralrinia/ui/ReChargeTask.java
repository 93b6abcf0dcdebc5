/*
 * Submits a prepaid card recharge off the UI thread. CenterCardRecharge passes the username,
 * amount, card number, password and type, and doInBackground reorders them for UserApi.reCharge.
 * onPostExecute shows the server's message with a hint to refresh the balance after two minutes on
 * success, or an error message otherwise. It then dismisses the progress dialog.
 */
package cn.ralrinia.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.utils.Common;
import cn.ralrinia.widgets.ProgressDialogStyle;

/*
 * 充值--doInBackground()
 * 需要传入
 * 用户的用户名
 * 充值卡充值金额
 * 充值卡的编号
 * 充值卡的密码
 * 充值卡类型
 * */
class ReChargeTask extends AsyncTask<String, ProgressDialogStyle, RequestResult> {
    final CenterCardRecharge activity;
    ProgressDialogStyle dialog;

    ReChargeTask(CenterCardRecharge activity) {
        super();
        this.activity = activity;
        // This dialog is replaced in onPreExecute, so the one shown and later dismissed is the one
        // made there.
        dialog = new ProgressDialogStyle(activity);
    }

    @Override
    protected RequestResult doInBackground(String... params) {
        // 异步请求充值
        UserApi api = new UserApi();
        // 接口的参数顺序：用户名、卡号、密码、卡类型、金额
        return api.reCharge(params[0], params[2], params[3],
                params[4], params[1]);
    }

    @Override
    protected void onPostExecute(RequestResult result) {

        // isCorrect picks the path; a success shows a short toast, while a failure goes through
        // Common.showMessage.
        if (result.isCorrect()) {
            Toast.makeText(activity, result.getMsg() + ",请2分钟后刷新余额显示!",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The server's message is shown; a result without one shows this fixed text.
            Common.showMessage(result.getMsg() != null ? result.getMsg() : "充值请求提交过于频繁,请稍后再次提交.", activity);
        }
        // Dismissed after either message, so the progress dialog closes whatever the outcome.
        dialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        // Built here on the UI thread before the request starts, replacing the constructor's
        // dialog.
        dialog = ProgressDialogStyle.createDialog(activity);
        dialog.setMessage("正在提交充值申请...");
        dialog.show();
    }

}
