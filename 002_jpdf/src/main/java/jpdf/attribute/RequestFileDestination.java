package jpdf.attribute;

import javax.print.attribute.PrintRequestAttribute;

/**
 * Tells whether the print job is requested to go to the file held by
 * {@link RequestDestinationFile} instead of the printer.
 */
public final class RequestFileDestination extends BooleanSyntax implements PrintRequestAttribute {

    private static final long serialVersionUID = 120L;

    public static final RequestFileDestination TRUE = new RequestFileDestination(true);

    public static final RequestFileDestination FALSE = new RequestFileDestination(false);

    private RequestFileDestination(boolean value) {
        super(value);
    }

    public final Class getCategory() {
        return RequestFileDestination.class;
    }

    public final String getName() {
        return "@request-file-destination";
    }

    @Override
    protected BooleanSyntax getFalseInstance() {
        return FALSE;
    }

    @Override
    protected BooleanSyntax getTrueInstance() {
        return TRUE;
    }
}
