/*
 * Assembles a print dialog panel from eleven option controllers at fixed indices of the controller
 * list: printer selection 0, page range 1, copies 2, file output 3, job name 4, user name 5,
 * preview 6, banner page 7, odd/even pages 8, cover page 9 and destination type 10. The banner and
 * cover page slots hold null unless preferences or the customization facade enable them, so code
 * reading them by index must check first. initLayout sets up the preview and printer panels,
 * aligns the job and user name labels, then puts printer selection at the top, a left column of
 * output, page, copy and job-attribute options, and the preview in the center. Finally it
 * registers the file output panel as the destination type panel's selection observer.
 */
package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.BannerPagePanel;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.CoverPagePanel;
import jpdf.gui.controller.FileDestinationTypePanel;
import jpdf.gui.controller.FileOutputPanel;
import jpdf.gui.controller.JobNameInputPanel;
import jpdf.gui.controller.PrintPageOddEvenPanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.gui.controller.PrinterSelectionPanel;
import jpdf.gui.controller.UserNameInputPanel;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.gui.preview.AbstractPreviewControlPanel;
import jpdf.gui.preview.PreviewPrintableControlPanel;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullColLayout;

/**
 *  Provide container panel arranging each of print options
 *  panels (dedicated to a single aspect of print options)
 *  within a common panel.  
 *
 */
