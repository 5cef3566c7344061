package jpdf.gui.dialog.factory;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JDialog;
import javax.swing.JFrame;

import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.PrintDialog;

/**
  * This abstract base class provides the top-level implementation foundation
  * for <code>PrintDialogFactory</code> implementations.  It acts as the
  * <em>product creator</em> for a desired print dialog implementation
  * presented by derivative factories.
  *
  * @see jpdf.gui.dialog.AbstractPrintDialog
  */
public abstract class AbstractSetupPrintDialogFactory implements PrintDialogFactory, SetupDialogFactory {


   // Field.
   /** Whether to include a tab for page setup and print layout options in dialog built by this factory. */
   private boolean includePrintLayoutTab = true;


	/**
     * Returns whether this factory builds a print dialog.
	  *
	  * @return Always <code>true</code>.
	  */
	public boolean isPrintDialogBuilt() {
		// This factory always produces a print dialog, so callers need not test this before
		// calling buildPrintDialog.
		return true;

	} // end isPrintDialogBuilt()


	/**
     * Returns a new instance of the <code>PrintDialog</code> implementation
	  * offered by this factory.
     *
     * @param owner The parent <code>JFrame</code> to which the produced print
     * dialog is attached.
     * @param currentLocale The locale to be used by the print dialog.
     * @param attributes The print request attributes.
     * @param printService The <code>PrintService</code> to be used by the print dialog built by
     * this factory.
     * @param preferredFlavor The <code>DocFlavor</code> to utilize as the preferred flavor
     * for the print dialog built by this factory.
	  *
	  * @return A new instance of <code>AbstractPrintDialog</code> implemented
	  * by this factory, {@link jpdf.gui.dialog.PrintDialog PrintDialog}.<br>
	  *
	  * @see jpdf.gui.dialog.PrintDialog
	  */
	public AbstractPrintDialog buildPrintDialog(JFrame owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                PrintService printService, DocFlavor preferredFlavor) {
      // The flag is read when the dialog is built. Changing it later affects only dialogs built
      // afterwards, not ones already returned.
      return new PrintDialog(owner, currentLocale, attributes, printService, preferredFlavor,
                             isToIncludePrintLayoutTab());

   } // end buildPrintDialog(JFrame, Locale, PrintRequestAttributeSet, PrintService, DocFlavor)


	/**
     * Returns a new instance of the <code>PrintDialog</code> implementation
	  * offered by this factory.
     *
     * @param owner The parent <code>JDialog</code> to which the produced dialog is attached.
     * @param currentLocale The locale to be used by the print dialog.
     * @param attributes The print request attributes.
     * @param printService The <code>PrintService</code> to be used by the print dialog built by
     * this factory.
     * @param preferredFlavor The <code>DocFlavor</code> to utilize as the preferred flavor
     * for the print dialog built by this factory.
	  *
	  * @return A new instance of <code>AbstractPrintDialog</code> implemented
	  * by this factory, {@link jpdf.gui.dialog.PrintDialog PrintDialog}.
	  *
	  * @see jpdf.gui.dialog.PrintDialog
	  */
	public AbstractPrintDialog buildPrintDialog(JDialog owner, Locale currentLocale, PrintRequestAttributeSet attributes,
                                                PrintService printService, DocFlavor preferredFlavor) {
      // This follows the same rule as the JFrame form: the layout-tab flag in effect at the moment
      // of the call is the one passed.
      return new PrintDialog(owner, currentLocale, attributes, printService, preferredFlavor,
                             isToIncludePrintLayoutTab());
		
	} // end buildPrintDialog(JDialog, Locale, PrintRequestAttributeSet, PrintService, DocFlavor)


   /**
     * Returns whether calls to subsequent calls to <code>buildPrintDialog()</code>
     * should include a tab for page setup and print layout options.
     *
     * @return <code>true</code> if calls to subsequent calls to <code>buildPrintDialog()</code>
     * should include a tab for page setup and print layout options.
     * <code>false</code> otherwise.
     */
   public boolean isToIncludePrintLayoutTab() {
      // This is true until setToIncludePrintLayoutTab(false) is called.
      return this.includePrintLayoutTab;

   } // end isToIncludePrintLayoutTab()


   /**
     * Specifies whether calls to subsequent calls to <code>buildPrintDialog()</code>
     * should include a tab for page setup and print layout options.
     *
     * @param include <code>true</code> if calls to subsequent calls to
     * <code>buildPrintDialog()</code> should build the respective print
     * dialog with a tab for page setup and print layout options.
     * <code>false</code> otherwise.
     */
   public void setToIncludePrintLayoutTab(boolean include) {
      // Only later buildPrintDialog calls see the new value. Dialogs that already exist keep what
      // they were built with.
      this.includePrintLayoutTab = include;

   } // end setToIncludePrintLayoutTab(boolean)


} // end AbstractSetupPrintDialogFactory class
