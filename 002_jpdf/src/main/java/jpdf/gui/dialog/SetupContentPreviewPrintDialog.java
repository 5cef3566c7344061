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
import jpdf.gui.container.AbstractContentContainerPanel;
import jpdf.gui.container.General_1_ContainerPanel;
import jpdf.gui.container.Notes_3_ContainerPanel;
import jpdf.gui.container.PageSetup_1_ContainerPanel;
import jpdf.gui.preview.AbstractPreviewControlPanel;
import jpdf.gui.preview.PreviewPrintableControlPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.AttributeSetPrintable;

/**
 * {@link TabbedPrintDialog} implementation to setup, preview, and print a 
 *   {@link Printable} object, including a content options container. 
 *
 *  @see SetupPreviewPrintDialog2 
 */

public class SetupContentPreviewPrintDialog extends TabbedPrintDialog 
	implements InitializableDisplay {
	
//	Instance Variables: ******************************************************
	
	/**
	 * Identifies the type of content container used by this dialog. 
	 */
	
	private final String CONTENT_TYPE; 
    
	/**
	 * Maintains the persistent state of the 
	 *   {@link PreviewPrintableControlPanel} between instantiations, 
	 *   such that the users options are recalled between print jobs. 
	 */
	
	
	private static final AbstractPreviewControlPanel.ControlState controlState = 
		new AbstractPreviewControlPanel.ControlState(); 
	
//	Constructors: ************************************************************
	
//	Using frame for parent window: -----------------------------------------
	
	public SetupContentPreviewPrintDialog(Frame parent, 
										  Locale locale, 
										  PrintRequestAttributeSet attributeSet, 
										  PrintService printService, 
										  DocFlavor printableFlavor, 
										  PrintOptionsController contentController, 
										  String contentType, 
										  Printable printable) {
		
		//Call other constructor: 
		
		this(parent, 
				ResourceAdministrator.
					getLocalizedString("title.printDialog"), 
				locale, 
				attributeSet, 
				printService, 
				printableFlavor, 
				contentController, 
				contentType, 
				printable); 
		
	}//end constructor
	
	/**
	 * Terminal Frame constructor. The printable goes to super as null and is attached afterwards
	 * by setupPrintable, once the preview panel exists and the shared control state has been
	 * applied. The controllers come from a static helper because they must exist as an argument to
	 * super, before any instance state is set.
	 */
	public SetupContentPreviewPrintDialog(Frame parent, 
										  String title, 
										  Locale locale, 
										  PrintRequestAttributeSet attributeSet, 
										  PrintService printService, 
										  DocFlavor printableFlavor, 
										  PrintOptionsController contentController, 
										  String contentType, 
										  Printable printable) {
		//Call superclass constructor: 
		super(parent, //owner 
				title, //title 
				null, //printable 
				locale, 
				attributeSet, 
				printService, 
				printableFlavor, 
				createPrintOptionsControllers(
						locale, attributeSet, contentController), 
				null);//buttonController
		
		//Store CONTENT_TYPE identifier: 
		
		this.CONTENT_TYPE = contentType; 
		
		// Must run after super, because getPreviewPanel reads controller index 4, which the
		// superclass received. Inside it, the stored control state is applied before the printable
		// is set.
		setupPrintable(printable); 
		
	}//end constructor
	
//	Using Dialog for parent window: ----------------------------------------
	
	public SetupContentPreviewPrintDialog(Dialog parent, 
										  Locale locale, 
										  PrintRequestAttributeSet attributeSet, 
										  PrintService printService, 
										  DocFlavor printableFlavor, 
										  PrintOptionsController contentController, 
										  String contentType, 
										  Printable printable) {
		
		// Uses the localized "title.printDialog" string as the title, then passes everything else
		// through unchanged.
		this(parent, //parent 
				ResourceAdministrator.
					getLocalizedString("title.printDialog"), 
				locale, 
				attributeSet, 
				printService, 
				printableFlavor, 
				contentController, 
				contentType, 
				printable); 
		
	}//end constructor
	
	/**
	 * Terminal Dialog constructor, matching the Frame version. The printable is again passed to
	 * super as null and attached by setupPrintable.
	 */
	public SetupContentPreviewPrintDialog(Dialog parent, 
										  String title, 
										  Locale locale, 
										  PrintRequestAttributeSet printRequestAttributeSet, 
										  PrintService printService, 
										  DocFlavor printableFlavor, 
										  PrintOptionsController contentPrintOptionsController, 
										  String contentTypeIdentifier, 
										  Printable printable) {
		
		// Both null arguments, the printable and the button controller, are deliberate. The
		// printable is set only through setupPrintable below.
		super(parent, 
				title, 
				null, //printable
				locale, 
				printRequestAttributeSet, 
				printService, 
				printableFlavor, 
				createPrintOptionsControllers(
						locale, 
						printRequestAttributeSet, 
						contentPrintOptionsController), 
				null); //buttonController
		
		// CONTENT_TYPE is final, so every constructor that calls super must assign it exactly
		// once. It is assigned before setupPrintable runs.
		this.CONTENT_TYPE = contentTypeIdentifier; 
		// Reads and applies the class-wide controlState. Every dialog of this class shares one
		// state, and each show() overwrites it.
		setupPrintable(printable); 
		
	}//end constructor
	
//	Static Creation Methods: *************************************************
	
	/**
	 * Creates a new SetupContentPreviewPrintDialog for the given 
	 *   {@link AttributeSetPrintable} object, using the default locale, 
	 *   the default print service and the printable document flavor. 
	 *    
	 *  @param owner parent {@link Frame} object to this print dialog. 
	 *  @param printable {@link AttributeSetPrintable} object to be previewed
	 *    and printed. 
	 *  
	 *  @return a new SetupContentPreviewPrintDialog for the specified 
	 *    Printable object. 
	 */
	
	public static SetupContentPreviewPrintDialog createPrintableContentDialog(Frame owner, 
																			  AttributeSetPrintable printable) {
		//Set default print options: 
		
		return createPrintableContentDialog(owner, 
								Locale.getDefault(), 
								printable.getAttributeSet(), 
								PrintManager.getDefaultPrintService(), 
								DocFlavor.SERVICE_FORMATTED.PRINTABLE, 
								printable); 
		
	}//end createPrintableContentDialog
	
	/**
	 * Creates a new SetupContentPreviewPrintDialog for the given 
	 *   {@link Printable} object, and with all the specified configuration 
	 *   details. 
	 */
	
	public static SetupContentPreviewPrintDialog createPrintableContentDialog(Frame owner, 
								  Locale locale, 
								  PrintRequestAttributeSet printSet, 
								  PrintService printService, 
								  DocFlavor printableFlavor, 
								  Printable printable) {
		
		//Create content container panel: 
		
		AbstractContentContainerPanel optionsContainer = 
			ContentDialogAdministrator.createOptionsContainer(locale, 
														  printSet, 
														  printable, 
														  true, 
														  false); 
		
		//Create content type identifier: 
		
		String contentType = 
			new StringBuilder().
				append('-').
				append(optionsContainer.getContentType()).
				append('-').
				toString(); 
		
		//Build dialog: 
		
		SetupContentPreviewPrintDialog printDialog = 
			new SetupContentPreviewPrintDialog(owner, 
								locale, 
								printSet, 
								printService, 
								printableFlavor, 
								optionsContainer, 
								contentType, 
								printable); 

		//Return identifier: 
		
		return printDialog; 
		
	}//end createPrintableContentDialog
	
//	Using Dialog for parent window: ----------------------------------------
	
	public static SetupContentPreviewPrintDialog createPrintableContentDialog(Dialog owner, 
			  					AttributeSetPrintable printable) {
		//Set default print options: 
		
		return createPrintableContentDialog(owner, 
						Locale.getDefault(), 
						printable.getAttributeSet(), 
						PrintManager.getDefaultPrintService(), 
						DocFlavor.SERVICE_FORMATTED.PRINTABLE, 
						printable); 
	
	}//end createPrintableContentDialog
	
	/**
	 * Dialog-owner twin of the Frame factory. The content type is the container's type wrapped in
	 * hyphens, so a type "A" becomes "-A-". The options container built here also becomes
	 * controller index 2.
	 */
	public static SetupContentPreviewPrintDialog createPrintableContentDialog(Dialog owner, 
	Locale locale, 
	PrintRequestAttributeSet printSet, 
	PrintService printService, 
	DocFlavor printableFlavor, 
	Printable printable) {
		
//		Create content container panel: 
		
		AbstractContentContainerPanel optionsContainer = 
ContentDialogAdministrator.createOptionsContainer(locale, 
printSet, 
printable, 
true, 
false); 
		
		//Create content type identifier: 
		
		String contentType = 
		new StringBuilder().
		append('-').
		append(optionsContainer.getContentType()).
		append('-').
		toString(); 
		
		//Build dialog: 
		
		SetupContentPreviewPrintDialog printDialog = 
		new SetupContentPreviewPrintDialog(owner, 
		locale, 
		printSet, 
		printService, 
		printableFlavor, 
		optionsContainer, 
		contentType, 
		printable); 
		
		//Return identifier: 
		
		return printDialog; 
		
	}//end createPrintableContentDialog
	
//	API Methods: *************************************************************
	
//	Implementation if InitializableDisplay: ----------------------------------
	
	public void initializeDisplay(){
		
		//Notes container is index 3, preview container is index 4: 
		
		((InitializableDisplay) getPrintOptionsController(3)). 
		initializeDisplay(); 
		
		((InitializableDisplay) getPrintOptionsController(4)). 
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
			setPreferredSize(new Dimension(111, 111)); 
		
		//Set default cursor: 
		
		setDefaultCursor(); 
		
		//Display dialog: 
		
		super.show(); 
		
		//Subsequent to displaying this dialog, store fields for next use: 
		
		previewPanel.storeControlState(controlState); 
		
	}//end show
	
//	PROCESSING: **************************************************************
	
	/**
	 * Creates the Collection of {@link PrintOptionsController} objects
	 *   to be displayed within this print dialog. 
	 */
	
	private static 
	PrintOptionsController[] createPrintOptionsControllers(
			Locale locale, 
			PrintRequestAttributeSet printRequestAttributeSet, 
			PrintOptionsController contentPrintOptionsController) {
		
		//Declare identifiers: 
		
		PrintOptionsController[] printOptionsControllers = 
			new PrintOptionsController[5];
		
		// Only assigned in the non-null locale branch, where it carries the content controller
		// into slot 2.
		PrintOptionsController nextPrintOptionsController = null; 
		
		// Assigned below and shared by whichever Notes panel constructor is chosen.
		Notes_3_ContainerPanel.ConstructionOptions 
			notesConstructionOptions = null; 
		
		//Determine if REVERSE orientations should be allowed: 
		
		boolean allowReverseOrientation = 
			PrintDialogPreferences.isToAllowReverseOrientations(); 
		
		//Create Notes container construction options: 
		
		notesConstructionOptions = 
			new Notes_3_ContainerPanel.ConstructionOptions(true); 
		
		//Construct the container for each general PrintOptionsPanel: 
		
		if(locale == null) {
			
			// With no locale, every built-in panel uses its locale-less constructor. Slot layout
			// is identical in both branches: 0 general, 1 page setup, 2 content, 3 notes, 4
			// preview.
			printOptionsControllers[0] = 
				new General_1_ContainerPanel(false); 
		
			// The reverse-orientation flag is read from PrintDialogPreferences once per dialog
			// construction. Later preference changes do not affect an existing dialog.
			printOptionsControllers[1] = 
				new PageSetup_1_ContainerPanel(allowReverseOrientation); 
			
			// The caller's controller reference is stored as given in slot 2.
			printOptionsControllers[2] = contentPrintOptionsController; 
		
			// The Notes panel receives the same attribute set the dialog was built with.
			printOptionsControllers[3] = 
				new Notes_3_ContainerPanel(printRequestAttributeSet, 
						notesConstructionOptions); 
		
			// Slot 4 must hold a PreviewPrintableControlPanel, because getPreviewPanel casts index
			// 4 to that type.
			printOptionsControllers[4] = 
				new PreviewPrintableControlPanel(true); 
			
		}else {//Use specified Locale: 

			// Same slot layout as the null-locale branch, with the locale passed to every built-in
			// panel.
			printOptionsControllers[0] = 
				new General_1_ContainerPanel(locale, false); 

			// The arguments are the locale and the reverse-orientation flag, in that order.
			printOptionsControllers[1] = 
				new PageSetup_1_ContainerPanel(locale, allowReverseOrientation); 

			//Add next container: 
			
			nextPrintOptionsController = contentPrintOptionsController; 
			// Slot 2 holds the content controller in both branches.
			printOptionsControllers[2] = nextPrintOptionsController; 
			
			// Here the locale sits between the attribute set and the construction options.
			printOptionsControllers[3] = 
				new Notes_3_ContainerPanel(printRequestAttributeSet, 
						locale,                                              
						notesConstructionOptions); 

			// Slot 4 must stay the preview panel. getPreviewPanel, show() and setupPrintable all
			// depend on it.
			printOptionsControllers[4] = 
				new PreviewPrintableControlPanel(locale, true); 
			
		}//end if(locale == null) 
		
		//Return initialized identifier: 
		
		return printOptionsControllers; 
		
	}//end createPrintOptionsControllers
	
	/**
	 * Simply returns the {@link PreviewPrintableControlPanel} object
	 *   associated with this {@link SetupContentPreviewPrintDialog}; that is,
	 *   the print options controller at index 4. 
	 */
	
	private PreviewPrintableControlPanel getPreviewPanel() {
		
		// Throws ClassCastException if the controller at index 4 is anything other than a
		// PreviewPrintableControlPanel.
		return (PreviewPrintableControlPanel) 
			getPrintOptionsController(4); 
		
	}//end getPreviewPanel
	
	/**
	 * Configures the associated {@link Printable} object for this 
	 *   {@link SetupContentPreviewPrintDialog}; including setting the 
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

			// Runs after the control state is applied and before the printable is set. It is
			// called only when the preference is on, so otherwise the title stays as passed.
			displayPrintServiceInTitleBar(); 
			
		}//end if
		
		//Set the printable to be viewed: 
		
		setViewPrintable(printable); 
		
	}//end setupPrintable
	
}//end class SetupContentPreviewPrintDialog
