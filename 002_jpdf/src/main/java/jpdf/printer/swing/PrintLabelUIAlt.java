package jpdf.printer.swing;

import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * An alternate UI for the Label in the printing system, using another layout.
 */
final class PrintLabelUIAlt extends PrintLabelUI {
	
	/**
	 * Common instance of the UI in the printing system.
	 */
	final static PrintLabelUIAlt instance2 = new PrintLabelUIAlt();
	
	/**
	 * Private constructor to ban instantiation.
	 */
	private PrintLabelUIAlt() {
	}

	/**
	 * Lays out the label with the alternate variant of the layout code.
	 */
	@Override
	protected String layoutCL(
		JLabel label, FontMetrics fontMetrics, String text, Icon icon, 
		Rectangle viewR, Rectangle iconR, Rectangle textR) {
		// Only the trailing false differs from PrintLabelUI. Painting and property handling are
		// inherited unchanged.
		return LabelLayoutUtility.layoutCompoundLabel(label, fontMetrics, text, icon, viewR, iconR, textR, false);
	}
}
