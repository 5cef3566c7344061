/*
 * A multi-row form panel whose rows are capped at a fixed width. Each added component takes all
 * the width left in the current row. That remainder is the row width minus the row's current x,
 * then minus the cell's trailing gap, the outline stroke width and the right inset. The width the
 * panel requires is the row width plus the right margin.
 */
package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 *  Defines a panel with multiple textfields and flows them into rows.  The row width is limited to
 *  the given maximum row width.
 *
 */
public class MultiBoundRowPanel extends AbstractMultiRowPanel {


    //-- Defined Attributes

    public final int ROW_WIDTH; // Width of each Row


    //==========================================================
    //*   Constructors
    //==========================================================

    public MultiBoundRowPanel( final int rowWidth, final int elementGap ) throws FormBuildException {
        this( rowWidth, elementGap, buildGridStroke( 1f ), Color.BLACK, true, null);
    }

    public MultiBoundRowPanel( final int rowWidth, final int elementGap, final boolean bIncludeOutline, final Border outerBorder ) throws FormBuildException {
        this( rowWidth, elementGap, buildGridStroke( 1f ), Color.BLACK, bIncludeOutline, outerBorder);
    }


    public MultiBoundRowPanel( final int rowWidth, final int elementGap, final BasicStroke stroke, final Color visibleBorderColor ) throws FormBuildException {
        this( rowWidth, elementGap, stroke, visibleBorderColor, true, null);
    }


    public MultiBoundRowPanel( final int rowWidth, final int elementGap, final BasicStroke stroke, final Color visibleBorderColor, final boolean bIncludeOutline, final Border outerBorder ) throws FormBuildException {
        this( rowWidth, elementGap, stroke, bIncludeOutline ? stroke: null, visibleBorderColor, outerBorder );
    }

    public MultiBoundRowPanel( final int rowWidth, final int elementGapWidth, final BasicStroke gapStroke, final BasicStroke outlineStroke, final Color visibleBorderColor, final Border outerBorder ) throws FormBuildException {
        super( elementGapWidth, gapStroke, outlineStroke, visibleBorderColor, outerBorder );

        ROW_WIDTH = rowWidth;

        // This check runs after the superclass constructor, so a row width of zero or less throws
        // only after the panel has been set up.
        if ( rowWidth <= 0 ) {
            throw new FormBuildException( "The Row Width must be greater than zero.  Invalid: " + rowWidth );
        }
    }



    //==========================================================
    //*   Methods
    //==========================================================




    public int addToRow() {
        final int xRem = getRemainingWidthInRow();

        // Nothing is added when the row has no room, but the remainder, even if zero or negative,
        // is still returned so the caller can see it.
        if ( xRem > 0 ) {
            try {
                addToRow(xRem);
            }
            catch ( FormBuildException eFB ) {
                // This can never happen.  Unless the code has changed.
            }
        }

        return xRem;
    }


    public int addToRow( final JComponent component ) throws FormBuildException {
        // Determine if this component will fit in the row
        final int xRem = getRemainingWidthInRow();

        // The component is given the whole remainder, not its preferred width.
        if ( xRem > 0 ) {
            addToRow( component, xRem );
        }
        else {
            // A remainder of zero or less means the row is full.
            throw new FormBuildException( "The current row is full.  Cannot add another component.");
        }

        return xRem;
    }


    public int getRemainingWidthInRow() {
        final RowInfo rowInfo = getCurrentRowInfo();
        final int xAvail = ROW_WIDTH - rowInfo.getX();
        final int traileringSpace = getCellGap(rowInfo);
        int xRem = 0;

        xRem = xAvail - traileringSpace;

        if ( INCLUDE_OUTLINE ) {
            // Adding 0.9 before truncating rounds the stroke width up for most fractions: a width
            // of 1.5 removes 2 pixels, while 1.0 removes 1.
            xRem -= (int) (OUTLINE_STROKE_WIDTH + 0.9f);
        }

        // For example, a row width of 500, current x of 120, trailing gap of 4, outline of 1.5 and
        // right inset of 3 leave 500 - 120 - 4 - 2 - 3 = 371.
        xRem -= getInsets().right;



        return xRem;
    }

    /**
     * The total width of the panel.  Includes the largest row's dimension.
     */
    public int getRequiredWidth() {
        // Depends only on the fixed row width, not on how full any row is.
        return ROW_WIDTH + getRightMargin();
    }

    public boolean isRowWidthLimited() {
        return true;
    }


}
