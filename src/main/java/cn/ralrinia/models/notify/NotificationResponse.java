/*
 * Reply body of a notify packet: one result byte followed by a 4-byte notification id, 5 bytes in
 * all.
 */
package cn.ralrinia.models.notify;

import java.nio.ByteBuffer;

public class NotificationResponse extends DataBody{

	
	/**
	 * 处理结果
	 */
	private byte result;
	
	/**
	 * 推送notification的id
	 */
	private int id;
	
	
	@Override
	void fromBytes(byte[] data) {
		try{
			// Empty data changes nothing; 1 to 4 bytes set only the result before the underflow is
			// caught.
			if(data.length>0)
			{
				ByteBuffer b = ByteBuffer.wrap(data);
				this.result = b.get();
				this.id = b.getInt();
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	@Override
	byte[] getBytes() {
		ByteBuffer b = ByteBuffer.allocate(464);
		byte[] data = null;
		try {
			
			b.put(result);
			b.putInt(id);
			b.flip();
			data = new byte[b.limit()];
			b.get(data, 0, b.limit());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return data;
	}

	public int getId() {
		return id;
	}

	public byte getResult() {
		return result;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setResult(byte result) {
		this.result = result;
	}

	
	
	
}
