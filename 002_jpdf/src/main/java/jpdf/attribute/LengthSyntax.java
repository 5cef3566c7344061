package jpdf.attribute;

import java.io.Serializable;

/**
 * The Length class is a value class describing Length in units of microns.
 * Attributes such as OffsetLeft, OffsetTop etc. which require length values,
 * extend the Length class.
 * <p>
 * Two Length objects are not equal if their length values differ.
 */

public abstract class LengthSyntax implements Serializable, Cloneable {

    /**
     * Factors that convert a unit to microns: one inch is 25.4 mm, so 25400 microns, and one
     * millimetre is 1000.
     */
    public static final int INCH = 25400;
    public static final int MM   =  1000;

    private static final long serialVersionUID = 0x00000078;

    /**
     * The length is kept as whole microns, and equals and hashCode look only at this value.
     */
    private final int MICRONS;

    /**
     * Construct a Length with the specified value.
     *
     * @param  length The length value in units of inches or millimeters.
     * @param  isInch Specifies whether the length value is specified in inches or millimeters.
     *         {@code true} = the value is a length in inches, {@code false} = in millimeters.
     */
    protected LengthSyntax(float length, boolean isInch) {

        this(length, isInch ? INCH : MM);
    }

    /**
     * Construct a Length with the specified length value in units as specified by
     * the {@code MM} and {@code INCH} constants or any other micron conversion factor.
     *
     * @param  length The length value in units of the specified conversion factor.
     * @param  unitConversionFactor The integer factor used in order to convert from
     *         the specified unit to microns.
     */
    protected LengthSyntax(float length, int unitConversionFactor) {

        // Zero is accepted; only negative lengths and negative factors are rejected.
        if (length < 0)
            throw new IllegalArgumentException("The Length cannot be less than zero.");

        if (unitConversionFactor < 0)
            throw new IllegalArgumentException("The Units Conversion Factor cannot be less than zero.");

        // Rounds half up to the nearest micron, e.g. 1.23456 mm gives 1234.56 + 0.5, truncated to
        // 1235. Products beyond the int range clamp to Integer.MAX_VALUE through the narrowing
        // cast.
        MICRONS = (int)((length * unitConversionFactor) + 0.5f);
    }

    // Returns whether this Length is equal to the given object.
    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof LengthSyntax))
            return false;

        // Any two LengthSyntax objects with the same micron count match here; subclasses add their
        // own type check first.
        return (MICRONS == ((LengthSyntax)obj).getLengthInMicrons()) ? true : false;
    }

    /**
     * Returns this Length described as a floating point number.
     * @param  isInch Specifies whether the return value should be in inches or millimeters.
     *         {@code true} = the value is a length in inches, {@code false} = in millimeters.
     *
     * @return The length in inches or millimeters.
     */
    public float getLength(boolean isInch) {

        return LengthSyntax.convertToUnits(MICRONS, isInch ? INCH : MM);
    }

    /**
     * Returns this Length described as a floating point number in units as specified
     * by the {@code MM} and {@code INCH} constants or any other micron conversion factor.
     *
     * @param  unitConversionFactor The integer factor used in order to convert to the specified unit
     *         from the default unit microns.
     * @return The length in inches or millimeters or whatever.
     */
    public float getLength(int unitConversionFactor) {

        return LengthSyntax.convertToUnits(MICRONS, unitConversionFactor);
    }

    // Returns a hash code value for this Length.
    @Override
    public int hashCode() {

        return MICRONS;
    }

    /**
     * Returns the length in pixels at a resolution of 72 pixels/inch, rounded.
     */
    public int toPixelsRounded() {

        // 72 pixels per inch, e.g. 25400 microns gives 72, and 1000 microns gives 2.83 + 0.5,
        // truncated to 3.
        return (int)(MICRONS / (float)INCH * 72.0f + 0.5f);
    }

    /**
     * Returns a string summarizing the length in microns and inches.
     * @return String summarizing the Length.
     */
    @Override
    public String toString() {

        return MICRONS + " um (" + LengthSyntax.convertToUnits(MICRONS, INCH) + " inches)";
    }

    // Returns the length value of this Length object.
    protected int getLengthInMicrons() {

        return MICRONS;
    }

    // Convert a length value specified in microns to the specified unit.

    private static float convertToUnits(int length, int unitConversionFactor) {

        if (unitConversionFactor < 0)
            throw new IllegalArgumentException("The Units Conversion Factor cannot be less than zero.");

        // Float division; a factor of zero passes the check above and yields Infinity, or NaN for
        // a zero length, instead of an exception.
        return (float)length / (float)unitConversionFactor;
    }
}
