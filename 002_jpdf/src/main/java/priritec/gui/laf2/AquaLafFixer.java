/*
 * Restyles Swing components under the Aqua look and feel. Table headers whose renderer class name
 * contains "JTableHeader$UIResource" get a HeaderCellRenderer, which copies the old label's look
 * and paints its own background and edge lines. The same renderer also replaces the row-number
 * table's first column renderer. Tree expand and collapse icons are taken from the UI as it was
 * before super.styleTree runs. Check boxes with no icon share one native-drawing UI and one
 * buffered icon.
 */
package priritec.gui.laf2;

import apple.laf.AquaCheckBoxUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jpdf.printer.swing.PrintCellRenderer;
import jpdf.printer.swing.SwingPropertyCopier;

import priritec.gui.component.table.RowNumberTable;
import priritec.gui.component.table.TableCellRendererWrapper;

import sun.java2d.SunGraphics2D;

/**
 * Look and Feel specific table cell renderers and different components
 * that are usefull for the application.
 */
public final class AquaLafFixer extends ComponentStylerImpl {
  //------------------------------------------------------------------------------
  private static final NativeCheckBoxUI nativeUi = new NativeCheckBoxUI();
  /**
   * Both instances are shared by every check box styled here; checkIcon is also its own pixel
   * buffer, redrawn on every paint.
   */
  private static final Icon checkIcon = new CheckBoxIcon();

  //------------------------------------------------------------------------------
  // Inner classes
  //------------------------------------------------------------------------------
  static final class NativeCheckBoxUI extends AquaCheckBoxUI {
    private NativeCheckBoxUI() { }

