package jpdf.report.decoration;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.text.StyleConstants;

import jpdf.printer.GapPainter;
import jpdf.report.ReportStandardizer;
import jpdf.report.text.WrappedPlainTextPanel;

/**
 * This class builds simple text decorations based on the combination of
 * marker codes and text defined in this builder's <code>text</code>
 * variable.
 *
 */
public class TextDecorationBuilder extends AbstractReportDecorationBuilder
{	
	/** A text string describing the attributes of the source report.  This text string
	 *	can contain variable markers whose values will be formatted and inserted into the
	 *	resulting component.
	 */
	private final String text;
	
	//////////////////////////////////////////////////////////////////////////////
	//Inner Classes
	//////////////////////////////////////////////////////////////////////////////
	/** 
	 * An inner class implementation of ReportDecoration.  This implementation lays
	 * the decoration out as a <code>WrappedPlainTextPanel</code>.
	 */
	final class TextDecorationPanel extends WrappedPlainTextPanel implements ReportDecoration
	{
		///////////////////////////////////////////////////////////////////////////
		//Constructors
		//////////////////////////////////////////////////////////////////////////
		private TextDecorationPanel()
		{
			// Markers are replaced when each panel is constructed, so each build shows the values
			// current at that moment.
			super(TextDecorationBuilder.this.replaceMarkers(TextDecorationBuilder.this.text),
			      TextDecorationBuilder.this.getDecorationFont());
			
			// Border and colors are read once here; later builder changes do not restyle panels
			// already built.
			Border border = TextDecorationBuilder.this.getDecorationBorder();
			final Color DECORATION_BACKGROUND = TextDecorationBuilder.this.getBackgroundColor();
			final Color DECORATION_FOREGROUND = TextDecorationBuilder.this.getForegroundColor();
			
			// A null background leaves the panel transparent. A color makes it opaque so Swing
			// paints the background.
			if(DECORATION_BACKGROUND == null)
			{
				setOpaque(false);
			}
			else
			{
				setOpaque(true);
				setBackground(TextDecorationBuilder.this.getBackgroundColor());
			}
			
			// A null border or foreground leaves the panel's existing default in place.
			if(border != null) setBorder(border);
			if(DECORATION_FOREGROUND != null) setForeground(DECORATION_FOREGROUND);
			
			//Update the alignment
			setTextAlignment(TextDecorationBuilder.this.getDecorationTextAlignment());
		}

		//////////////////////////////////////////////////////////////////
		//Public methods
		//////////////////////////////////////////////////////////////////
		/**
		 * @see ReportDecoration#getPrintGapBelow
		 */
		public final int getPrintGapBelow()
		{
			// This is read from the builder on each call, so changing the bottom margin affects
			// panels already built.
			return TextDecorationBuilder.this.getBottomMargin();
		}
		
		/**
		 * Returns the GapPainter associated with this decoration.  This
		 * object generally paints a border around the left, bottom, and right of
		 * the Decoration.
		 *
		 * @return the <code>GapPainter</code> associated with this decoration.
		 */
		public final GapPainter getGapPainter()
		{
			return TextDecorationBuilder.this.getBottomMarginPainter();
		}
		
		/**
		 * Evaluates to <code>true</code> if this is a Header Component.
		 *
		 * @return <code>true</code> if this is a Header Component. Otherwise <code>false</code>.
		 */
		public final boolean isHeader()
		{
			// The header flag comes from the builder, so every panel it builds shares the same
			// role.
			return TextDecorationBuilder.this.HEADER_BUILDER;
		}
		
		/**
		 * Evaluates to <code>true</code> if this is a Footer Component.
		 *
		 * @return <code>true</code> if this is a Footer Component. Otherwise <code>false</code>.
		 */
		public final boolean isFooter()
		{
			return (!TextDecorationBuilder.this.HEADER_BUILDER);
		}
	}
	
	
	/////////////////////////////////////////////////////////////////////////////
	// Variables
	//////////////////////////////////////////////////////////////////////////////
	/** The alignment of the displayed text, one of the <code>StyleConstants</code> alignments. */
	private int textAlignment = 0;
	
	//////////////////////////////////////////////////////////////////////////////
	//Constructors
	//////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Constructs a ReportDecorationBuilder with a text string that supports
	 * markers.
	 *
	 * @see ReportStandardizer#getDefaultSectionContentFont default font
	 *
	 * @param header 
	 * @param text the text to be evaluated for markers and used as the displayed text
	 */
	public TextDecorationBuilder(boolean header, String text)
	{
		super(header);
		this.text = text;
		// This sets the default font; a later setDecorationFont call replaces it for panels built
		// afterwards.
		setDecorationFont(ReportStandardizer.getDefaultSectionContentFont());
	}
	
	/**
	 * Method called to build and initialize the <code>JComponent</code> used. 
	 */
	public JComponent buildDecorationComponent(ArrayList completeDataTable, JComponent nullValue)
	{
		// Both arguments are ignored, and a new panel is built on every call.
		return new TextDecorationPanel();
	}
	
	/**
	 * Returns the alignment applied to the  displayed text. 
	 * Acceptable values are defined in <code>javax.swing.text.StyleConstants</code>
	 * and include <code>ALIGN_LEFT</code>, <code>ALIGN_CENTER</code>, <code>ALIGN_RIGHT</code>,
	 * and <code>ALIGN_JUSTIFIED</code>.
	 *
	 * @return the alignment applied to the  displayed text. 
	 */
	public int getDecorationTextAlignment()
	{
		// This starts at 0, which equals StyleConstants.ALIGN_LEFT, until it is set.
		return this.textAlignment;
	}
	
	/** 
	 * Sets the alignment applied to the displayed text.
	 * Acceptable values are defined in <code>javax.swing.text.StyleConstants</code>
	 * and include <code>ALIGN_LEFT</code>, <code>ALIGN_CENTER</code>, <code>ALIGN_RIGHT</code>,
	 * and <code>ALIGN_JUSTIFIED</code>.
	 *
	 * @param newAlignment the new alignment applied to the displayed text. 
	 */
	public void setDecorationTextAlignment(int newAlignment)
	{
		// Only the four StyleConstants alignments are accepted; an invalid value throws and leaves
		// the current alignment unchanged.
		if(newAlignment != StyleConstants.ALIGN_LEFT &&
		   newAlignment != StyleConstants.ALIGN_CENTER &&
		   newAlignment != StyleConstants.ALIGN_RIGHT &&
		   newAlignment != StyleConstants.ALIGN_JUSTIFIED)
		{
			String message = "Invalid Alignment value (" + newAlignment + 
			                 ").  Must be equal to one of the constants defined " +
							 "in javax.swing.text.StyleConstants.";
			throw new IllegalArgumentException(message);
		}
		
		this.textAlignment = newAlignment;
	}
}
