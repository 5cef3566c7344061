package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.ChromaticitySpecificationPanel;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.FileDestinationPanel;
import jpdf.gui.controller.FileDestinationTypePanel;
import jpdf.gui.controller.JobNameInputPanel;
import jpdf.gui.controller.PrintPageOddEvenPanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.gui.controller.PrinterSelectionPanel;
import jpdf.gui.controller.UserNameInputPanel;
import jpdf.manage.ResourceAdministrator;

/**
 * General_1_ContainerPanel is a container panel with these
 * controllers:
 * <ul>
 * <li>PrinterSelectionPanel: one row layout
 * <li>UserNameInputPanel
 * <li>JobNameInputPanel
 * <li>CopySpecificationPanel: basic layout
 * <li>PrintPageRangePanel
 * <li>PrintPageOddEvenPanel
 * <li>ChromaticitySpecificationPanel
 * <li>FileDestinationPanel
 * <li>FileDestinationTypePanel
 * </ul>
 *
 */

public class General_1_ContainerPanel extends AbstractPrintOptionsContainerPanel {
    // Constructors

    /**
     * Creates a new General_1_ContainerPanel instance. The panel is not
     * internationalized, i.e. only the default strings of the labels are used.
     *
     * @param allowDestinationChange - flag whether the file destination shall
     *                        be changeable
     *
     */
    public General_1_ContainerPanel(boolean allowDestinationChange)
    {
        // Fixed title "General" with the no-locale controller constructors; the labels keep their
        // default strings.
        this("General", allowDestinationChange);
    }

    /**
     * Create a new General_1_ContainerPanel instance. The localized
     * labels of the panel instance are set on the specified locale.
     *
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param allowDestinationChange - flag whether the file destination shall
     *                        be changeable
     *
     */
    public General_1_ContainerPanel(Locale locale, boolean allowDestinationChange)
    {
        // The title key "tab.general" is looked up without the locale; only the controllers
        // receive it.
        super(ResourceAdministrator.getLocalizedString("tab.general"),
              createControllers(locale, allowDestinationChange));
        // Runs after super, as it reads back the controller array handed to super.
        layoutControls() ;
    }

    /**
     * Create a new General_1_ContainerPanel instance. The panel is not
     * internationalized, i.e. only the default strings of the labels are used.
     *
     * @param title             the title shown on the tab
     * @param allowDestinationChange - flag whether the file destination shall
     *                        be changeable
     *
     */
    public General_1_ContainerPanel(String title, boolean allowDestinationChange)
    {
        super(title, createControllers(allowDestinationChange));
        layoutControls() ;
    }

