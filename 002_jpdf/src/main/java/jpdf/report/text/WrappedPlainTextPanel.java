package jpdf.report.text;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.font.GlyphVector;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.text.TabExpander;

import jpdf.printer.text.GlyphVectorFactory;
import jpdf.printer.text.JustifyTextUtility;
import jpdf.printer.text.PrintTextUtility;
import jpdf.printer.text.WrapTextUtility;
import jpdf.utility.PrintUtility;

import priritec.gui.laf.SwingUtils;
import priritec.system.image.StringUtility;

/**
 * An extension of {@link PlainTextPanel} 
 * that does its best to print unclipped text by breaking
 * chunks of text that are too long into sub-lines that
 * align with spaces found between words or in strategic places
 * in the text.
 */

public class WrappedPlainTextPanel extends PlainTextPanel {
	
    /**
     * Data supporting the result of the last call to 
     * {@link #doLayout()} which initializes this data structure.
     */
	private final ArrayList LOGICAL_LINES;
	
    /**
     * The maximum width in pixels available for the text of one logical
     * line.  Varying values indicate when we need to break the view lines that
     * make up the textual content into line segments based on the size of
     * the currently available page real estate.
     */
	private int breakWidth = -1;
	
	/**
	 * Lower bound for the break width.
	 */
	private int minimumBreakWidth = 180;  // 2.5 inches
	
	public WrappedPlainTextPanel( String text, Font textFont ) {
		this( StringUtility.splitLines(text), textFont, -1, 0 );
	}
	
	public WrappedPlainTextPanel( String text, Font textFont, int height ) {
		this( StringUtility.splitLines(text), textFont, height, 0 );
	}
	
	public WrappedPlainTextPanel( File textFile, Font textFont, int textHeight, int pageHeightAdjustment )
                        throws IOException {
		this( SwingUtils.readLines(new FileReader(textFile)), textFont, textHeight, pageHeightAdjustment );
	}

	public WrappedPlainTextPanel( String text, Font textFont, int textHeight, int pageHeightAdjustment ) {
		this( StringUtility.splitLines(text), textFont, textHeight, pageHeightAdjustment );
	}
	
	public WrappedPlainTextPanel( String[] lines, Font textFont, int textHeight, int pageHeightAdjustment ) {
		super(lines,textFont,textHeight,pageHeightAdjustment);
		
		// Empty until the first doLayout with a positive width, so getLineCount is 0 before the
		// panel is sized. It holds WrapTextUtility.LogicalLineInfoHolder entries.
		LOGICAL_LINES = new ArrayList(lines.length);
	}

    /**
     * Lay out the logical text lines with {@link WrapTextUtility#breakString(Font, CharSequence, TabExpander, int, List, boolean)}.
     * Upon completion, information about the fragmented text can be found in the internal data
     * structure indexed by {@link #LOGICAL_LINES}.  Information in that list
     * mirrors the information we would get by calling {@link PlainTextPanel#getLineCount()}
     * and {@link PlainTextPanel#getLineString(int)} except that we are now looking at the logical
     * lines (possibly fragmented) rather than the text lines that we were given.
     * <P>
     * Our version of the method does no layout
     * if the break width has not changed.
     * <P>
     * This method is called by {@link #reshape(int, int, int, int)}
     * when the width of the component changes.
     */
    @Override
    public void doLayout() {
    	final Insets padding = getInsets();
        int actualBreak = getWidth()-(padding.left+padding.right);
        int breakWidth = this.breakWidth;
        
        // If the panel is not yet sized, or its insets leave no room, the existing layout is kept.
        if ( actualBreak <= 0 ) {
            return;
        }
        
        int minimumBreakWidth = getMinimumBreakWidth();
        
        // Narrow panels still break at the minimum width. For example, width 100 with insets of 5
        // and 5 gives 90, which is raised to 180, so lines may extend past the visible area.
        if ( actualBreak < minimumBreakWidth ) {
        	actualBreak = minimumBreakWidth;
        }
        
        // If the effective width is the same as last time, the existing logical lines are kept.
        // setText and setTextFont reset breakWidth to -1 to force this branch.
        if ( breakWidth != actualBreak ) {
        	breakWidth = actualBreak;
        	// The field is updated before breaking, so getRequiredTextWidth reports the new width.
        	this.breakWidth = breakWidth;
            	
            final Font font = getFont();
            final TabExpander tabExpander = getTabExpander();
            final boolean wantAntialiasing = isAntialiasing();
            final int lineCount = super.getLineCount();
            
            // Each input line appends one or more segments, so the logical lines keep the input
            // order.
            LOGICAL_LINES.clear();
            for ( int l=0; l < lineCount; l++ ) {
                WrapTextUtility.breakString( font,
                                             getLineChars(l), 
                                             tabExpander, 
                                             actualBreak, 
                                             LOGICAL_LINES,
                                             wantAntialiasing );
            }
        }
    }
	
