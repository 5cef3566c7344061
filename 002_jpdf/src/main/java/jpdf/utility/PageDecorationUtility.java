package jpdf.utility;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterGraphics;

import javax.print.attribute.AttributeSet;
import javax.swing.SwingConstants;

import jpdf.attribute.OffsetBottom;
import jpdf.attribute.OffsetLeft;
import jpdf.attribute.OffsetRight;
import jpdf.attribute.OffsetTop;
import jpdf.attribute.PageFooterAttribute;
import jpdf.attribute.PageFooterLine;
import jpdf.attribute.PageFooterOnFirstPage;
import jpdf.attribute.PageFrame;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.attribute.PageHeaderLine;
import jpdf.attribute.PageHeaderOnFirstPage;
import jpdf.manage.PrintParameterHolder;
import jpdf.printer.AbstractPrinter;
import jpdf.printer.observer.PrinterEventType;

import priritec.gui.constants.Fonts;
import priritec.gui.constants.Strokes;

/**
 * PageDecorationUtility is a utility class that contains static methods that are
 * intended to assist in printing page decorations such as header and footer texts,
 * horizontal blocks, frame, etc.
 */
public class PageDecorationUtility implements SwingConstants
{
	/**
	 * Mutable per-job state. Printing writes offsets, framePrinted, pageIndex and
	 * pageContentRectangle, while measuring writes effectiveOffsets.
	 */
	public static class DecorationOptions
	{
		/**
		 * The same rectangle instance is rewritten on every clip, so readers see the most recent
		 * page.
		 */
		public Rectangle pageContentRectangle = new Rectangle();
		/**
		 * These minimums are added to every attribute offset.
		 */
		public Insets minimumOffsets = new Insets(2, 2, 2, 2);
		public Insets offsets = new Insets(0, 0, 0, 0);                   
		
		public Color footNoteColor = Color.BLACK;
		public Color headNoteColor = Color.BLACK; 
		
		public Font footNoteFont = DEFAULT_DECORATION_FONT;
		public Font headNoteFont = DEFAULT_DECORATION_FONT;
		
		public boolean footLinePrinted = true;
		public boolean headLinePrinted = true;
		public boolean framePrinted = true;

		/**
		 * -99 marks the state as not yet computed for any page.
		 */
		public int pageIndex = -99;
		public PageDecorationPainter pageSubheaderPainter = null;
		
		private Insets effectiveOffsets = new Insets(0, 0, 0, 0);
	}

	
	public static final Font DEFAULT_DECORATION_FONT = Fonts.systemSmallFont;
	/**
	 * Frames, lines and blocks are inset from the imageable edges by this amount.
	 */
	public static final int FRAME_OFFSET = 2;

	/**
	 * These are static, so the setters change every later call in the process.
	 */
	private static int noteXOffsetLeft = 4;
	private static int noteXOffsetRight = 6;

	private static Color headerLineColor = Color.LIGHT_GRAY;
	private static Color footerLineColor = Color.LIGHT_GRAY;

	private static BasicStroke headerLineStroke = Strokes.defaultStroke;
	private static BasicStroke footerLineStroke = Strokes.defaultStroke;



	/**
	 * Noninstantiable. Static methods only.
	 */
	private PageDecorationUtility()
	{
	}

