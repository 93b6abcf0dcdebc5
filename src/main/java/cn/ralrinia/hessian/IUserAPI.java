/*
 * Contract of the user service, covering profile and head image, balance and bills, packages,
 * recharge, phone binding, feedback, notifications, app promotion and sharing. Every method
 * returns a RequestResult except getBillList, which returns RequestResultBillList; the factory's
 * proxy honours this by building a failure result of the same type. The two getPackInfo overloads
 * share a name, so the factory turns on Hessian overloading to keep them apart on the wire.
 * updateProfile sends a raw HashMap whose keys the server interprets.
 */
package cn.ralrinia.hessian;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.api.pojo.RequestResultBillList;

import java.util.HashMap;

/**
 * Calls made through RalriniaHessianFactory's proxy report most failures as results with code 4000
 * instead of exceptions. Code 4006 or a "no login" error triggers one relogin and one repeat of
 * the call.
 */
public interface IUserAPI {
	/**
	 * @Method: getHead
	 * @Description: 获取头像
	 */
	public RequestResult getHead(String id, String head_size);

	/**
	 * @Method: uploadHead
	 * @Description: 上传头像
	 */
	public RequestResult uploadHead(String id, String headBase64);

	
	// 增值操作统计
	public RequestResult dailyOperation(String userId, String type);

	/**
	 * 获取个人详细信息
	 */
	public RequestResult getProfile(String userId);

	/**
	 * 获取个人sip账号信息
	 */
	public RequestResult getSipProfile(String userId);

	/**
	 * 修改个人详细信息
	 */
	public RequestResult updateProfile(HashMap attributes);

	/**
	 * 获取余额
	 */
	public RequestResult getBalance(String userId);

	/**
	 * 获取账户余额信息
	 */
	public RequestResult getBalanceInfo(String userId);

	/**
	 * 获取账户交易信息
	 */
	public RequestResultBillList getBillList(String userId, String beginDate,
			String endDate);

	/**
	 * 修改密码
	 */
	public RequestResult modifyPassword(String userId, String oldPassword,
			String newPassword);

	/**
	 * 获取赠品信息
	 */
	public RequestResult queryGift(String userId);

	/**
	 * 获得套餐分组
	 */
	public RequestResult getPackInfo();

	/**
	 * 获得套餐介绍
	 */
	public RequestResult getPackInfo(String userId);

	/**
	 * 查询套餐
	 */
	public RequestResult queryPack(String userId);

	/**
	 * 购买套餐
	 */
	public RequestResult buyPack(String userId, int packId);

	/**
	 * 续费（充值卡）
	 */
	public RequestResult reCharge(String userId, String cardNum,
			String cardPassword, String chargeType, String credit);

	/**
	 * 手机绑定
	 */
	public RequestResult bindPhone(String userId, String phone, String code,
			String encodePass, String deviceId);

	/**
	 * 支付宝购买
	 */
	public RequestResult aliPay(String userId, String chargeMoney, String type);

	/**
	 * 获取最新的系统消息
	 */
	public RequestResult getSystemNotification(int lastId);

	/**
	 * 用户反馈
	 */
	public RequestResult userFeedbacks(String userId,String type,String content,String version,String touchPhone);

	/**
	 * 通话完成通知服务器
	 */
	public RequestResult doubleCallback(String userId, String phone,
			String calledNumber, int doubleCallFlag);

	/**
	 * filePath is sent as a string; this call does not read or upload the file's contents.
	 */
	public RequestResult contactsBackup(String userId, String filePath);

	public RequestResult getFriendsState(String numbers);

	/**
	 * 获取应用信息
	 */
	public RequestResult getAppInfo(String userId);

	/**
	 * 应用点击
	 */
	public RequestResult appClicked(String appId);

	
	/**
	 * 开通stun服务
	 * @param id 用户id
	 */
	public RequestResult turnOnStun(String id,int sunFlag);

	//更新app状态
	public RequestResult upAppState(String userId, int appId, int point, int appState);

	public RequestResult getShareMsg(String userId, String shareChannelId);

	/**
	 * 添加邀请码
	 */
	public RequestResult addInvite(String userId, String number);

}
