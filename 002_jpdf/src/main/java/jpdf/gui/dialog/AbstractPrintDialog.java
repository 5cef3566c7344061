/*
 * Hosts the modal dialog that edits a print request: a print-options container panel on top and a
 * row of Print/Cancel (or OK/Cancel) buttons below. The constructor stores the caller's attribute
 * set, gives a shared PrintInfoHolder a working copy of it, builds the contents and initializes
 * every controller from that holder. When the action or apply button is pressed, the panel's
 * controllers write into the holder. The copy is then filtered and written back into the caller's
 * set. A DialogState, moved by the window listener and by applyInputsToAttributeSet, reports the
 * phase of this cycle to code that holds the holder.
 */
package jpdf.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Fidelity;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.ability.Unscalable;
import jpdf.attribute.CloneableValueAttribute;
import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.InitializableDisplay;
import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.gui.PrintServiceSelector;
import jpdf.gui.PrintServiceSetter;
import jpdf.gui.PrintableAreaUpdateObserver;
import jpdf.gui.PrintableViewer;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.controller.ScaleFactorPanel;
import jpdf.gui.preview.ViewWindow;
import jpdf.help.HelpButtonFactory;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.AttributeSetPrintable;
import jpdf.printable.ResetablePrintable;
import jpdf.utility.PrintUtility;

import priritec.gui.constants.ButtonSizes;
import priritec.gui.dialog.ActionDialog;
import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.HelpRowLayout;
import priritec.gui.layout.RowLayout;
import priritec.gui.utility.FontScale;
import priritec.gui.utility.UniqueMnemonicGenerator;
import priritec.gui.utility.WindowUtility;
import priritec.system.platform.Platform;

public abstract class AbstractPrintDialog extends ActionDialog {
    /**
     * Null on macOS so the look and feel keeps each button's natural size; elsewhere 90 by the
     * standard button height, each scaled by the font scale factors.
     */
    private static final Dimension buttonSize;
    /**
     * Process-wide hook, notified after every apply attempt by any dialog of this type.
     */
    private static AttributeSetUpdateObserver attributeSetUpdateObserver;
    /**
     * Read only when a button panel is built, so changing it affects dialogs built afterwards, not
     * open ones.
     */
    private static int buttonAlignment;
    private static boolean centerOnScreen;
    private static boolean displayHelpButton;

    static {
        buttonSize = (Platform.isMacOs) ? null : new Dimension((int) (90f * FontScale.widthScale), (int) (ButtonSizes.buttonHeight * FontScale.heightScale));
        attributeSetUpdateObserver = null;
        buttonAlignment = SwingConstants.CENTER;
        displayHelpButton = false;
        centerOnScreen = false;
    }

    protected final Locale DIALOG_LOCALE;
    /**
     * Shared with INFO_HOLDER so controllers can see whether the dialog is initializing, waiting,
     * processing or closing.
     */
    private final DialogState STATE = new DialogState();
    private final PrintInfoHolder INFO_HOLDER;
    private final PrintableAreaUpdateObserver PRINTABLE_AREA_UPDATE_OBSERVER;
    /**
     * The caller's set; it is cleared and refilled on a successful apply, never replaced, so
     * outside references see the new values.
     */
    private PrintRequestAttributeSet printRequestAttributeSet = null;
    private AbstractPrintOptionsContainerPanel printOptionsContainerPanel = null;
    /**
     * When true, a successful apply also makes the selected service the application-wide default.
     */
    private boolean toUpdateDefaultPrintService = true;
    private boolean displayingPrintServiceInTitleBar = false;
    private boolean helpButtonAdded = false;

    /**
     * Uses the printable's own attribute set, the default print service, the Printable flavor and
     * no data source. setViewPrintable runs after construction, once the options panel and holder
     * exist.
     */
    public AbstractPrintDialog(Frame frame, String title, AttributeSetPrintable printable, AbstractPrintOptionsContainerPanel panel) {
        this(frame, title, null, Locale.getDefault(), printable.getAttributeSet(), PrintManager.getDefaultPrintService(),
                DocFlavor.SERVICE_FORMATTED.PRINTABLE, panel, null);
        setViewPrintable(printable);
    }

