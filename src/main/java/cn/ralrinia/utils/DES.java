/*
 * Encrypts and decrypts strings exchanged with the server using DES/ECB/PKCS5Padding, and carries
 * the ciphertext as Base64 text through MyBase64. init must run before either call, because each
 * call builds a new Cipher from key.
 */
package cn.ralrinia.utils;

import android.content.Context;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 与服务器通讯的字符串加解密（DES，Base64文本）
 */
public class DES {

	/**
	 * 密钥，由init设置；为null时加解密失败
	 */
	public static String key;

	public static void init(Context context) {
		key = context.getPackageName();
	}

	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// DESKeySpec uses only the first 8 bytes of the UTF-8 key and throws if there are fewer
		// than 8.
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(
				new DESKeySpec(key.getBytes("UTF-8"))));
		return cipher;
	}

	public static String encrypt(String value) throws Exception {
		return new String(MyBase64.encode(cipher(Cipher.ENCRYPT_MODE)
				.doFinal(value.getBytes("UTF-8"))), "UTF-8");
	}

	public static String decrypt(String value) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(
				MyBase64.decode(value)), "UTF-8");
	}
}
