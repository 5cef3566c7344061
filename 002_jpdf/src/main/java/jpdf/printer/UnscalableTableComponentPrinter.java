package jpdf.printer;

import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.JTable;

import jpdf.ability.Unscalable;

/**
 * Provides printing of JTable components at a fixed scale factor of 1.
 */
public class UnscalableTableComponentPrinter
    extends TableComponentPrinter
    implements Unscalable
{
    public UnscalableTableComponentPrinter(JTable table, String name)
    {
        super(table, name);
    }

    /**
     * Computes the scaling factor. A fixed scaling factor value of 1 is used.
     */
    @Override
    protected float computeScaleFactor(PageFormat pageFormat,
                                       AttributeSet attributes,
                                       ScaleFactorInfoHolder scaleFactorInfoHolder)
    {
        scaleFactorInfoHolder.setToFixedScaleFactor(1.0f);
        return 1.0f;
    }
}
