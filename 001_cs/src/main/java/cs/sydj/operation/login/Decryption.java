/*
 * Decrypts a file with DES, using the raw key bytes stored in outlineDB/key.txt, and returns the
 * plaintext as a String.
 */
package cs.sydj.operation.login;

import cs.sydj.common.PublicUtil;

import java.io.File;
import java.io.FileInputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Decryption {
	private String pathStr;

	public Decryption(String pathStr) {
		this.pathStr = pathStr;
	}

	/**
	 * 解密算法
	 * 
	 * @throws Exception
	 */
	public String run() throws Exception {

		SecureRandom sr = new SecureRandom();

		FileInputStream file = new FileInputStream(new File(PublicUtil.getRealPath("outlineDB/key.txt")));
		// The buffer is sized by available() and filled by a single read; DESKeySpec uses the
		// first 8 bytes and throws if fewer are present.
		byte[] rawKeyData = new byte[file.available()];
		file.read(rawKeyData);
		file.close();

		DESKeySpec dks = new DESKeySpec(rawKeyData);

		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

		SecretKey key = keyFactory.generateSecret(dks);

		// Plain "DES" selects the provider's default mode and padding, which must match how the
		// file was encrypted.
		Cipher cipher = Cipher.getInstance("DES");

		cipher.init(Cipher.DECRYPT_MODE, key, sr);

		// 得到需要解密的数据
		FileInputStream filein = new FileInputStream(new File(pathStr));

		byte[] encryptedData = new byte[filein.available()];

		filein.read(encryptedData);

		filein.close();

		// 解密
		byte[] decryptedData = cipher.doFinal(encryptedData);

		// Decoded with the platform default charset.
		String strOut = new String(decryptedData);

		return strOut;

	}
}
