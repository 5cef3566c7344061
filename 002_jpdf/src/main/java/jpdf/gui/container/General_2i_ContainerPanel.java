package jpdf.gui.container;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.PrintService;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.PrinterIconSelectionAssemblyPanel;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.PrintPageMultiRangePanel;
import jpdf.gui.controller.PrintPageOddEvenPanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.manage.ResourceAdministrator;

/**
 * General_2i_ContainerPanel is a container panel with these
 * controllers:
 * <ul>
 * <li>PrinterIconSelectionAssemblyPanel
 * <li>PrintPageMultiRangePanel or PrintPageRangePanel
 * <li>CopySpecificationPanel: titled layout
 * <li>PrintPageOddEvenPanel
 * </ul>
 *
 */

public class General_2i_ContainerPanel extends AbstractGeneralContainerPanel {
    // Constructors

    /**
     * Creates a new General_2i_ContainerPanel instance.
     *
     * @param printer           the current printer
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     */
    public General_2i_ContainerPanel(PrintService printer,
                                     boolean copiesTitled, 
                                     boolean multiRanges, 
                                     int rowAreaHeight,
                                     int prefCellHeight,
                                     boolean displayNames)
    {
        // Fixed title "General" with no-locale controllers. rowAreaHeight, prefCellHeight and
        // displayNames are passed unchanged to the printer icon panel.
        this("General", printer, copiesTitled, multiRanges, rowAreaHeight, prefCellHeight, displayNames);
    }

    /**
     * Creates a new General_2i_ContainerPanel instance. The localized
     * labels of the panel instance are set on the specified locale.
     *
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param printer           the current printer
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     */
    public General_2i_ContainerPanel(Locale locale,
                                     PrintService printer,
                                     boolean copiesTitled, 
                                     boolean multiRanges, 
                                     int rowAreaHeight,
                                     int prefCellHeight,
                                     boolean displayNames)
    {
        // The title key "tab.general" is looked up without the locale; only the controllers
        // receive it.
        super(ResourceAdministrator.getLocalizedString("tab.general"),
              createControllers(locale,
                                printer,
                                copiesTitled, multiRanges, 
                                rowAreaHeight, prefCellHeight, displayNames));
        // Must get the same multiRanges that chose the panel type in slot 1.
        layoutPanels(multiRanges) ;
    }

    /**
     * Create a new General_2i_ContainerPanel instance. The panel is not
     * internationalized, i.e. only the default strings of the labels are used.
     *
     * @param title             the title shown on the tab
     * @param printer           the current printer
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     */
    public General_2i_ContainerPanel(String title,
                                     PrintService printer,
                                     boolean copiesTitled, 
                                     boolean multiRanges, 
                                     int rowAreaHeight,
                                     int prefCellHeight,
                                     boolean displayNames)
    {
        super(title,
              createControllers(printer,
                                copiesTitled, multiRanges, 
                                rowAreaHeight, prefCellHeight, displayNames));
        layoutPanels(multiRanges) ;
    }

    /**
     * Creates the controllers for the controller array
     * in the class AbstractPrintOptionsContainerPanel.
     *
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param printer           the current printer
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers
                                    (Locale locale,
                                     PrintService printer,
                                     boolean copiesTitled, 
                                     boolean multiRanges, 
                                     int rowAreaHeight,
                                     int prefCellHeight,
                                     boolean displayNames)
    {
        // Four slots, read by index in layoutPanels and setPrinterIconColCountToFit: 0 printer
        // icon selection, 1 page range (multi or single, chosen by multiRanges), 2 copies, 3
        // odd/even.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[4] ;

        // printer selection
        printOptionsControllerList[0] = new PrinterIconSelectionAssemblyPanel(locale, 
                                                                              printer,
                                                                              rowAreaHeight, 
                                                                              prefCellHeight, 
                                                                              displayNames,
                                                                              true) ;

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
     * @param printer           the current printer
     * @param copiesTitled      whether a titled border is shown
     * @param multiRanges       whether a page number input field for multiple ranges
     *                          is shown
     *
     * @return  the controller instances for the controller array
     *
     */
    private static PrintOptionsController[] createControllers
                                    (PrintService printer,
                                     boolean copiesTitled, 
                                     boolean multiRanges, 
                                     int rowAreaHeight, 
                                     int prefCellHeight, 
                                     boolean displayNames)
    {
        // Must keep the same slot layout as the localized overload; setPrinterIconColCountToFit
        // casts slot 0 without checking.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[4] ;

        // printer selection
        printOptionsControllerList[0] = new PrinterIconSelectionAssemblyPanel(printer,
                                                                              rowAreaHeight, 
                                                                              prefCellHeight, 
                                                                              displayNames,
                                                                              true) ;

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
     * Sets the column count of the printer icons so that
     * they fit into the printer selection panel.
     *
     */
    public void setPrinterIconColCountToFit()
    {
        // Both createControllers overloads put a PrinterIconSelectionAssemblyPanel in slot 0, so
        // this cast holds for every instance built by this class's constructors.
        PrinterIconSelectionAssemblyPanel printerSelectionPanel = 
                (PrinterIconSelectionAssemblyPanel)getPrintOptionsControllerList()[0];
        printerSelectionPanel.setPrinterIconColCountToFit() ;
    } // setPrinterIconColCountToFit()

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

        // Unlike General_2_ContainerPanel, the printer icons sit in CENTER and take all remaining
        // space.
        add(opcList[0].getDisplayComponent(), BorderLayout.CENTER); // printer selection

        // The range/copies panel in SOUTH keeps only its preferred height.
        add(createRangeCopyOptionsPanel(opcList[1], 
                                        opcList[2], 
                                        opcList[3], 
                                        multiRanges), BorderLayout.SOUTH); // range/copies panel
    } // end layoutPanels()
} // end class General_2i_ContainerPanel
