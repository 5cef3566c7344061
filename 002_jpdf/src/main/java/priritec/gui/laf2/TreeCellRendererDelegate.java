/*
 * Forwards the renderer of a JTree to a wrapped DefaultTreeCellRenderer. Color, icon and font
 * getters read from the target, and most setters write only to it. Text, icon, disabled icon,
 * bounds and size go to both this object and the target. getTreeCellRendererComponent and paint
 * return and paint the target, so it, not this object, draws the cells. Revalidation, repaint and
 * primitive firePropertyChange calls are no-ops.
 */
package priritec.gui.laf2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**********************************************************************
  TreeCellRendererDelegate. Delegates <code>TreeCellRenderer</code>
  interface to the target renderer.
 **********************************************************************/
class TreeCellRendererDelegate extends DefaultTreeCellRenderer {
  /**
   * Null while the superclass constructor runs, because the field is assigned only afterwards, and
   * also if a null target is passed; null-checked methods then fall back to super.
   */
  protected DefaultTreeCellRenderer TARGET_TREE_CELL_RENDERER;

  public TreeCellRendererDelegate(DefaultTreeCellRenderer target) {
    TARGET_TREE_CELL_RENDERER = target;
  }

  @Override
  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    // Not null-checked, so the target must be non-null once bounds are set.
    TARGET_TREE_CELL_RENDERER.setBounds(x, y, width, height);
  }

  @Override
  public void setDisabledIcon(Icon disabledIcon) {
    super.setDisabledIcon(disabledIcon);
    if (TARGET_TREE_CELL_RENDERER != null)
      TARGET_TREE_CELL_RENDERER.setDisabledIcon(disabledIcon);
  }

  @Override
  public void setIcon(Icon icon) {
    super.setIcon(icon);
    if (TARGET_TREE_CELL_RENDERER != null)
      TARGET_TREE_CELL_RENDERER.setIcon(icon);
  }

  @Override
  public void setSize(int width, int height) {
    super.setSize(width, height);
    // Not null-checked, like setBounds.
    TARGET_TREE_CELL_RENDERER.setSize(width, height);
  }

  @Override
  public void setText(String text) {
    super.setText(text);
    if (TARGET_TREE_CELL_RENDERER != null)
      TARGET_TREE_CELL_RENDERER.setText(text);
  }

  @Override
  public Color getBackgroundNonSelectionColor() {
    return TARGET_TREE_CELL_RENDERER.getBackgroundNonSelectionColor();
  }

  @Override
  public Color getBackgroundSelectionColor() {
    return TARGET_TREE_CELL_RENDERER.getBackgroundSelectionColor();
  }

  @Override
  public Color getBorderSelectionColor() {
    return TARGET_TREE_CELL_RENDERER.getBorderSelectionColor();
  }

  @Override
  public Icon getClosedIcon() {
    return TARGET_TREE_CELL_RENDERER.getClosedIcon();
  }

  @Override
  public Icon getDefaultClosedIcon() {
    return TARGET_TREE_CELL_RENDERER.getDefaultClosedIcon();
  }

  @Override
  public Icon getDefaultLeafIcon() {
    return TARGET_TREE_CELL_RENDERER.getDefaultLeafIcon();
  }

  @Override
  public Icon getDefaultOpenIcon() {
    return TARGET_TREE_CELL_RENDERER.getDefaultOpenIcon();
  }

  @Override
  public java.awt.Font getFont() {
    if (TARGET_TREE_CELL_RENDERER == null)
      return super.getFont();
    return TARGET_TREE_CELL_RENDERER.getFont();
  }

  @Override
  public Icon getLeafIcon() {
    return TARGET_TREE_CELL_RENDERER.getLeafIcon();
  }

  @Override
  public Icon getOpenIcon() {
    return TARGET_TREE_CELL_RENDERER.getOpenIcon();
  }

  @Override
  public Dimension getPreferredSize() {
    // Layout uses the target's size, which matches the component that actually gets painted.
    return TARGET_TREE_CELL_RENDERER.getPreferredSize();
  }

  @Override
  public Color getTextNonSelectionColor() {
    return TARGET_TREE_CELL_RENDERER.getTextNonSelectionColor();
  }

  @Override
  public Color getTextSelectionColor() {
    return TARGET_TREE_CELL_RENDERER.getTextSelectionColor();
  }

  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                boolean selected,
                                                boolean expanded,
                                                boolean leaf,
                                                int row, boolean hasFocus) {
    // Returns the target's component, so later sizing and painting act on the target rather than
    // on this delegate.
    return TARGET_TREE_CELL_RENDERER.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
  }

  @Override
  public void validate() { }
  @Override
  public void invalidate() { }
  @Override
  public void revalidate() { }
  @Override
  public void repaint() { }
  @Override
  public void repaint(Rectangle r) { }
  @Override
  public void repaint(long tm, int x, int y, int width, int height) { }

  @Override
  public void setBackground(Color background) {
    // Before the target exists the value is stored on this object; afterwards only the target
    // receives it, and this object's own background stays unchanged.
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setBackground(background);
    else
      TARGET_TREE_CELL_RENDERER.setBackground(background);
  }

  @Override
  public void setBackgroundNonSelectionColor(Color background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setBackgroundNonSelectionColor(background);
    else
      TARGET_TREE_CELL_RENDERER.setBackgroundNonSelectionColor(background);
  }

  @Override
  public void setBackgroundSelectionColor(Color background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setBackgroundSelectionColor(background);
    else
      TARGET_TREE_CELL_RENDERER.setBackgroundSelectionColor(background);
  }

  @Override
  public void setBorderSelectionColor(Color background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setBorderSelectionColor(background);
    else
      TARGET_TREE_CELL_RENDERER.setBorderSelectionColor(background);
  }

  @Override
  public void setClosedIcon(Icon background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setClosedIcon(background);
    else
      TARGET_TREE_CELL_RENDERER.setClosedIcon(background);
  }

  @Override
  public void setFont(Font background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setFont(background);
    else
      TARGET_TREE_CELL_RENDERER.setFont(background);
  }

  @Override
  public void setLeafIcon(Icon background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setLeafIcon(background);
    else
      TARGET_TREE_CELL_RENDERER.setLeafIcon(background);
  }

  @Override
  public void setOpenIcon(Icon background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setOpenIcon(background);
    else
      TARGET_TREE_CELL_RENDERER.setOpenIcon(background);
  }

  @Override
  public void setTextNonSelectionColor(Color background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setTextNonSelectionColor(background);
    else
      TARGET_TREE_CELL_RENDERER.setTextNonSelectionColor(background);
  }

  @Override
  public void setTextSelectionColor(Color background) {
    if (TARGET_TREE_CELL_RENDERER == null)
      super.setTextSelectionColor(background);
    else
      TARGET_TREE_CELL_RENDERER.setTextSelectionColor(background);
  }

  /**
   * The primitive-typed property change overloads are no-ops; the Object overload is inherited
   * unchanged.
   */
  @Override
  public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) { }
  @Override
  public void firePropertyChange(String propertyName, byte oldValue, byte newValue) { }
  @Override
  public void firePropertyChange(String propertyName, char oldValue, char newValue) { }
  @Override
  public void firePropertyChange(String propertyName, short oldValue, short newValue) { }
  @Override
  public void firePropertyChange(String propertyName, int oldValue, int newValue) { }
  @Override
  public void firePropertyChange(String propertyName, long oldValue, long newValue) { }
  @Override
  public void firePropertyChange(String propertyName, float oldValue, float newValue) { }
  @Override
  public void firePropertyChange(String propertyName, double oldValue, double newValue) { }

  @Override
  public void paint(Graphics g) {
    // Painting this delegate paints the target into the same graphics instead.
    TARGET_TREE_CELL_RENDERER.paint(g);
  }
}
