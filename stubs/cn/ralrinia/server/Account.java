/*
 * 替身：代替应用自己的服务器（账号、登录与计费服务器在此无法取得）。
 * Stand-in for the app's own server: one account it keeps in memory.
 */
package cn.ralrinia.server;

import cn.ralrinia.api.pojo.CallLogItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Account {
	public String username, password, phone, nickname;
	/** 余额，单位：分 */
	public int balance;
	public int giftPoint, packPoint;
	/** 套餐到期，"yyyy-MM-dd HH:mm:ss"，无套餐为 null */
	public String packExpired;
	/** 回拨话单，最新的在前 */
	public final List<CallLogItem> bills = new ArrayList<CallLogItem>();
	/** 赠送记录：action, date, gift_point */
	public final List<HashMap<String, Object>> gifts = new ArrayList<HashMap<String, Object>>();
	/** 签到的时刻（毫秒） */
	public final List<Long> signIns = new ArrayList<Long>();
	/** 推荐应用的状态：应用 id -> upAppState 报来的状态 */
	public final Map<Integer, Integer> appStates = new HashMap<Integer, Integer>();

	Account(String mobile, String password) {
		this.username = mobile;
		this.phone = mobile;
		this.password = password;
		this.nickname = mobile;
	}
}
