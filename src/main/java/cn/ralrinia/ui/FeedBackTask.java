/*
 * Runs the feedback request off the UI thread and reports the result. onPreExecute shows a
 * progress dialog. doInBackground passes the five strings in order to UserApi.userFeedbacks.
 * onPostExecute then toasts success or failure and dismisses the dialog.
 */
package cn.ralrinia.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.widgets.ProgressDialogStyle;

class FeedBackTask extends AsyncTask<String, ProgressDialogStyle, RequestResult> {
    /**
     * Sends feedback off the UI thread. It writes to activity.content on success.
     */
    final CenterFeedBack activity;
    ProgressDialogStyle dialog;

    FeedBackTask(CenterFeedBack activity) {
        super();
        this.activity = activity;
        // This dialog is replaced in onPreExecute, so the one shown and later dismissed is the one
        // made there.
        dialog = new ProgressDialogStyle(activity);
    }

    @Override
    protected RequestResult doInBackground(String... params) {
        // 异步提交意见反馈
        UserApi api = new UserApi();
        return api.userFeedbacks(params[0], params[1],
                params[2], params[3], params[4]);
    }

    @Override
    protected void onPostExecute(RequestResult result) {
        // A null result and a result that is not correct both get the same network-error toast.
        if (result == null || !result.isCorrect()) {
            Toast.makeText(activity, "网络异常，请检查是否有网络", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(activity, "提交成功，感谢您的支持", Toast.LENGTH_SHORT)
                    .show();
            activity.content.setText("");
        }
        // Dismissed after either branch, so the progress dialog closes once the request returns.
        dialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        dialog = ProgressDialogStyle.createDialog(activity);
        dialog.setMessage("正在请求服务器...");
        dialog.show();
    }

}
