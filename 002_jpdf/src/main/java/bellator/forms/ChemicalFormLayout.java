/*
 * Provides the shared page layout, styles and section builders for the chemical request forms, on
 * top of TopLevelFormPanel. Subclasses call addTitle or addSubtitle to place an HTML header band
 * of HEADER_HEIGHT at the top. They then use the table, grid, row and selection builders to create
 * sections, which they position themselves. The static strokes, borders, fonts, colors and icons
 * are shared by every builder and by the nested label and field panel classes, so changing one
 * restyles every form built from this class. Tables are built in two steps: createTable adds the
 * header row 0, then addTableLabels or fillTableCells fill body columns from row 1 downward.
 */
package bellator.forms;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

import jpdf.report.border.StrokeBorder;
import jpdf.report.form.AbstractMultiRowPanel;
import jpdf.report.form.FormBuildException;
import jpdf.report.form.FormPanel;
import jpdf.report.form.MultiBoundRowPanel;
import jpdf.report.form.NamedFormFieldPanel;
import jpdf.report.form.RowPanel;
import jpdf.report.form.SelectionIconPanel;
import jpdf.report.form.TablePanel;
import jpdf.report.form.TopLevelFormPanel;
import jpdf.report.form.icon.CheckBoxOffIcon;
import jpdf.report.form.icon.CheckBoxOnXIcon;
import jpdf.report.form.label.FormLabel;
import jpdf.report.form.label.HtmlFormLabel;
import jpdf.report.form.text.FormTextArea;

import bellator.data.ChemicalRequestData;
import bellator.sample.BrandedReport;

public class ChemicalFormLayout extends TopLevelFormPanel {

    /**
     * Thin stroke shared by the tables built in createTable and by the ruled border of
     * RedHeaderFieldPanel.
     */
    public static final BasicStroke headerStroke = new BasicStroke(.6f);
    /**
     * Stroke for MultiBoundRowPanel grids, produced by the library's grid helper from the same 0.6
     * width as headerStroke.
     */
    private static BasicStroke gridStroke = AbstractMultiRowPanel.buildGridStroke(.6f);
    /**
     * emptyBorder pads only 2 pixels left and right. headerBorder adds 2 pixels on top so cell
     * text clears the grid line. labelBorder is the same object as emptyBorder.
     */
    public static final Border
            emptyBorder = BorderFactory.createEmptyBorder(0, 2, 0, 2),
            headerBorder = BorderFactory.createEmptyBorder(2, 2, 0, 2),
            labelBorder = emptyBorder;

    /**
     * Sizes 8, 9 and 11. smallFont is used for captions and headers, mediumFont for the
     * instruction panes, and largeFont for filled-in values and notes.
     */
    public static final Font
            smallFont = new Font("SansSerif", Font.PLAIN, 8),
            mediumFont = new Font("SansSerif", Font.PLAIN, 9),
            largeFont = new Font("SansSerif", Font.PLAIN, 11);
    /**
     * Used only for the title row of grids made by createGridPanel.
     */
    private static Font boldFont = new Font("SansSerif", Font.BOLD, 12);

    public static final Color
            blueColor = Color.BLUE,
            lightGrayColor = new Color(222, 222, 222),
            redColor = new Color(0xDE, 0x00, 0x00)
            ;

    /**
     * Both icons are size 8, matching smallFont's point size. createSelectionPanel uses only
     * checkOffIcon.
     */
    public static final Icon
            checkOffIcon = new CheckBoxOffIcon(8),
            checkOnIcon = new CheckBoxOnXIcon(8, blueColor);

    /**
     * Height of the title band. addTitle and addSubtitle give their labels this height, and
     * subclasses start placing content at this y.
     */
    public final int HEADER_HEIGHT = 55;


    /**
     * Builds a 540 by 720 form.
     */
    public ChemicalFormLayout() {
        this(540, 720, 55);
    }

    /**
     * Only width and height reach TopLevelFormPanel, together with a fixed third value of 27. The
     * header band height is taken from HEADER_HEIGHT.
     */
    private ChemicalFormLayout(int formWidth, int formHeight, int headerHeight) {
        super(formWidth, formHeight, 27);
    }

