package jpdf.gui.preview2.toolbar;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Extends a JPanel by overriding the setEnabled method to enable/disable all
 * sub-components.
 */
class ChildEnablingPanel extends JPanel
{
    //~ Constructors ..........................................................

    /**
     * Construct a new ChildEnablingPanel.
     */
    public ChildEnablingPanel()
    {
        super();
    }

    /**
     * Construct a new ChildEnablingPanel.
     *
     * @param layout The layout manager for the panel.
     */
    public ChildEnablingPanel(LayoutManager layout)
    {
        super(layout);
    }

    //~ Methods ...............................................................

    /**
     * Enable/Disable all sub-components of this Panel.
     *
     * @param enabled Indicates whether all sub-components should be enabled.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // Each direct child gets the same flag. Nested panels pass it further down only if they
        // override setEnabled the same way.
        for (Component component : this.getComponents())
        {
            component.setEnabled(enabled);
        }
    }
}
