/*
 * Defines the request layer of an ad client. Subclasses implement the abstract load methods, and
 * each one produces the string for one kind of request. The final fetch methods evaluate the
 * matching loader and pass its string to a new RequestSender, whose matching send method turns it
 * into an AdResponse. Only some loaders have such a wrapper here. Shared helpers build the common
 * device, app and location parameters as comma-joined JSON members, with each value URL-encoded by
 * toJsonField. randomToken samples characters from a 32-character key. Location comes from
 * AdGlobals.instance, read after the DeviceIdentity field has been asked to init whenever that
 * instance is still null.
 */
package com.jalmetix.ads;

import android.content.Context;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class ApiRequest {
	/**
	 * Each request object owns one DeviceIdentity. Both parameter builders read every device and
	 * app value through it, and its init runs whenever AdGlobals.instance is null at build time.
	 */
	private DeviceIdentity deviceInfo = new DeviceIdentity();

	/**
	 * Like every loader here, it declares the checked cipher exceptions. It has no fetch wrapper
	 * in this class, so callers handle those exceptions themselves.
	 */
	abstract String loadInterest(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	/**
	 * The loader runs first, as an argument, so any exception it throws reaches the caller before
	 * anything is sent.
	 */
	public final AdResponse fetchMenuList(Context context, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The sender's third argument is always "0" for this call.
		return new RequestSender().sendRequest(context, loadMenuList(context, startPageNum),"0");
	}

	/**
	 * The page number travels as a String and is handed to the loader untouched.
	 */
	abstract String loadMenuList(Context context, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	/**
	 * sendSearchRequest receives only the loaded string, so keywords and page reach the sender
	 * only if loadSearchList puts them into it.
	 */
	public final AdResponse fetchSearchList(Context context, String keywords, String startPageNum) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return new RequestSender().sendSearchRequest(context, loadSearchList(context, keywords, startPageNum));
	}

	abstract String loadSearchList(Context context, String keywords, String startPageNum) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	/**
	 * 广告列表
	 */
	public final AdResponse fetchAdList(Context context, String spaceId, String startPageNum, int type) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// spaceId goes both to the loader and, separately, to sendAdListRequest, so the sender
		// sees it even when the loaded string does not carry it.
		return new RequestSender().sendAdListRequest(context, spaceId, loadAdList(context, spaceId, startPageNum, type));
	}

	/**
	 * type is seen only by the loader; fetchAdList never forwards it to the sender.
	 */
	abstract String loadAdList(Context context, String spaceId, String startPageNum, int type) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	/**
	 * There is no fetch wrapper for detail in this class.
	 */
	abstract String loadDetail(Context context, AdData adData) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	public final AdResponse fetchAdComments(Context context, AdData adData, String startPageNum) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The same AdData instance is handed to both the loader and sendAdRequest.
		return new RequestSender().sendAdRequest(context, adData, loadAdComments(context, adData, startPageNum));
	}

	/**
	 * 广告评论列表
	 */
	abstract String loadAdComments(Context context, AdData adData, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSendClickAd(Context context, List list) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadUpdateInfo(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	public final AdResponse postComment(Context context, AdData adData) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The comment content reaches the sender only through the string that loadSendComment
		// builds from adData.
		return new RequestSender().sendCommentRequest(context, loadSendComment(context, adData));
	}

	abstract String loadSendComment(Context context, AdData adData) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSendShowAd(Context context, List list) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	public final AdResponse fetchAdStoreList(Context context, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Same pattern as the other wrappers, sent through sendStoreRequest.
		return new RequestSender().sendStoreRequest(context, loadAdStoreList(context, startPageNum));
	}

	abstract String loadAdStoreList(Context context, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	public final AdResponse fetchSortList(Context context, String spaceId, String startPageNum) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The two empty strings are fixed for this call.
		return new RequestSender().sendSortRequest(context, spaceId, "", "", loadSortList(context, spaceId, startPageNum));
	}

	abstract String loadSortList(Context context, String spaceId, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSendShareAd(Context context, List list) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSendStoreAd(Context context, List list) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadPushConfig(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSendHeart(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSearchDfKeys(Context context, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	public final AdResponse fetchSearchDfKeys(Context context, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Loads the default search keys for the page and sends them through sendSearchKeysRequest.
		return new RequestSender().sendSearchKeysRequest(context, loadSearchDfKeys(context, startPageNum));
	}



	abstract String loadBannerActivity(Context context, String keyId, String startPageNum) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSendFeedback(Context context, List list) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadTodayRecomList(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadInterestList(Context context, String keyId) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	abstract String loadSortDfKeys(Context context, String menuId) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	public final AdResponse fetchSortDfKeys(Context context, String menuId) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Keys are loaded per menu and sent through sendSortKeysRequest; no page number is
		// involved.
		return new RequestSender().sendSortKeysRequest(context, loadSortDfKeys(context, menuId));
	}

	abstract String loadPushAd(Context context, String serviceTime) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

	// Picks four random characters of a 32-character key, each prefixed with "g".
	static String randomToken(String key) {
		// The buffer starts empty, so a rejected key gives "".
		StringBuffer token = new StringBuffer();
		// The key must be non-empty, must not be the text "null" in any letter case, and must be
		// exactly 32 characters long. For example, a 31-character key yields "".
		boolean validKey = StringUtils.isNotEmpty(key) && key != null && !"".equals(key) && !"null".equalsIgnoreCase(key)
				&& 32 == key.length();
		if (!validKey) {
			return String.valueOf(token);
		}
		try {
			// The "0" pattern rounds to a whole number, so a draw in [0, 31) becomes an index from
			// 0 to 31, every one valid for a 32-character key. For example, 17.6 formats as "18"
			// and picks charAt(18). Index 0 and index 31 each cover only half as wide a range as
			// the inner values, so they come up less often.
			DecimalFormat format = new DecimalFormat("0");
			int value = 0;
			// The loop makes four passes (i = 1..4), so a valid key gives an eight-character
			// result shaped g?g?g?g?.
			for (int i = 1; i < 5; i++) {
				value = Integer.parseInt(format.format(Math.random() * 31.0));
				token.append("g").append(key.charAt(value));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return String.valueOf(token);
	}

	// Device, app and location fields as comma-separated JSON members; tid comes from the login preferences.
	final String buildParams(Context context) {
		// The location fields start empty and are sent as "" whenever AdGlobals.instance is still
		// null after the optional init.
		String longitudeStr = "";
		String latitudeStr = "";
		String province = "";
		String city = "";
		String area = "";
		// 500 is only the starting capacity; the buffer grows past it as needed.
		StringBuffer arguments = new StringBuffer(500);
		// Init is tried only when no global instance exists. The next check is separate, so
		// location is read whenever an instance exists at that point, including one that init just
		// created.
		if(AdGlobals.instance == null) {
			this.deviceInfo.init(context);
		}

		if(AdGlobals.instance != null) {
			// Concatenating with "" turns whatever getLongitude returns into text.
			longitudeStr = longitudeStr + AdGlobals.instance.getLongitude();
			latitudeStr = latitudeStr + AdGlobals.instance.getLatitude();
			province = AdGlobals.instance.getProvince();
			city = AdGlobals.instance.getCity();
			area = AdGlobals.instance.getArea();
		}

		// The 28 members are joined by commas with no surrounding braces, so a caller has to wrap
		// the result (or splice it between other members) to get JSON. Every key is non-empty, so
		// no empty piece leaves a double comma. tid is read from the private "jzad_30_userLogin"
		// preferences and falls back to "0". sv, st and tt are constants, and lac and cld are
		// always empty.
		arguments.append(toJsonField("username", this.deviceInfo.getUsername(context))).append(",").append(toJsonField("m", this.deviceInfo.getModel(context))).append(",").append(toJsonField("source", AppConfig.getInstance().source)).append(",").append(toJsonField("channel", this.deviceInfo.getChannel(context))).append(",").append(toJsonField("imei", this.deviceInfo.getImei(context))).append(",").append(toJsonField("mac", this.deviceInfo.getMac(context))).append(",").append(toJsonField("imsi", this.deviceInfo.getImsi(context))).append(",").append(toJsonField("mobile", this.deviceInfo.getMobile(context))).append(",").append(toJsonField("sv", "appshop_V4.1.5R20131215")).append(",").append(toJsonField("st", "1")).append(",").append(toJsonField("tt", "1")).append(",").append(toJsonField("ca", this.deviceInfo.getCarrier(context))).append(",").append(toJsonField("ac", this.deviceInfo.getAccessType(context))).append(",").append(toJsonField("osv", Build.VERSION.RELEASE)).append(",").append(toJsonField("lac", "")).append(",").append(toJsonField("cld", "")).append(",").append(toJsonField("lge", longitudeStr)).append(",").append(toJsonField("lae", latitudeStr)).append(",").append(toJsonField("prov", province)).append(",").append(toJsonField("city", city)).append(",").append(toJsonField("area", area)).append(",").append(toJsonField("tid", context.getSharedPreferences("jzad_30_userLogin", Context.MODE_PRIVATE).getString("tid", "0"))).append(",").append(toJsonField("apppackname", this.deviceInfo.getPackageName(context))).append(",").append(toJsonField("appversion", this.deviceInfo.getAppVersion(context))).append(",").append(toJsonField("appcode", this.deviceInfo.getAppCode(context))).append(",").append(toJsonField("isshortcut", AdGlobals.shortcut +"")).append(",").append(toJsonField("screex", this.deviceInfo.getScreenX(context))).append(",").append(toJsonField("screey", this.deviceInfo.getScreenY(context)));
		return arguments.toString();
	}

	/**
	 * Produces the same 28 members in the same order as buildParams. The only difference is that
	 * tid comes from a TidProvider instead of the preferences file.
	 */
	final String buildParamsWithTid(Context context) {
		String longitudeStr = "";
		String latitudeStr = "";
		String province = "";
		String city = "";
		String area = "";
		StringBuffer arguments = new StringBuffer(500);
		// A new TidProvider is made per call and used only for the tid member.
		TidProvider tidProvider = new TidProvider();
		// The two branches together behave like buildParams' two separate ifs: location is read
		// only if an instance exists after the optional init.
		if(AdGlobals.instance == null) {
			this.deviceInfo.init(context);
			if(AdGlobals.instance != null) {
		    longitudeStr = longitudeStr + AdGlobals.instance.getLongitude();
			latitudeStr = latitudeStr + AdGlobals.instance.getLatitude();
			province = AdGlobals.instance.getProvince();
			city = AdGlobals.instance.getCity();
			area = AdGlobals.instance.getArea();
			}
		}else if(AdGlobals.instance != null){
			longitudeStr = longitudeStr + AdGlobals.instance.getLongitude();
		    latitudeStr = latitudeStr + AdGlobals.instance.getLatitude();
		    province = AdGlobals.instance.getProvince();
			city = AdGlobals.instance.getCity();
		    area = AdGlobals.instance.getArea();
		}
		arguments.append(toJsonField("username", deviceInfo.getUsername(context))).append(",")
				.append(toJsonField("m", deviceInfo.getModel(context))).append(",")
				.append(toJsonField("source", AppConfig.getInstance().source)).append(",")
				.append(toJsonField("channel", deviceInfo.getChannel(context))).append(",").append(toJsonField("imei",
						deviceInfo.getImei(context))).append(",") .append(toJsonField("mac", deviceInfo.getMac(context)))
				.append(",").append(toJsonField("imsi", deviceInfo.getImsi(context))).append(",")
				.append(toJsonField("mobile", deviceInfo.getMobile(context))).append(",")
				.append(toJsonField("sv", "appshop_V4.1.5R20131215")).append(",")
				.append(toJsonField("st", "1")).append(",")
				.append(toJsonField("tt", "1")).append(",")
				.append(toJsonField("ca", deviceInfo.getCarrier(context))).append(",")
				.append(toJsonField("ac", deviceInfo.getAccessType(context))).append(",")
				.append(toJsonField("osv", Build.VERSION.RELEASE)).append(",")
				.append(toJsonField("lac", "")).append(",")
				.append(toJsonField("cld", "")).append(",")
				.append(toJsonField("lge", longitudeStr)).append(",")
				.append(toJsonField("lae", latitudeStr)).append(",")
				.append(toJsonField("prov", province)).append(",")
				.append(toJsonField("city", city)).append(",")
				.append(toJsonField("area", area)).append(",")
				.append(toJsonField("tid", tidProvider.getTid(context))).append(",")
				.append(toJsonField("apppackname", deviceInfo.getPackageName(context))).append(",")
				.append(toJsonField("appversion", deviceInfo.getAppVersion(context))).append(",")
				.append(toJsonField("appcode", deviceInfo.getAppCode(context))).append(",")
				.append(toJsonField("isshortcut", AdGlobals.shortcut + "")).append(",").append(toJsonField("screex",
						deviceInfo.getScreenX(context))).append(",").append(toJsonField("screey",deviceInfo.getScreenY(context)));
		// String.valueOf on the buffer returns its contents, the same kind of string that
		// buildParams returns.
		return String.valueOf(arguments);
	}

	/**
	 * Returns one JSON member of the form "key":"value", with the value URL-encoded in the
	 * configured charset. For example, key m with value Nexus 5 becomes "m":"Nexus+5". Quotes and
	 * backslashes in the value are percent-encoded, so they cannot break the quoting.
	 */
	static StringBuffer toJsonField(String key, String value) {
		StringBuffer temp = new StringBuffer(50);
		try {
			// When the key is empty, the buffer stays empty and no member is written.
			if (StringUtils.isNotEmpty(key)) {
				temp.append("\"").append(key).append("\":");
				// When isNotEmpty rejects the value, the member is written with an empty string as
				// its value.
				if (StringUtils.isNotEmpty(value)) {
					temp.append("\"").append(URLEncoder.encode(value, AppConfig.getInstance().charset)).append("\"");
				} else {
					temp.append("\"\"");
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return temp;
	}

	/*
	 * 经纬度获取地址
	 */
	abstract String geocodeLatLng(double longitude, double latitude);

}
