package jpdf.ability;

/**
 * Defineste modul in care un printabil suporta incadrarea in pagini.
 * Codul: 0 - fara incadrare; 2 - o pagina in latime; 3 - doar pe
 * orizontala; 4 - doar pe verticala; altfel - in ambele directii.
 *
 */
public interface FitScalabilityCoded {

    /**
     * @return codul de suport pentru incadrare
     */
    public int getFitScalingSupportCode();

    /**
     * @return factorul de scalare folosit
     */
    public float getScaleFactor();

}