	/**
	 * This method processes page-related attributes to compute the height of the
	 * effective/available space on a page.
	 * 
	 * @param pageFormat page format
	 * @param attributes page attributes
	 * @param decorationOptions decoration options
	 * @param parameterHolder print parameters, including the page number
	 * @return available page body height
	 */
	public static int computeAvailablePageHeight(
			PageFormat pageFormat,
			AttributeSet attributes,
			DecorationOptions decorationOptions,
			PrintParameterHolder parameterHolder)
	{
		int y = 0;
		int headerHeight = 0;
		int footerHeight = 0;
		int contentWidth = 0;
		// This is the zero-based page index. The printing path tests inclusion by grid row
		// instead.
		int pageNo = parameterHolder.pageNo - 1;
		boolean framePrinted = false;
		boolean headerLinePrinted = false;
		boolean footerLinePrinted = false;

		{
			framePrinted = PageFrame.isToPrintFrame(attributes);
			contentWidth = computeFrameAdjustedWidth(pageFormat, framePrinted);
			// Measuring writes into effectiveOffsets, so it never disturbs the offsets used by
			// printing.
			applyOffsets(attributes, true, decorationOptions.minimumOffsets, decorationOptions.effectiveOffsets);//top,left,bottom,right
			PageHeaderAttribute header;	
			if(((header = (PageHeaderAttribute) attributes.get(PageHeaderAttribute.class)) != null) && isHeaderOnPage(attributes, pageNo))
			{
				headerHeight = header.getRequiredHeight(contentWidth, parameterHolder);
				headerLinePrinted = PageHeaderLine.isToPrintLine(attributes);
			}

			PageFooterAttribute footer;
			if(((footer = (PageFooterAttribute) attributes.get(PageFooterAttribute.class)) != null) && isFooterOnPage(attributes, pageNo))
			{
				footerHeight = footer.getRequiredHeight(contentWidth, parameterHolder);
				footerLinePrinted = PageFooterLine.isToPrintLine(attributes);
			}
			
			if(decorationOptions.pageSubheaderPainter != null)
			{
				// The subheader is measured against the body width, which is what remains after
				// the offsets and the frame.
				int gridWidth = computeAvailablePageWidth(pageFormat, attributes, decorationOptions, 1);
				headerHeight += decorationOptions.pageSubheaderPainter.getRequiredHeight(contentWidth, gridWidth, parameterHolder);
			}
		}
		
		y = computeBodyHeight(
				pageFormat, 
				decorationOptions.effectiveOffsets,
				headerHeight, 
				footerHeight,
				headerLinePrinted,
				footerLinePrinted,
				framePrinted);
		
		return y;
	}

	public static Dimension computeAvailablePageSpace(
			PageFormat pageFormat,
			AttributeSet attributes,
			DecorationOptions decorationOptions,
			PrintParameterHolder parameterHolder)
	{
		int x = 0;
		int y = 0;
		int headerHeight = 0;
		int footerHeight = 0;
		int contentWidth = 0;
		boolean headerLinePrinted = false;
		boolean footerLinePrinted = false;
		boolean framePrinted = PageFrame.isToPrintFrame(attributes);

		applyOffsets(attributes, true, decorationOptions.minimumOffsets, decorationOptions.effectiveOffsets);//top,left,bottom,right
		//determine effective width
		x = computeAvailablePageWidth(pageFormat, attributes, decorationOptions, 0);

		if(attributes != null)
		{
			contentWidth = computeFrameAdjustedWidth(pageFormat, framePrinted);
			PageHeaderAttribute header;
			// Header and footer heights here are counted whenever the attributes exist, regardless
			// of the first-page rules.
			if((header = (PageHeaderAttribute) attributes.get(PageHeaderAttribute.class)) != null)
			{
				headerHeight = header.getRequiredHeight(contentWidth, parameterHolder);
				headerLinePrinted = PageHeaderLine.isToPrintLine(attributes);
			}

			PageFooterAttribute footer;
			if((footer = (PageFooterAttribute) attributes.get(PageFooterAttribute.class)) != null)
			{
				footerHeight = footer.getRequiredHeight(contentWidth, parameterHolder);
				footerLinePrinted = PageFooterLine.isToPrintLine(attributes);
			}

		}
		
		if(decorationOptions.pageSubheaderPainter != null)
		{
			// contentWidth is still 0 only when attributes were null.
			if(contentWidth == 0)
				contentWidth = computeFrameAdjustedWidth(pageFormat, framePrinted);
			headerHeight += decorationOptions.pageSubheaderPainter.getRequiredHeight(contentWidth, x, parameterHolder);
		}
		
		
		y = computeBodyHeight(
				pageFormat, 
				decorationOptions.effectiveOffsets,
				headerHeight, 
				footerHeight,
				headerLinePrinted,
				footerLinePrinted,
				framePrinted);
		return new Dimension(x, y);
	}


	public static int computeAvailablePageWidth(
			PageFormat pageFormat,
			AttributeSet attributes,
			DecorationOptions decorationOptions,
			int pageNo)
	{
		int x = 0;
		
		applyOffsets(attributes, true, decorationOptions.minimumOffsets, decorationOptions.effectiveOffsets);//top,left,bottom,right
			
		x = computeBodyWidth(
				pageFormat,
				decorationOptions.effectiveOffsets,
				PageFrame.isToPrintFrame(attributes));
		
		return x;
	}

