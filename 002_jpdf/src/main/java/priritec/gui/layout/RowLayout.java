package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * This layout manager is responsible for laying out the items in a container
 * into a single horizontal row. This layout manager does not have vertical
 * padding nor will it allow multiple rows.
 */
public class RowLayout extends AbstractLayoutManager {

    /**
     * This component will be used to shrink instead of the other components
     * (may be <CODE>null</CODE>).
     */
    private Component shrinkingComponent = null;

    /**
     * If <CODE>true</CODE> then this will allow the components to be set
     * outside the left edge of the container - i.e. may be cropped.
     */
    private boolean toAllowLayoutLeftOfContainer = true;

    /**
     * If <CODE>true</CODE> then this will allow the components to be set
     * outside the top edge of the container - i.e. may be cropped.
     */
    private boolean toAllowLayoutTopOfContainer = true;

    /**
     * The horizontal alignment for the components.
     */
    private int horizontalAligment = 0;

    /**
     * The vertical alignment for the components.
     */
    private int verticalAlignment = 0;

    /**
     * The horizontal gap between the components.
     */
    private int horizontalGap = 0;

    /**
     * This is the default constructor. A <CODE>RowLayout</CODE>
     * with no horizontal gap between components and middle justified is
     * constructed.
     */
    public RowLayout() {
        this(0, 0, 0);
    } // constructor()

    /**
     * This constructor allows for a specific horizontal alignment of the
     * components. See the <CODE>ConstraintLayoutManager</CODE> interface for a
     * list of the available alignment values.
     * 
     * @param horizontalAlignment
     *            the horizontal alignment of the components.
     * @see ConstraintLayoutManager
     */
    public RowLayout(final int horizontalAlignment) {
        this(horizontalAlignment, ConstraintLayoutManager.CENTER, 0);
    } // constructor(int)

    /**
     * This constructor allows for a specific horizontal gap and alignment of
     * the components. See the <CODE>ConstraintLayoutManager</CODE> interface
     * for a list of the available alignment values.
     * 
     * @param horizontalAlignment
     *            the horizontal alignment of the components.
     * @param horizontalGap
     *            the horizontal gap between components.
     * @see ConstraintLayoutManager
     */
    public RowLayout(final int horizontalAlignment, final int horizontalGap) {
        this(horizontalAlignment, ConstraintLayoutManager.CENTER, horizontalGap);
    } // constructor(int, int)

    /**
     * This constructor allows for a specific horizontal gap and alignment of
     * the components. See the <CODE>ConstraintLayoutManager</CODE> interface
     * for a list of the available alignment values.
     * 
     * @param horizontalAlignment
     *            the horizontal alignment of the components.
     * @param verticalAlignment
     *            the vertical alignment of the components.
     * @param horizontalGap
     *            the horizontal gap between components.
     * @see ConstraintLayoutManager
     */
    public RowLayout(final int horizontalAlignment, final int verticalAlignment, final int horizontalGap) {
        this.setHorizontalGap(horizontalGap);
        this.setHorizontalAlignment(horizontalAlignment);
        this.setVerticalAlignment(verticalAlignment);
    } // constructor(int, int, int)

    /**
     * This method returns the horizontal alignment for the components in the
     * layout.
     * 
     * @return the horizontal alignment for the components in the layout.
     */
    public int getHorizontalAlignment() {
        return this.horizontalAligment;
    } // getHorizontalAlignment()

    /**
     * This method returns the horizontal gap between components in the row.
     * 
     * @return horizontal gap between components.
     */
    public int getHorizontalGap() {
        return this.horizontalGap;
    } // getHorizontalGap()

    /**
     * This method will retrieve the component used to shrink the layout when
     * the container cannot be expanded to the required layout size.
     * 
     * @return this returns the component used to shrink the layout when the
     *         container cannot be expanded to the required layout size (may be
     *         <CODE>null</CODE>).
     */
    public Component getShrinkingComponent() {
        return this.shrinkingComponent;
    } // getShrinkingComponent()

    /**
     * This method returns the vertical alignment for the components in the
     * layout.
     * 
     * @return the vertical alignment for the components in the layout.
     */
    public int getVerticalAlignment() {
        return this.verticalAlignment;
    }

