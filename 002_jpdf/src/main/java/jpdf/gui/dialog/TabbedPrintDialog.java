package jpdf.gui.dialog;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JTabbedPane;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.TabPaneContainerPanel;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.printable.AttributeSetPrintable;
import priritec.gui.utility.UniqueMnemonicGenerator;

/**
 * This class provides an implementation of the <code>AbstractPrintDialog</code>
 * class that employs a {@link jpdf.gui.container.TabPaneContainerPanel TabPaneContainerPanel}
 * for containing and presenting printing and page setup options.
 *
 * @see javax.swing.JTabbedPane
 */
public class TabbedPrintDialog extends AbstractPrintDialog {

   /** Focusses the first input component when the dialog opens; show() adds it once. */
   private final FocusOnOpenListener focusOnOpenListener = new FocusOnOpenListener();


   /**
     * Creates a <code>TabbedPrintDialog</code> with preview of the
     * specified printable.
     *
     * @param owner the Frame from which the dialog is displayed
     * @param title the String to display in the dialog's title bar
     * @param printable the printable whose output will be displayed in the preview area
     * @param controllers the PrintOptionsControllers to be included in the dialog
     */
   public TabbedPrintDialog(Frame owner, String title, AttributeSetPrintable printable,
                            PrintOptionsController[] controllers) {
      // Every constructor wraps the controllers in a new TabPaneContainerPanel, which is what lets
      // getTabbedPane cast the options container panel without checking its type.
      super(owner, title, printable, new TabPaneContainerPanel(controllers));

   } // end constructor


   /**
     * Creates a <code>TabbedPrintDialog</code> with the specified locale and print service.
     *
     * @param owner the Frame from which the dialog is displayed
     * @param title the String to display in the dialog's title bar
     * @param minPreviewSize The minimum size for the preview panel.
     * @param currentLocale The locale to be used by the dialog.
     * @param attributes The print request attributes.
     * @param printService The <code>PrintService</code> to be used by the print dialog.
     * @param preferredFlavor The <code>DocFlavor</code> to utilize as the preferred flavor.
     * @param controllers the PrintOptionsControllers to be included in the dialog
     * @param pageSpaceActivator The object passed on to the superclass as the page space activator.
     */
   public TabbedPrintDialog(Frame owner, String title, Dimension minPreviewSize, Locale currentLocale,
                            PrintRequestAttributeSet attributes, PrintService printService, DocFlavor preferredFlavor,
                            PrintOptionsController[] controllers, Object pageSpaceActivator) {
      super(owner, title, minPreviewSize, currentLocale, attributes, printService,
            preferredFlavor, new TabPaneContainerPanel(controllers), pageSpaceActivator);

   } // end constructor


   /**
     * Creates a <code>TabbedPrintDialog</code> with the specified locale and print service.
     *
     * @param owner the Frame from which the dialog is displayed
     * @param title the String to display in the dialog's title bar
     * @param minPreviewSize The minimum size for the preview panel.
     * @param currentLocale The locale to be used by the dialog.
     * @param attributes The print request attributes.
     * @param printService The <code>PrintService</code> to be used by the print dialog.
     * @param preferredFlavor The <code>DocFlavor</code> to utilize as the preferred flavor.
     * @param controllers the PrintOptionsControllers to be included in the dialog
     * @param pageSpaceActivator The object passed on to the superclass as the page space activator.
     * @param scrollableTabs The flag passed to the <code>TabPaneContainerPanel</code> built
     * for this dialog.
     */
   public TabbedPrintDialog(Frame owner, String title, Dimension minPreviewSize, Locale currentLocale,
                            PrintRequestAttributeSet attributes, PrintService printService, DocFlavor preferredFlavor,
                            PrintOptionsController[] controllers, Object pageSpaceActivator, boolean scrollableTabs) {
      // The scrollableTabs flag goes only to the container panel. The superclass gets the same
      // arguments as in the nine-argument form.
      super(owner, title, minPreviewSize, currentLocale, attributes, printService,
            preferredFlavor, new TabPaneContainerPanel(controllers, scrollableTabs), pageSpaceActivator);

   } // end constructor


   /**
     * Creates a <code>TabbedPrintDialog</code> with preview of the
     * specified printable.
     *
     * @param owner the Dialog from which the dialog is displayed
     * @param title the String to display in the dialog's title bar
     * @param printable the printable whose output will be displayed in the preview area
     * @param controllers the PrintOptionsControllers to be included in the dialog
     */
   public TabbedPrintDialog(Dialog owner, String title, AttributeSetPrintable printable,
                            PrintOptionsController[] controllers) {
      super(owner, title, printable, new TabPaneContainerPanel(controllers));

   } // end constructor


   /**
     * Creates a <code>TabbedPrintDialog</code> with the specified locale and print service.
     *
     * @param owner the Dialog from which the dialog is displayed
     * @param title the String to display in the dialog's title bar
     * @param minPreviewSize The minimum size for the preview panel.
     * @param currentLocale The locale to be used by the dialog.
     * @param attributes The print request attributes.
     * @param printService The <code>PrintService</code> to be used by the print dialog.
     * @param preferredFlavor The <code>DocFlavor</code> to utilize as the preferred flavor.
     * @param controllers the PrintOptionsControllers to be included in the dialog
     * @param pageSpaceActivator The object passed on to the superclass as the page space activator.
     */
   public TabbedPrintDialog(Dialog owner, String title, Dimension minPreviewSize, Locale currentLocale,
                            PrintRequestAttributeSet attributes, PrintService printService, DocFlavor preferredFlavor,
                            PrintOptionsController[] controllers, Object pageSpaceActivator) {
      super(owner, title, minPreviewSize, currentLocale, attributes, printService,
            preferredFlavor, new TabPaneContainerPanel(controllers), pageSpaceActivator);

   } // end constructor


