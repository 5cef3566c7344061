package jpdf.attribute;

import java.awt.Color;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut pentru printare continut, specifica culoarea info de fundal default
 * a paginii.
 *
 */
public class BackgroundColor extends ColorSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    /**
     * Construieste un obiect BackgroundColor cu o culoare specificata.
     * Val pe pagina va fi info de culoare default.
     *
     * @param  color Culoare care va fi val pentru Background Color.
     */
    public BackgroundColor(Color color) {
        super(color);
      }

    /**
     * Verifica daca doua BackgroundColor au aceeasi valoare
     *
     * @param object Obiect care trebuie verificat
     * @return true sau false
     */
    @Override
    public boolean equals(Object object) {
     	// Restricts equality to the same attribute type, so a background and a foreground holding
     	// the same Color stay unequal.
     	if (!(object instanceof BackgroundColor)) {
     	       return false;
     	}
        return super.equals(object);
    }

    /**
     * The category is the class itself; getColor looks the attribute up by this key.
     */
    public final Class getCategory() {
        return BackgroundColor.class;
    }

    /**
     * Returneaza culoarea info pentru culoare background a continutului
     * tiparitam din attr specificate.
     *
     *
     * @param  attributes Setul de atribute pentru cautare.
     * @param  defaultColor Culoare deafult.
     *
     * @return  Culoare info.
     */
    public static Color getColor(AttributeSet attributes, Color defaultColor) {

        // Null attributes, or a set without a BackgroundColor entry, return defaultColor exactly
        // as passed, including null.
        Color color = defaultColor;
        ColorSyntax backgroundColor = null;
        if (attributes != null) {
            backgroundColor = (ColorSyntax)
                 (attributes.get(BackgroundColor.class));
            if (backgroundColor != null) {
                color = backgroundColor.getValue();
            }
        }
        return color;
    }

    /**
     * Obtine numele atributului categorie.
     */
    public final String getName() {
        return "@background-color";
    }

}
