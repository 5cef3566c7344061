/*
 * Supplies a help panel whose operations each open one of the print setup, preview or overview
 * dialogs on demo content, and for the preview kinds print what the dialog hands back.
 * createOperations lists six PrintOperation inner classes. In each, toString gives the label,
 * showExecuteButton refills actionPanel with option controls followed by executeButton, and
 * doExecute builds and shows the dialog. Printable operations take their content from
 * getParentPanel(), and pageable ones from getPageableWithPrintTime(). When a dialog closes for
 * printing, a job is submitted only if DemoApplication.isToPrintFromDialogs() is true; otherwise a
 * message is logged.
 */
package bellator.gui.help2;

import java.awt.print.Pageable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.dialog.SetupContentPreviewPrintDialog2;
import jpdf.gui.dialog.SetupPreviewPrintDialog2;
import jpdf.gui.dialog.factory.SetupContentPrintDialogFactory;
import jpdf.gui.preview.AbstractPageableViewDialog;
import jpdf.gui.preview.AbstractPrintableViewDialog;
import jpdf.gui.preview.OverviewPageableDialog;
import jpdf.gui.preview.OverviewPrintableDialog;
import jpdf.gui.preview.PreviewPageableDialog;
import jpdf.gui.preview.PreviewPrintableDialog;
import jpdf.manage.PrintManager;
import jpdf.printable.AttributeSetPrintable;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

import bellator.DemoApplication;
import bellator.gui.DemoDriverFrame;
import bellator.gui.options.HeadFootPanel;
import bellator.gui.options.PrintableSelector;
import bellator.gui.options.WonderlandImageSelector;
import bellator.gui.options.ZoomPanel;

//-------------------------------------------------------------------------------------

/**
 *  The actions which are used to test the print preview dialogs.
 *
 */
public final class PreviewDialogTests extends AbstractHelpPanel {

    //-------------------------------------------------------------------------------------

    /**
     *  Creates the panel.
     */
    public PreviewDialogTests(NavigationPanel nPanel, InfoDisplayPanel infoPanel) {
        super("testDialog", "Test Dialogs", nPanel, infoPanel);
    }

    //-------------------------------------------------------------------------------------

    /**
     *  Creates the definitions for preview actions.
     */
    @Override
    final HelpOperation[] createOperations() {

        // The array order differs from the class order below: the two setup dialogs come first,
        // then the printable preview and overview, then the pageable ones.
        return new HelpOperation[] {
            new SetupPreviewAction(),
            new SetupContentPreviewAction(),
            new PreviewPrintableAction(),
            new OverviewPrintableAction(),
            new PreviewPageableAction(),
            new OverviewPageableAction()
        };
    }


    //-------------------------------------------------------------------------------------

    /**
     *  Tests SetupPreviewPrintDialog2.
     */
    public final class SetupPreviewAction extends PrintOperation {

        protected SetupPreviewAction() {
            super();
        }

        @Override
        public final String toString() {
            return "SetupPreviewPrintDialog2";
        }

        @Override
        public final String getInfoName() {
            return "Print_SetupPreview";
        }

        @Override
        protected final void showExecuteButton() {
            // Clearing first keeps repeated calls from stacking a second copy of the controls;
            // this operation adds only the execute button.
            actionPanel.removeAll();
            actionPanel.add(executeButton);
        }

