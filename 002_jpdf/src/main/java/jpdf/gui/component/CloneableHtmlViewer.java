/*
 * An HTML editor pane that can produce a read-only copy of itself. cloneView builds a new viewer,
 * gives it a cloned document and copies the text component properties through the printer helper.
 * It then carries the body background over as the copy's own opaque background.
 */
package jpdf.gui.component;

import java.awt.Color;

import javax.swing.JEditorPane;

import jpdf.ability.clone.CloneableViewEditorPane;
import jpdf.printer.AbstractTextComponentPrinter;

import priritec.gui.component.html.HtmlEditorPane;
import priritec.gui.component.html.HtmlPane;

public class CloneableHtmlViewer extends HtmlEditorPane implements
	CloneableViewEditorPane
{
	private final int LEFT_MARGIN_WIDTH;

	public CloneableHtmlViewer(final boolean editable)
	{
		this(editable, null, 0);
	}

	public CloneableHtmlViewer(final boolean editable,
		final HtmlPane.PageLoadObserver observer)
	{
		this(editable, observer, 0);
	}

	/**
	 * Constructor for editor panes with left margin formatting.
	 */
	public CloneableHtmlViewer(final boolean editable,
		final HtmlPane.PageLoadObserver observer, final int leftMarginWidth)
	{
		super(editable, observer);

		LEFT_MARGIN_WIDTH = leftMarginWidth;
		if (LEFT_MARGIN_WIDTH > 0)
		{
			// A width of 0 or below adds no rule; for example, 20 yields "BODY {padding-left :
			// 20}".
			addCssRule("BODY {padding-left : " + LEFT_MARGIN_WIDTH + "}");
		}
	}


	public JEditorPane cloneView()
	{
		final CloneableHtmlViewer clone = new CloneableHtmlViewer(false, null);
		final Color bg = getBodyBackground();
		clone.setDocument(cloneDocument());
		AbstractTextComponentPrinter.setTextComponentCloneProperties(this,
			clone);
		if (bg != null)
		{
			clone.removeBodyBackground();
			clone.setBackground(bg);
		}
		clone.setOpaque(true);
		return clone;
	}
}
