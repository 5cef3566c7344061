package jpdf.ability.navigate;

/**
 * Defineste modalitatea de navigare la pagina randata.
 *
 */

public interface PageRestartAble extends PageForwardAble {}
