/*
 * Prepares a Swing component tree for printing: prepareForPrint resets the container's border
 * through getComponentBorder, then styleChildren walks every child and dispatches by type. Some
 * types go to abstract style hooks that subclasses implement; editor panes, text areas, tables and
 * trees are marked and configured through the printer helpers instead. When a hook returns a
 * different component, it is swapped in at the same index, keeping the tab title and icon or the
 * layout constraints. Panels, tabbed panes, scroll panes, boxes and viewports that stay in place
 * are styled recursively. Table printing goes through wrapTableRenderers, which wraps label
 * renderers and then shifts cells using defaultShiftX/Y or client properties.
 */
package priritec.gui.laf2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import jpdf.printer.EditorPanePrinter;
import jpdf.printer.TableComponentPrinter;
import jpdf.printer.TextAreaPrinter;
import jpdf.printer.swing.DoNotPrintConfigure;
import jpdf.printer.swing.PrintSwingUtility;

import priritec.gui.component.table.RowNumberTable;
import priritec.gui.laf.SwingUtils;
import priritec.system.platform.Platform;

public abstract class ComponentStyler {
    
    /**
     * Produces the layout constraints for re-adding a replaced component; a factory registered in
     * factoriesByLayout for the container's layout class takes precedence over constraints read
     * from the component itself.
     */
    public static interface ConstraintFactory {
        
        /**
         * Called once for each component replaced in a container whose layout class has this
         * factory registered.
         */
        public abstract Object create();
    }
    
    /**
     * Flat icon painted as a filled square with an outline of a different colour.
     */
    static class SquareIcon implements Icon {
        
        private Color borderColor;
        private Color fillColor;
        private int size;
        
        public SquareIcon(final Color BORDER_PAINT, final Color FILL_PAINT, 
                final int SIZE) {
            this.borderColor = BORDER_PAINT;
            this.fillColor = FILL_PAINT;
            this.size = SIZE;
        }
        
        @Override
        public void paintIcon(Component c, Graphics graphics, int x, int y) {
            graphics.setColor(this.fillColor);
            graphics.fillRect(x, y, this.size, this.size);
            // The outline is drawn after the fill so it stays on top; drawRect spans size + 1
            // pixels, so with size 10 at x 0 the outline covers columns 0 to 10.
            graphics.setColor(this.borderColor);
            graphics.drawRect(x, y, this.size, this.size);
        }

        @Override
        public int getIconWidth() {
            return this.size;
        }

        @Override
        public int getIconHeight() {
            return this.size;
        }
        
    }
    
    /**
     * Rounded square icon with horizontal coloured stripes running inward from the top edge and
     * from the bottom edge.
     */
    static class StripedIcon implements Icon {
        
        private Color[] topLines;
        private Color[] bottomLines;
        private Color borderColor;
        private Color fillColor;
        private int size;
        private int arc;
        
        public StripedIcon(final Color BORDER_PAINT, final Color FILL_PAINT, 
                final int SIZE, final int ARC, final Color[] TOP_LINES, 
                final Color BOTTOM_LINE) {
            // A single bottom colour is wrapped in a one-element array, so the painting code
            // handles top and bottom stripes the same way.
            this(BORDER_PAINT, FILL_PAINT, SIZE, ARC, TOP_LINES, new Color[] {
                    BOTTOM_LINE
                    });
        }
        
        private StripedIcon(final Color BORDER_PAINT, final Color FILL_PAINT, 
                final int SIZE, final int ARC, final Color[] TOP_LINES, 
                final Color[] BOTTOM_LINES) {
            this.borderColor = BORDER_PAINT;
            this.fillColor = FILL_PAINT;
            this.size = SIZE;
            this.arc = ARC;
            this.topLines = TOP_LINES;
            this.bottomLines = BOTTOM_LINES;
        }
        
