package jpdf.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JTable;

import org.junit.Test;

import jpdf.attribute.SizeToFitPageWidth;
import jpdf.report.ReportFactory;
import jpdf.report.ReportOptions;
import jpdf.report.ReportPrinter;
import jpdf.report.table.TableSectionOptions;
import jpdf.report.table.data.TableData;
import jpdf.wrap.graphics.Graphics2DWrapper;

public class TableComponentPrinterTest {

    private static final PageFormat LETTER = new PageFormat();

    /** The table printer of a report whose note column wraps, fitted to the page width. */
    private static TableComponentPrinter reportTablePrinter() throws Exception {
        PrintRequestAttributeSet set = new HashPrintRequestAttributeSet();
        set.add(SizeToFitPageWidth.TRUE);
        Object[][] rows = new Object[40][];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Object[] {Integer.valueOf(i), "A note long enough to wrap over several lines once its column is narrowed to the page width."};
        }
        TableSectionOptions table = new TableSectionOptions(set, new TableData(new String[] {"No", "Note"}, rows), null);
        table.setColumnToWrap(1, 2000);
        ReportOptions options = new ReportOptions("Sales");
        options.setToIncludeContinuationText(true);
        options.setContinuationText("[-T-] (continued)");
        ReportPrinter report = ReportFactory.createReportPrinter(options, table);
        return (TableComponentPrinter) report.getComponentPrinter(0);
    }

    /**
     * Fitting the columns to the page refits the wrapped rows to the new widths, and each page
     * holds whole rows: its height is the sum of its rows' refitted heights.
     */
    @Test
    public void rowsAreRefittedToThePageWidthAndPagesBreakBetweenThem() throws Exception {
        TableComponentPrinter printer = reportTablePrinter();
        JTable table = (JTable) printer.getTargetComponent();
        int heightBefore = table.getRowHeight(0);

        int pages = printer.computePageCount(LETTER);
        int[] heights = new int[table.getRowCount()];
        for (int r = 0; r < heights.length; r++) heights[r] = table.getRowHeight(r);
        ((TableRowResizer) table).resizeRows(table);

        assertTrue(heights[0] < heightBefore);
        for (int r = 0; r < heights.length; r++) assertEquals(table.getRowHeight(r), heights[r]);
        assertTrue(pages > 2);
        int first = printer.getPageTableRowIndexFirst(1);
        int last = printer.getPageTableRowIndexLast(1);
        assertEquals(printer.getPageTableRowIndexLast(0) + 1, first);
        int sum = 0;
        for (int r = first; r <= last; r++) sum += heights[r];
        assertEquals(sum, printer.getComponentHeightOnPage(1));
    }

    /** Every page after the first starts with the continuation text, its title marker replaced. */
    @Test
    public void laterPagesCarryTheContinuationText() throws Exception {
        TableComponentPrinter printer = reportTablePrinter();
        int pages = printer.computePageCount(LETTER);

        // Page 0 is not drawn here: on it the printer asks for sun.print classes, which the test
        // JVM does not export.
        for (int page = 1; page < pages; page++) {
            final List<String> drawn = new ArrayList<String>();
            BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setClip(0, 0, 612, 792);
            printer.print(new Graphics2DWrapper(g) {
                @Override public Graphics create() { return targetGraphics.create(); }
                @Override public void drawString(String s, int x, int y) { drawn.add(s); super.drawString(s, x, y); }
            }, LETTER, page);
            assertEquals(1, drawn.size());
            assertEquals("Sales (continued)", drawn.get(0));
        }
    }

    /** An empty table without a header, printed with column headers, takes one page. */
    @Test
    public void emptyTableWithoutHeaderTakesOnePage() {
        JTable table = new JTable(0, 2);
        table.setTableHeader(null);
        assertEquals(1, new TableComponentPrinter(table, "Empty").computePageCount(LETTER));
    }
}
