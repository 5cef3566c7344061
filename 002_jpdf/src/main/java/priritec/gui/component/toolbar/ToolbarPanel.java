package priritec.gui.component.toolbar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import priritec.gui.laf.LookAndFeelDelegate;

/*
 * Panel laid out by a ToolbarLayout that draws a separator line between rows.
 */
public class ToolbarPanel extends JPanel {

    /**
     * Used for a 3-pixel bottom border; rows are separated by JSeparator instead.
     */
    private static Color separatorColor = new Color(99, 99, 99);

    public static final Border separatorBorder = BorderFactory.createMatteBorder(0, 0, 3, 0, separatorColor);

    /**
     * Never added as a child; paint() draws it by hand in each gap between rows.
     */
    private final JSeparator ROW_SEPARATOR = new JSeparator();

    /**
     * Create a horizontal ToolbarPanel with the default separator border.
     */
    public ToolbarPanel() {
        // Horizontal layout with no horizontal gap and a vertical gap of 4.
        this(separatorBorder, 0, 4, true);
    }

    /**
     * Create a ToolbarPanel with a bottom border of the given color.
     *
     * @param seperatorColor the color of the bottom border
     * @param decorateHorizontally true for a horizontal layout, false for a vertical one
     */
    public ToolbarPanel(Color seperatorColor, boolean decorateHorizontally) {
        this(BorderFactory.createMatteBorder(0, 0, 3, 0, seperatorColor), 0, 4, decorateHorizontally);
    }

    /**
     * Create a vertical ToolbarPanel with the given border.
     *
     * @param borderContainer the border around all the buttons
     * @param decorateVertically not used
     */
    public ToolbarPanel(Border borderContainer, boolean decorateVertically) {
        this(borderContainer, 0, 4, false);
    }

    /**
     * Create a horizontal ToolbarPanel with gaps of 5 pixels.
     *
     * @param borderContainer  the border around all the buttons
     * @param rigidAreaWidth not used
     * @param vgap not used
     */
    public ToolbarPanel(Border borderContainer, int rigidAreaWidth, int vgap) {
        this(borderContainer, 5, 5, true);
    }

    /**
     * Create a ToolbarPanel.
     *
     * @param borderContainer the border around all the buttons
     * @param hgap the horizontal space between buttons
     * @param vgap the vertical space between buttons
     * @param decorateHorizontally true for a horizontal layout, false for a vertical one
     */
    private ToolbarPanel(Border borderContainer, int hgap, int vgap, boolean decorateHorizontally) {
        final int orientation = decorateHorizontally ? SwingConstants.HORIZONTAL : SwingConstants.VERTICAL;

        ToolbarLayout layout = new ToolbarLayout(orientation, hgap, vgap);
        layout.setToUseFullRowHeight(true);
        setLayout(layout);
        setBorder(borderContainer);
        LookAndFeelDelegate.getInstance().configureComponent(this);
    }

    /*
    *  Override this method to draw the row separator lines.
    *
    * @param g the graphics context to paint
    */
    @Override
    public void paint(Graphics g) {

        Insets insets = getInsets();
        // These client properties are expected from the layout. When they are absent, no
        // separators are drawn.
        int[] rowHeights = (int[]) getClientProperty("ToolbarLayout.rowHeights");
        rowHeights = (rowHeights == null) ? new int[0] : rowHeights;
        Integer rowCount = (Integer) getClientProperty("ToolbarLayout.rowCount");
        rowCount = (rowCount == null) ? 0 : rowCount;
        // Separators go between rows, so 3 rows give 2. With no row count the value becomes -1 and
        // the loop does not run.
        rowCount--;
        int rowWidth = getWidth() - (insets.left + insets.right);
        // Throws ClassCastException if the layout was replaced by something other than a
        // ToolbarLayout.
        ToolbarLayout tbl = (ToolbarLayout) getLayout();
        int vgap = tbl.getVgap();

        // Children are painted first so the separators lie over them.
        super.paint(g);

        if (rowCount == 0) { return; }

        ROW_SEPARATOR.setBounds(0, 0, rowWidth, vgap);
        // Translations accumulate. With a top inset of 2, row heights 28 and 28 and a vgap of 4,
        // separators start at y=30 and y=62.
        g.translate(0, insets.top);

        for (int row = 0; row < rowCount; row++) {
            g.translate(0, rowHeights[row]);
            ROW_SEPARATOR.paint(g);
            g.translate(0, vgap);
        }
    }

    /**
     * Set the component placed at the end of the toolbar.
     *
     * @param c a component to be added
     */
    public final void addComponent(Component c) {
        // Hands the component to the layout as its end component instead of calling add().
        ToolbarLayout aLayout = (ToolbarLayout) getLayout();
        aLayout.setEndComponent(c);
    }

    /**
     * Pass the given value to the layout's first row height.
     *
     * @param rows the value for the layout
     */
    public final void setMaxRows(int rows) {
        ToolbarLayout aLayout = (ToolbarLayout) getLayout();
        aLayout.setFirstRowHeight(rows);
    }

    /**
     * Set whether the layout uses the full row height.
     *
     * @param wrap true to use the full row height
     */
    public final void setWrapEnabled(boolean wrap) {
        ToolbarLayout aLayout = (ToolbarLayout) getLayout();
        aLayout.setToUseFullRowHeight(wrap);
    }

    public final void setAlignment(int alignment) {
        ToolbarLayout aLayout = (ToolbarLayout) getLayout();
        aLayout.setVerticalAlignment(alignment);
    }

}
