package priritec.gui.component.html;

import java.awt.Color;

import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * An extension of a {@link HtmlPane} whose documents are {@link BodyBackgroundDocument} objects, which give access to
 * the background color of the <code>HTML</code> &ltBODY&gt. <code>HtmlEditorPane</code> extends {@link HtmlPane} and
 * shares most of its functionality.
 *
 * @see javax.swing.JEditorPane
 * @see HtmlPane
 * @see HtmlDialog
 */
public class HtmlEditorPane extends HtmlPane {
    /**
     * A subclass of {@link HTMLEditorKit} that creates {@link BodyBackgroundDocument} objects.
     *
     * @see HTMLEditorKit
     * @see HtmlPane
     * @see HtmlEditorPane
     */
    public static final class CloningEditorKit extends HTMLEditorKit {
        /**
         * {@inheritDoc} This method creates a new StyleSheet, adds the style sheet of <code>this</code> kit
         * ({@link HTMLEditorKit#getStyleSheet()}) to it and creates a {@link BodyBackgroundDocument} with it.
         *
         * @see BodyBackgroundDocument
         * @see javax.swing.text.html.HTMLEditorKit#createDefaultDocument()
         * @see HTMLEditorKit#getStyleSheet()
         */
        @Override
        public final Document createDefaultDocument() {
            // The kit's sheet is linked into a fresh sheet. Rules the document adds then land in
            // the fresh sheet, not in the kit's sheet that later documents share.
            final StyleSheet superStyles = new StyleSheet();

            superStyles.addStyleSheet(this.getStyleSheet());
            return this.createConfiguredDocument(superStyles);
        }

        /**
         * Constructs a {@link BodyBackgroundDocument} with the given style sheet. The parser of the <code>new</code>
         * document is the parser of <code>this</code> kit, its asynchronous loading priority is set to <code>4</code>,
         * and its token threshold is set to <code>100</code>.
         *
         * @param doc the style sheet of the new document
         * @see javax.swing.text.html.HTMLDocument#getAsynchronousLoadPriority()
         * @see javax.swing.text.html.HTMLDocument#getTokenThreshold()
         * @see HTMLEditorKit
         */
        public final Document createConfiguredDocument(final StyleSheet doc) {
            final BodyBackgroundDocument h = new BodyBackgroundDocument(doc);

            // This is the same setup as the standard HTMLEditorKit default document. The kit's
            // parser is used, and a non-negative load priority lets JEditorPane load pages
            // asynchronously. Tokens are buffered 100 at a time before the element structure is
            // updated.
            h.setParser(this.getParser());
            h.setAsynchronousLoadPriority(4);
            h.setTokenThreshold(100);
            return h;
        }
    }

    /**
     * Constructs a new {@link HtmlEditorPane} without a page load observer.
     *
     * @see #HtmlEditorPane(boolean)
     * @see #HtmlEditorPane(boolean, HtmlPane.PageLoadObserver)
     */
    public HtmlEditorPane() {
        // Delegates with image loading off and no observer.
        this(false, null);
    }

    /**
     * Constructs a new {@link HtmlEditorPane} without a page load observer.
     *
     * @param imageLoad flag passed on to the {@link HtmlPane} constructor
     * @see #HtmlEditorPane(boolean, HtmlPane.PageLoadObserver)
     */
    public HtmlEditorPane(final boolean imageLoad) {
        this(imageLoad, null);
    }

    /**
     * Constructs a new {@link HtmlEditorPane} with the given page load observer.
     *
     * @param imageLoad  flag passed on to the {@link HtmlPane} constructor
     * @param pageLoadee the load "observer" for this <code>*Pane</code>
     * @see #HtmlEditorPane(boolean)
     */
    public HtmlEditorPane(final boolean imageLoad, final HtmlPane.PageLoadObserver pageLoadee) {
        super(imageLoad, pageLoadee);
    }

    /**
     * Creates a copy of the document of <code>this</code> pane that uses the style sheet of that document.
     *
     * @see #cloneDocument(StyleSheet, boolean)
     */
    public BodyBackgroundDocument cloneDocument() {
        // The pane's document must be a BodyBackgroundDocument, or a ClassCastException is thrown.
        // The copy shares this very StyleSheet object, so style changes affect both documents.
        final StyleSheet styles = ((BodyBackgroundDocument) this.getDocument()).getStyleSheet();

        // The flag is false because the sheet already belongs to the current document and needs no
        // linking.
        return this.cloneDocument(styles, false);
    }

