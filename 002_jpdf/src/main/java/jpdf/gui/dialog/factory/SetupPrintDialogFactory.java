package jpdf.gui.dialog.factory;

import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JDialog;
import javax.swing.JFrame;

import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.SetupDialog;

/**
  * The standard factory: a {@link jpdf.gui.dialog.SetupDialog SetupDialog} for
  * the page setup and a {@link jpdf.gui.dialog.PrintDialog PrintDialog} for printing.
  */
public class SetupPrintDialogFactory extends AbstractSetupPrintDialogFactory {

	/**
	 * The printable is not shown by this setup dialog.
	 */
	public AbstractPrintDialog buildPageSetupDialog(JFrame owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                    PrintService printService, DocFlavor preferredFlavor, Printable printable) {
		return new SetupDialog(owner, currentLocale, attributes, printService, preferredFlavor);
	}

	public AbstractPrintDialog buildPageSetupDialog(JDialog owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                    PrintService printService, DocFlavor preferredFlavor, Printable printable) {
		return new SetupDialog(owner, currentLocale, attributes, printService, preferredFlavor);
	}

} // end SetupPrintDialogFactory class
