package jpdf.report.text;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.text.TabExpander;

import jpdf.ability.PrintGapGettable;
import jpdf.report.decoration.ReportDecorationBuilder;

import priritec.gui.laf.SwingUtils;
import priritec.system.image.StringUtility;

/**
 * Instances of subclasses of {@link AbstractTextSectionOptions} are 
 * used to set up the printing of one of more lines of text in a 
 * {@link SinglePageReport SinglePageReport} or {@link MultiPageReport MultiPageReport}.
 */

public class PlainTextSectionOptions extends AbstractTextSectionOptions {
    
    /**
     * Minimum interval between <CODE>TAB</CODE> stops.
     */
    public static final int MINIMUM_TAB_STOP_INTERVAL = 8;
    /**
     * Null until one of the setTabStops methods is called, and each call replaces the previous
     * expander. Panels read it when they are built, so a later change reaches only panels built
     * afterwards.
     */
    private TabExpander tabExpander = null;
    /**
     * Wrap mode. True if long lines are wrapped.  False if they are clipped.
     */
    private boolean wrapText = true;
    /**
     * Negative values cause the vertical step from line to line to be derived from the font.
     */
    private int lineHeight = -1;
    /**
     * Added to a line's bottom y when deciding whether the line still fits on the page. It may be
     * negative; the default is zero.
     */
    private int pageBottomAdjustment = 0;
    /**
     * Alignment code: 0 left, 1 center, 2 right, 3 justify.
     */
    private int textAlignment = 0;
    
    /**
     * Build a new instance of PlainTextSectionOptions for plain text found in a 
     * file on disk.
     * 
     * @param attributes a live reference to the printer attribute instance
     * for the print job.
     * 
     * @param name the name assigned to this instance.
     * 
     * @param textFile Plain text file to load.
     */
    public PlainTextSectionOptions( PrintRequestAttributeSet attributes, String name, File textFile )
                           throws IOException {
        // FileReader decodes the file with the platform default charset. The lines read are passed
        // to the superclass as the text array.
        super(attributes, name, SwingUtils.readLines(new FileReader(textFile)) );
    }
    
    /**
     * Build a new instance of PlainTextSectionOptions for plain text found in a 
     * java.lang.String.
     * 
     * @param attributes a live reference to the printer attribute instance
     * for the print job.
     * 
     * @param name the name assigned to this instance.
     * 
     * @param text String containing the plain text.
     */
    public PlainTextSectionOptions( PrintRequestAttributeSet attributes, String name, String text ) {
        // The string is split into lines here, so every constructor hands the superclass an array
        // of lines.
        super(attributes, name, StringUtility.splitLines(text));
    }
    
    /**
     * Build a new instance of PlainTextSectionOptions for an array of strings each
     * of which contains a single line of plain text.
     * 
     * @param attributes a live reference to the printer attribute instance
     * for the print job.
     * 
     * @param name the name assigned to this instance.
     * 
     * @param lines Array of strings containing-one line of plain text
     * per string.
     */
    public PlainTextSectionOptions( PrintRequestAttributeSet attributes, String name,
                       String[] lines ) {
        super(attributes, name, lines);
    }

    /**
     * Builds a new instance of {@link PlainTextSectionOptions} for 
     * plain text found in a file on disk.
     * 
     * @param attributes A live reference to printing attributes for 
     *                   developer use.
     * 
     * @param topInfo {@link ReportDecorationBuilder} to apply to the
     *                section. 
     * 
     * @param bottomInfo {@link ReportDecorationBuilder} to apply to the
     *                   section.
     *
     * @param textFile Plain text file to load.
     */
    public PlainTextSectionOptions( PrintRequestAttributeSet attributes,
                                    ReportDecorationBuilder   topInfo,
                                    ReportDecorationBuilder   bottomInfo,
                                    File textFile )
                           throws IOException {
        // File and string sources always use single-text mode (false). Only buildMultiTextInstance
        // turns on multiple-line mode.
        this( attributes,
              topInfo,
              bottomInfo,
              SwingUtils.readLines(new FileReader(textFile)),
              false );
    }
    
