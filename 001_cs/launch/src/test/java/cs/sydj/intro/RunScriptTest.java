package cs.sydj.intro;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the client as ../run.sh does, with a java in front on the path that notes the cs.sydj
 * that config.ini starts and, on the first start, installs cs.sydj 3.4.4 into plugins/ as an
 * update does and asks to restart (exit 23).
 */
public class RunScriptTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	/** The restart after an installed update, and a later start, run the installed cs.sydj. */
	@Test
	public void restartAndLaterStartRunTheInstalledUpdate() throws Exception {
		File bin = home.newFolder("bin"), started = new File(home.getRoot(), "started");
		File java = new File(bin, "java");
		Files.write(java.toPath(), ("#!/bin/sh\ngrep -o 'cs.sydj_[0-9.]*jar' configuration/config.ini >> " + started
				+ "\n[ -e plugins/cs.sydj_3.4.4.jar ] && exit 0\ncp plugins/cs.sydj_*.jar plugins/cs.sydj_3.4.4.jar\nexit 23\n").getBytes());
		java.setExecutable(true);
		File classes = new File(RunScriptTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (int start = 0; start < 2; start++) {
			ProcessBuilder run = new ProcessBuilder("bash", new File(classes, "../../../run.sh").getPath()).inheritIO();
			run.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
			run.environment().put("SYDJ_HOME", new File(home.getRoot(), "run").getPath());
			run.environment().put("SKIP_BUILD", "1");
			run.environment().put("DISPLAY", ":0");
			assertEquals(0, run.start().waitFor());
		}
		List<String> lines = Files.readAllLines(started.toPath());
		assertEquals(3, lines.size());
		assertEquals("cs.sydj_3.4.4.jar", lines.get(1));
		assertEquals("cs.sydj_3.4.4.jar", lines.get(2));
	}
}
