package jpdf.gui.preview2;

/**
 * Informed by the preview control panel when the current page has changed and
 * when the view reaches or leaves the top or bottom.
 */
public interface PageNavigationObserver {

    public void handlePageNavigation(int pageIndex, int pageCount);

    public void handleScrollAtTopBottom(boolean scrolledToTop, boolean scrolledToBottom, int pageIndex, int pageCount);

}
