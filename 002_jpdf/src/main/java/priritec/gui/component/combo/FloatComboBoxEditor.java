package priritec.gui.component.combo;

import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import priritec.gui.manage.BasicOptionPaneManager;

/**
 * An editor for a combo box that allows entry of a float value.
 *
 */
public class FloatComboBoxEditor extends BaseComboBoxEditor {
    private final boolean integerOnly;
    /**
     * The last accepted value, or null for none. Only setItem and clearValue change it; typing
     * alone never does.
     */
    private Float currentValue = null;
    private String errorTitle = null;
    private String rangeMessageTemplate = null;
    private boolean hasRange = false;
    private float minimumValue = 0f;
    private float maximumValue = 0f;

    /**
     * Constructor for classes that use no range.
     *
     */
    public FloatComboBoxEditor (int columns, String name, boolean integerOnly) {
        super(columns);
        this.integerOnly = integerOnly;

        // With a null name, no title or template is set. A template must then be supplied through
        // setRangeMessageTemplate before a range check can report a failure.
        if (name != null) {
            errorTitle = "Invalid " + name;
            rangeMessageTemplate =
                    "The " + name + " must be between <min> and <max>.";
        }
    }

    /**
     * Constructor for classes that use a range.
     */
    public FloatComboBoxEditor (int columns, float minimumValue,
                                float maximumValue, String name,
                                boolean integerOnly) {
        super(columns);

        // Checked here as well as in setRange so that the message includes the field name.
        if (minimumValue >= maximumValue) {
            throw new IllegalArgumentException(
                    "Invalid " + name + " Combo Box range: " +
                            Float.toString(minimumValue) + " - " +
                            Float.toString(maximumValue));
        }

        this.integerOnly = integerOnly;

        if (name != null) {
            errorTitle = "Invalid " + name;
            rangeMessageTemplate =
                    "The " + name + " must be between <min> and <max>.";
        }

        setRange(minimumValue, maximumValue);
    }

    /**
     * Gets the item in the editor.
     *
     */
    public Object getItem () {
        Float value;

        try {
            // Parsed text is returned without a range check. Unparseable text is replaced by the
            // last accepted value, which is returned instead, or null when there is none.
            value = new Float(parseValue(getTextField().getText()));
        } catch (NumberFormatException ex) {
            return restoreTextFromValue();
        }

        return value;
    }

    /**
     * For classes that allow a range, this gets the message template for
     * the error message dialog when a value exceeds the range.
     *
     * @return          the message template
     */
    public final String getRangeMessageTemplate () {
        return rangeMessageTemplate;
    }

    /**
     * Sets the title for the error dialog, to be used when an invalid input is
     * entered.
     * By default, the title is Invalid with the name of the type of objects
     * being input.
     *
     * @param title the new error message dialog title
     */
    public final void setErrorTitle (String title) {
        this.errorTitle = title;
    }

    /**
     * Sets the item that should be edited, if it is a valid Float.
     *
     */
    public void setItem (Object value) {
        float num;

        if ((value instanceof Float)) {
            num = ((Float) value).floatValue();

            // Rejects out-of-range values, showing the error dialog. It also rejects a value equal
            // to the current one, so setting the same value again leaves the text untouched.
            if (isValidValue(num)) {
                getTextField().setText(formatValue(num));
                currentValue = (Float) value;
            }
        }
    }

    /**
     * Sets the message template for the error message dialog when the user
     * inputs a value outside of the allowed range of values.
     * The <min> and <max> values are set to the minimum and the maximum floats
     * respectively.
     *
     * @param template the message template
     */
    public final void setRangeMessageTemplate (String template) {
        this.rangeMessageTemplate = template;
    }

    /**
     * Clears the value of the top edit box.
     */
    protected final void clearValue () {
        getTextField().setText("");
        currentValue = null;
    }

    /**
     * Displays the standard error dialog.
     *
     * @param errorMessage              the error
     */
    protected final void showErrorDialog (String errorMessage) {
        BasicOptionPaneManager.displayMessageDialog(
                SwingUtilities.getWindowAncestor(getTextField()), errorTitle,
                errorMessage, JOptionPane.ERROR_MESSAGE, true);
    }