	/**
	 * Fills the area inside the page frame with the given color, restoring the
	 * previous graphics color afterwards.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param background
	 */
	public static void fillBackground(
			Graphics2D graphics,
			PageFormat pageFormat,
			Color background)
	{
		Color previousColor = graphics.getColor();

		graphics.setColor(background);
		// The fill sits 2 units inside the imageable area on each side, with one more unit off the
		// width and height. For example, X 72 and width 468 fill from 74 for 463 units.
		graphics.fillRect(
				(int) (pageFormat.getImageableX() + 2.0),
				(int) (pageFormat.getImageableY() + 2.0),
				(int) (pageFormat.getImageableWidth() - 4.0 - 1.0),
				(int) (pageFormat.getImageableHeight() - 4.0 - 1.0));
		graphics.setColor(previousColor);
	}

	public static Color getFooterLineColor()
	{
		return footerLineColor;
	}

	public static BasicStroke getFooterLineStroke()
	{
		return footerLineStroke;
	}

	public static Color getHeaderLineColor()
	{
		return headerLineColor;
	}

	public static BasicStroke getHeaderLineStroke()
	{
		return headerLineStroke;
	}

	public static int getNoteXOffsetLeft()
	{
		return noteXOffsetLeft;
	}

	public static int getNoteXOffsetRight()
	{
		return noteXOffsetRight;
	}

	/**
	 * Prints a footer line.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param y
	 * @param framePrinted
	 */
	public static int printFooterLine(
			Graphics2D graphics,
			PageFormat pageFormat,
			int y,
			boolean framePrinted)
	{
		return printLine(graphics, pageFormat, getFooterLineColor(), getFooterLineStroke(), y, false, framePrinted);
	}

	/**
	 * printFootNote renders footer text for pages in a PDF document.  The position of a footnote must be
	 * specified by one of the following tokens LEFT, CENTER, RIGHT.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param text
	 * @param font
	 * @param horizontalPosition
	 * @param markerLine
	 */
	public static int printFootNote(
			Graphics2D graphics,
			PageFormat pageFormat,
			String text,
			Font font,
			int horizontalPosition,
			boolean markerLine)
	{
		if(font != null)
		{
			graphics.setFont(font);
		}
		else
		{
			font = graphics.getFont();
		}
		FontMetrics fontMetrics = graphics.getFontMetrics();
		int lineHeight = fontMetrics.getHeight();
		int x = computeNoteX(text, pageFormat, fontMetrics, horizontalPosition);
		int y = 0;
		// The text's line box ends 2 units above the bottom edge. For example, a bottom of 756
		// with a line height of 12 and a max ascent of 10 gives a baseline at 752.
		y += (int) (pageFormat.getImageableY() + pageFormat.getImageableHeight()) - 2 - lineHeight + fontMetrics.getMaxAscent();

		// Fonts of size 8 or more are raised one unit.
		if(font.getSize() >= 8)
		{
			y--;
		}
		graphics.drawString(text, x, y);

		if(markerLine)
		{
			// The line sits one line height above the bottom, and y is reused to receive the
			// stroke width. markerLine is always true here, so the line is always shortened to the
			// frame ends.
			y = printFooterLine(graphics, pageFormat, lineHeight, markerLine);
			lineHeight += y;
		}
		
		return lineHeight;
	}

	/**
	 * Prints a frame around a page.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param frameStroke
	 */
	public static void printFrame(
			Graphics2D graphics,
			PageFormat pageFormat,
			BasicStroke frameStroke)
	{
		if(frameStroke != null)
		{
			graphics.setStroke(frameStroke);
		}
		// The x,y co-ordinates of the  upper-left hand corner of rectangle is specified.
		graphics.drawRect(
				(int) (pageFormat.getImageableX() + 1.5),
				(int) (pageFormat.getImageableY() + 1.5),
				(int) (pageFormat.getImageableWidth() - 3.5),
				(int) (pageFormat.getImageableHeight() - 3.5));
	}

	/**
	 * Prints the header line on a page.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param y
	 * @param framePrinted
	 */
	public static int printHeaderLine(
			Graphics2D graphics,
			PageFormat pageFormat,
			int y,
			boolean framePrinted)
	{
		return printLine(graphics, pageFormat, getHeaderLineColor(), getHeaderLineStroke(), y, true, framePrinted);
	}

