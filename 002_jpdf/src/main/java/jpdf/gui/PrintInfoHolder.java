package jpdf.gui;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.controller.AbstractPrintServiceSetterPanel;
import jpdf.gui.dialog.AbstractPrintDialog;

/**
  * The {@code PrintInfoHolder} definition is able to store all information 
  * relative to a printing job and references to the objects involved with it 
  * [i.e. Print Service, Print Attribute Set, chosen Flavor].
  *
  */
public class PrintInfoHolder {

	/**
	 * @see #PrintInfoHolder()
	 */
    private final Object additionalInfo;

	/**
	 * @see #PrintInfoHolder()
	 */
    private final AbstractPrintDialog.DialogState dialogState;

	/**
	 * @see #setAttributeSet (PrintRequestAttributeSet)
	 */
    private PrintRequestAttributeSet attributeSet;

	/**
	 * @see #PrintInfoHolder(PrintRequestAttributeSet, DocFlavor, PrintServiceSetter, PrintService)
	 */
    private DocFlavor docFlavor;

	/**
	 * @see #PrintInfoHolder()
	 */
    private PrintServiceSetter printServiceSetter;



	/**
	 * Every field starts null. getSelectedPrintService and setSelectedPrintService fail with
	 * NullPointerException until setValues has supplied a print service setter.
	 */
	public PrintInfoHolder () {
		
		super ();
		
		additionalInfo = null;
		dialogState = null;
		attributeSet = null;
		docFlavor = null;
		printServiceSetter = null;
	}



    /**
     * Constructor to be used to display Dialogs in different States.
     */
	public PrintInfoHolder (Object additionalInfo, AbstractPrintDialog.DialogState dialogState) {
		
		super ();

		// additionalInfo and dialogState are final and set only by constructors; setValues never
		// changes them.
		this.additionalInfo = additionalInfo;
		this.dialogState = dialogState;
		attributeSet = null;
		docFlavor = null;
		printServiceSetter = null;
	}



    /**
     * Constructor.
     */
	public PrintInfoHolder (
			PrintRequestAttributeSet attributeSet,
			DocFlavor docFlavor,
			PrintServiceSetter pss,
			PrintService psp
		) {
		
		super ();

		this.additionalInfo = null;
		this.dialogState = null;
		
		// Throws IllegalArgumentException for a null print service or a null attribute set.
		setValues (attributeSet, docFlavor, pss, psp);
	}



    /**
     * Constructor.
     */
	public PrintInfoHolder (
			PrintRequestAttributeSet attributeSet,
			DocFlavor docFlavor,
			PrintServiceSetter pss,
			PrintService psp,
			Object additionalInfo
		) {
		
		super ();

		this.additionalInfo = additionalInfo;
		this.dialogState = null;
		
		setValues (attributeSet, docFlavor, pss, psp);
	}



    /**
     * Returns an optional Object which could be stored and later processed,
	 * depending on the implementation context.
     */
    public Object getAdditionalInfoObject () { return additionalInfo; }



    /**
     * Returns the {@code PrintRequestAttributeSet} object which stores all 
	 * the Print Job Attributes.
     */
    public PrintRequestAttributeSet getAttributeSet () { return attributeSet; }



    /**
     * Returns the {@code DocFlavor} type.
     */
    public DocFlavor getDocFlavor () { return docFlavor; }



    /**
     * Returns the {@code Dialog State} of the holder.
     */
    public AbstractPrintDialog.DialogState getPrintDialogState () { return dialogState; }



    /**
     * Returns the {@code PrintServiceSetter} object which holds the selected
	 * PrintService.
     */
    public PrintServiceSetter getPrintServiceSetter () { return printServiceSetter; }



    /**
     * Returns the {@code PrintService} object currently selected in Dialogs
	 * and stored in this manager.
     */
    public PrintService getSelectedPrintService ()
	{ return getPrintServiceSetter ().getSelectedPrintService (); }



    /**
     * Stores the {@code PrintRequestAttributeSet} object containing all the
	 * Print Job Attributes.
     *
     * @param attributeSet the specified Print Request Attribute Set
	 *
	 * @throws IllegalArgumentException if the Set is '{@code null}'
     */
    public void setAttributeSet (PrintRequestAttributeSet attributeSet) {
        // Null is rejected, so once set the attribute set is never null again.
        if (attributeSet == null)
            throw new IllegalArgumentException ("The Print Request Attribute Set must "+
        							 "be specified.");
        this.attributeSet = attributeSet;
    }



	/**
	 * Delegates to the setter; it requires that setValues has already run.
	 */
	public void setSelectedPrintService (PrintService ps)
	{ getPrintServiceSetter ().setSelectedPrintService (ps); }



    /**
     * Stores several values for printing.
     *
     * @param attributeSet the specified Print Request Attribute Set
	 *
     * @param docFlavor a specific required Document Flavor
	 *
     * @param pss the specified holder of the {@code PrintService} 
	 * objects
	 *
     * @param selectedPrintService a specific selected {@code PrintService} 
	 * object
	 *
	 * @throws IllegalArgumentException if the selected {@code PrintService} is
	 *		   '{@code null}'
     */
	public void setValues (
			PrintRequestAttributeSet attributeSet,
			DocFlavor docFlavor,
			PrintServiceSetter pss,
			PrintService selectedPrintService
		) {
		
        // Both null checks (the service here, the attribute set in setAttributeSet) run before any
        // field changes, so a failed call leaves the holder as it was.
        if (selectedPrintService == null)
            throw new IllegalArgumentException ("The Selected Print Service must be "+
        							 "specified.");
        setAttributeSet (attributeSet);
        this.docFlavor = docFlavor;
		// A default setter panel is built around this holder when none is given. The attribute set
		// and flavor are assigned first because that panel reads this holder while it is being
		// built, before printServiceSetter is assigned.
		this.printServiceSetter = (pss != null) ? 
			pss : new DefaultPrintServiceSetterPanel (this);
        // The selected service is kept by the setter, not in a field of this holder.
        printServiceSetter.setSelectedPrintService (selectedPrintService);
    }



	/**
	 * The {@code DefaultPrintServiceSetterPanel} definition.
	 */
	static final class DefaultPrintServiceSetterPanel
		extends AbstractPrintServiceSetterPanel {

		private DefaultPrintServiceSetterPanel ( final PrintInfoHolder pih ) {
			
			// Loads its options from the holder as soon as it is created.
			super ("Default Print Service Setter");
			initializePrintOptions (pih);
		}
			
	} // DefaultPrintServiceSetterPanel class

} // PrintInfoHolder class