public class PreviewPrintContainerPanel extends AbstractPrintOptionsContainerPanel
{
    /**
     *  Construct container panel with default components for 
     *  each options panel.
     */
    public PreviewPrintContainerPanel()
    {
        // The container name "PreviewPrint" is not localized in either constructor. Optional
        // entries keep their slot as null, so later indices do not shift and initLayout can rely
        // on the fixed positions.
        super("PreviewPrint",
              new PrintOptionsController []
        {
            new PrinterSelectionPanel.OneRowLayout("Printer", -1),
            new PrintPageRangePanel(),
            new CopySpecificationPanel.TitledLayout(true),
            new FileOutputPanel("South"),
            new JobNameInputPanel(-1, 14),
            new UserNameInputPanel(-1, 14),
            new PreviewPrintableControlPanel(false),
            PrintDialogPreferences.isToIncludeBannerPageController() ? 
                new BannerPagePanel("Center") : 
                null,
            new PrintPageOddEvenPanel(),
            PrintCustomizationFacade.getCoverPagePrintableFactory() != null ? 
                new CoverPagePanel() : null,
            new FileDestinationTypePanel()
        });
        initLayout(null);
    }
    /**
     *  Construct container panel with default components for each options panel
     *  each panel localized using given display locale
     */
    public PreviewPrintContainerPanel(Locale displayLocale)
    {
        super("PreviewPrint",
              new PrintOptionsController []
        {
            new PrinterSelectionPanel.OneRowLayout(displayLocale, ResourceAdministrator.getLocalizedString("printService"), -1),
            new PrintPageRangePanel(displayLocale),
            new CopySpecificationPanel.TitledLayout(displayLocale, true),
            new FileOutputPanel(displayLocale, "South"),
            new JobNameInputPanel(displayLocale, -1, 14),
            new UserNameInputPanel( displayLocale, -1, 14),
            new PreviewPrintableControlPanel(displayLocale, false),
            PrintDialogPreferences.isToIncludeBannerPageController() ? 
                new BannerPagePanel(displayLocale, "Center") : 
                null,
            new PrintPageOddEvenPanel(displayLocale),
            PrintCustomizationFacade.getCoverPagePrintableFactory() != null ? 
                new CoverPagePanel(displayLocale) : null,
            new FileDestinationTypePanel(displayLocale)
        });
        initLayout(displayLocale);
    }
    public PreviewPrintableControlPanel getPreviewControlPanel()
    {
        // Index 6 holds the PreviewPrintableControlPanel created by both constructors, so this
        // cast matches what they build.
        return (PreviewPrintableControlPanel)getPrintOptionsControllerList()[6];
    }
    private final void initLayout(Locale displayLocale)
    {
        final PrintOptionsController [] controllerList;
        // adjust display layout
        PreviewPrintableControlPanel previewPanel = 
            (PreviewPrintableControlPanel)(controllerList = getPrintOptionsControllerList())
            [6];
        // A fresh control state with displayingSize set is applied to the preview before layout,
        // along with disabling page keys on the printer selection panel.
        AbstractPreviewControlPanel.ControlState ps = new AbstractPreviewControlPanel.ControlState();
        ps.displayingSize = true;
        previewPanel.setControlState(ps);
        ((PrinterSelectionPanel)controllerList[0]).disablePageKeys();

        // determine right margin for label column
        int lblColRight = 0;
        int ilbr = 0;
        // The shared width is the larger of the job name and user name label widths, with no
        // padding added; if both report 0 or less, each is set to 0.
        if ((ilbr = 
             ((AbstractPrintOptionsPanel)controllerList[4])
             .getLabelPreferredWidth()) > 0)
            lblColRight = ilbr;
        if ((ilbr = ((AbstractPrintOptionsPanel)controllerList[5])
             .getLabelPreferredWidth()) > lblColRight)
            lblColRight = ilbr;
        if (true)
        {
            ((AbstractPrintOptionsPanel)controllerList[4]).setLabelPreferredWidth(lblColRight);
            ((AbstractPrintOptionsPanel)controllerList[5]).setLabelPreferredWidth(lblColRight);
        }

        // Printer selection goes north, the options column west and the preview center, each with
        // 7-pixel gaps.
        setLayout(new BorderLayout(7,7));
        setBorder(EMPTY_BORDER);
        
        // place printer selection options in north
        if (true)
        {
            add(controllerList[0].getDisplayComponent(), BorderLayout.NORTH);
        }
       // place print page options in left column
        if (true)
        {
            // The odd/even panel is attached through addComponentBelow on the page range panel
            // rather than added to the column as its own entry.
            PrintPageRangePanel pnlPageRange = 
                (PrintPageRangePanel) controllerList[1];
            JPanel pnlPageRow = new JPanel(new FullColLayout(7));
          // add odd/even page selection below page range
            if (true)
            {
                JPanel pnlOddEvenCont = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 2));
                pnlOddEvenCont.add(controllerList[8].getDisplayComponent());
                pnlPageRange.addComponentBelow(pnlOddEvenCont);
            }
            // file output and destination type options at top of column
            if (true)
            {
                // A centered FlowLayout with zero gaps keeps the file output and destination type
                // pair at its preferred width in the middle of the column.
                JPanel pnlCont = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
                JPanel pnlDest = new JPanel(new ColLayout());
                pnlDest.add(controllerList[3].getDisplayComponent());
                pnlDest.add(controllerList[10].getDisplayComponent());
                pnlCont.add(pnlDest);
                pnlPageRow.add(pnlCont);
            }  
            pnlPageRow.add(pnlPageRange); 
            pnlPageRow.add(controllerList[2].getDisplayComponent());
            // place job-attribute options under page options
            if (true)
            {
                JPanel pnlJobAtt = new JPanel(new BorderLayout());
                JPanel pnlCont = new JPanel();
                pnlJobAtt.setBorder(BorderFactory.createTitledBorder(displayLocale != null ? ResourceAdministrator.getLocalizedString("jobAttributes") : "Job Attributes"));
                // Banner page (7) and cover page (9) may be null, so each is added only when
                // present.
                if (controllerList[7] != null)
                    pnlCont.add(controllerList[7].getDisplayComponent());
                if (controllerList[9] != null)
                    pnlCont.add(controllerList[9].getDisplayComponent());
                pnlCont.add(controllerList[4].getDisplayComponent());
                pnlCont.add(controllerList[5].getDisplayComponent());
                // The grid's row count is set after adding, from the actual children: 2 to 4 rows,
                // so with both optional panels present it has 4 rows with 3-pixel gaps.
                pnlCont.setLayout(new GridLayout(pnlCont.getComponentCount(), 1, 0, 3));
                pnlJobAtt.add(pnlCont, BorderLayout.NORTH);
                pnlPageRow.add(pnlJobAtt);
            }
            // place page and job selection panels in left section container
            add(pnlPageRow, BorderLayout.WEST);
        }
        // place preview panel in center
        if (true)
        {
            JPanel pnlCont = new JPanel(new BorderLayout());
            pnlCont.setBorder(BorderFactory.createTitledBorder(displayLocale != null ? ResourceAdministrator.getLocalizedString("preview") : "Preview"));
            // Gives the titled preview box a preferred size of 350 by 250 pixels in the center
            // region.
            pnlCont.setPreferredSize(new Dimension(350, 250));
            pnlCont.add(controllerList[6].getDisplayComponent(), BorderLayout.CENTER);
            add(pnlCont, BorderLayout.CENTER);
        }
        // specify relationship between file destination and output component
        ((FileDestinationTypePanel)controllerList[10]).setSelectionObserver((FileOutputPanel)controllerList[3]);
    }
}
