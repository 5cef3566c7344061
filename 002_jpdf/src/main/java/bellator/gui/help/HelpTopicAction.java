/*
 * Action labelled for displaying a help topic; performing it selects the stored topic index in the
 * shared help topic window, the same call HelpButton makes.
 */
package bellator.gui.help;

import java.awt.event.ActionEvent;

import priritec.help.AbstractHelpButton;

/** 
* Action that displays a help topic.
*/

public final class HelpTopicAction extends AbstractHelpButton {

	private final int HELP_TOPIC_INDEX;

	public HelpTopicAction(int index) {
		super("Display Help Topic");
		this.HELP_TOPIC_INDEX = index;
	}

	public final void actionPerformed(ActionEvent ev) {
		HelpTopicWindow.showTopic(this.HELP_TOPIC_INDEX);
	}

}
