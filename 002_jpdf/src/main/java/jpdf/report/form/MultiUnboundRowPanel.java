/*
 * A multi-row form panel whose rows have no width cap. Each component is added at its preferred
 * width. The width the panel requires is the largest row x recorded across all rows, plus the
 * right margin.
 */
package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 *  Defines a panel with multiple textfields and flows them into rows.  The row width is not
 *  limited.
 */
public class MultiUnboundRowPanel extends AbstractMultiRowPanel {

    //==========================================================
    //*   Constructors
    //==========================================================


    public MultiUnboundRowPanel( final int elementGap ) throws FormBuildException {
        this( elementGap, buildGridStroke( 1f ), Color.BLACK, true, null);
    }

    public MultiUnboundRowPanel( final int elementGap, final boolean bIncludeOutline, final Border outerBorder ) throws FormBuildException {
        this( elementGap, buildGridStroke( 1f ), Color.BLACK, bIncludeOutline, outerBorder);
    }


    public MultiUnboundRowPanel( final int elementGap, final BasicStroke stroke, final Color visibleBorderColor ) throws FormBuildException {
        this( elementGap, stroke, visibleBorderColor, true, null);
    }


    public MultiUnboundRowPanel( final int elementGapWidth, final BasicStroke stroke, final Color visibleBorderColor, final boolean bIncludeOutline, final Border outerBorder ) throws FormBuildException {
        this( elementGapWidth, stroke, bIncludeOutline ? stroke: null, visibleBorderColor, outerBorder );
    }



    public MultiUnboundRowPanel( final int elementGapWidth, final BasicStroke gapStroke, final BasicStroke outlineStroke, final Color visibleBorderColor, final Border outerBorder ) throws FormBuildException {
        super( elementGapWidth, gapStroke, outlineStroke, visibleBorderColor, outerBorder );
    }



    /**
     *
     * @see AbstractMultiRowPanel#addToRow()
     */
    public int addToRow() {
        try {
            // A width of 0 is passed because an unbounded row has no remainder to fill; a
            // FormBuildException here is ignored and 0 is returned.
            addToRow(0);
        }
        catch (FormBuildException e) {
            // Can Never Happen.  Unless code changed.
        }

        return 0;
    }

    /**
     *
     * @see AbstractMultiRowPanel#addToRow(JComponent)
     */
    public int addToRow( final JComponent component ) throws FormBuildException {
        // The preferred width is read once, at add time, and that width is both passed to the row
        // and returned.
        final Dimension size = component.getPreferredSize();
        final int width = size.width;

        addToRow( component, width );

        return width;
    }


    /**
     * There is no limit to how wide a row can be.
     * 
     * @see AbstractMultiRowPanel#getRemainingWidthInRow()
     */
    public int getRemainingWidthInRow() {
        // The same constant is returned whatever the rows contain.
        return 9999;
    }

    /**
     * @see AbstractMultiRowPanel#getRequiredWidth()
     */
    public int getRequiredWidth() {
        int rowWidth = 0;

        // The cast is unchecked, so every entry in the list must be a RowInfo.
        for ( RowInfo rowInfo : (ArrayList<RowInfo>) ROW_INFO_LIST ) {
            final int tmp = rowInfo.getX();

            if ( tmp > rowWidth ) {
                rowWidth = tmp;
            }
        }


        // With row x values of 200, 340 and 90, this gives 340 plus the right margin; with no rows
        // it is just the margin.
        return rowWidth + getRightMargin();
    }


    /**
     * @see AbstractMultiRowPanel#isRowWidthLimited()
     */
    public boolean isRowWidthLimited() {
        return false;
    }


}
