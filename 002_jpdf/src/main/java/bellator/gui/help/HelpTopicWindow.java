/*
 * Lazily created, single shared non-modal dialog that places a bar of help topic links above an
 * info panel. Every static entry point goes through getInstance, so whichever of showInfo,
 * getLinkPanel or showTopic runs first builds the dialog at the default size. Topic selection is
 * handed to the link panel, while showInfo makes the window visible and loads page content into
 * the info panel.
 */
package bellator.gui.help;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;

import priritec.gui.dialog.StandardDialog;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.layout.RowLayout;

import bellator.gui.DemoDriverFrame;
import bellator.gui.help2.HelpTopicsPanel;
import bellator.gui.help2.InfoDisplayPanel;

/** 
* Shared window showing the help topic links and the selected topic.
*/

public final class HelpTopicWindow extends StandardDialog {

	private final static Dimension defaultSize = new Dimension(800, 700);

	/**
	 * Holds the one dialog built by getInstance; later calls reuse it.
	 */
	private static HelpTopicWindow instance = null;

	private final HelpTopicsPanel HELP_TOPICS_LINK_PANEL = new HelpTopicsPanel(null, null);

	private final InfoDisplayPanel INFO_PANEL = new InfoDisplayPanel(HelpTopicsPanel.backgroundColor, new Color(0x0, 0x64, 0x0), -1);

	/**
	 * Constructor.
	 */
	private HelpTopicWindow(Dimension size) {
		super(DemoDriverFrame.getInstance(),
				"Java Print Dialog Framework Demo - Help Topic Window",
				(size != null ? size : defaultSize), false, WindowConstants.HIDE_ON_CLOSE);
		Container content = getContentPane();
		// Takes the link panel's second child as the panel of topic buttons; the cast fails if
		// that child is not a JPanel. Adding it to this content pane below removes it from the
		// link panel, since an AWT component has only one parent.
		JPanel buttonPanel = (JPanel) this.HELP_TOPICS_LINK_PANEL
				.getComponent(1);

		setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		setLocationRelativeTo(getParent());
		setResizable(true);

		LookAndFeelDelegate.getInstance().configureComponent(buttonPanel);
		buttonPanel
				.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		buttonPanel.setLayout(new RowLayout(SwingConstants.LEFT, 5));

		content.add(buttonPanel, BorderLayout.NORTH);
		content.add(INFO_PANEL, BorderLayout.CENTER);
	}

	/**
	 * Show the window and load the given help page.
	 */
	public final static void showInfo(String info, Color color) {
		HelpTopicWindow window = getInstance();
		// Showing happens before loading, and only when the window is hidden.
		if (!window.isVisible())
			window.setVisible(true);

		window.INFO_PANEL.loadHelpPage(info, color);
	}

	public static HelpTopicsPanel getLinkPanel() {
		return getInstance().HELP_TOPICS_LINK_PANEL;
	}

	private static HelpTopicWindow getInstance() {
		if (instance == null) {
			instance = new HelpTopicWindow(defaultSize);
		}
		return instance;
	}

	/**
	 * Select topic in instance of HelpTopicWindow.
	 * 
	 * @param index --
	 *            index to topic
	 */
	public static void showTopic(int index) {
		getInstance().HELP_TOPICS_LINK_PANEL.selectLink(index);
	}

}
