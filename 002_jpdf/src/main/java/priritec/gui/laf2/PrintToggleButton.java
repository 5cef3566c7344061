package priritec.gui.laf2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JToggleButton;

import jpdf.printer.swing.SwingPropertyCopier;

/**
 * A simple toogle button that keeps original size (e.g. for the print).
 */
public final class PrintToggleButton

        extends JToggleButton {

    /**
     * These are the metrics of the button's font measured on the display graphics. Every
     * getFontMetrics call returns them, whatever font is asked for, so layout matches the screen
     * even when painting on a print graphics.
     */
    private final FontMetrics FONT_METRICS;

    //
    // CONSTRUCTOR
    //

    /**
     * The reference constructor.
     *
     * @param button   the specified button.
     * @param graphics the specified graphics of display from which get the correct font metrics.
     */
    public PrintToggleButton(final JToggleButton button,
                             final Graphics graphics) {
        super();

        // The graphics must not be null. The metrics are fixed at construction, so a later font
        // change on this button does not change its measured size.
        this.FONT_METRICS = graphics.getFontMetrics(button.getFont());

        //Copy visible properties
        SwingPropertyCopier.copyButtonVisibleProperties(button, this);
    }

    //
    // COMPONENT METHODS
    //

    /**
     * Override to set the font metrics get from the outside display graphics.
     */
    @Override
    public final FontMetrics getFontMetrics(final Font font) {
        return this.FONT_METRICS;
    }

}
