package jpdf.ability;

/**
 * Marcheaza un printabil care nu poate fi scalat.
 *
 */
public interface Unscalable {}
