package jpdf.gui.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.swing.JButton;
import javax.swing.JDialog;

import jpdf.gui.PrintServiceSelector;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.manage.PrintManager;
import jpdf.manage.PrintServiceRegistry;
import jpdf.manage.ResourceAdministrator;

import priritec.system.platform.Platform;

/**
 * AbstractPrintServiceSelectorPanel implements the general features of a panel that allows to
 * select the actually used <code>PrintService</code>. These class member:
 * <dl><dt>prefixDelimterCharacter</dt><dd>This optional character is used to suppress the prefix of
 * printer names, for example the printer server name of server printers.
 * It is set and read with the methods
 * setPrefixDelimiterCharacter, getPrefixDelimiterCharacter. Otherwise, take the complete <code>PrintService</code>
 * name.</dd>
 * <dt>toShowNativePropertiesDialog</dt><dd> (Windows only): indicates whether the native properties dialog of
 * the selected printer should be opened if the printer offers no properties dialog of its own.</dd>
 * <dt>propertiesButton</dt><dd>A button to show the properties dialog of the currently selected <code>
 * PrintService</code>.</dd>
 * <dt>serviceNameComparator</dt><dd>A comparator that allows to compare the names of two <code>PrintService
 * </code>s ignoring case sensitiveness and the actual prefix.</dd>
 * </dl>
 *
 * @see AbstractPrintServiceSetterPanel
 */
public abstract class AbstractPrintServiceSelectorPanel extends AbstractPrintServiceSetterPanel implements PrintServiceSelector {
    /**
     * Compare <code>PrintService</code>s by name
     */
    final static ServiceNameComparator serviceNameComparator = new ServiceNameComparator();
    /**
     * The character after whose last occurrence the displayed <code>PrintService</code> name begins. Everything
     * up to and including it, for example a printer server prefix, is suppressed. If null, the complete name is used.
     */
    private static Character prefixDelimiterCharacter = null;
    /**
     * Indicates whether the native properties dialog of the associated <code>PrintService</code> should be opened
     * on Windows systems. This variable can only be set if the platform is Windows.
     */
    private static boolean toShowNativePropertiesDialog = false;
    /**
     * Button to show the properties dialog of the currently selected <code>PrintService</code>.
     */
    private JButton propertiesButton = null;

    /**
     * Construct a form panel with a properties button if the print dialog preferences ask for one.
     *
     * @param languageLocale Current language locale. It is used to choose whether a localized button text is set or
     *                       not
     * @param title          Panel title
     */
    public AbstractPrintServiceSelectorPanel(Locale languageLocale, String title) {
        this(languageLocale, title, PrintDialogPreferences.isToDisplayPrintServicePropertiesButton());
    }

    /**
     * Construct a form panel with a properties button if <VAR>displayPropertiesButton</VAR> is true.
     *
     * @param languageLocale        Current language locale. It is used to choose whether a localized button text is
     *                              set or not
     * @param title                 Panel title
     * @param displayPropertiesButton Indicates whether the properties button is created
     */
    public AbstractPrintServiceSelectorPanel(Locale languageLocale, String title, boolean displayPropertiesButton) {
        super(title);
        if (displayPropertiesButton) {
            // A null locale gives the fixed English text. Any other locale uses the resource
            // lookup, and the locale itself is not passed to it.
            propertiesButton = new JButton(languageLocale == null
                                           ? "Properties..."
                                           : ResourceAdministrator.getLocalizedString("button.properties"));
            propertiesButton.addActionListener(new PropertiesButtonListener());
            // The button never takes keyboard focus, so tabbing skips it.
            propertiesButton.setFocusable(false);
        }
    }

    /**
     * Return the actual prefix delimiter character, if any
     *
     * @return Prefix delimiter character
     */
    public static Character getPrefixDelimiterCharacter() {
        return prefixDelimiterCharacter;
    }

    /**
     * Get the button to call the printer properties dialog.
     *
     * @return Button to call the printer properties dialog.
     */
    public JButton getPropertiesButton() {
        return propertiesButton;
    }

