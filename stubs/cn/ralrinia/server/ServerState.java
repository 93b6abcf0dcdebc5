/*
 * 替身：代替应用自己的服务器（账号、登录与计费服务器在此无法取得）。
 * Stand-in for the app's own server: everything it knows, in memory. Tests seed and read it here.
 */
package cn.ralrinia.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ServerState {
	/** 充值卡、支付宝是否到账；默认未付（测试自行设置） */
	public volatile boolean billingPaid;
	/** 套餐：id, packname, pack_details, pack_info, packtype, price(分), pack_point, days */
	public final List<HashMap<String, Object>> packs = new ArrayList<HashMap<String, Object>>();
	/** 推荐应用：app_Info 的各行 */
	public final List<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
	/** 反馈：{username, type, content} */
	public final List<String[]> feedbacks = new ArrayList<String[]>();
	/** 邀请：{username, number} */
	public final List<String[]> invites = new ArrayList<String[]>();
	/** 系统消息：id, title, content, begin_date */
	final List<HashMap<String, Object>> notifications = new ArrayList<HashMap<String, Object>>();
	final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	final Map<String, String> sessions = new HashMap<String, String>();
	final Map<String, String> codes = new HashMap<String, String>();
	/** 一键注册：id -> 注册出的用户名（短信未到为 null） */
	final Map<String, String> autoRegs = new HashMap<String, String>();
	final Random random = new Random();
	String baseUrl = "";

	ServerState() {
		addPack("30元包月套餐", 3000, 300, 30);
		addPack("50元包月套餐", 5000, 550, 30);
		addPack("100元包季套餐", 10000, 1200, 90);
	}

	public synchronized Account addAccount(String mobile, String password) {
		Account a = new Account(mobile, password);
		accounts.put(mobile, a);
		return a;
	}

	public synchronized Account account(String username) {
		return username == null ? null : accounts.get(username);
	}

	/** 最近一次发给该号码的验证码（短信在此发不出去） */
	public synchronized String sentCode(String mobile) {
		return codes.get(mobile);
	}

	/**
	 * 一键注册：设备发出的短信到达服务器。text 含 getRegPhone 给出的 id，
	 * 为发信号码开户（已有账号则沿用），之后 getAutoRegResult(id) 答出该账号。
	 */
	public synchronized Account smsArrived(String fromMobile, String text) {
		for (String id : autoRegs.keySet()) {
			if (text != null && text.contains(id)) {
				Account a = account(fromMobile);
				if (a == null) {
					a = addAccount(fromMobile, digits(6));
				}
				autoRegs.put(id, a.username);
				return a;
			}
		}
		return null;
	}

	public synchronized int addNotification(String title, String content) {
		HashMap<String, Object> n = new HashMap<String, Object>();
		n.put("id", notifications.size() + 1);
		n.put("title", title);
		n.put("content", content);
		n.put("begin_date", now());
		notifications.add(n);
		return notifications.size();
	}

	/** 推荐应用（装后赠 giftPoint 点），下载地址与图标由替身自己提供 */
	public synchronized HashMap<String, Object> addApp(String name, String packName, int giftPoint) {
		HashMap<String, Object> app = new HashMap<String, Object>();
		app.put("id", apps.size() + 1);
		app.put("name", name);
		app.put("pack_name", packName);
		app.put("summary", name);
		app.put("gift_point", giftPoint);
		app.put("gift_user", 0);
		app.put("appstate", 0);
		app.put("url", baseUrl + "files/" + packName + ".apk");
		app.put("logo", packName + ".png");
		app.put("logo_root", baseUrl + "files/");
		apps.add(app);
		return app;
	}

	synchronized void addPack(String name, int price, int minutes, int days) {
		HashMap<String, Object> p = new HashMap<String, Object>();
		p.put("id", packs.size() + 1);
		p.put("packname", name);
		p.put("pack_details", "回拨通话" + minutes + "分钟，" + days + "天内有效");
		p.put("pack_info", minutes + "分钟/" + days + "天");
		p.put("packtype", "");
		p.put("price", price);
		p.put("pack_point", minutes * 8);
		p.put("days", days);
		packs.add(p);
	}

	synchronized String newCode(String mobile) {
		String code = digits(6);
		codes.put(mobile, code);
		System.out.println("[stand-in server] SMS to " + mobile + ": 验证码 " + code);
		return code;
	}

	synchronized String newSession(Account a) {
		String id = UUID.randomUUID().toString().replace("-", "");
		sessions.put(id, a.username);
		return id;
	}

	synchronized Account sessionAccount(String sessionId) {
		return sessionId == null ? null : account(sessions.get(sessionId));
	}

	String digits(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) {
			sb.append(random.nextInt(10));
		}
		return sb.toString();
	}

	static String now() {
		return format(new Date());
	}

	static String format(Date d) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
	}
}