    /**
     * For editors supporting formatting, this formats the value for display
     * within the field.  By default, that is toString() for Float, or the
     * rounded whole number for integer only editors.
     *
     * @param value             the float to format
     * @return                  the formatted string
     */
    protected String formatValue (float value) {
        String formattedValue;

        if (integerOnly) {
            // Math.round rounds halves up: 2.5 shows as 3, and -2.5 as -2.
            formattedValue = Integer.toString(Math.round(value));
        } else {
            formattedValue = Float.toString(value);
        }

        return formattedValue;
    }

    /**
     * For editors with a maximum value, this provides it.
     *
     * @return          the maximum value
     */
    protected final float getMaximumValue () {
        return maximumValue;
    }

    /**
     * For editors with a minimum value, this provides it.
     *
     * @return          the minimum value
     */
    protected final float getMinimumValue () {
        return minimumValue;
    }

    /**
     * This provides the value for the editor.
     *
     * @return              if the value is null, no value is set
     */
    protected final Float getCurrentValue () {
        return currentValue;
    }

    /**
     * Determines if the editor is using a range check.
     *
     * @return          true if it is checking values
     */
    protected final boolean isRangeSet () {
        return hasRange;
    }

    /**
     * A method to determine whether or not an edited value is valid.
     * By default, it checks value are in the range if one was specified and
     * are different from the current value.
     *
     * <p>If the value is not valid, this is expected to also display an error
     * message dialog.</p>
     *
     * @param num               the value to validate
     * @return                  true if it is valid
     */
    protected boolean isValidValue (float num) {
        Float lastNum = currentValue; // Keep a snapshot of the current value

        boolean success = true;
        float minValue = 0f;
        float maxValue = 0f;

        if (hasRange) {
            minValue = minimumValue;
            maxValue = maximumValue;

            // Both bounds are inclusive.
            if (!(num >= minValue && num <= maxValue)) {
                // For the name size and a range of 0.5 to 4.0, the message reads: The size must be
                // between 0.5 and 4.0.
                showErrorDialog(rangeMessageTemplate.replaceAll(
                        "<min>", Float.toString(minValue)).replaceAll(
                        "<max>", Float.toString(maxValue)));
                success = false;
            }
        }

        if (success && lastNum != null) {
            // An unchanged value counts as invalid, so re-entering it posts no action.
            // shouldPostAction then rewrites the text, for example 2.50 back to 2.5.
            success = (num != lastNum.floatValue());
        }

        return success;
    }

    /**
     * A method to parse a string so that it can be used for a number.
     *
     * @return          the float
     * @throws          NumberFormatException if the string cannot be parsed as
     *                  a float
     */
    protected float parseValue (String str) {
        return Float.parseFloat(str);
    }


    /**
     * With ranged classes calls this to set the range of valid values.
     *
     * @param minimumValue              the minimum value
     * @param maximumValue              the maximum value
     */
    protected final void setRange (float minimumValue, float maximumValue) {
        // Once a range is set it stays active; it can be replaced but never removed.
        if (minimumValue >= maximumValue) {
            throw new IllegalArgumentException(
                    "Invalid Numeric Combo Box range: " +
                            Float.toString(minimumValue) + " - " +
                            Float.toString(maximumValue));
        }

        hasRange = true;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    /**
     *
     * @return          true allow the action event to be posted
     */
    protected final boolean shouldPostAction () {
        boolean success = false;

        try {
            // May show the error dialog as a side effect.
            success = isValidValue(parseValue(getTextField().getText()));
        } catch (NumberFormatException ex) {
            // Not a number; the text is restored below.
        }

        if (!success) {
            // Rejected or unparseable text reverts to the formatted last accepted value, or
            // becomes empty when there is none.
            restoreTextFromValue();
        }

        return success;
    }

    private Float restoreTextFromValue () {
        JTextField textField = getTextField();
        Float lastValue;

        if ((lastValue = currentValue) != null) {
            textField.setText(formatValue(lastValue.floatValue()));
        } else {
            textField.setText("");
        }

        return lastValue;
    }
}
