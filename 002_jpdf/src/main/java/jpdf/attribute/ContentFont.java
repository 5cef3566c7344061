package jpdf.attribute;

import java.awt.Font;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut pentru printarea PrintableSource, care specifica fontul default
 * pentru continut.
 *
 */
public class ContentFont extends FontSyntax
  implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    /**
     * Construieste un ContentFont cu fontul specificat ca valoare default font.
     *
     * @param  font Font ce va fi val lui Contentfont .
     */
    public ContentFont(Font font) {
        super(font);
      }

    /**
     * Verifica daca doua ContentFont au aceeasi valoare
     *
     * @param object Obiect care trebuie verificat
     * @return true sau false
     */
    @Override
    public boolean equals(Object object) {
     	// Restricts equality to ContentFont, so another FontSyntax subtype holding the same Font
     	// stays unequal.
     	if (!(object instanceof ContentFont)) {
     	       return false;
     	}
        return super.equals(object);
    }

    /**
     * The category is the class itself; getFont looks the attribute up by this key.
     */
    public final Class getCategory() {
        return ContentFont.class;
    }

    /**
     * Returneaza fontul default pentru continut din atributele specificate.
     *
     * @param  attributes Setul de atribute pentru cautare.
     * @param  defaultFont Fontul default.
     *
     * @return  Font Content.
     */
    public static Font getFont(AttributeSet attributes, Font defaultFont) {
        // Null attributes, or a set without a ContentFont entry, return defaultFont exactly as
        // passed, including null.
        Font font = defaultFont;
        FontSyntax contentFont = null;
        if (attributes != null) {
            contentFont = (FontSyntax)
                 (attributes.get(ContentFont.class));
            if (contentFont != null) {
                font = contentFont.getValue();
            }
        }
        return font;
    }

    /**
     * Obtine numele atributului categorie.
     */
    public final String getName() {
        return "@content-font";
    }

}
