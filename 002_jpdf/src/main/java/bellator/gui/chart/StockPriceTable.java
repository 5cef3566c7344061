/*
 * Shows a fixed, read-only table of daily stock price rows with columns date, open, high, low,
 * close, volume and change. The constructor hands the rows and column names to StyledTable, then
 * sets fonts, selection colors, widths and a renderer per column. When the table is put in a
 * scroll pane, configureEnclosingScrollPane swaps the column header view for a LogoHeaderPanel
 * that stacks a banner above the original table header, so the banner scrolls sideways with the
 * header. ChangeCellRenderer paints the Change column red when the value is negative.
 */
package bellator.gui.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import priritec.gui.constants.Fonts;
import priritec.system.manage.BasicResourceManager;

import bellator.DemoApplication;

public final class StockPriceTable extends StyledTable {
	
	/**
	 * Stacks a banner row on top of the given header component using BorderLayout, banner in NORTH
	 * and header in SOUTH.
	 */
	static final class LogoHeaderPanel extends JPanel {
		/**
		 * An instance field, so the icon is loaded again each time a panel is built.
		 */
		private final Icon SUN_LOGO_ICON = 
			BasicResourceManager.getIconFromUrl(
				DemoApplication.getResourceUrl("sample/SUNLogo.gif")
			);
		
		/**
		 * The component passed in is the column header view that the JScrollPane already holds; it
		 * is moved into this panel.
		 */
		private LogoHeaderPanel(Component tableHeader) {
			super(
				new BorderLayout(0, 0)
			);
			// Left alignment with zero gaps keeps the banner flush with the panel's left edge.
			JPanel logoPanel= new JPanel(
				new FlowLayout(
					FlowLayout.LEFT, 0, 0
				)
			);
			JLabel logoLabel= new JLabel(
				"SUNW Trade Data", 
				SUN_LOGO_ICON, 
				SwingConstants.LEFT
			);
			// Opaque so the light blue background is filled behind the label.
			logoPanel.setOpaque(true);
			logoPanel.setBackground(
				new Color(
					0x80, 0x80, 0xFF
				)
			);
			// Leaves 16 pixels between the icon and the text.
			logoLabel.setIconTextGap(16);
			Font labelFont= logoLabel.getFont();
			logoLabel.setFont(
				labelFont.deriveFont(
					Font.PLAIN, 
					22.0f
				)
			);
			// Takes the size the 22-point text and icon need and adds 40 pixels of width. Once
			// set, the preferred size stays fixed even if the text or font changes later.
			Dimension prefSize= logoLabel.getPreferredSize();
			prefSize.width+= 40;
			logoLabel.setPreferredSize(prefSize);
			logoPanel.add(
				logoLabel
			);
			add(
				logoPanel, BorderLayout.NORTH
			);
			add(
				tableHeader, BorderLayout.SOUTH
			);
		}
	}
	
	/**
	 * Used only for the Change column, whose values are all Float.
	 */
	public static final class ChangeCellRenderer extends NoFocusRightRenderer {
		@Override
		public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// The cast needs a non-null Float. Zero counts as not negative, so a 0.00 change is
			// drawn black, while -0.05 is drawn red.
			boolean isChangeNegative= ((Float) value).floatValue() < 0;
			// The color is set after the superclass call, so it replaces any foreground that call
			// set, for selected cells as well.
			JLabel rendererLabel= (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			rendererLabel.setForeground(
				isChangeNegative ? Color.RED : Color.BLACK
			);
			return rendererLabel;
		}
	}
	
	/**
	 * Every cell is read-only, whatever its row or column.
	 */
	@Override
	public final boolean isCellEditable(int row, int column) {
		return false;
	}
	
	/**
	 * JTable calls this when the table is added to a container. The superclass installs the table
	 * header as the scroll pane's column header view; the wrapping below must run after that,
	 * because only then does the column header viewport exist and hold the header.
	 */
	@Override
	protected final void configureEnclosingScrollPane() {
		Container parent = getParent();
		super.configureEnclosingScrollPane();
		// Only acts when the table is the view of a viewport inside a JScrollPane. In any other
		// parent the header is left as it is.
		if (
			parent instanceof JViewport
		) {
			Container grandparent = parent.getParent();
			if (
				grandparent instanceof JScrollPane
			) {
				// wrap the installed table header in a panel with the logo above it
				JScrollPane scrollPane = (JScrollPane) grandparent;
				// getView() here returns the header the superclass call just installed.
				JViewport columnHeader = scrollPane.getColumnHeader();
				columnHeader.setView(
					new LogoHeaderPanel(columnHeader.getView())
				);
			}
		}
	}
	
