/*
 * Base for the form reports. It turns off the print-layout tab and scaling, and sets fixed page
 * margins chosen by paper size before the form attributes are added.
 */
package bellator.forms;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSizeName;

import jpdf.report.ReportStandardizer;

import bellator.report.DemoReport;

public abstract class FormReportBase extends DemoReport {
    public FormReportBase(String reportTitle) {
        super(reportTitle);
    }

    @Override
    protected final boolean includesPrintLayoutTab() {
        return false;
    }

    @Override
    protected final boolean isScalable() {
        return false;
    }

    @SuppressWarnings("PointlessBooleanExpression")
    @Override
    protected void configureAttributes(PrintRequestAttributeSet attributes) {
        // Any media other than ISO A4 counts as letter, including when no media is set, or it is
        // not a size name (a tray or named media).
        Object media = attributes.get(Media.class);
        // Any media that is not a MediaSizeName, including null, becomes null here, which makes
        // isLetter true.
        MediaSizeName mediaSizeName = (media instanceof MediaSizeName) ? (MediaSizeName) media : null;
        boolean isLetter = mediaSizeName != MediaSizeName.ISO_A4;

        // Letter pages get 0.4 inch on the left and 0.5 on the right; A4 gets 0.5 on the left and
        // 0.3 on the right. The other two margin values are the same for both.
        float marginLeftInches = isLetter ? .4f : .5f;
        float marginRightInches = isLetter ? .5f : .3f;
        ReportStandardizer.PageOptionsInches pageOptions =
                new ReportStandardizer.PageOptionsInches(
                        false, marginLeftInches, marginRightInches, .4f, .3f
                );

        ReportStandardizer.addFormAttributes(attributes, title, pageOptions);
    }
}
