package jpdf.gui.preview;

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
 * Frame for displaying multipage previews from object implementing the <code>java.awt.print.Pageable</code> interface.
 * <p>
 * The following illustrates instantiation and use of a preview frame.
 * <pre>
 * ...
 * {
 *   &nbsp;  ...
 *   &nbsp;  Pageable previewPageable = new SimplePageable(...);
 *   &nbsp;  DocFlavor defaultFlavor = ...
 *   &nbsp;  PreviewPageableFrame previewFrame = 
 *   &nbsp;    new PreviewPageableFrame(Locale.getDefault(), previewPageable, null, defaultFlavor);
 *   &nbsp;  ...
 *   &nbsp;  previewFrame.setVisible(true);
 *   &nbsp;  ...
 * }
 *   ...
 * </pre>
 * </p>
 * <p>
 * Related classes:
 * <ul>
 * <li>{@link AbstractPageableViewFrame}</li>
 * <li>{@link PreviewPageableControlPanel}</li>
 * <li><code>{@link AttributeSetListPageable}</code></li>
 * </ul>
 * </p>
 * 
 * @see AbstractPageableViewFrame
 * @see PreviewPageableControlPanel
 * @see AttributeSetListPageable
 * 
 */
@SuppressWarnings("serial")
public class PreviewPageableFrame extends AbstractPageableViewFrame
{
  /**
   * Zoom state shared by all preview frames. The static setters change it, constructors apply it,
   * and show() stores the current panel state back into it.
   */
  private static final AbstractPreviewControlPanel.ControlState controlState = new AbstractPreviewControlPanel.ControlState(1.0f);
  
  
  
  /**
   * Creates a new instance for viewing the specified <code>Pageable</code> object.
   * 
   * @param locale
   *          the locale for localizing the preview interface
   * @param previewPageable
   *          the <code>Pageable</code> to display
   * @param service
   *          specifies a default printer
   * @param flavor
   *          the document flavor
   */
  public PreviewPageableFrame(Locale locale, Pageable previewPageable, PrintService service, DocFlavor flavor)
  {
    // Uses a title derived from the pageable and shows both toolbar panels.
    this(ViewWindowAdministrator.createPreviewTitle(previewPageable), locale, previewPageable, service, flavor, true, true);
  }
  
  
  /**
   * Creates a new instance for viewing the specified <code>Pageable</code> object.
   * 
   * @param title
   *          the frame's title
   * @param locale
   *          the locale for localizing the preview interface
   * @param previewPageable
   *          the <code>Pageable</code> to display
   * @param service
   *          specifies a default printer
   * @param flavor
   *          the document flavor
   * @param showOrientationSelectionPanel
   *          if true show built in orientation selector
   * @param showOperationsPanel
   *          if true show built in operations menu
   */
  public PreviewPageableFrame(String title, Locale locale, Pageable previewPageable,
                              PrintService service, DocFlavor flavor, boolean showOrientationSelectionPanel, boolean showOperationsPanel)
  {
    // The control panel comes from ViewWindowAdministrator for this locale and pageable. The casts
    // below depend on it being a PreviewPageableControlPanel.
    super(title, locale, previewPageable, service, 
          ViewWindowAdministrator.createPreviewPageableControlPanel(locale, previewPageable), flavor);
    
    PreviewPageableControlPanel controlPanel = ((PreviewPageableControlPanel)getViewControlPanel());
    JPanel panel;
    
    // A new frame starts from the shared zoom state before its toolbar is built.
    controlPanel.setControlState(controlState);
    panel = createToolBarOperationsPanel(locale, new RowLayout(SwingConstants.LEFT, 2), showOrientationSelectionPanel, showOperationsPanel);
    controlPanel.addToolBarComponent(panel, true, true);
    addToolBarPopupMenu(panel);
  }

  
  /**
   * Reports the page the control panel currently displays.
   */
  @Override
  public int getSelectedPageIndex()
  {
    return(((PreviewPageableControlPanel)getViewControlPanel()).getCurrentPageIndex());
  }
  
  
  /**
   * Stores a zoom factor to be used for all instances of this class. This factor
   * will be applied when the frame is made visible, as long as the frame is currently 
   * not configured to reflect the zoomed to fit state.
   * 
   * @param zoomFactor
   *          the zoom factor to be used when the frame is made visible
   */
  public static void setZoomFactor(float zoomFactor)
  {
    controlState.zoomFactor = zoomFactor;
  }
  
  
  /**
   * Stores a zoom state to be used for all instances of this class. The setting
   * will be applied when the frame is made visible.
   * 
   * @param fit
   *          the zoom state when the frame is made visible
   */
  public static void setZoomToFit(boolean fit)
  {
    controlState.zoomedToFit = fit;
  }

  
  /**
   * @see java.awt.Frame#show()
   */
  @Override
  public void show()
  {
    // For a frame, show() does not wait for the window to close, so this stores the state as it
    // stands right after the frame appears.
    super.show();
    ((PreviewPageableControlPanel)getViewControlPanel()).storeControlState(controlState);
  }
  
  
  
  
  
  
  //***************************************************
  //
  //  Protected Methods
  //
  //***************************************************
  
  
  /**
   * Handles an action event for invoking a page setup dialog.
   * 
   * @param setUpDialog
   *          the <code>AbstractPrintDialog</code> for making page setup adjustments
   */
  @Override
  protected void handlePageSetupActionButtonPress(AbstractPrintDialog setUpDialog)
  {
    // An AttributeSetListPageable receives the new attribute set, and the view is clamped into the
    // section of the page that was displayed. Any other pageable is left to the superclass.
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
      // The printable is taken before the attribute update so the section is found from the page
      // shown at that moment.
      printable = pageable.getPrintable(displayedPageIndex);
      pageable.updatedPageAttributeSet(INFO_HOLDER.getAttributeSet());
      // The bounds are read after the update because the new format may change the section's page
      // range.
      firstSectionIndex = pageable.getFirstPageIndex(printable);
      lastSectionIndex = pageable.getLastPageIndex(printable);
      index = displayedPageIndex;
      
      // Example: with a section of pages 2 to 4 and page 5 shown, the view moves to page 4. With
      // page 1 shown, it moves to page 2.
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
    
    super.handlePageSetupActionButtonPress(setUpDialog);
  }
}