	/**
	 * printHeadNote renders header text for pages in a PDF document.  The horizontal position of a
	 * note must be specified by one of the following tokens LEFT, CENTER, and RIGHT.
	 *
	 * @param graphics Graphics object used to draw note
	 * @param pageFormat PageFormat object representing a page
	 * @param text note text
	 * @param font note font; can be null - current graphics object Font turned into effect
	 * @param horizontalPosition note horizontal position
	 * @param markerLine prints a line below a header is needed
	 */
	public static int printHeadNote(
			Graphics2D graphics,
			PageFormat pageFormat,
			String text,
			Font font,
			int horizontalPosition,
			boolean markerLine)
	{
		if(font != null)
		{
			graphics.setFont(font);
		}
		else
		{
			font = graphics.getFont();
		}
		FontMetrics fontMetrics = graphics.getFontMetrics();
		// The head note reports one unit less than the font height, and its line is drawn at the
		// full font height below the top.
		int lineHeight = fontMetrics.getHeight() - 1;
		int x = computeNoteX(text, pageFormat, fontMetrics, horizontalPosition);
		int y = 0;
		// The imageable Y is truncated before the 2-unit margin is added.
		y += ((int) pageFormat.getImageableY() + 2 + fontMetrics.getMaxAscent());

		if(font.getSize() >= 8)
		{
			y--;
		}

		graphics.drawString(text, x, y);

		if(markerLine)
		{
			y = printHeaderLine(graphics, pageFormat, lineHeight + 1, markerLine);
			lineHeight += y;
		}

		return lineHeight;
	}

	/**
	 * Prints a color bar with given height at a y offset.  The offset must
	 * be <code>integer positive</code> if the block of a header decoration type or
	 * <code>integer negative</code> if the block of a footer decoration type.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param background
	 * @param y
	 * @param height
	 */
	public static void printHorizontalBlock(
			Graphics2D graphics,
			PageFormat pageFormat,
			Color background,
			int y,
			int height)
	{
		int initialY = (int) pageFormat.getImageableY();

		if(y >= 0)
		{
			initialY += y;
		}
		else
		{
			// A negative y places the block's bottom |y| units above the bottom edge. For example,
			// Y 36, height 720, y -10 and a block height of 20 make the block span 726 to 746.
			initialY += ((int) pageFormat.getImageableHeight() + y - height);
		}
		printHorizontalBlockAt(graphics, pageFormat, background, initialY, height);
	}

	/**
	 * Prints a color bar with given height absolute y position.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param background
	 * @param y
	 * @param height
	 */
	public static void printHorizontalBlockAt(
			Graphics2D graphics,
			PageFormat pageFormat,
			Color background,
			int y,
			int height)
	{
		int x = (int) pageFormat.getImageableX() + FRAME_OFFSET;
		int width = (int) pageFormat.getImageableWidth() - (2 * FRAME_OFFSET);

		if(background != null)
		{
			graphics.setColor(background);
		}
		graphics.fillRect(x, y, width, height);
	}

	/**
	 * Prints a line at a y offset; a negative offset is measured from the bottom edge.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param lineColor
	 * @param lineStroke
	 * @param y
	 */
	public static void printHorizontalLine(
			Graphics2D graphics,
			PageFormat pageFormat,
			Color lineColor,
			BasicStroke lineStroke,
			int y)
	{
		int initialY = (int) pageFormat.getImageableY();
		// A negative y is measured up from the bottom edge, so Y 36, height 720 and y -5 draw the
		// line at 751.
		int offset = (y >= 0) ? y : (int) pageFormat.getImageableHeight() + y;

		initialY += offset;
		printHorizontalLineAt(graphics, pageFormat, lineColor, lineStroke, initialY, FRAME_OFFSET);
	}

	/**
	 * Prints a line at given absolute y position.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param lineColor
	 * @param lineStroke
	 * @param y
	 */
	public static void printHorizontalLineAt(
			Graphics2D graphics,
			PageFormat pageFormat,
			Color lineColor,
			BasicStroke lineStroke,
			int y)
	{
		printHorizontalLineAt(graphics, pageFormat, lineColor, lineStroke, y, FRAME_OFFSET);
	}

	/**
	 * Prints a line at given absolute y position.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param lineColor
	 * @param lineStroke
	 * @param y
	 * @param windowOffsetX
	 */
	public static void printHorizontalLineAt(
			Graphics2D graphics,
			PageFormat pageFormat,
			Color lineColor,
			BasicStroke lineStroke,
			int y,
			int windowOffsetX)
	{
		// For example, X 72, width 468 and an offset of 2 give a line from 73 to 536.
		int x1 = (int) pageFormat.getImageableX() + windowOffsetX - 1;
		int x2 = x1 + ((int) pageFormat.getImageableWidth()) - (2 * windowOffsetX) - 1;

		if(lineStroke != null)
		{
			graphics.setStroke(lineStroke);
		}
		if(lineColor != null)
		{
			graphics.setColor(lineColor);
		}

		graphics.drawLine(x1, y, x2, y);
	}


