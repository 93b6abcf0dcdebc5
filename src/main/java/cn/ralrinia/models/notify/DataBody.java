/*
 * Body of a notify packet, converted to and from raw bytes.
 */
package cn.ralrinia.models.notify;

public abstract class DataBody {
	abstract void fromBytes(byte[] bytes);
	
	abstract byte[] getBytes();
}
