/*
 * 替身：代替应用自己的服务器（账号、登录与计费服务器在此无法取得）。
 * Stand-in for the app's own server: the IPublicAPI calls the jobs make (same names and arguments;
 * StandInServer answers 3001 for the rest).
 */
package cn.ralrinia.server;

import cn.ralrinia.api.pojo.ClientInfo;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.utils.DES;

public class PublicService {
	final ServerState state;

	PublicService(ServerState state) {
		this.state = state;
	}

	static RequestResult result(int code, String msg) {
		RequestResult r = new RequestResult();
		r.setCode(code);
		r.setMsg(msg);
		return r;
	}

	/** 用户名、密码是 DES 密文；答个人资料（User.fromContentValues 所读）并开会话 */
	public RequestResult login(String username, String password, ClientInfo clientInfo) throws Exception {
		Account a = state.account(DES.decrypt(username));
		if (a == null) {
			return result(3101, "用户不存在");
		}
		if (!a.password.equals(DES.decrypt(password))) {
			return result(3102, "密码错误");
		}
		StandInServer.CALL.get().newSession = state.newSession(a);
		RequestResult r = result(1, "登录成功");
		r.put("username", a.username);
		r.put("phone", a.phone);
		r.put("nickname", a.nickname);
		r.put("email", "");
		return r;
	}

	public RequestResult getVerifyCode(String mobile) {
		if (mobile == null || !mobile.matches("1\\d{10}")) {
			return result(3103, "手机号码不正确");
		}
		state.newCode(mobile);
		return result(1, "验证码已发送");
	}

	/** 验证码须是发给该号码的；密码为空时由服务器生成。答 username 与账号的 password */
	public RequestResult signupVerify(String username, String verifyCode, String password, String imsi,
			ClientInfo clientInfo) {
		synchronized (state) {
			if (verifyCode == null || !verifyCode.equals(state.sentCode(username))) {
				return result(3104, "验证码错误");
			}
			if (state.account(username) != null) {
				return result(3105, "该手机号已注册");
			}
			state.codes.remove(username);
			Account a = state.addAccount(username,
					password == null || password.length() == 0 ? state.digits(6) : password);
			RequestResult r = result(1, "注册成功");
			r.put("username", a.username);
			r.put("password", a.password);
			return r;
		}
	}

	/** 密码以短信发到绑定的手机（此处打印） */
	public RequestResult findPassword(String mobile) {
		synchronized (state) {
			for (Account a : state.accounts.values()) {
				if (mobile != null && mobile.equals(a.phone)) {
					System.out.println("[stand-in server] SMS to " + mobile + ": 您的密码是 " + a.password);
					return result(1, "密码已发送到您的手机");
				}
			}
		}
		return result(3106, "该手机号未注册");
	}

	/**
	 * 一键注册第一步：答 id、phone（设备要发短信去的号码）与 content（短信内容，含 id）。
	 * 短信到达由 ServerState.smsArrived 扮演。
	 */
	public RequestResult getRegPhone() {
		synchronized (state) {
			String id = state.digits(8);
			state.autoRegs.put(id, null);
			RequestResult r = result(1, null);
			r.put("id", id);
			r.put("phone", "10690000");
			r.put("content", "ZC" + id);
			return r;
		}
	}

	/** 短信未到答 3108；到后答新账号的 username 与 password */
	public RequestResult getAutoRegResult(String autuId) {
		synchronized (state) {
			if (!state.autoRegs.containsKey(autuId)) {
				return result(3107, "注册请求不存在");
			}
			Account a = state.account(state.autoRegs.get(autuId));
			if (a == null) {
				return result(3108, "尚未收到注册短信");
			}
			RequestResult r = result(1, "注册成功");
			r.put("username", a.username);
			r.put("password", a.password);
			return r;
		}
	}

	public RequestResult getServerPrefs() {
		RequestResult r = result(1, null);
		r.put("download_url", state.baseUrl + "files/ralrinia.apk");
		r.put("apk_url", state.baseUrl + "files/ralrinia.apk");
		r.put("invite_msg", "我在用免费电话，打电话不花钱，快来试试：%s");
		r.put("recharge_info", "充值卡、支付宝、银行卡均可充值，到账后可购买套餐");
		r.getMap().put("direct_rate", 0.1f);
		r.getMap().put("callback_rate", 0.12f);
		r.getMap().put("meeting_rate", 0.15f);
		return r;
	}

	/** showtime 毫秒 */
	public RequestResult getStartImgInfo() {
		RequestResult r = result(1, null);
		r.put("showtime", 3000);
		r.put("id", 1);
		return r;
	}

	public RequestResult getStartImg(int picId) {
		if (picId != 1) {
			return result(3109, "启动图不存在");
		}
		RequestResult r = result(1, null);
		r.getMap().put("img", StandInServer.PNG);
		return r;
	}
}
