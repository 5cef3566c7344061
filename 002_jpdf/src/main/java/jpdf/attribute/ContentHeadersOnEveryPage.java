package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut care indica dac anteturile continut (Header, Footer) sunt toate
 * aceleasi pentru fiecare pagina sau vor contine pagina curenta sau total
 * pagina
 *
 */
public class ContentHeadersOnEveryPage  extends BooleanSyntax
   implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    /**
     * Only these two instances exist. The private constructor and readResolve keep them canonical,
     * so the identity test in isOnEveryPage is valid.
     */
    public static final ContentHeadersOnEveryPage TRUE =
       new ContentHeadersOnEveryPage(true);

    public static final ContentHeadersOnEveryPage FALSE =
       new ContentHeadersOnEveryPage(false);

    private ContentHeadersOnEveryPage(boolean value) {
        super(value);
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final Class getCategory() {
        return ContentHeadersOnEveryPage.class;
    }

    /**
     * Returnes val default
     */
    public static boolean getDefaultValue() {
        // Hides BooleanSyntax.getDefaultValue, which returns true; without the attribute, headers
        // are treated as specific to each page.
        return false;
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final String getName() {
        return "@content-headers-on-every-page";
    }

    /**
     * Returneaza  val default pentru all the specified attributes.
     * Indica antet unic continut pe fiecare pagina default.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  True pentru anteturi continutul default.
     *          False pentru anteturi continut specific fiecarei pagini.
     */
    public static boolean isOnEveryPage(AttributeSet attributes) {
        // The unqualified call binds at compile time to this class's static getDefaultValue,
        // giving false.
        return isOnEveryPage(attributes,getDefaultValue());
    }

    /**
     * Returneaza  val default pentru all the specified attributes.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return   <code>true</code> daca default val este
     *           <code>ContentHeadersOnEveryPage.TRUE</code> si
     *           <code>false</code> daca defaul val e
     *           <code>ContentHeadersOnEveryPage.FALSE</code>.
     */
    public static boolean isOnEveryPage(AttributeSet attributes,
      boolean defaultHeaderMode) {
        boolean headerMode = defaultHeaderMode;
        ContentHeadersOnEveryPage headerModeSpecification = null;
        if (attributes != null) {
            headerModeSpecification = (ContentHeadersOnEveryPage)
               (attributes.get(ContentHeadersOnEveryPage.class));
            if (headerModeSpecification != null) {
                // Identity comparison with TRUE works because every instance, deserialized ones
                // included, is either TRUE or FALSE.
                headerMode = (headerModeSpecification == ContentHeadersOnEveryPage.TRUE);
            }
        }
        return headerMode;
    }

    /**
     * Used by readResolve to map a deserialized false value back to FALSE.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {
        return ContentHeadersOnEveryPage.FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return ContentHeadersOnEveryPage.TRUE;
    }

}
