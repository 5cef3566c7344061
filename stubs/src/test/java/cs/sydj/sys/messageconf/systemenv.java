package cs.sydj.sys.messageconf;

import java.io.IOException;
import java.util.PropertyResourceBundle;

/**
 * The client's settings for the stand-in's tests: ResourceBundle finds this class before
 * systemenv.properties, whose values it hands on, except that the broker URLs point at the port
 * that the test's stand-in took.
 */
public class systemenv extends PropertyResourceBundle {
	/** Set by the test once its stand-in listens. */
	public static String url;

	public systemenv() throws IOException {
		super(systemenv.class.getResourceAsStream("systemenv.properties"));
	}

	@Override
	public Object handleGetObject(String key) {
		return key.startsWith("ACTIVEMQ_SERVER") ? url : super.handleGetObject(key);
	}
}
