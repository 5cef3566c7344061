package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * This class lets you specify the offset from the page's upper border for printing
 * the page content.
 */
public class OffsetTop extends LengthSyntax
        implements PrintRequestAttribute {

    private static final long serialVersionUID = 0x00000078;

    /**
     * Lengths are stored in whole microns; negative lengths throw IllegalArgumentException.
     */
    public OffsetTop(float length, boolean isInch) {

        super(length, isInch);
    }

    public OffsetTop(float length, int unitsConversionFactor) {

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

        // Requires the same subclass, so an OffsetTop never equals an OffsetBottom of the same
        // length, even though their hash codes match.
        return (obj instanceof OffsetTop) ? super.equals(obj) : false;
    }

    public final Class getCategory() {

        // With its own class as category, an attribute set keeps at most one top offset.
        return OffsetTop.class;
    }

    public final String getName() {

        return "@offset-top";
    }

    /**
     * Get the specified offset's value for printing the page's content.
     *
     * @param  attributes The AttributeSet holding the OffsetTop attribute if one was specified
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

        if (attributes != null && (attribute = (LengthSyntax)attributes.get(OffsetTop.class)) != null) {

            // For example, 25400 microns with the MM factor gives 25.4, and with INCH gives 1.0.
            offset = attribute.getLength(unitsConversionFactor);
        }
        return offset;
    }

    /**
     * Get the specified offset's value for printing the page's content as a rounded
     * integer value in units of pixels.
     *
     * @param  attributes The AttributeSet holding the OffsetTop attribute if one was specified
     *     by the user.
     * @param  defaultPixels The default value for the offset if no such value was specified by
     *     the user.
     * @return The specified offset's value for printing the page's content.
     */
    public static int getOffsetPixelsRounded(AttributeSet attributes, int defaultPixels) {

        LengthSyntax attribute = null;
        int pixels = defaultPixels;

        // A null set or a missing attribute returns defaultPixels unchanged.
        if (attributes != null && (attribute = (LengthSyntax)attributes.get(OffsetTop.class)) != null) {

            // At 72 pixels per inch, e.g. a quarter inch gives 18.
            pixels = attribute.toPixelsRounded();
        }
        return pixels;
    }
}
