/*
 * Checks that XMLTools stores the network choice in .sydj/network.xml under user.home, and returns
 * china netcom when that file is absent. Each test points user.home at a fresh temporary folder
 * and restores it afterwards.
 */
package cs.sydj.util.messageutil;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLToolsTest {

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	private String userHome;

	@Before
	public void setUp() {
		// The real home is saved so tearDown can restore it and later tests see the normal value.
		userHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getRoot().getPath());
	}

	@After
	public void tearDown() {
		System.setProperty("user.home", userHome);
	}

	@Test
	public void choiceIsKeptAndReadBack() {
		assertEquals("china netcom", new XMLTools().getNetworkSelect());
		new XMLTools().modifyNetworkSelect("china telecom");
		assertEquals("china telecom", new XMLTools().getNetworkSelect());
		// After the file is deleted the default returns, so each new XMLTools reads the file
		// rather than a shared cached value.
		new File(home.getRoot(), ".sydj/network.xml").delete();
		assertEquals("china netcom", new XMLTools().getNetworkSelect());
	}
}
