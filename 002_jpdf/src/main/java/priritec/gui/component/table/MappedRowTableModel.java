package priritec.gui.component.table;

import javax.swing.table.TableModel;

/**
 * A table model whose rows stand for rows of another model, such as a sorted or filtered view.
 */
public interface MappedRowTableModel extends TableModel {
    /**
     * @param row a row of this model
     * @return the index of the row it stands for in the underlying model
     */
    int getMappedRowIndex(int row);
}
