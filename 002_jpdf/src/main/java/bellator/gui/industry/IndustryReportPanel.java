package bellator.gui.industry;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import jpdf.ability.PageBreakAdjuster;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.BackgroundColorOnPage;
import jpdf.attribute.ContentBorder;
import jpdf.attribute.ContentFrame;
import jpdf.attribute.ContentHeadersOnEveryPage;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.PageContentFrame;
import jpdf.attribute.PageFrame;
import jpdf.attribute.PageHeadHtml;
import jpdf.attribute.RowHeaders;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.UseBackgroundColor;
import jpdf.manage.PrintManager;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.ComponentListPrinter;
import jpdf.printer.TableComponentPrinter;

import priritec.gui.component.scroll.ScrollablePanel;
import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.FullColLayout;

import bellator.attributes.DefaultAttributes;
import bellator.gui.chart2.PieChartPanel;
import bellator.gui.chart.PrintableSource;

/**
 * Panel that displays the Industry report. Contains an introductory section
 * with some notes about the industry in general, then it shows a
 * table of monthly data, along with charts of the data for each month.
 **/
public final class IndustryReportPanel extends ScrollablePanel
    implements PrintableSource {

    /**
     * Every print starts from this one shared set. useWhiteBackground copies it before adding to
     * it, but hands it unchanged to the table.
     */
    private static final PrintRequestAttributeSet printAttributes;
    private static final String monthLabels[];
    private static final String companyCodes[];
    private static final java.awt.Color barColors[];
    private static final Object tableData[][];

    static {
        // base print attributes for this report
        PrintRequestAttributeSet attrs =
            DefaultAttributes.createSynchronizedAttributes(false, 0.4F);

        attrs.add(new JobName("Average Trading Volume by Month", null));
        attrs.add(new PageHeadHtml(SwingUtils.getNasdaqHeaderHtml()));
        attrs.add(PageFrame.FALSE);
        attrs.add(PageContentFrame.TRUE);
        attrs.add(UseBackgroundColor.TRUE);
        attrs.add(BackgroundColorOnPage.FALSE);
        attrs.add(ContentHeadersOnEveryPage.TRUE);
        attrs.add(HighlightSelections.TRUE);
        attrs.add(RowHeaders.FALSE);

        printAttributes = attrs;

        // The number of labels sets how many monthly charts are built, and each label must have a
        // matching row in tableData.
        monthLabels = new String[] {
            "Jan-05", "Feb-05", "Mar-05", "Apr-05", "May-05", "Jun-05",
            "Jul-05", "Aug-05", "Sep-05", "Oct-05", "Nov-05"
        };

        // The order here is the order of table columns 1 to 4, and its length sets how many values
        // rowValues reads per row.
        companyCodes = new String[] { "ARTG", "BORL", "MANU", "WEBM" };

        // There is one color per company code, and the array is passed to every chart together
        // with companyCodes.
        barColors = new java.awt.Color[] {
            new java.awt.Color(0xffff63),
            new java.awt.Color(0x90f490),
            new java.awt.Color(0xbcbcff),
            java.awt.Color.PINK,
        };

        // Column 0 of each row holds the month label. The rest must be Integer, because rowValues
        // casts them and would throw ClassCastException on anything else.
        tableData = new Object[][] {
            // month, ARTG,   BORL,    MANU,   WEBM
            {monthLabels[0], new Integer(1200360), new Integer(945452), new Integer(284166), new Integer(554523)},
            {monthLabels[1], new Integer(727431),  new Integer(494976), new Integer(271285), new Integer(482814)},
            {monthLabels[2], new Integer(879700),  new Integer(736509), new Integer(410409), new Integer(546857)},
            {monthLabels[3], new Integer(464285),  new Integer(478147), new Integer(320773), new Integer(541100)},
            {monthLabels[4], new Integer(379519),  new Integer(764785), new Integer(322535), new Integer(517040)},
            {monthLabels[5], new Integer(568036),  new Integer(743036), new Integer(614413), new Integer(403740)},
            {monthLabels[6], new Integer(659530),  new Integer(1232228), new Integer(514338), new Integer(522590)},
            {monthLabels[7], new Integer(647417),  new Integer(1594414), new Integer(754200), new Integer(556857)},
            {monthLabels[8], new Integer(646214),  new Integer(572131),  new Integer(509186), new Integer(712990)},
            {monthLabels[9], new Integer(1020252), new Integer(855121),  new Integer(433026), new Integer(701363)},
            {monthLabels[10], new Integer(1577900), new Integer(1084180), new Integer(649520), new Integer(560525)},
        };
    }
    //=========================================================================

    /**
     * Panel that contains the actual monthly charts. Extends JPanel to provide
     * a layout algorithm that puts the charts side-by-side based on the width 
     * available. Also implements PageBreakAdjuster so page breaks fall between
     * rows of charts when printing.
     **/
    static final class MonthlyChartPanel extends JPanel implements PageBreakAdjuster {

        /**
         * The doubleBuffered flag only picks the row alignment: true centres each row and false
         * left-aligns it. Both callers pass false.
         */
        private MonthlyChartPanel(final Object data[][], final boolean doubleBuffered, final boolean isOpaque) {
            super(new FlowLayout(doubleBuffered ? FlowLayout.CENTER : FlowLayout.LEFT, 5, 5));
            setOpaque(isOpaque);

            PieChartPanel chart;

            // add charts
            for (int i = 0; i < monthLabels.length; ++i) {

                // Row i of data must hold month i, since the chart takes its title from
                // monthLabels[i] and its values from data[i].
                chart = new PieChartPanel(monthLabels[i], barColors, companyCodes,
                    rowValues(i, data), 156);

                // make sure each has a border and is solid
                chart.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(java.awt.Color.BLACK, 1),
                    BorderFactory.createEmptyBorder(4,4,4,4)
                    ));

                chart.setBackground(java.awt.Color.WHITE);

                add(chart);
            }
        }

        /**
         * Rows are assumed to share the first chart's height plus the 5 pixel gap, so this only
         * gives sensible results after layout. For example, with a chart 195 high and scale 0.5, a
         * scaled row is 100. A candidate of 350 covers 3 whole rows and leaves 50; subtracting 2
         * gives 48, and dividing by the scale returns 96.
         */
        public int adjustCandidatePageBreakOffset(final int start, final int candidateOffset,
            final float scale, final int pageHeight) {

            // get chart cell height, add in desired spacing
            final int cellHeight = getComponent(0).getHeight() + 5;

            // offsets within the first row of charts are kept as they are
            if (candidateOffset < cellHeight * scale) {
                // No adjustment is made here.
                return 0;
            }

            float adjust = (float) candidateOffset;

            // move the break back to the end of the last whole row of charts
            final int inch = (int) (adjust / (cellHeight * scale));
            adjust = candidateOffset - (cellHeight * scale * inch);
            // When the candidate falls exactly on a row boundary the remainder is 0, so the result
            // turns negative. At scale 0.5 it comes out as -3.
            adjust -= 2.0f;

            // convert back to unscaled pixels
            return (int) (adjust / scale + 0.5);
        }

        @Override
        public Dimension getPreferredSize() {
            // the problem with FlowLayout (or any reflowing layout) is that the preferred size is
            // not the preferred size.  It would like to be the preferred size, except in many
            // cases the container will provide it with much less space than it needs and it will
            // grow in height beyond the preferred size (indeed, it will grow as much as necessary
            // to avoid creating scrollbars). So what we do here is compute the actual preferred
            // size, at least assuming the width given by the parent.

            // Get the width allocated to us
            Container parent = getParent();
            int width = 0;
            if (parent != null) {
                width = parent.getWidth();
            }

            // Before the parent is laid out its width is 0, so the root pane's width less 4 is
            // used instead.
            if (width == 0) {
                Container possRP = getRootPane();
                if (possRP != null) {
                    width = possRP.getWidth() - 4;
                }
            }

            // This needs at least one chart. The first chart's preferred size stands in for all of
            // them.
            final Component element0 = getComponent(0);

            final Dimension psize0 = element0.getPreferredSize();

            Dimension d;

            // The 10 and 5 match the 5 pixel FlowLayout gaps at both ends and between charts. For
            // example, with width 800 and charts 170 by 190, 790 / 175 gives 4 per row. The 11
            // charts then need 3 rows, for a height of 3 * 195 + 5 = 590.
            if (width > 0 && psize0.width > 0) {
                // determine number in a row
                int nperrow = (width - 10) / (psize0.width + 5);
                if (nperrow <= 0) nperrow = 1;

                // determine number of rows
                int rows = getComponentCount() / nperrow;
                if (getComponentCount() % nperrow != 0) rows++;

                // determine total height
                int height = (rows * (psize0.height + 5)) + 5;

                d = new Dimension(width, height);
            } else {
                // With no usable width yet, the plain FlowLayout size, which lays every chart in
                // one row, is used.
                d = super.getPreferredSize();
            }
            return d;
        }

        /**
         * The values start at column 1 because column 0 holds the month label.
         */
        private static int[] rowValues(final int row, final Object[][] rows) {
            final int[] ret = new int[companyCodes.length];
            for (int i = 0; i < companyCodes.length; ++i) {
                ret[i] = ((Integer) rows[row][i + 1]).intValue();
            }
            return ret;
        }
    }
    //=========================================================================

    public IndustryReportPanel() {
        super(new FullColLayout(5), 5);

        // layout

        final JTable volTable = new VolumeTablePanel(tableData, companyCodes);

        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        // The add order fixes the child indexes that useWhiteBackground relies on: 0 is the HTML
        // pane, 1 the title bar, 2 the table's scroll pane and 3 the charts. Reordering these
        // breaks its casts.
        add(createHtmlPane(
            "<HTML><BODY>" +
            "<CENTER><H1 style='margin: 0px; '>The Software Industry</H1></CENTER>" +
            "Even in times of economic uncertainty, software remains a significant component of the global economy, generating annual revenues of approximately $75 billion. The drive for greater efficiency and the increasing globalization of business markets spurs much of the spending, as companies must continue to invest in the hardware and software infrastructure that enables them to operate in increasingly competitive markets." +
            "<P>The following companies are representative of this vibrant and diverse industry:<UL>" +
            "<LI><B>Art Technology Group, Inc.</B> (ARTG) provides e-business solutions covering customer lifecycle worldwide. The company offers online marketing, sales, and self-service software applications for consumer facing e-commerce sites.</LI>" +
            "<LI><B>Borland Software Corporation</B> (BORL) provides cross-platform software technology solutions to build, deploy, and manage enterprise applications worldwide. The company offers integrated development solutions designed to address various dimensions of an application's lifecycle, including definition, design, development, testing, and deployment.</LI>" +
            "<LI><B>Manugistics Group, Inc.</B> (MANU) provides supply chain, demand, and revenue management software products and services worldwide. It offers demand management and pricing; supply management; transportation and logistics management; collaboration and visibility; contract materials resource planning, and maintenance, repair, and overhaul; performance management; and revenue management solutions.</LI>" +
            "<LI><B>webMethods, Inc.</B> (WEBM) provides business integration software worldwide. It offers webMethods Fabric, a business integration product suite that enables organizations link their enterprise software applications and databases, connect electronically with their trading partners, automate the business processes that span these systems and interfaces, and implement software applications.</LI>" +
            "</UL></BODY></HTML>"
            ));

        add(createTitleBar("Average Trading Volume by Month", true));
        add(new JScrollPane(volTable));

        add(new MonthlyChartPanel(tableData, false, true));
    }

    /**
     * This builds new print components rather than printing the displayed ones. It returns null if
     * anything throws, so callers must handle null.
     */
    public FullyNavigableAttributeSetPrintable useWhiteBackground() {
        // build the printable from copies of the displayed components
        final PrintRequestAttributeSet myAttrs = printAttributes;

        ComponentListPrinter ret = null;

        try {
            final JComponent[] comps = new JComponent[4];

            PrintRequestAttributeSet attrs;
            comps[0] = createHtmlPane( // no title bar
                ((JEditorPane)getComponent(0)).getText() 
                );

            comps[1] = createTitleBar("Average Trading Volume by Month", false);

            // create the table as an offscreen component
            comps[2] = TableComponentPrinter.cloneTableView(
            	(VolumeTablePanel)((JScrollPane)getComponent(2)).getViewport().getView(),
            	false // no title bar
            );

            // This copy is non-opaque, so the page background shows through instead of the panel's
            // own.
            comps[3] = new MonthlyChartPanel(tableData, false, false);

            // attributes for the html text and the title bar
            attrs = new HashPrintRequestAttributeSet(myAttrs);
            // This copy leaves the shared printAttributes untouched. It is used for both the HTML
            // text and the title bar.
            attrs.add(new AlignmentFactorHorizontal(0.0f));
            attrs.add(ContentFrame.FALSE);
            attrs.add(PageContentFrame.FALSE);
            attrs.add(FitToPagesSelected.FALSE);
            attrs.add(ContentBorder.FALSE);

            // This cast always succeeds because attrs was just assigned a
            // HashPrintRequestAttributeSet.
            final HashPrintRequestAttributeSet listAttrs = (HashPrintRequestAttributeSet)attrs;

            // attributes for the charts, sized to the page width
            attrs = new HashPrintRequestAttributeSet(myAttrs);
            // This is a separate copy for the charts. Unlike the list set it adds
            // SizeToFitPageWidth and leaves ContentBorder as inherited.
            attrs.add(new AlignmentFactorHorizontal(0.0f));
            attrs.add(ContentFrame.FALSE);
            attrs.add(PageContentFrame.FALSE);
            attrs.add(FitToPagesSelected.FALSE);
            attrs.add(SizeToFitPageWidth.TRUE);

            final PrintRequestAttributeSet[] attrArray = new PrintRequestAttributeSet[4];
            attrArray[0] = listAttrs;
            attrArray[1] = listAttrs;
            // The table receives the shared set itself, not a copy.
            attrArray[2] = myAttrs;
            attrArray[3] = attrs;

            // The primary index 2 must point at the table, since getPrimaryPrinter is cast to
            // TableComponentPrinter below.
            ret = new ComponentListPrinter(
                comps,                // the components themselves (in order)
                2,                    // index of the primary printer (the table)
                "Trading Volume Data",// name of "table"
                attrArray,            // attributes for each component
                0
                );
            // The value 144 applies to the whole list, and the following call gives the table at
            // index 2 its own value of 0.
            ret.setStartNewPageHeight(144);
            ret.setStartNewPageHeight(2, 0);
            ((TableComponentPrinter)ret.getPrimaryPrinter()).setSelectedRowsNotAllowed();

        } catch (final Exception e) {
            PrintManager.handleException(e);
            ret = null;
        }

        return ret;
    }

    @Override
    public boolean getScrollableTracksViewportHeight() {
        // Returning false keeps the panel's own height, so the viewport scrolls vertically.
        return false;
    }

    @Override
    public boolean getScrollableTracksViewportWidth() {
        // Returning true makes the panel follow the viewport width, which is what
        // MonthlyChartPanel reflows its rows against.
        return true;
    }

    private static JEditorPane createHtmlPane(final String html) {
        final JEditorPane pane = new JEditorPane("text/html", html);

        // so background matches any background elements, rather than always the
        // document
        pane.setOpaque(false);

        return pane;
    }

    /**
     * Creates a title bar panel holding a bold label.
     **/
    private static JPanel createTitleBar(final String title, final boolean opaque) {

        // The on-screen bar is opaque, while the print copy passes false so the page background
        // shows.
        final JPanel titleBar = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        final JLabel titleLabel = new JLabel(title);

        titleLabel.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 16));
        titleLabel.setForeground(java.awt.Color.BLACK);
        titleBar.add(titleLabel);
        titleBar.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        titleBar.setOpaque(opaque);

        return titleBar;
    }
}