    /**
     * Builds a new instance of {@link PlainTextSectionOptions} for 
     * plain text found in a java.lang.String.
     * 
     * @param attributes A live reference to printing attributes for 
     *                   developer use.
     * 
     * @param topInfo {@link ReportDecorationBuilder} to apply to the
     *                section. 
     * 
     * @param bottomInfo {@link ReportDecorationBuilder} to apply to the
     *                   section.
     *
     * @param text String containing the plain text.
     */
    public PlainTextSectionOptions( PrintRequestAttributeSet attributes,
                                    ReportDecorationBuilder   topInfo,
                                    ReportDecorationBuilder   bottomInfo,
                                    String text ) {
        this( attributes,
              topInfo,
              bottomInfo,
              StringUtility.splitLines(text),
              false );
    }
    
    /**
     * Builds a new instance of {@link PlainTextSectionOptions} for 
     * an array of strings each of which contains a single line of text.
     * 
     * @param attributes A live reference to printing attributes for 
     *                   developer use.
     * 
     * @param topInfo {@link ReportDecorationBuilder} to apply to the
     *                section. 
     * 
     * @param bottomInfo {@link ReportDecorationBuilder} to apply to the
     *                   section.
     *
     * @param lines Array of strings containing-one line of plain text
     * per string.
     */
    public PlainTextSectionOptions( PrintRequestAttributeSet attributes,
                                    ReportDecorationBuilder   topInfo,
                                    ReportDecorationBuilder   bottomInfo,
                                    String[] lines ) {
        // An array passed here still gives single-text mode, with all lines in one panel. Use
        // buildMultiTextInstance for one panel per line.
        this( attributes, topInfo, bottomInfo, lines, false );
    }

    /**
     * Builds an instance of {@link PlainTextSectionOptions} that can handle multiple
     * text lines in a single section.  The lines are drawn with a spacing that can
     * be set by {@link #setLineHeight(int)} or which is derived from the active font.
     * 
     * @param attributes      A live reference to printing attributes for 
     *                        developer use.
     * 
     * @param topInfo         {@link ReportDecorationBuilder} to apply to the page
     *                        top.
     * 
     * @param bottomInfo      {@link ReportDecorationBuilder} to apply to the page
     *                        bottom.
     *
     * @param multipleLines   Strings containing the text lines.
     * 
     * @return Instance of {@link PlainTextSectionOptions} for the specified text.
     */
    public static PlainTextSectionOptions buildMultiTextInstance( PrintRequestAttributeSet attributes,
                                              ReportDecorationBuilder   topInfo,
                                              ReportDecorationBuilder   bottomInfo,
                                              String[] multipleLines ) {
        // Multiple-line mode: buildSectionComponents makes one panel per array element instead of
        // one panel for all of them.
        return new PlainTextSectionOptions( attributes, topInfo, bottomInfo, multipleLines, true );
    }
    
    /**
     * @param attributes      A live reference to printing attributes for 
     *                        developer use.
     * 
     * @param topInfo         {@link ReportDecorationBuilder} to apply to the
     *                        section. 
     * 
     * @param bottomInfo      {@link ReportDecorationBuilder} to apply to the
     *                        section.
     * 
     * @param lines           In multiple-line mode, each element of this
     *                        array will be returned as a single line from
     *                        the {@link PlainTextPanel} built for 
     *                        this instance.
     * 
     * @param multipleLines   True if we build an instance in multiple-line
     *                        mode.
     */
    private PlainTextSectionOptions( PrintRequestAttributeSet attributes,
                                     ReportDecorationBuilder   topInfo,
                                     ReportDecorationBuilder   bottomInfo,
                                     String[] lines,
                                     boolean  multipleLines ) {
        super(attributes, topInfo, bottomInfo, lines, multipleLines);
    }

    /**
     * Adds <CODE>lines</CODE> to the line height currently set in this
     * instance.
     * 
     * @return The new line height.
     */
    public int addToLineHeight( int lines ) {
        // When no height has been set, this starts from the font-derived height and then fixes it.
        // For example, a font height of 15 plus 3 stores 18, and later font changes no longer
        // alter the spacing. A result of 4 or less throws from setLineHeight and leaves the height
        // unchanged.
        int newHeight = getLineHeight()+lines;
        setLineHeight(newHeight);
        return newHeight;
    }

    /**
     * Get the line height for this plain text section in pixels.
     * 
     * @return If no line height has been set, the height of
     *         the current font is returned.
     */
    public int getLineHeight() {
        // Negative means unset. The font height is measured on each call, so until a height is set
        // the spacing follows font changes.
        if ( lineHeight < 0 ) {
            return Toolkit.getDefaultToolkit().getFontMetrics(getSectionFont()).getHeight();
        } else {
            return lineHeight;
        }
    }

