package jpdf.ability.clone;

import javax.swing.JEditorPane;

/**
 * Defineste modalitatea de cloneaza aspectul unui JEditorPane.
 * 
 */

public interface CloneableViewEditorPane {
 
    /**
     * Clonare aspect 
     *
     * @return JEditorPane
     */
    public JEditorPane cloneView();

}
