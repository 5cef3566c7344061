package jpdf.wrap;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.AttributeSetUtilities;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.PrinterInfo;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterMakeAndModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import priritec.gui.dialog.StandardDialog;

/**
 * Presents a wrapped print service under its own name, with its own copy of the attributes. Print
 * jobs still go to the wrapped service.
 */
public class AliasPrintServiceWrapper extends PrintServiceWrapper {
	private final PrintServiceAttributeSet attributes;
	private final String name;
	private ServiceUIFactory serviceUIFactory                   = null;

	public AliasPrintServiceWrapper(String name, PrintService printService) {
		super(printService);
		this.name = name;
		// Copies the wrapped service's attributes so that the setters below change only this
		// alias.
		this.attributes = new HashPrintServiceAttributeSet(printService.getAttributes());
		this.setServiceUIFactory(printService.getServiceUIFactory());
	}//end constructor

	public void addAttribute(PrintServiceAttribute printServiceAttribute) {
		this.attributes.add(printServiceAttribute);
	}//end method addAttribute

	/**
	 * Looks up the local copy, so overridden values are returned instead of the wrapped service's.
	 */
	public PrintServiceAttribute getAttribute(Class category) {
		return (PrintServiceAttribute)this.attributes.get(category);
	}//end method getAttribute

	public PrintServiceAttributeSet getAttributes() {
		// Callers cannot modify the set, but later setter calls still show through the view.
		return AttributeSetUtilities.unmodifiableView(this.attributes);
	}//end method getAttributes

	public String getName() {
		return this.name;
	}//end method getName

	public ServiceUIFactory getServiceUIFactory() {
		return this.serviceUIFactory;
	}//end method getServiceUIFactory

	/**
	 * Compares by alias name only, so two aliases with the same name are equal even if they wrap
	 * different services.
	 */
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(obj.getClass() != this.getClass()) return false;
		AliasPrintServiceWrapper other = (AliasPrintServiceWrapper)obj;
		return this.name.equals(other.getName());
	}//end method equals

	public void setPrinterAcceptingJobs(boolean accepting) {
		// An attribute set holds one value per category, so this replaces any earlier accepting
		// state.
		this.attributes.add(accepting? PrinterIsAcceptingJobs.ACCEPTING_JOBS: PrinterIsAcceptingJobs.NOT_ACCEPTING_JOBS);
	}//end method setPrinterAcceptingJobs

	public void setPrinterInfo(String printerInfo) {
		// A null locale makes the text attribute use the default locale.
		this.attributes.add(new PrinterInfo(printerInfo, null));
	}//end method setPrinterInfo

	public void setPrinterMakeAndModel(String makeAndModel) {
		this.attributes.add(new PrinterMakeAndModel(makeAndModel, null));
	}//end method setPrinterMakeAndModel

	public void setServiceUIFactory(ServiceUIFactory serviceUIFactory) {
		this.serviceUIFactory = serviceUIFactory;
	}//end method setServiceUIFactory

	public void setTestServiceUIFactory() {
		// The factory gets this alias, so its dialog title uses the alias name and not the wrapped
		// service's name.
		setServiceUIFactory(new BasicServiceUIFactory(this));
	}//end method setTestServiceUIFactory

	public String toString() {
		return new StringBuilder("Alias : ").append(this.name).toString();
	}//end method toString

	public static class BasicServiceUIFactory extends ServiceUIFactory {
		/** The Print Service that this Service UI Factory is attached to. */
		protected final PrintService PRINT_SERVICE;

		public BasicServiceUIFactory(final PrintService PRINT_SERVICE) {
			this.PRINT_SERVICE = PRINT_SERVICE;
		}//end constructor

		public Object getUI(final int ROLE, final String UI_CLASS_NAME) {
			// Only the two class names from getUIClassNamesForRole are accepted; any other name
			// throws.
			if("javax.swing.JDialog".equals(UI_CLASS_NAME))
				return createDialogUi(ROLE);
			else if("javax.swing.JComponent".equals(UI_CLASS_NAME))
				return createPanelUi(ROLE);
			else throw new IllegalArgumentException("Invalid UI Class Name: " + UI_CLASS_NAME + "\nThis Service UI Factory supports only the following UI Class Names:\n   javax.swing.JDialog and javax.swing.JComponent");
		}//end method getUI

		public String[] getUIClassNamesForRole(final int ROLE) {
			return new String[] {"javax.swing.JDialog", "javax.swing.JComponent"};
		}//end method getUIClassNamesForRole

		protected JDialog createDialogUi(final int ROLE) {
			// Determine the Size of the Dialog.
			final Dimension DIALOG_SIZE = new Dimension(300, 150);

			// Determine the Title of the Dialog.
			final String DIALOG_TITLE = PRINT_SERVICE.getName() + " Properties";

			// The dialog needs an owner window, so this throws unless the active window is a
			// Dialog or a Frame.
			final Window ACTIVE_WINDOW = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
			final StandardDialog DIALOG;

			// Create a Dialog linked to the Active Window that is a Dialog.
			if(ACTIVE_WINDOW instanceof Dialog)
				DIALOG = new StandardDialog((Dialog)ACTIVE_WINDOW, DIALOG_TITLE, DIALOG_SIZE, true, WindowConstants.DISPOSE_ON_CLOSE);
			// Create a Dialog linked to the Active Window that is a Frame.
			else if(ACTIVE_WINDOW instanceof Frame)
				DIALOG = new StandardDialog((Frame)ACTIVE_WINDOW, DIALOG_TITLE, DIALOG_SIZE, true, WindowConstants.DISPOSE_ON_CLOSE);
			else throw new IllegalStateException("A Dialog or Frame must be the Active Window.");


			// Add the User Interface to the Dialog.
			DIALOG.getContentPane().add(createPanelUi(ROLE));

			// Return the Dialog/User Interface.
			return DIALOG;
		}//end method createDialogUi

		protected JPanel createPanelUi(final int ROLE) {
			final JPanel PANEL = new JPanel();
			PANEL.add(new JLabel("Test Print Service Properties"));
			return PANEL;
		}//end method createPanelUi

	}//end inner class BasicServiceUIFactory

}//end class AliasPrintServiceWrapper
