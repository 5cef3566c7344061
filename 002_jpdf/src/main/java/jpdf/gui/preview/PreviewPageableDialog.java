package jpdf.gui.preview;

import java.awt.Frame;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.pageable.AttributeSetListPageable;

import priritec.gui.layout.RowLayout;

/**
 * Dialog for displaying multipage previews from object implementing the <code>java.awt.print.Pageable</code> interface.
 * <p>
 * The following illustrates instantiation and use of a preview dialog.
 * <pre>
 * ...
 * {
 *   &nbsp;  ...
 *   &nbsp;  Frame parentFrame = ...
 *   &nbsp;  Pageable previewPageable = new SimplePageable(...);
 *   &nbsp;  PrintService defaultService = ...
 *   &nbsp;  DocFlavor 	defaultFlavor = ...
 *   &nbsp;  PreviewPageableDialog previewDialog = 
 *   &nbsp;      new PreviewPageableDialog(parentFrame, Locale.getDefault(), previewPageable, defaultService, defaultFlavor);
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
 * <li>{@link AbstractPageableViewDialog}</li>
 * <li>{@link PreviewPageableControlPanel}</li>
 * <li><code>{@link AttributeSetListPageable}</code></li>
 * </ul>
 * </p>
 * 
 * @see AbstractPageableViewDialog
 * @see PreviewPageableControlPanel
 * @see AttributeSetListPageable
 * 
 */
@SuppressWarnings("serial")
public class PreviewPageableDialog extends AbstractPageableViewDialog
{
  /**
   * Shared by every instance of this dialog. The static setters write to it, each new dialog is
   * configured from it, and show() stores the panel's state back into it.
   */
  private static final AbstractPreviewControlPanel.ControlState controlState = new AbstractPreviewControlPanel.ControlState(1.0f);
  
  
  /**
   * Creates a new instance using the specified parent, pageable, and printer.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param locale
   *          the locale for localizing the preview control panel
   * @param previewPageable
   *          the <code>Pageable</code> to display
   * @param printService
   *          specifies a default printer
   * @param flavor
   *          the document flavor
   */
  public PreviewPageableDialog(Frame parentFrame, Locale locale, Pageable previewPageable, PrintService printService, DocFlavor flavor)
  {
    // The title is derived from the pageable, and both the orientation selector and the operations
    // panel are shown.
    this(parentFrame, ViewWindowAdministrator.createPreviewTitle(previewPageable),
         locale, previewPageable, printService, flavor, true, true);
  }
  
  
  /**
   * Creates a new instance using the specified parent, pageable, and printer.
   * 
   * @param parentFrame
   *          the Frame from which the dialog is displayed
   * @param title
   *          the title to display in the title bar of the dialog
   * @param locale
   *          the locale for localizing the preview control panel
   * @param previewPageable
   *          the <code>Pageable</code> to display
   * @param printService
   *          specifies a default printer
   * @param flavor
   *          the document flavor
   * @param showOrientationSelectionPanel
   *          if true show built in orientation selector
   * @param showOperationsPanel
   *          if true show built in operations menu
   */
  public PreviewPageableDialog(Frame parentFrame, String title, Locale locale, Pageable previewPageable,
                               PrintService printService, DocFlavor flavor, boolean showOrientationSelectionPanel, boolean showOperationsPanel)
  {
    // The control panel is built from the same locale and pageable before the superclass
    // constructor runs. Later code casts it back to PreviewPageableControlPanel, so the factory
    // must return that type.
    super(parentFrame, title, locale, previewPageable, printService, 
          ViewWindowAdministrator.createPreviewPageableControlPanel(locale, previewPageable), flavor);
    
    PreviewPageableControlPanel controlPanel = ((PreviewPageableControlPanel)getViewControlPanel());
    
    // Each new dialog starts from the shared zoom state.
    controlPanel.setControlState(controlState);
    JPanel panel = createToolBarOperationsPanel(locale, new RowLayout(SwingConstants.LEFT, 2), showOrientationSelectionPanel, showOperationsPanel);
    controlPanel.addToolBarComponent(panel, true, true);
    addToolBarPopupMenu(panel);
  }

  
  /**
   * The selected page is the one the control panel currently displays.
   */
  @Override
  public int getSelectedPageIndex()
  {
    return(((PreviewPageableControlPanel)getViewControlPanel()).getCurrentPageIndex());
  }
  
  
  /**
   * Stores a zoom factor to be used for all instances of this class. This factor
   * will be applied when the dialog is made visible, as long as the dialog is currently 
   * not configured to reflect the zoomed to fit state.
   * 
   * @param zoomFactor
   *          the zoom factor to be used when the dialog is made visible
   */
  public static void setZoomFactor(float zoomFactor)
  {
    controlState.zoomFactor = zoomFactor;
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
    controlState.zoomedToFit = fit;
  }

  
  /**
   * @see java.awt.Dialog#show()
   */
  @Override
  public void show()
  {
    // The state is stored after super.show() returns. For a modal dialog that happens only on
    // close, so the zoom the user left is what the next dialog starts with. The shared zoom state
    // is applied before showing.
    ((PreviewPageableControlPanel)getViewControlPanel()).setControlState(controlState);
    super.show();
    ((PreviewPageableControlPanel)getViewControlPanel()).storeControlState(controlState);
  }
  
  
  
  
  
  
  //***************************************************
  //
  //  Protected Methods
  //
  //***************************************************
  
  
  /**
   * Handles an action event for invoking a page setup dialog after such a 
   * dialog has been displayed.
   * 
   * @param setUpDialog
   *          the <code>AbstractPrintDialog</code> for making page setup adjustments
   */
  @Override
  protected void handlePageSetupActionButtonPress(AbstractPrintDialog setUpDialog)
  {
    // After page setup, an AttributeSetListPageable gets the new attribute set for the section
    // holding the displayed page, and the view is kept inside that section. Any other pageable
    // goes straight to the superclass handling.
    Pageable source;
    AttributeSetListPageable pageable;
    Printable printable;
    int displayedPageIndex;
    int firstSectionIndex;
    int lastSectionIndex;
    int index;

    source = getPageable();
    printable = null;
    pageable = null;
    index = 0;
    displayedPageIndex = 0;
    firstSectionIndex = 0;
    lastSectionIndex = 0;
    
    if(source instanceof AttributeSetListPageable)
    {
      pageable = (AttributeSetListPageable)source;
      displayedPageIndex = getSelectedPageIndex();
      // The printable is fetched before the update so the section is identified by the page that
      // was on screen.
      printable = pageable.getPrintable(displayedPageIndex);
      pageable.updatedPageAttributeSet(INFO_HOLDER.getAttributeSet());
      // The section bounds are read after the update, since the new attributes may change which
      // pages the printable covers.
      firstSectionIndex = pageable.getFirstPageIndex(printable);
      lastSectionIndex = pageable.getLastPageIndex(printable);
      index = displayedPageIndex;
      
      // Example: if the section now spans pages 3 to 6 and page 8 was shown, the view moves to
      // page 6.
      if(displayedPageIndex > lastSectionIndex)
      {
        index = lastSectionIndex;
      }
      else if(displayedPageIndex < firstSectionIndex)
      {
        index = firstSectionIndex;
      }
      ((PreviewPageableControlPanel)getViewControlPanel()).navigateToPage(index);
    }
    
    // The superclass handling runs after the view has been moved to a valid page.
    super.handlePageSetupActionButtonPress(setUpDialog);
  }
}
