package priritec.gui.component.toolbar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/***************************************************************************
 * A flow layout for tool bars that can keep an end component at the end of
 * the last row and stores the row count and row heights as client properties
 * of the laid out container.
 */
final class ToolbarLayout extends FlowLayout {


  /**
   * <code>endComponent</code> fixed-point Component
   */
  private Component endComponent          = null;

  /**
   * <code>toUseFullRowHeight</code> use full row height
   */
  private boolean   toUseFullRowHeight    = false;

  /**
   * <code>verticalAlignment</code> vertical alignment (default center)
   */
  private int       verticalAlignment     = SwingConstants.CENTER;

  /**
   * <code>firstRowHeight</code> first row height (negative if not set)
   */
  private int       firstRowHeight        = -1;



  /**
   * constructor
   */
  public ToolbarLayout() {
    super();
  }

  /**
   * constructor
   */
  public ToolbarLayout(int align, int hgap, int vgap) {
    super(align, hgap, vgap);
  }


  /**
   *
   * @see java.awt.LayoutManager
   */
  public final void layoutContainer(Container target) {
    // The row count and row heights are stored on the container as "ToolbarLayout.rowCount" and
    // "ToolbarLayout.rowHeights", so the container must be a JComponent or the casts below fail.
    synchronized (target.getTreeLock()) {
      // The end component, if set, is moved to the last index so that the last row ends with it.
      Component[] m = orderComponents(target);
      Component   c;
      Dimension   d;
      Insets      insets = target.getInsets();
      boolean     ltr = target.getComponentOrientation().isLeftToRight();
      int         nmembers = m.length;
      int         maxwidth, x, y, rowHeight, firstComponent;
      int         i, rowNumber, base, hgap, firstRowHeight;
      int         heights[];
      firstComponent = 0;
      rowHeight = 0;
      hgap = getHgap(); y = getVgap();
      x = 0; rowNumber = 0;
      base = insets.top;
      firstRowHeight = this.firstRowHeight;
      // An empty container returns here, leaving any row count and heights stored by an earlier
      // layout in place.
      if ( nmembers - 1 < 0 )
        return;
      // The stored array is reused, so it may be longer than the row count. Only the first
      // "ToolbarLayout.rowCount" entries are valid.
      heights = (int[]) ((JComponent)target).getClientProperty("ToolbarLayout.rowHeights");
      if ( heights == null )
        heights = new int[4];
      maxwidth = target.getWidth() - (insets.left + insets.right);

      for (i=0; i <= nmembers - 1; ++i) {
        if (!((c = m[i]).isVisible()) )
          continue;
        d = c.getPreferredSize();
        c.setSize(d.width, d.height);
        // A component wraps only if it is not first in its row, so a component wider than maxwidth
        // still gets a row of its own.
        if ( (x > 0) && (x + hgap + d.width > maxwidth) ) {
          // This closes the row that ends just before component i. The space left over (maxwidth -
          // x) drives the horizontal alignment.
          layoutRow(target, m, insets.left, base,
                    maxwidth, maxwidth - x, rowHeight, firstComponent, i - 1,
                    ltr, false);
          if ( rowNumber >= heights.length )
            heights = expandRowHeights(heights);
          heights[rowNumber++] = rowHeight;
          // The wrapping component starts the next row. Rows are separated by vgap plus the height
          // of the row above.
          x = d.width; base += y + rowHeight;
          rowHeight = d.height;
          firstComponent = i;
        } else {
          if ( x > 0 )
            x += hgap;
          x += d.width;
          // A first row height of zero or more replaces the first row's height outright, even when
          // a component in that row is taller.
          if ( rowNumber == 0 && firstRowHeight >= 0 )
            rowHeight = firstRowHeight;
          else
            rowHeight = Math.max(rowHeight, d.height);
        }
      }

      // Only this final call passes last = true, which lets layoutRow pin the end component.
      layoutRow(target, m, insets.left, base,

                maxwidth, maxwidth - x, rowHeight, firstComponent, nmembers - 1,
                ltr, true);

      if ( rowNumber >= heights.length )
        heights = expandRowHeights(heights);
      heights[rowNumber++] = rowHeight;
      ((JComponent)target).putClientProperty("ToolbarLayout.rowCount", new Integer(rowNumber));
      ((JComponent)target).putClientProperty("ToolbarLayout.rowHeights", heights);
    }
  }

