package jpdf.gui.container;

import java.awt.BorderLayout;
import java.util.Locale;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.PrinterSelectionAssemblyPanel;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.PrintPageMultiRangePanel;
import jpdf.gui.controller.PrintPageOddEvenPanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.manage.ResourceAdministrator;

/**
 * General_2_ContainerPanel is a container panel with these
 * controllers:
 * <ul>
 * <li>PrinterSelectionAssemblyPanel
 * <li>PrintPageMultiRangePanel (optional: PrintPageRangePanel)
 * <li>CopySpecificationPanel: titled layout
 * <li>PrintPageOddEvenPanel
 * </ul>
 *
 */

public class General_2_ContainerPanel extends AbstractGeneralContainerPanel {
    // Constructors

    /**
     * Creates a new General_2_ContainerPanel instance.
     *
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     */
    public General_2_ContainerPanel(boolean copiesTitled, boolean multiRanges)
    {
        // Fixed title "General" with the no-locale controller constructors; the labels keep their
        // default strings.
        this("General", copiesTitled, multiRanges);
    }

    /**
     * Creates a new General_2_ContainerPanel instance. The localized
     * labels of the panel instance are set on the specified locale.
     *
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     */
    public General_2_ContainerPanel(Locale locale,
                                    boolean copiesTitled, boolean multiRanges)
    {
        // The title key "tab.general" is looked up without the locale; only the controllers
        // receive it.
        super(ResourceAdministrator.getLocalizedString("tab.general"),
              createControllers(locale,
                                copiesTitled, multiRanges));
        // Slot 1 holds a different panel type depending on multiRanges, and the range/copies panel
        // receives the same flag, so the two must agree.
        layoutPanels(multiRanges) ;
    }

    /**
     * Create a new General_2_ContainerPanel instance. The panel is not
     * internationalized, i.e. only the default strings of the labels are used.
     *
     * @param title             the title shown on the tab
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     */
    public General_2_ContainerPanel(String title,
                                    boolean copiesTitled, boolean multiRanges)
    {
        super(title,
              createControllers(copiesTitled, multiRanges));
        layoutPanels(multiRanges) ;
    }

    /**
     * Creates the controllers for the controller array
     * in the class AbstractPrintOptionsContainerPanel.
     *
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers
                                    (Locale locale,
                                     boolean copiesTitled, boolean multiRanges)
    {
        // Four slots, read by index in layoutPanels: 0 printer selection, 1 page range (multi or
        // single, chosen by multiRanges), 2 copies, 3 odd/even.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[4] ;

        // printer selection
        printOptionsControllerList[0] = new PrinterSelectionAssemblyPanel(locale, true) ;

        // print range, either optional panel with multiple ranges
        // or panel with single range
        if (multiRanges)
        {
            printOptionsControllerList[1] = new PrintPageMultiRangePanel(locale) ;
        }
        else
        {
            printOptionsControllerList[1] = new PrintPageRangePanel(locale) ;
        }

        // copies panel with titled layout
        printOptionsControllerList[2] = new CopySpecificationPanel.TitledLayout(locale,
                                                                    copiesTitled);

        printOptionsControllerList[3] = new PrintPageOddEvenPanel(locale);

        return printOptionsControllerList ;
    }

    /**
     * Creates the controllers for the controller array
     * in the class AbstractPrintOptionsContainerPanel.
     *
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers
                                    (boolean copiesTitled, boolean multiRanges)
    {
        // Must keep the same slot layout as the localized overload.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[4] ;

        // printer selection
        printOptionsControllerList[0] = new PrinterSelectionAssemblyPanel(true) ;

        // print range, either optional panel with multiple ranges
        // or panel with single range
        if (multiRanges)
        {
            printOptionsControllerList[1] = new PrintPageMultiRangePanel() ;
        }
        else
        {
            printOptionsControllerList[1] = new PrintPageRangePanel() ;
        }

        // copies panel with titled layout
        printOptionsControllerList[2] = new CopySpecificationPanel.TitledLayout(copiesTitled) ;

        printOptionsControllerList[3] = new PrintPageOddEvenPanel();

        return printOptionsControllerList ;
    }

    /**
     * Assembles the panel from the controllers.
     *
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     */
    private void layoutPanels(boolean multiRanges)
    {
        PrintOptionsController[] opcList = getPrintOptionsControllerList() ;

        // configure this panel
        setLayout (new BorderLayout(7, 7)) ; // horizontal and vertical gap between components
        setBorder(EMPTY_BORDER) ;

        // In BorderLayout the NORTH printer selection gets only its preferred height.
        add(opcList[0].getDisplayComponent(), BorderLayout.NORTH); // printer selection

        // The range/copies panel in CENTER takes all remaining space.
        add(createRangeCopyOptionsPanel(opcList[1], opcList[2], opcList[3], multiRanges), BorderLayout.CENTER); // range/copies panel
    } // end layoutPanels()
} // end class General_2_ContainerPanel
