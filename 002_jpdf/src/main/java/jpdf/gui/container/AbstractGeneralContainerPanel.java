/*
 * Assembles the general section of a print dialog from controllers supplied by subclasses. The
 * first part is a titled print service area, built either around a scrollable printer icon list
 * with its label and optional properties button, or around plain icon and label panels. The second
 * part is a row holding the page range and copy count, optionally with an extra controller
 * attached under the range. The helpers only arrange display components, while the controllers
 * keep their own state. Several helpers cast their PrintOptionsController arguments to concrete
 * panel classes, so subclasses must pass those types.
 */
package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.AbstractPrinterIconSelectionPanel;
import jpdf.gui.controller.PrintPageMultiRangePanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.ColLayout;

/**
 * An abstract <code>PrintOptionsController</code> container which
 * holds print option panels that select a printer and specify the
 * page range and number of copies to print.
 *
 * @see jpdf.gui.controller.AbstractPrinterIconSelectionPanel
 * @see PrintPageRangePanel
 * @see PrintPageMultiRangePanel
 */

public abstract class AbstractGeneralContainerPanel
    extends AbstractPrintOptionsContainerPanel
{

    public AbstractGeneralContainerPanel( String resourceKey, 
                                          PrintOptionsController... printOptionsControllers )
    {
        super( resourceKey, printOptionsControllers );
    }
    
    /**
     * printerIconsPanel must be an AbstractPrinterIconSelectionPanel and printerLabelPanel an
     * AbstractPrintOptionsPanel, or the casts throw ClassCastException. The icon list takes the
     * centre of a border layout and so receives the remaining space, with the label row below it.
     */
    protected JPanel createPrinterIconsPanel( PrintOptionsController printerIconsPanel, 
                                              PrintOptionsController printerLabelPanel, 
                                              Locale clientLocale ) 
    {
        AbstractPrintOptionsPanel labelPanel = (AbstractPrintOptionsPanel)printerLabelPanel;
        int labelWidth = labelPanel.getLabelPreferredWidth();
        labelPanel.setLabelPreferredWidth( labelWidth );

        String title = 
            ( ( clientLocale == null ) ? "Print Service" : ResourceAdministrator.getLocalizedString( "printService" ) );

        JPanel printerIconsContainerPanel = new JPanel( new BorderLayout( 7, 7 ) );

        printerIconsContainerPanel.setBorder( BorderFactory.createTitledBorder( title ) );

        // The scroll pane returned by createContainingScrollPane is added here in place of the
        // icons panel's display component.
        printerIconsContainerPanel.add( ( (AbstractPrinterIconSelectionPanel)printerIconsPanel )
                                            .createContainingScrollPane(), BorderLayout.CENTER );

        AbstractPrinterIconSelectionPanel iconsPanel = 
            (AbstractPrinterIconSelectionPanel)printerIconsPanel;

        JPanel labelContainerPanel = 
            createLabelAndPropertiesButtonPanel( printerLabelPanel, iconsPanel );

        printerIconsContainerPanel.add( labelContainerPanel, BorderLayout.SOUTH );

        return printerIconsContainerPanel;
    }

    /**
     * The label fills the centre of a border layout. When the icons panel supplies a properties
     * button, it is placed to the east inside a top-aligned column.
     */
    private JPanel createLabelAndPropertiesButtonPanel( PrintOptionsController printerLabelPanel,
                                                        AbstractPrinterIconSelectionPanel printerIconsPanel )
    {
        JPanel labelPanel = new JPanel( new BorderLayout( 7, 0 ) );
        labelPanel.add( printerLabelPanel.getDisplayComponent(), BorderLayout.CENTER );

        JButton propertiesButton = printerIconsPanel.getPropertiesButton();

        // When there is no properties button, the returned panel holds only the label component.
        if ( propertiesButton != null ) 
        {
            JPanel propertiesButtonPanel = new JPanel( new ColLayout( SwingConstants.TOP, 7 ) );
            propertiesButtonPanel.add( propertiesButton );
            labelPanel.add( propertiesButtonPanel, BorderLayout.EAST );
        }

        return labelPanel;
    }
    
    /**
     * Both arguments must be AbstractPrintOptionsPanel instances. The icons go north and the label
     * panel fills the centre below them.
     */
    protected JPanel createPrinterPanel( PrintOptionsController printerIconsPanel, 
                                         PrintOptionsController printerLabelPanel, 
                                         Locale clientLocale ) 
    {
        AbstractPrintOptionsPanel iconsPanel = (AbstractPrintOptionsPanel)printerIconsPanel;
        AbstractPrintOptionsPanel labelPanel = (AbstractPrintOptionsPanel)printerLabelPanel;

        //-- Both panels get the larger of their preferred label widths
        int labelWidth = 0;
        int iconLabelWidth = iconsPanel.getLabelPreferredWidth();

        // A non-positive icon label width is ignored, so the width starts at 0. For example, icon
        // 80 and label 120 give 120 to both; icon -1 and label 50 give 50; two non-positive widths
        // give 0.
        if ( iconLabelWidth > 0 ) 
        {
            labelWidth = iconLabelWidth;
        }

        int panelLabelWidth = labelPanel.getLabelPreferredWidth();

        if ( panelLabelWidth > labelWidth ) 
        {
            labelWidth = panelLabelWidth;
        }

        iconsPanel.setLabelPreferredWidth( labelWidth );
        labelPanel.setLabelPreferredWidth( labelWidth );

        String title = 
            ( ( clientLocale == null ) ? "Print Service" : ResourceAdministrator.getLocalizedString( "printService" ) );

        // Uses the same titled border and gaps as the icon-list variant, so both forms of the
        // print service area look alike.
        JPanel printerContainerPanel = new JPanel( new BorderLayout( 7, 7 ) );
        printerContainerPanel.setBorder( BorderFactory.createTitledBorder( title ) );
        printerContainerPanel.add( printerIconsPanel.getDisplayComponent(), BorderLayout.NORTH );
        printerContainerPanel.add( printerLabelPanel.getDisplayComponent(), BorderLayout.CENTER );

        return printerContainerPanel;
    }
    
    /**
     * With twoColumnLayout, the range panel fills the centre and the copy count sits east at its
     * preferred width. Otherwise a one-row, two-column grid gives both panels equal width.
     */
    protected JPanel createRangeCopyOptionsPanel( PrintOptionsController rangePanel, 
                                                  PrintOptionsController copyCountPanel,
                                                  boolean twoColumnLayout )
    {
        JPanel rangeCopyContainerPanel = null;

        if ( twoColumnLayout ) 
        {
            rangeCopyContainerPanel = new JPanel( new BorderLayout( 7, 7 ) );
            rangeCopyContainerPanel.add( rangePanel.getDisplayComponent(), BorderLayout.CENTER );
            rangeCopyContainerPanel.add( copyCountPanel.getDisplayComponent(), BorderLayout.EAST );
        } 
        else
        {
            rangeCopyContainerPanel = new JPanel( new GridLayout( 1, 2, 7, 0 ) );
            rangeCopyContainerPanel.add( rangePanel.getDisplayComponent() );
            rangeCopyContainerPanel.add( copyCountPanel.getDisplayComponent() );
        }

        return rangeCopyContainerPanel;
    }

    protected JPanel createRangeCopyOptionsPanel( PrintOptionsController pageRangePanel, 
                                                  PrintOptionsController pageCopyCountPanel, 
                                                  PrintOptionsController printBCAsRangePanel,
                                                  boolean twoColumnLayout )
    {
        JPanel rangeCopyContainerPanel = null;
        
        // The extra controller is wrapped in a left-aligned flow panel and attached beneath the
        // range panel instead of being added to the row.
        JPanel bcAsRangePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 7, 2 ) );
        bcAsRangePanel.add( printBCAsRangePanel.getDisplayComponent() );

        // The range panel must be a PrintPageMultiRangePanel in the two-column case and a
        // PrintPageRangePanel otherwise, matching the cast used for addComponentBelow. The extra
        // panel is attached before the range panel's display component is placed in the row.
        if ( twoColumnLayout ) 
        {
            rangeCopyContainerPanel = new JPanel( new BorderLayout( 7, 7 ) );
            ( (PrintPageMultiRangePanel)pageRangePanel ).addComponentBelow( bcAsRangePanel );
            rangeCopyContainerPanel.add( pageRangePanel.getDisplayComponent(), 
                                         BorderLayout.CENTER );
            rangeCopyContainerPanel.add( pageCopyCountPanel.getDisplayComponent(), 
                                         BorderLayout.EAST );
        } 
        else 
        {
            rangeCopyContainerPanel = new JPanel( new GridLayout( 1, 2, 7, 0 ) );
            ( (PrintPageRangePanel)pageRangePanel ).addComponentBelow( bcAsRangePanel );
            rangeCopyContainerPanel.add( pageRangePanel.getDisplayComponent() );
            rangeCopyContainerPanel.add( pageCopyCountPanel.getDisplayComponent() );
        }

        return rangeCopyContainerPanel;
    }
}
