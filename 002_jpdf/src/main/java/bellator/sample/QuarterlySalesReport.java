/*
 * Builds a quarterly sales report: one sliced table of sales records, then a quarter total
 * section. A single LastColumnsTotalsBuilder is shared. The table section uses it for the bold
 * totals under each slice, and QuarterTotalSection asks it for a running totals table with a
 * larger font and a two-stroke border. The constructor builds the column renderers. The helpers
 * make matching label and value renderers for both kinds of totals, and HeaderCustomizer
 * left-aligns the first two column headers.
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
import javax.swing.border.MatteBorder;
import javax.swing.table.TableColumnModel;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportOptions;
import jpdf.report.ReportPrinter;
import jpdf.report.ReportStandardizer;
import jpdf.report.border.TwoStrokeBorder;
import jpdf.report.decoration.LastColumnsTotalsBuilder;
import jpdf.report.table.GlobalTableCustomizer;
import jpdf.report.table.SlicedTableSectionOptions;
import jpdf.report.table.TableCustomizer;
import jpdf.report.table.TableSectionOptions;
import jpdf.report.table.data.TableData;
import jpdf.report.table.renderer.BasicReportCellRenderer;
import jpdf.report.table.renderer.FormattedCellRenderer;

import priritec.system.platform.Platform;
import bellator.data.SampleData;

/** Quarterly Employee Sales Report
 */
public final class QuarterlySalesReport extends BrandedReport {
    /**
     * super(title) runs configureAttributes before these fields are assigned; that works only
     * because configureAttributes does not use them.
     */
    public QuarterlySalesReport() {
        super( "Quarterly Employee Sales" );
        this.defaultRenderer = createDefaultRenderer( null );
        // Column 3 keeps cents, with a padding of 16, while defaultRenderer rounds to whole
        // dollars.
        this.currencyRenderer = createNumberRenderer( currencyFormat, null,
                18, 16 );
    }


    private final FormattedCellRenderer defaultRenderer;

    private final FormattedCellRenderer currencyRenderer;

    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        final Object[][] rows = SampleData.getSalesRecords();

        final PrintRequestAttributeSet atts = printAttributes;
        // Two sections: the sliced sales table, then the quarter totals built from the same totals
        // builder.
        final AbstractSectionOptions[] sectionsOptions = new AbstractSectionOptions[2];

        final String[] itemHeaders = SampleData.getSalesHeaders();
        final TableData tableData = new TableData( itemHeaders, rows );

        final Font tableFont = ReportStandardizer.getGlobalTableCustomizer().getTableFont();
        final Font totalFont = tableFont.deriveFont( Font.BOLD );
        // The bold font and the 2-pixel black top rule are shared by the label and value renderers
        // of the per-slice totals.
        final MatteBorder totalBorder = BorderFactory.createMatteBorder( 2, 0, 0, 0, Color.BLACK );
        final BasicReportCellRenderer totalRenderer = createTotalRenderer( totalFont, totalBorder );
        final FormattedCellRenderer totalCellRenderer = createCellRenderer( totalFont, totalBorder );

        final LastColumnsTotalsBuilder totalsBuilder =
                new LastColumnsTotalsBuilder( false, "Total:", totalRenderer, totalCellRenderer, 2, 20 );
        totalsBuilder.setBottomMargin( 4 );

        final BasicReportCellRenderer quarterFooterCellRenderer = new BasicReportCellRenderer();
        quarterFooterCellRenderer.setFont( totalFont );

        final TableSectionOptions sectionOptions =
                new SlicedTableSectionOptions( atts, tableData, totalsBuilder, 1 );
        sectionOptions.setTableBottomMargin( 1 );
        // Left-aligns the headers of columns 0 and 1 and centers the rest.
        sectionOptions.addTableCustomizer( new HeaderCustomizer() );

        // Column 0 gets a bold basic renderer, column 2 whole dollars and column 3 full currency;
        // column 1 has no renderer set here.
        sectionOptions.setColumnRenderer( 0, quarterFooterCellRenderer );

        sectionOptions.setColumnRenderer( 2, defaultRenderer );

        sectionOptions.setColumnRenderer( 3, currencyRenderer );

        sectionsOptions[0] = sectionOptions;
        sectionsOptions[1] =
                new QuarterTotalSection( totalsBuilder, atts );

        final ReportOptions options = new ReportOptions( title, true );
        final ReportPrinter reportPrinter = ReportFactory.createReportPrinter( options, sectionsOptions, 0 );

