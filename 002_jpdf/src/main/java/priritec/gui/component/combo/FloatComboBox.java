package priritec.gui.component.combo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import priritec.gui.component.spinner.CompactSpinner;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.laf.SwingUtils;
import priritec.system.platform.Platform;

/**
 * An editable combo box for float values.
 *
 */
public class FloatComboBox extends BasicComboBox {
    /**
     * Renders the combo box to use a whole number.
     */
    static final class IntegerCellRenderer extends DefaultListCellRenderer {
        private IntegerCellRenderer () {
            super();
        }

        public final Component getListCellRendererComponent (JList base, Object value,
                                                             int index, boolean isSelected, boolean cellHasFocus) {
            float theValue = 0f;

            super.getListCellRendererComponent(base, value, index, isSelected,
                    cellHasFocus);

            // Values that are not Numbers keep the default text set by the superclass.
            if (value instanceof Number) {
                theValue = ((Number) value).floatValue();
                setText(Integer.toString(Math.round(theValue)));
            }

            return this;
        }
    }

    /**
     * Spinner that raises or lowers the combo box value by an increment.
     */
    final class IncrementSpinner extends CompactSpinner
            implements ChangeListener {
        private float increment;
        private int valueBeforeChange;

        private IncrementSpinner (float increment) {
            super(false);

            this.increment = increment;
            // The spinner's own value, which must be an Integer, only gives the direction. Any
            // rise adds the increment and any fall subtracts it, whatever step the spinner uses.
            valueBeforeChange =
                    ((Integer) getValue()).intValue();

            addChangeListener(this);
        }

        public final void stateChanged (ChangeEvent e) {
            float increment = this.increment;
            int newValue = (Integer) getValue();

            FloatComboBox.this.incrementValue(
                    newValue > valueBeforeChange ? increment : -increment);
            // Recorded after each change so the next comparison is against the latest spinner
            // value.
            valueBeforeChange = newValue;

            // Give the focus back to the combo box.
            FloatComboBox.this.requestFocus();
        }

        protected final void setIncrement (float increment) {
            this.increment = increment;
        }
    }

    /**
     * Panel that reports a preferred width a few pixels narrower than its
     * content.
     */
    static final class ClippedPanel extends JPanel {
        /**
         * With the 6-pixel left border, the preferred width ends up 2 pixels less than the wrapped
         * component's: an 80-pixel combo box reports 78.
         */
        private final int CLIP_PIXELS = 8;

        private ClippedPanel (JComponent component) {
            super(new FlowLayout(FlowLayout.CENTER, 0, 0));
            setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));

            setOpaque(false);

