package jpdf.report.decoration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.print.PageFormat;
import java.text.Format;

import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.ability.PrintAttributeSetGettable;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.ColumnHeaders;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.OffsetLeft;
import jpdf.attribute.OffsetRight;
import jpdf.attribute.RowHeaders;
import jpdf.attribute.ScaleFactor;
import jpdf.attribute.ScaleFactorMax;
import jpdf.attribute.ScaleFactorMin;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.TableGridHorizontal;
import jpdf.attribute.TableGridVertical;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.printer.ComponentPrinterBuilder;
import jpdf.printer.GapPainter;
import jpdf.printer.TableComponentPrinter;
import jpdf.printer.swing.PrintTableUtility;
import jpdf.report.table.ReportTable;
import jpdf.report.table.SegmentedReportTable;
import jpdf.report.table.renderer.FormattedCellRenderer;

import priritec.gui.laf.SwingUtils;

/**
 * Used to display statistical information about a JTable.  StatisticsTable uses a <code>javax.swing.table.
 * TableCellRenderer</code> to generate a <code>java.awt.Component</code> that is used to display a cell's contents.
 * Methods are provided to set the look and feel of the cells during the printing process.
 * 
 * <br><br><b>IMPLEMENTATION NOTE:</b><br>
 * The <code>javax.swing.JTable</code> used to display the statistical information does 
 * NOT have any entries in its column header.
 *
 */
public class StatisticsTable extends ReportTable implements PrintAttributeSetGettable, ComponentPrinterBuilder, ReportDecoration
{
	/** Used during the printing process. */
    private final PrintRequestAttributeSet PRINT_ATTRIBUTE_SET;
	
	/** The JTable from which this StatisticsTable is generated. */
	private final JTable DATA_TABLE;
	
	/** Identifies whether or not this component should be treated as a Header. */
	private final boolean HEADER;
	
	/**
	 * Can optionally store an array of widths that should be applied to the 
	 * columns in this Table.
	 */
	private final int[] COLUMN_WIDTHS;
	//////////////////////////////////////////////////////////////////////////
	//Inner classes
	//////////////////////////////////////////////////////////////////////////
	/**
	 * Used to print the JComponent which acts as the Row Header in a StatisticsTable.
	 */
	final class StatisticsTablePrinter extends TableComponentPrinter implements AttributeSetUpdateObserver
	{
		/**
		 * This stays false until updatedAttributeSet runs, so column widths are not applied again
		 * before that.
		 */
		private boolean fitToPageWidth = false;
		private StatisticsTable statisticsTable;
		
		private StatisticsTablePrinter(StatisticsTable st, String compName)
		{
			super(st, compName, false, true);
			// This refers to the enclosing table rather than st. buildComponentPrinter passes
			// this, so both are the same instance there.
			statisticsTable = StatisticsTable.this;
		}
		
