/*
 * Builds a tabbed print setup dialog whose option controllers are assembled by createControllers:
 * a page setup panel first, then the caller's content controller, then a Notes panel only while
 * the static notes flag is set. Each static factory asks ContentDialogAdministrator for a content
 * container of one kind (basic printable, component, font, printable, table, text or tree), passes
 * it in as the middle controller, and tags the dialog with a dash-wrapped content type string.
 * That tag is kept in CONTENT_TYPE and returned as the help button suffix. Every constructor and
 * factory comes as a Frame-parent and Dialog-parent pair with identical bodies, so a change to one
 * should be mirrored in its twin. initializeDisplay afterwards initializes the Notes controller
 * when the dialog was built with it.
 */
package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.AbstractContentContainerPanel;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.container.Notes_3_ContainerPanel;
import jpdf.gui.container.PageSetup_2_ContainerPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

/**
  * Title: Setup Content Dialog<br>
  * Class Description: A content dialog which contains the standard set of three dialog tabs (the second built upon the
  *                    container provided to the constructor).  The tabs are:<br>
  *                    <ol>
  *                         <li> Page Setup Tab (Page Setup Container Panel)</li>
  *                         <li> Parameterized Tab (created from given <code>PrintOptionsController</code>)</li>
  *                         <li> Notes Tab (Notes Container Panel) [&nbsp;<b>note:</b> this tab is _optional_&nbsp;]</li>
  *                    </ol>
  * <br>
  * Class Notes: <br>
  *              To configure whether this class is constructed with a Notes container tab use the static method
  *              {@link #setToCreateWithNotesTab(boolean)}.
  */
public class SetupContentDialog extends TabbedPrintDialog implements InitializableDisplay{
    
    
    
    /**
     * Content type tag such as "-Table-" or "-Font-", assigned exactly once in each of the two
     * full constructors after the superclass constructor returns, and handed out unchanged by
     * getHelpButtonSuffix.
     */
    private final String CONTENT_TYPE;
    /**
     * Shared by every instance and read only inside createControllers, so changing it affects
     * dialogs constructed afterwards; dialogs already built keep whatever tab count they were
     * created with.
     */
    private static boolean toCreateWithNotesTab = true;
    
    
    //---------------------------------------------------------------------------
    //-------------------------  CONSTRUCTION METHODS  --------------------------
    //---------------------------------------------------------------------------
    
    /** Immediately creates a Setup Content Dialog for the specified *real* parent Frame, locale, and
      * PrintOptionsController.
      */
    public SetupContentDialog(Frame parentFrame, Locale locale, PrintRequestAttributeSet attributeSet,
                              PrintService selectedPrintService, DocFlavor selectedDocFlavor,
                              PrintOptionsController printOptionsController, String contentType){
        // Looks up the localized string for the "title.setupDialog" key and passes that string in
        // the titleBundleKey position of the full constructor, which forwards it to the superclass
        // unchanged.
        this(parentFrame, ResourceAdministrator.getLocalizedString("title.setupDialog"),
             locale, attributeSet, selectedPrintService, selectedDocFlavor, printOptionsController, contentType);
    }
    
