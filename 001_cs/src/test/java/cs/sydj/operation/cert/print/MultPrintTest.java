/*
 * Renders certificate pages with MultPrint onto white in-memory images and reads them back. A
 * ZXing QR reader must decode the printed id code, and every landscape layout loaded from its
 * default XML template must draw nothing past its paper size. A name sized by calculateFontSize
 * must also fit its box when wrapped by getStrings.
 */
package cs.sydj.operation.cert.print;

import static org.junit.Assert.assertEquals;

import cs.sydj.common.ReadTemplate;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.util.ArrayList;

import org.eclipse.swt.graphics.Point;
import org.junit.Test;

import server.sydj.operation.commons.PrintContentModel;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class MultPrintTest {

	/** 打印的证书页上有标识码，读回来就是证书的编码内容 */
	@Test
	public void certPageCarriesIdCode() throws Exception {
		String idcode = "12100000400012345X 国家事业单位登记管理局";
		PrintContentModel model = new PrintContentModel();
		model.setId("idcode");
		model.setContent(idcode);
		ArrayList list = new ArrayList();
		list.add(model);

		// 842 by 595 points is an A4 landscape page; filling it white first gives the QR reader a
		// clean background.
		BufferedImage page = new BufferedImage(842, 595, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = page.createGraphics();
		g2.setColor(Color.WHITE);
		g2.fillRect(0, 0, 842, 595);
		new MultPrint(list, new Point(0, 0), 1, 3, "hanyuzhengben").print(g2, new PageFormat(), 0);
		g2.dispose();

		int[] pixels = page.getRGB(0, 0, 842, 595, null, 0, 842);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(842, 595, pixels)));
		assertEquals(idcode, new QRCodeReader().decode(bitmap).getText());
	}

	/** 正本(A3)、副本(A4)横向：版式的每一项连同标识码都在纸上，标识码不压其他项 */
	@Test
	public void everyItemOfTheLandscapeLayoutsIsOnThePage() throws Exception {
		// Each row holds the layout name, the paper argument passed to MultPrint, and the page
		// width and height in points: 1190 by 842 for A3, 842 by 595 for A4.
		Object[][] layouts = { { "hanyuzhengben", 3, 1190, 842 }, { "hanyufuben", 4, 842, 595 }, { "mengyuzhengben", 3, 1190, 842 },
				{ "mengyufuben", 4, 842, 595 }, { "weiyuzhengben", 3, 1190, 842 }, { "weiyufuben", 4, 842, 595 }, { "zangyuzhengben", 3, 1190, 842 },
				{ "zangyufuben", 4, 842, 595 } };
		for (Object[] l : layouts) {
			ArrayList list = new ReadTemplate().parserXml("certtemplate/params/" + l[0] + "Default.xml");
			PrintContentModel parent = (PrintContentModel) list.get(0);
			for (Object o : list) {
				((PrintContentModel) o).setContent("idcode".equals(((PrintContentModel) o).getId()) ? "121000001000000249" : "有效期2031年");
			}
			int w = (Integer) l[2], h = (Integer) l[3];
			// The image is 400 pixels larger than the page each way, so anything drawn past the
			// paper edge lands on pixels that can be counted.
			BufferedImage sheet = new BufferedImage(w + 400, h + 400, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2 = sheet.createGraphics();
			g2.setColor(Color.WHITE);
			g2.fillRect(0, 0, w + 400, h + 400);
			new MultPrint(list, new Point(parent.getX(), parent.getY()), 1, (Integer) l[1], (String) l[0]).print(g2, new PageFormat(), 0);
			g2.dispose();
			int off = 0;
			for (int x = 0; x < w + 400; x++) {
				for (int y = 0; y < h + 400; y++) {
					// Counts non-white pixels only in the margin strip where x >= w or y >= h; a
					// layout passes only when this is 0.
					off += (x >= w || y >= h) && sheet.getRGB(x, y) != Color.WHITE.getRGB() ? 1 : 0;
				}
			}
			int[] pixels = sheet.getRGB(0, 0, w, h, null, 0, w);
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
			// The layout name leads both strings, so a failure shows which layout broke along with
			// its off-page count and decoded text.
			assertEquals(l[0] + " 0 121000001000000249", l[0] + " " + off + " " + new QRCodeReader().decode(bitmap).getText());
		}
	}

	/** 适配字号后，单位名称按打印时的换行规则排出的行数放得进它的框 */
	@Test
	public void aFittedNameStaysInsideItsBox() {
		Graphics2D g2 = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
		String name = "北京市朝阳区文化馆事业发展服务中心";
		g2.setFont(MultPrint.calculateFontSize(g2, name, 24, 120, 40, true));
		// The line count times the font height is the printed height, which must not exceed the
		// box height of 40.
		int height = MultPrint.getStrings(g2, name, 120, 40).size() * g2.getFontMetrics().getHeight();
		g2.dispose();
		assertEquals(true, height <= 40);
	}
}
