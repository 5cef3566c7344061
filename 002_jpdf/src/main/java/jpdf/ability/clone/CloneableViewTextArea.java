package jpdf.ability.clone;

import javax.swing.JTextArea;

/**
 * Defineste modalitatea de cloneaza aspectul unui JTextArea.
 * 
 */

public interface CloneableViewTextArea {
 
    /**
     * Clonare aspect 
     *
     * @return JTextArea
     */
    public JTextArea cloneView();

}
