/*
 * Starts Equinox inside the test JVM from the jars in the plugins folder beside the test classes,
 * and runs the application cs.sydj.jobs once for the whole class. runClient prepares what the
 * application reads before it starts: the message server's URL, two update sites and the login
 * images in the working folder. It keeps the returned map in seen and stops the server after the
 * application returns, and each test only checks entries of that map.
 */
package cs.sydj.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.MessageServer;

/**
 * Starts Equinox from the bundles that ../run.sh starts (target/plugins), with these test classes
 * as a fragment of cs.sydj, and runs its application PlatformJobs against the stand-in.
 */
public class PlatformJobsTest {
	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	private static final MessageServer server = new MessageServer();
	private static Map<?, ?> seen;

	@BeforeClass
	public static void runClient() throws Exception {
		// An assumption failing in @BeforeClass skips every test of the class on a headless JVM,
		// since the client opens SWT windows.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// the client prints each failure, also in its retry loops: the first megabyte is enough
		System.setErr(new PrintStream(new FilterOutputStream(System.err) {
			// Byte budget 1 << 20 = 1048576; later bytes are dropped, and since FilterOutputStream
			// routes array writes through write(int), the limit covers all output.
			private long left = 1 << 20;

			public void write(int b) throws IOException {
				if (left-- > 0) {
					out.write(b);
				}
			}
		}, true));
		server.start("tcp://localhost:0");
		System.setProperty("sydj.mq", server.getUrl());
		// The first site lists no features, so the first update check has nothing newer to
		// install.
		System.setProperty("sydj.homebase", site("site", "").toURI().toString());
		File newer = site("newer", "<feature url=\"features/cs.sydj.feature_1.0.1.jar\" id=\"cs.sydj.feature\" version=\"1.0.1\"/>");
		// The feature jar holds only a feature.xml with the same id and version 1.0.1 that the
		// newer site.xml names.
		try (ZipOutputStream feature = new ZipOutputStream(new FileOutputStream(new File(newer, "features/cs.sydj.feature_1.0.1.jar")))) {
			feature.putNextEntry(new ZipEntry("feature.xml"));
			feature.write("<feature id=\"cs.sydj.feature\" label=\"sydj\" version=\"1.0.1\"/>".getBytes());
		}
		System.setProperty("sydj.newer", newer.toURI().toString());

		File fragment = new File(PlatformJobsTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// the working folder holds the images that the login draws on, as run.sh copies them
		File images = new File(fragment, "../../../topimage");
		new File("topimage").mkdirs();
		for (String name : images.list()) {
			Files.copy(new File(images, name).toPath(), new File("topimage", name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		String bundles = "reference:" + fragment.toURI();
		for (File jar : new File(fragment.getParentFile(), "plugins").listFiles()) {
			String name = jar.getName();
			try (JarFile bundle = new JarFile(jar)) {
				// The framework jar, the launcher jar and any jar without a Bundle-SymbolicName
				// are left out of osgi.bundles.
				if (name.equals("org.eclipse.osgi.jar") || name.equals("org.eclipse.equinox.launcher.jar")
						|| bundle.getManifest().getMainAttributes().getValue("Bundle-SymbolicName") == null) {
					continue;
				}
			}
			// SCR, common and event start at level 2, core.runtime at the default level 4, and the
			// rest are only installed; e.g. org.eclipse.equinox.event.jar gets "@2:start".
			String start = name.matches("org.apache.felix.scr.jar|org.eclipse.equinox.(common|event).jar") ? "@2:start"
					: name.equals("org.eclipse.core.runtime.jar") ? "@start" : "";
			bundles += ",reference:" + jar.toURI() + start;
		}
		Map<String, String> config = new HashMap<String, String>();
		config.put("osgi.bundles", bundles);
		config.put("osgi.bundles.defaultStartLevel", "4");
		config.put("osgi.install.area", home.getRoot().toURI().toString());
		config.put("osgi.configuration.area", home.newFolder("configuration").toURI().toString());
		config.put("osgi.instance.area", home.newFolder("workspace").toURI().toString());
		config.put("eclipse.application", "cs.sydj.jobs");
		config.put("eclipse.consoleLog", "true");
		EclipseStarter.setInitialProperties(config);
		// run blocks until the application returns, and its result is the map PlatformJobs filled.
		seen = (Map<?, ?>) EclipseStarter.run(new String[0], null);
		server.stop();
	}

	private static File site(String name, String features) throws Exception {
		File site = home.newFolder(name, "features").getParentFile();
		Files.write(new File(site, "site.xml").toPath(), ("<site>" + features + "</site>").getBytes());
		return site;
	}

	/** No update on the site; a newer feature placed there is installed and the client asks to restart. */
	@Test
	public void updateCheckInstallsOnlyANewerFeature() {
		// Expected: 0 from the empty site, 1 from the newer site, and 0 again on a repeat check
		// once 1.0.1 sits in the install area.
		assertEquals(0, seen.get("update"));
		assertEquals(1, seen.get("newer"));
		assertTrue(new File(home.getRoot(), "features/cs.sydj.feature_1.0.1/feature.xml").exists());
		assertEquals(0, seen.get("installed"));
	}

	/** After login the navigation switches the three perspectives; 退出 logs out and closes the workbench. */
	@Test
	public void navigationSwitchesThePerspectivesAndExits() {
		assertEquals(true, seen.get("login"));
		// Each value is the perspective id followed by the simple class names of its visible
		// views; start is read after startup, and 1, 2 and 0 after each switch.
		assertEquals("cs.sydj.perspective NavigationShouLi HomePages", seen.get("start"));
		assertEquals("cs.admin.intro.AdminPerspective NavigationAdmin AdminHomeView", seen.get("1"));
		assertEquals("cs.admin.intro.QuntuanPerspective NavigationQuntuan QuntuanHomeView", seen.get("2"));
		assertEquals("cs.sydj.perspective NavigationShouLi HomePages", seen.get("0"));
		assertEquals("OK", seen.get("退出系统"));
		// createAndRunWorkbench gives 0, PlatformUI.RETURN_OK, when the workbench closes normally.
		assertEquals(0, seen.get("workbench"));
	}
}
