package jpdf.gui.preview2;

/**
 * Informed by the preview control panel when the zoom factor has changed.
 */
public interface ZoomFactorChangeObserver {

    public void handleZoomFactorChange(float newZoomFactor, boolean isFitWidth, boolean isFitPage);

}
