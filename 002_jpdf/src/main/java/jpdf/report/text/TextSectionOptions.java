/*
 * Configures a report section of plain text, from a String, a file or an array of lines, and
 * builds JTextArea components to print it. The only setting kept here is the wrap mode; the text,
 * margins and display settings are handled by the superclass. buildSectionComponents creates one
 * ReportTextArea for the single text, or one per line in multiple-line mode. Each area reads the
 * wrap mode and bottom margin while it is being built, so setToWrapText has to be called before
 * the components are built to take effect.
 */
package jpdf.report.text;

import java.io.File;
import java.io.IOException;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JTextArea;

import jpdf.ability.PrintGapGettable;
import jpdf.report.decoration.ReportDecorationBuilder;

import priritec.gui.laf.SwingUtils;

/**
 * Encapsulates the printing of plain multi-line text found in a
 * file on disk, a java.lang.String or in an array of java.lang.String
 * instances, one for each line of plain text.
 */

public class TextSectionOptions extends AbstractTextSectionOptions {
    
    /**
     * Wrap mode. True if long lines are wrapped.  False if they are clipped.
     */
    private boolean wrapText = true;
    
    /**
     * A simple JTextArea subclass that is {@link PrintGapGettable}.
     * This allows us to readily move from section to section when
     * we print using {@link MultiPageReport}.
     */
    public static class ReportTextArea extends JTextArea implements PrintGapGettable {
        /**
         * Set once from the bottom margin when the area is built and returned unchanged by
         * getPrintGapBelow.
         */
        private final int PRINT_GAP_BELOW;
        
        public ReportTextArea( TextSectionOptions instance, int lineNumber ) {
            super(instance.texts[lineNumber]);

            PRINT_GAP_BELOW = instance.getTextBottomMargin();

            instance.configureDisplayComponent(this);

            // Wrapping breaks lines at word boundaries; otherwise no wrapping is set, and the area
            // is tagged with the JPDF_NoFitWidthScale client property instead.
            if ( instance.isToWrapText() ) {
                setLineWrap( true );
                setWrapStyleWord( true );
            } else {
                putClientProperty( "JPDF_NoFitWidthScale", Boolean.TRUE );
            }            
        }

        public int getPrintGapBelow() {
            return PRINT_GAP_BELOW;
        }
    }
    
    /**
     * The file is read whole into one String; an IOException from the read is passed on to the
     * caller.
     */
    public TextSectionOptions( PrintRequestAttributeSet attributes, String imageID, File imageFile )
                           throws IOException {
        this( attributes, imageID, SwingUtils.readFile(imageFile.getPath()) );
    }
    
    public TextSectionOptions( PrintRequestAttributeSet attributes, String imageID, String text ) {
        super(attributes, imageID, text);
    }

    public TextSectionOptions( PrintRequestAttributeSet attributes,
                               ReportDecorationBuilder   topInfo,
                               ReportDecorationBuilder   bottomInfo,
                               File imageFile )
                           throws IOException {
        this( attributes, topInfo, bottomInfo, SwingUtils.readFile(imageFile.getPath()) );
    }
    
    public TextSectionOptions( PrintRequestAttributeSet attributes,
                               ReportDecorationBuilder   topInfo,
                               ReportDecorationBuilder   bottomInfo,
                               String text ) {
        super(attributes, topInfo, bottomInfo, text);
        
    }
    
    /**
     * Private; multiple-line mode is entered only through buildMultiTextInstance.
     */
    private TextSectionOptions( PrintRequestAttributeSet attributes,
                                ReportDecorationBuilder   topInfo,
                                ReportDecorationBuilder   bottomInfo,
                                String[] multipleLines ) {
        super(attributes, topInfo, bottomInfo, multipleLines, true);
    }

    public static TextSectionOptions buildMultiTextInstance( PrintRequestAttributeSet attributes,
                                                             ReportDecorationBuilder   topInfo,
                                                             ReportDecorationBuilder   bottomInfo,
                                                             String[] multipleLines ) {
        return new TextSectionOptions( attributes, topInfo, bottomInfo, multipleLines );
    }
    
    public boolean isToWrapText() {
        return wrapText;
    }

    /**
     * Only affects areas built after the call, since each ReportTextArea reads the mode in its
     * constructor.
     */
    public void setToWrapText( boolean wrapText ) {
        this.wrapText = wrapText;
    }

    @Override
    protected JComponent[] buildSectionComponents() {
        if ( !isMultiText() ) {
            // Single mode stores its text at index 0.
            return new ReportTextArea[] { new ReportTextArea(this,0) };
        } else {
            final ReportTextArea[] textPanels = new ReportTextArea[texts.length];
            
            for ( int t=0; t < texts.length; t++ ) {
                textPanels[ t ] = new ReportTextArea(this,t);
            }
            
            return textPanels;
        }
    }

    /**
     * Always builds the single-mode area from index 0, even when the instance is in multiple-line
     * mode.
     */
    protected ReportTextArea buildSectionTextArea() {
        return new ReportTextArea(this,0);
    }
}
