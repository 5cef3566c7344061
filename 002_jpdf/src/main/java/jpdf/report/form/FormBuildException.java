/*
 * Error a form builder raises, with a message, when its settings cannot be used.
 */
package jpdf.report.form;

import jpdf.diagnostics.JpdfException;

public class FormBuildException extends JpdfException {

    public FormBuildException(final String msg) {
        super( msg );
    }
}