    /** Immediately creates a Setup Content Dialog with the specified parent Frame, locale, and PrintOptionsController. */
    public SetupContentDialog(Frame parentFrame, String titleBundleKey, Locale locale,
                              PrintRequestAttributeSet attributeSet, PrintService selectedPrintService,
                              DocFlavor selectedDocFlavor, PrintOptionsController printOptionsController,
                              String contentType){
        // createControllers is static and called inside the super(...) argument list because the
        // superclass call must come first; no instance fields are available yet, which is why it
        // takes everything it needs as parameters.
        super(parentFrame, titleBundleKey, null, locale, attributeSet,
              selectedPrintService, selectedDocFlavor, createControllers(locale, attributeSet, printOptionsController), null);
        // Set only after super returns; every factory passes a non-null tag, but a direct
        // constructor caller may pass null, which then becomes the help suffix as is.
        this.CONTENT_TYPE = contentType;
    }
    
    
    /** Immediately creates a Setup Content Dialog for the specified *real* parent Dialog, locale, and
      * PrintOptionsController.
      */
    public SetupContentDialog(Dialog parentModalDialog, Locale locale, PrintRequestAttributeSet attributeSet,
                              PrintService selectedPrintService, DocFlavor selectedDocFlavor,
                              PrintOptionsController printOptionsController, String contentType){
        // Dialog-parent twin of the Frame constructor above: same localized title lookup, same
        // argument order, so the dialog can be owned by an already open modal dialog.
        this(parentModalDialog, ResourceAdministrator.getLocalizedString("title.setupDialog"),
             locale, attributeSet, selectedPrintService, selectedDocFlavor, printOptionsController, contentType);
    }
    
