package jpdf.ability;

/**
 * Defineste un arbore care isi ajusteaza singur nodul unde se rupe pagina.
 *
 */
public interface PageBreakAdjusterTree {

    /**
     * Ajusteaza nodul la care se rupe pagina.
     *
     * @param pageNo numarul paginii
     * @param pageBreakNode nodul propus pentru ruperea paginii
     * @param nodeIndex indexul randului nodului
     * @param scale factorul de scalare
     * @param leftOverPageSpace spatiul ramas pe pagina
     * @return numarul de noduri cu care se muta ruperea, 0 pentru nici o ajustare
     */
    public int adjustCandidatePageBreakNode(int pageNo, int pageBreakNode, int nodeIndex, float scale, int leftOverPageSpace);

}
