package priritec.gui.component.html;

/**
 * Types shared by the HTML panes.
 */
public final class HtmlPanes {
    private HtmlPanes() {
    }

    /**
     * The observer an HTML editor pane is built with: told of each page the pane loads.
     */
    public interface HtmlEditorPane extends HtmlPane.PageLoadObserver {
    }
}
