package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut(referit folosind TRUE si FALSE care sunt obiecte BooleanSyntax
 * statice) care indica atribute de includerea numelor  de coloane default
 * la nivelul de fisier
 *
 */
public class ColumnHeaders  extends BooleanSyntax
   implements PrintRequestAttribute {

    private static final long serialVersionUID = 140L;

    /**
     * Only these two instances exist. The private constructor and readResolve keep them canonical,
     * so the identity test in isToInclude is valid.
     */
    public static final ColumnHeaders TRUE =
       new ColumnHeaders(true);

    public static final ColumnHeaders FALSE =
       new ColumnHeaders(false);

    private ColumnHeaders(boolean value) {
        super(value);
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final Class getCategory() {
        return ColumnHeaders.class;
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final String getName() {
        return "@column-headers";
    }

    /**
     * Indica daca sau nu trebuiesc pastrate a apare nuemele coloanelor pe cate
     * un rand sus pe fiecare pagina.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> daca numele de coloane default vor
     *          randa mai sus decat fisierul
     *          <code>false</code> daca numele de coloane default nu vor fi
     *          incluse la nivelul fisierului.
     */
    public static boolean isToInclude(AttributeSet attributes) {
        // This class declares no getDefaultValue, so the call resolves to
        // BooleanSyntax.getDefaultValue and column headers are included by default (true).
        return isToInclude(attributes,getDefaultValue());
    }

    /**
     * Indica daca sau nu trebuiesc pastrate a apare numele coloanelor pe cate
     * un rand sus pe fiecare pagina.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> daca numele de coloane default vor
     *          randa mai sus decat fisierul
     *          <code>false</code> daca numele de coloane default nu vor fi
     *          incluse la nivelul fisierului.
     */
    public static boolean isToInclude(AttributeSet attributes,
       boolean defaultColumnHeaders) {
        boolean columnHeaders = defaultColumnHeaders;
        ColumnHeaders useColumnHeaders = null;
        if (attributes != null) {
            useColumnHeaders = (ColumnHeaders)
               (attributes.get(ColumnHeaders.class));
            if (useColumnHeaders != null) {
                // Identity comparison with TRUE works because every instance, deserialized ones
                // included, is either TRUE or FALSE.
                columnHeaders=(useColumnHeaders == ColumnHeaders.TRUE);
            }
        }
        return columnHeaders;
    }

    /**
     * Used by readResolve to map a deserialized false value back to FALSE.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {
        return ColumnHeaders.FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return ColumnHeaders.TRUE;
    }

}
