package jpdf.ability.navigate;

/**
 * Defineste modalitatea de navigare la pagina urmatoare, la pagina precedenta
 * sau la o anumita pagina.
 * 
 */

public interface JumpBackwardAble extends PageBackwardAble {}
