/*
 * Saves and loads print-template layouts as XML, with one name element per printed field holding
 * id, size, x, y, width, height and content separated by commas. BuildXMLDoc writes a leading
 * parent entry built from the origin point and skips any model whose id is parent. A list read
 * back by parserXml, which includes that entry, can therefore be saved again without duplicating
 * it. doc2XmlFile does the writing, into the certtemplate/params folder as GBK-encoded XML.
 */
package cs.sydj.common;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.swt.graphics.Point;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import server.sydj.operation.commons.PrintContentModel;

/**
 * 读取样板填写的信息类
 */
public class ReadTemplate implements XmlDocument {
	public void BuildXMLDoc(ArrayList list, String pathName, Point point) throws IOException,
	        ParserConfigurationException {
		try {
			String suffix = "";
			// Entries for paths containing Default.xml end with a newline, and parserXml returns
			// that newline as part of each content field.
			if(pathName.indexOf("Default.xml")>=0)
				suffix = "\n";
			else
				suffix = "";
			File file = new File(pathName);
			// This deletes the file at pathName exactly as given, while the new file is written to
			// the params path that doc2XmlFile builds from pathName.
			if (file.exists()) {
				file.delete();
			}
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();
			Element root = doc.createElement("root");
			Element name = doc.createElement("name");
			String content = "";
			// point must be non-null. Otherwise the NullPointerException falls to the last catch,
			// is only printed, and nothing is written. For example, point (15, 40) gives
			// parent,0,15,40,0,0,0.
			content = "parent,0," + point.x + "," + point.y + ",0,0,0\n";
			name.setTextContent(content);
			root.appendChild(name);
			for (int i = 0; i < list.size(); i++) {
				PrintContentModel model = (PrintContentModel) list.get(i);
				if (!model.getId().equals("parent")) {
					name = doc.createElement("name");
					content = model.getId() + "," + model.getSize() + "," + model.getX() + "," + model.getY() + ","
					        + model.getWidth() + "," + model.getHeight() + "," + model.getContent()+suffix;
					name.setTextContent(content);
					root.appendChild(name);
				}
			}
			doc.appendChild(root);
			if (!doc2XmlFile(doc, pathName)) {
				throw new IOException("Failed to write template file: " + pathName);
			}
		} catch (IOException e) {
			throw e;
		} catch (ParserConfigurationException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ArrayList parserXml(String fileName) throws Exception {
		ArrayList list = new ArrayList();
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// 禁止DOCTYPE声明，防止外部实体注入
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document document = db.parse(fileName);// 查找xml文件
			NodeList employees = document.getChildNodes();
			for (int i = 0; i < employees.getLength(); i++) {
				Node employee = employees.item(i);
				NodeList employeeInfo = employee.getChildNodes();
				for (int j = 0; j < employeeInfo.getLength(); j++) {
					if (employeeInfo.item(j).getNodeName().equals("name")) {
						// Each entry needs at least seven comma-separated fields, and content is
						// only the seventh. So "t1,12,10,20,100,30,a,b" loads content "a".
						// Non-numeric values in fields 1 to 5 throw out of the method.
						String[] fields = employeeInfo.item(j).getTextContent().split(",");
						PrintContentModel model = new PrintContentModel();
						model.setId(fields[0]);
						model.setSize(Integer.valueOf(fields[1]));
						model.setX(Integer.valueOf(fields[2]));
						model.setY(Integer.valueOf(fields[3]));
						model.setWidth(Integer.valueOf(fields[4]));
						model.setHeight(Integer.valueOf(fields[5]));
						model.setContent(fields[6]);
						list.add(model);
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return list;
	}
	
	public static boolean doc2XmlFile(Document document, String filename) {
		boolean flag = true;

		try {

			// filename is used as a base name: "zhengbenpapersource" becomes
			// certtemplate/params/zhengbenpapersource.xml, resolved by PublicUtil.getRealPath.
			String path = PublicUtil.getRealPath("certtemplate/params/" + filename + ".xml");
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			file = new File(path);
			TransformerFactory tFactory = TransformerFactory.newInstance();
			// 生成xml
			Transformer transformer = tFactory.newTransformer();
			// 编码
			transformer.setOutputProperty(OutputKeys.ENCODING, "GBK");

			DOMSource source = new DOMSource(document);
			StreamResult result = new StreamResult(file);
			transformer.transform(source, result);
		}

		catch (Exception ex) {
			// Any failure is reported only through the false return, which BuildXMLDoc turns into
			// an IOException.
			flag = false;
			ex.printStackTrace();
		}
		return flag;
	}
}
