/*
 * Reads and writes the fixed header of a notify packet. fromBytes takes the full 32-byte header: a
 * 2-byte total length, a 4-byte id, a 2-byte command, 16 bytes of username and an 8-byte send
 * time. getBytes writes the same layout without the leading length, which SendData.getBytes puts
 * in front.
 */
package cn.ralrinia.models.notify;

import java.nio.ByteBuffer;
import java.util.Date;

public class DataHeader {

	public static final int HEADER_LENGTH = 32;
	
	/**
	 * 数据包的总长度
	 */
	private short dataLength;

	/**
	 * 数据包的id
	 */
	private int id;

	/**
	 * 数据包的命令字
	 */
	private short command;

	private String username;

	/**
	 * 用户发起请求的时间
	 */
	private Date sendTime;

	public static DataHeader fromBytes(byte[] data) {
		DataHeader header = null;
		try {
			// 确保长度一致
			if (data.length == HEADER_LENGTH) {
				ByteBuffer b = ByteBuffer.wrap(data);
				header = new DataHeader();
				header.setDataLength(b.getShort());
				header.setId(b.getInt());
				header.setCommand(b.getShort());

				byte[] usernameArr = new byte[16];
				b.get(usernameArr);
				// trim drops the zero padding that fills out the 16-byte username field.
				header.setUsername(new String(usernameArr, "UTF-8").trim());
				header.setSendTime(new Date(b.getLong()));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return header;
	}

	public byte[] getBytes() {

		byte[] data = null;
		try {

			// 默认长度为30字节
			ByteBuffer b = ByteBuffer.allocate(30);

			b.putInt(id);
			b.putShort(command);
			b.put(username.getBytes());

			// 定位到offset
			b.position(22);
			// The time starts at offset 22 here, which becomes offset 24 once the 2-byte length is
			// put in front, matching fromBytes.
			if (sendTime != null)
				b.putLong(sendTime.getTime());
			else
				b.putLong(new Date().getTime());
			data = b.array();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;

	}

	public short getCommand() {
		return command;
	}

	public short getDataLength() {
		return dataLength;
	}

	public int getId() {
		return id;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public String getUsername() {
		return username;
	}

	public void setCommand(short command) {
		this.command = command;
	}

	public void setDataLength(short dataLength) {
		this.dataLength = dataLength;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
