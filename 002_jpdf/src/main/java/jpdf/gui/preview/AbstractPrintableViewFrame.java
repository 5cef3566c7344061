package jpdf.gui.preview;

import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.Unscalable;
import jpdf.gui.PrintableViewer;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.manage.PrintManager;
import jpdf.printable.AttributeSetPrintable;

/**
 * Abstract base class for a window designed for a <code>Printable</code> object to be displayed within. If the
 * 	<code>Printable</code> implements the <code>AttributeSetPrintable</code> interface, it will automatically be
 * 	provided with an attribute set.
 */
public abstract class AbstractPrintableViewFrame extends AbstractViewFrame {
// fields
	private final Printable PRINTABLE;
	/**
	 * Stays null until createOrientationSelectionPanel is called; getOrientationSelectionPanel
	 * then returns null.
	 */
	private ViewWindowAdministrator.OrientationSelectionPanel orientationSelectionPanel = null;
	
// constructor
	/**
	 * Constructor for specifying a preview panel, a <code>Printable</code> object and its
	 * 	<code>PrintRequestAttributeSet</code>.
	 * @param title Title to display
	 * @param locale Current locale
	 * @param viewer Display panel for this viewer
	 * @param printable Material to display
	 * @param attributeSet Attribute set to use
	 * @param printService Print service to initially install
	 * @param docFlavor Document flavor to use
	 * @see AttributeSetPrintable
	 */
	public AbstractPrintableViewFrame(
		String title, Locale locale, AbstractViewControlPanel viewer, Printable printable,
		PrintRequestAttributeSet attributeSet, PrintService printService, DocFlavor docFlavor) {
		
		// invoke superclass constructor
		super(title, locale, viewer, attributeSet, printService, docFlavor);
		
		// save the printable
		PRINTABLE = printable;
		
		// get a reference to the attribute set
		attributeSet = INFO_HOLDER.getAttributeSet();
		
		// set the printable's attribute set
		if (printable instanceof AttributeSetPrintable)
			((AttributeSetPrintable)printable).setAttributeSet(attributeSet);
		
		// update the viewer
		if (viewer instanceof PrintableViewer)
			((PrintableViewer)viewer).setPrintable(printable);
	}

// accessor
	/**
	 * Gets the material being displayed.
	 * @return (<code>Printable</code>) the printable material being displayed
	 */
	public Printable getPrintable() {
		return PRINTABLE;
	}
	
// protected methods
	/**
	 * Creates the orientation selection panel.
	 * @param locale Current locale
	 * @param shouldReverseLanscape Boolean flag indicating whether to reverse the sense
	 * 	of the landscape option
	 * @return (<code>OrientationSelectionPanel</code>) the newly created orientation
	 * 	selection panel
	 */
	protected ViewWindowAdministrator.OrientationSelectionPanel createOrientationSelectionPanel(
		Locale locale, boolean shouldReverseLanscape) {
		
		// The created panel is kept so that page setup handling can refresh it later; calling this
		// again replaces the kept panel.
		return (orientationSelectionPanel =
			new ViewWindowAdministrator.OrientationSelectionPanel(this, locale, shouldReverseLanscape));
	}
	
	/**
	 * Gets the orientation selection panel.
	 * @return (<code>OrientationSelectionPanel</code>) orientation selection panel,
	 * 	or <code>null</code> if no orientation selection panel instantiated
	 */
	protected ViewWindowAdministrator.OrientationSelectionPanel getOrientationSelectionPanel() {
		return orientationSelectionPanel;
	}
	
	/**
	 * Invoked when the page setup action is activated.
	 * @param dialog Print dialog used for managing the page setup panel
	 */
	@Override
	protected void handlePageSetupActionButtonPress(AbstractPrintDialog dialog) {
		// The superclass handling runs first, so the orientation panel refreshes only after
		// whatever that handling changed.
		super.handlePageSetupActionButtonPress(dialog);

		// notify the orientation selection panel, if applicable
		ViewWindowAdministrator.OrientationSelectionPanel selectionPanel;
		// Null when this frame never created an orientation selection panel.
		if ((selectionPanel = getOrientationSelectionPanel()) != null)
			selectionPanel.updateSelection();
	}
	
	/**
	 * Prepares a dialog to be used for the page setup panel.
	 * @return (<code>AbstractPrintDialog</code>) dialog prepared for use
	 */
	@Override
	protected AbstractPrintDialog preparePageSetupDialog() {
		// The superclass prepares the dialog; this only hides the scale controls for Unscalable
		// material.
		AbstractPrintDialog dialog = super.preparePageSetupDialog();

		// this printable cannot be scaled if it is unscalable
		if (PRINTABLE instanceof Unscalable)
			dialog.setScaleControlsVisible(false);

		return dialog;
	}
	
	/**
	 * Prints the displayed material.
	 * @param shouldShowPrintDialog Boolean flag indicating whether to display a 
	 * 	print dialog panel
	 */
	@Override
	protected void printDisplayedMaterial(boolean shouldShowPrintDialog) {
		// Prints with INFO_HOLDER, the same holder whose attribute set the constructor gave to an
		// AttributeSetPrintable, so the print uses the settings the preview showed.
		PrintManager.printPrintable(PRINTABLE, INFO_HOLDER, shouldShowPrintDialog);
	}
}
