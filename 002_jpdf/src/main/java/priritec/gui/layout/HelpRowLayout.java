/*
 * Lays out a single row in which a HelpButton at the first or last position of the component array
 * is pinned to a container edge while the other components are aligned as a group.
 * RowLayout.layoutContainer sizes each visible component and passes the leftover width here as
 * aRemainingSpace. Each component is centred vertically. The vertical-alignment setting and the
 * left-to-right flag are not consulted. Any horizontal alignment other than LEFT, RIGHT or CENTER
 * leaves components unmoved.
 */
package priritec.gui.layout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import priritec.help.HelpButton;

public class HelpRowLayout extends RowLayout {

    public HelpRowLayout(final int anAlignment, final int aHGap) {
        // The vertical alignment passed up is always CENTER, which matches the centring done
        // inline in moveComponents.
        super(anAlignment, ConstraintLayoutManager.CENTER, aHGap);
    }

    /**
     * Reads index 0 and the last index without a length check, so the caller must skip empty
     * arrays, as RowLayout.layoutContainer does.
     */
    @Override
    protected void moveComponents(final Component[] rComponents, final Insets rInsets, final int aMaxWidth, int aRemainingSpace, final int aMaxHeight, final boolean aLeftToRightFlag) {
        final Dimension dim = new Dimension();
        final int maxX = rInsets.left;
        final int maxY = rInsets.top;
        int xIncrement = 0;
        int yIncrement = 0;
        int firstIndex = 0;
        int lastIndex = rComponents.length - 1;
        int hWidth = 0;
        final int hgap = getHorizontalGap();
        // Only the two end slots are checked; a HelpButton anywhere else is placed like any other
        // component.
        final boolean hasStartHelp = rComponents[0] instanceof HelpButton;
        final boolean hasEndHelp = rComponents[lastIndex] instanceof HelpButton;
        switch (getHorizontalAlignment()) {
            case ConstraintLayoutManager.LEFT:
                // The end help is taken out of the loop, and its preferred width is kept so it can
                // be pinned afterwards.
                if (hasEndHelp) {
                    hWidth = rComponents[lastIndex].getPreferredSize().width;
                    lastIndex--;
                }
                int startLeft = maxX;
                for (int i = 0; i <= lastIndex; i++) {
                    if (rComponents[i].isVisible()) {
                        rComponents[i].getSize(dim);
                        // Centres vertically within the inner height; for example, height 30 and a
                        // component 20 high gives top inset plus 5.
                        final int posHeight = maxY + ((aMaxHeight - dim.height) / 2);
                        rComponents[i].setLocation(startLeft, posHeight);
                        startLeft += dim.width + hgap;
                    }
                }
                if (hasEndHelp) {
                    lastIndex = rComponents.length - 1;
                    if (rComponents[lastIndex].isVisible()) {
                        rComponents[lastIndex].getSize(dim);
                        // Puts the help's right edge on the inner right edge; for example, inset
                        // 5, width 200 and help width 20 gives x = 185.
                        startLeft = maxX + aMaxWidth - hWidth;
                        final int posHeight = maxY + ((aMaxHeight - dim.height) / 2);
                        rComponents[lastIndex].setLocation(startLeft, posHeight);
                    }
                }
                break;
            case ConstraintLayoutManager.RIGHT:
                // The leftover width pushes the row right; a start help also shifts it by its
                // width plus the gap, since that width was counted in the row total. For example,
                // leftover 50, help 20 and gap 5 start the others at inset plus 75, with the help
                // at the inset.
                xIncrement += aRemainingSpace;
                if (hasStartHelp) {
                    xIncrement += rComponents[0].getPreferredSize().width + hgap;
                    firstIndex = 1;
                }
                int startPos = maxX + xIncrement;
                for (int i = firstIndex; i <= lastIndex; i++) {
                    if (rComponents[i].isVisible()) {
                        rComponents[i].getSize(dim);
                        final int posHeight = maxY + ((aMaxHeight - dim.height) / 2);
                        rComponents[i].setLocation(startPos, posHeight);
                        startPos += dim.width + hgap;
                    }
                }
                if (hasStartHelp) {
                    if (rComponents[0].isVisible()) {
                        rComponents[0].getSize(dim);
                        final int posHeight = maxY + ((aMaxHeight - dim.height) / 2);
                        rComponents[0].setLocation(maxX, posHeight);
                    }
                }
                break;
            case ConstraintLayoutManager.CENTER:
                if (hasStartHelp) {
                    hWidth = rComponents[0].getPreferredSize().width;
                    // Adding back the help's share centres the others across the full inner width.
                    // For example, width 200, others 100, help 20 and gap 5: leftover 75 becomes
                    // 100, so they start at inset plus 50. Only one help is handled here, and the
                    // start help wins.
                    aRemainingSpace += hWidth + hgap;
                    firstIndex = 1;
                } else if (hasEndHelp) {
                    hWidth = rComponents[lastIndex].getPreferredSize().width;
                    aRemainingSpace += hWidth + hgap;
                    lastIndex--;
                }
                int posX = maxX + (aRemainingSpace / 2);
                for (int i = firstIndex; i <= lastIndex; i++) {
                    if (rComponents[i].isVisible()) {
                        rComponents[i].getSize(dim);
                        final int posHeight = maxY + ((aMaxHeight - dim.height) / 2);
                        rComponents[i].setLocation(posX, posHeight);
                        posX += dim.width + hgap;
                    }
                }
                if (hasStartHelp) {
                    if (rComponents[0].isVisible()) {
                        rComponents[0].getSize(dim);
                        final int posHeight = maxY + ((aMaxHeight - dim.height) / 2);
                        rComponents[0].setLocation(maxX, posHeight);
                    }
                } else if (hasEndHelp) {
                    lastIndex = rComponents.length - 1;
                    if (rComponents[lastIndex].isVisible()) {
                        rComponents[lastIndex].getSize(dim);
                        posX = maxX + aMaxWidth - hWidth;
                        final int posHeight = maxY + ((aMaxHeight - dim.height) / 2);
                        rComponents[lastIndex].setLocation(posX, posHeight);
                    }
                }
                break;
        }
    }
}
