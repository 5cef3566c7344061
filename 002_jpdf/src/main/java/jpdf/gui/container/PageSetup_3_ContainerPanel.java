package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.controller.PageMarginsPanel;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.controller.PageSizePanel;
import jpdf.gui.controller.PageSourcePanel;
import jpdf.gui.controller.PrinterSelectionPanel;
import jpdf.gui.preview.PageSetupPreviewPanel;
import jpdf.gui.preview.PreviewPageSetupControlPanel;
import jpdf.manage.ResourceAdministrator;

/**
 *  Container panel for page setup options that arranges
 *  page options together with a preview of page settings.
 */
public class PageSetup_3_ContainerPanel extends AbstractPrintOptionsContainerPanel implements UpdatableDisplay
{
    // preview control for page setup options
    // using a display panel with adapted page placement
    static final class PageSetupPreviewControl extends PreviewPageSetupControlPanel
    {
        public PageSetupPreviewControl(Dimension displaySize)
        {
            super(displaySize);
        }

        public PageSetupPreviewControl(Locale displayLocale, Dimension displaySize)
        {
            super(displayLocale, displaySize);
        }

        /**
         * Supplies the centered preview panel below in place of the default display panel, so the
         * preview control shows the adapted page placement.
         */
        protected final PageSetupPreviewPanel createDisplayPanel()
        {
            return new PageSetupCenteredPreviewPanel();
        }       
    }
    // preview panel centering the page horizontally and
    // placing it in the lower part of the available height
    static final class PageSetupCenteredPreviewPanel extends PageSetupPreviewPanel
    {
        private PageSetupCenteredPreviewPanel()
        {
            super();
        }
        /**
         * Centers the scaled page horizontally and puts it in the lower part of the spare height.
         * For example, a panel 200 high and a page 120 high after zoom leave 80 spare, so the page
         * starts at y = 60 and leaves 20 below it. Integer division drops odd pixels.
         */
        protected final void centerInPanel()
        {
            Dimension panelBounds = getSize();
            float zoom = getZoomFactor();
            int pageWidth = (int)(PAGE_FORMAT.getWidth() * zoom);
            int pageHeight = (int)(PAGE_FORMAT.getHeight() * zoom);
            int pageSpaceHeight = panelBounds.height - pageHeight;
            START_POINT.x = (panelBounds.width - pageWidth) / 2;
            // Only a gap of more than 15 pixels is split 3:1. A smaller gap is split evenly. If
            // the page is taller than the panel, the gap is negative and the page overflows
            // equally at top and bottom.
            if (pageSpaceHeight > 15)
                START_POINT.y = (pageSpaceHeight * 3) / 4;
            else START_POINT.y = pageSpaceHeight / 2;
        }
    }
    /**
     *  Construct default container panel for page setup 
     *  options. Includes preview of page attribute 
     *  settings as specified.
     */
    public PageSetup_3_ContainerPanel(boolean includePreviewPanel,  boolean landscapeClockwiseOrientation)
    {
        this("Page Setup", includePreviewPanel, landscapeClockwiseOrientation);
    }
    /**
     *  Construct default container panel for page setup options  
     *  to be displayed using given locale. Includes preview of page 
     *  attribute  settings as specified.
     */       
    public PageSetup_3_ContainerPanel(Locale displayLocale, boolean includePreviewPanel,  boolean landscapeClockwiseOrientation)
    {
        // The array order fixes the indexes used in initLayout and updateDisplay: 0 orientation, 1
        // size, 2 source, 3 margins, 4 printer selection, 5 preview. Slot 5 is null when no
        // preview is requested.
        super(ResourceAdministrator.getLocalizedString("tab.pagesetup"),
              new PrintOptionsController []
        {
            new PageOrientationPanel(displayLocale, landscapeClockwiseOrientation, 25),
            new PageSizePanel(displayLocale, -1),
            new PageSourcePanel(displayLocale, -1),
            new PageMarginsPanel(displayLocale),
            new PrinterSelectionPanel.TwoRowLayout(displayLocale, ResourceAdministrator.getLocalizedString("label.psname"), -1),
            includePreviewPanel ? new PageSetupPreviewControl(displayLocale, new Dimension(150, 10)) : null
        });
        // Must run after the super call, because it reads the controller list that call stores.
        initLayout(displayLocale, includePreviewPanel);
    }
    /**
     *  Construct default container panel for page setup options. 
     *  The given title is used for the container-border. Includes 
     *  preview of page attribute  settings as specified
     */       
    public PageSetup_3_ContainerPanel(String containerTitle, boolean includePreviewPanel,  boolean landscapeClockwiseOrientation)
    {
        super(containerTitle,
              new PrintOptionsController []
        {
            new PageOrientationPanel(landscapeClockwiseOrientation, 25),
            new PageSizePanel(-1),
            new PageSourcePanel(-1),
            new PageMarginsPanel(),
            new PrinterSelectionPanel.TwoRowLayout("Name", -1),
            includePreviewPanel ? new PageSetupPreviewControl(new Dimension(150, 10)) : null
        });
        // A null locale makes initLayout use the fixed English border titles instead of localized
        // strings.
        initLayout(null, includePreviewPanel);
    }
    public void updateDisplay()
    {
        UpdatableDisplay previewPanel;
        // Slot 5 is null when the panel was built without a preview, so in that case nothing is
        // refreshed.
        if ((previewPanel = (UpdatableDisplay)getPrintOptionsControllerList()[5]) != null)
            previewPanel.updateDisplay();
    }
    private final void initLayout(Locale displayLocale, boolean includePreviewPanel)
    {
        final PrintOptionsController [] controllerList;
        // determine right margin for label column
        int lblColRight = 0;
        int ilbr = 0;
        // The shared label column is as wide as the widest label of printer selection, size and
        // source, plus 4 pixels. For example, widths 60, 72 and 55 give 76. Non-positive widths
        // are ignored, so if none is positive the result is 4.
        if ((ilbr = ((AbstractPrintOptionsPanel)(controllerList = getPrintOptionsControllerList())
                     [4]).getLabelPreferredWidth()) > 0)
            lblColRight = ilbr;
        if ((ilbr = ((AbstractPrintOptionsPanel)controllerList[1]).getLabelPreferredWidth()) > lblColRight)
            lblColRight = ilbr;
        if ((ilbr = ((AbstractPrintOptionsPanel)controllerList[2]).getLabelPreferredWidth()) > lblColRight)
            lblColRight = ilbr;
        // pad available width for default label width and set shared value
        // within each component
        lblColRight += 4;
        ((AbstractPrintOptionsPanel)controllerList[4]).setLabelPreferredWidth(lblColRight);
        ((AbstractPrintOptionsPanel)controllerList[1]).setLabelPreferredWidth(lblColRight);
        ((AbstractPrintOptionsPanel)controllerList[2]).setLabelPreferredWidth(lblColRight);
        // Options go to the north and orientation and margins to the center, each with a 7 pixel
        // gap.
        setLayout(new BorderLayout(7,7));
        setBorder(EMPTY_BORDER);
        // Printer and media options are placed at the top
        if (true)
        {
            JPanel pnlOptions = new JPanel(new BorderLayout(7,7));
            // stack printer selection above media options
            JPanel pnlPSContainer = new JPanel(new BorderLayout(7,7));
            if (true)
            {
                JPanel pnlCont = new JPanel(new BorderLayout());
                pnlCont.setBorder(BorderFactory.createTitledBorder(displayLocale != null ? 
                                                                   ResourceAdministrator.getLocalizedString("printService") : "Print Service"));
                // Placed north so printer selection keeps its preferred height inside the titled
                // border.
                pnlCont.add(controllerList[4].getDisplayComponent(), BorderLayout.NORTH);
                pnlPSContainer.add(pnlCont, BorderLayout.NORTH);
            }
            // place media options under printer selection options
            if (true) 
            {
                // One column of two rows gives the size and source panels equal height.
                JPanel pnlCont = new JPanel(new GridLayout(2, 1, 0, 7));
                pnlCont.setBorder(BorderFactory.createTitledBorder(displayLocale != null ? 
                                                                   ResourceAdministrator.getLocalizedString("media") : "Paper"));
                pnlCont.add(controllerList[1].getDisplayComponent());
                pnlCont.add(controllerList[2].getDisplayComponent());
                pnlPSContainer.add(pnlCont, BorderLayout.CENTER);
            }
            // The preview goes east only when it was requested, because slot 5 is null otherwise.
            pnlOptions.add(pnlPSContainer, BorderLayout.CENTER);
            // add preview just to right of printer selection and media panel
            if (includePreviewPanel)
                pnlOptions.add(controllerList[5].getDisplayComponent(), BorderLayout.EAST);
            add(pnlOptions, BorderLayout.NORTH);
        }
        // place orientation and margin options in center 
        if (true)
        {
            // Orientation and margins split the center width equally.
            JPanel pnlCont = new JPanel(new GridLayout(1, 2, 7, 0));
            pnlCont.add(controllerList[0].getDisplayComponent());
            pnlCont.add(controllerList[3].getDisplayComponent());
            add(pnlCont, BorderLayout.CENTER);
        }
    }
}
