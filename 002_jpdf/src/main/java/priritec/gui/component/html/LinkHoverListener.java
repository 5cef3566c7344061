package priritec.gui.component.html;

import java.awt.Color;
import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * An abstract implementation of a {@link javax.swing.event.HyperlinkListener} that manages the
 * stylization of <code>HTML</code> links displayed in {@link javax.swing.JEditorPane} s. This
 * <code>HyperlinkListener</code> implementation allows the user to resolve and handle {@link
 * javax.swing.event.HyperlinkEvent} objects through the {@link HyperlinkListener#hyperlinkUpdate(HyperlinkEvent)}
 * method. The {@link LinkHoverListener#onLinkActivated(URL)} method is therefore of prime
 * concern to most users of implementations of this class.
 *
 * @see javax.swing.event.HyperlinkListener
 * @see javax.swing.event.HyperlinkEvent
 * @see javax.swing.event.HyperlinkEvent.EventType#ENTERED
 * @see javax.swing.event.HyperlinkEvent.EventType#EXITED
 * @see javax.swing.event.HyperlinkEvent.EventType#ACTIVATED
 * @see javax.swing.JEditorPane
 * @see javax.swing.text.html.HTMLEditorKit
 */
public abstract class LinkHoverListener implements HyperlinkListener {
    /**
     * Both sets are shared by every listener instance. Changing one recolors links in all panes
     * that use this class.
     */
    private static final SimpleAttributeSet HOVER_ATTRIBUTES = new SimpleAttributeSet();
    private static final SimpleAttributeSet LINK_ATTRIBUTES = new SimpleAttributeSet();

    static {
        // This sets the color of the link under the mouse (Red) and all
        // other links (Blue):
        StyleConstants.setForeground(HOVER_ATTRIBUTES, Color.RED);
        StyleConstants.setForeground(LINK_ATTRIBUTES, Color.BLUE);
    }

    /**
     * {@inheritDoc} This method highlights the <code>HTML</code> links in blue, and the currently selected one (that
     * currently has "mouse hover" focus) in red. Users of implementations of this class should not
     * override this method but instead the {@link LinkHoverListener#onLinkActivated(URL)}
     *
     * @see javax.swing.event.HyperlinkListener#hyperlinkUpdate(javax.swing.event.HyperlinkEvent)
     */
    public void hyperlinkUpdate(final HyperlinkEvent e) {
        final javax.swing.event.HyperlinkEvent.EventType type = e.getEventType();
        DefaultStyledDocument document = null;
        int start = 0;
        int len = 0;
        // The cast runs for every event type, so the source element must be an AbstractElement
        // even for ACTIVATED events.
        final AbstractDocument.AbstractElement element = (AbstractDocument.AbstractElement) e.getSourceElement();

        // Activation leaves the styling untouched. Every other type that is not ENTERED, in
        // practice EXITED, restores the plain link color.
        if (type == HyperlinkEvent.EventType.ACTIVATED) {
            this.onLinkActivated(e.getURL());
        } else {
            // For ENTERED and EXITED the element must be non-null and belong to a
            // DefaultStyledDocument, or a NullPointerException or ClassCastException is thrown.
            // Attributes are merged (replace is false), so only the foreground changes.
            document = (DefaultStyledDocument) element.getDocument();
            start = element.getStartOffset();
            // The end offset is exclusive, so only the link itself is restyled: an
            // element spanning 10 to 15 gives len 5.
            len = element.getEndOffset() - start;

            // Format the updated link per the given color scheme:
            document.setCharacterAttributes(start, len, (type == HyperlinkEvent.EventType.ENTERED ? LinkHoverListener.HOVER_ATTRIBUTES : LinkHoverListener.LINK_ATTRIBUTES), false);
        }
    }

    /**
     * Delegates the processing of activated <code>HTML</code> links to the implementation subclass. This method is
     * called each time an {@link javax.swing.event.HyperlinkEvent.EventType#ACTIVATED} event is received, with the
     * value of {@link javax.swing.event.HyperlinkEvent#getURL()}.
     *
     * @param e a <code>URL</code> to be processed
     * @see javax.swing.event.HyperlinkEvent#getURL()
     * @see javax.swing.event.HyperlinkEvent.EventType#ACTIVATED
     */
    protected abstract void onLinkActivated(URL e);
}
