package jpdf.ability;

/**
 * Defineste daca un printabil poate alinia continutul pe pagina.
 *
 */
public interface ContentAlignable {

    /**
     * @return true daca continutul poate fi aliniat orizontal
     */
    public boolean isHorizontallyAlignable();

    /**
     * @return true daca continutul poate fi aliniat vertical
     */
    public boolean isVerticallyAlignable();

}