    /**
     * Places an 18-pixel, unruled HTML title, with the branded prefix from createHtmlLabel, across
     * the full form width, starting 2 pixels above the top edge.
     */
    protected final void addTitle(String title) {
        add(
                createHtmlLabel(title, 18, false),
                new Rectangle(0, -2, this.FORM_WIDTH, HEADER_HEIGHT)
        );
    }

    /**
     * Uses the same full-width header band as addTitle, with the text at 15 pixels and a
     * horizontal rule below it.
     */
    protected final void addSubtitle(String subtitle, int fontSize, boolean ruled) {
        add(
                createHtmlLabel(subtitle, 15, true),
                new Rectangle(0, -2, this.FORM_WIDTH, HEADER_HEIGHT)
        );
    }

    /**
     * Writes every label, wrapped as HTML, down column col starting at row 1, so labels[0] lands
     * just under the header row that createTable fills. With ten labels, rows 1 to 10 are filled.
     */
    protected final void addTableLabels(TablePanel table, int col, int row, String[] labels,
                                        Font font, Border border, boolean asHtml) {
        fillTableCells(table, col, 1, labels, font, border, 0, labels.length-1, true);
    }

    /**
     * Writes labels[10] onward as plain text down column 2, starting at row 1. With ten or fewer
     * labels, nothing is added.
     */
    protected final void addOffsetTableLabels(TablePanel table, int col, int row, String[] labels,
                                       Font font, Border border, int headerHeight, boolean asHtml) {
        fillTableCells(table, 2, 1, labels, font, border, 10, labels.length-1, false);
    }

    /**
     * {@code JLabel} with small font.
     */
    public static final class SmallLabel extends JLabel {
        public SmallLabel(String label) {
            this(label, JLabel.LEFT);
        }

        /**
         * The font is set after the JLabel constructor runs, so it replaces the look-and-feel
         * default.
         */
        public SmallLabel(String label, int alignment) {
            super(label, alignment);
            super.setFont(smallFont);
        }
    }

    /**
     * Label for filled-in values: 11-point blue text, top aligned, with the 2-pixel side padding
     * of labelBorder.
     */
    public static final class BorderedLabel extends JLabel {
        public BorderedLabel(String label) {
            this(label, JLabel.LEFT);
        }

        public BorderedLabel(String label, int alignment) {
            super(label, alignment);
            super.setFont(largeFont);
            super.setBorder(labelBorder);
            super.setForeground(blueColor);
            super.setVerticalAlignment(SwingConstants.TOP);
        }
    }

    /**
     * Caption-plus-value cell used in grids. The caption is always a SmallLabel, and the value,
     * when one is given, is a BorderedLabel.
     */
    public static final class LabeledFieldPanel extends NamedFormFieldPanel {
        /**
         * Caption only, with no value label.
         */
        public LabeledFieldPanel(String label) {
            super(new SmallLabel(label), emptyBorder);
        }

        /**
         * Centers the caption.
         */
        public LabeledFieldPanel(String label, int alignment) {
            super(new SmallLabel(label, JLabel.CENTER), emptyBorder);
        }

        public LabeledFieldPanel(String label, String value) {
            super(new SmallLabel(label), new BorderedLabel(value), emptyBorder, null);
        }

        /**
         * Passes null for both borders to the superclass instead of emptyBorder. createDateRow
         * builds its fields with this constructor.
         */
        public LabeledFieldPanel(String label, String value, Border border) {
            super(new SmallLabel(label), new BorderedLabel(value), null, null);
        }

        /**
         * Left-aligned caption over a centered value.
         */
        public LabeledFieldPanel(String label, String value, int alignment, int blank) {
            super(new SmallLabel(label, JLabel.LEFT), new BorderedLabel(value, JLabel.CENTER), emptyBorder, null);
        }
    }

    /**
     * Boxed header cell with a centered caption and a bold, red, monospaced value, as used for the
     * pickup request number.
     */
    public static final class RedHeaderFieldPanel extends NamedFormFieldPanel {
        /**
         * Compound border with the stroke line outside and the 2-pixel side padding inside it.
         */
        private static AbstractBorder lineBorder = BorderFactory.createCompoundBorder(
                new StrokeBorder(headerStroke),
                emptyBorder
        );

