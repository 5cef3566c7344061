package priritec.gui.component.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/***************************************************************************
 * A <code>javax.swing.JTable</code> that displays row numbers and
 * can mirror another <code>JTable</code>.
 */
public class RowNumberTable extends JTable {


  /***************************************************************************
   * internal table model for the RowNumberTable
   */
  public static class DataModel extends AbstractTableModel {

    /**
     * <code>NUMBERED_TABLE a reference to the <code>JTable</code> numbering its rows</code>
     */
    private final JTable          NUMBERED_TABLE;

    /**
     * <code>NUMBERED_TABLE_MODEL reference to the <code>JTable</code> numbering its rows table model</code>
     */
    private final TableModel      NUMBERED_TABLE_MODEL;

    /**
     * <code>IS_NUMBERED_TABLE_MODEL_MAPPED whether the numbered table model is mapped or not</code>
     */
    private final boolean         IS_NUMBERED_TABLE_MODEL_MAPPED;

    /**
     * offset added to the displayed row numbers
     */
    private int rowNumberOffset = 0;



    /**
     * constructor
     */
    private DataModel(JTable table) {
      NUMBERED_TABLE                 = table;
      NUMBERED_TABLE_MODEL           = table.getModel();
      // The model and its mapped status are read once. If the numbered table's model is replaced
      // later, this model keeps using the old one.
      IS_NUMBERED_TABLE_MODEL_MAPPED = (NUMBERED_TABLE_MODEL instanceof MappedRowTableModel);
    }

    /**
     * returns this table's column count (always 1)
     */
    public int getColumnCount() { return 1; }

    /**
     * returns this table's row count
     */
    public int getRowCount() { return NUMBERED_TABLE.getRowCount(); }

    /**
     * returns this table cell's value taking into account
     * <code>MappedRowTableModel</code>
     */
    public Object getValueAt(int row, int col) {
      // With a mapped model, the number shown is the mapped row index, not the view row.
      if ( IS_NUMBERED_TABLE_MODEL_MAPPED ) {
        MappedRowTableModel m = (MappedRowTableModel) NUMBERED_TABLE_MODEL;
        row = m.getMappedRowIndex(row);
      }
      // Numbers are one-based plus the offset. For example, offset 10 shows row 0 as 11.
      return new Integer(row + rowNumberOffset + 1);
    }

  } //end data model

  /***************************************************************************
   * internal table cell renderer for the RowNumberTable
   */
  public static class CellRenderer extends DefaultTableCellRenderer {

    /**
     * <code>table the target <code>JTable</code> for the vertical header cell renderer.</code>
     */
    public CellRenderer(JTable table, boolean mimicTableHeaderCellRenderer) {
      setOpaque(true);
      this.setHorizontalAlignment(SwingConstants.CENTER);

      // now adopt the header colors
      if ( mimicTableHeaderCellRenderer ) {
        JTableHeader header = table.getTableHeader();
        this.setForeground(header.getForeground());
        this.setBackground(header.getBackground());
        this.setBorder    (header.getBorder());
        this.setFont      (header.getFont());
      } else {
        // The look-and-feel TableHeader keys are used when a header background is defined.
        Color background = (Color)UIManager.get("TableHeader.background");
        if ( background != null ) {
          this.setBackground(background);
          this.setBorder((Border)UIManager.get("TableHeader.cellBorder"));
          this.setFont((Font)UIManager.get("TableHeader.font"));
        } else {
          JTableHeader header = table.getTableHeader();
          this.setBackground(header.getBackground());
          this.setBorder(header.getBorder());
          this.setFont(header.getFont());
        }
      }
    }

    /**
     * returns this component
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
      // Selection and focus are ignored. The value is never null, because the model always returns
      // a number.
      setText(value.toString());
      return this;
    }

  }// end cell renderer


  /**
   * constructor
   * @param table the <code>JTable</code> whose rows are numbered
   */
  public RowNumberTable(JTable table) {
    this(table, false);
  }

  /**
   * constructor
   * @param isHeaderRenderer whether to render the row header cell as a header cell
   * @param table the <code>JTable</code> whose rows are numbered
   */
  public RowNumberTable(JTable table, boolean isHeaderRenderer) {
    super(new DataModel(table));
    configureTable(table, isHeaderRenderer);
  }

