package bellator.sample;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.gui.preview2.toolbar.AbstractPreviewToolbarPanel;
import jpdf.gui.preview2.toolbar.PageLayoutToolbarPanel;
import jpdf.gui.preview2.toolbar.PageNavigationToolbarPanel;
import jpdf.manage.PrintManager;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.AbstractStatisticsTableBuilder;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.TableCustomizer;
import jpdf.report.table.TableSectionOptions;
import jpdf.report.table.data.TableData;
import jpdf.report.table.renderer.EmptyCellRenderer;
import jpdf.report.table.renderer.FormattedCellRenderer;
import jpdf.report.table.renderer.TableCellCustomizer;

import priritec.gui.laf.SwingUtils;

import bellator.gui.DemoDriverFrame;
import bellator.report.DemoReport;

/**
 * Consolidated income statement report with a fiscal year selector in the
 * preview tool bar.
 */
public final class IncomeStatementReport extends BrandedReport {

    private final FormattedCellRenderer numberRenderer;

    // Saved reference to preview dialog
    private IncomeStatementPreviewDialog previewDialog = null;

    /**
     * Constructs an {@link IncomeStatementReport} object.
     */
    public IncomeStatementReport() {
        super("Consolidated Income Statement");

        // Create number cell renderer showing cents
        numberRenderer = createNumberRenderer(
                centsCurrencyFormat, null, 22, 20);
    }

    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        // Must stay equal to the year the selector starts on (index 2, 2012), or the first preview
        // shows a different year than the combo box.
        return buildReportForYear(2012);
    }

    /*
     * Uses a custom preview dialog with a fiscal year selector and without the
     * print layout tab.
     */
    @Override
    protected final PreviewPrintableDialog createPreviewDialog() throws ReportException {
        // The printer is built before the dialog because the dialog constructor needs it.
        ReportPrinter reportPrinter = createPrinter();

        DemoDriverFrame driver = DemoDriverFrame.getInstance();
        driver.setWaitCursor();
        // Saved so YearSelectorPanel can reach the dialog. actionPerformed reads this field, so it
        // must be set before the user can change the year.
        previewDialog = new IncomeStatementPreviewDialog(driver, reportPrinter);

        // Print Layout display is not included during report preview
        previewDialog.getDialogFactory().setToIncludePrintLayoutTab(false);

        return previewDialog;
    }

    @Override
    protected final void configureAttributes(PrintRequestAttributeSet printAttributes) {
        ReportStandardizer.PageOptionsInches popu = new ReportStandardizer.PageOptionsInches(false, 0.5f);
        popu.topMarginInInches = 0.3f;
        popu.topOffsetInInches = 0.4f;
        popu.centerAlignedContent = true;

        // Do not include border around the page content frame
        popu.pageContentFrame = false;

        // sets our basic page attributes
        ReportStandardizer.addReportAttributes(printAttributes, title, popu);

        ReportStandardizer.TableOptions tableOptionsToenum = new ReportStandardizer.TableOptions();

        // Column headers only, no row numbers or grid lines
        tableOptionsToenum.colHeaders = true;
        tableOptionsToenum.rowNumbers = false;
        tableOptionsToenum.verticalGridLines = false;
        tableOptionsToenum.horizontalGridLines = false;

        ReportStandardizer.addReportTableAttributes(printAttributes, tableOptionsToenum);
    }

    /**
     * Build report for the given fiscal year.
     *
     * @param year fiscal year
     * @return printer for the report
     * @throws ReportException if the report cannot be created
     */
    private ReportPrinter buildReportForYear(int year) throws ReportException {
        // Gives e.g. "Fiscal Year 2012", shown as the header subtitle.
        String tab_name = "Fiscal Year " + year;

        // add the page header for this year
        printAttributes.add(buildPageHeader(title, tab_name));

        // go get the data to build our data array
        Object[][] data = SwingUtils.getFinancialData(year);

        // and now create the table section
        TableSectionOptions newSectionOpts = new TableSectionOptions(
                // get the base printing attributes for section
                printAttributes,
                // create the table data
                new TableData(new String[]{"Category", "Qtr1", "Qtr2", "Qtr3", "Qtr4", "Year"}, data),
                new AbstractStatisticsTableBuilder.TitleBuilder(
                        false,
                        "* All values in millions of dollars.",
                        new TitleOptions(new Font("SansSerif", Font.ITALIC, 10), 15, 0),
                        SwingConstants.BOTTOM));

        newSectionOpts.setTableBottomMargin(1);
        // Gives e.g. "2012 Income Statement".
        newSectionOpts.setContentName(year + " Income Statement");

        // add customizers for this specific table
        newSectionOpts.addTableCustomizer(new IncomeStatementTableCustomizer());
        newSectionOpts.setTableCellCustomizer(new IncomeStatementCellCustomizer());

        // Apply number renderers to the data columns
        applyColumnRenderers(newSectionOpts);

        return ReportFactory.createReportPrinter(title,
                new TableSectionOptions[]{newSectionOpts}, 0);
    }

    /**
     * Applies the number renderer to the hard-coded data columns.
     */
    private void applyColumnRenderers(TableSectionOptions newSectionOpts) {
        // set the cell renderers for the columns involving data
        for (int ndx = 1; ndx < 6; ndx++) {
            // Columns 1 to 5 are Qtr1 to Qtr4 and Year. Column 0, "Category", keeps its default
            // text renderer. The bound 6 must track the header array length.
            newSectionOpts.setColumnRenderer(ndx, numberRenderer);
        }
    }

    /*
     * Preview dialog with a year selector and without navigation and layout tool bars.
     */
    final class IncomeStatementPreviewDialog extends PreviewPrintableDialog {

        private IncomeStatementPreviewDialog(DemoDriverFrame driver, ReportPrinter reportPrinter) {
            super(driver, reportPrinter, false, true);

            // Add a panel to the preview tool bar specific to this report
            PreviewPrintableControlPanel previewControlPanel = getPreviewControlPanel();
            previewControlPanel.addToolBarComponent(new YearSelectorPanel(), false, 0);
        }

        @Override
        protected final PageNavigationToolbarPanel createPageNavigationToolBar(PreviewPrintableControlPanel controlPanel) {
            return null;
        }

        @Override
        protected final PageLayoutToolbarPanel createPageLayoutToolBar(PreviewPrintableControlPanel controlPanel) {
            return null;
        }
    }

    /**
     * This inner class allows the user to select which year to display during preview.
     */
    final class YearSelectorPanel extends JPanel implements ActionListener {

        private YearSelectorPanel() {
            // initialize component
            JComboBox yearSelector = new JComboBox(new Integer[]{
                new Integer(2010), new Integer(2011), new Integer(2012)});

            // select the newest year
            yearSelector.setSelectedIndex(2);
            // The listener is added after setSelectedIndex. Selecting an index fires an action
            // event, so adding it earlier would rebuild the report once during construction.
            yearSelector.addActionListener(this);
            // Not opaque, so the tool bar background shows behind the selector.
            yearSelector.setOpaque(false);

            // set panel attributes
            setBorder(AbstractPreviewToolbarPanel.DEFAULT_BORDER);
            setOpaque(false);

            // add components to panel
            add(DemoReport.createLabel("Fiscal Year:"));
            add(yearSelector);
        }

        @Override
        public final void actionPerformed(ActionEvent ae) {
            IncomeStatementPreviewDialog dialog = previewDialog;
            ReportPrinter printer;
            // The cast holds because this listener is only registered on the combo box built
            // above, whose items are all Integer.
            JComboBox source = (JComboBox) ae.getSource();
            Integer year = (Integer) source.getSelectedItem();
            dialog.setWaitCursor();
            try {
                // Each rebuild adds a page header for the chosen year to the shared
                // printAttributes.
                printer = buildReportForYear(year.intValue());
                PreviewPrintableControlPanel previewControlPanel = dialog.getPreviewControlPanel();
                previewControlPanel.setPrintable(printer);
            } catch (ReportException ex) {
                // The exception is reported, not rethrown, so the preview keeps showing the
                // previous year.
                PrintManager.handleException(ex, true);
            } finally {
                // Runs on success and failure alike, so the wait cursor never sticks.
                dialog.setDefaultCursor();
            }
        }
    }

    public final static class IncomeStatementTableCustomizer implements TableCustomizer {

        @Override
        public final void customizeTable(JTable table) {
            // give the first column an empty header renderer one pixel wide
            TableColumnModel columnModel = table.getColumnModel();
            // Column 0 gets a blank header one pixel wide. The height is taken from the table
            // header so the header row keeps its height.
            TableColumn firstColumn = columnModel.getColumn(0);
            Dimension headerSize = table.getTableHeader().getPreferredSize();
            headerSize.width = 1;
            firstColumn.setHeaderRenderer(new EmptyCellRenderer(headerSize));

            // enlarge selected rows
            table.setRowHeight(1, 25);
            table.setRowHeight(2, 25);
            table.setRowHeight(4, 25);
            table.setRowHeight(5, 25);
            table.setRowHeight(7, 25);
            table.setRowHeight(9, 25);
        }
    }

    public final static class IncomeStatementCellCustomizer implements TableCellCustomizer {

        private final Font baseFont;
        private final Font regularFont;
        private final Font boldFont;

        public IncomeStatementCellCustomizer() {
            // start with the global table font and derive a bold variant
            baseFont = ReportStandardizer.getGlobalTableCustomizer().getTableFont();
            regularFont = baseFont;
            boldFont = baseFont.deriveFont(Font.BOLD);
        }

        @Override
        public final void customizeTableCell(
                final JTable table, 
                final int rowNo, 
                final int colNo, 
                final JComponent component) {

            // Make specific rows bold
            if (rowNo == 2 || rowNo == 5 || rowNo == 8 || rowNo == 10) {
                component.setFont(boldFont);

                // On row 10 only the value cells get panelColor; the Category cell keeps the table
                // background.
                if (rowNo == 10 && colNo > 0) {
                    component.setBackground(DemoReport.panelColor);
                } else {
                    // Every branch sets the background explicitly. Swing reuses renderer
                    // components, so shading from one cell would otherwise carry into the next.
                    component.setBackground(table.getBackground());
                }
            } else {
                component.setFont(regularFont);
                component.setBackground(table.getBackground());
            }
        }
    }
}