    /**
     * Order matters: INFO_HOLDER must exist before initializeAttributes fills it, and
     * initializeAttributes must set the options panel before the contents and display steps read
     * it. Subclass overrides of the init hooks run before subclass fields are assigned.
     */
    public AbstractPrintDialog(Frame frame, String title, Dimension size, Locale locale, PrintRequestAttributeSet attributeSet,
                               PrintService selectedService, DocFlavor docFlavor, AbstractPrintOptionsContainerPanel panel, Object dataSource) {
        super(frame, title, size, true);
        INFO_HOLDER = new PrintInfoHolder(dataSource, STATE);
        DIALOG_LOCALE = locale;
        // Null when the panel has no such controller; informPrintableAreaUpdateObserver then does
        // nothing.
        PRINTABLE_AREA_UPDATE_OBSERVER = (PrintableAreaUpdateObserver) panel.getPrintOptionsController(PrintableAreaUpdateObserver.class);

        PrintManager.waitForMediaPreload();
        initializeAttributes(attributeSet, selectedService, docFlavor, panel);
        initializeDialogContents(locale, panel);
        initializeDialogDisplay();

        // Orientation comes from the JVM default locale, not from the locale argument;
        // right-to-left locales mirror the whole component tree.
        ComponentOrientation orientation = ComponentOrientation.getOrientation(Locale.getDefault());
        if (!orientation.isLeftToRight()) applyComponentOrientation(orientation);
    }

    /**
     * Same as the Frame-owned short constructor, but with a Dialog owner.
     */
    public AbstractPrintDialog(Dialog dialog, String title, AttributeSetPrintable printable, AbstractPrintOptionsContainerPanel panel) {
        this(dialog, title, null, Locale.getDefault(), printable.getAttributeSet(), PrintManager.getDefaultPrintService(),
                DocFlavor.SERVICE_FORMATTED.PRINTABLE, panel, null);
        setViewPrintable(printable);
    }

    public AbstractPrintDialog(Dialog dialog, String title, Dimension size, Locale locale, PrintRequestAttributeSet attributeSet,
                               PrintService selectedService, DocFlavor docFlavor, AbstractPrintOptionsContainerPanel panel, Object dataSource) {
        super(dialog, title, size, true);
        INFO_HOLDER = new PrintInfoHolder(dataSource, STATE);
        DIALOG_LOCALE = locale;
        PRINTABLE_AREA_UPDATE_OBSERVER = (PrintableAreaUpdateObserver) panel.getPrintOptionsController(PrintableAreaUpdateObserver.class);

        PrintManager.waitForMediaPreload();
        initializeAttributes(attributeSet, selectedService, docFlavor, panel);
        initializeDialogContents(locale, panel);
        initializeDialogDisplay();

        ComponentOrientation orientation = ComponentOrientation.getOrientation(Locale.getDefault());
        if (!orientation.isLeftToRight()) applyComponentOrientation(orientation);
    }

    /**
     * Returns null and adds nothing when the content pane holds no ButtonPanel; the button is
     * appended after the existing buttons.
     */
    public JButton addApplyButton(String text, ActionListener listener) {
        ButtonPanel panel;
        ApplyButton button = null;

        if ((panel = getButtonPanel()) != null) {
            button = new ApplyButton(text, listener);
            panel.add(button);
        }

        return (button);
    }

    /**
     * Expects the first content-pane child to be the BorderLayout wrapper made by
     * addDialogContents, whose CENTER holds the options panel.
     */
    public void addBottomComponent(JComponent component) {
        ((JComponent) getContentPane().getComponent(0)).add(component, BorderLayout.SOUTH);
    }

    /**
     * A negative extraGap leaves the layout untouched; any other value sets the horizontal gap
     * between all buttons in the row, not just around this one.
     */
    public JButton addButton(String text, ActionListener listener, int extraGap) {
        ButtonPanel panel;
        DialogButton button = null;

        if ((panel = getButtonPanel()) != null) {
            button = new DialogButton(text, listener);
            panel.add(button);

            if (extraGap >= 0) {
                ((RowLayout) panel.getLayout()).setHorizontalGap(extraGap);
            }
        }

        return (button);
    }

