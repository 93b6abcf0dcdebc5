/*
 * Contract of the public service: login, signup, verification codes, password recovery, server
 * preferences, version checks, start images and log upload. PublicApi creates a proxy for it at
 * the public endpoint. Methods that take a ClientInfo get it from HessianUtils.getClientInfo
 * inside PublicApi, so callers of the wrapper never build one.
 */
package cn.ralrinia.hessian;

import cn.ralrinia.api.pojo.ClientInfo;
import cn.ralrinia.api.pojo.RequestResult;

public interface IPublicAPI {
	/**
	 * 登陆
	 */
	public RequestResult login(String username, String password,
			ClientInfo clientInfo);

	/**
	 * 验证码注册
	 */
	public RequestResult signupVerify(String username, String verifyCode,
			String password, String imsi, ClientInfo clientInfo);

	/**
	 * 发送邀请短信
	 */
	public RequestResult inviteSMS(String imsi, String inviteCode);

	/**
	 * 获取服务器配置
	 */
	public RequestResult getServerPrefs();

	/**
	 * 获取注册随机号码
	 */
	public RequestResult getRegPhone();

	/**
	 * 获取自动注册结果
	 */
	public RequestResult getAutoRegResult(String autuId);

	/**
	 * 恢复密码
	 */
	public RequestResult findPassword(String mobile);

	/**
	 * 获取验证码
	 */
	public RequestResult getVerifyCode(String mobile);

	/**
	 * 检查版本更新
	 */
	public RequestResult getVersion();

	/**
	 * 更新在线状态
	 */
	public RequestResult updateOnlineState(String userId, Boolean onlineState);

	/**
	 * PublicApi.checkImsi supplies clientInfo, so its callers pass only the IMSI.
	 */
	public RequestResult checkImsi(String imsi, ClientInfo clientInfo);

	// 监听服务器消息
	public String monitorMessage();

	/**
	 * 上传日志
	 */
	public RequestResult uploadLog(String instructId, String appName,
			String log, String touchPhone);

	/**
	 * 获取编码信息
	 */
	public RequestResult getEncodeInfo(long encodeId);

	// 获取推广应用
	public RequestResult getRecommendApp(long appId);

	/**
	 * @Method: getStartImgInfo
	 * @Description: 获取启动图(开机画面等)信息
	 */
	public RequestResult getStartImgInfo();

	/**
	 * @Method: getStartImg
	 * @Description: 获取启动图
	 */
	public RequestResult getStartImg(int picId);

	/**
	 * 注册
	 */
	public RequestResult signup(String mobile, String password,
			ClientInfo clientInfo);
}
