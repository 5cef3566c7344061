package priritec.gui.component.html;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import priritec.gui.laf.SwingUtils;
import priritec.system.manage.BasicApplicationManager;

/**
 * Implements a text and <code>HTML</code> {@link javax.swing.text.Document} with access to the background
 * color specified for the <code>HTML</code> &ltBODY>.
 *
 * @see javax.swing.text.Document
 * @see javax.swing.text.html.HTMLDocument
 */
public final class BodyBackgroundDocument extends HTMLDocument {
    public BodyBackgroundDocument(final StyleSheet styles) {
        super(styles);
    }

    /**
     * Copies the content of the given {@link javax.swing.text.html.HTMLDocument} into <code>this</code> document: its
     * base, its text and a copy of its element tree sharing the elements' attributes. Errors are passed to the
     * application's error handler.
     *
     * @param doc the {@link javax.swing.text.html.HTMLDocument} object to copy
     */
    public final void copyFrom(final HTMLDocument doc) {
        // These lines run outside the try. A source whose root is not a BlockElement throws a
        // ClassCastException to the caller instead of reaching the error handler.
        final Element bodyFrom = doc.getDefaultRootElement();
        final BranchElement bodyTo = (BranchElement) this.getDefaultRootElement();
        final Element[] children = new Element[((BlockElement) bodyFrom).getChildCount()];

        try {
            // The lock is held across text insertion and tree replacement, so readers never see
            // the text paired with the default element structure.
            this.writeLock();
            this.setBase(doc.getBase());
            // Inserting the full text first creates the positions the copied leaves refer to. The
            // default elements this builds are discarded below.
            this.insertString(0, doc.getText(0, doc.getLength()), null);
            for (int i = 0; i < children.length; ++i) {
                children[i] = this.copyElement(bodyTo, bodyFrom.getElement(i));
            }
            // Replaces every root child, including those created by insertString. The copied
            // offsets line up because the text is identical.
            bodyTo.replace(0, bodyTo.getElementCount(), children);
        } catch (Throwable ex) {
            // Errors are not rethrown, so the document may be left partly copied.
            BasicApplicationManager.handleError(ex, false);
        } finally {
            this.writeUnlock();
        }
    }

    /**
     * Gets the <code>RGB</code> value of the background color specified by the <code>BGCOLOR</code> attribute of the
     * <code>HTML</code> &ltBODY> tag, given in the form <code>#rrggbb</code>.
     *
     * @return a {@link Color} object representing the <code>RGB</code> code for the <code>HTML</code> page background
     *         color, if it indeed exists; otherwise <code>null</code>
     */
    protected final Color getBodyBackground() {
        Color result = null;
        Element body = null;
        MutableAttributeSet bodyAtts = null;
        String bgColor = null;

        // Only the second root child, named body, with a BGCOLOR string of exactly seven
        // characters starting with '#' counts. "#dfdfdf" passes "dfdfdf" to the parser, while
        // "red" or "#fff" yield null. A non-String value throws a ClassCastException.
        if ((body = this.getBodyElement()) != null && body.getName().equalsIgnoreCase(HTML.Tag.BODY.toString()) && (bgColor = (String) (bodyAtts = (MutableAttributeSet) body.getAttributes()).getAttribute(HTML.Attribute.BGCOLOR)) != null && bgColor.length() == 7 && bgColor.charAt(0) == '#') {
            result = SwingUtils.parseHexColor(bgColor.substring(1));
        }

        return result;
    }

    /**
     * Sets the <code>BGCOLOR</code> attribute of the <code>HTML</code> &ltBODY> tag and notifies the document
     * listeners and undoable edit listeners of the change.
     *
     * @param bg the background color, or <code>null</code> to remove the attribute
     */
    protected final void setBodyBackground(final Color bg) {
        Element body = null;
        MutableAttributeSet bodyAtts = null;
        boolean locked = false;

        try {
            // Without a body element nothing changes and no event is fired.
            if ((body = this.getBodyElement()) != null && body.getName().equalsIgnoreCase(HTML.Tag.BODY.toString())) {
                bodyAtts = (MutableAttributeSet) body.getAttributes();
                this.writeLock();
                // The flag lets finally unlock only when the lock was actually taken.
                locked = true;
                if (bg != null) {
                    bodyAtts.addAttribute(HTML.Attribute.BGCOLOR, "#" + SwingUtils.toHex(bg));
                } else {
                    bodyAtts.removeAttribute(HTML.Attribute.BGCOLOR);
                }
                final int start = body.getStartOffset();
                // The event spans the whole body. Document listeners are told first, then undoable
                // edit listeners.
                final AbstractDocument.DefaultDocumentEvent event = this.new DefaultDocumentEvent(start, body.getEndOffset() - start, DocumentEvent.EventType.CHANGE);
                event.end();
                this.fireChangedUpdate(event);
                this.fireUndoableEditUpdate(new UndoableEditEvent(this, event));
            }
        } finally {
            if (locked) {
                this.writeUnlock();
            }
        }
    }

    /**
     * Creates a copy of the given {@link Element} hierarchy, using <code>parent</code> as the parent of the
     * <code>*Element</code> to build. Branch elements are copied recursively.
     *
     * @param parent  the parent of the <code>*Element</code> to create
     * @param orphans the Element to copy from the source
     * @return a copy of the given {@link Element}
     * @see #copyFrom(HTMLDocument)
     * @see Element#getElement(int)
     */
    private Element copyElement(final Element parent, final Element orphans) {
        Element copy = null;
        Element[] children = null;

        if (orphans.isLeaf()) {
            // Leaves keep the source offsets, which are valid only because the same text was
            // inserted at the same positions.
            copy = this.createLeafElement(parent, orphans.getAttributes(), orphans.getStartOffset(), orphans.getEndOffset());
        } else {
            copy = this.createBranchElement(parent, orphans.getAttributes());
            children = new Element[orphans.getElementCount()];
            for (int i = 0; i < children.length; ++i) {
                children[i] = this.copyElement(copy, orphans.getElement(i));
            }
            ((BranchElement) copy).replace(0, 0, children);
        }
        return copy;
    }

    /**
     * Returns the element at index 1 of the {@link #getDefaultRootElement()}, which is expected to be the
     * <code>HTML</code> &ltBODY> element.
     *
     * @return an <code>Element</code> representing <code>HTML</code>'s page &ltBODY> "tag"
     */
    private Element getBodyElement() {
        // Assumes the root children are head, then body. This returns whatever sits at index 1, so
        // callers also check the name, and it gives null if the root has only one child.
        return this.getDefaultRootElement().getElement(1);
    }
}