  /**
   * returns the current row number offset
   */
  public int getRowNumberOffset() { return ((DataModel)getModel()).rowNumberOffset; }

  /**
   * always false
   * @see javax.swing.JTable#isCellEditable(int, int)
   */
  public boolean isCellEditable(int row, int col) { return false; }


  /**
   * sets this row number table cell's border
   */
  public void setCellBorder(Border border) {
    // All cells share the column 0 renderer, so the border applies to every row.
    TableCellRenderer r = getCellRenderer(0, 0);
    if ( r instanceof CellRenderer ) {
      ((CellRenderer)r).setBorder(border);
    }
  }

  /**
   * sets this row number table cell's font
   */
  public void setCellFont(Font font) {
    TableCellRenderer r = getCellRenderer(0, 0);
    if ( r instanceof CellRenderer ) {
      ((CellRenderer)r).setFont(font);
    }
  }

  /**
   * sets the row number offset
   */
  public void setRowNumberOffset(int rowNumberOffset) {
    // The sizing count is the current row count plus the offset, which is the largest number that
    // can be shown.
    setRowNumberOffset(rowNumberOffset, getRowCount()+rowNumberOffset);
  }

  /**
   * sets the row number offset and resizes the column widths
   */
  public void setRowNumberOffset(int rowNumberOffset, int actualRowCount) {
    DataModel m = (DataModel)getModel();
    // A negative offset is ignored and the column is not resized.
    if ( rowNumberOffset < 0 )
      return;
    m.rowNumberOffset = rowNumberOffset;
    m.fireTableRowsUpdated(0, m.getRowCount() - 1);
    sizeRowNumberColumn(actualRowCount);
  }



  /**
   * configure the row number table
   */
  private void configureTable(JTable table, boolean mimic) {
    final CellRenderer CR       = new CellRenderer(table, mimic);
    final TableColumn TC       = getColumnModel().getColumn(0);
    final int        ROW_COUNT = table.getRowCount();

    setRowHeight(table.getRowHeight());
    // Auto resize is off so the single column keeps the width set by sizeRowNumberColumn.
    setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    setCellSelectionEnabled(false);
    setFocusable(false);
    setFocusTraversalKeysEnabled(false);

    TC.setCellRenderer(CR);

    // now determine if the heights need to be applied to each row individually
    boolean testAllRows = true;

    int minimumRowHeight = table.getRowHeight();
    int rowCount         = table.getRowCount();

    // With fewer than 25 rows, each row height is compared. With more, the test is whether the
    // preferred height equals a uniform layout, e.g. 100 rows of 16 giving 1600.
    if ( rowCount < 25 ) {
      for (int i=0; i<rowCount; i++) {
        int h = table.getRowHeight(i);
        if (h != minimumRowHeight) {
          testAllRows = false;
          break;
        }
      }
    } else {
      testAllRows = (table.getPreferredSize().height == (minimumRowHeight * rowCount));
    }

    // Individual row heights are copied only when the rows differ, so the numbers line up with the
    // rows beside them.
    if (!testAllRows) {
      for (int i=0; i<ROW_COUNT; i++)
        setRowHeight(i, table.getRowHeight(i));
    }

    // This must run after the renderer is installed, because sizeRowNumberColumn casts it to
    // JLabel.
    sizeRowNumberColumn(ROW_COUNT);
  }

  /**
   * correctly size the row header column
   * @param rowCount number of rows in the column
   */
  private void sizeRowNumberColumn(int rowCount) {
    final TableColumn TC = getColumnModel().getColumn(0);
    JLabel r = (JLabel)TC.getCellRenderer();
    // The sample text is sized for the digit count. Fewer than 99 rows uses " 99 ", fewer than 999
    // uses " 999 ", and anything else uses " 9999 ". The text is replaced at the next render.
    if (rowCount < 99)
      r.setText(" 99 ");
    else if (rowCount < 999)
      r.setText(" 999 ");
    else
      r.setText(" 9999 ");

    int w = r.getPreferredSize().width;
    // With no measured width, about 5 pixels per character is used, e.g. 20 for " 99 ".
    if (w == 0)
      TC.setPreferredWidth(5 * r.getText().length());
    else
      TC.setPreferredWidth(w);
    TC.setWidth(w);
    setSize(w, getHeight());
  }


}
