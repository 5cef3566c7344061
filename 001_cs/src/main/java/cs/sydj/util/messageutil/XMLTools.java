/*
 * Reads and writes a single XML value, the text of the root's select child, with dom4j; every
 * write rebuilds the whole per-user file.
 */
package cs.sydj.util.messageutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 网络接入点的设置。所选网络存放在 &lt;network&gt;&lt;select&gt;china netcom&lt;/select&gt;&lt;/network&gt;
 * 格式的 network.xml 中：用户修改后的文件在用户目录下的 .sydj 中，没有时读随插件发布的默认文件。
 */
public class XMLTools {

	private static final String DEFAULT_FILE = "network.xml";

	/**
	 * Resolved once when the instance is built, so a later change to user.home is not seen by this
	 * instance.
	 */
	private final File file = new File(new File(System.getProperty("user.home"), ".sydj"), DEFAULT_FILE);

	/**
	 * 取得所选网络，如 "china netcom"、"china telecom"；读取失败时为 ""。
	 */
	public String getNetworkSelect() {
		try {
			Document doc;
			if (file.exists()) {
				doc = new SAXReader().read(file);
			} else {
				// The name is relative, so the resource is looked up in this class's own package.
				InputStream in = XMLTools.class.getResourceAsStream(DEFAULT_FILE);
				try {
					doc = new SAXReader().read(in);
				} finally {
					in.close();
				}
			}
			String select = doc.getRootElement().elementText("select");
			// A root with no select child gives null here, which is mapped to ""; whitespace
			// around the text in the file is dropped.
			return select == null ? "" : select.trim();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 保存所选网络。
	 */
	public void modifyNetworkSelect(String network) {
		Document doc = DocumentHelper.createDocument();
		doc.addElement("network").addElement("select").setText(network == null ? "" : network);
		try {
			// Creates the .sydj folder on the first save; FileOutputStream then truncates any
			// earlier file, and any error is printed and swallowed.
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			try {
				XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
				writer.write(doc);
				writer.flush();
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
