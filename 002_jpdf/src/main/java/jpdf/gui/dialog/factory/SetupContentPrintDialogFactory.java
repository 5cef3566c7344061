/*
 * Builds page setup dialogs through SetupContentDialog.createPrintableContentDialog and hands the
 * printable on, so the dialog it builds can depend on what will be printed. The two overloads
 * differ only in the type of the owner window, and each forwards all of its arguments unchanged.
 */
package jpdf.gui.dialog.factory;

import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JDialog;
import javax.swing.JFrame;

import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.SetupContentDialog;

/**
  * Builds a {@link jpdf.gui.dialog.SetupContentDialog SetupContentDialog}, whose
  * content tab suits the kind of printable, for the page setup.
  */
public class SetupContentPrintDialogFactory extends AbstractSetupPrintDialogFactory {

	/**
	 * SetupPrintDialogFactory ignores the printable, but here it is passed on to the dialog.
	 */
	public AbstractPrintDialog buildPageSetupDialog(JFrame owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                    PrintService printService, DocFlavor preferredFlavor, Printable printable) {
		return SetupContentDialog.createPrintableContentDialog(owner, currentLocale, attributes, printService,
		                                                       preferredFlavor, printable);
	}

	/**
	 * Same as the frame overload, for a dialog owner.
	 */
	public AbstractPrintDialog buildPageSetupDialog(JDialog owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                    PrintService printService, DocFlavor preferredFlavor, Printable printable) {
		return SetupContentDialog.createPrintableContentDialog(owner, currentLocale, attributes, printService,
		                                                       preferredFlavor, printable);
	}

} // end SetupContentPrintDialogFactory class