	/**
	 * Prints page decorations (head notes, foot notes, frame) on a given
	 * page.
	 *
	 * @param g2
	 * @param pageFormat
	 * @param decorationOptions
	 * @param headnote left, center and right head note texts
	 * @param footnote left, center and right foot note texts
	 */
	public static void printStandardPageDecorations(
			Graphics2D g2,
			PageFormat pageFormat,
			DecorationOptions decorationOptions,
			String[] headnote,
			String[] footnote)
	{
		int headnoteHeight = 0;
		int footnoteHeight = 0;

		if(headnote != null)
		{
			g2.setColor(decorationOptions.headNoteColor);
			// Every entry of the note arrays must be non-null, because drawString rejects null.
			// Only the right note draws the marker line, and since all three notes share one font,
			// its height stands for the row.
			printHeadNote(g2, pageFormat, headnote[0], decorationOptions.headNoteFont, LEFT, false);
			printHeadNote(g2, pageFormat, headnote[1], decorationOptions.headNoteFont, CENTER, false);
			headnoteHeight = printHeadNote(g2, pageFormat, headnote[2], decorationOptions.headNoteFont, RIGHT, decorationOptions.headLinePrinted);
		}

		if(footnote != null)
		{
			// The color is set again because the header line leaves the header line color on the
			// graphics object.
			g2.setColor(decorationOptions.footNoteColor);
			printFootNote(g2, pageFormat, footnote[0], decorationOptions.footNoteFont, LEFT, false);
			printFootNote(g2, pageFormat, footnote[1], decorationOptions.footNoteFont, CENTER, false);
			footnoteHeight = printFootNote(g2, pageFormat, footnote[2], decorationOptions.footNoteFont, RIGHT, decorationOptions.footLinePrinted);
		}

		if(decorationOptions.framePrinted)
		{
			printStandardPageFrame(g2, pageFormat);
		}
		else
		{
			// This leaves the same color and stroke that the frame path would leave.
			g2.setColor(Color.BLACK);
			g2.setStroke(Strokes.defaultStroke);
		}

		setClipToContent(g2, pageFormat, decorationOptions.offsets, headnoteHeight, footnoteHeight, decorationOptions);
	}

	public static void printStandardPageDecorations(
			Graphics2D graphics,
			AttributeSet attributes,
			PageFormat pageFormat,
			DecorationOptions decorationOptions,
			PrintParameterHolder parameterHolder)
	{
		printDecorations(null, graphics, attributes, pageFormat, decorationOptions, parameterHolder, true);
	}

	public static void printStandardPageDecorations(
			AbstractPrinter printer,
			Graphics2D graphics,
			PageFormat pageFormat,
			DecorationOptions decorationOptions,
			PrintParameterHolder parameterHolder,
			boolean frameOffsetIncluded)
	{
		printDecorations(printer, graphics, printer.getAttributeSet(), pageFormat, decorationOptions, parameterHolder, frameOffsetIncluded);
	}

	/**
	 * Prints a frame around a page.
	 *
	 * @param graphics
	 * @param pageFormat
	 */
	public static void printStandardPageFrame(
			Graphics2D graphics,
			PageFormat pageFormat)
	{
		graphics.setColor(Color.BLACK);
		printFrame(graphics, pageFormat, Strokes.defaultStroke);
	}

	/**
	 * Sets the color of the footer lines on every page of the document.
	 *
	 * @param newFooterLineColor new value
	 */
	public static void setFooterLineColor(Color newFooterLineColor)
	{
		PageDecorationUtility.footerLineColor = newFooterLineColor;
	}

	public static void setFooterLineStroke(BasicStroke newFooterLineStroke)
	{
		PageDecorationUtility.footerLineStroke = newFooterLineStroke;
	}

	/**
	 * Sets the color of the header lines on every page of the document.
	 *
	 * @param newHeaderLineColor new value
	 */
	public static void setHeaderLineColor(Color newHeaderLineColor)
	{
		PageDecorationUtility.headerLineColor = newHeaderLineColor;
	}

	public static void setHeaderLineStroke(BasicStroke newHeaderLineStroke)
	{
		PageDecorationUtility.headerLineStroke = newHeaderLineStroke;
	}

	/**
	 * Sets the X offset for left-aligned note text.
	 * @param offset
	 */
	public static void setNoteXOffsetLeft(int offset)
	{
		noteXOffsetLeft = offset;
	}