		//////////////////////////////////////////////////////////////////
		//Public methods
		//////////////////////////////////////////////////////////////////
		/**
		 * Applies the printing attributes that can be altered within the printing dialog
		 * and sizes the row header view to the width of the data table's row header.
		 */
		public final void updatedAttributeSet(AttributeSet editedAttributeSet,
		                                      Object action)
		{
			AttributeSet printerAttributeSet = getAttributeSet();
			Attribute attr = null;
			
			//Update any printing attributes that can be altered within the 
			//standard printing dialog
			attr = editedAttributeSet.get(FitToPagesSelected.class);
			// Only the attributes listed here are copied into the printer's set. An attribute
			// missing from the edited set leaves the printer's existing value in place.
			if(attr != null) printerAttributeSet.add(attr);
			
			attr = editedAttributeSet.get(OffsetLeft.class);
			if(attr != null) printerAttributeSet.add(attr);
			
			attr = editedAttributeSet.get(OffsetRight.class);
			if(attr != null) printerAttributeSet.add(attr);
			
			attr = editedAttributeSet.get(ScaleFactor.class);
			if(attr != null) printerAttributeSet.add(attr);
			
			attr = editedAttributeSet.get(ScaleFactorMax.class);
			if(attr != null) printerAttributeSet.add(attr);
			
			attr = editedAttributeSet.get(ScaleFactorMin.class);
			if(attr != null) printerAttributeSet.add(attr);
			
			attr = editedAttributeSet.get(AlignmentFactorHorizontal.class);
			if (attr != null) printerAttributeSet.add(attr);
			
			// This value is kept only in the flag and is not copied. It is false when the
			// attribute is absent.
			fitToPageWidth = editedAttributeSet.get(SizeToFitPageWidth.class) == SizeToFitPageWidth.TRUE;
			
			//determine the component width if it exists
			int correctWidth = 1;
			JScrollPane dataTableScroller = null;
			boolean rowHeadersToInclude = RowHeaders.isToInclude(editedAttributeSet);
			if(rowHeadersToInclude)
			{
				final JTable DATA_TABLE = ((StatisticsTable)TARGET_COMPONENT).DATA_TABLE;
				dataTableScroller = SwingUtils.getViewportScrollPane(DATA_TABLE);
				
				correctWidth = 	(dataTableScroller == null) ? 0 :
				                (dataTableScroller.getRowHeader() == null) ? 0 :
					            (dataTableScroller.getRowHeader().getView() == null) ? 0 :
	                            dataTableScroller.getRowHeader().getView().getWidth();
			}
			
			//Set the size of the Component that represents the Row Headers
			final JScrollPane STAT_TABLE_SCROLLER = SwingUtils.getViewportScrollPane(TARGET_COMPONENT);
			// This relies on the row header view that configureEnclosingScrollPane installs. If it
			// is missing, rowHeaderView is null and no sizing is done.
			Component rowHeaderView =((STAT_TABLE_SCROLLER == null) ? null :
			                           (STAT_TABLE_SCROLLER.getRowHeader() == null) ? null :
				                       STAT_TABLE_SCROLLER.getRowHeader().getView());
			if(rowHeaderView == null) return;
			
			// Both the current size and the preferred size are set, so a later layout based on
			// preferred size keeps the matching width.
			Dimension dimension = rowHeaderView.getSize();
			dimension.width = correctWidth;
			rowHeaderView.setSize(dimension);
			
			dimension = rowHeaderView.getPreferredSize();
			dimension.width = correctWidth;
			((JComponent)rowHeaderView).setPreferredSize(dimension);
		}
		
		//////////////////////////////////////////////////////////////////
		//Protected methods
		//////////////////////////////////////////////////////////////////
		/**
		 * If the table is to be sized to fit the page width, the column widths are copied
		 * from the data table, or the stored column widths are applied again.
		 */
		@Override
		protected final void prepareForPrinting(PageFormat pageFormat, AttributeSet printerAttributeSet)
		{
			final JTable DATA_TABLE = ((StatisticsTable)TARGET_COMPONENT).DATA_TABLE;
			final StatisticsTable STATISTICS_DISPLAY = (StatisticsTable)TARGET_COMPONENT;
			// The superclass runs first so the width changes below are not overwritten before
			// printing.
			super.prepareForPrinting(pageFormat, printerAttributeSet);
			 
			if(fitToPageWidth)
			{
				// A null COLUMN_WIDTHS means the table mirrors the data table column for column;
				// otherwise the stored widths are applied again and column 0 is recomputed.
				if(statisticsTable.COLUMN_WIDTHS == null)
				{
				    PrintTableUtility.copyColumnWidths(DATA_TABLE, STATISTICS_DISPLAY);
				}
				else
				{
					STATISTICS_DISPLAY.applyColumnWidths(DATA_TABLE, statisticsTable.COLUMN_WIDTHS);
				}
				
				// Lays the table out again so the new column widths take effect before the page is
				// printed.
				doLayout();
			}
		}
	}
	
	private GapPainter gapPainter = null;
	
	
	/////////////////////////////////////////////////////////////////////////////
	//Constructor
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Builds a StatisticsTable with the same column widths and fonts as <code>dataTable</code>.
	 * The table's column widths are automatically determined and mirror those of <code>dataTable</code>.
	 *
	 * @param header <code>true</code> if this object should be treated as a Header, <code>false</code> if it should 
	 *               be treated as a footer.
	 * @param dataTable the Table from which the running totals are to be computed.
	 * @param rowHeight the height of the rows that this StatisticsTable will display
	 */
	public StatisticsTable(boolean header, JTable dataTable, int rowHeight)
	{
		this(header, dataTable, rowHeight, null, null, dataTable.getFont());
	}
	