        @Override
        public void paintIcon(Component component, Graphics graphics, int x, int y) {
            Graphics2D g2;
            Stroke oldStroke = (g2 = (Graphics2D)graphics).getStroke();
            g2.setColor(this.fillColor);
            g2.fillRoundRect(x, y, this.size, this.size, this.arc, this.arc);
            // Any non-null stripe array must hold at least one colour, because element 0 is read
            // before the loop; each further colour adds one row, so three top colours at y 0 fill
            // rows 1, 2 and 3.
            if (this.topLines != null) {
                // outlineStroke is 1.3 wide with butt caps, so each stripe ends exactly at xFinish
                // instead of overhanging the icon.
                g2.setStroke(outlineStroke);
                int xStart = x;
                int xFinish = xStart + this.size;
                int lineY = y + 1;
                g2.setColor(this.topLines[0]);
                g2.drawLine(xStart, lineY, xFinish, lineY);
                for(int i = 1; i < this.topLines.length; i++) {
                    lineY++;
                    g2.setColor(this.topLines[i]);
                    g2.drawLine(xStart, lineY, xFinish, lineY);
                }
            }
            if (this.bottomLines != null) {
                g2.setStroke(outlineStroke);
                int xStart = x;
                int xFinish = xStart + this.size;
                // Bottom stripes start one row above the lower edge and move upward, so with size
                // 12 at y 0 two colours fill rows 11 and 10.
                int lineY = y + this.size - 1;
                g2.setColor(this.bottomLines[0]);
                g2.drawLine(xStart, lineY, xFinish, lineY);
                for(int i = 1; i < this.bottomLines.length; i++) {
                    lineY--;
                    g2.setColor(this.bottomLines[i]);
                    g2.drawLine(xStart, lineY, xFinish, lineY);
                }
            }
            // The caller's stroke is restored before the border is drawn, so the outline uses it
            // rather than the stripe stroke; drawing the border last covers the stripes' ends.
            g2.setStroke(oldStroke);
            g2.setColor(this.borderColor);
            g2.drawRoundRect(x, y, this.size, this.size, this.arc, this.arc);
        }

        @Override
        public int getIconWidth() {
            return this.size;
        }

        @Override
        public int getIconHeight() {
            return this.size;
        }
        
    }
    
    /**
     * Table cell renderer that shows a centred check box with the supplied unselected and selected
     * icons and no border.
     */
    final static class CheckBoxCellRenderer extends JCheckBox 
            implements TableCellRenderer {
        
        public CheckBoxCellRenderer(final Icon UNSELECTED_ICON, 
                final Icon SELECTED_ICON) {
            super();
            this.setOpaque(false);
            this.setHorizontalAlignment(SwingConstants.CENTER);
            this.setIcon(UNSELECTED_ICON);
            this.setSelectedIcon(SELECTED_ICON);
            this.setBorder((Border)null);
        }
        
        @Override
        public final Component getTableCellRendererComponent(JTable table, 
                Object value, boolean isSelected, boolean isFocused, int row, 
                int column) {
            // One instance renders every cell, so opacity is set in both branches; otherwise the
            // selection background of one cell would stay on the cells painted after it.
            if (isSelected) {
                this.setOpaque(true);
                this.setBackground(table.getSelectionBackground());
            } else {
                this.setOpaque(false);
            }
            // A null value renders unchecked; any other value must be a Boolean, or the cast
            // throws ClassCastException.
            this.setSelected((value != null) && ((Boolean)value));
            return this;
        }
        
    }
    
    /**
     * Icon that first paints the wrapped icon into its own RGB image, sized like the wrapped icon,
     * and then draws that image onto the target shifted by the given offsets.
     */
    final static class IconSnapshot extends BufferedImage implements Icon {
        
        private final Icon wrappedIcon;
        private final int offsetX;
        private final int offsetY;
        
        public IconSnapshot(final Icon ICON, final int X_SHIFT, 
                final int Y_SHIFT) {
            // TYPE_INT_RGB has no alpha channel, so paintIcon has to fill the image with a
            // background before the wrapped icon is painted.
            super(ICON.getIconWidth(), ICON.getIconHeight(), 
                    BufferedImage.TYPE_INT_RGB);
            this.wrappedIcon = ICON;
            this.offsetX = X_SHIFT;
            this.offsetY = Y_SHIFT;
        }

        @Override
        public final void paintIcon(Component c, Graphics graphics, int x, 
                int y) {
            // The buffer is filled with the component's background, so transparent parts of the
            // wrapped icon match the component instead of showing the image's initial black.
            Graphics2D g2;
            (g2 = (Graphics2D)this.getGraphics()).setColor(c.getBackground());
            g2.fillRect(0, 0, this.getWidth(), this.getHeight());
            // The wrapped icon is painted at the buffer's origin; the offsets apply only when the
            // buffer is drawn onto the caller's Graphics.
            this.wrappedIcon.paintIcon(c, g2, 0, 0);
            graphics.drawImage(this, x + this.offsetX, y + this.offsetY, null);
            // The Graphics for the buffer is created anew on each paint, so it is disposed here
            // after the image has been drawn.
            g2.dispose();
        }

