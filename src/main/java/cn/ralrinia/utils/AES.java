/*
 * Encrypts and decrypts text with AES under a fixed key built once per instance. Cipher bytes are
 * turned into Base64 text and back.
 */
package cn.ralrinia.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地参数的加密存储（AES，Base64文本）
 */
public class AES {

	private final SecretKeySpec keySpec;

	public AES() {
		keySpec = new SecretKeySpec("cn.ralrinia.pref".getBytes(), "AES");
	}

	public String encrypt(String value) throws Exception {
		// null passes through in both directions. Cipher errors, such as text that encrypt did not
		// produce, are thrown to the caller.
		if (value == null)
			return null;
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec);
		return new String(MyBase64.encode(cipher.doFinal(value.getBytes("UTF-8"))), "UTF-8");
	}

	public String decrypt(String value) throws Exception {
		if (value == null)
			return null;
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, keySpec);
		return new String(cipher.doFinal(MyBase64.decode(value)), "UTF-8");
	}
}
