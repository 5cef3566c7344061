package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.Serializable;

/**
 * Lays out at most four components in a two by two grid. The west column and north row take their
 * preferred size, and the east column and south row take whatever is left. Each quadrant holds one
 * component, and adding to a filled quadrant replaces the stored reference.
 */
public class QuadrantLayout implements Serializable, ConstraintLayoutManager {

    /**
     * This is the serial version unique ID for serialiation.
     */
    private static final long serialVersionUID = 120L;
    /**
     * Placement constraint used to indicate that a component is to be placed in
     * the North East region.
     */
    public static final String NORTH_EAST = "NE";
    /**
     * Placement constraint used to indicate that a component is to be placed in
     * the North West region.
     */
    public static final String NORTH_WEST = "NW";
    /**
     * Placement constraint used to indicate that a component is to be placed in
     * the South East region.
     */
    public static final String SOUTH_EAST = "SE";
    /**
     * Placement constraint used to indicate that a component is to be placed in
     * the South West region.
     */
    public static final String SOUTH_WEST = "SW";
    /**
     * The horizontal gap between the components.
     */
    private int horizontalGap = 0;
    /**
     * The vertical gap between components.
     */
    private int verticalGap = 0;
    /**
     * This reference is used to hold the North East component in the layout.
     */
    private Component northEastComponent = null;
    /**
     * This reference is used to hold the North West component in the layout.
     */
    private Component northWestComponent = null;
    /**
     * This reference is used to hold the South East component in the layout.
     */
    private Component southEastComponent = null;
    /**
     * This reference is used to hold the South West component in the layout.
     */
    private Component southWestComponent = null;

    /**
     * This is the default constructor. It creates a quadrant layout with no
     * horizontal or vertical gap.
     */
    public QuadrantLayout() {
        this(0, 0);
    }

    /**
     * This constructor creates a layout with the specified vertical and
     * horizontal gaps.
     * 
     * @param hgap
     *            this is the horizontal gap.
     * @param vgap
     *            this is the vertical gap.
     */
    public QuadrantLayout(final int hgap, final int vgap) {
        this.setHorizontalGap(hgap);
        this.setVerticalGap(vgap);
    } // constructor

    /**
     * This method adds the specified component to the layout. The valid valid
     * constraints are:
     * 
     * <ul>
     * <LI>NE (for North East placement).</LI>
     * <LI>NW (for North West placement).</LI>
     * <LI>SE (for South East placement).</LI>
     * <LI>SW (for South West placement).</LI>
     * </ul>
     * 
     * @param constraintName
     *            <CODE>String</CODE> the component constraint (only valid
     *            quadrant constraints are NE, NW, SE and SW).
     * @param component
     *            <CODE>Component</CODE> the component to be added to the
     *            layout.
     */
    @Override
    public void addLayoutComponent(final String constraintName, final Component component) {
        // The constraint must equal one of the four constants. A null constraint throws
        // NullPointerException from equals, and any other string throws IllegalArgumentException.
        // The previous component of that quadrant is no longer laid out but stays in the
        // container.
        synchronized (component.getTreeLock()) {
            if (constraintName.equals(QuadrantLayout.NORTH_EAST)) {
                this.northEastComponent = component;
            } else if (constraintName.equals(QuadrantLayout.NORTH_WEST)) {
                this.northWestComponent = component;
            } else if (constraintName.equals(QuadrantLayout.SOUTH_EAST)) {
                this.southEastComponent = component;
            } else if (constraintName.equals(QuadrantLayout.SOUTH_WEST)) {
                this.southWestComponent = component;
            } else {
                final String errorMessage = "Cannot add to layout - Unknown Constraint: ".concat(constraintName);
                throw new IllegalArgumentException(errorMessage);
            }
        }
    } // addLayoutComponent(String, Component)