   /**
     * Creates a <code>TabbedPrintDialog</code> with the specified locale and print service.
     *
     * @param owner the Dialog from which the dialog is displayed
     * @param title the String to display in the dialog's title bar
     * @param minPreviewSize The minimum size for the preview panel.
     * @param currentLocale The locale to be used by the dialog.
     * @param attributes The print request attributes.
     * @param printService The <code>PrintService</code> to be used by the print dialog.
     * @param preferredFlavor The <code>DocFlavor</code> to utilize as the preferred flavor.
     * @param controllers the PrintOptionsControllers to be included in the dialog
     * @param pageSpaceActivator The object passed on to the superclass as the page space activator.
     * @param scrollableTabs The flag passed to the <code>TabPaneContainerPanel</code> built
     * for this dialog.
     */
   public TabbedPrintDialog(Dialog owner, String title, Dimension minPreviewSize, Locale currentLocale,
                            PrintRequestAttributeSet attributes, PrintService printService, DocFlavor preferredFlavor,
                            PrintOptionsController[] controllers, Object pageSpaceActivator, boolean scrollableTabs) {
      super(owner, title, minPreviewSize, currentLocale, attributes, printService,
            preferredFlavor, new TabPaneContainerPanel(controllers, scrollableTabs), pageSpaceActivator);

   } // end constructor


   /**
     * Shows the print dialog, assigning mnemonics and packing it on first display.
     */
   @Override
   public void show() {
      // A new generator is made on each show, so mnemonics are assigned again every time. The
      // button panel is handled before the tabbed pane, and all of this runs before any pack.
      UniqueMnemonicGenerator mnemonicGenerator = new UniqueMnemonicGenerator(30);
      JTabbedPane tabbedPane = getTabbedPane();
      mnemonicGenerator.assignPanelMnemonics(getButtonPanel());
      mnemonicGenerator.assignTabbedPaneMnemonics(tabbedPane);

      // Force pack only after mnemonics assignment.
      if (getWidth() == 0) {
         // A width of zero means the dialog has never been sized, so the packs run only on the
         // first show. Later shows keep whatever size the dialog already has.
         this.pack();
         // The hook runs between the packs. The first pack gives it laid-out sizes to work from,
         // and the second pack lays the dialog out again around whatever the hook changed.
         this.resizeAfterFirstPack();
         this.pack();
      }
      // The listener removes itself in windowOpened, so each listener acts at most once.
      // The one listener is added once, so repeated shows do not pile up listeners.
      removeWindowListener(focusOnOpenListener);
      addWindowListener(focusOnOpenListener);
      // This is called last so that mnemonics, size and the focus listener are all in place before
      // the window becomes visible and windowOpened is fired.
      super.show();

   } // end show()


   /**
     * Hook invoked between the two packs on first display; does nothing by default.
     */
   protected void resizeAfterFirstPack() {

   } // end resizeAfterFirstPack()


	/**
     * Returns an embeddable instance of <code>PreviewPrintableControlPanel</code> for
	  * inclusion in the preview panel of this print dialog.
	  *
	  * @return An embeddable instance of <code>PreviewPrintableControlPanel</code> for
	  * inclusion in the preview panel of this print dialog.
	  */
	protected static PreviewPrintableControlPanel createPreviewControlPanel() {
		// Because this method is static, it can be called while a dialog is still being built, for
		// example to supply a preview control panel to a constructor.
		return PreviewPrintableControlPanel.createEmbeddableInstance(getAttributeSetUpdateObserver(), true);
		
	} // end createPreviewControlPanel()


	/**
	  * Returns the <code>JTabbedPane</code> contained with the
	  * <code>TabPaneContainerPanel</code> currently being used as the
	  * options container panel for this dialog and therefore the container
	  * hierarchy associated with the mnemonic assigneable components.
     *
     * @return The <code>JTabbedPane</code> contained with the
     * <code>TabPaneContainerPanel</code> currently being used as the
     * options container panel for this dialog.
	  *
	  * @see priritec.gui.utility.UniqueMnemonicGenerator#assignTabbedPaneMnemonics(JTabbedPane)
	  */
	protected JTabbedPane getTabbedPane() {
      // This cast holds only while the options container panel is the TabPaneContainerPanel passed
      // by the constructors. Any other panel type fails here with ClassCastException, and show()
      // calls this on every display.
      TabPaneContainerPanel tabPaneContainer = (TabPaneContainerPanel) getPrintOptionsContainerPanel();
		return tabPaneContainer.getTabbedPane();

	} // end getTabbedPane()


   /**
     * Gives focus to the first input component of the selected tab
     * when the dialog is opened.
     */
   final static class FocusOnOpenListener extends WindowAdapter {

      /**
        * Constructs a <code>FocusOnOpenListener</code>.
        */
      private FocusOnOpenListener() {}

      /**
        * Makes first focusable component of the tabbed print dialog
        * focused on open.
        */
      @Override
      public final void windowOpened(WindowEvent e) {
         // The source is the window this listener was added to, and only show() adds it, always to
         // a TabbedPrintDialog.
         TabbedPrintDialog printDialog = (TabbedPrintDialog) e.getSource();
         JTabbedPane tabbedPane = printDialog.getTabbedPane();

         // Focus goes to the currently selected tab, which need not be the first one.
         TabPaneContainerPanel.focusOnFirstInputComponent(tabbedPane.getSelectedComponent());

         // Only do this on the first open.
         printDialog.removeWindowListener(this);

      } // end windowOpened(WindowEvent)

   } // end class FocusOnOpenListener


} // end TabbedPrintDialog class
