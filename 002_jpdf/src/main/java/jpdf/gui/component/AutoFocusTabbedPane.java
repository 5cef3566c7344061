/*
 * Moves keyboard focus into the selected tab whenever the selection changes or the tabbed pane
 * itself gains focus. Both listeners make the same three-way choice. A print options panel focuses
 * its own first input. Any other container is passed to the static AbstractPrintOptionsPanel
 * helper. A plain focusable component is focused directly.
 */
package jpdf.gui.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jpdf.gui.AbstractPrintOptionsPanel;

/**
 * A <code>{@link JTabbedPane}</code> that calls
 * <code>{@link AbstractPrintOptionsPanel#focusOnFirstInputComponent()}</code>.
 *
 */
public class AutoFocusTabbedPane extends JTabbedPane
{
	public AutoFocusTabbedPane()
	{
		super();
		this.addChangeListener(new ChangeTabListener());
		this.addFocusListener(new FocusTabAdapter());
	}

	static final class FocusTabAdapter extends FocusAdapter
	{
		@Override
		public final void focusGained(final FocusEvent e)
		{
			// The cast holds because these listeners are registered only on this pane, in its
			// constructor.
			final JTabbedPane tabbedPane = (JTabbedPane) e.getSource();
			final Component tab = tabbedPane.getSelectedComponent();
			if (tab instanceof AbstractPrintOptionsPanel)
			{
				((AbstractPrintOptionsPanel) tab).focusOnFirstInputComponent();
			}
			else if (tab instanceof Container)
			{
				AbstractPrintOptionsPanel
					.focusOnFirstInputComponent((Container) tab);
			}
			else if (tab != null && tab.isFocusable())
			{
				tab.requestFocus();
			}
		}
	}

	static final class ChangeTabListener implements ChangeListener
	{
		public final void stateChanged(final ChangeEvent e)
		{
			final JTabbedPane tabbedPane = (JTabbedPane) e.getSource();
			final Component tab = tabbedPane.getSelectedComponent();
			if (tab instanceof AbstractPrintOptionsPanel)
			{
				((AbstractPrintOptionsPanel) tab).focusOnFirstInputComponent();
			}
			else if (tab instanceof Container)
			{
				AbstractPrintOptionsPanel
					.focusOnFirstInputComponent((Container) tab);
			}
			else if (tab != null && tab.isFocusable())
			{
				tab.requestFocus();
			}
		}
	}
}
