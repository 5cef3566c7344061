/*
 * Eagerly created singleton holding one mutable version string, which reads as empty until
 * setVersion is called.
 */
package cs.sydj.common;

/**
 * 当前系统版本号，启动时由工作台设置，发送消息时附在消息中。
 */
public class VersionUtil {

	private static final VersionUtil INSTANCE = new VersionUtil();

	private String version = "";

	private VersionUtil() {
	}

	public static VersionUtil getInstance() {
		return INSTANCE;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
