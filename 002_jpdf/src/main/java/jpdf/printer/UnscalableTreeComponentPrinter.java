package jpdf.printer;

import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.JTree;

import jpdf.ability.Unscalable;

/**
 * Provides printing of JTree components at a fixed scale factor of 1.
 */
public class UnscalableTreeComponentPrinter
    extends TreeComponentPrinter
    implements Unscalable
{
    public UnscalableTreeComponentPrinter(JTree tree, String name)
    {
        super(tree, name);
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
