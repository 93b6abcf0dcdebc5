/*
 * Frames a whole notify packet: getBytes writes a 2-byte total length, the 30 header bytes and the
 * body. fromBytes splits such a packet back into a header and a body typed by the header's
 * command, using the length read back as dataLength to size the body.
 */
package cn.ralrinia.models.notify;

import java.nio.ByteBuffer;

public class SendData {

	public static int STATE_INIT = 0 ; 
	public static int STATE_SEND =1; 
	
	private DataHeader header;
	
	private DataBody body; 
	
	/**
	 * The constructor never sets this, so it starts at 0, equal to STATE_INIT.
	 */
	private int state; 
	
	public SendData(DataHeader header, DataBody body) {
		super();
		this.header = header;
		this.body = body;
	}
	
	public static SendData fromBytes(byte[] data){
		
		SendData sendData = null;
		try{
			ByteBuffer b = ByteBuffer.wrap(data);
			byte[] headdata = new byte[DataHeader.HEADER_LENGTH];
			b.get(headdata);
			DataHeader head = DataHeader.fromBytes(headdata);
			// For example, a 56-byte packet gives dataLength 56 and a 24-byte body; if the header
			// fails to parse, head is null, and the exception is caught so that null is returned.
			byte[] bodyData = new byte[head.getDataLength() - DataHeader.HEADER_LENGTH];
			b.get(bodyData);
			DataBody body = null;
			// Commands other than the two notify ones leave the body null.
			switch (head.getCommand()) {
			case CommandList.FB_NOTIFY_REQ:
				body = new Notification();
				body.fromBytes(bodyData);
				break;
			case CommandList.FB_NOTIFY_RESP:
				body  = new NotificationResponse();
				body.fromBytes(bodyData);
				break;
			}
			
			sendData = new SendData(head, body);
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
		return sendData;
		
	}
	
	public DataBody getBody() {
		return body;
	}
	public byte[] getBytes(){
		
		byte[] result = null;
		try{
			byte[] headbyte = this.header.getBytes();
			byte[] databyte = new byte[0];
			if(this.body!=null)
				databyte = this.body.getBytes();
			
			// The prefix counts itself: 2 + 30 + 24 body bytes writes 56.
			ByteBuffer b = ByteBuffer.allocate(2+headbyte.length+databyte.length);
			b.putShort((short) b.capacity());
			b.put(headbyte);
			b.put(databyte);
			result = b.array();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return result;
	}

	public DataHeader getHeader() {
		return header;
	}

	public int getState() {
		return state;
	}

	public void setBody(DataBody body) {
		this.body = body;
	}

	public void setHeader(DataHeader header) {
		this.header = header;
	}

	public void setState(int state) {
		this.state = state;
	}
	
}
