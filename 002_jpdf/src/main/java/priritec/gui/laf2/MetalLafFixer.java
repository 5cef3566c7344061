/*
 * Restyles Swing components under the Metal look and feel. After the base wrapping, the table
 * header's preferred height grows by one or two pixels. Metal tree icons are replaced with
 * hand-drawn icons in SteelLookAndFeel colors, unless that look and feel reports Ocean icons. Leaf
 * and folder icons are swapped by wrapping the DefaultTreeCellRenderer in an IconTreeCellRenderer.
 */
package priritec.gui.laf2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 ********************************************************************************
 * Metal look and feel specific fixes for table headers and tree icons.
 *
 */
public class MetalLafFixer extends ComponentStylerImpl {
  //------------------------------------------------------------------------------
  // Inner classes
  //------------------------------------------------------------------------------
  static class TreeToggleIcon implements Icon {
    /**
     * Chooses the stub drawn from the knob: true draws it to the right, false draws it downward.
     */
    private final boolean	minus;

    protected TreeToggleIcon(boolean minus) {
      this.minus = minus;
    }

    /**
     * Draws a 7-pixel shaded knob at (4,5) inside an 18x18 box; translating back afterwards leaves
     * the caller's graphics origin unchanged.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.translate(x,y);

      g.setColor(priritec.gui.laf.SteelLookAndFeel.shadowColor);
      g.fillOval(4,5,7,7);
      g.setColor(priritec.gui.laf.SteelLookAndFeel.infoColor);
      g.drawOval(4,5,7,7);
      g.setColor(priritec.gui.laf.SteelLookAndFeel.darkShadowColor);
      g.drawArc(5,6,5,5,80,110);
      g.setColor(priritec.gui.laf.SteelLookAndFeel.highlightColor);
      g.drawArc(5,6,5,5,260,90);
      g.setColor(priritec.gui.laf.SteelLookAndFeel.controlColor);
      g.drawOval(6,7,3,3);
      g.setColor(java.awt.Color.BLACK);
      g.drawLine(7,8,8,8);
      g.drawLine(7,9,8,9);
      if (minus) {
        // Two-pixel-thick horizontal stub from x=11 to 15, level with the knob's center rows 8..9.
        g.drawLine(11,8,15,8);
        g.drawLine(11,9,15,9);
      }
      else {
        // Two-pixel-thick vertical stub from y=12 to 16, under the knob's center columns 7..8.
        g.drawLine(7,12,7,16);
        g.drawLine(8,12,8,16);
      }
      g.translate(-x, -y);
    }

    public int getIconWidth() {
      return 18;
    }

    public int getIconHeight() {
      return 18;
    }
  }

  static final class PlusToggleIcon extends TreeToggleIcon {
    public PlusToggleIcon() {
      super(false);
    }
  }

  static final class MinusToggleIcon extends TreeToggleIcon {
    public MinusToggleIcon() {
      super(true);
    }
  }


 /**
   * Default tree folder icon (Steel)
   */
  static final class FolderTreeIcon implements Icon {
    /**
     * Private constructors mean only the enclosing class creates these icons.
     */
    private FolderTreeIcon() { }

    public final void paintIcon(Component c, Graphics g, int x, int y) {
        // Shifts the drawing up one pixel within the 18-pixel height the icon reports.
        y--;
        g.translate(x,y);

        g.setColor(priritec.gui.laf.SteelLookAndFeel.darkShadowColor);
        g.drawLine(10,3,15,3);
        g.drawLine(9,4,15,4);
        g.setColor(priritec.gui.laf.SteelLookAndFeel.shadowColor);
        g.drawLine(9,5,15,5);
        g.setColor(priritec.gui.laf.SteelLookAndFeel.controlColor);
        g.fillRect(2,7,13,8);
        g.setColor(priritec.gui.laf.SteelLookAndFeel.infoColor);
        g.drawLine(0,5,0,15);
        g.drawLine(0,5,9,5);
        g.drawLine(9,6,15,6);
        g.drawLine(15,4,15,15);
        g.drawLine(0,15,15,15);
        g.setColor(priritec.gui.laf.SteelLookAndFeel.highlightColor);
        g.drawLine(1,6,1,14);
        g.drawLine(1,6,8,6);
        g.drawLine(9,7,14,7);

        g.translate(-x,-y);
    }

    public final int getIconWidth() { return 16; }
    public final int getIconHeight() { return 18; }
  }

  /**
   * Leaf tree icon
   */
  static final class LeafTreeIcon implements Icon {
    private LeafTreeIcon() { }