    /**
     * Initialize the selection list with the <code>PrintService</code> of the actually called platform, using no
     * <code>DocFlavor</code>.
     */
    public void initializeSelectionList() {
        // The cast picks the DocFlavor overload; a bare null would be ambiguous with the
        // PrintService[] overload.
        initializeSelectionList((DocFlavor)null);
    }

    /**
     * Initialize the selection list with the <code>PrintService</code> of the actually called platform, using the
     * <code>DocFlavor</code> given.
     */
    public void initializeSelectionList(DocFlavor flavor) {
        PrintService[] printServices = PrintServiceRegistry.lookupPrintServices(flavor, null);
        // An empty lookup is an error, not an empty list. The message names the flavor and reads
        // "null" when none was given.
        if (printServices.length == 0)
            throw new IllegalArgumentException("There are no Print Services available which support this Doc Flavor:\n  " +
                                               flavor);
        initializeSelectionList(printServices);
    }

    public static boolean isToShowNativePropertiesDialog() {
        return toShowNativePropertiesDialog;
    }

    /**
     * Set the delimiter character that is used to build the <code>PrintService</code> names.
     */
    public static void setPrefixDelimiterCharacter(Character prefixDelimiterCharacter) {
        AbstractPrintServiceSelectorPanel.prefixDelimiterCharacter = prefixDelimiterCharacter;
    }

    /**
     * Set the actual selected <code>PrinService</code> and change the properties button properly.
     * When the change was done, inform the selection observers for which the setter is responsible.
     *
     * @param printService <code>PrintService</code> to be selected.
     * @return The <code>PrintService</code> actually selected, which is the default one if null was given.
     * @see jpdf.gui.PrintServiceSetter#setSelectedPrintService(PrintService)
     */
    @Override
    public PrintService setSelectedPrintService(PrintService printService) {
        // The super call may inform observers, so they see the new service before the button state
        // below is updated.
        JButton propertiesButton = getPropertiesButton();
        printService = super.setSelectedPrintService(printService);
        if (propertiesButton != null) {
            // Null comes back only when no service was given and no default exists, so nothing can
            // be shown.
            if (printService == null)
                propertiesButton.setEnabled(false);
            else
                propertiesButton.setEnabled(isToShowNativePropertiesDialog() ||
                                            printService.getServiceUIFactory() != null);
        }
        return printService;
    }

    /**
     * Set the flag that indicates whether the native properties dialog of the associated <code>PrintService</code>
     * should be opened in Windows systems. If the platform is not Windows, the call is ignored.
     *
     * @param toShowNativePropertiesDialog Indicates whether the properties dialog of the associated <code>PrintService
     * </code> should be opened in Windows systems (used only for Windows).
     */
    public static void setToShowNativePropertiesDialog(boolean toShowNativePropertiesDialog) {
        // On other platforms the flag keeps its initial false, so the native dialog is never used
        // there.
        if (Platform.isWindows)
            AbstractPrintServiceSelectorPanel.toShowNativePropertiesDialog = toShowNativePropertiesDialog;
    }

    /**
     * Get the name of a <code>PrinService</code> which should be used to show the printer name in an understandable
     * fashion. The code uses also the above <code>prefixDelimiterCharacter </code>. This algorithm is, for example, used
     * by the <code>ServiceNameComparator</code>.
     *
     * @param printService <code>PrintService</code> whose name should be retrieved.
     * @return The name without the part up to the last prefix delimiter character.
     * @see ServiceNameComparator
     */
    static String getDisplayName(PrintService printService) {
        Character prefixDelimiter = getPrefixDelimiterCharacter();
        String name = printService.getName();
        // Everything up to and including the last delimiter is dropped. With delimiter '\' the
        // name "\\srv\Laser" becomes "Laser". With no delimiter set, or none in the name, the
        // index is -1 and the full name is kept.
        int lastBackslash = prefixDelimiter == null ? -1
                                                    : name.lastIndexOf(prefixDelimiter.charValue());
        if (lastBackslash >= 0)
            name = name.substring(lastBackslash + 1);
        return name;
    }

