package priritec.gui.component.link;

import java.awt.Color;
import java.awt.Font;

import priritec.gui.constants.Fonts;
import priritec.gui.laf.LookAndFeelDelegate;

/**
 * This interface contains constant colors that are to be used while
 * using the document link components.
 */
public interface LinkColors {
    Color linkColor = createLinkColor();
    Color hoverColor = Color.RED;
    Color disabledColor = Color.DARK_GRAY;
    /**
     * Copies only the RGB into a plain opaque Color, dropping any UIResource subclass and alpha.
     */
    Color selectedColor = new Color(LookAndFeelDelegate.getInstance().colors.selectedBackground.getRGB());
    Color normalColor = new Color(LookAndFeelDelegate.getInstance().colors.normalForeground.getRGB());

    /**
     * The value is always blue. The font read exists only for its initialization side effect.
     */
    static Color createLinkColor() {
	// reading the font constant initializes the font constants first
	Font font = Fonts.dialogBoldFont;
	return Color.BLUE;
    }
}
