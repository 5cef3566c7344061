package jpdf.gui.dialog;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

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
import jpdf.gui.preview2.PageLayout;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.PreviewWindowHelper;
import jpdf.gui.preview2.toolbar.PageNavigationToolbarPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import priritec.gui.utility.UniqueMnemonicGenerator;

/**
 * 
 * PreviewSetupContentDialog2 extends {@link AbstractPrintDialog}
 * to display a print preview window together with a collection of
 * printing options loaded into tabbed pane panels: the preview
 * ({@link PreviewPrintableControlPanel}), page setup, content
 * specific options and notes.  Each tab holds an object that
 * implements the {@link PrintOptionsController} interface.
 * <p>
 * For further documentation, refer to 
 * {@link PrintDialog}.
 * 
 *
 */
@SuppressWarnings("serial")
public class PreviewSetupContentDialog2 extends AbstractPrintDialog implements InitializableDisplay, UpdatableDisplay {

    /**
     * Static {@link PreviewPrintableControlPanel.PreviewState} instance
     * that is used to supply the preview state shared by all
     * PreviewSetupContentDialog2 instances displayed with toolbars.
     */
    private final static PreviewPrintableControlPanel.PreviewState previewState = new PreviewPrintableControlPanel.PreviewState();

    /* initialize preview state memory instance */
    static {
        // This is the starting state for the first toolbar dialog: single column with fit-width
        // zoom, the same values createPrintOptionsContainer sets on every new preview panel. Later
        // toolbar dialogs start from whatever the previous one stored back.
        previewState.pageLayout = PageLayout.SINGLE_COL;
        previewState.fitWidthZoomSelected = true;
    }

    /** 
     * Default initial preview dialog sizing is computed by
     * {@link #computeInitialDialogSize()}.  Non-default
     * operation places dialog at full screen size (see 
     * {@link Toolkit#getScreenSize()}.  This variable is 
     * set by calling {@link #setToDisplayFullScreenSized(boolean)}.
     */
    private static boolean fullScreenSized = false;

    /** 
     * By default no preview toolbars are displayed; only
     * a page navigation toolbar panel is added.
     * If toolbars are desired, the initial display
     * is modified by calling {@link #setToDisplayPreviewToolbars(boolean)}.
     */
    private static boolean previewToolbars = false;

    /**
     * Returns whether the displayed dialog window occupies 
     * the entire screen.
     *
     * @return boolean if true indicates the displayed dialog
     * is sized at Toolkit's default screen size for the screen
     * deviceon which it is displayed (see {@link Toolkit#getScreenSize()});
     * otherwise the dialog is sized by
     * {@link #computeInitialDialogSize()} (default behavior).
     * @see Toolkit#getScreenSize()
     * @see #computeInitialDialogSize()
     */
    public static boolean isToDisplayFullScreenSized() {
        return fullScreenSized;
    }

    /**
     * Returns whether the displayed preview window is shown
     * with included preview toolbars controlled by 
     * {@link PreviewPrintableControlPanel}.
     * Default no toolbars is initial setting.  
     *
     * @return boolean if true indicates preview toolbars
     * are to be displayed; otherwise without (default behavior/initial
     * setup).
     * @see PreviewPrintableControlPanel
     */
    public static boolean isToDisplayPreviewToolbars() {
        return previewToolbars;
    }

    /**
     * Sets whether the dialog is sized to occupy full
     * desktop screen dimensions as reported by 
     * Toolkit's default screen size for the screen
     * device on which it is to be displayed 
     * (see {@link Toolkit#getScreenSize()}.
     * If full screen sizing is desired, argument should be 
     * set to true; otherwise default behavior 
     * remains in effect.
     *
     * @param toDisplay boolean argument indicates
     * setting for parameter.
     * @see Toolkit#getScreenSize()
     * @see #computeInitialDialogSize()
     */
    public static void setToDisplayFullScreenSized(boolean toDisplay) {
        fullScreenSized = toDisplay;
    }

    /**
     * Set parameter indicating that a preview window is shown
     * with included preview toolbars controlled by 
     * {@link PreviewPrintableControlPanel}.
     * Default no toolbars is initial setting.  If toolbars
     * are desired, the initial display
     * is modified by calling method with parameter set true.
     *
     * @param toDisplay boolean argument indicates display 
     * parameter for preview toolbars.
     * @see PreviewPrintableControlPanel
     */
    public static void setToDisplayPreviewToolbars(boolean toDisplay) {
        previewToolbars = toDisplay;
    }

