package bellator.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

import jpdf.ability.clone.CloneableViewComponent;
import jpdf.printer.swing.SwingPropertyCopier;

import priritec.system.manage.IconRetriever;
import priritec.system.platform.Platform;

import bellator.DemoApplication;
import bellator.gui.help.HelpButton;
import bellator.gui.help.HelpTopicAction;

/**
 * The options panel display is composed of a series of tabbed panes:
 * <UL>
 * <li> Preferences panel for adjusting display of demo output.
 * <li> Demo options tabbed pane for selecting display source.
 * <li> Debug options tabbed pane for test and development purposes. </UL>
 */
public final class OptionsPanel2 extends HeadingPanel implements CloneableViewComponent {
	
	/**
	 * Toggles the visibility of the tabbed pane below the heading.
	 */
	final class MaximizeButton extends FixedSizeButton implements ActionListener {
		/**
		 * Starts true to match the minimize icon set in the constructor, since the tabbed pane is
		 * visible at first.
		 */
		private boolean windowMaximized = true;
		
		private MaximizeButton() {
			super(IconRetriever.getWindowMinimizeIcon());
			// Set the button to take no focus, listen to itself and reduce its
			// left margin by two pixels.
			final MaximizeButton BUTTON = this;
			final Insets MARGIN = BUTTON.getMargin();
			BUTTON.setFocusable(false);
			BUTTON.addActionListener(BUTTON);
			MARGIN.left -= 2;
			BUTTON.setMargin(MARGIN);
		}
		
		public final void actionPerformed(final ActionEvent e) {
			// Takes the tabbed pane added by the constructor to be child 1. Adding another child
			// before it would make this toggle the wrong component.
			final Component PANEL = OptionsPanel2.this.getComponent(1);
			final MaximizeButton BUTTON = this;
			// Reverse the maximized visibility state, toggle display of options panel and set
			// a different icon to indicate the next action.
			if (BUTTON.windowMaximized) {
				PANEL.setVisible(false);
				BUTTON.setIcon(IconRetriever.getWindowMaximizeIcon());
				BUTTON.windowMaximized = false;
			}else {
				PANEL.setVisible(true);
				BUTTON.setIcon(IconRetriever.getWindowMinimizeIcon());
				BUTTON.windowMaximized = true;
			}
		}
		
	}
	
	/**
	 * Dispatches a double mouse click to the maximize button in order to mimic
	 * native window management behaviors.
	 */
	static final class DoubleClickListener extends MouseAdapter {
		private final MaximizeButton BUTTON;
		
		private DoubleClickListener(final MaximizeButton BUTTON) {
			this.BUTTON = BUTTON;
		}
		
		@Override
		public final void mouseClicked(final MouseEvent e) {
			// Only a click count of exactly 2 toggles. A triple click (count 3) is ignored.
			if (e.getClickCount() == 2) {
				// The event argument is never read, so passing null is accepted.
				BUTTON.actionPerformed(null);
			}
		}
		
	}
	
	/**
	 * Creates an instance with the tabbed panes specified.
	 */
	public OptionsPanel2(final JPanel[] P) {
		super("Options", SystemColor.activeCaptionText);
		final JTabbedPane TABBED_PANE = new JTabbedPane();
		// Each panel becomes one tab, in array order. An empty array gives an empty tabbed pane.
		for (int i=0; i<P.length; i++) {
			TABBED_PANE.add(P[i]);
		}
		this.add(TABBED_PANE);
	}
	
	
	/**
	 * Returns a copy of this properly configured to reflect the current state of this
	 * instance.
	 */
	public final JComponent cloneView() {
		// The clone builds new panels on a fresh state because a Swing component can belong to
		// only one container, so this instance's tabs cannot be reused.
		final DemoDriverFrame.DemoState STATE = new DemoDriverFrame.DemoState();
		final PreferencesPanel PP = new PreferencesPanel(STATE);
		final OptionsPanel OP = new OptionsPanel(DemoDriverFrame.getInstance(), STATE, false);
		JPanel[] panels = null;
		// Test mode adds a third, debug tab.
		if (DemoApplication.isInTestMode()) {
			panels = new JPanel[] {PP, OP, new OptionsPanel(false)};
		}else {
			panels = new JPanel[] {PP, OP};
		}
		final OptionsPanel2 c = new OptionsPanel2(panels);
		// Visible properties are copied after the clone is fully built, so they reflect this
		// instance's current state.
		SwingPropertyCopier.copyContainerVisibleProperties(this, c);
		return c;
	}	
		
	@Override
	protected final JPanel createHeadingPanel(final String TEXT, final Color FOREGROUND) {
		// Created on every platform because the double-click listener needs it to toggle the pane,
		// even where the button itself is never shown.
		final MaximizeButton BUTTON = new MaximizeButton();
		final JPanel PANEL = new JPanel(new BorderLayout());
		final JPanel TEXT_PANEL = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
		int advance = 0;
		int itemWidth = 0;
		// Establish color mix for heading panel, using a white foreground when both
		// background and foreground are dark.
		Color adjustedBackground = null;
		Color adjustedForeground = FOREGROUND;
		// On macOS the darkness test is skipped, so the foreground is always used unchanged.
		if (Platform.isMacOs) {
			adjustedBackground = UIManager.getColor("inactiveCaptionBorder");
		}else {
			adjustedBackground = SystemColor.activeCaption;
			// advance and itemWidth hold the sum of the RGB components (0 to 765). With the
			// threshold of 155, both colors must be very dark. For example, (50,50,50) sums to 150
			// and switches the text to white.
			advance = adjustedBackground.getRed() + adjustedBackground.getGreen() + adjustedBackground.getBlue();
			itemWidth = FOREGROUND.getRed() + FOREGROUND.getGreen() + FOREGROUND.getBlue();
			if ((advance < 155) && (itemWidth < 155)) {
				adjustedForeground = Color.WHITE;
			}
		}
		TEXT_PANEL.setOpaque(false);
		TEXT_PANEL.add(createHeadingLabel(TEXT, adjustedForeground));
		if (Platform.isMacOs) {
			TEXT_PANEL.add(new HelpTopicAction(0));
		}else {
			TEXT_PANEL.add(new HelpButton(0));
		}
		PANEL.setOpaque(true);
		PANEL.setBackground(adjustedBackground);
		PANEL.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		PANEL.add(TEXT_PANEL, BorderLayout.CENTER);
		// On macOS there is no button, but double-clicking the heading still toggles the pane.
		if (Platform.isMacOs == false) {
			PANEL.add(BUTTON, BorderLayout.EAST);
		}
		PANEL.addMouseListener(new DoubleClickListener(BUTTON));
		return PANEL;
	}

}
