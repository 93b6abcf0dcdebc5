/*
 * Builds and sends the app-store and ad-report requests, turning each method's arguments into one
 * HTTP call and returning the response body as a string. Except for the geocoding lookup, every
 * method follows the same steps. It reads the device info and derives a token from it. It encrypts
 * device info plus token with a fixed key into the "key" parameter. It wraps the common "bp"
 * fields in a small JSON text and encrypts that, with a key made from the same token, into the "p"
 * parameter. Both are posted with json=1, plus pagenum where paging applies. Endpoints come from
 * AppConfig2's baseUrl or pushBaseUrl and the charset from AppConfig; no exception is caught, so
 * the declared cipher exceptions reach the caller.
 */
package com.jalmetix.ads;

import android.content.Context;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

/**
 * Every request method overrides one declared by ApiRequest and is itself final, so callers reach
 * this behaviour only through those declared signatures.
 */
public final class AdServiceApi extends ApiRequest {
	private String logTag = "HttpData";
	private DeviceIdentity deviceIdentity = new DeviceIdentity();

	/**
	 * Geocodes a coordinate pair into an address in simplified Chinese with a plain GET to the
	 * public Google Maps geocoding service; unlike every other method here, nothing is encrypted
	 * and no device info is sent.
	 */
	@Override
	final String geocodeLatLng(double lng, double lat) {
		String url = "http://maps.google.cn/maps/api/geocode/json";
		Map<String, Object> params = new HashMap<String, Object>();
		// The arguments arrive longitude first, but "latlng" is written latitude first: lng 116.4
		// and lat 39.9 give "39.9,116.4". The leading "" makes the doubles concatenate as text
		// rather than add.
		params.put("latlng", "" + lat + "," + lng);
		params.put("sensor", "false");
		params.put("language", "zh-CN");
		return HttpClient.get(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches interest groups; the payload holds only the common fields, as {"bp":{...}}, and the
	 * device identity travels separately in the "key" parameter.
	 */
	@Override
	final String loadInterest(Context context)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/interestgroup/getInterestGroups.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		// The token is derived from the device info and used twice: appended to the identifier and
		// turned into the payload key. Both encryptions must use this one value, so it is computed
		// once before either.
		String token = randomToken(appTemp);
		appid = appTemp + token;
		// Encrypts device info plus token with the fixed key, then replaces every '+' of the
		// encrypted text with '@'. The posted value therefore holds no '+', and each '@' in it
		// stands for a '+' of the cipher text.
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");
		appvalue = "{\"bp\":{" + buildParams(context) + "}}";
		// The payload key is the token with every "g" removed and "0000" appended; for example, a
		// token "a1g2" gives the key "a120000".
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		// The form parameter "key" carries the encrypted identifier and "p" the encrypted payload;
		// "json" is always "1" in these posts.
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches one ad's details. The adid sits at the top level, while reqid is appended inside the
	 * "bp" object after the common fields, giving {"adid":..,"bp":{<common fields>,"reqid":..}}.
	 */
	@Override
	final String loadDetail(Context context, AdData adData)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/getAdDetail.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		// buildParams' output is spliced between braces and followed by a comma, so it must be a
		// bare comma-separated field list; an empty result would leave a leading comma before
		// reqid.
		appvalue = "{" + toJsonField("adid", adData.getAdId()) + ",\"bp\":{"
				+ bpValues + "," + toJsonField("reqid", adData.getReqId())
				+ "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches one page of comments for an ad; the adid is inside the encrypted payload, while the
	 * page number goes out as a plain form parameter.
	 */
	@Override
	final String loadAdComments(Context context, AdData adData,
			String startPageNum) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/comment/getAdCommentList.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{" + toJsonField("adid", adData.getAdId()) + ",\"bp\":{"
				+ bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		// pagenum is never encrypted; it is passed to the server as given, without any check or
		// conversion.
		params.put("pagenum", startPageNum);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches one page of the menu list; the payload holds only the common fields.
	 */
	@Override
	final String loadMenuList(Context context, String startPageNum)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/menu/getContainCateNewPicMenuListNew.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", startPageNum);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Searches ads. The search text goes into the encrypted payload under the JSON name "key",
	 * which is separate from the form parameter "key" that carries the encrypted identifier.
	 */
	@Override
	final String loadSearchList(Context context, String key,
			String startPageNum) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/searchAds.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{" + toJsonField("key", key) + ",\"bp\":{" + bpValues
				+ "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", startPageNum);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}

	/**
	 * Fetches one page of ads for an id. A type of 0 selects the menu endpoint and sends the id as
	 * "menuid"; any other value, negatives included, selects the interest-category endpoint and
	 * sends it as "keyid".
	 */
	@Override
	final String loadAdList(Context context, String id, String startPageNum,
			int type) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		String url = "";
		// This test and the one that builds the payload below check the same type, so they must
		// stay in step or the id would go to the wrong endpoint under the wrong name.
		if (type == 0) {
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/getAdListByMenuNew.do";
		} else {
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/interestgroup/getInterestCategoryAds.do";
		}

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		if (type == 0) {
			appvalue = "{" + toJsonField("menuid", id) + ",\"bp\":{" + bpValues
					+ "}}";
		} else {
			appvalue = "{" + toJsonField("keyid", id) + ",\"bp\":{" + bpValues
					+ "}}";
		}
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", startPageNum);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}

	/**
	 * Reports a batch of ad clicks as a "c" array of objects. The first item decides the click
	 * type, the endpoint and the rpttype for the whole batch. The list must hold only AdItem
	 * objects, because each element is cast.
	 */
	@Override
	final String loadSendClickAd(Context context, List list)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url;
		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String reqType;
		String rptType;
		// The click type stays "" when the list is null or empty. None of the specific codes below
		// match then, so the request still goes to the base-URL endpoint with reqtype "1", rpttype
		// "1" and an empty "c" array.
		String clickType = "";
		int index = 0;
		String clickList = "";
		int rptTypeNum = 1;

		if (list != null && list.size() > 0) {
			AdItem ai;
			Iterator itr = list.iterator();
			while (itr.hasNext()) {
				ai = (AdItem) itr.next();

				// Only the first item sets clickType and rptTypeNum. Later items write the first
				// item's click type into their own clicktype field, even if their getClickType()
				// differs.
				if (index == 0) {
					clickType = ai.getClickType();
					rptTypeNum = ai.getSendTag();
					// A sendTag of 1 is kept and any other value becomes -1; for example, sendTag
					// 0 or 2 both give rpttype "-1". Each object's own "sendtag" field still
					// carries that item's raw value.
					if (rptTypeNum != 1) {
						rptTypeNum = -1;
					}
					// Items after the first are preceded by a comma, so the joined list never ends
					// with one. Two items give "{..},{..}".
					clickList += "{";
					clickList += toJsonField("adid", ai.getAdId()) + ",";
					clickList += toJsonField("reqid", ai.getReqId()) + ",";
					clickList += toJsonField("menuid", ai.getMenuId()) + ",";
					clickList += toJsonField("clicktype", clickType) + ",";
					clickList += toJsonField("clickstatus", ai.getClickStatus())
							+ ",";
					clickList += toJsonField("sendtag", "" + ai.getSendTag())
							+ ",";
					// A null or empty recom id is sent as "0"; inid and keyid below are treated
					// the same way.
					clickList += toJsonField("p_recomid", ""
							+ (ai.getRecomId() != null
									&& !"".equals(ai.getRecomId()) ? ai
									.getRecomId() : "0"))
							+ ",";
					clickList += toJsonField("inid", ""
							+ (ai.getInId() != null && !"".equals(ai.getInId()) ? ai
									.getInId() : "0"))
							+ ",";
					clickList += toJsonField("keyid", ""
							+ (ai.getKeyId() != null && !"".equals(ai.getKeyId()) ? ai
									.getKeyId() : "0"));
					clickList += "}";
				} else {
					// This branch writes the same fields as the first-item branch, so a field
					// added to one must be added to the other.
					clickList += ",";
					clickList += "{";
					clickList += toJsonField("adid", ai.getAdId()) + ",";
					clickList += toJsonField("reqid", ai.getReqId()) + ",";
					clickList += toJsonField("menuid", ai.getMenuId()) + ",";
					clickList += toJsonField("clicktype", clickType) + ",";
					clickList += toJsonField("clickstatus", ai.getClickStatus())
							+ ",";
					clickList += toJsonField("sendtag", "" + ai.getSendTag())
							+ ",";
					clickList += toJsonField("p_recomid", ""
							+ (ai.getRecomId() != null
									&& !"".equals(ai.getRecomId()) ? ai
									.getRecomId() : "0"))
							+ ",";
					clickList += toJsonField("inid", ""
							+ (ai.getInId() != null && !"".equals(ai.getInId()) ? ai
									.getInId() : "0"))
							+ ",";
					clickList += toJsonField("keyid", ""
							+ (ai.getKeyId() != null && !"".equals(ai.getKeyId()) ? ai
									.getKeyId() : "0"));
					clickList += "}";
				}
				index++;
			}
		}

		// Routes by the batch's click type. "4001" goes to the push base URL with reqtype "4". Any
		// code starting with "2", such as "2103", gives reqtype "2"; "7000" gives "64"; anything
		// else, including "", gives "1". The last three all use the base-URL click endpoint.
		if (clickType.equals("4001")) {
			reqType = "4";
			url = AppConfig2.getInstance().pushBaseUrl + "adservice/normal/rpt/clickRpt.do";

		} else if (clickType.startsWith("2")) {
			reqType = "2";
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/rpt/clickRpt.do";
		} else if (clickType.equals("7000")) {
			reqType = "64";
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/rpt/clickRpt.do";
		} else {
			reqType = "1";
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/rpt/clickRpt.do";
		}

		rptType = "" + rptTypeNum;
		String bpValues = "";
		// The "4001" case must use buildParamsWithTid, matching the push routing above; the test
		// repeats the one at the top of the routing chain.
		if (clickType.equals("4001")) {
			bpValues = buildParamsWithTid(context);
		} else {
			bpValues = buildParams(context);
		}

		// Resulting payload shape: {"reqtype":..,"rpttype":..,"c":[{..},{..}],"bp":{<common
		// fields>}}.
		appvalue = "{" + toJsonField("reqtype", reqType) + ","
				+ toJsonField("rpttype", rptType) + ",\"c\":[" + clickList
				+ "],\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}

	/**
	 * Asks for the latest version information; the payload holds only the common fields, and the
	 * path sits under a different service prefix from the other store calls.
	 */
	@Override
	final String loadUpdateInfo(Context context)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/jzappstore/upgrade/getLastVersion.do";
		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}

	/**
	 * Posts a user's rating and comment for an ad; adid and star are written through toJsonField,
	 * while the comment text is built separately.
	 */
	@Override
	final String loadSendComment(Context context, AdData adData)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url;
		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/comment/addAdComment.do";
		// The star value is sent as the ad data holds it, without any range or format check.
		String rateStar = adData.getStar();
		String comment = adData.getContent();

		String bpValues = buildParams(context);
		// an empty comment is sent as an empty JSON string; any other is quoted and escaped, so the
		// server reads the same text
		StringBuffer contentField = new StringBuffer(50);
		contentField.append("\"content\":");
		if (StringUtils.isNotEmpty(comment)) {
			contentField.append(JSONObject.quote(comment));
		} else {
			contentField.append("\"\"");
		}
		appvalue = "{" + toJsonField("adid", adData.getAdId()) + ","
				+ toJsonField("star", rateStar) + ","
				+ contentField
				+ ",\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Reports a batch of ad impressions as an "s" array. It follows the click report step for
	 * step, with showType and showStatus in place of the click fields, and the first item again
	 * sets the type and the rpttype for every item.
	 */
	@Override
	final String loadSendShowAd(Context context, List list)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url;
		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String reqType;
		String rptType;
		// The show type stays "" for a null or empty list, which leads to reqtype "1" on the
		// base-URL endpoint with an empty "s" array.
		String showType = "";
		int index = 0;
		String showList = "";
		int rptTypeNum = 1;

		if (list != null && list.size() > 0) {
			AdItem ai;
			Iterator itr = list.iterator();
			while (itr.hasNext()) {
				ai = (AdItem) itr.next();

				if (index == 0) {
					showType = ai.getShowType();
					rptTypeNum = ai.getSendTag();
					// As in the click report, a sendTag of 1 is kept and any other value becomes
					// rpttype "-1".
					if (rptTypeNum != 1) {
						rptTypeNum = -1;
					}

					showList += "{";
					showList += toJsonField("adid", ai.getAdId()) + ",";
					showList += toJsonField("reqid", ai.getReqId()) + ",";
					showList += toJsonField("menuid", ai.getMenuId()) + ",";
					showList += toJsonField("showtype", showType) + ",";
					showList += toJsonField("showstatus", ai.getShowStatus())
							+ ",";
					showList += toJsonField("sendtag", "" + ai.getSendTag())
							+ ",";
					showList += toJsonField("p_recomid", ""
							+ (ai.getRecomId() != null
									&& !"".equals(ai.getRecomId()) ? ai
									.getRecomId() : "0"))
							+ ",";
					showList += toJsonField("inid", ""
							+ (ai.getInId() != null && !"".equals(ai.getInId()) ? ai
									.getInId() : "0"))
							+ ",";
					showList += toJsonField("keyid", ""
							+ (ai.getKeyId() != null && !"".equals(ai.getKeyId()) ? ai
									.getKeyId() : "0"));
					showList += "}";

				} else {

					// Items after the first are preceded by a comma; the fields here must match
					// the first-item branch.
					showList += ",";
					showList += "{";
					showList += toJsonField("adid", ai.getAdId()) + ",";
					showList += toJsonField("reqid", ai.getReqId()) + ",";
					showList += toJsonField("menuid", ai.getMenuId()) + ",";
					showList += toJsonField("showtype", showType) + ",";
					showList += toJsonField("showstatus", ai.getShowStatus())
							+ ",";
					showList += toJsonField("sendtag", "" + ai.getSendTag())
							+ ",";
					showList += toJsonField("p_recomid", ""
							+ (ai.getRecomId() != null
									&& !"".equals(ai.getRecomId()) ? ai
									.getRecomId() : "0"))
							+ ",";
					showList += toJsonField("inid", ""
							+ (ai.getInId() != null && !"".equals(ai.getInId()) ? ai
									.getInId() : "0"))
							+ ",";
					showList += toJsonField("keyid", ""
							+ (ai.getKeyId() != null && !"".equals(ai.getKeyId()) ? ai
									.getKeyId() : "0"));
					showList += "}";
				}
				index++;
			}
		}

		// Both "4001" and "4002" go to the push endpoint with reqtype "4", whereas the click
		// report routes only "4001" there. For example, "2050" gives reqtype "2" and "7000" gives
		// "64".
		if (showType.equals("4001")
				|| showType.equals("4002")) {
			reqType = "4";
			url = AppConfig2.getInstance().pushBaseUrl + "adservice/normal/rpt/showRpt.do";
		} else if (showType.startsWith("2")) {
			reqType = "2";
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/rpt/showRpt.do";
		} else if (showType.equals("7000")) {
			reqType = "64";
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/rpt/showRpt.do";
		} else {
			reqType = "1";
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/rpt/showRpt.do";
		}

		rptType = "" + rptTypeNum;
		String bpValues = "";
		// This repeats the push test above, so adding a push type means changing both conditions.
		if (showType.equals("4001") || showType.equals("4002")) {
			bpValues = buildParamsWithTid(context);
		} else {
			bpValues = buildParams(context);
		}

		// Resulting payload shape: {"reqtype":..,"rpttype":..,"s":[{..}],"bp":{<common fields>}}.
		appvalue = "{" + toJsonField("reqtype", reqType) + ","
				+ toJsonField("rpttype", rptType) + ",\"s\":[" + showList
				+ "],\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches one page of the device's stored ads; the payload holds only the common fields.
	 */
	@Override
	final String loadAdStoreList(Context context, String startPageNum)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/getAdStowList.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", startPageNum);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches one page of ads for a category, sending the given id as "keyid".
	 */
	@Override
	final String loadSortList(Context context, String id, String startPageNum)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/getCateAdList.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{" + toJsonField("keyid", id) + ",\"bp\":{" + bpValues
				+ "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", startPageNum);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Reports shares as an "sh" array, one object per AdItem. Unlike the click and show reports,
	 * the recom id, inid and keyid are passed as the items hold them, with no "0" substitute for
	 * empty values.
	 */
	@Override
	final String loadSendShareAd(Context context, List list)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "share2/addShare.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();

		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		String shareList = "";
		String shareTemp = "";
		if (list != null && list.size() > 0) {
			AdItem ai;
			Iterator itr = list.iterator();

			while (itr.hasNext()) {
				ai = (AdItem) itr.next();
				// Every object is followed by a comma, so the collected text always ends with one
				// that must be removed afterwards.
				shareTemp += "{" + toJsonField("adid", ai.getAdId()) + ","
				+ toJsonField("shareid", ai.getShareId()) + ","
				+ toJsonField("sharetype", ai.getShareType()) + ","
				+ toJsonField("P_recomid", ai.getRecomId()) + ","
				+ toJsonField("inid", ai.getInId()) + ","
				+ toJsonField("keyid", ai.getKeyId()) + "},";
			}

			// Dropping the last character removes that trailing comma: "{a},{b}," becomes
			// "{a},{b}". An empty list leaves shareList "" and sends "sh":[].
			if (StringUtils.isNotEmpty(shareTemp)) {
				shareList = shareTemp
						.substring(0, shareTemp.length() - 1);
			}

		}
		appvalue = "{\"sh\":[" + shareList + "],\"bp\":{" + bpValues
				+ "}}";

		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}

