package jpdf.report;

import static org.junit.Assert.assertEquals;

import java.awt.print.PageFormat;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import jpdf.report.decoration.TitleDecorationBuilder;
import jpdf.report.text.TextSectionOptions;

public class ReportFactoryTest {

    /**
     * A text section built with a name and a text prints the text, under a header holding the name.
     */
    @Test
    public void textSectionPrintsItsText() throws ReportException {
        ReportPrinter printer = ReportFactory.createReportPrinter("Report",
                new TextSectionOptions(new HashPrintRequestAttributeSet(), "Notes", "The body of the notes."));

        assertEquals(2, printer.getComponentCount());
        assertEquals("The body of the notes.", ((JTextComponent) printer.getPrimaryComponent()).getText());
    }

    /**
     * A report whose last component is a section header paginates: the header follows the text.
     */
    @Test
    public void reportEndingInAHeaderPaginates() throws ReportException {
        AbstractSectionOptions[] sections = {
                new TextSectionOptions(new HashPrintRequestAttributeSet(), "Notes", "The body of the notes."),
                TextSectionOptions.buildMultiTextInstance(new HashPrintRequestAttributeSet(),
                        new TitleDecorationBuilder(true, "Appendix"), null, new String[0]) };
        ReportPrinter printer = ReportFactory.createReportPrinter("Report", sections, 0);

        assertEquals(3, printer.getComponentCount());
        printer.computePageCount(new PageFormat());
        assertEquals(1, printer.getPageCount());
    }
}
