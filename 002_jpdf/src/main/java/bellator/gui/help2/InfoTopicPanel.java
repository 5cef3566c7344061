/*
 * Base for navigation panels whose links each load a named HTML help page into the shared info
 * display panel. An InfoTopicOperation keeps a title, returned by toString, and an info name, used
 * both for loading and for selectLinkByName. Displaying always clears the operations panel, and a
 * failed load also repaints it.
 */
package bellator.gui.help2;

import java.awt.Color;

/**
 *  Base class for informational and help panel abstractions.
 */


public abstract class InfoTopicPanel extends HelpNavigationPanel
{
	/** Provides operations for a help topic */
	public class InfoTopicOperation implements HelpOperation
	{

		public void display()
		{
			// The wait cursor and error page on failure are handled inside loadHelpPage; only the
			// operations panel is updated here.
			if (INFO_DISPLAY_PANEL.loadHelpPage(infoName))
				OPERATIONS_PANEL.showComponent(null);
			else
			{
				OPERATIONS_PANEL.showComponent(null);
				OPERATIONS_PANEL.repaint();
			}
		}

		public final String getInfoName()
		{
			return (infoName);
		}

		public String toString()
		{
			return (title);
		}

		protected InfoTopicOperation(String operation_title, String info_name)
		{
			title = operation_title;
			infoName = info_name;
		}

		protected final String infoName;

		private String title;
		private InfoTopicPanel owner = InfoTopicPanel.this;
	}

	public InfoTopicPanel(String panel_name, String panel_title,
			NavigationPanel operations_panel, InfoDisplayPanel info_panel)
	{
		super(panel_name, panel_title, operations_panel, info_panel);
	}

	public InfoTopicPanel(String panel_name, String panel_title,
			Color panel_color, NavigationPanel operations_panel, InfoDisplayPanel info_panel)
	{
		super(panel_name, panel_title, panel_color, operations_panel, info_panel);
	}
}
