package jpdf.ability;

import javax.print.attribute.AttributeSet;

/**
 * Defineste modalitatea de notificare a unui observator cand un set de
 * atribute a fost modificat (de exemplu intr-un dialog de tiparire).
 *
 */
public interface AttributeSetUpdateObserver {

    /**
     * Setul de atribute a fost actualizat.
     *
     * @param attributeSet setul de atribute cu starea cea mai noua
     * @param source obiectul care a facut actualizarea
     */
    public void updatedAttributeSet(AttributeSet attributeSet, Object source);

}
