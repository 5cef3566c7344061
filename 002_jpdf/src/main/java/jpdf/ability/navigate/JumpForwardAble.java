package jpdf.ability.navigate;

/**
 * Defineste modalitatea de navigare la pagina urmatoare sau la o anumita
 * pagina.
 *
 */
public interface JumpForwardAble extends PageForwardAble {}
