package jpdf.report.form;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.IllegalComponentStateException;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.report.form.painter.RotatedTextPainter;

/**
 * This is a special panel that will only display rotated text.
 */
public class RotatedTextPanel extends FormPanel
{

	/**
	 * A reference to the painter reponsible for painting
	 * the contents of this panel.
	 */
	private final RotatedTextPainter RT_PAINTER;
	/**
	 * Only read by paintComponent. It defaults to TOP and is limited to TOP, CENTER or BOTTOM by
	 * the setter.
	 */
	private int verticalAlignment = SwingConstants.TOP;

	/**
	 * Constructs a panel displaying the specified text in the
	 * specified font.  This panel cannot have components added to it.
	 *
	 * @param rotatedText The text that will be displayed by this panel.
	 * @param rotatedTextFont The font for styling the text displayed.
	 * @param fontColor The color of the text displayed.
	 * @param rotateFlipped The flip flag handed to the text painter.
	 */
	public RotatedTextPanel(
		String rotatedText,
		Font rotatedTextFont,
		Color fontColor,
		boolean rotateFlipped)
	{
		// No layout is needed, because this panel never holds children.
		super((LayoutManager)null);
		// The painter is always built with TOP for both of its alignments; this panel's own
		// vertical alignment is applied afterwards in paintComponent by translating the graphics.
		RT_PAINTER =
			new RotatedTextPainter(
				rotatedText,
				rotatedTextFont,
				fontColor,
				SwingConstants.TOP,
				SwingConstants.TOP,
				rotateFlipped);
	}

	/**
	 * Constructs a panel displaying the specified text in the
	 * specified font, with the specified border.  This panel cannot have
	 * components added to it.
	 *
	 * @param rotatedText The text that will be displayed by this panel.
	 * @param rotatedTextFont The font for styling the text displayed.
	 * @param fontColor The color of the text displayed.
	 * @param rotateFlipped The flip flag handed to the text painter.
	 * @param panelBorder The border of this panel.
	 */
	public RotatedTextPanel(
		String rotatedText,
		Font rotatedTextFont,
		Color fontColor,
		boolean rotateFlipped,
		Border panelBorder)
	{
		super((LayoutManager)null, panelBorder);
		RT_PAINTER =
			new RotatedTextPainter(
				rotatedText,
				rotatedTextFont,
				fontColor,
				SwingConstants.TOP,
				SwingConstants.TOP,
				rotateFlipped);
	}

	/**
	 * Constructs a panel displaying the specified text in the
	 * specified font, with the specified background.  This panel cannot
	 * have components added to it.
	 *
	 * @param rotatedText The text that will be displayed by this panel.
	 * @param rotatedTextFont The font for styling the text displayed.
	 * @param fontColor The color of the text displayed.
	 * @param rotateFlipped The flip flag handed to the text painter.
	 * @param backgroundColor The background color of this panel.
	 */
	public RotatedTextPanel(
		String rotatedText,
		Font rotatedTextFont,
		Color fontColor,
		boolean rotateFlipped,
		Color backgroundColor)
	{
		super(
			(LayoutManager)null, backgroundColor);
		RT_PAINTER =
			new RotatedTextPainter(
				rotatedText,
				rotatedTextFont,
				fontColor,
				SwingConstants.TOP,
				SwingConstants.TOP,
				rotateFlipped);
	}

	/**
	 * Constructs a panel displaying the specified text in the
	 * specified font, with the specified border and background.  This
	 * panel cannot have components added to it.
	 *
	 * @param rotatedText The text that will be displayed by this panel.
	 * @param rotatedTextFont The font for styling the text displayed.
	 * @param fontColor The color of the text displayed.
	 * @param rotateFlipped The flip flag handed to the text painter.
	 * @param panelBorder The border of this panel.
	 * @param backgroundColor The background color of this panel.
	 */
	public RotatedTextPanel(
		String rotatedText,
		Font rotatedTextFont,
		Color fontColor,
		boolean rotateFlipped,
		Border panelBorder,
		Color backgroundColor)
	{
		super(
			(LayoutManager)null, panelBorder, backgroundColor);
		RT_PAINTER =
			new RotatedTextPainter(
				rotatedText,
				rotatedTextFont,
				fontColor,
				SwingConstants.TOP,
				SwingConstants.TOP,
				rotateFlipped);
	}