        public RedHeaderFieldPanel(String label, String value) {
            super(
                    new SmallLabel(label , JLabel.CENTER),
                    createRedValueLabel(value),
                    lineBorder,
                    null
            );
        }

        /**
         * The value is concatenated into the HTML unescaped, so any markup in it is rendered
         * rather than shown as text.
         */
        private static JLabel createRedValueLabel(String value) {
            JLabel label = new JLabel(
                    "<HTML><B><TT><FONT color='#AA0000'>" + value + "</FONT></TT></B></HTML>"
            );
            label.setBorder(labelBorder);
            label.setHorizontalAlignment(JLabel.CENTER);
            return label;
        }
    }

    /**
     * {@code NamedFormFieldPanel} for a {@code FormTextArea}.
     */
    public static final class TextAreaFieldPanel extends NamedFormFieldPanel {

        public TextAreaFieldPanel(String label, String editorHtml) {
            super(new SmallLabel(label), createTextArea(editorHtml), emptyBorder, null);
        }

        /**
         * Puts the text area in the center of a BorderLayout with 2-pixel gaps, so it fills the
         * padded panel. The area itself gets 1 pixel of left padding and blue 11-point text.
         */
        private static FormPanel createTextArea(String editorHtml) {
            FormPanel parent = new FormPanel(new BorderLayout(2, 2), emptyBorder);

            parent.add(
                    new FormTextArea(
                            editorHtml, largeFont,
                            BorderFactory.createEmptyBorder(0, 1, 0, 0), blueColor
                    ),
                    BorderLayout.CENTER
            );
            return parent;
        }
    }

    /**
     * Adds one FormLabel for each of values[start] through values[end], both inclusive, in column
     * col at consecutive rows from row. For start 10, end 12 and row 1, the labels go into rows 1,
     * 2 and 3. If end is values.length or more, an ArrayIndexOutOfBoundsException is thrown. If
     * end is below start, nothing is added.
     */
    protected static void fillTableCells(TablePanel table, int col, int row, String[] values,
                                       Font font, Border border, int start, int end, boolean asHtml) {
        // index counts the cells written, separately from i, so the first label always goes in row
        // whatever start is.
        int index = 0;
        if (asHtml) {
            for (int i = start; i <= end; i++) {
                table.addInCell(
                        new FormLabel("<HTML>" + values[i] + "</HTML>", border, font),
                        col, row + index++
                );
            }
        } else {
            for (int i = start; i <= end; i++) {
                table.addInCell(
                        new FormLabel(values[i], border, font),
                        col, row + index++
                );
            }
        }
    }

    /**
     * Builds one row of two labeled values. The named field gets nameWidth minus 80 pixels, and a
     * field captioned Date, holding title, gets the last 80. For example, nameWidth 300 gives 220
     * plus 80.
     */
    protected static RowPanel createDateRow(String name, String value, String title, int nameWidth) {
        RowPanel row = new RowPanel(27, -2);
        row.setBorder(emptyBorder);

        row.addToRow(
                new ChemicalFormLayout.LabeledFieldPanel(name, value, null),
                nameWidth - 80
        );
        row.addToRow(new ChemicalFormLayout.LabeledFieldPanel("Date", title, null), 80);

        return row;
    }

    /**
     * Builds the header HTML from the branded line returned by BrandedReport.buildTitle, a line
     * break, and the text in bold at the given pixel size. When ruled is true, it ends with a
     * horizontal rule as wide as the form.
     */
    private HtmlFormLabel createHtmlLabel(String text, int fontSizePixels, boolean ruled) {
        String dept = BrandedReport.buildTitle("+1", false);

        String htmlText = dept + "<BR><B><FONT face='Sans Serif'"
                + " style='font-size: " + fontSizePixels + "px;'>" + text
                + "</FONT></B>"
                + (ruled ?
                        "<HR align='center' noshade size='2' width='" + FORM_WIDTH + "px'>" : "")
        ;
        return new HtmlFormLabel(htmlText);
    }

