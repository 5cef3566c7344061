package jpdf.ability;

/**
 * Defineste o componenta care stie cat spatiu sa lase sub ea la tiparire.
 *
 */
public interface PrintGapGettable {

    /**
     * @return numarul de pixeli lasati liberi sub componenta
     */
    public int getPrintGapBelow();

}
