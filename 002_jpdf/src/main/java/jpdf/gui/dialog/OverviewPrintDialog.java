package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.General_4_ContainerPanel;
import jpdf.gui.container.General_4i_ContainerPanel;
import jpdf.gui.container.JobOptions_1_ContainerPanel;
import jpdf.gui.preview.AbstractOverviewControlPanel;
import jpdf.gui.preview.OverviewPrintableControlPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.AttributeSetPrintable;

/**
 * Provides a <CODE>JDialog</CODE> that allows the user to customize the
 * parameters used during printing. This special version of the print dialog
 * presents <B>Overview</B> pages (useful for previewing multipage
 * <CODE>Printables</CODE>). Thus, this dialog should be used in place of
 * the <CODE>TabbedPrintDialog</CODE> if the <CODE>Printable</CODE> to
 * be printed implements <CODE>OverviewPrintable</CODE>.
 * <P>
 * A descendant of this class should be used in place of the <CODE>
 * TabbedPrintDialog</CODE> if the <CODE>Printable</CODE> object being
 * previewed implements the <CODE>OverviewPrintable</CODE> interface.
 *
 */
public class OverviewPrintDialog extends TabbedPrintDialog
    implements InitializableDisplay {


    //
    // -- static reference to default control settings
    //
    private final static AbstractOverviewControlPanel.ControlState
        controlState = new AbstractOverviewControlPanel.ControlState();


    /**
     * Creates a <CODE>OverviewPrintDialog</CODE> with a <CODE>Frame</CODE> parent.
     *
     * @param parent the parent <CODE>Frame</CODE> for this dialog
     * @param pabl  the <CODE>AttributeSetPrintable</CODE> to be previewed
     *              by this <CODE>JDialog</CODE>
     */
    public OverviewPrintDialog(Frame parent,
                               AttributeSetPrintable pabl) {
        // pabl must be non-null; its attribute set, the default print service and the printable
        // flavor are used.
        this(parent,
             Locale.getDefault(),
             pabl.getAttributeSet(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             pabl);
    }


    /**
     * Creates a <CODE>OverviewPrintDialog</CODE> with a <CODE>Frame</CODE> parent, specifying the locale to be used in this dialog.
     *
     * @param parent the parent <CODE>Frame</CODE> for this dialog
     * @param locale the <CODE>Locale</CODE> to be used to display data in this
     *               dialog
     * @param attributeSet the attributes to be used in configuring the display
     * @param psIn the <CODE>PrintService</CODE> for which this dialog should
     *             be configured
     * @param df the <CODE>DocFlavor</CODE> used for decisions in displaying this
     *           dialog
     * @param previewablePrintable  the <CODE>Printable</CODE> associated with
     *                             this dialog
     */
    public OverviewPrintDialog(Frame parent,
                         Locale locale,
                         PrintRequestAttributeSet attributeSet,
                         PrintService psIn,
                         DocFlavor df,
                         Printable previewablePrintable) {
        // The title comes from resource strings; the locale argument is not passed to the lookup.
        this(parent,
             ResourceAdministrator.getLocalizedString("title.printDialog"),
             locale,
             attributeSet,
             psIn,
             df,
             previewablePrintable);
    }

    public OverviewPrintDialog(Frame parent,
                         String title,
                         Locale localeIn,
                         PrintRequestAttributeSet asIn,
                         PrintService psIn,
                         DocFlavor dfIn,
                         Printable printableIn) {

        // createPrintOptionsControllers is static because it is called before the instance exists.
        super(parent, title, null, localeIn, asIn, psIn, dfIn,
              createPrintOptionsControllers(localeIn, psIn), null,
              false);

        // Must follow super, because it reads the controller list built there.
        configurePrintable(printableIn);

    }

    /**
     * Creates a <CODE>OverviewPrintDialog</CODE> with a <CODE>Dialog</CODE> parent.
     *
     * @param parent the parent <CODE>Dialog</CODE> for this dialog
     * @param pabl  the <CODE>AttributeSetPrintable</CODE> to be previewed
     *              by this <CODE>OverviewPrintDialog</CODE>
     */
    public OverviewPrintDialog(Dialog parent,
                               AttributeSetPrintable pabl) {
        this(parent,
             Locale.getDefault(),
             pabl.getAttributeSet(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             pabl);
    }


    /**
     * Creates a <CODE>OverviewPrintDialog</CODE> with a <CODE>Dialog</CODE> parent, specifying the locale to be used in this dialog.
     *
     * @param parent the parent <CODE>Dialog</CODE> for this dialog
     * @param locale the <CODE>Locale</CODE> to be used to display data in this
     *               dialog
     * @param attributeSet the attributes to be used in configuring the display
     * @param psIn the <CODE>PrintService</CODE> for which this dialog should
     *             be configured
     * @param df the <CODE>DocFlavor</CODE> used for decisions in displaying this
     *           dialog
     * @param previewablePrintable  the <CODE>Printable</CODE> associated with
     *                             this dialog
     */
    public OverviewPrintDialog(Dialog parent,
                         Locale locale,
                         PrintRequestAttributeSet attributeSet,
                         PrintService psIn,
                         DocFlavor df,
                         Printable previewablePrintable) {
        this(parent,
             ResourceAdministrator.getLocalizedString("title.printDialog"),
             locale,
             attributeSet,
             psIn,
             df,
             previewablePrintable);
    }

    public OverviewPrintDialog(Dialog parent,
                         String title,
                         Locale localeIn,
                         PrintRequestAttributeSet asIn,
                         PrintService psIn,
                         DocFlavor dfIn,
                         Printable printableIn) {

        super(parent, title, null, localeIn, asIn, psIn, dfIn,
              createPrintOptionsControllers(localeIn, psIn), null,
              false);

        configurePrintable(printableIn);

    }

    @Override
    public void initializeDisplay() {
        getOverviewPrintableControlPanel().initializeDisplay();
    }

    @Override
    public void show() {

        // Set before the blocking show call.
        setDefaultCursor();


        super.show();



        // preserve the control state for later
        // OverviewPrintDialog instances.
        getOverviewPrintableControlPanel().storeControlState(controlState);


    }



    /**
     * Every branch builds exactly three controllers. The overview panel must stay at index 2
     * because getOverviewPrintableControlPanel casts that entry.
     */
    private static PrintOptionsController[] createPrintOptionsControllers(
        Locale localeIn, PrintService service) {

        PrintOptionsController[] retVal = null;
        final boolean defaultIncludeToPrintAll = true;
        final boolean defaultNonmodalDialog = true;

        final boolean useIcons =
                PrintDialogPreferences.isToUsePrintServiceSelectionIcons();

        final boolean useSmallIcons =
                PrintDialogPreferences.isToUseSmallPrintServiceIcons();

        // fewer rows when using small icons
        final int defaultRows = useSmallIcons ? 2 : 4;

        PrintOptionsController[] singleColumn;

        // Without a locale, the locale-less constructors are used for all three controllers.
        if (localeIn == null) {

            if (useIcons) {
                // configuration #1: requested if using icons

                singleColumn = new PrintOptionsController[3];
                singleColumn[0] = new General_4i_ContainerPanel(
                        service,
                        defaultIncludeToPrintAll,
                        defaultNonmodalDialog,
                        defaultRows,    // rows
                        useSmallIcons
                );
            } else {  // configuration #1: if not using icons

                singleColumn = new PrintOptionsController[3];
                singleColumn[0] = new General_4_ContainerPanel(
                        defaultIncludeToPrintAll,
                        defaultNonmodalDialog);
            }


            singleColumn[1] = new JobOptions_1_ContainerPanel();


            // add overview-specific controller panel
            singleColumn[2] = new OverviewPrintableControlPanel();
        } else {

            if (useIcons) {
                // configuration #1: requested if using icons

                singleColumn = new PrintOptionsController[3];
                singleColumn[0] = new General_4i_ContainerPanel(
                        localeIn, service,
                        defaultIncludeToPrintAll,
                        defaultNonmodalDialog,
                        defaultRows,    // rows
                        useSmallIcons
                );
            } else {  // configuration #1: if not using icons

                singleColumn = new PrintOptionsController[3];
                singleColumn[0] = new General_4_ContainerPanel(
                        localeIn,
                        defaultIncludeToPrintAll,
                        defaultNonmodalDialog);
            }


            singleColumn[1] = new JobOptions_1_ContainerPanel(localeIn);


            // add overview-specific controller panel
            singleColumn[2] = new OverviewPrintableControlPanel(localeIn);

        }


        retVal = singleColumn;

        return retVal;
    }

    private OverviewPrintableControlPanel getOverviewPrintableControlPanel() {
        // Depends on the container keeping the controller order from
        // createPrintOptionsControllers; any other class at index 2 fails the cast.
        return (OverviewPrintableControlPanel)getPrintOptionsContainerPanel().
        getPrintOptionsControllerList()[2];
    }

    /**
     * Links the overview panel to the static controlState shared by all instances, so settings
     * carry over between dialogs.
     */
    private void configurePrintable(Printable printableIn) {

        // sets up refs for update methods
        getOverviewPrintableControlPanel().
        setControlState(controlState);

        // configure overview stuff....
        if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar()) {
            displayPrintServiceInTitleBar();
        }

        // Set last, after the overview panel has its control state.
        this.setViewPrintable(printableIn);

    }

}
