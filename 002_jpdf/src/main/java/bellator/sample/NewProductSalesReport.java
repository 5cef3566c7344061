package bellator.sample;

import java.awt.Color;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.attribute.PageFootHtml;
import jpdf.attribute.PageFooterOnFirst2LastPages;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportOptions;
import jpdf.report.ReportPrinter;
import jpdf.report.table.GlobalTableCustomizer;
import jpdf.report.table.TableSectionOptions;
import jpdf.report.table.data.TableData;
import jpdf.report.table.renderer.FormattedCellRenderer;
import jpdf.report.table.renderer.ReportDataCellRenderer;
import jpdf.report.table.renderer.TableCellCustomizer;

import bellator.data.SampleData;

/**
 * Table of catalog items, with a footer explaining the highlighted cells.
 */
public final class NewProductSalesReport extends BrandedReport {

    private final FormattedCellRenderer priceRenderer;
    private final FormattedCellRenderer indentedRenderer;
    private final FormattedCellRenderer labelRenderer;
    private final ReportDataCellRenderer descriptionRenderer;

    /*
     * Highlights the sales-per-day cell of products available for over 30 days
     * that sell less than 10.00 per day.
     */
    final static class HighlightCellCustomizer implements TableCellCustomizer {

        // save the color for this instance
        private final Color highlightColor = Color.YELLOW;

        /**
         * Private: instances are only created inside this file.
         */
        private HighlightCellCustomizer() {}

        @Override
        public final void customizeTableCell(
                final JTable table, 
                final int rowNo, 
                final int colNo, 
                final JComponent component) {
            // to get the value of that cell, we access the table's datamodel
            // like any other JTable
            boolean highlight = false;

            // Only column 6 (sales per day) can be highlighted. Column 5 holds days available.
            if (colNo == 6) {
                // Assumes column 5 holds Integer and column 6 holds Float; other types throw
                // ClassCastException.
                int days_avail = ((Integer) table.getValueAt(rowNo, 5)).intValue();

                // if it's been available for over 30 days and still running at less than 10.00...
                if (days_avail > 30) {
                    float rate = ((Float) table.getValueAt(rowNo, 6)).floatValue();

                    if (rate < 10.00f) {
                        // highlight this cell
                        highlight = true;
                    }
                }
            }

            // highlight or not as we determined
            if (highlight) {
                component.setBackground(highlightColor);
            } else {
                // Reset explicitly because Swing renderer components are reused across cells.
                component.setBackground(table.getBackground());
            }
        }
    }

    /**
     * Constructs a {@link NewProductSalesReport} object.
     */
    public NewProductSalesReport() {
        super("New Product Sales");

        // Number cell renderers sharing a small top border
        Border indentBorder = BorderFactory.createEmptyBorder(3, 0, 0, 0);
        // All four renderers share the 3-pixel top border, so text and number cells line up
        // vertically.
        labelRenderer = createNumberRenderer(currencyFormat, indentBorder, 10, 0);
        priceRenderer = createNumberRenderer(integerFormat, indentBorder, 10, 0);
        indentedRenderer = createNumberRenderer(integerFormat, indentBorder, 20, 0);

        // Default cell renderer for the description column
        descriptionRenderer = new ReportDataCellRenderer();
        descriptionRenderer.setBorder(indentBorder);
    }

    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        TableData data = new TableData(SampleData.getInvoiceHeaders(), SampleData.getCatalogItems());
        TableSectionOptions section;
        ReportOptions opts = new ReportOptions(title, false);

        section = new TableSectionOptions(printAttributes, data, null);

        // highlight slow-selling products
        section.setTableCellCustomizer(new HighlightCellCustomizer());

        // Assign renderers to the columns
        section.setColumnRenderer(0, descriptionRenderer);
        // HTML renderer for column 1
        section.setColumnRendererForHtml(1, 400);
        // Columns 2, 4 and 6 use currencyFormat, column 3 uses integerFormat, and column 5 uses
        // integerFormat with the 20 argument.
        section.setColumnRenderer(2, labelRenderer);
        section.setColumnRenderer(3, priceRenderer);
        section.setColumnRenderer(4, labelRenderer);
        section.setColumnRenderer(5, indentedRenderer);
        section.setColumnRenderer(6, labelRenderer);

        // custom header renderer for column 1
        section.setColumnHeaderRenderer(1, new GlobalTableCustomizer.DefaultTableHeaderCellRenderer(SwingConstants.LEFT));

        return ReportFactory.createReportPrinter(opts, section);
    }

    @Override
    protected final void configureAttributes(PrintRequestAttributeSet printAttributes) {
        configureTable(printAttributes, title, true, 0.5f, true, false);

        // add the page header
        printAttributes.add(buildPageHeader(title, "Products introduced within the past 12 months."));

        final int first_page_only = 1;

        // now add a simple footer with the * documentation
        final String fine_print = "<HTML bgcolor='#CCDDDD'><FONT size='-1'>* " +
        		                  "Highlighted <B>Sales per Day</B> values " +
        		                  "identify products which have been available " +
        		                  "for over 30 days and have a sales rate of less " +
        		                  "than $10.00 per day.  These products may be " +
        		                  "considered for either discontinuation or " +
        		                  "enhanced marketing/promotional efforts." +
        		                  "</FONT></HTML>.";
        
        // Together with FIRST_PAGE_ONLY below, this explanation prints only on the first page.
        printAttributes.add(new PageFootHtml(fine_print));

        // show the footer on the first page only
        printAttributes.add(PageFooterOnFirst2LastPages.FIRST_PAGE_ONLY);
    }
}
