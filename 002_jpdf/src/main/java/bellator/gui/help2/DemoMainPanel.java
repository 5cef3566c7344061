/*
 * Assembles the demo's help screen: a navigation bar and info display in the centre, and on the
 * west a scrollable column of topic links above the caller's options panel. The link container is
 * stored on the LinkedPanel base so that reset can later select its first link.
 */
package bellator.gui.help2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import bellator.gui.OptionsPanel2;

public final class DemoMainPanel extends LinkedPanel
{
	private final InfoDisplayPanel INFO_DISPLAY_PANEL;
		
	public DemoMainPanel(OptionsPanel2 optionsPanel)
	{
		super();
		
		JPanel infoPanel, optionsContainer;
						
		// This must be assigned before createLinkPanel runs, because createPageLinks reads this
		// field to hand the display to each page.
		INFO_DISPLAY_PANEL = new InfoDisplayPanel(null);
		
		NavigationPanel infoPanelNavigation = 
			new NavigationPanel(INFO_DISPLAY_PANEL, false, false, false);
		
		// Building the container also gives the navigation panel its back-reference, which its
		// Previous and Next buttons use.
		LinkContainerPanel linkPanel = createLinkPanel(infoPanelNavigation);
		setLinkContainerPanel(linkPanel);

		(infoPanel = new JPanel(new BorderLayout())).add(infoPanelNavigation, 
						BorderLayout.NORTH);
		infoPanel.add(INFO_DISPLAY_PANEL, BorderLayout.CENTER);
		
		add(infoPanel, BorderLayout.CENTER);
		
		(optionsContainer = new JPanel(new BorderLayout()))
						.add(linkPanel.createScrollPane(false), BorderLayout.CENTER);
		optionsContainer.add(optionsPanel, BorderLayout.SOUTH);

		add(optionsContainer, BorderLayout.WEST);
	}
		
	private LinkContainerPanel createLinkPanel(NavigationPanel operationOptionsPanel)
	{
		return new LinkContainerPanel(this, operationOptionsPanel,
		                              createPageLinks(operationOptionsPanel));
	}
	
	private HelpNavigationPanel[] createPageLinks(NavigationPanel operationOptionsPanel)
	{
	    // Only the introduction page is listed; the order of this array is the top-to-bottom order
	    // of the children in the link column.
	    HelpNavigationPanel[] pageLinks = new HelpNavigationPanel[] {
	                                          new IntroductionPage(operationOptionsPanel,
	                                                               INFO_DISPLAY_PANEL)
	    };
	
	    return pageLinks;
	}	
}
