package jpdf.printer.customize;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterGraphics;
import java.awt.print.PrinterJob;

import javax.print.attribute.AttributeSet;

import jpdf.manage.PrintParameterHolder;
import jpdf.printer.AbstractPrinter;
import jpdf.printer.PrintCustomizer;
import jpdf.wrap.graphics.NoAlphaGraphics2DWrapper;

/**
 * Wraps the Graphics2D print graphics object in a
 * {@link NoAlphaGraphics2DWrapper} to remove any alpha values from the
 * colors set.
 */
public class NoAlphaPrintCustomizer implements PrintCustomizer {

    /**
     * Passed to every wrapper this customizer creates; may be null.
     */
    private final NoAlphaGraphics2DWrapper.PaintFactory paintFactory;

    /**
     * Keeps the PrinterGraphics interface visible on the wrapped graphics, so code that checks for
     * it or asks for the PrinterJob still works.
     */
    final static class PrinterGraphicsWrapper extends NoAlphaGraphics2DWrapper
                                              implements PrinterGraphics {

        // *** Constructor *** //

        /**
         * @throws IllegalArgumentException if target is not an instance of
         * PrinterGraphics
         */
        private PrinterGraphicsWrapper(Graphics2D target,
                                       NoAlphaGraphics2DWrapper.PaintFactory
                                         paintFactory) {
            // The super call must come first in Java, so the type check can only run after it.
            super(target, paintFactory);
            if (!(target instanceof PrinterGraphics)) {
                throw new IllegalArgumentException(
                                "Must be a Printer Graphics: " + target);
            }
        }

        // *** Graphics Methods *** //

        public final Graphics create() {
            // The copy is wrapped again so that drawing through it still has its alpha removed and
            // still implements PrinterGraphics.
            Graphics2D copy = (Graphics2D)getTargetGraphics().create();
            return new PrinterGraphicsWrapper(copy, PAINT_FACTORY);
        }

        public final Graphics create(int x, int y, int width, int height) {
            Graphics2D copy = (Graphics2D)
                              getTargetGraphics().create(x, y, width, height);
            return new PrinterGraphicsWrapper(copy, PAINT_FACTORY);
        }

        // *** PrinterGraphics Methods *** //

        public final PrinterJob getPrinterJob() {
            // The constructor has already checked this cast.
            return ((PrinterGraphics)getTargetGraphics()).getPrinterJob();
        }
    }

    /**
     * Default options.
     */
    public NoAlphaPrintCustomizer() {
        // A null factory means Paint objects are not corrected.
        this(null);
    }

    /**
     * Correction can be added to all Paint objects being used by providing
     * a implementation of the {@link NoAlphaGraphics2DWrapper.PaintFactory}
     * interface.
     *
     * @param paintFactory Allows creating a new Paint object. Set to
     * null if not needed.
     */
    public NoAlphaPrintCustomizer(NoAlphaGraphics2DWrapper.PaintFactory paintFactory) {
        this.paintFactory = paintFactory;
    }

    public Graphics2D customizePrint(Graphics2D graphics, PageFormat pageFormat,
                                     int pageIndex, AbstractPrinter printer,
                                     AttributeSet attributeSet,
                                     PrintParameterHolder parameterHolder) {
        // Wrapping a PrinterGraphics in the plain wrapper would hide that interface, so it gets
        // the subclass. Any other Graphics2D gets the base wrapper, whose constructor does not
        // check the type.
        return (graphics instanceof PrinterGraphics)
            ? new PrinterGraphicsWrapper(graphics, paintFactory)
            : new NoAlphaGraphics2DWrapper(graphics, paintFactory);
    }
}
