/*
 * Builds a page setup panel from four option controllers, held at fixed indices of the list handed
 * to the superclass: orientation 0, size 1, source 2 and margins 3. Each constructor passes that
 * list up and then calls initLayout, which reads it back by index, so the array order must match
 * the indices used there. Size and source get one shared label width so their fields line up. The
 * media panel, with an optional print-service button, is added first, followed by the orientation
 * and margin panels.
 */
package jpdf.gui.container;

import java.awt.FlowLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.PageMarginsPanel;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.controller.PageSizePanel;
import jpdf.gui.controller.PageSourcePanel;
import jpdf.gui.dialog.SelectPrintServiceDialog;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullHeightRowLayout;

public class PageSetup_4_ContainerPanel extends AbstractPrintOptionsContainerPanel
{
    /**
     * Delegates to the title constructor with a fixed English title, so the controllers get no
     * locale and initLayout receives null and uses English border text.
     */
    public PageSetup_4_ContainerPanel(boolean allowReverseOrientations,  boolean includeServiceButton)
    {
        this("Page Setup", allowReverseOrientations, includeServiceButton);
    }
    /**
     * The container title always comes from the "tab.pagesetup" resource, whatever displayLocale
     * is; a null displayLocale still yields English border titles in initLayout.
     */
    public PageSetup_4_ContainerPanel(Locale displayLocale, boolean allowReverseOrientations,  boolean includeServiceButton)
    {
        super(ResourceAdministrator.getLocalizedString("tab.pagesetup"),
              new PrintOptionsController []
        {
            new PageOrientationPanel(displayLocale, allowReverseOrientations, 25),
            new PageSizePanel(displayLocale, -1),
            new PageSourcePanel(displayLocale, -1),
            new PageMarginsPanel(displayLocale)
        });
        initLayout(displayLocale, includeServiceButton);
    }
    public PageSetup_4_ContainerPanel(String containerTitle, boolean allowReverseOrientations,  boolean includeServiceButton)
    {
        super(containerTitle,
              new PrintOptionsController []
        {
            new PageOrientationPanel(allowReverseOrientations, 25),
            new PageSizePanel(-1),
            new PageSourcePanel(-1),
            new PageMarginsPanel()
        });
        initLayout(null, includeServiceButton);
    }
    private final void initLayout(Locale displayLocale, boolean includeServiceButton)
    {
        final PrintOptionsController [] controllerList;
        // The shared width is the larger of the size and source label widths plus 4 pixels of
        // padding; widths 52 and 60 give 64 for both, and if both report 0 or less each is set to
        // 4.
        int lblColRight = 0;
        int ilbr = 0;
        if ((ilbr = 
             ((AbstractPrintOptionsPanel)(controllerList = getPrintOptionsControllerList())
              [1]).getLabelPreferredWidth()) > 0)
            lblColRight = ilbr;
        if ((ilbr = ((AbstractPrintOptionsPanel)controllerList[2]).getLabelPreferredWidth()) > lblColRight)
            lblColRight = ilbr;
        lblColRight += 4;
        ((AbstractPrintOptionsPanel)controllerList[1]).setLabelPreferredWidth(lblColRight);
        ((AbstractPrintOptionsPanel)controllerList[2]).setLabelPreferredWidth(lblColRight);
        // The three add calls at the end fill this layout in order: media column, orientation
        // panel, margins panel.
        setLayout(new FullHeightRowLayout(SwingConstants.LEFT,7));
        setBorder(EMPTY_BORDER);

        if (true)
        {
            // Holds the titled media panel and, when requested, the print-service button after it.
            JPanel pnlRightSide = new JPanel(new ColLayout(SwingConstants.TOP,7));

            if (true) 
            {
                JPanel pnlCont = new JPanel(new ColLayout(SwingConstants.TOP, 7));
                pnlCont.setBorder(BorderFactory.createTitledBorder(displayLocale != null ? ResourceAdministrator.getLocalizedString("media") : "Paper"));
                pnlCont.add(controllerList[1].getDisplayComponent());
                pnlCont.add(controllerList[2].getDisplayComponent());
                pnlRightSide.add(pnlCont);
                if (includeServiceButton)
                {
                    // The button comes from SelectPrintServiceDialog and gets the same locale as
                    // the panel, null included.
                    JButton lnkPrintService = SelectPrintServiceDialog.createDialogDisplayButton(displayLocale);
                    JPanel pnlBtn = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 10));
                    pnlBtn.add(lnkPrintService);
                    pnlRightSide.add(pnlBtn);
                }
            }
            add(pnlRightSide);
        }
        add(controllerList[0].getDisplayComponent());
        add(controllerList[3].getDisplayComponent());
    }
}
