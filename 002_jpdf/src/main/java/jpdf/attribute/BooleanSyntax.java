package jpdf.attribute;

import java.io.Serializable;

/**
 * Implementeaza toate atributele noi si le foloseste ca folossesc tipul boolean
 * . Poate fi creata o instanta a oricarei BooleanSyntax cu constructorul si va
 * coresponde la un anume tip specificat
 *
 */
public abstract class BooleanSyntax implements Serializable, Cloneable {

    private static final long serialVersionUID = 120L;

    /**
     * Valoarea  BooleanSyntax object. Corespunde flagului.
     * @serial
     */
    private final boolean VALUE;

    /**
     * Construieste o obiect BooleanSyntax cu valoarea specificata.
     *
     * @param  valoare     Valoare.
     */
    protected BooleanSyntax(boolean value) {
        VALUE = value;
    }

    /**
     * Compara lobiectul specificat mai sus cu obiectul.
     *
     * @param  object Obiect de comparat.
     *
     * @return  True daca sunt acelasi obiect
     *          false in alte conditii
     */
    @Override
    public boolean equals(Object object) {
        boolean result = false;

        if (object instanceof BooleanSyntax) {
            // Equality is identity: each subclass keeps one TRUE and one FALSE instance, so two
            // attributes with the same flag are the same object.
            result = object == this;
        }
        return result;
    }

    /**
     * Returnes valoare default.
     */
    public static boolean getDefaultValue() {
        // This is static, so subclasses hide it rather than override it. A subclass that declares
        // no version of its own gets true through unqualified calls.
        return true;
    }

    /**
     * Returnez valoare.
     *
     * @return Valoare.
     */
    public boolean getValue() {
        return VALUE;
    }

    /**
     * Returnes codul hash a atributului
     *
     * @return codul hash.
     */
    @Override
    public int hashCode() {
        // Consistent with identity equality, since two equal objects always share the same flag.
        return VALUE ? 1 : 0;
    }

    /**
     * Returnes un sir de caractere reprezentand valoare din if-else statement.
     *
     * @return  True or false (String).
     */
    @Override
    public String toString() {
        return "" + VALUE;
    }

    protected abstract BooleanSyntax getFalseInstance();

    protected abstract BooleanSyntax getTrueInstance();

    /**
     * Returnes obiectul canonic pentru seiralizare.
     */
    protected Object readResolve() {
        // Without this, deserialization would create a further instance that fails the == checks
        // against TRUE and FALSE.
        return (getValue() ? getTrueInstance() : getFalseInstance());
    }

}
