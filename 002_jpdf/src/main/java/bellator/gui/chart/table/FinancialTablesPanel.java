/*
 * Shows two sample financial tables stacked in one panel and, through the PrintableSource method,
 * builds a print job that lists each table after its own title. One static attribute set carries
 * the page header, footer, alignment, framing and fit settings. It is built once when the class
 * loads and is shared by every instance and every print job. The screen panels and the printed
 * components are separate objects: titles are created again and tables are cloned for printing, so
 * the widgets on screen are not handed to the printer.
 */
package bellator.gui.chart.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;

import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.BackgroundColorOnPage;
import jpdf.attribute.ContentHeadersOnEveryPage;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.OffsetTop;
import jpdf.attribute.PageContentFrame;
import jpdf.attribute.PageFootNotes;
import jpdf.attribute.PageFrame;
import jpdf.attribute.PageHeadFirst2Last;
import jpdf.attribute.PageHeadHtml;
import jpdf.attribute.RowHeaders;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.UseBackgroundColor;
import jpdf.manage.PrintManager;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.ComponentListPrinter;
import jpdf.printer.TableComponentPrinter;

import bellator.DemoApplication;
import bellator.attributes.DefaultAttributes;
import bellator.gui.chart.PrintableSource;

public final class FinancialTablesPanel extends JPanel implements PrintableSource {

    /**
     * Shared by all instances, so it must not be changed for one job; per-component changes are
     * made on a copy in useWhiteBackground.
     */
    private static final PrintRequestAttributeSet printAttributes;
    
    private final ReceiptsTable SAMPLE_TABLE_1 = new ReceiptsTable();
    private final DebtTable SAMPLE_TABLE_2 = new DebtTable();

    static {
        // The footer font follows the current look and feel's label font, resized to 12 points; it
        // is read once at class load, so a later look-and-feel change does not reach it.
        final Font headerFont = UIManager.getFont("Label.font").deriveFont(12.0f);
        final PrintRequestAttributeSet attributes 
                = DefaultAttributes.createSynchronizedAttributes(true, 0.50f);
        final String leftHeader = "[-d-] [-t-]";
        final String centerHeader = "Page [-p-] of [-n-]";
        attributes.add(new JobName("Financial Tables", null));
        
        // Set banner at top of page on first page only.
        final String bannerImageUrlStr 
                = DemoApplication.getResourceUrl("sample/OMG-HeaderImage.jpg").toString();
        // The image URL is resolved from the application's resources at class load and placed into
        // the HTML as the img source.
        final String firstPageHeaderBanner = 
                "<BODY bgcolor='#000000'> <IMG height=96 width=702 alt='Office of Management and Budget' src='"
                + bannerImageUrlStr + "' border=0> </BODY>";
        final String secondPageAndBeyondHeaderBanner 
                = "<BODY style='MARGIN-LEFT: 10px; '><FONT size='-2' color='#000099'><B>OFFICE OF</B></FONT><BR><FONT size='+2' color='#000099'><B>MANAGEMENT AND BUDGET</B></FONT></BODY>";
        
        // The first argument is the HTML built with the image; the second is the text-only HTML.
        attributes.add(new PageHeadFirst2Last(
                new PageHeadHtml(firstPageHeaderBanner),
                new PageHeadHtml(secondPageAndBeyondHeaderBanner)
                ));
        
        // The second footer text is empty; the first and third take the two placeholder strings
        // defined above.
        attributes.add(new PageFootNotes(leftHeader, "", centerHeader, 
                Color.BLUE, headerFont));
        attributes.add(new AlignmentFactorHorizontal(0.50f));
        attributes.add(new OffsetTop(0.10f, true));
        attributes.add(PageFrame.FALSE);
        attributes.add(PageContentFrame.TRUE);
        attributes.add(UseBackgroundColor.TRUE);
        attributes.add(BackgroundColorOnPage.FALSE);
        attributes.add(ContentHeadersOnEveryPage.TRUE);
        attributes.add(HighlightSelections.TRUE);
        attributes.add(RowHeaders.FALSE);
        attributes.add(FitToPagesSelected.TRUE);
        // Assigned only after every add, so code running after class initialization sees the
        // finished set.
        printAttributes = attributes;
    } // end static