	/**
	 * Fetches the push rules from the push base URL. The payload is the tid variant of the common
	 * fields placed directly at the top level as {<fields>}, not nested under "bp".
	 */
	@Override
	final String loadPushConfig(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String url = AppConfig2.getInstance().pushBaseUrl + "adservice/normal/push/rule/new/getPushRule.do";

		String bpValues = buildParamsWithTid(context);
		appvalue = "{" + bpValues + "}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}

	/**
	 * Sends a store operation for one ad; only the first list item is used, taking its adid,
	 * status, p_recomid, inid and keyid.
	 */
	@Override
	final String loadSendStoreAd(Context context, List list)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/adStowOperate.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		AdItem ai;
		String addTemp = "";
		if (list != null && list.size() > 0) {
			Iterator itr = list.iterator();

			// only the first item is sent
			if (itr.hasNext()) {
				ai = (AdItem) itr.next();
				// Each field, the last included, is followed by a comma, so the text can be placed
				// directly before "bp".
				addTemp = toJsonField("adid", ai.getAdId()) + "," + toJsonField("status", ai.getStatus()) + "," + toJsonField("p_recomid", ai.getRecomId()) + ","
						+ toJsonField("inid", ai.getInId()) + "," + toJsonField("keyid", ai.getKeyId()) + ",";
			}

		}
		// With a null or empty list, addTemp is "" and the payload reduces to {"bp":{...}}.
		appvalue = "{" + addTemp + "\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Sends a keep-alive to the push base URL. Like the push-rule request, its payload is the tid
	 * variant of the common fields at the top level, with nothing else added.
	 */
	@Override
	final String loadSendHeart(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String url = AppConfig2.getInstance().pushBaseUrl + "adservice/normal/push/alive/sendHeart.do";

		String bpValues = buildParamsWithTid(context);
		appvalue = "{" + bpValues + "}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches one page of default search keys; the payload holds only the common fields, and
	 * currentPage goes out as pagenum.
	 */
	@Override
	final String loadSearchDfKeys(Context context, String currentPage)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/adsearchkey/getDefaultKeys.do";
		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", currentPage);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches one page of ads for a banner subject, sending keyId as "keyid".
	 */
	@Override
	final String loadBannerActivity(Context context, String keyId,
			String startPageNum) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/ads/getAdListBySubject.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{" + toJsonField("keyid", keyId) + ",\"bp\":{" + bpValues
				+ "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", startPageNum);
		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}

	/**
	 * Sends user feedback; only the first list item is used, taking its suggestion text and link
	 * text, each followed by a comma ahead of "bp".
	 */
	@Override
	final String loadSendFeedback(Context context, List list)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/feedback/addFeedback.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		AdItem ai;
		String addTemp = "";
		if (list != null && list.size() > 0) {
			Iterator itr = list.iterator();

			// only the first item is sent
			if (itr.hasNext()) {
				ai = (AdItem) itr.next();
				addTemp = toJsonField("suggcontent", ai.getSuggContent()) + ","
				+ toJsonField("linkcontent", ai.getLinkContent()) + ",";
			}

		}
		// With a null or empty list, this sends only the common fields, {"bp":{...}}.
		appvalue = "{" + addTemp + "\"bp\":{" + bpValues + "}}";

		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches the core recommendation list; there is no paging, and the payload holds only the
	 * common fields.
	 */
	@Override
	final String loadTodayRecomList(Context context)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/recommended/getCoreRecommend.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{\"bp\":{" + bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches the categories of an interest group by keyId; the page number is always "1", so only
	 * the first page can be requested here.
	 */
	@Override
	final String loadInterestList(Context context, String keyId)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/interestgroup/getInterestCategories.do";

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		appvalue = "{" + toJsonField("keyid", keyId) + ",\"bp\":{" + bpValues
				+ "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		params.put("pagenum", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches category menus. A null or empty menuId asks the general menu endpoint with no
	 * menuid; any other value asks the per-menu category endpoint and sends it as "menuid".
	 */
	@Override
	final String loadSortDfKeys(Context context, String menuId)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String url;
		// The literal's equals returns false for null, so this test cannot throw, and the null
		// comparison then catches a null menuId.
		if ("".equals(menuId) || menuId == null) {
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/menu/getCateMenus.do";
		} else {
			url = AppConfig2.getInstance().baseUrl + "adservice/normal/appstore2/adcate/getMenuAdCategories.do";
		}

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String bpValues = buildParams(context);
		// This repeats the endpoint test, so the payload always matches the chosen endpoint; the
		// two must change together.
		if ("".equals(menuId) || menuId == null) {
			appvalue = "{\"bp\":{" + bpValues + "}}";
		} else {
			appvalue = "{" + toJsonField("menuid", menuId) + ",\"bp\":{"
					+ bpValues + "}}";
		}

		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");

		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");

		return HttpClient.post(url, params, AppConfig.getInstance().charset);
	}

	/**
	 * Fetches push ads from the push base URL, sending the given service time as "servicetime"
	 * beside the tid variant of the common fields under "bp".
	 */
	@Override
	final String loadPushAd(Context context, String serviceTime) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{

		String appid = "";
		String appvalue = "";
		String appTemp = "";
		Map<String, Object> params = new HashMap<String, Object>();
		appTemp = DeviceIdentity.getDeviceInfo(context);
		String token = randomToken(appTemp);
		appid = appTemp + token;
		appid = Crypto.encrypt(appid, "YOUR_KEY").replaceAll("\\+", "@");

		String url = AppConfig2.getInstance().pushBaseUrl + "adservice/normal/push/ads/new/getPushAds.do";

		String bpValues = buildParamsWithTid(context);
		// serviceTime goes into the payload as given, with no parsing or check.
		appvalue = "{" + toJsonField("servicetime", serviceTime) + ",\"bp\":{"
				+ bpValues + "}}";
		appvalue = Crypto.encrypt(appvalue,
				(token.replaceAll("g", "") + "0000")).replaceAll("\\+", "@");
		params.put("key", appid);
		params.put("p", appvalue);
		params.put("json", "1");
		return HttpClient.post(url, params, AppConfig.getInstance().charset);

	}
}
