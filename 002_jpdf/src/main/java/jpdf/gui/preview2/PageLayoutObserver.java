package jpdf.gui.preview2;

/**
 * Informed by the preview control panel when the page layout has changed.
 */
public interface PageLayoutObserver {

    public void handlePageLayoutChange(PageLayout pageLayout);

}