    /**
     * Returns the page bottom adjustment for lines drawn in the
     * section being configured by this instance.
     * 
     * @return Amount, in pixels, to add to the <CODE>y</CODE> coordinate to arrive
     *         at the <CODE>y</CODE> coordinate of the bottom of a line, or the baseline
     *         if you prefer.  The adjustment may be negative; the default is zero.
     */
    public int getPageBottomAdjustment() {
        return pageBottomAdjustment;
    }

    /**
     * This stays 0 (left) unless setTextAlignment succeeded while wrapping was on.
     */
    public int getTextAlignment() {
        return textAlignment;
    }

    /**
     * Is text that is too long to be rendered on one line to be wrapped?
     * 
     * @return If lines of text are wrapped if they are too long for the page.
     */
    public boolean isToWrapText() {
        return wrapText;
    }

    /**
     * Vertically space successive lines by <CODE>lineHeight</CODE> pixels.
     * 
     * @param lineHeight Spacing between lines, in pixels.
     *                   Must be greater than 4.
     */
    public void setLineHeight( int lineHeight ) {
        // Values of 4 or less are rejected, including zero and negatives. So -1 (font-derived) can
        // only be the initial state and cannot be restored once a height is set.
        if ( lineHeight <= 4 ) {
            throw new IllegalArgumentException("The Line Height must be greater than 4.");
        }
        
        this.lineHeight = lineHeight;
    }

    /**
     * When carving up a plain text section of one or more lines, the
     * <CODE>pageBottomAdjustment</CODE> is added to the <CODE>y</CODE> coordinate
     * of the bottom of the line being checked.  We then ask
     * if the resulting value would extend the line describing "y" being on
     * page <CODE>p</CODE> beyond that page.  If so, the work for the current
     * page being printed is finished.  This is useful because the line height 
     * typically given for a font includes white space above the baseline and below 
     * really tall characters.  It is a good idea to let a little of that "shrink away" 
     * at the page bottom so that text that effectively fits on a page will be
     * found to actually fit that page for purposes of printing.  To do this,
     * a negative value should be provided for <CODE>pageBottomAdjustment</CODE>.
     * 
     * @param pageBottomAdjustment Amount, in pixels, to add to the <CODE>y</CODE> coordinate
     *                             to arrive at the <CODE>y</CODE> coordinate of the bottom 
     *                             of a line, or the baseline if you prefer.  The default
     *                             is zero.
     */
    public void setPageBottomAdjustment( int pageBottomAdjustment ) {
        this.pageBottomAdjustment = pageBottomAdjustment;
    }

    /**
     * Use tab stops spaced <CODE>tabInterval</CODE> screen space units to the
     * right.
     * 
     * @param tabInterval Space between tab stops.
     * 
     * @exception IllegalArgumentException if <CODE>tabInterval</CODE> is less
     *             than <CODE>MINIMUM_TAB_STOP_INTERVAL</CODE> built into this class.
     */
    public void setTabStops( int tabInterval ) {
        // The interval is checked in the TabIntervalExpander constructor. If it throws, the
        // previous expander is kept.
        tabExpander = new TabIntervalExpander(tabInterval);        
    }

    /**
     * Set the tab stop positions, in pixels from the left of the screen
     * for the tabStops in the array.
     * 
     * @param tabStops An array of established tabstop positions.  The x screen space
     *                 coordinate for one tab stop must be at leat 
     *                 <CODE>MINIMUM_TAB_STOP_INTERVAL</CODE> away from the next largest
     *                 tab stop.
     * 
     * @exception IllegalArgumentException if slots in <CODE>tabStops</CODE> 
     *             contain values that violate the rule about the interval between
     *             successive tab stops being at least <CODE>MINIMUM_TAB_STOP_INTERVAL</CODE>
     *             pixels.
     */
    public void setTabStops( int[] tabStops ) {
        // Stops must be strictly ascending with gaps of at least MINIMUM_TAB_STOP_INTERVAL; a
        // descending pair gives a negative gap and is rejected. If it throws, the previous
        // expander is kept.
        tabExpander = new TabStopArrayExpander(tabStops);        
    }

