package jpdf.gui.preview;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.Serializable;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.scroll.ScrollBarPanel;
import priritec.gui.component.selection.SelectionGrid;
import priritec.gui.component.selection.SelectionGridPanel;
import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.ColLayout;
import priritec.gui.layout.RowLayout;

/**
 * The basic implementation for a document pages preview which provides display
 * options.
 * It provides buttons for showing margins and size and also supports
 * automatically adjusting the layout to the available free window space.
 * @see #setControlState
 */
public abstract class AbstractOverviewControlPanel extends AbstractViewControlPanel
                                                   implements SelectionGridPanel.Listener {

  /**
   * Initial page selection mode: first page.
   */
  public static final int INITIAL_SELECT_FIRST_PAGE = 0;

  /**
   * Initial page selection mode: first row.
   */
  public static final int INITIAL_SELECT_FIRST_ROW  = 1;

  /**
   * Initial page selection mode: all pages.
   */
  public static final int INITIAL_SELECT_ALL_OR_MAX = 2;

  /**
   * Initial page selection mode: default (selects all pages for a small
   * layout, the first row otherwise).
   */
  public static final int INITIAL_SELECT_DEFAULT    = 3;

  /**
   * The initial page selection mode.
   */
  private static int initialSelectionMode = INITIAL_SELECT_DEFAULT;

  /**
   * A scroll pane for the page selection grid panel.
   */
  private final ScrollBarPanel PAGE_GRID_SCROLL_PANEL;

  /**
   * The check box for showing the margins of the pages.
   */
  protected final ShowMarginsCheckBox SHOW_MARGINS_CHECK_BOX;

  /**
   * The check box for showing the size of the media (pages, paper sources).
   */
  protected final ShowSizeCheckBox SHOW_SIZE_CHECK_BOX;

  /**
   * The check box for converting color images to gray scale.
   */
  protected final GrayScaleCheckBox GRAY_SCALE_CHECK_BOX;

  /**
   * The radio button for automatically fitting the columns to the
   * available space.
   */
  protected final FitColumnsRadioButton FIT_COLS_RADIO_BUTTON;

  /**
   * The radio button for fixing the number of columns to be displayed.
   */
  protected final FixedColumnsRadioButton FIXED_COLS_RADIO_BUTTON;

  /**
   * The combo box for adjusting the number of columns to be displayed.
   */
  protected final FixedColumnsComboBox FIXED_COLS_COMBO_BOX =
    new FixedColumnsComboBox();

  /**
   * The radio button for automatically fitting the zoom to the available
   * space.
   */
  protected final FitZoomRadioButton FIT_ZOOM_RADIO_BUTTON;

  /**
   * The radio button for fixing the zoom factor.
   */
  protected final FixedZoomRadioButton FIXED_ZOOM_RADIO_BUTTON;

  /**
   * The panel displaying the pages.
   */
  private AbstractOverviewPanel overviewDisplayPanel = null;

  /**
   * The selection grid panel for selecting the pages to be overviewed.
   */
  private SelectionGridPanel pageSelectionGridPanel = null;

  /**
   * The label for the display of the zoom percentage.
   */
  private JLabel zoomPercentageLabel = new JLabel();

  /**
   * The panel containing the controls for adjusting the number of columns to
   * display.
   */
  private JPanel columnsPanel = null;

  /**
   * The display initialization indicator.
   */
  private boolean displayInitialized = false;

  /**
   * The zoom factor used for the display.
   */
  private float zoomFactor = 0.0f;

  /**
   * The zoom factor used for displaying a single page.
   */
  private float singlePageZoomFactor = 0.0f;

  /**
   * The fixed zoom factor to be used for multiple pages.
   */
  private float fixedZoomFactor = 0.0f;

  /**
   * The fixed zoom factor to be used for single pages.
   */
  private float singlePageFixedZoomFactor;

  /**
   * The current maximum number of pages to be displayed.
   */
  private int maxDisplayPages = 10;

  /**
   * Creates an <CODE>AbstractOverviewControlPanel</CODE>.
   * @param title not used; the localized overview title is used instead.
   * @param locale the localization <CODE>Locale</CODE> for the messages and
   *        button labels.
   *        If <CODE>null</CODE>, English will be used.
   * @param overviewDisplayPanel the panel displaying the pages.
   * @param fixedZoom the fixed zoom factor to be used for multiple pages.
   *        Must be less than <I>1</I>.
   *        Values less than <I>0.05</I> result in <I>0.05</I>. Invalid values
   *        result in the default fixed zoom factor of <I>0.33</I>.
   * @param singlePageZoom the zoom factor to be used for a single pages.
   *        Must be less than <I>1</I> and greater than <I>0</I>.
   *        Invalid values result in the default of <I>1</I>.
   * @throws IllegalArgumentException if the specified fixed zoom factor is
   *        greater than <I>1</I>.
   */
  protected
  AbstractOverviewControlPanel(String title, Locale locale,
                               AbstractOverviewPanel overviewDisplayPanel,
                               float fixedZoom, float singlePageZoom) {
    // The title parameter is ignored; the localized overview title is always used.
    super(ResourceAdministrator.getLocalizedString("overview"));

    // Values above 1 are rejected before any component is created, so the later clamping only
    // handles the lower bound for this factor.
    if (fixedZoom > 1.0f)
      throw new IllegalArgumentException(
        "The Fixed Zoom Factor cannot be greater than 1.0." +
        "\nInvalid value: " + fixedZoom);

    PAGE_GRID_SCROLL_PANEL = new ScrollBarPanel(new BorderLayout(), 0);

    if (locale == null) {
      SHOW_MARGINS_CHECK_BOX         = new ShowMarginsCheckBox();
      SHOW_SIZE_CHECK_BOX            = new ShowSizeCheckBox();
      GRAY_SCALE_CHECK_BOX           = new GrayScaleCheckBox();
      FIT_COLS_RADIO_BUTTON          = new FitColumnsRadioButton();
      FIXED_COLS_RADIO_BUTTON        = new FixedColumnsRadioButton();
      FIT_ZOOM_RADIO_BUTTON          = new FitZoomRadioButton();
      FIXED_ZOOM_RADIO_BUTTON        = new FixedZoomRadioButton();
    }

    else {
      SHOW_MARGINS_CHECK_BOX         = new ShowMarginsCheckBox(locale);
      SHOW_SIZE_CHECK_BOX            = new ShowSizeCheckBox(locale);
      GRAY_SCALE_CHECK_BOX           = new GrayScaleCheckBox(locale);
      FIT_COLS_RADIO_BUTTON          = new FitColumnsRadioButton(locale);
      FIXED_COLS_RADIO_BUTTON        = new FixedColumnsRadioButton(locale);
      FIT_ZOOM_RADIO_BUTTON          = new FitZoomRadioButton(locale);
      FIXED_ZOOM_RADIO_BUTTON        = new FixedZoomRadioButton(locale);
    }

    // Zero or negative selects the default of 0.33; positive values below 0.05 are raised to 0.05.
    // For example, -1 gives 0.33 and 0.02 gives 0.05.
    if (fixedZoom <= 0)
      fixedZoom = 0.33f;
    else {
      if (fixedZoom < 0.05f)
        fixedZoom = 0.05f;
      else
        if (fixedZoom > 1.0f)
          fixedZoom = 1.0f;
    }
    this.fixedZoomFactor = fixedZoom;

    // Zero or negative selects 1.0; the rest is clamped into [0.05, 1.0]. For example, 0.01 gives
    // 0.05 and 1.5 gives 1.0.
    if (singlePageZoom <= 0)
      singlePageZoom = 1.0f;
    else
      if (singlePageZoom < 0.05f)
        singlePageZoom = 0.05f;
      else
        if (singlePageZoom > 1.0f)
          singlePageZoom = 1.0f;
    this.singlePageFixedZoomFactor = singlePageZoom;

    this.overviewDisplayPanel = overviewDisplayPanel;

    setLayout(new BorderLayout(7, 7));
    setBorder(EMPTY_BORDER);

    ColLayout pagesSelectionLayout = new ColLayout(SwingConstants.TOP, 2);

    ToolBarPanel toolBar = new ToolBarPanel(pagesSelectionLayout);

    // Page grid (page selection):
    // Pack all pages to be displayed into a selection grid panel,
    // scroll-barify that and wrap this into a panel:

    pageSelectionGridPanel = new SelectionGridPanel(this, 2);
    // The grid starts with 2 columns and a limit of maxDisplayPages (10) cells. It is rearranged
    // once the display is initialized.
    pageSelectionGridPanel.setColumnCount(2);
    pageSelectionGridPanel.setMaxCells(maxDisplayPages);

    
    JPanel pageLabelsGrid = pageSelectionGridPanel;

    ColLayout pageGridLayout = new ColLayout(SwingConstants.TOP, SwingConstants.CENTER, 3);

    JPanel pageGrid = new JPanel(pageGridLayout);

    JPanel pageLabelsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 0));

    JScrollPane pageGridScrollPane =
      PAGE_GRID_SCROLL_PANEL.createScrollPane(true);
    PAGE_GRID_SCROLL_PANEL.add(pageLabelsGrid);
    pageGridScrollPane.setFocusable(false);
    // Removing the ancestor bindings keeps the scroll pane from taking navigation keys away from
    // the focused component.
    pageGridScrollPane.setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, null);
    PAGE_GRID_SCROLL_PANEL.revalidateOnResize(this);

    // Create the page selection box labels:

    String[] pageSelectionBoxLabels =
      buildPageLabels(locale, maxDisplayPages);

    // The scroll pane is the part that shrinks when the column gets short, so the page labels
    // below stay visible.
    pageGridLayout.setShrinkingComponent(pageGridScrollPane);

    // Element 0 is the all pages label and element 1 the first N label, as built by
    // buildPageLabels.
    pageLabelsPanel.add(pageSelectionGridPanel.createPageLabel(
      pageSelectionBoxLabels[0],
      pageSelectionBoxLabels[1],
      null));

    pageGrid.add(pageGridScrollPane);
    pageGrid.add(pageLabelsPanel);

    pagesSelectionLayout.setShrinkingComponent(pageGrid);


    // Zoom Buttons:

    ButtonGroup zoomGroup = new ButtonGroup();
    JPanel zoomCheckBoxPanel = new JPanel(new ColLayout(SwingConstants.TOP, 0));

    JPanel zoomLabelPanel = new JPanel(new RowLayout(SwingConstants.LEFT, 2));

    String zoomLabelString;
    if (locale == null)
      zoomLabelString = "Zoom: ";
    else
      zoomLabelString = ResourceAdministrator.getLocalizedString("zoom") + ": ";

    zoomLabelPanel.add(new JLabel(zoomLabelString));
    zoomLabelPanel.add(zoomPercentageLabel);

    zoomGroup.add(FIT_ZOOM_RADIO_BUTTON);
    zoomGroup.add(FIXED_ZOOM_RADIO_BUTTON);

    zoomCheckBoxPanel.add(zoomLabelPanel);
    zoomCheckBoxPanel.add(FIT_ZOOM_RADIO_BUTTON);
    zoomCheckBoxPanel.add(FIXED_ZOOM_RADIO_BUTTON);
    toolBar.add(zoomCheckBoxPanel);
    toolBar.add(new JSeparator(JSeparator.HORIZONTAL));

    // Build the options subpanel of the navigation panel:

    JPanel optionsPanel = new JPanel(new ColLayout(SwingConstants.TOP, 2));
    optionsPanel.add(SHOW_MARGINS_CHECK_BOX);
    optionsPanel.add(SHOW_SIZE_CHECK_BOX);
    optionsPanel.add(GRAY_SCALE_CHECK_BOX);
    toolBar.add(optionsPanel);

    toolBar.add(new JSeparator(JSeparator.HORIZONTAL));

    // Columns selection:

    ButtonGroup columnsGroup = new ButtonGroup();
    JPanel columnsCheckBoxPanel =
      new JPanel(new RowLayout(SwingConstants.LEFT, 0));

    columnsPanel = new JPanel(new ColLayout(SwingConstants.CENTER, 0));

    String columnsLabelString;
    if (locale == null)
      columnsLabelString = "Columns";
    else
      columnsLabelString = ResourceAdministrator.getLocalizedString("columns");

    columnsPanel.add(new JLabel(columnsLabelString));

    // Fit columns is the default selection until a control state or initializeDisplay changes it.
    FIT_COLS_RADIO_BUTTON.setSelected(true);

    columnsGroup.add(FIT_COLS_RADIO_BUTTON);
    columnsPanel.add(FIT_COLS_RADIO_BUTTON);
    columnsGroup.add(FIXED_COLS_RADIO_BUTTON);
    columnsCheckBoxPanel.add(FIXED_COLS_RADIO_BUTTON);
    columnsCheckBoxPanel.add(FIXED_COLS_COMBO_BOX);
    columnsPanel.add(columnsCheckBoxPanel);
    toolBar.add(columnsPanel);

    toolBar.add(new JSeparator(JSeparator.HORIZONTAL));

    // Assemble the pages navigation panel:

    toolBar.add(pageGrid);
    toolBar.add(new JSeparator(JSeparator.HORIZONTAL));
    toolBar.add(Box.createGlue());

    add(toolBar, BorderLayout.WEST);
    add(createDisplayScrollPane(overviewDisplayPanel), BorderLayout.CENTER);
    add(createMediaLabel(SwingConstants.LEFT), BorderLayout.SOUTH);

    // Resizes reach handlePanelResize, which returns at once until the display is initialized.
    addComponentListener(new PanelResizeAdapter());
  }

  /**
   * Displays the pages that were selected for overview initially.
   */
  @Override
  public void initializeDisplay() {
   // The column choice is saved before updateDisplay and restored afterwards, so the user's fixed
   // or fitted column setting and count survive the update.
   boolean tmplFixedColumnCount =
     FIXED_COLS_RADIO_BUTTON.isSelected();

   int tmplColumnCount = FIXED_COLS_COMBO_BOX.getColumnCount();

   // The size check box starts selected, so its action is applied once to bring the media label in
   // line before the first layout.
   if (SHOW_SIZE_CHECK_BOX.isSelected())
      SHOW_SIZE_CHECK_BOX.actionPerformed(null);

   updateDisplay();

   FIXED_COLS_COMBO_BOX.selectColumnCount(tmplColumnCount);

   if (tmplFixedColumnCount)
     FIXED_COLS_RADIO_BUTTON.setSelected(true);
   else
     FIT_COLS_RADIO_BUTTON.setSelected(true);

   // Must be set before the zoom and column actions below, because zoomDisplayToFit,
   // refreshControlledDisplay, updatePageSelectionGridArrangement and the column combo box do
   // nothing, or only store a request, while the display is not marked initialized.
   setDisplayInitialized(true);

   // Fitting the columns is offered only while a fixed zoom factor is in use.
   FIT_COLS_RADIO_BUTTON.setEnabled(isUsingFixedZoomFactor());

   // setSelected fires no action, so the selected zoom mode is applied by calling its action
   // directly.
   if (FIXED_ZOOM_RADIO_BUTTON.isSelected())
     FIXED_ZOOM_RADIO_BUTTON.actionPerformed(null);
   else
     FIT_ZOOM_RADIO_BUTTON.actionPerformed(null);

   // The saved column choice is applied after the zoom mode, because FitZoomRadioButton forces
   // fixed columns.
   if (tmplFixedColumnCount)
     FIXED_COLS_RADIO_BUTTON.actionPerformed(null);
   else {
     getDisplayPanel().configureToTrackContainerSize();

     FIT_COLS_RADIO_BUTTON.actionPerformed(null);
   }

   refreshControlledDisplay();

   getDisplayPanel().markReadyForPainting();

   // Runs last, since the default mode reads the full layout size that the steps above produce.
   selectInitialPages();
  }

  /**
   * Receives the notification that the page with the specified number has
   * been selected.
   * @param pageNumber the number of the selected page.
   * @category SelectionGridPanel.Listener
   */
  public
  void selectedValue(int pageNumber) {
    selectedValueRange(pageNumber, pageNumber);
  }

  /**
   * Receives the notification that these pages have been selected.
   * @param fromPage the number of the first page of the selection.
   * @param toPage the number of the last page of the selection.
   * @category SelectionGridPanel.Listener
   */
  public
  void selectedValueRange(int fromPage, int toPage) {
    SelectionGridPanel grp = getPageSelectionGridPanel();
    AbstractOverviewPanel odp = getDisplayPanel();

    int fromCell = grp.cellIndexFor(fromPage);
    int toCell = grp.cellIndexFor(toPage);

    // A single page uses the single page zoom factor; a range uses the multi-page factor or
    // fitting.
    boolean pageSelected = (fromPage == toPage);
    float selZoomFactor = 2.0f;

    // Page numbers are 1-based, while the display panel takes 0-based indices, hence the "- 1"
    // below. The scrolled length adds one row height so the row holding the last page is fully
    // shown.
    int start = fromCell;
    int len = (toCell - fromCell) + grp.getRowHeight();

    PAGE_GRID_SCROLL_PANEL.scrollToRange(start, len);

    boolean changed = true;

    if (isUsingFixedZoomFactor()) {
      float zoomFactor = pageSelected
                         ? singlePageFixedZoomFactor
                         : fixedZoomFactor;

      changed = odp.setPageIndexRange(
                            (fromPage - 1),
                            (toPage - 1),
                            zoomFactor);

      // A multi-page range under fixed zoom may change the layout dimension, so the selection grid
      // is rearranged.
      if (!pageSelected)
        updatePageSelectionGridArrangement();
    }

    else {
      // In fit mode the display chooses a zoom between 5% and 200% for the selected range.
      float minZoomFactor = 0.05f;
      float maxZoomFactor = selZoomFactor;

      changed = odp.setPageIndexRange(
                         (fromPage - 1), (toPage - 1),
                         minZoomFactor, maxZoomFactor);
    }

    updateZoomLabel(odp.getZoomFactor());

    odp.repaint();

    // Navigation is reported only if the display panel accepted a different range.
    if (changed)
      navigatedPage();
  }

  /**
   * Sets the GUI controls for the specified control state.
   * @param state the control state defining the settings.
   * @see ControlState
   */
  public
  void setControlState(ControlState state) {
    // The passed state is modified: without user zooming only fixed zoom is possible, so the
    // stored choice is overridden.
    if (!isZooomingEnabled())
      state.fixedZoomFactor = true;

    // Fit columns is kept only when both fit columns and fixed zoom are requested, because fitted
    // zoom always runs with a fixed column count (see FitZoomRadioButton). For example, fitColumns
    // true with fixedZoomFactor false gives fixed columns.
    boolean tmplFixedColumnCount = !state.fitColumns || !state.fixedZoomFactor;

    // setSelected on a check box fires no ActionEvent, so each action is called explicitly to
    // apply the new state. The radio buttons below are only selected; their actions run later, for
    // example in initializeDisplay.
    SHOW_MARGINS_CHECK_BOX.setSelected(state.highlightingMargins);
    SHOW_MARGINS_CHECK_BOX.actionPerformed(null);
    SHOW_SIZE_CHECK_BOX.setSelected(state.displayingSize);
    SHOW_SIZE_CHECK_BOX.actionPerformed(null);
    GRAY_SCALE_CHECK_BOX.setSelected(state.grayScaleImages);
    GRAY_SCALE_CHECK_BOX.actionPerformed(null);

    FIT_COLS_RADIO_BUTTON.setSelected(!tmplFixedColumnCount);

    FIXED_COLS_RADIO_BUTTON.setSelected(tmplFixedColumnCount);

    FIXED_COLS_COMBO_BOX.selectColumnCount(state.fixedColumnCount);

    FIT_ZOOM_RADIO_BUTTON.setSelected(!state.fixedZoomFactor);

    FIXED_ZOOM_RADIO_BUTTON.setSelected(state.fixedZoomFactor);
  }

  /**
   * Sets the page selection mode for initial page selection.
   * @param selectionMode the selection mode:
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_FIRST_PAGE</CODE>,
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_FIRST_ROW</CODE>,
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_ALL_OR_MAX</CODE>,
   *        <BR>or
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_DEFAULT</CODE>.
   *        Invalid modes result in
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_DEFAULT</CODE>.
   */
  public static
  void setInitialSelectionMode(int selectionMode) {
    // The mode is static, so it applies to every overview panel created afterwards. Unknown values
    // fall back to INITIAL_SELECT_DEFAULT.
    if ((selectionMode == INITIAL_SELECT_FIRST_PAGE) ||
        (selectionMode == INITIAL_SELECT_FIRST_ROW)  ||
        (selectionMode == INITIAL_SELECT_ALL_OR_MAX))
      initialSelectionMode = selectionMode;
    else
      initialSelectionMode = INITIAL_SELECT_DEFAULT;
   }

  /**
   * Returns the page selection mode for initial page selection.
   * @return the selection mode:
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_FIRST_PAGE</CODE>,
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_FIRST_ROW</CODE>,
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_ALL_OR_MAX</CODE>,
   *        <BR>or
   *        <BR><CODE>AbstractOverviewControlPanel.INITIAL_SELECT_DEFAULT</CODE>.
   */
  public static
  int getInitialSelectionMode() {
    return initialSelectionMode;
  }

  /**
   * Fills a control state holder with the settings from the GUI controls.
   * @param state the control state to be filled with the actual settings.
   * @see ControlState
   */
  public
  void storeControlState(ControlState state) {
    state.highlightingMargins = SHOW_MARGINS_CHECK_BOX.isSelected();
    state.grayScaleImages     = GRAY_SCALE_CHECK_BOX.isSelected();
    state.displayingSize      = SHOW_SIZE_CHECK_BOX.isSelected();

    // The column count is stored even when columns are fitted, so it is kept for a later switch to
    // fixed columns.
    state.fitColumns          = FIT_COLS_RADIO_BUTTON.isSelected();
    state.fixedColumnCount     = FIXED_COLS_COMBO_BOX.getColumnCount();

    state.fixedZoomFactor     = FIXED_ZOOM_RADIO_BUTTON.isSelected();
  }

  /**
   * Receives the notification that the pages with specified index range has
   * been de-selected.
   * @param fromPage the number of the first page of the de-selection. 
   * @param toPage the number of the last page of the de-selection.
   * @category SelectionGridPanel.Listener
   */
  public
  void unselectedAllValues(int fromPage, int toPage) {}

  /**
   * Gives access to the columns panel.
   * @return the panel containing the controls for adjusting the number of
   *        columns to be displayed.
   */
  protected
  JPanel getColumnsPanel() {
    return columnsPanel;
  }

  /**
   * Gives access to the panel displaying the pages.
   * @return the panel displaying the pages.
   */
  protected
  AbstractOverviewPanel getDisplayPanel() {
    return overviewDisplayPanel;
  }

  /**
   * Gives access to the page image display panel.
   * @return the panel displaying the page images.
   */
  @Override
  protected
  AbstractPageImageDisplayPanel getPageImageDisplayPanel() {
    return overviewDisplayPanel;
  }

  /**
   * Gives access to the selection grid panel for selecting the pages to be
   * overviewed.
   * @return the selection grid panel for selecting the pages to be
   *        overviewed.
   */
  protected
  SelectionGridPanel getPageSelectionGridPanel() {
    return pageSelectionGridPanel;
  }

  /**
   * Gives access to the current zoom factor used for a single page
   * @return the current zoom factor used for a single page.
   * @see isUsingFixedZoomFactor
   */
  protected
  float getSinglePageZoomFactor() {
    return singlePageZoomFactor;
  }

  /**
   * Gives access to the current zoom factor used for the display.
   * @return the current zoom factor used for the display. Greater than <I>0.0</I>,
   *       if a fixed zoom factor is used or equal to <I>0.0</I> for an automatic
   *       zoom adjustment.
   * @see isUsingFixedZoomFactor
   */
  protected
  float getZoomFactor() {
    return zoomFactor;
  }

  /**
   * Handles resizing the panel.
   * @see isUsingFixedZoomFactor
   * @see isZooomingEnabled
   */
  protected
  void handlePanelResize() {
    SelectionGridPanel grp = getPageSelectionGridPanel();

    boolean sizeChanged = false;
    Dimension fullSize = null;
    int fullPageCount = 0;

    // Resizes before initialization are ignored.
    if (!isDisplayInitialized())
      return;

    if (isUsingFixedZoomFactor()) {
      AbstractOverviewPanel pnl = getDisplayPanel();
      // Under fixed zoom the grid is rebuilt only if the panel reports that its layout changed
      // size.
      sizeChanged = pnl.handleContainerResize();

      if (sizeChanged) {
        fullSize = pnl.computeFullLayoutSize();
        fullPageCount = pnl.getFullPageCount();
        grp.updateGridLayout(fullPageCount, fullSize.width);

        pnl.invalidate();
      }
    }

    else // adjust display size automatically:
      zoomDisplayToFit();

    // A scroll bar that appeared or vanished changes the grid width, so the grid is laid out
    // again.
    if (PAGE_GRID_SCROLL_PANEL.isScrollBarVisibilityChanged())
      grp.invalidate();

    // Validate and repaint:

    validate();
    repaint();
  }

  /**
   * Gives access to the display initialization indicator.
   * @return <I>true</I> if the display has been initialized before,
   *         <I>false</I> otherwise.
   */
  protected
  boolean isDisplayInitialized() {
    return displayInitialized;
  }

  /**
   * Checks whether the overview pages are shown zoomed using a fixed zoom
   * factor.
   * @return <I>true</I> if the document pages are shown zoomed using a fixed
   *         zoom factor greater than zero.
   *         <I>false</I> if automatically adjusted (maximum) zoom factor is used.
   * @see zoomDisplayToFit
   */
  protected
  boolean isUsingFixedZoomFactor() {
    // Zero is the marker for automatic fitting: FitZoomRadioButton stores 0.0 here, while
    // FixedZoomRadioButton and setZooomingEnabled(false) store a factor of at least 0.05, so any
    // positive value means fixed zoom.
    return (zoomFactor > 0);
  }

  /**
   * Checks whether zooming by the user is enabled.
   * @return <I>true</I> if the user is able to adjust the zooming.
   */
  protected
  boolean isZooomingEnabled() {
    return FIT_ZOOM_RADIO_BUTTON.isEnabled();
  }

  /**
   * Navigates to the next page.
   */
  @Override
  protected
  void navigateToNext() {
    SelectionGridPanel grp = getPageSelectionGridPanel();

    grp.moveNext();
  }

  /**
   * Navigates to the previous page.
   */
  @Override
  protected
  void navigateToPrevious() {
    SelectionGridPanel grp = getPageSelectionGridPanel();

    grp.movePrevious();
  }

  /**
   * Refreshes the controlled display panel.
   */
  protected
  void refreshControlledDisplay() {
    AbstractOverviewPanel pnl = getDisplayPanel();

    PrintRequestAttributeSet attribs =
      getPrintInfoHolder().getAttributeSet();

    // The attribute set is fetched before this check, so the print info holder is queried even
    // before initialization.
    if (!isDisplayInitialized())
      return;

    updateMediaLabel(attribs);

    updatePageSelectionGridArrangement();

    if (isUsingFixedZoomFactor())
      updateDisplayPanelSize();
    else
      zoomDisplayToFit();

      // Repaints after both the fixed and the fitted branch.
      pnl.repaint();
  }

  /**
   * Sets the initially selected pages.
   */
  protected
  void selectInitialPages() {
    SelectionGridPanel grp = null;
    Dimension displaySize = null;
    boolean pageNavigationAudible = false;

    // Sound feedback for page navigation is switched off during this programmatic selection and
    // restored to its previous setting afterwards.
    pageNavigationAudible = isPageNavigationAudible();
    setPageNavigationAudible(false);

    switch (getInitialSelectionMode()) {
      case INITIAL_SELECT_FIRST_PAGE :
              grp = getPageSelectionGridPanel();
              grp.selectPage(1, true);
              break;

      case INITIAL_SELECT_FIRST_ROW :
              grp = getPageSelectionGridPanel();
              grp.selectFirstRow(true);
              break;

      case INITIAL_SELECT_ALL_OR_MAX : {
              grp = getPageSelectionGridPanel();
              grp.selectAll(true);
              break;
            }

      case INITIAL_SELECT_DEFAULT :
      default : {
              grp = getPageSelectionGridPanel();
              displaySize = getDisplayPanel().getFullLayoutSize();

              // The full layout size counts pages, not pixels. Everything is selected only for at
              // most 3 rows and at most 4 pages. For example, 2 x 2 selects all, while 1 x 5 (5 >
              // 4) selects the first row.
              if ((displaySize.height <= 3) &&
                  (displaySize.height * displaySize.width <= 4))
                 grp.selectAll(true);
               else
                 grp.selectFirstRow(true);

              break;
            }
    }

    setPageNavigationAudible(pageNavigationAudible);
   }

  /**
   * Sets the enabling state of the columns selection controls of the panel.
   * @param enabled <I>true</I> to enable the columns selection GUI controls,
   *        <I>false</I> to disable them.
   * @param fixedColumnCount the fixed column count to be set.
   *        May be <I>0</I> to indicate automatically fitted column count.
   */
  protected
  void setColumnsSelectionEnabled(boolean enabled, int fixedColumnCount) {
    // A count of 0 or less means fitted columns; the combo box is enabled only when a positive
    // count is supplied.
    boolean fixedColumnCountSupplied = (fixedColumnCount > 0);
    FIXED_COLS_RADIO_BUTTON.setEnabled(enabled);

    FIXED_COLS_COMBO_BOX.setEnabled(enabled && fixedColumnCountSupplied);

    // Fit columns is available only with fixed zoom, matching the zoom radio button actions.
    FIT_COLS_RADIO_BUTTON.setEnabled(   enabled
                                && FIXED_ZOOM_RADIO_BUTTON.isSelected());

    // A supplied count forces the fixed mode. setSelected fires no action, so the display panel is
    // not told here.
    if (fixedColumnCountSupplied) {
      FIXED_COLS_RADIO_BUTTON.setSelected(true);
      FIXED_COLS_COMBO_BOX.selectColumnCount(fixedColumnCount);
    }
  }

  /**
   * Sets the display initialization indicator.
   * @param initialized <I>true</I> if the display has been initialized before,
   *        <I>false</I> otherwise.
   */
  protected
  void setDisplayInitialized(boolean initialized) {
    displayInitialized = initialized;
  }

  /**
   * Sets the visibility of the page selection grid panel.
   * @param visible <I>true</I> to display the page selection grid panel,
   *        <I>false</I> to hide it.
   */
  protected
  void setPageSelectionGridPanelVisible(boolean visible) {
    SelectionGridPanel grp = getPageSelectionGridPanel();
    Container parent = grp.getParent();

    // Climbs past ancestors with a single child and stops at the first one with two or more, so
    // the whole page grid block, labels included, is hidden or shown together.
    while (parent.getComponentCount() <= 1)
           parent = parent.getParent();

    parent.setVisible(visible);
  }

  /**
   * Sets the enabling state of the zooming controls of the panel.
   * @param enabled <I>true</I> to enable the zooming type selection,
   *        <I>false</I> to disable it. If disabled, fixed zoom is set
   */
  protected
  void setZooomingEnabled(boolean enabled) {
    FIT_ZOOM_RADIO_BUTTON.setEnabled(enabled);
    FIXED_ZOOM_RADIO_BUTTON.setEnabled(enabled);

    // Without user zooming every factor is fixed at 100% and at most 4 pages are shown.
    // Re-enabling raises the limit back to 10 but leaves the zoom factors at 1.0.
    if (!enabled) {
      FIXED_ZOOM_RADIO_BUTTON.setSelected(true);

      singlePageZoomFactor = 1.0f;
      // Setting zoomFactor directly makes isUsingFixedZoomFactor true even though setSelected
      // fires no action.
      zoomFactor = 1.0f;
      singlePageFixedZoomFactor = 1.0f;
      fixedZoomFactor = 1.0f;
      setMaxDisplayPages(4);
    }

    else
      setMaxDisplayPages(10);

    // Fractional font metrics follow the zooming state.
    getDisplayPanel().setToUseFractionalMetrics(enabled);
  }
  
  /**
   * Sizes the display panel to the fixed zoom factor of the panel.
   */
  protected
  void updateDisplayPanelSize() {
    AbstractOverviewPanel pnl = getDisplayPanel();
    float tmplZoomFactor = (pnl.isSinglePageDisplay())
                           ? singlePageFixedZoomFactor
                           : fixedZoomFactor;

    pnl.setZoomFactorResize(tmplZoomFactor, true);

    updateZoomLabel(tmplZoomFactor);
  }

  /**
   * Updates the arrangement of the page selection panel with respect to the
   * dimension of the pages full layout.
   * This method should be called, whenever the layout size's dimension has
   * changed.
   * @return <I>true</I> if the arrangement has been updated, <I>false</I>
   *         without updating.
   */
  protected
  boolean updatePageSelectionGridArrangement() {
    // Updates the pages selection grid according to the pages size:

    SelectionGridPanel grp = getPageSelectionGridPanel();
    AbstractOverviewPanel pnl = getDisplayPanel();
    boolean updated = false;
    boolean upToDate = false;
    Dimension fullSize = null;

    if (!isDisplayInitialized())
      return false;

    fullSize = pnl.computeFullLayoutSize();
    int fullPageCount = pnl.getFullPageCount();

    // The grid is up to date if its columns and cells match the layout:

    SelectionGrid grid = grp;
    // The grid counts as current only if its rows are derived from the columns (row count 0), its
    // column count equals the layout width and it holds one cell per page. The layout of the grid
    // must be a GridLayout for this cast.
    upToDate = (grid.getRowCount() == 0)
               && (fullSize.width == ((GridLayout) grid.getLayout()).getColumns())
               && (fullPageCount == grid.getComponentCount());

    if (!upToDate) {
      // The display panel is invalidated along with the grid, so both are laid out again.
      grp.updateGridLayout(fullPageCount, fullSize.width);
      updated = true;

      pnl.invalidate();
      validate();
      repaint();
    }

    return updated;
  }

  /**
   * Zooms the display of the overviewed pages so that the pages fill the panel
   * as much as possible.
   */
  protected void zoomDisplayToFit() {
    AbstractOverviewPanel pnl = getDisplayPanel();

    if (!isDisplayInitialized())
      return;

    // Fitting is limited to 5% to 200%. A result below 0.05 is taken as not set, and the label
    // then keeps its old value.
    float set = pnl.setZoomFactorToFit(0.05f, 2.0f);

    pnl.repaint();

    if (set >= 0.05f) {
      updateZoomLabel(set);
    }
  }

  /**
   * Builds the so-called <I>page labels</I>, that is, the labels which are
   * displayed if a page has been selected in the so-called <I>page grid</I>.
   * @param locale the localization <CODE>Locale</CODE> for the messages and
   *        button labels.
   *        If <CODE>null</CODE>, English will be used.
   * @param maxCells the maximum number of cells for which page selections
   *        are possible.
   * @return <CODE>String[]</CODE> holding the two labels representing the
   *        <I>all pages</I> selection and the <I>first x pages</I>
   *        selection in a page grid.
   */
  private static
  String[] buildPageLabels(Locale locale, int maxCells) {
    // Index 0 holds the all pages label and index 1 the first N label. For example, maxCells 10 in
    // English gives "All" and "First 10".
    String[] pageSelectionBoxLabels = new String[2];

    if (locale == null) {
      pageSelectionBoxLabels[0] = "All";
      pageSelectionBoxLabels[1] = "First " + maxCells;
    }

    else {
      pageSelectionBoxLabels[0] = ResourceAdministrator.getLocalizedString("page.all");
      pageSelectionBoxLabels[1] = ResourceAdministrator.getLocalizedString("page.firstPlural") + " " + maxCells;
    }

    return pageSelectionBoxLabels;
  }

  /**
   * Sets the maximum number of pages to be displayed.
   * @param maxPages the maximum number of pages.
   */
  private
  void setMaxDisplayPages(int maxPages) {
    SelectionGridPanel grp = getPageSelectionGridPanel();
    maxDisplayPages = maxPages;

    // Locale.getDefault() is never null, so these labels always come from the localized resources.
    String[] pageSelectionBoxLabels = buildPageLabels(Locale.getDefault(), maxPages);

    // Adjust the selection grid:

    grp.setMaxCells(maxPages);
    grp.setLabels(pageSelectionBoxLabels[0], pageSelectionBoxLabels[1]);
  }

  /**
   * Updates the display of the zoom factor to the specified percentage.
   * The formatting will be computed automatically.
   * @param zoomFactor the current zoom factor as a factor.
   */
  private
  void updateZoomLabel(float zoomFactor) {
    // Shown as a rounded percentage. For example, 0.333 gives "33%" and 1.0 gives "100%".
    zoomPercentageLabel.setText(Integer.toString(
      Math.round(zoomFactor * 100.0f)) + "%");
  }

  /**
   * The event listener for the panel resize events.
   */
  final class PanelResizeAdapter extends ComponentAdapter {

    /**
     * Connects to outside.
     */
    private AbstractOverviewControlPanel owner = AbstractOverviewControlPanel.this;

    /**
     * Creates a <CODE>AbstractOverviewControlPanel.PanelResizeAdapter</CODE>.
     */
    private
    PanelResizeAdapter() {
    }

    /**
     * Handles the resizing of the component.
     * @param evt the associated event.
     */
    @Override
    public final
    void componentResized(ComponentEvent evt) {
      // All resize handling lives in the owning panel.
      owner.handlePanelResize();
    }
  }

  /**
   * The radio button for fixing the zoom.
   */
  public class FixedZoomRadioButton extends JRadioButton
                                    implements ActionListener {

    /**
     * Creates a <CODE>FixedZoomRadioButton</CODE>.
     */
    private FixedZoomRadioButton() {
      super("Fixed");

      addActionListener(FixedZoomRadioButton.this);
    }

    /**
     * Creates a localized <CODE>FixedZoomRadioButton</CODE>.
     */
    private FixedZoomRadioButton(Locale locale) {
      super(ResourceAdministrator.getLocalizedString("fixed"));

      addActionListener(FixedZoomRadioButton.this);
    }

    /**
     * Performs the intended button action.
     * @param evt the related event object.
     */
    public
    void actionPerformed(ActionEvent evt) {
      // fixedZoomFactor is at least 0.05 after construction, so this turns fixed zoom on.
      zoomFactor = fixedZoomFactor;
      singlePageZoomFactor = singlePageFixedZoomFactor;
      // Fit columns is re-enabled only while column selection as a whole is enabled.
      if (FIXED_COLS_RADIO_BUTTON.isEnabled())
        FIT_COLS_RADIO_BUTTON.setEnabled(true);

      updateDisplayPanelSize();
    }
  }

  /**
   * The radio button for automatically adjusting the zoom.
   */
  public class FitZoomRadioButton extends JRadioButton
                                  implements ActionListener {

    /**
     * Creates a <CODE>FitZoomRadioButton</CODE>.
     */
    private FitZoomRadioButton() {
      super("Fit");

      addActionListener(FitZoomRadioButton.this);
    }

    /**
     * Creates a localized <CODE>FitZoomRadioButton</CODE>.
     */
    private FitZoomRadioButton(Locale locale) {
      super(ResourceAdministrator.getLocalizedString("fit"));

      addActionListener(FitZoomRadioButton.this);
    }

    /**
     * Performs the intended button action.
     * @param evt the related event object.
     */
    public
    void actionPerformed(ActionEvent evt) {
      // A zoom factor of 0.0 switches to automatic fitting (see isUsingFixedZoomFactor).
      zoomFactor = 0.0f;
      singlePageZoomFactor = 0.0f;
      // Fitted zoom cannot be combined with fitted columns, so fixed columns are forced, and the
      // action is called directly because setSelected fires none.
      FIT_COLS_RADIO_BUTTON.setEnabled(false);

      FIXED_COLS_RADIO_BUTTON.setSelected(true);
      FIXED_COLS_RADIO_BUTTON.actionPerformed(null);
      zoomDisplayToFit();
    }
  }

  /**
   * The combo box for adjusting the number of columns to be displayed.
   */
  public class FixedColumnsComboBox extends JComboBox implements ActionListener {

    /**
     * Creates a <CODE>FixedColumnsComboBox</CODE>.
     */
    private FixedColumnsComboBox() {
      super(new Integer[] {
        Integer.valueOf(1),
        Integer.valueOf(2),
        Integer.valueOf(3),
        Integer.valueOf(4),
        Integer.valueOf(5)});

      SwingUtils.disableComboKeys(this);
      addActionListener(FixedColumnsComboBox.this);
    }

    /**
     * Performs the intended combo box action.
     * @param evt the related event object.
     */
    @Override
    public
    void actionPerformed(ActionEvent evt) {
      // Only acts while the fixed mode is selected. Before initialization the count is only stored
      // on the display panel; afterwards it is applied and the display is refreshed.
      if (FIXED_COLS_RADIO_BUTTON.isSelected()) {
        if (isDisplayInitialized()) {
          getDisplayPanel().requestFixedColumnCount(getColumnCount());

          refreshControlledDisplay();
        }

        else
          getDisplayPanel().setRequestedFixedColumnCount(getColumnCount());
      }
    }

    /**
     * Returns the selected column count.
     * @return the number of columns selected.
     */
    public
    int getColumnCount() {
      // The model holds only Integers and is filled at construction, so an item is always
      // selected.
      return ((Integer)getSelectedItem()).intValue();
    }

    /**
     * Selects the specified column count.
     * @param preselectCount the number of columns to be selected.
     */
    public
    void selectColumnCount(int preselectCount) {
      // Items hold 1 to 5 at index count - 1. Out of range counts such as 0 or 6 leave the
      // selection unchanged.
      if ((preselectCount > 0) && (preselectCount <= getItemCount()))
          setSelectedIndex(preselectCount - 1);
    }
  }

  /**
   * The radio button for fixing the columns to be displayed.
   */
  public class FixedColumnsRadioButton extends JRadioButton
                                       implements ActionListener {

    /**
     * Creates a <CODE>FixedColumnsRadioButton</CODE>.
     */
    private FixedColumnsRadioButton() {
      super("Fixed");

      addActionListener(FixedColumnsRadioButton.this);
    }

    /**
     * Creates a localized <CODE>FixedColumnsRadioButton</CODE>.
     */
    private FixedColumnsRadioButton(Locale locale) {
      super(ResourceAdministrator.getLocalizedString("fixed"));

      addActionListener(FixedColumnsRadioButton.this);
    }

    /**
     * Performs the intended button action.
     * @param evt the related event object.
     */
    public
    void actionPerformed(ActionEvent evt) {
      // The combo box is enabled only if this button itself is enabled; its action is forwarded in
      // either case and checks the selection there.
      if (isEnabled())
        FIXED_COLS_COMBO_BOX.setEnabled(true);

      FIXED_COLS_COMBO_BOX.actionPerformed(null);
    }
  }

  /**
   * The radio button for automatically adjusting the columns.
   */
  public class FitColumnsRadioButton extends JRadioButton
                                     implements ActionListener {

    /**
     * Creates a <CODE>FitColumnsRadioButton</CODE>.
     */
    private FitColumnsRadioButton() {
      super("Fit");

      addActionListener(FitColumnsRadioButton.this);
    }

    /**
     * Creates a localized <CODE>FitColumnsRadioButton</CODE>.
     */
    private FitColumnsRadioButton(Locale locale) {
      super(ResourceAdministrator.getLocalizedString("fit"));

      addActionListener(FitColumnsRadioButton.this);
    }

    /**
     * Performs the intended button action.
     * @param evt the related event object.
     */
    public
    void actionPerformed(ActionEvent evt) {
      AbstractOverviewPanel pnl = getDisplayPanel();

      FIXED_COLS_COMBO_BOX.setEnabled(false);
      // A requested column count of 0 tells the display panel to fit the columns.
      pnl.requestFixedColumnCount(0);

      refreshControlledDisplay();
    }
  }

  /**
   * The check box for converting color images to grey scaled images.
   */
  public class GrayScaleCheckBox extends JCheckBox implements ActionListener {

    /**
     * Creates a <CODE>GrayScaleCheckBox</CODE>.
     */
    private GrayScaleCheckBox() {
      super("Grayscale");
      setSelected(false);
      addActionListener(GrayScaleCheckBox.this);
    }

    /**
     * Creates a localized <CODE>GrayScaleCheckBox</CODE>.
     */
    private GrayScaleCheckBox(Locale locale) {
      super(ResourceAdministrator.getLocalizedString("grayScale"));
      setSelected(false);
      addActionListener(GrayScaleCheckBox.this);
    }

    /**
     * Performs the intended check box action.
     * @param evt the related event object.
     */
    public
    void actionPerformed(ActionEvent evt) {
      AbstractOverviewPanel pnl = getDisplayPanel();
      pnl.setToUseGrayScaleImages(isSelected());
      pnl.repaint();
    }
  }

  /**
   * The check box for showing the margin of the displayed pages.
   */
  public class ShowMarginsCheckBox extends JCheckBox implements ActionListener {

    /**
     * Creates a <CODE>ShowMarginsCheckBox</CODE>.
     */
    private ShowMarginsCheckBox() {
      super("Margins");
      setSelected(true);
      addActionListener(ShowMarginsCheckBox.this);
    }

    /**
     * Creates a localized <CODE>ShowMarginsCheckBox</CODE>.
     */
    private ShowMarginsCheckBox(Locale locale) {
      super(ResourceAdministrator.getLocalizedString("margins"));
      setSelected(true);
      addActionListener(ShowMarginsCheckBox.this);
    }

    /**
     * Performs the intended check box action.
     * @param evt the related event object.
     */
    public
    void actionPerformed(ActionEvent evt) {
      AbstractOverviewPanel pnl = getDisplayPanel();
      pnl.setHighlightingMargins(isSelected());
      pnl.repaint();
    }
  }

  /**
   * The check box for showing the size of the displayed media.
   */
  public class ShowSizeCheckBox extends JCheckBox implements ActionListener {

    /**
     * Creates a <CODE>ShowSizeCheckBox</CODE>.
     */
    private ShowSizeCheckBox() {
      super("Size");
      setSelected(true);
      addActionListener(ShowSizeCheckBox.this);
    }

    /**
     * Creates a localized <CODE>ShowSizeCheckBox</CODE>.
     */
    private ShowSizeCheckBox(Locale locale) {
      super(ResourceAdministrator.getLocalizedString("size"));
      setSelected(true);
      addActionListener(ShowSizeCheckBox.this);
    }

    /**
     * Performs the intended check box action.
     * @param evt the related event object.
     */
    public
    void actionPerformed(ActionEvent evt) {
      getMediaLabel().setVisible(isSelected());
      // Showing or hiding the media label changes the space available for the pages. The panel is
      // validated first so that fitting in automatic mode sees the new size.
      AbstractOverviewControlPanel.this.validate();

      if (!isUsingFixedZoomFactor())
        zoomDisplayToFit();
    }
  }


  /**
   * The control state holder for an <CODE>AbstractOverviewControlPanel</CODE>.
   * @see jpdf.gui.preview.AbstractOverviewControlPanel#setControlState
   * @see jpdf.gui.preview.AbstractOverviewControlPanel#storeControlState
   */
  public static class ControlState implements Serializable {

    /**
     * The default number of columns to be displayed.
     */
    public static final int DEFAULT_COLUMN_COUNT = 2;

    /**
     * The version number of the component for object serialization.
     */
    private static final long serialVersionUID = 120L;

    /**
     * The indicator for showing the margins.
     */
    public boolean highlightingMargins = false;

    /**
     * The indicator for showing the media size.
     */
    public boolean displayingSize = false;

    /**
     * The indicator for using the displayed images in grey scale.
     */
    public boolean grayScaleImages = false;

    /**
     * The indicator for using a fixed zoom factor instead of adjusting
     * it automatically.
     */
    public boolean fixedZoomFactor = false;

    /**
     * The indicator for automatically fitting the pages to the available space.
     */
    public boolean fitColumns = false;

    /**
     * The number of columns to be displayed.
     */
    public int fixedColumnCount = DEFAULT_COLUMN_COUNT;

    /**
     * Returns a <CODE>String</CODE> representation of this object.
     * @return the string representation.
     */
    @Override
    public
    String toString() {
      return (new StringBuilder(256))
        .append("\n  highlightingMargins = ").append(highlightingMargins)
        .append("\n  displayingSize = ").append(displayingSize)
        .append("\n  grayScaleImages = ").append(grayScaleImages)
        .append("\n  fixedZoomFactor = ").append(fixedZoomFactor)
        .append("\n  fitColumns = ").append(fitColumns)
        .append("\n  fixedColumnCount = ").append(fixedColumnCount)
        .toString();
    }
  }
}