    /**
     * Field initializers run after the super constructor returns and before the constructor body,
     * so the content controller at index 2 must already be installed by then. A content type of
     * "text" gives "-text-".
     */
    private final String CONTENT_TYPE = new StringBuilder().append("-").append(getContentContainerPanel().getContentType()).append('-').toString();

    /**
     * This is captured once per instance, so show() stores the preview state only if toolbars were
     * added at construction, even if the static setting changes later.
     */
    private final boolean PREVIEW_WITH_TOOLBAR;

    /** Focusses the first input component when the dialog opens; show() adds it once. */
    private final FocusOnOpenListener focusOnOpenListener = new FocusOnOpenListener();

    /**
     * Constructs an uninitialized preview dialog window with title
     * bar text as specified in {@link ResourceAdministrator#getLocalizedString(String)
     * getLocalizedString("title.setupDialog")};  dialog associates with indicated
     * Frame.
     *
     * @param owner Frame associated with displayed dialog window.
     * @param attributeSetPrintable an instance of {@link FullyNavigableAttributeSetPrintable}
     * providing the Printable implementation of the content.
     */
    public PreviewSetupContentDialog2(Frame owner, FullyNavigableAttributeSetPrintable attributeSetPrintable) {
        this(owner, attributeSetPrintable, ResourceAdministrator.getLocalizedString("title.setupDialog"));
    }

    /**
     * Constructs an uninitialized preview dialog window with title
     * bar text as indicated; dialog associates with indicated
     * Frame.
     *
     * @param owner Frame associated with displayed dialog window.
     * @param attributeSetPrintable an instance of {@link FullyNavigableAttributeSetPrintable}
     * providing the Printable implementation of the content.
     * @param title configures title bar title of dialog window.
     */
    public PreviewSetupContentDialog2(Frame owner, FullyNavigableAttributeSetPrintable attributeSetPrintable, String title) {
        // createPrintOptionsContainer is static because it runs as an argument to super, before
        // this instance exists.
        super(owner, title, attributeSetPrintable, createPrintOptionsContainer(attributeSetPrintable));

        // The size is taken before any toolbar is added below, so the toolbars do not enter the
        // packed width.
        this.setSize(computeInitialDialogSize());
        // The dialog is placed at the top-left corner; with full-screen sizing it then covers the
        // whole screen.
        this.setLocation(0, 0);
        this.setViewPrintable(attributeSetPrintable);
        PREVIEW_WITH_TOOLBAR = isToDisplayPreviewToolbars();
        if (PREVIEW_WITH_TOOLBAR) {
            addPreviewToolBars();
            // This restores the layout and zoom shared by all toolbar dialogs, which show() writes
            // back after display.
            getPreviewControlPanel().setPreviewState(previewState);
        } else {
            addPageNavigationToolbar();
        }
    }

    /**
     * Constructs an uninitialized preview dialog window with title
     * bar text as specified in {@link ResourceAdministrator#getLocalizedString(String)
     * getLocalizedString("title.setupDialog")};  dialog associates with indicated
     * Dialog.
     *
     * @param owner Dialog associated with displayed dialog window.
     * @param attributeSetPrintable an instance of {@link FullyNavigableAttributeSetPrintable}
     * providing the Printable implementation of the content.
     */
    public PreviewSetupContentDialog2(Dialog owner, FullyNavigableAttributeSetPrintable attributeSetPrintable) {
        this(owner, attributeSetPrintable, ResourceAdministrator.getLocalizedString("title.setupDialog"));
    }

    /**
     * Constructs an uninitialized preview dialog window with title
     * bar text as indicated; dialog associates with indicated
     * Dialog.
     *
     * @param owner Dialog associated with displayed dialog window.
     * @param title configures title bar title of dialog window.
     * @param attributeSetPrintable an instance of {@link FullyNavigableAttributeSetPrintable}
     * providing the Printable implementation of the content.
     */
    public PreviewSetupContentDialog2(Dialog owner, FullyNavigableAttributeSetPrintable attributeSetPrintable, String title) {
        // This follows the same sequence as the Frame-owned constructor; keep the two in step.
        super(owner, title, attributeSetPrintable, createPrintOptionsContainer(attributeSetPrintable));

        this.setSize(computeInitialDialogSize());
        this.setLocation(0, 0);
        this.setViewPrintable(attributeSetPrintable);
        PREVIEW_WITH_TOOLBAR = isToDisplayPreviewToolbars();
        if (PREVIEW_WITH_TOOLBAR) {
            addPreviewToolBars();
            getPreviewControlPanel().setPreviewState(previewState);
        } else {
            addPageNavigationToolbar();
        }
    }


