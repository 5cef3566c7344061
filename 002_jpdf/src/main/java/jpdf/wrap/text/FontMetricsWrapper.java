package jpdf.wrap.text;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.text.CharacterIterator;

/**
 * {@code FontMetricsWrapper} is a delegating {@code FontMetrics} for an already existing {@code FontMetrics} instance.
 * It calls the original methods of the {@code FontMetrics} instance.
 * In derived hybrids of {@code FontMetricsWrapper} {@code FontMetrics} methods can be customized.
 */

public class FontMetricsWrapper extends FontMetrics{
	private FontMetrics targetMetrics;
	
	/**
	 * Creates a new {@code FontMetricsWrapper} instance.<br>
	 * The target {@code FontMetrics} instance for delegation is set to {@code null}.
	 */
	public FontMetricsWrapper(Font font) {
		// This leaves the target null, so every delegated method throws NullPointerException until
		// setTargetMetrics is called. The font given here is kept only by the superclass, and
		// getFont below never returns it.
		super(font);
	}

	/**
	 * Creates a new {@code FontMetricsWrapper} instance.
	 * @param targetMetrics target-{@code FontMetrics} instance, on whose methods to delegate.
	 */
	public FontMetricsWrapper(FontMetrics targetMetrics) {
		// targetMetrics must not be null, because its font is read before the field is set.
		super(targetMetrics.getFont());
		this.targetMetrics=targetMetrics;
	}
	public int bytesWidth(byte[] data, int off, int len) {
		return targetMetrics.bytesWidth(data, off, len);
	}

	public int charsWidth(char[] data, int off, int len) {
		return targetMetrics.charsWidth(data, off, len);
	}

	public int charWidth(int codePoint) {
		return targetMetrics.charWidth(codePoint);
	}

	public int charWidth(char c) {
		return targetMetrics.charWidth(c);
	}

	public int getAscent() {
		return targetMetrics.getAscent();
	}

	public int getDescent() {
		return targetMetrics.getDescent();
	}

	/**
	 * This returns the target's font. It differs from the font given to the superclass once
	 * setTargetMetrics installs metrics for another font.
	 */
	public Font getFont() {
		return targetMetrics.getFont();
	}

	public int getHeight() {
		return targetMetrics.getHeight();
	}

	public int getLeading() {
		return targetMetrics.getLeading();
	}

	public LineMetrics getLineMetrics(String str, Graphics context) {
		return targetMetrics.getLineMetrics(str, context);
	}

	public LineMetrics getLineMetrics(String str, int beginIndex, int limit,Graphics context) {
		return targetMetrics.getLineMetrics(str, beginIndex, limit, context);
	}

	public LineMetrics getLineMetrics(char[] chars, int beginIndex, int limit,Graphics context) {
		return targetMetrics.getLineMetrics(chars, beginIndex, limit, context);
	}

	public LineMetrics getLineMetrics(CharacterIterator ci, int beginIndex, int limit,Graphics context) {
		return targetMetrics.getLineMetrics(ci, beginIndex, limit, context);
	}

	public int getMaxAdvance() {
		return targetMetrics.getMaxAdvance();
	}

	public int getMaxAscent() {
		return targetMetrics.getMaxAscent();
	}

	public Rectangle2D getMaxCharBounds(Graphics context) {
		return targetMetrics.getMaxCharBounds(context);
	}

	/**
	 * getMaxDecent and getMaxDescent each forward to the target on their own, so a subclass that
	 * customizes one must also customize the other to keep them in step.
	 */
	public int getMaxDecent() {
		return targetMetrics.getMaxDecent();
	}

	public int getMaxDescent() {
		return targetMetrics.getMaxDescent();
	}

	public Rectangle2D getStringBounds(String str, Graphics context) {
		return targetMetrics.getStringBounds(str, context);
	}

	public Rectangle2D getStringBounds(String str, int beginIndex, int limit,Graphics context) {
		return targetMetrics.getStringBounds(str, beginIndex, limit, context);
	}

	public Rectangle2D getStringBounds(char[] chars, int beginIndex, int limit,Graphics context) {
		return targetMetrics.getStringBounds(chars, beginIndex, limit, context);
	}

	public Rectangle2D getStringBounds(CharacterIterator ci, int beginIndex, int limit,Graphics context) {
		return targetMetrics.getStringBounds(ci, beginIndex, limit, context);
	}

	public int[] getWidths() {
		return targetMetrics.getWidths();
	}

	public boolean hasUniformLineMetrics() {
		return targetMetrics.hasUniformLineMetrics();
	}

	public int stringWidth(String str) {
		return targetMetrics.stringWidth(str);
	}

	/**
	 * This reports the target's description, so the text does not show that a wrapper is involved.
	 */
	public String toString() {
		return targetMetrics.toString();
	}

	/**
	 * Returns the target {@code FontMetrics} instance for delegation.
	 * @return target {@code FontMetrics} instance for delegation.
	 */
	public FontMetrics getTargetMetrics() {
		return targetMetrics;
	}

	/**
	 * Sets the target {@code FontMetrics} instance for delegation.
	 * @param targetMetrics target {@code FontMetrics} instance for delegation.
	 */
	public void setTargetMetrics(FontMetrics targetMetrics) {
		// There is no null check, so passing null brings back the state left by the Font
		// constructor.
		this.targetMetrics=targetMetrics;
	}	
}
