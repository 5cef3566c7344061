package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.container.PageSetup_3_ContainerPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

/**
 * This {@link AbstractPrintDialog} implementation facilitates the selection
 *   of {@link PrintRequestAttributeSet} page setup information, presented
 *   in a single page setup container with OK and Cancel buttons.
 */

public class SetupDialog extends AbstractPrintDialog {

//  Static Fields: ***********************************************************

    /**
     * Static value to determine if a "mock up" should be included
     *   with this dialog by default.
     */

    private static boolean s_mockupIncludedByDefault = true;

//  Constructors: ************************************************************

//  Using Frame for parent window: -------------------------------------------

    public SetupDialog(final Frame parent,
                       final PrintRequestAttributeSet attributeSet) {

       // The mockup flag is read from the static default when this dialog is constructed. Changing
       // the default later does not alter dialogs that already exist.
       this(parent, //owner
               Locale.getDefault(), //locale
               attributeSet, //attributeSet
               PrintManager.getDefaultPrintService(), //printService
               DocFlavor.SERVICE_FORMATTED.PRINTABLE, //documentFlavor
               isMockupIncludedByDefault());

    }//end constructor (2 args, Frame)

    /**
     * Takes the localized "title.setupDialog" title and the current static mockup default.
     */
    public SetupDialog(final Frame parent,
            final Locale locale,
            final PrintRequestAttributeSet attributeSet,
            final PrintService printService,
            final DocFlavor documentFlavor) {

        // Both titled paths reach the 7-argument constructor, which does the only super call.
        this(parent, //parent
                ResourceAdministrator.
                    getLocalizedString("title.setupDialog"), //title
                locale,
                attributeSet, //attributeSet
                printService, //printService
                documentFlavor, //documentFlavor
                isMockupIncludedByDefault());

    }//end constructor (5 args, Frame)

    /**
     * An explicit addMockup overrides the static default for this dialog only.
     */
    public SetupDialog(final Frame parent,
            final PrintRequestAttributeSet attributeSet,
            final boolean addMockup) {

        // Fills in the default locale, the PrintManager default service, and the
        // SERVICE_FORMATTED.PRINTABLE flavor.
        this(parent, //owner
           Locale.getDefault(), //locale
           attributeSet, //attributeSet
           PrintManager.getDefaultPrintService(), //printService
           DocFlavor.SERVICE_FORMATTED.PRINTABLE, //documentFlavor
           addMockup);

    }//end constructor (3 args, Frame)

    /**
     * Like the 5-argument form, but the mockup choice comes from the caller.
     */
    public SetupDialog(final Frame parent,
            final Locale locale,
            final PrintRequestAttributeSet attributeSet,
            final PrintService printService,
            final DocFlavor documentFlavor,
            final boolean addMockup) {

        // The title is always the localized "title.setupDialog" string, unless the 7-argument form
        // is used.
        this(parent, //parent
                ResourceAdministrator.
                    getLocalizedString("title.setupDialog"), //title
                locale,
                attributeSet, //attributeSet
                printService, //printService
                documentFlavor, //documentFlavor
                addMockup);

    }//end constructor (6 args, Frame)

    /**
     * Terminal Frame constructor. There is no printable and no printable controller; the single
     * page setup panel is the whole options controller. A null locale is forwarded to super as-is,
     * and only the panel choice reacts to it.
     */
    public SetupDialog(final Frame parent,
            final String title,
            final Locale locale,
            final PrintRequestAttributeSet attributeSet,
            final PrintService printService,
            final DocFlavor documentFlavor,
            final boolean addMockup) {

        //Call superclass constructor:

        super(parent, //owner
                title, //title
                null, //printable
                locale,
                attributeSet, //attributeSet
                printService, //printService
                documentFlavor, //documentFlavor
                createPageSetupPanel(locale, addMockup), //printOptionsController
                null); //printableController

    }//end constructor (7 args, Frame)

//  Using Dialog for parent window: ------------------------------------------

    public SetupDialog(final Dialog parent,
                       final PrintRequestAttributeSet attributeSet) {

        // Dialog twin of the 2-argument Frame constructor. It reads the static mockup default at
        // this moment.
        this(parent, //owner
           Locale.getDefault(), //locale
           attributeSet, //attributeSet
           PrintManager.getDefaultPrintService(), //printService
           DocFlavor.SERVICE_FORMATTED.PRINTABLE, //documentFlavor
           isMockupIncludedByDefault());

    }//end constructor (2 args, Dialog)