    /**
     * Method forwards {@link InitializableDisplay} initializeDisplay 
     * interface calls to the notes controller and then to the
     * preview controller.
     */
    public void initializeDisplay() {
        ((InitializableDisplay) getPrintOptionsController(3)).initializeDisplay();
        ((InitializableDisplay) getPrintOptionsController(0)).initializeDisplay();
    }

    /**
     * Assigns mnemonics, installs the initial focus listener and
     * displays the dialog, either in place at full screen size or
     * normally.
     */
    @Override
    public void show() {
        // One generator is shared by the buttons, the preview panel and the tabs, assigned in that
        // order, so all three groups draw from one set.
        UniqueMnemonicGenerator mnemonicGen = new UniqueMnemonicGenerator(30);
        TopTabPaneContainerPanel topPanel = (TopTabPaneContainerPanel) getPrintOptionsContainerPanel();
        JTabbedPane tabbedPane = topPanel.getTabbedPane();
        PreviewPrintableControlPanel previewPanel = getPreviewControlPanel();
        /* add mnemonics */
        mnemonicGen.assignMnemonics(getButtonPanel());
        mnemonicGen.assignMnemonics(previewPanel);
        mnemonicGen.assignMnemonics(tabbedPane);
        /* add the custom listener */
        // The one listener is added once, so repeated shows do not pile up listeners.
        this.removeWindowListener(focusOnOpenListener);
        this.addWindowListener(focusOnOpenListener);
        if (isToDisplayFullScreenSized()) {
            showInPlace();
        } else {
            super.show();
        }
        /* in preview case, must store any preview state changes */
        if (PREVIEW_WITH_TOOLBAR) {
            // This runs once show() returns; for a modal dialog that is after the user closes it.
            // The layout and zoom the user left then become the start for the next toolbar dialog.
            previewPanel.storePreviewState(previewState);
        }
    }

    /**
     * Implementation of {@link UpdatableDisplay} updateDisplay() interface
     * forwards to the preview panel display.
     */
    public void updateDisplay() {
        getPreviewControlPanel().updateDisplay();
    }

    /**
     * Overriden method adds the indicated button panel to the
     * {@link TopTabPaneContainerPanel} and then adds that container
     * using parent's {@link AbstractPrintDialog#addDialogContents(JComponent, ButtonPanel)}
     * functionality.
     *
     * @param component {@link TopTabPaneContainerPanel} instance
     * displayed in this dialog.
     * @param buttons {@link ButtonPanel} instance holding the 
     * specified dialog button panel.
     * @see AbstractPrintDialog#addDialogContents(JComponent, ButtonPanel)
     * @see AbstractPrintDialog.ButtonPanel
     * @see TopTabPaneContainerPanel#addDialogButtonPanel(ButtonPanel)
     */
    @Override
    protected void addDialogContents(JComponent component, ButtonPanel buttons) {
        TopTabPaneContainerPanel panel = (TopTabPaneContainerPanel) component;
        panel.addDialogButtonPanel(buttons);
        // null is passed because the buttons were already added to the top panel above.
        super.addDialogContents(panel, null);
    }

    /**
     * Method invoked during construction when preview toolbars
     * are to be displayed.  Method adds the standard toolbars
     * to the {@link PreviewPrintableControlPanel} object for this
     * dialog.
     */
    protected void addPreviewToolBars() {
        getPreviewControlPanel().addStandardToolBars(DIALOG_LOCALE);
    }

