package cn.ralrinia.api;

import android.content.ContentValues;

import java.util.Date;

/**
 * 用户的sip账号信息，按用户名保存，带获取时间
 */
public class SipProfile {

	public int id = -1;
	public String sipId;
	public String password;
	public String serverUri;
	private String username;
	private long timestamp;

	public SipProfile() {
	}

	public SipProfile(String username, String sipId, String password, String serverUri) {
		this.username = username;
		this.sipId = sipId;
		this.password = password;
		this.serverUri = serverUri;
		this.timestamp = new Date().getTime();
	}

	public String getUsername() {
		return username;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public ContentValues getContentValues() {
		ContentValues cv = new ContentValues();
		cv.put("id", id);
		cv.put("username", username);
		cv.put("sipid", sipId);
		cv.put("password", password);
		cv.put("server", serverUri);
		cv.put("timestamp", timestamp);
		return cv;
	}

	public void fromContentValues(ContentValues cv) {
		id = cv.getAsInteger("id") == null ? -1 : cv.getAsInteger("id");
		username = cv.getAsString("username");
		sipId = cv.getAsString("sipid");
		password = cv.getAsString("password");
		serverUri = cv.getAsString("server");
		timestamp = cv.getAsLong("timestamp") == null ? 0 : cv.getAsLong("timestamp");
	}
}
