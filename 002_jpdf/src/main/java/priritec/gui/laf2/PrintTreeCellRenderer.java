package priritec.gui.laf2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.plaf.UIResource;
import javax.swing.text.View;
import javax.swing.tree.DefaultTreeCellRenderer;

import jpdf.printer.swing.PrintCellRenderer;
import jpdf.printer.swing.TreeCellPrintRenderer;

/**
 * <p/>
 * A special tree cell renderer that support rendering when using a
 * custom background color.
 */
public final class PrintTreeCellRenderer

    extends PrintCellRenderer

    implements TreeCellPrintRenderer {

  /**
   * The tree renderer.
   */
  private final DefaultTreeCellRenderer TARGET;

  /**
   * Draw the background if its is non-null.
   */
  private boolean toPaintBackground = true;

  /**
   * If object background is null
   */
  private boolean nullBackground = false;

  //
  // CONSTRUCTOR
  //

  /**
   * The constructor receive a component.
   *
   * @param target the specified component to wrap.
   */
  public PrintTreeCellRenderer(final DefaultTreeCellRenderer target) {
    super();
    this.TARGET = target;
    // Not opaque: paintComponent fills the background itself, and only to the right of the icon.
    setOpaque(false);
  }

  //
  // PRINT METHODS
  //

  /**
   * No need.
   */
  public final void setPrintParameters(final int printType,
                                       final float scaleY) {
  }

  //
  // METHODS
  //

  /**
   * Adds increment of four pixel to the default preferred size computation.
   */
  @Override
  public final Dimension getPreferredSize() {
    // Example: a computed width of 60 becomes 64. An explicitly set preferred size is returned
    // unchanged.
    Dimension prefSize = super.getPreferredSize();

    if (!isPreferredSizeSet())
      prefSize.width += 4;

    return prefSize;
  }

  /**
   * Set the property of the JLabel to be wrapped.
   */
  public final Component getTreeCellRendererComponent(final JTree tree,
                                                      final Object value,
                                                      final boolean sel,
                                                      final boolean isExpanded,
                                                      final boolean isLeaf,
                                                      final int row,
                                                      final boolean hasFocus) {
    /*Get target renderer component to render original cell render (verify if
     * isn't an image cell renderer).*/
    final Component targetComponent = this.TARGET.getTreeCellRendererComponent(tree, value, sel, isExpanded, isLeaf, row, hasFocus);

    //Verify if using JLabel properties
    if (targetComponent instanceof DefaultTreeCellRenderer) {
      // Label properties are copied on every call because the target reconfigures itself for each
      // node. The background is chosen separately below.
      final DefaultTreeCellRenderer target = (DefaultTreeCellRenderer) targetComponent;

      //Copy label properties on print renderer
      setForeground(target.getForeground());
      setBorder(target.getBorder());
      setEnabled(target.isEnabled());
      setDisabledIcon(target.getDisabledIcon());
      setIcon(target.getIcon());
      setComponentOrientation(target.getComponentOrientation());
      setIconTextGap(target.getIconTextGap());
      setFont(target.getFont());
      setText(target.getText());

      //If bakcground is transparent
      Color bgColor;
      // A selected cell uses the selection colour. An unselected cell keeps its non-selection
      // colour, through the empty statement, only when that colour is not a UIResource (so not a
      // look-and-feel default) and setBackground(null) was not last called from outside. In every
      // other case the colour is null and no background is painted.
      if (sel)
        //Get selection color
        bgColor = target.getBackgroundSelectionColor();
      else if (!nullBackground && //Object has null background
               (!((bgColor = target.getBackgroundNonSelectionColor()) instanceof UIResource)) //Is not a resource
          );
      else
        //Use not painting background color
        bgColor = null;

      /*Set background color. Must realy call super method, as this override
      has some cases forwhich it has no effect.*/
      super.setBackground(bgColor);

      //Get if paint backgound
      toPaintBackground = (bgColor != null);

      //Verify if has preferred size set
      if (target.isPreferredSizeSet())
        //Set preferred size
        setPreferredSize(target.getPreferredSize());
      else
        //Set no preferred size
        setPreferredSize(null);

      //Get width height
      int width = target.getWidth();
      // The size is the target's size from its last layout. An HTML view stored under the "html"
      // client property is given the same size so its text lays out in the same box.
      int height = target.getHeight();

      //Set size
      setSize(width, height);

      //Look if setted size for HTML
      View view;
      //Verify if has html renderer
      if (null != (view = (View) getClientProperty("html"))) {
        //Set HTML view size
        view.setSize(width, height);
      }

      //Return
      return this;
    }

    //Return original
    return targetComponent;
  }

  /**
   * Records whether the background is set to null.
   *
   * @param color will be painted.
   */
  @Override
  public final void setBackground(final Color color) {
    // Only outside calls reach this override. The renderer's own per-cell colour goes through
    // super.setBackground, so it never changes this flag.
    this.nullBackground = (color == null);
    super.setBackground(color);
  }

  /**
   * Paints the background right of the icon when needed.
   */
  @Override
  protected final void paintComponent(final Graphics gr) {
    // Example: with an icon 16 wide and a gap of 4, the fill starts at x = 19 and runs to the
    // right edge. The offset assumes the icon is drawn at x = 0.
    Icon icon = getIcon();
    Color bg = getBackground();
    int xbg = 0;
    int width = getWidth();
    //If background is to be painted
    if (toPaintBackground) {
      if (icon != null)
        xbg = icon.getIconWidth() + getIconTextGap() - 1;

      //Set background
      gr.setColor(bg);
      gr.fillRect(xbg, 0, width - xbg, getHeight());
    }

    // The background is filled first so that the icon and text painted by super appear over it.
    super.paintComponent(gr);
  }
}
