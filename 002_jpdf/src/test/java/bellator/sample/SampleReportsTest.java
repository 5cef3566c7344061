package bellator.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;

import javax.print.DocFlavor;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.text.SearchController;
import jpdf.manage.PrintManager;
import jpdf.report.ReportPrinter;

import org.junit.Test;

import bellator.report.DemoReport;

public class SampleReportsTest {

    /**
     * D2: every sample report builds its pages, the income statement's note stays on the page of
     * its table, and the preview's find locates a word, and a part of a word, of the table.
     */
    @Test
    public void reportsPaginateAndFindLocatesText() throws Exception {
        DemoReport[] reports = { new IncomeStatementReport(), new OrderDetailsReport(), new EmployeeDetailsReport(),
                new MailingLabelsReport(), new NewProductSalesReport(), new QuarterlySalesReport() };
        for (DemoReport report : reports) {
            assertTrue(report.title, report.createPrinter().computePageCount() > 0);
        }
        ReportPrinter printer = reports[0].createPrinter();
        assertEquals(1, printer.computePageCount());
        // The preview panel reads the screen resolution.
        assumeFalse(GraphicsEnvironment.isHeadless());
        PreviewPrintableControlPanel panel = new PreviewPrintableControlPanel("preview", printer, null, null, false);
        SearchController search = new SearchController(panel);
        assertTrue(search.findNext("Taxes", false, true, false, true));
        // Without whole words, a part of a word is found too.
        assertTrue(search.findNext("Deprec", false, true, false, true));
    }

    /**
     * D3: a report printed through the print manager to a PostScript stream holds each of its
     * pages.
     */
    @Test
    public void printedReportHoldsItsPages() throws Exception {
        ReportPrinter printer = new OrderDetailsReport().createPrinter();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamPrintService service = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(out);
        PrintManager.printPrintable(printer, printer.getAttributeSet(), service);
        // The job runs on its own thread; the stream is complete once it ends with %%EOF.
        for (int i = 0; i < 300 && !out.toString("ISO-8859-1").contains("%%EOF"); i++) {
            Thread.sleep(100);
        }
        assertEquals(3, out.toString("ISO-8859-1").split("\n%%Page: ").length - 1);
    }
}
