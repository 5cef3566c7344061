package bellator.report;

import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.report.ReportException;
import jpdf.report.ReportPrinter;
import jpdf.report.ReportStandardizer;
import jpdf.report.table.GlobalTableCustomizer;
import jpdf.report.table.renderer.FormattedCellRenderer;

import bellator.attributes.DefaultAttributes;
import bellator.gui.DemoDriverFrame;

/** This abstract class contains fields, methods, and utilities used by the various software demos.
 *  All of the "concrete" demo reports are subclasses of this abstract &quot;template&quot; class.
 */
@SuppressWarnings("ConstantConditions")
public abstract class DemoReport {
    /** Formatter used throughout demo to present numbers as integers. */
    public static final NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);

    /** Formatter used throughout demo to present amounts as monetary currency. */
    public static final NumberFormat currencyFormat =
            NumberFormat.getCurrencyInstance(Locale.US);

    /** Formatter used to present amounts as monetary currency without decimal fraction (cents). */
    public static final NumberFormat wholeCurrencyFormat =
            NumberFormat.getCurrencyInstance(Locale.US);

    /** Formatter used to present amounts as monetary currency with decimal fraction (cents). */
    public static final NumberFormat centsCurrencyFormat =
            NumberFormat.getCurrencyInstance(Locale.US);

    static {
        // Initialize customized formats...
        wholeCurrencyFormat.setMinimumFractionDigits(0);
        // Zero fraction digits round to whole dollars, e.g. 1234.56 prints as "$1,235".
        wholeCurrencyFormat.setMaximumFractionDigits(0);
        // Exactly two fraction digits, so 5 prints as "$5.00".
        centsCurrencyFormat.setMinimumFractionDigits(2);
        centsCurrencyFormat.setMaximumFractionDigits(2);

        // Set up report default (styled) column headers...
        ReportStandardizer.getGlobalTableCustomizer().setTableHeaderCellRenderer(
                new GlobalTableCustomizer.DefaultTableHeaderCellRenderer( SwingConstants.CENTER ));
    }

    /** Background color used throughout demo for panel-like colored areas.
     */
    public static final Color panelColor = new Color( 222, 222, 211 );

    /** Font color used throughout demo for headers (and special emphasis).
     *  @see #createLabel
     */
    public static final Color headerColor = new Color( 0, 0, 99 );


    /** Font used throughout demo for headers (and special emphasis).
     *  @see #createLabel
     */
    public static final Font labelFont;
    static {
        // Relies on the look and feel defining "Label.font"; a null here makes deriveFont throw
        // and the class fail to initialize.
        Font font = UIManager.getFont( "Label.font" );
        // Bold and two points larger than the standard label font, e.g. 12 pt becomes 14 pt.
        labelFont = font.deriveFont( Font.BOLD, font.getSize() + 2 );
    }


    // //////////////   End of Static Code   //////////////


    public final String title;


    /**
     * Created fresh for each report instance and filled by configureAttributes during
     * construction.
     */
    protected final PrintRequestAttributeSet printAttributes;


    public DemoReport( final String title ) {
        this( title, true );
    }


    public DemoReport( final String title, final boolean addAttributes ) {
        this.title = title;

        this.printAttributes = DefaultAttributes.createTransientAttributes();
        // This runs inside the superclass constructor, before any subclass field initializer or
        // constructor body. Overrides of configureAttributes must not rely on subclass instance
        // fields; only title is set by then.
        if ( addAttributes ) {
            configureAttributes( printAttributes );
        }
    }


    /**
     * Called anew each time a preview dialog is built, so each preview gets its own printer.
     */
    public abstract ReportPrinter createPrinter() throws ReportException;


    public static JLabel createLabel( final String text ) {
        final JLabel label = new JLabel( text );
        label.setFont( labelFont );
        label.setForeground( headerColor );
        return label;
    }


    /**
     * The wait cursor covers building the printer and the dialog; the default cursor is restored
     * before the dialog is shown.
     */
    public final void showPreview() throws ReportException {
        final DemoDriverFrame driverFrame = DemoDriverFrame.getInstance();
        driverFrame.setWaitCursor();

        final PreviewPrintableDialog previewDialog;
        try {
            previewDialog = createPreviewDialog();
        }
        finally {
            driverFrame.setDefaultCursor();
        }

        previewDialog.setVisible( true );
    }


    // Convenience Methods...


    public static String toNonBreaking( String text ) {
        // Each space becomes one &nbsp;, e.g. "Order Date" becomes "Order&nbsp;Date". Text whose
        // first space is at index 0 is returned unchanged, and null text throws.
        if ( text.indexOf( " " ) > 0 ) {
            final StringBuffer buffer = new StringBuffer( text.length() + 20 );
            // split drops trailing empty strings, so trailing spaces are removed rather than
            // converted. Inner runs of spaces keep one &nbsp; per space, e.g. "a  b" becomes
            // "a&nbsp;&nbsp;b".
            final String[] split = text.split( " " );
            final int lastIndex = split.length - 1;
            for( int i = 0; i < lastIndex; ++i ) {
                buffer.append( split[i] + "&nbsp;" );
            }
            buffer.append( split[lastIndex] );
            text = buffer.toString();
        }
        return text;
    }


    // Helper Methods...


    /** Adds the basic demo "set" of report attributes to the given attribute set.
     *  @param atts the attribute set to which standard demo report attributes are added
     *  @param title report title, usually the title of the particular demo report
     *  @param landscape true for landscape orientation, false for portrait
     *  @param margin page margin measured in inches
     */
    protected void configureReport(
            final PrintRequestAttributeSet atts,
            final String title,
            final boolean landscape,
            final float margin )
    {
        // Subclasses may override this. configureTableWithHeaders calls it virtually, so an
        // override also applies to table reports.
        final ReportStandardizer.PageOptionsInches pageOptions =
                new ReportStandardizer.PageOptionsInches( landscape, margin );
        ReportStandardizer.addReportAttributes( atts, title, pageOptions );
    }


    /** Adds the common table report attributes to the given attribute set.
     *  @param atts the attribute set to which standard demo report attributes are added
     *  @param title report title, usually the title of the particular demo report
     *  @param landscape true for landscape orientation, false for portrait
     *  @param margin page margin measured in inches
     */
    protected final void configureTable(
            final PrintRequestAttributeSet atts,
            final String title,
            final boolean landscape,
            final float margin,
            final boolean repeatSubheaderInNewSection,
            final boolean simpleSubheaderStyle )
    {
        configureTableWithHeaders( atts, title, landscape, margin,
                true, simpleSubheaderStyle, repeatSubheaderInNewSection );
    }


    /** Adds the common table report attributes to the given attribute set.
     *  @param atts the attribute set to which standard demo report attributes are added
     *  @param title report title, usually the title of the particular demo report
     *  @param landscape true for landscape orientation, false for portrait
     *  @param margin page margin measured in inches
     */
    protected final void configureTableWithHeaders(
            final PrintRequestAttributeSet atts,
            final String title,
            final boolean landscape,
            final float margin,
            final boolean repeatSubheaderInPage,
            final boolean simpleSubheaderStyle,
            final boolean repeatSubheaderInNewSection )
    {
        configureReport( atts, title, landscape, margin );
        ReportStandardizer.TableOptions
                tableOptions = new ReportStandardizer.TableOptions(
                        repeatSubheaderInPage, simpleSubheaderStyle );
        tableOptions.colHeaders = repeatSubheaderInNewSection;
        ReportStandardizer.addReportTableAttributes(atts, tableOptions);
    }


    /**
     * Builds a new printer on every call. It sets the wait cursor but never restores it;
     * showPreview does that after this returns.
     */
    protected PreviewPrintableDialog createPreviewDialog() throws ReportException {
        final ReportPrinter printer = createPrinter();
        final DemoDriverFrame driverFrame = DemoDriverFrame.getInstance();
        driverFrame.setWaitCursor();
        final PreviewPrintableDialog dialog = new PreviewPrintableDialog(
                driverFrame, printer, isScalable(), true );
        // The print layout tab is set through the dialog factory after construction, from the
        // includesPrintLayoutTab hook.
        dialog.getDialogFactory().setToIncludePrintLayoutTab( includesPrintLayoutTab() );
        return dialog;
    }


    /**
     * A null border selects the overload without a border; padding is applied in both cases.
     */
    protected static FormattedCellRenderer createNumberRenderer(
            final NumberFormat format,
            final Border border,
            final int justification,
            final int padding )
    {
        final FormattedCellRenderer renderer;
        if ( border == null ) {
            renderer = FormattedCellRenderer.buildNumberFormatInstance( format, justification );
        }
        else {
            renderer = FormattedCellRenderer.buildNumberFormatInstance(
                    format, border, justification );
        }
        renderer.setCellWidthPadding( padding );
        return renderer;
    }


    /**
     * Called from the DemoReport constructor, before subclass fields are assigned.
     */
    protected abstract void configureAttributes(
            final PrintRequestAttributeSet atts );


    /**
     * Hook passed to the preview dialog; the default is true.
     */
    protected boolean isScalable() {
        return true;
    }


    protected boolean includesPrintLayoutTab() {
        return true;
    }
}
