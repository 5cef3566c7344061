/*
 * Fixed-size icon button that, when clicked, asks the shared help topic window to select the topic
 * index given at construction.
 */
package bellator.gui.help;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;

import priritec.system.manage.IconRetriever;

import bellator.gui.FixedSizeButton;

/** 
* Button that displays a help topic.
*/

public final class HelpButton extends FixedSizeButton implements ActionListener {

	public final static Color helpColor = new Color(0x0, 0x63, 0x0);

	private final static Icon helpIcon = IconRetriever.getHelpTopicIcon();

	private final int HELP_TOPIC_INDEX;

	public HelpButton(int index) {
		super(helpIcon);
		this.HELP_TOPIC_INDEX = index;
		setToolTipText("Display Help Topic");
		setFocusable(false);
		// Registering itself as listener routes each click to actionPerformed below, which needs
		// no other wiring.
		addActionListener(this);
	}

	public final void actionPerformed(ActionEvent ev) {
		HelpTopicWindow.showTopic(this.HELP_TOPIC_INDEX);
	}

}
