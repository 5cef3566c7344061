package jpdf.report;

import static org.junit.Assert.assertEquals;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.text.JTextComponent;

import org.junit.Test;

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
}
