package jpdf.ability;

/**
 * Defineste modalitatea de selectare a unor obiecte.
 *
 */
public interface Selector {

    /**
     * @param object obiectul de verificat
     * @return true daca obiectul este selectat
     */
    public boolean isSelected(Object object);

}
