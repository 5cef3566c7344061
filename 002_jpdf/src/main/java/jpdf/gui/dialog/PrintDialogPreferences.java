package jpdf.gui.dialog;

import jpdf.gui.controller.AbstractPrintServiceSelectorPanel;
import jpdf.manage.PrintServiceRegistry;

/**
 * Class presents static methods which can be used by program elements
 * to configure the behavior of the print dialogs.
 * <p>
 */
public class PrintDialogPreferences {
    /**
     * Static configuration parameter governing whether option to allow
     * reversed orientations is offered when the PrintDialog displays  
     * the orientation option; controllable by dialog creators. 
     * Default behavior does not allow reversed orientations.
     */
    private static boolean allowReverseOrientations = false;

    /**
     * Static configuration parameter governing request for 
     * print service selection icons in PrintDialog.  Default
     * behavior does not use the icons.
     */
    private static boolean usePrintServiceSelectionIcons = false;

    /**
     * Static configuration parameter governing the use of text pane
     * components for the header/footer elements.
     * Default behavior does not use them.
     */
    private static boolean useTextPaneHeadersFooters = false;

    /**
     * Static configuration parameter governing whether the
     * "Banner Pages" controller panel is included.
     * Default behavior is that the controller panel should be included.
     */
    private static boolean includeBannerPageController = true;

    /**
     * Static configuration parameter governing whether the currently
     * selected print service is displayed in the title bar of the
     * displayed print dialog.  Default behavior does not display it.
     * @see AbstractPrintServiceSelectorPanel
     */
    private static boolean displayPrintServiceInTitleBar = false;

    /**
     * Static configuration parameter governing whether the print
     * service Properties button is displayed in the print dialog.
     * Default behavior does display the button.
     * @see AbstractPrintServiceSelectorPanel
     */
    private static boolean displayPrintServicePropertiesButton = true;

    /**
     * Static configuration parameter governing the number of
     * print services at or above which small icons are used in
     * PrintDialog.  Default 7.
     */
    private static int smallIconPrintServiceCount = 7;

    /**
     * Configure Small Icon Panel display for specified print 
     * column count; valid range is 1 to 3.  Default initial value 2.
     */
    private static int smallIconColCount = 2;

    /**
     * Configure Small Icon Panel display for specified print row 
     * count; valid range is 3 to 8.  Default initial value 4.
     */
    private static int smallIconRowCount = 4;

    /**
     * Returns the displayed panel column count when small
     * print services icon panel is in use.
     *
     * @return int column count
     * @see #setSmallIconColCount(int)
     */
    public static int getSmallIconColCount() {
        // This is used together with the row count only when small icons are in use; the setter
        // keeps it within 1 to 3.
        return smallIconColCount;
    }

    /**
     * Returns the number of print services at or above which
     * small print service icons are used.
     *
     * @return int print service count
     * @see #setSmallIconPrintServiceCount(int)
     */
    public static int getSmallIconPrintServiceCount() {
        return smallIconPrintServiceCount;
    }

    /**
     * Returns the displayed panel row count when small
     * print services icon panel is in use.
     *
     * @return int row count
     * @see #setSmallIconRowCount(int)
     */
    public static int getSmallIconRowCount() {
        // The setter keeps this within 3 to 8.
        return smallIconRowCount;
    }

    /**
     * Method determines if dialog presents reversed orientations as
     * options to the user when the user configures page orientation.
     * Default behavior does not support reversed orientations choice option.
     *
     * @return boolean if true indicates reversed orientation
     * choice will be presented to the user; otherwise reversed 
     * orientation is not presented as a user choice.
     */
    public static boolean isToAllowReverseOrientations() {
        // Read by PreviewSetupContentDialog2 when it builds the page setup tab; a change affects
        // only dialogs built afterward.
        return allowReverseOrientations;
    }

