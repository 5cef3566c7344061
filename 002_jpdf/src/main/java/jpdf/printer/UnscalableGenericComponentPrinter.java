package jpdf.printer;

import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import java.awt.Component;

import jpdf.ability.Unscalable;

/**
 * Provides printing of Component components at a fixed scale factor of 1.
 */
public class UnscalableGenericComponentPrinter
    extends GenericComponentPrinter
    implements Unscalable
{
    public UnscalableGenericComponentPrinter(Component component, String name, int printMode)
    {
        super(component, name, printMode);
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