    @Override
    public void reshape( int leftX, int leftY, int width, int height ) {
		// Read before super.reshape changes the width.
		final int goesWide = getWidth();
		
    	super.reshape(leftX,leftY,width,height);
    	
        // Only a real change to a positive width triggers a new layout; a move or a height change
        // keeps the current lines.
        if ( (width != goesWide) && (width > 0) ) {
        	// Been resized, lay out again.
        	doLayout();
        }
	}	
	
	/**
	 * The minimum width to be allocated to any layout involving breaks
	 * across logical lines.
	 * 
	 * @return Minimum break width.
	 */
	public int getMinimumBreakWidth() {
		return minimumBreakWidth;
	}

    /**
     * Wrapping is all done to fit the maximum width required to print
     * any one of the logical lines.
     * 
     * @return Before any layout, the width required by a PlainTextPanel;
     *         afterwards, the current break width.
     */
    @Override
    public int getRequiredTextWidth() {
    	final int breakWidth = this.breakWidth;
    	
        if ( breakWidth < 0 ) {
            return super.getRequiredTextWidth();
        } else {
            // This can exceed the component width when the minimum break width was applied.
            return breakWidth;
        }
    }
    
    /**
     * Note that we return the number of logical lines.  Not necessarily
     * the same as the number of input lines, or the number returned by
     * the superclass.
     * 
     * @return Number of fragmented lines in this view.
     */
    @Override
    public int getLineCount() {
        return LOGICAL_LINES.size();
    }

    /**
     * @return Text of the given fragmented line.
     */
    @Override
    public String getLineString( int line ) {
        // Valid only for indexes below getLineCount(); before the first layout the list is empty.
        final WrapTextUtility.LogicalLineInfoHolder holder = (WrapTextUtility.LogicalLineInfoHolder)LOGICAL_LINES.get(line);
        
        return holder.logicalLineSegment.toString();
    }
    
	/**
	 * Sets the minimum width to be allocated to any layout involving
	 * breaks across logical lines.  Widths below 72 points (one inch)
	 * are raised to 72.
	 */
	public void setMinimumBreakWidth(int minimumBreakWidth) {
		// The new minimum takes effect on the next doLayout; nothing is re-broken here.
		if ( minimumBreakWidth < 72 ) {
			minimumBreakWidth = 72;
		}
		
		this.minimumBreakWidth = minimumBreakWidth;
	}

	@Override
	public void setText(String text) {
		super.setText(text);
		
		// Reset so the next doLayout re-breaks the new text even when the width is unchanged.
		breakWidth = -1;
		
		doLayout();
	}

    @Override
    public boolean setTextFont(Font font,boolean toAntialias) {
    	// If the superclass reports no change, the current layout is kept.
    	if ( !super.setTextFont(font,toAntialias) ) {
    		return false;
    	}
    	
    	breakWidth = -1; // Force recomputation
    	doLayout();
    	
    	return true;
    }

