/*
 * Shows read-only HTML from a file, URL or string with a base font size index kept between 1 and 7
 * across every load. Each load method first puts a document in place and then sets that document's
 * style sheet base size, and the size step methods rebuild the current content so the new size
 * shows. Any kit that is not an HTML kit is replaced by createEditorKit's result. An optional
 * observer is told of each change to the pane's "page" property.
 */
package priritec.gui.component.html;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.text.EditorKit;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import priritec.gui.constants.Borders;
import priritec.gui.laf.LookAndFeelDelegate;

public class HtmlPane extends JEditorPane {
    /**
     * Notified each time the "page" property of the pane changes, with the newly set page.
     */
    public interface PageLoadObserver {
	void loadedHtmlPage(URL url);
    }

    /**
     * Registered only when an observer is given, so LOAD_OBSERVER is never null when this listener
     * runs.
     */
    final class PageLoadListener implements PropertyChangeListener {
	private HtmlPane pane = HtmlPane.this;

	private PageLoadListener() {
	}

	public final void propertyChange(PropertyChangeEvent event) {
	    if (event.getPropertyName() == "page")
		pane.LOAD_OBSERVER.loadedHtmlPage((URL) event.getNewValue());
	}
    }

    /**
     * The range follows the HTML font size indices accepted by StyleSheet.setBaseFontSize(int).
     */
    public static final int DEFAULT_FONT_SIZE_INDEX = 4;
    public static final int MIN_FONT_SIZE_INDEX = 1;
    public static final int MAX_FONT_SIZE_INDEX = 7;

    private final PageLoadObserver LOAD_OBSERVER;
    private int fontSizeIndex = DEFAULT_FONT_SIZE_INDEX;

    public HtmlPane() {
	this(false, null, DEFAULT_FONT_SIZE_INDEX);
    }

    public HtmlPane(boolean enabled) {
	this(enabled, null, DEFAULT_FONT_SIZE_INDEX);
    }

    public HtmlPane(boolean enabled, PageLoadObserver pageLoadObserver) {
	this(enabled, pageLoadObserver, DEFAULT_FONT_SIZE_INDEX);
    }

    /**
     * The index is clamped and stored before the kit is set, and it is applied only when content
     * is loaded.
     */
    public HtmlPane(boolean enabled, PageLoadObserver pageLoadObserver, int fontSizeIndex) {
	LOAD_OBSERVER = pageLoadObserver;
	setBaseFontSizeIndex(fontSizeIndex);
	setEditable(false);
	setEnabled(enabled);
	setOpaque(true);
	setEditorKit(createEditorKit());
	if (pageLoadObserver != null)
	    addPropertyChangeListener(new PageLoadListener());
    }

    public void addCssRule(String rule) {
	StyleSheet sheet = ((HTMLEditorKit) getEditorKit()).getStyleSheet();
	sheet.addRule(rule);
    }

    public void addCssRuleToDoc(String rule) {
	StyleSheet sheet = ((HTMLDocument) getDocument()).getStyleSheet();
	sheet.addRule(rule);
    }

    public JPanel createContainingDisplayPanel() {
	JPanel displayPanel = new JPanel(new BorderLayout());
	displayPanel.setBorder(Borders.etchedBorder);
	displayPanel.add(new JScrollPane(this), BorderLayout.CENTER);
	return displayPanel;
    }

    /**
     * Returns whether a further decrease is still possible: at 2 it drops to 1, reloads and
     * returns false, and at 1 it changes nothing and returns false.
     */
    public boolean decrementBaseFontSizeIndex() throws IOException {
	if (fontSizeIndex > MIN_FONT_SIZE_INDEX) {
	    --fontSizeIndex;
	    refreshContents();
	}
	return (fontSizeIndex > MIN_FONT_SIZE_INDEX) ? true : false;
    }

    public int getBaseFontSizeIndex() {
	return fontSizeIndex;
    }

