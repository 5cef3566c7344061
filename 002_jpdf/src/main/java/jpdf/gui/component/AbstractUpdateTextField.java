/*
 * A text field that calls the subclass hook updated() only when its text differs from the last
 * text it reported. It checks on Enter, on focus loss and on an explicit lostFocus() call. setText
 * and the text-taking constructors record their text as already reported, so text set by code
 * never fires updated(); only edits made in the field do.
 */
package jpdf.gui.component;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

public abstract class AbstractUpdateTextField extends JTextField implements
		ActionListener, FocusListener, FocusLossUpdatable
{
	/**
	 * Starts empty for the constructors without text, so a field left empty never fires updated().
	 */
	private String lastUpdatedText = "";

	public AbstractUpdateTextField()
	{
		super();
		addActionListener(this);
		addFocusListener(this);
	}

	public AbstractUpdateTextField(int columns)
	{
		super(columns);
		addActionListener(this);
		addFocusListener(this);
	}

	public AbstractUpdateTextField(String text)
	{
		super(text);
		lastUpdatedText = text;
		addActionListener(this);
		addFocusListener(this);
	}

	public AbstractUpdateTextField(String text, int columns)
	{
		super(text, columns);
		lastUpdatedText = text;
		addActionListener(this);
		addFocusListener(this);
	}

	public void actionPerformed(final ActionEvent e)
	{
		updateIfChanged();
	}

	public void focusGained(final FocusEvent e)
	{}

	public void focusLost(final FocusEvent e)
	{
		updateIfChanged();
	}

	/*
	 * Implements FocusLossUpdatable.lostFocus()
	 */
	public void lostFocus()
	{
		updateIfChanged();
	}

	@Override
	public void setText(final String text)
	{
		super.setText(text);
		lastUpdatedText = text;
	}

	protected abstract void updated();

	private void updateIfChanged()
	{
		final String text = getText();
		if (!text.equals(lastUpdatedText))
		{
			updated();
			// Set only after updated() returns, so if updated() throws, the next check fires it
			// again for the same text.
			lastUpdatedText = text;
		}
	}
}