    /**
     * This method will check if the layout is allowed to go to the left of the
     * container, e.g. if <CODE>true</CODE> then the components in the layout
     * can exceed the left edge of the container. The default is
     * <CODE>true</CODE>.
     * 
     * @return <CODE>true</CODE> if the layout is allowed to go to the left of
     *         the container, e.g. if <CODE>true</CODE> then the components in
     *         the layout can exceed the left edge of the container.
     */
    public boolean isToAllowLayoutLeftOfContainer() {
        return this.toAllowLayoutLeftOfContainer;
    } // isToAllowLayoutLeftOfContainer()

    /**
     * This method will check if the layout is allowed to go over the top of the
     * container, e.g. if <CODE>true</CODE> then the components in the layout
     * can exceed the top edge of the container. The default is
     * <CODE>true</CODE>.
     * 
     * @return <CODE>true</CODE> if the layout is allowed to go over the top of
     *         the container, e.g. if <CODE>true</CODE> then the components in
     *         the layout can exceed the top edge of the container.
     */
    public boolean isToAllowLayoutTopOfContainer() {
        return this.toAllowLayoutTopOfContainer;
    } // isToAllowLayoutTopOfContainer()

    /**
     * This method will lay out the components in the specified nested
     * container.
     * 
     * @param container
     *            the nested container (which has this layout assigned).
     */
    @Override
    public void layoutContainer(final Container container) {
        // Every visible component is first resized to its preferred size. Then any overflow is
        // absorbed by the shrinking component if one is set. Only after that are positions
        // assigned, because moveComponents reads each component's current size.
        synchronized (container.getTreeLock()) {
            Dimension compDim;
            final Component rComponents[] = container.getComponents();
            final Insets containerInsets = container.getInsets();
            final boolean leftToRightFlag = container.getComponentOrientation().isLeftToRight();
            final int maxComponentHeight = container.getHeight() - (containerInsets.top + containerInsets.bottom);
            final int maxWidth = container.getWidth() - (containerInsets.left + containerInsets.right);
            int totalWidth = 0;
            int visibleCount = 0;

            // if we have no components then there is no need to continue
            if (rComponents.length == 0) {
                // Returning here also guarantees that moveComponents, including overrides that
                // read index 0, never gets an empty array.
                return;
            } // if

            // ----------------------------
            // ensure that each component as a valid preferred size i.e. height
            // ----------------------------

            for (int i = 0; i < rComponents.length; i++) {
                if (rComponents[i].isVisible()) {
                    compDim = rComponents[i].getPreferredSize();
                    // A zero preferred height makes the component fill the content height, which
                    // is the container height minus the top and bottom insets.
                    if (compDim.height == 0) {
                        rComponents[i].setSize(compDim.width, maxComponentHeight);
                    } else {
                        rComponents[i].setSize(compDim.width, compDim.height);
                    } // if/else
                    // add the width
                    if (visibleCount++ > 0) {
                        totalWidth += this.horizontalGap;
                    } // if
                    totalWidth += compDim.width;
                } // if
            } // for

            // This is negative when the preferred widths overflow the content width. Whatever is
            // left after shrinking is passed on and shifts the start position in moveComponents.
            int remainingWidth = maxWidth - totalWidth;
            // check if we need to try to shrink the components
            if (remainingWidth < 0) {
                final Component shrinkComponent = this.getShrinkingComponent();
                if (shrinkComponent != null) {
                    // The shrinking component gives up at most the difference between its
                    // preferred and minimum widths, and never more than the overflow. With
                    // overflow 15, preferred 100 and minimum 70, it becomes 85 wide and
                    // remainingWidth 0. With overflow 50, it becomes 70 wide and remainingWidth
                    // -20.
                    final int toShrinkAmount = shrinkComponent.getPreferredSize().width - shrinkComponent.getMinimumSize().width;
                    if (toShrinkAmount > 0) {
                        final int shrinkSpace;
                        if (toShrinkAmount > -remainingWidth) {
                            shrinkSpace = -remainingWidth; // only shrink as much
                                                           // as is needed
                        } else {
                            shrinkSpace = toShrinkAmount;
                        } // if/else

                        remainingWidth += shrinkSpace;
                        compDim = shrinkComponent.getPreferredSize();
                        shrinkComponent.setSize(compDim.width - shrinkSpace, compDim.height);
                    } // if
                } // if
            } // if

            // ----------------------------
            // move the components
            // ----------------------------

            this.moveComponents(rComponents, containerInsets, maxWidth, remainingWidth, maxComponentHeight, leftToRightFlag);
        } // synchronized
    } // layoutContainer(Container)

