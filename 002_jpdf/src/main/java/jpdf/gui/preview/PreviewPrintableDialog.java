package jpdf.gui.preview;

import java.awt.Frame;
import java.awt.print.Printable;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.manage.PrintManager;
import jpdf.printable.AttributeSetPrintable;

import priritec.gui.layout.RowLayout;

/**
 * Dialog for displaying multipage previews from object implementing the <code>java.awt.print.Printable</code> interface.
 * This dialog differs from its counterpart {@link PreviewPageableDialog} in that the only way to determine the number
 * of pages in a given preview is at run time as the pages are navigated.
 * <p>
 * The following illustrates instantiation and use of a preview dialog.
 * <pre>
 * ...
 * {
 *   &nbsp;  ...
 *   &nbsp;  Frame parentFrame = ...
 *   &nbsp;  AttributeSetPrintable previewPrintable = new SomePrintable(...);
 *   &nbsp;  PreviewPrintableDialog previewDialog = 
 *   &nbsp;      new PreviewPrintableDialog(parentFrame, previewPrintable);
 *   &nbsp;  ...
 *   &nbsp;  previewDialog.setVisible(true);
 *   &nbsp;  ...
 * }
 *   ...
 * </pre>
 * </p>
 * <p>
 * Related classes:
 * <ul>
 * <li>{@link AbstractPrintableViewDialog}</li>
 * <li>{@link PreviewPrintableControlPanel}</li>
 * </ul>
 * </p>
 * 
 * @see AbstractPrintableViewDialog
 * @see PreviewPrintableControlPanel
 * 
 */
