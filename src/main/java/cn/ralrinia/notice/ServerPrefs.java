/*
 * When constructed, refreshes server-side settings into PreferenceStore if the last refresh is
 * more than six hours old, then serves the invite text and recharge info from that store. Only a
 * successful PublicApi.getServerPrefs result writes the URLs, invite template, recharge info,
 * three rates and a new timestamp. A failed or throwing call leaves the stored timestamp as it
 * was, so the next construction tries again. The fields hold built-in fallbacks used when the
 * store yields null.
 */
package cn.ralrinia.notice;

import android.content.Context;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.PublicApi;

import java.util.Date;

public final class ServerPrefs {
    /**
     * 偏好
     */
    PreferenceStore prefs;

    /**
     * 下载地址
     */
    private String downloadUrl = "";
    /**
     * APK URL
     */
    private String apkUrl = "";
    /**
     * 邀请信息
     */
    private String inviteMsg = String.format(
            "打电话免费啦!鸟语WIFI下长途市话免费打!下载体验猛戳:%s", downloadUrl);
    /**
     * 充值信息
     */
    private String rechargeInfo = "";
    /**
     * 转接费率
     */
    private float directRate = 4f;
    /**
     * 回拨费率
     */
    private float callbackRate = 8f;
    /**
     * 会议费率
     */
    private float meetingRate = 4f;

    /**
     * 程序上下文
     */
    Context context;

    /**
    * 服务器偏好初始化
    * 
    * @param context 程序上下文
    */
    public ServerPrefs(Context context) {
        this.context = context;
        prefs = new PreferenceStore(context);
        try {
            Long lastUpdateTime = prefs.getLong("server_pref_last_update");
            long now = new Date().getTime();
            long delta = now - lastUpdateTime;
            // 21600000 ms is 6 × 60 × 60 × 1000. With no timestamp stored, getLong gives 0, so
            // delta equals the current epoch time and the first construction fetches.
            if (delta > 21600000)// 每6小时更新一次
            {
                try {
                    PublicApi api = new PublicApi();
                    RequestResult r = api.getServerPrefs();
                    if (r.isCorrect())// 请求成功
                    {
                        prefs.putString("download_url", r.getString("download_url"), false);
                        prefs.putString("apk_url", r.getString("apk_url"), false);
                        prefs.putString("invite_msg", r.getString("invite_msg"), false);
                        prefs.putString("recharge_info", r.getString("recharge_info"), false);
                        prefs.putFloat("direct_rate", r.getFloat("direct_rate"));
                        prefs.putFloat("callback_rate", r.getFloat("callback_rate"));
                        prefs.putFloat("meeting_rate", r.getFloat("meeting_rate"));
                        // Written only after every value above, and only for a correct result.
                        prefs.putLong("server_pref_last_update", new Date().getTime());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取邀请短信文本，使用本地存储的模板和下载地址
    * 
    * @return 邀请短信文本
    */
    public final String getInviteMsg() {
        String msgFormat = prefs.getString(
                "invite_msg", false);
        if (msgFormat != null) {
            String dl = prefs.getString("download_url", false);
            if (dl != null) {
                downloadUrl = dl;
            }
            // The stored template must be a valid format string taking one String argument, which
            // is filled with the download URL. Otherwise String.format throws out of this method.
            inviteMsg = String.format(msgFormat,downloadUrl);
        }
       return inviteMsg;
    }

    /**
     * 获取充值信息
     * 
     * @return 充值信息
     */
    public final String getRechargeInfo() {
        String result = prefs.getString("recharge_info", false);
        if (result != null) {
            // The latest stored text replaces the field, so later calls keep the last value read.
            rechargeInfo = result;
        }
        return rechargeInfo;
    }
}
