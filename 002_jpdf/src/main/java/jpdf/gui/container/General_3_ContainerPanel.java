package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.FileDestinationPanel;
import jpdf.gui.controller.JobNameInputPanel;
import jpdf.gui.controller.PrintPageMultiRangePanel;
import jpdf.gui.controller.PrinterSelectionPanel;
import jpdf.gui.controller.UserNameInputPanel;
import jpdf.manage.ResourceAdministrator;

/**
 * General_3_ContainerPanel is a container panel with these
 * controllers:
 * <ul>
 * <li>PrinterSelectionPanel: one row layout
 * <li>UserNameInputPanel
 * <li>JobNameInputPanel
 * <li>CopySpecificationPanel: titled layout
 * <li>PrintPageMultiRangePanel
 * <li>FileDestinationPanel
 * </ul>
 *
 */

public class General_3_ContainerPanel extends AbstractPrintOptionsContainerPanel {
    // Constructors

    /**
     * Creates a new General_3_ContainerPanel instance. The panel is not
     * internationalized, i.e. only the default strings of the labels are used.
     *
     * @param showCopiesTitle  whether a 'Copies' title is shown instead of a
     *                         labeled border
     *
     */
    public General_3_ContainerPanel(boolean showCopiesTitle)
    {
        // Fixed title "General" with the no-locale controller constructors; the labels keep their
        // default strings.
        this("General", showCopiesTitle);
    }

    /**
     * Creates a new General_3_ContainerPanel instance. The localized
     * labels of the panel instance are set on the specified locale.
     *
     * @param locale    the locale (language setting) for the localized
     *                  strings; null for default locale
     * @param showCopiesTitle  whether a 'Copies' title is shown instead of a
     *                         labeled border
     *
     */
    public General_3_ContainerPanel(Locale locale, boolean showCopiesTitle)
    {
        // The title key "tab.general" is looked up without the locale; only the controllers
        // receive it.
        super(ResourceAdministrator.getLocalizedString("tab.general"),
              createControllers(locale, showCopiesTitle));
        layoutControls() ;
    }

    /**
     * Creates a new General_3_ContainerPanel instance. The panel is not
     * internationalized, i.e. only the default strings of the labels are used.
     *
     * @param title            the title shown on the tab
     * @param showCopiesTitle  whether a 'Copies' title is shown instead of a
     *                         labeled border
     *
     */
    public General_3_ContainerPanel(String title, boolean showCopiesTitle)
    {
        super(title, createControllers(showCopiesTitle));
        layoutControls() ;
    }

