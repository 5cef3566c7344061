package cs.sydj.operation.cert.print;

import static org.junit.Assert.assertEquals;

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
}