    public void addButton(JButton button, boolean toPosition) {
        ButtonPanel panel;

        if ((panel = getButtonPanel()) != null) {
            // Index 0 places the button ahead of the action button.
            if (toPosition) panel.add(button, 0);
            else panel.add(button);
        }
    }

    public void addPreviewNavigationActions() {
        JRootPane rootPane = getRootPane();
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap actionMap = rootPane.getActionMap();
        String key = null;

        // Bindings are made only for a preview window owner; they live on the root pane with the
        // ancestor-of-focus condition, so Alt+PageDown/PageUp work whichever control has focus.
        if (getOwner() instanceof ViewWindow) {
            key = "previewPageDown";
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, KeyEvent.ALT_MASK), key);
            actionMap.put(key, new NextPageAction());

            key = "previewPageUp";
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.ALT_MASK), key);
            actionMap.put(key, new PreviousPageAction());
        }
    }

    public void addToControllerList(PrintOptionsController[] controllerList) {
        getPrintOptionsContainerPanel().addToList(controllerList);
        // Re-running the display setup initializes the new controllers from the holder and informs
        // the selection observers.
        initializeDialogDisplay();
    }

    public void addTopComponent(JComponent component) {
        ((JComponent) getContentPane().getComponent(0)).add(component, BorderLayout.NORTH);
    }

    public boolean applyInputsToAttributeSet() {
        PrintRequestAttributeSet currentAttributeSet, tempSet;
        // The holder's working set, which the panel's update writes into; it is fetched before the
        // update and used as the source afterwards.
        tempSet = INFO_HOLDER.getAttributeSet();
        currentAttributeSet = getPrintRequestAttributeSet();
        AttributeSetUpdateObserver updateObserver = null;
        boolean updateSuccess = false;

        STATE.phase = DialogState.PROCESSING_INPUTS;

        // An InputDataException is reported and leaves updateSuccess false, so the caller's set
        // stays unchanged.
        try {
            updateSuccess = getPrintOptionsContainerPanel().updatePrintOptions(INFO_HOLDER);
        } catch (InputDataException exception) {
            AbstractPrintOptionsPanel.handleInputDataException(exception);
        }

        if (updateSuccess) {
            Fidelity fidelity = (Fidelity) tempSet.get(Fidelity.class);

            // With fidelity required, attributes the selected service cannot honour for this
            // flavor are dropped before copying, so the request does not carry them.
            if (Fidelity.FIDELITY_TRUE.equals(fidelity)) {
                PrintUtility.removeUnsupportedAttributes(INFO_HOLDER.getSelectedPrintService(), INFO_HOLDER.getDocFlavor(), tempSet);
            }

            // Clear-then-addAll updates the caller's set in place; removed options disappear
            // instead of lingering.
            currentAttributeSet.clear();
            currentAttributeSet.addAll(tempSet);

            if (isToUpdateDefaultPrintService()) {
                PrintManager.setDefaultPrintService(getPrintService());
            }
        }

        // The phase returns to ready and the observer is called whether or not the update
        // succeeded; on failure the observer gets the unchanged set.
        STATE.phase = DialogState.INPUT_READY_STATE;
        updateObserver = getAttributeSetUpdateObserver();

        if (updateObserver != null) {
            updateObserver.updatedAttributeSet(currentAttributeSet, this);
        }

        return (updateSuccess);
    }

    public void displayPrintServiceInTitleBar() {
        // The flag keeps repeated calls from registering more than one title observer.
        if (!displayingPrintServiceInTitleBar) {
            PrintServiceSetter printServiceSetter = getPrintServiceSetter();
            printServiceSetter.addSelectionObserver(new PrintServiceTitleObserver());
            displayingPrintServiceInTitleBar = true;
        }
    }

    public static AttributeSetUpdateObserver getAttributeSetUpdateObserver() {
        return (attributeSetUpdateObserver);
    }

    public DialogState getDialogState() {
        return (STATE);
    }

    public PrintInfoHolder getPrintInfoHolder() {
        return (INFO_HOLDER);
    }

    public PrintOptionsController getPrintOptionsController(final Class CONTROLLER_CLASS) {
        return (getPrintOptionsContainerPanel().getPrintOptionsController(CONTROLLER_CLASS));
    }

    public PrintRequestAttributeSet getPrintRequestAttributeSet() {
        return printRequestAttributeSet;
    }

    public PrintService getPrintService() {
        return (INFO_HOLDER.getSelectedPrintService());
    }

    /**
     * Returns null unless the dialog was confirmed with the action button and a setter exists,
     * unlike getPrintService, which reports the holder's selection at any time.
     */
    public PrintService getSelectedPrintService() {
        PrintServiceSetter setter;
        PrintService printService = null;

        if (isActionButtonPressed() && ((setter = getPrintServiceSetter()) != null)) {
            printService = setter.getSelectedPrintService();
        }

        return (printService);
    }

    public Printable getViewPrintable() {
        PrintableViewer viewer;
        Printable printable = null;

        // Null when the options panel has no viewer.
        if ((viewer = getPrintOptionsContainerPanel().getPrintableViewer()) != null) {
            printable = viewer.getPrintable();
        }

        return (printable);
    }

    public void informPrintableAreaUpdateObserver() {
        if (PRINTABLE_AREA_UPDATE_OBSERVER != null) {
            PRINTABLE_AREA_UPDATE_OBSERVER.updatedPrintableArea(INFO_HOLDER);
        }
    }

    public static boolean isToCenterOnScreen() {
        return (centerOnScreen);
    }

    public static boolean isToDisplayHelpButton() {
        return (displayHelpButton);
    }

    public boolean isToUpdateDefaultPrintService() {
        return toUpdateDefaultPrintService;
    }

    /**
     * The new controller's component takes the old one's position and layout constraints in the
     * same parent, found by identity. Returns false when no controller of that type exists or its
     * component is not a child of that parent. On success the new controller is registered and the
     * display re-initialized.
     */
    public boolean replaceController(Class controllerType, PrintOptionsController newController) {
        PrintOptionsController oldController = getPrintOptionsController(controllerType);

        if (oldController == null) {
            return (false);
        }

        JComponent oldComponent = oldController.getDisplayComponent();
        JComponent newComponent = newController.getDisplayComponent();
        Container parent = oldComponent.getParent();
        int i, componentCount = parent.getComponentCount();
        int oldIndex = -1;

        for (i = 0; i < componentCount; i++) {
            if (parent.getComponent(i) == oldComponent) {
                oldIndex = i;
                break;
            }
        }

        boolean success = false;

        if (oldIndex >= 0) {
            Object constraints = SwingUtils.getLayoutConstraints(parent, oldComponent);
            parent.remove(oldIndex);
            parent.add(newComponent, constraints, oldIndex);
            success = true;
        }

        if (success) {
            addToControllerList(new PrintOptionsController[]{newController});
        }

        return (success);
    }

    public void setActionButtonText(String newText) {
        ActionButton button;
        if ((button = getActionButton()) != null) button.setText(newText);
    }

    public void setAllControllersEnabled(boolean enableState) {
        getPrintOptionsContainerPanel().setAllControllersEnabled(enableState, false);
    }

    public static void setAttributeSetUpdateObserver(AttributeSetUpdateObserver newObserver) {
        attributeSetUpdateObserver = newObserver;
    }

    /**
     * Anything other than RIGHT or LEFT falls back to CENTER.
     */
    public static void setButtonAlignment(int alignment) {
        if (alignment == SwingConstants.RIGHT) {
            buttonAlignment = alignment;
        } else if (alignment == SwingConstants.LEFT) {
            buttonAlignment = alignment;
        } else buttonAlignment = SwingConstants.CENTER;
    }

    public void setControllerEnabled(Class controllerType, boolean enableState) {
        PrintOptionsController controller = getPrintOptionsController(controllerType);
        // Assumes every controller is also an AWT Component.
        if (controller != null) ((Component) controller).setEnabled(enableState);
    }

    public void setControllerVisible(Class controllerType, boolean visibility) {
        PrintOptionsController controller = getPrintOptionsController(controllerType);
        if (controller != null) ((Component) controller).setVisible(visibility);
    }

    public void setScaleControlsVisible(boolean visibility) {
        PrintOptionsController controller = getPrintOptionsController(ScaleFactorPanel.class);

        // Walks up from the scale panel; only the nearest ancestor with a titled border is shown
        // or hidden, and if none is found nothing changes.
        if (controller != null) {
            Container component = (Container) controller;
            Container parent = component.getParent();

            // Hide the nearest titled group that holds the scale controls.
            while (parent != null) {
                if (((JComponent) parent).getBorder() instanceof TitledBorder) {
                    parent.setVisible(visibility);
                    return;
                }

                parent = parent.getParent();
            }
        }
    }

    public static void setToCenterOnScreen(boolean toCenter) {
        centerOnScreen = toCenter;
    }

    public static void setToDisplayHelpButton(boolean displayButton) {
        displayHelpButton = displayButton;
    }

    public void setToUpdateDefaultPrintService(boolean toUpdate) {
        toUpdateDefaultPrintService = toUpdate;
    }

    /**
     * With no viewer the printable is ignored entirely.
     */
    public void setViewPrintable(Printable printable) {
        PrintableViewer viewer = getPrintOptionsContainerPanel().getPrintableViewer();
        if (viewer == null) return;

        // The printable gets the holder's working set, so the preview follows edits before they
        // are applied.
        if (printable instanceof AttributeSetPrintable) {
            AttributeSetPrintable attrPrintable = (AttributeSetPrintable) printable;
            attrPrintable.setAttributeSet(getPrintRequestAttributeSetClone());
        }

        viewer.setPrintable(printable);

        // Only hides the scale group; a later scalable printable does not show it again.
        if (printable instanceof Unscalable) {
            setScaleControlsVisible(false);
        }
    }

    @Override
    public void show() {
        // The help button is added on the first show only, so reopening the same dialog does not
        // add duplicates.
        if (isToDisplayHelpButton() && !helpButtonAdded) {
            addHelpButton();
            helpButtonAdded = true;
        }

        // Either centres on the screen or places the dialog relative to its owner.
        if (isToCenterOnScreen()) WindowUtility.setNewWindowLocation(this);
        else WindowUtility.setNewWindowLocation(getOwner(), this);

        super.show();
    }

    /**
     * Like show, but keeps the current location.
     */
    public void showInPlace() {
        if (isToDisplayHelpButton() && !helpButtonAdded) {
            addHelpButton();
            helpButtonAdded = true;
        }
        super.show();
    }

    /**
     * The content component's border is moved to the wrapper and cleared on the content, so it is
     * drawn once and encloses the 7-pixel gaps around the centre.
     */
    protected void addDialogContents(final JComponent CONTENT_COMPONENT, ButtonPanel buttonPanel) {
        Container contentPane = getContentPane();
        JComponent borderPanel = new JPanel(new BorderLayout(7, 7));
        borderPanel.add(CONTENT_COMPONENT, BorderLayout.CENTER);

        Border newBorder = CONTENT_COMPONENT.getBorder();
        borderPanel.setBorder(newBorder);
        CONTENT_COMPONENT.setBorder(null);
        contentPane.add(borderPanel, BorderLayout.CENTER);

        if (buttonPanel != null) {
            contentPane.add(buttonPanel, BorderLayout.SOUTH);
        }
    }

    protected void addHelpButton() {
        // Modal unless the owner is a preview window, so the help can stay open beside a
        // non-blocking preview.
        final boolean IS_MODAL = !(getOwner() instanceof ViewWindow);
        final String DIALOG_TITLE;
        JButton button;

        // A null dialog locale selects a fixed English title; otherwise the suffix is looked up by
        // resource key.
        if (DIALOG_LOCALE == null) {
            DIALOG_TITLE = getTitle() + " - Help Information";
        } else {
            DIALOG_TITLE = getTitle() + " - " + ResourceAdministrator.getLocalizedString("help");
        }

        button = HelpButtonFactory.buildHelpButton(getClass(), getHelpButtonSuffix(),
                DIALOG_LOCALE, DIALOG_TITLE, IS_MODAL);
        // Appended, so help sits after Cancel.
        addButton(button, false);
    }

    protected ButtonPanel createButtonPanel(String action, String cancel) {
        return (buildButtonPanel(action, cancel, buttonAlignment));
    }

    protected ButtonPanel createButtonPanelOkCancel(Locale locale) {
        String okText, cancelText;

        // A null locale means fixed English labels; otherwise labels come from resource keys, not
        // from this locale value.
        if (locale == null) {
            okText = "OK";
            cancelText = "Cancel";
        } else {
            okText = ResourceAdministrator.getLocalizedString("button.ok");
            cancelText = ResourceAdministrator.getLocalizedString("button.cancel");
        }

        return (buildButtonPanel(okText, cancelText, buttonAlignment));
    }

    protected ButtonPanel createButtonPanelPrintCancel(Locale locale) {
        String printText, cancelText;

        if (locale == null) {
            printText = "Print";
            cancelText = "Cancel";
        } else {
            printText = ResourceAdministrator.getLocalizedString("button.print");
            cancelText = ResourceAdministrator.getLocalizedString("button.cancel");
        }

        return (buildButtonPanel(printText, cancelText, buttonAlignment));
    }

    /**
     * Called during construction when no attribute set is passed; the service argument is unused
     * here, for overrides.
     */
    protected PrintRequestAttributeSet createDefaultAttributeSet(PrintService service) {
        return (new HashPrintRequestAttributeSet());
    }

    protected ActionButton getActionButton() {
        ButtonPanel panel;
        ActionButton actionButton = null;

        if ((panel = getButtonPanel()) != null) {
            Component[] components = panel.getComponents();

            // The first ActionButton wins; buildButtonPanel puts it before Cancel.
            for (int i = 0; i < components.length; i++) {
                if (components[i] instanceof ActionButton) {
                    actionButton = (ActionButton) components[i];
                    break;
                }
            }
        }

        return (actionButton);
    }

    protected ButtonPanel getButtonPanel() {
        // Searches only direct content-pane children and returns the first ButtonPanel, or null.
        Component[] components = getContentPane().getComponents();
        ButtonPanel panel = null;

        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof ButtonPanel) {
                panel = (ButtonPanel) components[i];
                break;
            }
        }

        return (panel);
    }

    protected String getHelpButtonSuffix() {
        return (null);
    }

    protected AbstractPrintOptionsContainerPanel getPrintOptionsContainerPanel() {
        return (printOptionsContainerPanel);
    }

    protected PrintOptionsController getPrintOptionsController(final int CONTROLLER_INDEX) {
        // Indexes the container's controller list; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return (getPrintOptionsContainerPanel().getPrintOptionsControllerList()[CONTROLLER_INDEX]);
    }

    /**
     * Returns the holder's working set itself.
     */
    protected PrintRequestAttributeSet getPrintRequestAttributeSetClone() {
        return (INFO_HOLDER.getAttributeSet());
    }

    protected PrintServiceSetter getPrintServiceSetter() {
        return (INFO_HOLDER.getPrintServiceSetter());
    }

    @Override
    protected boolean handleActionButtonPress() {
        // The dialog closes only when inputs applied and the press was the action button; after
        // invalid input it stays open for correction.
        boolean isSuccess = applyInputsToAttributeSet();

        if (isSuccess && isActionButtonPressed()) {
            remove();
        }

        return (isSuccess);
    }

    /**
     * Default layout is Print/Cancel; runs inside the constructor.
     */
    protected void initializeDialogContents(Locale locale, AbstractPrintOptionsContainerPanel panel) {
        addDialogContents(panel, createButtonPanelPrintCancel(locale));
    }

    protected void initializeDialogDisplay() {
        // The setter must be non-null, since observers are informed through it below.
        PrintServiceSetter setter = getPrintServiceSetter();

        // A selector's list is filled for the holder's flavor before the controllers initialize,
        // so they see the full service list.
        if (setter instanceof PrintServiceSelector) {
            ((PrintServiceSelector) setter).initializeSelectionList(INFO_HOLDER.getDocFlavor());
        }

        getPrintOptionsContainerPanel().initializePrintOptions(INFO_HOLDER);
        // Fires the current selection so observers, such as the title observer, sync with the
        // initial service.
        setter.informSelectionObservers();
    }

    protected void setUniqueMnemonics(int fallbackMnemonicKey) {
        // One generator serves both calls, buttons first and then option controls.
        UniqueMnemonicGenerator mnemonicGenerator = new UniqueMnemonicGenerator(fallbackMnemonicKey);
        mnemonicGenerator.assignPanelMnemonics(getButtonPanel());
        mnemonicGenerator.assignContainerMnemonics(getPrintOptionsContainerPanel());
    }

    /**
     * Action before cancel, laid out with a 12-pixel gap and the given alignment; the ButtonPanel
     * type lets getButtonPanel find it.
     */
    private ButtonPanel buildButtonPanel(String action, String cancel, int alignment) {
        ButtonPanel panel = new ButtonPanel();
        panel.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
        panel.setLayout(new HelpRowLayout(alignment, 12));
        panel.add(new ActionButton(action));
        panel.add(new CancelButton(cancel));
        return (panel);
    }

    private void initializeAttributes(PrintRequestAttributeSet attributeSet, PrintService selectedService, DocFlavor docFlavor, AbstractPrintOptionsContainerPanel panel) {
        // A null service falls back to the application default, and a null set comes from
        // createDefaultAttributeSet.
        PrintService service = (selectedService == null) ? PrintManager.getDefaultPrintService() : selectedService;

        if (attributeSet == null) {
            attributeSet = createDefaultAttributeSet(service);
        }

        this.printRequestAttributeSet = attributeSet;
        this.printOptionsContainerPanel = panel;

        // Builds the working copy: attributes that can clone their values get a fresh clone, the
        // rest are shared. With three attributes, one cloneable, the copy holds two shared
        // instances and one new one, so edits to that value stay out of the caller's set until
        // apply.
        PrintRequestAttributeSet cloneSet, tempSet = printRequestAttributeSet;
        cloneSet = new HashPrintRequestAttributeSet();

        Attribute[] attributes = tempSet.toArray();

        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i] instanceof CloneableValueAttribute) {
                attributes[i] = ((CloneableValueAttribute) attributes[i]).cloneAttribute();
            }

            cloneSet.add(attributes[i]);
        }

        INFO_HOLDER.setValues(cloneSet, docFlavor, panel.getPrintServiceSetter(), service);
        // The listener moves the dialog state on open and close.
        addWindowListener(new DialogWindowListener());
    }

    /**
     * Marker type that lets getButtonPanel tell the button row apart from other content-pane
     * children.
     */
    public static class ButtonPanel extends JPanel {
    }

    public class ActionButton extends DialogButton implements ActionListener {
        protected ActionButton(String text) {
            super(text);
        }

        /**
         * performButtonAction(true) marks this as the confirming button; any Throwable is passed
         * to the print manager instead of reaching the event thread.
         */
        public void actionPerformed(ActionEvent event) {
            try {
                performButtonAction(true);
            } catch (Throwable throwable) {
                PrintManager.handleException(throwable);
            }
        }
    }

    public class ApplyButton extends DialogButton implements ActionListener {
        private final ActionListener CHAINED_ACTION_LISTENER;

        protected ApplyButton(String text, ActionListener listener) {
            super(text);
            CHAINED_ACTION_LISTENER = listener;
        }

        /**
         * Runs the apply step as a non-confirming press; the chained listener runs only when that
         * step throws nothing.
         */
        public void actionPerformed(ActionEvent event) {
            try {
                performButtonAction(false);

                if (CHAINED_ACTION_LISTENER != null) {
                    CHAINED_ACTION_LISTENER.actionPerformed(event);
                }
            } catch (Throwable throwable) {
                PrintManager.handleException(throwable);
            }
        }
    }

    public class CancelButton extends DialogButton implements ActionListener {
        protected CancelButton(String text) {
            super(text);
        }

        /**
         * Closes without applying, so the caller's set keeps its old values.
         */
        public void actionPerformed(ActionEvent event) {
            try {
                AbstractPrintDialog.this.remove();
            } catch (Throwable throwable) {
                PrintManager.handleException(throwable);
            }
        }
    }

    class DialogButton extends JButton {
        /**
         * Subclasses that implement ActionListener register themselves here; the other constructor
         * takes an outside listener.
         */
        protected DialogButton(String text) {
            super(text);
            setPreferredSize(buttonSize);

            if (this instanceof ActionListener) {
                addActionListener((ActionListener) this);
            }
        }

        protected DialogButton(String text, ActionListener listener) {
            super(text);
            setPreferredSize(buttonSize);
            addActionListener(listener);
        }
    }

    /**
     * Phases run INITIALIZING, then ready on window open, processing and ready again per apply,
     * and closing on window close; the outer class writes phase directly.
     */
    public static class DialogState {
        private static final int INITIALIZING = 0;
        private static final int INPUT_READY_STATE = 1;
        private static final int PROCESSING_INPUTS = 2;
        private static final int CLOSING = 3;
        private int phase = INITIALIZING;

        public boolean isInitilizing() {
            return ((phase == INITIALIZING) ? true : false);
        }

        public boolean isAwaitingInput() {
            return ((phase == INPUT_READY_STATE) ? true : false);
        }

        public boolean isProcessingInput() {
            return ((phase == PROCESSING_INPUTS) ? true : false);
        }

        public boolean isDismissed() {
            return ((phase == CLOSING) ? true : false);
        }
    }

    final class PreviousPageAction extends AbstractAction {
        private PreviousPageAction() {
        }

        public final void actionPerformed(ActionEvent event) {
            // The owner is rechecked at run time, so a non-preview owner ignores the key.
            Window owner = getOwner();

            if (owner instanceof ViewWindow) {
                ((ViewWindow) owner).navigateToPrevious();
            }
        }
    }

    final class NextPageAction extends AbstractAction {
        private NextPageAction() {
        }

        public final void actionPerformed(ActionEvent event) {
            // Same owner check as PreviousPageAction before moving forward.
            Window owner = getOwner();

            if (owner instanceof ViewWindow) {
                ((ViewWindow) owner).navigateToNext();
            }
        }
    }

    final class PrintServiceTitleObserver implements PrintServiceSelectionObserver {
        /**
         * Captured once from the current title, so the service name replaces only the suffix each
         * time.
         */
        private final String titlePrefix;
        private AbstractPrintDialog dialog = AbstractPrintDialog.this;

        /**
         * Sets the title at once for the current service, then again on each selection change.
         */
        private PrintServiceTitleObserver() {
            titlePrefix = getTitle() + " " + ResourceAdministrator.getLocalizedString("printTo") + " ";
            setTitleFromService(getPrintServiceSetter().getSelectedPrintService());
        }

        public final void selectedPrintService(PrintInfoHolder holder) {
            setTitleFromService(holder.getSelectedPrintService());
        }

        private void setTitleFromService(PrintService service) {
            dialog.setTitle(titlePrefix + service.getName());
        }
    }

    final static class DialogWindowListener extends WindowAdapter {
        private DialogWindowListener() {
        }

        @Override
        public final void windowOpened(WindowEvent event) {
            // The source is cast, so this listener serves only this dialog type; the optional
            // display hook runs before the dialog accepts input.
            AbstractPrintDialog dialog = (AbstractPrintDialog) event.getSource();

            if (dialog instanceof InitializableDisplay) {
                ((InitializableDisplay) dialog).initializeDisplay();
            }

            dialog.STATE.phase = DialogState.INPUT_READY_STATE;
        }

        @Override
        public final void windowClosed(WindowEvent event) {
            AbstractPrintDialog dialog = (AbstractPrintDialog) event.getSource();
            // Fetched before the phase changes; a resetable previewed printable is reset so later
            // use starts fresh.
            Printable viewPrintable = dialog.getViewPrintable();
            dialog.STATE.phase = DialogState.CLOSING;

            if (viewPrintable instanceof ResetablePrintable) {
                ((ResetablePrintable) viewPrintable).reset();
            }
        }
    }
}