    /**
     * Set the text wrapping mode.
     * 
     * @param wrapText True if we word wrap lines that do 
     * not fit on one line of the page.
     * 
     * @exception IllegalArgumentException when <CODE>wrapText</CODE>
     *             is FALSE but the current text alignemnt is not left.
     */
    public void setToWrapText( boolean wrapText ) {
        // Wrapping and alignment constrain each other. Text can be unwrapped only while alignment
        // is left, and alignment can be set only while text is wrapped. To go from centered
        // wrapped text to unwrapped text, set alignment 0 first, then turn wrapping off.
        if ( !wrapText && ( getTextAlignment() != 0 ) ) {
            throw new IllegalArgumentException( "The text must be wrapped for the currently specified alignment: " +
                                                ( ( getTextAlignment() == 0 ) ? "Left" :
                                                  ( ( getTextAlignment() == 1 ) ? "Center" : 
                                                    ( ( getTextAlignment() == 2 ) ? "Right" : 
                                                      ( ( getTextAlignment() == 3 ) ? "Justify" : "???" ))) ) +
                                                ".  The alignment must be set to LEFT before Wrap Text can be set to FALSE." );
        }
        
        this.wrapText = wrapText;
    }

    public void setTextAlignment( int alignmentMode ) {
        validateAlignment(alignmentMode);
        
        // This applies to every code, including 0. Once wrapping is off, the alignment stays left
        // until wrapping is turned back on.
        if ( !isToWrapText() ) {
            throw new IllegalArgumentException("The Text Alignemnt cannot be set for unwrapped text.");
        }
        
        this.textAlignment = alignmentMode;
    }

    /**
     * Create the components appropriate to the settings stored in the current
     * instance of <CODE>PlainTextSectionOptions</CODE>.
     * 
     * @return One text panel per text in multiple-line mode, otherwise a
     *         single text panel.
     */
    @Override
    protected JComponent[] buildSectionComponents() {
        // Single-text mode builds one panel holding every line. Only the wrapped panel receives an
        // alignment, which matches the setters' rule that unwrapped sections keep alignment 0.
        if ( !isMultiText() ) {
            return new JPanel[] { ( ( isToWrapText() ) ? (JPanel)new ReportWrappedTextPanel(this) : (JPanel)new ReportTextPanel(this) ) };
        } else {
            // Multiple-line mode: one panel per entry of texts, all built from this instance's
            // font, line height and tab settings.
            final JPanel[] textPanels = new JPanel[texts.length];
            
            if ( isToWrapText() ) {
                for ( int t=0; t < texts.length; t++ ) {
                    textPanels[ t ] = new ReportWrappedTextPanel(this,t);
                }
            } else {
                for ( int t=0; t < texts.length; t++ ) {
                    textPanels[ t ] = new ReportTextPanel(this,t);
                }
            }
            
            return textPanels;
        }
    }

    protected JPanel buildSectionTextPanel() {
        // Builds the single-text panel, using the same choice as the first branch of
        // buildSectionComponents, whatever the mode.
        return ( ( isToWrapText() ) ? new ReportWrappedTextPanel(this) : new ReportTextPanel(this) );
    }

    /**
     * Tab expander with fixed stop positions in pixels.
     */
    final static class TabStopArrayExpander implements TabExpander {
        private final int[] tabStops;
        
        private TabStopArrayExpander( int[] tabStops ) {
            // Only consecutive pairs are compared. An empty or one-element array passes, and a
            // null array fails on length.
            for ( int t=1; t < tabStops.length; t++ ) {
                int incr = tabStops[ t ] - tabStops[ t-1 ];
                if ( incr < MINIMUM_TAB_STOP_INTERVAL ) {
                    StringBuilder sb = new StringBuilder("Invalid Tab Stop Interval: ");
                    sb.append(incr).append(".  Must be at least ").append( MINIMUM_TAB_STOP_INTERVAL ).append(". ");
                    throw new IllegalArgumentException( sb.toString() );
                }
            }
            
            // The caller's array is held as given; the check above covers its contents at this
            // moment.
            this.tabStops = tabStops;
        }
        
        /**
         * Returns the first stop strictly to the right of x. Past the last stop, x itself is
         * returned, so the tab adds no width. tabOffset is not used.
         */
        public final float nextTabStop( float x, int tabOffset ) {
            float tabPos = x;
            
            for ( int t=0; t < tabStops.length; t++ ) {
                if ( tabStops[ t ] > x ) {
                    tabPos = tabStops[ t ];
                    break;
                }
            }
            
            return tabPos;
        }
    }

    /**
     * Tab expander with a stop at every multiple of tabInterval.
     */
    final static class TabIntervalExpander implements TabExpander {
        private final int tabInterval;
        