@SuppressWarnings("serial")
public class PreviewPrintableDialog extends AbstractPrintableViewDialog
{
  /**
   * Zoom state shared by every instance of this dialog. The static setters change it, constructors
   * apply it, and show() stores the panel's state back into it.
   */
  private static final AbstractPreviewControlPanel.ControlState controlState = new AbstractPreviewControlPanel.ControlState(1.0f);
  
  
  /**
   * Creates a new instance with a default window title, document flavor, and default printer.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param previewPrintable
   *          the <code>Printable</code> to display
   */
  public PreviewPrintableDialog(Frame parentFrame, AttributeSetPrintable previewPrintable)
  {
    // Shows both the orientation selector and the operations panel.
    this(parentFrame, previewPrintable, true, true);
  }
  
  
  /**
   * Creates a new instance with a default window title, document flavor, and default printer.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param previewPrintable
   *          the <code>Printable</code> to display
   * @param showOrientationSelectionPanel
   *          if true show built in orientation selector
   * @param showOperationsPanel
   *          if true show built in operations menu
   */
  public PreviewPrintableDialog(Frame parentFrame, AttributeSetPrintable previewPrintable,
                                boolean showOrientationSelectionPanel, boolean showOperationsPanel)
  {
    // The locale, print service and flavor come from defaults, and the attribute set comes from
    // the printable itself. This is why this constructor requires an AttributeSetPrintable.
    this(parentFrame, ViewWindowAdministrator.createPreviewTitle(previewPrintable), Locale.getDefault(),
         previewPrintable, previewPrintable.getAttributeSet(), PrintManager.getDefaultPrintService(), 
         DocFlavor.SERVICE_FORMATTED.PRINTABLE, showOrientationSelectionPanel, showOperationsPanel);
  }
  
  
  /**
   * Creates a new instance using the specified parent, printable, and printer.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param locale
   *          the locale for localizing the preview control panel
   * @param previewPrintable
   *          the <code>Printable</code> to display
   * @param attributeSet
   *            the <code>AttributeSet</code> for initializing sizing options
   * @param printService
   *          specifies a default printer
   * @param flavor
   *          the document flavor
   */
  public PreviewPrintableDialog(Frame parentFrame, Locale locale, Printable previewPrintable, PrintRequestAttributeSet attributeSet,
                                PrintService printService, DocFlavor flavor)
  {
    // Shows both toolbar panels and uses a title derived from the printable.
    this(parentFrame, ViewWindowAdministrator.createPreviewTitle(previewPrintable), locale, previewPrintable,
         attributeSet, printService, flavor, true, true);
  }
  
  
  /**
   * Creates a new instance using the specified parent, printable, and printer.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param locale
   *          the locale for localizing the preview control panel
   * @param previewPrintable
   *          the <code>Printable</code> to display
   * @param attributeSet
   *            the <code>AttributeSet</code> for initializing sizing options
   * @param printService
   *          specifies a default printer
   * @param flavor
   *          the document flavor
   * @param showOrientationSelectionPanel
   *          if true show built in orientation selector
   * @param showOperationsPanel
   *          if true show built in operations menu
   */
  public PreviewPrintableDialog(Frame parentFrame, Locale locale, Printable previewPrintable, PrintRequestAttributeSet attributeSet,
                                PrintService printService, DocFlavor flavor, boolean showOrientationSelectionPanel,
                                boolean showOperationsPanel)
  {
    // Supplies a title derived from the printable and passes everything else through unchanged.
    this(parentFrame, ViewWindowAdministrator.createPreviewTitle(previewPrintable), locale, previewPrintable,
         attributeSet, printService, flavor, showOrientationSelectionPanel, showOperationsPanel);
  }
  
  
  /**
   * Creates a new instance using the specified parent, printable, and printer.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param title
   *          the title to display in the title bar of the dialog
   * @param locale
   *          the locale for localizing the preview control panel
   * @param previewPrintable
   *          the <code>Printable</code> to display
   * @param attributeSet
   *            the <code>AttributeSet</code> for initializing sizing options
   * @param printService
   *          specifies a default printer
   * @param flavor
   *          the document flavor
   * @param showOrientationSelectionPanel
   *          if true show built in orientation selector
   * @param showOperationsPanel
   *          if true show built in operations menu
   */
  public PreviewPrintableDialog(Frame parentFrame, String title, Locale locale, Printable previewPrintable, PrintRequestAttributeSet attributeSet,
                                PrintService printService, DocFlavor flavor, boolean showOrientationSelectionPanel, boolean showOperationsPanel)
  {
    // The control panel is created from the locale alone, and the printable goes to the
    // superclass. The cast below relies on the factory returning an AbstractPreviewControlPanel.
    super(parentFrame, title, locale, ViewWindowAdministrator.createPreviewPrintableControlPanel(locale), previewPrintable,
          attributeSet, printService, flavor);
    
    AbstractPreviewControlPanel controlPanel = (AbstractPreviewControlPanel)getViewControlPanel();
    
    // Each new dialog starts from the shared zoom state.
    controlPanel.setControlState(controlState);
    
    // The orientation selector is added as a separate toolbar component ahead of the operations
    // panel. The same flag is still passed to createToolBarOperationsPanel.
    if(showOrientationSelectionPanel)
    {
      controlPanel.addToolBarComponent(createOrientationSelectionPanel(locale, true), true, true);
    }
    
    JPanel panel = createToolBarOperationsPanel(locale, new RowLayout(SwingConstants.LEFT, 2), showOrientationSelectionPanel, showOperationsPanel);
    controlPanel.addToolBarComponent(panel, true, true);
    // The operations panel also serves as the source for the toolbar popup menu.
    addToolBarPopupMenu(panel);
  }

  
  /**
   * Creates a default instance.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param previewPrintable
   *          the <code>Printable</code> to display
   * @param showOrientationSelectionPanel
   *          if true show built in orientation selector
   * @param showOperationsPanel
   *          if true show built in operations menu
   */
  public static PreviewPrintableDialog createDefaultInstance(Frame parentFrame, Printable previewPrintable,
                                                             boolean showOrientationSelectionPanel, boolean showOperationsPanel)
  {
    // Uses PrintManager's default attributes rather than the printable's own, so any Printable can
    // be previewed, not only an AttributeSetPrintable.
    return(new PreviewPrintableDialog(parentFrame, ViewWindowAdministrator.createPreviewTitle(previewPrintable), Locale.getDefault(),
                                      previewPrintable, PrintManager.getDefaultPrintAttributes(),
                                      PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE,
                                      showOrientationSelectionPanel, showOperationsPanel));
  }
  
  
  /**
   * Stores a zoom factor to be used for all instances of this class. This factor
   * will be applied when the dialog is made visible, as long as the dialog is currently 
   * not configured to reflect the zoomed to fit state.
   * 
   * @param scale
   *          the zoom factor to be used when the dialog is made visible
   */
  public static void setZoomFactor(float scale)
  {
    // Changes the state shared by all instances. Dialogs pick it up when they are made visible.
    controlState.zoomFactor = scale;
  }
  
  
  /**
   * Stores a zoom state to be used for all instances of this class. The setting
   * will be applied when the dialog is made visible.
   * 
   * @param fit
   *          specifies whether to fit an image to the window whenever an image is
   *          to be viewed
   */
  public static void setZoomToFit(boolean fit)
  {
    // Like the zoom factor, this is shared state read by dialogs shown afterwards.
    controlState.zoomedToFit = fit;
  }

  
  /**
   * @see java.awt.Dialog#show()
   */
  @Override
  public void show()
  {
    // For a modal dialog, super.show() returns only after the dialog closes. The zoom the user
    // left is then stored for the next dialog. The shared zoom state is applied before showing.
    ((AbstractPreviewControlPanel)getViewControlPanel()).setControlState(controlState);
    super.show();
    ((AbstractPreviewControlPanel)getViewControlPanel()).storeControlState(controlState);
  }
  
  
	/**
	 * Writes the preview image of the specified page to the specified file.
	 * 
	 * @param file
	 *          the file to which the image is to be written
	 * @param pageIndex
	 *          the index of the page for which to write the preview
	 * @param suppressBackground
	 *          whether the page background is left out of the image
	 * @return
	 *          true if the image is written, false otherwise
	 * @throws IOException
	 */
	public boolean writePageImageFile(File file, int pageIndex, boolean suppressBackground) throws IOException
	{
		// The control panel is the one created in the constructor. The result is whatever
		// writePageImage reports, and its IOException passes to the caller.
		AbstractPreviewControlPanel controlPanel = (AbstractPreviewControlPanel)getViewControlPanel();
		return(ViewWindowAdministrator.writePageImage(controlPanel, file, pageIndex, suppressBackground));
	}
}
