/*
 * Renders text as a 90×90 QR-code image with ZXing, through one shared instance created when the
 * class loads.
 */
package cs.sydj.operation.idcode;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 证书上的标识码：把编码内容生成二维码图片
 */
public class IDCodeGen {

	/** 图片边长（像素） */
	private static final int SIZE = 90;

	private static IDCodeGen instance = new IDCodeGen();

	public static IDCodeGen getInstance() {
		return instance;
	}

	/**
	 * 生成编码内容的二维码图片，内容无法编码时返回null
	 */
	public BufferedImage createPic(String content) {
		Map hints = new HashMap();
		// Setting UTF-8 makes non-ASCII content, such as Chinese characters, encode as UTF-8
		// bytes.
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
		} catch (WriterException e) {
			e.printStackTrace();
			return null;
		}
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < matrix.getWidth(); x++) {
			for (int y = 0; y < matrix.getHeight(); y++) {
				// Each set module becomes a black pixel and every other pixel is white. The image
				// takes its size from the matrix ZXing returns.
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
		}
		return image;
	}
}
