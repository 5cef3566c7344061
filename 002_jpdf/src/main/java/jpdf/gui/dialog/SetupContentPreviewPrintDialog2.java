package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.AbstractContentContainerPanel;
import jpdf.gui.container.General_1_ContainerPanel;
import jpdf.gui.container.Notes_3_ContainerPanel;
import jpdf.gui.container.PageSetup_1_ContainerPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

/**
 * {@link TabbedPrintDialog} implementation to setup, preview, and print a 
 *   {@link FullyNavigableAttributeSetPrintable} object, including a content 
 *   options container. 
 *
 * @see SetupPreviewPrintDialog2 
 */

public class SetupContentPreviewPrintDialog2 extends TabbedPrintDialog 
	implements InitializableDisplay {
	
//	Constructors: ************************************************************
	
//	Using Frame for parent window: -----------------------------------------
	
	public SetupContentPreviewPrintDialog2(Frame parent, 
										  FullyNavigableAttributeSetPrintable printable, 
										  PrintOptionsController contentController) {
		
		//Call other constructor: 
		
		this(parent, 
				printable, 
				ResourceAdministrator.
					getLocalizedString("title.printDialog"), 
				contentController); 
		
	}//end constructor (3 args, Frame)
	
	/**
	 * The printable is passed straight to super, with no shared control state kept.
	 * printable.getAttributeSet() is evaluated as an argument, so a null printable throws
	 * NullPointerException before the dialog exists.
	 */
	public SetupContentPreviewPrintDialog2(Frame parent, 
										  FullyNavigableAttributeSetPrintable printable, 
										  String title, 
										  PrintOptionsController contentController) {
		//Call superclass constructor: 
		
		super(parent, //owner 
				title, //title 
				printable, 
				createPrintOptionsControllers(
						printable.getAttributeSet(), //printRequestAttributeSet
						contentController));
		
		//Display PrintService if configured: 

		if(PrintDialogPreferences.isToDisplayPrintServiceInTitleBar()) {

			// Runs only after super has received the title, so the service display follows the
			// title passed in.
			displayPrintServiceInTitleBar(); 

		}//end if
		
	}//end constructor (4 args, Frame)
	
//	Using Dialog for parent window: ------------------------------------------
	
	public SetupContentPreviewPrintDialog2(Dialog parent, 
										  FullyNavigableAttributeSetPrintable printable, 
										  PrintOptionsController contentController){
		
		// Uses the localized "title.printDialog" string, then passes the same printable and
		// content controller through.
		this(parent, 
				printable, 
				ResourceAdministrator.
					getLocalizedString("title.printDialog"), 
				contentController); 
		
	}//end constructor (3 args, Dialog)
	
	/**
	 * Terminal Dialog constructor, mirroring the Frame version. The printable's attribute set also
	 * feeds the Notes panel.
	 */
	public SetupContentPreviewPrintDialog2(Dialog parent, 
										  FullyNavigableAttributeSetPrintable printable, 
										  String title, 
										  PrintOptionsController contentController) {
		
		// The attribute set is taken from the printable itself, not from a separate argument.
		super(parent, 
				title, 
				printable, 
				createPrintOptionsControllers(
						printable.getAttributeSet(), 
						contentController));
		
		//Display PrintService if configured: 

		if(PrintDialogPreferences.isToDisplayPrintServiceInTitleBar()) {

			// Shown only when the preference is on at construction time.
			displayPrintServiceInTitleBar(); 

		}//end if
		
	}//end constructor (4 args, Dialog)
	
//	Static Creation Methods: *************************************************
	
	/**
	 * Creates a new SetupContentPreviewPrintDialog2 for the given 
	 *   {@link FullyNavigableAttributeSetPrintable} object, using the 
	 *   default locale. 
	 *    
	 *  @param owner parent {@link Frame} object to this print dialog. 
	 *  @param printable {@link FullyNavigableAttributeSetPrintable} object to 
	 *    be previewed and printed. 
	 *  
	 *  @return a new SetupContentPreviewPrintDialog2 for the specified 
	 *    Printable object. 
	 */
	
	public static SetupContentPreviewPrintDialog2 createPrintableContentDialog(Frame owner, 
																			  FullyNavigableAttributeSetPrintable printable ) {
		//Create content container panel: 
		
		AbstractContentContainerPanel optionsContainer = 
			ContentDialogAdministrator.createOptionsContainer(Locale.getDefault(), 
														  printable.getAttributeSet(), 
														  printable, 
														  true, 
														  false); 
		
		//Build dialog: 
		
		SetupContentPreviewPrintDialog2 printDialog = 
			new SetupContentPreviewPrintDialog2(owner, printable, optionsContainer);  

		//Return identifier: 
		
		return printDialog; 
		
	}//end createPrintableContentDialog (2 args, Frame)
	
	
//	Using Dialog as parent for the window: -----------------------------------
	
	public static SetupContentPreviewPrintDialog2 createPrintableContentDialog(Dialog owner, 
																			  FullyNavigableAttributeSetPrintable printable) {
		//Create content container panel: 
		
		AbstractContentContainerPanel optionsContainer = 
			ContentDialogAdministrator.createOptionsContainer(Locale.getDefault(), 
														  printable.getAttributeSet(), 
														  printable, 
														  true, 
														  false); 

		//Build dialog: 
		
		SetupContentPreviewPrintDialog2 printDialog = 
			new SetupContentPreviewPrintDialog2(owner, printable, optionsContainer); 
		
		//Return initialized identifier: 
		
		return printDialog; 
	
	}//end createPrintableContentDialog (2 args, Dialog)
	
	
	
//	API Methods: *************************************************************
	
//	Implementation if InitializableDisplay: ----------------------------------
	
	public void initializeDisplay(){
		//Notes container is index 3, preview container is index 4: 
		
		((InitializableDisplay) getPrintOptionsController(3)). 
		initializeDisplay(); 
		
		((InitializableDisplay) getPrintOptionsController(4)). 
		initializeDisplay(); 
		
	}//end initializeDisplay 
	
//	PROCESSING: ************************************************************** 
	
	/**
	 * Creates the Collection of {@link PrintOptionsController} objects
	 *   to be displayed within this print dialog. 
	 */
	
	private static 
	PrintOptionsController[] createPrintOptionsControllers(PrintRequestAttributeSet printRequestAttributeSet, 
														  PrintOptionsController contentPrintOptionsController) {
		//Declare identifiers: 
		
		PrintOptionsController[] printOptionsControllers = 
			new PrintOptionsController[5];
		
		// Only a carrier for the content controller into slot 2.
		PrintOptionsController nextPrintOptionsController = null; 
		
		// There is no locale parameter. Every locale-aware panel uses the default locale as it is
		// when the dialog is built.
		Locale printDialogLocale = Locale.getDefault();
		
		// Assigned below and passed to the Notes panel.
		Notes_3_ContainerPanel.ConstructionOptions 
		notesConstructionOptions = null; 
		
		//Determine if REVERSE orientations should be allowed: 
		
		boolean allowReverseOrientation = 
			PrintDialogPreferences.isToAllowReverseOrientations(); 
		
		//Create Notes container construction options: 
		
		notesConstructionOptions = 
			new Notes_3_ContainerPanel.ConstructionOptions(true); 
		
		//Construct the container for each general PrintOptionsPanel: 
		
		
			printOptionsControllers[0] = 
				new General_1_ContainerPanel(printDialogLocale, false); 

			// Takes the locale first, then the reverse-orientation flag read just above.
			printOptionsControllers[1] = 
				new PageSetup_1_ContainerPanel(printDialogLocale, allowReverseOrientation); 

			//Add next container: 
			
			nextPrintOptionsController = contentPrintOptionsController; 
			// Slot 2 is the caller-supplied content controller, stored by reference.
			printOptionsControllers[2] = nextPrintOptionsController; 
			
			// Receives the printable's attribute set, because the constructors pass
			// printable.getAttributeSet().
			printOptionsControllers[3] = 
				new Notes_3_ContainerPanel(printRequestAttributeSet, 
						printDialogLocale,                                              
						notesConstructionOptions); 

			// Slot 4 comes from the inherited createPreviewControlPanel, with no locale or flag
			// passed here.
			printOptionsControllers[4] = createPreviewControlPanel(); 
		
		//Return initialized identifier: 
		
		return printOptionsControllers; 
		
	}//end createPrintOptionsControllers
	
}//end class SetupContentPreviewPrintDialog2
