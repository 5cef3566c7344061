package jpdf.ability.navigate;

/**
 * Defineste modalitatea de navigare la o anumita pagina.
 * 
 */

public interface PageBackwardAble extends PageForwardAble {}
