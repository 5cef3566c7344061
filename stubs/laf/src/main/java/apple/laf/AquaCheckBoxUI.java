/* Stand-in for the Apple JDK's class of this name, which this JDK lacks: the basic UI, and a plain box for its native icon. */
package apple.laf;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.plaf.basic.BasicCheckBoxUI;

import sun.java2d.SunGraphics2D;

public class AquaCheckBoxUI extends BasicCheckBoxUI {

	/** Draws the check box into r: its frame, and a check mark when the model is selected. */
	public void drawNativeIcon(SunGraphics2D g, Rectangle r, ButtonModel model, boolean isFrontmost,
			boolean isCurrentDefault, boolean isEnabledButton, boolean isPressedButton) {
		g.setColor(isEnabledButton ? Color.BLACK : Color.GRAY);
		g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
		if (model.isSelected()) {
			g.drawLine(r.x + 3, r.y + r.height / 2, r.x + r.width / 2 - 1, r.y + r.height - 4);
			g.drawLine(r.x + r.width / 2 - 1, r.y + r.height - 4, r.x + r.width - 4, r.y + 3);
		}
	}
}