    /**
     * This method returns the constraints for the specified component. If the
     * specified component is not in the layout then <CODE>null</CODE> is
     * returned. Otherwise the appropriate constraints is returned i.e. one of
     * four constants:
     * <UL>
     * <LI>NE (North East)</LI>
     * <LI>NW (North West)</LI>
     * <LI>SE (South East)</LI>
     * <LI>SW (South West)</LI>
     * </UL>
     * 
     * @param component
     *            the component for which to return the constraint information.
     * @return <CODE>null</CODE> if the specified <CODE>Component</CODE> is not
     *         in the layout otherwise the appropriate constraints is returned.
     */
    public Object getConstraints(final Component component) {
        // Matching is by identity and checked in the order NE, NW, SE, SW. A null argument
        // therefore returns the constant of the first empty quadrant, and a component stored twice
        // reports the first match.
        Object answer = null;

        if (component == this.northEastComponent) {
            answer = QuadrantLayout.NORTH_EAST;
        } else if (component == this.northWestComponent) {
            answer = QuadrantLayout.NORTH_WEST;
        } else if (component == this.southEastComponent) {
            answer = QuadrantLayout.SOUTH_EAST;
        } else if (component == this.southWestComponent) {
            answer = QuadrantLayout.SOUTH_WEST;
        } // if/elseif

        return answer;
    } // getConstraints(Component)

    /**
     * This method returns the horizontal gap between two adjacent components in
     * the layout.
     * 
     * @return <CODE>int</CODE> the horizontal gap between two adjacent
     *         components in the layout.
     */
    public int getHorizontalGap() {
        return this.horizontalGap;
    } // getHorizontalGap()

    /**
     * This method returns the vertical gap between two adjacent components in
     * the layout.
     * 
     * @return <CODE>int</CODE> the vertical gap between two adjacent components
     *         in the layout.
     */
    public int getVerticalGap() {
        return this.verticalGap;
    } // getVerticalGap()

    /**
     * This method will lay out the nested components in the specified nested
     * container.
     * 
     * @param container
     *            <CODE>Container</CODE> the nested container to be layed out by
     *            this layout manager.
     */
    @Override
    public void layoutContainer(final Container container) {
        // All sizes are gathered before any bounds are set, because the east and south cells start
        // only after both the west width and the north height are known. maxY holds the top edge
        // and minY the bottom edge of the content area.
        synchronized (container.getTreeLock()) {
            final Dimension dim = container.getSize();
            final Insets insets = container.getInsets();
            final int maxY = insets.top;
            final int minY = dim.height - insets.bottom;
            final int minX = insets.left;
            final int maxX = dim.width - insets.right;
            Dimension cellDim;
            Component component;
            int width = 0;
            int height = 0;

            // The west column width is the larger of the NW and SW preferred widths. The north row
            // height is the larger of the NW and NE preferred heights. The preferred size of SE is
            // not consulted.
            component = this.getVisibleComponent(QuadrantLayout.NORTH_WEST);
            if (component != null) {
                cellDim = component.getPreferredSize();
                height = cellDim.height;
                width = cellDim.width;
            } // if

            component = this.getVisibleComponent(QuadrantLayout.NORTH_EAST);
            if (component != null) {
                cellDim = component.getPreferredSize();
                if (cellDim.height > height) {
                    height = cellDim.height;
                } // if
            } // if

            component = this.getVisibleComponent(QuadrantLayout.SOUTH_WEST);
            if (component != null) {
                cellDim = component.getPreferredSize();
                if (cellDim.width > width) {
                    width = cellDim.width;
                } // if
            } // if

            // The gap is only added when the west column has width, so an empty west column lets
            // the east cells start at the left inset. For example, left inset 2, width 50 and gap
            // 4 give eastX 56.
            int eastX = minX + width;
            if (width > 0) {
                eastX += this.getHorizontalGap();
            } // if

            int southY = maxY + height;
            if (height > 0) {
                southY += this.getVerticalGap();
            } // if

            component = this.getVisibleComponent(QuadrantLayout.NORTH_WEST);
            if (component != null) {
                component.setBounds(minX, maxY, width, height);
            } // if

            component = this.getVisibleComponent(QuadrantLayout.NORTH_EAST);
            if (component != null) {
                // East and south cells stretch to the far inset edge. When the west column or
                // north row already fills the container, their width or height is zero or
                // negative.
                component.setBounds(eastX, maxY, maxX - eastX, height);
            } // if

            component = this.getVisibleComponent(QuadrantLayout.SOUTH_WEST);
            if (component != null) {
                component.setBounds(minX, southY, width, minY - southY);
            } // if

            component = this.getVisibleComponent(QuadrantLayout.SOUTH_EAST);
            if (component != null) {
                component.setBounds(eastX, southY, maxX - eastX, minY - southY);
            } // if
        } // synchronized
    } // layoutContainer(Container)

