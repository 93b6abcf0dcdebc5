package cn.ralrinia.models;

/**
 * 系统消息列表的一行：标题、内容、时间
 */
public class NotificationData {

	private String title;
	private String body;
	private String date;

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}

	public String getDate() {
		return date;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