    /** Immediately creates a Setup Content Dialog with the specified parent Dialog, locale, and PrintOptionsController. */
    public SetupContentDialog(Dialog parentModalDialog, String titleBundleKey, Locale locale,
                              PrintRequestAttributeSet attributeSet, PrintService selectedPrintService,
                              DocFlavor selectedDocFlavor, PrintOptionsController printOptionsController,
                              String contentType){
        // Same controller assembly as the Frame variant; the resulting tabs depend on the notes
        // flag and the locale at the moment this call runs.
        super(parentModalDialog, titleBundleKey, null, locale, attributeSet, selectedPrintService, selectedDocFlavor,
              createControllers(locale, attributeSet, printOptionsController), null);
        // Mirrors the Frame constructor: the tag is stored after construction and is not changed
        // later because the field is final.
        this.CONTENT_TYPE = contentType;
    }
    
    
    //--------------------------------------------------------
    //--------  DIALOG CONSTRUCTION (TYPE-BASED)  ------------
    //--------------------------------------------------------

    
    public static SetupContentDialog createBasicPrintableContentDialog(Frame parentFrame, Locale locale,
                                                                       PrintRequestAttributeSet attributeSet,
                                                                       PrintService printService, DocFlavor docFlavor,
                                                                       Printable basicPrintable){
        // Every factory in this class passes false for both flags, so no content container created
        // here gets an update-default button, and printing from the properties table is disabled.
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        // The returned container is handed to a constructor parameter of type
        // PrintOptionsController, so it becomes the middle tab and holds the basic Printable as
        // its content.
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createBasicPrintableOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                                basicPrintable, enablePrintingForPropertiesTable);
        // The literal tag "-Printable-" becomes the help button suffix for this dialog; it is
        // fixed rather than derived from the container.
        return new SetupContentDialog(parentFrame, locale, attributeSet, printService, docFlavor, contentContainerPanel,
                                      "-Printable-");
    }
    
    /**
     * Dialog-parent twin of the basic printable factory; body and tag are the same, only the owner
     * type differs.
     */
    public static SetupContentDialog createBasicPrintableContentDialog(Dialog modalDialog, Locale locale,
                                                                       PrintRequestAttributeSet attributeSet,
                                                                       PrintService printService, DocFlavor docFlavor,
                                                                       Printable basicPrintable){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createBasicPrintableOptionsContainer(locale, toAddUpdateDefaultButton, 
                                                                                basicPrintable,
                                                                                enablePrintingForPropertiesTable);
        return new SetupContentDialog(modalDialog, locale, attributeSet, printService, docFlavor, contentContainerPanel,
                                      "-Printable-");
    }
    
    
    /**
     * Convenience overload that forwards with a null backup Printable, so the component container
     * is created without one.
     */
    public static SetupContentDialog createComponentContentDialog(Frame parentFrame, Locale locale,
                                                                  PrintRequestAttributeSet attributeSet,
                                                                  PrintService selectedPrintService,
                                                                  DocFlavor selectedDocFlavor){
        // Passes the same parent, locale, attribute set, service and flavor straight through; only
        // the trailing Printable is filled in as null.
        return createComponentContentDialog(parentFrame, locale, attributeSet, selectedPrintService,
                                            selectedDocFlavor, null);
    }
    
    /**
     * Dialog-parent twin of the overload above, also forwarding a null backup Printable.
     */
    public static SetupContentDialog createComponentContentDialog(Dialog modalDialog, Locale locale,
                                                                  PrintRequestAttributeSet attributeSet,
                                                                  PrintService selectedPrintService,
                                                                  DocFlavor selectedDocFlavor){
        return createComponentContentDialog(modalDialog, locale, attributeSet, selectedPrintService,
                                            selectedDocFlavor, null);
    }
    
    
    /**
     * Builds a component options container around the optional backup Printable and tags the
     * dialog "-Component-" for the help suffix.
     */
    public static SetupContentDialog createComponentContentDialog(Frame parentFrame, Locale locale,
                                                                  PrintRequestAttributeSet attributeSet,
                                                                  PrintService selectedPrintService,
                                                                  DocFlavor selectedDocFlavor, Printable backUpPrintable){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createComponentOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                           backUpPrintable,
                                                                           enablePrintingForPropertiesTable);
        return new SetupContentDialog(parentFrame, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Component-");
    }
    
    /**
     * Dialog-parent twin of the component factory with the same flags and tag.
     */
    public static SetupContentDialog createComponentContentDialog(Dialog modalDialog, Locale locale,
                                                                  PrintRequestAttributeSet attributeSet,
                                                                  PrintService selectedPrintService,
                                                                  DocFlavor selectedDocFlavor, Printable backUpPrintable){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createComponentOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                           backUpPrintable,
                                                                           enablePrintingForPropertiesTable);
        return new SetupContentDialog(modalDialog, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Component-");
    }
    
    
    /**
     * Builds a font options container seeded with the given backup Font and tags the dialog
     * "-Font-".
     */
    public static SetupContentDialog createFontContentDialog(Frame parentFrame, Locale locale,
                                                             PrintRequestAttributeSet attributeSet,
                                                             PrintService selectedPrintService,
                                                             DocFlavor selectedDocFlavor, Font backUpFont){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createFontOptionsContainer(locale, toAddUpdateDefaultButton, backUpFont,
                                                                      enablePrintingForPropertiesTable);
        return new SetupContentDialog(parentFrame, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Font-");
    }
    
    /**
     * Dialog-parent twin of the font factory; the backup Font goes to the container exactly as in
     * the Frame variant.
     */
    public static SetupContentDialog createFontContentDialog(Dialog modalDialog, Locale locale,
                                                             PrintRequestAttributeSet attributeSet,
                                                             PrintService selectedPrintService,
                                                             DocFlavor selectedDocFlavor, Font backUpFont){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createFontOptionsContainer(locale, toAddUpdateDefaultButton, backUpFont,
                                                                      enablePrintingForPropertiesTable);
        return new SetupContentDialog(modalDialog, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Font-");
    }
    
    
    /**
     * Unlike the other factories, the container kind here is chosen by ContentDialogAdministrator
     * from the attribute set and the backup Printable, so the tag is read back from the container
     * instead of being a literal.
     */
    public static SetupContentDialog createPrintableContentDialog(Frame parentFrame, Locale locale,
                                                                  PrintRequestAttributeSet attributeSet,
                                                                  PrintService selectedPrintService,
                                                                  DocFlavor selectedDocFlavor, Printable backUpPrintable){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createOptionsContainer(locale, attributeSet, backUpPrintable,
                                                                  toAddUpdateDefaultButton, enablePrintingForPropertiesTable);
        // Wraps the container's reported content type in dashes to match the fixed tags; for
        // example a type of "Text" gives "-" + "Text" + '-' = "-Text-", the same tag the text
        // factory uses.
        String contentType = "-" + contentContainerPanel.getContentType() + '-';
        SetupContentDialog dialog = new SetupContentDialog(parentFrame, locale, attributeSet, selectedPrintService,
                                                           selectedDocFlavor, contentContainerPanel, contentType);
        // Runs after construction so the customizer receives the finished dialog with all tabs in
        // place; instanceof is false for null, so a null backup Printable simply skips this hook.
        if(backUpPrintable instanceof PrintDialogCustomizer){
            ((PrintDialogCustomizer)backUpPrintable).customizePrintDialog(dialog);
        }
        return dialog;
    }
    
    /**
     * Dialog-parent twin of the printable factory, with the same derived tag and the same
     * customizer hook after construction.
     */
    public static SetupContentDialog createPrintableContentDialog(Dialog modalDialog, Locale locale,
                                                                  PrintRequestAttributeSet attributeSet,
                                                                  PrintService selectedPrintService,
                                                                  DocFlavor selectedDocFlavor, Printable backUpPrintable){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createOptionsContainer(locale, attributeSet, backUpPrintable,
                                                                  toAddUpdateDefaultButton, enablePrintingForPropertiesTable);
        String contentType = "-" + contentContainerPanel.getContentType() + '-';
        SetupContentDialog dialog = new SetupContentDialog(modalDialog, locale, attributeSet, selectedPrintService,
                                                           selectedDocFlavor, contentContainerPanel, contentType);
        // Same post-construction customization as the Frame variant; a Printable that does not
        // implement PrintDialogCustomizer leaves the dialog unchanged.
        if(backUpPrintable instanceof PrintDialogCustomizer){
            ((PrintDialogCustomizer)backUpPrintable).customizePrintDialog(dialog);
        }
        return dialog;
    }
    
    
    /**
     * Shortcut that fills in the default locale, PrintManager's default print service and the
     * SERVICE_FORMATTED.PRINTABLE flavor before delegating to the full table factory.
     */
    public static SetupContentDialog createTableComponentContentDialog(Frame parentFrame,
                                                                       PrintRequestAttributeSet attributeSet){
        return createTableComponentContentDialog(parentFrame, Locale.getDefault(), attributeSet,
                                                 PrintManager.getDefaultPrintService(),
                                                 DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /**
     * Dialog-parent twin of the table shortcut with the same defaults.
     */
    public static SetupContentDialog createTableComponentContentDialog(Dialog modalDialog,
                                                                       PrintRequestAttributeSet attributeSet){
        return createTableComponentContentDialog(modalDialog, Locale.getDefault(), attributeSet,
                                                 PrintManager.getDefaultPrintService(),
                                                 DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /**
     * The table container takes no Printable or Font, so only the locale and the two flags shape
     * it; the dialog is tagged "-Table-".
     */
    public static SetupContentDialog createTableComponentContentDialog(Frame parentFrame, Locale locale,
                                                                       PrintRequestAttributeSet attributeSet,
                                                                       PrintService selectedPrintService,
                                                                       DocFlavor selectedDocFlavor){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createTableOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                       enablePrintingForPropertiesTable);
        return new SetupContentDialog(parentFrame, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Table-");
    }
    
    /**
     * Dialog-parent twin of the full table factory.
     */
    public static SetupContentDialog createTableComponentContentDialog(Dialog modalDialog, Locale locale,
                                                                       PrintRequestAttributeSet attributeSet,
                                                                       PrintService selectedPrintService,
                                                                       DocFlavor selectedDocFlavor){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createTableOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                       enablePrintingForPropertiesTable);
        return new SetupContentDialog(modalDialog, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Table-");
    }
    
    
    /**
     * Shortcut using the default locale, default print service and printable flavor, delegating to
     * the full text factory.
     */
    public static SetupContentDialog createTextComponentContentDialog(Frame parentFrame,
                                                                      PrintRequestAttributeSet attributeSet){
        return createTextComponentContentDialog(parentFrame, Locale.getDefault(), attributeSet,
                                                PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /**
     * Dialog-parent twin of the text shortcut with the same defaults.
     */
    public static SetupContentDialog createTextComponentContentDialog(Dialog modalDialog,
                                                                      PrintRequestAttributeSet attributeSet){
        return createTextComponentContentDialog(modalDialog, Locale.getDefault(), attributeSet,
                                                PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /**
     * Builds a text options container from the locale and the two false flags and tags the dialog
     * "-Text-".
     */
    public static SetupContentDialog createTextComponentContentDialog(Frame parentFrame, Locale locale,
                                                                      PrintRequestAttributeSet attributeSet,
                                                                      PrintService selectedPrintService,
                                                                      DocFlavor selectedDocFlavor){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createTextOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                      enablePrintingForPropertiesTable);
        return new SetupContentDialog(parentFrame, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Text-");
    }
    
    /**
     * Dialog-parent twin of the full text factory.
     */
    public static SetupContentDialog createTextComponentContentDialog(Dialog modalDialog, Locale locale,
                                                                      PrintRequestAttributeSet attributeSet,
                                                                      PrintService selectedPrintService,
                                                                      DocFlavor selectedDocFlavor){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createTextOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                      enablePrintingForPropertiesTable);
        return new SetupContentDialog(modalDialog, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Text-");
    }
    
    /**
     * Shortcut for tree content using the default locale, default print service and printable
     * flavor; the attribute set is passed through as given.
     */
    public static SetupContentDialog createTreeComponentContentDialog(Frame parentFrame,
                                                                      PrintRequestAttributeSet dialogPrintAttributeSet){
        return createTreeComponentContentDialog(parentFrame, Locale.getDefault(), dialogPrintAttributeSet,
                                                PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /**
     * Dialog-parent twin of the tree shortcut.
     */
    public static SetupContentDialog createTreeComponentContentDialog(Dialog modalDialog,
                                                                      PrintRequestAttributeSet dialogPrintAttributeSet){
        return createTreeComponentContentDialog(modalDialog, Locale.getDefault(), dialogPrintAttributeSet,
                                                PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /**
     * Builds a tree options container from the locale and the two false flags and tags the dialog
     * "-Tree-".
     */
    public static SetupContentDialog createTreeComponentContentDialog(Frame parentFrame, Locale locale,
                                                                      PrintRequestAttributeSet attributeSet,
                                                                      PrintService selectedPrintService,
                                                                      DocFlavor selectedDocFlavor){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createTreeOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                      enablePrintingForPropertiesTable);
        return new SetupContentDialog(parentFrame, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Tree-");
    }
    
    /**
     * Dialog-parent twin of the full tree factory.
     */
    public static SetupContentDialog createTreeComponentContentDialog(Dialog modalDialog, Locale locale,
                                                                      PrintRequestAttributeSet attributeSet,
                                                                      PrintService selectedPrintService,
                                                                      DocFlavor selectedDocFlavor){
        boolean toAddUpdateDefaultButton = false;
        boolean enablePrintingForPropertiesTable = false;
        AbstractContentContainerPanel contentContainerPanel =
                ContentDialogAdministrator.createTreeOptionsContainer(locale, toAddUpdateDefaultButton,
                                                                      enablePrintingForPropertiesTable);
        return new SetupContentDialog(modalDialog, locale, attributeSet, selectedPrintService, selectedDocFlavor,
                                      contentContainerPanel, "-Tree-");
    }
    
    
    /**
     * Initializes only the controller at index 2, which is where createControllers puts the Notes
     * panel; with a two-entry list, built while the notes flag was false, nothing happens.
     */
    public void initializeDisplay(){
        PrintOptionsController[] printOptionsControllerList = getPrintOptionsContainerPanel().getPrintOptionsControllerList();
        //Initialize the third (Notes) tab's display, when present.
        if(printOptionsControllerList.length > 2){
            // The cast requires whatever sits at index 2 to implement InitializableDisplay; if it
            // does not, a ClassCastException is thrown here.
            InitializableDisplay initializableDisplay = (InitializableDisplay)printOptionsControllerList[2];
            initializableDisplay.initializeDisplay();
        }
    }
    
    
    //---------------------------------------------------------------------------
    //-----------------------------  MISC ACCESS  -------------------------------
    //---------------------------------------------------------------------------
    
    
    public static boolean isToCreateWithNotesTab(){return toCreateWithNotesTab;}
    /**
     * Must be called before constructing a dialog to take effect, because the controller array is
     * sized during construction.
     */
    public static void setToCreateWithNotesTab(boolean toIncludeNotesTab){toCreateWithNotesTab = toIncludeNotesTab;}
    
    
    //---------------------------------------------------------------------------
    //----------------------------  INITIALIZATION  -----------------------------
    //---------------------------------------------------------------------------
    
    @Override
    protected String getHelpButtonSuffix(){return CONTENT_TYPE;}
    
    /**
     * Places the tabbed options panel and an OK/Cancel button panel, localized with the given
     * locale, into the dialog.
     */
    @Override
    protected void initializeDialogContents(Locale locale, AbstractPrintOptionsContainerPanel printOptionsPanel){
        // Only OK and Cancel buttons are added; no other buttons are created here.
        addDialogContents(printOptionsPanel, createButtonPanelOkCancel(locale));
    }
    
    
    //---------------------------------------------------------------------------
    //-----------------------------  CONSTRUCTION  ------------------------------
    //---------------------------------------------------------------------------
    
    private static PrintOptionsController[] createControllers(Locale locale, PrintRequestAttributeSet attributeSet,
                                                              PrintOptionsController itemOptionsController){
        // Read once into a local so the array size and the later notes check stay consistent even
        // if the static flag changes during this call.
        boolean useNotesTab = isToCreateWithNotesTab();
        // With the flag set the array has 3 slots (page setup, content, notes); otherwise 2 slots
        // and no Notes panel.
        PrintOptionsController[] printOptionsControllers = new PrintOptionsController[useNotesTab? 3 : 2];
        // The reverse-orientation preference is captured here, so each dialog reflects the
        // preference as it was at construction time.
        final boolean allowUserConfigureReverseOrientation = PrintDialogPreferences.isToAllowReverseOrientations();
        // A single options object is built before the locale branch and used by whichever Notes
        // constructor runs.
        final Notes_3_ContainerPanel.ConstructionOptions options =
                new Notes_3_ContainerPanel.ConstructionOptions(false);
        
        // A null locale selects the panel constructors that take no Locale argument; the caller's
        // content controller is placed the same way in both branches.
        if(locale == null){
            // Page setup always takes slot 0, which makes it the first tab.
            printOptionsControllers[0] = new PageSetup_2_ContainerPanel(allowUserConfigureReverseOrientation, true);
            // The caller's controller always lands in slot 1, between page setup and notes.
            printOptionsControllers[1] = itemOptionsController;
            // The Notes panel receives the dialog's attribute set; it is created only when the
            // array was sized for it.
            if(useNotesTab){printOptionsControllers[2] = new Notes_3_ContainerPanel(attributeSet, options);}
        }else{
            // Same layout as the null-locale branch, but the page setup panel gets the locale.
            printOptionsControllers[0] = new PageSetup_2_ContainerPanel(locale, allowUserConfigureReverseOrientation, true);
            printOptionsControllers[1] = itemOptionsController;
            // Localized Notes panel, built with the same attribute set and shared options.
            if(useNotesTab){printOptionsControllers[2] = new Notes_3_ContainerPanel(attributeSet, locale, options);}
        }
        
        // The array length tells later code whether a Notes tab exists; initializeDisplay checks
        // for more than 2 entries.
        return printOptionsControllers;
    }
    
}
