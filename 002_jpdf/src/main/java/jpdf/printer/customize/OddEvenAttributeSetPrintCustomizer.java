package jpdf.printer.customize;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;

import jpdf.manage.PrintParameterHolder;
import jpdf.printer.AbstractPrinter;
import jpdf.printer.PrintCustomizer;

/**
 * Example customizer that adds one attribute to the attribute set on odd
 * pages and another one on even pages.
 */
public class OddEvenAttributeSetPrintCustomizer implements PrintCustomizer {

    private final Attribute oddAttribute;
    private final Attribute evenAttribute;

    /**
     * @param oddAttribute The Attribute to use on odd pages, the first page
     * is considered an odd page. This attribute could be for example
     * a Media or OrientationRequested attribute.
     *
     * @param evenAttribute The Attribute to be used on even pages, see
     * comments for {@code oddAttribute} parameter.
     */
    public OddEvenAttributeSetPrintCustomizer(Attribute oddAttribute,
                                              Attribute evenAttribute) {
        this.oddAttribute = oddAttribute;
        this.evenAttribute = evenAttribute;
    }

    public Graphics2D customizePrint(Graphics2D graphics, PageFormat pageFormat,
                                     int pageIndex, AbstractPrinter printer,
                                     AttributeSet attributeSet,
                                     PrintParameterHolder parameterHolder) {

        // pageIndex is zero-based, so index 0 becomes page 1, an odd page.
        int pageNumber = pageIndex + 1; // 1st page = page num 1 = odd page
        // Division binds tighter than the shift, so this tests for an even number. For 4: 4 / 2 =
        // 2, and 2 << 1 = 4, so the page is even. For 3: 3 / 2 = 1, and 1 << 1 = 2, so the page is
        // odd.
        if ((pageNumber / 2 << 1) == pageNumber) {
            // The caller's set is changed in place. AttributeSet.add replaces an existing
            // attribute of the same category, so each page's attribute overwrites the previous
            // page's one.
            attributeSet.add(evenAttribute);
        } else {
            attributeSet.add(oddAttribute);
        }

        // The graphics are returned unchanged; only the attribute set is customized.
        return graphics;
    }
}
