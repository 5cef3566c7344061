/*
 * Fills a Word-readable HTML template with one or more data maps and saves the result. saveFile()
 * uses only the first map and saveFile2() uses all of them. Both go through write(), which reads
 * the template as UTF-8, repeats its body once per map with a page break between copies, and runs
 * replace() on each copy. Success or failure comes back as the strings "true" or "false" rather
 * than as exceptions.
 */
package cs.sydj.common.LoadDOC;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 用数据集替换Word模板中的 $名称$ 占位符并另存为新文档。
 * 模板是Word可直接打开的HTML文档（UTF-8），替换值按HTML转义后写入（HTML片段除外）。
 */
public class OperatorDOC {

	/**
	 * 模板文件路径
	 */
	private String template;
	/**
	 * 保存文件路径
	 */
	private String savePath;
	/**
	 * 数据集，每个数据集生成一份（saveFile只用第一个）
	 */
	private List maps = new ArrayList();

	public OperatorDOC(String template, String savePath, Map result) {
		this.template = template;
		this.savePath = savePath;
		this.maps.add(result);
	}

	public OperatorDOC(String template, String savePath, List<? extends Map> results) {
		this.template = template;
		this.savePath = savePath;
		this.maps.addAll(results);
	}

	/**
	 * 生成单份文档，成功返回"true"
	 */
	public String saveFile() {
		// An empty map list produces a document whose body is empty, not the unfilled template.
		return write(maps.isEmpty() ? new ArrayList() : maps.subList(0, 1));
	}

	/**
	 * 每个数据集生成一页，合成一份文档，成功返回"true"
	 */
	public String saveFile2() {
		return write(maps);
	}

	private String write(List list) {
		try {
			String text = new String(Files.readAllBytes(new File(template).toPath()), StandardCharsets.UTF_8);
			// 正文在<body>与</body>之间，多份时正文逐页重复
			int b = text.toLowerCase().indexOf("<body");
			// Example: for a tag "<body lang=x>" that starts at index 100, the '>' is at 112, so b
			// is 113, just past the tag. With no body tag, the whole file is treated as body.
			b = b < 0 ? 0 : text.indexOf('>', b) + 1;
			int e = text.toLowerCase().lastIndexOf("</body>");
			// If there is no closing tag, or it lies before b, the body runs to the end of the
			// file.
			e = e < b ? text.length() : e;
			StringBuffer body = new StringBuffer();
			for (int i = 0; i < list.size(); i++) {
				if (i > 0) {
					body.append("<br clear=all style='page-break-before:always'>");
				}
				body.append(replace(text.substring(b, e), (Map) list.get(i)));
			}
			String doc = text.substring(0, b) + body + text.substring(e);
			File out = new File(savePath);
			// A bare file name has no parent folder; otherwise any missing folders are created
			// before writing.
			if (out.getParentFile() != null) {
				out.getParentFile().mkdirs();
			}
			Files.write(out.toPath(), doc.getBytes(StandardCharsets.UTF_8));
			return "true";
		} catch (Exception ex) {
			ex.printStackTrace();
			return "false";
		}
	}

	/**
	 * 替换占位符，null值替换为空串
	 */
	static String replace(String text, Map map) {
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry en = (Map.Entry) it.next();
			Object value = en.getValue();
			String v = value == null ? "" : String.valueOf(value);
			// 本身是HTML片段的值（如公告内容）按原样写入，其余按文本转义
			if (!(v.trim().startsWith("<") && v.trim().endsWith(">"))) {
				// Line breaks become <br> only after escaping, so the inserted tags are not
				// escaped themselves. Example: "a<b" becomes "a&lt;b".
				v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r\n", "<br>").replace("\n", "<br>");
			}
			// Keys are used literally as the search text, so a key must include its $ signs, for
			// example "$name$". Every occurrence is replaced.
			text = text.replace(String.valueOf(en.getKey()), v);
		}
		return text;
	}
}
