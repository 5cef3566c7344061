package jpdf.gui.dialog;

import java.awt.Frame;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.General_2_ContainerPanel;
import jpdf.gui.container.PageSetup_1_ContainerPanel;
import jpdf.manage.ResourceAdministrator;

/**
 * Tabbed print dialog joining the print options (printer, copies, page ranges) and the page setup
 * (orientation, paper, margins, sides) in one dialog.
 */
@SuppressWarnings("serial")
public class SetupPrintDialog extends TabbedPrintDialog {

    public SetupPrintDialog(Frame frame, Locale locale, PrintRequestAttributeSet attributeSet,
                            PrintService defaultService, DocFlavor docFlavor) {
        super(frame, ResourceAdministrator.getLocalizedString("title.printDialog"), null, locale, attributeSet,
              defaultService, docFlavor, createPrintOptionsControllers(locale), null);
    }

    /**
     * 0 is the general tab, 1 the page setup tab. A null locale selects the constructors that take
     * no locale argument.
     */
    private static PrintOptionsController[] createPrintOptionsControllers(Locale locale) {
        boolean allowReverseOrientation = PrintDialogPreferences.isToAllowReverseOrientations();
        PrintOptionsController[] controllers = new PrintOptionsController[2];
        if (locale == null) {
            controllers[0] = new General_2_ContainerPanel(true, true);
            controllers[1] = new PageSetup_1_ContainerPanel(allowReverseOrientation);
        } else {
            controllers[0] = new General_2_ContainerPanel(locale, true, true);
            controllers[1] = new PageSetup_1_ContainerPanel(locale, allowReverseOrientation);
        }
        return controllers;
    }
}