        reportPrinter.setPageSubheaderPainterToFirstTableHeader(5, 0, 3, false);

        return reportPrinter;
    }


    @Override
    protected final void configureAttributes( final PrintRequestAttributeSet atts ) {
        // All three flags are false: no subheader repeat within a page, no simple subheader style,
        // and colHeaders off for new sections. The subtitle is a literal.
        configureTableWithHeaders( atts, title, false, 0.5f, false, false, false );

        atts.add( buildPageHeader( title, "Quarter 1, 2012" ) );
    }


    /**
     * Shows whole dollars: 1234.56 prints as "$1,235" under NumberFormat's default half-even
     * rounding. A null border selects the overload without a border; padding is 40 on Linux and 35
     * elsewhere.
     */
    private static FormattedCellRenderer createDefaultRenderer( final Border border ) {
        final int padding = Platform.isLinux ? 40 : 35;
        return createNumberRenderer( wholeCurrencyFormat, border, 18, padding );
    }


    /**
     * Uses no instance state. Adds the bold total font and vertical centering on top of the
     * default renderer, so totals keep column 2's whole-dollar format.
     */
    private FormattedCellRenderer createCellRenderer(
            final Font totalFont,
            final Border border )
    {
        final FormattedCellRenderer formattedRenderer = createDefaultRenderer( border );
        formattedRenderer.setCellFont( totalFont );
        formattedRenderer.setVerticalAlignment( SwingConstants.CENTER );
        return formattedRenderer;
    }


    private static BasicReportCellRenderer createTotalRenderer(
            final Font totalFont,
            final Border totalBorder )
    {
        // Horizontal alignment ends up RIGHT whatever the constructor argument is, and the given
        // border is set as the empty border.
        final BasicReportCellRenderer totalRenderer = new BasicReportCellRenderer( SwingConstants.CENTER );
        totalRenderer.setFont( totalFont );
        totalRenderer.setHorizontalAlignment( SwingConstants.RIGHT );
        totalRenderer.setEmptyBorder( totalBorder );
        return totalRenderer;
    }





    /**
     * Non-static, so it can call the outer instance's createCellRenderer. The renderers are
     * rebuilt on each addSectionComponents call, with the table font 2 points larger and a
     * TwoStrokeBorder(2).
     */
    final class QuarterTotalSection extends AbstractSectionOptions {
        private final LastColumnsTotalsBuilder builder;

        private QuarterTotalSection(
                final LastColumnsTotalsBuilder builder, final PrintRequestAttributeSet atts )
        {
            super( atts );
            this.builder = builder;
        }


        @Override
        public final int addSectionComponents( final ArrayList pages ) {
            final TwoStrokeBorder totalBorder = new TwoStrokeBorder( 2 );
            final Font tableFont = ReportStandardizer.getGlobalTableCustomizer().getTableFont();
            final Font totalFont = tableFont.deriveFont( Font.BOLD, tableFont.getSize2D() + 2 );
            final BasicReportCellRenderer totalRenderer = createTotalRenderer( totalFont, totalBorder );
            final FormattedCellRenderer totalCellRenderer = createCellRenderer( totalFont, totalBorder );

            final JComponent totalsTable =
                    builder.buildRunningTotalsTable( "Quarter Total:", totalRenderer, totalCellRenderer, 24 );
            return addSectionComponents( pages, totalsTable );
        }
    }




    /**
     * One customizer serves the section. Both renderers are created per instance, and columns 0
     * and 1 share the same left-aligned renderer.
     */
    static final class HeaderCustomizer implements TableCustomizer {
        private final BasicReportCellRenderer headerRenderer =
                new GlobalTableCustomizer.DefaultTableHeaderCellRenderer( SwingConstants.LEFT, 2 );

        private final BasicReportCellRenderer tableHeaderRenderer =
                new GlobalTableCustomizer.DefaultTableHeaderCellRenderer( SwingConstants.CENTER, 2 );


        private HeaderCustomizer() {}


        public final void customizeTable( final JTable table ) {
            final TableColumnModel columnModel = table.getColumnModel();
            // getColumn(1) needs at least two columns; a table with fewer throws.
            columnModel.getColumn(0).setHeaderRenderer( headerRenderer );
            columnModel.getColumn(1).setHeaderRenderer( headerRenderer );
            table.getTableHeader().setDefaultRenderer( tableHeaderRenderer );
        }
    }
}