    public FinancialTablesPanel() {
        super(new BorderLayout());
        // In BorderLayout the NORTH panel keeps its preferred height and the CENTER panel takes
        // all remaining space, so only the second table grows with the window.
        add(createTablePanel(SAMPLE_TABLE_1, "Table 1.1 - SUMMARY OF CASH FLOWS (millions): 1940-1960"), 
                BorderLayout.NORTH);
        add(createTablePanel(SAMPLE_TABLE_2, "Table 1.2 - FEDERAL DEBT AT THE END OF YEAR: 1940-1976"), 
                BorderLayout.CENTER);
    } // end constructor
    
    //----< PrintableSource >----------------------------------------------------------
    
    /**
     * @{inheritDoc}
     */
    @Override
    public FullyNavigableAttributeSetPrintable useWhiteBackground() {
        // Stays null if any step below throws, and that null is what the method then returns.
        ComponentListPrinter tablePrinter = null;
        try {
            // The array order is the printed order: title, table, title, table. The attribute
            // array and the start-height calls below refer to these positions.
            final JComponent[] componentToPrint = new JComponent[4];
        
            componentToPrint[0]= createTitlePanel("Table 1.1 - SUMMARY OF CASH FLOWS (millions): 1940-1960");
            // A non-opaque title paints no background of its own, so whatever is behind it on the
            // page shows through.
            componentToPrint[0].setOpaque(false);
            // A cloned view is printed rather than the live table that sits inside its scroll pane
            // on screen.
            componentToPrint[1] = TableComponentPrinter.cloneTableView(SAMPLE_TABLE_1, false);
            componentToPrint[2] = createTitlePanel("Table 1.2 - FEDERAL DEBT AT THE END OF YEAR: 1940-1976");
            componentToPrint[2].setOpaque(false);
            componentToPrint[3] = TableComponentPrinter.cloneTableView(SAMPLE_TABLE_2, false);

            final PrintRequestAttributeSet[] componentAttributes = new PrintRequestAttributeSet[4];
            // A copy of the shared set, so the two settings below apply only to the titles and
            // leave the static set used by the tables unchanged.
            componentAttributes[0] = new HashPrintRequestAttributeSet(printAttributes);
            componentAttributes[0].add(FitToPagesSelected.FALSE);
            componentAttributes[0].add(SizeToFitPageWidth.TRUE);
            componentAttributes[1] = printAttributes;
            // The same object as index 0, not a further copy; a change to one title's attributes
            // changes both.
            componentAttributes[2] = componentAttributes[0];
            componentAttributes[3] = printAttributes;

            tablePrinter = new ComponentListPrinter(componentToPrint,
                    1,
                    "Financial Tables", 
                    componentAttributes, 0);
            // Sets 144 for the whole list; the indexed calls after it set 0 for the tables at
            // positions 1 and 3, leaving 144 for the two titles.
            tablePrinter.setStartNewPageHeight(144);
            tablePrinter.setStartNewPageHeight(1, 0);
            tablePrinter.setStartNewPageHeight(3, 0);
        } catch (Exception e) {
            // Any failure while building the components or the printer is reported through
            // PrintManager and the method returns null, so callers must check for null.
            PrintManager.handleException(e);
            tablePrinter = null;
        }
        return tablePrinter;
    }
    //----</ PrinableSource >----------------------------------------------------------

    private JPanel createTablePanel(final JTable table, final String title) {
        final JPanel tablePanel = new JPanel(new BorderLayout());
        // Putting the table in a JScrollPane lets JTable install its column header in the scroll
        // pane's header area once it is added.
        tablePanel.add(createTitlePanel(title), BorderLayout.NORTH);
        tablePanel.add(new JScrollPane(table), BorderLayout.CENTER);
        return tablePanel;
    }

    /**
     * A left-aligned FlowLayout with zero gaps, plus an empty border of 8 pixels on top and 1 on
     * the left, places the bold 16-point label; the same builder serves the screen panels and the
     * printed titles.
     */
    private static JPanel createTitlePanel(final String title) {
        final JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JLabel titleLabel = new JLabel(title);
        titleLabel.setFont(new Font("SansSerif", Font.BOLD, 16));
        titlePanel.add(titleLabel);
        titlePanel.setBorder(BorderFactory.createEmptyBorder(8, 1, 0, 0));
        return titlePanel;
    }
}
