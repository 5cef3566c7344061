package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut care indica daca sa tiparim bordura pentru continut
 *
 */
public class ContentBorder  extends BooleanSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 140L;

    /**
     * Only these two instances exist. The private constructor and readResolve keep them canonical,
     * so the identity test in isToPrintBorder is valid.
     */
    public static final ContentBorder TRUE =
     new ContentBorder(true);

    public static final ContentBorder FALSE =
     new ContentBorder(false);

    private ContentBorder(boolean value) {
        super(value);
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final Class getCategory() {
        return ContentBorder.class;
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final String getName() {
        return "@content-border";
    }

    /**
     * Indica daca trebuie sau nu tiparita bordura continutul default.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> Daca trebuie tiparita bordura default continutul default.
     *          <code>false</code> Daca bordura continutul default NU trebuie tiparita.
     */
    public static boolean isToPrintBorder(AttributeSet attributes) {
        // This class declares no getDefaultValue, so the call resolves to
        // BooleanSyntax.getDefaultValue and the border is printed by default (true).
        return isToPrintBorder(attributes,getDefaultValue());
    }

    /**
     * Indica daca trebuie sau nu tiparita bordura content default.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> Bordura continutul default  trebuie tiparita.
     *          <code>false</code> Bordura continutul default NU trebuie tiparita.
     */
    public static boolean isToPrintBorder(AttributeSet attributes,
      boolean defaultPrintBorder) {
     	 boolean printBorder = defaultPrintBorder;
     	 ContentBorder useBorder = null;
     	 if (attributes != null) {
     	        useBorder = (ContentBorder)
     	         (attributes.get(ContentBorder.class));
     	        if (useBorder != null) {
     	        	// Identity comparison with TRUE works because every instance is either TRUE or
     	        	// FALSE.
     	        	printBorder=(useBorder == ContentBorder.TRUE);
     	        }
     	    }
     	 return printBorder;
    }

    /**
     * Used by readResolve to map a deserialized false value back to FALSE.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {
        return ContentBorder.FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return ContentBorder.TRUE;
    }

}