  /**
   *
   * @see java.awt.LayoutManager
   */
  public final Dimension minimumLayoutSize(Container target) {
    // The minimum size equals the preferred size.
    return preferredLayoutSize(target);
  }

  /**
   *
   * @see java.awt.LayoutManager
   */
  public final Dimension preferredLayoutSize(Container target) {
    // This repeats the wrapping rules of layoutContainer without moving anything. The two must
    // stay in step, or the reported height will not match the rows actually laid out.
    synchronized (target.getTreeLock()) {
      Component[] m = orderComponents(target);
      Component   c;
      Dimension   d;

      Insets      insets = target.getInsets();
      int         maxwidth, x, y, rowHeight;
      int         i, rowNumber, base, hgap, firstRowHeight;

      x = 0; rowNumber = 0;
      hgap = getHgap(); y = getVgap();
      base = insets.top;
      firstRowHeight = this.firstRowHeight; rowHeight = 0;
      maxwidth = target.getWidth() - (insets.left + insets.right);

      for (i=0; i<m.length; i++) {
        if (!((c = m[i]).isVisible()) )
          continue;

        d = c.getPreferredSize();

        if ( (x > 0) && (x + hgap + d.width > maxwidth) ) {
          x = d.width; base += y + rowHeight;
          rowHeight = d.height;
          ++rowNumber;
        } else {
          if ( x > 0 )
            x += hgap;
          x += d.width;
          if ( rowNumber == 0 && firstRowHeight >= 0 )
            rowHeight = firstRowHeight;
          else
            rowHeight = Math.max(rowHeight, d.height);
        }
      }

      // The width is the container's current inner width, not the sum of preferred widths, so the
      // height depends on the current width. For example, top and bottom insets of 2, vgap 5 and
      // rows of 20 and 24 give 2 + 20 + 5 + 24 + 2 = 53.
      return new Dimension(maxwidth, base + rowHeight + insets.bottom);
    }
  }

  /**
   * sets a component to act as the end component (right)
   * @param comp target component
   */
  public final void setEndComponent(Component comp) {
    endComponent = comp;
  }

  /**
   * set the first row height
   * @param h first row height
   */
  public final void setFirstRowHeight(int h) {
    // A negative value turns the first row override off.
    this.firstRowHeight = h;
  }

  /**
   * determines whether every component in a row will be given the height of the tallest component
   * @param useFullRowHeight whether or not to use the full row height
   */
  public final void setToUseFullRowHeight(boolean useFullRowHeight) {
    toUseFullRowHeight = useFullRowHeight;
  }

  /**
   * sets the vertical alignment
   * @param constraint the alignment constraint
   */
  public final void setVerticalAlignment(int constraint) {
    // Only TOP, BOTTOM and CENTER are accepted. Any other value throws and keeps the previous
    // alignment.
    if ( ! (constraint == SwingConstants.TOP || constraint == SwingConstants.BOTTOM || constraint == SwingConstants.CENTER) ) {
      String msg  = "Invalid Vertical Alignment: " + constraint;
      throw new IllegalArgumentException(msg);
    }
    this.verticalAlignment = constraint;
  }


  /**
   * expands the specified row heights
   * @param heights the current row heights
   * @return the expanded row heights
   */
  private static int[] expandRowHeights(int[] heights) {
    // The array grows by three slots. Existing heights are copied and the new slots are zero.
    int[] newHeights = new int[heights.length+3];
    for (int i=0; i<heights.length; i++)
      newHeights[i] = heights[i];
    return newHeights;
  }

