/*
 * DES-encrypts a string with the raw key read from outlineDB/key.txt and writes the ciphertext to
 * the given path, replacing any earlier content.
 */
package cs.sydj.operation.login;

import cs.sydj.common.PublicUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Encryption {
	private String text;

	private String pathStr;

	public Encryption(String text, String pathStr) {
		this.text = text;
		this.pathStr = pathStr;
	}

	/**
	 * 加密算法
	 * 
	 * @throws Exception
	 */
	public void run() throws Exception {

		SecureRandom sr = new SecureRandom();

		FileInputStream file = new FileInputStream(new File(PublicUtil.getRealPath("outlineDB/key.txt")));
		// The buffer is sized by available(). DESKeySpec takes its first 8 bytes and throws if
		// there are fewer than 8.
		byte[] rawKeyData = new byte[file.available()];
		file.read(rawKeyData);
		file.close();

		DESKeySpec dks = new DESKeySpec(rawKeyData);

		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

		SecretKey key = keyFactory.generateSecret(dks);

		Cipher cipher = Cipher.getInstance("DES");

		cipher.init(Cipher.ENCRYPT_MODE, key, sr);

		// 加密
		byte[] encryptedData = cipher.doFinal(text.getBytes());

		// 保存加密后的数据
		FileOutputStream fileout = new FileOutputStream(new File(pathStr));

		fileout.write(encryptedData);

		fileout.close();
	}
}
