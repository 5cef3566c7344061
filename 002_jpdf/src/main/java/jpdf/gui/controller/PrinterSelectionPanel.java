package jpdf.gui.controller;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Locale;

import javax.print.PrintService;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import jpdf.gui.component.PrintComponentFactory;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.ColLayout;

/**
 * A panel selecting the <code>PrintService</code> from a combo box list. The nested OneRowLayout
 * puts the label, the list and the properties button in one row; TwoRowLayout puts the properties
 * button in a second row.
 *
 * @see AbstractPrintServiceSelectorPanel
 */
public abstract class PrinterSelectionPanel extends AbstractPrintServiceSelectorPanel {
    /**
     * The list of the available <code>PrintService</code>s.
     */
    private final JComboBox printServiceComboBox;

    /**
     * @param languageLocale null for the English button text
     * @param title          Panel title, also the label of the list
     */
    protected PrinterSelectionPanel(Locale languageLocale, String title) {
        super(languageLocale, title);
        printServiceComboBox = new JComboBox();
        printServiceComboBox.setRenderer(new PrintServiceRenderer());
        printServiceComboBox.addActionListener(new SelectionListener());
    }

    /**
     * Lets the Page Up and Page Down keys pass to the enclosing window (preview navigation)
     * instead of moving the selection of the list.
     */
    public void disablePageKeys() {
        InputMap inputMap = printServiceComboBox.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), "none");
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), "none");
    }

    /**
     * Get the combo box listing the <code>PrintService</code>s.
     */
    public JComboBox getPrintServiceComboBox() {
        return printServiceComboBox;
    }

    /**
     * Fills the list with the given <code>PrintService</code>s sorted by name. The selected
     * <code>PrintService</code> stays selected if it is listed; else the default one, else the
     * first one is selected.
     */
    public void initializeSelectionList(final PrintService[] printServices) {
        Arrays.sort(printServices, serviceNameComparator);
        printServiceComboBox.setModel(new DefaultComboBoxModel(printServices));

        PrintService selection = getSelectedPrintService();
        if (!Arrays.asList(printServices).contains(selection)) {
            selection = PrintManager.getDefaultPrintService();
            if (!Arrays.asList(printServices).contains(selection))
                selection = printServices.length > 0 ? printServices[0] : null;
        }
        printServiceComboBox.setSelectedItem(selection);
        setSelectedPrintService(selection);
    }

    /**
     * Selects the <code>PrintService</code> in the list too.
     */
    @Override
    public PrintService setSelectedPrintService(PrintService printService) {
        printService = super.setSelectedPrintService(printService);
        if (printService != null && !printService.equals(printServiceComboBox.getSelectedItem()))
            printServiceComboBox.setSelectedItem(printService);
        return printService;
    }

    /**
     * Label, list and properties button in one row.
     */
    public static class OneRowLayout extends PrinterSelectionPanel {

        public OneRowLayout(int labelWidth) {
            this(null, "Print Service", labelWidth);
        }

        /**
         * The label text is looked up under the resource key "printService".
         */
        public OneRowLayout(Locale locale, int labelWidth) {
            this(locale, locale == null ? "Print Service" : ResourceAdministrator.getLocalizedString("printService"),
                 labelWidth);
        }

        public OneRowLayout(String label, int labelWidth) {
            this(null, label, labelWidth);
        }

        public OneRowLayout(Locale locale, String label, int labelWidth) {
            super(locale, label);
            if (getPropertiesButton() == null)
                PrintComponentFactory.arrangeLabeledComponentContents(this, label, labelWidth,
                                                                      getPrintServiceComboBox(), SwingConstants.RIGHT);
            else
                PrintComponentFactory.arrangeLabeledComponentContents(this, label, labelWidth,
                                                                      getPrintServiceComboBox(), getPropertiesButton(),
                                                                      SwingConstants.RIGHT);
        }
    }

    /**
     * Label and list in the first row, the properties button below the list.
     */
    public static class TwoRowLayout extends PrinterSelectionPanel {

        public TwoRowLayout(int labelWidth) {
            this(null, "Print Service", labelWidth);
        }

        public TwoRowLayout(Locale locale, int labelWidth) {
            this(locale, locale == null ? "Print Service" : ResourceAdministrator.getLocalizedString("printService"),
                 labelWidth);
        }

        public TwoRowLayout(String label, int labelWidth) {
            this(null, label, labelWidth);
        }

        public TwoRowLayout(Locale locale, String label, int labelWidth) {
            super(locale, label);
            setLayout(new ColLayout(SwingConstants.TOP, SwingConstants.CENTER, 4));
            add(PrintComponentFactory.arrangeLabeledComponentContents(new JPanel(), label, labelWidth,
                                                                      getPrintServiceComboBox(), SwingConstants.RIGHT));
            if (getPropertiesButton() != null) {
                // The second row repeats the label only to keep the button under the list; it shows no text.
                JPanel row = PrintComponentFactory.arrangeLabeledComponentContents(new JPanel(), label, labelWidth,
                                                                                   getPropertiesButton(), SwingConstants.RIGHT);
                JLabel spacer = (JLabel) row.getComponent(0);
                spacer.setPreferredSize(spacer.getPreferredSize());
                spacer.setText(null);
                add(row);
            }
        }
    }

    /**
     * Shows the display name of a <code>PrintService</code>.
     */
    static final class PrintServiceRenderer extends DefaultListCellRenderer {
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {
            if (value instanceof PrintService)
                value = getDisplayName((PrintService)value);
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }

    /**
     * Sets the <code>PrintService</code> chosen in the list, which informs the selection observers.
     */
    final class SelectionListener implements ActionListener {
        public final void actionPerformed(ActionEvent e) {
            Object item = printServiceComboBox.getSelectedItem();
            if (item instanceof PrintService && !item.equals(getSelectedPrintService()))
                setSelectedPrintService((PrintService)item);
        }
    }
}
