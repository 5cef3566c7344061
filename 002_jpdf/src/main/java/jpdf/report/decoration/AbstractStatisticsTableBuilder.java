/*
 * Builds small statistics tables that sit above or below a report table. Each table is styled from
 * the global table customizer and then from the builder's own colours, font and bottom gap. The
 * nested TitleBuilder fills a one-cell table with marker-substituted text, and RowCountBuilder
 * appends the base table's row count to that text. Borders are refused, because styling goes
 * straight onto the table.
 */
package jpdf.report.decoration;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableModel;

import jpdf.report.ReportStandardizer;
import jpdf.report.table.GlobalTableCustomizer;
import jpdf.report.table.renderer.BasicReportCellRenderer;

public abstract class AbstractStatisticsTableBuilder
		extends AbstractReportDecorationBuilder {
	
	public static class RowCountBuilder
			extends TitleBuilder {
		
		public RowCountBuilder(boolean headerBuilder, String titleString, 
				TitleOptions options, int verticalAlignment) {
			super(headerBuilder, titleString, options, verticalAlignment);
		}
		
		@Override
		protected String getTitleText(JTable table) {
			// Example: title text "Rows: " and a base table of 42 rows give "Rows: 42"; no
			// separator is added.
			return super.getTitleText(table) + table.getRowCount();
		}
	}
	
	public static class TitleBuilder
			extends AbstractStatisticsTableBuilder {
		
		public final String TITLE_TEXT;
		
		private final TitleOptions titleOptions;
		
		private final int verticalAlignment;
		
		public TitleBuilder(boolean headerBuilder, 
				String titleString, TitleOptions options, 
				int verticalAlignment) {
			super(headerBuilder);
			
			TITLE_TEXT = titleString;
			titleOptions = options;
			this.verticalAlignment = verticalAlignment;
		}
		
		public JComponent buildDecorationComponent(ArrayList attributes, 
				JComponent eventMap) {
			// The component argument must be a JTable; anything else fails with
			// ClassCastException.
			JTable baseTable = (JTable) eventMap;
			
			// Column 0 is passed as the percent-column list, together with statistic code 1.
			int[] indicies = {0};
			
			StatisticsTable table = buildStatisticsTable(baseTable, 
					1, indicies);

			BasicReportCellRenderer renderer = new BasicReportCellRenderer(
					titleOptions, verticalAlignment);
			table.setDefaultRenderer(Object.class, renderer);

			// Allows one line of text plus the vertical insets; a 12-point font with insets 4 and
			// 4 gives rows 20 pixels high.
			int height = titleOptions.getFont().getSize()
					+ titleOptions.getTopInset() + titleOptions.getBottomInset();
			
			table.setRowHeight(height);			
			table.setCellValue(0, 0, getTitleText(baseTable));
			
			return table;
		}
		
		protected String getTitleText(JTable table) {
			return replaceMarkers(TITLE_TEXT);
		}
	}
	
	public AbstractStatisticsTableBuilder() {
		this(false);
	}
	
	public AbstractStatisticsTableBuilder(boolean headerBuilder) {
		super(headerBuilder);
		
		// Starts from the global table colours, so a statistics table matches the report table
		// unless the caller sets other colours.
		GlobalTableCustomizer customizer = 
			ReportStandardizer.getGlobalTableCustomizer();
		
		setBackgroundColor(customizer.getTableBackgroundColor());
		setForegroundColor(customizer.getTableForegroundColor());
	}
	
	public StatisticsTable buildStatisticsTable(JTable table, int statistic) {
		StatisticsTable statisticsTable = new StatisticsTable(
			HEADER_BUILDER, table, statistic, 
			getForegroundColor(),
			getBackgroundColor(), 
			getDecorationFont());
		
		// The customizer runs before applyStyling, so the builder's colours, font and gap win over
		// whatever the customizer sets.
		GlobalTableCustomizer customizer = ReportStandardizer.getGlobalTableCustomizer();
		customizer.customizeTable(statisticsTable);
		
		applyStyling(statisticsTable);
		
		return statisticsTable;
	}
	
	public StatisticsTable buildStatisticsTable(JTable table, 
			int statistic, int[] percentColumns) {
		StatisticsTable statisticsTable = new StatisticsTable(
				HEADER_BUILDER, table, statistic, percentColumns,
				getForegroundColor(),
				getBackgroundColor(), 
				getDecorationFont());
		
		GlobalTableCustomizer customizer = ReportStandardizer.getGlobalTableCustomizer();
		customizer.customizeTable(statisticsTable);
		
		applyStyling(statisticsTable);
		
		return statisticsTable;
	}
	
	/**
	 * Rewrites every String cell in place through the table model, using the same marker table as
	 * the String overload; other value types are left as they are.
	 */
	public void replaceMarkers(StatisticsTable table) {
		TableModel tableModel = table.getModel();
		
		int rowCount = tableModel.getRowCount();
		int colCount = tableModel.getColumnCount();
		
		String string = null;
		Object value = null;
		for(int r=0; r<rowCount; r++) {
			for(int c=0; c<colCount; c++) {
				value = tableModel.getValueAt(r, c);
				if(value instanceof String) {
					string = (String) value;
					tableModel.setValueAt(replaceMarkers(string), r, c);
				}
			}
		}
	}
	
	@Override
	public void setDecorationBorder(Border border) {
		// Only null is accepted, and it is ignored, so the inherited border stays null.
		if(border != null) {
			throw new IllegalArgumentException("Border not supported for Statistics Table.");
		}
	}
	
    private void applyStyling(StatisticsTable table) {
    	Color background = getBackgroundColor();
    	Color foreground = getForegroundColor();
    	Font font = getDecorationFont();
    	
    	// With no builder background, the table is made transparent only if its background is
    	// unset or still the look-and-feel default; an explicitly set colour keeps the table
    	// opaque.
    	if(background == null) {
    		Color testColor = table.getBackground();
    		if(testColor == null || testColor instanceof UIResource) {
    			table.setOpaque(false);
    		}
    	} else {
    		table.setOpaque(true);
    		table.setBackground(getBackgroundColor());
    	}
    	
    	if(foreground != null) {
    		table.setForeground(foreground);
    	}
    	
    	if(font != null) {
    		table.setFont(font);
    	}
    	
    	table.setPrintGapBelow(getBottomMargin());
    }
}
