package jpdf.gui.preview;

import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.LookAheadAble;
import jpdf.ability.Unscalable;
import jpdf.ability.navigate.JumpForwardAble;
import jpdf.ability.navigate.PageRestartAble;
import jpdf.gui.PrintableViewer;
import jpdf.manage.PrintManager;
import jpdf.printable.PageCountPrintable;
import jpdf.printable.ResetablePrintable;
import jpdf.printable.ValidatingPrintable;

import priritec.system.manage.BasicResourceManager;

/**
 * A control panel for viewing the pages of a <code>Printable</code> object.
 * <p>
 * Related classes:
 * <ul>
 * <li>{@link AbstractPreviewControlPanel}</li>
 * <li>{@link PreviewPrintableDialog}</li>
 * <li><code>{@link PageCountPrintable}</code></li>
 * <li><code>{@link LookAheadAble}</code></li>
 * </ul>
 * </p>
 * 
 * @see AbstractPreviewControlPanel
 * @see PreviewPrintableDialog
 * @see PageCountPrintable
 * @see LookAheadAble
 * 
 */
@SuppressWarnings("serial")
public class PreviewPrintableControlPanel extends AbstractPreviewControlPanel
                                          implements PrintableViewer
{
  /**
   * Base for observers that update the navigation controls after a page has painted. An observer
   * acts once per armed index. notifyPaintObserver sets the index, and a matching paintedPage
   * resets it to -999, which no page index can equal.
   */
  abstract class AbstractPaintObserver implements PrintablePagePaintObserver
  {
    private int pageIndex = -999;
    
    
    /**
     * A failed paint beeps and disables forward navigation.
     */
    public void failedPaintPage(Printable printable, int pageIndex)
    {
      BasicResourceManager.beep();
      getPageNavigationPanel().disableForwardPageNavigation(-1);	
    }
    
    
    protected final int getPageIndex()
    {
      return(pageIndex);
    }
    
    
    protected final void setPageIndex(int index)
    {
      pageIndex = index;
    }
  }
  
  
  
  
  
  /**
   * Used for printables that report a page count. The cast holds because setPrintable installs
   * this observer only for a PageCountPrintable.
   */
  final class PageCountPaintObserver extends AbstractPaintObserver
  {
    public final void paintedPage(Printable printable, int pageIndex)
    {
      if(pageIndex == getPageIndex())
      {
        getPageNavigationPanel().updatePageNavigationControls(
          printable, pageIndex, ((PageCountPrintable)printable).getPageCount());
        setPageIndex(-999);
      }
    }
  }
  
  
  
  
  
  /**
   * Used for LookAheadAble printables. Forward navigation follows whether more data remains after
   * the painted page.
   */
  final class LookAheadPaintObserver extends AbstractPaintObserver
  {
    public final void paintedPage(Printable printable, int pageIndex)
    {
      if(pageIndex == getPageIndex())
      {
        getPageNavigationPanel().updatePageNavigationControls(
          printable, pageIndex, ((LookAheadAble)printable).isMoreDataAvailable());
        setPageIndex(-999);
      }
    }
  }
  
  
  
  
  
  /**
   * Fallback for printables that neither count pages nor look ahead.
   */
  final class DefaultPaintObserver extends AbstractPaintObserver
  {
    public final void paintedPage(Printable printable, int pageIndex)
    {
      if(pageIndex == getPageIndex())
      {
        getPageNavigationPanel().updatePageNavigationControls(printable, pageIndex);
        setPageIndex(-999);
      }
    }
  }
  
  
  
  
  
  
  //*********************************************************
  //
  //  Private Members
  //
  //*********************************************************
  
  /** The target printable */
  private Printable targetPrintable = null;
  
  
  
  
  //*********************************************************
  //
  //  Public Methods
  //
  //*********************************************************
  
  
  /**
   * Creates a new instance.
   * 
   * @param showPageOrientationMenu
   *          true if a menu is to be displayed for changing page orientation,
   *          false otherwise
   */
  public PreviewPrintableControlPanel(boolean showPageOrientationMenu)
  {
    super(showPageOrientationMenu);
  }
  
  
  /**
   * Creates a new instance.
   * 
   * @param locale
   *          the locale for localizing the interface
   * @param showPageOrientationMenu
   *          true if a menu is to be displayed for changing page orientation,
   *          false otherwise
   */
  public PreviewPrintableControlPanel(Locale locale, boolean showPageOrientationMenu)
  {
    super(locale, showPageOrientationMenu);
  }
  
  
  /**
   * Creates a new instance.
   * 
   * @param bundleName
   *          the name of the resource bundle to use for this control panel
   * @param showPageOrientationMenu
   *          true if a menu is to be displayed for changing page orientation,
   *          false otherwise
   */
  public PreviewPrintableControlPanel(String bundleName, boolean showPageOrientationMenu)
  {
    super(bundleName, showPageOrientationMenu);
  }
  
  
  /**
   * @see PrintableViewer#getCurrentPageIndex()
   */
  public int getCurrentPageIndex()
  {
    return(getDisplayPanel().getPrintablePageIndex());
  }
  
  
  /**
   * Gets the page count of the target printable if the target is an instance of
   * the <code>PageCountPrintable</code> interface. Returns -1 if the target printable
   * is not an instance of this interface.
   * 
   * @return
   *          the page count of the target printable
   */
  public int getPageCount()
  {
    int pageCount;
    Printable printable;
    
    pageCount = -1;
    printable = getTargetPrintable();
    
    if(printable instanceof PageCountPrintable)
    {
      pageCount = ((PageCountPrintable)printable).getPageCount();
    }
    
    return(pageCount);
  }
  
  
  /**
   * @see PrintableViewer#getPrintable()
   */
  public Printable getPrintable()
  {
    return(targetPrintable);
  }
  
  
  /**
   * @see PrintableViewer#initializeDisplay()
   */
  @Override
  public void initializeDisplay()
  {
    super.initializeDisplay();
    // Arms the observer for page 0 so the controls update once the first page has painted.
    notifyPaintObserver(0);
  }
  
  
  /**
   * @see PrintableViewer#navigateToPage(int)
   */
  public void navigateToPage(int pageIndex)
  {
    PrintablePreviewPanel displayPanel;
    
    displayPanel = getDisplayPanel();
    displayPanel.setPreviewPrintable(getTargetPrintable(), pageIndex);
    displayPanel.repaint();
    // The observer is armed after repaint() is called. repaint() only queues the paint, so
    // paintedPage arrives later and finds the index already set.
    notifyPaintObserver(pageIndex);
    navigatedPage();
  }
  
  
  /**
   * @see PrintableViewer#setPrintable(Printable)
   */
  public void setPrintable(Printable printable)
  {
    PrintablePreviewPanel displayPanel;

    displayPanel = getDisplayPanel();
    // Observer selection tests PageCountPrintable before LookAheadAble, so a printable
    // implementing both gets page-count navigation.
    this.targetPrintable = printable;
    displayPanel.setPreviewPrintable(printable, 0);
    getPageNavigationPanel().addPageNavigationControls(printable);
    // Zooming is disabled for Unscalable printables.
    setZooomingEnabled(!(printable instanceof Unscalable));
    
    if(printable instanceof PageCountPrintable)
    {
      displayPanel.setPagePaintObserver(new PageCountPaintObserver());
    }
    else if(printable instanceof LookAheadAble)
    {
      displayPanel.setPagePaintObserver(new LookAheadPaintObserver());
    }
    else
    {
      displayPanel.setPagePaintObserver(new DefaultPaintObserver());
    }
  }
  
  
  public void updateDisplay()
  {
    PrintablePreviewPanel displayPanel = getDisplayPanel();
    PrintRequestAttributeSet aSet = getPrintInfoHolder().getAttributeSet();
    Printable printable = getTargetPrintable();
    PageFormat pageFormat;
    int pageIndex;
    int pageCount;
    
    pageCount = -1;
    // With no printable set, nothing is updated.
    if(printable == null)
    {
      return;
    }
    
    pageFormat = displayPanel.updatePageFormat(aSet);
    
    // A printable that fails validation for the new format is not painted. The exception goes to
    // PrintManager and the rest of the update is skipped.
    if(printable instanceof ValidatingPrintable)
    {
      try
      {
        ((ValidatingPrintable)printable).validate(pageFormat);
      }
      catch(Exception e)
      {
        displayPanel.setToPaintImage(false);
        displayPanel.repaint();
        PrintManager.handleException(e);
        return;
      }
    }
    
    displayPanel.setToPaintImage(true);
    pageIndex = displayPanel.getPrintablePageIndex();
    
    // The printable is reset before its page count is recomputed for the new format.
    if(printable instanceof ResetablePrintable)
    {
      ((ResetablePrintable)printable).reset();
    }
    
    if(printable instanceof PageCountPrintable)
    {
      pageCount = ((PageCountPrintable)printable).computePageCount(pageFormat);
    }
    
    getZoomPercentageComboBox().configureForPageFormat(pageFormat);
    
    if(printable instanceof JumpForwardAble)
    {
      // pageCount stays -1 unless the printable counts pages, so only a known count can send a
      // restartable printable back to page 0. Otherwise the current page is repainted and the
      // observer is re-armed for it.
      if((pageCount >= 0) && (pageIndex >= pageCount) && (printable instanceof PageRestartAble))
      {
        navigateToPage(0);
      }
      else
      {
        repaint();
        notifyPaintObserver(pageIndex);
      }
    }
    else
    {
      // Without jump-forward support, a restartable printable restarts from page 0 after every
      // display update.
      if((printable instanceof PageRestartAble))
      {
        navigateToPage(0);
      }
    }
    
    updateMediaLabel(aSet);
    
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
  
  
  @Override
  protected Printable getTargetPrintable()
  {
    return(targetPrintable);
  }
  
  
  
  
  
  //*********************************************************
  //
  //  Private Methods
  //
  //*********************************************************
  
  
  private void notifyPaintObserver(int pageIndex)
  {
    AbstractPaintObserver observer;
    
    // Negative indexes never arm the observer.
    if(pageIndex < 0)
    {
      return;
    }
    
    if(!isShowing())	// nothing to update while the control is not showing
    {
      return;
    }
    
    // setPrintable installs only AbstractPaintObserver subclasses. An observer of any other type
    // here would fail this cast.
    observer = (AbstractPaintObserver)getDisplayPanel().getPagePaintObserver();
    
    if(observer != null)
    {
      observer.setPageIndex(pageIndex);
    }
  }
}
