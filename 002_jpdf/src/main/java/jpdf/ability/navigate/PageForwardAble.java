package jpdf.ability.navigate;

/**
 * Defineste tipul de navigare.
 * 
 */

public interface PageForwardAble {}
