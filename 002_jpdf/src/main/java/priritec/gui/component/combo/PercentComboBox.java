package priritec.gui.component.combo;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * A combo box for percentage values.
 */
public class PercentComboBox extends FloatComboBox {
    /**
     * Renders the combo box to use a percentage of 100.
     */
    static final class PercentCellRenderer extends DefaultListCellRenderer {
        private PercentCellRenderer () {
            super();
        }

        public final Component getListCellRendererComponent (JList base,
                                                             Object value, int index, boolean isSelected,
                                                             boolean cellHasFocus) {
            float theValue = 0f;

            super.getListCellRendererComponent(base, value, index,
                    isSelected, cellHasFocus);

            if (value instanceof Number) {
                theValue = ((Number) value).floatValue();
                // 0.75 is listed as 75%.
                setText(Integer.toString(Math.round(theValue * 100)) + "%");
            }

            return this;
        }
    }

    /**
     * Constructor for classes that allow no range.
     */
    public PercentComboBox (float[] valueList) {
        // List values are fractions, so 1.0 means 100%.
        super(valueList, new PercentCellRenderer(), new PercentComboBoxEditor());
    }

    /**
     * Constructor for classes that allow no range.
     */
    public PercentComboBox (float[] valueList, String name) {
        super(valueList, new PercentCellRenderer(),
                new PercentComboBoxEditor(name));
    }

    /**
     * Constructor for classes that allow a range.
     */
    public PercentComboBox (float[] valueList, float minimumValue,
                            float maximumValue, String name) {
        // The range is given in fractions too, so 0.1 to 2.0 allows 10% to 200%. List entries
        // outside it are dropped.
        super(
                removeValuesOutsideRange(valueList, minimumValue, maximumValue),
                new PercentCellRenderer(),
                new PercentComboBoxEditor(minimumValue, maximumValue, name));
    }
}
