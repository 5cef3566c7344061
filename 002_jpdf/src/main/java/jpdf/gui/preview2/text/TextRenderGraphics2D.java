package jpdf.gui.preview2.text;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.GlyphVector;
import java.awt.image.BufferedImage;
import java.text.AttributedCharacterIterator;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.wrap.graphics.NoDrawGraphics2DWrapper;

import sun.java2d.SunGraphics2D;

/**
 * This class provides a Graphics2D context that is sufficient for the text
 * searching mechanism for the preview printable pane. Text drawn on to this
 * graphics context is passed to the installed text drawer.
 */
class TextRenderGraphics2D extends NoDrawGraphics2DWrapper {
	/**
	 * Null until setTextPainter is called; every text drawing method calls through it, so it must
	 * be installed before any text is drawn.
	 */
	private TextDrawer textPainter=null; // text painter for computation
	/**
	 * This constructor appropriately creates an appropriate graphics context for the
	 * preview printable control panel.
	 * 
	 * @param panel the panel to use
	 * @exception NullPointerException if panel is null
	 */
	public TextRenderGraphics2D(PreviewPrintableControlPanel panel) {
		this(createGraphics(panel));
	}
	/**
	 * This private constructor is used to create a wrapper instance around the supplied
	 * graphics instance.
	 * 
	 * @param g the graphics
	 */
	private TextRenderGraphics2D(Graphics2D g) {
		super(g);
	}
	/**
	 * This method will return a graphics context that may be used to render information
	 * against the supplied preview printable control panel.
	 * 
	 * @param panel the source panel
	 * 
	 * @return the appropriate Graphics2D context
	 */
	private static Graphics2D createGraphics(PreviewPrintableControlPanel panel) {
		// The image only supplies a Graphics2D; its 5 by 5 size does not limit the clip set below.
		BufferedImage image=new BufferedImage(5,5,BufferedImage.TYPE_INT_RGB);
		Graphics2D g=(Graphics2D)image.getGraphics();
		int pageWidth=panel.getWidth();
		int pageHeight=panel.getHeight();
		// The context is translated to the panel location and clipped to the panel size, so the
		// clip is measured from the panel's corner.
		g.translate(panel.getX(),panel.getY());
		g.setClip(0,0,pageWidth,pageHeight);
		((SunGraphics2D)g).setDevClip(0,0,pageWidth,pageHeight);
		return(g);
	}
	/**
	 * This method will install the provided text drawer instance as the drawer that
	 * will be used to render the text. This mechanism allows this instance to properly
	 * examine the text that is being drawn, and will allow this drawer to implement
	 * its behavior without overriding all of the Graphics2D drawing methods.
	 * 
	 * @param textPainter the text painter to use
	 */
	public final void setTextPainter(TextDrawer textPainter) {
		this.textPainter=textPainter;
	}
	/**
	 * This method will set the renderer to use fractional metrics.
	 */
	final void enableFractionalMetrics() {
		setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,RenderingHints.VALUE_FRACTIONALMETRICS_ON);
	}
	/**
	 * This method will return an underlying graphics clone.
	 * 
	 * @return the graphics by calling <code>create()</code> on the underlying graphics
	 */
	@Override
	public Graphics create() {
		// A wrapper is returned rather than the raw clone, so text drawn on derived contexts still
		// reaches the same painter.
		TextRenderGraphics2D g=new TextRenderGraphics2D((Graphics2D)getTargetGraphics().create());
		g.textPainter=textPainter;
		return(g);
	}
	/**
	 * This method will return an underlying graphics clone based upon the supplied
	 * coordinates.
	 * 
	 * @param x the x coordinate
	 * @param y the y coordinate
	 * @param width the width
	 * @param height the height
	 * 
	 * @return the graphics by calling <code>create(x,y,width,height)</code>
	 *         on the underlying graphics
	 */
	@Override
	public Graphics create(int x,int y,int width,int height) {
		// A wrapper is returned rather than the raw clone, so text drawn on derived contexts still
		// reaches the same painter.
		TextRenderGraphics2D g=new TextRenderGraphics2D((Graphics2D)getTargetGraphics().create(x,y,width,height));
		g.textPainter=textPainter;
		return(g);
	}
	/**
	 * This method will update the text selection highlight markers.
	 * 
	 * @param bytes the bytes that define the characters in this group
	 * @param offset the offset into the bytes
	 * @param length the length needed
	 * @param x the x coordinate of the text
	 * @param y the y coordinate of the text
	 */
	@Override
	public void drawBytes(byte[] bytes,int offset,int length,int x,int y) {
		// Every text drawing overload is routed to the painter with this context, so positions are
		// read under its current transform and hints.
		textPainter.drawBytes(this,bytes,offset,length,x,y);
	}
	/**
	 * This method will update the text selection highlight markers.
	 * 
	 * @param chars the characters that make up this text string
	 * @param offset the offset into the characters
	 * @param length the length in chars needed
	 * @param x the x coordinate of the text
	 * @param y the y coordinate of the text
	 */
	@Override
	public void drawChars(char[] chars,int offset,int length,int x,int y) {
		textPainter.drawChars(this,chars,offset,length,x,y);
	}
	/**
	 * This method will update the text search selection markers.
	 * 
	 * @param it the source iterator
	 * @param x the x coordinate at which the character is drawn
	 * @param y the y coordinate at which the character is drawn
	 */
	@Override
	public void drawString(AttributedCharacterIterator it,int x,int y) {
		// Attributed text is passed on as an iterator and is not flattened to a string here.
		textPainter.drawIterator(this,it,x,y);
	}
	/**
	 * This method will write the supplied text.
	 * 
	 * @param s the text to write
	 * @param x the x coordinate
	 * @param y the y coordinate
	 */
	@Override
	public void drawString(String s,int x,int y) {
		textPainter.drawString(this,s,x,y);
	}
	/**
	 * This method will update the text search selection markers.
	 * 
	 * @param g the glyph vector
	 * @param x the x coordinate
	 * @param y the y coordinate
	 */
	@Override
	public void drawGlyphVector(GlyphVector g,float x,float y) {
		// Glyph vectors go to the painter as well, so text drawn as glyphs can still be searched.
		textPainter.drawGlyphs(this,g,x,y);
	}
	/**
	 * This method will update the text search selection markers.
	 * 
	 * @param str the string to draw
	 * @param x the x coordinate of the text
	 * @param y the y coordinate of the text
	 */
	@Override
	public void drawString(String str,float x,float y) {
		textPainter.drawString(this,str,x,y);
	}
	/**
	 * This method will update the text search selection markers.
	 * 
	 * @param iterator the iterator used for this text
	 * @param x the x coordinate of the text
	 * @param y the y coordinate of the text
	 */
	@Override
	public void drawString(AttributedCharacterIterator iterator,float x,float y) {
		textPainter.drawIterator(this,iterator,x,y);
	}
}
