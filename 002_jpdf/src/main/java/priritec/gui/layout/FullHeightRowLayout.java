package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * Layout manager that places all components in a single row.
 * Each one uses the height of the parent container. Between them
 * there is a horizontal gap, a space which width can be adjusted
 * with parameter horizontalGap.
 */

@SuppressWarnings("serial")
public class FullHeightRowLayout extends AbstractLayoutManager {

	/**
	 * When false, an overflowing row is pinned to the left inset and runs past the right edge
	 * instead.
	 */
	private boolean toAllowLayoutLeftOfContainer = true;

	/**
	 * Applies only to LEFT, CENTER and RIGHT; see layoutContainer for other values.
	 */
	private int horizontalAligment = CENTER;
	private int horizontalGap = 0;

	/**
	 * Constructor.
	 */
	public FullHeightRowLayout() {
		this(CENTER, 0);
	}

	public FullHeightRowLayout(int hAalign) {
		this(hAalign, 0);
	}

	/**
	 * This constructor creates a new FullHeightRowLayout instance.
	 * By default, the horizontal alignment is CENTER.
	 * Horizontal gap is a space between the components.
	 * @param hAalign  horizontal alignment (LEFT, CENTER or RIGHT)
	 * @param hgap     horizontal gap
	 */
	public FullHeightRowLayout(int hAalign, int hgap) {
		this.setHorizontalGap(hgap);
		this.setHorizontalAlignment(hAalign);
	}

	/**
	 * @return Returns the horizontalAligment.
	 */
	public int getHorizontalAlignment() {
		return horizontalAligment;
	}
	
	/**
	 * @return Returns the horizontalGap.
	 */
	public int getHorizontalGap() {
		return horizontalGap;
	}

	/**
	 * @return Returns the toAllowLayoutLeftOfContainer property.
	 */
	public boolean isToAllowLayoutLeftOfContainer() {
		return toAllowLayoutLeftOfContainer;
	}

	/**
	 * Lays out the specified container.
	 * @param target - the container to be laid out
	 * See java.awt.LayoutManager
	 */
	@Override
	public void layoutContainer(Container target) {
		synchronized (target.getTreeLock()) {
			Component[] m = target.getComponents();
			Dimension d = null;
			Insets insets = target.getInsets();

			// Find the total width/height of components and the max width/height.
			int th = target.getHeight() - (insets.top  + insets.bottom);
			int tw = target.getWidth()  - (insets.left + insets.right);
			int w = 0;
			int h = 0;
			int visibleCount = 0;
			for (int i = 0; i < m.length; i++) {
				if (m[i].isVisible()) {
					d = m[i].getPreferredSize();
					// Height is forced to the inner height, and the preferred width is kept.
					m[i].setSize(d.width, th);
					// n visible components get n-1 gaps, matching preferredLayoutSize.
					if (visibleCount++ > 0) {
						w += horizontalGap;
					}
					w += d.width;
					h = Math.max(h, d.height);
				}
			}

			// Negative when the row is wider than the inner width.
			int rextra = tw - w;
			
			Insets insets0 = insets;
			Component[]  components = m;
			FullHeightRowLayout mgr = this;
			Dimension d0 = new Dimension();
			int x0 = insets0.left;
			int y0 = insets0.top;
			int start0 = 0;
			// Example: inner width 300 and a row 200 wide start at left + 50 for CENTER and left +
			// 100 for RIGHT. Any other value, LEADING included, leaves start0 at 0 and ignores the
			// left inset.
			switch (mgr.getHorizontalAlignment()) {
				case CENTER  : start0 = x0 + rextra/2; break;
				case LEFT    : start0 = x0;            break;
				case RIGHT   : start0 = x0 + rextra;   break;
			}
			// On overflow, CENTER and RIGHT put start0 left of the inset. This clamp keeps the
			// first component in view, so the right end of the row is cut off instead.
			if (!mgr.isToAllowLayoutLeftOfContainer() && start0 < x0) {
				start0 = x0;
			}
			
			for  (int i = 0;  i < components.length;  i++) {
				if  (components[i].isVisible()) {
					components[i].getSize(d0);
					components[i].setLocation(start0, y0);
					// Each component is followed by the gap; the sizes read back are those set in
					// the first pass.
					start0 += d0.width + mgr.horizontalGap;
				}
			}
		} // sync
	}

