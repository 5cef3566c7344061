/*
 * Checks that Print.getStrings, given a 5-pixel width for 20-point text, puts one character on
 * each row; the 10-second timeout turns a wrap that never finishes into a failure.
 */
package cs.sydj.operation.cert.print;

import static org.junit.Assert.assertEquals;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

public class PrintTest {

	/** 一个字比栏宽还宽时，每行一个字，全部内容都在行里 */
	@Test(timeout = 10000)
	public void aFieldNarrowerThanOneCharacterTakesOneCharacterPerRow() {
		Graphics2D g2 = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB).createGraphics();
		g2.setFont(new Font(Font.SERIF, Font.PLAIN, 20));
		ArrayList rows = Print.getStrings(g2, "市图", 5, 100);
		assertEquals("市", rows.get(0));
		assertEquals("图", rows.get(1));
		g2.dispose();
	}
}
