/*
 * Configures a report section that prints styled text, taken from a StyledDocument, a String or
 * the contents of a file, and builds the Swing panes that render it. Constructors record the
 * source: text-based ones pass the text to the superclass and leave styledDocument null, while
 * document-based ones pass a null text and keep the document. When the section is laid out,
 * buildSectionComponents turns the stored settings into one ReportTextPane, or one per line in
 * multiple-line mode, each carrying the section's bottom margin as its print gap.
 */
package jpdf.report.text;

import java.io.File;
import java.io.IOException;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

import jpdf.ability.PrintGapGettable;
import jpdf.report.decoration.ReportDecorationBuilder;

import priritec.gui.laf.SwingUtils;

/**
 * Encapsulates the printing of multi-line styled text found in a
 * {@link StyledDocument} instance or in a text file.
 */

public class StyledTextSectionOptions extends AbstractTextSectionOptions {
    
    /**
     * Styled document describing combination of text
     * and attributes set.
     */
    private final StyledDocument styledDocument;
    
    /**
     * A simple JTextPane subclass that is {@link PrintGapGettable}.
     * This allows us to readily move from section to section when
     * we print using {@link MultiPageReport}.
     */
    public static class ReportTextPane extends JTextPane implements PrintGapGettable {
        /**
         * Copied from the options at construction, so changing the bottom margin afterwards does
         * not affect panes already built.
         */
        private final int PRINT_GAP_BELOW;

        public ReportTextPane( StyledTextSectionOptions instance ) {
            final StyledDocument doc = instance.styledDocument;
            
            PRINT_GAP_BELOW = instance.getTextBottomMargin();
            
            // The first stored text wins when it is non-null; the document constructors pass a
            // null text so that this branch falls through to the styled document.
            if ( instance.texts[0] != null ) {
                setText( instance.texts[0] );
            } else {
                setStyledDocument(doc);
            }

            // Display settings from the options are applied only after the content has been
            // installed.
            instance.configureDisplayComponent(this);
        }

        /**
         * Multiple-line mode: each pane shows one element of texts as plain text, and the styled
         * document is never consulted.
         */
        public ReportTextPane( StyledTextSectionOptions instance, int index ) {
            PRINT_GAP_BELOW = instance.getTextBottomMargin();
            
            setText( instance.texts[index] );

            instance.configureDisplayComponent(this);
        }

        public int getPrintGapBelow() {
            return PRINT_GAP_BELOW;
        }
    }
    
    /**
     * The whole file is read into a single String and handed to the text constructor, so the
     * section prints it without styles; an IOException from the read propagates to the caller.
     */
    public StyledTextSectionOptions( PrintRequestAttributeSet attributes, String imageID, File imageFile )
                           throws IOException {
        this( attributes, imageID, SwingUtils.readFile(imageFile.getPath()) );
    }
    
    public StyledTextSectionOptions( PrintRequestAttributeSet attributes, String imageID, String text ) {
        super(attributes, imageID, text);
        this.styledDocument = null;
    }
    
    /**
     * The cast picks the String overload of the superclass constructor, leaving no text so that
     * ReportTextPane installs the document instead.
     */
    public StyledTextSectionOptions( PrintRequestAttributeSet attributes, String imageID, StyledDocument doc ) {
        super(attributes, imageID, (String) null);
        this.styledDocument = doc;
    }

    public StyledTextSectionOptions( PrintRequestAttributeSet attributes,
                                     ReportDecorationBuilder   topInfo,
                                     ReportDecorationBuilder   bottomInfo,
                                     File imageFile )
                           throws IOException {
        this( attributes, topInfo, bottomInfo, SwingUtils.readFile(imageFile.getPath()) );
    }
    
    public StyledTextSectionOptions( PrintRequestAttributeSet attributes,
                                     ReportDecorationBuilder   topInfo,
                                     ReportDecorationBuilder   bottomInfo,
                                     String text ) {
        super(attributes, topInfo, bottomInfo, text);
        this.styledDocument = null;
    }
    
    public StyledTextSectionOptions( PrintRequestAttributeSet attributes,
                                     ReportDecorationBuilder   topInfo,
                                     ReportDecorationBuilder   bottomInfo,
                                     StyledDocument doc ) {
        super(attributes, topInfo, bottomInfo, null);
        this.styledDocument = doc;
    }

    /**
     * Private so that multiple-line mode, flagged by the literal true, is reached only through
     * buildMultiTextInstance.
     */
    private StyledTextSectionOptions( PrintRequestAttributeSet attributes,
                                      ReportDecorationBuilder   topInfo,
                                      ReportDecorationBuilder   bottomInfo,
                                      String[] multipleLines ) {
        super(attributes, topInfo, bottomInfo, multipleLines, true);
        this.styledDocument = null;
    }

    public static StyledTextSectionOptions buildMultiTextInstance( PrintRequestAttributeSet attributes,
                                                                   ReportDecorationBuilder   topInfo,
                                                                   ReportDecorationBuilder   bottomInfo,
                                                                   String[] multipleLines ) {
        return new StyledTextSectionOptions( attributes, topInfo, bottomInfo, multipleLines );
    }
    
    @Override
    protected JComponent[] buildSectionComponents() {
        if ( !isMultiText() ) {
            // Single mode: one pane carries the whole text or document.
            return new ReportTextPane[] { new ReportTextPane(this) };
        } else {
            final ReportTextPane[] textPanels = new ReportTextPane[texts.length];
            
            // One pane per stored line, in array order.
            for ( int t=0; t < texts.length; t++ ) {
                textPanels[ t ] = new ReportTextPane(this,t);
            }
            
            return textPanels;
        }
    }

    protected ReportTextPane buildSectionTextPane() {
        return new ReportTextPane(this);
    }
}
