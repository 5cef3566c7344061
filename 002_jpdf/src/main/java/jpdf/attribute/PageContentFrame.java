package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * This class specifies whether around the page's content area a frame should be printed.
 */
public class PageContentFrame extends BooleanSyntax
        implements PrintRequestAttribute {

    /**
     * The constructor is private, so these are the only instances and isToPrintFrame can compare
     * by identity.
     */
    public static final PageContentFrame TRUE = new PageContentFrame(true);
    public static final PageContentFrame FALSE = new PageContentFrame(false);

    private static final long serialVersionUID = 0x00000078;

    private PageContentFrame(boolean value) {

        super(value);
    }

    // Returns the category of this class.

    public final Class getCategory() {

        // With its own class as category, an attribute set keeps at most one PageContentFrame
        // value.
        return PageContentFrame.class;
    }

    /**
     * Returns {@code PageContentFrame.FALSE}.
     * Note: Subclasses are advised to return the their {@code FALSE} instance.
     *
     * @return {@code PageContentFrame.FALSE}
     */
    @Override
    protected BooleanSyntax getFalseInstance() {

        return FALSE;
    }

    /** Returns the default value used for this attribute if the value is not specified
     *  in the attribute set. The default value is {@code false}.
     *  @return The default value.
     */
    public static boolean getDefaultValue() {

        return false;
    }

    // Returns the name of this class.

    public final String getName() {

        return "@page-content-frame";
    }

    /**
     * Returns {@code true} if around the page's contents a frame identifying the effective
     * image area should get printed or {@code false} if this shouldn't be done. The value
     * is taken from this attribute if it is part of the specified {@code AttributeSet},
     * otherwise the value returned by {@code PageContentFrame.getDefaultValue()} is used.
     *
     * @param  attributes The attribute set used to obtain the the attribute value from.
     * @return {@code true} if around the page contents a frame should be printed,
     *     {@code false} otherwise.
     */
    public static boolean isToPrintFrame(AttributeSet attributes) {

        // The single-argument form always falls back to false, the value of getDefaultValue.
        return isToPrintFrame(attributes, PageContentFrame.getDefaultValue());
    }

    /**
     * Returns {@code true} if around the page's contents a frame identifying the effective
     * image area should get printed or {@code false} if this shouldn't be done. The value
     * is taken from this attribute if it is part of the specified {@code AttributeSet},
     * otherwise the specified default value is returned (regardless of what is returned
     * by the method {@code PageContentFrame.getDefaultValue()}).
     *
     * @param  attributes The attribute set used to obtain the the attribute value from.
     * @param  defaultValue The boolean value returned if otherwise nothing was specified.
     * @return {@code true} if around the page contents a frame should be printed,
     *     {@code false} otherwise.
     */
    public static boolean isToPrintFrame(AttributeSet attributes, boolean defaultValue) {

        PageContentFrame p = null;
        boolean value = defaultValue;

        // A null set or a set without this attribute leaves the caller's default untouched.
        if (attributes != null && (p = (PageContentFrame)attributes.get(PageContentFrame.class)) != null) {

            // Identity comparison relies on TRUE and FALSE being the only instances; anything that
            // is not TRUE reads as false.
            value = p == TRUE;
        }
        return value;
    }

    /**
     * Returns {@code PageContentFrame.TRUE}.
     * Note: Subclasses are advised to return the their {@code TRUE} instance.
     *
     * @return {@code PageContentFrame.TRUE}
     */
    @Override
    protected BooleanSyntax getTrueInstance() {

        return TRUE;
    }
}