    /**
     * The path must not be empty, because charAt(0) throws on an empty string.
     */
    public void loadFile(String filePath) throws IOException {
	if (filePath.charAt(0) == '/')
	    setPage(new URL("file://" + filePath));
	else
	    setPage(new URL("file:///" + filePath));
	HTMLDocument doc = (HTMLDocument) getDocument();
	// The size is applied after setPage because setPage puts a new document in place.
	doc.getStyleSheet().setBaseFontSize(fontSizeIndex);
    }

    /**
     * A new document is used so the size is set on its style sheet before the text is parsed.
     */
    public void loadHtml(String htmlContent) {
	HTMLDocument doc = (HTMLDocument) getEditorKit().createDefaultDocument();
	setDocument(doc);
	doc.getStyleSheet().setBaseFontSize(fontSizeIndex);
	setText(htmlContent);
    }

    public void loadHtml(String htmlContent, URL baseUrl) {
	HTMLDocument doc = (HTMLDocument) getEditorKit().createDefaultDocument();
	setDocument(doc);
	doc.setBase(baseUrl);
	doc.getStyleSheet().setBaseFontSize(fontSizeIndex);
	setText(htmlContent);
    }

    public void loadUrl(URL url) throws IOException {
	setPage(url);
	HTMLDocument doc = (HTMLDocument) getDocument();
	doc.getStyleSheet().setBaseFontSize(fontSizeIndex);
    }

    public boolean incrementBaseFontSizeIndex() throws IOException {
	if (fontSizeIndex < MAX_FONT_SIZE_INDEX) {
	    ++fontSizeIndex;
	    refreshContents();
	}
	return (fontSizeIndex < MAX_FONT_SIZE_INDEX) ? true : false;
    }

    /**
     * Replacing the document with an empty one clears the current page, so setPage with the same
     * URL loads it again instead of only scrolling to it.
     */
    public void refreshContents() throws IOException {
	URL currentPage = getPage();
	if (currentPage != null) {
	    loadHtml("");
	    loadUrl(currentPage);
	} else {
	    // Without a page, the current document is written out as HTML and parsed into a new
	    // document at the current size, keeping its base URL.
	    loadHtml(getText(), ((HTMLDocument) getDocument()).getBase());
	}
    }

    public void setBackground(Color bg) {
	LookAndFeelDelegate.getInstance().configureEditorPane(this, bg);
	super.setBackground(bg);
    }

    /**
     * Clamps instead of rejecting: 0 or -3 gives 1 and 9 gives 7, and the shown content only
     * changes after a reload.
     */
    public void setBaseFontSizeIndex(int index) {
	if (index <= 0)
	    fontSizeIndex = MIN_FONT_SIZE_INDEX;
	else if (index > MAX_FONT_SIZE_INDEX)
	    fontSizeIndex = MAX_FONT_SIZE_INDEX;
	else
	    fontSizeIndex = index;
    }

    /**
     * A null or non-HTML kit is swapped for createEditorKit's result, so getDocument can be cast
     * to HTMLDocument.
     */
    public void setEditorKit(EditorKit kit) {
	super.setEditorKit(kit instanceof HTMLEditorKit ? kit : createEditorKit());
    }

    public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
	if (orientation == SwingConstants.VERTICAL) {
	    HTMLDocument doc = (HTMLDocument) getDocument();
	    StyleSheet sheet = doc.getStyleSheet();
	    // One vertical scroll step is the point size for the current index plus 4 pixels, so a
	    // 14pt size gives 18 pixels.
	    return (int) sheet.getPointSize(fontSizeIndex) + 4;
	} else
	    return super.getScrollableUnitIncrement(visible, orientation, direction);
    }

    /**
     * Subclasses can override this to supply another HTML kit, which the constructor and
     * setEditorKit then use.
     */
    protected HTMLEditorKit createEditorKit() {
	return new HTMLEditorKit();
    }
}
