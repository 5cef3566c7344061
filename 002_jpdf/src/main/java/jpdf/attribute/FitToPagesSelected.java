package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut select/unselect fit to pages
 *
 */
public class FitToPagesSelected extends BooleanSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    /**
     * Only these two instances exist. The private constructor and readResolve keep them canonical,
     * so the identity test in isFitSelected is valid.
     */
    public static final FitToPagesSelected TRUE =
       new FitToPagesSelected(true);

    public static final FitToPagesSelected FALSE =
       new FitToPagesSelected(false);

    private FitToPagesSelected(boolean value) {
        super(value);
    }

    /**
     * Returneaza numele categoriei atributului
     */
    public final Class getCategory() {
        return FitToPagesSelected.class;
    }

    /**
     * Returnes valoare default.
     */
    public static boolean getDefaultValue() {
        // Hides BooleanSyntax.getDefaultValue, which returns true; fit to pages is off by default.
        return false;
    }

    /**
     * Obtine numele atributului categorie.
     */
    public final String getName() {
        return "@fit-to-pages-selected";
    }

    /**
     * Returneaza valoarea default pentru toate atributele specificate.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  valoare default a fit to pages.
     */
    public static boolean isFitSelected(AttributeSet attributes) {
        // The unqualified call binds at compile time to this class's static getDefaultValue,
        // giving false.
        return isFitSelected(attributes,getDefaultValue());
    }

    /**
     * Returneaza valoare default pentru toate atributele specificate.
     *
     * @param  attributes  Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> daca valoare default a fit to pages este
     *          <code>FitToPagesSelected.TRUE</code> si
     *          <code>false</code> daca valoarea default a fit to pages este
     *          <code>FitToPagesSelected.FALSE</code>.
     */
    public static boolean isFitSelected(AttributeSet attributes,
      boolean defaultFitToPages) {
   	 boolean fitToPages = defaultFitToPages;
   	 FitToPagesSelected useFitToPages = null;
   	 if (attributes != null) {
   	        useFitToPages = (FitToPagesSelected)
   	         (attributes.get(FitToPagesSelected.class));
   	        if (useFitToPages != null) {
   	        	// Identity comparison with TRUE works because every instance, deserialized ones
   	        	// included, is either TRUE or FALSE.
   	        	fitToPages=(useFitToPages == FitToPagesSelected.TRUE);
   	        }
   	    }
   	 return fitToPages;
    }

    /**
     * Used by readResolve to map a deserialized false value back to FALSE.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {
        return FitToPagesSelected.FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return FitToPagesSelected.TRUE;
    }

}