    /**
     * Returns the minimum dimensions needed to lay out the components
     * contained in the specified target container.
     * 
     * @param container
     *            the component which needs to be laid out
     * @return the minimum dimensions needed to lay out the subcomponents of the
     *         specified container.
     * @see #preferredLayoutSize
     */
    @Override
    public Dimension minimumLayoutSize(final Container container) {
        // Sums the visible minimum widths, adding the gap under the same rule as layoutContainer.
        // The height is the tallest minimum height, and insets are added to both. The shrinking
        // component is not treated specially here.
        synchronized (container.getTreeLock()) {
            final Component rComponents[] = container.getComponents();
            final Dimension answer = new Dimension(0, 0);
            Dimension compMinSize;
            final Insets containerInsets = container.getInsets();
            int visibleCount = 0;

            // find the largest 'long' side of the components
            for (int i = 0; i < rComponents.length; i++) {
                if (rComponents[i].isVisible()) {
                    compMinSize = rComponents[i].getMinimumSize();
                    // use the larger dimension for the height
                    answer.height = Math.max(answer.height, compMinSize.height);

                    // add the width
                    if (visibleCount++ > 0) {
                        answer.width += this.horizontalGap;
                    }
                    answer.width += compMinSize.width;
                } // if
            } // for

            // add the insets dimensions to the answer
            answer.width += containerInsets.left + containerInsets.right;
            answer.height += containerInsets.top + containerInsets.bottom;
            // return the prefered size
            return answer;
        } // synchronized
    } // minimumLayoutSize(Container)

    /**
     * Returns the preferred dimensions for this layout given the components
     * contained in the specified target container. This is done by summing the
     * widths of the components to be laid out and taking the maximum height
     * of the components.
     * 
     * @param container
     *            the container which needs to be laid out
     * @return the preferred dimensions to lay out the subcomponents of the
     *         specified container.
     */
    @Override
    public Dimension preferredLayoutSize(final Container container) {
        // Same as minimumLayoutSize but with preferred sizes, so the content width matches
        // totalWidth in layoutContainer before any shrinking.
        synchronized (container.getTreeLock()) {
            final Component rComponents[] = container.getComponents();
            final Dimension answer = new Dimension(0, 0);
            Dimension compPrefSize;
            final Insets containerInsets = container.getInsets();
            int visibleCount = 0;

            // find the largest 'long' side of the components
            for (int i = 0; i < rComponents.length; i++) {
                if (rComponents[i].isVisible()) {
                    compPrefSize = rComponents[i].getPreferredSize();
                    // use the larger dimension for the height
                    answer.height = Math.max(answer.height, compPrefSize.height);

                    // add the width
                    if (visibleCount++ > 0) {
                        answer.width += this.horizontalGap;
                    }
                    answer.width += compPrefSize.width;
                } // if
            } // for

            // add the border insets dimensions to the answer
            answer.width += containerInsets.left + containerInsets.right;
            answer.height += containerInsets.top + containerInsets.bottom;
            // return the prefered size
            return answer;
        } // synchronized
    } // preferredLayoutSize(Container)

    /**
     * This method sets the horizontal alignment of the components in the
     * container. The valid values for this are:
     * <UL>
     * <LI>ConstraintLayoutManager.LEADING</LI>
     * <LI>ConstraintLayoutManager.TRAILING</LI>
     * <LI>ConstraintLayoutManager.LEFT</LI>
     * <LI>ConstraintLayoutManager.RIGHT</LI>
     * <LI>ConstraintLayoutManager.CENTER (the default)</LI>
     * </UL>
     * 
     * @param horizontalAlignment
     *            the horizontal alignment of the components.
     */
    public void setHorizontalAlignment(final int horizontalAlignment) {
        this.horizontalAligment = horizontalAlignment;
    } // setHorizontalAlignment(int)

    /**
     * This method is used to set the horizontal gap between components in the
     * row.
     * 
     * @param hgap
     *            the horizontal gap between components.
     */
    public void setHorizontalGap(final int hgap) {
        this.horizontalGap = hgap;
    } // setHorizontalGap(int)