        @Override
        public final int getIconWidth() {
            return this.getWidth();
        }

        @Override
        public final int getIconHeight() {
            return this.getHeight();
        }
    }
    
    /**
     * Renderer that delegates configuration to a target renderer and paints the target's output
     * translated by a fixed x and y offset.
     */
    final static class ShiftedCellRenderer extends DefaultTableCellRenderer {
        
        private final TableCellRenderer TARGET_RENDERER;
        private final double X_SHIFT;
        private final double Y_SHIFT;
        
        ShiftedCellRenderer(final TableCellRenderer TARGET, final double X, 
                final double Y) {
            super();
            this.TARGET_RENDERER = TARGET;
            this.X_SHIFT = X;
            this.Y_SHIFT = Y;
        }
        
        @Override
        public final Component getTableCellRendererComponent(JTable table, 
                Object value, boolean isSelected, boolean isFocused, int row, 
                int column) {
            // The target is configured for this cell, but its returned component is ignored; paint
            // later prints the target renderer object itself, so the target must be a Component
            // that configures itself.
            this.TARGET_RENDERER.getTableCellRendererComponent(table, value, 
                    isSelected, isFocused, row, column);
            // Copying the target's preferred size keeps row and column sizing the same as with the
            // unwrapped renderer.
            this.setPreferredSize(
                    ((Component)this.TARGET_RENDERER).getPreferredSize());
            return this;
        }
        
        /**
         * Translates, gives the target this renderer's bounds, prints it, then translates back so
         * the offset does not pile up for later painting on the same Graphics; with X 0.5 and Y
         * 1.0 the cell content moves half a pixel right and one pixel down.
         */
        @Override
        public final void paint(Graphics graphics) {
            ((Graphics2D)graphics).translate(this.X_SHIFT, this.Y_SHIFT);
            ((Component)this.TARGET_RENDERER).setBounds(this.getBounds());
            ((Component)this.TARGET_RENDERER).print(graphics);
            ((Graphics2D)graphics).translate(-this.X_SHIFT, -this.Y_SHIFT);
        }
    }
    
    /**
     * Border drawn as a one-pixel rounded rectangle whose insets combine a fixed inset with the
     * component's own margin.
     */
    public final static class RoundedBorder extends AbstractBorder {
        
        /**
         * Defaults used by the public constructor: a 4-pixel inset on each side and a 6-pixel
         * corner arc.
         */
        private static int DEFAULT_INSET = 4;
        private static int DEFAULT_ARC = 6;
        
        private final Color BORDER_COLOR;
        private final Stroke BORDER_STROKE;
        private final int BORDER_INSET;
        private final int CORNER_ARC_SIZE;
        
        /**
         * Creates a new RoundedBorder with a one pixel stroke and the default 
         * inset and arc size.
         * @param BORDER_PAINT The color to paint the border.
         */
        public RoundedBorder(final Color BORDER_PAINT) {
            this(BORDER_PAINT, new BasicStroke(1f), DEFAULT_INSET, 
                    DEFAULT_ARC);
        }
        
