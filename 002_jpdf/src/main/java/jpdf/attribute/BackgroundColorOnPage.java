package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut care indica daca Jpdf va paginile PrintableSource cu
 * culoare background default pentru jpdf
 *
 */
public class BackgroundColorOnPage  extends BooleanSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    /**
     * Only these two instances exist. The private constructor and readResolve keep them canonical,
     * so the identity test in isBackgroundColorOnPage is valid.
     */
    public static final BackgroundColorOnPage TRUE =
     new BackgroundColorOnPage(true);

    public static final BackgroundColorOnPage FALSE =
     new BackgroundColorOnPage(false);

    private BackgroundColorOnPage(boolean value) {
        super(value);
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final Class getCategory() {
        return BackgroundColorOnPage.class;
    }

    /**
     * Returnes valoare default.
     */
    public static boolean getDefaultValue() {
        // Hides BooleanSyntax.getDefaultValue, which returns true; this attribute is off by
        // default.
        return false;
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final String getName() {
        return "@background-color-on-page";
    }

    /**
     * Returneaza  val default pentru toate atributele specificate.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  val default variabilei.
     */
    public static boolean isBackgroundColorOnPage(AttributeSet attributes) {
        // The unqualified call binds at compile time to this class's static getDefaultValue,
        // giving false.
        return isBackgroundColorOnPage(attributes,getDefaultValue());
    }

    /**
     * Returneaza  val default pentru toate atributele specificate.
     *
     * @param  attributes Setul de atribute pentru cautare.
     * @param  <code>true</code> daca default valoare este
     *          <code>BackgroundColorOnPage.TRUE</code> si
     *          <code>false</code> daca default valoare este
     *          <code>BackgroundColorOnPage.FALSE</code>
     *
     * @return  <code>true</code> daca valoare default
     *          <code>BackgroundColorOnPage.TRUE</code> si
     *          <code>false</code> daca valoare default
     *          <code>BackgroundColorOnPage.FALSE</code>
     */
    public static boolean isBackgroundColorOnPage(AttributeSet attributes,
      boolean defaultBackgroundColorOnPage) {
        boolean backgroundColorOnPage = defaultBackgroundColorOnPage;
        BackgroundColorOnPage backgroundColor = null;
        if (attributes != null) {
            backgroundColor = (BackgroundColorOnPage)
               (attributes.get(BackgroundColorOnPage.class));
            if (backgroundColor != null) {
                // Identity comparison with TRUE works because every instance, deserialized ones
                // included, is either TRUE or FALSE.
                backgroundColorOnPage=(backgroundColor == BackgroundColorOnPage.TRUE);
            }
        }
        return backgroundColorOnPage;
    }

    /**
     * Used by readResolve to map a deserialized false value back to FALSE.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {
        return BackgroundColorOnPage.FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return BackgroundColorOnPage.TRUE;
    }

}
