/*
 * Styles tables and trees. Boolean columns get a shared renderer built from a striped background
 * and a drawn tick icon. Synth header renderers are replaced by a bevelled HeaderCellRenderer, and
 * Nimbus tree icons are wrapped. Each of these cases is detected by matching a substring of a
 * class name. Tree renderers always come back wrapped in a PrintTreeCellRenderer.
 */
package priritec.gui.laf2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import jpdf.printer.swing.PrintCellRenderer;
import jpdf.printer.swing.SwingPropertyCopier;
import jpdf.wrap.graphics.NoAlphaGraphics2DWrapper;

import priritec.gui.component.table.TableCellRendererWrapper;
import priritec.gui.laf.SwingUtils;

public final class TableAndTreeLook extends ComponentStylerImpl {
	static final class HeaderCellRenderer extends PrintCellRenderer implements TableCellRenderer {
		private static Stroke lineStroke = new BasicStroke(1.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		private static Color shadowColor = new Color(137, 141, 148);
		private static Color lightColor = new Color(237, 241, 248);
		private static Color midColor = new Color(224, 228, 235);

		/**
		 * The header's default renderer must be a DefaultTableCellRenderer, or the cast fails.
		 */
		HeaderCellRenderer(JTable table, JTableHeader header) {
			this(table, (DefaultTableCellRenderer)header.getDefaultRenderer());
		}

		HeaderCellRenderer(JTable table, TableCellRenderer delegate) {
			// Rendering a blank value at row 0, column 0 makes the delegate configure its label
			// before its visible properties are copied; the delegate must be a JLabel. Turning
			// opacity off stops the label from filling over the lines drawn in paintComponent.
			delegate.getTableCellRendererComponent(table, "   ", false, false, 0, 0);
			SwingPropertyCopier.copyLabelVisibleProperties((JLabel)delegate, this);
			setOpaque(false);
		}

		/**
		 * One instance serves every cell: only the text changes, and a null value shows as empty.
		 * Selection and focus are ignored.
		 */
		public final Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
			setText((value == null) ? "" : value.toString());
			return this;
		}

		@Override public final void paintComponent(final Graphics g) {
			final Dimension size = getSize();

			((Graphics2D)g).setStroke(lineStroke);

			g.setColor(Color.WHITE);
			g.drawLine(0, 1, size.width - 1, 1);

			g.setColor(lightColor);
			g.drawLine(0, 2, size.width - 2, 2);

			g.setColor(midColor);
			g.drawLine(0, 3, size.width - 2, 3);

			g.setColor(shadowColor);
			g.drawLine(-1, size.height - 1, size.width, size.height - 1);

			g.setColor(shadowColor);
			g.drawLine(size.width - 1, 0, size.width - 1, size.height - 1);

			super.paintComponent(g);
		}
	}

	static final class SortArrowIcon extends ComponentStyler.StripedIcon {
		private Stroke thinStroke = new BasicStroke(1.3f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		private Stroke thickStroke = new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
		private Color iconColor = new Color(20, 22, 24);

		public SortArrowIcon(Color top, Color bottom, int minHeight, int thickness) {
			super(top, bottom, 12, 2, SwingUtils.createGradient(Color.WHITE, bottom, 5), new Color(184, 208, 224));
		}

		@Override public final void paintIcon(Component c, Graphics g, int x, int y) {
			super.paintIcon(c, g, x, y);

			g.setColor(iconColor);
			((Graphics2D)g).setStroke(thinStroke);
			// Arguments are evaluated left to right. From origin (x0, y0) this draws (x0+2, y0+6)
			// to (x0+4, y0+6), then (x0+3, y0+6) to (x0+5, y0+9), then up to (x0+9, y0+1), and a
			// stub to (x0+11, y0+1).
			g.drawLine(x += 2, y += 6, x+2, y);

			((Graphics2D)g).setStroke(thickStroke);
			g.drawLine(++x, y, x += 2, y += 3);
			g.drawLine(x, y, x += 4, y -= 8);

			((Graphics2D)g).setStroke(thinStroke);
			g.drawLine(x, y, x+2, y);
		}
	}

	/**
	 * Built once per styler and installed as the Boolean renderer of every table this styler
	 * handles.
	 */
	private final TableCellRenderer booleanRenderer;

