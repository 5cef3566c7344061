package jpdf.gui.controller;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.manage.ResourceAdministrator;
import jpdf.printer.swing.DoNotPrintConfigure;

import priritec.gui.ability.InputFocusable;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.RowLayout;
import priritec.system.image.AlphaFilter;

/**
 * An <em>abstract</em> base class for implementing a panel in a print OptionsGUI that selects a printer
 * from a collection of printers as iconic graphics.  The icons are laid out in a grid.
 *
 * <pre>
 * Important:  Subclasses must implement the loadPrinterIcons() method.  See the documentation for that
 *             method for more information.
 * </pre>
 *
 */
public abstract class AbstractPrinterIconSelectionPanel extends AbstractPrintServiceSelectorPanel
                                                        implements FocusListener,
                                                                   InputFocusable {

    //
    // PRIVATE CONSTANTS
    //

    /**
     * Processes mouse events and changes the border of the {@link PrinterIconPanel#getIconLabel() Printer Icon
     * Label} as rollovers occur.
     */
    protected final IconSelectionListener SELECTION_LISTENER = new IconSelectionListener();

    /**
     * Requests the input focus for this panel when it is pressed.
     */
    private final FocusOnPressListener MOUSE_PRESS_LISTENER = new FocusOnPressListener();

    /**
     * This border adds some space around the printer icons.
     */
    private final Border SPACE_BORDER = BorderFactory.createEmptyBorder(3, 3, 3, 3);

    /**
     * The preferred number of visible rows.
     */
    private final int VIEWPORT_ROW_COUNT;

    //
    // PROTECTED CONSTANTS
    //

    /**
     * The Print Service that is initially selected.
     */
    protected final PrintService DEFAULT_PRINT_SERVICE;

    //
    // CONSTRUCTORS
    //

    /**
     * Creates the panel.
     *
     * @param  locale                The Locale for configuring the GUI.
     * @param  optionsPanelTitle     The title for the panel.
     * @param  defaultService        The Print Service that is selected prior to constructing the collection.
     * @param  colCount              The number of columns to layout the printer icons in.
     * @param  visibleRowCount       The preferred number of visible rows.
     */
    public AbstractPrinterIconSelectionPanel(Locale locale, String optionsPanelTitle,
                                             PrintService defaultService, int colCount, int visibleRowCount) {

        super(locale, optionsPanelTitle);

        DEFAULT_PRINT_SERVICE = defaultService;

        // colCount must not be 0. The GridLayout created below has 0 rows, so its column count
        // governs and rows grow with the icons; GridLayout throws IllegalArgumentException when
        // both are 0. Its gaps, 3 px horizontal and 1 px vertical, are what setColCountToFit and
        // getRowHeight allow for.
        VIEWPORT_ROW_COUNT = visibleRowCount;

        //
        // Initialize the Component
        //

        setLayout(new GridLayout(0, colCount, 3, 1));           // NOTE: 0 will be ignored

        setBackground(Color.WHITE);
        setOpaque(true);

        // Adds 3 px on every side; its top plus bottom is the 6 used in getRowHeight and
        // initializeSelectionList.
        setBorder(SPACE_BORDER);

        //
        // Register listeners for determining whether or not this panel has the input focus
        //

        setFocusable(true);
        setRequestFocusEnabled(true);

        addFocusListener(this);

        addKeyListener(new KeyNavigationListener());
        addMouseListener(MOUSE_PRESS_LISTENER);
        addComponentListener(new ResizeListener());

    }

    //
    // ABSTRACT METHODS
    //

    /**
     * Initializes the Components used for the icon collection.  You should create a new subclass of <CODE>
     * AbstractPrinterIconLabel</CODE> that implements the icons, using the <CODE>
     * AbstractPrinterIconLabel(AbstractPrinterIconSelectionPanel, PrintService, ImageIcon, String)</CODE>
     * constructor.
     *
     * @param  printServices    The Print Services that should appear as choices.
     * @param  defaultService   The default Print Service.
     *
     * @return  A non-negative value if the default Print Service was loaded and should be selected, otherwise
     *          a negative value.
     */
    protected abstract int loadPrinterIcons(PrintService[] printServices, PrintService defaultService);

    //
    // PUBLIC METHODS
    //

    /**
     * Creates a scroll panel container for this Component.
     *
     * @return A scroll panel container for this Component.
     */
    public JScrollPane createContainingScrollPane() {

        // initializeSelectionList finds this scroll pane to size the viewport, and setEnabled
        // switches the wrapper along with this panel.
        JScrollPane scrollPane = new JScrollPane(new RowWrapperPanel(this));
        JScrollBar  scrollBar;

        //
        // NOTE:  Keyboard focus must be handled exclusively by the AbstractPrinterIconSelectionPanel so that it
        //        receives the arrow key-presses; the scroll pane and its scroll bars are not focusable.
        //

        scrollPane.setFocusable(false);

        scrollBar = scrollPane.getVerticalScrollBar();
        scrollBar.setFocusable(false);
        // Each click on a scroll bar arrow moves 3 px.
        scrollBar.setUnitIncrement(3);

        scrollBar = scrollPane.getHorizontalScrollBar();
        scrollBar.setFocusable(false);
        scrollBar.setUnitIncrement(3);

        return scrollPane;

    }

    /**
     * This implementation honors the FocusListener semantic contract I.E. it highlights the
     * selection when the Component gets the input focus.
     *
     * @see java.awt.event.FocusListener
     */
    public void focusGained(final FocusEvent e) {
        updateIconColors(true);
    }

    /**
     * This implementation honors the FocusListener semantic contract I.E. it un-highlights the
     * selection when the Component loses the input focus.
     *
     * @see java.awt.event.FocusListener
     */
    public void focusLost(final FocusEvent e) {
        updateIconColors(false);
    }

    /**
     * Invoke this method to initialize (or re-initialize) the contents of the Collection.<BR>
     * <BR>
     * You must invoke this method before using this PrintServiceSelectorPanel.  And, you can invoke it again
     * if there have been changes to the Print Services available for printing.
     */
    public void initializeSelectionList(final PrintService[] printServices) {

        final int VIEWPORT_ROW_COUNT = this.VIEWPORT_ROW_COUNT;

        int          defaultIndex;
        int          rowCount;
        JScrollPane  scrollPane;
        Dimension    size;

        //
        // Initialize the contents of this Component
        //

        Arrays.sort(printServices, serviceNameComparator);

        // Clears the previous icons so a repeated call does not duplicate them. The array was
        // sorted in place just above, so the caller's array order changes too. When
        // loadPrinterIcons returns a negative value, no selection is set here.
        removeAll();

        //
        // Load all the Print Services into this Component
        //

        if ((defaultIndex = loadPrinterIcons(printServices, DEFAULT_PRINT_SERVICE)) >= 0) {

            //
            // We have it easy, just use the default
            //

            super.setSelectedPrintService(DEFAULT_PRINT_SERVICE);

        }

        //
        // Determine the number of visible rows
        //

        rowCount = getRowCount();
        // With fewer rows than VIEWPORT_ROW_COUNT, the viewport shrinks to the actual rows but
        // never below getMinimumRowCount(). Otherwise it is capped at VIEWPORT_ROW_COUNT and the
        // rest scrolls. Example: with 4 preferred, 2 rows of icons show 2 rows and 10 rows show 4.
        if (VIEWPORT_ROW_COUNT > rowCount) {
            int minRowCount = getMinimumRowCount();
            rowCount = (rowCount < minRowCount) ? minRowCount : rowCount;
        }
        else {
            rowCount = VIEWPORT_ROW_COUNT;
        }

        //
        // NOTE: We can only set the viewport size if this Component is hosted by a JScrollPane.
        //

        if ((scrollPane = SwingUtils.getParentScrollPane(this)) != null) {

            // Reached only when a containing JScrollPane is found. createContainingScrollPane()
            // must therefore run before this method for the viewport height to be set;
            // re-initializing recomputes it for the new icon count.
            Insets scrollPaneInsets = scrollPane.getInsets();
            size = scrollPane.getPreferredSize();
            // The height is visible rows times row pitch, plus 6 for SPACE_BORDER, plus the scroll
            // pane's own insets. Example: 4 rows of 41 px with 1 px insets give 164 + 6 + 2 = 172.
            // Only the height changes; the preferred width is kept.
            size.height = ((rowCount * getRowHeight()) + 6) + (scrollPaneInsets.top + scrollPaneInsets.bottom);
            scrollPane.setPreferredSize(size);

        }

    }

    /**
    * Sets this Component's number of columns to fit the available width.
    */
    public void setColCountToFit() {
        // Needs at least one icon, since getComponent(0) throws otherwise, and a parent. It uses
        // the first icon's current laid-out width, so it is only meaningful after layout. Example:
        // a 400 px parent and 97 px icons give 400 / (97 + 3) = 4 columns.
        Component iconPrinterPanel = getComponent(0);
        GridLayout iconPanelLayout = (GridLayout) getLayout();
        int iconPrinterPanelWidth = iconPrinterPanel.getSize().width + 3; // horizontal gap
        int parentWidth = getParent().getWidth();
        int colCount = parentWidth / iconPrinterPanelWidth;

        // A parent narrower than one icon gives 0 columns, which GridLayout rejects because its
        // row count is also 0, so at least one column is kept.
        if (colCount <= 0) {
            colCount = 1;
        }

        iconPanelLayout.setColumns(colCount);
    }

    /**
    * Enables or disables this panel and the mouse handling of its Printer Icon Label Components.
    *
    * @param  enabled  <CODE>true</CODE> to enable the Print Service Panel(s), otherwise <CODE>false</CODE>.
    */
    @Override
    public void setEnabled(boolean enabled) {

        Component[] components = getComponents();
        Container panel        = null;

        // Acts only on a real change, so repeated calls never register or remove the same
        // listeners twice.
        if (enabled != isEnabled()) {

            super.setEnabled(enabled);

            panel = getParent();
            if (enabled) {
                // The panel, and its RowWrapperPanel if present, paint their background and take
                // focus on a press only while enabled; disabled, they are transparent.
                setOpaque(true);
                addMouseListener(MOUSE_PRESS_LISTENER);

                if (panel instanceof RowWrapperPanel) {
                    ((JPanel)panel).addMouseListener(MOUSE_PRESS_LISTENER);
                    ((JPanel)panel).setOpaque(true);

                }
                // Re-attaches the rollover and press handling each label registered at
                // construction; while disabled, the labels ignore the mouse.
                for(int i = 0; i < components.length; i++) {
                    if (components[i] instanceof PrinterIconPanel) {
                        ((PrinterIconPanel)components[i]).getIconLabel().addMouseListener(SELECTION_LISTENER);
                    }
                }

            }
            else {

                setOpaque(false);
                removeMouseListener(MOUSE_PRESS_LISTENER);

                if (panel instanceof RowWrapperPanel) {
                    ((JPanel)panel).removeMouseListener(MOUSE_PRESS_LISTENER);
                    ((JPanel)panel).setOpaque(false);
                }
                for(int i = 0; i < components.length; i++) {
                    if (components[i] instanceof PrinterIconPanel) {
                        ((PrinterIconPanel)components[i]).getIconLabel().removeMouseListener(SELECTION_LISTENER);
                    }
                }
            }
        }

    }

    /**
     * Sets which Print Service is to be used when printing, and updates the GUI accordingly.
     *
     * @param  printService  The selected Print Service.
     *
     * @return  the given Print Service.
     */
    @Override
    public PrintService setSelectedPrintService(PrintService printService) {

        Component[] components;

        boolean focused = isFocusOwner();

        components = getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof PrinterIconPanel) {
                PrinterIconPanel printerIconPanel = (PrinterIconPanel) components[i];
                // A null printService matches no icon and deselects them all. The current focus
                // decides whether the selected label takes the selection foreground.
                printerIconPanel.setSelected(focused, printerIconPanel.getPrintService().equals(printService));
            }
        }
        // The superclass records the service only after the icons are updated. selectLabel calls
        // the superclass directly, so this override does not run on clicks or key presses.
        super.setSelectedPrintService(printService);

        return printService;

    }

    //
    // PROTECTED METHODS
    //

    /**
     * Derives the number of printer icon columns in this collection.
     *
     * @return  The number of columns.
    */
    protected int getColumnCount() {
        return ((GridLayout)getLayout()).getColumns();
    }

    /**
     * Derives the number of printer icon rows in this collection.
     *
     * @return  The number of rows.
     */
    protected int getRowCount() {
        // Integer ceiling of components over columns, computed by truncation toward zero. Example:
        // 7 icons in 3 columns give (6 / 3) + 1 = 3 rows, and 6 icons give (5 / 3 = 1.67,
        // truncated to 1) + 1 = 2. With no components the result is 1, except with one column,
        // where -1 / 1 + 1 gives 0.
        return (int)((float)(getComponentCount() - 1) / getColumnCount()) + 1;
    }

    /**
     * Derives an acceptable row height for this collection.
     */
    protected int getRowHeight() {
        int rowHeight = 0;
        int rowCount = getRowCount();

        // Reduce height by 6 for the space border
        int panelHeight = getPreferredSize().height - 6 + 1;

        // The 6 is SPACE_BORDER's top and bottom insets. The + 1 makes up for the grid's 1 px
        // vertical gap, which appears only between rows, so the quotient is the row pitch
        // including one gap. Example: 3 rows of 40 px give a preferred height of 6 + 120 + 2 =
        // 128, and (128 - 6 + 1) / 3 = 41. A row count of 0 yields 0 instead of dividing by zero.
        rowHeight = (0 == rowCount) ? 0 : panelHeight / rowCount;

        return rowHeight;
    }

    /**
     * Derives the default minimum number of visible rows, which is used when the number of printers
     * installed is less than the preferred number of visible rows.
     *
     * @return  The number of minimum visible rows.
     */
    int getMinimumRowCount() {
        return 1;
    }

    //
    // PRIVATE METHODS
    //

    /**
     * Retrieves the index of the printer icon that is selected in this collection.
     *
     * @return  The selected index or -1 if no icon is selected.
    */
    private int getSelectedIndex() {

        int index = -1;
        PrinterIconPanel c = null;
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof PrinterIconPanel) {
                c = (PrinterIconPanel) components[i];
                if (c.isSelected()) {
                    // The index is a position among all child components, which is what
                    // moveSelection and scrollIconIntoView use.
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Scrolls the viewport vertically so that the printer icon at the given index is visible.
     *
     * @param focused <CODE>true</CODE> to always align a clipped icon with the top of the viewport,
     *                <CODE>false</CODE> to show an icon clipped at the bottom in the bottom row when there
     *                is room for at least two rows.
     * @param index  The index of the printer icon that should be displayed in the viewport.
     */
    private void scrollIconIntoView(boolean focused, int index) {

        JScrollPane scrollPane = SwingUtils.getParentScrollPane(this);
        // Without a visible vertical scroll bar every row already fits, so nothing scrolls.
        if ((scrollPane != null) && scrollPane.getVerticalScrollBar().isVisible()) {

            // Positions come from the row pitch, which includes the 1 px gap. Example: index 7 in
            // 3 columns is row 2; with a 41 px pitch its top is 82 and its bottom 123.
            final int rowIndex = index / getColumnCount();

            int rowHeight = getRowHeight();
            int iconHeight = rowHeight;
            int iconTop = (rowIndex * iconHeight);
            int iconBottom = (iconTop + iconHeight);

            JViewport viewport = scrollPane.getViewport();
            int viewportTop     = viewport.getViewPosition().y;
            int availableHeight = viewport.getHeight();

            int viewportBottom = viewportTop + availableHeight;

            // A clipped top edge aligns the icon with the viewport top. A clipped bottom edge does
            // the same when focused or when fewer than two rows fit; otherwise the icon goes in
            // the bottom row with 2 px to spare. Example: 120 px available, a 41 px pitch and
            // iconTop 123 give 123 - 120 + 41 + 2 = 46, so the view spans 46 to 166 and the icon
            // 123 to 164. A fully visible icon keeps the current top.
            if (iconTop < viewportTop) {

                //
                // The selected icon's top edge is clipped
                //

                viewportTop = iconTop;

            }
            else if (iconBottom > viewportBottom) {

                //
                // The selected icon's bottom edge is clipped
                //

                if (!focused && (availableHeight >= (iconHeight * 2))) {

                    //
                    // Move the selected icon to the bottom row of the viewport
                    //

                    viewportTop = iconTop - availableHeight + rowHeight + 2;

                }
                else {

                    viewportTop = iconTop;

                }

            }

            // The x position is always reset to 0, so any horizontal scroll is dropped even when
            // the top did not change.
            viewport.setViewPosition(new Point(0, viewportTop));

        }

    }

    /**
     * Updates the colors of the printer icons according to whether this panel has the input focus.
     *
     * @param  focused Whether this panel has the focus or not.
     */
    private void updateIconColors(boolean focused) {

        Component[] components;

        PrinterIconPanel printerIconPanel;

        Color background;
        Color selectedIconForeground;
        Color unselectedIconForeground;

        LookAndFeelDelegate dlg = LookAndFeelDelegate.getInstance();


        selectedIconForeground   = Color.BLACK;
        unselectedIconForeground = Color.BLACK;

        if (focused) {
            selectedIconForeground = dlg.colors.selectionForeground;
            background = dlg.colors.selectionBackground;
        }
        else {
            // Every icon gets the same background, but only selected labels are opaque, so only
            // the selected one shows it. Unselected icons are always black; the selected one is
            // black too while the panel is unfocused.
            background = dlg.colors.inactiveSelectionBackground;
        }

        components = getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof PrinterIconPanel) {
                printerIconPanel = (PrinterIconPanel) components[i];
                if (printerIconPanel.isSelected()) {
                    printerIconPanel.setIconForeground(selectedIconForeground);
                }
                else {
                    printerIconPanel.setIconForeground(unselectedIconForeground);
                }
                printerIconPanel.setIconBackground(background);
            }
        }

    }

    private void selectLabel(final AbstractPrinterIconLabel printerIconLabel) {

        Component[] components = getComponents();
        boolean focused        = isFocusOwner();

        // All icons are cleared first, so exactly one stays selected.
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof PrinterIconPanel) {
                ((PrinterIconPanel)components[i]).setSelected(focused, false);
            }
        }
        printerIconLabel.setSelected(focused,  true);

        //
        // Call AbstractPrintServiceSelectorPanel's implementation of the setSelectedPrintService() method,
        // since the icons have already been updated.
        //

        super.setSelectedPrintService(printerIconLabel.PRINT_SERVICE);

        // Repaints synchronously instead of queueing, so the new selection is already drawn when
        // moveSelection scrolls afterwards.
        paintImmediately(0, 0, getWidth(), getHeight());

    }

    //
    // PUBLIC INNER CLASSES
    //

    public static class PrinterIconPanel extends JPanel {

        /**
         * Holds exactly one AbstractPrinterIconLabel; every accessor below reads it as child 0.
         */
        protected PrinterIconPanel(AbstractPrinterIconLabel pl, boolean centered) {

            super(new FlowLayout(centered ? FlowLayout.CENTER : FlowLayout.LEFT, 0, 0));

            // Transparent, so the grid's background shows around the label.
            setOpaque(false);

            add(pl);

        }

        protected AbstractPrinterIconLabel getIconLabel() {
            return ((AbstractPrinterIconLabel) getComponent(0));
        }

        protected PrintService getPrintService() {
            return ((AbstractPrinterIconLabel) getComponent(0)).PRINT_SERVICE;
        }

        protected boolean isDefault() {
            return ((AbstractPrinterIconLabel) getComponent(0)).isDefault();
        }

        protected boolean isSelected() {
            return ((AbstractPrinterIconLabel) getComponent(0)).isSelected();
        }

        protected void setIconBackground(Color c) {
            ((AbstractPrinterIconLabel) getComponent(0)).setBackground(c);
        }

        protected void setIconForeground(Color c) {
            ((AbstractPrinterIconLabel) getComponent(0)).setForeground(c);
        }

        protected void setSelected(boolean focused, boolean selected){
            ((AbstractPrinterIconLabel) getComponent(0)).setSelected(focused, selected);
        }

    }

    //
    // INNER CLASSES
    //

    /**
     * This is a JLabel that represents a Print Service and provides graphical on/off select functionality.
     */
    public abstract static class AbstractPrinterIconLabel extends JLabel implements DoNotPrintConfigure {

        /**
         * The Service this Component represents.
         */
        protected final PrintService PRINT_SERVICE;

        /**
         * This border shows the user which Print Service option will be selected when the image is clicked.
         */
        protected final Border ROLLOVER_BORDER;

        /**
         * This border defines an empty space as wide as the rollover border.
         */
        protected final Border DEFAULT_BORDER = BorderFactory.createEmptyBorder(1, 1, 1, 1);

        /**
         * Whether or not the Print Service this Label represents is the default Print Service.
         */
        protected final boolean DEFAULT;

        //
        // CONSTRUCTORS
        //

        /**
         * Primary Constructor.
         *
         * @param collection     The host Collection of all Print Service Label Components.
         * @param ps             The Service this Component represents.
         * @param imageIcon      The icon of the label.
         * @param text           The text of the label.
         */
        protected AbstractPrinterIconLabel(AbstractPrinterIconSelectionPanel collection,
                                           final PrintService ps, ImageIcon imageIcon, String text) {

            super(text, imageIcon, JLabel.CENTER);

            LookAndFeelDelegate dlg = LookAndFeelDelegate.getInstance();

            PRINT_SERVICE = ps;

            // The rollover color is read from the look and feel once, at construction.
            ROLLOVER_BORDER = BorderFactory.createLineBorder(dlg.colors.selectionBackground, 1);

            // ps must be non-null, since equals is called on it here and in
            // setSelectedPrintService.
            DEFAULT = ps.equals(collection.DEFAULT_PRINT_SERVICE);

            PrinterIsAcceptingJobs iaj =
                                            ps.getAttribute(PrinterIsAcceptingJobs.class);

            setOpaque(false);

            // The empty border is as wide as the 1 px rollover border, so the icon and text don't
            // shift on hover.
            setBorder(DEFAULT_BORDER);

            // A printer not accepting jobs keeps its entry and stays selectable, but its icon is
            // drawn through an AlphaFilter, with a tooltip looked up from the attribute's string.
            if ((iaj != null) && (iaj == PrinterIsAcceptingJobs.NOT_ACCEPTING_JOBS)) {

                setToolTipText(ResourceAdministrator.getLocalizedString(iaj.toString()));
                setIcon(SwingUtils.filterIcon(imageIcon, new AlphaFilter(128)));

            }

            // setEnabled later removes and re-adds this same listener instance.
            addMouseListener(collection.SELECTION_LISTENER);

            if (DEFAULT) {
                // The default service's label starts selected, drawn as unfocused.
                setSelected(false,true);
            }

        }

        //
        // PROTECTED METHODS
        //

        protected boolean isDefault() {
            return DEFAULT;
        }

        protected boolean isSelected() {
            // Selection is stored as the label's opacity, so only a selected label paints its
            // background. Calling setOpaque on a label elsewhere changes whether it counts as
            // selected.
            return isOpaque();
        }

        protected void paintCheckCircle(Graphics g, int diameter, int x, int y) {

            // The radius is an integer, so odd diameters round down. Each stroke is drawn twice,
            // one pixel apart. Example: diameter 12 at (0, 0) gives a short stroke from (2, 7) to
            // (4, 10) and a long one from (9, 3) to (6, 10).
            final int RADIUS = (diameter / 2);

            g.setColor(Color.RED);
            g.fillOval(x, y, diameter, diameter);

            g.setColor(Color.WHITE);

            x += 2;
            y += RADIUS + 1;

            g.drawLine(x, y, x + RADIUS - 4, y + RADIUS - 3);
            g.drawLine(x + 1, y, x + RADIUS - 3, y + RADIUS - 3);
            g.drawLine(x + RADIUS + 1, y - (RADIUS - 2), x + RADIUS - 2, y + RADIUS - 3);
            g.drawLine(x + RADIUS, y - (RADIUS - 2), x + RADIUS - 3, y + RADIUS - 3);

        }

        protected void setSelected(boolean focused, boolean selected) {
            setOpaque(selected);
            if(focused){
                LookAndFeelDelegate dlg = LookAndFeelDelegate.getInstance();
                setForeground((selected) ? dlg.colors.selectionForeground: Color.BLACK);
            }else{
                setForeground(Color.BLACK);
            }
            repaint();
        }

    } // END... public abstract static class AbstractPrinterIconLabel extends JLabel ...

    //
    // PRIVATE INNER CLASSES
    //

    /**
     * Requests the input focus for this panel when pressed.
     */
    final class FocusOnPressListener extends MouseAdapter {

        private AbstractPrinterIconSelectionPanel collection;

        private FocusOnPressListener() {
            collection = AbstractPrinterIconSelectionPanel.this;
        }

        public final void mousePressed(MouseEvent e) {
            // Focus on this panel routes the arrow keys to KeyNavigationListener, and focusGained
            // then highlights the selection.
            collection.requestFocus();
        }

    }

    /**
     * Processes mouse events and changes the border of the {@link PrinterIconPanel#getIconLabel() Printer Icon
     * Label} as rollovers occur, and selects a label when it is pressed.
     */
    final class IconSelectionListener extends MouseAdapter {

        private AbstractPrinterIconSelectionPanel collection;

        private IconSelectionListener() {
            collection = AbstractPrinterIconSelectionPanel.this;
        }

        /**
         * The source is cast to AbstractPrinterIconLabel, so this listener must be added only to
         * such labels.
         */
        public final void mouseEntered(MouseEvent e) {
            ((AbstractPrinterIconLabel) e.getSource()).setBorder(
                                                         ((AbstractPrinterIconLabel) e.getSource()).ROLLOVER_BORDER);
        }

        public final void mouseExited(MouseEvent e) {
            ((AbstractPrinterIconLabel) e.getSource()).setBorder(
                                                         ((AbstractPrinterIconLabel) e.getSource()).DEFAULT_BORDER);
        }

        public final void mousePressed(MouseEvent e) {

            AbstractPrinterIconLabel printerIconLabel = (AbstractPrinterIconLabel) e.getSource();

            // Focus is requested before selecting. The label is colored by what isFocusOwner
            // reports now, and focusGained recolors all icons once focus arrives.
            collection.requestFocus();

            // Pressing the already selected icon only requests focus.
            if (!printerIconLabel.isSelected()) {
                collection.selectLabel(printerIconLabel);
            }

        }

    }

    /**
     * Scrolls the currently selected icon into view on the first resize of this Component, then
     * unregisters itself.
     */
    final class ResizeListener extends ComponentAdapter {

        private AbstractPrinterIconSelectionPanel collection;

        private ResizeListener() {
            collection = AbstractPrinterIconSelectionPanel.this;
        }

        public final void componentResized(ComponentEvent e) {

            int i;

            // Scrolls the selection into view once the panel first gets a size, aligning it with
            // the top.
            if ((i = collection.getSelectedIndex()) >= 0) {
                collection.scrollIconIntoView(true, i);
            }

            // Removed after the first event, so later resizes never scroll.
            removeComponentListener(this);

        }
    }

    /**
     * Provides the recognition of keyboard input so that Print Services may be selected with the arrow keys.
     */
    final class KeyNavigationListener extends KeyAdapter {

        private AbstractPrinterIconSelectionPanel collection;

        private KeyNavigationListener() {
            collection = AbstractPrinterIconSelectionPanel.this;
        }

        public final void keyPressed(KeyEvent e) {

            int keyCode = e.getKeyCode();

            if (keyCode == KeyEvent.VK_LEFT) {

                // Left and Right follow the linear order, so they wrap to the previous or next
                // row. Consuming the key keeps it from reaching other handlers.
                moveSelection(-1);

                e.consume();

            }
            else if (keyCode == KeyEvent.VK_RIGHT) {

                moveSelection(1);

                e.consume();

            }
            else if (keyCode == KeyEvent.VK_DOWN) {

                // Up and Down move a whole row and keep the column. A move past either end does
                // nothing, so with 7 icons in 3 columns, Down from index 5 is ignored.
                moveSelection(collection.getColumnCount());

                e.consume();

            }
            else if (keyCode == KeyEvent.VK_UP) {

                moveSelection(-collection.getColumnCount());

                e.consume();

            }

        }

        private void moveSelection(int step) {

            Component[] components = collection.getComponents();
            int from;
            int to;

            // With nothing selected, from is -1: Right selects index 0 and Down selects index
            // columns - 1.
            from = collection.getSelectedIndex();
            to = from + step;
            if (to >= 0 && to < components.length) {
                // Assumes every child is a PrinterIconPanel; any other component here throws
                // ClassCastException.
                collection.selectLabel(((PrinterIconPanel)components[to]).getIconLabel());

                // Scrolls only when the selection changes rows, or when there was no previous
                // selection to compare with.
                if (from < 0 || components[to].getY() != components[from].getY()) {
                    //
                    // The selection moved to another row, so make sure it is visible.
                    //
                    collection.scrollIconIntoView(false, to);
                }
            }
        }
    }

    static final class RowWrapperPanel extends JPanel {

        private RowWrapperPanel(AbstractPrinterIconSelectionPanel collection) {

            super(new RowLayout(SwingConstants.LEFT, SwingConstants.TOP, 0));
            setOpaque(true);

            // Matches the panel's background, so the area beside the grid looks the same, and a
            // press there also focuses the panel.
            setBackground(collection.getBackground());
            addMouseListener(collection.MOUSE_PRESS_LISTENER);

            add(collection);

        }

    }

}
