package jpdf.gui.preview2.toolbar;

import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.ZoomFactorChangeObserver;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.combo.PercentComboBox;
import priritec.gui.component.toolbar.HoverToggleButton;
import priritec.gui.laf.SwingUtils;
import priritec.system.manage.BasicResourceManager;
import priritec.system.platform.Platform;

/**
 * Display a Panel containing Preview feature Buttons which modify the Preview
 * Zoom factor.
 */
public class ZoomFactorToolbarPanel extends AbstractPreviewToolbarPanel
                                    implements ZoomFactorChangeObserver
{
    //~ Instance/static variables .............................................

    private static ImageIcon fitPageButtonIcon =
                    BasicResourceManager.getIconResource(
                                           "preview/zoomFitPage.png");

    private static ImageIcon fitWidthButtonIcon =
                    BasicResourceManager.getIconResource(
                                           "preview/zoomFitWidth.png");

    /** Indicates whether to include the Zoom Factor increment Spinner button
     *  next to the ZoomComboBox (this Spinner can be used to increment/
     *  decrement the Preview Zoom Factor).  The default value is true. */
    private static boolean includeIncrementSpinner = true;

    /** A Combo Box from which the Display Zoom Factor can be selected. */
    protected final ZoomComboBox ZOOM_COMBO_BOX;

    /** A toggle Button which is selected whenever the Preview Zoom Factor
     *  is set independent of the Preview dimensions. */
    protected final HoverToggleButton ZOOM_FACTOR_BUTTON;

    /** A toggle Button which is selected whenever the Preview Zoom Factor
     *  is set to the factor which will display the full Printable Page. */
    protected final HoverToggleButton FIT_PAGE_BUTTON;

    /** A toggle Button which is selected whenever the Preview Zoom Factor
     *  is set to the factor which will display the full Printable width. */
    protected final HoverToggleButton FIT_WIDTH_BUTTON;

    /** A JLabel Component describing the Factor ZoomComboBox
     *  (e.g., 'Zoom: '). */
    protected final JLabel ZOOM_LABEL;

    /** An Action which zooms out of the current Preview settings. */
    private final ZoomOutAction ZOOM_OUT_ACTION = new ZoomOutAction();

    /** An Action which zooms into the current Preview settings. */
    private final ZoomInAction ZOOM_IN_ACTION = new ZoomInAction();

    //~ Constructors ..........................................................

    /**
     * Constructs a new ZoomFactorToolbarPanel.
     *
     * @param previewControlPanel The Preview Control Panel where the Preview
     * feature Buttons display Printable Pages.
     */
    public ZoomFactorToolbarPanel(PreviewPrintableControlPanel previewControlPanel)
    {
        this(previewControlPanel, null);
    }

    /**
     * Constructs a new ZoomFactorToolbarPanel.
     *
     * @param previewControlPanel The Preview Control Panel where the Preview
     * feature Buttons display Printable Pages.
     * @param locale Indicates if this component utilizes localized text.
     */
    public ZoomFactorToolbarPanel(PreviewPrintableControlPanel previewControlPanel,
                                  Locale locale)
    {
        // The zoom combo box reads PREVIEW_CONTROL_PANEL while it is built, so the superclass must
        // have run before it is created.
        super(previewControlPanel);

        // The combo box is created before the buttons because the FitPage and FitWidth actions
        // write their computed factor back into it.
        ZOOM_COMBO_BOX = new ZoomComboBox();
        ZOOM_FACTOR_BUTTON = new FactorButton();

        // A null locale keeps the fixed English texts. Any other locale only switches to localized
        // strings; the locale value itself is not used to look them up.
        if (locale == null)
        {
            // The button constructors read the static icon fields, so setFitPageButtonIcon and
            // setFitWidthButtonIcon only take effect for panels built after the call.
            FIT_PAGE_BUTTON = new FitPageButton();
            FIT_WIDTH_BUTTON = new FitWidthButton();
            ZOOM_LABEL = new JLabel("Zoom: ");
        }

        else
        {
            FIT_PAGE_BUTTON = new FitPageButton(locale);
            FIT_WIDTH_BUTTON = new FitWidthButton(locale);
            ZOOM_LABEL = new JLabel(ResourceAdministrator
                .getLocalizedString("zoom") + ": ");
        }

        //Add Key Strokes to this Panel which control Zoom.
        InputMap inputMap = PREVIEW_CONTROL_PANEL
            .getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

        ActionMap actionMap = PREVIEW_CONTROL_PANEL.getActionMap();

        String zoomInActionName = "zoomIn";

        // Ctrl+Shift+= is bound as well as Ctrl+=, so zoom-in also works when '+' is typed as
        // Shift+'='.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS,
                                            Event.SHIFT_MASK | Event.CTRL_MASK),
                     zoomInActionName);

        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, Event.CTRL_MASK),
                     zoomInActionName);

        actionMap.put(zoomInActionName, ZOOM_IN_ACTION);

        String zoomOutActionName = "zoomOut";

        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, Event.CTRL_MASK),
                     zoomOutActionName);

        actionMap.put(zoomOutActionName, ZOOM_OUT_ACTION);

        // This must come last: addControls reads the static spinner flag and places the components
        // created above.
        addControls();
    }

    //~ Methods ...............................................................

    /**
     * Build a List of Menu Items (to be added to a JMenu by the
     * PreviewPrintableControlPanel).  The JMenuItems define the Actions which
     * can be performed on this components panel.
     *
     * @return A List of MenuItems.
     */
    @Override
    public JMenuItem[] buildMenuItemList()
    {
        // The items for the inherited buttons come first, then Zoom In and Zoom Out.
        ArrayList itemList = buildMenuItemListForButtons(ZOOM_FACTOR_BUTTON);
        final String ZOOM_IN_TEXT;
        JMenuItem item;

        item = new JMenuItem(ZOOM_IN_ACTION);
        ZOOM_IN_TEXT = "zoomIn";

        item.setText(ResourceAdministrator.getLocalizedString(ZOOM_IN_TEXT));
        item.setAccelerator(KeyStroke
            .getKeyStroke(KeyEvent.VK_PLUS, Event.CTRL_MASK));

        itemList.add(item);
        item = new JMenuItem(ZOOM_OUT_ACTION);

        item.setText(ResourceAdministrator.getLocalizedString("zoomOut"));
        item.setAccelerator(KeyStroke
            .getKeyStroke(KeyEvent.VK_MINUS, Event.CTRL_MASK));

        itemList.add(item);
        // Passing a typed zero-length array makes toArray return a JMenuItem[] that is the right
        // size for the raw list.
        return (JMenuItem[]) itemList.toArray(new JMenuItem[0]);
    }

    /**
     * Provide the ImageIcon displayed by the 'Fit Page' Button.  When not
     * specified the default Icon "preview/zoomFitPage.png" is used.
     *
     * @return The ImageIcon displayed by the 'Fit Page' Button.
     */
    public static ImageIcon getFitPageButtonIcon()
    {
        return fitPageButtonIcon;
    }

    /**
     * Provide the ImageIcon displayed by the 'Fit Width' Button.  When not
     * specified the default Icon "preview/zoomFitWidth.png" is used.
     *
     * @return The ImageIcon displayed by the 'Fit Width' Button.
     */
    public static ImageIcon getFitWidthButtonIcon()
    {
        return fitWidthButtonIcon;
    }

    /**
     * Perform actions when the Preview Zoom Factor is changed.
     *
     * @param newZoomFactor The new Preview Zoom Factor.
     * @param fitWidth Indicates whether the Preview Zoom Factor was set to fit
     * the Printable Width into the Preview window width.
     * @param fitPage Indicates whether the Preview Zoom Factor was set to fit
     * the Printable Page into the Preview window.
     */
    public void handleZoomFactorChange(float newZoomFactor,
                                       boolean fitWidth,
                                       boolean fitPage)
    {
        // If both flags are set, fit-width wins.
        if (fitWidth)
        {
            // Ignore the change while the PREVIEW_CONTROL_PANEL is too small
            // (less than 25 pixels wide or high) to yield a realistic
            // Zoom Factor.

            if ((PREVIEW_CONTROL_PANEL.getWidth() < 25) ||
                (PREVIEW_CONTROL_PANEL.getHeight() < 25))
            {
                return;
            }

            FIT_WIDTH_BUTTON.setSelected(true);
        }
        else if (fitPage)
        {
            // Same 25-pixel guard as the fit-width branch.
            if ((PREVIEW_CONTROL_PANEL.getWidth() < 25) ||
                (PREVIEW_CONTROL_PANEL.getHeight() < 25))
            {
                return;
            }
            FIT_PAGE_BUTTON.setSelected(true);
        }
        else
        {
            // Selecting the hidden Factor button clears both fit buttons through the shared
            // ButtonGroup.
            ZOOM_FACTOR_BUTTON.setSelected(true);
        }

        // setZoomValue only updates the display. It does not call setZoomFactor again, so a change
        // reported by the control panel does not loop back to it.
        ZOOM_COMBO_BOX.setZoomValue(newZoomFactor);
    }

    /**
     * Indicates whether to include the Zoom Factor increment Spinner
     *  button next to the ZoomComboBox (this Spinner can be
     *  used to increment/ decrement the Preview Zoom Factor).
     *  The default value is true.
     */
    public static boolean isToIncludeIncrementSpinner()
    {
        return includeIncrementSpinner;
    }

    /**
     * Set the ImageIcon displayed by the 'Fit Page' Button.
     *
     * @param newValue The ImageIcon displayed by the 'Fit Page' Button.
     */
    public static void setFitPageButtonIcon(ImageIcon newValue)
    {
        fitPageButtonIcon = newValue;
    }

    /**
     * Set the ImageIcon displayed by the 'Fit Width' Button.
     *
     * @param newValue The ImageIcon displayed by the 'Fit Width' Button.
     */
    public static void setFitWidthButtonIcon(ImageIcon newValue)
    {
        fitWidthButtonIcon = newValue;
    }

    /**
     * Indicates whether to include the Zoom Factor increment Spinner button
     * next to the ZoomComboBox (this Spinner can be used to increment/
     * decrement the Preview Zoom Factor).  The default value is true.
     *
     * @param newValue Indicates whether to include the Zoom Factor increment
     * Spinner button next to the ZoomComboBox.
     */
    public static void setToIncludeIncrementSpinner(boolean newValue)
    {
        includeIncrementSpinner = newValue;
    }

    /**
     * Add all constituent Components this Panel.
     */
    protected void addControls()
    {
        ButtonGroup buttonGroup = new ButtonGroup();

        /* Add a Panel containing the User Percent Factor Select Zoom Combo
           Box to this Panel. */

        JPanel zoomSelectPanel =
            new JPanel(new FlowLayout
                (FlowLayout.LEFT, 0, 0));

        zoomSelectPanel.setOpaque(false);

        zoomSelectPanel.setBorder(BorderFactory.createEmptyBorder
            (0, 2, 0, 4));

        zoomSelectPanel.add(ZOOM_LABEL);

        // The flag is read only here, during construction, so changing it affects only panels
        // built later.
        if (isToIncludeIncrementSpinner())
        {
            // 0.1f is the spinner step, the same 10-point step the keyboard actions use.
            zoomSelectPanel.add
                (ZOOM_COMBO_BOX.createContainingSpinnerPanel
                               (0.1f));
        }

        else
        {
            zoomSelectPanel.add(ZOOM_COMBO_BOX);
        }

        add(zoomSelectPanel);

        add(FIT_PAGE_BUTTON);
        add(FIT_WIDTH_BUTTON);

        // ZOOM_FACTOR_BUTTON is never added to the panel. It sits in the group only so that
        // selecting it deselects Fit Page and Fit Width when the zoom is set by value.
        buttonGroup.add(ZOOM_FACTOR_BUTTON);
        buttonGroup.add(FIT_PAGE_BUTTON);
        buttonGroup.add(FIT_WIDTH_BUTTON);
    }

    //~ Inner classes .........................................................

    /**
     * Define an HoverToggleButton instance which is selected when the Zoom
     * is set by the Zoom Factor ComboBox.  Its actionPerformed method does
     * nothing.
     */
    static final class FactorButton extends HoverToggleButton
    {
        //~ Constructors ......................................................

        /**
         * Contruct a new FactorButton.
         */
        private FactorButton()
        {
            // Has no icon and is never displayed. Its selection just marks "zoom set by value".
            super(null, "Factor");
        }

        //~ Methods ...........................................................

        /**
         * This method does nothing for the FactorButton.
         */
        public final void actionPerformed(ActionEvent event)
        {
        }
    }

    /**
     * Define an HoverToggleButton instance which is presented to the end-user
     * as a Button which initiates actions which cause 'FitPage' zoom.
     */
    final class FitPageButton extends HoverToggleButton
    {
        //~ Constructors ......................................................

        /**
         * Contruct a new FitPageButton.
         */
        private FitPageButton()
        {
            super(getFitPageButtonIcon(),
                  "Fit Page");

            addActionListener(this);
        }

        //~ Constructors ......................................................

        /**
         * Contruct a new FitPageButton with localized text.
         *
         * @param locale Indicates that localized text is used.
         */
        private FitPageButton(Locale locale)
        {
            super(getFitPageButtonIcon(),
                  ResourceAdministrator.getLocalizedString("zoomFitPage"));

            addActionListener(this);
        }

        //~ Methods ...........................................................

        /**
         * Set the Preview Zoom Factor so that the full Printable Page fits
         * into the Preview window.
         */
        public final void actionPerformed(ActionEvent event)
        {
            // Focus moves to the combo box before the zoom is applied.
            ZOOM_COMBO_BOX.requestFocus();

            // Passes this panel, so the control panel can tell that the change came from this
            // toolbar.
            float newZoomFactor =
              PREVIEW_CONTROL_PANEL.setZoomFactorFitPage(ZoomFactorToolbarPanel.this);

            ZOOM_COMBO_BOX.setZoomValue(newZoomFactor);

            // When the event comes from something other than this button, such as a menu item, no
            // click toggled it, so it is selected here.
            if (event.getSource() != this)
            {
                this.setSelected(true);
            }
        }
    }

    /**
     * Define an HoverToggleButton instance which is presented to the end-user
     * as a Button which initiates actions which cause 'FitWidth' zoom.
     */
    final class FitWidthButton extends HoverToggleButton
    {
        //~ Constructors ......................................................

        /**
         * Contruct a new FitWidthButton.
         */
        private FitWidthButton()
        {
            super(getFitWidthButtonIcon(),
                  "Fit Width");

            addActionListener(this);
        }

        /**
         * Contruct a new FitWidthButton with localized text.
         *
         * @param locale Indicates that localized text is used.
         */
        private FitWidthButton(Locale locale)
        {
            super(getFitWidthButtonIcon(),
                    ResourceAdministrator.getLocalizedString("zoomFitWidth"));

            addActionListener(this);
        }

        //~ Methods ...........................................................

        /**
         * Set the Preview Zoom Factor so that the full Printable width fits
         * into the Preview window.
         */
        public final void actionPerformed(ActionEvent event)
        {
            ZOOM_COMBO_BOX.requestFocus();

            float newZoomFactor =
                PREVIEW_CONTROL_PANEL.setZoomFactorFitWidth(ZoomFactorToolbarPanel.this);

            ZOOM_COMBO_BOX.setZoomValue(newZoomFactor);

            // Same rule as FitPageButton: a non-button source selects the button explicitly.
            if (event.getSource() != this)
            {
                this.setSelected(true);
            }
        }
    }

    /**
     * A Combo Box from which the Display Zoom Factor can be selected.
     */
    final class ZoomComboBox extends PercentComboBox
                             implements ActionListener
    {
        //~ Instance/static variables .........................................

        /** Set while the value is changed programmatically so that the
         *  resulting ActionEvent is not treated as an end-user event. */
        private boolean externalZoomSet = false;

        /**
         * Holds the percentage last shown through setZoomValue, or -1 when none is pending. For
         * example, setZoomValue(1.25f) stores 125, and an action event that still reads 1.25
         * (truncated to 125) is then ignored.
         */
        private int lastSetPercentageExternal = -1;

        //~ Constructors ......................................................

        /**
         * Construct a new ZoomComboBox.
         */
        public ZoomComboBox()
        {
            // Preset factors run from 25% to 400%.
            super(new float[] {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f,
                               1.75f, 2.0f, 3.0f, 4.0f},
                  0.2f,
                  4.0f,
                  "Zoom");

            SwingUtils.disableComboKeys(this);

            // The initial 100% value is set before this listener is added, so it is never pushed
            // to the Preview.
            setValue(1.0f);
            // One row per preset, so the popup lists all ten without scrolling.
            setMaximumRowCount(this.getItemCount());

            this.setOpaque(false);
            this.addActionListener(this);

            // On Mac OS, attach a popup listener bound to the glass pane.

            if (Platform.isMacOs)
            {
                Component glassPane =
                    AbstractPreviewToolbarPanel.findGlassPane(PREVIEW_CONTROL_PANEL);

                // Without a glass pane, no popup listener is attached.
                if (glassPane != null)
                {
                    addPopupMenuListener(
                        new AbstractPreviewToolbarPanel.PopupVisibilityListener(glassPane));
                }
            }
        }

        //~ Methods ...........................................................

        /**
         * Apply the Zoom Factor selected by the end-user to the Preview,
         * unless the value was set programmatically.
         */
        public final void actionPerformed(ActionEvent actionEvent)
        {
            super.actionPerformed(actionEvent);

            // Events caused by setZoomValue are ignored here.
            if (externalZoomSet)
            {
                return;
            }

            float withHeightPercentage = getValue();
            int percentageAsInt = (int) (withHeightPercentage * 100);
            boolean isDifferentValue =
                (lastSetPercentageExternal != percentageAsInt);

            if (!isDifferentValue)
            {
                return;
            }

            if (!ZOOM_FACTOR_BUTTON.isSelected())
            {
                ZOOM_FACTOR_BUTTON.setSelected(true);
            }

            PREVIEW_CONTROL_PANEL.setZoomFactor(ZoomFactorToolbarPanel.this,
                                                withHeightPercentage);

            // After a user value has been applied, the stored value is cleared, so any later
            // value, even an equal one, is applied again.
            lastSetPercentageExternal = -1;
        }

        /**
         * Set the Zoom Factor displayed by this ComboBox without applying it
         * to the Preview.
         *
         * @param newValue The Zoom Factor displayed by this ComboBox.
         */
        public final void setZoomValue(float newValue)
        {
            // The flag is set around setValue so that the action events it fires are ignored. The
            // percentage is stored afterwards for the comparison in actionPerformed.
            externalZoomSet = true;
            setValue(newValue);
            lastSetPercentageExternal = (int) (getValue() * 100);
            externalZoomSet = false;
        }
    }

    /**
     * Action used by a key binding or JMenuItem created using this
     * component to carry out an ZoomIn action.
     */
    final class ZoomInAction extends AbstractAction
    {
        //~ Constructors ......................................................

        /**
         * Construct a new ZoomInAction.
         */
        private ZoomInAction()
        {
            super();
        }

        //~ Methods ...........................................................

        /**
         * Perform Preview ZoomIn.
         */
        public final void actionPerformed(ActionEvent event)
        {
            float zoomValue = ZOOM_COMBO_BOX.getValue();
            // Steps by 10 percentage points, e.g. 1.0 becomes 1.1.
            zoomValue += 0.10f;

            // setValue goes through the combo box's own value handling and applies the new factor
            // via the combo box's listener.
            ZOOM_COMBO_BOX.setValue(zoomValue);
        }
    }

    /**
     * Action used by a key binding or JMenuItem created using this
     * component to carry out an ZoomOut action.
     */
    final class ZoomOutAction extends AbstractAction
    {
        //~ Constructors ......................................................

        /**
         * Construct a new ZoomOutAction.
         */
        private ZoomOutAction()
        {
            super();
        }

        //~ Methods ...........................................................

        /**
         * Perform Preview ZoomOut.
         */
        public final void actionPerformed(ActionEvent event)
        {
            float zoomValue = ZOOM_COMBO_BOX.getValue();
            // Steps down by 10 percentage points, e.g. 1.0 becomes 0.9.
            zoomValue -= 0.10f;

            ZOOM_COMBO_BOX.setValue(zoomValue);
        }
    }
}
