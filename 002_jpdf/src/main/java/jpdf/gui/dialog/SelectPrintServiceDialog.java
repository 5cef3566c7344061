package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.container.assembly.PrinterIconSelectionAssemblyPanel;
import jpdf.gui.container.assembly.PrinterSelectionAssemblyPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.PrintServiceRegistry;
import jpdf.manage.ResourceAdministrator;
import priritec.gui.manage.MessageDialogs;

/** 
  * Title: Abstract Dialog Select Print Service<br>
  * Description: A Print Service Dialog view which displays print services for selection.
  * <br>
  */
public class SelectPrintServiceDialog extends AbstractPrintDialog {
    
    //Store default Small Icon Alignment Properties on Class Loading:
    private static int defaultSmallIconColCount = 3;
    /**
     * The small-icon grid defaults start at 3 columns by 4 rows, inside the ranges the validators
     * accept (1-3 columns, 3-8 rows). Options copies them when it is constructed, so changing a
     * default affects only Options created afterwards.
     */
    private static int defaultSmallIconRowCount = 4;
    
    //-----------------------------------------------
    //------------  CONSTRUCTION METHODS  -----------
    //-----------------------------------------------
    
    /** Immediately constructs a Select Print Service Dialog using the assumed default (user system) locale. */
    public SelectPrintServiceDialog(Frame parentFrame){
        // Uses the default locale, default print attributes, default print service and the
        // PRINTABLE flavor. It then reaches the seven-argument constructor with the
        // "selectPrintService" title and a new Options built from PrintDialogPreferences.
        this(parentFrame,
             Locale.getDefault(),
             PrintManager.getDefaultPrintAttributes(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /** Immediately constructs a Select Print Service Dialog using the default locale and the given options. */
    public SelectPrintServiceDialog(Frame parentFrame, Options options){
        this(parentFrame,
             ResourceAdministrator.getLocalizedString("selectPrintService"),
             Locale.getDefault(),
             PrintManager.getDefaultPrintAttributes(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             options);
    }
    
    /** Immediately constructs a Select Print Service Dialog using the given locale. */
    public SelectPrintServiceDialog(Frame parentFrame, Locale locale,
                                    PrintRequestAttributeSet attributeSet, PrintService printService, DocFlavor docFlavor){
        this(parentFrame,
             ResourceAdministrator.getLocalizedString("selectPrintService"),
             locale,
             attributeSet,
             printService,
             docFlavor,
             new Options());
    }
    
    /** Immediately constructs a Select Print Service Dialog using the given locale. */
    public SelectPrintServiceDialog(Frame parentFrame, String bundleTitle, Locale locale,
                                    PrintRequestAttributeSet attributeSet, PrintService printService, DocFlavor docFlavor){
        this(parentFrame, bundleTitle, locale, attributeSet, printService, docFlavor, new Options());
    }
    
    /** Immediately constructs a Select Print Service Dialog using the given locale. */
    public SelectPrintServiceDialog(Frame parentFrame, String bundleTitle, Locale locale,
                                    PrintRequestAttributeSet attributeSet, PrintService printService, DocFlavor docFlavor, Options options){
        // The options panel is built by a static method because it is an argument to super(...),
        // before any instance state exists. An out-of-range small-icon count throws
        // IllegalArgumentException here, so no dialog is created.
        super(parentFrame, bundleTitle, null, locale, attributeSet, printService, docFlavor, createOptionsPanel(locale, printService, options), null);
    }
    
    
    /** Immediately constructs a Select Print Service Dialog using the assumed default (user system) locale. */
    public SelectPrintServiceDialog(Dialog modalDialog){
        this(modalDialog,
             Locale.getDefault(),
             PrintManager.getDefaultPrintAttributes(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE);
    }
    
    /** Immediately constructs a Select Print Service Dialog using the default locale and the given options. */
    public SelectPrintServiceDialog(Dialog modalDialog, Options options){
        this(modalDialog,
             ResourceAdministrator.getLocalizedString("selectPrintService"),
             Locale.getDefault(),
             PrintManager.getDefaultPrintAttributes(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             options);
    }
    
    /** Immediately constructs a Select Print Service Dialog using the given locale. */
    public SelectPrintServiceDialog(Dialog modalDialog, Locale locale,
                                    PrintRequestAttributeSet attributeSet, PrintService printService, DocFlavor docFlavor){
        this(modalDialog,
             ResourceAdministrator.getLocalizedString("selectPrintService"),
             locale,
             attributeSet,
             printService,
             docFlavor,
             new Options());
    }
    
    /** Immediately constructs a Select Print Service Dialog using the given locale. */
    public SelectPrintServiceDialog(Dialog modalDialog, String bundleTitle, Locale locale,
                                    PrintRequestAttributeSet attributeSet, PrintService printService, DocFlavor docFlavor){
        this(modalDialog, bundleTitle, locale, attributeSet, printService, docFlavor, new Options());
    }
    
    /** Immediately constructs a Select Print Service Dialog using the given locale. */
    public SelectPrintServiceDialog(Dialog modalDialog, String bundleTitle, Locale locale,
                                    PrintRequestAttributeSet attributeSet, PrintService printService, DocFlavor docFlavor, Options options){
        // Same as the Frame variant, but parented to a Dialog. The options panel is likewise built
        // before super(...) runs.
        super(modalDialog, bundleTitle, null, locale, attributeSet, printService, docFlavor, createOptionsPanel(locale, printService, options), null);
    }
    
    
    /** Creates a button which may be added to an ...
      * @param locale <code>Locale</code> to control the resource bundling that is used for the created button.  If the
      *               given <code>Locale</code> instance is <code>null</code>, no resource bundling is used (the created
      *               button will display English text).
      * @return <code>JButton</code> which will display a Select Print Service Dialog (which must be contained within an
      *         {@link AbstractPrintDialog} View) upon activation.<br>
      */
    public static JButton createDialogDisplayButton(Locale locale){
        String displayText = null;
        // With no locale the button text stays a fixed English literal instead of going through
        // ResourceAdministrator.
        if(locale == null){displayText = "Print Service...";}
        else{displayText = ResourceAdministrator.getLocalizedString("printService") + "...";}
        return createDialogDisplayButton(locale, displayText);
    }
    
    /** Creates a button which may be added to an ...
      * @param locale <code>Locale</code> to control the resource bundling that is used for the created button.  If the
      *               given <code>Locale</code> instance is <code>null</code>, no resource bundling is used (the created
      *               button will display English text).
      * @param buttonText <code>String</code> to use for the display button.
      * @return <code>JButton</code> which will display a Select Print Service Dialog (which must be contained within an
      *         {@link AbstractPrintDialog} View) upon activation.<br>
      */
    public static JButton createDialogDisplayButton(Locale locale, String buttonText){
        // The listener captures this locale and passes it to every Select Print Service Dialog it
        // opens.
        JButton dialogButton = new JButton(buttonText);
        dialogButton.addActionListener(new ActionListener(){
            public final void actionPerformed(ActionEvent ev){
                //Note: Only "set" a new print Service for the Abstract Print Service Dialog View that contains this
                //      dialog-display button.
                JButton dialogButton = (JButton)ev.getSource();
                // The window is looked up on each click, so the button can be created before it is
                // placed in its dialog.
                Window containerWindow = SwingUtilities.windowForComponent(dialogButton);
                if(containerWindow instanceof AbstractPrintDialog){
                    AbstractPrintDialog containerDialog = (AbstractPrintDialog)containerWindow;
                    PrintInfoHolder printInfoHolder = containerDialog.getPrintInfoHolder();
                    PrintService selectedPrintService = printInfoHolder.getSelectedPrintService();
                    // The nested dialog is parented to the containing dialog and starts from that
                    // dialog's current attribute set, selected service and flavor.
                    SelectPrintServiceDialog printServiceDialog = new SelectPrintServiceDialog(containerDialog,
                                locale,
                                printInfoHolder.getAttributeSet(),
                                selectedPrintService,
                                printInfoHolder.getDocFlavor());
                    // The result is handed back only through the PrintInfoHolder below, not as a
                    // new default print service.
                    printServiceDialog.setToUpdateDefaultPrintService(false);
                    printServiceDialog.show();
                    // The selection is read as soon as show() returns, so this step depends on
                    // show() blocking until the dialog is dismissed.
                    selectedPrintService = printServiceDialog.getSelectedPrintService();
                    // A null result leaves the holder's current print service untouched.
                    if(selectedPrintService != null){
                        printInfoHolder.setSelectedPrintService(selectedPrintService);
                    }
                }else{
                    String msg = "This button must be displayed within an Abstract Print Service Dialog." +
                                 "\n" + "The containing window is not an Abstract Print Service Dialog: " + "\n     " +
                                 containerWindow.getClass().getName();
                    MessageDialogs.showError(new Exception(msg));
                }
            }
        });
        return dialogButton;
    }
    
    
    /** Obtain Default Column Count to be used for altertive Icon Alignment (i.e. a more "vertical" alignment that can be
      * created by allowing more rows than columns).
      */
    public static int getDefaultSmallIconColCount(){return defaultSmallIconColCount;}
    
    /** Obtain Default Row Count to be used for altertive Icon Alignment (i.e. a more "vertical" alignment that can be
      * created by allowing more rows than columns).
      */
    public static int getDefaultSmallIconRowCount(){return defaultSmallIconRowCount;}
    
    /** Set Default Column Count to be used for altertive Icon Alignment (i.e. a more "vertical" alignment that can be
      * created by allowing more rows than columns).
      * @throws IllegalArgumentException if specified column count is out of range (1-3)
      */
    public static void setDefaultSmallIconColCount(int colCount){
        // Validation runs before assignment, so a rejected value never replaces the current
        // default.
        validateSmallIconColCount(colCount);
        defaultSmallIconColCount = colCount; 
    }
    
    /** Set Default Row Count to be used for altertive Icon Alignment (i.e. a more "vertical" alignment that can be
      * created by allowing more rows than columns).
      * @throws IllegalArgumentException if specified row count is out of range (3-8)
      */
    public static void setDefaultSmallIconRowCount(int rowCount){
        // Same rule for rows: the value is checked against 3-8 before it replaces the default.
        validateSmallIconRowCount(rowCount);
        defaultSmallIconRowCount = rowCount; 
    }
    
    
    //-----------------------------------------------
    //------  RESIZABILITY AND SHOWING DIALOG  ------
    //-----------------------------------------------
    
    @Override
    public void show(){
        //Sync Mnemonics.

        int mnemonicIndex = 20;
        setUniqueMnemonics(mnemonicIndex);
        
        //Pack to set size to usable minimum for the Layout.  Modify width to allow for scroll bar display.
        pack();
        // Width is the packed width plus 30 for a vertical scroll bar, but at least 400. A packed
        // 320 gives 400, and a packed 500 gives 530. The packed height is kept.
        final int minScrollScrollPaneDisplayWidth = getWidth() + 30;  //Added allocation for a vertical scroll bar.  
        final int minScreenWidthDisplayWidth = 400;
        int width = (minScrollScrollPaneDisplayWidth < minScreenWidthDisplayWidth)
                     ? minScreenWidthDisplayWidth
                     : minScrollScrollPaneDisplayWidth;
        setSize(width, getHeight());
        
        // Sizing happens before super.show(), so the window first appears at its final size.
        super.show();
    }
    
    //-----------------------------------------------
    //----- INITIALIZATION (UI, ACTION, ETC.)  ------
    //-----------------------------------------------
    
    @Override
    protected void initializeDialogContents(Locale locale, AbstractPrintOptionsContainerPanel printOptionsPanel){
        // Resizability follows the global icon preference, not the useIcons value in the Options
        // this dialog was built with.
        if(PrintDialogPreferences.isToUsePrintServiceSelectionIcons()){setResizable(true);}
        addDialogContents(printOptionsPanel, createButtonPanelOkCancel(locale));
    }
    
    
    //-----------------------------------------------
    //----------  CONSTRUCTION SUPPORT  -------------
    //-----------------------------------------------
    
    /** Creates a container for print service selection.  This may be either a list or icon display of the available
      * print services.
      */
    private static AbstractPrintOptionsContainerPanel createOptionsPanel(Locale locale, PrintService printService,
                                                                         Options options){
        // Default grid of 2 rows by 5 columns, used for large icons when there are at least five
        // services. The list panel ignores both counts.
        int rowCount = 2, colCount = 5;
        if(options.useIcons){
            if(options.useSmallIcons){
                colCount = options.smallIconColCount;
                rowCount = options.smallIconRowCount;
                // Options fields are public and can hold any value, so the counts are checked
                // here. A bad value throws IllegalArgumentException out of the constructor.
                validateSmallIconColCount(colCount);
                validateSmallIconRowCount(rowCount);
            }else{
                final int printServiceCount = PrintServiceRegistry.getPrintServiceCount();
                //Fewer services than a full row: use a single row that is at least three columns wide.
                if(printServiceCount < 5){
                    // For example, 4 services give a 1 x 4 grid, while 2 services, or none, give 1
                    // x 3.
                    colCount = printServiceCount;
                    final int minIconDisplayColCount = 3;
                    if(printServiceCount < minIconDisplayColCount){
                        colCount = minIconDisplayColCount;
                    }
                    rowCount = 1;
                }
            }
        }
        // The properties button is never enabled on panels built here.
        boolean includePropertiesButtonEnabled = false;
        AbstractPrintOptionsContainerPanel printOptionsContainerPanel = null;
        // A null locale selects the panel constructors that take no locale.
        if(locale == null){
            if(options.useIcons){
                printOptionsContainerPanel = new PrinterIconSelectionAssemblyPanel(printService, rowCount,
                                                                                   colCount, options.useSmallIcons,
                                                                                   includePropertiesButtonEnabled);
            }else{
                printOptionsContainerPanel = new PrinterSelectionAssemblyPanel(includePropertiesButtonEnabled);
            }
        }else{
            if(options.useIcons){
                printOptionsContainerPanel = new PrinterIconSelectionAssemblyPanel(locale, printService,
                                                                                   rowCount, colCount,
                                                                                   options.useSmallIcons,
                                                                                   includePropertiesButtonEnabled);
            }else{
                printOptionsContainerPanel = new PrinterSelectionAssemblyPanel(locale, includePropertiesButtonEnabled);
            }
        }
        return printOptionsContainerPanel;
    }
    
    private static void validateSmallIconColCount(int colCount){
        if((colCount > 0) && (colCount <= 3)){return;}
        String msg = "Invalid Column Count: " + colCount + ".  Must be between 1 and 3 (inclusive).";
        throw new IllegalArgumentException(msg);
    }
    
    private static void validateSmallIconRowCount(int rowCount){
        if((rowCount >=3) && (rowCount <= 8)){return;}
        String msg = "Invalid Row Count: " + rowCount + ".  Must be between 3 and 8 (inclusive).";
        throw new IllegalArgumentException(msg);
    }
    
    
    /**
     * Construction settings for the options panel. Fields are public and mutable, and the
     * small-icon counts are checked only when the panel is created.
     */
    public static class Options{
        public boolean useIcons = false;
        public boolean useSmallIcons = false;
        /**
         * Copied from the class defaults when this Options is constructed. Later changes to the
         * defaults don't reach it.
         */
        public int smallIconColCount = SelectPrintServiceDialog.getDefaultSmallIconColCount();
        public int smallIconRowCount = SelectPrintServiceDialog.getDefaultSmallIconRowCount();
        
        /**
         * Small or large icons follow the current PrintDialogPreferences setting.
         */
        public Options(boolean useIcons){
            this(useIcons, PrintDialogPreferences.isToUseSmallPrintServiceIcons());
        }
        
        public Options(boolean useIcons, boolean useSmallIcons){
            this.useIcons = useIcons;
            this.useSmallIcons = useSmallIcons;
        }
        
        /**
         * Both flags are read from PrintDialogPreferences at construction time, not when the
         * dialog is shown.
         */
        public Options(){
            this(PrintDialogPreferences.isToUsePrintServiceSelectionIcons(),
                 PrintDialogPreferences.isToUseSmallPrintServiceIcons());
        }
    }
    
}
