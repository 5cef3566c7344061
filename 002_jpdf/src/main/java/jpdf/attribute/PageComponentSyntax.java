package jpdf.attribute;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.io.Serializable;

import javax.swing.JComponent;

import jpdf.manage.PrintParameterHolder;

/**
 * A Component that paints itself on the page. The Component is wrapped in
 * an attribute to signal that the Component can also be printed.
 * This class is not bound to any specific component type.
 */

public abstract class PageComponentSyntax
        implements Serializable, CloneableValueAttribute, PageHeaderFooterAttribute {

    private static final long serialVersionUID = 0x00000078;

    // The parameter values used the last time the component was printed.
    final transient PrintParameterHolder printHolder = createHolder();

    /** The attribute is restricted to the specific {@code JComponent}. */
    final transient JComponent component;

    /**
     * The component is held by reference, not copied, and equality and hashing follow that exact
     * instance. Both fields are transient, so neither is restored by deserialization.
     */
    public PageComponentSyntax(JComponent component) {

        this.component = component;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {

        // Two attributes are equal only when they wrap the very same component; hashCode uses the
        // component's hash, so equal attributes hash alike.
        if (!(obj instanceof PageComponentSyntax)) {

            return false;
        }
            // The test with == is intended.
        return (component == ((PageComponentSyntax)obj).component);
    }

    /**
     * Prepares the Component for printing by validating and resizing it and then returns its
     * preferred height.
     *
     * @param  width The width occupied by the component.
     * @param  printParameters The print parameter values
     * @return The height occupied by the component.
     */
    public int getRequiredHeight(int width, PrintParameterHolder printParameters) {

        // The preferred size is read before validation, and it is also the height returned; only
        // the width is taken from the caller.
        Dimension size = component.getPreferredSize();
        component.validate();
        component.setVisible(false);                   // Resize while invisible.
        component.setSize(width, size.height);
        component.setVisible(true);
        return size.height;
    }

    /**
     * Returns the factor by which the printed component height is scaled.
     * This method returns 1.0f.
     *
     * @return The scale factor.
     */
    public float getScaleFactor() {

        return 1.0f;
    }

    /** Return a hash code value for this attribute.
     *
     *  @return Hash code value for this object.
     */
    @Override
    public int hashCode() {

        // Consistent with equals, which compares the wrapped component by identity.
        return component.hashCode();
    }
    
    /**
     * Prints the Component at the given coordinates.
     *
     * @param  g2D The Graphics2D object used to do the drawing
     * @param  width The width available for the component to be drawn in
     * @param  x The x-location where the component to be drawn in
     * @param  y The y-location where the component to be drawn in
     * @param  printParameters The print parameter values used for replacement of markers.
     * @return The height occupied by the component.
     */

    public int print (Graphics2D g2D, int width, int x, int y, PrintParameterHolder printParameters) {

        // Marker replacement must happen before validate so that the height read next reflects the
        // substituted text.
        JComponent component = prepareComponentToPrint(printParameters, width);
        component.validate();
        int height = component.getHeight();            // This may have changed due to marker substitution and revalidation.
        if (height == 0)  {

            // A component that was never laid out reports height 0, so it is sized to its
            // preferred height here.
            height = getRequiredHeight(width, printParameters);
        }
        if (this instanceof PageFooterAttribute) {     // This the difference between page headers and footers.

            // Footers receive y as their bottom edge and are moved up by the scaled height, e.g.
            // height 30 at factor 1.0 moves y up by 30. The compound assignment narrows the result
            // back to int.
            y -= height / getScaleFactor();
        }
        x += 2;                                        // 2 pixels distance from left
        // The translation is undone with the same offsets so later drawing on g2D is unaffected.
        // The returned height is not scaled.
        g2D.translate(x, y);
        component.print(g2D);
        g2D.translate(-x, -y);
        return height;
    }

    /** Create a String representation of this class.
     *
     * @return String representation of this class.
     */
    @Override
    public String toString() {

        String name = component.getName();
        // An unnamed component falls back to its class name, so the string is never "[null]".
        if (name == null) {

            name = component.getClass().getName();
        }
        return "[" + name + "]"; 
    }

    /**
     * Prepare the component for printing. Usually this means making text substitutions.
     * Markers are only replaced if the parameters ask for it and differ from the ones
     * used the last time.
     *
     * @param  printParameters The PrintParameterHolder holding the print parameter values, specifically
     *     whether the markers should be replaced and which values to use
     * @param  width The width available for the component to be drawn in
     * @return The Component to be printed.
     */
    protected JComponent prepareComponentToPrint(PrintParameterHolder printParameters, int width) {

        // Without parameters nothing is replaced and the component prints as it stands.
        boolean toReplaceMarkers = false;
        if (printParameters != null) {

            toReplaceMarkers = printParameters.isToReplaceMarkers();
        }
        if (toReplaceMarkers && !printHolder.equals(printParameters)) {  // Changes and substitutes only when necessary.
            if (printHolder.pageNo != -987) {          // Markers have been replaced before.
                // Restoring first means each replacement starts from the original markers, not
                // from the text left by the previous page.
                restoreMarkers();
            }
            replaceMarkers(printParameters);

            // This copy is what the equals check above compares against next time, so repeated
            // identical parameters skip the replacement.
            printParameters.copyParameterValues(printHolder);  // Remember the values used for this replacement.
        }
        return component;
    }

    /**
     *  Does the actual replacement, individually for the components.
     *
     *  @param  printParameters The PrintParameterHolder holding the print parameter values,
     *     specifically the ones required for replacement
     */
    protected abstract void replaceMarkers(PrintParameterHolder printParameters);

    /**
     * Restores the markers which have, in the previous marker replacement,
     * been overwritten.
     */
    protected abstract void restoreMarkers();

    /**
     * Returns a PrintParameterHolder marked as not yet used for a replacement.
     *
     * @return A new PrintParameterHolder.
     */
    static PrintParameterHolder createHolder() {

        // The sentinel -987 is also tested in prepareComponentToPrint; both places must change
        // together.
        PrintParameterHolder h = new PrintParameterHolder();
        h.pageNo = -987;                               // Marks the holder as unused.

        return h;
    }
}
