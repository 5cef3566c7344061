package priritec.gui.laf2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import jpdf.printer.swing.PrintCellRenderer;
import jpdf.printer.swing.SwingPropertyCopier;
import jpdf.wrap.graphics.NoAlphaGraphics2DWrapper;

import priritec.gui.component.table.TableCellRendererWrapper;
import priritec.gui.laf.LookAndFeelDelegate;

/**
 * <p/>
 * Make style substitution for displaying XP UI also in printing views.
 * <br> Provide to any specified compoenents look and feel to have them print
 * in the followig paper view the correct vector graphic.
 */
public final class XPStyleUI

        extends TreeUIInstaller {

    /**
     * Header renderer that draws the header look with plain lines and text, so it prints as vector
     * graphics. It replaces the XP default header renderer found by class name.
     */
    static final class XPHeaderCellRenderer

            extends PrintCellRenderer

            implements TableCellRenderer {

        /**
         * The three colours are drawn as one-pixel rows upward from the bottom edge, LINE_COLOR_1
         * lowest.
         */
        final Color LINE_COLOR_1 = new Color(203, 199, 184);

        final Color LINE_COLOR_2 = new Color(214, 210, 194);

        final Color LINE_COLOR_3 = new Color(226, 222, 205);

        /**
         * Constructor.
         * <p/>
         * This constructor use the header supplied default renderer as the default
         * contructor does.
         *
         * @param table
         * @param header the specified header from which get the default renderer and its properties
         *               to simulate.
         */
        protected XPHeaderCellRenderer(final JTable table,
                                       final JTableHeader header) {
            // The header's default renderer must be a DefaultTableCellRenderer; otherwise the cast
            // throws ClassCastException.
            this(table, (DefaultTableCellRenderer) header.getDefaultRenderer());
        }

        /**
         * Constructor.
         *
         * @param table
         * @param target the specified not null target from which copy the information to
         *               simulate; note it MUST be a JLabel!
         */
        protected XPHeaderCellRenderer(final JTable table,
                                       final TableCellRenderer target) {
            // The target is rendered once with placeholder text for row 0, column 0, so that the
            // properties copied next match its configured state. The cast requires the target to
            // be a JLabel.
            super();

            //Take render component for call render method to have correct data
            target.getTableCellRendererComponent(table, "   ", false, false, 0, 0);

            //Take copy visible properties
            SwingPropertyCopier.copyLabelVisibleProperties((JLabel) target, this);

            //Make not opaque
            setOpaque(false);
        }

        /**
         * Sets the value text.
         */
        public final Component getTableCellRendererComponent(final JTable table,
                                                             final Object value,
                                                             final boolean isSelected,
                                                             final boolean hasFocus,
                                                             final int row,
                                                             final int column) {
            // A null header value becomes empty text. This one instance serves every column.
            setText((value == null) ? "" : value.toString());

            return this;
        }


        /**
         * Paint order: the right-edge separators, then the bottom bands, then super paints the
         * text over them. Example for height 20: separators run from y 3 to 15 at x = width-2 and
         * width-1, and the bands sit on rows 18, 17 and 16.
         */
        @Override
        public final void paintComponent(final Graphics gr) {
            // Make easy access
            final Graphics g = gr;
            final XPHeaderCellRenderer header = this;

            // Take properties values
            final Dimension size = header.getSize();

            // Set complementary vertical line color
            g.setColor(LookAndFeelDelegate.getInstance().colors.separatorColor);

            // Second right vertical line from top to bottom
            g.drawLine(size.width - 2, 3, size.width - 2, size.height - 5);
            // The first
            g.setColor(Color.WHITE);
            // The white line is the outermost column, beside the separator-coloured line one pixel
            // to its left.
            g.drawLine(size.width - 1, 3, size.width - 1, size.height - 5);

            //Set steoke
            ((Graphics2D) g).setStroke(ComponentStyler.outlineStroke);


            // Last lines
            int startX = 0;
            // The bands stop at width-2. The separators end at height-5, above the bands, so the
            // two never overlap.
            final int lastX = size.width - 2;
            int startY = size.height - 2;
            g.setColor(header.LINE_COLOR_1);
            g.drawLine(startX, startY, lastX, startY);
            g.setColor(header.LINE_COLOR_2);
            // Arguments are evaluated left to right, so --startY moves up one row and both y
            // values then use the new row.
            g.drawLine(startX, --startY, lastX, startY);
            g.setColor(header.LINE_COLOR_3);
            g.drawLine(startX, --startY, lastX, startY);

            // Paint content
            super.paintComponent(gr);
        }
    }

    /**
     * Background color for boolean table rendering.
     */
    private static Color backgroundColor = new Color(247, 243, 239);

    /**
     * Border used to replace XP titled borders.
     */
    private final static ComponentStyler.RoundedBorder xpBorder;

    /*
     * Initialization block
     */
    static {
        final Color xp_border = new Color(0, 84, 227);
        final Color xp_white = Color.WHITE;

        final Font InternalFrame = UIManager.getFont("InternalFrame.titleFont");

        // One border instance is shared by every titled border this styler replaces.
        xpBorder = new ComponentStyler.RoundedBorder(new Color(206, 207, 189));
    }

    /**
     * Component to render boolean cells.
     */
    private final TableCellRenderer booleanRenderer;

    /**
     * Both check box icons are 12-pixel squares. This one renderer is set as the Boolean renderer
     * of every table styled by this instance.
     */
    public XPStyleUI() {
        final Color color = new Color(28, 81, 128);
        final ComponentStyler.SquareIcon unchecked = new ComponentStyler.SquareIcon(color, backgroundColor, 12);
        final ComponentStyler.SquareIcon checked = new CheckIcon(color, backgroundColor, 12);
        booleanRenderer = new ComponentStyler.CheckBoxCellRenderer(unchecked, checked);
    }

    /**
     * Replaces XP header renderers with printable ones and sets the
     * boolean renderer.
     */
    @Override
    public final void wrapTableRenderers(final JTable table) {
        // super.wrapTableRenderers runs first. The header's default renderer is replaced when its
        // class name contains the XP renderer name. Per-column header renderers are examined only
        // when they are TableCellRendererWrapper instances. The wrapper itself, which must be a
        // JLabel, is then passed to the replacement. The Boolean renderer is set last, so it wins
        // over any renderer the superclass set for Boolean.
        Object obj = null;

        //Get table column model
        TableColumnModel model = table.getColumnModel();

        //Get header
        JTableHeader header = table.getTableHeader();

        Object classList = null;

        //Variable to get renderer class
        Class clazz = null;

        //Variable to store current renderer
        TableCellRenderer currentRenderer = null;

        //Column count
        int cols = model.getColumnCount();

        //Apply parant implementation
        super.wrapTableRenderers(table);

        //Verify if head is not null
        if (header != null) {
            //Default renderer class name
            String rendererClassName = "WindowsTableHeaderUI$XPDefaultRenderer";

            //Take default renderer
            clazz = header.getDefaultRenderer().getClass();

            //Verify if this renderer is one to recognize
            if (clazz.getName().indexOf(rendererClassName) > 0) {
                //Add new renderer to header
                header.setDefaultRenderer(new XPHeaderCellRenderer(table, header));
            }

            //Scan all columns
            for (int i = 0; i < cols; i++) {
                //Take current renderer
                currentRenderer = model.getColumn(i).getHeaderRenderer();

                //Verify if it's a wrapped renderer
                if (currentRenderer instanceof TableCellRendererWrapper) {
                    //Take wrapped renderer class
                    clazz = ((TableCellRendererWrapper) currentRenderer).getTargetRenderer().getClass();

                    //Veriy if the current renderer is to be replaced
                    if (clazz.getName().indexOf(rendererClassName) > 0) {
                        //Set new renderer
                        model.getColumn(i).setHeaderRenderer(new XPHeaderCellRenderer(table, currentRenderer));
                    }
                }
            }
        }

        //Add boolean renderer to this table
        table.setDefaultRenderer(Boolean.class, booleanRenderer);
    }

    /**
     * Wraps the XP expanded and collapsed icons so they are painted without alpha.
     */
    @Override
    public final void styleTree(final JTree tree) {
        //Get previous UI
        final BasicTreeUI previousBasicUI = (BasicTreeUI) tree.getUI();

        //Use super implementation that check if UI is WindowsTreeUI and do all
        super.styleTree(tree);

        //Get new UI
        final BasicTreeUI newBasicUI = (BasicTreeUI) tree.getUI();

        //Take expanded and collapsed icons
        Icon icon;

        //Verify if expanded icon is set
        if ((icon = previousBasicUI.getExpandedIcon()) != null)
            if (icon.getClass().getName().endsWith("WindowsTreeUI$ExpandedIcon"))
                //Set no alpha icon
                newBasicUI.setExpandedIcon(new NoAlphaGraphics2DWrapper.NoAlphaIconWrapper(icon));

        //Verify if collapsed icon is set
        if ((icon = previousBasicUI.getCollapsedIcon()) != null)
            if (icon.getClass().getName().endsWith("WindowsTreeUI$CollapsedIcon"))
                //Set no alpha icon
                newBasicUI.setCollapsedIcon(new NoAlphaGraphics2DWrapper.NoAlphaIconWrapper(icon));
    }

    /**
     * Override to create XP style.
     */
    @Override
    protected final Border getComponentBorder(final JComponent component) {
        //Take look
        Border border = component.getBorder();

        //Verify if it's a border title
        if (border instanceof TitledBorder)
            //Replace the titled border if needed
            border = xpTitledBorder((TitledBorder) border);
        else if (border instanceof CompoundBorder)
            //Search for the titled border
            border = replaceTitledBorders((CompoundBorder) border);

        //Return look
        return border;
    }


    /**
     * Replace with XP style button.
     * @param button not null.
     * @return the same styled button.
     */
    @Override
    protected final JButton styleButton(final JButton button,
                                        final Graphics2D g2d) {
        //Take base implementation
        final JButton styledButton = super.styleButton(button, g2d);

        //Set new look
        styledButton.setUI(ButtonLook.INSTANCE);

        // ButtonLook.INSTANCE is one instance set on every button styled here; the button passed
        // in is returned, not a copy.
        return styledButton;
    }

    /**
     * Replace with XP style toggle button.
     */
    @Override
    protected final JToggleButton styleToggleButton(final JToggleButton button,
                                                    final Graphics2D g2d) {
        //Take base implementation
        final JToggleButton styledButton = super.styleToggleButton(button, g2d);

        //Set new look
        styledButton.setUI(ToggleButtonLook.INSTANCE);

        // As with buttons, the single ToggleButtonLook instance is installed on each toggle
        // button.
        return styledButton;
    }

    /**
     * Installs the XP tabbed pane look.
     */
    @Override
    protected final void styleTabbedPane(final JTabbedPane tabbedPane) {

        //Install UI
        tabbedPane.setUI(new TabbedPaneLook());
    }

    /**
     * <p/>
     * Substitute old style titled border with an XP style one; will be
     * estracted the title composition information.
     * @param oldBorder the specified border.
     * @return a new titled border with the XP style border if the old one
     * wraps an XP image border, otherwise the old border.
     */
    private static TitledBorder xpTitledBorder(final TitledBorder oldBorder) {
        //Take old border for verification
        Border anotherBorder = oldBorder.getBorder();

        //If it's an xp style border
        if (anotherBorder.getClass().getName().indexOf("XPImageBorder") > 0)
            //Create titled border again
            return new TitledBorder(xpBorder,
                    oldBorder.getTitle(),
                    oldBorder.getTitleJustification(),
                    oldBorder.getTitlePosition(),
                    oldBorder.getTitleFont());

        // Titled borders wrapping any other kind of border are returned unchanged, with their
        // original title settings.
        return oldBorder;
    }

    /**
     * Search recorsively for titled border to replace them with an xp style one.
     */
    private static CompoundBorder replaceTitledBorders(final CompoundBorder oldBorder) {
        //Select target view and state
        boolean toUpdate = false;

        //Compound legnth
        final Border[] borders = new Border[2];
        // Only the two halves of the compound are examined; nested compounds are handled by
        // recursion. Any titled or compound half marks the border for rebuilding, even when
        // nothing inside changed, so a new CompoundBorder is built. Only a border with neither
        // kind of half returns the original instance.
        borders[0] = oldBorder.getOutsideBorder();
        borders[1] = oldBorder.getInsideBorder();

        //Scan all borders
        for (int i = 0; i <= 1; i++) {
            //Verify for titled border
            if (borders[i] instanceof TitledBorder) {
                //Update border
                borders[i] = xpTitledBorder((TitledBorder) borders[i]);

                //Update
                toUpdate = true;
            } else
            //Verify for other kind of border
            if (borders[i] instanceof CompoundBorder) {
                //Update border search for titled borders
                borders[i] = replaceTitledBorders((CompoundBorder) borders[i]);

                //Update
                toUpdate = true;
            }
        }

        //Return orginal border if no modification where made
        return (toUpdate) ? new CompoundBorder(borders[0], borders[1]) : oldBorder;
    }

    /**
     * A square icon with a check mark.
     */
    final static class CheckIcon

            extends ComponentStyler.SquareIcon {

        /**
         * The stroke color.
         */
        private Color lineColor = new Color(33, 160, 33);

        /**
         * The stroke prototype.
         */
        private Stroke lineStroke = new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

        /**
         * The tick is drawn in its own colour over the square painted by super.
         */
        public CheckIcon(final Color fg,
                         final Color bg,
                         final int side) {
            super(fg, bg, 12);
        }

        /**
         * Override to put a simply check shape.
         */
        @Override
        public final void paintIcon(final Component c,
                                    final Graphics graphics,
                                    final int x,
                                    final int y) {
            //Paint default square icon
            super.paintIcon(c, graphics, x, y);

            //Render over square a tick
            //Get graphics
            final Graphics2D g2d = (Graphics2D) graphics;

            //Set color
            graphics.setColor(this.lineColor);

            //Set stroke
            g2d.setStroke(lineStroke);

            //Start point of the tick
            final int startX = x + 3;
            // The offsets are fixed pixel positions chosen for the 12-pixel square the superclass
            // is given.
            final int startY = y + 6;

            // Line one: start from 3,6 to 5,9
            final int endX = startX + 2;
            final int endY = startY + 3;
            // The stroke is 2 pixels wide with round caps.
            graphics.drawLine(startX, startY, endX, endY);

            // Line two: start from 5,9 to 9,4.
            final int startX1 = endX;
            // The second stroke starts at the first one's end point. They are two separate lines,
            // so the round caps, not a join, close the corner of the tick.
            final int startY1 = endY;
            final int endX1 = endX + 4;
            final int endY1 = endY - 5;
            graphics.drawLine(startX1, startY1, endX1, endY1);

        }
    }
}