    /**
     * Creates a new document with the given style sheet and copies the content of the document of <code>this</code>
     * pane into it.
     *
     * @param styles           the StyleSheet of the new document
     * @param expandStyleSheet whether to add the style sheet of the current document to <code>styles</code>
     * @see HTMLDocument
     */
    public BodyBackgroundDocument cloneDocument(final StyleSheet styles, final boolean expandStyleSheet) {
        BodyBackgroundDocument doc = null;
        final BodyBackgroundDocument backgroundDoc = (BodyBackgroundDocument) this.getDocument();

        // This mutates the caller's sheet, and the same object then also serves the new document.
        if (expandStyleSheet) {
            styles.addStyleSheet(backgroundDoc.getStyleSheet());
        }

        // Create an empty document through the editor kit and copy the current content into it:
        doc = (BodyBackgroundDocument) ((CloningEditorKit) this.getEditorKit()).createConfiguredDocument(styles);
        // copyFrom reports failures to the error handler instead of throwing, so the returned
        // document may hold only part of the content.
        doc.copyFrom(backgroundDoc);
        return doc;
    }

    /**
     * Gets the <code>RGB</code> value of the background color specified by <code>this</code> object's backing {@link
     * HTMLDocument}, its <code>HTML</code> &ltBODY&gt tag.
     *
     * @return a {@link Color} object representing the <code>RGB</code>  code for the <code>HTML</code> page background
     *         color, if it indeed exists; <code>null</code>  otherwise
     */
    public Color getBodyBackground() {
        // Same cast precondition as cloneDocument. Returns null when the body has no #rrggbb
        // BGCOLOR.
        return ((BodyBackgroundDocument) this.getDocument()).getBodyBackground();
    }

    /**
     * Gets the <code>RGB</code> value of the background color specified by the specified {@link BodyBackgroundDocument}
     * object, its <code>HTML</code> &ltBODY&gt tag.
     *
     * @param document a Document whose background is to be considered
     * @return a {@link Color} object representing the <code>RGB</code>  code for the <code>HTML</code> page background
     *         color, if it indeed exists; <code>null</code>  otherwise
     */
    public static Color getBodyBackground(final BodyBackgroundDocument document) {
        return document.getBodyBackground();
    }

    /**
     * Replaces the document of <code>this</code> pane with a new document holding a copy of the given one.
     *
     * @param doc the document to copy
     */
    public void setDocumentToClone(final HTMLDocument doc) {
        // The pane's kit must be a CloningEditorKit, which createEditorKit guarantees unless a
        // subclass overrides it. The new document gets a fresh sheet linked to the kit's sheet,
        // not the style sheet of doc.
        final BodyBackgroundDocument newDocument = (BodyBackgroundDocument) ((CloningEditorKit) this.getEditorKit()).createDefaultDocument();

        newDocument.copyFrom(doc);
        // The document is swapped in only after the copy is complete, so the pane never shows a
        // half-filled document.
        this.setDocument(newDocument);
    }

    /**
     * Creates the {@link HtmlEditorPane.CloningEditorKit} used by this pane.
     *
     * @see HtmlEditorPane.CloningEditorKit
     */
    @Override
    protected HTMLEditorKit createEditorKit() {
        // The casts in cloneDocument and setDocumentToClone depend on the kit created here.
        return new HtmlEditorPane.CloningEditorKit();
    }

    /**
     * Removes the background color from the <code>HTML</code> &ltBODY&gt of the document.
     */
    protected void removeBodyBackground() {
        ((BodyBackgroundDocument) this.getDocument()).setBodyBackground(null);
    }

    /**
     * Sets the background color of the <code>HTML</code> &ltBODY&gt of the document.
     *
     * @param bg the background <code>Color</code>, or <code>null</code> to remove it
     */
    protected void setBodyBackground(final Color bg) {
        ((BodyBackgroundDocument) this.getDocument()).setBodyBackground(bg);
    }
}
