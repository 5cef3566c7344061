/*
 * Edits the top, left, right and bottom margins in four spinners, in inches or millimeters as
 * ResourceAdministrator decides, and turns them into the page's MediaPrintableArea.
 * initializePrintOptions stores the holder, shows the margins computed from its attribute set and
 * ticks Uniform when all four are equal; updatePrintOptions reads the spinners back and turns a
 * rejected area into an input error. The settingValues flag keeps shown values from being written
 * back: while it is set, both the overridden no-argument updatePrintOptions and the uniform
 * listener do nothing. Static switches, read when a panel is built, decide whether the Uniform and
 * Minimum controls exist.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintableAreaUpdateObserver;
import jpdf.manage.ResourceAdministrator;
import jpdf.utility.PrintUtility;

import priritec.gui.component.spinner.DeltaSpinner;

/**
 * Edits the four page margins, which set the MediaPrintableArea of the page. A Uniform check box
 * lets one value serve all sides, a Minimum button sets the smallest margins of the print service.
 * As the dialog's printable area observer it shows the margins again when page size or orientation
 * have changed the area.
 */
@SuppressWarnings("serial")
public class PageMarginsPanel extends AbstractPrintOptionsControllerPanel implements PrintableAreaUpdateObserver {

    /**
     * Spinner steps shared by all panels; each is read only in the constructor, so a change
     * affects panels built later.
     */
    private static float spinnerIncrementInch = 0.1f;
    private static int spinnerIncrementMillimeter = 1;
    private static boolean toAllowMinimumMargins = true;
    private static boolean toAllowUniformMargins = true;

    /**
     * Spinners in the order top, left, right, bottom.
     */
    private final DeltaSpinner[] spinners = new DeltaSpinner[4];
    /**
     * Stays null when uniform margins are switched off; the code using it checks for null first.
     */
    private JCheckBox uniformCheckBox = null;
    /**
     * Null until initializePrintOptions runs; until then the Minimum button and the no-argument
     * updatePrintOptions do nothing.
     */
    private PrintInfoHolder printInfoHolder = null;
    /**
     * Set while values are shown, so the spinners do not write them back.
     */
    private boolean settingValues = false;

    public PageMarginsPanel() {
        this(null, "Margins");
    }

    /**
     * The title is looked up under the resource key "margins".
     */
    public PageMarginsPanel(Locale locale) {
        this(locale, ResourceAdministrator.getLocalizedString("margins"));
    }

