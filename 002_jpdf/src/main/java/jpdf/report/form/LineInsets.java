package jpdf.report.form;

/**
 * The line widths that reach past each edge of a table area, in points.
 */
public class LineInsets {

    public float top;
    public float left;
    public float bottom;
    public float right;

    public LineInsets() {
        this(0f);
    }

    public LineInsets(float all) {
        setAll(all);
    }

    public void setAll(float all) {
        top = left = bottom = right = all;
    }
}
