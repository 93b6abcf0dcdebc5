/*
 * 替身：代替应用自己的服务器（账号、登录与计费服务器在此无法取得）。
 * Stand-in for the app's own server: the IUserAPI calls the jobs make (same names and arguments;
 * StandInServer answers 4006 without a session and 3001 for the rest). The account is the
 * session's one.
 */
package cn.ralrinia.server;

import static cn.ralrinia.server.PublicService.result;

import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.api.pojo.RequestResultBillList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UserService {
	final ServerState state;

	UserService(ServerState state) {
		this.state = state;
	}

	static Account me() {
		return StandInServer.CALL.get().account;
	}

	public RequestResult getSipProfile(String userId) {
		RequestResult r = result(1, null);
		r.put("server", "sip:127.0.0.1:5060");
		r.put("sipid", String.valueOf(100000 + new ArrayList<String>(state.accounts.keySet()).indexOf(me().username)));
		r.put("password", me().password);
		return r;
	}

	/** balance 分，gift_point 赠送点数（8 点 1 分钟） */
	public RequestResult getBalance(String userId) {
		RequestResult r = result(1, null);
		r.put("balance", me().balance);
		r.put("gift_point", me().giftPoint);
		return r;
	}

	public RequestResult getPackInfo(String userId) {
		RequestResult r = result(1, null);
		r.getMap().put("packs", new ArrayList<HashMap<String, Object>>(state.packs));
		return r;
	}

	/** 买到答 2 并扣余额；余额不足答 1 */
	public RequestResult buyPack(String userId, int packId) {
		synchronized (state) {
			for (HashMap<String, Object> p : state.packs) {
				if (p.get("id").equals(packId)) {
					Account a = me();
					int price = (Integer) p.get("price");
					if (a.balance < price) {
						return result(1, "余额不足，请先充值");
					}
					a.balance -= price;
					a.packPoint += (Integer) p.get("pack_point");
					Calendar c = Calendar.getInstance();
					c.add(Calendar.DAY_OF_MONTH, (Integer) p.get("days"));
					a.packExpired = ServerState.format(c.getTime());
					return result(2, "订购成功");
				}
			}
		}
		return result(3201, "套餐不存在");
	}

	/** pack: point 余额（分）、pack_point 套餐点数、pack_expired 到期 */
	public RequestResult queryPack(String userId) {
		HashMap<String, Object> pack = new HashMap<String, Object>();
		pack.put("point", me().balance);
		pack.put("pack_point", me().packPoint);
		if (me().packExpired != null) {
			pack.put("pack_expired", me().packExpired);
		}
		RequestResult r = result(1, null);
		r.getMap().put("pack", pack);
		return r;
	}

	/** 充值卡：未设 billingPaid 时只受理、不到账；credit 为金额（元） */
	public RequestResult reCharge(String userId, String cardNum, String cardPassword, String phoneNumber,
			String credit) {
		if (empty(cardNum) || empty(cardPassword)) {
			return result(3202, "请输入卡号和密码");
		}
		return pay(credit);
	}

	/** 支付宝、银行卡：第二个参数是调用方给的金额（元）；未设 billingPaid 时订单未付 */
	public RequestResult aliPay(String userId, String chargeMoney, String type) {
		return pay(chargeMoney);
	}

	private RequestResult pay(String yuan) {
		if (yuan == null || !yuan.matches("\\d+")) {
			return result(3203, "金额不正确");
		}
		if (!state.billingPaid) {
			return result(1, "订单已提交，尚未支付");
		}
		synchronized (state) {
			me().balance += Integer.parseInt(yuan) * 100;
		}
		return result(1, "充值成功");
	}

	/** 回拨：用户须已绑定手机；记一条话单 */
	public RequestResult doubleCallback(String userId, String phone, String calledNumber, int doubleCallFlag) {
		Account a = me();
		if (empty(a.phone)) {
			return result(3204, "请先绑定手机号码");
		}
		if (empty(calledNumber)) {
			return result(3205, "被叫号码为空");
		}
		synchronized (state) {
			CallLogItem item = new CallLogItem();
			item.setServerId(a.bills.size() + 1);
			item.setToUserName(calledNumber);
			item.setCallNumber(calledNumber);
			item.setDate(ServerState.now() + ".0");
			item.setCostPoint("0");
			item.setBillSec("0");
			a.bills.add(0, item);
		}
		return result(1, "回拨成功，请注意接听来电");
	}

	/** 话单，最新的在前；beginDate、endDate 可空，按日期字符串比较 */
	public RequestResultBillList getBillList(String userId, String beginDate, String endDate) {
		List<CallLogItem> list = new ArrayList<CallLogItem>();
		synchronized (state) {
			for (CallLogItem item : me().bills) {
				String d = item.getDate();
				if ((empty(beginDate) || d.compareTo(beginDate) >= 0) && (empty(endDate)
						|| d.substring(0, Math.min(d.length(), endDate.length())).compareTo(endDate) <= 0)) {
					list.add(item);
				}
			}
		}
		RequestResultBillList r = new RequestResultBillList();
		r.setCode(1);
		r.setList(list.toArray(new CallLogItem[0]));
		return r;
	}

	/** gifts: action, date（如数据库时间戳 "yyyy-MM-dd HH:mm:ss.0"）, gift_point */
	public RequestResult queryGift(String userId) {
		RequestResult r = result(1, null);
		synchronized (state) {
			r.getMap().put("gifts", new ArrayList<HashMap<String, Object>>(me().gifts));
		}
		return r;
	}

	/** 每日签到（sign_random）：随机 1 到 5 分钟；今天已签答 4130 */
	public RequestResult dailyOperation(String userId, String type) {
		if (!"sign_random".equals(type)) {
			return result(3206, "不支持的操作");
		}
		Account a = me();
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		String today = day.format(new Date());
		synchronized (state) {
			RequestResult r;
			if (!a.signIns.isEmpty() && day.format(new Date(a.signIns.get(a.signIns.size() - 1))).equals(today)) {
				r = result(4130, "今天已经签到");
			} else {
				int point = (1 + state.random.nextInt(5)) * 8;
				a.signIns.add(System.currentTimeMillis());
				a.giftPoint += point;
				HashMap<String, Object> gift = new HashMap<String, Object>();
				gift.put("action", "sign");
				gift.put("date", ServerState.now() + ".0");
				gift.put("gift_point", point);
				a.gifts.add(0, gift);
				r = result(1, "签到成功");
				r.put("sign_point", point);
				r.put("sign_msg", "我今天签到获得了" + point / 8 + "分钟免费通话，你也来试试吧！");
			}
			int month = 0;
			for (Long t : a.signIns) {
				month += day.format(new Date(t)).startsWith(today.substring(0, 7)) ? 1 : 0;
			}
			r.put("sign_all_count", a.signIns.size());
			r.getMap().put("sign_date", a.signIns.get(a.signIns.size() - 1));
			r.put("sign_month_msg", "本月已签到" + month + "次");
			return r;
		}
	}

	public RequestResult modifyPassword(String userId, String oldPassword, String newPassword) {
		synchronized (state) {
			if (!me().password.equals(oldPassword)) {
				return result(3207, "原密码错误");
			}
			if (empty(newPassword)) {
				return result(3208, "新密码不能为空");
			}
			me().password = newPassword;
		}
		return result(1, "修改密码成功");
	}

	/** 绑定手机：phone 是要绑定的号码，code 须是发给它的验证码 */
	public RequestResult bindPhone(String userId, String phone, String code, String encodePass, String deviceId) {
		synchronized (state) {
			if (code == null || !code.equals(state.sentCode(phone))) {
				return result(3209, "验证码错误");
			}
			state.codes.remove(phone);
			me().phone = phone;
		}
		return result(1, "绑定成功");
	}

	public RequestResult userFeedbacks(String userId, String type, String content, String version,
			String touchPhone) {
		if (empty(content)) {
			return result(3210, "反馈内容不能为空");
		}
		synchronized (state) {
			state.feedbacks.add(new String[] { me().username, type, content });
		}
		return result(1, "提交成功");
	}

	/** number 是被邀请的号码 */
	public RequestResult addInvite(String userId, String number) {
		if (empty(number)) {
			return result(3211, "号码为空");
		}
		synchronized (state) {
			state.invites.add(new String[] { me().username, number });
		}
		return result(1, "邀请已记录");
	}

	/** app_Info：各应用，appstate 为本账号报过的状态 */
	public RequestResult getAppInfo(String userId) {
		List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		synchronized (state) {
			for (HashMap<String, Object> app : state.apps) {
				HashMap<String, Object> mine = new HashMap<String, Object>(app);
				Integer s = me().appStates.get(app.get("id"));
				mine.put("appstate", s == null ? 0 : s);
				list.add(mine);
			}
		}
		RequestResult r = result(1, null);
		r.getMap().put("app_Info", list);
		return r;
	}

	public RequestResult upAppState(String userId, int appId, int point, int appState) {
		synchronized (state) {
			me().appStates.put(appId, appState);
		}
		return result(1, null);
	}

	public RequestResult appClicked(String appId) {
		return result(1, null);
	}

	/** notifications：比 lastId 新的系统消息，JSON 数组文本（Notification.fromJson 读其中各对象） */
	public RequestResult getSystemNotification(int lastId) {
		StringBuilder json = new StringBuilder("[");
		synchronized (state) {
			for (HashMap<String, Object> n : state.notifications) {
				if ((Integer) n.get("id") > lastId) {
					json.append(json.length() > 1 ? "," : "").append("{\"id\":").append(n.get("id"))
							.append(",\"type\":1,\"title\":").append(quote(n.get("title")))
							.append(",\"content\":").append(quote(n.get("content")))
							.append(",\"begin_date\":").append(quote(n.get("begin_date"))).append('}');
				}
			}
		}
		RequestResult r = result(1, null);
		r.put("notifications", json.append(']').toString());
		return r;
	}

	/** users：OnlineUser.getUserList 读的 XML，列出属于账号的号码（有会话即在线） */
	public RequestResult getFriendsState(String numbers) {
		StringBuilder xml = new StringBuilder("<users>");
		synchronized (state) {
			for (String number : numbers == null ? new String[0] : numbers.split(",")) {
				for (Account a : state.accounts.values()) {
					if (number.trim().equals(a.phone)) {
						xml.append("<user phone=\"").append(a.phone).append("\" username=\"").append(a.username)
								.append("\" sip_id=\"\" sipserver=\"127.0.0.1\" network=\"1\" isonline=\"")
								.append(state.sessions.containsValue(a.username)).append("\"/>");
					}
				}
			}
		}
		RequestResult r = result(1, null);
		r.put("users", xml.append("</users>").toString());
		return r;
	}

	private static String quote(Object s) {
		return "\"" + String.valueOf(s).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
