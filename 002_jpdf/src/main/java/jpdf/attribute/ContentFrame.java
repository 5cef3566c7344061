package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut care indica daca sa tiparim framul pentru continutul jpdf.
 *
 */
public class ContentFrame extends BooleanSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    /**
     * Only these two instances exist. The private constructor and readResolve keep them canonical,
     * so the identity test in isToPrintFrame is valid.
     */
    public static final ContentFrame TRUE =
     new ContentFrame(true);

    public static final ContentFrame FALSE =
     new ContentFrame(false);

    private ContentFrame(boolean value) {
        super(value);
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final Class getCategory() {
        return ContentFrame.class;
    }

    /**
     * Returnes val default
     */
    public static boolean getDefaultValue() {
        // Hides BooleanSyntax.getDefaultValue, which returns true; the frame is not printed by
        // default.
        return false;
    }

    /**
     * Returnes numele categoriei atributului
     */
    public final String getName() {
        return "@content-frame";
    }

    /**
     * Indica daca trebuie sau nu tiparit framul default continutului .
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> daca trebuie sa tiparim frama continutului
     *          <code>false</code> atlf.
     */
    public static boolean isToPrintFrame(AttributeSet attributes) {
        // The unqualified call binds at compile time to this class's static getDefaultValue,
        // giving false.
        return isToPrintFrame(attributes,getDefaultValue());
    }

    /**
     * Indica daca trebuie sau nu tiparita framul default.
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  <code>true</code> Framul default continut trebuie tiparit.
     *          <code>false</code> Framul default continut NU trebuie tiparit.
     */
    public static boolean isToPrintFrame(AttributeSet attributes,
      boolean defaultPrintFrame) {
        boolean printFrame = defaultPrintFrame;
        ContentFrame useFrame = null;
        if (attributes != null) {
            useFrame = (ContentFrame)
               (attributes.get(ContentFrame.class));
            if (useFrame != null) {
                // Identity comparison with TRUE works because every instance is either TRUE or
                // FALSE.
                printFrame=(useFrame == ContentFrame.TRUE);
            }
        }
        return printFrame;
    }

    /**
     * Used by readResolve to map a deserialized false value back to FALSE.
     */
    @Override
    protected BooleanSyntax getFalseInstance() {
        return ContentFrame.FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return ContentFrame.TRUE;
    }

}