    /**
     * This method will set the component used to shrink the layout when the
     * container cannot be expanded to the required layout size. The default is
     * <CODE>null</CODE> meaning none of the components will be shrunk.
     * 
     * @param shrinkingComponent
     *            the component used to shrink the layout when the container
     *            cannot be expanded to the required layout size or
     *            <CODE>null</CODE> meaning none of the components will be
     *            shrunk.
     */
    public void setShrinkingComponent(final Component shrinkingComponent) {
        this.shrinkingComponent = shrinkingComponent;
    } // setShrinkingComponent(Component)

    /**
     * This method will set wheather the layout is allowed to go to the left of
     * the container, e.g. if <CODE>true</CODE> then the components in the layout
     * can exceed the left edge of the container. The default is
     * <CODE>true</CODE>.
     * 
     * @param toAllowLayoutLeftOfContainer
     *            <CODE>true</CODE> if the layout is allowed to go to the left
     *            of the container, e.g. if <CODE>true</CODE> then the
     *            components in the layout can exceed the left edge of the
     *            container.
     */
    public void setToAllowLayoutLeftOfContainer(final boolean toAllowLayoutLeftOfContainer) {
        this.toAllowLayoutLeftOfContainer = toAllowLayoutLeftOfContainer;
    } // setToAllowLayoutLeftOfContainer(boolean)

    /**
     * This method will set wheather the layout is allowed to go over the top of
     * the container, e.g. if <CODE>true</CODE> then the components in the layout
     * can exceed the top edge of the container. The default is
     * <CODE>true</CODE>.
     * 
     * @param toAllowLayoutTopOfContainer
     *            <CODE>true</CODE> if the layout is allowed to go over the top of
     *            the container, e.g. if <CODE>true</CODE> then the components in
     *            the layout can exceed the top edge of the container.
     */
    public void setToAllowLayoutTopOfContainer(final boolean toAllowLayoutTopOfContainer) {
        this.toAllowLayoutTopOfContainer = toAllowLayoutTopOfContainer;
    } // setToAllowLayoutTopOfContainer(boolean)

