package jpdf.ability;

/**
 * Defineste un printabil care nu isi cunoaste numarul de pagini dinainte,
 * dar poate spune daca mai urmeaza date.
 *
 */
public interface LookAheadAble {

    /**
     * @return true daca mai sunt date de tiparit dupa pagina curenta
     */
    public boolean isMoreDataAvailable();

}
