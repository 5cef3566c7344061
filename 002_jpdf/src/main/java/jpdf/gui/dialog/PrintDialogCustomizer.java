package jpdf.gui.dialog;

/**
 * A printable implementing this interface adapts the setup dialog built for it,
 * for instance hides or disables controllers.
 */
public interface PrintDialogCustomizer {

    /**
     * Called once the dialog is fully built.
     */
    public void customizePrintDialog(AbstractPrintDialog dialog);

}