    /**
     * Builds a table whose row 0 holds light gray, centered, bottom-aligned 8-point column
     * headers, leaving rows 1 onward for the caller.
     */
    protected final TablePanel createTable(int[] columnWidths, int[] rowHeights,
                                     String[] colHeaders, boolean asHtml) {
        // A zero width column takes up the rest of the form width
        for (int i = 0; i < columnWidths.length; i++) {
            // Only the first zero entry is filled; any later zero stays zero. The caller's array
            // is changed in place. With a 540 form width and computeTotal summing the entries,
            // {32, 112, 0, 45, 45} becomes {32, 112, 306, 45, 45}.
            if (columnWidths[i] == 0) {
                columnWidths[i] = FORM_WIDTH - TablePanel.computeTotal(columnWidths);
                break;
            }
        }

        TablePanel table = new TablePanel(
                columnWidths, rowHeights, headerStroke, null
        );
        // In HTML mode, headers can hold tags such as line breaks. Apart from that, both branches
        // build identical labels.
        if (asHtml) {
            FormLabel label;
            for (int i = 0; i < colHeaders.length; i++) {
                label = new FormLabel("<HTML>" + colHeaders[i] + "</HTML>", smallFont, JLabel.CENTER);
                label.setVerticalAlignment(SwingConstants.BOTTOM);

                table.addInCell(label, i, 0);
            }
        } else {
            FormLabel label;
            for (int i = 0; i < colHeaders.length; i++) {
                label = new FormLabel(colHeaders[i], smallFont, JLabel.CENTER);
                label.setVerticalAlignment(SwingConstants.BOTTOM);

                table.addInCell(label, i, 0);
            }
        }

        table.setBackgroundColorRow(lightGrayColor, 0);
        return table;
    }

    /**
     * Creates a grid of totalWidth whose first row is the title in the 12-point bold font, ready
     * for callers to append rows with addRow and addToRow.
     */
    protected static MultiBoundRowPanel createGridPanel(String title, int totalWidth) throws FormBuildException {
        MultiBoundRowPanel panel = new MultiBoundRowPanel(totalWidth, 18, gridStroke, Color.BLACK);
        panel.addToRow(Color.WHITE, Color.BLACK, boldFont, emptyBorder, title);

        return panel;
    }

    /**
     * Lays the labels out beside the empty check box icon. The last constructor argument is half
     * the label count rounded up, so 5 labels give 3, paired with the fixed 2.
     */
    protected static SelectionIconPanel createSelectionPanel(String[] labels) {
        SelectionIconPanel panel = new SelectionIconPanel(
                labels, checkOffIcon, smallFont, 2, (labels.length + 1) / 2
        );
        panel.setBorder(headerBorder);

        return panel;
    }

    /**
     * Adds three 27-pixel rows of numbered requestor fields taken from data; the last field in
     * each row is added without a width. The fixed widths total 460 in the first two rows and 310
     * in the third. Rows two and three both open with a 158-pixel field, so their first boundaries
     * line up.
     */
    protected final MultiBoundRowPanel createRequestorSection(String title, ChemicalRequestData data)
            throws FormBuildException {
        MultiBoundRowPanel grid = createGridPanel(title, FORM_WIDTH - 2);

        grid.addRow(27);
        grid.addToRow(
                new LabeledFieldPanel("1. Requesting Department", data.department),
                310
        );
        grid.addToRow(
                new LabeledFieldPanel("2. Name of Requestor", data.requestedBy),
                150
        );
        grid.addToRow(new LabeledFieldPanel("3. Date", data.requestDate));

        grid.addRow(27);
        grid.addToRow(
                new LabeledFieldPanel("4. Requestor Email Address", data.email),
                158
        );
        grid.addToRow(
                new LabeledFieldPanel("5. Mail Code", data.referenceCode),
                76
        );
        grid.addToRow(
                new LabeledFieldPanel("6. Phone Number", data.phone),
                76
        );
        grid.addToRow(
                new LabeledFieldPanel("7. Alternate Contact", data.contactName),
                150
        );
        grid.addToRow(new LabeledFieldPanel("8. Phone Number", data.contactPhone));

        grid.addRow(27);
        grid.addToRow(
                new LabeledFieldPanel("9. Location of Work (Building)", data.building),
                158
        );
        grid.addToRow(
                new LabeledFieldPanel("10. Room Number", data.location),
                152
        );
        grid.addToRow(new LabeledFieldPanel("11. Date Needed", data.priority));

        return grid;
    }

}
