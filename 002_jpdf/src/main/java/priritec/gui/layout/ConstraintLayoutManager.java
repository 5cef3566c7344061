package priritec.gui.layout;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.SwingConstants;

/**
 * A layout manager that places components by a constraint and can tell the
 * constraint a component was added with. The alignment constants are those of
 * SwingConstants.
 */
public interface ConstraintLayoutManager extends LayoutManager, SwingConstants {
    /**
     * Returns the constraint the component was added with.
     *
     * @param component the component laid out by this manager.
     * @return the constraint, or null if the component is not laid out here.
     */
    Object getConstraints(Component component);
}
