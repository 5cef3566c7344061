package priritec.gui.laf2;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Look of a tree cell icon. Replaces the node icons with the given ones.
 */
final class IconTreeCellRenderer

        extends TreeCellRendererDelegate {

    /**
     * The icon used to paint a leaf tree item.
     */
    private final Icon LEAF_ICON;

    /**
     * The icon used to paint an expanded tree item.
     */
    private final Icon OPEN_ICON;

    /**
     * The icon used to paint a node tree item.
     */
    private final Icon CLOSED_ICON;

    /**
     * Constructor.
     *
     * @param rendererTree see associated property.
     * @param leafIcon     see associated property.
     * @param openIcon     see associated property.
     * @param closedIcon   see associated property.
     */
    public IconTreeCellRenderer(final DefaultTreeCellRenderer rendererTree,
                                final Icon leafIcon,
                                final Icon openIcon,
                                final Icon closedIcon) {
        // Each call works on the component returned by the wrapped renderer; the replacement icon
        // is written onto that component, which is then returned.
        super(rendererTree);

        // Any of the icons may be null. A null icon leaves the icon set by the wrapped renderer
        // unchanged for that kind of node.
        this.LEAF_ICON = leafIcon;
        this.OPEN_ICON = openIcon;
        this.CLOSED_ICON = closedIcon;
    }

    /**
     * Override.
     */
    @Override
    public final Component getTreeCellRendererComponent(final JTree tree,
                                                        final Object value,
                                                        final boolean sel,
                                                        final boolean expanded,
                                                        final boolean leaf,
                                                        final int row,
                                                        final boolean hasFocus) {
        //Get target renderer return
        final Component targetComponent = TARGET_TREE_CELL_RENDERER.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

        //Verify if using JLabel properties
        if (!(targetComponent instanceof JLabel))
            return targetComponent;

        //No icon selected yet
        Icon icon = null;

        //If is a leaf get leaf icon
        if (leaf) {
            //Verify if it's a valid icon
            if (this.LEAF_ICON != null)
                icon = this.LEAF_ICON;
        } else {
            // Leaf is tested first, so an expanded leaf still gets the leaf icon. Other nodes pick
            // the open or the closed icon by their expansion state.
            if (expanded)
            //Verify if it's a valid icon
            {
                if (this.OPEN_ICON != null)
                    icon = this.OPEN_ICON;
            } else
            //Verify if it's a valid icon
            {
                // When no icon was chosen, the wrapped renderer's icon and disabled icon are kept
                // as it set them.
                if (this.CLOSED_ICON != null)
                    icon = this.CLOSED_ICON;
            }
        }

        //Set the icon
        if (icon != null)
            if (isEnabled())
                ((JLabel) targetComponent).setIcon(icon);
            else
                ((JLabel) targetComponent).setDisabledIcon(icon);

        //Return the component
        return targetComponent;
    }
}
