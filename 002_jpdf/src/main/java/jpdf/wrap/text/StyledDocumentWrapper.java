package jpdf.wrap.text;

import java.awt.Color;
import java.awt.Font;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;

/**
 * {@code StyledDocumentWrapper} is a delegating {@code StyledDocument} for an already existing {@code StyledDocument} instance.
 * It calls the original methods of the {@code StyledDocument} instance.
 * In derived hybrids of {@code StyledDocumentWrapper} {@code StyledDocument} methods can be customized.
 */

public class StyledDocumentWrapper extends DocumentWrapper implements StyledDocument {
	/**
	 * Creates a new {@code StyledDocumentWrapper} instance.
	 * @param document target-{@code Document} instance for delegation.
	 */
	public StyledDocumentWrapper(StyledDocument document) {
		// The target is kept in the inherited Document field and each method casts it back. A
		// subclass that replaces TARGET_DOCUMENT must keep a StyledDocument there, or these calls
		// throw ClassCastException.
		super(document);
	}

	@Override
	public Style addStyle(String nm, Style parent) {
		return ((StyledDocument)TARGET_DOCUMENT).addStyle(nm, parent);
	}

	@Override
	public Color getBackground(AttributeSet attr) {
		return ((StyledDocument)TARGET_DOCUMENT).getBackground(attr);
	}

	@Override
	public Element getCharacterElement(int pos) {
		return ((StyledDocument)TARGET_DOCUMENT).getCharacterElement(pos);
	}

	@Override
	public Font getFont(AttributeSet attr) {
		return ((StyledDocument)TARGET_DOCUMENT).getFont(attr);
	}

	@Override
	public Color getForeground(AttributeSet attr) {
		return ((StyledDocument)TARGET_DOCUMENT).getForeground(attr);
	}

	@Override
	public Style getLogicalStyle(int p) {
		return ((StyledDocument)TARGET_DOCUMENT).getLogicalStyle(p);
	}

	@Override
	public Element getParagraphElement(int pos) {
		return ((StyledDocument)TARGET_DOCUMENT).getParagraphElement(pos);
	}

	@Override
	public Style getStyle(String nm) {
		return ((StyledDocument)TARGET_DOCUMENT).getStyle(nm);
	}

	@Override
	public void removeStyle(String nm) {
		((StyledDocument)TARGET_DOCUMENT).removeStyle(nm);
	}

	/**
	 * The target makes and announces attribute changes. Listeners added through the wrapper
	 * receive them because they were registered on the target.
	 */
	@Override
	public void setCharacterAttributes(int offset, int length, AttributeSet s,boolean replace) {
		((StyledDocument)TARGET_DOCUMENT).setCharacterAttributes(offset, length, s, replace);
	}

	@Override
	public void setLogicalStyle(int pos, Style s) {
		((StyledDocument)TARGET_DOCUMENT).setLogicalStyle(pos, s);
	}

	@Override
	public void setParagraphAttributes(int offset, int length, AttributeSet s,boolean replace) {
		((StyledDocument)TARGET_DOCUMENT).setParagraphAttributes(offset, length, s, replace);
	}
}
