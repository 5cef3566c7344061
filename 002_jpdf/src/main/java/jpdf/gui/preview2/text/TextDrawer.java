package jpdf.gui.preview2.text;

import java.awt.font.GlyphVector;
import java.text.AttributedCharacterIterator;

//================================================================
/**
 * Interface specifying text-drawing methods.
 */
interface TextDrawer {

	// --------------------------------------------------------------
	void drawChars(TextRenderGraphics2D g2D, 
	                      char[] u, 
	                      int offset,
	                      int length,
	                      float x,
	                      float y);	                      
	                      	
	// --------------------------------------------------------------
	void drawBytes(TextRenderGraphics2D g2D, 
	                      byte[] b, 
	                      int offset,
	                      int length,
	                      float x,
	                      float y);	                      
	                      	
	// --------------------------------------------------------------
	void drawString(TextRenderGraphics2D g2D, String text, float x, float y);
	                      	
	// --------------------------------------------------------------
	void drawIterator(TextRenderGraphics2D g2D, AttributedCharacterIterator iter, float x, float y);
	                      	
	// --------------------------------------------------------------
	void drawGlyphs(TextRenderGraphics2D g2D, GlyphVector v, float x, float y);

}
