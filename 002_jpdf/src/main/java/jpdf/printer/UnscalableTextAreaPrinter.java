package jpdf.printer;

import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.JTextArea;

import jpdf.ability.Unscalable;

/**
 * Provides printing of TextArea components at a fixed scale factor of 1.
 */
public class UnscalableTextAreaPrinter
    extends TextAreaPrinter
    implements Unscalable
{
    /**
     * Constructs a text area printer to handle the given JTextArea component.
     * 
     * @param targetComponent the JTextArea component that this printer
     *        handles
     * @param name the name of this printer
     */
    public UnscalableTextAreaPrinter(JTextArea targetComponent, String name)
    {
        // The printed component is a clone made by cloneTextAreaView, not the target itself.
        super(targetComponent, cloneTextAreaView(targetComponent), name);
    }

    /**
     * Creates a text area printer to handle the given JTextArea component.
     * 
     * @param targetComponent the text area that this printer handles
     * @param printComponent the clone of the text area that is printed
     * @param name the name of this printer
     */
    public UnscalableTextAreaPrinter(JTextArea targetComponent,
                                     JTextArea printComponent,
                                     String name)
    {
        super(targetComponent, printComponent, name);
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
    protected void configureCloneForPrinting(JTextArea targetComponent,
                                             JTextArea printComponent)
    {
        // Double buffering is turned off for the printed clone; nothing else is changed.
        printComponent.setDoubleBuffered(false);
    }
}