        private TabIntervalExpander( int tabInterval ) {
            if ( tabInterval < MINIMUM_TAB_STOP_INTERVAL ) {
                StringBuilder sb = new StringBuilder("Invalid Tab Stop Interval: ");
                sb.append(tabInterval).append(".  Must be at least ").append( MINIMUM_TAB_STOP_INTERVAL ).append(". ");
                throw new IllegalArgumentException( sb.toString() );
            }
            
            this.tabInterval = tabInterval;
        }
        
        public final float nextTabStop( float x, int tabOffset ) {
            // Next multiple of the interval strictly after x. With interval 8, x = 13.5 gives
            // (int)1.6875 + 1 = 2, so the stop is 16. x = 16 gives 24, so a tab sitting on a stop
            // still advances a full interval. tabOffset is not used.
            final float tabWidth =  (float) ( tabInterval * ( ( (int)( x / tabInterval ) ) + 1 ) );
            
            return tabWidth;
        }
    }

    public static class ReportWrappedTextPanel extends WrappedPlainTextPanel implements PrintGapGettable {
        /**
         * Captured once from the options' bottom margin. Later changes to the options do not reach
         * a built panel.
         */
        private final int PRINT_GAP_BELOW;
        
        public ReportWrappedTextPanel( PlainTextSectionOptions options ) {
            // Font, line height and bottom adjustment are read now. getLineHeight never returns a
            // negative value, so a font-derived height is fixed at construction.
            super(options.texts, options.getSectionFont(), options.getLineHeight(), options.getPageBottomAdjustment());
            
            PRINT_GAP_BELOW = options.getTextBottomMargin();

            final Border textBorder = options.getSectionTextBorder();
            final Color background = options.getSectionBackgroundColor();

            setName(options.computeContentComponentName( this ));
            setForeground(options.getSectionTextColor());
            setTabExpander(options.tabExpander);
            if ( background != null ) {
                setBackground(background);
            }
            if ( textBorder != null ) {
                setBorder(textBorder);
            }
            
            setTextAlignment( options.getTextAlignment() );
        }

        public ReportWrappedTextPanel( PlainTextSectionOptions options, int lineNumber ) {
            // Multiple-line mode: this panel shows only entry lineNumber, which must be a valid
            // index into texts.
            super(options.texts[ lineNumber ], options.getSectionFont(), options.getLineHeight(), options.getPageBottomAdjustment());
            
            PRINT_GAP_BELOW = options.getTextBottomMargin();

            final Border textBorder = options.getSectionTextBorder();
            final Color background = options.getSectionBackgroundColor();

            setName(options.computeContentComponentName( this ));
            setForeground(options.getSectionTextColor());
            setTabExpander(options.tabExpander);
            if ( background != null ) {
                setBackground(background);
            }
            if ( textBorder != null ) {
                setBorder(textBorder);
            }
            
            setTextAlignment( options.getTextAlignment() );
        }

        public int getPrintGapBelow() {
            return PRINT_GAP_BELOW;
        }
    }
    
    /**
     * Unlike the wrapped panel, this panel is given no text alignment.
     */
    public static class ReportTextPanel extends PlainTextPanel implements PrintGapGettable {
        private final int PRINT_GAP_BELOW;
        
        public ReportTextPanel( PlainTextSectionOptions options ) {
            super(options.texts, options.getSectionFont(), options.getLineHeight(), options.getPageBottomAdjustment());
            
            PRINT_GAP_BELOW = options.getTextBottomMargin();

            final Border textBorder = options.getSectionTextBorder();
            final Color background = options.getSectionBackgroundColor();

            setName(options.computeContentComponentName( this ));
            setForeground(options.getSectionTextColor());
            setTabExpander(options.tabExpander);
            if ( background != null ) {
                setBackground(background);
            }
            if ( textBorder != null ) {
                setBorder(textBorder);
            }
        }

        public ReportTextPanel( PlainTextSectionOptions options, int lineNumber ) {
            // Shows only entry lineNumber of texts, which must be a valid index.
            super(options.texts[ lineNumber ], options.getSectionFont(), options.getLineHeight(), options.getPageBottomAdjustment());
            
            PRINT_GAP_BELOW = options.getTextBottomMargin();

            final Border textBorder = options.getSectionTextBorder();
            final Color background = options.getSectionBackgroundColor();

            setName(options.computeContentComponentName( this ));
            setForeground(options.getSectionTextColor());
            setTabExpander(options.tabExpander);
            if ( background != null ) {
                setBackground(background);
            }
            if ( textBorder != null ) {
                setBorder(textBorder);
            }
        }

        public int getPrintGapBelow() {
            return PRINT_GAP_BELOW;
        }
    }
}