    /**
     * Dialog twin of the 5-argument Frame constructor.
     */
    public SetupDialog(final Dialog parent,
            final Locale locale,
            final PrintRequestAttributeSet attributeSet,
            final PrintService printService,
            final DocFlavor documentFlavor) {

        // Routes through the 7-argument Dialog constructor, using the current static mockup
        // default.
        this(parent, //parent
                ResourceAdministrator.
                    getLocalizedString("title.setupDialog"), //title
                locale,
                attributeSet, //attributeSet
                printService, //printService
                documentFlavor, //documentFlavor
                isMockupIncludedByDefault());

    }//end constructor (5 args, Dialog)

    /**
     * An explicit addMockup overrides the static default for this dialog only.
     */
    public SetupDialog(final Dialog parent,
            final PrintRequestAttributeSet attributeSet,
            final boolean addMockup) {

        // Fills in the default locale, the PrintManager default service, and the
        // SERVICE_FORMATTED.PRINTABLE flavor.
        this(parent, //owner
             Locale.getDefault(), //locale
             attributeSet, //attributeSet
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             addMockup);

    }//end constructor (3 args, Dialog)

    /**
     * Dialog twin of the 6-argument Frame constructor.
     */
    public SetupDialog(final Dialog parent,
            final Locale locale,
            final PrintRequestAttributeSet attributeSet,
            final PrintService printService,
            final DocFlavor documentFlavor,
            final boolean addMockup) {

        // The title is the localized "title.setupDialog" string.
        this(parent, //parent
                ResourceAdministrator.
                    getLocalizedString("title.setupDialog"), //title
                locale,
                attributeSet, //attributeSet
                printService, //printService
                documentFlavor, //documentFlavor
                addMockup);

    }//end constructor (6 args, Dialog)

    /**
     * Terminal Dialog constructor. It passes the same nulls as the Frame version, and the page
     * setup panel is the only options controller.
     */
    public SetupDialog(final Dialog parent,
            final String title,
            final Locale locale,
            final PrintRequestAttributeSet attributeSet,
            final PrintService printService,
            final DocFlavor documentFlavor,
            final boolean addMockup) {

        //Call superclass constructor:

        super(parent, //owner
                title, //title
                null, //printable
                locale,
                attributeSet, //attributeSet
                printService, //printService
                documentFlavor, //documentFlavor
                createPageSetupPanel(locale, addMockup), //printOptionsController
                null); //printableController

    }//end constructor (7 args, Dialog)

//  Instance State Accessor Methods: *****************************************

    /**
     * Returns the static default mock up state.
     */

    public static boolean isMockupIncludedByDefault() {

        // Shared by every SetupDialog. Only constructors without an addMockup argument consult it.
        return s_mockupIncludedByDefault;

    }//end isMockupIncludedByDefault

    /**
     * Sets the static default mockup state.
     */

    public static void setMockupIncludedByDefault(final boolean toIncludeMockupIcon) {

        // Affects only dialogs constructed after this call.
        s_mockupIncludedByDefault = toIncludeMockupIcon;

    }//end setMockupIncludedByDefault

//  API Methods: *************************************************************

    /**
     * Overridden to set unique mnemonics and pack this dialog before
     *   displaying it.
     */

    @Override
    public void show() {
        //Configure unique mnemonic attributes: 

        setUniqueMnemonics(25);

        //Pack dialog: 

        pack(); 

        //Open dialog: 

        super.show(); 

    }//end show

//  Implemented/Overridden AbstractPrintDialog Abstract Methods: -------------

    /**
     * Adds the print options container panel and an OK/Cancel button panel
     *   to this dialog.
     */

    @Override
    protected void initializeDialogContents(final Locale locale,
            final AbstractPrintOptionsContainerPanel printOptionsContainerPanel) {

        //Add print dialog contents: 

        addDialogContents(printOptionsContainerPanel, 
        		createButtonPanelOkCancel(locale)); 

    }//end initializeDialogContents

//    PROCESSING HELPER METHODS: *********************************************

    private static AbstractPrintOptionsContainerPanel createPageSetupPanel(Locale locale, boolean addMockup) {
        //Declare IV: 

        AbstractPrintOptionsContainerPanel panel = null;

        //Obtain PrintDialog settings

        boolean allowReverseOrientation =
            PrintDialogPreferences.isToAllowReverseOrientations();

        //Create PageSetup_3_ContainerPanel:

        if (locale == null) {
            // Both constructors take addMockup before the reverse-orientation flag.
            panel = new PageSetup_3_ContainerPanel(addMockup,
                    allowReverseOrientation);
        } else {
            panel = new PageSetup_3_ContainerPanel(locale,
                                                   addMockup,
                                                   allowReverseOrientation);
        }

        //Return identifier: 

        return panel;

    }//end createPageSetupPanel

}//end class SetupDialog