            add(component);
        }

        public final Dimension getPreferredSize () {
            Dimension size = super.getPreferredSize();

            size.width -= CLIP_PIXELS;

            return size;
        }
    }

    private IncrementSpinner incrementSpinner = null;

    /**
     * Constructor for classes that allow no range.
     */
    public FloatComboBox (float[] valueList, boolean integerOnly) {
        // The last entry sizes the editor, so the list is expected in ascending order. An empty
        // array throws ArrayIndexOutOfBoundsException here.
        this(valueList, integerOnly ? new IntegerCellRenderer() : null,
                new FloatComboBoxEditor(computeColumnCount(
                        valueList[valueList.length - 1], integerOnly),
                        (String) null, integerOnly));
    }

    /**
     * Constructor for classes that allow no range.
     */
    public FloatComboBox (float[] valueList, String name,
                          boolean integerOnly) {
        this(valueList, integerOnly ? new IntegerCellRenderer() : null,
                new FloatComboBoxEditor(computeColumnCount(
                        valueList[valueList.length - 1], integerOnly), name,
                        integerOnly));
    }

    /**
     * Constructor for classes that allow a range.
     */
    public FloatComboBox (float[] valueList, float minimumValue,
                          float maximumValue, String name,
                          boolean integerOnly) {
        // Out-of-range entries are dropped first, and the columns are sized from the maximum value
        // rather than from the list.
        this(removeValuesOutsideRange(valueList, minimumValue, maximumValue),
                integerOnly ? new IntegerCellRenderer() : null,
                new FloatComboBoxEditor(computeColumnCount(maximumValue,
                        integerOnly),
                        minimumValue, maximumValue, name, integerOnly));
    }

    /**
     * Constructor.
     */
    protected FloatComboBox (float[] valueList, ListCellRenderer renderer,
                             FloatComboBoxEditor editor) {
        super();

        // A null renderer or editor keeps the JComboBox default. getValue and the range methods
        // still cast the editor to FloatComboBoxEditor.
        if (renderer != null) {
            setRenderer(renderer);
        }

        if (editor != null) {
            setEditor(editor);
        }

        // DefaultComboBoxModel selects its first element, so a non-empty list starts with its
        // first value shown.
        setEditable(true);
        setValueList(valueList, false);
    }

    /**
     * Creates a panel containing this combo box and an increment spinner.
     * This can only be done once.
     *
     * @param increment The amount the spinner changes the value.
     */
    public JPanel createContainingSpinnerPanel (float increment) {
        JPanel result = null;

        // A second call throws, since the combo box can sit in only one containing panel.
        if (incrementSpinner == null) {
            incrementSpinner = new IncrementSpinner(increment);

            IncrementSpinner rightSpinner = incrementSpinner;
            Dimension comboPrefSize = getPreferredSize();
            Dimension spinnerPrefSize =
                    rightSpinner.getPreferredSize();
            JPanel containerPanel =
                    new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));

            // The combo box takes the preferred height of the spinner.
            comboPrefSize.height = spinnerPrefSize.height;
            setPreferredSize(comboPrefSize);

            // Off the Mac, the combo box border is either moved onto the panel, so it surrounds
            // the spinner too, or replaced by a 1-pixel empty border.
            if (!Platform.isMacOs) {
                if (Platform.isJava15 || !Platform.isWindowsXp) {
                    // Move the combo box border to the containing panel,
                    // except under Nimbus.
                    if (!LookAndFeelDelegate.isNimbus()) {
                        containerPanel.setBorder(getBorder());
                        setBorder(null);
                    }
                } else {
                    setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
                }
            }

            if (Platform.isMacOs) {
                // On the Mac the combo box is wrapped in a clipping panel.
                containerPanel.add(new ClippedPanel(this));
            } else {
                containerPanel.add(this);
            }

            containerPanel.add(rightSpinner);

            // The panel and spinner copy the combo box background only when it is opaque;
            // otherwise they stay transparent.
            if (isOpaque()) {
                Color bgColor = getBackground();
                containerPanel.setOpaque(true);
                rightSpinner.setOpaque(true);

                containerPanel.setBackground(bgColor);
                rightSpinner.setBackground(bgColor);
            } else {
                containerPanel.setOpaque(false);
                rightSpinner.setOpaque(false);
            }

            result = containerPanel;
        } else {
            throw new IllegalArgumentException("The Increment Spinner already " +
                    "exists.  It cannot be created again.");
        }

        return result;
    }

    /**
     * Disables the page navigation key actions of the combo box and the Home
     * and End keys of its editor.
     */
    public void disablePageNavigationKeyActions () {
        JComponent editorComponent =
                (JComponent) getEditor().getEditorComponent();

        SwingUtils.disableComboKeys(this);

        // Disable VK_HOME and VK_END.
        SwingUtils.disableKeyCode(editorComponent, KeyEvent.VK_HOME);
        SwingUtils.disableKeyCode(editorComponent, KeyEvent.VK_END);
    }

    /**
     * This gets the maximum value set for the combo box, where the value is a
     * floating point number.
     *
     * <p>For this call to be valid, setValueRange must have been called.</p>
     *
     * @return          the maximum value
     */
    public float getMaximumValue () {
        return ((FloatComboBoxEditor) getEditor()).getMaximumValue();
    }

    /**
     * This gets the minimum value set for the combo box, where the value is a
     * floating point number.
     *
     * <p>For this call to be valid, setValueRange must have been called.</p>
     *
     * @return          the minimum value
     */
    public float getMinimumValue () {
        return ((FloatComboBoxEditor) getEditor()).getMinimumValue();
    }

    /**
     * This gets the combo box value as a float primitive.
     * This assumes that the isValueSet method has already been used to
     * verify that a value is set.
     *
     * @return          the value
     */
    public float getValue () {
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative
        // one. An unset box therefore reads as nearly zero.
        return getValue(Float.MIN_VALUE);
    }

    /**
     * This gets the combo box value, returning the default value if the
     * combo box has no value.
     *
     * @param defaultValue      the value to return if no value is set
     * @return                  the value or the default value if none set
     */
    public float getValue (float defaultValue) {
        // Reads the editor text, not the model selection. Unparseable text is reverted and the
        // last accepted value returned.
        Float value = (Float) getEditor().getItem();

        return value == null ? defaultValue : value.floatValue();
    }

    /**
     * For classes with a spinner enabled, this increments the value in
     * the combo box.  This simply calls setValue with getValue plus the value
     * passed to increment.
     *
     * @param increment The amount to raise/lower the value of the combo box.
     */
    public void incrementValue (float increment) {
        // With no value set, an increment of 1 gives 1.4e-45 + 1, which rounds to 1.0.
        setValue(getValue() + increment);
    }

    /**
     * This method checks whether or not a value is set.
     * It uses the selected item in the embedded JComboBox to check this and not
     * the editor item, so that this check can be used to see if a value is set
     * and not whether one is valid or not.
     *
     * @return          true if a value is set
     */
    public boolean isValueSet () {
        if (getModel().getSelectedItem() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method to remove all values out of a range from an array of floats.
     *
     * @param originalValues    the values
     * @param minimumValue      the minimum of the range
     * @param maximumValue      the maximum of the range
     * @return                  the trimmed values
     */
    public static float[] removeValuesOutsideRange (float[] originalValues,
                                                    float minimumValue, float maximumValue) {
        int removedValues = 0;
        int j = 0;

        if (minimumValue >= maximumValue) {
            throw new IllegalArgumentException("Invalid  range: " + minimumValue +
                    " - " + maximumValue);
        }

        for (int i = 0; i < originalValues.length; i++) {
            if (originalValues[i] < minimumValue
                    || originalValues[i] > maximumValue) {
                removedValues++;
            }
        }

        // When nothing is out of range, the same array is returned, not a copy.
        if (removedValues == 0) {
            return originalValues;
        }

        // Entries equal to a bound are kept, and order is preserved: {0.5, 1, 2, 8} with a range
        // of 1 to 4 gives {1, 2}.
        float[] newValues = new float[originalValues.length - removedValues];

        for (int i = 0; i < originalValues.length; i++) {
            if (originalValues[i] >= minimumValue
                    && originalValues[i] <= maximumValue) {
                newValues[j] = originalValues[i];
                j++;
            }
        }

        return newValues;
    }

    /**
     * Overridden so that the enabled status is reflected by the spinner,
     * if one is connected to the combo box.
     *
     * @param newEnabledStatus  the new enabled status
     */
    public void setEnabled (boolean newEnabledStatus) {
        IncrementSpinner rightSpinner = incrementSpinner;

        super.setEnabled(newEnabledStatus);

        if (rightSpinner != null) {
            rightSpinner.setEnabled(newEnabledStatus);
        }
    }

    /**
     * Sets the title for the error dialog, to be used when an invalid input is
     * entered.
     * By default, the title is Invalid with the name of the type of objects
     * being input.
     *
     * @param newTitle          the new error message dialog title
     */
    public void setErrorMessageTitle (String newTitle) {
        ((FloatComboBoxEditor) getEditor()).setErrorTitle(newTitle);
    }

    /**
     * For classes that allow a range, this sets the message template for
     * the error message dialog when a value exceeds the range.
     * The <min> and <max> values are set to the minimum and the maximum floats
     * respectively.
     *
     * @param newTemplate               the new message template
     */
    public void setRangeMessageTemplate (String newTemplate) {
        ((FloatComboBoxEditor) getEditor()).setRangeMessageTemplate(
                newTemplate);
    }

    /**
     * This sets the value in the combo box by selecting it.
     *
     * @param num The value to select/set as the selected item in the combo box.
     */
    public void setValue (float num) {
        // On an editable combo box, a value not in the list is still selected. The editor's
        // setItem then decides whether to show it.
        setSelectedItem(new Float(num));
    }

    /**
     * This sets the values list for the combo box.
     *
     * @param valueList         the value list for the combo box
     * @param setValueToOldValue true to set the current value again after the
     * list is replaced
     */
    public void setValueList (float[] valueList, boolean setValueToOldValue) {
        Float[] values = new Float[valueList.length];
        float oldValue = 0f;

        if (setValueToOldValue) {
            // Read before the model is replaced, because the new DefaultComboBoxModel selects its
            // own first element.
            oldValue = getValue();
        }

        for (int i = 0; i < valueList.length; i++) {
            values[i] = new Float(valueList[i]);
        }

        DefaultComboBoxModel model = new DefaultComboBoxModel(values);
        setModel(model);

        if (setValueToOldValue) {
            setValue(oldValue);
        }
    }

    /**
     * This sets the range of allowed values for the combo box.
     * It also constrains the value to be within the new range.
     *
     * @param minimumValue      the minimum value
     * @param maximumValue      the maximum value
     */
    public void setValueRange (float minimumValue, float maximumValue) {
        // Read before the range changes. An unset box reads as Float.MIN_VALUE, so with a minimum
        // of 1 it becomes 1. The new range is set before clamping so the clamped value passes it.
        float oldValue = getValue();

        ((FloatComboBoxEditor) getEditor()).setRange(minimumValue, maximumValue);

        // Adjust the value to be within the new range.
        if (oldValue < minimumValue) {
            setValue(minimumValue);
        } else if (oldValue > maximumValue) {
            setValue(maximumValue);
        }
    }

    /**
     * Unsets the existing value in the combo box.
     */
    public void unsetValue () {
        // The model is cleared first. clearValue then empties the text and forgets the current
        // value, so a later value equal to the old one is accepted again.
        getModel().setSelectedItem(null);
        ((FloatComboBoxEditor) getEditor()).clearValue();
    }

    /**
     * Sets the amount that a mouse click in the increment spinner changes the
     * value.
     *
     * @param increment         the amount that one click of the increment
     * spinner changes the value
     */
    protected void setSpinnerIncrement (float increment) {
        IncrementSpinner rightSpinner;

        if ((rightSpinner = incrementSpinner) != null) {
            rightSpinner.setIncrement(increment);
        }
    }

    /**
     * An integer maximum of 100 gives 3 + 1 = 4 columns. A float maximum of 100 gives "100.0", so
     * 5 + 1 = 6. An integer maximum of 5 gives 2, raised to 4.
     */
    private static int computeColumnCount (float maximumValue,
                                           boolean integerOnly) {
        int columns;

        if (integerOnly) {
            columns = Integer.toString((int) maximumValue).length() + 1;
        } else {
            columns = Float.toString(maximumValue).length() + 1;
        }

        // At least four columns.
        if (columns < 4) {
            columns = 4;
        }

        return columns;
    }
}
