package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.PageMarginsPanel;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.controller.PageSizePanel;
import jpdf.gui.controller.PageSourcePanel;
import jpdf.gui.controller.SidesSpecificationPanel;
import jpdf.manage.ResourceAdministrator;

/**
 * jpdf.gui.container - PageSetup_1_ContainerPanel
 *
 * This container panel is similar to
 * {@link PageSetup_2_ContainerPanel} although it additionally includes the
 * {@link jpdf.gui.controller.SidesSpecificationPanel}.
 * <p>
 * @see PageSetup_2_ContainerPanel
 * @see AbstractPrintOptionsContainerPanel
 */
public class PageSetup_1_ContainerPanel extends AbstractPrintOptionsContainerPanel {

    /**
     * Constructor.
     *
     * @param color boolean
     */
    public PageSetup_1_ContainerPanel(final boolean color) {
        // The English title goes through the title constructor, so no locale is used and the media
        // border reads "Paper".
        this("Page Setup", color);
    }

    /**
     * Constructor.
     *
     * @param locale Locale
     * @param color boolean
     */
    public PageSetup_1_ContainerPanel(final Locale locale, final boolean color) {
        // buildLayout relies on this order: 0 orientation, 1 size, 2 source, 3 margins, 4 sides.
        super(ResourceAdministrator.getLocalizedString("tab.pagesetup"), new PrintOptionsController[] {
            new PageOrientationPanel(locale, color, 25),
            new PageSizePanel(locale, -1),
            new PageSourcePanel(locale, -1),
            new PageMarginsPanel(locale),
            new SidesSpecificationPanel(locale, -1, false),
        });
        // The layout must be built after super has stored the controllers, because buildLayout
        // reads them back through getPrintOptionsControllerList.
        buildLayout(locale);
    }

    /**
     * Constructor.
     *
     * @param title String
     * @param color boolean
     */
    public PageSetup_1_ContainerPanel(final String title, final boolean color) {
        // Same controller order as the localized constructor, so one buildLayout serves both.
        super(title, new PrintOptionsController[] {
            new PageOrientationPanel(color, 25),
            new PageSizePanel(-1),
            new PageSourcePanel(-1),
            new PageMarginsPanel(),
            new SidesSpecificationPanel(-1, false),
        });
        // A null locale selects the literal "Paper" border title.
        buildLayout((Locale)null);
    }

    /**
     * Create the panels layout.
     *
     * @param locale Locale
     */
    private void buildLayout(final Locale locale) {

        // Get the components which display the settings...
        final PrintOptionsController[] printOptionsControllerList = getPrintOptionsControllerList();

        // Check the width related to the media-size settings panel...
        int labelWidth = 0, controlWidth = 0;
        // Both media panels get the larger of their two label widths, so their controls start in
        // the same column. A width of 0 or less is ignored. Example: 60 and 72 give 72 + 4 = 76
        // for both; if both are 0, the result is 4.
        if ((labelWidth = ((AbstractPrintOptionsPanel)printOptionsControllerList[1]).getLabelPreferredWidth()) > 0) {
            // This cast requires controllers 1 and 2 to be AbstractPrintOptionsPanel instances.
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
        // Size and source share one titled box, at preferred height across the top.
        this.setBorder(EMPTY_BORDER);

        // Put the PageSize- and PageSource panel in the same titled grid...
        final JPanel mediaControlPanel; // body--mediaControlPanel
        (mediaControlPanel = new JPanel(new GridLayout(2, 1, 0, 7))).setBorder(BorderFactory.createTitledBorder((locale == null) ? "Paper" : ResourceAdministrator.getLocalizedString("media")));
        // GridLayout(2, 1) gives page size and page source rows of equal height.
        mediaControlPanel.add(printOptionsControllerList[1].getDisplayComponent()); // Page-size
        mediaControlPanel.add(printOptionsControllerList[2].getDisplayComponent()); // Page-source

        // Add the media control panel as first row of the body row...
        this.add(mediaControlPanel, "North");

        // Finally build up the main panel where the container tab center
        final JPanel containerPanel = new JPanel(new BorderLayout(7, 7));
        // Orientation and margins share one row in two equal-width cells 7 pixels apart.
        final JPanel bodyLeftControlPanel = new JPanel(new GridLayout(1, 2, 7, 0)); // body--bodyLeftControlPanel
        bodyLeftControlPanel.add(printOptionsControllerList[0].getDisplayComponent()); // Page-orientation
        bodyLeftControlPanel.add(printOptionsControllerList[3].getDisplayComponent()); // Margin
        containerPanel.add(bodyLeftControlPanel, "North");

        // Put the PageSides panel to the center controlPanel...
        containerPanel.add(printOptionsControllerList[4].getDisplayComponent(), "Center"); // Print sides

        // Finally put the complete container panel to the center of the main panel of this container panel...
        this.add(containerPanel, "Center");
    }
}
