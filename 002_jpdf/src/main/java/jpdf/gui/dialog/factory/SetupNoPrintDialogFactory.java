package jpdf.gui.dialog.factory;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JDialog;
import javax.swing.JFrame;

import jpdf.gui.dialog.AbstractPrintDialog;

/**
  * Builds the standard page setup dialog but no print dialog: printing goes
  * ahead on the selected print service without asking.
  */
public class SetupNoPrintDialogFactory extends SetupPrintDialogFactory {

	/**
	 * @return Always <code>false</code>.
	 */
	@Override
	public boolean isPrintDialogBuilt() {
		return false;
	}

	/**
	 * @return Always <code>null</code>.
	 */
	@Override
	public AbstractPrintDialog buildPrintDialog(JFrame owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                PrintService printService, DocFlavor preferredFlavor) {
		return null;
	}

	/**
	 * @return Always <code>null</code>.
	 */
	@Override
	public AbstractPrintDialog buildPrintDialog(JDialog owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                PrintService printService, DocFlavor preferredFlavor) {
		return null;
	}

} // end SetupNoPrintDialogFactory class
