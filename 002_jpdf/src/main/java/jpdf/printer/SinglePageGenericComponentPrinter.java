package jpdf.printer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.PrintService;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.PrintManager;
import jpdf.utility.AttributeSetFactory;

/**
 *  This class prints a component to a single page, is scaling is utilized
 */

public class SinglePageGenericComponentPrinter extends GenericComponentPrinter
{

        public SinglePageGenericComponentPrinter(Component comp, String title)
        {
                super(comp, title);
        }

        public SinglePageGenericComponentPrinter(Component comp, String title, AttributeSet attset)
        {
                super(comp, title, attset);
        }

        /**
         *  Prints a component to a single page, is scaling is utilized
         */
        public static void printComponent(Component comp, String title)
        {
                // Starts from the default attribute set. The status dialog follows the global
                // default and printing is not modal.
                PrintRequestAttributeSet attset = AttributeSetFactory.buildFromDefaultAttributeSet(true);
                boolean showStatusDialog = PrintCustomizationFacade.isStatusDisplayedByDefault();

                boolean modal = false;
                printComponent(comp, title, attset, showStatusDialog, modal);
        }

        public static void printComponent(Component comp, PrintRequestAttributeSet attset)
        {
                String title = getTitleForComponent(comp);
                boolean showStatusDialog = PrintCustomizationFacade.isStatusDisplayedByDefault();
                boolean modal = false;
                printComponent(comp, title, attset, showStatusDialog, modal);
        }

        public static void printComponent(Component comp, String title, PrintRequestAttributeSet attset)
        {
                boolean showStatusDialog = PrintCustomizationFacade.isStatusDisplayedByDefault();
                boolean modal = false;
                printComponent(comp, title, attset, showStatusDialog, modal);
        }

        public static void printComponent(Component comp, String title, PrintRequestAttributeSet attset, boolean showStatusDialog, boolean modal)
        {
                // No print service is chosen here, so null is handed on to the print manager.
                PrintService printService = null;
                // A component that is already Printable prints through its own Printable. The
                // single-page fitting and the title are not used in that case.
                if(comp instanceof Printable) {
                        PrintManager.printPrintable((Printable) comp, attset, printService, null, false, showStatusDialog, modal);
                }
                else
                {
                        SinglePageGenericComponentPrinter cp = new SinglePageGenericComponentPrinter(comp, title);
                        // A null set leaves the printer's own attribute set in place. The same
                        // set, possibly null, still goes to the print manager.
                        if(attset != null) {
                                cp.setAttributeSet(attset);
                        }
                        PrintManager.printPrintable(cp, attset, printService, null, false, showStatusDialog, modal);
                }
        }

        /**
         * Forces a one-by-one grid, so the whole component lands on one page whatever the scale.
         */
        @Override
        protected void computePageGridSize(PageFormat pf, AttributeSet attset, float scaleFactor, Dimension pageGridSize)
        {
                pageGridSize.width = 1;
                pageGridSize.height = 1;
         }

        /**
         *  Paints the component print image on the target page.
         */
        @Override
        protected void drawComponentImage(
                Graphics2D g,
                Rectangle pageRect,
                int startColumn, int startRow,
                float scaleFactor,
                Dimension pageGridSize,
                int columnNumber, int rowNumber,
                float marginX, float marginY,
                boolean footer)
        {
                        float scaleFactor2 = getEffectiveImageScaleFactor();
                        // compute extraspace to allow for transition to exact one-page per area printing
                        updateExtraSpace(pageRect, startColumn, startRow);
                        // The negated offset is undone by the translate below, which shifts the
                        // image into the unused page space. For example, 100 spare units with
                        // marginX 0.5 gives adjustX -50, so the image moves 50 to the right, which
                        // centres it.
                        int adjustX = -(int) (EXTRA_SPACE.width * marginX);
                        int adjustY = -(int) (EXTRA_SPACE.height * marginY);
                        // The image is always built from grid cell 0,0, because the single page
                        // holds the whole component.
                        Image printImage = createComponentImage(g, scaleFactor, 0/*startColumn*/, 0/*startRow*/, 0/*columnNumber*/, 0/*rowNumber*/,
                                pageRect.width, pageRect.height, isToPrintContentFrame());
                        g.translate(-adjustX, -adjustY);
                        // Transform coodinates to origin at current page start:
                        g.translate(pageRect.x, pageRect.y);
                        // The image is rendered at scaleFactor2 times page size. Scaling the
                        // context by the inverse brings it back, so a factor of 2.0 draws at 0.5.
                        if(scaleFactor2 != 1.0) {// undo the image scale factor on the drawing context
                                float inverseFactor = 1.0f / scaleFactor2;
                                g.scale(inverseFactor, inverseFactor);
                        }
                        g.drawImage(printImage, 0, 0, null);
        }

        /**
         *  Paints the component directly on the page, clipped to the printed area and
         *  scaled by the given factor, then draws the page frames.
         */
        @Override
        protected void paintComponent(
                Graphics2D g,
                Rectangle pageRect,
                int startColumn, int startRow,
                float scaleFactor,
                Dimension pageGridSize,
                int columnNumber, int rowNumber,
                float marginX, float marginY,
                boolean footer)
        {

                // compute extraspace to allow for transition to exact one-page per area printing
                updateExtraSpace(pageRect, startColumn, startRow);

                // The spare width is split by the margin ratio. With 100 spare units and marginX
                // 0.5, x lands 50 past the page start.
                int x = pageRect.x + (int) (EXTRA_SPACE.width * marginX);
                if(marginX == 0f) {
                    x++;
                }
                int y = pageRect.y + (int) (EXTRA_SPACE.height * marginY);
                if(marginY == 0f) {
                    y++;
                }

                g.clipRect(x, y, startColumn, startRow);// don't print outside boundaries of current pageRect

                // Transform coodinates to origin at current page start:
                g.translate(x, y);
                // Scaling comes after the translate, so the offsets above stay in page units.
                if(scaleFactor != 1.0f) {
                    g.scale(scaleFactor, scaleFactor);
                }

                printTargetComponent(g, false);

                drawPageFrames(g, x, y, scaleFactor, pageRect, false);

         }

        /**
         * Stores in EXTRA_SPACE the page room not used by the printed area, clamped at zero. For a
         * 500-wide page with startColumn 600, the width is 0. This must run before EXTRA_SPACE is
         * read.
         */
        private void updateExtraSpace(Rectangle pageRect, int startColumn, int startRow) {
                EXTRA_SPACE.width = pageRect.width - startColumn;
                if(EXTRA_SPACE.width < 0)
                        EXTRA_SPACE.width = 0;
                EXTRA_SPACE.height = pageRect.height - startRow;
                if(EXTRA_SPACE.height < 0)
                        EXTRA_SPACE.height = 0;
        }

}