    /**
     * Paint one line or more.
     * 
     * @param g2 Graphics context to use for rendering the text.
     * 
     * @param metrics FontMetrics for the rendering font.
     * 
     * @param padding Insets to apply where drawing lines
     * 
     * @param firstLine First line number to paint.
     * 
     * @param lastLine Last line number to paint.
     */
    @Override
    protected void paintText( Graphics2D g2, FontMetrics metrics,
                              Insets padding,
                              int firstLine, int lastLine ) {
    	final Font textFont = getFont();
    	final int justificationSpace = textFont.getSize();
    	final Object antialiasingHint = null;
    	final TabExpander tabExpander = getTabExpander();
    	final Object popStroke = null;
    	final boolean wantAntialiasing = isAntialiasing();
    	// Preview graphics use the preview glyph factory; printing uses the default one.
    	final boolean copyToScreen = PrintUtility.isPreviewGraphics( g2 );    	
        final int textAlignment = getTextAlignment();
        
    	final int xPrintBase = computeTextStartX(padding,metrics);
    	int yPrintBase = computeTextStartY(padding,metrics);
    	
    	final int breakWidth = this.breakWidth;

    	int line;

        final int heightOfLine = getLineHeight();
        final GlyphVectorFactory factory = copyToScreen ? PrintTextUtility.getPreviewGlyphVectorFactory() :
                                                          PrintTextUtility.getDefaultGlyphVectorFactory();
        
        // Moves down to the y of firstLine, so each logical line lands at the same position
        // however painting is split. With a line height of 15 and firstLine 4, y moves down 60.
        yPrintBase += firstLine*heightOfLine;
        
        if ( textAlignment == 0 ) { // left
        	// lastLine is inclusive and must be below getLineCount().
        	for ( line=firstLine; line <= lastLine; line++ ) {
	            final WrapTextUtility.LogicalLineInfoHolder holder = (WrapTextUtility.LogicalLineInfoHolder)LOGICAL_LINES.get(line);
	            
	        	// Empty segments draw nothing but still take up one line height.
	        	if ( holder.lineWidth > 0 ) {
		        	final GlyphVector lineGV = factory.createGlyphVector( textFont, holder.logicalLineSegment, tabExpander, wantAntialiasing );
		
		        	PrintTextUtility.drawGlyphVector(lineGV,xPrintBase,yPrintBase,g2);
	        	}
	
	            yPrintBase += heightOfLine;
	        }
        } else if ( textAlignment == 1 ) { // center
        	for ( line=firstLine; line <= lastLine; line++ ) {
	            final WrapTextUtility.LogicalLineInfoHolder holder = (WrapTextUtility.LogicalLineInfoHolder)LOGICAL_LINES.get(line);
	            
	        	if ( holder.lineWidth > 0 ) {
		        	final GlyphVector lineGV;
		        	final int xLinePrintBase;
		        	
		        	lineGV = factory.createGlyphVector( textFont, holder.logicalLineSegment, tabExpander, wantAntialiasing );

		        	// Centered within breakWidth, measured from padding.left. A breakWidth of 400
		        	// and a line width of 300 give padding.left + 50. Lines at least as wide as
		        	// breakWidth start at padding.left.
		        	xLinePrintBase = ( holder.lineWidth >= breakWidth ) ? padding.left : (int)( padding.left + ( (breakWidth-holder.lineWidth) / 2.0F ) );
		
		        	PrintTextUtility.drawGlyphVector(lineGV,xLinePrintBase,yPrintBase,g2);
	        	}
	
	            yPrintBase += heightOfLine;
	        }
        } else if ( textAlignment == 2 ) { // right
        	for ( line=firstLine; line <= lastLine; line++ ) {
	            final WrapTextUtility.LogicalLineInfoHolder holder = (WrapTextUtility.LogicalLineInfoHolder)LOGICAL_LINES.get(line);
	            
	        	if ( holder.lineWidth > 0 ) {
		        	final GlyphVector lineGV;
		        	final int xLinePrintBase;
		        	
		        	lineGV = factory.createGlyphVector( textFont, holder.logicalLineSegment, tabExpander, wantAntialiasing );

		        	// The right edge sits at padding.left + breakWidth. A breakWidth of 400 and a
		        	// line width of 300 give padding.left + 100.
		        	xLinePrintBase = ( holder.lineWidth >= breakWidth ) ? padding.left : ( padding.left + (breakWidth-holder.lineWidth) );
		
		        	PrintTextUtility.drawGlyphVector(lineGV,xLinePrintBase,yPrintBase,g2);
	        	}
	
	            yPrintBase += heightOfLine;
	        }
        } else { // justify
        	// Any alignment code other than 0, 1 or 2 is painted as justified.
        	for ( line=firstLine; line <= lastLine; line++ ) {
	            final WrapTextUtility.LogicalLineInfoHolder holder = (WrapTextUtility.LogicalLineInfoHolder)LOGICAL_LINES.get(line);
	            
	        	if ( holder.lineWidth > 0 ) {
		        	final GlyphVector lineGV;
		        	
		        	lineGV = factory.createGlyphVector( textFont, holder.logicalLineSegment, tabExpander, wantAntialiasing );
		
		        	// The last segment of each input line, and any segment of 10 characters or
		        	// fewer, is left unstretched. Other segments are spread to breakWidth, with
		        	// the font size passed as justificationSpace.
		        	if ( !holder.lastLogicalLine && (holder.logicalLineSegment.count > 10) ) {
		                JustifyTextUtility.justifyGlyphVector(holder.logicalLineSegment, lineGV, breakWidth, justificationSpace);
		            }
		
		        	PrintTextUtility.drawGlyphVector(lineGV,xPrintBase,yPrintBase,g2);
	        	}
	
	            yPrintBase += heightOfLine;
	        }
        }
    }

    @Override
    final boolean supportsJustification() {
        // Alignment code 3 is painted as justified by paintText in this class.
        return (true);
    }
}
