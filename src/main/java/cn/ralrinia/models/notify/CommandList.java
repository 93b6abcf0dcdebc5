/*
 * Short command codes for packet headers; SendData chooses body types by them.
 */
package cn.ralrinia.models.notify;

public class CommandList {
	
	
	public static final short FB_NOTIFY_REQ = 10001;
	
	public static final short FB_NOTIFY_RESP = 20001;
	
	public static final short FB_LOGIN = 30001;
}
