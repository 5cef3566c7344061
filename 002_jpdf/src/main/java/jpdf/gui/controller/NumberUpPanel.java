/*
 * Lets the user choose how many pages go on one sheet and whether page edges are printed, and
 * writes the choice into the print request attributes as NumberUp and NumberUpPrintPageEdges. The
 * choices are one page plus each count PageUpPrintableWrapper reports. initializePrintOptions must
 * run first: it stores the holder's attribute set, which the preview needs before it draws
 * anything, selects the matching button and informs the optional observer. The radio buttons and
 * the check box share one listener that informs the observer and repaints the preview. The preview
 * asks the wrapper for the same layout parameters it uses and fits the sheet into the panel.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.NumberUp;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import jpdf.attribute.NumberUpPrintPageEdges;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;
import jpdf.utility.PrintUtility;
import jpdf.wrap.printable.PageUpPrintableWrapper;

import priritec.gui.layout.ColLayout;

/**
 * Selects the number of pages printed on one sheet (NumberUp attribute) and whether their edges
 * are printed (NumberUpPrintPageEdges); a preview shows the sheet with the page grid.
 */
@SuppressWarnings("serial")
public class NumberUpPanel extends AbstractPrintOptionsControllerPanel {

    /**
     * Informed when another number of pages per sheet is selected.
     */
    public interface SelectionObserver {
        /**
         * Called after initializePrintOptions and on every click of a count button or of the edges
         * check box, so the same count can arrive several times in a row.
         */
        void selectedNumberUp(int nUp);
    }

    /**
     * Index i of this array is the count shown by countButtons[i]; COUNTS[0] is always 1.
     */
    private final int[] COUNTS;
    private final JRadioButton[] countButtons;
    private final JCheckBox pageEdgesCheckBox;
    private final SheetPreview preview = new SheetPreview();
    /**
     * Only one observer is kept; setting another replaces it, and null means nobody is informed.
     */
    private SelectionObserver selectionObserver = null;
    /**
     * Null until initializePrintOptions runs; until then the preview paints only its background.
     */
    private PrintRequestAttributeSet attributeSet = null;

    public NumberUpPanel() {
        this(null, "Number Up");
    }

    /**
     * The title is looked up under the resource key "tab.numberUp".
     */
    public NumberUpPanel(Locale locale) {
        this(locale, ResourceAdministrator.getLocalizedString("tab.numberUp"));
    }

    public NumberUpPanel(Locale locale, String title) {
        super(title);

        // one page per sheet followed by the counts the page up wrapper supports
        int[] supported = PageUpPrintableWrapper.getSupportedPageCounts();
        // One slot more than the wrapper reports, for the leading count of 1: if the wrapper
        // reported {2, 4}, COUNTS would be {1, 2, 4} and three buttons would be built.
        COUNTS = new int[supported.length + 1];
        COUNTS[0] = 1;
        System.arraycopy(supported, 0, COUNTS, 1, supported.length);

        String pagesText = (locale == null) ? "Pages per sheet" : ResourceAdministrator.getLocalizedString("numberUp.pages");
        String edgesText = (locale == null) ? "Print page edges" : ResourceAdministrator.getLocalizedString("numberUp.edges");

        JPanel countPanel = new JPanel(new ColLayout(SwingConstants.TOP, SwingConstants.CENTER, 2));
        countPanel.setBorder(BorderFactory.createTitledBorder(pagesText));
        ButtonGroup group = new ButtonGroup();
        ActionListener listener = new CountListener();
        countButtons = new JRadioButton[COUNTS.length];
        for (int i = 0; i < COUNTS.length; i++) {
            // The first button, one page per sheet, starts selected, so a count is selected before
            // any initialization.
            countButtons[i] = new JRadioButton(Integer.toString(COUNTS[i]), i == 0);
            countButtons[i].addActionListener(listener);
            group.add(countButtons[i]);
            countPanel.add(countButtons[i]);
        }
        pageEdgesCheckBox = new JCheckBox(edgesText);
        // The edges check box shares the listener; the observer then gets an unchanged count, and
        // the preview changes only the color of the page outlines.
        pageEdgesCheckBox.addActionListener(listener);
        countPanel.add(pageEdgesCheckBox);

        preview.setBorder(BorderFactory.createEmptyBorder(7, 7, 7, 7));
        preview.setPreferredSize(new Dimension(200, 200));

        setLayout(new BorderLayout(7, 7));
        setBorder(EMPTY_BORDER);
        add(countPanel, BorderLayout.WEST);
        add(preview, BorderLayout.CENTER);
    }

