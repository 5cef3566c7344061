package jpdf.gui.dialog;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.container.AbstractContentContainerPanel;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.container.Notes_3_ContainerPanel;
import jpdf.gui.container.PageSetup_4_ContainerPanel;
import jpdf.gui.container.TabPaneContainerPanel;
import jpdf.gui.container.TopTabPaneContainerPanel;
import jpdf.gui.preview.AbstractPreviewControlPanel;
import jpdf.gui.preview.PreviewPrintableControlPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.AttributeSetPrintable;
import priritec.gui.utility.UniqueMnemonicGenerator;

/**
 * A JDialog implementation that allows setting up content with a preview of
 * the printable content.
 */
@SuppressWarnings("serial")
public class PreviewSetupContentDialog extends AbstractPrintDialog
                                       implements InitializableDisplay,
                                                  UpdatableDisplay  {
    /**
     * A one-shot listener that moves focus into the selected tab the first time the dialog window
     * opens.
     */
    static final class FocusOnOpenListener
        extends WindowAdapter {
        /**
         * Focusses the first input component of the selected tab, when the
         * dialog is opened.
         *
         * @param e a WindowEvent
         */
        @Override
		public final void windowOpened(WindowEvent e) {
            // The source is always a PreviewSetupContentDialog, because show() is the only place
            // this listener is added.
            PreviewSetupContentDialog dialog =
                                    (PreviewSetupContentDialog)e.getSource();
            // The cast holds because createTabbedContainer always builds a
            // TopTabPaneContainerPanel.
            TopTabPaneContainerPanel tabbed =
                             (TopTabPaneContainerPanel)dialog.getPrintOptionsContainerPanel();
            JTabbedPane pane = tabbed.getTabbedPane();
            Component component = pane.getSelectedComponent();
            /* focus on open; not on activate */
            TabPaneContainerPanel.focusOnFirstInputComponent(component);
            /* acts only on the first opening */
            dialog.removeWindowListener(this);
        }
    }

    /**
     * One control state is shared by every instance. Each constructor restores it, and show()
     * stores it after display. Preview settings therefore carry over from one setup dialog to the
     * next.
     */
    private static final AbstractPreviewControlPanel.ControlState controlState;

    /**
     * A static flag read by every instance. The dialog size is fixed in the constructor, but
     * show() reads the flag again. Changing the flag between construction and display therefore
     * changes how the dialog is shown, but not its size.
     */
    private static boolean toDisplayFullScreenSized;

    static {
        controlState = new AbstractPreviewControlPanel.ControlState();
        toDisplayFullScreenSized = false;
    }

    /**
     * Returned as the help button suffix. The factory methods wrap the content type in dashes, so
     * a type "x" becomes "-x-".
     */
    private final String CONTENT_TYPE;

    /** Focusses the first input component when the dialog opens; show() adds it once. */
    private final FocusOnOpenListener focusOnOpenListener = new FocusOnOpenListener();

    /**
     * Creates a <B>PreviewSetupContentDialog</B> with the given arguments.
     *
     * @param frame
     * the frame from which the dialog is displayed.
     *
     * @param locale
     * the Locale to use for the dialog's contents.
     *
     * @param attributeSet
     * the PrintRequestAttributeSet to use for the dialog's contents.
     *
     * @param printService
     * the PrintService to use for the dialog's contents.
     *
     * @param docFlavor
     * the DocFlavor to use for the dialog's contents.
     *
     * @param container
     * the Panel, identifying the Controller to be created and displayed in the
     * dialog's contents.
     *
     * @param contentType
     * a string identifying the type of content to be placed in the dialog.
     *
     * @param printable
     * the Printable content that is to be used to preview the content
     * established by this dialog's Controller components.
     */
    public PreviewSetupContentDialog(Frame frame,
                                     Locale locale,
                                     PrintRequestAttributeSet attributeSet,
                                     PrintService printService,
                                     DocFlavor docFlavor,
                                     AbstractContentContainerPanel container,
                                     String contentType,
                                     Printable printable) {
        // The title comes from the "title.setupDialog" resource.
        this(frame,
             ResourceAdministrator.getLocalizedString("title.setupDialog"),
             locale,
             attributeSet,
             printService,
             docFlavor,
             container,
             contentType,
             printable);
    }

    /**
     * Creates a <B>PreviewSetupContentDialog</B> with the given arguments.
     *
     * @param parent
     * the frame from which this dialog is requested.
     *
     * @param title
     * the title displayed in the dialog's title bar.
     *
     * @param locale
     * the Locale to use for the dialog's contents.
     *
     * @param attributeSet
     * the PrintRequestAttributeSet to use for the dialog's contents.
     *
     * @param printService
     * the PrintService to use for the dialog's contents.
     *
     * @param docFlavor
     * the DocFlavor to use for the dialog's contents.
     *
     * @param container
     * the Panel, identifying the Controller to be created and displayed in the
     * dialog's contents.
     *
     * @param contentType
     * a string identifying the type of content to be placed in the dialog.
     *
     * @param printable
     * the Printable content that is to be used to preview the content
     * established by this dialog's Controller components.
     */
    public PreviewSetupContentDialog(Frame parent,
                                 String title,
                                 Locale locale,
                                 PrintRequestAttributeSet attributeSet,
                                 PrintService printService,
                                 DocFlavor docFlavor,
                                 AbstractContentContainerPanel container,
                                 String contentType,
                                 Printable printable) {
        // The caller's container becomes tab 2 of a tabbed container built before super is called.
        super(parent,
              title,
              null,
              locale,
              attributeSet,
              printService,
              docFlavor,
              createTabbedContainer(locale, attributeSet, container),
              null);
        // Assigned only after the superclass constructor returns. Any call to getHelpButtonSuffix
        // made during that constructor would return null.
        CONTENT_TYPE = contentType;
        // Restores the preview state saved by the previous dialog's show().
        getPreviewControlPanel().setControlState(controlState);

        // The size follows the full-screen flag as it stands now. The dialog is pinned to the
        // screen's top-left corner to match a full-screen or nearly full-height size.
        Dimension size = computeInitialDialogSize();
        setSize(size);
        setLocation(0, 0);

        // The printable is set last, after sizing and the control-state restore.
        setViewPrintable(printable);
    }

    /**
     * Creates a <B>PreviewSetupContentDialog</B> with the given arguments.
     *
     * @param parent
     * the dialog from which this dialog is requested.
     *
     * @param locale
     * the Locale to use for the dialog's contents.
     *
     * @param attributeSet
     * the PrintRequestAttributeSet to use for the dialog's contents.
     *
     * @param printService
     * the PrintService to use for the dialog's contents.
     *
     * @param docFlavor
     * the DocFlavor to use for the dialog's contents.
     *
     * @param container
     * the Panel, identifying the Controller to be created and displayed in the
     * dialog's contents.
     *
     * @param contentType
     * a string identifying the type of content to be placed in the dialog.
     *
     * @param printable
     * the Printable content that is to be used to preview the content
     * established by this dialog's Controller components.
     */
    public PreviewSetupContentDialog(Dialog parent,
                                 Locale locale,
                                 PrintRequestAttributeSet attributeSet,
                                 PrintService printService,
                                 DocFlavor docFlavor,
                                 AbstractContentContainerPanel container,
                                 String contentType,
                                 Printable printable) {
        this(parent,
             ResourceAdministrator.getLocalizedString("title.setupDialog"),
             locale,
             attributeSet,
             printService,
             docFlavor,
             container,
             contentType,
             printable);
    }

    /**
     * Creates a <B>PreviewSetupContentDialog</B> with the given arguments.
     *
     * @param parent
     * the dialog from which this dialog is requested.
     *
     * @param title
     * the title displayed in the dialog's title bar.
     *
     * @param locale
     * the Locale to use for the dialog's contents.
     *
     * @param attributeSet
     * the PrintRequestAttributeSet to use for the dialog's contents.
     *
     * @param printService
     * the PrintService to use for the dialog's contents.
     *
     * @param docFlavor
     * the DocFlavor to use for the dialog's contents.
     *
     * @param container
     * the Panel, identifying the Controller to be created and displayed in the
     * dialog's contents.
     *
     * @param contentType
     * a string identifying the type of content to be placed in the dialog.
     *
     * @param printable
     * the Printable content that is to be used to preview the content
     * established by this dialog's Controller components.
     */
    public PreviewSetupContentDialog(Dialog parent,
                                 String title,
                                 Locale locale,
                                 PrintRequestAttributeSet attributeSet,
                                 PrintService printService,
                                 DocFlavor docFlavor,
                                 AbstractContentContainerPanel container,
                                 String contentType,
                                 Printable printable) {
        super(parent,
              title,
              null,
              locale,
              attributeSet,
              printService,
              docFlavor,
              createTabbedContainer(locale, attributeSet, container),
              null);
        CONTENT_TYPE = contentType;
        getPreviewControlPanel().setControlState(controlState);

        Dimension size = computeInitialDialogSize();
        setSize(size);
        setLocation(0, 0);

        setViewPrintable(printable);
    }

    /**
     * Creates a <b>PrintableContentDialog</b> from the given frame, using the
     * given components of the AttributeSetPrintable.
     *
     * @param parent the Frame from which this dialog is displayed.
     *
     * @param printable the Printable content to be used in this dialog when the
     * user chooses to preview or print the content.
     *
     * @see jpdf.printable.AttributeSetPrintable
     */
    public static PreviewSetupContentDialog createPrintableContentDialog(Frame parent,
                                          AttributeSetPrintable printable) {
        // printable is dereferenced here, so null throws NullPointerException.
        return createPrintableContentDialog(parent,
             Locale.getDefault(),
             printable.getAttributeSet(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             printable);
    }

    /**
     * Creates a <b>PrintableContentDialog</b> from the given frame, using the
     * given components of the AttributeSetPrintable.
     *
     * @param parent the Frame from which this dialog is displayed.
     *
     * @param locale the Locale used in this dialog.
     *
     * @param attributeSet the PrintRequestAttributeSet used in this dialog.
     *
     * @param printService the PrintService used in this dialog.
     *
     * @param flavor the DocFlavor used in this dialog.
     *
     * @param printable the Printable content to be used in this dialog when the
     * user chooses to preview or print the content.
     *
     * @see javax.print.PrintService
     * @see javax.print.DocFlavor
     * @see jpdf.printable.AttributeSetPrintable
     */
    public static PreviewSetupContentDialog
        createPrintableContentDialog(Frame parent,
                                     Locale locale,
                                     PrintRequestAttributeSet attributeSet,
                                     PrintService printService,
                                     DocFlavor flavor,
                                     Printable printable) {

        AbstractContentContainerPanel container =
                     ContentDialogAdministrator.createOptionsContainer(locale,
                    		                                           attributeSet,
                                                                       printable,
                                                                       true,
                                                                       true);
        // The content type is wrapped as "-type-" and becomes the help button suffix.
        String type = new StringBuilder("-")
                          .append(container.getContentType())
                          .append('-').toString();
        return new PreviewSetupContentDialog(parent,
                                             locale,
                                             attributeSet,
                                             printService,
                                             flavor,
                                             container,
                                             type,
                                             printable);
    }

    /**
     * Creates a <b>PrintableContentDialog</b> from the given dialog, using the
     * given components of the AttributeSetPrintable.
     *
     * @param parent the Dialog from which this dialog is displayed.
     *
     * @param printable the Printable used in this dialog when the user chooses
     * to preview or print the content.
     *
     * @see jpdf.printable.AttributeSetPrintable
     */
    public static PreviewSetupContentDialog createPrintableContentDialog(Dialog parent,
                                          AttributeSetPrintable printable) {
        return createPrintableContentDialog(parent,
             Locale.getDefault(),
             printable.getAttributeSet(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             printable);
    }

    /**
     * Creates a <b>PrintableContentDialog</b> from the given parent dialog,
     * using the given components of the AttributeSetPrintable.
     *
     * @param parent the Dialog from which this dialog is displayed.
     *
     * @param locale the Locale used in this dialog.
     *
     * @param attributeSet the PrintRequestAttributeSet used in this dialog.
     *
     * @param printService the PrintService used in this dialog.
     *
     * @param flavor the DocFlavor used in this dialog.
     *
     * @param printable the Printable used in this dialog when the user chooses
     * to preview or print the content.
     *
     * @see javax.print.PrintService
     * @see javax.print.DocFlavor
     * @see jpdf.printable.AttributeSetPrintable
     */
    public static PreviewSetupContentDialog
        createPrintableContentDialog(Dialog parent,
                                     Locale locale,
                                     PrintRequestAttributeSet attributeSet,
                                     PrintService printService,
                                     DocFlavor flavor,
                                     Printable printable) {

        AbstractContentContainerPanel container =
                     ContentDialogAdministrator.createOptionsContainer(locale,
                    		                                           attributeSet,
                                                                       printable,
                                                                       true,
                                                                       true);
        // Same dash wrapping as the Frame factory.
        String type = new StringBuilder("-")
                          .append(container.getContentType())
                          .append('-').toString();

        return new PreviewSetupContentDialog(parent,
                                             locale,
                                             attributeSet,
                                             printService,
                                             flavor,
                                             container,
                                             type,
                                             printable);
    }

    /**
     * Allows components embedded in content containers to determine their
     * display dimensions from a Controller.
     *
     * @see InitializableDisplay#initializeDisplay
     */
    public void initializeDisplay() {
        /* the notes tab */
        InitializableDisplay controller =
                           (InitializableDisplay)getPrintOptionsController(3);
        // Indexes 3 (notes) and 0 (preview) must match createTabbedContainer, and both controllers
        // must implement InitializableDisplay or the casts fail.
        controller.initializeDisplay();

        /* the preview panel */
        controller = (InitializableDisplay)getPrintOptionsController(0);
        controller.initializeDisplay();
    }

    /**
     * Obtains a value indicating whether the content setup dialogs are to be
     * displayed as full-screen windows. The default is false.
     *
     * @return true if the setup dialogs are displayed in full-screen mode.
     *
     * @see #setToDisplayFullScreenSized
     */
    public static boolean isToDisplayFullScreenSized() {
        return toDisplayFullScreenSized;
    }

    /**
     * Determines whether the content setup dialogs are to be displayed as
     * full-screen windows.
     *
     * @param isToBeFullScreenSized
     * true if the setup dialogs are to be displayed in full-screen mode.
     *
     * @see #isToDisplayFullScreenSized
     */
    public static void setToDisplayFullScreenSized(boolean isToBeFullScreenSized) {
        // Affects every dialog created or shown after the call, not only this one.
        PreviewSetupContentDialog.toDisplayFullScreenSized = isToBeFullScreenSized;
    }

    /**
     * Displays this dialog modally.
     *
     * @see Dialog#show
     */
    @Override
    public void show() {
        // One generator is used for the buttons, the preview controls and the tabs, so mnemonics
        // stay unique across all three.
        UniqueMnemonicGenerator generator = new UniqueMnemonicGenerator(30);

        TopTabPaneContainerPanel tabbedPanel =
             (TopTabPaneContainerPanel)getPrintOptionsContainerPanel();
        JTabbedPane tabbedPane = tabbedPanel.getTabbedPane();

        setDefaultCursor();
        generator.assignPanelMnemonics(getButtonPanel());
        generator.assignPanelMnemonics(getPreviewControlPanel());
        generator.assignTabbedPaneMnemonics(tabbedPane);

        // The listener removes itself after the first windowOpened event.
        // The one listener is added once, so repeated shows do not pile up listeners.
        this.removeWindowListener(focusOnOpenListener);
        this.addWindowListener(focusOnOpenListener);

        // Full-screen mode uses showInPlace instead of the superclass show.
        if (isToDisplayFullScreenSized())
            showInPlace();
        else
            super.show();

        // This runs once show returns, which for this modal dialog is after it closes. The state
        // the user left is then saved for the next dialog.
        PreviewPrintableControlPanel controlPanel =
                                     getPreviewControlPanel();
        controlPanel.storeControlState(controlState);
    }

    /**
     * Updates the display.
     */
    public void updateDisplay() {
        getPreviewControlPanel().updateDisplay();
    }

    /**
     * Adds the given components to this dialog's contents.
     *
     * @param content
     * a reference to the tabbed content component of the dialog
     *
     * @param buttonPanel
     * the component containing the dialog's buttons.
     *
     */
    @Override
    protected void addDialogContents(JComponent content,
                                     ButtonPanel buttonPanel) {
        // The buttons are placed inside the tabbed container. Null is passed to the superclass so
        // it does not add a button panel of its own.
        TopTabPaneContainerPanel tabbedPane =
                               (TopTabPaneContainerPanel)content;
        tabbedPane.addDialogButtonPanel(buttonPanel);
        super.addDialogContents(tabbedPane, null);
    }

    /**
     * Calculates and returns the initial dialog display size, which is
     * determined by the preference {@link #toDisplayFullScreenSized}.
     *
     * @return a Dimension specifying the dialog size:
     * <ul>
     * <li>if true, the full screen size</li>
     * <li>if false, the packed width and a height 100 pixels less than
     * the full screen height</li>
     * </ul>
     */
	protected Dimension computeInitialDialogSize() {
        // Full-screen mode uses the whole screen size. Otherwise the dialog takes its packed width
        // and the screen height minus 100. On a 1280x800 screen this gives the packed width by
        // 700.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension fullScreenSize = toolkit.getScreenSize();
        Dimension dimension = null;

        if (isToDisplayFullScreenSized())
            dimension = fullScreenSize;
        else {
            dimension = new Dimension();
            // Packing here, inside the constructor, relies on the superclass having already added
            // the dialog contents.
            pack();
            dimension.width = getSize().width;
            dimension.height = fullScreenSize.height - 100;
        }

        return dimension;
    }

    /* overridden to handle tabbed container */
    @Override
	protected ButtonPanel getButtonPanel() {
        // The button panel lives inside the tabbed container, so it is fetched from there rather
        // than from the superclass.
        TopTabPaneContainerPanel tabbedPane =
               (TopTabPaneContainerPanel)getPrintOptionsContainerPanel();
        return tabbedPane.getDialogButtonPanel();
    }

    /* the content type string given at construction */
    @Override
	protected String getHelpButtonSuffix() {
        return CONTENT_TYPE;
    }

    /**
     * Initializes the dialog's contents.
     *
     * @param locale
     * the Locale for the dialog
     *
     * @param container
     * the container for the tabbed component.
     *
     */
    @Override
	protected void initializeDialogContents(Locale locale,
                                         AbstractPrintOptionsContainerPanel container) {
        // This dialog always gets an OK/Cancel button panel, which addDialogContents moves into
        // the tabbed container.
        addDialogContents(container, createButtonPanelOkCancel(locale));
    }

    /**
     * Creates the tabbed container for the content options' components.
     *
     * @param locale
     * a Locale to use for the tabbed container.
     *
     * @param attributeSet
     * the PrintRequestAttributeSet to use for the tabbed container.
     *
     * @param container
     * the container for the controller specific to the given dialog.
     *
     * @return TopTabPaneContainerPanel
     * the tabbed container for the Controllers.
     *
     */
    private static AbstractPrintOptionsContainerPanel
        createTabbedContainer(Locale locale,
                              PrintRequestAttributeSet attributeSet,
                              PrintOptionsController container) {
        Locale loc = locale;
        PrintRequestAttributeSet attrs = attributeSet;
        // Fixed tab order: 0 is the preview, 1 page setup, 2 the caller's container, 3 notes.
        // getPreviewControlPanel and initializeDisplay depend on indexes 0 and 3.
        PrintOptionsController[] tabs = new PrintOptionsController[4];

        boolean reverseOrientationsAllowed =
                PrintDialogPreferences.isToAllowReverseOrientations();

        // Both branches use the same construction options.
        Notes_3_ContainerPanel.ConstructionOptions options =
                         new Notes_3_ContainerPanel.ConstructionOptions(true, true,
                                                                        true, true,
                                                                        false);
        // A null locale selects the constructors without a Locale argument, so null is never
        // passed to them.
        if (loc == null) {
            tabs[0] = new PreviewPrintableControlPanel(true);
            tabs[1] = new PageSetup_4_ContainerPanel(reverseOrientationsAllowed,
                                                     true);
            tabs[2] = container;
            tabs[3] = new Notes_3_ContainerPanel(attrs, options);
        } else {
            tabs[0] = new PreviewPrintableControlPanel(loc, true);
            tabs[1] = new PageSetup_4_ContainerPanel(loc,
            		                                 reverseOrientationsAllowed,
                                                     true);
            tabs[2] = container;
            tabs[3] = new Notes_3_ContainerPanel(attrs, loc, options);
        }

        return new TopTabPaneContainerPanel(tabs);
    }

    /**
     * Obtains the PreviewPrintableControlPanel, the first controller.
     *
     * @return the PreviewPrintableControlPanel of this dialog.
     */
    private PreviewPrintableControlPanel getPreviewControlPanel() {
        // Valid only while createTabbedContainer keeps the preview panel at index 0.
        return (PreviewPrintableControlPanel)getPrintOptionsController(0);
    }
}