    /**
     * Creates the controllers for the controller array
     * in the class AbstractPrintOptionsContainerPanel.
     *
     * @param locale    the locale (language setting) for the localized
     *                  strings; null for default locale
     * @param showCopiesTitle  whether a 'Copies' title is shown instead of a
     *                         labeled border
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers(Locale locale,
                                                              boolean showCopiesTitle)
    {
        // layoutControls reads these six slots by index and casts 0 to 2 to
        // AbstractPrintOptionsPanel. The flag that General_1_ContainerPanel passes to
        // FileDestinationPanel as allowDestinationChange is fixed to false here.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[6] ;

        printOptionsControllerList[0] = new PrinterSelectionPanel.OneRowLayout(locale, -1) ;
        printOptionsControllerList[1] = new UserNameInputPanel(locale, -1) ;
        printOptionsControllerList[2] = new JobNameInputPanel(locale, -1) ;
        printOptionsControllerList[3] = new CopySpecificationPanel.TitledLayout(locale, showCopiesTitle);
        printOptionsControllerList[4] = new PrintPageMultiRangePanel(locale);
        printOptionsControllerList[5] = new FileDestinationPanel(locale, false);

        return printOptionsControllerList ;
    } // createControllers() 

    /**
     * Creates the controllers for the controller array
     * in the class AbstractPrintOptionsContainerPanel.
     *
     * @param showCopiesTitle  whether a 'Copies' title is shown instead of a
     *                         labeled border
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers(boolean showCopiesTitle)
    {
        // Must keep the same slot layout as the localized overload.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[6] ;

        printOptionsControllerList[0] = new PrinterSelectionPanel.OneRowLayout(-1) ; // one row printer selection input
        printOptionsControllerList[1] = new UserNameInputPanel(-1) ;
        printOptionsControllerList[2] = new JobNameInputPanel(-1) ;
        printOptionsControllerList[3] = new CopySpecificationPanel.TitledLayout(showCopiesTitle);
        printOptionsControllerList[4] = new PrintPageMultiRangePanel();
        printOptionsControllerList[5] = new FileDestinationPanel(false);

        return printOptionsControllerList ;
    } // createControllers() 

    /**
     * Assembles the panel from the controllers.
     */
    private void layoutControls()
    {
        PrintOptionsController[] opcList = getPrintOptionsControllerList() ;

        // two panel layout:
        // North:   printer name, user name, job name
        // Center:  page ranges and copies above the file destination

        JPanel printRangeCopySpecPanel = new JPanel (new BorderLayout (7,7)) ;

        // determine the maximum label width of the input components
        // to make the left bounds of the entries align
        int maxLabelWidth = 0 ;
        // Only slots 0 to 2 are aligned, because the copies panel sits beside the ranges rather
        // than in the name column. If no width is positive, all three are set to 0; widths 60, 85
        // and 72 give 85.
        int labelWidth ;
        if ((labelWidth = ((AbstractPrintOptionsPanel)opcList[0]).getLabelPreferredWidth()) > 0)
        {
            maxLabelWidth = labelWidth ;
        }
        if ((labelWidth = ((AbstractPrintOptionsPanel)opcList[1]).getLabelPreferredWidth()) > maxLabelWidth)
        {
            maxLabelWidth = labelWidth ;
        }
        if ((labelWidth = ((AbstractPrintOptionsPanel)opcList[2]).getLabelPreferredWidth()) > maxLabelWidth)
        {
            maxLabelWidth = labelWidth ;
        }
        ((AbstractPrintOptionsPanel)opcList[0]).setLabelPreferredWidth(maxLabelWidth) ;
        ((AbstractPrintOptionsPanel)opcList[1]).setLabelPreferredWidth(maxLabelWidth) ;
        ((AbstractPrintOptionsPanel)opcList[2]).setLabelPreferredWidth(maxLabelWidth) ;

        // configure this panel
        setLayout(new BorderLayout(7,7)) ;
        setBorder(EMPTY_BORDER) ;

        // NORTH of CENTER panel
        JPanel styleRangeCopySpecPanel = new JPanel(new BorderLayout (7,7)) ;
        // The ranges in CENTER take the spare width, while the copies panel in EAST keeps its
        // preferred width.
        styleRangeCopySpecPanel.add(opcList[4].getDisplayComponent(), BorderLayout.CENTER) ;
        styleRangeCopySpecPanel.add(opcList[3].getDisplayComponent(), BorderLayout.EAST) ;
        printRangeCopySpecPanel.add(styleRangeCopySpecPanel, BorderLayout.NORTH) ;

        // CENTER panel
        JPanel destPanel = new JPanel(new GridLayout(1, 1, 0, 0)) ;
        // The 1x1 grid makes the destination panel fill the center area below the ranges.
        destPanel.add(opcList[5].getDisplayComponent()) ;
        printRangeCopySpecPanel.add(destPanel, BorderLayout.CENTER) ;

        // NORTH of this panel
        JPanel namePanel = new JPanel(new GridLayout(3, 1, 0, 7)) ;
        namePanel.add(opcList[0].getDisplayComponent()) ;
        namePanel.add(opcList[1].getDisplayComponent()) ;
        namePanel.add(opcList[2].getDisplayComponent()) ;
        // The name rows in NORTH get only their preferred height; everything else goes to the
        // CENTER block.
        add(namePanel, BorderLayout.NORTH) ;

        // CENTER of this panel
        add(printRangeCopySpecPanel, BorderLayout.CENTER) ;
    } // layoutControls() 
} // end class General_3_ContainerPanel
