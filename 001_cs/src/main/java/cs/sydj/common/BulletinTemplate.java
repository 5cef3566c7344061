/*
 * Stores a single template choice by wrapping it in a one-element list for PaperSource's XML read
 * and write.
 */
package cs.sydj.common;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

/**
 * 公告模板的选择（"0" 默认模板，"1" 全国统一模板），存在 certtemplate/params/bulletin&lt;类型&gt;.xml。
 */
public class BulletinTemplate {

	/**
	 * 读出保存的模板选择。
	 */
	public static String parserXml(String fileName) throws Exception {
		ArrayList list = new PaperSource().parserXml(fileName);
		// An empty list gives ""; otherwise the first entry as text.
		return list.isEmpty() ? "" : String.valueOf(list.get(0));
	}

	/**
	 * 保存模板选择，成功时返回 true；写文件出错时抛出异常。
	 */
	public static boolean BuildXMLDoc(String template, String fileName) throws IOException,
	        ParserConfigurationException {
		ArrayList list = new ArrayList();
		list.add(template);
		new PaperSource().BuildXMLDoc(list, fileName, null);
		// Returns true once writing finishes; failures come only as exceptions.
		return true;
	}
}