    /**
     * This method returns the minimum layout size for the layout and the
     * specified container.
     * 
     * @param container
     *            <CODE>Container</CODE> the nested container which is the
     *            parent of the components within to use this layout to manage.
     * @return <CODE>Dimension</CODE> the minimum layout size for the layout
     *         used to manage the specified container.
     */
    @Override
    public Dimension minimumLayoutSize(final Container container) {
        // northWidth ends as the west column width (larger of NW and SW) and southWidth as the
        // east column width (larger of NE and SE). The heights are the north row (NW, NE) and the
        // south row (SW, SE). Each gap is added only when both sides are nonzero. For example, NW
        // 40x20, NE 60x20, SW 30x10, gaps 5 and 3 and no insets give 105x33.
        Dimension dim;
        synchronized (container.getTreeLock()) {
            int northWidth = 0;
            int northHeight = 0;
            int southWidth = 0;
            int southHeight = 0;
            final Insets insets = container.getInsets();
            int width = 0;
            int height = 0;
            Dimension cellDim;
            Component component;

            component = this.getVisibleComponent(QuadrantLayout.NORTH_WEST);
            if (component != null) {
                cellDim = component.getMinimumSize();
                northHeight = cellDim.height;
                northWidth = cellDim.width;
            } // if

            component = this.getVisibleComponent(QuadrantLayout.NORTH_EAST);
            if (component != null) {
                cellDim = component.getMinimumSize();
                if (cellDim.height > northHeight) {
                    northHeight = cellDim.height;
                } // if
                // Seeds the east column width with NE, so SE only replaces it if wider.
                southWidth = cellDim.width; // set the southWidth (it is used
                // below as the default)
            } // if

            component = this.getVisibleComponent(QuadrantLayout.SOUTH_WEST);
            if (component != null) {
                cellDim = component.getMinimumSize();
                southHeight = cellDim.height;
                if (cellDim.width > northWidth) {
                    northWidth = cellDim.width;
                } // if
            } // if

            component = this.getVisibleComponent(QuadrantLayout.SOUTH_EAST);
            if (component != null) {
                cellDim = component.getMinimumSize();
                if (cellDim.height > southHeight) {
                    southHeight = cellDim.height;
                } // if
                if (cellDim.width > southWidth) {
                    southWidth = cellDim.width;
                } // if
            } // if

            // resolve the width and height
            width = northWidth + southWidth;
            height = northHeight + southHeight;

            if ((northHeight > 0) && (southHeight > 0)) {
                height += this.getVerticalGap();
            } // if

            if ((northWidth > 0) && (southWidth > 0)) {
                width += this.getHorizontalGap();
            } // if

            // add the insets to the width and height
            width += (insets.left + insets.right);
            height += (insets.top + insets.bottom);

            dim = new Dimension(width, height);

        } // synchronized

        return dim;
    } // minimumLayoutSize(Container)

