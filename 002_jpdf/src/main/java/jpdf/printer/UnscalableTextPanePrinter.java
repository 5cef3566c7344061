package jpdf.printer;

import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.JTextPane;

import jpdf.ability.Unscalable;

/**
 * Provides printing of TextPane components at a fixed scale factor of 1.
 */
public class UnscalableTextPanePrinter
    extends TextPanePrinter
    implements Unscalable
{
    /**
     * Constructs a printer that handles the TextPane component with the
     * given target component and name.
     * 
     * @param targetComponent the target TextPane component that this
     *        printer handles
     * @param name the name of this printer
     */
    public UnscalableTextPanePrinter(JTextPane targetComponent, String name) {
        // The printed component is a clone made by cloneTextPaneView, not the target itself.
        super(targetComponent, cloneTextPaneView(targetComponent), name);
    }

    /**
     * Constructs an instance of a print handler for a TextPane component with
     * the given target and printer clone.
     * 
     * @param targetComp the target TextPane component that this printer
     *        handles
     * @param printComp the clone of the TextPane component that is printed
     * @param name the name of this printer
     */
    public UnscalableTextPanePrinter(JTextPane targetComp,
                                     JTextPane printComp,
                                     String name)
    {
        super(targetComp, printComp, name);
    }

    /**
     * Computes the scaling factor. A fixed scaling factor value of 1 is used.
     * 
     * @param pageFormat the page format in which the component is printed
     * @param attributes the printing job attributes
     * @param scaleFactorInfoHolder the object created to accumulate the
     *        various scale factor values used to calculate the final
     *        scale factor
     * @return the final scaling factor
     */
    @Override
    protected float computeScaleFactor(PageFormat pageFormat,
                                       AttributeSet attributes,
                                       ScaleFactorInfoHolder scaleFactorInfoHolder)
    {
        // Records the fixed scale in the holder as well as returning it, whatever the page size.
        scaleFactorInfoHolder.setToFixedScaleFactor(1.0f);
        return 1.0f;
    }

    @Override
    protected void configureCloneForPrinting(JTextPane targetComponent,
                                             JTextPane printComponent)
    {
        // Double buffering is turned off for the printed clone; nothing else is changed.
        printComponent.setDoubleBuffered(false);
    }
}
