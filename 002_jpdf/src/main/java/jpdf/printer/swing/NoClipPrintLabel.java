package jpdf.printer.swing;

/**
 * A {@link PrintLabel} that uses an alternative label UI.
 */
public class NoClipPrintLabel extends PrintLabel {

    public NoClipPrintLabel() {
        super();
    }

    public NoClipPrintLabel(String labelText) {
        super(labelText);
    }

    /**
     * JLabel calls updateUI from its constructor, so this UI replaces PrintLabelUI.instance from
     * the start.
     */
    public void updateUI() { setUI(PrintLabelUIAlt.instance2);}
}
