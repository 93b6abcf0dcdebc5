/*
 * Encodes with the standard Base64 encoder; decodes with the MIME decoder, which skips line breaks
 * in the input.
 */
package cn.ralrinia.utils;

/**
 * Base64 编解码
 */
public class MyBase64 {

	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}

	public static byte[] decode(String data) {
		return java.util.Base64.getMimeDecoder().decode(data);
	}
}
