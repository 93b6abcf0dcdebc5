/*
 * Notification body of a notify packet, filled from the wire or from a JSON object and handed out
 * as ContentValues. The wire form is a 4-byte server id, a 2-byte function code, an 8-byte send
 * time and UTF-8 content filling the rest. The title travels only in JSON, and getTitle falls back
 * to a label chosen by the function code when it is missing.
 */
package cn.ralrinia.models.notify;

import android.content.ContentValues;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class Notification extends DataBody {

	public static final String FIELD_CONTENT ="content";
	public static final String FIELD_TITLE ="title";
	public static final String FIELD_DATE = "date";
	public static final String FIELD_FUNCTION="function";
	public static final String FIELD_ID = "id";
	public static final String FIELD_SERVER_ID="server_id";
	
	/**
	 * 推送是系统性质的socialbar通知
	 */
	public static final short FUNCTION_SYSTEM_BROADCAST = 1 ;

	/**
	 * 推送是个人性质的socialbar通知
	 */
	public static final short FUNCTION_PERSONAL_NOTICE = 2;
	
	/**
	 * 推送是充值性质的socialbar通知
	 */
	public static final short FUNCTION_TOPUP_INFO = 3;
	
	
	/**
	 * 服务器分配的ID
	 */
	private int serverId;
	/**
	 * 推送的功能类型
	 */
	private short function; 
	/**
	 * 消息的标题
	 */
	private String title;
	/**
	 * 接受推送的时间
	 */
	private long sendTime;
	
	/**
	 * 推送的内容
	 */
	private String content;
	
	
	
	/**
	 * 本地分配的id
	 */
	private int id;
	
	
	@Override
	void fromBytes(byte[] data) {
		try{
			// Empty data leaves every field as it was; data under 14 bytes throws partway and is
			// caught, so fields read before that point keep their new values.
			if(data.length>0)
			{
				ByteBuffer b = ByteBuffer.wrap(data);
				this.serverId=b.getInt();
				this.function=b.getShort();
				this.sendTime=b.getLong();
				byte[] contentBytes = new byte[b.limit()-b.position()];
				b.get(contentBytes);
				// The literal two-character sequence backslash-n in the text becomes a real line
				// break.
				this.content =  new String(contentBytes,"UTF8").replace("\\n", "\n");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * Each key is read only when present, so absent keys keep earlier values, and the first read
	 * that fails stops the rest; begin_date is parsed with the yyyy-MM-dd HH:mm:ss pattern in the
	 * default time zone.
	 */
	public void fromJson(JSONObject obj){
		try {
			if(obj.has("id"))
				this.serverId =obj.getInt("id");
			if(obj.has("type"))
				this.function= (short) obj.getInt("type");
			if(obj.has("title"))
				this.title = obj.getString("title");
			if(obj.has("content"))
				this.content= obj.getString("content");
			if(obj.has("begin_date"))
				this.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(obj.getString("begin_date")).getTime();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Writes the same 14-byte prefix that fromBytes reads, and returns only the written bytes.
	 * Content over 450 UTF-8 bytes (464 less the prefix) is left out entirely.
	 */
	@Override
	byte[] getBytes() {
		ByteBuffer b = ByteBuffer.allocate(464);
		byte[] data = null;
		try {
			
			b.putInt(serverId);
			b.putShort(function);
			b.putLong(sendTime);
			byte [] contentBytes= content.getBytes("UTF-8");
			if(contentBytes.length<=450)
				b.put(contentBytes);
			// flip sets the limit to the bytes written; for example, 14 prefix bytes plus 20
			// content bytes give a 34-byte array.
			b.flip();
			data = new byte[b.limit()];
			b.get(data, 0, b.limit());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return data;
	}

	public String getContent() {
		return content;
	}
	
	/**
	 * The local id is not included, and the send time goes under FIELD_DATE.
	 */
	public ContentValues getContentValues(){
		ContentValues cv = new ContentValues();
		cv.put(FIELD_SERVER_ID, this.serverId);
		cv.put(FIELD_FUNCTION, this.function);
		cv.put(FIELD_DATE, this.sendTime);
		cv.put(FIELD_CONTENT, this.content);
		cv.put(FIELD_TITLE, this.title);
		return cv;
	}
	
	public short getFunction() {
		return function;
	}

	public long getSendTime() {
		return sendTime;
	}

	public int getServerId() {
		return serverId;
	}

	/**
	 * A null or empty title falls back by function code, and unknown codes get the same label as
	 * FUNCTION_SYSTEM_BROADCAST.
	 */
	public String getTitle() {
		if(this.title!=null&&this.title.length()!=0)
			return this.title;
		switch(function){
		case FUNCTION_SYSTEM_BROADCAST:
			return "系统消息";
		case FUNCTION_PERSONAL_NOTICE:
			return "系统通知";
		case FUNCTION_TOPUP_INFO:
			return "充值信息";
		}
		return "系统消息";
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFunction(short function) {
		this.function = function;
	}


	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	

	
	
	
}
