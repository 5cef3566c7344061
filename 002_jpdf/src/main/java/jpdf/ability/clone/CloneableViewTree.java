package jpdf.ability.clone;

import javax.swing.JTree;

/**
 * Defineste modalitatea de cloneaza aspectul unui JTree.
 * 
 */
public interface CloneableViewTree {
 
    /**
     * Clonare aspect 
     *
     * @return JTree
     */
    public JTree cloneView();

}