	/**
	 * Constructs an empty StatisticsTable with the same number of columns and widths
	 * as <code>dataTable</code>.
	 *
	 * @param header <code>true</code> if this object should be treated as a Header, <code>false</code> if it should 
	 *               be treated as a footer.
	 * @param dataTable the Table from which the running totals are to be computed.
	 * @param rowHeight the height of the rows that this StatisticsTable will display
	 * @param background the background color of the cells
	 * @param foreground the foreground color of the cells
	 * @param font the font of the cell contents
	 */
	public StatisticsTable(
			boolean header, JTable dataTable,
			int rowHeight, 
			Color background, Color foreground, Font font)
	{
		// The column count equals the data table's column count, one for one.
		super(rowHeight,
		      dataTable.getColumnCount(),
			  background, 
			  foreground, 
			  font);
		
		//Initialize other objects
		this.HEADER = header;
		this.DATA_TABLE = dataTable;
		this.PRINT_ATTRIBUTE_SET = buildPrintAttributeSet();
		// A null value marks this table as mirroring the data table's column widths.
		this.COLUMN_WIDTHS = null;
		
		//Copy the column widths
		PrintTableUtility.copyColumnWidths(dataTable, this);
	}
	
	/** 
	 * Builds a StatisticsTable with the same fonts as <code>dataTable</code>.
	 * The column widths are set to <code>columnWidths</code>.
	 *
	 * @param header <code>true</code> if this object should be treated as a Header, <code>false</code> if it should 
	 *               be treated as a footer.
	 * @param dataTable the Table from which the running totals are to be computed.
	 * @param rowHeight the height of the rows that this StatisticsTable will display
	 * @param columnWidths an array of column widths to be used in displaying the statistical information,
	 *                     a value of -1 means that widths are not to be specified and the widths of
	 *                     <code>dataTable</code> should be used.
	 */
	public StatisticsTable(boolean header, JTable dataTable, 
	                       int rowHeight, int[] columnWidths)
	{
		this(header,
		     dataTable,
			 rowHeight,
			 columnWidths,
			 null,
			 null,
			 dataTable.getFont());
	}
	
	/**
	 * Builds an empty StatisticsTable with a number of columns equal to <code>columnWidths.length</code>
	 *
	 * The column widths are set to <code>columnWidths</code>.
	 *
	 * @param header <code>true</code> if this object should be treated as a Header, <code>false</code> if it should 
	 *               be treated as a footer.
	 * @param dataTable the Table from which the running totals are to be computed.
	 * @param rowHeight the height of the rows that this StatisticsTable will display
	 * @param columnWidths an array of column widths to be used in displaying the statistical information.
	 * @param background the background color of the cells
	 * @param foreground the foreground color of the cells
	 * @param font the font of the cell contents
	 */
	public StatisticsTable(boolean header, JTable dataTable,
	                       int rowHeight, int[] columnWidths,
	                       Color background, Color foreground, Font font)
	{
		// The column count comes from columnWidths.length and may differ from the data table's
		// column count.
		super(rowHeight,
		      columnWidths.length, 
			  background,
			  foreground, 
			  font);
		
		//Initialize other objects
		this.HEADER = header;
		this.DATA_TABLE = dataTable;
		this.PRINT_ATTRIBUTE_SET = buildPrintAttributeSet();
		// The array is stored, not copied, so later changes to the caller's array take effect when
		// prepareForPrinting applies the widths again.
		this.COLUMN_WIDTHS = columnWidths;
		
		//Set the column widths
		applyColumnWidths(dataTable, columnWidths);
	}
	
	
	/////////////////////////////////////////////////////////////////////////////
	//Public methods
	/////////////////////////////////////////////////////////////////////////////
	
	public AbstractComponentPrinter buildComponentPrinter(JComponent component, String label)
	{
		// The component argument is ignored; the printer always targets this table.
		return new StatisticsTablePrinter(this, label);
	}
	
