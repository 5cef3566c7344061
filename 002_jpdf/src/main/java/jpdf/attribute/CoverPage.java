package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut care indica daca sa tiparim coverPage default.
 *
 */
public class CoverPage  extends BooleanSyntax
   implements PrintRequestAttribute {

    private static final long serialVersionUID = 143L;

    /**
     * Only these two instances exist. The private constructor and readResolve keep them canonical,
     * so the identity test in isToPrintCoverPage is valid.
     */
    public static final CoverPage TRUE =
       new CoverPage(true);

    public static final CoverPage FALSE =
       new CoverPage(false);

    private CoverPage(boolean value) {
        super(value);
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final Class getCategory() {
        return CoverPage.class;
    }

    /**
     * Returnes val default
     */
    public static boolean getDefaultValue() {
        // Hides BooleanSyntax.getDefaultValue, which returns true; no cover page is printed by
        // default.
        return false;
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final String getName() {
        return "@cover-page";
    }

    /**
     * Indica dac sau nu trebuie sa tiparim coverpage default.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> Coverpage default trebuie tiparit.
     *          <code>false</code> Coverpage default NU trebuie tiparit.
     */
    public static boolean isToPrintCoverPage(AttributeSet attributes) {
        // The unqualified call binds at compile time to this class's static getDefaultValue,
        // giving false.
        return isToPrintCoverPage(attributes,getDefaultValue());
    }

    /**
     * Indica dac sau nu trebuie sa tiparim coverpage default.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> daca Coverpage default trebuie tiparit.
     *          <code>false</code> daca Coverpage default NU trebuie tiparit.
     */
    public static boolean isToPrintCoverPage(AttributeSet attributes,
       boolean defaultPrintCoverPage) {
        boolean printCoverPage = defaultPrintCoverPage;
        CoverPage useCoverPage = null;
        if (attributes != null) {
            useCoverPage = (CoverPage)
               (attributes.get(CoverPage.class));
            if (useCoverPage != null) {
                // Identity comparison with TRUE works because every instance is either TRUE or
                // FALSE.
                printCoverPage=(useCoverPage == CoverPage.TRUE);
            }
        }
        return printCoverPage;
    }

    /**
     * Used by readResolve to map a deserialized false value back to FALSE.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {
        return CoverPage.FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return CoverPage.TRUE;
    }

}