  /**
   * layout a row
   * @param target the target
   * @param m components
   * @param x initial x
   * @param y initial y
   * @param maxwidth the maxwidth
   * @param leftoverWidth the leftoverWidth
   * @param rowHeight the row height
   * @param start start index
   * @param column last index
   * @param ltr the left to right flag
   * @param last the last row flag
   */
  private void layoutRow(Container target, Component[] m, int x, int y, int maxwidth, int leftoverWidth, int rowHeight, int start, int column, boolean ltr, boolean last) {
    Component   c;
    int         hgap, align, i;
    Dimension   targetSize = target.getSize();
    int         startX = x;

    final Component END = endComponent;
    final int TALLEST_ROW_ALIGN = verticalAlignment;
    hgap = getHgap();

    // set the initial x position based on the alignment
    align = getAlignment();
    // In right-to-left mode x is mirrored later (width - x - componentWidth). Adding the leftover
    // space for LEFT therefore still places the row on the visual left. LEADING and TRAILING
    // follow the orientation.
    switch (align) {
      case LEFT:
        x += (ltr) ? 0 : leftoverWidth;
        break;
      case CENTER:
        x += leftoverWidth/2;
        // On the last row the start is shifted by half the end component's width, capped at x/2.
        // For example, leftover 100 at inset 0 gives x = 50, and an end width of 40 gives x = 70
        // in left-to-right mode.
        if (last && END != null) {
          int xAdjust   = END.getSize().width/2;
          if (xAdjust > x)
            xAdjust = x/2;
          x += (ltr) ? xAdjust : -xAdjust;
        }
        break;
      case RIGHT:
        x += (ltr) ? leftoverWidth : 0;
        break;
      case LEADING:
        break;
      case TRAILING:
        x += leftoverWidth;
        break;
    }

    // make sure if all components are to be the full row height, they are
    if (toUseFullRowHeight) {
      for (i=start; i<=column; i++) {
        if (!((c = m[i]).isVisible()) )
          continue;
        Dimension size = c.getSize();
        size.height = rowHeight;
        c.setSize(size);
        if (ltr)
          c.setLocation(x, y);
        else {
          int lx  = targetSize.width - x - size.width;
          c.setLocation(lx, y);
        }
        x += size.width + hgap;
      }
    }
    // Align the components to the top of the tallest component on the row
    else if (TALLEST_ROW_ALIGN == SwingConstants.TOP) {
      for (i=start; i<=column; i++) {
        if (!((c = m[i]).isVisible()) )
          continue;
        Dimension size = c.getSize();
        if (ltr)
          c.setLocation(x, y);
        else {
          int lx  = targetSize.width - x - size.width;
          c.setLocation(lx, y);
        }
        x += size.width + hgap;
      }
    }
    // Align components to the bottom of the tallest component on the row
    else if (TALLEST_ROW_ALIGN == SwingConstants.BOTTOM) {
      for (i=start; i<=column; i++) {
        if (!((c = m[i]).isVisible()) )
          continue;
        Dimension size = c.getSize();
        // If a component is taller than rowHeight, which can happen with a first row height, the
        // offset is negative and the component rises above the row top.
        if (ltr)
          c.setLocation(x, y + (rowHeight - size.height));
        else {
          int lx  = targetSize.width - x - size.width;
          c.setLocation(lx, y + (rowHeight - size.height));
        }
        x += size.width + hgap;
      }
    }
    // align components down the middle of the tallest component on the row
    else {
      for (i=start; i<=column; i++) {
        if (!((c = m[i]).isVisible()) )
          continue;
        Dimension size = c.getSize();
        if (ltr)
          c.setLocation(x, y + (rowHeight - size.height)/2);
        else {
          int lx  = targetSize.width - x - size.width;
          c.setLocation(lx, y + (rowHeight - size.height)/2);
        }
        x += size.width + hgap;
      }
    }

    // don't forget to align the end component
    if (last && END == m[column]) {
      int ex  = (ltr) ? startX + maxwidth - END.getWidth() : startX;
      END.setLocation(ex, END.getY());
    }
  }

  /**
   * reorders the components moving the end component to the last spot
   * @param target this container
   * @return the reordered components
   */
  private Component[] orderComponents(Container target) {
    // When an end component is set, it is moved to the last slot and the components after it shift
    // down one. For example, [A, E, B, C] becomes [A, B, C, E].
    Component m[] = target.getComponents();
    final Component END = endComponent;
    int numComponents = m.length-1;

    if (END == null)
      return m;

    boolean encountered = false;
    for (int i=0; i<numComponents; i++) {
      if (m[i] == END)
        encountered = true;
      if (encountered)
        m[i] = m[i+1];
    }
    // If the end component is not among the children, the order is unchanged.
    if (encountered)
      m[numComponents] = END;

    return m;
  }


}