        @Override
        protected final void doExecute(
            DemoDriverFrame driverFrame, PrintRequestAttributeSet attrSet, PrintService printService
        ) {
            // getParentPanel supplies the content as the FullyNavigableAttributeSetPrintable type
            // that every printable action here works with.
            FullyNavigableAttributeSetPrintable printable = getParentPanel();
            // The job name goes into the printable's own attribute set, not the attrSet argument.
            addJobName(printable.getAttributeSet(), printable);
            printFromDialog(driverFrame, new SetupPreviewPrintDialog2(driverFrame, printable));
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     *  Tests SetupContentPreviewPrintDialog2.
     */
    public final class SetupContentPreviewAction extends PrintOperation {

        protected SetupContentPreviewAction() {
            super();
        }

        @Override
        public final String toString() {
            return "SetupContentPreviewPrintDialog2";
        }

        @Override
        public final String getInfoName() {
            return "Print_SetupContentPreview";
        }

        @Override
        protected final void showExecuteButton() {
            actionPanel.removeAll();
            // In test mode a HeadFootPanel and a spacer panel come before the execute button;
            // otherwise only the button is shown.
            if (DemoApplication.isInTestMode()) {
                actionPanel.add(new HeadFootPanel());
                actionPanel.add(BorderedPanel.createSpacedPanel(5));
            }
            actionPanel.add(executeButton);
        }

        @Override
        protected final void doExecute(
            DemoDriverFrame driverFrame, PrintRequestAttributeSet attrSet, PrintService printService
        ) {
            FullyNavigableAttributeSetPrintable printable = getParentPanel();
            addJobName(printable.getAttributeSet(), printable);

            // Unlike the plain setup action, this dialog comes from the static
            // createPrintableContentDialog method rather than a constructor.
            SetupContentPreviewPrintDialog2 d = SetupContentPreviewPrintDialog2.createPrintableContentDialog(driverFrame, printable);
            printFromDialog(driverFrame, d);
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     *  Tests PreviewPageableDialog.
     */
    public final class PreviewPageableAction extends PrintOperation {

        protected PreviewPageableAction() {
            super();
        }

        @Override
        public final String toString() {
            return "preview.PreviewPageableDialog";
        }

        @Override
        public final String getInfoName() {
            // Both pageable actions share the PlaceHolder info name.
            return "PlaceHolder";
        }

        @Override
        protected final void showExecuteButton() {
            actionPanel.removeAll();
            // The image selector is shown whether or not test mode is on.
            actionPanel.add(new WonderlandImageSelector("Preview"));
            actionPanel.add(executeButton);
        }

        @Override
        protected final void doExecute(
            DemoDriverFrame driverFrame, PrintRequestAttributeSet attrSet, PrintService printService
        ) {
            // Pageable actions keep the attrSet argument as given and name the job in it; the
            // printable actions may swap in the printable's own set.
            Pageable pageableWithPrintTime = getPageableWithPrintTime();
            addJobName(attrSet, pageableWithPrintTime);

            // The pageable dialogs take the pageable, print service and PAGEABLE flavor, but no
            // attribute set.
            AbstractPageableViewDialog d =
                new PreviewPageableDialog(
                    driverFrame, Locale.getDefault(), pageableWithPrintTime,
                    printService, DocFlavor.SERVICE_FORMATTED.PAGEABLE
                );

            d.setDialogFactory(new SetupContentPrintDialogFactory());
            d.setToPrintDisplayedMaterial(false);
            driverFrame.setDefaultCursor();
            d.setVisible(true);

            // If the dialog was closed to print, print from here.
            if (d.isClosedDueToPrintRequest()) {
                // This runs once setVisible has returned and the dialog reports it closed for
                // printing; the pageable printed is the one the dialog returns, not the local
                // variable.
                if (DemoApplication.isToPrintFromDialogs()) {

                    // The pageable is printed with the print info the dialog hands back.
                    PrintManager.printPageable(d.getPageable(), d.getPrintInfoHolder(), false);

                } else {
                    // With printing from dialogs turned off, a print request from the dialog only
                    // produces this log line.
                    DemoApplication.logMessage("  >Print Job NOT submitted.");
                }
            }
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     *  Tests PreviewPrintableDialog.
     */
    public final class PreviewPrintableAction extends PrintOperation {

        protected PreviewPrintableAction() {
            super();
        }

        @Override
        public final String toString() {
            return "preview.PreviewPrintableDialog";
        }

        @Override
        public final String getInfoName() {
            return "Preview_Printable";
        }

        @Override
        protected final void showExecuteButton() {
            actionPanel.removeAll();
            // The PrintableSelector appears only in test mode.
            if (DemoApplication.isInTestMode()) {
                actionPanel.add(new PrintableSelector("Preview"));
            }
            actionPanel.add(executeButton);
        }

        @Override
        protected final void doExecute(
            DemoDriverFrame driverFrame, PrintRequestAttributeSet attrSet, PrintService printService
        ) {
            FullyNavigableAttributeSetPrintable printable = getParentPanel();
            // When the printable carries its own attribute set, that set replaces the attrSet
            // argument for both the job name and the dialog; other printables use the argument.
            if (printable instanceof AttributeSetPrintable) {
                attrSet = ((AttributeSetPrintable)printable).getAttributeSet();
            }

            addJobName(attrSet, printable);

            // The printable dialogs take the attribute set and the PRINTABLE flavor.
            AbstractPrintableViewDialog d =
                new PreviewPrintableDialog(
                    driverFrame, Locale.getDefault(), printable, attrSet,
                    printService, DocFlavor.SERVICE_FORMATTED.PRINTABLE
                );

            d.setDialogFactory(new SetupContentPrintDialogFactory());
            d.setToPrintDisplayedMaterial(false);
            driverFrame.setDefaultCursor();
            d.setVisible(true);

            // If the dialog was closed to print, print from here.
            if (d.isClosedDueToPrintRequest()) {

                if (DemoApplication.isToPrintFromDialogs()) {

                    // The printable and print info both come back from the dialog, and
                    // submitPrintJob sends them on with the driver frame.
                    submitPrintJob(driverFrame, d.getPrintable(), d.getPrintInfoHolder());

                } else {
                    DemoApplication.logMessage("  >Print Job NOT submitted.");
                }
            }
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     *  Tests OverviewPageableDialog, with zoom selection.
     */
    public final class OverviewPageableAction extends PrintOperation {

        protected OverviewPageableAction() {
            super();
        }

        @Override
        public final String toString() {
            return "preview.OverviewPageableDialog";
        }

        @Override
        public final String getInfoName() {
            return "PlaceHolder";
        }

        @Override
        protected final void showExecuteButton() {
            actionPanel.removeAll();
            // showExecuteButton must run before doExecute, since the ZoomPanel added here is the
            // one doExecute looks up for its zoom factors.
            actionPanel.add(new ZoomPanel());
            actionPanel.add(new WonderlandImageSelector("Overview"));
            actionPanel.add(executeButton);
        }

        @Override
        protected final void doExecute(
            DemoDriverFrame driverFrame, PrintRequestAttributeSet attrSet, PrintService printService
        ) {
            Pageable pageableWithPrintTime = getPageableWithPrintTime();

            // The multi-page and single-page zoom values are read once, before the dialog is
            // built, and passed to its constructor.
            ZoomPanel zoomPanel = (ZoomPanel)findComponentOfType(ZoomPanel.class);
            float multiZoom = zoomPanel.getMultiPageZoom();
            float singleZoom = zoomPanel.getSinglePageZoom();

            addJobName(attrSet, pageableWithPrintTime);

            // The arguments are the same as the pageable preview's, plus the two zoom factors.
            AbstractPageableViewDialog d =
                new OverviewPageableDialog(
                    driverFrame, Locale.getDefault(), pageableWithPrintTime, printService,
                    DocFlavor.SERVICE_FORMATTED.PAGEABLE, multiZoom, singleZoom
                );

            d.setDialogFactory(new SetupContentPrintDialogFactory());
            d.setToPrintDisplayedMaterial(false);
            driverFrame.setDefaultCursor();
            d.setVisible(true);

            // If the dialog was closed to print, print from here.
            if (d.isClosedDueToPrintRequest()) {
                if (DemoApplication.isToPrintFromDialogs()) {

                    PrintManager.printPageable(d.getPageable(), d.getPrintInfoHolder(), false);
                } else {
                    DemoApplication.logMessage("  >Print Job NOT submitted.");
                }
            }
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     *  Tests OverviewPrintableDialog, with zoom selection.
     */
    public final class OverviewPrintableAction extends PrintOperation {

        protected OverviewPrintableAction() {
            super();
        }

        @Override
        public final String toString() {
            return "preview.OverviewPrintableDialog";
        }

        @Override
        public final String getInfoName() {
            return "Overview_Printable";
        }

        @Override
        protected final void showExecuteButton() {
            actionPanel.removeAll();
            // The ZoomPanel is always added, while the PrintableSelector depends on test mode.
            actionPanel.add(new ZoomPanel());
            if (DemoApplication.isInTestMode()) {
                actionPanel.add(new PrintableSelector("Overview"));
            }
            actionPanel.add(executeButton);
        }

        @Override
        protected final void doExecute(
            DemoDriverFrame driverFrame, PrintRequestAttributeSet attrSet, PrintService printService
        ) {
            FullyNavigableAttributeSetPrintable printable = getParentPanel();
            // The attribute set is replaced the same way as in PreviewPrintableAction.
            if (printable instanceof AttributeSetPrintable) {
                attrSet = ((AttributeSetPrintable)printable).getAttributeSet();
            }

            // The zoom factors come from the ZoomPanel that showExecuteButton placed, so that
            // method must have run first.
            ZoomPanel zoomPanel = (ZoomPanel)findComponentOfType(ZoomPanel.class);
            float multiZoom = zoomPanel.getMultiPageZoom();
            float singleZoom = zoomPanel.getSinglePageZoom();

            addJobName(attrSet, printable);

            AbstractPrintableViewDialog d =
                new OverviewPrintableDialog(
                    driverFrame, Locale.getDefault(), printable, attrSet,
                    printService, DocFlavor.SERVICE_FORMATTED.PRINTABLE, multiZoom, singleZoom
                );

            d.setDialogFactory(new SetupContentPrintDialogFactory());
            d.setToPrintDisplayedMaterial(false);
            driverFrame.setDefaultCursor();
            d.setVisible(true);

            // If the dialog was closed to print, print from here.
            if (d.isClosedDueToPrintRequest()) {
                // Like the printable preview, this prints through submitPrintJob rather than
                // PrintManager.printPageable.
                if (DemoApplication.isToPrintFromDialogs()) {

                    submitPrintJob(driverFrame, d.getPrintable(), d.getPrintInfoHolder());
                } else {
                    DemoApplication.logMessage("  >Print Job NOT submitted.");
                }
            }
        }
    }
}