	/**
	 * Sets the X offset for right-aligned note text.
	 * @param offset
	 */
	public static void setNoteXOffsetRight(int offset)
	{
		noteXOffsetRight = offset;
	}

	
	private static int computeBodyHeight(PageFormat pf, Insets offsets, int headerHeight, int footerHeight, boolean lineAfterHeader, boolean lineBeforeFooter, boolean framePrinted)
	{
		int y = 0;

		if(framePrinted || (headerHeight > 0) || (footerHeight > 0))
		{
			// A frame, header or footer reserves 4 * FRAME_OFFSET in total. For example, an
			// imageable height of 720, top and bottom offsets of 2 each, a header of 20 and a
			// footer of 15 give 720 - 12 - 35 = 673. The else branch runs only when there is no
			// frame and both heights are 0, giving 720 - 6 = 714.
			y = ((int) (pf.getImageableHeight() + 0.5) - ((2 * FRAME_OFFSET) + offsets.top + offsets.bottom + 2 * FRAME_OFFSET)) - (headerHeight + footerHeight);
		}
		else
		{
			y = ((int) (pf.getImageableHeight() + 0.5) - (offsets.top + offsets.bottom + FRAME_OFFSET)) - (headerHeight + footerHeight);
		}
		if(lineAfterHeader)
		{
			// A compound assignment with a float truncates. A 1.5 stroke takes 673 to 671, not
			// 672.
			y -= getHeaderLineStroke().getLineWidth();
		}
		if(lineBeforeFooter)
		{
			y -= getFooterLineStroke().getLineWidth();
		}
		return y;
	}

	private static int computeBodyWidth(PageFormat pf, Insets offsets, boolean framePrinted)
	{
		int x = 0;
		
		if(framePrinted)
		{
			// For example, a width of 468 with left and right offsets of 2 gives 468 - 6 - 6 = 456
			// with a frame, and 468 - 2 - 4 = 462 without one.
			x = (int) (pf.getImageableWidth() + 0.5) - (3 * FRAME_OFFSET) - (FRAME_OFFSET + offsets.right + offsets.left);
		}
		else
		{
			x = (int) (pf.getImageableWidth() + 0.5) - FRAME_OFFSET - offsets.right - offsets.left;
		}

		return x;
	}

	private static int computeFrameAdjustedWidth(PageFormat pf, boolean framePrinted)
	{
		// For example, a width of 468 gives 463 with a frame and 465 without one.
		int x = (int) pf.getImageableWidth() - (framePrinted ? 2 * FRAME_OFFSET : FRAME_OFFSET) - 1;

		return x;
	}

	private static int computeNoteX(String string, PageFormat pageFormat, FontMetrics footNoteFontMetrics, int horizontalPosition)
	{
		int x = (int) pageFormat.getImageableX();
		int step = 0;

		if(horizontalPosition == CENTER)
		{
			step = footNoteFontMetrics.stringWidth(string);
			x += ((int) ((pageFormat.getImageableWidth() - step) / 2.0));
		}
		else if(horizontalPosition == RIGHT)
		{
			step = footNoteFontMetrics.stringWidth(string);
			x += ((int) pageFormat.getImageableWidth() - step - getNoteXOffsetRight());
		}
		else // LEFT
		{
			x += getNoteXOffsetLeft();
		}

		return x;
	}

	private static boolean isFooterOnPage(AttributeSet attributes, int pageNo)
	{
		boolean included = false;
		boolean hasFooter = (attributes != null) && (attributes.get(PageFooterAttribute.class) != null);

		if(hasFooter)
		{
			included = PageFooterOnFirstPage.isFooterIncludedOnPage(attributes, pageNo);
		}

		return included;
	}

	private static boolean isHeaderOnPage(AttributeSet attributes, int pageNo)
	{
		boolean included = false;
		boolean hasHeader = (attributes != null) && (attributes.get(PageHeaderAttribute.class) != null);

		if(hasHeader)
		{
			included = PageHeaderOnFirstPage.isHeaderIncludedOnPage(attributes, pageNo);
		}

		return included;
	}


