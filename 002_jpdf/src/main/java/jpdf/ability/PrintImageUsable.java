package jpdf.ability;

/**
 * Marcheaza un printabil care se tipareste printr-o imagine.
 *
 */
public interface PrintImageUsable {}