	public TableAndTreeLook() {
		final Color headerBottom = new Color(118, 121, 127);
		final Color rowTop = new Color(222, 225, 230);
		final Color lowerRow = new Color(67, 88, 107);
		final Color lighterRow = new Color(184, 201, 216);
		final ComponentStyler.StripedIcon rowBackground = new ComponentStyler.StripedIcon(headerBottom, rowTop, 12, 2, SwingUtils.createGradient(Color.WHITE, rowTop, 5), new Color(232, 235, 240));
		final SortArrowIcon rowSortIcon = new SortArrowIcon(lowerRow, lighterRow, 12, 2);
		booleanRenderer = new ComponentStyler.CheckBoxCellRenderer(rowBackground, rowSortIcon);
	}

	/**
	 * @param cmb Combo box to be styled
	 * @return styled component
	 */
	@Override
	protected final JComboBox styleComboBox(JComboBox cmb, Graphics2D g2) {
		// Returns the combo box unchanged; the inherited combo styling is not called.
		return cmb;
	}

	@Override
	public final TreeCellRenderer wrapTreeRenderer(DefaultTreeCellRenderer renderer) {
		// Each of the open, closed and leaf icons is wrapped only when its class name names a
		// Nimbus icon. Unmatched icons are passed as null, and with no match at all the renderer
		// goes on as it is.
		NoAlphaGraphics2DWrapper.NoAlphaIconWrapper leafIcon = null, openIcon = null, closedIcon = null;
		boolean hasNimbusIcon = false;
		final Icon open = renderer.getOpenIcon();
		if (open != null) {
			final String className = open.getClass().getName();
			if (className.indexOf("plaf.nimbus.NimbusIcon") >= 0) {
				hasNimbusIcon = true;
				openIcon = new NoAlphaGraphics2DWrapper.NoAlphaIconWrapper(open);
			}
		}
		final Icon closed = renderer.getClosedIcon();
		if (closed != null) {
			final String className = closed.getClass().getName();
			if (className.indexOf("plaf.nimbus.NimbusIcon") >= 0) {
				hasNimbusIcon = true;
				closedIcon = new NoAlphaGraphics2DWrapper.NoAlphaIconWrapper(closed);
			}
		}
		final Icon leaf = renderer.getLeafIcon();
		if (leaf != null) {
			final String className = leaf.getClass().getName();
			if (className.indexOf("plaf.nimbus.NimbusIcon") >= 0) {
				hasNimbusIcon = true;
				leafIcon = new NoAlphaGraphics2DWrapper.NoAlphaIconWrapper(leaf);
			}
		}
		if (hasNimbusIcon) {
			renderer = new IconTreeCellRenderer(renderer, leafIcon, openIcon, closedIcon);
		}
		
		return new PrintTreeCellRenderer(renderer);
	}

	@Override
	public final void wrapTableRenderers(JTable table) {
		JTableHeader header = null;
		int count = 0;
		Class<?> tableHeaderClass = null;
		TableCellRendererWrapper wrapper = null;
		TableColumn column = null;
		TableCellRenderer renderer = null;
		// The column model, header and column count are read before the inherited wrapping runs.
		TableColumnModel columnModel = table.getColumnModel();
		header = table.getTableHeader();
		count = columnModel.getColumnCount();
		super.wrapTableRenderers(table);
		if (header != null) {
			tableHeaderClass = header.getDefaultRenderer().getClass();
			// The check needs the match past the first character, which a package-qualified class
			// name satisfies.
			if (tableHeaderClass.getName().indexOf("SynthTableHeaderUI$HeaderRenderer") > 0) {
				renderer = new HeaderCellRenderer(table, header);
				header.setDefaultRenderer(renderer);
			}
			for (int j = 0; j < count; j++) {
				column = columnModel.getColumn(j);
				// Null or unwrapped column header renderers fail the instanceof test and are
				// skipped.
				if ((renderer = column.getHeaderRenderer()) instanceof TableCellRendererWrapper) {
					if ((tableHeaderClass = (wrapper = (TableCellRendererWrapper)renderer).getTargetRenderer().getClass()).getName().indexOf("SynthTableHeaderUI$HeaderRenderer") > 0) {
						renderer = new HeaderCellRenderer(table, wrapper);
						column.setHeaderRenderer(renderer);
					}
				}
			}
		}
		table.setDefaultRenderer(Boolean.class, booleanRenderer);
	}

	@Override
	protected final boolean isUiResourceRenderer(TableCellRenderer renderer) {
		// Renderers whose class name contains "SynthTableUI$" count as UI-resource renderers; all
		// others return false.
		if (renderer.getClass().getName().indexOf("SynthTableUI$") >= 0) {
			return true;
		}
		return false;
	}
}
