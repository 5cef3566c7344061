package jpdf.ability.navigate;

/**
 * Defineste modalitatea de navigare la pagina randata, la pagina urmatoare, la
 * pagina precedenta sau la o anumita pagina.
 * 
 */

public interface JumpAnywhereAble extends 
  JumpBackwardAble, JumpForwardAble, PageRestartAble {
}
