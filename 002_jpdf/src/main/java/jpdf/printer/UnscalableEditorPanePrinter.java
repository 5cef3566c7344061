package jpdf.printer;

import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.JEditorPane;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.ImageView;

import jpdf.ability.Unscalable;

/**
 * Provides printing of EditorPane components at a fixed scale factor of 1.
 * Images in HTML content of the printed clone are loaded synchronously.
 */
public class UnscalableEditorPanePrinter
    extends EditorPanePrinter
    implements Unscalable
{

    /**
     * Factory for creating an image view that loads the image when the view
     * is created.
     */
    static final class SyncImageViewFactory extends HTMLEditorKit.HTMLFactory {

        /**
         * Constructs an HTML factory where image views that are created
         * load their images synchronously.
         */
        private SyncImageViewFactory() {
            super ();
        }

        /**
         * Creates a view from an element. Image views are set to load their
         * images synchronously.
         * @param elem the element to create a view for
         * @return the view, or null if not recognized
         */
        @Override
        public final View create(Element elem) {
            View view = super.create(elem);
            // Synchronous loading makes images available when the page is painted instead of
            // arriving after printing.
            if (view instanceof ImageView)
                ((ImageView)view).setLoadsSynchronously(true);
            return view;
        }

    }

    /** 
     * An HTMLEditorKit class that uses
     * {@link jpdf.printer.UnscalableEditorPanePrinter.SyncImageViewFactory}.
     */
    static final class SyncImageEditorKit extends HTMLEditorKit {

        private SyncImageEditorKit() {
            super();
        }

        /** Returns a new factory that loads image views synchronously. */
        @Override
        public final ViewFactory getViewFactory() {
            // A new factory is returned on every call.
            return new SyncImageViewFactory();
        }

    }

    /**
     * Constructs a printer that handles the EditorPane component with the
     * given target component and name.
     * 
     * @param pane the target EditorPane component that this
     *        printer handles
     * @param name the name of this printer
     */
    public UnscalableEditorPanePrinter(JEditorPane pane, String name) {
        super(pane, cloneEditorPaneView(pane), name);
    }

    /**
     * Constructs an instance of a print handler for an EditorPane component
     * with the given target and printer clone.
     * 
     * @param targetComp the target EditorPane component that this printer
     *        handles
     * @param printComp the clone of the EditorPane component that is printed
     * @param name the name of this printer
     */
    public UnscalableEditorPanePrinter(JEditorPane targetComp,
                                       JEditorPane printComp,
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
        // Records the fixed scale in the holder as well as returning it, regardless of page size.
        scaleFactorInfoHolder.setToFixedScaleFactor(1.0f);
        return 1.0f;
    }

    @Override
    protected void configureCloneForPrinting(JEditorPane targetComponent,
                                             JEditorPane printComponent)
    {
        // Only an HTML kit is replaced; one that is already a SyncImageEditorKit is kept, so
        // repeated calls leave the document alone.
        EditorKit editorKit = printComponent.getUI().getEditorKit(printComponent);
        if ((editorKit instanceof HTMLEditorKit) &&
            !(editorKit instanceof UnscalableEditorPanePrinter.SyncImageEditorKit))
        {
            // JEditorPane.setEditorKit installs a new empty document from the kit, so the old
            // document is saved and put back.
            Document doc = printComponent.getDocument();
            printComponent.setEditorKit(new SyncImageEditorKit());
            printComponent.setDocument(doc);
            
            // The selection is copied from the target after the document is reset, since resetting
            // it loses the clone's selection.
            printComponent.setSelectionEnd(targetComponent.getSelectionEnd());
            printComponent.setSelectionStart(targetComponent.getSelectionStart());
        }
        
        // Double buffering is turned off for the printed clone.
        printComponent.setDoubleBuffered(false);
    }
}
