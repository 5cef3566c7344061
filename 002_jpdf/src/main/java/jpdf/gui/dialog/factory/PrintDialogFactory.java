package jpdf.gui.dialog.factory;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JDialog;
import javax.swing.JFrame;

import jpdf.gui.dialog.AbstractPrintDialog;

/**
  * A factory building the print dialog shown before a print job.
  */
public interface PrintDialogFactory {

	/**
	 * Returns the print dialog, or <code>null</code> if this factory builds none
	 * and printing goes ahead without asking.
	 */
	public AbstractPrintDialog buildPrintDialog(JFrame owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                PrintService printService, DocFlavor preferredFlavor);

	/**
	 * @see #buildPrintDialog(JFrame, Locale, PrintRequestAttributeSet, PrintService, DocFlavor)
	 */
	public AbstractPrintDialog buildPrintDialog(JDialog owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                PrintService printService, DocFlavor preferredFlavor);

	/**
	 * Returns whether <code>buildPrintDialog</code> builds a dialog.
	 */
	public boolean isPrintDialogBuilt();

} // end PrintDialogFactory interface
