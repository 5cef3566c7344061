/*
 * Builds a tabbed print dialog from a general options tab, a job options tab and, on request, a
 * number-up tab. The static factory creates the controller array before the superclass constructor
 * runs, because it is passed as a constructor argument. After construction, configureOptions
 * registers the dialog as the number-up panel's observer, so selectedNumberUp can retitle that tab
 * as the user changes the count. resizeAfterFirstPack then adjusts the number-up preview and the
 * printer icon columns.
 */
package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JTabbedPane;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.General_2_ContainerPanel;
import jpdf.gui.container.General_2i_ContainerPanel;
import jpdf.gui.container.JobOptions_1_ContainerPanel;
import jpdf.gui.container.TabPaneContainerPanel;
import jpdf.gui.controller.NumberUpPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

@SuppressWarnings("serial")
public class PrintDialog extends TabbedPrintDialog implements NumberUpPanel.SelectionObserver {

    /**
     * Holds the number-up tab's plain name, or null when no number-up tab exists; the null also
     * serves as the number-up flag in resizeAfterFirstPack.
     */
    private final String NUMBER_UP_TITLE;

    public PrintDialog(Frame frame, PrintRequestAttributeSet attributeSet, boolean includeNumberUp) {
        this(frame, Locale.getDefault(), attributeSet, PrintManager.getDefaultPrintService(), 
		DocFlavor.SERVICE_FORMATTED.PRINTABLE, includeNumberUp);
    }

    public PrintDialog(Frame frame, Locale locale, PrintRequestAttributeSet attributeSet, 
		       PrintService defaultService, DocFlavor docFlavor, boolean includeNumberUp) {
        this(frame, ResourceAdministrator.getLocalizedString("title.printDialog"), locale, attributeSet, defaultService, docFlavor, includeNumberUp);
    }

    public PrintDialog(Frame frame, String title, Locale locale, PrintRequestAttributeSet attributeSet, 
		       PrintService defaultService, DocFlavor docFlavor, boolean includeNumberUp) {
        super(frame, title, null, locale, attributeSet, 
	      defaultService, docFlavor, createPrintOptionsControllers(locale, defaultService, includeNumberUp), null);
        // The name is read from controller 2 only after super has built the tabs, and it is the
        // title restored whenever the count returns to one.
        this.NUMBER_UP_TITLE = (includeNumberUp) 
	    ? this.getPrintOptionsController(2).getName() : null;
        configureOptions(includeNumberUp);
    }

    public PrintDialog(Dialog dialog, PrintRequestAttributeSet attributeSet, boolean includeNumberUp) {
        this(dialog, Locale.getDefault(), attributeSet, PrintManager.getDefaultPrintService(), 
	     DocFlavor.SERVICE_FORMATTED.PRINTABLE, includeNumberUp);
    }

    public PrintDialog(Dialog dialog, Locale locale, PrintRequestAttributeSet attributeSet, 
		       PrintService defaultService, DocFlavor docFlavor, boolean includeNumberUp) {
        this(dialog, ResourceAdministrator.getLocalizedString("title.printDialog"), locale, attributeSet, defaultService, docFlavor, includeNumberUp);
    }

    public PrintDialog(Dialog dialog, String title, Locale locale, PrintRequestAttributeSet attributeSet, 
		       PrintService defaultService, DocFlavor flavor, boolean includeNumberUp) {
        super(dialog, title, null, locale, attributeSet, defaultService, 
	      flavor, createPrintOptionsControllers(locale, defaultService, 
						    includeNumberUp), null);
        this.NUMBER_UP_TITLE = (includeNumberUp) 
	    ? this.getPrintOptionsController(2).getName() 
	    : null;
        configureOptions(includeNumberUp);
    }

