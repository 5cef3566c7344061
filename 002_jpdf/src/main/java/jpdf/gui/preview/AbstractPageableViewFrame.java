package jpdf.gui.preview;

import java.awt.print.Pageable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.factory.AbstractSetupPrintDialogFactory;
import jpdf.manage.PrintManager;
import jpdf.pageable.AttributeSetListPageable;

/**
 * The view frame controller for {@code Pageable}s.
 */
public abstract class AbstractPageableViewFrame extends AbstractViewFrame {
    /** the pageable to display in {@code Frame} form */
    private final Pageable PAGEABLE;

    // methods

    /**
     * Constructs a {@code AbstractPageableViewFrame} with the given values.
     *
     * @param title the title of the view frame
     * @param locale the view frame locale
     * @param pageable the Pageable to view
     * @param printService the currently used print service
     * @param transferControlPanel this is the panel where control components
     *     are held for this view panel
     * @param docFlavor the document flavor to use for the view frame
     */
    public AbstractPageableViewFrame(final String title, final Locale locale,
            final Pageable pageable,
            final PrintService printService,
            final AbstractViewControlPanel transferControlPanel,
            final DocFlavor docFlavor) {
        // getPageable returns null until this constructor assigns PAGEABLE, including while the
        // superclass constructor runs.
        super(title, locale,
                transferControlPanel, null, printService, docFlavor);

        // established the given pageable
        PAGEABLE = pageable;

        disableNavigationFromChildDialog(false);
    }

    /**
     * Returns the pageable.
     */
    public Pageable getPageable() {
        return PAGEABLE;
    }

    /**
     * Returns the page index that is currently being displayed.
     *
     * @return the index of the displayed pageable, or -1 if no
     *     such index exists
     */
    public abstract int getSelectedPageIndex();

    /**
     * Prints the displayed material.
     */
    @Override
    public void performPrintAction() {
        // Only an AttributeSetListPageable replaces the attribute set held by INFO_HOLDER; any
        // other pageable prints with whatever set it already holds. The set must be in place
        // before the superclass print action runs.
        PrintRequestAttributeSet attributeSet = null;
        Pageable pageable;

        // get pageable
        pageable = getPageable();

        // try to obtain the pageable as one
        // that is bound to a set of attributes
        if (pageable instanceof AttributeSetListPageable) {
            // get the pageable attribute set
            attributeSet =
                ((AttributeSetListPageable) pageable).getPrintAttributeSet();

            // update the info holder with the current attribute set
            INFO_HOLDER.setAttributeSet(attributeSet);
        }

        // let the superclass perform the print action
        super.performPrintAction();
    }

    /**
     * Sets a dialog factory so that this frame uses the given factory for
     * creating its needed dialogs.
     *
     * @param dialogFactory the dialog factory to use
     */
    @Override
    public void setDialogFactory(final AbstractSetupPrintDialogFactory dialogFactory) {
        // since we do not have layout tab in pageable:

        // turn off that tab
        dialogFactory.setToIncludePrintLayoutTab(false);

        // set the new dialog factory
        super.setDialogFactory(dialogFactory);
    }

    /**
     * Prepares this frame before showing the page setup dialog. This method is
     * executed right before the page setup dialog appears.
     *
     * @return the dialog for setting up the page of this panel
     */
    @Override
    protected AbstractPrintDialog preparePageSetupDialog() {
        Pageable pageable = null;
        PrintRequestAttributeSet pageAttributeSet = null;
        int pageIndex = 0;

        // The selected page's own attribute set is loaded so the page setup dialog opens on that
        // page's settings. A -1 from getSelectedPageIndex is passed on unchanged. INFO_HOLDER
        // keeps this page set until performPrintAction replaces it.
        if ((pageable = getPageable()) instanceof AttributeSetListPageable) {
            // get the index of the selected page
            pageIndex = getSelectedPageIndex();

            // get the page-specific attribute set
            pageAttributeSet =
                ((AttributeSetListPageable) pageable).
                    getPageAttributeSet(pageIndex);

            // update the info holder with the selected page attribute set
            INFO_HOLDER.setAttributeSet(pageAttributeSet);
        }

        // let the superclass method run
        return super.preparePageSetupDialog();
    }

    /**
     * Handles the request to print the displayed pages.
     *
     * @param progressDialog {@code true} to show a progress dialog,
     *    {@code false} to simply perform the action
     */
    @Override
    protected void printDisplayedMaterial(final boolean progressDialog) {
        // Prints the whole pageable, not only the selected page, with the attribute set
        // INFO_HOLDER holds at this moment.
        PrintManager.printPageable(
                getPageable(), INFO_HOLDER, progressDialog);
    }
}
// AbstractPageableViewFrame