	/** 
	 * A static method for retrieving the average of a column.  Only the values
	 * that are Numbers are included in the average.
	 *
	 * @return the average of this column.  If no values are Numbers,
	 *         <code>null</code> is returned
	 */
	public static Float computeColumnAverage(JTable jTable, int columnIndex)
	{
		TableModel model = jTable.getModel();
		Number value = null;
		Float average = null;
		float total = 0;
		int numberCount = 0;
		// Rows 0 to getRowCount()-1 are read from the model by the same index. The same applies to
		// the other compute methods.
		int rowCount = jTable.getRowCount();
		
		for(int j=0; j<rowCount; j++)
		{
			value = model.getValueAt(j, columnIndex) instanceof Number ?
			         (Number)model.getValueAt(j, columnIndex) : null;
			         
			if(value != null)
			{
				total += value.floatValue();
				numberCount++;
			}
		}    
		
		// This returns null when no cell holds a Number, including an empty table. For example, 2,
		// "x" and 4 average to 3.
		if(numberCount > 0)
		{
			average = new Float(total/(float)numberCount);
		}
		
		return average;
	}
	
	/**
	 * A static method for retrieving the maximum value of a column.  This method
	 * attempts to retrieve the value as a floating point primitive.
	 *
	 * @return the maximum value of this column.  If no values are Numbers,
	 *         <code>null</code> is returned
	 */
	public static Float computeColumnMaximum(JTable jTable, int columnIndex)
	{
		TableModel model = jTable.getModel();
		Number value = null;
		Float maximum = null;
		// The first Number found seeds the maximum, so an all-negative column works. For example,
		// -5 and -2 give -2.
		float max = 0;
		float value_fp = 0f;
		boolean firstNumberFound = false;
		int rowCount = jTable.getRowCount();
		
		for(int i=0; i<rowCount; i++)
		{
			//get the value
			value = model.getValueAt(i, columnIndex) instanceof Number ?
			         (Number)model.getValueAt(i, columnIndex) : null;
			
			if(value != null)
			{
				if(firstNumberFound)
				{
					value_fp = value.floatValue();
					max = (value_fp > max) ? value_fp : max;
				}
				else
				{
					max = value.floatValue();
					firstNumberFound = true;
				}	
			}
		}
		
		if(firstNumberFound)
		{
			maximum = new Float(max);
		}
		
		return maximum;
	}
	
	/**
	 * A static method for retrieving the minimum value of a column.  This method
	 * attempts to retrieve the value as a floating point primitive.
	 *
	 * @return the minimum value of this column.  If no values are Numbers,
	 *         <code>null</code> is returned
	 */
	public static Float computeColumnMinimum(JTable jTable, int columnIndex)
	{
		TableModel model = jTable.getModel();
		Number value = null;
		Float minimum = null;
		// The first Number found seeds the minimum, so an all-positive column does not report 0.
		float min = 0;
		float value_fp = 0f;
		boolean firstNumberFound = false;
		int rowCount = jTable.getRowCount();
		
		for(int i=0; i<rowCount; i++)
		{
			//get the value
			value = model.getValueAt(i, columnIndex) instanceof Number ?
			         (Number)model.getValueAt(i, columnIndex) : null;
			
			if(value != null)
			{
				if(firstNumberFound)
				{
					value_fp = value.floatValue();
					min = (value_fp < min) ? value_fp : min;
				}
				else
				{
					min = value.floatValue();
					firstNumberFound = true;
				}
					
			}
		}
		
		if(firstNumberFound)
		{
			minimum = new Float(min);
		}
		
		return minimum;
	}
	
	/** 
	 * A static method for retrieving the total of a column.  Values that are
	 * not Numbers are skipped.
	 *
	 * @return the total of this column.  If no values are Numbers,
	 *         <code>null</code> is returned
	 */
	public static Float computeColumnTotal(JTable jTable, int columnIndex)
	{
		TableModel model = jTable.getModel();
		Number value = null;
		Float total = null;
		float totalVal = 0;
		int numberCount = 0;
		int rowCount = jTable.getRowCount();
		
		for(int j=0; j<rowCount; j++)
		{
			value = model.getValueAt(j, columnIndex) instanceof Number ?
			         (Number)model.getValueAt(j, columnIndex) : null;
			         
			if(value != null)
			{
				totalVal += value.floatValue();
				numberCount++;
			}
		}
		
		// This returns null when there are no Numbers, which sets it apart from a real total of 0.
		// For example, 1.5, null and 2 total 3.5.
		if(numberCount > 0)
		{
			total = new Float(totalVal);
		}
		
		return total;
	}
	
