package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut pentru printarea unui continut posibil clientului. Daca continutul
 * nu se incadreaza in printable area a paginii, care are loc unde se adauga
 * continutul, Jpdf imparte continutul pe mai multe pagini.
 *
 * Valoarea AlignmentFactorHorizontal specifica factorul de aliniere pentru
 * prima pagina din setul de pagini pe care Jpdf il creeaza pentru continut.
 * Valoare specificata trebuie sa fie in intervalul de la 0.0 la 1.0, unde
 * 0.0 indica marginea stanga a paginii si 1.0 marginea dreapta.
 *
 */

public class AlignmentFactorHorizontal extends FloatSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;
    /**
     * Process-wide default, used only when an attribute set holds no horizontal factor. It is
     * shared by all callers and is separate from the vertical default.
     */
    private static boolean defaultCenterAlignment = false;

    /**
     * Construieste o obiect AlignmentFactorHorizontal de aliniere.
     *
     * @param  factor Este un factor de aliniere, unde 0.0 indica marginea stanga a paginii
     *         si 1.0 marginea dreapta.
     *
     * @exception  IllegalArgumentException
     *     (Unchecked exception)  Thrown if <CODE>factor</CODE> < 0.0
     *     or > 1.0.
     */
    public AlignmentFactorHorizontal(float factor) {
        // The range check runs after super stores the value, but a rejected factor never yields an
        // object because the constructor throws.
        super(factor);

        // Both bounds are inclusive: 0.0 and 1.0 are accepted, while 1.01 or -0.01 throws.
        if (factor < 0.0f || factor > 1.0f) {
            String msg = "Invalid Horizontal Alignment Factor (" +
              factor +
              ").  The Alignment Factor must be between 0.0 and 1.0.";
            throw new IllegalArgumentException (msg);
        }
    }

    /**
     * Verifica daca doua AlignmentFactorHorizontal au acceasi valoare
     *
     * @param object Obiect care trebuie verificat
     * @return true sau false
     */
    @Override
    public boolean equals(Object object) {
     	// Keeps a horizontal and a vertical factor of the same value unequal; FloatSyntax.equals
     	// alone would treat a horizontal 0.5 and a vertical 0.5 as equal.
     	if (!(object instanceof AlignmentFactorHorizontal)) {
  	       return false;
      	}
      	return super.equals(object);
     }

    /**
     * Returneaza factorul de aliniere pentru un set de atribute. In atributele
     * specificate, cauta un obiect AlignmentFactorHorizontal si returneaza
     * factorul de aliniere continut in obiectul. Daca obiectul nu contine
     * factorul de aliniere (atributul specificat este null sau nu contine
     * un obiect AlignmentFactorHorizontal), se returneaza valoarea default
     * (0.5f daca default aliniere este centrata, altfel 0.0f).
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  Factorul de aliniere din obiectul AlignmentFactorHorizontal.
     *
     */
    public static float getAlignmentFactor(AttributeSet attributes) {
        // With no attribute found, the fallback is 0.5 when centering is the default, else 0.0
        // (the left edge).
        return getAlignmentFactor(attributes,(isDefaultCenterAlignment() ? 0.5f : 0.0f));
    }

    /**
     * Returneaza factorul de aliniere pentru un set de atribute. In atributele
     * specificate, cauta un obiect AlignmentFactorHorizontal si returneaza
     * factorul de aliniere continut in obiectul. Daca obiectul nu contine
     * factorul de aliniere (atributul specificat este null sau nu contine
     * un obiect AlignmentFactorHorizontal), se returneaza valoarea
     * defaultAlignmentFactor .
     *
     * @param  attributes Setul de atribute pentru cautare.
     *
     * @return  Factorul de aliniere din obiectul AlignmentFactorHorizontal.
     *
     */
    public static float getAlignmentFactor(AttributeSet attributes,
      float defaultAlignmentFactor) {

        // A null set, or a set without this category, returns the caller's default unchanged and
        // without a range check.
        float alignment = defaultAlignmentFactor;
        AlignmentFactorHorizontal horizontalAlignment = null;
        if (attributes != null) {
            // AttributeSet keys its entries by getCategory, so a lookup by this class only finds
            // AlignmentFactorHorizontal instances and the cast holds.
            horizontalAlignment = (AlignmentFactorHorizontal)
               (attributes.get(AlignmentFactorHorizontal.class));

            if (horizontalAlignment != null) {
                alignment = horizontalAlignment.getValue();
            }
          }
        return alignment;
    }

    /**
     * The category is the class itself; the lookups above depend on this to find the stored value.
     */
    public final Class getCategory() {
        return AlignmentFactorHorizontal.class;
    }

    /**
     * Obtine numele atributului categorie.
     */
    public final String getName() {
        return "@alignment-factor-horizontal";
    }

    /**
     * Returneaza default aliniere.
     *
     * @return  <code>true</code> daca default aliniere este center alignment.
     *          <code>false</code> daca default aliniere este left alignment.
     */
    public static boolean isDefaultCenterAlignment() {
        return defaultCenterAlignment;
    }

    /**
     * Schimba default aliniere.
     *
     * @param  newValue The new default alignment factor.
     *          <code>true</code> centreaza conitinul default aliniere si
     *          <code>false</code> aliniere la stanga pe default aliniere.
     */
    public static void setDefaultCenterAlignment(boolean newValue) {
        defaultCenterAlignment = newValue;
    }

}
