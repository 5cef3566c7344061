/*
 * Edits percentages that are stored as fractions: the field shows a rounded whole percent with a
 * trailing %, and typed text is turned back into a fraction. Validation follows the base editor,
 * but the range message shows its bounds in percent.
 */
package priritec.gui.component.combo;

/**
 * A combo box editor for percentages.
 */
public final class PercentComboBoxEditor extends FloatComboBoxEditor {
    public PercentComboBoxEditor () {
        // The field is four columns wide and integer-only. A null name sets no error title or
        // range template.
        super(4, null, true);
    }

    public PercentComboBoxEditor (String name) {
        super(4, name, true);
    }

    public PercentComboBoxEditor (float minimumValue, float maximumValue,
                                  String name) {
        super(4, minimumValue, maximumValue, name, true);
    }

    /**
     * Returns a percent form of the value.
     */
    protected final String formatValue (float value) {
        // For example, 0.125 gives round(12.5) = 13, shown as "13%".
        return Math.round(value * 100) + "%";
    }

    protected final boolean isValidValue (float num) {
        Float lastNum = getCurrentValue();

        boolean success = true;
        float minValue = 0f;
        float maxValue = 0f;

        if (isRangeSet()) {
            minValue = getMinimumValue();
            maxValue = getMaximumValue();

            if (num < minValue || num > maxValue) {
                // The bounds are fractions, so they are shown truncated to whole percents: a range
                // of 0.5 to 2.0 reads 50 and 200.
                showErrorDialog(getRangeMessageTemplate().replaceAll(
                        "<min>", Integer.toString((int) (minValue * 100))).
                        replaceAll(
                                "<max>", Integer.toString((int) (maxValue * 100))));
                success = false;
            }
        }

        if (success && lastNum != null) {
            // A value equal to the current one is rejected, so the editor does not post an action
            // for an unchanged entry.
            success = (num != lastNum.floatValue());
        }

        return success;
    }

    /**
     * Strips a trailing % sign and converts the rounded percentage to a
     * fraction.
     */
    protected final float parseValue (String str) {
        str = str.trim();

        int strPos = str.length() - 1;

        if (strPos >= 0) {
            if (str.charAt(strPos) == '%') {
                str = str.substring(0, strPos);
            }
        }

        // The entry "12.6%" becomes "12.6", which rounds to 13 and gives 0.13. Text that still
        // fails to parse throws NumberFormatException.
        return (float) Math.round(Float.parseFloat(str)) / 100.0F;
    }
}