    /**
     * Returns the selected number of pages per sheet.
     */
    public int getSelectedNumberUp() {
        // The ButtonGroup allows at most one selected button; if none is selected, one page per
        // sheet is returned.
        for (int i = 0; i < countButtons.length; i++) {
            if (countButtons[i].isSelected())
                return COUNTS[i];
        }
        return 1;
    }

    public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
        attributeSet = printInfoHolder.getAttributeSet();
        NumberUp numberUp = (NumberUp) attributeSet.get(NumberUp.class);
        int count = (numberUp == null) ? 1 : numberUp.getValue();
        // A count the wrapper does not support is shown as one page per sheet.
        for (int i = 0; i < COUNTS.length; i++)
            countButtons[i].setSelected(COUNTS[i] == count || (i == 0 && indexOf(count) < 0));
        pageEdgesCheckBox.setSelected(NumberUpPrintPageEdges.isToPrintPageEdges(attributeSet));
        // Informs the observer even though the user did nothing, so anything that depends on the
        // count matches the stored attributes from the start.
        informSelectionObserver();
        preview.repaint();
    }

    /**
     * Lets the preview take the width of its height, so the sheet is not shrunk by the width.
     */
    public void squarePreviewToHeight() {
        // The height is zero before the panel has been laid out, so the call only has an effect
        // after layout.
        int height = preview.getHeight();
        if (height > 0)
            preview.setPreferredSize(new Dimension(height, height));
    }

    public void setSelectionObserver(SelectionObserver observer) {
        selectionObserver = observer;
    }

    /**
     * Writes NumberUp only when it changes; a count of one sheet with no NumberUp set adds nothing.
     */
    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {
        PrintRequestAttributeSet attributes = printInfoHolder.getAttributeSet();
        int count = getSelectedNumberUp();
        NumberUp numberUp = (NumberUp) attributes.get(NumberUp.class);
        int oldCount = (numberUp == null) ? 1 : numberUp.getValue();
        // With no NumberUp stored and 1 selected nothing is added; with NumberUp(4) stored and 1
        // selected, NumberUp(1) replaces it.
        if (count != oldCount)
            attributes.add(new NumberUp(count));
        // The edges attribute is written on every call, whatever was selected, and the method
        // always reports an update.
        attributes.add(pageEdgesCheckBox.isSelected() ? NumberUpPrintPageEdges.TRUE : NumberUpPrintPageEdges.FALSE);
        return true;
    }

    /**
     * Linear search giving the index of count in COUNTS, or -1 if it is absent.
     */
    private int indexOf(int count) {
        for (int i = 0; i < COUNTS.length; i++)
            if (COUNTS[i] == count)
                return i;
        return -1;
    }

    private void informSelectionObserver() {
        if (selectionObserver != null)
            selectionObserver.selectedNumberUp(getSelectedNumberUp());
    }

    final class CountListener implements ActionListener {
        public final void actionPerformed(ActionEvent e) {
            informSelectionObserver();
            preview.repaint();
        }
    }

    /**
     * Draws the sheet with its grid of numbered pages the way PageUpPrintableWrapper places them.
     */
    final class SheetPreview extends JPanel {
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (attributeSet == null)
                return;
            int count = getSelectedNumberUp();
            PageUpPrintableWrapper.PageUpParamHolder holder;
            double pageWidth, pageHeight, sheetWidth, sheetHeight, cellWidth, cellHeight, x0, y0;
            int cols = 1, rows = 1;
            // One page: the sheet is the page format built from the attributes, with a single cell
            // covering it at the origin.
            if (count == 1) {
                PageFormat pf = new PageFormat();
                PrintUtility.updatePageFormat(attributeSet, pf);
                sheetWidth = cellWidth = pageWidth = pf.getWidth();
                sheetHeight = cellHeight = pageHeight = pf.getHeight();
                x0 = y0 = 0;
            } else {
                holder = PageUpPrintableWrapper.buildPageUpParamHolder(attributeSet, count, null);
                pageWidth = holder.logicalPageFormat.getWidth();
                pageHeight = holder.logicalPageFormat.getHeight();
                cols = holder.logicalPageGrid.width;
                rows = holder.logicalPageGrid.height;
                // the sheet is turned when rows and columns differ
                boolean rotated = (count == 2 || count == 6 || count == 12);
                // Turned sheet: a logical page 612 wide and 792 high is drawn on a sheet 792 wide
                // and 612 high.
                sheetWidth = rotated ? pageHeight : pageWidth;
                sheetHeight = rotated ? pageWidth : pageHeight;
                // Each cell is a logical page shrunk by the wrapper's scale factor.
                cellWidth = holder.scaleFactor * pageWidth;
                cellHeight = holder.scaleFactor * pageHeight;
                // The cells start after the wrapper's physical margin plus its alignment offsets,
                // in the same units as the sheet, so the grid sits where the wrapper places it.
                x0 = PageUpPrintableWrapper.PHYSICAL_MARGIN_PIXELS + holder.alignmentOffsets.width;
                y0 = PageUpPrintableWrapper.PHYSICAL_MARGIN_PIXELS + holder.alignmentOffsets.height;
            }
            Insets insets = getInsets();
            double availWidth = getWidth() - insets.left - insets.right;
            double availHeight = getHeight() - insets.top - insets.bottom;
            // Scale that fits the whole sheet: with 186 by 186 free and a 612 by 792 sheet,
            // min(0.304, 0.235) gives 0.235, and the sheet is drawn about 144 by 186.
            double scale = Math.min(availWidth / sheetWidth, availHeight / sheetHeight);
            // When the insets use up the whole panel the scale is zero or negative, and nothing is
            // drawn.
            if (scale <= 0)
                return;

            // A copy of the graphics takes the translation, so the caller's graphics stay
            // unchanged; it is disposed after drawing.
            Graphics2D g2 = (Graphics2D) g.create();
            // Moves the origin so the scaled sheet is centered in the free area.
            g2.translate(insets.left + (availWidth - scale * sheetWidth) / 2, insets.top + (availHeight - scale * sheetHeight) / 2);
            Rectangle2D sheet = new Rectangle2D.Double(0, 0, scale * sheetWidth, scale * sheetHeight);
            g2.setColor(Color.WHITE);
            g2.fill(sheet);
            g2.setColor(Color.GRAY);
            g2.draw(sheet);
            // With one page the cell is the sheet itself, so its outline is always drawn dark.
            boolean edges = pageEdgesCheckBox.isSelected() || count == 1;
            // Pages are numbered from 1, row by row and left to right within a row.
            int page = 1;
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < cols; c++, page++) {
                    Rectangle2D cell = new Rectangle2D.Double(scale * (x0 + c * cellWidth), scale * (y0 + r * cellHeight),
                                                              scale * cellWidth, scale * cellHeight);
                    g2.setColor(edges ? Color.DARK_GRAY : Color.LIGHT_GRAY);
                    g2.draw(cell);
                    String text = Integer.toString(page);
                    int tw = g2.getFontMetrics().stringWidth(text);
                    // The number is centered horizontally by half its width and vertically by
                    // lowering the baseline by half the font ascent.
                    g2.drawString(text, (float) (cell.getCenterX() - tw / 2.0), (float) (cell.getCenterY() + g2.getFontMetrics().getAscent() / 2.0));
                }
            }
            g2.dispose();
        }
    }
}
