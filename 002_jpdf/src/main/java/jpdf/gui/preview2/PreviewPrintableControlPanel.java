/*
 * Shows a scrollable print preview of a printable and keeps it in step with toolbars, a popup menu
 * and an optional search panel. The constructor puts a toolbar container at the top, a scroll pane
 * around the page canvas in the center and the search panel at the bottom, with the toolbars
 * optionally under autohide control. Toolbars added through addToolBarComponent are sorted by
 * interface into four observer lists. Zoom, page layout, navigation and attribute-set changes are
 * pushed to every listed observer except the one that asked for the change. A viewport change
 * listener updates the current page, the top/bottom state and any fit zoom as the user scrolls or
 * resizes, and every programmatic view move goes through setViewPositionClamped so the view stays
 * inside the canvas.
 */
package jpdf.gui.preview2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.ability.PrintablePageContentPainter;
import jpdf.ability.Unscalable;
import jpdf.attribute.RequestMediaSizeName;
import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintableViewer;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.preview2.text.SearchControlPanel;
import jpdf.gui.preview2.toolbar.AbstractPreviewToolbarPanel;
import jpdf.gui.preview2.toolbar.PageFormatDisplayToolbarPanel;
import jpdf.gui.preview2.toolbar.PageLayoutToolbarPanel;
import jpdf.gui.preview2.toolbar.PageNavigationFieldToolbarPanel;
import jpdf.gui.preview2.toolbar.PageNavigationToolbarPanel;
import jpdf.gui.preview2.toolbar.ZoomFactorToolbarPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printable.ValidatingPrintable;
import jpdf.utility.AttributeSetFactory;
import jpdf.utility.PrintUtility;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.component.toolbar.ToolbarPanel;
import priritec.gui.component.popup.PopupMouseHandler;
import priritec.gui.drag.ScrollPaneDragListener;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.BasicResourceManager;
import priritec.system.platform.Platform;

