package jpdf.ability.clone;

import javax.swing.JComponent;

/**
 * Defineste modalitatea de cloneaza aspectul unui tabel, text pane, editor pane,
 * tree.
 * 
 */
public interface CloneableViewComponent {
 
    /**
     * Clonare aspect 
     *
     * @return JComponent componenta cu aspectul clonat
     */
    public JComponent cloneView();

}
