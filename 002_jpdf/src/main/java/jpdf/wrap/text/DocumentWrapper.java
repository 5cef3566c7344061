package jpdf.wrap.text;

import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.Segment;

/**
 * {@code DocumentWrapper} is a delegating {@code Document} for an already existing {@code Document} instance.
 * It calls the original methods of the {@code Document} instance.
 * In derived hybrids of {@code DocumentWrapper} {@code Document} methods can be customized.
 */

public class DocumentWrapper implements Document {
	/**
	 * {@code Document} instance, in which {@code Document} methods are called.
	 */
	protected Document TARGET_DOCUMENT;
	
	/**
	 * Creates a new {@code DocumentWrapper} instance.
	 * @param document target-{@code Document} instance for delegation.
	 */
    public DocumentWrapper(Document document) {
    	// The target is not checked, so a null document makes every delegated call throw
    	// NullPointerException. The field is not final, so a subclass may swap the target later;
    	// listeners and positions handed out earlier stay with the old target.
    	TARGET_DOCUMENT=document;
    }
	@Override
	public void addDocumentListener(DocumentListener listener) {
		// Listeners are registered on the target, so the events they receive are fired by the
		// target and name it, not this wrapper, as their document.
		TARGET_DOCUMENT.addDocumentListener(listener);
	}

	@Override
	public void addUndoableEditListener(UndoableEditListener listener) {
		TARGET_DOCUMENT.addUndoableEditListener(listener);
	}

	@Override
	public Position createPosition(int offs) throws BadLocationException {
		return TARGET_DOCUMENT.createPosition(offs);
	}

	@Override
	public Element getDefaultRootElement() {
		return TARGET_DOCUMENT.getDefaultRootElement();
	}

	@Override
	public Position getEndPosition() {
		return TARGET_DOCUMENT.getEndPosition();
	}

	@Override
	public int getLength() {
		return TARGET_DOCUMENT.getLength();
	}

	@Override
	public Object getProperty(Object key) {
		return TARGET_DOCUMENT.getProperty(key);
	}

	@Override
	public Element[] getRootElements() {
		return TARGET_DOCUMENT.getRootElements();
	}

	@Override
	public Position getStartPosition() {
		return TARGET_DOCUMENT.getStartPosition();
	}

	@Override
	public String getText(int offset, int length) throws BadLocationException {
		return TARGET_DOCUMENT.getText(offset, length);
	}

	@Override
	public void getText(int offset, int length, Segment txt)throws BadLocationException {
		TARGET_DOCUMENT.getText(offset, length, txt);
	}

	/**
	 * Edits the target makes on its own never pass through this method, so an override here only
	 * affects callers that hold the wrapper.
	 */
	@Override
	public void insertString(int offset, String str, AttributeSet a)throws BadLocationException {
		TARGET_DOCUMENT.insertString(offset, str, a);
	}

	@Override
	public void putProperty(Object key, Object value) {
		TARGET_DOCUMENT.putProperty(key, value);
	}

	@Override
	public void remove(int offs, int len) throws BadLocationException {
		TARGET_DOCUMENT.remove(offs, len);	
	}

	@Override
	public void removeDocumentListener(DocumentListener listener) {
		TARGET_DOCUMENT.removeDocumentListener(listener);	
	}

	@Override
	public void removeUndoableEditListener(UndoableEditListener listener) {
		TARGET_DOCUMENT.removeUndoableEditListener(listener);
	}

	@Override
	public void render(Runnable r) {
		TARGET_DOCUMENT.render(r);
	}
}
