package jpdf.ability;

/**
 * Defineste o componenta care isi ajusteaza singura locul unde se rupe
 * pagina (de exemplu ca sa nu taie un rand).
 *
 */
public interface PageBreakAdjuster {

    /**
     * Ajusteaza ruperea de pagina propusa.
     *
     * @param pageRow randul de pagini unde incepe continutul
     * @param pageContentHeight inaltimea propusa pentru continut
     * @param scale factorul de scalare
     * @param rowHeight spatiul disponibil pe pagina
     * @return ajustarea ruperii de pagina, 0 pentru nici o ajustare
     */
    public int adjustCandidatePageBreakOffset(int pageRow, int pageContentHeight, float scale, int rowHeight);

}
