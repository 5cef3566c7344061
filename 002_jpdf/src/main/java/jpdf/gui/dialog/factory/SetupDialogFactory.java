/*
 * Declares how a page setup dialog is built for a printable, with one overload for a frame owner
 * and one for a dialog owner, both taking the same attributes, service and flavor.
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

/**
  * A factory building the page setup dialog for a printable.
  */
public interface SetupDialogFactory {

	/**
	 * Returns the page setup dialog owned by a frame; the printable lets a builder suit the dialog
	 * to its content.
	 */
	public AbstractPrintDialog buildPageSetupDialog(JFrame owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                    PrintService printService, DocFlavor preferredFlavor, Printable printable);

	/**
	 * The dialog-owner counterpart, for a setup opened from another dialog.
	 */
	public AbstractPrintDialog buildPageSetupDialog(JDialog owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                    PrintService printService, DocFlavor preferredFlavor, Printable printable);

} // end SetupDialogFactory interface