	/**
	 * Prints a header or footer line at given offset from the top or bottom edge.
	 *
	 * @param graphics
	 * @param pageFormat
	 * @param lineColor
	 * @param lineStroke
	 * @param lineOffsetY
	 * @param forHeader
	 * @param needFrameOffset
	 * @return rounded line width
	 */
	private static int printLine(
			Graphics2D graphics,
			PageFormat pageFormat,
			Color lineColor,
			BasicStroke lineStroke,
			int lineOffsetY,
			boolean forHeader,
			boolean needFrameOffset)
	{
		float lineWidth = lineStroke.getLineWidth();
		float x1 = (float) pageFormat.getImageableX();
		float x2 = x1 + ((float) pageFormat.getImageableWidth());
		int initialY = (int) pageFormat.getImageableY();
		int y = 0;

		if(forHeader)
		{
			//top edge adjusted for this header line; stroke is supposed to be drawn in such a
			//manner that 1/2 width goes above and below the actual line; thus we also account
			//for this here knowing that the lineStroke.getLineWidth() value is "full width" with
			//respect to rendering.
			y = initialY + (lineOffsetY + FRAME_OFFSET + (int) (lineWidth / 2f));
		}
		else
		{
			//bottom edge adjusted for this footer line;
			y = initialY + ((int) pageFormat.getImageableHeight() - (lineOffsetY + FRAME_OFFSET) - 1 - (lineWidth == 1f ? 1 : (int) (lineWidth / 2f)));
		}

		if(needFrameOffset)
		{
			//x values are adjusted so that the line ends where the frame starts/ends.
			x1 = x1 + 1;
			x2 = x2 - 4;
		}

		graphics.setStroke(lineStroke);
		graphics.setColor(lineColor);
		graphics.draw(new Line2D.Float(x1, y, x2, y));

		// The stroke width is rounded half up, so a width of 1.5 reports 2. Callers add this to
		// the decoration height.
		return (int) (lineWidth + 0.5f);
	}

	private static void printDecorations(
			AbstractPrinter printer,
			Graphics2D graphics,
			AttributeSet attributes,
			PageFormat pageFormat,
			DecorationOptions decorationOptions,
			PrintParameterHolder parameterHolder,
			boolean offsetsIncluded)
	{
		int pageNo = parameterHolder.pageNo - 1;
		// Header and footer inclusion is decided per grid row, not per page, so every page in a
		// row of the page grid shares the first-page rule. For example, with pageGridWidth 3, page
		// number 5 gives pageNo 4 and rowNo 1. pageGridWidth must be nonzero.
		int rowNo = pageNo / parameterHolder.pageGridWidth;
		int leftXCorrection = (int) pageFormat.getImageableX();
		int initialY = 0;
		int headerHeight = 0;
		int footerHeight = 0;

		//When printing to a printer, the decoration options are only recomputed once per page.
		if(!(graphics instanceof PrinterGraphics) || decorationOptions.pageIndex != pageNo)
		{
			decorationOptions.framePrinted = PageFrame.isToPrintFrame(attributes);
			// Remembering the index lets later calls for the same page on printer graphics skip
			// the recompute. The initial -99 differs from any index derived from a positive page
			// number, so the first page always recomputes.
			decorationOptions.pageIndex = pageNo;
			// This writes into offsets, which setClipToContent reads below, not into
			// effectiveOffsets.
			applyOffsets(attributes, offsetsIncluded, decorationOptions.minimumOffsets, decorationOptions.offsets);//top,left,bottom,right
		}

		int contentAreaWidth = computeFrameAdjustedWidth(pageFormat, decorationOptions.framePrinted);

		PageHeaderAttribute header;

		// The attributes are dereferenced here, so this path requires a non-null attribute set.
		if(((header = (PageHeaderAttribute) attributes.get(PageHeaderAttribute.class)) != null) &&
				isHeaderOnPage(attributes, rowNo))
		{
			if(printer != null)
				printer.broadcastEventToObservers(PrinterEventType.START_PAGE_HEADER_PRINT, graphics, pageFormat, pageNo, parameterHolder.scaleFactor);

			initialY = ((int) pageFormat.getImageableY()) + FRAME_OFFSET;
			headerHeight = header.print(graphics, contentAreaWidth, leftXCorrection, initialY, parameterHolder);

			if(PageHeaderLine.isToPrintLine(attributes))
			{
				// The header line is placed at the header height below the top edge, and its
				// rounded stroke width is added so that the clip starts below it.
				headerHeight += printHeaderLine(graphics, pageFormat, headerHeight, decorationOptions.framePrinted);
			}
		}

		if(decorationOptions.pageSubheaderPainter != null)
		{
			int gridWidth = computeAvailablePageWidth(pageFormat, attributes, decorationOptions, 1);
			headerHeight += decorationOptions.pageSubheaderPainter.print(graphics, gridWidth, gridWidth, leftXCorrection, initialY+headerHeight, parameterHolder);
		}
		
		PageFooterAttribute footer;

		if(((footer = (PageFooterAttribute) attributes.get(PageFooterAttribute.class)) != null) &&
				isFooterOnPage(attributes, rowNo))
		{
			if(printer != null)
				printer.broadcastEventToObservers(PrinterEventType.START_PAGE_FOOTER_PRINT, graphics, pageFormat, pageNo, parameterHolder.scaleFactor);

			footerHeight = footer.print(graphics, contentAreaWidth, leftXCorrection,
									 (int) (pageFormat.getImageableY() + pageFormat.getImageableHeight()) - (2 * FRAME_OFFSET), parameterHolder);

			if(PageFooterLine.isToPrintLine(attributes))
			{
				// The footer line offset is measured up from the bottom edge by the footer height.
				footerHeight += printFooterLine(graphics, pageFormat, footerHeight, decorationOptions.framePrinted);
			}
		}

		if(decorationOptions.framePrinted)
		{
			printStandardPageFrame(graphics, pageFormat);
		}
		else
		{
			graphics.setColor(Color.BLACK);
			graphics.setStroke(Strokes.defaultStroke);
		}

		// This must run last because it narrows the clip. Any decoration drawn after it would be
		// cut to the content area.
		setClipToContent(graphics, pageFormat, decorationOptions.offsets, headerHeight, footerHeight, decorationOptions);
	}