    /**
     * This method returns the preferred layout size for the layout and the
     * specified container.
     * 
     * @param container
     *            <CODE>Container</CODE> the nested container which is the
     *            parent of the components within to use this layout to manage.
     * @return <CODE>Dimension</CODE> the preferred layout size for the layout
     *         used to manage the specified container.
     */
    @Override
    public Dimension preferredLayoutSize(final Container container) {
        // Same arithmetic as minimumLayoutSize with preferred sizes. maxX is the west column
        // width, startX the east column width, maxY the north row height and startY the south row
        // height.
        Dimension dim;
        synchronized (container.getTreeLock()) {
            int maxX = 0;
            int maxY = 0;
            int startX = 0;
            int startY = 0;
            final Insets insets = container.getInsets();
            int width = 0;
            int height = 0;
            Dimension cellDim;
            Component component;

            component = this.getVisibleComponent(QuadrantLayout.NORTH_WEST);
            if (component != null) {
                cellDim = component.getPreferredSize();
                maxY = cellDim.height;
                maxX = cellDim.width;
            } // if

            component = this.getVisibleComponent(QuadrantLayout.NORTH_EAST);
            if (component != null) {
                cellDim = component.getPreferredSize();
                if (cellDim.height > maxY) {
                    maxY = cellDim.height;
                } // if
                startX = cellDim.width; // set the startX (it is used below as
                // the default)
            } // if

            component = this.getVisibleComponent(QuadrantLayout.SOUTH_WEST);
            if (component != null) {
                cellDim = component.getPreferredSize();
                startY = cellDim.height;
                if (cellDim.width > maxX) {
                    maxX = cellDim.width;
                } // if
            } // if

            component = this.getVisibleComponent(QuadrantLayout.SOUTH_EAST);
            if (component != null) {
                cellDim = component.getPreferredSize();
                if (cellDim.height > startY) {
                    startY = cellDim.height;
                } // if
                if (cellDim.width > startX) {
                    startX = cellDim.width;
                } // if
            } // if

            /* resolve the width and height */
            width = maxX + startX;
            height = maxY + startY;

            if ((maxY > 0) && (startY > 0)) {
                height += this.getVerticalGap();
            } // if

            if ((maxX > 0) && (startX > 0)) {
                width += this.getHorizontalGap();
            } // if

            /* add the insets to the width and height */
            width += (insets.left + insets.right);
            height += (insets.top + insets.bottom);

            dim = new Dimension(width, height);
        } // synchronized

        return dim;
    } // preferredLayoutSize(Component)

    /**
     * Removes the specified component from the layout.
     * 
     * @param component
     *            the component to be removed.
     */
    @Override
    public void removeLayoutComponent(final Component component) {
        // Only the first quadrant holding the component is cleared, so a component stored in two
        // quadrants needs two calls. Components not in the layout are ignored.
        synchronized (component.getTreeLock()) {
            if (component == this.northEastComponent) {
                this.northEastComponent = null;
            } else if (component == this.northWestComponent) {
                this.northWestComponent = null;
            } else if (component == this.southEastComponent) {
                this.southEastComponent = null;
            } else if (component == this.southWestComponent) {
                this.southWestComponent = null;
            } // if/elseif
        } // synchronized
    } // removeLayoutComponent(Component)

    /**
     * This method is used to set the horizontal gap between components.
     * 
     * @param hgap
     *            the horizontal gap between components.
     */
    public void setHorizontalGap(final int hgap) {
        this.horizontalGap = hgap;
    } // setHorizontalGap(int)

    /**
     * This method is used to set the vertical gap between components.
     * 
     * @param vgap
     *            the vertical gap between components.
     */
    public void setVerticalGap(final int vgap) {
        this.verticalGap = vgap;
    } // setVerticalGap(int)

    /**
     * This method will be used to return a string representing the properties
     * of this layout i.e. name and gaps.
     * 
     * @return <CODE>String</CODE> containing the description of the layout.
     */
    @Override
    public String toString() {
        final StringBuffer description = new StringBuffer();

        description.append(this.getClass().getName());
        description.append("[hgap=").append(this.horizontalGap);
        description.append(", vgap=").append(this.verticalGap);
        description.append(']');

        return description.toString();
    } // toString()

    /**
     * This utility method returns the visible component corresponding to the
     * specified constraints or <CODE>null</CODE> if no visible component is
     * found.
     * 
     * @param constraintName
     *            the component constraint (only valid quadrant constraints are
     *            NE, NW, SE and SW).
     * @return the component for the specified constraint or <CODE>null</CODE>
     *         if no component is found.
     */
    private Component getVisibleComponent(final String constraintName) {
        // The constraint is compared by reference, so only the class constants themselves select a
        // quadrant; an equal string built elsewhere yields null. Hidden components are returned as
        // null, so they take no space and are not moved.
        Component component = null;

        // set the appropriate component
        if (constraintName == QuadrantLayout.NORTH_EAST) {
            component = this.northEastComponent;
        } else if (constraintName == QuadrantLayout.NORTH_WEST) {
            component = this.northWestComponent;
        } else if (constraintName == QuadrantLayout.SOUTH_EAST) {
            component = this.southEastComponent;
        } else if (constraintName == QuadrantLayout.SOUTH_WEST) {
            component = this.southWestComponent;
        } // if/elseif

        // make sure the component is visible or return null
        if ((component != null) && !(component.isVisible())) {
            component = null;
        } // if

        return component;
    } // getVisibleComponent(String)
} // class QuadrantLayout
