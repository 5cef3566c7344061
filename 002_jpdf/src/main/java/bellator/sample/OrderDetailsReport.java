/*
 * Builds a grouped order report: one table section per order from SampleData.createOrders, each
 * under an HTML panel of order, contact and address details, then a final section with totals
 * across all orders. A single SubtotalTableBuilder is shared by every order section. Each time it
 * builds an order's footer it also adds that order's figures to running sums, and the closing
 * MonthTotalsSection reads those sums. So the month totals are only complete once every order
 * section before it has been laid out, and each createPrinter call makes a fresh builder.
 */
package bellator.sample;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.manage.ResourceAdministrator;
import jpdf.report.AbstractSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.AbstractStatisticsTableBuilder;
import jpdf.report.decoration.HtmlDecorationBuilder;
import jpdf.report.decoration.StatisticsTable;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.TableSectionOptions;
import jpdf.report.table.data.TableData;
import jpdf.report.table.renderer.FormattedCellRenderer;

import bellator.data.ReportSection;
import bellator.data.SampleData;

/** Order Details (Grouped) Report
 */
public final class OrderDetailsReport extends BrandedReport {
    /**
     * One instance serves every order section. Each build records the table and adds that order's
     * figures to running sums, which MonthTotalsSection later reads. The table field keeps the
     * last order table seen and is reused as the layout template for the month totals.
     */
    static final class SubtotalTableBuilder extends AbstractStatisticsTableBuilder {
        private JTable table = null;
        private float subtotal = 0f;
        private float tax = 0f;
        private float total = 0f;

        private SubtotalTableBuilder() {}


        public final JComponent buildDecorationComponent( final ArrayList pages, final JComponent contentTable ) {
            final JTable table = (JTable) contentTable;
            // Column 4 is the amount column. Tax is 5% rounded to cents: a subtotal of 123.45
            // gives round(617.25) = 617, so 6.17 tax and a 129.62 total.
            final Float subtotal = StatisticsTable.computeColumnTotal( table, 4 );
            final Float tax = new Float( Math.round( subtotal.floatValue() * 5f ) / 100f );
            final Float total = new Float( subtotal.floatValue() + tax.floatValue() );

            this.table = table;
            // The sums grow on every call and are never reset, so each call must match exactly one
            // order table; all arithmetic is in float.
            this.subtotal += subtotal;
            this.tax += tax;
            this.total += total;

            return buildTotalsTable( table, subtotal, tax, total );
        }


        private StatisticsTable buildTotalsTable(
                final JTable table, final Float subtotal, final Float tax, final Float total )
        {
            // The totals table is derived from the order table: three rows of label and amount, in
            // bold, with a 2-pixel black rule along its top.
            final StatisticsTable totalsTable = buildStatisticsTable( table, 3, new int[]{ 0, -1 } );
            totalsTable.setBorder( BorderFactory.createMatteBorder( 2, 0, 0, 0, Color.BLACK) );
            final Font font = totalsTable.getFont();
            totalsTable.setFont( font.deriveFont( Font.BOLD ) );
            totalsTable.setColumnAlignment( 0, SwingConstants.RIGHT );
            totalsTable.setColumnRenderer( 1,
                    FormattedCellRenderer.buildNumberFormatInstance(
                            currencyFormat, 5 ) );
            totalsTable.setCellValue( 0, 0, "Subtotal:" );
                totalsTable.setCellValue( 0, 1, subtotal );
            totalsTable.setCellValue( 1, 0, "Tax:" );
                totalsTable.setCellValue( 1, 1, tax );
            totalsTable.setCellValue( 2, 0, "Total:" );
                totalsTable.setCellValue( 2, 1, total );
            return totalsTable;
        }
    }


    /**
     * Final section of the report. It has no table data of its own and renders only from the
     * shared builder's sums.
     */
    static final class MonthTotalsSection extends AbstractSectionOptions {
        private final SubtotalTableBuilder subtotalBuilder;

        private MonthTotalsSection(
                final SubtotalTableBuilder subtotalBuilder, final PrintRequestAttributeSet atts )
        {
            super( atts );
            this.subtotalBuilder = subtotalBuilder;

            final int maxSectionHeight = 80;
            setSectionStartNewPageHeight( maxSectionHeight );

            // Works on a clone, so the right alignment and zero bottom inset stay local to this
            // section's "Month Totals" title.
            final TitleOptions titleOptions =
                    ReportStandardizer.getSectionHeaderTitleOptions().clone();
            titleOptions.setHorizontalAlignment( SwingConstants.RIGHT );
            titleOptions.setBottomInset( 0 );
            final AbstractStatisticsTableBuilder.TitleBuilder titleBuilder =
                    new AbstractStatisticsTableBuilder.TitleBuilder(
                            true, "Month Totals", titleOptions, SwingConstants.BOTTOM );
            setSectionHeaderBuilder( titleBuilder );
        }


        /**
         * The sums are read when this section lays out its components, so it must come after every
         * order section in the array; createPrinter places it last.
         */
        @Override
        public final int addSectionComponents( final ArrayList pages ) {
            return addSectionComponents( pages,
                    subtotalBuilder.buildTotalsTable( subtotalBuilder.table,
                            new Float( subtotalBuilder.subtotal ),
                            new Float( subtotalBuilder.tax ),
                            new Float( subtotalBuilder.total ) ) );
        }
    }


    // //////////////   End of Static Code   //////////////


    private final FormattedCellRenderer integerRenderer =
            FormattedCellRenderer.buildNumberFormatInstance( integerFormat, 14 );

    /**
     * Both currency renderers use currencyFormat; the padded one adds 22 to the cell width for the
     * amount column. All renderers are fields, so every order section shares the same instances.
     */
    private final FormattedCellRenderer currencyRenderer =
            FormattedCellRenderer.buildNumberFormatInstance( currencyFormat, 5 );

