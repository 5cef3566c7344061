/*
 * Creates a key file, encrypts a user name and an empty password into files under outlineDB, and
 * decrypts both back; after each test the files are deleted.
 */
package cs.sydj.operation.login;

import static org.junit.Assert.assertEquals;

import cs.sydj.common.PublicUtil;

import java.io.File;

import org.junit.After;
import org.junit.Test;

public class RememberedUserTest {

	private final File dir = new File(PublicUtil.getRealPath("outlineDB"));
	/**
	 * Recorded when the instance is built, so removeFiles deletes the directory only when it did
	 * not exist before.
	 */
	private final boolean existed = dir.exists();

	/** 登录时记下的用户名、密码（不记密码时为空串）经新生成的密钥加密写入，登录界面解密读回 */
	@Test
	public void rememberedNameAndPasswordAreReadBack() throws Exception {
		new Key(PublicUtil.getRealPath("outlineDB/key.txt")).createKey();
		new Encryption("管理员admin", PublicUtil.getRealPath("outlineDB/username.txt")).run();
		// Empty input must come back as an empty string.
		new Encryption("", PublicUtil.getRealPath("outlineDB/password.txt")).run();

		assertEquals("管理员admin", new Decryption(PublicUtil.getRealPath("outlineDB/username.txt")).run());
		assertEquals("", new Decryption(PublicUtil.getRealPath("outlineDB/password.txt")).run());
	}

	@After
	public void removeFiles() {
		for (String name : new String[] { "key.txt", "username.txt", "password.txt" }) {
			new File(dir, name).delete();
		}
		if (!existed) {
			dir.delete();
		}
	}
}
