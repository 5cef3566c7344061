package jpdf.ability.clone;

import javax.swing.JTextPane;

/**
 * Defineste modalitatea de cloneaza aspectul unui JTextPane.
 * 
 */

public interface CloneableViewTextPane {
 
    /**
     * Clonare aspect 
     *
     * @return JTextPane
     */
    public JTextPane cloneView();

}
