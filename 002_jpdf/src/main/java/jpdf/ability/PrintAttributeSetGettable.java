package jpdf.ability;

import javax.print.attribute.PrintRequestAttributeSet;

/**
 * Defineste o componenta care contine propriul set de atribute de tiparire.
 *
 */
public interface PrintAttributeSetGettable {

    /**
     * @return setul de atribute folosit la tiparirea componentei
     */
    public PrintRequestAttributeSet getPrintAttributeSet();

}
