package jpdf.report.form;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;

/**
 *
 *  Defines a form designed to optimize the white space within the layout.
 */
public class FormGridLayout extends GridLayout {



    public FormGridLayout() {
        super();
    }

    public FormGridLayout(final int rows, final int cols) {
        super(rows, cols);
    }

    public FormGridLayout(final int rows, final int cols, final int hgap, final int vgap) {
        super(rows, cols, hgap, vgap);
    }

    /**
     * Lays out the specified container using this layout.
     * <p>
     * Components are placed column by column.  Pixels left over after dividing the
     * available space evenly are handed out one per cell to the first columns and rows.
     *
     * @param     parent   the specified component being laid out.
     * @see       Container
     * @see       java.awt.Container#doLayout()
     */
    public void layoutContainer(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			int ncomponents = parent.getComponentCount();
			int nrows = 0;
            int ncols = 0;

            nrows = getRows();
            ncols = getColumns();
            final int hgap = getHgap();
            final int vgap = getVgap();
            int compIndex = -1;

			if (ncomponents == 0) {
				return;
			}

            // allow infinite rows
            if (nrows > 0) {
                ncols = (ncomponents + nrows - 1) / nrows;
            } else {
                nrows = (ncomponents + ncols - 1) / ncols;
            }

            // Total Available Space (excluding insets)
            final int avail_w, avail_h;
            avail_w = parent.getWidth() - (insets.left + insets.right);
            avail_h = parent.getHeight() - (insets.top + insets.bottom);

            final int min_w, min_h;
            // Even split of the space left after the gaps. Example: avail_w 102, 3 columns and
            // hgap 5 give (102 - 10) / 3 = 30. The pixels left over are diff_w = 102 - (90 + 10) =
            // 2, so the first two columns are 31 wide.
            min_w = (avail_w - (ncols - 1) * hgap) / ncols;
            min_h = (avail_h - (nrows - 1) * vgap) / nrows;

			// Pass #1
			//
			// Determine how many pixels are left over in the horizontal and
			// vertical direction after the even split.

			int i, j;
            final int diff_w, diff_h;
            diff_w = avail_w - (min_w * ncols + (ncols-1) * hgap);
            diff_h = avail_h - (min_h * nrows + (nrows-1) * vgap);

			// Start of the grid

            final int easStart, botStart;
            easStart = insets.left;
            botStart = insets.top;

			// Do the actual work
            int x = easStart;

            int comp_x = (min_w + hgap);
			// Cells are filled column by column, top to bottom, unlike GridLayout's row order.
			for (j = 0 ; j < ncols ; j++) {
                int y = botStart;
                int comp_y = (min_h + vgap);
                final int extra_w = j < diff_w ? 1 : 0;

                // The pre-increment stops filling when components run out, so the last column may
                // be short.
                for (i = 0; i < nrows && ++compIndex < ncomponents; i++) {
                    final int extra_h = i < diff_h ? 1 : 0;

                    parent.getComponent(compIndex).setBounds(x, y, min_w + extra_w, min_h + extra_h);

                    // The step includes this cell's extra pixel, so the cells after it do not
                    // overlap.
                    y += comp_y + extra_h;
                }
                x += comp_x + extra_w;
            }
		}
    }


}
