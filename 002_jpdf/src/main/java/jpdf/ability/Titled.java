package jpdf.ability;

/**
 * Defineste un obiect care are un titlu.
 *
 */
public interface Titled {

    /**
     * @return titlul
     */
    public String getTitle();

}
