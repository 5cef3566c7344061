package bellator.gui.chart;

import java.awt.Dimension;
import java.awt.print.PageFormat;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.text.JTextComponent;

import jpdf.attribute.BackgroundColorOnPage;
import jpdf.attribute.ContentBorder;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.PageFrame;
import jpdf.attribute.PageHeadHtml;
import jpdf.attribute.UseBackgroundColor;
import jpdf.gui.component.CloneableHtmlViewer;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.EditorPanePrinter;
import jpdf.printer.text.html.HtmlViewUtility;

import priritec.gui.component.html.HtmlPanes;
import priritec.gui.laf.SwingUtils;

import bellator.attributes.DefaultAttributes;

/**
 * This view shows the software industry html.
 */
public final class SoftwareIndustryHtmlView extends CloneableHtmlViewer implements PrintableSource {
    
    // Create the print request set for these views.
    private static final PrintRequestAttributeSet PRINT_ATTRIBUTES;
    
    static {
        // Define base attributes.
        PrintRequestAttributeSet aAttributeSet
               = DefaultAttributes.createSynchronizedAttributes(false, 0.4f);
        aAttributeSet.add(new JobName("Software Industry Html", null));
        aAttributeSet.add(new PageHeadHtml(SwingUtils.getNasdaqHeaderHtml()));
        aAttributeSet.add(PageFrame.FALSE);
        aAttributeSet.add(UseBackgroundColor.FALSE);
        aAttributeSet.add(BackgroundColorOnPage.FALSE);
        aAttributeSet.add(HighlightSelections.FALSE);
        aAttributeSet.add(ContentBorder.FALSE);
        // The set used to print this view.
        PRINT_ATTRIBUTES = aAttributeSet;
    }
    
    static final class HtmlViewPrinter extends EditorPanePrinter {
        
        // Parameters for page breaking all HTML specific page breaking
        // will use these parameters.
        private final HtmlViewUtility.AdjustBreakPreferences breakPreferences;
        
        // Need to scan components for top break opportunities.
        private boolean needsBreakScan = true;
        
        // The view tops on which a page started.
        private int[] topBreaks = null;

        private HtmlViewPrinter(SoftwareIndustryHtmlView view) {
            super(view, view.getName());
            // Every printer uses the one static attribute set, so a change to it affects all
            // prints of this view.
            setAttributeSet(PRINT_ATTRIBUTES);
            // Limit the empty space left by a table.
            breakPreferences = new HtmlViewUtility.AdjustBreakPreferences();
            // A table element may leave at most 176 units of empty space at a page bottom when its
            // break is moved.
            breakPreferences.maxEmptySpaceFor_TABLE_Element
                    = 176;
        }
        
        @Override
        public final Dimension computePageGridSize(PageFormat pageFormat) {
            // Reset the required scanning for break opportunities.
            needsBreakScan = true;
            // A new grid means a new pagination pass, and the previous pass has consumed the
            // heading breaks, so they must be scanned again.
            return super.computePageGridSize(pageFormat);
        }
        
        // Override to adjust a page break to avoid splitting
        // the given element.
        @Override
        protected final int adjustCandidatePageBreak(JTextComponent component,
                                                     int candidateBreak,
                                                     int pageTop,
                                                     int imageableHeight,
                                                     int start) {
            // The general HTML adjustment runs first, and the h2 preference below may move the
            // result further.
            int viewStart =
                    // Any given candidate break is improved where possible.
                    HtmlViewUtility.adjustCandidatePageBreak
                                         (component,
                                          candidateBreak,
                                          imageableHeight,
                                          start,
                                          breakPreferences);
            // Look for special element starting views to apply
            // the special break preferred for them.
            if (needsBreakScan) {
                // The h2 tops are computed once per pagination pass and consumed as pages are
                // broken.
                topBreaks = HtmlViewUtility.computeElementViewTopBreaks
                                                          (component, "h2");
                needsBreakScan = false;
            }
            // Scan for a preferred page break prior to the last modified start.
            for (int i = 0; i < topBreaks.length && topBreaks[i] <= viewStart;
                 i++) {
                // The loop assumes ascending tops; used entries are -1 and are skipped. An h2 that
                // starts before the break moves the break up only if it lies more than 10 units
                // below pageTop. For example, with pageTop 1000 an h2 at 1008 is skipped, while
                // one at 1200 becomes the break.
                if (topBreaks[i] > 0 && topBreaks[i] < viewStart) {
                    // Check for too little on this page.
                    if ((topBreaks[i] - pageTop) > 10) {
                        // Select this one.
                        viewStart = topBreaks[i];
                    }
                    // Either way mark it as used.
                    topBreaks[i] = -1;
                    break;
                }
                // The break already falls on this heading, so it is only marked as used.
                if (topBreaks[i] == viewStart) {
                    // The equal break is usual.
                    topBreaks[i] = -1;
                    break;
                }
            }
            // Return the viewStart modified for preferred break.
            return viewStart;
        }
        
    }
    
    public SoftwareIndustryHtmlView(boolean usePrintPolicy,
                                    HtmlPanes.HtmlEditorPane editorPane) {
        super(usePrintPolicy, editorPane);
    }
    
    /**
     * Produces a paginated printable for printing this view.
     *
     * @return the printable object that includes page breaking logic.
     */
    public final FullyNavigableAttributeSetPrintable useWhiteBackground() {
        // Each call builds a new printer, so the break scan state is never shared between
        // printables.
        HtmlViewPrinter printable = new HtmlViewPrinter(this);
        // Adjust page breaks to avoid splitting elements.
        printable.setToAdjustPageBreaks();
        // Up to 222 units may be left empty at a page bottom when breaks are adjusted.
        printable.setMaxEmptySpaceAtPageBottom(222);
        return printable;
    }
    
}
