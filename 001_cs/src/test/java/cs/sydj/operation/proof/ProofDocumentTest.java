/*
 * Checks that OperatorDOC fills a template file's $name$ placeholders from a map built by
 * ReplaceMap and writes the result to a separate output path. Each test writes its own template
 * with template(), runs saveFile or saveFile2, and reads the output back with read(). The expected
 * strings therefore pin the exact output text, including the html/body wrapper that template()
 * adds.
 */
package cs.sydj.operation.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import cs.sydj.common.LoadDOC.OperatorDOC;
import cs.sydj.common.LoadDOC.ReplaceMap;

import server.sydj.operation.commons.PrintProof;

public class ProofDocumentTest {

	/**
	 * Wraps the body in html and body tags and writes it as UTF-8 to a temp file that is deleted
	 * when the JVM exits. Every expected output in this class includes that wrapper.
	 */
	private static File template(String body) throws Exception {
		File t = File.createTempFile("tpl", ".doc");
		t.deleteOnExit();
		Files.write(t.toPath(), ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
		return t;
	}

	private static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void proofSlipIsFilledFromTheProofRecord() throws Exception {
		PrintProof pp = new PrintProof();
		// The angle brackets come back as &lt; and &gt; in the output, so values taken from the
		// proof record are escaped as markup.
		pp.setSydwName("甲<中心>");
		pp.setUnifyCode("121000001");
		pp.setFromInfo("旧名称");
		pp.setOfficialSeal("公章");
		// The filled slip shows 2024年03月05日, so the yyyy-MM-dd date is rewritten with year, month
		// and day characters.
		pp.setCreateDate("2024-03-05");
		File out = File.createTempFile("proof", ".doc");
		out.deleteOnExit();

		// The template's $officeSeal$ placeholder receives the value given to setOfficialSeal.
		String ok = new OperatorDOC(template("$sydwName$|$unifyCode$|$fromInfo$|$officeSeal$|$createDate$").getPath(),
				out.getPath(), new ReplaceMap().getProofInfoMap(pp)).saveFile();

		// Success is reported as the string "true", not as a boolean.
		assertEquals("true", ok);
		assertEquals("<html><body>甲&lt;中心&gt;|121000001|旧名称|公章|2024年03月05日</body></html>", read(out));
	}

	@Test
	public void checkNoticeHasOnePagePerUnitAndMissingTemplateFails() throws Exception {
		File out = File.createTempFile("notice", ".doc");
		out.deleteOnExit();
		// getSydwList pairs unit names with check modes by position. saveFile2 repeats the body
		// once for each pair: 甲 with 书面, then 乙 with 实地.
		String ok = new OperatorDOC(template("$sy$:$cs$").getPath(), out.getPath(),
				new ReplaceMap().getSydwList(Arrays.asList("甲", "乙"), Arrays.asList("书面", "实地"))).saveFile2();

		assertEquals("true", ok);
		String doc = read(out);
		// Consecutive copies are joined by a page-break br, which gives each unit its own page.
		// Only the start of the document is asserted.
		assertTrue(doc.startsWith("<html><body>甲:书面<br clear=all style='page-break-before:always'>乙:实地</body>"));
		// When the template path does not exist, saveFile2 returns something other than "true".
		assertFalse("true".equals(new OperatorDOC("/nonexistent/tpl.doc", out.getPath(),
				new ReplaceMap().getSydwList(Arrays.asList("甲"), Arrays.asList("书面"))).saveFile2()));
	}

	@Test
	public void aBulletinsContentIsWrittenAsMarkup() throws Exception {
		File out = File.createTempFile("bulletin", ".doc");
		out.deleteOnExit();
		new OperatorDOC(template("$bulletinNum$:$bulletinContent$").getPath(), out.getPath(),
				new ReplaceMap().getBulletinMap("<div align=center><p class=MsoNormal>市图书馆</p></div>\n", "1", "1")).saveFile();
		// Unlike proof record values, the bulletin content is written unescaped, with its markup
		// and trailing newline kept.
		assertEquals("<html><body>1:<div align=center><p class=MsoNormal>市图书馆</p></div>\n</body></html>", read(out));
	}
}
