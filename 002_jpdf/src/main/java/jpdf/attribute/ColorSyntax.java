package jpdf.attribute;

import java.awt.Color;
import java.io.Serializable;

/**
 * Implementeaza toate atributele noi si le foloseste ca folossesc tipul Color
 * . Poate fi creata o instanta a oricarei ColorSyntax cu constructorul si va
 * coresponde la un anume tip specificat
 *
 */
public abstract class ColorSyntax implements Serializable, Cloneable {

    private static final long serialVersionUID = 120L;

    /**
     * Valoarea ColorSyntax object. Corespunde flagului.
     * @serial
     */
    private Color value;

    /**
     * Construieste o obiect ColorSyntax cu valoarea specificata.
     *
     * @param  Valoare     Valoare.
     */
    protected ColorSyntax(Color value) {
        // equals and hashCode call methods on this value, so both need a non-null color.
        this.value = value;
    }

    /**
     * Compara lobiectul specificat mai sus cu obiectul.
     *
     * @param  object Obiect de comparat.
     *
     * @return  True daca au culori egale
     *          false in alte conditii
     */
    @Override
    public boolean equals(Object object) {
        // Accepts any ColorSyntax, so two subtypes with equal colors compare equal here;
        // subclasses add their own type check.
        if (!(object instanceof ColorSyntax)) {
            return false;
        }
        return value.equals(((ColorSyntax) object).getValue());
    }

    /**
     * Returnez valoare.
     *
     * @return Valoarea culoarii
     */
    public Color getValue() {
        return value;
    }

    /**
     * Returnes codul hash a atributului
     *
     * @return codul hash.
     */
    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Returnes un sir de caractere reprezentand valoare
     *
     * @return  Valoare (String).
     */
    @Override
    public String toString() {
        // String concatenation yields "null" when no color is held.
        return "" + value;
    }

}
