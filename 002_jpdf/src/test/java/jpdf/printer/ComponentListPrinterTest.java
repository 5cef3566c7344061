package jpdf.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.print.PageFormat;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.Test;

import bellator.gui.industry.IndustryReportPanel;

public class ComponentListPrinterTest {

    private static JComponent panel(int height) {
        JPanel panel = new JPanel();
        panel.setPreferredSize(new Dimension(400, height));
        panel.setSize(400, height);
        return panel;
    }

    private static ComponentListPrinter list(int startNewPageHeight, int secondHeight) {
        JComponent[] components = { panel(600), panel(secondHeight) };
        PrintRequestAttributeSet[] sets = { new HashPrintRequestAttributeSet(), new HashPrintRequestAttributeSet() };
        ComponentListPrinter printer = new ComponentListPrinter(components, 0, "list", sets, 0);
        printer.setStartNewPageHeight(1, startNewPageHeight);
        // Letter paper with one inch margins leaves about 40 points below the first panel.
        printer.computePageCount(new PageFormat());
        return printer;
    }

    private static int pageCount(int startNewPageHeight) {
        return list(startNewPageHeight, 30).getPageCount();
    }

    /**
     * A component that fits in the space left below the one before it follows it on the same page,
     * unless that space is less than its start-new-page height.
     */
    @Test
    public void componentStartsNewPageWhenLessThanItsStartHeightIsLeft() {
        assertEquals(1, pageCount(0));
        assertEquals(2, pageCount(72));
        assertEquals(2, pageCount(-1));
    }

    /**
     * A component whose start-new-page height is -91 is kept whole: it follows on the same page
     * when it fits in the space left there, else it starts at the top of the next page.
     */
    @Test
    public void componentKeptWholeStartsNewPageWhenItDoesNotFit() {
        assertEquals(1, pageCount(-91));
        assertEquals(0, list(-91, 60).getComponentPrinter(1).getEmptySpaceAtFirstPageTop());
        assertTrue(list(0, 60).getComponentPrinter(1).getEmptySpaceAtFirstPageTop() > 0);
    }

    /**
     * A component fitted to the page width is laid out at that width, also one that reflows to its
     * parent's width: the industry report's charts wrap into rows instead of running over pages.
     */
    @Test
    public void componentFittedToPageWidthReflowsToIt() {
        ComponentListPrinter printer = (ComponentListPrinter) new IndustryReportPanel().useWhiteBackground();
        printer.computePageCount();

        assertEquals(1, printer.getComponentPrinter(3).PAGE_GRID_SIZE.width);
    }
}