public class PreviewPrintableControlPanel extends AbstractPreviewControlPanel
    implements
        InitializableDisplay,
        PrintableViewer,
        UpdatableDisplay {

    /**
     * Static, so it is shared by every instance; navigateToPageLast reads it to decide whether to
     * also scroll to the bottom of the last page.
     */
    private static boolean lastPageBottomFlag = false;

    /**
     * May be null; when set, handleAttributeSetUpdate hands it the updated attribute set, but only
     * for a non-null source that is not an AbstractPrintDialog.
     */
    private final AttributeSetUpdateObserver ATTRIBUTE_SET_UPDATE_OBSERVER;
    /**
     * Toolbar indices used by the get, add and remove toolbar methods refer to this panel's
     * children; its parent must be the PreviewToolbarContainerPanel created in the constructor,
     * because getToolBarContainer casts it.
     */
    private final ToolbarPanel TOOLBAR_CONTAINER_PANEL;
    /**
     * The page canvas that supplies page count, current page, zoom, page layout and page geometry;
     * most getters here just delegate to it.
     */
    private final PrintPreviewPanel PREVIEW_PANEL;
    private final PreviewScrollPane PREVIEW_SCROLL_PANE;
    /**
     * Items are added lazily; the mouse handler that opens the menu is installed on the canvas
     * only once, on the first item added through an addPopupMenuItem method.
     */
    private final PopupMenu POPUP_MENU = new PopupMenu();
    /**
     * Both autohide fields are null when autohide was not requested, and every use of them is
     * guarded by a null check.
     */
    private final AutohideAdministrator AUTOHIDE_ADMINISTRATOR;
    private final PreviewToolbarPanel AUTOHIDE_TOOLBAR;
    /**
     * Null when an overriding createSearchControlPanel returns null; the constructor then adds no
     * bottom panel and no overlay painter.
     */
    private final SearchControlPanel SEARCH_CONTROL_PANEL;

    /**
     * True only while a navigateTo method moves the view; during that time the viewport listener
     * tracks only the top/bottom state, does not recompute the current page and does not re-apply
     * a fit zoom.
     */
    private boolean navigatingToPage = false;
    private boolean popupMenuListenerAdded = false;

    /**
     * Raw lists with no removal method and no duplicate check, so an observer added twice is
     * notified twice; each notify loop reads the list size once before iterating.
     */
    private final ArrayList ATTRIBUTE_SET_CHANGE_OBSERVER_LIST = new ArrayList(4);
    private final ArrayList ZOOM_FACTOR_CHANGE_OBSERVER_LIST = new ArrayList(4);
    private final ArrayList PAGE_NAVIGATION_OBSERVER_LIST = new ArrayList(4);
    private final ArrayList PAGE_LAYOUT_CHANGE_OBSERVER_LIST = new ArrayList(4);

    public PreviewPrintableControlPanel(
        String TITLE,
        AttributeSetUpdateObserver ATTRIBUTE_SET_UPDATE_OBSERVER,
        boolean isAutohideToolbarsEnabled
    ) {
        // Starts with an empty NothingPrintable and no print info holder, so the preview shows
        // nothing until setPrintable is called.
        this(TITLE, new NothingPrintable(), null, ATTRIBUTE_SET_UPDATE_OBSERVER, isAutohideToolbarsEnabled);
    }

    public PreviewPrintableControlPanel(
        String TITLE,
        FullyNavigableAttributeSetPrintable FULLY_NAVIGABLE_PRINTABLE,
        PrintInfoHolder PRINT_INFO_HOLDER,
        AttributeSetUpdateObserver ATTRIBUTE_SET_UPDATE_OBSERVER,
        boolean isAutohideToolbarsEnabled
    ) {
        super(TITLE, null);
        // Toolbar alignment comes from the shared preview theme, so all previews built after a
        // theme change follow it.
        this.TOOLBAR_CONTAINER_PANEL = new ToolbarPanel(
            PreviewTheme.DEFAULT_SHADOW_COLOR,
            PreviewWindowHelper.getPreviewTheme().isLeftAlignedToolBars()
        );

        final PreviewToolbarContainerPanel TOOLBAR_CONTAINER = new PreviewToolbarContainerPanel(TOOLBAR_CONTAINER_PANEL);
        this.ATTRIBUTE_SET_UPDATE_OBSERVER = ATTRIBUTE_SET_UPDATE_OBSERVER;

        // Only the non-autohide branch sets a BorderLayout here; with autohide the layout is left
        // as set before this point.
        if(isAutohideToolbarsEnabled) {
            this.AUTOHIDE_ADMINISTRATOR = new AutohideAdministrator(this, TOOLBAR_CONTAINER);
            this.AUTOHIDE_TOOLBAR = new PreviewToolbarPanel(this, Locale.getDefault());
        }
        else {
            this.AUTOHIDE_ADMINISTRATOR = null;
            this.AUTOHIDE_TOOLBAR = null;
            setLayout(new BorderLayout());
        }

        // Stored before the canvas is built, since setPrintable later writes the attribute set
        // through getPrintInfoHolder.
        setPrintInfoHolder(PRINT_INFO_HOLDER);
        this.PREVIEW_PANEL = new PrintPreviewPanel(this, FULLY_NAVIGABLE_PRINTABLE);
        // When Platform.isJava16 is true the canvas is not marked ready here; initializeDisplay
        // marks it and refreshes instead, so painting waits until the display is initialized.
        if(!Platform.isJava16) {
            this.PREVIEW_PANEL.markReadyForPainting();
        }

        this.PREVIEW_SCROLL_PANE = new PreviewScrollPane(PREVIEW_PANEL);
        // createSearchControlPanel is overridable and runs inside this constructor, so an override
        // sees this object before its own subclass fields are assigned.
        this.SEARCH_CONTROL_PANEL = createSearchControlPanel();

        add(TOOLBAR_CONTAINER, BorderLayout.NORTH);
        add(PREVIEW_SCROLL_PANE, BorderLayout.CENTER);
        if(SEARCH_CONTROL_PANEL != null) {
            SEARCH_CONTROL_PANEL.setVisible(false);
            add(SEARCH_CONTROL_PANEL, BorderLayout.SOUTH);
            // The cast requires the search panel to implement PrintablePageContentPainter; it
            // paints its results over the page content.
            this.PREVIEW_PANEL.setOverlayPainter((PrintablePageContentPainter)SEARCH_CONTROL_PANEL);
        }
        // With autohide the scroll pane, canvas and this panel are registered with the
        // administrator, the toolbar container starts hidden, and the autohide toolbar goes
        // through addToolBarComponent (so it is registered as an observer) before being passed to
        // the toolbar panel's addComponent.
        if(isAutohideToolbarsEnabled) {
            this.AUTOHIDE_ADMINISTRATOR.registerComponent(PREVIEW_SCROLL_PANE);
            this.AUTOHIDE_ADMINISTRATOR.registerComponent(PREVIEW_PANEL);
            this.AUTOHIDE_ADMINISTRATOR.registerContainer(this);
            TOOLBAR_CONTAINER.setVisible(false);
            addToolBarComponent(AUTOHIDE_TOOLBAR);
            this.TOOLBAR_CONTAINER_PANEL.addComponent(AUTOHIDE_TOOLBAR);
        }
    }

    public void addAttributeSetChangeObserver(AttributeSetChangeObserver ATTRIBUTE_SET_CHANGE_OBSERVER) {
        this.ATTRIBUTE_SET_CHANGE_OBSERVER_LIST.add(ATTRIBUTE_SET_CHANGE_OBSERVER);
    }

    /**
     * Does nothing without autohide; LAST true appends the component, false puts it before all
     * others.
     */
    public void addAutohideToolbarComponent(JComponent COMPONENT, boolean LAST) {
        if(AUTOHIDE_TOOLBAR != null) {
            if(LAST) {
                AUTOHIDE_TOOLBAR.add(COMPONENT);
            }
            else {
                AUTOHIDE_TOOLBAR.add(COMPONENT, 0);
            }
        }
    }

    /**
     * WHEN_IN_FOCUSED_WINDOW makes the stroke fire whenever the window holding this panel has
     * focus, not only this panel; reusing a KEY replaces the earlier action for it.
     */
    public void addKeyAction(KeyStroke KEY_STROKE, String KEY, AbstractAction ACTION) {
        InputMap inputMap = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap actionMap = getActionMap();
        inputMap.put(KEY_STROKE, KEY);
        actionMap.put(KEY, ACTION);
    }

    public void addPageLayoutObserver(PageLayoutObserver PAGE_LAYOUT_OBSERVER) {
        this.PAGE_LAYOUT_CHANGE_OBSERVER_LIST.add(PAGE_LAYOUT_OBSERVER);
    }

    public void addPageNavigationObserver(PageNavigationObserver PAGE_NAVIGATION_OBSERVER) {
        this.PAGE_NAVIGATION_OBSERVER_LIST.add(PAGE_NAVIGATION_OBSERVER);
    }

    /**
     * Each add calls installPopupMenuListener, but only the first call installs the handler.
     */
    public void addPopupMenuItem(JMenuItem MENU_ITEM) {
        POPUP_MENU.add(MENU_ITEM);
        installPopupMenuListener();
    }

    public void addPopupMenuItem(JMenuItem MENU_ITEM, int INDEX) {
        POPUP_MENU.insert(MENU_ITEM, INDEX);
        installPopupMenuListener();
    }

    /**
     * A null or empty item list changes nothing and installs no handler; the separator is added
     * only when the menu already has entries, so the menu never starts with one from this method.
     */
    public void addPopupMenuItems(MenuItemFactory MENU_ITEM_FACTORY, boolean ADD_SEPARATOR) {
        JMenuItem[] menuItems = MENU_ITEM_FACTORY.buildMenuItemList();
        if((menuItems == null) || (menuItems.length == 0)) {
            return;
        }

        if((POPUP_MENU.getComponentCount() > 0) && ADD_SEPARATOR) {
            POPUP_MENU.addSeparator();
        }
        for(int i = 0; i < menuItems.length; i ++) {
            POPUP_MENU.add(menuItems[i]);
        }
        installPopupMenuListener();
    }

    /**
     * Unlike the item methods, adding a separator does not install the popup handler, so a menu
     * holding only separators never opens.
     */
    public void addPopupMenuSeparator() {
        POPUP_MENU.addSeparator();
    }

    public void addPopupMenuSeparator(int INDEX) {
        POPUP_MENU.insert(new JPopupMenu.Separator(), INDEX);
    }

    /**
     * The navigation toolbar stays out of the popup menu while the page layout toolbar also
     * contributes popup items; the zoom toolbar is left out for Unscalable printables, judged by
     * the printable set at the time of this call.
     */
    public void addStandardToolBars(Locale LOCALE) {
        FullyNavigableAttributeSetPrintable printable = getPreviewPrintable();
        boolean auditible = PreviewWindowHelper.isPageNavigationAudible();
        addToolBarComponent(new PageNavigationToolbarPanel(this, LOCALE, auditible), false);
        addToolBarComponent(new PageLayoutToolbarPanel(this, LOCALE), true);
        if(!(printable instanceof Unscalable)) {
            addToolBarComponent(new ZoomFactorToolbarPanel(this, LOCALE), false);
        }
    }

    /**
     * 9999 is above any realistic toolbar count and is clamped to the current count, so the
     * component is appended.
     */
    public void addToolBarComponent(JComponent COMPONENT) {
        addToolBarComponent(COMPONENT, false, 9999);
    }

    public void addToolBarComponent(JComponent COMPONENT, boolean IS_IN_POPUP_MENU) {
        addToolBarComponent(COMPONENT, IS_IN_POPUP_MENU, 9999);
    }

    /**
     * A negative INDEX counts from the end: with 3 toolbars, -1 becomes 2 and inserts before the
     * last one; a result below 0 becomes 0 and anything above the count becomes the count.
     */
    public void addToolBarComponent(JComponent COMPONENT, boolean IS_IN_POPUP_MENU, int INDEX) {
        final int ORIGINAL_COUNT = TOOLBAR_CONTAINER_PANEL.getComponentCount();
        if(INDEX < 0) {
            INDEX = getToolBarCount() + INDEX;
        }
        if(INDEX < 0) {
            INDEX = 0;
        }
        else if(INDEX > ORIGINAL_COUNT){
            INDEX = ORIGINAL_COUNT;
        }

        TOOLBAR_CONTAINER_PANEL.add(COMPONENT, INDEX);

        // The component is added to every observer list whose interface it implements, with no
        // duplicate check, so adding the same toolbar twice makes it receive each notification
        // twice.
        registerObserver(COMPONENT);
        // Popup items are added only when asked and only if the component can build them as a
        // MenuItemFactory; a separator goes in first when the menu already has entries.
        if(IS_IN_POPUP_MENU && (COMPONENT instanceof MenuItemFactory)) {
            addPopupMenuItems((MenuItemFactory)COMPONENT, true);
        }
    }

    public void addZoomFactorChangeObserver(ZoomFactorChangeObserver ZOOM_FACTOR_CHANGE_OBSERVER) {
        this.ZOOM_FACTOR_CHANGE_OBSERVER_LIST.add(ZOOM_FACTOR_CHANGE_OBSERVER);
    }

    /**
     * The popup menu is not a child of this panel while hidden, so it needs the orientation
     * applied on its own.
     */
    public void applyComponentOrientation(ComponentOrientation ORIENTATION) {
        super.applyComponentOrientation(ORIENTATION);
        POPUP_MENU.applyComponentOrientation(ORIENTATION);
    }

    /**
     * Builds a compact preview without autohide or standard toolbars: single column, fit-width
     * zoom and a 200x200 preferred size. A navigation field sits at the bottom right and an
     * optional page format display at the bottom left, both registered as observers directly
     * rather than placed in the toolbar container.
     */
    public static PreviewPrintableControlPanel createEmbeddableInstance(
        AttributeSetUpdateObserver ATTRIBUTE_SET_UPDATE_OBSERVER,
        boolean ADD_PAGE_FORMAT_DISPLAY
    ) {
        PreviewPrintableControlPanel previewControlPanel = null;
        PageNavigationFieldToolbarPanel customPageNavigationPanel = null;
        PageFormatDisplayToolbarPanel customPageFormatDisplayPanel = null;
        Locale locale = Locale.getDefault();

        String title = ResourceAdministrator.getLocalizedString("preview");
        previewControlPanel = new PreviewPrintableControlPanel(title, ATTRIBUTE_SET_UPDATE_OBSERVER, false);
        // Layout and zoom are applied before any observer is registered, so these calls reach no
        // observers.
        previewControlPanel.setPageLayout(null, PageLayout.SINGLE_COL);
        previewControlPanel.setZoomFactorFitWidth(null);
        previewControlPanel.setPreferredSize(new Dimension(200, 200));

        boolean isAudible = PreviewWindowHelper.isPageNavigationAudible();
        customPageNavigationPanel = new PageNavigationFieldToolbarPanel(
            previewControlPanel,
            locale,
            isAudible
        );
        customPageNavigationPanel.setBorder(null);
        previewControlPanel.registerObserver(customPageNavigationPanel);

        JPanel buttonWrapperPanel = new JPanel(new BorderLayout());
        buttonWrapperPanel.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));
        if(ADD_PAGE_FORMAT_DISPLAY) {
            customPageFormatDisplayPanel = new PageFormatDisplayToolbarPanel(previewControlPanel, locale);
            customPageFormatDisplayPanel.setBorder(null);
            previewControlPanel.registerObserver(customPageFormatDisplayPanel);

            buttonWrapperPanel.add(customPageFormatDisplayPanel, BorderLayout.WEST);
        }
        buttonWrapperPanel.add(customPageNavigationPanel, BorderLayout.EAST);

        // This takes the BorderLayout SOUTH position that the constructor gave to the search
        // panel.
        previewControlPanel.add(buttonWrapperPanel, BorderLayout.SOUTH);

        return previewControlPanel;
    }

    public BufferedImage createPageImage(int PAGE_INDEX, boolean FOR_PRINTING) {
        return PREVIEW_PANEL.renderPageImage(PAGE_INDEX, FOR_PRINTING);
    }

    /**
     * Only windows implementing WaitCursorable change their cursor; any other window, or no window
     * at all, leaves the cursor unchanged.
     */
    public void displayDefaultCursor() {
        Window window = SwingUtilities.windowForComponent(this);
        if(window instanceof WaitCursorable) {
            ((WaitCursorable)window).setDefaultCursor();
        }
    }

    public void displayWaitCursor() {
        Window window = SwingUtilities.windowForComponent(this);
        if(window instanceof WaitCursorable) {
            ((WaitCursorable)window).setWaitCursor();
        }
    }

    /**
     * Reports the canvas's requested page, which navigation and the viewport listener update as
     * the view moves.
     */
    public int getCurrentPageIndex() {
        return PREVIEW_PANEL.getRequestedPageIndex();
    }

    public int getPageCount() {
        return PREVIEW_PANEL.getPageCount();
    }

    public PageLayout getPageLayout() {
        return PREVIEW_PANEL.getPageLayout();
    }

    /**
     * Returns the same canvas zoom as getZoomFactor.
     */
    public float getPhysicalZoomFactor() {
        return PREVIEW_PANEL.getZoom();
    }

    /**
     * Reads the canvas's page format field directly; handleAttributeSetUpdate falls back on it
     * when validation fails.
     */
    public PageFormat getPreviewPageFormat() {
        return PREVIEW_PANEL.PAGE_FORMAT;
    }

    public Point getPreviewPageOriginPoint(int PAGE_INDEX) {
        return PREVIEW_PANEL.getPageOrigin(PAGE_INDEX);
    }

    public FullyNavigableAttributeSetPrintable getPreviewPrintable() {
        return PREVIEW_PANEL.getPreviewPrintable();
    }

    public PreviewTheme getPreviewTheme() {
        return PREVIEW_PANEL.THEME;
    }

    public FullyNavigableAttributeSetPrintable getPrintable() {
        return PREVIEW_PANEL.getPreviewPrintable();
    }

    public PrintRequestAttributeSet getPrintAttributeSet() {
        return PREVIEW_PANEL.getPreviewPrintable().getAttributeSet();
    }

    public SearchControlPanel getSearchControlPanel() {
        return SEARCH_CONTROL_PANEL;
    }

    /**
     * An index outside 0 to count-1 yields null instead of an exception.
     */
    public JComponent getToolBarComponent(int INDEX) {
        JComponent component = null;
        if((INDEX >= 0) && (INDEX < getToolBarCount())) {
            component = (JComponent)TOOLBAR_CONTAINER_PANEL.getComponent(INDEX);
        }
        return component;
    }

    /**
     * Matches the exact runtime class, so subclasses of toolBarClass are not found; returns the
     * first match or null.
     */
    public JComponent getToolBarComponent(Class toolBarClass) {
        JComponent component = null;
        Component tempComp = null;

        int count = TOOLBAR_CONTAINER_PANEL.getComponentCount();
        for(int i = 0; i < count; i ++) {
            tempComp = TOOLBAR_CONTAINER_PANEL.getComponent(i);
            if(tempComp.getClass() == toolBarClass) {
                component = (JComponent)tempComp;
                break;
            }
        }

        return component;
    }

    public int getToolBarCount() {
        return TOOLBAR_CONTAINER_PANEL.getComponentCount();
    }

    public float getZoomFactor() {
        return PREVIEW_PANEL.getZoom();
    }

    /**
     * The attribute set is validated first, then applied to the canvas, then layout, page, zoom
     * and attribute-set observers are updated, and finally the external update observer is called.
     * SOURCE is skipped by the observer loops it appears in, and PERFORM_MINIMUM_PANE_CHECK is
     * passed through to attribute-set observers.
     */
    public void handleAttributeSetUpdate(Object SOURCE, boolean PERFORM_MINIMUM_PANE_CHECK) {
        FullyNavigableAttributeSetPrintable printable = getPreviewPrintable();
        PrintRequestAttributeSet attributeSet = getPrintAttributeSet();
        // Snapshot of page, view and zoom taken before the page format changes, so a zoom change
        // can be detected and the view kept on the same page.
        ZoomState previousZoomState = new ZoomState(this);
        PageFormat pageFormat = null;

        //
        // A validating printable checks the page format built from the
        // attribute set; on failure the attribute set is reverted to the
        // page format currently displayed.
        //
        if(printable instanceof ValidatingPrintable) {
            try {
                pageFormat = PrintUtility.createPageFormat(attributeSet);
                ((ValidatingPrintable)printable).validate(pageFormat);
            }
            catch(Exception t) {
                // On failure the attribute set is rewritten from the page format still shown,
                // every attribute-set observer is told (null source), and the method returns
                // before the canvas, layout, zoom or external observer are touched.
                PrintManager.handleException(t);

                PageFormat safePageFormat = PREVIEW_PANEL.PAGE_FORMAT;
                PrintUtility.updateAttributeSet(safePageFormat, attributeSet, false);
                notifyAttributeSetChange(null, PERFORM_MINIMUM_PANE_CHECK);

                return;
            }
        }

        displayWaitCursor();
        // Re-applying the canvas's own current layout makes setPageLayout see no layout change, so
        // it only moves the view back inside the resized canvas and re-sends page navigation and
        // fit-zoom updates.
        PREVIEW_PANEL.configurePageFormat(attributeSet);
        setPageLayout(SOURCE, PREVIEW_PANEL.getPageLayout());
        refreshPreviewDisplay();
        notifyAttributeSetChange(SOURCE, PERFORM_MINIMUM_PANE_CHECK);

        // A fit zoom recomputed for the new page size can change the factor; observers hear of it
        // only when it differs from the snapshot.
        float newZoomFactor = getZoomFactor();
        if(newZoomFactor != previousZoomState.physicalZoomFactor) {
            boolean isFitWidth = isFitWidthZoomSelected();
            boolean isFitPage = isFitPageZoomSelected();
            notifyZoomFactorChange(SOURCE, previousZoomState, newZoomFactor, isFitWidth, isFitPage);
        }

        if(ATTRIBUTE_SET_UPDATE_OBSERVER != null) {
            // Changes made by a print dialog, or with no source, are not reported back through the
            // external observer.
            if((SOURCE != null) && !(SOURCE instanceof AbstractPrintDialog)) {
                ATTRIBUTE_SET_UPDATE_OBSERVER.updatedAttributeSet(attributeSet, SOURCE);
            }
        }

        displayDefaultCursor();
    }

    /**
     * Completes the deferred setup from the constructor when Platform.isJava16 is true, then asks
     * for focus so the key bindings work.
     */
    public void initializeDisplay() {
        if(Platform.isJava16) {
            PREVIEW_PANEL.markReadyForPainting();
            refreshPreviewDisplay();
        }
        requestFocus();
    }

    public boolean isFitPageZoomSelected() {
        return PREVIEW_PANEL.isFitPageZoomSelected();
    }

    public boolean isFitWidthZoomSelected() {
        return PREVIEW_PANEL.isFitWidthZoomSelected();
    }

    /**
     * True as soon as any one of the toolbar's menu items currently sits directly in this popup
     * menu; getToolBarMenuItems must not return null.
     */
    public boolean isInPopupMenu(AbstractPreviewToolbarPanel COMPONENT) {
        if(COMPONENT == null) {
            return false;
        }
        ArrayList menuItems = COMPONENT.getToolBarMenuItems();
        Iterator i = menuItems.iterator();
        while(i.hasNext()) {
            JMenuItem tempMenuItem = (JMenuItem)i.next();
            if(tempMenuItem.getParent() == POPUP_MENU) {
                return true;
            }
        }

        return false;
    }

    //
    // Optimized drawing is turned off while the autohide toolbars are
    // showing.
    //
    public boolean isOptimizedDrawingEnabled() {
        // Swing treats a false result as children that may overlap, so painting the canvas also
        // repaints the autohide toolbars drawn over it.
        boolean isOptimizedDrawingEnabled = true;
        if((AUTOHIDE_ADMINISTRATOR != null) && TOOLBAR_CONTAINER_PANEL.isShowing()) {
            isOptimizedDrawingEnabled = false;
        }

        return isOptimizedDrawingEnabled;
    }

    /**
     * Out-of-range indices are never present, and a continuous display counts every valid page as
     * present. For other multi-page layouts the visible row spans columnCount pages: row 2 with 3
     * columns covers pages 6 to 8.
     */
    public boolean isPagePresentInDisplay(int PAGE_INDEX) {
        if((PAGE_INDEX < 0) || (PAGE_INDEX >= getPageCount())) {
            return false;
        }

        if(!PREVIEW_PANEL.isDiscretePageDisplay()) {
            return true;
        }

        PageLayout pageLayout = getPageLayout();
        if(pageLayout == PageLayout.SINGLE_PAGE) {
            return (PAGE_INDEX == getCurrentPageIndex());
        }

        int currentRow = PREVIEW_PANEL.getCurrentRow();
        int columnCount = PREVIEW_PANEL.getVisibleColumns();

        int lowerIndex = currentRow * columnCount;
        int upperIndex = lowerIndex + columnCount - 1;
        if((PAGE_INDEX >= lowerIndex) && (PAGE_INDEX <= upperIndex)) {
            return true;
        }

        return false;
    }

    public boolean isScrolledToBottom() {
        //
        // If within 5 pixels of the bottom, allow the condition to be met.
        //
        final int PROXIMITY = 5;

        // Example: canvas height 1000, view y 600 and height 396 give a visible bottom of 996,
        // which is not below 995, so the view counts as at the bottom.
        Rectangle bounds = getViewportRect();
        int canvasHeight = PREVIEW_PANEL.getHeight();
        int visibleHeight = bounds.y + bounds.height;

        if(visibleHeight < (canvasHeight - PROXIMITY)) {
            return false;
        }

        return true;
    }

    public boolean isScrolledToTop() {
        Point viewPosition = getViewPosition2();

        //
        // If within 5 pixels of the top, allow the condition to be met.
        //
        final int PROXIMITY = 5;
        if(viewPosition.y > PROXIMITY) {
            return false;
        }

        return true;
    }

    public static boolean isToGoToLastPageBottom() {
        return PreviewPrintableControlPanel.lastPageBottomFlag;
    }

    /**
     * A null rectangle is never visible; any overlap with the viewport counts, even a partial one.
     */
    public boolean isVisible(Rectangle2D BOUNDS) {
        if(BOUNDS == null) {
            return false;
        }

        Rectangle viewportBounds = getViewportRect();
        if(viewportBounds.intersects(BOUNDS)) {
            return true;
        }

        return false;
    }

    /**
     * Navigates to the desired page.
     *
     * @param SOURCE the object requesting the navigation; it is not notified.
     * @param PAGE_INDEX is the 0-based page to navigate to.
     * @return documentChanged, <strong>true</strong> if the current page index
     *                          changed.
     *                          <strong>false</strong> otherwise.
     */
    public boolean navigateToPage(Object SOURCE, int PAGE_INDEX) {
        // The flag stops the viewport listener from recomputing the page during the move; the page
        // index is read back from the canvas afterwards and observers other than SOURCE hear of it
        // only if it changed.
        int originalPageIndex = getCurrentPageIndex();

        navigatingToPage = true;
        setViewPositionClamped(PREVIEW_PANEL.getPageLocation(PAGE_INDEX));

        int newPageIndex = getCurrentPageIndex();
        boolean documentChanged = (originalPageIndex != newPageIndex);
        if(documentChanged) {
            notifyPageNavigation(SOURCE, newPageIndex);
        }

        navigatingToPage = false;

        return documentChanged;
    }

    /**
     * Already on the last page: the view only scrolls to the bottom and false is returned, since
     * the page index does not change.
     */
    public boolean navigateToPageLast(Object SOURCE) {
        int pageIndex = getPageCount() - 1;
        if(getCurrentPageIndex() == pageIndex) {
            scrollToBottom();
            return false;
        }
        boolean documentChanged = navigateToPage(SOURCE, pageIndex);

        //
        // Force a scrolling to the page bottom (if desired).
        //
        if(isToGoToLastPageBottom()) {
            scrollToBottom();
        }

        return documentChanged;
    }

    /**
     * The canvas picks the next page location from the current viewport; the page change is
     * detected and reported as in navigateToPage.
     */
    public boolean navigateToPageNext(Object SOURCE) {
        int originalPageIndex = getCurrentPageIndex();

        navigatingToPage = true;
        setViewPositionClamped(PREVIEW_PANEL.locatePageForRect(getViewportRect()));

        int newPageIndex = getCurrentPageIndex();
        boolean documentChanged = (originalPageIndex != newPageIndex);
        if(documentChanged) {
            notifyPageNavigation(SOURCE, newPageIndex);
        }

        navigatingToPage = false;

        return documentChanged;
    }

    public boolean navigateToPagePrevious(Object SOURCE) {
        // The starting view position is captured once; the loop repeats while the view has not
        // moved from it and pages remain before the current one.
        Point viewPosition = getViewPosition2();

        boolean documentChanged = false;
        int originalPageIndex = getCurrentPageIndex();
        navigatingToPage = true;


        do {
            Point pageLocation = PREVIEW_PANEL.getPreviousPageLocation(getViewportRect());

            setViewPositionClamped(pageLocation);

            //
            // If the desired page was not reached, keep trying to scroll
            // to it.
            //
            // Important!
            // Do not perform this check if the PageLayout is set to continuous.
            //
            if(PREVIEW_PANEL.isDiscretePageDisplay()) {
                // In discrete page layouts the loop also stops once the page index has changed
                // while the view started at the left edge, even if the view position itself is
                // unchanged.
                if((viewPosition.x == 0) && (getCurrentPageIndex() != originalPageIndex)) {
                    break;
                }
            }
        }
        while((viewPosition.equals(getViewPosition2()) && (getCurrentPageIndex() > 0)));
        int newPageIndex = getCurrentPageIndex();
        if(originalPageIndex != newPageIndex) {
            notifyPageNavigation(SOURCE, newPageIndex);
            documentChanged = true;
        }

        navigatingToPage = false;

        return documentChanged;
    }

    /**
     * Plays the shared page-turn sound through BasicResourceManager.
     */
    public void playPageTurn() {
        BasicResourceManager.playPageTurn();
    }

    public void refreshPreviewDisplay() {
        PREVIEW_PANEL.refresh();
    }

    /**
     * Removes by identity and returns the former index, or -1 when the toolbar is not present; its
     * popup items are removed only when it was found.
     */
    public int removeToolBarComponent(AbstractPreviewToolbarPanel EXISTING_TOOL_BAR) {
        int removalIndex = -1;
        Component component = null;

        int count = TOOLBAR_CONTAINER_PANEL.getComponentCount();
        for(int i = 0; i < count; i ++) {
            component = TOOLBAR_CONTAINER_PANEL.getComponent(i);
            if(component == EXISTING_TOOL_BAR) {
                TOOLBAR_CONTAINER_PANEL.remove(i);
                removalIndex = i;
                break;
            }
        }

        if(removalIndex >= 0) {
            removeToolBarMenuItems(EXISTING_TOOL_BAR);
        }

        return removalIndex;
    }

    /**
     * Removes the first toolbar of exactly this class; its popup items go too only when it is an
     * AbstractPreviewToolbarPanel, and -1 means nothing was removed.
     */
    public int removeToolBarComponent(Class existingComponentClass) {
        Component component = null;
        int removalIndex = -1;

        int count = TOOLBAR_CONTAINER_PANEL.getComponentCount();
        for(int i = 0; i < count; i ++) {
            component = TOOLBAR_CONTAINER_PANEL.getComponent(i);
            if(component.getClass() == existingComponentClass) {
                TOOLBAR_CONTAINER_PANEL.remove(i);
                removalIndex = i;
                break;
            }
        }

        if((removalIndex >= 0) && (component instanceof AbstractPreviewToolbarPanel)) {
            removeToolBarMenuItems((AbstractPreviewToolbarPanel)component);
        }

        return removalIndex;
    }

    public void scrollToBottom() {
        Rectangle bounds = getViewportRect();

        int totalHeight = PREVIEW_PANEL.getHeight();
        // Example: a canvas 2000 high in a viewport 500 high gives 1500; a canvas shorter than the
        // viewport gives a negative value that the clamp turns into 0.
        int yPositionOfBottom = totalHeight - bounds.height;

        // The computed position may lie outside the scrollable range,
        // so it is clamped.
        setViewPositionClamped(new Point(bounds.x, yPositionOfBottom));
    }

    public void scrollToVisible(Rectangle2D BOUNDS) {
        // 72 DPI is the DPI of Java Graphics2D objects - do not change
        int barHeight = (int)(72 * getZoomFactor());

        Rectangle viewportBounds = getViewportRect();
        // Null bounds leave the view where it is.
        if(BOUNDS == null) {
            return;
        }
        int x = (int)BOUNDS.getX();
        int y = (int)BOUNDS.getY();
        int w = (int)BOUNDS.getWidth();
        int h = (int)BOUNDS.getHeight();

        Point viewPosition = null;
        if((w > viewportBounds.width) || (h > viewportBounds.height)) {
            //
            // The bounds do not fit into the viewport; show their upper-left
            // area with a fixed margin.
            //
            int viewX = x - 10;
            // This fixed 72 pixel top margin and 10 pixel left margin do not scale with the zoom.
            int viewY = y - 72;
            viewPosition = new Point(viewX, viewY);
        }
        else if(viewportBounds.contains(BOUNDS)) {
            // Contained bounds closer than barHeight to an edge are moved in. Example: viewport y
            // 100 height 600, bounds y 150 height 50 at zoom 1 give topDiffY 50, so deltaY is -22
            // and the view moves to y 78, putting the bounds 72 pixels below the top.
            int topDiffY = y - viewportBounds.y;

            //
            // Keep a margin of barHeight between the bounds and the top and
            // bottom edges of the viewport.
            //
            int yBottom = viewportBounds.y + viewportBounds.height - 1;
            int annotationBottom = y + h - 1;
            int bottomDiffY = yBottom - annotationBottom;
            int deltaY = 0;

            if(topDiffY < barHeight) {
                deltaY = topDiffY - barHeight;
            }
            else if(bottomDiffY < barHeight) {
                deltaY = barHeight - bottomDiffY;
            }

            int viewX = computeScrollX(viewportBounds, x, y, w);
            int viewY = viewportBounds.y + deltaY;
            viewPosition = new Point(viewX, viewY);
        }
        else {
            //
            // Bounds below the viewport are aligned near its bottom edge,
            // otherwise near its top edge.
            //
            boolean under = (y > (viewportBounds.y + viewportBounds.height - 1));
            int viewX = computeScrollX(viewportBounds, x, y, w);
            int viewY = (under) ? y + h - (viewportBounds.height - barHeight) : y - barHeight;
            viewPosition = new Point(viewX, viewY);
        }
        setViewPositionClamped(viewPosition);
    }

    public void setEmptyDisplayComponent(JComponent COMPONENT) {
        //
        // No horizontal or vertical alignment for the centered component
        // results in it being centered by default; 10 pixels around the
        // centered component
        //
        setEmptyDisplayComponent(COMPONENT, 0, 0, 10);
    }

    /**
     * LAYOUT_CONSTRAINTS is a BorderLayout position; this overload always uses a 10 pixel margin
     * and, unlike the aligned overload, sets no cursor on the wrapper.
     */
    public void setEmptyDisplayComponent(JComponent COMPONENT, String LAYOUT_CONSTRAINTS) {
        JPanel wrapperPanel = new JPanel(new BorderLayout());
        wrapperPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        wrapperPanel.add(COMPONENT, LAYOUT_CONSTRAINTS);
        wrapperPanel.setOpaque(false);
        PREVIEW_PANEL.setEmptyDisplayComponent(wrapperPanel);
    }

    public void setEmptyDisplayComponent(
        JComponent COMPONENT,
        int HORIZONAL_ALIGNMENT,
        int VERTICAL_ALIGNMENT,
        int MARGIN
    ) {
        // Only LEFT, CENTER or RIGHT horizontally and TOP, CENTER or BOTTOM vertically are
        // accepted; anything else throws IllegalArgumentException before the display is touched.
        if(
            (HORIZONAL_ALIGNMENT != SwingConstants.LEFT) &&
            (HORIZONAL_ALIGNMENT != SwingConstants.CENTER) &&
            (HORIZONAL_ALIGNMENT != SwingConstants.RIGHT)
        ) {
            throw new IllegalArgumentException("Invalid Horizontal Alignment: " + HORIZONAL_ALIGNMENT);
        }

        if(
            (VERTICAL_ALIGNMENT != SwingConstants.TOP) &&
            (VERTICAL_ALIGNMENT != SwingConstants.CENTER) &&
            (VERTICAL_ALIGNMENT != SwingConstants.BOTTOM)
        ) {
            throw new IllegalArgumentException("Invalid Horizontal Alignment: " + VERTICAL_ALIGNMENT);
        }

        //
        // 0 pixel gap ensures that the wrapperPanel's outer dimensions will be
        // equal to the component's dimensions.
        //
        RowLayout wrapperLayout = new RowLayout(HORIZONAL_ALIGNMENT, VERTICAL_ALIGNMENT, 0);
        wrapperLayout.setToAllowLayoutLeftOfContainer(false);
        wrapperLayout.setToAllowLayoutTopOfContainer(false);
        JPanel wrapperPanel = new JPanel(wrapperLayout);
        // A MARGIN of zero or less adds no border.
        if(MARGIN > 0) {
            wrapperPanel.setBorder(BorderFactory.createEmptyBorder(MARGIN, MARGIN, MARGIN, MARGIN));
        }
        wrapperPanel.setOpaque(false);

        //
        // Set to a default cursor and add the centered component.
        //
        wrapperPanel.setCursor(Cursor.getDefaultCursor());
        wrapperPanel.add(COMPONENT);
        PREVIEW_PANEL.setEmptyDisplayComponent(wrapperPanel);
    }

    public void setHighlightingMargins(boolean ENABLE) {
        PREVIEW_PANEL.setHighlightingMargins(ENABLE);
    }

    /**
     * Applies a page layout and notifies the observers other than the source.
     *
     * @param SOURCE the object requesting the change; it is not notified.
     * @param PAGE_LAYOUT the page layout to apply.
     */
    public void setPageLayout(Object SOURCE, PageLayout PAGE_LAYOUT) {
        //
        // The zoom factor and, where possible, the scroll position in the
        // view are maintained.
        //
        ZoomState previousZoomState = new ZoomState(this);
        Rectangle originalViewportRect = getViewportRect();
        // Layouts are compared by identity, so re-applying the current layout counts as no change.
        boolean didPageLayoutChange = (PAGE_LAYOUT != PREVIEW_PANEL.getPageLayout());
        // The canvas lays itself out again and proposes a view position based on the viewport
        // before the change.
        Point viewPosition = PREVIEW_PANEL.applyPageLayout(
            PAGE_LAYOUT,
            originalViewportRect
        );

        if(!didPageLayoutChange) {
            //
            // If the page layout did not change, the view is only moved
            // when it no longer lies within the canvas.
            //
            int width = PREVIEW_PANEL.getWidth();
            int height = PREVIEW_PANEL.getHeight();
            // Example: canvas 800x1200 with the view at y 900 and height 400 gives maxY 1299,
            // which is past 1200, so the view is moved and the clamp places it at y 800.
            int maxX = originalViewportRect.x + originalViewportRect.width - 1;
            int maxY = originalViewportRect.y + originalViewportRect.height - 1;
            boolean isWithinBounds = (maxX <= width) && (maxY <= height);
            if(!isWithinBounds) {
                setViewPositionClamped(viewPosition);
            }
        }
        else {
                setViewPositionClamped(viewPosition);
        }

        //
        // Interested observers should be notified: This display and those
        // around will use this information to update their controls.
        //
        if(didPageLayoutChange) {
            int count = PAGE_LAYOUT_CHANGE_OBSERVER_LIST.size();
            for(int i = 0; i < count; i ++) {
                PageLayoutObserver tempObserver = (PageLayoutObserver)PAGE_LAYOUT_CHANGE_OBSERVER_LIST.get(i);
                // Observers are compared by identity, so the object that asked for the layout does
                // not hear of it again.
                if(tempObserver == SOURCE) {
                    continue;
                }
                tempObserver.handlePageLayoutChange(PAGE_LAYOUT);
            }
        }

        //
        // The current page may have changed due to the page layout selection
        // or the section of the page now visible.
        //
        int pageIndex = getCurrentPageIndex();
        int pageCount = getPageCount();
        // Sent to every navigation observer even when the layout did not change, because the
        // canvas may have moved the current page.
        notifyPageNavigation(null, pageIndex, pageCount);

        //
        // A zoom may have occurred due to the page layout modification.
        //
        if(
            PREVIEW_PANEL.isFitWidthZoomSelected() ||
            PREVIEW_PANEL.isFitPageZoomSelected()
        ) {
            float zoomFactor = getZoomFactor();
            boolean isFitWidth = isFitWidthZoomSelected();
            boolean isFitPage = isFitPageZoomSelected();
            notifyZoomFactorChange(null, previousZoomState, zoomFactor, isFitWidth, isFitPage);
        }
    }

    /**
     * The layout is applied before the zoom so a fit zoom is computed for the new layout; fit
     * width wins over fit page. This panel as source matches no registered observer, so every
     * observer is notified, and the autohide toolbar's pin state is updated too.
     */
    public void setPreviewState(PreviewState previewState) {
        if(previewState.pageLayout != getPageLayout()) {
            setPageLayout(this, previewState.pageLayout);
        }
        if(previewState.fitWidthZoomSelected) {
            setZoomFactorFitWidth(this);
        }
        else if(previewState.fitPageZoomSelected) {
            setZoomFactorFitPage(this);
        }
        else {
            setZoomFactor(this, previewState.zoomFactor);
        }
        setAutohideEnabled(this, previewState.autoHideEnabled);
    }

    /**
     * Null becomes an empty NothingPrintable and any other type than
     * FullyNavigableAttributeSetPrintable throws IllegalArgumentException. A real printable gets
     * default media settings, the attribute set is stored in the printable and the print info
     * holder, then the canvas switches over and a full update runs with a null source.
     */
    public void setPrintable(Printable PRINTABLE) {
        if(PRINTABLE == null) {
            PRINTABLE = new NothingPrintable();
        }
        else if(!(PRINTABLE instanceof FullyNavigableAttributeSetPrintable)) {
            String message = "This dialog can only be used with a FullyNavigableAttributeSetPrintable.\n Invalid Printable: " + PRINTABLE;
            throw new IllegalArgumentException(message);
        }

        FullyNavigableAttributeSetPrintable printable = (FullyNavigableAttributeSetPrintable)PRINTABLE;

        PrintRequestAttributeSet attributeSet = printable.getAttributeSet();
        if(!(PRINTABLE instanceof NothingPrintable)) {
            attributeSet = preparePrintableAttributeSet(attributeSet);
            printable.setAttributeSet(attributeSet);
        }
        getPrintInfoHolder().setAttributeSet(attributeSet);

        PREVIEW_PANEL.setPreviewPrintable(printable, 0);
        handleAttributeSetUpdate(null, true);
    }

    public static void setToGoToLastPageBottom(boolean goToBottom) {
        PreviewPrintableControlPanel.lastPageBottomFlag = goToBottom;
    }

    /**
     * The toolbar container is the parent of the toolbar panel, fixed by the constructor.
     */
    public void setToolBarBottomComponent(JComponent COMPONENT, boolean AUTOHIDE_COMPONENT) {
        getToolBarContainer().addBottomToolbar(COMPONENT, AUTOHIDE_COMPONENT);
    }

    public void setToolBarTopComponent(JComponent COMPONENT, boolean AUTOHIDE_COMPONENT) {
        getToolBarContainer().addTopToolbar(COMPONENT, AUTOHIDE_COMPONENT);
    }

    /**
     * Switching to a fixed factor restores as-needed scroll bars and clears both fit flags in the
     * notification; no range check is applied here.
     */
    public void setZoomFactor(Object SOURCE, float ZOOM_FACTOR) {
        ZoomState originalZoomState = new ZoomState(this);

        //
        // A fixed zoom factor shows the scroll bars as needed.
        //
        PREVIEW_SCROLL_PANE.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        PREVIEW_SCROLL_PANE.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        PREVIEW_PANEL.setZoom(ZOOM_FACTOR);
        notifyZoomFactorChange(SOURCE, originalZoomState, ZOOM_FACTOR, false, false);
    }

    /**
     * Hiding the horizontal bar and always showing the vertical one keeps the viewport width
     * constant while the fit factor is computed from it.
     */
    public float setZoomFactorFitPage(Object SOURCE) {
        ZoomState originalZoomState = new ZoomState(this);

        PREVIEW_SCROLL_PANE.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        PREVIEW_SCROLL_PANE.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        float zoomFactor = PREVIEW_PANEL.zoomToFitPage(getViewportRect());
        notifyZoomFactorChange(SOURCE, originalZoomState, zoomFactor, false, true);

        return zoomFactor;
    }

    public float setZoomFactorFitWidth(Object SOURCE) {
        ZoomState originalZoomState = new ZoomState(this);
        PREVIEW_SCROLL_PANE.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        PREVIEW_SCROLL_PANE.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        // Computed against the viewport after the scroll bar policy change; the factor is also
        // returned to the caller.
        float zoomFactor = PREVIEW_PANEL.zoomToFitWidth(getViewportRect());
        notifyZoomFactorChange(SOURCE, originalZoomState, zoomFactor, true, false);

        return zoomFactor;
    }

    /**
     * Mirrors setPreviewState; without an autohide administrator the stored autohide state is
     * always false.
     */
    public void storePreviewState(PreviewState previewState) {
        previewState.pageLayout = getPageLayout();
        previewState.fitWidthZoomSelected = isFitWidthZoomSelected();
        previewState.fitPageZoomSelected = isFitPageZoomSelected();
        previewState.zoomFactor = getZoomFactor();
        previewState.autoHideEnabled = (AUTOHIDE_ADMINISTRATOR == null) ? false : AUTOHIDE_ADMINISTRATOR.isAutohideEnabled();
    }

    /**
     * Re-applies the current attribute set with no source and without the minimum pane check.
     */
    public void updateDisplay() {
        handleAttributeSetUpdate(null, false);
    }

    /**
     * Called from the constructor; an override returning null leaves the preview without a search
     * panel.
     */
    protected SearchControlPanel createSearchControlPanel() {
        return new SearchControlPanel(this);
    }

    /**
     * A null set is replaced by a new one with the default media size; a set without a media size
     * gets the default request added and is updated in place; a set that already has one is
     * returned unchanged.
     */
    protected PrintRequestAttributeSet preparePrintableAttributeSet(PrintRequestAttributeSet ATTR_SET) {
        MediaSizeName mediaSizeName = PrintUtility.DEFAULT_MEDIA_SIZE_NAME;
        if(ATTR_SET == null) {
            return AttributeSetFactory.buildNew(false, mediaSizeName, 0.5f);
        }
        else if(!PrintUtility.isMediaSizeSpecified(ATTR_SET)) {
            ATTR_SET.add(new RequestMediaSizeName(mediaSizeName));
            PrintUtility.updateAttributeSet(false, 0.5f, ATTR_SET, false);
        }

        return ATTR_SET;
    }

    /**
     * No-op without autohide. The toolbar's pin state is updated only when the administrator
     * reports a change and the request did not come from the toolbar itself, so the toolbar is not
     * echoed its own change.
     */
    final void setAutohideEnabled(Object SOURCE, boolean IS_AUTOHIDE_ENABLED) {
        if(AUTOHIDE_ADMINISTRATOR == null) {
            return;
        }

        if(AUTOHIDE_ADMINISTRATOR.setAutohideEnabled(IS_AUTOHIDE_ENABLED)) {
            if(SOURCE != AUTOHIDE_TOOLBAR) {
                AUTOHIDE_TOOLBAR.setPinned(IS_AUTOHIDE_ENABLED);
            }
        }
    }

    final Rectangle getViewportRect() {
        return PREVIEW_SCROLL_PANE.getViewport().getViewRect();
    }

    final Point getViewPosition2() {
        return PREVIEW_SCROLL_PANE.getViewport().getViewPosition();
    }

    /**
     * The error printable replaces the current one at once; the exception is reported later on the
     * event dispatch thread, after the current event has finished.
     */
    final void handleError(final Throwable t) {
        setPrintable(new PreviewErrorPrinter(t, t.getMessage()));

        Runnable runnable = new Runnable() {
            public final void run() {
                PrintManager.handleException(t);
            }
        };
        SwingUtilities.invokeLater(runnable);
    }

    /**
     * Works out this panel's preferred size from a one-row layout of the canvas, borrowing the
     * canvas preferred size and restoring it afterwards. With a fit zoom the layout is measured at
     * zoom 1.0 with the canvas's visible columns and the fit is then re-applied; otherwise one
     * column at the current zoom is used.
     */
    final void updatePreferredSize(int availablePageHeight, boolean isZoomFactorChanged) {
        ZoomState previousZoomState = new ZoomState(this);

        Dimension previousPreferredSize = PREVIEW_PANEL.getPreferredSize();

        int columns = 1;
        boolean isFitPage = PREVIEW_PANEL.isFitPageZoomSelected();
        boolean isFitWidth = PREVIEW_PANEL.isFitWidthZoomSelected();

        if(isFitPage || isFitWidth) {
            //
            // When performing zoom to fit, the preferred size is computed
            // from the page size, not the zoomed size.
            //
            PREVIEW_PANEL.setZoom(1.0f);
            columns = PREVIEW_PANEL.getVisibleColumns();
        }

        Dimension preferredSize = PREVIEW_PANEL.getLayoutSize(columns, 1);
        PREVIEW_PANEL.setPreferredSize(preferredSize);

        // Clearing the stored size first makes getPreferredSize compute a value from the layout
        // instead of returning the one set earlier.
        setPreferredSize(null);
        Dimension panelPreferredSize = getPreferredSize();
        panelPreferredSize.width = preferredSize.width;
        // When the new layout is not taller than the previous preferred height, the width gets 25
        // extra pixels.
        if(preferredSize.height <= previousPreferredSize.height) {
            panelPreferredSize.width += 25;
        }
        panelPreferredSize.height = panelPreferredSize.height;
        setPreferredSize(panelPreferredSize);

        PREVIEW_PANEL.setPreferredSize(previousPreferredSize);

        //
        // Re-apply the automatic zoom; observers are only notified on request.
        //
        if(isFitPage || isFitWidth) {
            if(isFitPage) {
                PREVIEW_PANEL.zoomToFitPage(getViewportRect());
            }
            else {
                PREVIEW_PANEL.zoomToFitWidth(getViewportRect());
            }
            // The fit is always re-applied, but zoom observers are told only when the caller
            // passes isZoomFactorChanged.
            if(isZoomFactorChanged) {
                float zoomFactor = getZoomFactor();
                notifyZoomFactorChange(null, previousZoomState, zoomFactor, isFitWidth, isFitPage);
            }
        }
    }

    /**
     * Guard so the popup handler is installed on the canvas only once however many items are
     * added.
     */
    private void installPopupMenuListener() {
        if(!popupMenuListenerAdded) {
            PopupMouseHandler.install(PREVIEW_PANEL, POPUP_MENU);
            popupMenuListenerAdded = true;
        }
    }

    /**
     * Chooses the view's x for showing a rectangle at X,Y of width WIDTH inside viewport BOUNDS,
     * and keeps BOUNDS.x when no move is needed.
     */
    private int computeScrollX(Rectangle BOUNDS, int X, int Y, int WIDTH) {
        PrintPreviewPanel panel = PREVIEW_PANEL;

        int toX = X + WIDTH - 1;
        int maxX = BOUNDS.x + BOUNDS.width - 1;
        boolean isInBounds = false;
        int xToUse = BOUNDS.x;
        int boundsPageWidth = panel.getPageWidth();
        int pageOriginX = 0;

        //
        // If the page fits into the viewport's width, align the view with
        // the page's origin unless the page is already fully visible.
        // Otherwise align it with the bounds unless they are fully visible.
        //
        if(boundsPageWidth <= BOUNDS.width) {
            int pageIndex = panel.pageIndexAt(X, Y);
            Point pageOrigin = panel.getPageOrigin(pageIndex);
            pageOriginX = pageOrigin.x;
            int maxPageX = pageOriginX + boundsPageWidth - 1;

            isInBounds = (pageOriginX >= BOUNDS.x) && (maxPageX <= maxX);
            if(!isInBounds) {
                xToUse = pageOriginX;
            }
        }
        else if((X < BOUNDS.x) || (toX > maxX)){
            xToUse = X;
        }

        return xToUse;
    }

    private PreviewToolbarContainerPanel getToolBarContainer() {
        // The cast holds because the constructor wraps the toolbar panel in a
        // PreviewToolbarContainerPanel.
        return (PreviewToolbarContainerPanel)TOOLBAR_CONTAINER_PANEL.getParent();
    }

    private void notifyAttributeSetChange(Object SOURCE, boolean PERFORM_MINIMUM_PANE_CHECK) {
        // The attribute set is read once and the same instance goes to every observer except
        // SOURCE.
        PrintRequestAttributeSet attrSet = getPrintAttributeSet();
        int listCount = ATTRIBUTE_SET_CHANGE_OBSERVER_LIST.size();
        AttributeSetChangeObserver tempObserver = null;

        for(int i = 0; i < listCount; i ++) {
            tempObserver = (AttributeSetChangeObserver)ATTRIBUTE_SET_CHANGE_OBSERVER_LIST.get(i);
            if(tempObserver != SOURCE) {
                tempObserver.handleAttributeSetChange(attrSet, PERFORM_MINIMUM_PANE_CHECK);
            }
        }
    }

    private void notifyPageNavigation(Object SOURCE, int PAGE_INDEX) {
        // The page count is taken from the canvas at the time of the call.
        notifyPageNavigation(SOURCE, PAGE_INDEX, getPageCount());
    }

    private void notifyPageNavigation(Object SOURCE, int PAGE_INDEX, int PAGE_COUNT) {
        int count = PAGE_NAVIGATION_OBSERVER_LIST.size();
        PageNavigationObserver tempObserver = null;

        for(int i = 0; i < count; i ++) {
            tempObserver = (PageNavigationObserver)PAGE_NAVIGATION_OBSERVER_LIST.get(i);
            if(tempObserver != SOURCE) {
                tempObserver.handlePageNavigation(PAGE_INDEX, PAGE_COUNT);
            }
        }
    }

    /**
     * Tells zoom observers other than SOURCE, then repositions the view if the factor differs from
     * the snapshot.
     */
    private void notifyZoomFactorChange(
        Object SOURCE,
        ZoomState PREVIOUS_ZOOM_STATE,
        float ZOOM_FACTOR,
        boolean IS_FIT_WIDTH,
        boolean IS_FIT_PAGE
    ) {
        int count = ZOOM_FACTOR_CHANGE_OBSERVER_LIST.size();
        ZoomFactorChangeObserver tempObserver = null;

        for(int i = 0; i < count; i ++) {
            tempObserver = (ZoomFactorChangeObserver)ZOOM_FACTOR_CHANGE_OBSERVER_LIST.get(i);
            if(tempObserver != SOURCE) {
                tempObserver.handleZoomFactorChange(ZOOM_FACTOR, IS_FIT_WIDTH, IS_FIT_PAGE);
            }
        }

        //
        // After a zoom, keep the view at the same relative position within
        // the previously current page.
        //
        if(ZOOM_FACTOR != PREVIOUS_ZOOM_STATE.physicalZoomFactor) {
            Point viewPosition = getViewPosition2();
            float zoom = getPhysicalZoomFactor();
            // A view at the origin stays there. Otherwise it moves to the old page's new origin
            // plus the old offset scaled by the zoom ratio: old zoom 1.0, view y 1500, page y 1200
            // give offset 300; at zoom 2.0 with the page now at y 2400 the view goes to y 3000.
            if ((viewPosition.x != 0) || (viewPosition.y != 0)) {
                viewPosition = PREVIEW_PANEL.getPageOrigin(PREVIOUS_ZOOM_STATE.pageIndex);
                float delta = zoom/PREVIOUS_ZOOM_STATE.physicalZoomFactor;
                int dY = PREVIOUS_ZOOM_STATE.viewPosition.y - PREVIOUS_ZOOM_STATE.pagePosition.y;
                viewPosition.y += (int)(dY*delta);
            }

            setViewPositionClamped(viewPosition);
        }
    }

    private void registerObserver(Object OBJECT) {
        // The checks are independent, so an object implementing several observer interfaces joins
        // each matching list.
        if(OBJECT instanceof AttributeSetChangeObserver) {
            addAttributeSetChangeObserver((AttributeSetChangeObserver)OBJECT);
        }
        if(OBJECT instanceof ZoomFactorChangeObserver) {
            addZoomFactorChangeObserver((ZoomFactorChangeObserver)OBJECT);
        }
        if(OBJECT instanceof PageNavigationObserver) {
            addPageNavigationObserver((PageNavigationObserver)OBJECT);
        }
        if(OBJECT instanceof PageLayoutObserver) {
            addPageLayoutObserver((PageLayoutObserver)OBJECT);
        }
    }

    /**
     * Removes the toolbar's items from the popup menu and drops redundant
     * separators.
     */
    private void removeToolBarMenuItems(AbstractPreviewToolbarPanel EXISTING_TOOL_BAR) {
        ArrayList menuItems = EXISTING_TOOL_BAR.getToolBarMenuItems();
        for(Object menuItem : menuItems) {
            POPUP_MENU.remove((JMenuItem)menuItem);
        }

        Component[] components = POPUP_MENU.getComponents();
        // Walks backwards through a snapshot of the menu, so removing index i leaves index i-1
        // pointing at the same component. Example: separators at 2, 3 and 4 lose 4 and then 3,
        // leaving one.
        for(int i = components.length - 1; i > 0; i --) {
            if(
                (components[i] instanceof JPopupMenu.Separator) &&
                (components[i - 1] instanceof JPopupMenu.Separator)
            ) {
                POPUP_MENU.remove(i);
            }
        }
        // A trailing separator is dropped as well; a leading one is kept.
        int lastIndex = POPUP_MENU.getComponentCount() - 1;
        if((lastIndex >= 0) && (POPUP_MENU.getComponent(lastIndex) instanceof JPopupMenu.Separator)) {
            POPUP_MENU.remove(lastIndex);
        }
    }

    /**
     * Moves the view so the viewport stays within the canvas and returns the adjusted Point, which
     * is modified in place. Example: canvas width 1000, viewport width 400, x 800 becomes 600; a
     * canvas narrower than the viewport gives x 0.
     */
    private Point setViewPositionClamped(Point viewPosition) {
        Rectangle bounds = getViewportRect();
        int canvasWidth = PREVIEW_PANEL.getWidth();
        int canvasHeight = PREVIEW_PANEL.getHeight();
        if (viewPosition.x < 0) {
            viewPosition.x = 0;
        } else if (viewPosition.x + bounds.width > canvasWidth) {
            viewPosition.x -= (viewPosition.x + bounds.width) - canvasWidth;
            if (viewPosition.x < 0) {
                viewPosition.x = 0;
            }
        }
        if (viewPosition.y < 0) {
            viewPosition.y = 0;
        } else if (viewPosition.y + bounds.height > canvasHeight) {
            viewPosition.y -= (viewPosition.y + bounds.height) - canvasHeight;
            if (viewPosition.y < 0) {
                viewPosition.y = 0;
            }
        }
        PREVIEW_SCROLL_PANE.getViewport().setViewPosition(viewPosition);
        return viewPosition;
    }

    /**
     * Tells navigation observers other than SOURCE that the view reached or left the top or
     * bottom, with the page count read once from the canvas.
     */
    private void notifyScrollAtTopBottom(
        Object SOURCE,
        boolean IS_SCROLLED_TO_TOP,
        boolean IS_SCROLLED_TO_BOTTOM,
        int CURRENT_PAGE
    ) {
        int pageCount = getPageCount();
        int count = PAGE_NAVIGATION_OBSERVER_LIST.size();
        PageNavigationObserver tempObserver = null;

        for(int i = 0; i < count; i ++) {
            tempObserver = (PageNavigationObserver)PAGE_NAVIGATION_OBSERVER_LIST.get(i);
            if(tempObserver != SOURCE) {
                tempObserver.handleScrollAtTopBottom(
                    IS_SCROLLED_TO_TOP,
                    IS_SCROLLED_TO_BOTTOM,
                    CURRENT_PAGE,
                    pageCount
                );
            }
        }
    }

    /**
     * A serializable snapshot of layout, zoom mode, zoom factor and autohide state, written by
     * storePreviewState and applied by setPreviewState. Its defaults are a single page at zoom 1.0
     * with no fit and autohide off; the fixed serialVersionUID ties stored instances to this field
     * set.
     */
    public static class PreviewState implements Serializable {
        private static final long serialVersionUID = (long)200;

        public PageLayout pageLayout = PageLayout.SINGLE_PAGE;
        public boolean fitWidthZoomSelected = false;
        public boolean fitPageZoomSelected = false;
        public float zoomFactor = 1.0f;
        public boolean autoHideEnabled = false;

        public PreviewState() {
        }

        /**
         * Describes a plain fixed zoom; both fit flags stay false so setPreviewState uses the
         * factor.
         */
        public PreviewState(float ZOOM_FACTOR) {
            zoomFactor = ZOOM_FACTOR;
            fitWidthZoomSelected = false;
            fitPageZoomSelected = false;
        }

        public String toString() {
            // Each field goes on its own indented line; the output starts with a newline.
            StringBuffer buffer = new StringBuffer();
            buffer.append("\n  pageLayout = ");
            buffer.append(pageLayout);
            buffer.append("\n  fitWidthZoomSelected = ");
            buffer.append(fitWidthZoomSelected);
            buffer.append("\n  fitPageZoomSelected = ");
            buffer.append(fitPageZoomSelected);
            buffer.append("\n  zoomFactor = ");
            buffer.append(zoomFactor);
            buffer.append("\n  autohideToolbars = ");
            buffer.append(autoHideEnabled);

            return buffer.toString();
        }
    }

    /**
     * Snapshot of current page, that page's origin, view position and zoom, taken before a
     * zoom-affecting change; notifyZoomFactorChange uses it to detect the change and to keep the
     * view at the same place on the page.
     */
    private static final class ZoomState {

        private Point pagePosition = null;
        private Point viewPosition = null;
        private float physicalZoomFactor = 0.0f;
        private int pageIndex = -1;

        private ZoomState(PreviewPrintableControlPanel CONTROL_PANEL) {
            pageIndex = CONTROL_PANEL.getCurrentPageIndex();
            pagePosition = CONTROL_PANEL.PREVIEW_PANEL.getPageOrigin(pageIndex);
            viewPosition = CONTROL_PANEL.getViewPosition2();
            physicalZoomFactor = CONTROL_PANEL.getPhysicalZoomFactor();
        }
    }

    /**
     * Scroll pane for the canvas with 5 pixel arrow-key scrolling, drag scrolling and Ctrl+wheel
     * zoom; its viewport listener keeps the panel's page, zoom and top/bottom state current.
     */
    final class PreviewScrollPane extends JScrollPane {

        private PreviewScrollPane(AbstractPagePanel CANVAS_OUTER_PANE_COMPONENT) {
            super(CANVAS_OUTER_PANE_COMPONENT);

            PreviewScrollPane scrollPane = this;
            InputMap inputMap = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
            ActionMap actionMap = scrollPane.getActionMap();

            // The unit increment matches the 5 pixel step of the arrow-key actions below.
            int unitIncrement = 5;
            scrollPane.getVerticalScrollBar().setUnitIncrement(unitIncrement);
            scrollPane.getHorizontalScrollBar().setUnitIncrement(unitIncrement);

            String actionString = "arrowDown";
            KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
            inputMap.put(keyStroke, actionString);
            actionMap.put(
                actionString,
                new AbstractAction(actionString) {

                    public final void actionPerformed(ActionEvent event) {
                        // Inside the anonymous action this resolves to the enclosing scroll pane's
                        // vertical bar; JScrollBar keeps the value within its range, so repeated
                        // presses stop at the ends.
                        JScrollBar scrollBar = getVerticalScrollBar();
                        int original = scrollBar.getValue();
                        scrollBar.setValue(original + 5);
                    }
                }
            );

            actionString = "arrowUp";
            keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
            inputMap.put(keyStroke, actionString);
            actionMap.put(
                actionString,
                new AbstractAction(actionString) {

                    public final void actionPerformed(ActionEvent event) {
                        JScrollBar scrollBar = getVerticalScrollBar();
                        int original = scrollBar.getValue();
                        scrollBar.setValue(original - 5);
                    }
                }
            );

            actionString = "arrowRight";
            keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0);
            inputMap.put(keyStroke, actionString);
            actionMap.put(
                actionString,
                new AbstractAction(actionString) {

                    public final void actionPerformed(ActionEvent event) {
                        JScrollBar scrollBar = getHorizontalScrollBar();
                        int original = scrollBar.getValue();
                        scrollBar.setValue(original + 5);
                    }
                }
            );

            actionString = "arrowLeft";
            keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0);
            inputMap.put(keyStroke, actionString);
            actionMap.put(
                actionString,
                new AbstractAction(actionString) {

                    public final void actionPerformed(ActionEvent event) {
                        JScrollBar scrollBar = getHorizontalScrollBar();
                        int original = scrollBar.getValue();
                        scrollBar.setValue(original - 5);
                    }
                }
            );

            //
            // Allow the view to be scrolled by dragging.
            //
            ScrollPaneDragListener.makeDraggable(scrollPane);

            // Every change to the viewport's position or size goes through ViewportChangeListener.
            ChangeListener scrollPaneListener = new ViewportChangeListener();
            scrollPane.getViewport().addChangeListener(scrollPaneListener);
        }

        protected final void processMouseWheelEvent(MouseWheelEvent event) {
            // Without Ctrl the wheel scrolls as usual.
            if(!event.isControlDown()) {
                super.processMouseWheelEvent(event);
                return;
            }

            //
            // Zoom requires the Ctrl key pressed.
            //
            float zoomFactor = getZoomFactor();
            int wheelRotation = event.getWheelRotation();
            // Each event changes the zoom by 0.1 regardless of how far the wheel turned; turning
            // up zooms in. This method applies no bound, and the outer panel as source means every
            // zoom observer is notified.
            float zoomEffect = (wheelRotation < 0) ? .1f : -.1f;
            float newFactor = zoomFactor + zoomEffect;
            setZoomFactor(PreviewPrintableControlPanel.this, newFactor);
        }
    }

    /**
     * On macOS only, the top-level window's glass pane is shown while the menu is open and hidden
     * when it closes; on other platforms the listener is never added.
     */
    final class PopupMenu extends JPopupMenu implements PopupMenuListener {

        private Component glassPane = null;

        private PopupMenu() {
            if(Platform.isMacOs) {
                addPopupMenuListener(this);
            }
            setBorder(BorderFactory.createLineBorder(PreviewTheme.DEFAULT_SHADOW_COLOR, 3));
        }

        public final void popupMenuCanceled(PopupMenuEvent event) {
            return;
        }

        public final void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
            if(glassPane != null) {
                glassPane.setVisible(false);
            }
        }

        /**
         * Only JDialog and JFrame ancestors supply a glass pane; for any other top level nothing
         * is shown, and the pane found here is remembered so it can be hidden later.
         */
        public final void popupMenuWillBecomeVisible(PopupMenuEvent event) {
            Container topLevelContainer = PreviewPrintableControlPanel.this.getTopLevelAncestor();
            glassPane = null;
            if(topLevelContainer instanceof JDialog) {
                glassPane = ((JDialog)topLevelContainer).getGlassPane();
            }
            else if(topLevelContainer instanceof JFrame) {
                glassPane = ((JFrame)topLevelContainer).getGlassPane();
            }
            if(glassPane != null) {
                glassPane.setVisible(true);
            }
        }
    }

    /**
     * Keeps state across viewport events: the last view rectangle and whether the view was at the
     * top or bottom, starting at the top. From these it decides whether to re-apply a fit zoom,
     * report a new current page or report a top/bottom change.
     */
    final class ViewportChangeListener implements ChangeListener {
        private PreviewPrintableControlPanel outerPanel = PreviewPrintableControlPanel.this;

        private Rectangle lastViewRect = null;
        private boolean lastAtBottom = false;
        private boolean lastAtTop = true;

        public final void stateChanged(ChangeEvent event) {
            Rectangle viewRect = outerPanel.getViewportRect();

            //
            // Only act when the view's position or size has changed.
            //
            boolean hasX = false;
            boolean hasY = false;
            boolean hasWidth = false;
            boolean hasHeight = false;

            boolean atTop = true;
            boolean atBottom = true;

            // During programmatic navigation only the top/bottom state is updated and reported;
            // page tracking and fit zoom are left to the navigating method.
            if(outerPanel.navigatingToPage) {
                //
                // While navigating programmatically only the top/bottom
                // state is tracked.
                //
                atTop = (viewRect.y == 0);
                // Bottom means the view's lower edge reaches the canvas height.
                atBottom = (viewRect.y + viewRect.height >= outerPanel.PREVIEW_PANEL.getHeight());
                if((atTop != lastAtTop) || (atBottom != lastAtBottom)) {
                    //
                    // Notify the status bar of a top or bottom position event.
                    //
                    int currentPage = getCurrentPageIndex();
                    notifyScrollAtTopBottom(outerPanel, atTop, atBottom, currentPage);
                }

                lastViewRect = viewRect;

                lastAtTop = atTop;
                lastAtBottom = atBottom;

                return;
            }
            else if(lastViewRect != null) {
                int diffX = viewRect.x - lastViewRect.x;
                int diffY = viewRect.y - lastViewRect.y;
                hasX = (diffX != 0);
                hasY = (diffY != 0);
                hasWidth = (viewRect.width != lastViewRect.width);
                hasHeight = (viewRect.height != lastViewRect.height);

                // Top and bottom are recomputed only when y changed; a change of width or height
                // alone keeps the previous state.
                if(hasY) {
                    atTop = (viewRect.y == 0);
                    atBottom = (viewRect.y + viewRect.height >= outerPanel.PREVIEW_PANEL.getHeight());
                }
                else {
                    atTop = lastAtTop;
                    atBottom = lastAtBottom;
                }
            }
            else {
                // The first event counts as a change of position and size so that a fit zoom and
                // the page are set up once.
                hasY = true;
                hasWidth = true;
                hasHeight = true;
                atTop = (viewRect.y == 0);
                atBottom = (viewRect.y + viewRect.height >= outerPanel.PREVIEW_PANEL.getHeight());
            }
            if(!hasX && !hasY && !hasWidth && !hasHeight) {
                return;
            }

            //
            // Re-apply a fit zoom when the viewport size changes.
            //
            if(outerPanel.PREVIEW_PANEL.isFitWidthZoomSelected()) {
                // Fit width is re-applied only when the width changes; fit page below reacts to
                // either dimension.
                if(hasWidth) {
                    outerPanel.setZoomFactorFitWidth(outerPanel);
                }
            }
            else if(outerPanel.PREVIEW_PANEL.isFitPageZoomSelected()) {
                if(hasWidth || hasHeight) {
                    outerPanel.setZoomFactorFitPage(outerPanel);
                }
            }

            //
            // Search for the current page index based on the view location
            // so the status bar may show the correct current page.
            //
            int originalPageIndex = getCurrentPageIndex();
            // The page is found from the current view rectangle; the outer panel as source matches
            // no registered observer, so all navigation observers are told.
            int currentPageIndex = outerPanel.PREVIEW_PANEL.findRequestedPage(viewRect);
            if(currentPageIndex != originalPageIndex) {
                outerPanel.notifyPageNavigation(outerPanel, currentPageIndex);
            }

            if((atTop != lastAtTop) || (atBottom != lastAtBottom)) {
                //
                // Notify the status bar of a top or bottom position event.
                //
                outerPanel.notifyScrollAtTopBottom(
                    outerPanel,
                    atTop,
                    atBottom,
                    currentPageIndex
                );
            }

            // Stored before the minimum-size check so the next event compares against this
            // rectangle.
            lastViewRect = viewRect;
            lastAtBottom = atBottom;
            lastAtTop = atTop;

            //
            // Ensure that the minimum number of pixels in the canvas displayed
            // on the screen is maintained.
            //
            if((hasWidth || hasHeight) && ((viewRect.width > 0) && (viewRect.height > 0))) {
                outerPanel.PREVIEW_PANEL.ensureMinimumSize(viewRect);
            }
        }
    }
}
