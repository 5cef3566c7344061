package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * This attribute specifies whether during printing selections should be highlighted
 * with the colors used by the GUI.
 */
public class HighlightSelections extends BooleanSyntax
        implements PrintRequestAttribute {

    /**
     * The constructor is private, so these two constants are the only instances, and
     * isToHighlightSelections can compare by identity.
     */
    public static final HighlightSelections TRUE = new HighlightSelections(true);
    public static final HighlightSelections FALSE = new HighlightSelections(false);

    private static final long serialVersionUID = 0x00000078;

    private HighlightSelections(boolean value) {

        super(value);
    }

    // Returns the category of this class.

    public final Class getCategory() {

        // With its own class as category, an attribute set keeps at most one HighlightSelections
        // value.
        return HighlightSelections.class;
    }

    /**
     * Returns {@code HighlightSelections.FALSE}.
     * Note: Subclasses are advised to return the their {@code FALSE} instance.
     *
     * @return {@code HighlightSelections.FALSE}
     */
    @Override
    protected BooleanSyntax getFalseInstance() {

        return FALSE;
    }

    /** Returns the default value used for this attribute if the value is not specified
     *  in the attribute set. The default value is {@code false}.
     */
    public static boolean getDefaultValue() {

        return false;
    }

    // Returns the name of this class.

    public final String getName() {

        return "@highlight-selections";
    }

    /**
     * Returns {@code HighlightSelections.TRUE}.
     * Note: Subclasses are advised to return the their {@code TRUE} instance.
     *
     * @return {@code HighlightSelections.TRUE}
     */
    @Override
    protected BooleanSyntax getTrueInstance() {

        return TRUE;
    }

    /**
     * Returns {@code true} if during printing selections in the text component should
     * be highlighted with the highlighter colors used by the GUI or {@code false} if
     * not. The value is taken from this attribute if it is part of the specified
     * {@code AttributeSet}, otherwise the value returned by
     * {@code HighlightSelections.getDefaultValue()} is returned.
     */
    public static boolean isToHighlightSelections(AttributeSet attributes) {

        // The single-argument form always falls back to false, the value of getDefaultValue.
        return isToHighlightSelections(attributes, HighlightSelections.getDefaultValue());
    }

    /**
     * Returns {@code true} if during printing selections in the text component should
     * be highlighted with the highlighter colors used by the GUI or {@code false} if
     * not. The value is taken from this attribute if it is part of the specified
     * {@code AttributeSet}, otherwise the specified default value is returned
     * (regardless of what is returned by the method
     * {@code HighlightSelections.getDefaultValue()}).
     *
     * @param  defaultValue The boolean value returned if no other value is specified.
     */
    public static boolean isToHighlightSelections(AttributeSet attributes, boolean defaultValue) {

        HighlightSelections p = null;
        boolean value = defaultValue;

        // A null set or a set without this attribute leaves the caller's default untouched.
        if (attributes != null && (p = (HighlightSelections)attributes.get(HighlightSelections.class)) != null) {

            // Identity comparison relies on TRUE and FALSE being the only instances; anything that
            // is not TRUE reads as false.
            value = p == TRUE;
        }
        return value;
    }
}
