package jpdf.attribute;

import java.awt.Color;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut pentru printare continut, specifica culoarea informatiilor default
 * a paginii.
 *
 */
public class ForegroundColor extends ColorSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    /**
     * Construieste un ForegroundColor cu o culoare specificata.
     * Val pe pagina va fi info de culoare default.
     *
     * @param  color Culoare care va fi val pentru foreground color.
     */
    public ForegroundColor(Color color) {
        super(color);
      }

    /**
     * Verifica daca doua ForegroundColor au aceeasi valoare
     *
     * @param object Obiect care trebuie verificat
     * @return true sau false
     */
    @Override
    public boolean equals(Object object) {
     	// Restricts equality to the same attribute type, so a foreground and a background holding
     	// the same Color stay unequal.
     	if (!(object instanceof ForegroundColor)) {
     	       return false;
     	}
        return super.equals(object);
    }

    /**
     * The category is the class itself; getColor looks the attribute up by this key.
     */
    public final Class getCategory() {
        return ForegroundColor.class;
    }

    /**
     * Returneaza culoarea info default pentru foreground a continutului
     * tiparitam din atributele specificate.
     *
     * @param  attributes Setul de atribute pentru cautare.
     * @param  defaultColor Culoare default.
     *
     * @return  Culoare Info.
     */
    public static Color getColor(AttributeSet attributes, Color defaultColor) {

        // Null attributes, or a set without a ForegroundColor entry, return defaultColor exactly
        // as passed, including null.
        Color color = defaultColor;
        ColorSyntax foregroundcolor = null;
        if (attributes != null) {
            foregroundcolor = (ColorSyntax)
                 (attributes.get(ForegroundColor.class));
            if (foregroundcolor != null) {
                color = foregroundcolor.getValue();
            }
        }
        return color;
    }

    /**
     * Obtine numele atributului categorie.
     */
    public final String getName() {
        return "@foreground-color";
    }

}