    private final FormattedCellRenderer paddedCurrencyRenderer;

    public OrderDetailsReport() {
        super( "Customer Order Details" );
        this.paddedCurrencyRenderer = FormattedCellRenderer.buildNumberFormatInstance(
                currencyFormat, 5 );
        this.paddedCurrencyRenderer.setCellWidthPadding( 22 );
    }


    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        // One ReportSection per order. The options array gets one extra slot at the end for the
        // month totals section.
        final ReportSection[] sections = SampleData.createOrders( 5, 2011 );

        final PrintRequestAttributeSet atts = printAttributes;
        final AbstractSectionOptions[] sectionsOptions = new AbstractSectionOptions[ sections.length + 1 ];

        final Border headerBorder = BorderFactory.createLineBorder( Color.BLACK );
        final String[] itemsHeaders = SampleData.getItemHeaders();

        final SubtotalTableBuilder subtotalTableBuilder = new SubtotalTableBuilder();
        // Set once on the shared builder, so every order's subtotal table gets a bottom margin of
        // 12.
        subtotalTableBuilder.setBottomMargin( 12 );

        for( int section = 0; section < sections.length; section++ ) {
            final ReportSection sectionDetails = sections[section];
            final TableData tableData = new TableData( itemsHeaders, sectionDetails.rows );

            final TableSectionOptions sectionOptions =
                    new TableSectionOptions( atts, tableData, subtotalTableBuilder );

            sectionOptions.setTableBottomMargin( 1 );

            sectionOptions.setContentName( "Order No: " + sections[section].title );

            // Column layout: 0 integer, 2 wrapped at 280, 3 currency, 4 padded currency; column 4
            // is also the column SubtotalTableBuilder sums.
            sectionOptions.setColumnRenderer( 0, integerRenderer );

            sectionOptions.setColumnToWrap( 2, 280 ); // wrap at ... if needed to fit column.

            sectionOptions.setColumnRenderer( 3, currencyRenderer );

            sectionOptions.setColumnRenderer( 4, paddedCurrencyRenderer );

            // A null, empty or whitespace-only city leaves its line out of the address block, so
            // "state, zip" sits directly under the street.
            final boolean hasCity = sectionDetails.header.city != null && !sectionDetails.header.city.trim().equals( "" );

            // Field values are concatenated without HTML escaping; sectionDetails.title is the
            // order number shown beside "Order No:".
            final String orderHeader =
                    "<TABLE VALIGN='top'><TR><TD ALIGN='right'><B>Order No:&nbsp;</B></TD>" +
                    "<TD><FONT face='courier' color='#AA0000'><B>" + sectionDetails.title + "</B></FONT></TD></TR>" +
                    "<TR><TD ALIGN='right'><B>Order&nbsp;Date:&nbsp;</B></TD>" +
                    "<TD>" + ResourceAdministrator.formatAsDate( sectionDetails.date ) + "</TD></TR>" +
                    "<TR><TD ALIGN='right'><B>Customer:&nbsp;</B></TD>" +
                    "<TD>" + sectionDetails.header.fullName() + "</TD></TR>" +

                    "</TABLE>";

            // The customer record keeps the company in title, the phone in email, the email in fax
            // and the street in company, with the suite in suffix.
            final String contactInfo = "<B>Company/Phone/Email</B><BR>" + sectionDetails.header.title +
                    "<BR>" + sectionDetails.header.email +
                    "<BR>" + sectionDetails.header.fax;
            final String addressInfo = "<B>Address</B><BR>" + sectionDetails.header.company +
                    " " + sectionDetails.header.suffix +
                    "<BR>" + (hasCity ? sectionDetails.header.city + "<BR>" : "") +
                    sectionDetails.header.state + ", " + sectionDetails.header.zipCode;

            final String html =
                    "<HTML><BODY>" +
                    "<TABLE width='100%' VALIGN='top' CELLPADDING='0' CELLSPACING='0'>" +
                    "<TR><TD>" + orderHeader + "</TD><TD>" + contactInfo + "</TD><TD>" + addressInfo + "</TD></TR>" +
                    "</TABLE>" +
                    "</BODY>" +
                    "</HTML>";

            // Each order gets its own header builder over the three-column panel, drawn on
            // panelColor with a black line border; headerBorder itself is shared.
            final HtmlDecorationBuilder sectionHeaderBuilder = new HtmlDecorationBuilder( true, html );
            sectionHeaderBuilder.setBottomMargin( 1 );
            sectionHeaderBuilder.setBackgroundColor( panelColor );
            sectionHeaderBuilder.setDecorationBorder( headerBorder );
            sectionOptions.setSectionHeaderBuilder( sectionHeaderBuilder );

            sectionsOptions[section] = sectionOptions;
        }

        // Adding month totals section.
        sectionsOptions[ sections.length ] = new MonthTotalsSection( subtotalTableBuilder, atts );

        // Printing report.
        return ReportFactory.createReportPrinter( title, sectionsOptions, 0 );
    }


    @Override
    protected final void configureAttributes( final PrintRequestAttributeSet atts ) {
        final boolean landscape = false;
        final float margin = 0.5f; // inches
        // The subtitle is a literal and does not follow the createOrders arguments, so changing
        // one means changing the other.
        final String subtitle = "May 2011";

        // configureTable(..., true, false) reaches configureTableWithHeaders with repeat-in-page
        // true, simple style false and colHeaders true. The margins then pass through
        // BrandedReport.configureReport.
        configureTable( atts, title, landscape, margin, true, false );

        atts.add( buildPageHeader( title, subtitle ) );
    }
}
