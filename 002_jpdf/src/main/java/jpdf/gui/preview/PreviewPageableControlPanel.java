/*
 * Shows a Pageable one page at a time, taking each page's Printable and PageFormat from it.
 * navigateToPage clamps the requested index and loads that page into the display panel. It then
 * replaces the print info holder's attribute set and refreshes zoom, media label, panel size and
 * navigation controls. initializePrintOptions opens on page 0. updateDisplay reapplies the
 * holder's current attribute set to the page already shown. The pageable is stored in the
 * constructor, and every later query reads it.
 */
package jpdf.gui.preview;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.PrintInfoHolder;
import jpdf.utility.PrintUtility;

/**
 * A concrete preview panel for viewing the pages of a <code>Pageable</code> object.
 * <p>
 * Related classes:
 * <ul>
 * <li>{@link AbstractPreviewControlPanel}</li>
 * <li>{@link PreviewPageableDialog}</li>
 * </ul>
 * </p>
 * 
 * @see AbstractPreviewControlPanel
 * @see PreviewPageableDialog
 * 
 */
@SuppressWarnings("serial")
public class PreviewPageableControlPanel extends AbstractPreviewControlPanel
{
  /** The pageable being viewed */
  private Pageable previewPageable = null;
  
  
  /**
   * Creates a new instance for viewing the given Pageable.
   */
  public PreviewPageableControlPanel(Pageable previewPageable)
  {
    super("Preview", true);
    // Navigation controls are added before showPageable, because showPageable immediately updates
    // them with page 0 and the page count.
    getPageNavigationPanel().addPageNavigationControls();
    showPageable(previewPageable);
  }


  /**
   * Creates a new instance for viewing the given Pageable.
   */
  public PreviewPageableControlPanel(Locale locale, Pageable previewPageable)
  {
    super(locale, true);
    getPageNavigationPanel().addPageNavigationControls();
    showPageable(previewPageable);
  }


  /**
   * Creates a new instance for viewing the given Pageable.
   */
  public PreviewPageableControlPanel(String bundleName, Pageable previewPageable)
  {
    super(bundleName, true);
    getPageNavigationPanel().addPageNavigationControls();
    showPageable(previewPageable);
  }
  
  
  public int getCurrentPageIndex()
  {
    return getDisplayPanel().getPrintablePageIndex();
  }
  
  
  public int getPageCount()
  {
    return getPreviewPageable().getNumberOfPages();
  }


  public void navigateToPage(int pageIndex)
  {
    PrintablePreviewPanel displayPanel = getDisplayPanel();
    PrintInfoHolder printInfoHolder = getPrintInfoHolder();
    // Captured before the display changes, so announcePageTurn at the end can tell whether a
    // different page is now shown.
    int previousPageIndex = getCurrentPageIndex();
    
    if(pageIndex < 0)
    {
      return;
    }
    
    if(printInfoHolder == null)
    {
      return;
    }
    
    Pageable pageable = getPreviewPageable();
    int pageCount = pageable.getNumberOfPages();
    
    // Requests past the end show the last page: with 5 pages, a request for index 9 displays index
    // 4.
    if(pageIndex >= pageCount)
    {
      pageIndex = pageCount - 1;
    }

    pageable = getPreviewPageable();  // same if not modified since last access
    Printable printable = pageable.getPrintable(pageIndex);
    displayPanel.setPreviewPrintable(printable, pageIndex);
    PageFormat pageFormat = pageable.getPageFormat(pageIndex);
    displayPanel.updatePageFormat(pageFormat);
    
    // The attribute set derived from this page's printable and format replaces the holder's set,
    // so print options follow the page on screen.
    PrintRequestAttributeSet attributeSet = getPageFormatAttributeSet(printable, pageFormat);
    printInfoHolder.setAttributeSet(attributeSet);
    
    getZoomPercentageComboBox().configureForPageFormat(pageFormat);
     
    updateMediaLabel(attributeSet);
    
    // In fit mode the zoom is recomputed for the new page format; otherwise only the panel size is
    // recomputed at the current zoom.
    if(FIT_RADIO_BUTTON.isSelected())
    {
      zoomDisplayToFit();
    }
    else
    {
      updateDisplayPanelSize();
    }

    getPageNavigationPanel().updatePageNavigationControls(pageIndex, pageCount);
    announcePageTurn(pageIndex != previousPageIndex);
  }
  
  
  @Override
  public void initializePrintOptions(PrintInfoHolder infoHolder)
  {
    // The audible setting is saved here and restored after the jump to page 0, so opening the
    // preview does not announce a page turn.
    boolean isPageNavigationAudible = isPageNavigationAudible();
    super.initializePrintOptions(infoHolder);
    
    if(getPreviewPageable().getNumberOfPages() > 0)
    {
      setPageNavigationAudible(false);
      navigateToPage(0);
      setPageNavigationAudible(isPageNavigationAudible);
    }
  }
  
  
  public void updateDisplay()
  {
    PrintablePreviewPanel displayPanel = getDisplayPanel();
    PrintRequestAttributeSet attributeSet = getPrintInfoHolder().getAttributeSet();
    Pageable pageable = getPreviewPageable();
    int pageIndex = displayPanel.getPrintablePageIndex();
    int pageCount = pageable.getNumberOfPages();
    
    // An empty pageable has no page format to show.
    if(pageCount <= 0)
    {
      return;
    }
    
    // If the page count has dropped to or below the shown index, the view moves to the last page
    // before the format is reapplied.
    if(pageIndex >= pageCount)
    {
      pageIndex = pageCount - 1;
      navigateToPage(pageIndex);
    }

    // The format built from the attribute set is passed to PrintUtility.updatePageFormat with the
    // page's own format, and zoom options are then configured from it.
    PageFormat predefinedFormat = displayPanel.updatePageFormat(attributeSet);
    PrintUtility.updatePageFormat(predefinedFormat, pageable.getPageFormat(pageIndex));

    getZoomPercentageComboBox().configureForPageFormat(predefinedFormat);
    updateMediaLabel(attributeSet);
    
    getPageNavigationPanel().updatePageNavigationControls(pageIndex, pageCount);
    
    if(FIT_RADIO_BUTTON.isSelected())
    {
      zoomDisplayToFit();
    }
    else
    {
      updateDisplayPanelSize();
    }
  }
  
  
  
  
  
  
  //*********************************************************
  //
  //  Protected Methods
  //
  //*********************************************************
  
  
  protected Pageable getPreviewPageable()
  {
    return(previewPageable);
  }
  
  
  @Override
  protected Printable getTargetPrintable()
  {
    Pageable pageable = getPreviewPageable();
    // Resolves the printable for whichever page the display panel currently shows, so it changes
    // as the user navigates.
    int pageIndex = getCurrentPageIndex();
    Printable printable = pageable.getPrintable(pageIndex);
    return(printable);
  }
  
  
  
  
  
  //********************************************************
  //
  //  Private Methods
  //
  //********************************************************
  
  
  private void showPageable(Pageable pageable)
  {
    this.previewPageable = pageable;
    // Only the navigation controls are set here, starting at page 0; no page is loaded into the
    // display panel until navigateToPage runs.
    getPageNavigationPanel().updatePageNavigationControls(0, pageable.getNumberOfPages());
  }
}