    /**
     * Method determines the initial display dimensions when
     * the dialog is first displayed.  Behavior is based on 
     * the setting of {@link #isToDisplayFullScreenSized} which
     * defaults to returning false.  Default behavior uses 
     * the dialog's packed width and a height of four times the
     * content container panel's height, limited to the screen
     * height less 144 pixels.  Setting to return true for call  
     * results in displayed dialog including full desktop screen 
     * dimensions  (reported by 
     * Toolkit's default screen size for the screen
     * device on which it is to be displayed 
     * (see {@link Toolkit#getScreenSize()}); see also
     * {@link #isToDisplayFullScreenSized()}.
     * 
     * @return Dimension instance indicating dialog window 
     * size to be used when dialog is initially displayed.
     */
    protected Dimension computeInitialDialogSize() {
	// The screen size is both the full-screen result and the ceiling for the default height.
	Dimension bestSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension displaySize;
	if (isToDisplayFullScreenSized()) {
	    displaySize = bestSize;
	} else {
	    /* default behavior computes size and shrink to fit */
	    displaySize = new Dimension();
	    // pack() lays out the dialog first, so the width and the panel height read below are real
	    // sizes rather than zero.
	    pack();
	    displaySize.width = this.getSize().width;
	    // The height is read after pack(), so the content panel has a laid-out size. Shifting left
	    // by 2 multiplies by four. A 150-pixel panel gives 600; on a 768-pixel-high screen the cap
	    // is 624, so 600 stands, while a 200-pixel panel (800) is cut to 624.
	    displaySize.height = (getContentContainerPanel().getHeight() << 2);
	    int maxHeight = bestSize.height - 144;
	    if (displaySize.height > maxHeight) {
		displaySize.height = maxHeight;
	    }
	}
	return displaySize;
    }

    /**
     * Returns the button panel that contains the Ok and Cancel
     * buttons; in this preview setting it is maintained
     * in the {@link TopTabPaneContainerPanel} constructed
     * for this object's use.
     *
     * @return {@link ButtonPanel} instance holding the 
     * specified dialog button panel.
     * @see AbstractPrintDialog#addDialogContents(JComponent, ButtonPanel)
     * @see AbstractPrintDialog.ButtonPanel
     * @see TopTabPaneContainerPanel#addDialogButtonPanel(ButtonPanel)
     */
    @Override
    protected ButtonPanel getButtonPanel() {
        TopTabPaneContainerPanel panel = (TopTabPaneContainerPanel) getPrintOptionsContainerPanel();
        // The buttons are held by the top tab panel, where addDialogContents put them, not by the
        // parent dialog.
        return panel.getDialogButtonPanel();
    }

    /**
     * Returns the content type of the content container panel
     * enclosed in dashes.
     *
     * @return String value to be assigned as the help button
     * suffix specification.
     */
    @Override
    protected String getHelpButtonSuffix() {
        return CONTENT_TYPE;
    }

    /**
     * Adds the indicated container together with an OK/Cancel
     * button panel by calling {@link #addDialogContents(JComponent,ButtonPanel)}.
     *
     * @param locale {@link Locale} object compatible with host component's Locale.
     * @param container container panel holding the dialog's controllers.
     */
    @Override
    protected void initializeDialogContents(Locale locale, AbstractPrintOptionsContainerPanel container) {
        addDialogContents(container, createButtonPanelOkCancel(locale));
    }

    /**
     * Adds a PageNavigationToolbarPanel to the displayed
     * {@link PreviewPrintableControlPanel} as a toolbar component.
     * Method called during construction when the dialog is set
     * to not use preview toolbars.  The panel's page navigation
     * controls are hidden and its border removed.
     */
    private void addPageNavigationToolbar() {
        PreviewPrintableControlPanel previewPanel = getPreviewControlPanel();
        // Audible navigation follows the PreviewWindowHelper setting at the moment the dialog is
        // constructed.
        PageNavigationToolbarPanel pageControlPanel = new PageNavigationToolbarPanel(previewPanel, DIALOG_LOCALE, PreviewWindowHelper.isPageNavigationAudible());
        pageControlPanel.setPageNavigationControlsVisible(false);
	pageControlPanel.setBorder(null);
        previewPanel.addToolBarComponent(pageControlPanel, false);
    }

