package cs.sydj.sys.messageconf;

import java.io.IOException;
import java.util.PropertyResourceBundle;

/**
 * The client's settings in PlatformJobsTest: ResourceBundle finds this class of the test fragment
 * before systemenv.properties, whose values it hands on, except that the broker URLs point at the
 * test's stand-in (sydj.mq).
 */
public class systemenv extends PropertyResourceBundle {

	public systemenv() throws IOException {
		super(systemenv.class.getResourceAsStream("systemenv.properties"));
	}

	@Override
	public Object handleGetObject(String key) {
		return key.startsWith("ACTIVEMQ_SERVER") ? System.getProperty("sydj.mq") : super.handleGetObject(key);
	}
}
