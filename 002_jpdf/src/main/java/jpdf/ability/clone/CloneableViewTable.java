package jpdf.ability.clone;

import javax.swing.JTable;

/**
 * Defineste modalitatea de cloneaza aspectul  unui JTable 
 * 
 */

public interface CloneableViewTable {
 
    /**
     * Clonare aspect 
     *
     * @return JTable
     */
    public JTable cloneView();

}
