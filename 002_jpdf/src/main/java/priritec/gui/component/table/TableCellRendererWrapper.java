package priritec.gui.component.table;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

import jpdf.printer.swing.SwingPropertyCopier;

/***************************************************************************
 * Wraps a <code>DefaultTableCellRenderer</code>, painting it as the
 * background behind this renderer's text and optional icon.
 */
public class TableCellRendererWrapper extends DefaultTableCellRenderer {


  /**
   * <code>TARGET_RENDERER the target cell renderer</code>
   */
  protected final DefaultTableCellRenderer TARGET_RENDERER;

  
  /**
   * constructor
   * @param table the target table
   */
  public TableCellRendererWrapper(JTable table) {
    this(table, null);
  }
  
  /**
   * constructor
   * @param table the target table
   * @param icon an optional header image icon or <code>null</code> for no icon
   */
  public TableCellRendererWrapper(JTable table, Icon icon) {
    // The header's default renderer must be a DefaultTableCellRenderer, or this cast throws.
    TARGET_RENDERER   = ((DefaultTableCellRenderer)table.getTableHeader().getDefaultRenderer());
    if ( table.getRowCount() > 0 ) {
      // The header renderer is configured once against the table before its label properties are
      // copied. This is skipped when the table has no rows.
      TARGET_RENDERER.getTableCellRendererComponent(table, "   ", false, false, 0, 0);
    }
    SwingPropertyCopier.copyLabelVisibleProperties(TARGET_RENDERER, this);
    // This renderer is not opaque, so the wrapped renderer painted behind it stays visible.
    this.setOpaque(false);
    this.setIcon(icon);
  }

  /**
   * constructor
   * @param rendererToWrap the <code>DefaultTableCellRenderer</code> for the table header
   */
  public TableCellRendererWrapper(DefaultTableCellRenderer rendererToWrap) {
    this(rendererToWrap, null);
  }

  /**
   * constructor
   * @param rendererToWrap the <code>DefaultTableCellRenderer</code> for the table header
   * @param icon an optional header image icon or <code>null</code> for no icon
   */
  public TableCellRendererWrapper(DefaultTableCellRenderer rendererToWrap, Icon icon) {
    TARGET_RENDERER = rendererToWrap;
    SwingPropertyCopier.copyLabelVisibleProperties(TARGET_RENDERER, this);
    this.setOpaque(false);
    this.setIcon(icon);
  }

  /**
   * renders the cell
   * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
    JTableHeader th;
    if ( table != null && (th = table.getTableHeader()) != null )
      this.setFont(th.getFont());
    setText((value == null) ? "" : value.toString());
    // The target gets a null value, so it supplies background and border state while this label
    // supplies the text.
    TARGET_RENDERER.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
    return this;
  }

  /**
   * returns the target cell renderer
   * @return the target cell renderer
   */
  public DefaultTableCellRenderer getTargetRenderer() {
    return TARGET_RENDERER;
  }

  /**
   * paints this cell renderer
   * @see javax.swing.JComponent#paint(Graphics) javax.swing.JComponent.paint JavaDoc
   */
  public void paint(Graphics g) {
    // The target is sized to this cell before painting so its background fills the cell.
    TARGET_RENDERER.setSize(this.getSize());
    TARGET_RENDERER.paint(g);
    // paintComponent draws only this label's text and icon over the target. This renderer's own
    // border is not painted.
    super.paintComponent(g);
  }

  
}
