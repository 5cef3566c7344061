package jpdf.printer.swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.io.StringReader;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import jpdf.manage.PrintManager;
import jpdf.printer.text.html.PrintHtmlEditorKit;

import priritec.gui.component.html.FontHtmlPane;

/**
 * A JLabel for painting to both screen and printed pages. HTML text is
 * rendered with a {@link PrintHtmlEditorKit}.
 */
public class PrintLabel extends JLabel implements DoNotPrintConfigure {

    private PrintHtmlEditorKit printHtmlEditorKit = null;
    private RootView rootView = null;

    public PrintLabel() {
        super();
        // Every constructor sets the same 10 point plain font after the JLabel constructor has
        // run.
        setFont(new Font("SansSerif", Font.PLAIN, 10));
    }

    public PrintLabel(String text) {
        super(text);
        setFont(new Font("SansSerif", Font.PLAIN, 10));
    }

    public PrintLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
        setFont(new Font("SansSerif", Font.PLAIN, 10));
    }

    public PrintLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
        setFont(new Font("SansSerif", Font.PLAIN, 10));
    }

    public PrintLabel(Icon icon, int horizontalAlignment) {
        super(icon, horizontalAlignment);
        setFont(new Font("SansSerif", Font.PLAIN, 10));
    }

    /**
     * Defined so that we can set the available page width to correct
     * value when printing and update the HTML text.
     */
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);

        // Keeps the HTML wrapping width matched to the new bounds each time the label is resized.
        updateHtmlViewSize(width, height);
    }

    /**
     * Attaches the {@link PrintLabelUI}.
     */
    public void updateUI()
	{
		setUI( PrintLabelUI.instance );
    }

    /**
     * Update the View width to correct value so that HTML text word wraps
     * is possible.
     *
     * @param width
     * @param height the height passed to the root view
     */
    protected void updateHtmlViewSize(int width, int height) {
        Icon icon = null;
        int availTextWidth = 0;
        // Zero or negative widths, and labels without an HTML view, are left alone.
        if (width > 0 && this.getClientProperty("html") != null) {
            if ( (icon = this.getIcon()) != null) {
                 if (this.getHorizontalTextPosition() != JLabel.CENTER) {
                     // Example: a width of 200, an icon 16 wide and a gap of 4 leave 180 for the
                     // text.
                     availTextWidth = width - (icon.getIconWidth() + this.getIconTextGap());
                 } else {
                     availTextWidth = width;
                 }
            } else {
                availTextWidth = width;
            }

            PrintHtmlEditorKit ek = getHtmlEditorKit();
            // Only changes in width update the available page width. The root view is always
            // sized, so that a newly built root view gets the current size.
            if (availTextWidth != ek.getAvailablePageWidth()) {
                ek.setAvailablePageWidth(availTextWidth);
            }

            if (rootView != null) {
                rootView.setSize(availTextWidth, height);
            }
        }
    }

    /**
     * Rebuilds the HTML view from the current text and stores it as the
     * "html" client property. Does nothing if HTML text cannot be read.
     */
    final void refreshHtmlView() {

        String text = getText();
        View htmlView = null;
        View v = (View)this.getClientProperty("html");

        // Text that is not HTML stores null and so clears the view. HTML whose view cannot be
        // built leaves the old view in place.
        if (!BasicHTML.isHTMLString(text) ||
            (htmlView = createHtmlView()) != null) {

            // The children of the old view are detached before it is replaced.
            if (v != null) { // remove old parents
                int numChildren = v.getViewCount();
                for (int i = 0; i < numChildren; i++) {
                    v.getView(i).setParent(null);
                }
            }
            this.putClientProperty("html", htmlView);
            // The new view is sized to the current bounds, because setBounds may not be called
            // again.
            updateHtmlViewSize(getWidth(),getHeight());
        }
    }

    /*
     * Creates the HTML view with the PrintHtmlEditorKit, styled from the
     * label's font, foreground, alignment and insets.
     */
    private View createHtmlView() {
        PrintHtmlEditorKit kit = getHtmlEditorKit();
        ViewFactory factory = kit.getViewFactory();

        HTMLDocument doc = (HTMLDocument)kit.createDefaultDocument();
        // Unknown tags are dropped from the document instead of being kept.
        doc.setPreservesUnknownTags(false);

        StyleSheet styleSheet = doc.getStyleSheet();

        JLabel ljc = this;
        StringBuilder tempSb = new StringBuilder();
        // A BODY rule carries the label's font, color, alignment and insets into the HTML
        // rendering.
        tempSb.append("BODY {");
        Font font = ljc.getFont();
        Color color = ljc.getForeground();
        Insets insets = ljc.getInsets();
        int horizontalAlignment = ljc.getHorizontalAlignment();
        if (font != null) {
            tempSb.append(FontHtmlPane.buildCssForFont(font));
        }
        if (color != null) {
            tempSb.append(FontHtmlPane.buildCssForColor(color));
        }
        // The horizontal alignment is not equal to the horizontal text position!
        if (horizontalAlignment == JLabel.RIGHT) {
            // LEFT adds no rule and so uses the default alignment.
            tempSb.append("TEXT-ALIGN: right; ");
        } else if (horizontalAlignment == JLabel.CENTER) {
            tempSb.append("TEXT-ALIGN: center; ");
        }
        // The left and right insets together are applied as right padding.
        tempSb.append("PADDING-RIGHT: ").append(insets.left + insets.right).append("px; ");
        tempSb.append("}");
        styleSheet.addRule(tempSb.toString());

        StringReader buffer = new StringReader(getText());
        View returnView = null;

        try {
            kit.read(buffer, doc, 0);
            returnView = factory.create(doc.getDefaultRootElement());
        } catch (Exception ex) {
            // The error is passed to PrintManager, and a null return leaves the current view
            // unchanged.
            handleException(ex);
            return null;
        }

        // Kept in a field so that updateHtmlViewSize can resize it later.
        rootView = new RootView(this, factory, returnView);
        return rootView;
    }

    private static void handleException(Exception ex) {
        PrintManager.handleException(ex);
    }

    /**
     * Lazily creates the editor kit.
     */
    private PrintHtmlEditorKit getHtmlEditorKit() {
        if (printHtmlEditorKit == null) {
            printHtmlEditorKit = new PrintHtmlEditorKit(true, false, false);
        }
        return printHtmlEditorKit;
    }
}
