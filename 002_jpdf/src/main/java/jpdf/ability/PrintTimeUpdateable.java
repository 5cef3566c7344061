package jpdf.ability;

/**
 * Defineste un obiect care afiseaza ora tiparirii si o poate actualiza.
 *
 */
public interface PrintTimeUpdateable {

    /**
     * Actualizeaza ora tiparirii cu ora curenta.
     */
    public void updatePrintTime();

}
