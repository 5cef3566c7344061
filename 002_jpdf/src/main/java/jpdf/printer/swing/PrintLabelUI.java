package jpdf.printer.swing;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * The UI for the label in the printing system.
 */
class PrintLabelUI extends BasicLabelUI {
	
	/**
	 * Common instance of the UI in the printing system.
	 */
	final static BasicLabelUI instance = new PrintLabelUI();

	/**
	 * Changes of the text, font, foreground or horizontal alignment refresh the HTML view
	 * of the label; other changes are handled by BasicLabelUI.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent e)
	{
		JLabel label = null;
		String property = null;
		
		// These four changes never reach BasicLabelUI, and their source must be a PrintLabel, or
		// the cast below throws ClassCastException.
		if (	(property = e.getPropertyName()) == "text" || property == "font" ||
				property == "foreground" || property == "horizontalAlignment") {
			((PrintLabel)(label = (PrintLabel)e.getSource())).refreshHtmlView();
		}
		else {
			super.propertyChange(e);
		}
	}
	
	@Override
	protected String layoutCL(
		JLabel label, FontMetrics fontMetrics, String text, Icon icon, 
		Rectangle viewR, Rectangle iconR, Rectangle textR) {
		// Layout is delegated so that labels in the printing system share one placement rule.
		return LabelLayoutUtility.layoutCompoundLabel(label, fontMetrics, text, icon, viewR, iconR, textR);
	}
	
	@Override
	protected void paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY) {
		g.setColor(l.getForeground());
		// Plain drawString, so no mnemonic underline is drawn.
		g.drawString(s, textX, textY);
	}
	
	@Override
	protected void paintDisabledText(JLabel l, Graphics g, String s, int textX, int textY) {
		Color background = l.getBackground();
		// Etched look: a brighter copy 1 pixel down and right, then a darker copy on top. For text
		// at (10, 20) the highlight is drawn at (11, 21).
		g.setColor(background.brighter());
		g.drawString(s, textX + 1, textY + 1);
		g.setColor(background.darker());
		g.drawString(s, textX, textY);
	}
}
