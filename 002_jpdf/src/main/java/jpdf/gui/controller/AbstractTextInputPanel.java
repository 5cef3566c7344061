/*
 * Binds a single text field to one print request attribute category whose values are TextSyntax.
 * initializePrintOptions copies the attribute's current text into the field, falling back to the
 * selected print service's default, and updatePrintOptions writes the field back into the request
 * set, removing the attribute when the field is blank. Subclasses supply createAttribute to build
 * the attribute from text.
 */
package jpdf.gui.controller;

import javax.print.PrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.TextSyntax;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.component.PrintComponentFactory;

public abstract class AbstractTextInputPanel extends AbstractPrintOptionsControllerPanel {

    public static final int DEFAULT_FIELD_COLUMNS = 20;

    private JTextField textInputField      = null;
    private Class      attributeCategory = null;

    public AbstractTextInputPanel(String fieldLabels, int labelColumns, Class attribCategory, int fieldColumns) {

        super(fieldLabels);

        // Rejects any category that is not TextSyntax or a subclass of it, since getAttributeValue
        // casts to TextSyntax.
        if (!TextSyntax.class.isAssignableFrom(attribCategory)) {
            throw new IllegalArgumentException(
                "Invalid Attribute Category: "             + attribCategory.getName()        + "\n"
              + "The Attribute Category must be a subclass of javax.print.attribute.TextSyntax."
            );
        }

        attributeCategory = attribCategory;

        textInputField = new JTextField(fieldColumns);

        PrintComponentFactory.arrangeLabeledComponentContents(this, fieldLabels, labelColumns, textInputField,
                                                              SwingConstants.RIGHT);

    }

    //
    // PUBLIC METHODS
    //

    public void initializePrintOptions(PrintInfoHolder printInfoHolder) {

        String text = null;

        // If neither the request set nor the service has a value, the field keeps its existing
        // text.
        if ((text = getAttributeValue(printInfoHolder.getAttributeSet(),
                                      printInfoHolder.getSelectedPrintService())) != null) {

            JTextField field = getTextInputField();

            field.setText(text);
            // Moves the caret to the start so that the beginning of a long value is visible.
            field.setCaretPosition(0);

        }

    }

    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {

        PrintRequestAttributeSet attrSet   = printInfoHolder.getAttributeSet();
        String text                        = getTextInputField().getText();

        // Whitespace-only text counts as empty and clears the attribute instead of storing blanks.
        if (text.trim().equals("")) {
            attrSet.remove(getAttributeCategory());
        }
        else if (!text.equals(getAttributeValue(attrSet))) {
            // Adds only when the text differs from the stored value, compared untrimmed; the added
            // attribute replaces any existing one of the same category, and createAttribute's
            // result must also be an Attribute or the cast fails.
            attrSet.add((Attribute) (createAttribute(text)));
        }

        // Never reports a validation failure.
        return true;

    }

    //
    // ABSTRACT METHODS
    //

    protected abstract TextSyntax createAttribute(String text);

    //
    // PROTECTED METHODS
    //

    protected Class getAttributeCategory() {
        return attributeCategory;
    }

    protected String getAttributeValue(PrintRequestAttributeSet attrSet) {

        String      text       = null;
        TextSyntax activeAttrib = null;

        // Reads the request set only, with no fallback to service defaults, so it tells whether
        // updatePrintOptions needs to change anything.
        if ((activeAttrib = (TextSyntax) (attrSet.get(getAttributeCategory()))) != null) {
            text = activeAttrib.getValue();
        }

        return text;

    }

    protected String getAttributeValue(PrintRequestAttributeSet attrSet, PrintService ds) {

        String      text       = null;
        TextSyntax activeAttrib = null;
        Class       category   = getAttributeCategory();

        if ((activeAttrib = (TextSyntax) (attrSet.get(category))) == null) {
            // Falls back to the service's default value for the category when the request set has
            // none.
            activeAttrib = (TextSyntax) ds.getDefaultAttributeValue(category);
        }

        if (activeAttrib != null) {
            text = activeAttrib.getValue();
        }

        return text;

    }

    protected JTextField getTextInputField() {
        return textInputField;
    }

}
