package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.PageMarginsPanel;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.controller.PageSizePanel;
import jpdf.gui.controller.PageSourcePanel;
import jpdf.gui.dialog.SelectPrintServiceDialog;
import jpdf.manage.ResourceAdministrator;

/**
 * jpdf.gui.container - PageSetup_2_ContainerPanel
 *
 * This container panel is similar to
 * {@link PageSetup_1_ContainerPanel} although it does not include the
 * {@link jpdf.gui.controller.SidesSpecificationPanel}. Optionally it shows
 * a button to select the print service.
 * <p>
 * @see PageSetup_1_ContainerPanel
 * @see AbstractPrintOptionsContainerPanel
 */
public class PageSetup_2_ContainerPanel extends AbstractPrintOptionsContainerPanel {

    /**
     * Constructor.
     *
     * @param color boolean
     * @param selectPrintServiceButtonIncluded boolean
     */
    public PageSetup_2_ContainerPanel(final boolean color, final boolean selectPrintServiceButtonIncluded) {
        // The English title means a null locale, so the media border reads "Paper" and the
        // print-service button is built with a null locale.
        this("Page Setup", color, selectPrintServiceButtonIncluded);
    }

    /**
     * Constructor.
     *
     * @param locale Locale
     * @param color boolean
     * @param selectPrintServiceButtonIncluded boolean
     */
    public PageSetup_2_ContainerPanel(final Locale locale, final boolean color, final boolean selectPrintServiceButtonIncluded) {
        // buildLayout relies on this order: 0 orientation, 1 size, 2 source, 3 margins. There is
        // no sides controller at index 4.
        super(ResourceAdministrator.getLocalizedString("tab.pagesetup"), new PrintOptionsController[] {
            new PageOrientationPanel(locale, color, 25),
            new PageSizePanel(locale, -1),
            new PageSourcePanel(locale, -1),
            new PageMarginsPanel(locale),
        });
        // Built after super so the controllers are available through
        // getPrintOptionsControllerList.
        buildLayout(locale, selectPrintServiceButtonIncluded);
    }

    /**
     * Constructor.
     *
     * @param title String
     * @param color boolean
     * @param selectPrintServiceButtonIncluded boolean
     */
    public PageSetup_2_ContainerPanel(final String title, final boolean color, final boolean selectPrintServiceButtonIncluded) {
        // Same controller order as the localized constructor.
        super(title, new PrintOptionsController[] {
            new PageOrientationPanel(color, 25),
            new PageSizePanel(-1),
            new PageSourcePanel(-1),
            new PageMarginsPanel(),
        });
        // A null locale selects the literal "Paper" title and is also passed to the print-service
        // button factory.
        buildLayout((Locale)null, selectPrintServiceButtonIncluded);
    }

    /**
     * Create the panels layout.
     *
     * @param locale Locale
     * @param selectPrintServiceButtonIncluded boolean
     */
    private void buildLayout(final Locale locale, final boolean selectPrintServiceButtonIncluded) {

        // Get the components which display the settings...
        final PrintOptionsController[] printOptionsControllerList = getPrintOptionsControllerList();

        // Check the width related to the media-size settings panel...
        int labelWidth = 0, controlWidth = 0;
        // Label width is the larger of the size and source label widths plus 4, applied to both
        // panels so their controls line up. Values of 0 or less are ignored; for example 0 and 55
        // give 59.
        if ((labelWidth = ((AbstractPrintOptionsPanel)printOptionsControllerList[1]).getLabelPreferredWidth()) > 0) {
            controlWidth = labelWidth;
        }

        // Check if we must use another width...
        if ((labelWidth = ((AbstractPrintOptionsPanel)printOptionsControllerList[2]).getLabelPreferredWidth()) > controlWidth) {
            controlWidth = labelWidth;
        }

        // We make a little extra space to make the label
        // a bit more distinct to the controls...
        controlWidth += 4;

        // We have to update the setting of more than one panel to
        // ensure equal layouts. Otherwise the panels will off...
        ((AbstractPrintOptionsPanel)printOptionsControllerList[1]).setLabelPreferredWidth(controlWidth);
        ((AbstractPrintOptionsPanel)printOptionsControllerList[2]).setLabelPreferredWidth(controlWidth);

        // Use a border layout as main layout...
        this.setLayout(new BorderLayout(7, 7));
        // The media box and the optional button share the top row. Orientation and margins take
        // the rest.
        this.setBorder(EMPTY_BORDER);

        // Put the PageSize- and PageSource panel in the same titled grid...
        final JPanel mediaRow = new JPanel(new BorderLayout(7, 0)), // body--mediaRow
                     mediaControlPanel = new JPanel(new GridLayout(2, 1, 0, 7));  // body--mediaRow--mediaControlPanel
        // With a null locale the border title falls back to the literal "Paper".
        mediaControlPanel.setBorder(BorderFactory.createTitledBorder((locale == null) ? "Paper" : ResourceAdministrator.getLocalizedString("media")));
        mediaControlPanel.add(printOptionsControllerList[1].getDisplayComponent()); // Page-size
        mediaControlPanel.add(printOptionsControllerList[2].getDisplayComponent()); // Page-source
        // The media box takes the center of the row, so it gets all the width the button leaves
        // free.
        mediaRow.add(mediaControlPanel, "Center");

        // Add the button to call the print-service dialog...
        if (selectPrintServiceButtonIncluded) {
            // The button is only created when requested, and the media box then spans the whole
            // row.
            final JButton printServiceButton = SelectPrintServiceDialog.createDialogDisplayButton(locale);
            // The 20 pixel vertical gap in the FlowLayout pushes the button down from the top of
            // the row.
            final JPanel printServiceSettingsPanel = new JPanel( new FlowLayout(FlowLayout.CENTER, 0, 20) );
            printServiceSettingsPanel.add(printServiceButton);
            // "After" is BorderLayout.AFTER_LINE_ENDS, so the button follows the media box in the
            // component's orientation, on the right for left-to-right.
            mediaRow.add(printServiceSettingsPanel, "After");
        }

        // Add the media control panel as first row of the body row...
        this.add(mediaRow, "North");

        // Finally build up the main panel where the container tab center
        final JPanel bodyLeftControlPanel = new JPanel(new GridLayout(1, 2, 7, 0)); // body--bodyLeftControlPanel
        // With no sides panel, orientation and margins fill the center directly, in two equal
        // cells.
        bodyLeftControlPanel.add(printOptionsControllerList[0].getDisplayComponent()); // Page-orientation
        bodyLeftControlPanel.add(printOptionsControllerList[3].getDisplayComponent()); // Margin

        // Finally put the complete container panel to the center of the main panel of this container panel...
        this.add(bodyLeftControlPanel, "Center");
    }
}
