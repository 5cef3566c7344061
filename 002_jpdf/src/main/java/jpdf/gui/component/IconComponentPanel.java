/*
 * Builds a panel of rows, each row a sub-panel holding an icon label followed by its input
 * component, so that setEnabled(row, ...) can find a row by index and toggle both parts. One
 * constructor gives every label the same width and right alignment; the other takes a width for
 * each row and a chosen alignment. The arrays are read by the indexes of components, so icons, and
 * disabledIcons and the widths when given, need at least as many entries.
 */
package jpdf.gui.component;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IconComponentPanel extends JPanel
{
	public IconComponentPanel(final LayoutManager layout, final Icon[] icons,
		final Icon[] disabledIcons, final JComponent[] components, final int w,
		final int h)
	{
		super(layout);
		addIconRows(icons, disabledIcons, components, w, h);
	}

	public IconComponentPanel(final LayoutManager layout, final Icon[] icons,
		final Icon[] disabledIcons, final JComponent[] components,
		final int horizontalAlignment, final int[] w, final int h)
	{
		super(layout);
		addIconRowsWithWidths(icons, disabledIcons, components,
			horizontalAlignment, w, h);
	}

	public void setEnabled(final int row, final boolean enabled)
	{
		// Relies on the row layout: row panels are this panel's children in order, each with the
		// label at index 0 and the component at index 1, so adding other children breaks these
		// casts.
		final JPanel panel = (JPanel) getComponent(row);
		final JComponent c = (JComponent) panel.getComponent(1);
		final JLabel label = (JLabel) panel.getComponent(0);
		c.setEnabled(enabled);
		label.setEnabled(enabled);
	}

	private void addIconRows(final Icon[] icons, final Icon[] disabledIcons,
		final JComponent[] components, final int w, final int h)
	{
		final FlowLayout layout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		final Dimension iconSize = new Dimension(w, h);
		JPanel p;
		JLabel label;

		for (int i = 0; i < components.length; i++)
		{
			p = new JPanel(layout);

			label = new JLabel(icons[i]);
			label.setHorizontalAlignment(JLabel.RIGHT);
			label.setPreferredSize(iconSize);
			if (disabledIcons != null)
			{
				label.setDisabledIcon(disabledIcons[i]);
			}
			p.add(label);

			p.add(components[i]);

			add(p);
		}
	}

	private void addIconRowsWithWidths(final Icon[] icons,
		final Icon[] disabledIcons, final JComponent[] components,
		final int horizontalAlignment, final int[] w, final int h)
	{
		final FlowLayout layout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel p;
		JLabel label;

		for (int i = 0; i < components.length; i++)
		{
			p = new JPanel(layout);

			label = new JLabel(icons[i]);
			label.setHorizontalAlignment(horizontalAlignment);
			label.setPreferredSize(new Dimension(w[i], h));
			if (disabledIcons != null)
			{
				label.setDisabledIcon(disabledIcons[i]);
			}
			p.add(label);

			p.add(components[i]);

			add(p);
		}
	}
}