	private static void setClipToContent(Graphics2D graphics, PageFormat pageFormat, Insets offsets, int headerHeight, int footerHeight, DecorationOptions decorationOptions)
	{
		int pfix = (int)Math.round(pageFormat.getImageableX());
		int pfiy = (int)Math.round(pageFormat.getImageableY());
		int pfiw = (int)Math.round(pageFormat.getImageableWidth());
		int pfih = (int)Math.round(pageFormat.getImageableHeight());
		
	    int bodyWidth = computeBodyWidth(pageFormat, offsets, decorationOptions.framePrinted);
	    int bodyHeight = computeBodyHeight(pageFormat, offsets, headerHeight, footerHeight, /*instructs to NOT include the line*/ false, false, decorationOptions.framePrinted);

		if(decorationOptions.framePrinted)
		{
			// With a frame, the content starts FRAME_OFFSET on each side of the frame line. For
			// example, imageable X 72 with a left offset of 2 gives x = 72 + 2 + 2 + 2 = 78.
			// Without a frame, it gives 72 + 2 + 1 = 75.
			decorationOptions.pageContentRectangle.x = pfix + (FRAME_OFFSET + offsets.left + FRAME_OFFSET);
		}
		else
		{
			decorationOptions.pageContentRectangle.x = pfix + (offsets.left + 1);
		}
		
		// A header shifts the content down by both frame offsets, even when no frame is drawn.
		if(decorationOptions.framePrinted || (headerHeight > 0))
		{
			decorationOptions.pageContentRectangle.y = pfiy + (FRAME_OFFSET + offsets.top + headerHeight + FRAME_OFFSET);
		}
		else
		{
			decorationOptions.pageContentRectangle.y = pfiy + (offsets.top + 1);
		}
		
		// The min caps the content rectangle at the rounded imageable size.
		decorationOptions.pageContentRectangle.width = Math.min(pfiw, bodyWidth);
	    decorationOptions.pageContentRectangle.height = Math.min(pfih, bodyHeight);
	    
		// Graphics2D.clip intersects with the existing clip rather than replacing it, so a caller
		// that reuses the graphics object must restore the previous clip itself.
		graphics.clip(decorationOptions.pageContentRectangle);
	}

	/**
	 * Computes the effective offsets from the attribute offsets plus the minimum insets.
	 * Left and right attribute offsets are only added when offsetX is set.
	 *
	 * @param attributes
	 * @param offsetX
	 * @param insets minimum insets
	 * @param offsets receives the result
	 */
	private static void applyOffsets(AttributeSet attributes, boolean offsetX, Insets insets, Insets offsets)
	{

		// When offsetX is false, the left and right attribute offsets are ignored and only the
		// minimum insets apply. Top and bottom always add both.
		if(offsetX)
		{
			// A missing offset attribute falls back to 0 here.
			offsets.left = OffsetLeft.getOffsetPixelsRounded(attributes, 0) + insets.left;
			offsets.right = OffsetRight.getOffsetPixelsRounded(attributes, 0) + insets.right;
		}
		else
		{
			offsets.left = insets.left;
			offsets.right = insets.right;
		}
		//top and bottom offsets are always taken into account
		offsets.top = OffsetTop.getOffsetPixelsRounded(attributes, 0) + insets.top;
		offsets.bottom = OffsetBottom.getOffsetPixelsRounded(attributes, 0) + insets.bottom;
	}

}
