/*
 * Wrapper for the public service that adds client behaviour around the raw proxy calls. It fills
 * in ClientInfo and lengthens the read timeout for verification codes. Its login encrypts the
 * credentials, drops any old session cookie and can open LoginActivity on refusal. The other
 * methods forward unchanged. RalriniaHessianFactory also creates a PublicApi to log in again when
 * a session has expired.
 */
package cn.ralrinia.hessian;

import android.content.Intent;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.ui.LoginActivity;
import cn.ralrinia.utils.DES;

public class PublicApi {

	RalriniaHessianFactory factory;

	IPublicAPI api;

	public PublicApi() {
		String url = ApiConfig.serverUrl + "public";
		factory = new RalriniaHessianFactory();
		try {
			api = (IPublicAPI) factory.create(IPublicAPI.class, url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public RequestResult checkImsi(String imsi) {
		return api.checkImsi(imsi, HessianUtils.getClientInfo());
	}

	public RequestResult findPassword(String mobile) {
		return api.findPassword(mobile);
	}

	public RequestResult getAutoRegResult(String autuId) {
		return api.getAutoRegResult(autuId);
	}

	public RequestResult getEncodeInfo(long encodeId) {
		return api.getEncodeInfo(encodeId);
	}

	public RequestResult getRecommendApp(long appId) {
		return api.getRecommendApp(appId);
	}

	public RequestResult getRegPhone() {
		return api.getRegPhone();
	}

	public RequestResult getServerPrefs() {
		return api.getServerPrefs();
	}

	public RequestResult getStartImg(int picId) {
		return api.getStartImg(picId);
	}

	public RequestResult getStartImgInfo() {
		return api.getStartImgInfo();
	}

	public RequestResult getVerifyCode(String mobile) {
		// The proxy takes its read timeout from this factory, so this call gets 50 s, and the
		// factory then goes back to the 30 s its constructor set.
		factory.setReadTimeout(50 * 1000);
		RequestResult result = api.getVerifyCode(mobile);
		factory.setReadTimeout(30 * 1000);
		return result;
	}

	public RequestResult getVersion() {
		return api.getVersion();
	}

	public RequestResult login(String username, String password, boolean openLoginOnRefusal) {
		// Clearing both the memory and the stored cookie first makes the login request go out with
		// no session cookie; the proxy's header parsing then saves the cookie from the login
		// response for later calls.
		RalriniaHessianFactory.clearCookieCache();
		RequestResult result = null;
		try {
			// Username and password are encrypted here with DES.encrypt before sending.
			result = api.login(DES.encrypt(username), DES.encrypt(password),
					HessianUtils.getClientInfo());
			if (!result.isCorrect()) {
				// The factory's relogin passes false, so that path never opens this screen from
				// here.
				if (openLoginOnRefusal) {
					Intent intent = new Intent();
					intent.setClass(App.getAppContext(), LoginActivity.class);
					// NEW_TASK is required because the activity is started from the application
					// context, not from an activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					App.getAppContext().startActivity(intent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure here, including isCorrect on a null reply, yields code 4000 with a
			// network-error message.
			if (result == null) {
				result = new RequestResult();
			}
			result.setCode(4000);
			result.setMsg("连接服务器失败，请检查网络设置是否正常");
		}
		return result;
	}

	public RequestResult signupVerify(String username, String verifyCode,
			String password, String imsi) {
		return api.signupVerify(username, verifyCode, password, imsi,
				HessianUtils.getClientInfo());
	}

	public RequestResult updateOnlineState(String userId, Boolean onlineState) {
		return api.updateOnlineState(userId, onlineState);
	}

	public RequestResult uploadLog(String instructId, String appName,
			String log, String touchPhone) {
		return api.uploadLog(instructId, appName, log, touchPhone);
	}

}
