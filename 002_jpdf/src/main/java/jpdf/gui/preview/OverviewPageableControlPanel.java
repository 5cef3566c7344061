package jpdf.gui.preview;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.Locale;

import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 *  This control panel is responsible for previewing all pages in a 
 *  <CODE>Pageable</CODE> at once.
 *
 */
public class OverviewPageableControlPanel extends AbstractOverviewControlPanel
                                          implements PageableOverviewPanel.
                                                       PageSelectionObserver
{
  /**
  *  Creates an overview control panel for the pages to be displayed.  This
  *  method has a default title.
  * 
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  */
  public OverviewPageableControlPanel(final Pageable pageable)
  {
    // Without a locale, the title is the literal "Overview", while the locale constructors use the
    // localized "overview" resource.
    this("Overview", null, pageable, 0.0f, 0.0f);
  }

  /**
  *  Creates an overview control panel with the specified layout adjustments for
  *  the pages to be displayed.  This method has a default title.
  *
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  */
  public OverviewPageableControlPanel(final Pageable pageable,
                                      final float xSpacing, 
                                      final float ySpacing)
  {
    this("Overview", null, pageable, xSpacing, ySpacing);
  }

  /**
  *  Creates an overview control panel for the pages to be displayed.
  *  
  *  @param title  The unique identifier for this object.
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  */
  public OverviewPageableControlPanel(final String title, 
                                      final Pageable pageable)
  {
    this(title, null, pageable, 0.0f, 0.0f);
  }

  /**
  *  Creates an overview control panel with the specified layout adjustments for
  *  the pages to be displayed.
  *  
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  */
  public OverviewPageableControlPanel(final String title,  
                                      final Pageable pageable,
                                      final float xSpacing, 
                                      final float ySpacing)
  {
    this(title, null, pageable, xSpacing, ySpacing);
  }

  /**
  *  Creates an overview control panel for the pages to be displayed.  This
  *  method has a default title.
  * 
  *  @param locale  The <CODE>Locale</CODE> describing localized formats.  
  *    This value may be <CODE>null</CODE>.
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  */
  public OverviewPageableControlPanel(final Locale locale, 
                                      final Pageable pageable)
  {
    this(ResourceAdministrator.getLocalizedString("overview"), 
         locale, 
         pageable, 
         0.0f, 
         0.0f);
  }

  /**
  *  Creates an overview control panel with the specified layout adjustments for
  *  the pages to be displayed.  This method has a default title.
  * 
  *  @param locale  The <CODE>Locale</CODE> describing localized formats.  
  *    This value may be <CODE>null</CODE>.
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  */
  public OverviewPageableControlPanel(final Locale locale, 
                                      final Pageable pageable,
                                      final float xSpacing, 
                                      final float ySpacing)
  {
    this(ResourceAdministrator.getLocalizedString("overview"), 
         locale, 
         pageable, 
         xSpacing, 
         ySpacing);
  }

  /**
  *  Creates an overview control panel with the specified layout adjustments for
  *  the pages to be displayed.
  * 
  *  @param title  The unique identifier for this object.
  *  @param locale  The <CODE>Locale</CODE> describing localized formats.  
  *    This value may be <CODE>null</CODE>.
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  */
  public OverviewPageableControlPanel(final String title, 
                                      final Locale locale, 
                                      final Pageable pageable,
                                      final float xSpacing, 
                                      final float ySpacing)
  {
    // The display panel created here is what getDisplayPanel returns, and the casts to
    // PageableOverviewPanel in this class rely on that.
    super(title, locale, 
          new PageableOverviewPanel(locale, pageable, 2), 
          xSpacing, ySpacing);
  }

  /**
  *  The method which sets up the print dialogs for this control panel.  The
  *  arguments for creating such a dialog box come from the 
  *  <CODE>PrintInfoHolder</CODE> of this control panel.
  * 
  *  @param infoHolder  The holder of information relevant to printing.
  *  
  *  @see jpdf.gui.preview.AbstractViewControlPanel
  *  @see jpdf.gui.PrintInfoHolder
  */
  @Override
  public void initializePrintOptions(final PrintInfoHolder infoHolder)
  {
    // The superclass stores the holder first; the observer and grid arrangement below depend on
    // that.
    super.initializePrintOptions(infoHolder);
    PageableOverviewPanel pop = (PageableOverviewPanel)getDisplayPanel();
    // From here on, page clicks in the overview call selectedPage on this panel.
    pop.setPageSelectionObserver(this);
    updatePageSelectionGridArrangement();
  }

  /**
  *  This method tracks the user selection of a <CODE>Printable</CODE> object
  *  from the viewable pages.  The print attributes within this panel's
  *  <CODE>PrintInfoHolder</CODE> are updated using the selected 
  *  <CODE>PageFormat</CODE>/<CODE>Printable</CODE> combination.
  * 
  *  @param pageIndex  The index of the page in the displayed overview.
  *  @param pageFormat  The chosen <CODE>PageFormat</CODE> for the user.
  *  @param printable  The chosen <CODE>Printable</CODE> for printing.
  */
  public void selectedPage(final int pageIndex, final PageFormat pageFormat,
                           final Printable printable)
  {
    // The holder's attribute set is replaced by one built from the clicked page's format, so later
    // page setup and printing start from that page.
    PrintInfoHolder piHolder = getPrintInfoHolder();
    piHolder.setAttributeSet(getPageFormatAttributeSet(printable, 
                                                       pageFormat));
    updateMediaLabel(pageFormat);
  }

  /**
  *  This method is intended to account for a change in page format or service
  *  and refresh cached information at the various overview levels.  This
  *  method tracks this refresh to all the relevant panels.
  * 
  *  @see #getPrintInfoHolder()
  */
  public void updateDisplay()
  {
    PrintInfoHolder infoHolder = getPrintInfoHolder();
    // The new page format goes to the display panel before the controlled display is refreshed, so
    // the refresh uses it.
    getDisplayPanel().updatePageFormat(infoHolder.getAttributeSet());
    refreshControlledDisplay();
  }

  /**
  *  Method to get the <CODE>Pageable</CODE> overview model.
  * 
  *  @return  The overviewed <CODE>Pageable</CODE> object.
  */
  protected Pageable getOverviewPageable()
  {
    return ((PageableOverviewPanel)getDisplayPanel()).getOverviewPageable();
  }

  /**
  *  Method to get the index of the selected page in the currently
  *  overviewed <CODE>Pageable</CODE>.
  * 
  *  @return  The selected page index.
  */
  protected int getSelectedPageIndex()
  {
    return ((PageableOverviewPanel)getDisplayPanel()).getSelectedPageIndex();
  }

  /**
  *  Returns the target <CODE>Printable</CODE> based on the current selection
  *  in this overview control panel.
  * 
  *  @return  The appropritate target <CODE>Printable</CODE>.
  */
  @Override
  protected Printable getTargetPrintable()
  {
    // If the overviewed Pageable rejects the selected index, its exception propagates from here.
    return getOverviewPageable().getPrintable(getSelectedPageIndex());
  }
}
