package jpdf.wrap.text;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphJustificationInfo;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * {@code GlyphVectorWrapper} is a delegating {@code GlyphVector} for an already existing {@code GlyphVector} instance.
 * It calls the original methods of the {@code GlyphVector} instance.
 * In derived hybrids of {@code GlyphVectorWrapper} {@code GlyphVector} methods can be customized.
 */

public class GlyphVectorWrapper extends GlyphVector {
	private final GlyphVector targetGlyphVector;
	
	/**
	 * Creates a new {@code GlyphVectorWrapper} instance.
	 * @param glyphVector target-{@code GlyphVector} instance, on whose methods to delegate.
	 */
	public GlyphVectorWrapper(GlyphVector glyphVector) {
		// The target is final and never replaced, but it is not checked: a null glyph vector makes
		// every delegated call throw NullPointerException.
		this.targetGlyphVector=glyphVector;
	}
	/**
	 * Returns the target {@code GlyphVector} instance for delegation.
	 * @return target {@code GlyphVector} instance.
	 */
	public final GlyphVector getTargetGlyphVector() {
		return targetGlyphVector;
	}

	@Override
	public Font getFont() {
		return targetGlyphVector.getFont();
	}

	@Override
	public FontRenderContext getFontRenderContext() {
		return targetGlyphVector.getFontRenderContext();
	}

	/**
	 * Layout, setGlyphPosition and setGlyphTransform change the shared target, so every other
	 * holder of that GlyphVector sees the changed positions too.
	 */
	@Override
	public void performDefaultLayout() {
		targetGlyphVector.performDefaultLayout();

	}

	@Override
	public int getNumGlyphs() {
		return targetGlyphVector.getNumGlyphs();
	}

	@Override
	public int getGlyphCode(int glyphIndex) {
		return targetGlyphVector.getGlyphCode(glyphIndex);
	}

	@Override
	public int[] getGlyphCodes(int beginGlyphIndex, int numEntries,int[] codeReturn) {
		return targetGlyphVector.getGlyphCodes(beginGlyphIndex, numEntries, codeReturn);
	}

	@Override
	public int getGlyphCharIndex(int glyphIndex) {
		return targetGlyphVector.getGlyphCharIndex(glyphIndex);
	}

	@Override
	public int[] getGlyphCharIndices(int beginGlyphIndex, int numEntries,int[] codeReturn) {
		return targetGlyphVector.getGlyphCharIndices(beginGlyphIndex, numEntries, codeReturn);
	}

	@Override
	public Rectangle2D getLogicalBounds() {
		return targetGlyphVector.getLogicalBounds();
	}

	@Override
	public Rectangle2D getVisualBounds() {
		return targetGlyphVector.getVisualBounds();
	}

	/**
	 * The target computes these bounds from its own glyph positions and transforms, so overriding
	 * getGlyphPosition or getGlyphTransform in a subclass does not change them.
	 */
	@Override
	public Rectangle getPixelBounds(FontRenderContext renderFRC, float x,float y) {
		return targetGlyphVector.getPixelBounds(renderFRC, x, y);
	}

	@Override
	public Shape getOutline() {
		return targetGlyphVector.getOutline();
	}

	@Override
	public Shape getOutline(float x, float y) {
		return targetGlyphVector.getOutline(x, y);
	}

	@Override
	public Shape getGlyphOutline(int glyphIndex) {
		return targetGlyphVector.getGlyphOutline(glyphIndex);
	}

	@Override
	public Shape getGlyphOutline(int glyphIndex, float x, float y) {
		return targetGlyphVector.getGlyphOutline(glyphIndex, x, y);
	}

	@Override
	public Point2D getGlyphPosition(int glyphIndex) {
		return targetGlyphVector.getGlyphPosition(glyphIndex);
	}

	@Override
	public void setGlyphPosition(int glyphIndex, Point2D newPos) {
		targetGlyphVector.setGlyphPosition(glyphIndex, newPos);

	}

	@Override
	public AffineTransform getGlyphTransform(int glyphIndex) {
		return targetGlyphVector.getGlyphTransform(glyphIndex);
	}

	@Override
	public void setGlyphTransform(int glyphIndex, AffineTransform newTX) {
		targetGlyphVector.setGlyphTransform(glyphIndex, newTX);	
	}

	@Override
	public int getLayoutFlags() {
		return targetGlyphVector.getLayoutFlags();
	}

	@Override
	public float[] getGlyphPositions(int beginGlyphIndex, int numEntries,float[] positionReturn) {
		return targetGlyphVector.getGlyphPositions(beginGlyphIndex, numEntries, positionReturn);
	}

	@Override
	public Shape getGlyphLogicalBounds(int glyphIndex) {
		return targetGlyphVector.getGlyphLogicalBounds(glyphIndex);
	}

	@Override
	public Shape getGlyphVisualBounds(int glyphIndex) {
		return targetGlyphVector.getGlyphVisualBounds(glyphIndex);
	}

	@Override
	public Rectangle getGlyphPixelBounds(int glyphIndex, FontRenderContext renderFRC, float x,float y) {
		return targetGlyphVector.getGlyphPixelBounds(glyphIndex, renderFRC, x, y);
	}

	@Override
	public GlyphMetrics getGlyphMetrics(int glyphIndex) {
		return targetGlyphVector.getGlyphMetrics(glyphIndex);
	}

	@Override
	public GlyphJustificationInfo getGlyphJustificationInfo(int glyphIndex) {
		return targetGlyphVector.getGlyphJustificationInfo(glyphIndex);
	}

	/**
	 * Compares the target-GlyphVector with the given GlyphVector.
	 * @param set compared GlyphVector.
	 * @return true if the given GlyphVector equals the target-GlyphVector of the receiving instance.
	 */
	public boolean equals(GlyphVector set) {
		// The argument is compared against the target, not against this wrapper. Passing another
		// GlyphVectorWrapper compares the target with that wrapper object rather than with its
		// target, so two wrappers of one vector need not be equal. This overload does not replace
		// equals(Object), so hash-based collections still compare wrappers by identity.
		return targetGlyphVector.equals(set);
	}
}
