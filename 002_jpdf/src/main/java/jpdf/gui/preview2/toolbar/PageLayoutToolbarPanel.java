/*
 * Offers four mutually exclusive toggle buttons that set how the preview arranges pages: single
 * page, single row, single column or full grid. A click pushes the chosen layout to the shared
 * preview control panel. When the layout changes elsewhere, the observer callback moves the
 * selection to match. Icons live in static fields shared by all instances, and tooltips come
 * either from fixed English text or from localized resources.
 */
package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;

import jpdf.gui.preview2.PageLayout;
import jpdf.gui.preview2.PageLayoutObserver;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverToggleButton;
import priritec.system.manage.BasicResourceManager;

public class PageLayoutToolbarPanel
        extends AbstractPreviewToolbarPanel
        implements PageLayoutObserver {


    /**
     * Toggle button bound to one fixed layout value.
     */
    final class LayoutButton extends HoverToggleButton{

        private final PageLayout PAGE_LAYOUT;


        private LayoutButton(ImageIcon icon, String toolTip, PageLayout pageLayout) {
            super(icon, toolTip);
            PAGE_LAYOUT = pageLayout;
        }//end constructor()


        @Override
        public final void actionPerformed(ActionEvent actionEvent) {
            // Clicking the layout already in effect does nothing, so no redundant update reaches
            // the control panel.
            if (PREVIEW_CONTROL_PANEL.getPageLayout() != PAGE_LAYOUT) {
                // The toolbar itself is passed as the source of the change.
                PREVIEW_CONTROL_PANEL.setPageLayout(PageLayoutToolbarPanel.this, PAGE_LAYOUT);
                // When the action did not come from this button itself, the button selects itself
                // so the group shows the new layout.
                if (actionEvent.getSource() != this) {
                    setSelected(true);
                }
            }//end if
        }//end actionPerformed()

    }//end inner class LayoutButton()


    /**
     * Icons are loaded once when the class is initialized. The setters below swap them, but only
     * buttons built afterwards get the new icon, because each button receives its icon at
     * construction.
     */
    private static ImageIcon singlePageButtonIcon =
            BasicResourceManager.getIconResource("preview/previewLayoutPage.png");

    private static ImageIcon fullGridButtonIcon =
            BasicResourceManager.getIconResource("preview/previewLayoutGrid.png");

    private static ImageIcon singleColButtonIcon =
            BasicResourceManager.getIconResource("preview/previewLayoutCol.png");

    private static ImageIcon singleRowButtonIcon =
            BasicResourceManager.getIconResource("preview/previewLayoutRow.png");


    protected final HoverToggleButton SINGLE_PAGE_LAYOUT_BUTTON;

    protected final HoverToggleButton SINGLE_ROW_LAYOUT_BUTTON;

    protected final HoverToggleButton SINGLE_COL_LAYOUT_BUTTON;

    protected final HoverToggleButton FULL_GRID_LAYOUT_BUTTON;


    public PageLayoutToolbarPanel(PreviewPrintableControlPanel printPreviewPanel) {
        this(printPreviewPanel, null);
    }

    public PageLayoutToolbarPanel(PreviewPrintableControlPanel printPreviewPanel, Locale locale) {
        super(printPreviewPanel);

        // Only whether a locale is given matters here. Null yields fixed English tooltips, and any
        // other value reads localized strings by key; the locale itself is not passed on.
        if (locale == null) {
            SINGLE_PAGE_LAYOUT_BUTTON = new LayoutButton(getSinglePageButtonIcon(), "Single Page", PageLayout.SINGLE_PAGE);
            SINGLE_ROW_LAYOUT_BUTTON = new LayoutButton(getSingleRowButtonIcon(), "Single Row", PageLayout.SINGLE_ROW);
            SINGLE_COL_LAYOUT_BUTTON = new LayoutButton(getSingleColButtonIcon(), "Single Column", PageLayout.SINGLE_COL);
            FULL_GRID_LAYOUT_BUTTON = new LayoutButton(getFullGridButtonIcon(), "Full Grid", PageLayout.FULL_GRID);
        }
        else {
            SINGLE_PAGE_LAYOUT_BUTTON = new LayoutButton(getSinglePageButtonIcon(), ResourceAdministrator.getLocalizedString("priviewLayout.singlePage"), PageLayout.SINGLE_PAGE);
            SINGLE_ROW_LAYOUT_BUTTON = new LayoutButton(getSingleRowButtonIcon(), ResourceAdministrator.getLocalizedString("priviewLayout.singleRow"), PageLayout.SINGLE_ROW);
            SINGLE_COL_LAYOUT_BUTTON = new LayoutButton(getSingleColButtonIcon(), ResourceAdministrator.getLocalizedString("priviewLayout.singleCol"), PageLayout.SINGLE_COL);
            FULL_GRID_LAYOUT_BUTTON = new LayoutButton(getFullGridButtonIcon(), ResourceAdministrator.getLocalizedString("priviewLayout.fullGrid"), PageLayout.FULL_GRID);
        }//end ifElse

        // The buttons must all exist before they are grouped and added. The initial selection
        // comes last, so it matches the layout the control panel already holds.
        addControls();
        selectLayoutButton(PREVIEW_CONTROL_PANEL.getPageLayout());

    }//end constructor()






    public static ImageIcon getFullGridButtonIcon() {
        return fullGridButtonIcon;
    }

    public static ImageIcon getSingleColButtonIcon() {
        return singleColButtonIcon;
    }

    public static ImageIcon getSinglePageButtonIcon() {
        return singlePageButtonIcon;
    }

    public static ImageIcon getSingleRowButtonIcon() {
        return singleRowButtonIcon;
    }


    /**
     * Mirrors a layout change made elsewhere by selecting the matching button.
     */
    @Override
    public void handlePageLayoutChange(PageLayout pageLayout) {
        selectLayoutButton(pageLayout);
    }









    public static void setFullGridButtonIcon(ImageIcon fullGridButtonIcon) {
        PageLayoutToolbarPanel.fullGridButtonIcon = fullGridButtonIcon;
    }

    public static void setSingleColButtonIcon(ImageIcon singleColButtonIcon) {
        PageLayoutToolbarPanel.singleColButtonIcon = singleColButtonIcon;
    }

    public static void setSinglePageButtonIcon(ImageIcon singlePageButtonIcon) {
        PageLayoutToolbarPanel.singlePageButtonIcon = singlePageButtonIcon;
    }

    public static void setSingleRowButtonIcon(ImageIcon singleRowButtonIcon) {
        PageLayoutToolbarPanel.singleRowButtonIcon = singleRowButtonIcon;
    }






    protected void addControls() {
        // Putting the buttons in one ButtonGroup makes selecting any of them deselect the rest.
        final ButtonGroup BUTTON_GROUP = new ButtonGroup();

        BUTTON_GROUP.add(SINGLE_PAGE_LAYOUT_BUTTON);
        BUTTON_GROUP.add(SINGLE_ROW_LAYOUT_BUTTON);
        BUTTON_GROUP.add(SINGLE_COL_LAYOUT_BUTTON);
        BUTTON_GROUP.add(FULL_GRID_LAYOUT_BUTTON);

        // The add order sets the on-screen order: page, row, column, grid.
        add(SINGLE_PAGE_LAYOUT_BUTTON);
        add(SINGLE_ROW_LAYOUT_BUTTON);
        add(SINGLE_COL_LAYOUT_BUTTON);
        add(FULL_GRID_LAYOUT_BUTTON);
    }//end addControls()


    /**
     * Any value other than the first three, null included, selects the full-grid button. For
     * example, SINGLE_COL selects the column button, and the group clears the others.
     */
    private void selectLayoutButton(PageLayout layout) {
        if (layout == PageLayout.SINGLE_PAGE) {
            SINGLE_PAGE_LAYOUT_BUTTON.setSelected(true);
        }
        else if (layout == PageLayout.SINGLE_ROW) {
            SINGLE_ROW_LAYOUT_BUTTON.setSelected(true);
        }
        else if (layout == PageLayout.SINGLE_COL) {
            SINGLE_COL_LAYOUT_BUTTON.setSelected(true);
        }
        else {
            FULL_GRID_LAYOUT_BUTTON.setSelected(true);
        }//end if
    }//end selectLayoutButton()

    
}//end class PageLayoutToolbarPanel()