    public PageMarginsPanel(Locale locale, String title) {
        super(title);

        boolean inches = ResourceAdministrator.isUsingInches();
        float step = inches ? spinnerIncrementInch : spinnerIncrementMillimeter;
        // Each spinner ranges from 0 to 10 inches in steps of 0.1 inch, or from 0 to 250 mm in
        // steps of 1 mm.
        float max = inches ? 10f : 250f;
        String[] labels = (locale == null)
            ? new String[] {"Top", "Left", "Right", "Bottom"}
            : new String[] {ResourceAdministrator.getLocalizedString("marginTop"),
                            ResourceAdministrator.getLocalizedString("marginLeft"),
                            ResourceAdministrator.getLocalizedString("marginRight"),
                            ResourceAdministrator.getLocalizedString("marginBottom")};

        JPanel spinnerPanel = new JPanel(new GridLayout(2, 2, 7, 4));
        // grid order: top, bottom in the first column; left, right in the second
        int[] gridOrder = {0, 1, 3, 2};
        for (int i = 0; i < spinners.length; i++)
            spinners[i] = createNumericSpinner(0f, 0f, max, step, true, new Dimension(70, 22));
        // GridLayout fills row by row, so adding top, left, bottom and right in turn gives the two
        // columns described above.
        for (int i = 0; i < gridOrder.length; i++)
            spinnerPanel.add(createLabeledComponentPanel(labels[gridOrder[i]], -1, spinners[gridOrder[i]]));

        JPanel contentPanel = new JPanel(new BorderLayout(7, 4));
        contentPanel.add(spinnerPanel, BorderLayout.CENTER);

        JPanel optionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 0));
        if (toAllowUniformMargins) {
            uniformCheckBox = new JCheckBox((locale == null) ? "Uniform"
                                            : ResourceAdministrator.getLocalizedString("margins.uniform"));
            // The listener's constructor also registers it on all four spinners, so a single
            // instance serves the check box and the spinners.
            uniformCheckBox.addActionListener(new UniformListener());
            optionPanel.add(uniformCheckBox);
        }
        if (toAllowMinimumMargins) {
            JButton minimumButton = new JButton((locale == null) ? "Minimum"
                                                : ResourceAdministrator.getLocalizedString("margins.minimum"));
            minimumButton.addActionListener(new MinimumListener());
            optionPanel.add(minimumButton);
        }
        // When both options are switched off, no option row is added.
        if (optionPanel.getComponentCount() > 0)
            contentPanel.add(optionPanel, BorderLayout.SOUTH);

        // The unit string is appended to the title in parentheses, so the border tells which unit
        // the spinners use.
        initializeBorderLayoutContents(contentPanel, title + " (" + ResourceAdministrator.getMediaSizeUnitsString() + ")");
    }

    public static void setSpinnerIncrementInch(float increment) {
        spinnerIncrementInch = increment;
    }

    public static void setSpinnerIncrementMillimeter(int increment) {
        spinnerIncrementMillimeter = increment;
    }

    /**
     * Takes effect for panels built afterwards.
     */
    public static void setToAllowMinimumMargins(boolean allowed) {
        toAllowMinimumMargins = allowed;
    }

    /**
     * Takes effect for panels built afterwards.
     */
    public static void setToAllowUniformMargins(boolean allowed) {
        toAllowUniformMargins = allowed;
    }

    public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
        this.printInfoHolder = printInfoHolder;
        MarginValuesHolder values = computeMarginValues(printInfoHolder.getAttributeSet(), null);
        setMarginValues(values);
        if (uniformCheckBox != null)
            uniformCheckBox.setSelected(values.areAllMarginsSame());
        initializeUpdatableContainer(printInfoHolder);
    }

    /**
     * Shows the given margins without writing them to the attributes.
     */
    public void setMarginValues(MarginValuesHolder values) {
        // While the flag is set, the change events fired by setValue reach neither the uniform
        // listener nor the guarded update; the finally block clears the flag even if a setValue
        // call throws.
        settingValues = true;
        try {
            spinners[0].setValue(Float.valueOf(values.topMargin));
            spinners[1].setValue(Float.valueOf(values.leftMargin));
            spinners[2].setValue(Float.valueOf(values.rightMargin));
            spinners[3].setValue(Float.valueOf(values.bottomMargin));
        }
        finally {
            settingValues = false;
        }
    }

    public void updatedPrintableArea(PrintInfoHolder printInfoHolder) {
        // The dialog calls this after page size or orientation have changed the area; only the
        // display changes, because setMarginValues blocks any write-back.
        setMarginValues(computeMarginValues(printInfoHolder.getAttributeSet(), null));
    }

    /**
     * Builds the printable area from the margins. Margins leaving no area on the page are refused.
     *
     * @throws InputDataException if the margins leave no printable area
     */
    public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) throws InputDataException {
        MarginValuesHolder values = new MarginValuesHolder();
        values.topMargin = spinners[0].getFloatValue();
        values.leftMargin = spinners[1].getFloatValue();
        values.rightMargin = spinners[2].getFloatValue();
        values.bottomMargin = spinners[3].getFloatValue();
        try {
            // An IllegalArgumentException from building the area becomes an InputDataException
            // that names the top spinner's editor field as the component with the wrong input.
            updatePrintableArea(printInfoHolder, values, false, false);
        }
        catch (IllegalArgumentException iae) {
            throw new InputDataException(ResourceAdministrator.getLocalizedString("msg.invalidMargins",
                                         "The margins leave no printable area on the page."),
                                         spinners[0].getEditorField());
        }
        return true;
    }

    @Override
    protected PrintInfoHolder getPrintInfoHolder() {
        return printInfoHolder;
    }

    @Override
    protected void updatePrintOptions() {
        // Spinner changes write the area only after initialization and only when the user changed
        // a value, not when values are being shown.
        if (!settingValues && printInfoHolder != null)
            super.updatePrintOptions();
    }

    /**
     * With Uniform checked, a changed margin is given to all sides.
     */
    final class UniformListener implements ActionListener, ChangeListener {
        UniformListener() {
            for (int i = 0; i < spinners.length; i++)
                spinners[i].addChangeListener(this);
        }

        public final void actionPerformed(ActionEvent e) {
            // Ticking Uniform copies the top margin to all sides; unticking returns early in
            // stateChanged and leaves the values as they are.
            stateChanged(new ChangeEvent(spinners[0]));
        }

        public final void stateChanged(ChangeEvent e) {
            // With Uniform ticked, setting left to 15 sets all four spinners to 15 under the flag,
            // so their own change events return here at once and do not copy the value again.
            if (settingValues || !uniformCheckBox.isSelected())
                return;
            Object value = ((DeltaSpinner)e.getSource()).getValue();
            settingValues = true;
            try {
                for (int i = 0; i < spinners.length; i++)
                    spinners[i].setValue(value);
            }
            finally {
                settingValues = false;
            }
            // The area is written once, after all four spinners hold the new value.
            updatePrintOptions();
        }
    }

    /**
     * Sets the smallest margins the print service supports for the current media.
     */
    final class MinimumListener implements ActionListener {
        public final void actionPerformed(ActionEvent e) {
            if (printInfoHolder == null)
                return;
            PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
            PrintService service = printInfoHolder.getSelectedPrintService();
            // The returned value may be null or another type; the instanceof check below covers
            // both, and only the first reported area is used.
            Object areas = service.getSupportedAttributeValues(MediaPrintableArea.class,
                                                               printInfoHolder.getDocFlavor(), attributeSet);
            MediaSize mediaSize = PrintUtility.getMediaSize(attributeSet);
            MarginValuesHolder values = new MarginValuesHolder();
            // When the service reports no area, the holder is shown as newly created.
            if (areas instanceof MediaPrintableArea[] && ((MediaPrintableArea[])areas).length > 0)
                computeMarginValues(mediaSize, ((MediaPrintableArea[])areas)[0],
                                    PageOrientationPanel.isLandscape(attributeSet),
                                    PageOrientationPanel.isReverse(attributeSet), values);
            // The minimum margins need not be equal, so Uniform is unticked; otherwise a later
            // edit of one spinner would copy its value over all four sides.
            if (uniformCheckBox != null)
                uniformCheckBox.setSelected(false);
            setMarginValues(values);
            updatePrintOptions();
        }
    }
}