	/**
	 * Returns the gap painter assigned to this decoration component.  The GapPainter,
	 * is used during the printing of this decoration, draws the left, bottom and right
	 * margins.
	 *
	 * @return the gapPainter used to draw the bottom margin
	 */
	public GapPainter getGapPainter()
	{
		return this.gapPainter;
	}

	/**
	 * Retrieves the set of printing attributes to be used during the printing
	 * of this component.
	 *
	 * @return A live reference to the attribute set used during the printing of this
	 *         component.  Altering it customizes the printing of this component.
	 */
	public PrintRequestAttributeSet getPrintAttributeSet()
    {
		// This returns the live set, not a copy, so changes affect later printing.
		return this.PRINT_ATTRIBUTE_SET;
	}
	
	/**
	 * Returns <code>true</code> if this object is a Footer.
	 *
	 * @return <code>true</code> if this object is a Footer.
	 */
	public boolean isFooter()
	{
		return (!HEADER);
	}
	
	/**
	 * Returns <code>true</code> if this object is a Header.
	 *
	 * @return <code>true</code> if this object is a Header.
	 */
	public boolean isHeader()
	{
		return this.HEADER;
	}
	
	/**
	 * Sets the value of the cell at the given column and row.
	 *
	 * @param row
	 * @param column
	 * @param value an Integer
	 */
	public void setCellValue(int row, int column, int value)
	{
		// The int value is boxed, so the cell holds an Integer rather than a Float.
		getModel().setValueAt(value, row, column);
	}
	
	/**
	 * Sets the value of the cell at the given column and row.
	 *
	 * @param row
	 * @param column
	 * @param value a Float
	 */
	public void setCellValue(int row, int column, float value)
	{
		getModel().setValueAt(new Float(value), row, column);
	}
	
	/**
	 * Sets the value of the cell at the given column and row to the specified value.
	 *
	 * @param row
	 * @param column 
	 * @param value the value of the cell
	 */
	public void setCellValue(int row, int column, Object value)
	{
		getModel().setValueAt(value, row, column);
	}
	
	/**
	 * Sets all of the cell values in this StatisticsTable.  The first index of the
	 * array identifies the row and the second identifies the column.
	 *
	 * @param values the new cell values
	 */
	public void setCellValues(Object[][] values)
	{
		//Get the model
		TableModel model = getModel();
		
		//Set the values
		for(int r=0; r<values.length; r++)
			for(int c=0; c<values[0].length; c++)
				model.setValueAt(values[r][c], r, c);
	}
	
	/**
	 * Sets the horizontal alignment of the cells of the specified column.  Acceptable
	 * values are defined in the <code>javax.swing.SwingConstants</code> interface.
	 * @param column The column whose horizontal alignment is being set.
	 * @param horizontalAlignment the new horizontal alignment.
	 */
	public void setColumnAlignment(int column, int horizontalAlignment)
	{
		//Get the renderer
		FormattedCellRenderer renderer = getColumnRenderer(column);
		
		//Set the alignment
		renderer.setHorizontalAlignment(horizontalAlignment);
	}

	
	/**
	 * Sets the background color of the specified column.
	 *
	 * @param column the column to set the background color of
	 * @param background the background color
	 */
	public void setColumnBackgroundColor(int column, Color background)
	{
		//Get the renderer
		FormattedCellRenderer renderer = getColumnRenderer(column);
		
		//Set the color
		renderer.setCellBackgroundColor(background);
	}
	
	/**
	 * Sets the font of the contents of the specified column's cells.
	 *
	 * @param column the column being modified
	 * @param font the desired font of the contents of <code>column</code>.
	 */
	public void setColumnFont(int column, Font font)
	{
		//Get the renderer
		FormattedCellRenderer renderer = getColumnRenderer(column);
		
		//Set the font
		renderer.setCellFont(font);
	}
	
	/**
	 * Sets the foreground color of the specified column.
	 *
	 * @param column the column to set the foreground color of
	 * @param foreground the foreground color
	 */
	public void setColumnForegroundColor(int column, Color foreground)
	{
		//Get the renderer
		FormattedCellRenderer renderer = getColumnRenderer(column);
		
		//Set the color
		renderer.setCellForegroundColor(foreground);
	}
	
