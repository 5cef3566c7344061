package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * This class lets you specify the offset from the page's lower border for printing
 * the page content.
 */
public class OffsetBottom extends LengthSyntax
        implements PrintRequestAttribute {

    private static final long serialVersionUID = 0x00000078;

    /**
     * Lengths are stored in whole microns; negative lengths throw IllegalArgumentException.
     */
    public OffsetBottom(float length, boolean isInch) {

        super(length, isInch);
    }

    public OffsetBottom(float length, int unitsConversionFactor) {

        super(length, unitsConversionFactor);
    }

    /**
     * Indicates whether this attribute is semantically identical to the one passed in.
     * Two lengths are not equal if their length values differ.
     *
     * @param  obj The object to compare this with.
     * @return Whether the length values of the two lengths are the same.
     */
    @Override
    public boolean equals(Object obj) {

        // Requires the same subclass, so an OffsetBottom never equals an OffsetTop of the same
        // length, even though their hash codes match.
        return (obj instanceof OffsetBottom) ? super.equals(obj) : false;
    }

    public final Class getCategory() {

        // With its own class as category, an attribute set keeps at most one bottom offset.
        return OffsetBottom.class;
    }

    public final String getName() {

        return "@offset-bottom";
    }

    /**
     * Get the specified offset's value for printing the page's content.
     *
     * @param  attributes The AttributeSet holding the OffsetBottom attribute if one was specified
     *     by the user.
     * @param  unitsConversionFactor The integer factor used in order to convert from microns to the specified unit.
     * @param  defaultOffset The default value for the offset if no such value was specified by
     *     the user.
     * @return The specified offset's value for printing the page's content.
     */
    public static float getOffset(AttributeSet attributes, int unitsConversionFactor, float defaultOffset) {

        LengthSyntax attribute = null;
        // The default is returned as given, without conversion, so it must already be in the unit
        // the factor selects.
        float offset = defaultOffset;

        if (attributes != null && (attribute = (LengthSyntax)attributes.get(OffsetBottom.class)) != null) {

            // For example, 25400 microns with the INCH factor gives 1.0, and with MM gives 25.4.
            offset = attribute.getLength(unitsConversionFactor);
        }
        return offset;
    }

    /**
     * Get the specified offset's value for printing the page's content as a rounded
     * integer value in units of pixels.
     *
     * @param  attributes The AttributeSet holding the OffsetBottom attribute if one was specified
     *     by the user.
     * @param  defaultPixels The default value for the offset if no such value was specified by
     *     the user.
     * @return The specified offset's value for printing the page's content.
     */
    public static int getOffsetPixelsRounded(AttributeSet attributes, int defaultPixels) {

        LengthSyntax attribute = null;
        int pixels = defaultPixels;

        // A null set or a missing attribute returns defaultPixels unchanged.
        if (attributes != null && (attribute = (LengthSyntax)attributes.get(OffsetBottom.class)) != null) {

            // At 72 pixels per inch, e.g. half an inch gives 36.
            pixels = attribute.toPixelsRounded();
        }
        return pixels;
    }
}
