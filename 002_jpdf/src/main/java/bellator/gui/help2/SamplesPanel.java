/*
 * Assembles a sample-dialogs help page. A navigation bar sits above a shared info display, and a
 * scrollable column of links runs down the left side. One InfoDisplayPanel and one NavigationPanel
 * are created and passed to every topic panel, so all topics show their content in the same place.
 * The topic panels are gathered into an array whose order sets the link order. A fifth test topic
 * is added only when isTestSamples is true. The link container is registered with the base class
 * before the parts are placed into the layout.
 */
package bellator.gui.help2;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import bellator.gui.options.PrinterSelectionPanel2;

public final class SamplesPanel extends LinkedPanel
{
  public SamplesPanel( final boolean isTestSamples)
  {
    super();
    // A single display panel shared by the navigation bar and every topic panel below.
    final InfoDisplayPanel infoDisplayPanel = new InfoDisplayPanel( null);

    final NavigationPanel navigationPanel = new NavigationPanel( infoDisplayPanel, 1);
    navigationPanel.enableSeparatorOffset( 3);
    navigationPanel.setBorder( BorderedPanel.createBorder( 4));

    // row height follows the preferred height of the printer selection panel
    final PrinterSelectionPanel2 printerPanel2 = new PrinterSelectionPanel2();
    // A PrinterSelectionPanel2 is created only to measure its preferred height and is not added to
    // the layout.
    navigationPanel.setMaxRows( printerPanel2.getPreferredSize().height);

    final JPanel panel = new JPanel( new BorderLayout());

    // The order determines the order of selection in the links panel
    final HelpNavigationPanel panels[] =
      new HelpNavigationPanel[ isTestSamples ? 5 : 4];

    panels[ 0]
      = new OverviewSample( navigationPanel, infoDisplayPanel);
    panels[ 1]
      = new SetupDialogsPanel( navigationPanel, infoDisplayPanel);
    panels[ 2]
      = new PreviewDemoPage( navigationPanel, infoDisplayPanel);
    panels[ 3]
      = new PrintDialogsPage( navigationPanel, infoDisplayPanel);

    if (isTestSamples)
    {
      panels[ 4]
        = new PreviewDialogTests( navigationPanel, infoDisplayPanel);
    }

    final LinkContainerPanel linkPanel
      =  new LinkContainerPanel( this, navigationPanel, panels);

    // Registers the link container with the LinkedPanel base before the link scroll pane is added
    // to the west edge.
    super.setLinkContainerPanel( linkPanel);

    panel.add( navigationPanel, BorderLayout.NORTH);
    panel.add( infoDisplayPanel, BorderLayout.CENTER);
    super.add( panel, BorderLayout.CENTER);
    // Passes false to createScrollPane for the links column on the left.
    super.add( linkPanel.createScrollPane( false), BorderLayout.WEST);
  }

  /**
   * A topic with one operation that shows the Sample_Dialogs overview, under the key
   * dialog.overview and an empty title.
   */
  public final static class OverviewSample extends InfoTopicPanel
  {
    public OverviewSample( final NavigationPanel navigationPanel,
                           final InfoDisplayPanel infoDisplayPanel)
    {
      super( "dialog.overview", "", navigationPanel, infoDisplayPanel);
      // Adds 10 pixels of empty space above the topic and none on the other sides.
      super.setBorder( BorderFactory.createEmptyBorder( 10, 0, 0, 0));
    }

    @Override
    final HelpOperation[] createOperations()
    {
      return( new HelpOperation[]
        {
          new InfoTopicOperation( "Overview", "Sample_Dialogs")
        }
      );
    }
  }

} // End: class SamplesPanel
