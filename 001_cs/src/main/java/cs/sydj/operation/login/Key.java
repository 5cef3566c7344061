/*
 * Generates a fresh random DES key and writes its raw encoded bytes to the given path, in the raw
 * form that Encryption reads back through DESKeySpec.
 */
package cs.sydj.operation.login;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class Key {
	private String pathStr;

	public Key(String pathStr) {
		this.pathStr = pathStr;
	}

	/**
	 * 生成DES密钥并保存
	 * 
	 * @throws Exception
	 */
	public void createKey() throws Exception {

		SecureRandom sr = new SecureRandom();

		KeyGenerator kg = KeyGenerator.getInstance("DES");

		kg.init(sr);

		SecretKey key = kg.generateKey();

		// 得到密钥数据
		byte[] rawKeyData = key.getEncoded();

		File keyFile = new File(pathStr);
		// Creates any missing parent directories so that the FileOutputStream can open the file.
		keyFile.getParentFile().mkdirs();
		FileOutputStream fo = new FileOutputStream(keyFile);
		fo.write(rawKeyData);
		fo.close();
	}
}
