package jpdf.gui.controller;

import java.util.Locale;

import javax.print.attribute.TextSyntax;
import javax.print.attribute.standard.JobName;

import jpdf.manage.ResourceAdministrator;

/**
 * Labeled text field editing the JobName attribute.
 */
public class JobNameInputPanel extends AbstractTextInputPanel {

    /**
     * Uses the English default label "Job Name".
     */
    public JobNameInputPanel(int labelWidth) {
        this("Job Name", labelWidth, DEFAULT_FIELD_COLUMNS);
    }

    public JobNameInputPanel(int labelWidth, int fieldColumns) {
        this("Job Name", labelWidth, fieldColumns);
    }

    /**
     * The label text is looked up under the resource key "label.jobname".
     */
    public JobNameInputPanel(Locale locale, int labelWidth) {
        this(locale, labelWidth, DEFAULT_FIELD_COLUMNS);
    }

    public JobNameInputPanel(Locale locale, int labelWidth, int fieldColumns) {
        this(locale == null ? "Job Name" : ResourceAdministrator.getLocalizedString("label.jobname"),
             labelWidth, fieldColumns);
    }

    public JobNameInputPanel(String label, int labelWidth, int fieldColumns) {
        super(label, labelWidth, JobName.class, fieldColumns);
    }

    @Override
    protected TextSyntax createAttribute(String text) {
        return new JobName(text, null);
    }
}
