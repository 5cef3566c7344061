/*
 * Provides a JTable subclass and a set of DefaultTableCellRenderer subclasses that set alignment,
 * padding borders and, for numbers, locale-formatted text. Each renderer first calls its parent's
 * getTableCellRendererComponent and then adjusts the returned label, so subclasses layer their
 * changes on top of the base styling. Both constructors give the table a white background unless
 * LookAndFeelDelegate.isNimbus() reports true. They also register one shared BorderedCellRenderer
 * as the renderer for Object columns.
 */
package bellator.gui.chart;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import priritec.gui.laf.LookAndFeelDelegate;
import priritec.system.manage.BasicLocalizationManager;

/**
 *  Table with customized styling to use for demonstration purposes.
 *
 */
public class StyledTable extends JTable {

    public static class AlignedCellRenderer extends DefaultTableCellRenderer {
        /**
         * @param la use JLabel.RIGHT, LEFT, CENTER, LEADING or TRAILING
         */
        public AlignedCellRenderer(int la) { setHorizontalAlignment(la);}
    }

    public static class NumberCellRenderer extends AlignedCellRenderer {
        /**
         * Cloned so each renderer owns its format, and FloatCellRenderer can change fraction
         * digits without altering the one BasicLocalizationManager returns.
         */
        protected final NumberFormat NUMBER_FORMAT= (NumberFormat)
            BasicLocalizationManager.getNumberFormat().clone();

        public NumberCellRenderer() { super(JLabel.RIGHT); }

        @Override
        public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, rowIndex, vColIndex
            );
            lbl.setBorder(RIGHT_PADDING_BORDER);

            return ( lbl );
        }
    }

    public static final class IntegerCellRenderer extends NumberCellRenderer {

        @Override
        public final Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, rowIndex, vColIndex
            );
            // The value must be an Integer; the text the base call produced is replaced by the
            // number formatted with this renderer's format.
            int num= ((Integer)value).intValue();
            lbl.setText(NUMBER_FORMAT.format(num));

            return ( lbl );
        }
    }

    public static final class FloatCellRenderer extends NumberCellRenderer {
        public FloatCellRenderer() { }

        public FloatCellRenderer(int minFracDigits) {
            // Only this renderer's clone changes: with 2, a value of 3.5 shows at least two
            // fraction digits, such as 3.50 where the format uses a dot.
            NUMBER_FORMAT.setMinimumFractionDigits(minFracDigits);
        }

        @Override
        public final Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, rowIndex, vColIndex
            );
            // The value must be a Float; it widens to double when formatted.
            float num= ((Float)value).floatValue();
            lbl.setText(NUMBER_FORMAT.format(num));

            return ( lbl );
        }
    }

    public static class RightAlignedRenderer extends AlignedCellRenderer {
        public RightAlignedRenderer() { super(JLabel.RIGHT); }

        @Override
        public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            JLabel lbl= (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, rowIndex, vColIndex
            );
            lbl.setBorder(RIGHT_PADDING_BORDER);

            return ( lbl );
        }
    }

    public static class BorderedCellRenderer extends AlignedCellRenderer {
        private final Border BORDER;

        /**
         * The no-argument form uses the 2-pixel left padding.
         */
        public BorderedCellRenderer() { this(LEFT_PADDING_BORDER); }

        public BorderedCellRenderer(Border b) {
            super(JLabel.LEFT);
            BORDER= b;
        }

        @Override
        public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            JLabel lbl= (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, rowIndex, vColIndex
            );
            lbl.setBorder(BORDER);

            return ( lbl );
        }
    }

    public static class NoFocusRightRenderer extends AlignedCellRenderer {
        public NoFocusRightRenderer() { super(JLabel.RIGHT); }

        @Override
        public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            // Passing false for hasFocus skips the focused-cell styling the base renderer would
            // apply, so a focused cell looks like its neighbours apart from selection.
            JLabel lbl= (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, false, rowIndex, vColIndex
            );
            lbl.setBorder(RIGHT_PADDING_BORDER);

            return ( lbl );
        }
    }

    public static final class CenteredRenderer extends AlignedCellRenderer {
        /**
         * Aligns left with the left padding and, like NoFocusRightRenderer, ignores focus.
         */
        public CenteredRenderer() { super(JLabel.LEFT); }

        @Override
        public final Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, false, rowIndex, vColIndex
            );
            lbl.setBorder(LEFT_PADDING_BORDER);

            return ( lbl );
        }
    }

    //-----------------------------------------------------------

    public static final Border RIGHT_PADDING_BORDER= BorderFactory.createEmptyBorder(0, 0, 0, 5);
    /**
     * Empty borders only add space: this one gives 2 pixels on the left, and RIGHT_PADDING_BORDER
     * gives 5 on the right.
     */
    public static final Border LEFT_PADDING_BORDER= BorderFactory.createEmptyBorder(0, 2, 0, 0);

    /**
     * Declared after LEFT_PADDING_BORDER because static fields initialise in order; if it were
     * built earlier, the no-argument constructor would store a null border. One instance is shared
     * by every StyledTable, which works because a renderer stamps one cell at a time.
     */
    private static TableCellRenderer DEFAULT_RENDERER= new BorderedCellRenderer();

    //-----------------------------------------------------------

    /**
     *  StyledTable Constructor
     */
    public StyledTable(Object[][] obj, String[] str) {
        super(obj, str);
        if (useWhiteBackground()) {
            setBackground(Color.WHITE);
        }
        // JTable picks renderers by column class, so this applies to classes without a more
        // specific default, such as String; Number and Boolean columns keep JTable's own
        // renderers.
        setDefaultRenderer(Object.class, DEFAULT_RENDERER);
    }

    /**
     *  StyledTable Constructor
     */
    public StyledTable(TableModel tm) {
        super(tm);
        if (useWhiteBackground()) {
            setBackground(Color.WHITE);
        }
        setDefaultRenderer(Object.class, DEFAULT_RENDERER);
    }

    //-----------------------------------------------------------

    private static boolean useWhiteBackground() {
        // Under Nimbus the table keeps the look and feel's background; otherwise both constructors
        // paint it white.
        if (!LookAndFeelDelegate.isNimbus()) {
            return true;
        } else {
            return false;
        }
    }
}