    /**
     * Creates the tabbed container holding the preview, page setup,
     * content and notes controllers for the indicated printable.
     * If Locale object is null, the associated
     * controls are constructed without a locale argument.
     *
     * @param fpintable printable providing the content and its
     * {@link PrintRequestAttributeSet}.
     * @return AbstractPrintOptionsContainerPanel instance providing
     * GUI for tabbed panel selection for the indicated content type.
     */
    private static AbstractPrintOptionsContainerPanel createPrintOptionsContainer(FullyNavigableAttributeSetPrintable fpintable) {
        PrintRequestAttributeSet attributeSet = fpintable.getAttributeSet();
        Locale locale = Locale.getDefault();
        AbstractContentContainerPanel
                contentContainer = ContentDialogAdministrator.createOptionsContainer(locale, fpintable.getAttributeSet(), fpintable, true, true);
        PrintRequestAttributeSet attributeSetStore = attributeSet;
        Locale localeComponentStore = locale;
        Notes_3_ContainerPanel.ConstructionOptions constructOpts
                = new Notes_3_ContainerPanel.ConstructionOptions(true, true, true, true, false);
        /* only allow reverse orientations if requested */
        boolean allowReverseOrientations = PrintDialogPreferences.isToAllowReverseOrientations();
        // The array order fixes the tab indices: 0 preview, 1 page setup, 2 content, 3 notes.
        // getPreviewControlPanel, getContentContainerPanel and initializeDisplay cast by these
        // indices, so reordering makes those casts throw ClassCastException.
        PrintOptionsController[] controllers = new PrintOptionsController[4];
        // The toolbar setting is read here, before the constructor stores it in
        // PREVIEW_WITH_TOOLBAR. Both reads agree unless the setting changes between them.
        PreviewPrintableControlPanel previewPanel = new PreviewPrintableControlPanel("preview2", getAttributeSetUpdateObserver(), isToDisplayPreviewToolbars());
        // Single column with fit-width zoom matches the static preview state defaults, so a first
        // dialog opens the same way with or without toolbars.
        previewPanel.setPageLayout(null, PageLayout.SINGLE_COL);
        previewPanel.setZoomFactorFitWidth(null);
        controllers[0] = previewPanel;
        controllers[2] = contentContainer;
        if (localeComponentStore == null) {
            controllers[1] = new PageSetup_4_ContainerPanel(allowReverseOrientations, true);
            controllers[3] = new Notes_3_ContainerPanel(attributeSetStore, constructOpts);
        } else {
            controllers[1] = new PageSetup_4_ContainerPanel(localeComponentStore, allowReverseOrientations, true);
            controllers[3] = new Notes_3_ContainerPanel(attributeSetStore, localeComponentStore, constructOpts);
        }
        return new TopTabPaneContainerPanel(controllers);
    }

    /**
     * Returns the content container panel held as print options
     * controller 2.
     *
     * @return AbstractContentContainerPanel containing the
     * content-specific options for the supplied content.
     * @see ContentDialogAdministrator
     * @see TopTabPaneContainerPanel
     */
    private AbstractContentContainerPanel getContentContainerPanel() {
        // Index 2 is where createPrintOptionsContainer places the content controller.
        return (AbstractContentContainerPanel) getPrintOptionsController(2);
    }

    /**
     * Returns the preview control panel held as print options
     * controller 0.
     *
     * @return PreviewPrintableControlPanel 
     * @see PreviewPrintableControlPanel
     */
    private PreviewPrintableControlPanel getPreviewControlPanel() {
        // Index 0 is where createPrintOptionsContainer places the preview panel.
        return (PreviewPrintableControlPanel) getPrintOptionsController(0);
    }

    /**
     * WindowListener that, when the dialog is first opened, moves
     * focus to the first input component of the selected tab and
     * then removes itself.
     * @see TabPaneContainerPanel#focusOnFirstInputComponent(Component)
     */
    static private final class FocusOnOpenListener extends WindowAdapter {

        /**
         * Focus goes to the first input of whichever tab is selected when the window opens.
         */
        @Override
        public final void windowOpened(WindowEvent event) {
            // The cast holds because only show() of this class adds this listener.
            PreviewSetupContentDialog2 dialog = (PreviewSetupContentDialog2) event.getSource();
            TopTabPaneContainerPanel panel = (TopTabPaneContainerPanel) dialog.getPrintOptionsContainerPanel();
            JTabbedPane tabPane = panel.getTabbedPane();
            Component comp = tabPane.getSelectedComponent();
            TabPaneContainerPanel.focusOnFirstInputComponent(comp);
            // The listener removes itself so the dialog no longer holds it after the first
            // opening.
            dialog.removeWindowListener(this);
        }
    }
}
