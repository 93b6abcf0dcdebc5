/*
 * Wraps a remote user service. The constructor obtains an IUserAPI proxy from
 * RalriniaHessianFactory for ApiConfig.serverUrl plus "user", and almost every method passes its
 * arguments straight to that proxy and returns its result. Only getHead and uploadHead do more:
 * getHead turns a Base64 reply into a Bitmap, and uploadHead turns a Bitmap into Base64. The
 * factory is kept after construction because uploadHead changes its read timeout around the
 * upload. All calls share that one proxy and factory.
 */
package cn.ralrinia.hessian;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.api.pojo.RequestResultBillList;
import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.utils.ImageUtils;
import cn.ralrinia.utils.MyBase64;

import java.util.HashMap;

public class UserApi {
	/**
	 * Remote proxy. It stays null if creation failed in the constructor, and then every forwarding
	 * method throws NullPointerException.
	 */
	IUserAPI api;
	/**
	 * Kept so uploadHead can change the read timeout after the proxy exists.
	 */
	RalriniaHessianFactory factory;
	
	public UserApi() {
		String url = ApiConfig.serverUrl + "user";
		factory = new RalriniaHessianFactory();
		// A failure here is only printed, so construction still returns normally and the error
		// shows up at the first call.
		try {
			api = (IUserAPI) factory.create(IUserAPI.class, url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public RequestResult addInvite(String username,String number){
		return api.addInvite(username, number);
	}
	
	public RequestResult aliPay(String username, String chargeMoney, String payType){
		return api.aliPay(username, chargeMoney, payType);
	}
	public RequestResult appClicked(String itemCode){
		return api.appClicked(itemCode);
	}
	public RequestResult bindPhone(String username, String phone, String code, String newPwd, String deviceId){
		return api.bindPhone(username, phone, code, newPwd, deviceId);
	}
	public RequestResult buyPack(String username, int packId){
		return api.buyPack(username, packId);
	}
	public RequestResult contactsBackup(String username, String encodingmethod){
		return api.contactsBackup(username, encodingmethod);
	}
	public RequestResult dailyOperation(String username,String action){
		return api.dailyOperation(username, action);
	}

	public RequestResult doubleCallback(String username, String phone, String calledNumber, int callbackMode){
		return api.doubleCallback(username, phone, calledNumber, callbackMode);
	}
	
	public RequestResult getBalance(String username){
		return api.getBalance(username);
	}
	public RequestResult getBalanceInfo(String username){
		return api.getBalanceInfo(username);
	}
	public RequestResult getAppInfo(String username){
		return api.getAppInfo(username);
	}
	public RequestResultBillList getBillList(String username, String start, String end){
		return api.getBillList(username,start,end);
	}
	public RequestResult getFriendsState(String numbers){
		return api.getFriendsState(numbers);
	}
	
	/**
	 * Returns null when the reply is not correct or when decoding fails; decodeByteArray also
	 * yields null for bytes that are not a supported image.
	 */
	public Bitmap getHead(String username,String size){
		Bitmap head = null;
		RequestResult result = api.getHead(username, size);
		if (result.isCorrect()) {
			// The image arrives as a Base64 string under the "file" key.
			String base64 = result.getString("file");
			try {
				byte[] data = MyBase64.decode(base64);
				head = BitmapFactory.decodeByteArray(data, 0, data.length);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return head;
	}
	/**
	 * Forwards to the proxy's no-argument getPackInfo, separate from the per-user overload below.
	 */
	public RequestResult getPackInfo(){
		return api.getPackInfo();
	}
	public RequestResult getPackInfo(String username){
		return api.getPackInfo(username);
	}

	public RequestResult getProfile(String username){
		return api.getProfile(username);
	}
	
	/**
	 * Package-private: only callable from cn.ralrinia.hessian.
	 */
	RequestResult getShareMsg(String referrer,String to){
		return api.getShareMsg(referrer, to);
	}
	public RequestResult getSipProfile(String username){
		return api.getSipProfile(username);
	}
	public RequestResult getSystemNotification(int lastId){
		return api.getSystemNotification(lastId);
	}
	public RequestResult modifyPassword(String username, String old_password, String new_password){
		return api.modifyPassword(username, old_password, new_password);
	}
	public RequestResult queryGift(String username){
		return api.queryGift(username);
	}

	public RequestResult queryPack(String username){
		return api.queryPack(username);
	}

	public RequestResult reCharge(String username,String cardNum, String  cardPassword ,String chargeType, String chargeMoney){
		return api.reCharge(username, cardNum, cardPassword, chargeType, chargeMoney);
	}
	public RequestResult turnOnStun(String username, int turn){
		return api.turnOnStun(username, turn);
	}

	public RequestResult upAppState(String username,int appId,int point,int appState){
		return api.upAppState(username, appId, point, appState);
	}
	public RequestResult updateProfile(HashMap attributes){
		return api.updateProfile(attributes);
	}
	public RequestResult uploadHead(String username , Bitmap head){
		// uploading the image may take longer than a normal request
		factory.setReadTimeout(120000L);
		try {
		// The Bitmap is converted by ImageUtils.convertBitmap and then encoded to Base64 by
		// HessianUtils before the request.
		String base64 = HessianUtils.fileToBase64(ImageUtils.convertBitmap(head));
		return api.uploadHead(username,base64);
		} finally {
		// Restores the 30 s read timeout, also when conversion or upload throws.
		factory.setReadTimeout(30000L);
		}
	}
	
	public RequestResult userFeedbacks(String username, String type,String content, String version , String touchPhone){
		return api.userFeedbacks(username, type, content, version, touchPhone);
	}
}
