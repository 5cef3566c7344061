/*
 * Saves and loads a flat list of strings as XML. BuildXMLDoc wraps the string form of each list
 * entry in a name element under root and writes the document through ReadTemplate.doc2XmlFile.
 * parserXml reads back the text of every name element in document order.
 */
package cs.sydj.common;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.swt.graphics.Point;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 保存的选择项（进纸盒名称、排序方式等），每项一个 name 元素，如
 * &lt;root&gt;&lt;name&gt;自动选择&lt;/name&gt;&lt;/root&gt;。
 */
public class PaperSource implements XmlDocument {

	/**
	 * 写入 certtemplate/params/&lt;pathName&gt;.xml；point 不用。
	 */
	public void BuildXMLDoc(ArrayList list, String pathName, Point point) throws IOException,
	        ParserConfigurationException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("root");
		for (int i = 0; i < list.size(); i++) {
			Element name = doc.createElement("name");
			// String.valueOf turns a null entry into the text "null", and that is the string read
			// back later.
			name.setTextContent(String.valueOf(list.get(i)));
			root.appendChild(name);
		}
		doc.appendChild(root);
		// A false result from the writer is turned into an IOException so the caller sees the
		// failure.
		if (!ReadTemplate.doc2XmlFile(doc, pathName)) {
			throw new IOException("cannot write " + pathName);
		}
	}

	public ArrayList parserXml(String fileName) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// DOCTYPE declarations are refused, so a file that contains one fails to parse with an
		// exception.
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		// Matches name elements at any depth, not only the direct children of root.
		NodeList names = dbf.newDocumentBuilder().parse(fileName).getElementsByTagName("name");
		ArrayList list = new ArrayList();
		for (int i = 0; i < names.getLength(); i++) {
			list.add(names.item(i).getTextContent());
		}
		return list;
	}
}
