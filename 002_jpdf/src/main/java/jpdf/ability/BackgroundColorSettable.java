package jpdf.ability;

/**
 * Marcheaza o componenta a carei culoare de fundal poate fi setata la
 * tiparire.
 *
 */
public interface BackgroundColorSettable {}