	/**
	 * Sets the format of the cells in the given column.
	 *
	 * @param column the column whose cells' format is being set.
	 * @param format the desired format of the numbers in the cells.
	 */
	public void setColumnFormat(int column, Format format)
	{
		//Get the renderer
		FormattedCellRenderer renderer = getColumnRenderer(column);
		
		//Change its format
		renderer.setCellFormat(format);
	}
	
	/**
	 * Sets the left and right padding on the specified column.
	 *
	 * @param column the column having its left and right padding set.
	 * @param paddingLeft 
	 * @param paddingRight
	 * @see #setColumnPadding
	 */
	public void setColumnPadding(int column, int paddingLeft, int paddingRight)
	{
		// Top and bottom padding are set to 0.
		setColumnPadding(column, 0, paddingLeft, 0, paddingRight);
	}
	
	/**
	 * Sets the padding on all sides of  the specified column.
	 *
	 * @param column 
	 * @param paddingTop
	 * @param paddingLeft
	 * @param paddingBottom
	 * @param paddingRight
	 */
	public void setColumnPadding(int column, 
	                             int paddingTop, int paddingLeft, 
	                             int paddingBottom, int paddingRight)
	{
		//Get the renderer
		FormattedCellRenderer renderer = getColumnRenderer(column);
		
		//Set the insets
		if(renderer instanceof JComponent)
		{
			JComponent component = (JComponent)renderer;
			applyPadding(component, paddingTop, paddingLeft, paddingBottom, paddingRight);
		}
	}	
	
	
	/**
	 * Sets the renderer for the specified column.
	 *
	 * @param newRenderer the new renderer used to format this column's cells.
	 * @param column the index of the column whose renderer is being set.
	 */
	public void setColumnRenderer(int column, FormattedCellRenderer newRenderer)
	{
		//Retrieve the column
		TableColumnModel columnModel = getColumnModel();
		TableColumn tableColumn = columnModel.getColumn(column);
		
		//Swap out the renderer
		tableColumn.setCellRenderer(newRenderer);
	}
	
	/**
	 * Sets the gap painter assigned to this decoration component.  Pass <code>null</code>
	 * to set this decoration to not draw anything as it prints the bottom margin.
	 *
	 * @param gapPainter the new GapPainter assigned to this Component.
	 */
	public void setGapPainter(GapPainter gapPainter)
	{
		this.gapPainter = gapPainter;
	}
	
	/////////////////////////////////////////////////////////////////////////////
	//Protected methods
	/////////////////////////////////////////////////////////////////////////////
	
	/** Constructs the standard Print Attribute set for a table. */
	protected PrintRequestAttributeSet buildPrintAttributeSet()
	{
		PrintRequestAttributeSet printAttributeSet = new HashPrintRequestAttributeSet();
		printAttributeSet.add(TableGridHorizontal.FALSE);
		printAttributeSet.add(TableGridVertical.FALSE);
		printAttributeSet.add(ColumnHeaders.FALSE);
		// Row headers are included by default, so updatedAttributeSet sizes the dummy row header
		// to the data table's.
		printAttributeSet.add(RowHeaders.TRUE);
		
		return printAttributeSet;
	}
	
	/**
	 * Adds a Dummy RowHeaderView to the enclosing Viewport which consists of a panel
	 * whose width will be determined as the JTable is printed.
	 */
	@Override
	protected void configureEnclosingScrollPane()
	{
		Container p = getParent();
		Container viewportParent = null;
		JScrollPane dummyScroll = null;
		JPanel rowHeaderDummyPanel = null;
		
		// The superclass configures the scroll pane first; the row header view is then replaced
		// with the dummy panel.
		super.configureEnclosingScrollPane();
		
		if(p instanceof JViewport)
		{
			viewportParent = p.getParent();
			if(viewportParent instanceof JScrollPane)
			{
				//make a dummy panel
				rowHeaderDummyPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				// The dummy row header is transparent with zero gaps. Its width is set at print
				// time to match the data table's row header, which keeps the columns aligned.
				rowHeaderDummyPanel.setOpaque(false);
				
				//set it as the row header view
				dummyScroll = (JScrollPane)viewportParent;
				dummyScroll.setRowHeaderView(rowHeaderDummyPanel);
			}
		}
	}
	
