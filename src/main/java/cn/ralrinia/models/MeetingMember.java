/*
 * Describes one meeting participant: its identifiers (username, phone, SIP id), display names, a
 * call-state code and two flags. Its JSON form is used when a member list is saved inside a
 * meeting record. toJSON writes the fields under the FIELD_ keys, and fromJSON reads back only the
 * keys that are present, so a missing key leaves the constructor default. getStateString maps the
 * STATE_ codes to display text.
 */
package cn.ralrinia.models;

import org.json.JSONObject;

public class MeetingMember {
	/**
	 * Call-state codes held in state. Any code that getStateString does not test, including
	 * STATE_AWAY, shows the default text.
	 */
	public static int STATE_AWAY = 1;
	public static int STATE_OFFLINE = 2;
	public static int STATE_CALLING = 3;
	public static int STATE_ENTER = 4;
	public static int STATE_CALL_FAILD = 5;
	public static int STATE_MUTE = 6;
	public static int STATE_ARREARAGE = 7;
	public static int STATE_NOT_SIGNUP = 0;
	public static int STATE_UNKNOW = -1;

	public static String FIELD_SIPID = "sipid";
	public static String FIELD_PHONE = "phone";
	public static String FIELD_USERNAME = "username";
	public static String FIELD_STATE = "state";
	public static String FIELD_NICKNAME = "nickname";
	public static String FIELD_LOCALNAME = "localname";
	public static String FIELD_SIPSERVER = "sipserver";
	public static String FIELD_ISONLINE = "isOnline";
	public static String FIELD_IS_CALLBACK = "isCallback";

	private String sipid;
	private String phone;
	private String userName;
	private String nickName;
	private String localName;
	private int state;
	private String sipServer;
	private boolean isOnline;// 是否在线。
	/**
	 * Starts true, so a member read from JSON without the isCallback key counts as supporting
	 * callback.
	 */
	private boolean isCallback = true;// 是否支持回拨。

	public MeetingMember() {
		// New members start in STATE_AWAY, with isOnline false.
		state = STATE_AWAY;
	}

	/**
	 * Each field is read only if its key exists. If the text is not a JSON object, or a value has
	 * the wrong type, the exception is printed. The member is then returned holding whatever was
	 * read before the failure.
	 */
	public static MeetingMember fromJSON(String json) {
		MeetingMember member = new MeetingMember();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			if (jsonObject.has(FIELD_LOCALNAME)) {
				member.localName = jsonObject.getString(FIELD_LOCALNAME);
			}
			if (jsonObject.has(FIELD_NICKNAME)) {
				member.nickName = jsonObject.getString(FIELD_NICKNAME);
			}
			if (jsonObject.has(FIELD_PHONE)) {
				member.phone = jsonObject.getString(FIELD_PHONE);
			}
			if (jsonObject.has(FIELD_SIPID)) {
				member.sipid = jsonObject.getString(FIELD_SIPID);
			}
			if (jsonObject.has(FIELD_STATE)) {
				member.state = jsonObject.getInt(FIELD_STATE);
			}
			if (jsonObject.has(FIELD_USERNAME)) {
				member.userName = jsonObject.getString(FIELD_USERNAME);
			}
			if (jsonObject.has(FIELD_SIPSERVER)) {
				member.sipServer = jsonObject.getString(FIELD_SIPSERVER);
			}
			if (jsonObject.has(FIELD_ISONLINE)) {
				member.isOnline = jsonObject.getBoolean(FIELD_ISONLINE);
			}
			if (jsonObject.has(FIELD_IS_CALLBACK)) {
				member.isCallback = jsonObject.getBoolean(FIELD_IS_CALLBACK);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return member;
	}

	/**
	 * Overloads equals(Object) rather than overriding it. It is true when any of username, phone
	 * or SIP id is non-null here and equal on the other member, so the same phone with different
	 * usernames still matches. List methods such as contains and remove call equals(Object), which
	 * this method does not affect.
	 */
	public boolean equals(MeetingMember other) {
		return userName != null && userName.equals(other.getUserName()) || phone != null && phone.equals(other.getPhone())
				|| sipid != null && sipid.equals(other.getSipid());
	}

	public String getLocalName() {
		return localName;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPhone() {
		return phone;
	}

	public String getSipServer() {
		return sipServer;
	}

	public String getSipid() {
		return sipid;
	}

	public int getState() {
		return state;
	}

	/**
	 * The STATE_ codes are not final, so they cannot be switch case labels, and the mapping is
	 * written as an if chain with the default text as the fallback.
	 */
	public String getStateString() {
		String stateString = "未联接";
		if (state == STATE_OFFLINE)
			stateString = "离线";
		else if (state == STATE_CALLING)
			stateString = "正在呼叫";
		else if (state == STATE_ENTER)
			stateString = "正在通话";
		else if (state == STATE_MUTE)
			stateString = "静音";
		else if (state == STATE_UNKNOW)
			stateString = "异常";
		else if (state == STATE_NOT_SIGNUP)
			stateString = "未注册";
		else if (state == STATE_ARREARAGE)
			stateString = "余额不足";
		else if (state == STATE_CALL_FAILD)
			stateString = "呼叫失败";
		return stateString;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isCallback() {
		return isCallback;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public void setCallback(boolean isCallback) {
		this.isCallback = isCallback;
	}

	public void setLocalName(String localName) {
		this.localName = localName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSipServer(String sipServer) {
		this.sipServer = sipServer;
	}

	public void setSipid(String sipid) {
		this.sipid = sipid;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * With org.json, putting a null value removes the key, so unset string fields are left out and
	 * fromJSON later keeps their null defaults.
	 */
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(FIELD_SIPID, sipid);
			jsonObject.put(FIELD_PHONE, phone);
			jsonObject.put(FIELD_USERNAME, userName);
			jsonObject.put(FIELD_STATE, state);
			jsonObject.put(FIELD_NICKNAME, nickName);
			jsonObject.put(FIELD_LOCALNAME, localName);
			jsonObject.put(FIELD_SIPSERVER, sipServer);
			jsonObject.put(FIELD_ISONLINE, isOnline);
			jsonObject.put(FIELD_IS_CALLBACK, isCallback);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

}