    /**
     * Listener of the properties button. Shows the properties dialog offered by the <code>ServiceUIFactory</code>
     * of the selected <code>PrintService</code>. If there is none and the native properties dialog is wanted,
     * the Windows printer properties dialog is opened with the call
     * <code>RUNDLL32 PRINTUI.DLL,PrintUIEntry /v "Windows XP" /e /n "printer-name"</code>.
     *
     * @see javax.print.PrintService#getName
     */
    final class PropertiesButtonListener implements ActionListener {
        /**
         * Owner dialog for modal dialog
         */
        private AbstractPrintServiceSelectorPanel owner;

        private PropertiesButtonListener() {
            // The outer panel is captured so the handler reads the selection and button of the
            // panel that created it.
            owner = AbstractPrintServiceSelectorPanel.this;
        }

        public final void actionPerformed(ActionEvent e) {
            PrintService selectedPrintService = owner.getSelectedPrintService();
            boolean isJPDFDialogUsed = false;
            // This relies on a service being selected; setSelectedPrintService disables the button
            // when there is none.
            ServiceUIFactory serviceUIFactory = selectedPrintService.getServiceUIFactory();
            if (serviceUIFactory != null) {
                // getUI returns Object. The cast relies on the factory honouring the requested
                // class name.
                JDialog propertiesDialog = (JDialog)serviceUIFactory.getUI(ServiceUIFactory.MAIN_UIROLE,
                                                                           "javax.swing.JDialog");
                if (propertiesDialog != null) {
                    // Show the printer properties dialog
                    propertiesDialog.setVisible(true);
                    isJPDFDialogUsed = true;
                }
            }
            if (!isJPDFDialogUsed) {
                // With no factory dialog and the native dialog not wanted, the click does nothing.
                // If the native launch fails, the button is disabled until the next
                // setSelectedPrintService call enables it again.
                if (isToShowNativePropertiesDialog() && !openNativePropertiesDialog(selectedPrintService))
                    owner.getPropertiesButton().setEnabled(false);
            }
        } // END actionPerformed

        /**
         * Open the native Windows properties dialog of the given printer.
         *
         * @return   Flag indicating whether the native printer dialog was shown.
         */
        private boolean openNativePropertiesDialog(PrintService selectedPrintService) {
            String printerName = selectedPrintService.getName();
            String cmdString = "RUNDLL32 PRINTUI.DLL,PrintUIEntry /v \"Windows XP\" /e /n \"" +
                               printerName + "\"";
            boolean isDialogDisplayed = false;
            try {
                // exec returns once the process is started, so success means only that the command
                // was launched, not that the dialog appeared.
                owner.displayWaitCursor(1);
                Runtime.getRuntime().exec(cmdString);
                isDialogDisplayed = true;
            }
            catch (Exception e) {
                PrintManager.handleException(e, false);
                // The user sees a localized error, and false is returned so the caller disables
                // the button.
                ResourceAdministrator.displayPrinterError("msg.printerPropertiesDialogNotAvailable");
            }
            return isDialogDisplayed;
        }
    } // END PropertiesButtonListener

    /**
     * To compare two PrintServices with regard to their name, use comparator instance <CODE>serviceNameComparator</CODE>.
     * Note that we always assume that obj1 and obj2 are instances of <CODE>PrintService</CODE>.
     */
    final static class ServiceNameComparator implements Serializable, Comparator {
        private ServiceNameComparator() {
        }

        public final int compare(Object obj1, Object obj2) {
            // The order ignores case and any prefix, and it reads the static delimiter on every
            // call, so changing the delimiter changes the order. Two services whose display names
            // differ only in case or prefix compare as 0. Arguments that are not PrintService
            // throw ClassCastException.
            return getDisplayName((PrintService)obj1).compareToIgnoreCase(getDisplayName((PrintService)obj2));
        }

        /**
         * Returns true if this <CODE>Object</CODE>is the same as the obj
         * argument; false otherwise.
         */
        public final boolean equals(Object obj) {
            // Identity is enough because the private constructor and the static field allow only
            // one shared instance.
            return obj == this;
        }
    } // END ServiceNameComparator
} // END AbstractPrintServiceSelectorPanel