    /**
     * This method sets the vertical alignment of the components in the
     * container. The valid values for this are:
     * <UL>
     * <LI>ConstraintLayoutManager.TOP</LI>
     * <LI>ConstraintLayoutManager.BOTTOM</LI>
     * <LI>ConstraintLayoutManager.CENTER (the default)</LI>
     * </UL>
     * 
     * @param verticalAlignment
     *            the vertical alignment of the components.
     */
    public void setVerticalAlignment(final int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * This method will be used to return a string representing the properties
     * of this layout i.e. name and gaps.
     * 
     * @return <CODE>String</CODE> containing the description of the layout.
     */
    @Override
    public String toString() {
        final StringBuffer description = new StringBuffer();
        String horizontal = "";
        String vertical = "";

        // Alignment values outside the listed constants leave their part out of the description.
        switch (this.getHorizontalAlignment()) {
            case ConstraintLayoutManager.LEFT:
                horizontal = ", halign='left'";
                break;
            case ConstraintLayoutManager.RIGHT:
                horizontal = ", halign='right'";
                break;
            case ConstraintLayoutManager.CENTER:
                horizontal = ", halign='center'";
                break;
            case ConstraintLayoutManager.LEADING:
                horizontal = ", halign='leading'";
                break;
            case ConstraintLayoutManager.TRAILING:
                horizontal = ", halign='trailing'";
                break;
        } // switch

        switch (this.getVerticalAlignment()) {
            case ConstraintLayoutManager.TOP:
                vertical = ", valign='top'";
                break;
            case ConstraintLayoutManager.BOTTOM:
                vertical = ", valign='bottom'";
                break;
            case ConstraintLayoutManager.CENTER:
                vertical = ", valign='center'";
                break;
        } // switch
        description.append(this.getClass().getName());
        description.append("[hgap=").append(this.getHorizontalGap());
        description.append(horizontal);
        description.append(vertical);
        description.append(']');

        return description.toString();
    } // toString()

    /**
     * This method is responsible for moving the components in the layout to
     * their positions in the row.
     * 
     * @param rComponents
     *            the array of components to lay out.
     * @param containerInsets
     *            insets associated with the row.
     * @param maxWidth
     *            the maximum width.
     * @param remainingSpace
     *            the remaining horizontal space that was not used.
     * @param maxComponentHeight
     *            the maximum height of each component.
     * @param leftToRightFlag
     *            <CODE>true</CODE> if this is left to right, <CODE>false</CODE>
     *            otherwise.
     */
    protected void moveComponents(final Component[] rComponents, final Insets containerInsets, final int maxWidth, final int remainingSpace, final int maxComponentHeight,
            final boolean leftToRightFlag) {
        // Positions assume each component already holds its final size, which is why sizes are
        // read with getSize rather than getPreferredSize.
        final Dimension dim = new Dimension();
        // make sure we have one component
        if (rComponents.length == 0) {
            return;
        } // if

        // set the remaining values
        final boolean toAllowLayoutTopOfContainer = this.isToAllowLayoutTopOfContainer();
        final int vAlignment = this.getVerticalAlignment();
        // Anything that does not resolve to LEFT or RIGHT is centred.
        final int hAlignment = this.resolveHorizontalAlignment(this.getHorizontalAlignment(), leftToRightFlag);
        int startLeft = 0;
        int xIncrement = 0;
        final int yIncrement = containerInsets.top;
        int firstIndex = 0;
        int lastIndex = rComponents.length;
        int increment = 1;


        // set the x position
        switch (hAlignment) {
            case ConstraintLayoutManager.LEFT:
                startLeft += containerInsets.left;
                break;
            case ConstraintLayoutManager.RIGHT:
                xIncrement += remainingSpace;
                startLeft += containerInsets.left + xIncrement;
                break;
            default:
                // Uses integer division, so remaining 25 gives an offset of 12. A negative
                // remaining space moves the start left of the inset; for example, -20 gives the
                // left inset minus 10. RIGHT moves it by the full amount.
                startLeft += containerInsets.left + (remainingSpace / 2);
                break;
        } // switch

        // Clamping the start keeps the first component inside, and the overflow then extends past
        // the right edge instead.
        if (!(this.isToAllowLayoutLeftOfContainer()) && (startLeft < containerInsets.left)) {
            startLeft = containerInsets.left;
        } // if

        // determine if we need to place components in reverse order
        if (!(leftToRightFlag)) {
            firstIndex = rComponents.length - 1;
            lastIndex = -1;
            increment = -1;
        } // if

        final int hgap = this.horizontalGap;

        // Top-aligned components sit on the top inset and are never clamped.
        if (vAlignment == ConstraintLayoutManager.TOP) {
            for (int i = firstIndex; i != lastIndex; i += increment) {
                if (rComponents[i].isVisible()) {
                    rComponents[i].getSize(dim);
                    rComponents[i].setLocation(startLeft, yIncrement);
                    startLeft += dim.width + hgap;
                } // if
            } // for
        } else if (vAlignment == ConstraintLayoutManager.BOTTOM) {
            int yPosition;
            for (int i = firstIndex; i != lastIndex; i += increment) {
                if (rComponents[i].isVisible()) {
                    rComponents[i].getSize(dim);
                    // set the correct y position
                    yPosition = yIncrement + (maxComponentHeight - dim.height);
                    if (!toAllowLayoutTopOfContainer && (yPosition < containerInsets.top)) {
                        yPosition = containerInsets.top;
                    } // if
                    rComponents[i].setLocation(startLeft, yPosition);
                    startLeft += dim.width + hgap;
                } // if
            } // for
        } else { // center allignment
            int yPosition;
            for (int i = firstIndex; i != lastIndex; i += increment) {
                if (rComponents[i].isVisible()) {
                    rComponents[i].getSize(dim);
                    // set the correct y position
                    yPosition = yIncrement + ((maxComponentHeight - dim.height) / 2);
                    if (!toAllowLayoutTopOfContainer && (yPosition < containerInsets.top)) {
                        yPosition = containerInsets.top;
                    } // if
                    rComponents[i].setLocation(startLeft, yPosition);
                    startLeft += dim.width + hgap;
                } // if
            } // for
        } // if/else
    } // moveComponents(Component[], Insets, int, int, int, boolean)
    
} // class RowLayout
