/*
 * Supplies toolbar panels framed by a compound border, plus a small transparent panel holding a
 * vertical separator. The public constructors choose the border's top margin. The static factories
 * build separator panels that other panels place between their components.
 */
package bellator.gui.help2;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.Border;

import priritec.gui.component.toolbar.ToolbarPanel;

class BorderedPanel extends ToolbarPanel
{
    /**
     * Built once when the class loads, with a top margin of 3, and shared by every panel made
     * through the one-argument constructor.
     */
    private static final Border defaultBorder = createBorder(3);

    static final class SeparatorPanel extends JPanel
    {
        public SeparatorPanel()
        {
            // A right-aligned flow with a 2-pixel horizontal gap; setOpaque(false) lets the
            // parent's background show around the 3 by 20 separator.
            super(new FlowLayout(FlowLayout.RIGHT, 2, 0));
            setOpaque(false);

            JSeparator separator;

            (separator = new JSeparator(JSeparator.VERTICAL))
                    .setPreferredSize(new Dimension(3, 20));

            add(separator);
        }
    }


    public BorderedPanel(boolean undocking)
    {
        this(defaultBorder, false);
    }

    public BorderedPanel(boolean undocking, int margin)
    {
        this(createBorder(margin), false);
    }

    /**
     * Both public constructors pass false here; 5 and 5 go to the toolbar superclass unchanged.
     */
    private BorderedPanel(Border border, boolean stayOpaque)
    {
        super(border, 5, 5);
        setWrapEnabled(stayOpaque);
    }

    public static JPanel createSeparatorPanel()
    {
        return new SeparatorPanel();
    }

    public static JPanel createSpacedPanel(int bottomSpacing)
    {
        // The empty border adds bottomSpacing pixels below the separator, for example 5 in the
        // print dialog operations.
        SeparatorPanel spacedSeparatorPanel;
        (spacedSeparatorPanel = new SeparatorPanel()).setBorder(
                BorderFactory.createEmptyBorder(0, 0, bottomSpacing, 0));

        return spacedSeparatorPanel;
    }

    static Border createBorder(int topMargin)
    {
        // The inner empty border leaves topMargin above, 5 left and right and 2 below;
        // separatorBorder is placed outside it.
        Border border = BorderFactory.createEmptyBorder(topMargin, 5, 2, 5);

        return BorderFactory.createCompoundBorder(separatorBorder, border);
    }
}
