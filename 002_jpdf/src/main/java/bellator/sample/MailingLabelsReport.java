package bellator.sample;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.ReportStandardizer;
import jpdf.report.grid.GridSectionOptions;

import priritec.system.image.StringUtility;

import bellator.report.DemoReport;
import bellator.data.SampleData;

/**
 * Generate a page with mailing labels.
 */
public final class MailingLabelsReport extends DemoReport {

    /**
     * Kept so the grid toggle can change the preview decoration later.
     */
    private GridSectionOptions gridOptions = null;

    /**
     * Constructs a {@link MailingLabelsReport} object.
     */
    public MailingLabelsReport() {
        super("Mailing Labels");
    }

    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        // generate sample data
        StringUtility customers[] = SampleData.createCustomers();
        String data[] = new String[customers.length];

        // convert each customer to its label text
        for (int ndx = 0; ndx < customers.length; ndx++) {
            // Each customer becomes one HTML string that the JLabel renderer displays. An empty
            // customer list gives an empty grid.
            data[ndx] = customers[ndx].toHtml();
        }

        /*
         * Instantiate a GridSectionOptions: two columns and five rows of labels,
         * with a renderer that is configured below.
         */
        GridSectionOptions options = new GridSectionOptions(printAttributes, data, 2, 5, 3.8f, 2.0f);

        // Assumes the grid cell renderer is a JLabel; any other type throws ClassCastException.
        JLabel renderer = (JLabel) options.getGridCellRenderer();

        // force the margin inside each label and put it in a larger font
        renderer.setBorder(BorderFactory.createEmptyBorder(62, 10, 0, 0));
        // 12-point variant of the default section content font.
        renderer.setFont(ReportStandardizer.getDefaultSectionContentFont().deriveFont(12.0f));

        // save grid reference for later
        gridOptions = options;
        return ReportFactory.createReportPrinter(title, options);
    }

    @Override
    protected final PreviewPrintableDialog createPreviewDialog() throws ReportException {
        final PreviewPrintableDialog previewDialog = super.createPreviewDialog();
        PreviewPrintableControlPanel controlPanel = previewDialog.getPreviewControlPanel();
        controlPanel.addToolBarComponent(new GridToggleBox(previewDialog));
        return previewDialog;
    }

    @Override
    protected final void configureAttributes(PrintRequestAttributeSet printAttributes) {
        ReportStandardizer.PageOptionsInches popu;
        popu = new ReportStandardizer.PageOptionsInches(
            false, 
            0.40f,
            0.25f,
            0.25f,
            0.25f);
        ReportStandardizer.addFormAttributes(printAttributes, title, popu);
    }

    @Override
    protected final boolean isScalable() {
        return false;
    }

    @Override
    protected final boolean includesPrintLayoutTab() {
        return false;
    }

    /**
     * Toggles the appearance of the preview decoration that outlines each label.
     */
    final class GridToggleBox extends JCheckBox implements ActionListener {

        private final PreviewPrintableDialog PREVIEW_DIALOG;

        protected GridToggleBox(PreviewPrintableDialog previewDialog) {
            super("Grid", true);
            PREVIEW_DIALOG = previewDialog;
            addActionListener(this);
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            // When the action fires, isSelected already reflects the new state.
            boolean selected = isSelected();

            // show or hide the grid decoration
            gridOptions.setPreviewDecorationVisible(selected);

            PreviewPrintableControlPanel controlPanel = PREVIEW_DIALOG.getPreviewControlPanel();

            // update display to show/not show grid data
            controlPanel.updateDisplay();
        }
    }
}
