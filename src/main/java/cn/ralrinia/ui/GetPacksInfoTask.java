/*
 * Fetches the user's recharge packages off the UI thread and fills CenterChoosePack's list.
 * onPreExecute shows a progress dialog, and doInBackground calls UserApi.getPackInfo with the
 * username. onPostExecute either hands the "packs" list to a CenterPackAdapter or shows a dialog
 * for a network failure or for the maintenance message. The task writes to the activity's listView
 * and titleView fields, so it is tied to that activity.
 */
package cn.ralrinia.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.ui.adapter.CenterPackAdapter;
import cn.ralrinia.widgets.MsgDialog;
import cn.ralrinia.widgets.ProgressDialogStyle;

import java.util.List;

class GetPacksInfoTask extends AsyncTask<String, ProgressDialogStyle, RequestResult> {
    final CenterChoosePack activity;

    ProgressDialogStyle dialogStyle;

    GetPacksInfoTask(CenterChoosePack activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected RequestResult doInBackground(String... params) {
        UserApi api = new UserApi();
        return api.getPackInfo(params[0]);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(RequestResult result) {
        // A correct result dismisses the progress dialog and reads the "packs" object as a raw
        // List.
        if (result != null && result.isCorrect()) {
            dialogStyle.dismiss();
            List packs = (List) result.getObj("packs");
            // An empty list leaves the ListView without an adapter and only shows a toast.
            if (packs.size() > 0) {
                CenterPackAdapter adapter = new CenterPackAdapter(packs, activity);
                activity.listView.setAdapter(adapter);
            } else {
                Toast.makeText(activity, "数据为空", Toast.LENGTH_SHORT).show();
            }
        } else if (result == null || result.getMsg() == null) {
            MsgDialog.Builder builder = new MsgDialog.Builder(activity);
            activity.titleView.setText("充值");
            builder.setTitle("提示").setMessage("你的网络连接异常，去查查网络设置吧").setPositiveButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    }).setNegativeButton("设置网络",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(
                                    android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                            activity.startActivity(intent);
                            dialog.dismiss();
                            activity.finish();
                        }
                    }).create().show();
        } else if (result.getMsg() != null && result.getMsg().equals("系统维护中，暂时不能进行充值")) {
            new MsgDialog.Builder(activity).setTitle("提示")
                    .setMessage(result.getMsg())
                    .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    }).create().show();
        }
    }

    @Override
    protected void onPreExecute() {
        // Created on the UI thread before doInBackground runs; the success branch of onPostExecute
        // dismisses it.
        dialogStyle = ProgressDialogStyle.createDialog(activity);
        dialogStyle.setMessage("正在获取套餐列表...");
        dialogStyle.show();
    }

}
