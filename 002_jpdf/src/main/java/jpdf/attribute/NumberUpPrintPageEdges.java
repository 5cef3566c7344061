package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * This class specifies whether in a number-up print job the frames around the page edges should be printed.
 */
public class NumberUpPrintPageEdges extends BooleanSyntax
        implements PrintRequestAttribute {

    /**
     * The constructor is private, so these are the only instances and isToPrintPageEdges can
     * compare by identity.
     */
    public static final NumberUpPrintPageEdges TRUE = new NumberUpPrintPageEdges(true);
    public static final NumberUpPrintPageEdges FALSE = new NumberUpPrintPageEdges(false);

    private static final long serialVersionUID = 0x00000078;

    private NumberUpPrintPageEdges(boolean value) {

        super(value);
    }

    // Returns the category of this class.

    public final Class getCategory() {

        // With its own class as category, an attribute set keeps at most one
        // NumberUpPrintPageEdges value.
        return NumberUpPrintPageEdges.class;
    }

    public final String getName() {

        return "@number-up-print-page-edges";
    }

    /**
     * Returns the {@code NumberUpPrintPageEdges.FALSE} object.
     * Subclasses are recommended to return their specific {@code FALSE} instance instead.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {

        return FALSE;
    }

    /**
     * Returns {@code true} if in a number-up print job lines around the page edges
     * should get printed or {@code false} if this shouldn't be done. If the attribute
     * is not part of the specified set, the default value is returned.
     * @return {@code true} if in a Number-Up print job lines around the page edges should
     *     get printed or {@code false} if this shouldn't be done.
     */
    public static boolean isToPrintPageEdges(AttributeSet attributes) {

        // Uses getDefaultValue() as the fallback when the set is null or lacks the attribute.
        return isToPrintPageEdges(attributes, getDefaultValue());
    }

    /**
     * Returns {@code true} if in a number-up print job lines around the page edges
     * should get printed or {@code false} if this shouldn't be done.
     *
     * @param  defaultValue The boolean value returned if otherwise nothing is specified.
     * @return {@code true} if in a Number-Up print job lines around the page edges should
     *     get printed or {@code false} if this shouldn't be done.
     */
    public static boolean isToPrintPageEdges(AttributeSet attributes, boolean defaultValue) {

        NumberUpPrintPageEdges p = null;
        boolean value = defaultValue;

        // A null set or a set without this attribute leaves the caller's default untouched.
        if (attributes != null && (p = (NumberUpPrintPageEdges)attributes.get(NumberUpPrintPageEdges.class)) != null) {

            // Anything that is not the TRUE instance reads as false.
            value = p == TRUE;
        }
        return value;
    }

    /**
     * Returns the {@code NumberUpPrintPageEdges.TRUE} object.
     * Subclasses are recommended to return their specific {@code TRUE} instance instead.
     */
    @Override
    protected BooleanSyntax getTrueInstance() {

        return TRUE;
    }
}
