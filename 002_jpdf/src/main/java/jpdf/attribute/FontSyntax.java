package jpdf.attribute;

import java.awt.Font;
import java.io.Serializable;

/**
 * Implementeaza toate atributele noi si le foloseste ca folossesc tipul Font
 * . Poate fi creata o instanta a oricarei FontSyntax cu constructorul si va
 * coresponde la un anume tip specificat
 *
 */
public abstract class FontSyntax implements Serializable, Cloneable {

    private static final long serialVersionUID = 120L;

    /**
     * Valoare lui FontSyntax object.
     * @serial
     */
    private Font value;

    /**
     * Construieste o obiect FontSyntax cu valoarea specificata.
     *
     * @param  Valoare     Font.
     */
    protected FontSyntax(Font value) {
        this.value = value;
    }

    /**
     * Compara obiectul specificat mai sus cu obiectul.
     *
     * @param  object Obiect de comparat.
     *
     * @return  true daca au fonturi egale,
     *          false in alte conditii.
     */
    @Override
    public boolean equals(Object object) {
        // Accepts any FontSyntax, so two subtypes with equal fonts compare equal here; subclasses
        // add their own type check. Both equals and hashCode need a non-null font.
        if (!(object instanceof FontSyntax)) {
            return false;
        }
        return value.equals(((FontSyntax) object).getValue());
    }

    /**
     * Returnez valoarea.
     *
     * @return Font.
     */
    public Font getValue() {
        return value;
    }

    /**
     * Returnes codul hash a valoarii.
     *
     * @return Codul hash.
     */
    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Returnes valoarea ca sir de caractere.
     *
     * @return  Valoarea(sir de caractere).
     */
    @Override
    public String toString() {
        // String concatenation yields "null" when no font is held.
        return "" + value;
    }

}
