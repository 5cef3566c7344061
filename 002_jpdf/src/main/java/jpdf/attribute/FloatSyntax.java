package jpdf.attribute;

import java.io.Serializable;

/**
 * Implementeaza toate atributele noi si le foloseste ca folossesc tipul float
 * . Poate fi creata o instanta a oricarei FloatSyntax cu constructorul si va
 * coresponde la un anume tip specificat
 *
 */
public abstract class FloatSyntax implements Serializable, Cloneable {

    private static final long serialVersionUID = 120L;

    /**
     * Valoarea FloatSyntax object. Corespunde flagului.
     * @serial
     */
    private final float VALUE;

    /**
     * Construieste o obiect FloatSyntax cu valoarea specificata.
     *
     * @param  Valoare     Valoare.
     */
    protected FloatSyntax(float value) {
        // No range check here; subclasses such as the alignment factors validate their own range.
        VALUE = value;
    }

    /**
     * Compara lobiectul specificat mai sus cu obiectul.
     *
     * @param  object Obiect de comparat.
     *
     * @return  True daca au aceeasi valoare
     *          false in alte conditii
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FloatSyntax)) {
            return false;
        }
        // Accepts any FloatSyntax; subclasses add a type check so that different attribute kinds
        // stay unequal.
        return (VALUE == ((FloatSyntax) object).getValue());
    }

    /**
     * Returnez valoare.
     *
     * @return Valoare.
     */
    public float getValue() {
        return VALUE;
    }

    /**
     * Returnes codul hash a atributului
     *
     * @return codul hash.
     */
    @Override
    public int hashCode() {
        // Boxes the value only to reuse Float's hash of it.
        return (new Float(VALUE)).hashCode();
    }

    /**
     * Compara valoarea a atributului cu valoarea specificata.
     *
     * @param  another Valoarea de comparat.
     *
     * @return  <code>true</code> Daca valoarea a atributului si obiectul
     *          specificat sunt egale.
     *          <code>false</code> Daca valoarea a atributului si obiectul
     *          specificat sunt diferite.
     */
    public boolean isEqualValue(float another) {
        // Exact comparison with no tolerance: 0.5f matches only 0.5f.
        return (VALUE == another);
    }

    /**
     * Returnes un sir de caractere reprezentand valoare
     *
     * @return  Valoare (String).
     */
    @Override
    public String toString() {
        return "" + VALUE;
    }

}
