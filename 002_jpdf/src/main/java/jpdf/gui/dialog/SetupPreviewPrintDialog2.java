package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.General_1_ContainerPanel;
import jpdf.gui.container.PageSetup_1_ContainerPanel;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

/**
 * {@link TabbedPrintDialog} implementation to setup, preview, and print a 
 *   {@link FullyNavigableAttributeSetPrintable} object. 
 *
 * @see SetupPreviewPrintDialog 
 */

public class SetupPreviewPrintDialog2 extends TabbedPrintDialog 
	implements InitializableDisplay {
	
//	Constructors: ************************************************************
	
//	Using Frame for parent window: -----------------------------------------
	
	public SetupPreviewPrintDialog2(Frame parent, FullyNavigableAttributeSetPrintable printable) {
		//Call other constructor: 
		
		this(parent, 
			printable,
			ResourceAdministrator.
				getLocalizedString("title.printDialog")); 
		
	}//end constructor (2 args, Frame)
	
	/**
	 * The printable goes straight to super. Unlike SetupPreviewPrintDialog, no static control
	 * state is kept or restored between dialogs.
	 */
	public SetupPreviewPrintDialog2(Frame parent, 
								  FullyNavigableAttributeSetPrintable printable, 
								  String title) {
		//Call superclass constructor: 
		super(parent, //owner 
				title, //title 
				printable, 
				createPrintOptionsControllers()); 

		//Display PrintService if configured: 

		if(PrintDialogPreferences.isToDisplayPrintServiceInTitleBar()) {

			// Runs after super has received the title. It is called only when the preference is on
			// at construction time.
			displayPrintServiceInTitleBar(); 

		}//end if
		
	}//end constructor (3 args, Frame)
	
//	Using Dialog for parent window: ----------------------------------------
	public SetupPreviewPrintDialog2(Dialog parent, FullyNavigableAttributeSetPrintable printable) {
		
		//Call other constructor: 
		this(parent, 
			printable, 
			ResourceAdministrator.
				getLocalizedString("title.printDialog")); 
		
	}//end constructor (2 args, Dialog)
	
	/**
	 * Dialog twin of the 3-argument Frame constructor.
	 */
	public SetupPreviewPrintDialog2(Dialog parent, FullyNavigableAttributeSetPrintable printable, String title) {
		
		// Uses the same controllers as the Frame path, built from the default locale.
		super(parent, 
			title, 
			printable, 
			createPrintOptionsControllers()); 
		
		//Display PrintService if configured: 

		if(PrintDialogPreferences.isToDisplayPrintServiceInTitleBar()) {

			// Shown only when the preference is on at construction time.
			displayPrintServiceInTitleBar(); 

		}//end if
		
	}//end constructor (3 args, Dialog)
	
//	API Methods: *************************************************************
	
//	Implementation if InitializableDisplay: ----------------------------------
	
	public void initializeDisplay(){
		
		((PreviewPrintableControlPanel) getPrintOptionsContainerPanel().getPrintOptionsControllerList()[2]). 
			initializeDisplay(); 
		
	}//end initializeDisplay 
	
//	PROCESSING HELPER METHODS: *********************************************
	
	/**
	 * Creates the Collection of {@link PrintOptionsController} objects
	 *   to be displayed within this print dialog. 
	 */
	
	private static 
	PrintOptionsController[] createPrintOptionsControllers() {
		
		//Declare identifiers: 
		
		PrintOptionsController[] printOptionsControllers = 
			new PrintOptionsController[3];

		// There is no locale parameter. Panels use the default locale as it is when the dialog is
		// built.
		Locale printDialogLocale = Locale.getDefault(); 
		// Read once per dialog. Later preference changes do not reach an existing dialog.
		boolean allowReverseOrientation = 
			PrintDialogPreferences.isToAllowReverseOrientations(); 

		// Slot 0 is the general panel, built with the default locale.
		printOptionsControllers[0] = 
			new General_1_ContainerPanel(printDialogLocale, true); 

		// Takes the locale first, then the reverse-orientation flag.
		printOptionsControllers[1] = 
			new PageSetup_1_ContainerPanel(printDialogLocale, allowReverseOrientation); 
		// initializeDisplay casts index 2 to jpdf.gui.preview2.PreviewPrintableControlPanel, so
		// the controller stored here must be one, or that call throws ClassCastException.
		printOptionsControllers[2] = 
			createPreviewControlPanel(); 
		
		//Return identifier: 
		
		return printOptionsControllers; 
		
	}//end createPrintOptionsControllers
	
}//end class SetupPreviewPrintDialog2