	//////////////////////////////////////////////////////////
	//Private methods
	//////////////////////////////////////////////////////////
	/**
	 * Retrieves the cell renderer of <code>column</code>.  If the renderer
	 * is null, a new FormattedCellRenderer is instantiated, set for the column, and returned.
	 *
	 * @param column the index of the column whose renderer is being retrieved.
	 */
	private FormattedCellRenderer getColumnRenderer(int column)
	{
		//Retrieve the column
		TableColumnModel columnModel = getColumnModel();
		// The column renderer must be a FormattedCellRenderer or null, or the cast below throws
		// ClassCastException. This affects every setColumn styling method.
		TableColumn tableColumn = columnModel.getColumn(column);
		
		//Get its renderer
		FormattedCellRenderer renderer = (FormattedCellRenderer)tableColumn.getCellRenderer();
		
		//Make a new renderer if it is null
		if(renderer == null)
		{
			renderer = new FormattedCellRenderer();
			tableColumn.setCellRenderer(renderer);
		}
		
		return renderer;
	}


	/** 
	 * Resizes the columns of this table to those passed in as a parameter.  Columns whose
	 * width is not positive mirror the width of the corresponding data column, and column
	 * zero takes up whatever space is left over.
	 *
	 * @param dataTable the table for which the statistics are being computed.
	 * @param systemColWidths the requested column widths.
	 */
	private void applyColumnWidths(JTable dataTable, int[] systemColWidths)
	{
		//Get the columns
		TableColumnModel dataColumnModel = dataTable.getColumnModel();
		
		//Resize the columns
		int residualWidth = 0;
		// The array is cloned so the caller's array, kept in COLUMN_WIDTHS, still holds its
		// non-positive markers and can be applied again at print time.
		int[] columnWidths = systemColWidths.clone();
		int maxWidth = 0;
		int columnIndex = -1;
		int dataTableViewportWidth = dataTable.getPreferredSize().width;
		int residualColumnCount = dataTable.getColumnCount();
		
		//Only if the data table is actually a SegmentedReportTable
		if(dataTable instanceof SegmentedReportTable)
		{
			SegmentedReportTable fullReport = (SegmentedReportTable)dataTable;
			int segmentationLevel = fullReport.getSegmentationLevel();
			int leafLevel = fullReport.getSegmentationLevelLeaf();
			
			//Except if we're in a leaf-node table and that is the
			//  currently selected one, then we skip past this code to finish the column
			//  computation
			if(segmentationLevel < leafLevel)
			{
				//Get the actual table width
				int headerRoot = leafLevel - segmentationLevel;
				
				//Compensate by subtracting the width of these columns
				for(int i=0; i<headerRoot; i++)
				{
					dataTableViewportWidth -= dataColumnModel.getColumn(i).getPreferredWidth(); 
				}
			}
		}
		
		//Set the widths for additional columns. Column zero is reserved for automatic resizing
		for(int i=1; i<columnWidths.length; i++)
		{
			// Positive widths are used as given; zero or negative widths copy the preferred width
			// of the matching data column.
			if(columnWidths[i] <= 0)
			{
				//Compute the index of this column if it's assigned a real width
				columnIndex = residualColumnCount - (columnWidths.length - i);
				if(columnIndex < 0) columnIndex = 0;
				
				//Update the value in columnWidths
				columnWidths[i] = dataColumnModel.getColumn(columnIndex).getPreferredWidth();
			}
			residualWidth += columnWidths[i];
		}
		
		//compute the difference in widths
		if(residualWidth >= dataTableViewportWidth)
		{
			//The total width of all columns is greater than the table's width
			String message = "The total width of the columns in the Statistics Table (" + residualWidth + ") must be less than the width " +
			                 "of the Data Table (" + dataTableViewportWidth + ").";
			throw new IllegalArgumentException(message);
		}
		// Column 0 absorbs the width left over, so the statistics row spans the data table. For
		// example, a width of 500 with 320 used by the other columns gives column 0 a width of
		// 180.
		columnWidths[0] = dataTableViewportWidth - residualWidth;
		
		//Set the column widths to these values
		PrintTableUtility.setColumnWidths(this, columnWidths);
	}
}