	/**
	 * Returns the minimum dimensions needed to layout the
	 * <i>visible</i> components contained in the specified target container.
	 * @param target the component which needs to be laid out
	 * @return the minimum dimensions to lay out the subcomponents
	 * of the specified container
	 */
	@Override
	public Dimension minimumLayoutSize(Container target) {
		// Same sums as preferredLayoutSize, but from minimum sizes.
		synchronized (target.getTreeLock()) {
			Component[] m = target.getComponents();
			Dimension dim = new Dimension(0, 0);
			Dimension d = null;
			Insets insets = target.getInsets();
			int visibleCount = 0;
	
			// Set the height as large as the largest subcomponent.
			// The width grows with the total width of the subcomponents.
			for (int i = 0; i < m.length; i++) {
				if (m[i].isVisible()) {
					d = m[i].getMinimumSize();
					dim.height = Math.max(dim.height, d.height);
					if (visibleCount++ > 0) {
						dim.width = dim.width + horizontalGap;
					}
					dim.width = dim.width + d.width;
				}
			}
	
			// Include space for container insets.
			dim.width  = dim.width  + (insets.left + insets.right);
			dim.height = dim.height + (insets.top  + insets.bottom);
	
			return dim;
		} // sync
	}

	/**
	 * Returns the preferred dimensions for this layout given the
	 * <i>visible</i> components in the specified target container.
	 * @param target the component which needs to be laid out
	 * @return the preferred dimensions to lay out the
	 * subcomponents of the specified container
	 */
	@Override
	public Dimension preferredLayoutSize(Container target) {
		synchronized (target.getTreeLock()) {
			Component[] m = target.getComponents();
			Dimension dim = new Dimension(0, 0);
			Dimension d = null;
			Insets insets = target.getInsets();
			int visibleCount = 0;
	
			// Set the height as large as the largest subcomponent.
			// The width grows with the total width of the subcomponents.
			for (int i = 0; i < m.length; i++) {
				if (m[i].isVisible()) {
					d = m[i].getPreferredSize();
					dim.height = Math.max(dim.height, d.height);
					if (visibleCount++ > 0) {
						dim.width += horizontalGap;
					}
					dim.width += d.width;
				}
			}
	
			// Include space for container insets.
			dim.width  = dim.width  + (insets.left + insets.right);
			// Example: preferred widths 50 and 70 with hgap 10 and insets 2 and 2 give width 134.
			dim.height = dim.height + (insets.top  + insets.bottom);
	
			return dim;
		}
	}

	/**
	 * Set the horizontal alignment of the components.
	 * @param hAalign  the horizontal alignment (LEFT, RIGHT, CENTER)
	 */
	public void setHorizontalAlignment(int hAalign) {
		this.horizontalAligment = hAalign;
	}

	/**
	 * Set the horizontal gap between components.
	 * @param hgap  The horizontal gap to set.
	 */
	public void setHorizontalGap(int hgap) {
		this.horizontalGap = hgap;
	}

	/**
	 * Set whether the components may be placed left of the container's
	 * left inset when they do not fit.
	 * @param toAllowLayoutLeftOfContainer true to allow it, false otherwise.
	 */
	public void setToAllowLayoutLeftOfContainer(
			boolean toAllowLayoutLeftOfContainer) {
		this.toAllowLayoutLeftOfContainer = toAllowLayoutLeftOfContainer;
	}

	@Override
	public String toString() {
		String str = "";
		switch (getHorizontalAlignment()) {
			// Only the three supported alignments are named; other values add nothing to the
			// string.
			case LEFT    : str = ",halign=left"; break;
			case RIGHT   : str = ",halign=right"; break;
			case CENTER  : str = ",halign=center"; break;
		}
		return getClass().getName() + "[hgap=" + getHorizontalGap() + str + "]";
	}
}
