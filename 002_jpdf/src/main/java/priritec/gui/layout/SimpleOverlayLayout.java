package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * Places every visible component at the top-left inset corner at its preferred size, so they
 * overlap. No per-component state is kept, and the components are read from the container on each
 * call, so add and remove have nothing to do.
 */
public class SimpleOverlayLayout implements LayoutManager, Serializable {

    /**
     * This is the serial version unique ID for serialiation.
     */
    private static final long serialVersionUID = 160L;

    /**
     * This is the default constructor.
     */
    public SimpleOverlayLayout() {
        super();
    } // constructor()

    /**
     * This method is not used - it is a requirement for the
     * <CODE>LayoutManager</CODE> interface
     * 
     * @param aConstraint
     *            the constraints to add for the component (not used).
     * @param aComponent
     *            the component to add.
     */
    public void addLayoutComponent(final String aConstraint, final Component aComponent) {
        // not used here
    } // addLayoutComponent(String, Component)

    /**
     * This method will lay out the nested components in the specified nested
     * container.
     * 
     * @param aContainer
     *            <CODE>Container</CODE> the nested container to be layed out by
     *            this layout manager.
     */
    
    public void layoutContainer(final Container aContainer) {
        // Width is capped at the content width but height is not, so tall components can extend
        // past the bottom inset. For example, content width 200 and preferred width 250 give a
        // width of 200.
        synchronized (aContainer.getTreeLock()) {
            final Component components[] =  aContainer.getComponents();

            // calculate the bounds of the container
            final Insets insets = aContainer.getInsets();
            final int parentWidth = aContainer.getWidth() - (insets.left + insets.right);

            Dimension compDim;

            // loop through the components and set the appropriate values
            for (int i = 0; i < components.length; i++) {
                if (components[i].isVisible()) {
                    compDim =components[i].getPreferredSize();

                    // limit the width to the available container width
                    if (compDim.width > parentWidth) {
                        compDim.width = parentWidth;
                    } // if
                    components[i].setBounds(insets.left, insets.top, compDim.width, compDim.height);
                } // if
            } // for
        } // synchronized
    } // layoutContainer(Container)

    /**
     * This method will cuase the layout manager to remove the specified
     * component from the layout. In fact this coverage of
     * <CODE>LayoutManager</CODE> will do nothing.
     * 
     * @param aComponent
     *            <CODE>Component</CODE> the component to be removed.
     */
    public void removeLayoutComponent(final Component aComponent) {
        // do nothing here
    } // removeLayoutComponent(Component)

    /**
     * This method returns the minimum layout size for the specified container.
     * This method will always return <CODE>(0,0)</CODE>.
     * 
     * @param aContainer
     *            the container to get the minimum layout size for.
     * @return the minimum layout size for the specified container.
     */
    
    public Dimension minimumLayoutSize(final Container aContainer) {
        return new Dimension(0, 0);
    } // minimumLayoutSize(Container)

    /**
     * This method returns the preferred size for the specified container. The
     * size is calculated to allow all components to be visible.
     * 
     * @return the preferred size for the specified container.
     */
    
    public Dimension preferredLayoutSize(final Container aContainer) {
        // Overlapping components need the largest width and the largest height rather than their
        // sum, plus the insets. Hidden components are ignored.
        synchronized (aContainer.getTreeLock()) {
            final Component components[] = aContainer.getComponents();

            int maxWidth = 0;
            int maxHeight = 0;
            // calculate the bounds of the container
            final Insets insets = aContainer.getInsets();
            Dimension compDim;

            // loop through the components and get the maximum width and height
            for (int i = 0; i < components.length; i++) {
                if (components[i].isVisible()) {
                    compDim = components[i].getPreferredSize();
                    if (compDim.width > maxWidth) {
                        maxWidth = compDim.width;
                    } // if
                    if (compDim.height > maxHeight) {
                        maxHeight = compDim.height;
                    } // if
                } // if
            } // for

            // create the dimensions
            compDim = new Dimension(maxWidth + insets.left + insets.right, maxHeight + insets.top + insets.bottom);

            // return the preferred size
            return compDim;
        } // synchronized
    } // preferredLayoutSize(Container)
    
} // class SimpleOverlayLayout
