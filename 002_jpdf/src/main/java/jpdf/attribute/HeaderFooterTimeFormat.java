package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.EnumSyntax;
import javax.print.attribute.PrintRequestAttribute;

import jpdf.manage.ResourceAdministrator;

/**
 * This class specifies the time format used in page headers and footers.
 */
public class HeaderFooterTimeFormat extends DateTimeFormatSyntax
        implements PrintRequestAttribute {

    /** Specifies the short time format. */
    public static final HeaderFooterTimeFormat SHORT = new HeaderFooterTimeFormat(0);

    /** Specifies the medium time format. */
    public static final HeaderFooterTimeFormat MEDIUM = new HeaderFooterTimeFormat(1);

    /** Specifies the long time format. */
    public static final HeaderFooterTimeFormat LONG = new HeaderFooterTimeFormat(2);

    /** Specifies the full time format. */
    public static final HeaderFooterTimeFormat FULL = new HeaderFooterTimeFormat(3);

    /**
     * The array position of each constant must equal its style value, because
     * getTimeFormatAttribute indexes it directly and it is also the enum value table.
     */
    private static final HeaderFooterTimeFormat[] formats = { SHORT, MEDIUM, LONG, FULL };

    private static final long serialVersionUID = 0x0000008E;

    private HeaderFooterTimeFormat(int style) {

        super(style);
    }

    /**
     * With its own class as category, an attribute set keeps at most one time format value.
     */
    public final Class getCategory() {

        return HeaderFooterTimeFormat.class;
    }

    /**
     * Returns the enum constant at the specified index.
     *
     * @param  index an index value of one of the constants SHORT, MEDIUM, LONG, FULL
     * @return the enum constant corresponding to {@code index}
     */
    public static HeaderFooterTimeFormat getTimeFormatAttribute(int index) {

        // No range check is made; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return formats[index];
    }

    /**
     * Returns the time style value specified by the {@code HeaderFooterTimeFormat} attribute
     * of the specified {@code AttributeSet}. If {@code attributes == null} or if it does not
     * contain the named attribute, then the default style of the {@code ResourceAdministrator}
     * will be returned.
     *
     * @param  attributes an {@code AttributeSet} object or {@code null}
     * @return a time style value
     */
    public static int getTimeStyle(AttributeSet attributes) {

        HeaderFooterTimeFormat style = null;
        // Starting from the administrator default means a null set and a set without this
        // attribute give the same result.
        int timeStyle = ResourceAdministrator.getTimeStyle();

        if (attributes != null && (style = (HeaderFooterTimeFormat)attributes.get(HeaderFooterTimeFormat.class)) != null) {

            timeStyle = style.getDateTimeStyle();
        }
        return timeStyle;
    }

    public final String getName() {

        return "@header-footer-time-format";
    }

    @Override
    protected EnumSyntax[] getEnumValueTable() {

        return formats;
    }
}
