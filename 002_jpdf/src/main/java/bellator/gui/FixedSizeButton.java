package bellator.gui;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.UIResource;

import priritec.gui.constants.ButtonSizes;
import priritec.gui.laf.LookAndFeelDelegate;

/**
 * Constructs a button of fixed size to match the preferred size of icon button in
 * heading panel.
 */
public class FixedSizeButton extends JButton {
	
	private static final Dimension BUTTON_SIZE;
	static {
		// Add the button padding only if neither dimension exceeds 6 pixels.
		int paddingX = 0, paddingY = 0;
		// Large padding is not added here. In that case setBorder swaps in a bevel border instead.
		// For example, padding 4 and 2 gives 22x21, while padding 8 and 2 gives 18x19.
		if (ButtonSizes.paddingX <= 6 && ButtonSizes.paddingY <= 6) {
			paddingX = ButtonSizes.paddingX;
			paddingY = ButtonSizes.paddingY;
		}
		BUTTON_SIZE = new Dimension(paddingX+18, paddingY+19);
	}
	
	public FixedSizeButton(final Icon ICON) {
		super(ICON);
	}
	
	@Override
	public Dimension getPreferredSize() {
		return BUTTON_SIZE;
	}
	
	@Override
	public boolean isPreferredSizeSet() {
		// Reports the size as explicitly set, to match the fixed value from getPreferredSize.
		return true;
	}
	
	@Override
	public void setBorder(final Border b) {
		Border aBorder = b;
		// Only borders supplied by the look and feel (UIResource) are replaced, using the same
		// 6-pixel threshold as the static block. Borders set by code are kept.
		if ((b instanceof UIResource) && (ButtonSizes.paddingX > 6 || ButtonSizes.paddingY > 6)) {
			aBorder = new BorderUIResource.BevelBorderUIResource(BevelBorder.RAISED,
					LookAndFeelDelegate.getInstance().colors.highlight,
					LookAndFeelDelegate.getInstance().colors.shadow);
		}
		super.setBorder(aBorder);
	}
	
}
