package priritec.gui.layout;

import java.awt.Component;
import java.awt.LayoutManager2;

/**
 * A LayoutManager2 that can tell the constraint object a component was added with.
 */
public interface ConstraintLayoutManager2 extends LayoutManager2 {
    /**
     * Returns the constraint the component was added with.
     *
     * @param component the component laid out by this manager.
     * @return the constraint, or null if the component is not laid out here.
     */
    Object getConstraints(Component component);
}
