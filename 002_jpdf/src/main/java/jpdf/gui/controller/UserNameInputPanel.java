package jpdf.gui.controller;

import java.util.Locale;

import javax.print.attribute.TextSyntax;
import javax.print.attribute.standard.RequestingUserName;

import jpdf.manage.ResourceAdministrator;

/**
 * Labeled text field editing the RequestingUserName attribute.
 */
public class UserNameInputPanel extends AbstractTextInputPanel {

    /**
     * Uses the English default label "User Name".
     */
    public UserNameInputPanel(int labelWidth) {
        this("User Name", labelWidth, DEFAULT_FIELD_COLUMNS);
    }

    public UserNameInputPanel(int labelWidth, int fieldColumns) {
        this("User Name", labelWidth, fieldColumns);
    }

    /**
     * The label text is looked up under the resource key "label.username".
     */
    public UserNameInputPanel(Locale locale, int labelWidth) {
        this(locale, labelWidth, DEFAULT_FIELD_COLUMNS);
    }

    public UserNameInputPanel(Locale locale, int labelWidth, int fieldColumns) {
        this(locale == null ? "User Name" : ResourceAdministrator.getLocalizedString("label.username"),
             labelWidth, fieldColumns);
    }

    public UserNameInputPanel(String label, int labelWidth, int fieldColumns) {
        super(label, labelWidth, RequestingUserName.class, fieldColumns);
    }

    @Override
    protected TextSyntax createAttribute(String text) {
        return new RequestingUserName(text, null);
    }
}
