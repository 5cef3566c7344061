package jpdf.gui.controller;

import java.util.ArrayList;
import java.util.Iterator;

import javax.print.PrintService;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.gui.PrintServiceSetter;
import jpdf.manage.PrintManager;

import priritec.gui.ability.WaitCursorable;

/**
 * AbstractPrintServiceSetter implements the general features of a panel that allows to
 * set the actually used <code>PrintService</code>. Besides, it administrates the observers that
 * react on changes of the selection and holds the <code>PrintInfoHolder</code>. These methods are:
 * <ul>
 *   <li>addSelectionObserver</li>
 *   <li>getSelectedPrintService</li>
 *   <li>getSelectionObserverList</li>
 *   <li>informSelectionObservers</li>
 *   <li>initializePrintOptions</li>
 *   <li>removeSelectionObserver</li>
 *   <li>setSelectedPrintService</li>
 *   <li>updatePrintOptions</li>
 * </ul>
 * As a result of a method call of <code>initializePrintOptions</code>, the private field
 * <code>printInfoHolder</code> is defined and its value is returned by getPrintInfoHolder.
 */
public abstract class AbstractPrintServiceSetterPanel extends AbstractPrintOptionsControllerPanel implements PrintServiceSetter {
    /**
     * List of the observers hat react on a change of the selected printer
     */
    private ArrayList observerList;
    /**
     * Holder of the print information. This field is set when
     * <code>initializePrintOptions</code> is called.
     */
    private PrintInfoHolder printInfoHolder = null;
    /**
     * The actually selected <code>PrintService</code> to be used.
     */
    private PrintService selectedPrintService = null;

    /**
     * Constructor for abstract super class for all panels that involve in the selection of printers.
     * The constructor creates an observer list setter.
     *
     * @param title Panel title
     */
    public AbstractPrintServiceSetterPanel(String title) {
        super(title);
        // The capacity of 5 is only a sizing hint; the list grows as needed.
        observerList = new ArrayList(5);
    }

    /**
     * Add a <code>PrintServiceSelectionObserver</code> if it is not in the list yet.
     *
     * @param selectionObserver Observer to be added to the list
     * @see #informSelectionObservers()
     */
    public void addSelectionObserver(PrintServiceSelectionObserver selectionObserver) {
        // Duplicates are detected with equals, so each observer is notified once per change.
        if (!observerList.contains(selectionObserver))
            observerList.add(selectionObserver);
    }

    /**
     * Get the actually set <code>PrintService</code>.
     *
     * @return The actually set <code>PrintService</code>.
     */
    public PrintService getSelectedPrintService() {
        return selectedPrintService;
    }

    /**
     * Get a <i>copy</i> of the selection observer list.
     *
     * @return a <i>copy</i> of the selection observer list.
     */
    public ArrayList getSelectionObserverList() {
        // A copy is returned, so callers cannot add or remove observers behind the add/remove
        // methods.
        return new ArrayList(observerList);
    }

    /**
     * Trigger the observers that are attached to the printer selection or setting controller, passing them
     * the current <code>PrintInfoHolder</code>. A wait cursor is shown meanwhile.
     *
     * @see jpdf.gui.PrintServiceSelectionObserver#selectedPrintService(PrintInfoHolder)
     */
    public void informSelectionObservers() {
        // The holder is null until initializePrintOptions has been called, and observers receive
        // it as is.
        PrintInfoHolder printInfoHolder = getPrintInfoHolder();
        WaitCursorable waitCursorable = displayWaitCursor();
        for (Iterator iterator = observerList.iterator(); iterator.hasNext();) {
            ((PrintServiceSelectionObserver)iterator.next()).selectedPrintService(printInfoHolder);
        }
        // displayWaitCursor may return null; then there is no cursor to reset.
        if (waitCursorable != null)
            waitCursorable.setDefaultCursor();
    }

    /**
     * Initialize the setter for printers with a given <code>PrintInfoHolder</code>.
     *
     * @param printInfoHolder Holder that is passed to the selection observers.
     * @see AbstractPrintOptionsControllerPanel#initializePrintOptions
     */
    public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
        setPrintInfoHolder(printInfoHolder);
    }

    /**
     * Remove a <code>PrintServiceSelectionObserver</code> if it is contained in the list.
     *
     * @param selectionObserver Observer to be removed to the list
     * @return True if the observer was contained in the list
     * @see #informSelectionObservers()
     */
    public boolean removeSelectionObserver(PrintServiceSelectionObserver selectionObserver) {
        // Because add rejects duplicates, one remove takes the observer out completely.
        return observerList.remove(selectionObserver);
    }

    /**
     * Set the actual selected <code>PrinService</code>. If null is given, the default <code>PrintService</code>
     * is used. When the change was done, inform the selection observers for which the setter is responsible.
     *
     * @param printService <code>PrintService</code> to be selected.
     * @return The <code>PrintService</code> actually selected.
     * @see PrintServiceSetter#setSelectedPrintService(PrintService)
     */
    public PrintService setSelectedPrintService(PrintService printService) {
        if (printService == null)
            printService = PrintManager.getDefaultPrintService();
        // When there is no default either, the selection is cleared and observers are informed on
        // every such call. Otherwise setting the already selected service again neither changes
        // state nor notifies.
        if (printService == null || !printService.equals(selectedPrintService)) {
            selectedPrintService = printService;
            informSelectionObservers();
        }
        return printService;
    }

    /**
     * Update the print options in the <code>PrintInfoHolder</code>.
     * This implementation does nothing.
     *
     * @param printInfoHolder Holder of the print information.
     * @return Always true.
     */
    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {
        return true;
    }

    /**
     * Returns the printInfoHolder.
     *
     * @return The printInfoHolder handled by this <code>PrintServiceSetter</code>.
     * @see #initializePrintOptions(PrintInfoHolder)
     */
    @Override
    protected PrintInfoHolder getPrintInfoHolder() {
        return printInfoHolder;
    }

    /**
     * Set the printInfoHolder.
     */
    protected void setPrintInfoHolder(PrintInfoHolder printInfoHolder) {
        this.printInfoHolder = printInfoHolder;
    }
} // AbstractPrintServiceSetterPanel
