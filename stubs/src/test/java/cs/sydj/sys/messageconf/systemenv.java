package cs.sydj.sys.messageconf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The client's settings for the stand-in's tests: ResourceBundle finds this class before
 * systemenv.properties, whose values it hands on, except that the broker URLs point at the port
 * that the test's stand-in took.
 */
public class systemenv extends ResourceBundle {
	/** Set by the test once its stand-in listens. */
	public static String url;
	private final Properties settings = new Properties();

	public systemenv() throws IOException {
		try (InputStream in = getClass().getResourceAsStream("systemenv.properties")) {
			settings.load(in);
		}
	}

	@Override
	protected Object handleGetObject(String key) {
		return key.startsWith("ACTIVEMQ_SERVER") ? url : settings.getProperty(key);
	}

	@Override
	public Enumeration<String> getKeys() {
		return Collections.enumeration(settings.stringPropertyNames());
	}
}