	/**
	 * Returns the preferred size of this panel, as returned by the text painter.
	 *
	 * @see java.awt.Component#getPreferredSize()
	 */
	public Dimension getPreferredSize()
	{
		// An explicitly set preferred size always wins over the size derived from the painter.
		if (isPreferredSizeSet())
		{
			return super.getPreferredSize();
		}

		Dimension preferredSize = new Dimension();

		// This is an update to the size to account for the
		// borders; in essence, they are made part of the size.
		Insets borders = getInsets();

		// The painter's size, the border insets and 2 more units. For example, text height 40 with
		// insets 2 and 3 gives 47.
		preferredSize.height =
			RT_PAINTER.getHeight()
				+ borders.top
				+ borders.bottom
				+ 2;
		preferredSize.width =
			RT_PAINTER.getWidth()
				+ borders.left
				+ borders.right
				+ 2;

		return preferredSize;
	}

	/**
	 * Returns the vertical alignment for the text displayed within
	 * this panel.
	 *
	 * @return The vertical alignment for the text displayed within
	 * this panel.
	 * @see #setVerticalAlignment(int)
	 */
	public int getVerticalAlignment()
	{
		return this.verticalAlignment;
	}

	/**
	 * Sets the vertical alignment for the text displayed within
	 * this panel.
	 *
	 * @param newVerticalAlignment The new vertical alignment value; one of
	 * SwingConstants.TOP, SwingConstants.CENTER, SwingConstants.BOTTOM.
	 * @throws IllegalArgumentException If <code>newVerticalAlignment</code>
	 * is not one of the following: SwingConstants.TOP, SwingConstants.CENTER,
	 * SwingConstants.BOTTOM.
	 * @see #getVerticalAlignment()
	 */
	public void setVerticalAlignment(int newVerticalAlignment)
	{
		if (newVerticalAlignment != SwingConstants.TOP
			&& newVerticalAlignment != SwingConstants.CENTER
			&& newVerticalAlignment != SwingConstants.BOTTOM)
		{
			throw new IllegalArgumentException(
				"Invalid Vertical Alignment: " + newVerticalAlignment);
		}
		this.verticalAlignment = newVerticalAlignment;
	}

	/**
	 * Rejects every component added to this panel.
	 */
	protected void addImpl(Component arg0, Object arg1, int arg2)
	{
		// Every add overload on Container funnels through addImpl, so any attempt to add a child
		// throws here.
		throw new IllegalComponentStateException(
			"Components cannot be added to this panel.");
	}

	/**
	 * Paints the rotated text, offset according to the vertical alignment.
	 *
	 * @param g The graphics to paint with.
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;

		// Determine the paint based upon the vertical alignment
		// of the column text.

		Insets borders = getInsets();
		int paintYOffset = 0;
		int alignment = getVerticalAlignment();

		// The background is painted before translating, so it covers the whole panel rather than
		// the shifted text area.
		super.paintComponent(g2);

		// For CENTER, half the spare inner height is added to the offset. For example, height 60,
		// insets 2 and 2 and text height 40 give a spare of 16 and an offset of 8. If the text is
		// taller than the inner height, the offset is negative and the text starts above the top
		// inset.
		if (alignment == SwingConstants.CENTER)
		{
			// The vertical alignment is CENTER.
			int oversize =
				getHeight()
					- (borders.top + borders.bottom)
					- RT_PAINTER.getHeight();
			paintYOffset = oversize / 2;
		}
		else if (alignment == SwingConstants.BOTTOM)
		{
			// The vertical alignment is BOTTOM.
			paintYOffset =
				getHeight()
					- (borders.top + borders.bottom)
					- RT_PAINTER.getHeight();
		}

		// The translation is undone on the next line so that the Graphics object leaves this
		// method with the transform it came in with. Both translations must use the same values.
		g2.translate(borders.left, borders.top + paintYOffset);
		RT_PAINTER.paint(g2);
		g2.translate(-borders.left, -(borders.top + paintYOffset));
	}
}
