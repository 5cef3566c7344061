package jpdf.gui.preview;

import java.awt.Dimension;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.Unscalable;
import jpdf.ability.navigate.JumpAnywhereAble;
import jpdf.gui.PrintableViewer;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.selection.PageSelectionGridPanel;

/**
 * A convenience implementation of the class <tt>AbstractOverviewControlPanel</tt>
 * implementing the interface <tt>PrintableViewer</tt>, which displays
 * the intended document pages as small images in a grid with optionally adjustable
 * column count and zooming.
 */
@SuppressWarnings("serial")
public class OverviewPrintableControlPanel extends AbstractOverviewControlPanel implements PrintableViewer {

  /**
   * Creates a new <tt>OverviewPrintableControlPanel</tt> object layed out with the default
   * column count, without a locale and with the default title ("Overview").
   */
  public OverviewPrintableControlPanel() {
    // createOverviewPanel is static because the arguments to super() cannot call instance methods.
    // Zero for both layout values selects the default layout.
    super("Overview", null, createOverviewPanel(null), 0, 0);
  }

  /**
   * Creates a new <tt>OverviewPrintableControlPanel</tt> object layed out with the default
   * column count, without a locale and with the specified title.
   * @param title the title for the overview panel
   */
  public OverviewPrintableControlPanel(String title) {
    super(title, null, createOverviewPanel(null), 0, 0);
  }

  /**
   * Creates a new <tt>OverviewPrintableControlPanel</tt> object without a locale
   * and with the specified title, using the given layout values.
   * @param title the title for the overview panel
   * @param fixColumns the fixed column value, <code>0</code> for the default layout
   * @param fixRows the fixed row value, <code>0</code> for the default layout
   */
  public OverviewPrintableControlPanel(String title, float fixColumns, float fixRows) {
    super(title, null, createOverviewPanel(null), fixColumns, fixRows);
  }

  /**
   * Creates a new <tt>OverviewPrintableControlPanel</tt> object layed out with the default
   * column count, initialized using the specified locale and with the localized
   * default title.
   * @param locale the locale used for initialization
   */
  public OverviewPrintableControlPanel(Locale locale) {
    super(ResourceAdministrator.getLocalizedString("overview"), locale, createOverviewPanel(locale), 0, 0);
  }

  /**
   * Creates a new <tt>OverviewPrintableControlPanel</tt> object initialized using the specified
   * locale and with the localized default title, using the given layout values.
   * @param locale the locale used for initialization
   * @param fixColumns the fixed column value, <code>0</code> for the default layout
   * @param fixRows the fixed row value, <code>0</code> for the default layout
   */
  public OverviewPrintableControlPanel(Locale locale, float fixColumns, float fixRows) {
    super(ResourceAdministrator.getLocalizedString("overview"), locale, createOverviewPanel(locale), fixColumns, fixRows);
  }

  /**
   * <i>This method implements the corresponding method of the <tt>PrintableViewer</tt> interface.</i><p>
   * Return the <tt>Printable</tt> object currently set for previewing
   * and controling.
   * @return the <tt>Printable</tt> object of the overview display panel
   */
  public Printable getPrintable() {
    // Every constructor hands a PrintableOverviewPanel to the superclass, and this cast relies on
    // that.
    PrintableOverviewPanel overviewPanel = (PrintableOverviewPanel)getDisplayPanel();
    return overviewPanel.getOverviewPrintable();
  }
  /**
   * <i>This method implements the corresponding method of the <tt>PrintableViewer</tt> interface.</i><p>
   * Set the specified <tt>Printable</tt> object to be used for previewing and controling.
   * @param printable the source <tt>Printable</tt> object
   * @see #getPrintable()
   */
  public void setPrintable(Printable printable) {
    PageSelectionGridPanel selectionPanel = getPageSelectionGridPanel();
    PrintableOverviewPanel overviewPanel = (PrintableOverviewPanel)getDisplayPanel();
    Dimension imageSize = null;
    int fullPageCount = 0, layoutWidth = 0;

    // The printable must be set first, because the layout size and page count read below are
    // computed from it.
    overviewPanel.setOverviewPrintable(printable);
    // the page selection grid is only shown for printables allowing arbitrary page jumps
    setPageSelectionGridPanelVisible(
      printable instanceof JumpAnywhereAble);
    // A null printable fails both instanceof tests, so it hides the page grid and leaves zooming
    // enabled.
    setZooomingEnabled(!(printable instanceof Unscalable));
    // Before the display is initialized, only the printable and the grid and zoom flags change.
    // The grid and column controls keep their previous values.
    if (isDisplayInitialized()) {
      imageSize = overviewPanel.computeFullLayoutSize();
      fullPageCount = overviewPanel.getFullPageCount();
      // The same width value sizes the page grid and the column selection, so the two stay
      // consistent.
      layoutWidth = imageSize.width;
      
      selectionPanel.updateGrid(fullPageCount, layoutWidth);
      setColumnsSelectionEnabled(overviewPanel.isColumnCountSettable(), layoutWidth);
      overviewPanel.repaint();
    }
  }
  /**
   * This method is used to setup the overview panel with the specified print request attributes
   * and to provide control properties and setting, such as the page selection grid or the zooming
   * selection, that depend on these attributes to be applied accordingly.
   */
  public void updateDisplay() {
    PrintableOverviewPanel overviewPanel = (PrintableOverviewPanel)getDisplayPanel();
    PrintRequestAttributeSet attr = getPrintInfoHolder().getAttributeSet();
    // Zero-based indexes are turned into one-based page numbers, so indexes 0..4 give pages 1..5.
    // They are read before the page format changes so the old and new ranges can be compared.
    int initialFirstPage = overviewPanel.getFirstPageIndex()+1;
    int initialLastPage = overviewPanel.getLastPageIndex()+1;
    int firstPage = 0, lastPage = 0;

    // The page format is updated first, so the media label and the grid arrangement see the new
    // attributes.
    overviewPanel.updatePageFormat(attr);
    updateMediaLabel(attr);
    if (updatePageSelectionGridArrangement()) {
      firstPage = overviewPanel.getFirstPageIndex()+1;
      lastPage = overviewPanel.getLastPageIndex()+1;
      
      // A last page of 0 or less means the last index was negative, so there are no pages to
      // select.
      if (lastPage <= 0) {
        setPageSelectionGridPanelVisible(false);
      }
      else if ((firstPage != initialFirstPage) && (lastPage != initialLastPage)) {
        selectInitialPages();
      }
      else {
        getPageSelectionGridPanel().selectPages(firstPage, lastPage, true);
      }
    }
    else {
      // A fixed zoom keeps its factor and only resizes the panel. Otherwise the zoom is recomputed
      // to fit.
      if (isUsingFixedZoomFactor()) {
        updateDisplayPanelSize();
      }
      else {
        zoomDisplayToFit();
      }
      overviewPanel.repaint();
    }
    // This runs in both branches, so the column selection always reflects the new column count.
    setColumnsSelectionEnabled(overviewPanel.isColumnCountSettable(), overviewPanel.getFullColumnCount());
  }
  /**
   * Return the original <tt>Printable</tt> instance used for printing the pages displayed
   * in this panel.
   * @return the <tt>Printable</tt> instance which represents the original document
   */
  @Override
  protected Printable getTargetPrintable() {
    PrintableOverviewPanel overviewPanel = (PrintableOverviewPanel)getDisplayPanel();
    return overviewPanel.getTargetPrintable();
  }
  private static PrintableOverviewPanel createOverviewPanel(Locale locale) {
    return new PrintableOverviewPanel(locale);
  }
}
