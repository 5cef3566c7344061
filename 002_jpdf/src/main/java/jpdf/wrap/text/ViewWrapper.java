/*
 * Wraps an existing Swing text View and forwards layout, painting, model/view mapping, child
 * management and document-event calls to it, returning its results unchanged. The wrapped view is
 * fixed at construction and held in a final field, so view state such as children, parent and size
 * lives in that target rather than in the wrapper. Subclasses can override single methods to
 * change behaviour while the other calls keep passing through.
 */
package jpdf.wrap.text;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * {@code ViewWrapper} is a delegating {@code View} for an already existing {@code View} instance.
 * It calls the original methods of the {@code View} instance.
 * In derived hybrids of {@code ViewWrapper} {@code View} methods can be customized.
 */

public class ViewWrapper extends View{
	/**
	 * target-{@code View} instance for delegation.
	 */
	protected final View TARGET_VIEW;
	
	/**
	 * Creates a new {@code ViewWrapper} instance.
	 * @param view target-{@code View} instance for delegation.
	 */
	public ViewWrapper(View view) {
		// The target's element is read before the field is assigned, so a null view fails here
		// with a NullPointerException; the superclass is built on the same element the target
		// reports.
		super(view.getElement());
		this.TARGET_VIEW=view;
	}

	@Override
	public void append(View view) {
		// Children are added to the target's own list, so getViewCount and getView below see them.
		TARGET_VIEW.append(view);
	}

	@Override
	public View breakView(int axis, int offset, float pos, float len) {
		// A view returned by the target is not wrapped, so later calls on it bypass any override
		// in a subclass of this wrapper.
		return TARGET_VIEW.breakView(axis, offset, pos, len);
	}

	@Override
	public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
		TARGET_VIEW.changedUpdate(changes, a, f);
		
	}

	@Override
	public View createFragment(int p0, int p1) {
		return TARGET_VIEW.createFragment(p0, p1);
	}

	@Override
	public float getAlignment(int axis) {
		return TARGET_VIEW.getAlignment(axis);
	}

	@Override
	public AttributeSet getAttributes() {
		return TARGET_VIEW.getAttributes();
	}

	@Override
	public int getBreakWeight(int axis, float pos, float len) {
		return TARGET_VIEW.getBreakWeight(axis, pos, len);
	}

	@Override
	public Shape getChildAllocation(int index, Shape a) {
		return TARGET_VIEW.getChildAllocation(index, a);
	}

	@Override
	public Container getContainer() {
		return TARGET_VIEW.getContainer();
	}

	@Override
	public Document getDocument() {
		return TARGET_VIEW.getDocument();
	}

	@Override
	public Element getElement() {
		// Callers see the target's element; the superclass copy is only set once, at construction.
		return TARGET_VIEW.getElement();
	}

	@Override
	public int getEndOffset() {
		return TARGET_VIEW.getEndOffset();
	}

	@Override
	public Graphics getGraphics() {
		return TARGET_VIEW.getGraphics();
	}

	@Override
	public float getMaximumSpan(int axis) {
		return TARGET_VIEW.getMaximumSpan(axis);
	}

	@Override
	public float getMinimumSpan(int axis) {
		return TARGET_VIEW.getMinimumSpan(axis);
	}

	@Override
	public int getNextVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction,Position.Bias[] biasRet) throws BadLocationException {
		// The target fills biasRet, so the caller's array receives the bias chosen by the wrapped
		// view.
		return TARGET_VIEW.getNextVisualPositionFrom(pos, b, a, direction, biasRet);
	}

	@Override
	public View getParent() {
		// The parent comes from the target, so it matches whatever was last handed to setParent
		// below.
		return TARGET_VIEW.getParent();
	}

	@Override
	public float getPreferredSpan(int axis) {
		return TARGET_VIEW.getPreferredSpan(axis);
	}

	@Override
	public int getResizeWeight(int axis) {
		return TARGET_VIEW.getResizeWeight(axis);
	}

	@Override
	public int getStartOffset() {
		return TARGET_VIEW.getStartOffset();
	}

	@Override
	public String getToolTipText(float x, float y, Shape allocation) {
		return TARGET_VIEW.getToolTipText(x, y, allocation);
	}

	@Override
	public View getView(int n) {
		return TARGET_VIEW.getView(n);
	}

	@Override
	public int getViewCount() {
		return TARGET_VIEW.getViewCount();
	}

	@Override
	public ViewFactory getViewFactory() {
		return TARGET_VIEW.getViewFactory();
	}

	@Override
	public int getViewIndex(int pos, Position.Bias b) {
		return TARGET_VIEW.getViewIndex(pos, b);
	}

	@Override
	public int getViewIndex(float x, float y, Shape allocation) {
		return TARGET_VIEW.getViewIndex(x, y, allocation);
	}

	@Override
	public void insert(int offset, View v) {
		TARGET_VIEW.insert(offset, v);
	}

	@Override
	public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
		TARGET_VIEW.insertUpdate(changes, a, f);
	}

	@Override
	public boolean isVisible() {
		return TARGET_VIEW.isVisible();
	}

	@Override
	public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException {
		// Positions map to shapes by the target's geometry within allocation a; a
		// BadLocationException from the target propagates unchanged.
		return TARGET_VIEW.modelToView(pos, a, b);
	}

	@Override
	public Shape modelToView(int p0, Position.Bias b0, int p1, Position.Bias b1, Shape a)throws BadLocationException {
		return TARGET_VIEW.modelToView(p0, b0, p1, b1, a);
	}

	@Override
	public void paint(Graphics g, Shape allocation) {
		// Only what the target paints is drawn; a subclass overriding this can draw before or
		// after calling super.
		TARGET_VIEW.paint(g, allocation);
	}

	@Override
	public void preferenceChanged(View child, boolean width, boolean height) {
		TARGET_VIEW.preferenceChanged(child, width, height);
	}

	@Override
	public void remove(int i) {
		TARGET_VIEW.remove(i);
	}

	@Override
	public void removeAll() {
		TARGET_VIEW.removeAll();
	}

	@Override
	public void removeUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
		TARGET_VIEW.removeUpdate(changes, a, f);
	}

	@Override
	public void replace(int offset, int length, View[] views) {
		TARGET_VIEW.replace(offset, length, views);
	}

	@Override
	public void setParent(View parent) {
		// Only the target learns its parent; the parent held by the superclass part of this
		// wrapper is not set by this call, which is why getParent above also delegates.
		TARGET_VIEW.setParent(parent);
	}

	@Override
	public void setSize(float width, float height) {
		TARGET_VIEW.setSize(width, height);
	}

	@Override
	public int viewToModel(float x, float y, Shape a, Position.Bias[] biasReturn) {
		// The target fills biasReturn, and its model offset is returned as is.
		return TARGET_VIEW.viewToModel(x, y, a, biasReturn);
	}
}
