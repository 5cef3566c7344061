package cs.sydj.common;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.swt.graphics.Point;

/**
 * certtemplate/params 下参数文件的读写：根元素 root 下每项一个 name 元素。
 */
public interface XmlDocument {

	/**
	 * 把 list 写入 certtemplate/params/&lt;pathName&gt;.xml。
	 */
	public void BuildXMLDoc(ArrayList list, String pathName, Point point) throws IOException,
	        ParserConfigurationException;

	/**
	 * 读出文件中的各项。
	 */
	public ArrayList parserXml(String fileName) throws Exception;
}