    /**
     * Method determines if a dialog displays the selected print service
     * in its title bar.
     * @return boolean if true indicates print service is displayed
     * in title bar.
     */
    public static boolean isToDisplayPrintServiceInTitleBar() {
        // Consulted by PrintDialog at the end of its construction.
        return displayPrintServiceInTitleBar;
    }

    /**
     * Method determines if dialog displays the print service
     * Properties button.  Default behavior displays the button.
     */
    public static boolean isToDisplayPrintServicePropertiesButton() {
        return displayPrintServicePropertiesButton;
    }

    /**
     * Method determines if the Print Dialog's user interface 
     * should include the "Banner Pages" controller panel.
     * Default behavior is that it is included.
     * 
     * @return boolean if true indicates the displayed dialogs user
     * interface will include the "Banner Pages" controller.
     */
    public static boolean isToIncludeBannerPageController() {
        return includeBannerPageController;
    }

    /**
     * Method determines if dialog displays print service
     * selection icons.  Default behavior does not use them.
     */
    public static boolean isToUsePrintServiceSelectionIcons() {
        // Read by PrintDialog while it builds its controllers; a change does not alter the tabs of
        // a dialog already built.
        return usePrintServiceSelectionIcons;
    }

    /**
     * Method determines if PrintService selection panel
     * is to use small print service icons.  Configuration
     * depends on the print service count: small icons are used
     * when the count is at least {@link #getSmallIconPrintServiceCount()}.
     *
     * @return boolean if true indicates the small icons are to
     * be used.
     */
    public static boolean isToUseSmallPrintServiceIcons() {
	// The service count is queried on every call, so the answer can change as services are
	// registered. With the default of 7, seven or more services give small icons and six give the
	// larger ones. A threshold of 0 or less makes small icons unconditional.
	if (PrintServiceRegistry.getPrintServiceCount() >= getSmallIconPrintServiceCount()) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Method determines if text pane components are used for the
     * dialog's header and footer entry fields.
     * Default behavior is to not use them.
     * @see jpdf.gui.container.PageSetup_4_ContainerPanel
     */
    public static boolean isToUseTextPaneHeadersFooters() {
        return useTextPaneHeadersFooters;
    }

    /**
     * Parameter governing displayed panel column count when small 
     * print services icon panel is in use.
     * Interface for assigning non-default column count
     * setting.  Must specify for an integer value from 1 to 3 (inclusive).
     *
     * @param colCount int parameter indicating column count specification
     * @see #getSmallIconColCount()
     */
    public static void setSmallIconColCount(int colCount) {
        // Accepts 1 to 3. Zero, negatives and values of 4 or more throw before the field changes,
        // so the old count is kept.
        if (colCount <= 0
                || colCount > 3) {
            StringBuilder errBuf = new StringBuilder();
            errBuf.append("Invalid Column Count: ");
            errBuf.append(colCount);
            errBuf.append(".  Must be between 1 and 3 (inclusive).");
            throw new IllegalArgumentException(errBuf.toString());
        }
        PrintDialogPreferences.smallIconColCount = colCount;
    }

    /**
     * Parameter governing the number of print services at or above
     * which small print service icons are used.
     *
     * @param count int parameter specifies the print service count.
     * @see #getSmallIconPrintServiceCount()
     */
    public static void setSmallIconPrintServiceCount(int count) {
        // There is no range check; any int is stored, and values at or below zero make
        // isToUseSmallPrintServiceIcons always true.
        PrintDialogPreferences.smallIconPrintServiceCount = count;
    }

    /**
     * Parameter governing displayed panel row count when small 
     * print services icon panel is in use.
     * Interface for assigning non-default row count
     * setting.  Must specify for an integer value from 3 to 8 (inclusive).
     *
     * @param rowCount int parameter indicating row count specification
     * @see #getSmallIconRowCount()
     */
    public static void setSmallIconRowCount(int rowCount) {
        // Accepts 3 to 8; anything else throws and leaves the stored count as it was.
        if (rowCount < 3
                || rowCount > 8) {
            StringBuilder errBuf = new StringBuilder();
            errBuf.append("Invalid Row Count: ");
            errBuf.append(rowCount);
            errBuf.append(".  Must be between 3 and 8 (inclusive).");
            throw new IllegalArgumentException(errBuf.toString());
        }
        PrintDialogPreferences.smallIconRowCount = rowCount;
    }

    /**
     * Method controls whether the setup will present reversed
     * orientation as a choice option to the user when the user
     * configures page orientation.  Default behavior
     * does not support reversed orientations choice option.
     *
     * @param toAllow if true indicates reversed orientation
     * choice will be presented to the user; otherwise reversed 
     * orientation are not presented as user choices.
     */
    public static void setToAllowReverseOrientations(boolean toAllow) {
        PrintDialogPreferences.allowReverseOrientations = toAllow;
    }

    /**
     * Method controls whether the dialog displays the 
     * selected PrintService in its title bar.
     *
     * @param toDisplay boolean argument indicates whether the
     * print service shall be displayed in the title bar.
     * @see AbstractPrintServiceSelectorPanel
     */
    public static void setToDisplayPrintServiceInTitleBar(boolean toDisplay) {
        PrintDialogPreferences.displayPrintServiceInTitleBar = toDisplay;
    }

    /**
     * Method governing whether dialog displays the print service
     * Properties button.
     */
    public static void setToDisplayPrintServicePropertiesButton(boolean toDisplay) {
        PrintDialogPreferences.displayPrintServicePropertiesButton = toDisplay;
    }

    /**
     * Method governing whether the Print Dialog's user interface 
     * should include the "Banner Pages" controller panel.
     * <code>True</code> argument includes it.  Default behavior is that 
     * it is included.
     */
    public static void setToIncludeBannerPageController(boolean toInclude) {
        PrintDialogPreferences.includeBannerPageController = toInclude;
    }

    /**
     * Sets whether the native printer properties dialog is shown;
     * forwards to
     * {@link AbstractPrintServiceSelectorPanel#setToShowNativePropertiesDialog(boolean)}.
     *
     * @param toShow boolean if true indicates the native properties
     * dialog is to be shown.
     */
    public static void setToShowNativePrinterPropertiesDialog(boolean toShow) {
        // This setting lives in AbstractPrintServiceSelectorPanel; nothing is stored in this
        // class.
        AbstractPrintServiceSelectorPanel.setToShowNativePropertiesDialog(toShow);
    }

    /**
     * Method governing whether dialog displays print service
     * selection icons.
     */
    public static void setToUsePrintServiceSelectionIcons(boolean toUse) {
        PrintDialogPreferences.usePrintServiceSelectionIcons = toUse;
    }

    /**
     * Method controls whether text pane components are used for the
     * dialog's header and footer entry fields.
     * Default behavior is to not use them.
     * @see jpdf.gui.container.PageSetup_4_ContainerPanel
     */
    public static void setToUseTextPaneHeadersFooters(boolean isFullFunction) {
        // Despite the parameter name, true selects text pane header and footer fields.
        PrintDialogPreferences.useTextPaneHeadersFooters = isFullFunction;
    }

    /**
     * Convenience method for setting the back-slash as the printer
     * name prefix delimiter character.
     */
    public static void stripPrinterNamePrefix() {
        // Same as stripPrinterNamePrefix('\\'): the backslash becomes the prefix delimiter.
        AbstractPrintServiceSelectorPanel.setPrefixDelimiterCharacter('\\');
    }

    /**
     * Method specifies the character that delimits a prefix
     * of printer names.
     *
     * @param delimiterCharacter prefix delimiter character.
     */
    public static void stripPrinterNamePrefix(Character delimiterCharacter) {
        // The character is handed over as given; this class keeps no copy of it.
        AbstractPrintServiceSelectorPanel.setPrefixDelimiterCharacter(delimiterCharacter);
    }
}