    /**
     * Creates the controllers for the controller array
     * in the class AbstractPrintOptionsContainerPanel.
     *
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param allowDestinationChange - flag whether the file destination shall
     *                        be changeable
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers(Locale locale,
                                                             boolean allowDestinationChange)
    {
        // layoutControls depends on this slot layout, including its casts: 0 printer, 1 user name,
        // 2 job name, 3 copies (all cast to AbstractPrintOptionsPanel), 4 PrintPageRangePanel, 5
        // FileDestinationPanel, 6 chromaticity, 7 odd/even, 8 FileDestinationTypePanel. A
        // different type in a cast slot throws ClassCastException.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[9] ;

        printOptionsControllerList[0] = new PrinterSelectionPanel.OneRowLayout(locale, -1) ;
        printOptionsControllerList[1] = new UserNameInputPanel(locale, -1) ;
        printOptionsControllerList[2] = new JobNameInputPanel(locale, -1) ;
        printOptionsControllerList[3] = new CopySpecificationPanel.BasicLayout(locale, -1, true);
        printOptionsControllerList[4] = new PrintPageRangePanel(locale);
        printOptionsControllerList[6] = new ChromaticitySpecificationPanel(locale);
        printOptionsControllerList[5] = new FileDestinationPanel(locale, allowDestinationChange);
        printOptionsControllerList[7] = new PrintPageOddEvenPanel(locale);
        printOptionsControllerList[8] = new FileDestinationTypePanel(locale);

        return printOptionsControllerList ;
    }

    /**
     * Creates the controllers for the controller array
     * in the class AbstractPrintOptionsContainerPanel.
     *
     * @param allowDestinationChange - flag whether the file destination shall
     *                        be changeable
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers(boolean allowDestinationChange)
    {
        // Must match the slot layout of the localized overload, since layoutControls does not know
        // which overload built the array.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[9] ;

        printOptionsControllerList[0] = new PrinterSelectionPanel.OneRowLayout(-1) ; // one row printer selection input
        printOptionsControllerList[1] = new UserNameInputPanel(-1) ;
        printOptionsControllerList[2] = new JobNameInputPanel(-1) ;
        printOptionsControllerList[3] = new CopySpecificationPanel.BasicLayout(-1,
                                                                               true);
        printOptionsControllerList[4] = new PrintPageRangePanel();
        printOptionsControllerList[6] = new ChromaticitySpecificationPanel();
        printOptionsControllerList[5] = new FileDestinationPanel(allowDestinationChange);
        printOptionsControllerList[7] = new PrintPageOddEvenPanel();
        printOptionsControllerList[8] = new FileDestinationTypePanel();

        return printOptionsControllerList ;
    }

    /**
     * Assembles the panel from the controllers.
     */
    private void layoutControls()
    {
        PrintOptionsController[] opcList = getPrintOptionsControllerList() ;

        // determine the maximum label width of the input components
        // to make the left bounds of the entries align
        JPanel printRangeCopySpecPanel = new JPanel(new BorderLayout(7, 7)) ;       // center panel of range/destination panels

        // Starting at 0 means zero or negative widths never win; if none is positive, all four
        // labels are set to 0. Example: widths 80, 95, 70 and 110 give 110 for all four.
        int maxLabelWidth = 0 ;
        int labelWidth ;
        if ((labelWidth = ((AbstractPrintOptionsPanel)opcList[0]).getLabelPreferredWidth()) > 0)
        { // printer list label
            maxLabelWidth = labelWidth ;
        }

        if ((labelWidth = ((AbstractPrintOptionsPanel)opcList[1]).getLabelPreferredWidth()) > maxLabelWidth)
        { // user name label
            maxLabelWidth = labelWidth ;
        }

        if ((labelWidth = ((AbstractPrintOptionsPanel)opcList[2]).getLabelPreferredWidth()) > maxLabelWidth)
        { // job name label
            maxLabelWidth = labelWidth ;
        }

        if ((labelWidth = ((AbstractPrintOptionsPanel)opcList[3]).getLabelPreferredWidth()) > maxLabelWidth)
        { // copies label
            maxLabelWidth = labelWidth ;
        }

        // use the determined maximum label width to adjust the label widths
        // so that the bounds are equal
        ((AbstractPrintOptionsPanel)opcList[0]).setLabelPreferredWidth(maxLabelWidth) ;
        ((AbstractPrintOptionsPanel)opcList[1]).setLabelPreferredWidth(maxLabelWidth) ;
        ((AbstractPrintOptionsPanel)opcList[2]).setLabelPreferredWidth(maxLabelWidth) ;
        ((AbstractPrintOptionsPanel)opcList[3]).setLabelPreferredWidth(maxLabelWidth) ;

        // two panel layout:
        // North:   printer name, user name, job name, copies
        // Center:  print page range, odd/even, and color panels above
        //          file destination and file writer type

        setLayout(new BorderLayout(7,7)) ;
        setBorder(EMPTY_BORDER) ;

        // NORTH of CENTER panel - print range and chromaticity
        JPanel printRangeChromaticityPanel = new JPanel(new GridLayout(1,2,7,0)) ;

        // FlowLayout keeps the odd/even control at its preferred size instead of stretching it to
        // the width of the range panel.
        JPanel oddEvenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 2)) ;
        PrintPageRangePanel printPageRangePanel = (PrintPageRangePanel)opcList[4] ;
        oddEvenPanel.add(opcList[7].getDisplayComponent()) ;
        // The odd/even row is attached before the range panel is placed. The range panel itself,
        // not its getDisplayComponent result, is what goes into the grid.
        printPageRangePanel.addComponentBelow(oddEvenPanel) ;
        printRangeChromaticityPanel.add(printPageRangePanel) ;
        printRangeChromaticityPanel.add(opcList[6].getDisplayComponent()) ; // chromaticity panel
        printRangeCopySpecPanel.add(printRangeChromaticityPanel, BorderLayout.NORTH) ;

        // add destination panel
        JPanel destPanel = new JPanel(new GridLayout(1, 1, 0, 0)) ;
        ((FileDestinationPanel)opcList[5]).addOptionalControl(opcList[8].getDisplayComponent()) ;
        // The file type control was put inside the destination panel just before this; the 1x1
        // grid makes the destination panel fill the center cell.
        destPanel.add(opcList[5].getDisplayComponent()) ;
        printRangeCopySpecPanel.add(destPanel, BorderLayout.CENTER) ;

        // copies panel, and printer, user name, and job name panel
        JPanel nameCopyPanel = new JPanel(new BorderLayout(0, 7)) ;
        // Three rows of equal height with 7 pixels between them; the shared label width set above
        // lines up their input fields.
        JPanel namePanel = new JPanel(new GridLayout(3, 1, 0, 7)) ;
        namePanel.add(opcList[0].getDisplayComponent()) ;
        namePanel.add(opcList[1].getDisplayComponent()) ;
        namePanel.add(opcList[2].getDisplayComponent()) ;
        nameCopyPanel.add(namePanel, BorderLayout.CENTER) ;
        // Copies sit below the name rows, outside the grid, so they keep their own height.
        nameCopyPanel.add(opcList[3].getDisplayComponent(), BorderLayout.SOUTH) ;

        // NORTH gets only its preferred height; the range/destination block in CENTER gets the
        // remaining space.
        add(nameCopyPanel, BorderLayout.NORTH) ;
        add(printRangeCopySpecPanel, BorderLayout.CENTER) ;

        // let the destination panel observe the file type selection
        ((FileDestinationTypePanel)opcList[8]).
                setSelectionObserver((FileDestinationPanel)opcList[5]) ;
    } // layoutControls 
} // end class General_1_ContainerPanel
