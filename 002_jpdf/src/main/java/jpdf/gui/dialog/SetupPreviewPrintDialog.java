package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.General_1_ContainerPanel;
import jpdf.gui.container.PageSetup_1_ContainerPanel;
import jpdf.gui.preview.AbstractPreviewControlPanel;
import jpdf.gui.preview.PreviewPrintableControlPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.AttributeSetPrintable;

/**
 * {@link TabbedPrintDialog} implementation to setup, preview, and print a 
 *   {@link Printable} object. 
 *
 * @see SetupPreviewPrintDialog2 
 */

public class SetupPreviewPrintDialog extends TabbedPrintDialog 
	implements InitializableDisplay {
	
	/**
	 * Maintains the persistent state of the 
	 *   {@link PreviewPrintableControlPanel} between instantiations, 
	 *   such that the users options are recalled between print jobs. 
	 */
	
	
	private static final AbstractPreviewControlPanel.ControlState controlState = 
		new AbstractPreviewControlPanel.ControlState(); 
	
//	Constructors: ************************************************************
	
//	Using Frame for parent window: -----------------------------------------
	
	public SetupPreviewPrintDialog(Frame parent, AttributeSetPrintable printable) {
		//Call other constructor: 
		
		this(parent, 
			Locale.getDefault(), //locale
			printable.getAttributeSet(), 
			PrintManager.getDefaultPrintService(), 
			DocFlavor.SERVICE_FORMATTED.PRINTABLE, 
			printable); 
		
	}//end constructor (2 args, Frame)
	
	/**
	 * Takes the localized "title.printDialog" title and forwards the rest unchanged.
	 */
	public SetupPreviewPrintDialog(Frame parent, 
								  Locale locale, 
								  PrintRequestAttributeSet attributeSet, 
								  PrintService printService, 
								  DocFlavor printableFlavor, 
								  Printable printable) {
		
		//Call other constructor: 
		
		this(parent, 
				ResourceAdministrator.
					getLocalizedString("title.printDialog"), 
				locale, 
				attributeSet, 
				printService, 
				printableFlavor, 
				printable); 
		
	}//end constructor (6 args, Frame)
	
	/**
	 * Terminal Frame constructor. The printable goes to super as null and is attached by
	 * setupPrintable once the controllers exist.
	 */
	public SetupPreviewPrintDialog(Frame parent, 
								  String title, 
								  Locale locale, 
								  PrintRequestAttributeSet attributeSet, 
								  PrintService printService, 
								  DocFlavor printableFlavor, 
								  Printable printable) {
		//Call superclass constructor: 
		super(parent, //owner 
				title, //title 
				null, //printable 
				locale, 
				attributeSet, 
				printService, 
				printableFlavor, 
				createPrintOptionsControllers( locale ), 
				null);//buttonController
		
		// Must follow super, because getPreviewPanel reads index 2 of the container's controller
		// list. It applies the class-wide controlState, which is shared by every
		// SetupPreviewPrintDialog.
		setupPrintable(printable); 
		
	}//end constructor (7 args, Frame)
	
//	Using Dialog for parent window: ----------------------------------------
	public SetupPreviewPrintDialog(Dialog parent, AttributeSetPrintable printable) {
		
		//Call other constructor: 
		this(parent, 
			Locale.getDefault(), //locale
			printable.getAttributeSet(), //printRequestAttributeSet
			PrintManager.getDefaultPrintService(), 
			DocFlavor.SERVICE_FORMATTED.PRINTABLE, 
			printable); 
		
	}//end constructor (2 args, Dialog)
	
	
	/**
	 * Dialog twin of the 6-argument Frame constructor.
	 */
	public SetupPreviewPrintDialog(Dialog parent, 
								  Locale locale, 
								  PrintRequestAttributeSet attributeSet, 
								  PrintService printService, 
								  DocFlavor printableFlavor, 
								  Printable printable) {
		
		// The title is the localized "title.printDialog" string.
		this(parent, //parent
				ResourceAdministrator.
					getLocalizedString("title.printDialog"), //title
				locale, //locale
				attributeSet, 
				printService, 
				printableFlavor, 
				printable); 
		
	}//end constructor (6 args, Dialog)
	
	/**
	 * Terminal Dialog constructor, mirroring the Frame version.
	 */
	public SetupPreviewPrintDialog(Dialog parent, 
								  String title, 
								  Locale locale, 
								  PrintRequestAttributeSet attributeSet, 
								  PrintService printService, 
								  DocFlavor printableFlavor, 
								  Printable printable) {
		
		// The printable is passed as null on purpose. setupPrintable sets it after the stored
		// control state is applied.
		super(parent, 
				title, 
				null, //printable
				locale, 
				attributeSet, //printRequestAttributeSet
				printService, 
				printableFlavor, 
				createPrintOptionsControllers(locale), 
				null); //printableController
		
		// Applies the shared control state, the optional title-bar service name, and then the
		// printable, in that order.
		setupPrintable(printable); 
		
	}//end constructor (7 args, Dialog)
	
//	API Methods: *************************************************************
	
//	Implementation if InitializableDisplay: ----------------------------------
	
	public void initializeDisplay(){
		
		// Goes through getPreviewPanel, so it depends on the preview panel staying at index 2.
		getPreviewPanel().
			initializeDisplay(); 
		
	}//end initializeDisplay 
	
	/**
	 * Overridden to configure the preview panel prior to displaying this 
	 *   dialog, and to store its control state afterwards. 
	 */
	
	@Override
	public void show() {
		
		//Obtain PreviewPrintableControlPanel: 
		
		PreviewPrintableControlPanel previewPanel = getPreviewPanel(); 
		
		//Set preferred size: 
		
		previewPanel.
			setPreferredSize(new Dimension(99, 99)); 
		
		//Set default cursor: 
		
		setDefaultCursor(); 
		
		//Display dialog: 
		
		super.show(); 
		
		//Subsequent to displaying this dialog, store fields for next use: 
		
		previewPanel.storeControlState(controlState); 
		
	}//end show
	
//	PROCESSING HELPER METHODS: *********************************************
	
	/**
	 * Creates the Collection of {@link PrintOptionsController} objects
	 *   to be displayed within this print dialog. 
	 */
	
	private static 
	PrintOptionsController[] createPrintOptionsControllers(Locale locale) {
		
		//Declare identifiers: 
		
		PrintOptionsController[] printOptionsControllers = 
			new PrintOptionsController[3];
		
		//DETERMINE IF REVERSE ORIENTATIONS SHOULD BE ALLOWED: 
		
		boolean allowReverseOrientation = 
			PrintDialogPreferences.isToAllowReverseOrientations(); 
		
		// Slot layout is the same in both branches: 0 general, 1 page setup, 2 preview.
		if(locale == null) {
			// With no locale, each panel uses its locale-less constructor.
			printOptionsControllers[0] = 
				new General_1_ContainerPanel(true); 
			// The reverse-orientation preference is read once, when the controllers are built.
			printOptionsControllers[1] = 
				new PageSetup_1_ContainerPanel(allowReverseOrientation); 
			// Slot 2 must be a PreviewPrintableControlPanel, because getPreviewPanel casts index 2
			// to that type.
			printOptionsControllers[2] = 
				new PreviewPrintableControlPanel(true); 
			
		}else {//Use specified Locale: 

			// Same layout as the null branch, with the locale passed to each panel.
			printOptionsControllers[0] = 
				new General_1_ContainerPanel(locale, true); 

			// Takes the locale first, then the reverse-orientation flag.
			printOptionsControllers[1] = 
				new PageSetup_1_ContainerPanel(locale, allowReverseOrientation); 

			//Add next container: 
			
			printOptionsControllers[2] = 
				new PreviewPrintableControlPanel(locale, true); 
			
		}//end if(locale == null) 
		
		//Return initialized identifier: 
		
		return printOptionsControllers; 
		
	}//end createPrintOptionsControllers
	
	/**
	 * Simply returns the {@link PreviewPrintableControlPanel} object
	 *   associated with this {@link SetupPreviewPrintDialog}; that is, the 
	 *   print options controller at index 2 of the inherited print options 
	 *   container panel. 
	 */
	
	private PreviewPrintableControlPanel getPreviewPanel() {
		//Return identifier: 
		
		return (PreviewPrintableControlPanel) 
			getPrintOptionsContainerPanel().getPrintOptionsControllerList()[2]; 
		
	}//end getPreviewPanel
	
	/**
	 * Configures the associated {@link Printable} object for this 
	 *   {@link SetupPreviewPrintDialog}; including setting the 
	 *   persistent control state and, if so configured, displaying the 
	 *   name of this dialogs currently selected {@link PrintService} within 
	 *   the title bar. 
	 *   <p> 
	 *   After execution of this method, the instance is ready to 
	 *     be displayed for the first time. 
	 */
	
	private void setupPrintable(Printable printable) {
		
		//Set stored control state for new Printable object: 
		
		getPreviewPanel().setControlState(controlState); 

		//Display PrintService within title bar: 

		if(PrintDialogPreferences.isToDisplayPrintServiceInTitleBar() == true) {

			// Shown only when the preference is on. It runs before the printable is set.
			displayPrintServiceInTitleBar(); 
			
		}//end if
		
		//Set the printable to be viewed: 
		
		setViewPrintable(printable); 
		
	}//end setupPrintable
	
}//end class SetupPreviewPrintDialog
