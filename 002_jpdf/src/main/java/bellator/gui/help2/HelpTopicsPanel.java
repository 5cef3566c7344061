/*
 * Help-topics panel whose two links open their pages in HelpTopicWindow on a pale green background
 * instead of in the shared info display panel. createOperations fixes the link order, and each
 * operation keeps its info name for selectLinkByName lookups.
 */
package bellator.gui.help2;

import java.awt.Color;

import bellator.gui.help.HelpButton;
import bellator.gui.help.HelpTopicWindow;

/**
 *  Provides links for topics stored in a HTML file.
 */


public final class HelpTopicsPanel extends InfoTopicPanel
{
	/** Provides links for topics stored in a HTML file */
	public final class HelpTopicOperation extends InfoTopicOperation
	{
		public final void display()
		{
			// Bypasses INFO_DISPLAY_PANEL and OPERATIONS_PANEL, so this operation never changes
			// them.
			HelpTopicWindow.showInfo(infoName, backgroundColor);
		}

		protected HelpTopicOperation(String topic_title, String info_name)
		{
			super(topic_title, info_name);
		}
	}

	public HelpTopicsPanel(NavigationPanel operations_panel, InfoDisplayPanel info_panel)
	{
		super("helpTopic", "Help Topics", HelpButton.helpColor, null, null);
	}

	public static final Color backgroundColor = new Color(222, 255, 222);

	final HelpOperation[] createOperations()
	{
		HelpOperation[] info_topics = new HelpOperation[2];

		info_topics[0] = new HelpTopicOperation("Options Panel", "Help_OptionsPanel");
		info_topics[1] = new HelpTopicOperation("Head/Foot Notes", "Help_HeadFootNotes");

		return (info_topics);
	}
}