	/**
	 * Each row holds a date string, four Float prices, a Long volume and a Float change. Change is
	 * the close minus the previous row's close: the second row's 0.29 is its close 4.60 minus the
	 * first row's close 4.31.
	 */
	public StockPriceTable() {
		super(
			new Object[][] 
			           { 
			             {"June 03, 2003", new Float( 4.32f), new Float( 4.40f), new Float( 4.28f), new Float( 4.31f), new Long(34671700), new Float(-0.05f)},
			             {"June 04, 2003", new Float( 4.36f), new Float( 4.65f), new Float( 4.31f), new Float( 4.60f), new Long(61310700), new Float( 0.29f)},
			             {"June 05, 2003", new Float( 4.53f), new Float( 4.96f), new Float( 4.50f), new Float( 4.92f), new Long(76219300), new Float( 0.32f)},
			             {"June 06, 2003", new Float( 5.48f), new Float( 5.51f), new Float( 5.10f), new Float( 5.20f), new Long(114688700),new Float(0.28f)},
			             {"June 09, 2003", new Float( 5.32f), new Float( 5.33f), new Float( 5.10f), new Float( 5.14f), new Long(67449200), new Float(-0.06f)},
			             {"June 10, 2003", new Float( 5.17f), new Float( 5.25f), new Float( 5.03f), new Float( 5.22f), new Long(77785600), new Float( 0.08f)},
			             {"June 11, 2003", new Float( 5.18f), new Float( 5.50f), new Float( 5.15f), new Float( 5.42f), new Long(83741400), new Float( 0.20f)},
			             {"June 12, 2003", new Float( 5.52f), new Float( 5.62f), new Float( 5.42f), new Float( 5.58f), new Long(66439700), new Float( 0.16f)},
			             {"June 13, 2003", new Float( 5.60f), new Float( 5.64f), new Float( 5.28f), new Float( 5.34f), new Long(55074600), new Float(-0.24f)},
			             {"June 16, 2003", new Float( 5.37f), new Float( 5.39f), new Float( 5.18f), new Float( 5.26f), new Long(50154200), new Float(-0.08f)},
			             {"June 17, 2003", new Float( 5.34f), new Float( 5.42f), new Float( 5.14f), new Float( 5.26f), new Long(46234000), new Float( 0.00f)},
			             {"June 18, 2003", new Float( 5.25f), new Float( 5.35f), new Float( 5.15f), new Float( 5.32f), new Long(39154500), new Float( 0.06f)},
			             {"June 19, 2003", new Float( 5.34f), new Float( 5.37f), new Float( 5.15f), new Float( 5.18f), new Long(43682700), new Float(-0.14f)},
			             {"June 20, 2003", new Float( 5.27f), new Float( 5.33f), new Float( 5.13f), new Float( 5.16f), new Long(39484300), new Float(-0.02f)},
			             {"June 23, 2003", new Float( 5.10f), new Float( 5.11f), new Float( 4.75f), new Float( 4.80f), new Long(67420000), new Float(-0.36f)},
			             {"June 24, 2003", new Float( 4.69f), new Float( 4.81f), new Float( 4.61f), new Float( 4.70f), new Long(47040700), new Float(-0.10f)},
			             {"June 25, 2003", new Float( 4.71f), new Float( 4.99f), new Float( 4.68f), new Float( 4.89f), new Long(53997200), new Float( 0.19f)},
			             {"June 26, 2003", new Float( 4.93f), new Float( 4.94f), new Float( 4.64f), new Float( 4.79f), new Long(55008600), new Float(-0.10f)},
			             {"June 27, 2003", new Float( 4.72f), new Float( 4.88f), new Float( 4.67f), new Float( 4.73f), new Long(43237400), new Float(-0.06f)},
			             {"June 30, 2003", new Float( 4.79f), new Float( 4.85f), new Float( 4.59f), new Float( 4.65f), new Long(35098200), new Float(-0.08f)},
			             {"July 01, 2003", new Float( 4.65f), new Float( 4.72f), new Float( 4.50f), new Float( 4.68f), new Long(35375000), new Float( 0.03f)},
			             {"July 02, 2003", new Float( 4.71f), new Float( 4.89f), new Float( 4.67f), new Float( 4.81f), new Long(38650100), new Float( 0.13f)},
			             {"July 03, 2003", new Float( 4.76f), new Float( 4.86f), new Float( 4.71f), new Float( 4.75f), new Long(13800000), new Float(-0.06f)},
			             {"July 07, 2003", new Float( 4.85f), new Float( 5.12f), new Float( 4.80f), new Float( 5.09f), new Long(42712200), new Float(0.34f)},
			             {"July 08, 2003", new Float( 5.08f), new Float( 5.18f), new Float( 5.04f), new Float( 5.11f), new Long(39258400), new Float( 0.02f)},
			             {"July 09, 2003", new Float( 5.13f), new Float( 5.17f), new Float( 4.89f), new Float( 4.97f), new Long(57033100), new Float(-0.14f)},
			             {"July 10, 2003", new Float( 4.90f), new Float( 5.11f), new Float( 4.89f), new Float( 5.10f), new Long(46238200), new Float( 0.13f)},
			             {"July 11, 2003", new Float( 5.10f), new Float( 5.15f), new Float( 4.94f), new Float( 5.00f), new Long(49428800), new Float(-0.10f)},
			             {"July 14, 2003", new Float( 5.08f), new Float( 5.15f), new Float( 4.97f), new Float( 5.04f), new Long(40560800), new Float( 0.04f)},
			             {"July 15, 2003", new Float( 5.09f), new Float( 5.10f), new Float( 4.92f), new Float( 4.98f), new Long(52520100), new Float(-0.06f)},
			             {"July 16, 2003", new Float( 5.03f), new Float( 5.05f), new Float( 4.71f), new Float( 4.76f), new Long(62972900), new Float(-0.22f)},
			             {"July 17, 2003", new Float( 4.63f), new Float( 4.67f), new Float( 4.48f), new Float( 4.56f), new Long(47721600), new Float(-0.20f)},
			             {"July 18, 2003", new Float( 4.63f), new Float( 4.70f), new Float( 4.42f), new Float( 4.59f), new Long(34781700), new Float( 0.03f)},
			             {"July 21, 2003", new Float( 4.58f), new Float( 4.63f), new Float( 4.41f), new Float( 4.56f), new Long(47709300), new Float(-0.03f)},
			             {"July 22, 2003", new Float( 4.65f), new Float( 4.85f), new Float( 4.51f), new Float( 4.77f), new Long(68855000), new Float( 0.21f)},
			             {"July 23, 2003", new Float( 4.30f), new Float( 4.31f), new Float( 3.71f), new Float( 3.85f), new Long(239388300),new Float(-0.92f)},
			             {"July 24, 2003", new Float( 3.91f), new Float( 4.09f), new Float( 3.82f), new Float( 3.95f), new Long(75312500), new Float( 0.10f)},
			             {"July 25, 2003", new Float( 4.00f), new Float( 4.01f), new Float( 3.86f), new Float( 3.97f), new Long(40711800), new Float( 0.02f)},
			           },
			new String[] { 
				"Date", "Open", "High", "Low", "Close", "Volume", "Change" 
			}
		);
		// Only the header gets the 16-point blue styling; the body keeps the base monospaced size.
		JTableHeader tableHeader = getTableHeader();
		tableHeader.setForeground(Color.BLUE);
		tableHeader.setFont(
			Fonts.monospacedFont.deriveFont(
				16.0f
			)
		);
		// A monospaced body font gives every digit the same width, so the right-aligned numbers
		// line up.
		setFont(
			Fonts.monospacedFont
		);
		// Lets the user select columns as well as rows, and the selection shows as black on
		// yellow.
		setColumnSelectionAllowed(true);
		setSelectionBackground(Color.YELLOW);
		setSelectionForeground(Color.BLACK);
		setForeground(
			Color.BLACK
		);
		// Swing renderers paint one cell at a time, so this one instance is shared by the five
		// numeric columns.
		NoFocusRightRenderer noFocusRightRenderer= new NoFocusRightRenderer();
		// getColumn looks up a column by its identifier and throws IllegalArgumentException if
		// none matches. These names must therefore match the header strings passed to super
		// exactly.
		TableColumn dateColumn= getColumn("Date");
		// The preferred widths add up to 120 + 3×60 + 70 + 80 + 85 = 535 pixels.
		dateColumn.setPreferredWidth(120);
		dateColumn.setCellRenderer(
			new CenteredRenderer()
		);
		TableColumn openColumn= getColumn("Open");
		openColumn.setPreferredWidth(60);
		openColumn.setCellRenderer(
			noFocusRightRenderer
		);
		TableColumn highColumn= getColumn("High");
		highColumn.setPreferredWidth(60);
		highColumn.setCellRenderer(
			noFocusRightRenderer
		);
		TableColumn lowColumn= getColumn("Low");
		lowColumn.setPreferredWidth(60);
		lowColumn.setCellRenderer(
			noFocusRightRenderer
		);
		TableColumn closeColumn= getColumn("Close");
		closeColumn.setPreferredWidth(70);
		closeColumn.setCellRenderer(
			noFocusRightRenderer
		);
		TableColumn volumeColumn= getColumn("Volume");
		volumeColumn.setPreferredWidth(80);
		volumeColumn.setCellRenderer(
			noFocusRightRenderer
		);
		// ChangeCellRenderer casts each value to Float, so this column must only ever hold Float
		// values.
		TableColumn changeColumn= getColumn("Change");
		changeColumn.setPreferredWidth(85);
		changeColumn.setCellRenderer(
			new ChangeCellRenderer()
		);
	}
}
