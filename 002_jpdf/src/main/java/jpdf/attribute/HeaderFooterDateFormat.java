package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.EnumSyntax;
import javax.print.attribute.PrintRequestAttribute;

import jpdf.manage.ResourceAdministrator;

/**
 * This class specifies the date format used in page headers and footers.
 */
public class HeaderFooterDateFormat extends DateTimeFormatSyntax
        implements PrintRequestAttribute {

    /** Specifies the short date format. */
    public static final HeaderFooterDateFormat SHORT = new HeaderFooterDateFormat(0);

    /** Specifies the medium date format. */
    public static final HeaderFooterDateFormat MEDIUM = new HeaderFooterDateFormat(1);

    /** Specifies the long date format. */
    public static final HeaderFooterDateFormat LONG = new HeaderFooterDateFormat(2);

    /** Specifies the full date format. */
    public static final HeaderFooterDateFormat FULL = new HeaderFooterDateFormat(3);

    /**
     * The array position of each constant must equal its style value, because
     * getDateFormatAttribute indexes it directly and it is also the enum value table.
     */
    private static final HeaderFooterDateFormat[] formats = { SHORT, MEDIUM, LONG, FULL };

    private static final long serialVersionUID = 0x0000008E;

    private HeaderFooterDateFormat(int style) {

        super(style);
    }

    /**
     * With its own class as category, an attribute set keeps at most one date format value.
     */
    public final Class getCategory() {

        return HeaderFooterDateFormat.class;
    }

    /**
     * Returns the enum constant at the specified index.
     *
     * @param  index an index value of one of the constants SHORT, MEDIUM, LONG, FULL
     * @return the enum constant corresponding to {@code index}
     */
    public static HeaderFooterDateFormat getDateFormatAttribute(int index) {

        // No range check is made; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return formats[index];
    }

    /**
     * Returns the date style value specified by the {@code HeaderFooterDateFormat} attribute
     * of the specified {@code AttributeSet}. If the latter is {@code null} or if it does not
     * contain an attribute of this type, then the default style of the
     * {@code ResourceAdministrator} will be returned.
     *
     * @param  attributes an {@code AttributeSet} object or {@code null}
     * @return a date style value
     */
    public static int getDateStyle(AttributeSet attributes) {

        HeaderFooterDateFormat style = null;
        // Starting from the administrator default means a null set and a set without this
        // attribute give the same result.
        int dateStyle = ResourceAdministrator.getDateStyle();

        if (attributes != null && (style = (HeaderFooterDateFormat)attributes.get(HeaderFooterDateFormat.class)) != null) {

            dateStyle = style.getDateTimeStyle();
        }
        return dateStyle;
    }

    public final String getName() {

        return "@header-footer-date-format";
    }

    @Override
    protected EnumSyntax[] getEnumValueTable() {

        return formats;
    }
}