    /**
     * Draws the native icon into an offscreen image at the origin, then copies it to r's position
     * on the real graphics.
     */
    @Override
    public final void drawNativeIcon(SunGraphics2D g, Rectangle r, ButtonModel model,
                               boolean isFrontmost, boolean isCurrentDefault, boolean isEnabledButton, boolean isPressedButton) {
      BufferedImage bim = new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_RGB);
      Graphics2D g2d = (Graphics2D)bim.getGraphics();
      g2d.setColor(Color.WHITE);
      g2d.fillRect(0, 0, r.width, r.height);
      Rectangle r2 = new Rectangle();
      r2.width = r.width;
      r2.height = r.height;
      // r2 has r's size at 0,0 so the native drawing falls inside the image; the cast assumes the
      // image's graphics is a SunGraphics2D.
      super.drawNativeIcon((SunGraphics2D)g2d, r2, model, isFrontmost, isCurrentDefault, isEnabledButton, isPressedButton);
      g2d.setColor(Color.RED);
      // The target area is first filled with g's current color, then the image, white wherever the
      // native icon left it blank, is drawn over it.
      g.fillRect(r.x, r.y, r.width, r.height);
      g.drawImage(bim, r.x, r.y, null);
      g2d.dispose();
    }
  }

  /**
   * The icon is itself a 15x16 image, used as a scratch buffer that paintIcon redraws from the
   * check box's current model state each time.
   */
  static final class CheckBoxIcon extends BufferedImage implements Icon {
    public CheckBoxIcon() {
      super(15, 16, BufferedImage.TYPE_INT_RGB);
    }

    public final void paintIcon(Component main, Graphics g, int x, int y) {
      Graphics2D g2d = (Graphics2D)getGraphics();
      // main must be a JCheckBox whose UI is an AquaCheckBoxUI, or these casts throw
      // ClassCastException.
      JCheckBox cb = (JCheckBox)main;
      AquaCheckBoxUI ui = (AquaCheckBoxUI)cb.getUI();
      g2d.setColor(Color.WHITE);
      // Clearing to white is needed because the buffer is reused, so the previous check state
      // would otherwise show through.
      g2d.fillRect(0, 0, 15, 16);
      boolean isEnabled = cb.isEnabled();
      // The enabled flag stands in for both isFrontmost and isEnabledButton; default and pressed
      // are always false.
      ui.drawNativeIcon((SunGraphics2D)g2d, new Rectangle(0, 0, 15, 16), cb.getModel(), isEnabled, false, isEnabled, false);
      g.drawImage(this, x, y, null);
      g2d.dispose();
    }

    public final int getIconWidth() {
      return 15;
    }

    public final int getIconHeight() {
      return 16;
    }

  }


  /**
   * Header renderer that takes font and colors from an existing label renderer but paints its own
   * light fill and dark edge lines.
   */
  static final class HeaderCellRenderer extends PrintCellRenderer implements TableCellRenderer {
    protected HeaderCellRenderer(JTable table, JTableHeader jtableHeader) {
      // The header's default renderer must be a DefaultTableCellRenderer, else the cast throws.
      this(table, (DefaultTableCellRenderer)jtableHeader.getDefaultRenderer());
    }

    protected HeaderCellRenderer(JTable table, TableCellRenderer renderer) {
      // Rendering dummy text for row 0, column 0 makes the source renderer set up its properties
      // for this table before they are copied.
      renderer.getTableCellRendererComponent(table, "   ", false, false, 0, 0);
      // The source renderer must be a JLabel for this cast.
      SwingPropertyCopier.copyLabelVisibleProperties((JLabel)renderer, this);
      // Non-opaque, so super.paintComponent does not paint a background over the fill drawn in
      // paintComponent.
      setOpaque(false);
      setBorder(BorderFactory.createLineBorder(priritec.gui.laf.AquaLookAndFeel.disabledColor));
    }

    /**
     * Selection, focus, row and column are ignored; only the value's text is shown, with null
     * giving an empty string.
     */
    public final Component getTableCellRendererComponent(JTable jtable, Object j, boolean flag, boolean flag1, int k, int l) {
      setText(j == null ? "" : j.toString());
      return this;
    }

    @Override
    public final void paintComponent(Graphics g) {
      // For a 40x20 cell: light fill from y=2 down, a 2-pixel dark band at y=3..4, dark vertical
      // lines at x=0 (from y=1) and x=1 (from y=2), then the label text on top.
      Dimension ds = getSize();
      g.setColor(priritec.gui.laf.AquaLookAndFeel.lightColor);
      g.fillRect(0, 2, ds.width, ds.height);
      g.setColor(priritec.gui.laf.AquaLookAndFeel.darkColor);
      g.fillRect(0, 3, ds.width, 2);
      g.fillRect(0, 1, 1, ds.height);
      g.fillRect(1, 2, 1, ds.height);
      super.paintComponent(g);
    }
  }


  //------------------------------------------------------------------------------
  // Methods
  //------------------------------------------------------------------------------
  /**
   * Replaces the Aqua header renderers of the table and of wrapped column
   * headers with a HeaderCellRenderer.
   */
  @Override
  public final void wrapTableRenderers(JTable table) {
    HeaderCellRenderer renderer = null;
    TableColumnModel columnModel = table.getColumnModel();
    JTableHeader header = table.getTableHeader();
    int columnCount = columnModel.getColumnCount();
    Class cl;
    // Requires the match at index > 0, so the name must have a prefix before
    // "JTableHeader$UIResource"; the header default is replaced at most once per call.
    if (header != null && (cl = header.getDefaultRenderer().getClass()).getName().indexOf("JTableHeader$UIResource") > 0) {
      renderer = new HeaderCellRenderer(table, header);
      header.setDefaultRenderer(renderer);
    }
    // Only column headers wrapped in a TableCellRendererWrapper are checked; null or other
    // renderers are left as they are.
    for (int i = 0; i < columnCount; ++i) {
      TableColumn c = columnModel.getColumn(i);
      TableCellRenderer headerRenderer = c.getHeaderRenderer();
      if (headerRenderer instanceof TableCellRendererWrapper) {
        TableCellRendererWrapper wrapper = (TableCellRendererWrapper)headerRenderer;
        if ((cl = (wrapper).getTargetRenderer().getClass()).getName().indexOf("JTableHeader$UIResource") > 0) {
          // The wrapper itself, not its target, becomes the property source for the new renderer.
          c.setHeaderRenderer(new HeaderCellRenderer(table, headerRenderer));
        }
      }
    }
  }

  @Override
  public final void styleRowNumberTable(RowNumberTable table) {
    // Column 0 must exist; its current cell renderer supplies the look that is copied.
    TableColumn column = table.getColumnModel().getColumn(0);
    TableCellRenderer renderer = column.getCellRenderer();
    column.setCellRenderer(new HeaderCellRenderer(table, renderer));
  }

  @Override
  public final void styleTree(JTree tree) {
    // The icons are read from the UI as it was before super.styleTree, since that call may change
    // the tree's UI.
    BasicTreeUI uiBefore = (BasicTreeUI)tree.getUI();
    super.styleTree(tree);
    BasicTreeUI uiAfter = (BasicTreeUI)tree.getUI();
    Icon icon;
    // Only icons whose class name ends in "IconUIResource" are replaced; others stay as installed.
    if ((icon = uiBefore.getExpandedIcon()) != null && icon.getClass().getName().endsWith("IconUIResource"))
      uiAfter.setExpandedIcon(new ComponentStyler.IconSnapshot(icon, 2, 0));
    if ((icon = uiBefore.getCollapsedIcon()) != null && icon.getClass().getName().endsWith("IconUIResource"))
      uiAfter.setCollapsedIcon(new ComponentStyler.IconSnapshot(icon, 2, 0));
  }

  @Override
  protected final JCheckBox styleCheckBox(JCheckBox checkBox) {
    // Check boxes with their own icon are left untouched; the one icon serves as both normal and
    // selected icon because it paints from the model's state.
    if (checkBox.getIcon() == null) {
      checkBox.setUI(nativeUi);
      checkBox.setIcon(checkIcon);
      checkBox.setSelectedIcon(checkIcon);
    }
    return checkBox;
  }

  @Override
  protected final JComboBox styleComboBox(JComboBox combo, Graphics2D g2d) {
    // Combo boxes pass through unchanged, and g2d is not used.
    return combo;
  }
}