    public final void paintIcon (Component c, Graphics g, int x, int y) {
        // Shifts the page down two pixels within the 20-pixel height the icon reports.
        y+=2;
        g.translate(x,y);

        g.setColor((Color.WHITE));
        // White page body first, so the outline and corner fold drawn next sit on top of it.
        g.fillRect(4,2,9,12);
        
        g.setColor(priritec.gui.laf.SteelLookAndFeel.infoColor);
        g.drawLine(2,0,2,15);
        g.drawLine(2,0,11,0);
        g.drawLine(2,15,14,15);
        g.drawLine(14,6,14,15);
        g.drawLine(11,0,9,3);
        g.drawLine(9,3,14,6);
        
        g.setColor(priritec.gui.laf.SteelLookAndFeel.infoColor);
        g.drawLine(12,0,12,1);
        g.drawLine(13,2,13,3);
        g.drawLine(14,4,14,5);
        
        g.setColor(priritec.gui.laf.SteelLookAndFeel.controlColor);
        g.drawLine(3,1,3,14);
        g.drawLine(3,1,9,1);
        g.drawLine(3,14,13,14);
        g.drawLine(13,6,13,14);
        g.drawLine(8,3,13,6);

        g.translate(-x,-y);
    }

    public final int getIconWidth() { return 16; }
    public final int getIconHeight() { return 20; }
  }


  /**
   * Modifies table header height.
   */
  @Override
  public final void wrapTableRenderers(JTable table) {
    JTableHeader header = table.getTableHeader();
    Dimension hd = null;
    super.wrapTableRenderers(table);
    // An explicitly set preferred size is respected. Setting it here also makes isPreferredSizeSet
    // true, so later calls do not grow the header again.
    if (header != null && !header.isPreferredSizeSet()) {
      hd = header.getPreferredSize();
      // Adds one pixel, plus one more while below 17: height 15 becomes 16, then 17; height 20
      // becomes 21.
      ++hd.height;
      if (hd.height < 17)
        ++hd.height;
      header.setPreferredSize(hd);
    }
  }

  /**
   * Replaces the default Metal tree control, leaf and folder icons.
   */
  @Override
  public final void styleTree(JTree tree) {
    Icon plus = null;
    Icon minus = null;
    TreeCellRenderer renderer = tree.getCellRenderer();
    BasicTreeUI ui = (BasicTreeUI)tree.getUI();
    Icon expanded = null;
    FolderTreeIcon openFolder = null, closedFolder = null;
    LeafTreeIcon leaf = null;
    boolean isChanged = false;
    // With Ocean icons active the tree is left entirely as it is.
    if (priritec.gui.laf.SteelLookAndFeel.isOceanIcon())
      return;
    // Exact class comparison, so subclasses of the Metal icons or custom icons are kept.
    if ((plus = ui.getExpandedIcon()) != null && plus.getClass() == MetalIconFactory.TreeControlIcon.class) {
      // The expanded icon gets the downward-stub icon and the collapsed icon gets the
      // rightward-stub icon.
      ui.setExpandedIcon(new PlusToggleIcon());
    }
    if ((minus = ui.getCollapsedIcon()) != null && minus.getClass() == MetalIconFactory.TreeControlIcon.class) {
      ui.setCollapsedIcon(new MinusToggleIcon());
    }
    if (renderer instanceof DefaultTreeCellRenderer) {
      DefaultTreeCellRenderer dtcr = (DefaultTreeCellRenderer)renderer;
      // One folder icon instance serves for both the open and the closed state.
      FolderTreeIcon defIcon = new FolderTreeIcon();
      if ((expanded = dtcr.getLeafIcon()) != null && expanded.getClass() == MetalIconFactory.TreeLeafIcon.class) {
        leaf = new LeafTreeIcon();
        isChanged = true;
      }
      if ((expanded = dtcr.getOpenIcon()) != null && expanded.getClass() == MetalIconFactory.TreeFolderIcon.class) {
        openFolder = defIcon;
        isChanged = true;
      }
      if ((expanded = dtcr.getClosedIcon()) != null && expanded.getClass() == MetalIconFactory.TreeFolderIcon.class) {
        closedFolder = defIcon;
        isChanged = true;
      }
      // The renderer is wrapped only if at least one Metal icon was found; slots that did not
      // match are passed as null.
      if (isChanged) {
        tree.setCellRenderer(new IconTreeCellRenderer(dtcr, leaf, openFolder, closedFolder));
      }
    }
  }
}
