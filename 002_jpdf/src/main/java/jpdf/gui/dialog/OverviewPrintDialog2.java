package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;

import javax.print.PrintService;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.General_2_ContainerPanel;
import jpdf.gui.container.General_2i_ContainerPanel;
import jpdf.gui.container.JobOptions_1_ContainerPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

/**
 * A JDialog class that is suitable for displaying a tabbed dialog used by the
 * client to set up a print job (using PrintOptionsController components)
 */
public class OverviewPrintDialog2 extends TabbedPrintDialog
                                 implements InitializableDisplay {
    /**
     * Constructs an <B>OverviewPrintDialog2</B> with the given arguments.
     *
     * @param frame
     * the Frame from which the dialog is displayed.
     *
     * @param p
     * the Printable to be printed.
     */
    public OverviewPrintDialog2(Frame frame,
                               FullyNavigableAttributeSetPrintable p) {
        this(frame, p, ResourceAdministrator.getLocalizedString("title.printDialog"));
    }

    /**
     * Constructs an <B>OverviewPrintDialog2</B> with the given arguments.
     *
     * @param frame
     * the Frame from which the dialog is displayed.
     *
     * @param p
     * the Printable to be printed.
     *
     * @param title
     * the title to be displayed in the dialog's title bar.
     */
    public OverviewPrintDialog2(Frame frame,
                               FullyNavigableAttributeSetPrintable p,
                               String title) {
        // The controllers come from a static method because no instance method can run before the
        // superclass constructor. Their order fixes the index that initializeDisplay reads.
        super(frame, title, p,
                  createControllers());

        // Read once per construction, so changing the preference later has no effect on a dialog
        // that already exists.
        if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar())
            displayPrintServiceInTitleBar();
    }

    /**
     * Constructs an <B>OverviewPrintDialog2</B> with the given arguments.
     *
     * @param parent
     * the Dialog from which the dialog is displayed.
     *
     * @param p
     * the Printable to be printed.
     */
    public OverviewPrintDialog2(Dialog parent,
                               FullyNavigableAttributeSetPrintable p) {
        this(parent, p, ResourceAdministrator.getLocalizedString("title.printDialog"));
    }

    /**
     * Constructs an <B>OverviewPrintDialog2</B> with the given arguments.
     *
     * @param parent
     * the Dialog from which the dialog is displayed.
     *
     * @param p
     * the Printable to be printed.
     *
     * @param title
     * the title to be displayed in the dialog's title bar.
     */
    public OverviewPrintDialog2(Dialog parent,
                               FullyNavigableAttributeSetPrintable p,
                               String title) {
        super(parent, title, p,
                  createControllers());

        if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar())
            displayPrintServiceInTitleBar();
    }

    /**
     * Allows components embedded in tabbed content containers to determine their
     * display dimensions from the preview controller.
     */
    public void initializeDisplay() {
        // Index 2 is the preview controller because createControllers puts it there. If that order
        // changes, or the controller stops implementing InitializableDisplay, this cast throws
        // ClassCastException.
        InitializableDisplay previewController =
                              (InitializableDisplay)getPrintOptionsController(2);
        previewController.initializeDisplay();
    }

    /**
     * Creates an array of PrintOptionsController objects to customize the
     * tabbed content in this dialog.
     *
     * @return an array of PrintOptionsController objects
     */
    private static PrintOptionsController[] createControllers() {
        // Exactly three tabs: 0 is the general panel, 1 the job options, 2 the preview.
        // initializeDisplay depends on slot 2.
        PrintOptionsController[] controllers = new PrintOptionsController[3];

        // Only the icon-based general panel receives this service. The plain panel is built
        // without one.
        PrintService printService = PrintManager.getDefaultPrintService();
        Locale locale = Locale.getDefault();
        // Both are always true here, so either general panel allows adding and deleting print
        // services.
        boolean canAddPrintService = true;
        boolean canDeletePrintService = true;
        boolean toUseSelectionIcons = PrintDialogPreferences.isToUsePrintServiceSelectionIcons();
        boolean toUseSmallIcons = PrintDialogPreferences.isToUseSmallPrintServiceIcons();
        int rowCount;
        int colCount;
        // Small icons take their grid from the preferences. Otherwise the grid is fixed at one row
        // of four columns. The counts reach only the icon panel; the plain panel does not take
        // them.
        if (toUseSmallIcons) {
            colCount = PrintDialogPreferences.getSmallIconColCount();
            rowCount = PrintDialogPreferences.getSmallIconRowCount();
        } else {
            colCount = 4;
            rowCount = 1;
        }

        if (toUseSelectionIcons)
            controllers[0] =
                    new General_2i_ContainerPanel(locale,
                                                 printService,
                                                 canAddPrintService,
                                                 canDeletePrintService,
                                                 rowCount,
                                                 colCount,
                                                 toUseSmallIcons);
        else
            controllers[0] =
                    new General_2_ContainerPanel(locale,
                                                 canAddPrintService,
                                                 canDeletePrintService);

        controllers[1] = new JobOptions_1_ContainerPanel(locale);
        // The preview controller must stay last, at index 2, for initializeDisplay.
        controllers[2] = createPreviewControlPanel();

        return controllers;
    }

}