    /**
     * Implementation of NumberUpPanel observer
     * interface.  Method updates the number-up
     * tab title to show the selected count when
     * it differs from one.
     */
    public void selectedNumberUp(int nUp) {
	String title;
	// A count of one shows the plain title; any other count, for example 4, yields an HTML label
	// of the stored title followed by a blue "(4)".
	if (nUp == 1) {
	    title = NUMBER_UP_TITLE;
	} else {
	    StringBuilder buf = new StringBuilder();
	    buf.append("<HTML>");
	    buf.append(NUMBER_UP_TITLE);
	    buf.append(" <FONT color='#0000FF'>(");
	    buf.append(nUp);
	    buf.append(")</FONT></HTML>");
	    title = buf.toString();
	}
	TabPaneContainerPanel panel 
	    = (TabPaneContainerPanel)getPrintOptionsContainerPanel();
	JTabbedPane tabbedPane = panel.getTabbedPane();
	// Index 2 matches controllers[2], the number-up panel; this observer is only registered when
	// that tab exists.
	tabbedPane.setTitleAt(2, title);
    }

    /**
     * Adjust number-up preview display's
     * display size if in use, and fit the printer
     * icon column count when icons are used.
     */
    @Override
    protected void resizeAfterFirstPack() {
        PrintOptionsController options = getPrintOptionsController(0);
	// A non-null title means the number-up tab exists, so the cast of controller 2 to
	// NumberUpPanel holds.
	if (NUMBER_UP_TITLE != null) {
	    NumberUpPanel numberUpPage 
		= (NumberUpPanel)getPrintOptionsController(2);
	    numberUpPage.squarePreviewToHeight();
	}
        if (options instanceof General_2i_ContainerPanel) {
	    // The dialog is packed again before the icon column count is fitted, so the fit works from
	    // the current layout.
	    pack();
	    final General_2i_ContainerPanel iOptions = (General_2i_ContainerPanel)options;
            iOptions.setPrinterIconColCountToFit();
        }
    }

    /**
     * Create the desired set of controllers for the indicated number
     * of tabbed panels.  Set up works fine for special or default 
     * locale use.
     */
    private static PrintOptionsController[] createPrintOptionsControllers(Locale locale, 
						PrintService service, boolean includeNumberUp) {
	// Without small icons the grid stays at 4 columns by 1 row. Small icons are chosen when the
	// print service count reaches the preference threshold (default 7), and their grid comes from
	// the preferences (defaults 2 columns, 4 rows).
	int cols = 4;
	int rows = 1;
	boolean small = false;
	boolean useIcons = PrintDialogPreferences.isToUsePrintServiceSelectionIcons();
	if (useIcons) {
	    small = PrintDialogPreferences.isToUseSmallPrintServiceIcons();
	    if (small) {
		cols = PrintDialogPreferences.getSmallIconColCount();
		rows = PrintDialogPreferences.getSmallIconRowCount();
	    }
	}
	// The array has 3 slots with number-up and 2 without. Index order fixes tab order: 0 general,
	// 1 job options, 2 number-up.
	PrintOptionsController[] controllers 
	    = new PrintOptionsController[(includeNumberUp)
				? 3
				: 2];
	// A null locale selects the constructors that take no locale argument; otherwise every panel
	// receives the locale.
	if (locale == null) {
	    if (useIcons) {
		controllers[0] = new General_2i_ContainerPanel(service, true, 
							       true, rows, 
							       cols, small);
	    } else {
		controllers[0] = new General_2_ContainerPanel(true, true);
	    }
	    controllers[1] = new JobOptions_1_ContainerPanel();
	    if (includeNumberUp) {
		controllers[2] = new NumberUpPanel();
	    }
	} else {
	    if (useIcons) {
		controllers[0] = new General_2i_ContainerPanel(locale, service, 
							       true, true, 
							       rows, cols, small);
	    } else {
		controllers[0] = new General_2_ContainerPanel(locale, true, true);
	    }
	    controllers[1] = new JobOptions_1_ContainerPanel(locale);
	    if (includeNumberUp) {
		controllers[2] = new NumberUpPanel(locale);
	    }
	}
	return controllers;
    }

    /**
     * Runs after the superclass constructor, so controller 2 already exists when the observer is
     * attached.
     */
    private void configureOptions(boolean includeNumberUp) {
	if (includeNumberUp) {
	    NumberUpPanel numberUpPage 
		= (NumberUpPanel)getPrintOptionsController(2);
	    numberUpPage.setSelectionObserver(this);
	}
	if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar()) {
	    displayPrintServiceInTitleBar();
	}
    }
}