        /**
         * Creates a new RoundedBorder.
         * @param BORDER_PAINT The color to paint the border.
         * @param BORDER_STROKE The stroke to paint the border with.
         * @param INSET The the border's inset.
         * @param ARC_SIZE The arc size of the border corners.
         */
        private RoundedBorder(final Color BORDER_PAINT, 
                final Stroke BORDER_STROKE, final int INSET, 
                final int ARC_SIZE) {
            this.BORDER_COLOR = BORDER_PAINT;
            this.BORDER_STROKE = BORDER_STROKE;
            this.BORDER_INSET = INSET;
            this.CORNER_ARC_SIZE = ARC_SIZE;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public final Insets getBorderInsets(Component component) {
            // Each call fills a fresh Insets object rather than sharing one between callers.
            return this.getBorderInsets(component, new Insets(0, 0, 0, 0));
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public final Insets getBorderInsets(Component component, 
                Insets insets) { 
            // Insets are the fixed inset plus the margin of buttons, toolbars and text components;
            // with inset 4 and a button margin of (2, 14, 2, 14) the result is (6, 18, 6, 18).
            // Other components get the plain inset.
            Insets margin = null;
            insets.top = this.BORDER_INSET;
            insets.left = this.BORDER_INSET;
            insets.bottom = this.BORDER_INSET;
            insets.right = this.BORDER_INSET;
            if (component instanceof AbstractButton) {
                margin = ((AbstractButton)component).getMargin();
            } else if (component instanceof JToolBar) {
                margin = ((JToolBar)component).getMargin();
            } else if (component instanceof JTextComponent) {
                margin = ((JTextComponent)component).getMargin();
            }
            if (margin != null) {
                insets.top += margin.top;
                insets.left += margin.left;
                insets.bottom += margin.bottom;
                insets.right += margin.right;
            }
            return insets;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public final void paintBorder(Component component, Graphics graphics, 
                int x, int y, int w, int h) {
            graphics.setColor(this.BORDER_COLOR);
            ((Graphics2D)graphics).setStroke(this.BORDER_STROKE);
            // Width and height are reduced by one so the right and bottom edges of the outline
            // fall inside the component's bounds.
            graphics.drawRoundRect(x, y, w - 1, h - 1, this.CORNER_ARC_SIZE, 
                    this.CORNER_ARC_SIZE);
        }
    }
    
    // The thin stroke used to draw outlines with different colors.
    final static Stroke outlineStroke;
    
    // Constraint factories, keyed by layout manager class.
    private final static HashMap factoriesByLayout;
    
    // A static constructor, initialises the required parts of this class.
    static {
        final boolean LINUX_LAYOUT = Platform.isLinux;
        final boolean OLD_JAVA_RUNTIME = Platform.isJava15;
        // The map starts empty; while no factory is registered, getLayoutConstraints always falls
        // back to SwingUtils.getLayoutConstraints.
        factoriesByLayout = new HashMap<Object, Object>(5);
        // A 1.3 stroke with butt caps and round joins, shared by StripedIcon for its stripe lines.
        outlineStroke = new BasicStroke(1.3f, BasicStroke.CAP_BUTT, 
                BasicStroke.JOIN_ROUND);
    }
    
    /**
     * A no-arg constructor, to allow the sub-classes of this class to be 
     * instantiated.
     */
    ComponentStyler() {
        super();
    }
    
    /**
     * Prepares the GUI held by a container for printing.
     * @param container The container object holding the GUI to prepare.
     * @param g2 The Graphics2D object used for printing.
     * @return The original container passed to this method, with modified 
     *         children, preferred sizes and border.
     */
    public final Container prepareForPrint(Container container, Graphics2D g2) {
        // The Graphics is configured before any style hook receives it.
        PrintSwingUtility.configureGraphicsForPreview(g2);
        // Only JComponents carry a border, so a plain AWT container keeps its own.
        if (container instanceof JComponent) {
            ((JComponent)container).setBorder(
                    this.getComponentBorder((JComponent)container));
        }
        this.styleChildren(container, g2);
        // Validation lays the container out again after children have been replaced or resized.
        container.validate();
        return container;
    }
    
    /**
     * Pixel amount that subclasses read through getExtraWidth to widen components; 0 adds nothing.
     */
    private int extraWidth = 0;
    
    public final int getExtraWidth() {
        return this.extraWidth;
    }
    
    /**
     * Prepares the cell renderers of a table for printing: wraps label 
     * renderers and shifts the cells by the configured offsets.
     * @param table The JTable object whose rows will be rendered for print out.
     */
    public void wrapTableRenderers(JTable table) {
        // Wrapping must come first: wrapCellRenderer skips the table when its default renderer is
        // already a ShiftedCellRenderer, so shifting first would prevent any wrapping.
        this.wrapCellRenderer(table);
        this.shiftTableCells(table);
    }
    
    /**
     * Hook for subclasses to style a row number table; does nothing here.
     * @param table The RowNumberTable object to style.
     */
    public void styleRowNumberTable(RowNumberTable table) {
        
    }
    
    /**
     * Hook for subclasses to style a tree; does nothing here.
     * @param tree The tree to style.
     */
    public void styleTree(final JTree TREE) {
        
    }
    
    /**
     * Wraps the default renderer and the label renderers of non-number 
     * columns, unless the table's "JpdfKeepTableRenderer" client property is 
     * true or its renderers are already wrapped.
     * @param table The table whose cell renderers are wrapped.
     */
    private void wrapCellRenderer(final JTable TABLE) {
        // The client property is honoured only when it holds a Boolean; any other value leaves the
        // renderers eligible for wrapping.
        boolean keepRenderer = false;
        Object property;
        if ((property = TABLE.getClientProperty(
                "JpdfKeepTableRenderer")) instanceof Boolean) {
            keepRenderer = (Boolean)property;
        }
        if (!keepRenderer) {
            final TableCellRenderer defaultRenderer = 
                    TABLE.getDefaultRenderer(Object.class);
            // Empty tables are skipped because the column loop asks for the renderer of row 0.
            if ((TABLE.getRowCount() == 0) || (TABLE.getColumnCount() == 0)) {
                return;
            }
            // A default renderer that is already shifted, wrapped or aligned marks a table
            // processed earlier, so a repeated call changes nothing.
            if (!(defaultRenderer instanceof ShiftedCellRenderer)
                    && !(defaultRenderer instanceof WrappedTableCellRenderer)
                    && !(defaultRenderer instanceof AlignedTableCellRenderer)) {
                // Only a JLabel default renderer is wrapped; other default renderers are left as
                // they are, while columns with their own label renderer are still handled below.
                if (defaultRenderer instanceof JLabel) {
                    TableCellRenderer renderer = 
                            this.wrapCellRenderer(defaultRenderer);
                    TABLE.setDefaultRenderer(Object.class, renderer);
                } // The default renderer is an unrecognised type, so it's 
                  // ignored.
                TableCellRenderer renderer;
                final TableColumnModel MODEL = TABLE.getColumnModel();
                for (int i = 0, COLUMN_COUNT = TABLE.getColumnCount(); 
                        i < COLUMN_COUNT; i++) {
                    // getCellRenderer resolves the column's own renderer or the class default, so
                    // columns using the default just replaced above come back wrapped and are
                    // skipped.
                    if (!((renderer = TABLE.getCellRenderer(0, i)) 
                            instanceof WrappedTableCellRenderer)) {
                        if (!(renderer instanceof AlignedTableCellRenderer)) {
                            // If the column is not a Number column, add a wrapped 
                            // renderer.
                            if (renderer instanceof JLabel) {
                                // Columns whose class is Number or a subtype keep their renderer;
                                // all other label columns get a wrapped renderer set on the
                                // column, which overrides the class default for that column.
                                if (!Number.class.isAssignableFrom(
                                        TABLE.getColumnClass(i))) {
                                    renderer = this.wrapCellRenderer(renderer);
                                    MODEL.getColumn(i).setCellRenderer(renderer);
                                }
                            } // Else, the renderer is an unrecognised type, so 
                              // do not wrap it.
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Wraps a cell renderer: look-and-feel default renderers in an 
     * AlignedTableCellRenderer, other label renderers in a 
     * WrappedTableCellRenderer.
     * @param renderer The renderer being used by the table to paint its cells.
     * @return The wrapped renderer, or the original one if it is neither.
     */
    private TableCellRenderer wrapCellRenderer(TableCellRenderer renderer) {
        // The UIResource test comes first because look-and-feel default renderers are usually
        // labels too; those get an AlignedTableCellRenderer, while application-set labels get a
        // WrappedTableCellRenderer and any other renderer is returned unchanged.
        if (this.isUiResourceRenderer(renderer)) {
            renderer = new AlignedTableCellRenderer(renderer);
        } else if (renderer instanceof JLabel) {
            renderer = new WrappedTableCellRenderer(renderer);
        } // Else, assume the renderer has been specially chosen to render all 
          // rows.
        return renderer;
    }
    
    /**
     * Wraps the cell renderers of the JTable provided in renderers that shift 
     * the painted cells by the default or client property offsets, when the 
     * table has intercell spacing.
     * @param table The JTable whose displayed CellRenderers will be altered.
     */
    private void shiftTableCells(final JTable TABLE) {
        final TableCellRenderer DEFAULT_RENDERER = 
                TABLE.getDefaultRenderer(Object.class);
        // Empty tables are skipped, and a shifted default renderer marks a table already shifted.
        if ((TABLE.getRowCount() == 0) || (TABLE.getColumnCount() == 0)) {
            return;
        }
        if (DEFAULT_RENDERER instanceof ShiftedCellRenderer) {
            return;
        }
        // A shift applies only on an axis with intercell spacing, and a Double client property
        // overrides the default; with spacing (1, 0), a default X of 0.5 and a Y property of 2.0,
        // xShift is 0.5 and yShift stays 0.
        final Dimension SPACING = TABLE.getIntercellSpacing();
        double xShift = 0;
        if (SPACING.width > 0) {
            xShift = this.defaultShiftX;
            Object property;
            if ((property = TABLE.getClientProperty(
                    "JpdfTableCellShift_X")) instanceof Double) {
                xShift = ((Double)property).doubleValue();
            }
        }
        double yShift = 0;
        if (SPACING.height > 0) {
            yShift = this.defaultShiftY;
            Object property;
            if ((property = TABLE.getClientProperty(
                    "JpdfTableCellShift_Y")) instanceof Double) {
                yShift = ((Double)property).doubleValue();
            }
        }
        // When both shifts are zero no renderer is wrapped at all.
        if ((xShift != 0) || (yShift != 0)) {
            // The Object, Number and Boolean class defaults are each wrapped with the same
            // offsets.
            TABLE.setDefaultRenderer(Object.class, new ShiftedCellRenderer(
                    DEFAULT_RENDERER, xShift, yShift));
            final TableCellRenderer NUMBER_RENDERER = 
                    TABLE.getDefaultRenderer(Number.class);
            TABLE.setDefaultRenderer(Number.class, new ShiftedCellRenderer(
                    NUMBER_RENDERER, xShift, yShift));
            final TableCellRenderer CHECK_BOX_RENDERER = 
                    TABLE.getDefaultRenderer(Boolean.class);
            TABLE.setDefaultRenderer(Boolean.class, new ShiftedCellRenderer(
                    CHECK_BOX_RENDERER, xShift, yShift));
            TableCellRenderer RENDERER;
            ShiftedCellRenderer shiftedRenderer;
            final TableColumnModel MODEL = TABLE.getColumnModel();
            for (int i = 0, COLUMN_COUNT = TABLE.getColumnCount(); 
                    i < COLUMN_COUNT; i++) {
                // Columns that resolve to one of the defaults just wrapped are skipped; every
                // other column, including those with their own renderer or another class default,
                // gets its own shifted renderer.
                if (!((RENDERER = TABLE.getCellRenderer(0, i)) 
                        instanceof ShiftedCellRenderer)) {
                    shiftedRenderer = new ShiftedCellRenderer(
                            RENDERER, xShift, yShift);
                    MODEL.getColumn(i).setCellRenderer(shiftedRenderer);
                }
            }
        }
    }

    /**
     * Returns true if the renderer provided is a look-and-feel default 
     * renderer, marked as a UIResource.
     * @param renderer The TableCellRenderer being used to display values to a 
     *        JTable.
     * @return true if the renderer provided is a UIResource.
     */
    protected boolean isUiResourceRenderer(TableCellRenderer renderer) {
        // Overridable test that decides whether wrapCellRenderer uses an AlignedTableCellRenderer
        // rather than a WrappedTableCellRenderer.
        return renderer instanceof UIResource;
    }
    
    public TreeCellRenderer wrapTreeRenderer(
            final DefaultTreeCellRenderer RENDERER) {
        // A new wrapper is returned on each call; styleChildren does not call this method, it only
        // calls styleTree for trees.
        return new PrintTreeCellRenderer(RENDERER);
    }
    
    public final void setExtraWidth(int WIDTH) {
        this.extraWidth = WIDTH;
    }
    
    /**
     * Used by shiftTableCells only when the table has horizontal spacing and no Double
     * "JpdfTableCellShift_X" property; defaultShiftY plays the same role for the vertical axis.
     */
    private double defaultShiftX = 0;
    
    public final void setDefaultShiftX(double x) {
        this.defaultShiftX = x;
    }
    
    private double defaultShiftY = 0;
    
    public final void setDefaultShiftY(double y) {
        this.defaultShiftY = y;
    }
    
    /**
     * Returns the border to give a component while preparing it for printing.
     * @param component The JComponent whose border is being replaced.
     * @return The component's current border.
     */
    protected Border getComponentBorder(final JComponent COMPONENT) {
        // The base version returns the current border, so the setBorder calls in prepareForPrint
        // and styleChildren leave borders unchanged unless a subclass overrides this.
        return COMPONENT.getBorder();
    }
    
    /**
     * Returns the constraints to re-add a replaced component with.
     * 
     * @param container The Container the component is removed from and added 
     *        back to.
     * @param component The Component that is being replaced.
     * @return The constraints from the factory registered for the container's 
     *         layout class, or else the constraints derived from the component.
     */
    private Object getLayoutConstraints(final Container CONTAINER, 
            final Component COMPONENT) {
        final ConstraintFactory factory;
        // The lookup matches the layout's exact class, so a factory registered for a layout class
        // does not apply to its subclasses.
        return (((factory = (ConstraintFactory)factoriesByLayout.get(
                CONTAINER.getLayout().getClass())) != null) ? factory.create() :
                    SwingUtils.getLayoutConstraints(CONTAINER, COMPONENT));
    }
    
    // Containers whose children are styled recursively.
    private boolean isNestedContainer(Container container) {
        // Only these container types are recursed into; children of other containers, such as
        // toolbars or split panes, are left unstyled.
        return (container instanceof JPanel) || (container instanceof JTabbedPane)
                || (container instanceof JScrollPane) || (container instanceof Box)
                || (container instanceof JViewport);
    }
    
    /**
     * Each hook returns the component to keep: returning the argument leaves it in place, while
     * returning another component makes styleChildren swap it in at the same index.
     */
    protected abstract JButton styleButton(final JButton BUTTON, 
            final Graphics2D g2);
    
    protected abstract JCheckBox styleCheckBox(final JCheckBox CHECK_BOX);
    
    protected abstract JComboBox styleComboBox(final JComboBox COMBO, 
            final Graphics2D g2);
    
    protected abstract JLabel styleLabel(final JLabel LABEL, 
            final Graphics2D g2);
    
    protected abstract JList styleList(final JList LIST, final Graphics2D g2);
    
    protected abstract JRadioButton styleRadioButton(final JRadioButton RADIO, 
            final Graphics2D g2);
    
    protected abstract JSpinner styleSpinner(final JSpinner SPINNER);
    
    protected abstract JTextField styleTextField(final JTextField FIELD);
    
    protected abstract JToggleButton styleToggleButton(
            final JToggleButton TOGGLE_BUTTON, final Graphics2D g2);
    
    /**
     * Default does nothing; a tabbed pane's children are still styled through recursion.
     */
    protected void styleTabbedPane(final JTabbedPane TABBED_PANE) {
        
    }
    
    /**
     * Prepares each child component of a container for printing, replacing 
     * the components whose styled version differs and recursing into panels, 
     * tabbed panes, scroll panes, boxes and viewports.
     * @param container The container object holding the GUI to prepare.
     * @param g2 The Graphics2D object used for printing.
     */
    private void styleChildren(final Container CONTAINER, 
            final Graphics2D GRAPHICS) {
        // The child array is captured before the loop, so replacing children by index does not
        // disturb the iteration and components[i] always refers to the original child.
        final Component[] components = CONTAINER.getComponents();
        Container nestedContainer = null;
        JTabbedPane tabbedPane;
        Object constraints;
        Component component;
        for (int i = 0; i < components.length; i++) {
            component = components[i];
            // Components marked DoNotPrintConfigure keep their border and skip the type-specific
            // styling, but they are still recursed into when they are nested containers.
            if (!(component instanceof DoNotPrintConfigure)) {
                if (component instanceof JComponent) {
                    ((JComponent)component).setBorder(
                            this.getComponentBorder((JComponent)component));
                }
            }
            if (!(component instanceof DoNotPrintConfigure)) {
                // Branch order matters: editor panes and text areas are tested before JTextField
                // and the generic JTextComponent branch, and the empty branches leave other text
                // components, scroll bars, progress bars, sliders and separators unchanged.
                if (component instanceof JEditorPane) {
                    ((JComponent)component).putClientProperty(
                            "JpdfPrintClone", Boolean.TRUE);
                    EditorPanePrinter.configureForPrinting(
                            (JEditorPane)component, false);
                } else if (component instanceof JTextArea) {
                    ((JComponent)component).putClientProperty(
                            "JpdfPrintClone", Boolean.TRUE);
                    TextAreaPrinter.configureForPrinting(
                            (JTextArea)component);
                } else if (component instanceof JTextField) {
                    component = this.styleTextField((JTextField)component);
                } else if (component instanceof JTextComponent) {
                } else if ((component instanceof JScrollBar)
                        || (component instanceof JProgressBar)
                        || (component instanceof JSlider)
                        || (component instanceof JSeparator)) {
                } else if (component instanceof JSpinner) {
                    component = this.styleSpinner((JSpinner)component);
                } else if (component instanceof JLabel) {
                    component = this.styleLabel((JLabel)component, GRAPHICS);
                } else if (component instanceof JCheckBox) {
                    // Check boxes and radio buttons are tested before JToggleButton, their
                    // superclass, so each reaches its own hook.
                    component = this.styleCheckBox((JCheckBox)component);
                } else if (component instanceof JRadioButton) {
                    component = this.styleRadioButton(
                            (JRadioButton)component, GRAPHICS);
                } else if (component instanceof JComboBox) {
                    component = this.styleComboBox(
                            (JComboBox)component, GRAPHICS);
                } else if (component instanceof JList) {
                    component = this.styleList(
                            (JList)component, GRAPHICS);
                } else if (component instanceof JButton) {
                    component = this.styleButton(
                            (JButton)component, GRAPHICS);
                } else if (component instanceof JToggleButton) {
                    component = this.styleToggleButton(
                            (JToggleButton)component, GRAPHICS);
                } else if (component instanceof JScrollPane) {
                    final JScrollPane SCROLL_PANE = 
                            (JScrollPane)component;
                    final JViewport VIEW_PORT = 
                            SCROLL_PANE.getViewport();
                    // The viewport is given the view's full preferred size, so laying out the
                    // scroll pane reserves room for the whole content rather than only the visible
                    // part.
                    VIEW_PORT.setPreferredSize(
                            VIEW_PORT.getView().getPreferredSize());
                } else if (component instanceof JTable) {
                    ((JTable)component).putClientProperty(
                            "JpdfPrintClone", Boolean.TRUE);
                    TableComponentPrinter.configureForPrinting(
                            (JTable)component);
                } else if (component instanceof JTree) {
                    ((JTree)component).putClientProperty(
                            "JpdfPrintClone", Boolean.TRUE);
                    this.styleTree((JTree)component);
                } else if (component instanceof JTabbedPane) {
                    this.styleTabbedPane((JTabbedPane)component);
                }
            }
            // A replacement is detected by identity: the hook returned an object other than the
            // original child.
            if (component != components[i]) {
                if (CONTAINER instanceof JTabbedPane) {
                    tabbedPane = (JTabbedPane)CONTAINER;
                    final String title = tabbedPane.getTitleAt(i);
                    final Icon icon = tabbedPane.getIconAt(i);
                    final int selectedIndex = tabbedPane.getSelectedIndex();
                    // The tab is removed and re-inserted at the same index with its title and icon
                    // but no tooltip, and the previous selection is restored because removing a
                    // tab can change the selected index.
                    tabbedPane.remove(i);
                    tabbedPane.insertTab(title, icon, component, null, i);
                    tabbedPane.setSelectedIndex(selectedIndex);
                } else {
                    // Constraints are read from the original component before it is removed, since
                    // removing it loses them.
                    constraints = 
                            this.getLayoutConstraints(CONTAINER, 
                                    components[i]);
                    CONTAINER.remove(i);
                    // Adding at index i keeps the child's position in the container's order.
                    CONTAINER.add(component, constraints, i);
                }
            } else if (components[i] instanceof Container) {
                if (this.isNestedContainer(
                        (Container)components[i])) {
                    nestedContainer = (Container)components[i];
                }
            }
            if (nestedContainer != null) {
                // Each nested container is styled immediately, depth first, before the loop moves
                // to the next sibling.
                this.styleChildren(nestedContainer, GRAPHICS);
                nestedContainer = null;
            }
        }
    }
}
