/*
 * Shows HTML in a Swing editor pane whose documents load synchronously, both the page text and
 * every image, so content is complete once loading returns. The nested FontEditorKit is the only
 * kit the pane hands out; each document it creates takes the kit's base font size index, and the
 * constructors set that index before any document is built from it. An optional AWT font becomes a
 * BODY CSS rule in the current document plus the pane font, and static helpers turn fonts and
 * colors into CSS text.
 */
package priritec.gui.component.html;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.ImageView;
import javax.swing.text.html.StyleSheet;

import priritec.gui.laf.SwingUtils;

/**
 * This class provides a customized text pane for use with any font.
 */
public class FontHtmlPane extends JEditorPane {
    /**
     * Wraps the standard HTML view factory so each image view it builds loads its image on the
     * calling thread rather than in the background.
     */
    static final class SyncImageViewFactory extends HTMLEditorKit.HTMLFactory {
	private SyncImageViewFactory() {
	}

	public final View create(Element element) {
	    View view = super.create(element);
	    if (view instanceof ImageView)
		((ImageView) view).setLoadsSynchronously(true);
	    return view;
	}
    }

    static final class FontEditorKit extends HTMLEditorKit {
	private final SyncImageViewFactory VIEW_FACTORY = new SyncImageViewFactory();
	/**
	 * Read only in createDefaultDocument, so changing it affects documents created afterwards, not
	 * the one already shown.
	 */
	private int baseFontSizeIndex = 4;

	private FontEditorKit(int baseFontSizeIndex) {
	    this.baseFontSizeIndex = baseFontSizeIndex;
	}

	public final Document createDefaultDocument() {
	    HTMLDocument doc = (HTMLDocument) super.createDefaultDocument();
	    // A negative priority makes the document load synchronously, matching the synchronous
	    // image views.
	    doc.setAsynchronousLoadPriority(-1);
	    StyleSheet styleSheet = doc.getStyleSheet();
	    styleSheet.setBaseFontSize(baseFontSizeIndex);
	    return doc;
	}

	/**
	 * Returns the shared view factory that loads images synchronously.
	 */
	public final ViewFactory getViewFactory() {
	    return VIEW_FACTORY;
	}
    }

    /**
     * Holds the kit that createDefaultEditorKit builds, so the constructors below can set its size
     * index before documents are made from it.
     */
    private final FontEditorKit EDITOR_KIT = (FontEditorKit) getEditorKit();

    public FontHtmlPane() {
	this(HtmlPane.DEFAULT_FONT_SIZE_INDEX);
    }

    /**
     * The size index is reset to the default here because applyFont writes its BODY rule into the
     * current document.
     */
    public FontHtmlPane(Font font) {
	EDITOR_KIT.baseFontSizeIndex = HtmlPane.DEFAULT_FONT_SIZE_INDEX;
	applyFont(font);
    }

    public FontHtmlPane(int baseFontSizeIndex) {
	EDITOR_KIT.baseFontSizeIndex = baseFontSizeIndex;
    }

    public FontHtmlPane(URL url) throws IOException {
	this(url, HtmlPane.DEFAULT_FONT_SIZE_INDEX);
    }

    public FontHtmlPane(URL url, int baseFontSizeIndex) throws IOException {
	this(baseFontSizeIndex);
	setPage(url);
    }

    /**
     * The HTML is parsed while the superclass constructor runs, before this line sets the index,
     * so the index only shapes documents created later.
     */
    public FontHtmlPane(String html) {
	super("text/html", html);
	EDITOR_KIT.baseFontSizeIndex = HtmlPane.DEFAULT_FONT_SIZE_INDEX;
    }

    public FontHtmlPane(String html, Font font) {
	this(html);
	applyFont(font);
    }

    public FontHtmlPane(URL url, Font font) throws IOException {
	this(url);
	applyFont(font);
    }

    public void addCssRuleToDoc(String rule) {
	StyleSheet sheet = ((HTMLDocument) getDocument()).getStyleSheet();
	sheet.addRule(rule);
    }

    /**
     * The result is a declaration without a selector, meant to sit inside a rule or style
     * attribute.
     */
    public static String buildCssForColor(Color color) {
	return new StringBuilder(" COLOR: #").append(SwingUtils.toHex(color)).append("; ").toString();
    }

    public static String buildCssForFont(Font font) {
	StringBuilder sb = new StringBuilder(48);
	sb.append(new StringBuilder("FONT-FAMILY: ").append(font.getName()).append("; ").toString());
	sb.append(new StringBuilder("FONT-SIZE: ").append(font.getSize()).append("pt; ").toString());
	if (font.isBold())
	    sb.append("FONT-WEIGHT: bold; ");
	if (font.isItalic())
	    sb.append("FONT-STYLE: italic; ");
	return sb.toString();
    }

    /**
     * For "BODY" and a bold 12pt Dialog font this gives "BODY {FONT-FAMILY: Dialog; FONT-SIZE:
     * 12pt; FONT-WEIGHT: bold; }".
     */
    public static String buildCssRuleForFont(String elementName, Font font) {
	StringBuilder sb = new StringBuilder(48);
	sb.append(elementName + " {FONT-FAMILY: " + font.getName() + "; ");
	sb.append(new StringBuilder("FONT-SIZE: ").append(font.getSize()).append("pt; ").toString());
	if (font.isBold())
	    sb.append("FONT-WEIGHT: bold; ");
	if (font.isItalic())
	    sb.append("FONT-STYLE: italic; ");
	sb.append("}");
	return sb.toString();
    }

    /**
     * Every HTML request gets the same kit instance, so all documents share its view factory and
     * size index.
     */
    public EditorKit getEditorKitForContentType(String type) {
	if (!type.equals("text/html"))
	    throw new IllegalArgumentException(
		    new StringBuilder("This class is customized to HTML content.\n").append("Invalid Content Type: ")
			    .append(type).toString());
	return EDITOR_KIT;
    }

    /**
     * A fresh document replaces the current one, so CSS rules added to the old document with
     * addCssRuleToDoc or applyFont are not carried over.
     */
    public void loadHtml(String htmlContent, URL baseUrl) {
	HTMLDocument doc = (HTMLDocument) getEditorKit().createDefaultDocument();
	setDocument(doc);
	// The base is set before the text is parsed so relative image and link URLs resolve against
	// baseUrl.
	doc.setBase(baseUrl);
	setText(htmlContent);
    }

    protected EditorKit createDefaultEditorKit() {
	return new FontEditorKit(HtmlPane.DEFAULT_FONT_SIZE_INDEX);
    }

    /**
     * With a null font only the display property is set, and nothing is added to the style sheet.
     */
    private void applyFont(Font font) {
	if (font != null) {
	    setFont(font);
	    addCssRuleToDoc(buildCssRuleForFont("BODY", font));
	}
	// Makes the pane's own font and foreground apply to text the style sheet does not style.
	putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
    }
}
