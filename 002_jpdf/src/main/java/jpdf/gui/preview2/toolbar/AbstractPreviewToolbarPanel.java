package jpdf.gui.preview2.toolbar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import jpdf.gui.preview2.MenuItemFactory;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.PreviewWindowHelper;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.component.toolbar.HoverToggleButton;
import priritec.gui.layout.RowLayout;

/**
 * Provides the base object and functionality for the panels of the preview
 * toolbar.
 */
public abstract class AbstractPreviewToolbarPanel extends ChildEnablingPanel
                                                  implements MenuItemFactory {
	
	/**********
	 * FIELDS *
	 **********/
	
	// color of the default border; static to share common object
	public static final Color
	DEFAULT_BORDER_COLOR = new Color(0,99,99);
	// border set on every panel; static to share common object
	public static final Border
	DEFAULT_BORDER = BorderFactory.createCompoundBorder
		(BorderFactory.createMatteBorder(0,1,0,1,DEFAULT_BORDER_COLOR),
		 BorderFactory.createEmptyBorder(1,4,1,3));
	
	// static to share common String; used as a button's client property key
	// for its menu item
	private static String menuItemKey = "tbMenuItem";
	// used as a button's client property key for its accelerator
	static String acceleratorKey = "tbMenuItemAccelKey";
	
	// the PreviewPrintableControlPanel instance associated with this panel
	final PreviewPrintableControlPanel PREVIEW_CONTROL_PANEL;
	
	/******************
	 * ABSTRACT CLASS *
	 ******************/
	
	/**
	 * A <code>HoverIconButton</code> whose function may also be bound to a
	 * key of the <code>PREVIEW_CONTROL_PANEL</code>. The key stroke is shown
	 * in the tool tip text, and the key action and any
	 * <code>ToolbarMenuItem</code> of the button are enabled and disabled
	 * along with the button.
	 */
	abstract class KeyedButton extends HoverIconButton {
		
		// action of the key bound when calling the bindKey() method
		private AbstractAction buttonKeyAction = null;
		
		// constructor to allow for sub-classes to properly set up the button
		protected KeyedButton(ImageIcon icon, String toolTipText) {
			// The tool tip passed here is applied before any key stroke is bound, so it is shown
			// without key text until bindKey is called.
			super(icon,toolTipText);
		}
		/**
		 * Adds the <code>KeyStroke</code> and <code>AbstractAction</code>
		 * arguments to the key actions of the
		 * <code>PREVIEW_CONTROL_PANEL</code>, stores the
		 * <code>KeyStroke</code> as a client property and updates the tool
		 * tip text to include it.
		 */
		protected final void bindKey(KeyStroke keyStroke, String eventTag,
		                             AbstractAction keyAction) {
			// The action is registered with the shared control panel, so the key works across that
			// panel and not only while this button has focus.
			PREVIEW_CONTROL_PANEL.addKeyAction(keyStroke,eventTag,keyAction);
			// The key stroke must be stored before the tool tip is re-applied, because the
			// setToolTipText override only appends key text when this property holds a KeyStroke.
			this.putClientProperty(acceleratorKey,keyStroke);
			// re-applies the tool tip text so that the key stroke is appended
			this.setToolTipText(this.getToolTipText());
			// stored so that the action is disabled along with this button
			this.buttonKeyAction = keyAction;
		}
		/**
		 * Calls the <code>setEnabled(boolean)</code> method of the
		 * superclass, calls the <code>setEnabled()</code> method of the
		 * <code>buttonKeyAction</code> field if it is not <code>null</code>
		 * and also calls the <code>setEnabled</code> method of the
		 * <code>ToolbarMenuItem</code> property stored in this object's
		 * client properties. The <code>AbstractAction</code>
		 * <code>buttonKeyAction</code> field is set by calling the
		 * <code>bindKey(KeyStroke,String,AbstractAction)</code> method.
		 */
		@Override
		public void setEnabled(boolean state) {
			// The button is updated first, then its key action and menu item are set to the same
			// state, so all three stay in step.
			super.setEnabled(state);
			// disables or enables key binding, if a key binding exists
			if (buttonKeyAction != null)
				buttonKeyAction.setEnabled(state);
			// disables or enables menu item, if a menu item exists
			ToolbarMenuItem tbMenuItem = (ToolbarMenuItem)
			                             this.getClientProperty
			                             (menuItemKey);
			// The menu item is null until buildMenuItemList has run for this panel. Only a
			// ToolbarMenuItem is ever stored for a HoverIconButton, so the cast holds here.
			if (tbMenuItem != null)
				tbMenuItem.setEnabled(state);
		}
		/**
		 * Appends the keystroke that actuates this button, if there is one,
		 * to the tool tip text. This method calls the superclass method after
		 * processing the <code>text</code> argument.
		 */
		@Override
		public void setToolTipText(String text) {
			// Key text is appended only when a KeyStroke is bound and the text is not blank. Null,
			// empty or all-space text is passed through unchanged, so clearing the tool tip never
			// leaves just the key part.
			Object keyStroke = this.getClientProperty(acceleratorKey);
			// getToolTipText returns the text with the key part already appended, so passing it
			// back in appends the key part a second time. Always pass the bare text.
			if (keyStroke instanceof KeyStroke && text != null &&
				text.trim().length() > 0)
				text = buildToolTipText(text,(KeyStroke)keyStroke);
			super.setToolTipText(text);
		}
	} // ends KeyedButton abstract class
	
	/******************
	 * NESTED CLASSES *
	 ******************/
	
	/**
	 * A <code>JCheckBoxMenuItem</code> built for a
	 * <code>HoverToggleButton</code>. It uses the button's tool tip text,
	 * mouse over icon and selection state, sends its
	 * <code>ActionEvents</code> to the button, follows the button's
	 * <code>ItemEvents</code> and stores itself in the button's client
	 * property <code>menuItemKey</code>. If a <code>ButtonGroup</code> is
	 * given, this menu item is added to it.
	 */
	static final class ToolbarCheckBoxMenuItem
	             extends JCheckBoxMenuItem implements ItemListener {
		
		// tells us that this menu item is in a ButtonGroup
		private final boolean IN_BUTTON_GROUP;
		
		// builds a ToolbarCheckBoxMenuItem for the given HoverToggleButton
		private ToolbarCheckBoxMenuItem(HoverToggleButton tb,ButtonGroup g) {
			// The tool tip text becomes the label unchanged, because toggle buttons are not
			// trimmed. The selection is copied once here and afterwards followed through
			// itemStateChanged.
			super(tb.getToolTipText(),tb.getMouseOverIcon(),tb.isSelected());
			// The group is only given when two or more toggle buttons share a menu. A lone item is
			// left ungrouped so that it can be deselected again.
			IN_BUTTON_GROUP = g != null;
			if (IN_BUTTON_GROUP)
				g.add(this);
			// the button performs the action of this menu item
			this.addActionListener(tb);
			// must respond to HoverToggleButton ItemEvents; the item built
			// earlier for this button no longer follows it
			Object previous = tb.getClientProperty(menuItemKey);
			if (previous instanceof ToolbarCheckBoxMenuItem)
				tb.removeItemListener((ToolbarCheckBoxMenuItem)previous);
			tb.addItemListener(this);
			// lets the button find its menu item
			tb.putClientProperty(menuItemKey,this);
			// The enabled state is copied once, when the item is built.
			this.setEnabled(tb.isEnabled());
		}
		
		// implements ItemListener's method; follows the button's selection
		public final void itemStateChanged(ItemEvent itemEvent) {
			// A click on the menu item reaches the button as an action. The button's resulting
			// ItemEvent then sets this item to match.
			int stateChange = itemEvent.getStateChange();
			// Inside a ButtonGroup, selecting one item makes the group deselect the others, so
			// only SELECTED is followed there. Outside a group, DESELECTED is followed too.
			if (stateChange == ItemEvent.SELECTED)
				this.setSelected(true);
			else if (!IN_BUTTON_GROUP &&
			         stateChange == ItemEvent.DESELECTED)
				this.setSelected(false);
		}
		
	} // ends ToolbarCheckBoxMenuItem nested class
	
	/**
	 * A <code>JMenuItem</code> built for a <code>HoverIconButton</code>. It
	 * uses the button's tool tip text, without any key stroke text, and its
	 * hover icon, sends its <code>ActionEvents</code> to the button and
	 * stores itself in the button's client property
	 * <code>menuItemKey</code>. If the button has an accelerator key stroke,
	 * it is set as the accelerator of this menu item.
	 */
	static final class ToolbarMenuItem
	             extends JMenuItem {
		
		// builds a ToolbarMenuItem for the given HoverIconButton
		private ToolbarMenuItem(HoverIconButton ib) {
			// The label is the tool tip with the key part trimmed away, because the accelerator
			// set below shows the key stroke instead.
			super(trimmedToolTipText(ib),ib.getHoverIcon());
			// the button performs the action of this menu item
			this.addActionListener(ib);
			// lets the button find its menu item
			ib.putClientProperty(menuItemKey,this);
			// For a KeyedButton, later enable changes reach this item through
			// KeyedButton.setEnabled.
			this.setEnabled(ib.isEnabled());
			// The accelerator is set only when bindKey stored a KeyStroke on the button.
			Object accelKey = ib.getClientProperty(acceleratorKey);
			if (accelKey instanceof KeyStroke)
				this.setAccelerator((KeyStroke)accelKey);
		}
		
		// helper method of the constructor; trims away key stroke text, if
		// present, as it is shown by the accelerator instead
		private static String trimmedToolTipText(HoverIconButton ib) {
			String toolTip = ib.getToolTipText();
			Object accelKey = ib.getClientProperty(acceleratorKey);
			if (accelKey instanceof KeyStroke) {
				// The text is cut at the first " (". For example, "Print... (key)" becomes
				// "Print...", and a label that itself contains " (" is cut at that earlier point.
				int accelDescrIndex = toolTip.indexOf(" (");
				// An index of 0 or -1 leaves the text whole, so a tool tip that starts with " ("
				// is kept as it is.
				if (accelDescrIndex > 0)
					toolTip = toolTip.substring(0,accelDescrIndex);
			}
			return toolTip;
		}
		
	} // ends ToolbarMenuItem nested class
	
	/**
	 * A <code>PopupMenuListener</code> that shows the component passed to
	 * the constructor while the popup menu is visible and hides it when the
	 * popup menu becomes invisible.
	 */
	static final class PopupVisibilityListener implements PopupMenuListener {
		
		// the component shown along with the popup menu
		private final Component component;
		
		/**
		 * The given component is shown and hidden only by popup events, never by this class on its
		 * own.
		 */
		public PopupVisibilityListener(Component myButton) {
			component = myButton;
		}
		
		// implements popupMenuCanceled method of PopupMenuListener
		public final void popupMenuCanceled(PopupMenuEvent popupMenuEvent) {}
		
		// implements popupMenuWillBecomeInvisible method of
		// PopupMenuListener; hides the component
		public final void popupMenuWillBecomeInvisible
		                  (PopupMenuEvent popupMenuEvent) {
			// Cancel is always followed by this callback, so hiding only here covers both closing
			// paths.
			component.setVisible(false);
		}
		
		// implements popupMenuWillBecomeVisible method of
		// PopupMenuListener; shows the component
		public final void popupMenuWillBecomeVisible
		                  (PopupMenuEvent popupMenuEvent) {
			component.setVisible(true);
		}
		
	} // ends PopupVisibilityListener nested class
	
	/***************
	 * CONSTRUCTOR *
	 ***************/
	
	/**
	 * Returns an instance of this class laid out by a
	 * <code>RowLayout</code>, with the {@link
	 * AbstractPreviewToolbarPanel#DEFAULT_BORDER DEFAULT_BORDER} border set.
	 *
	 * @param toolbarPanel The <code>PreviewPrintableControlPanel</code>
	 *        instance from which a tool bar is being displayed.
	 */
	public AbstractPreviewToolbarPanel(PreviewPrintableControlPanel
	                                       toolbarPanel) {
		// This is the default layout, used by every subclass constructor shown here.
		this(toolbarPanel,new RowLayout(SwingConstants.LEFT));
	}
	
	/**
	 * Returns an instance of this class laid out by the
	 * <code>LayoutManager</code> argument, with the {@link
	 * AbstractPreviewToolbarPanel#DEFAULT_BORDER DEFAULT_BORDER} border set.
	 *
	 * @param toolbarPanel The <code>PreviewPrintableControlPanel</code>
	 *        instance from which a tool bar is being displayed.
	 * @param layout The <code>LayoutManager</code> that will be responsible
	 *        for laying out the <code>Component</code> instances of this
	 *        container.
	 */
	public AbstractPreviewToolbarPanel(PreviewPrintableControlPanel
	                                       toolbarPanel,
	                                   LayoutManager layout) {
		super(layout);
		PREVIEW_CONTROL_PANEL = toolbarPanel;
		// One Border instance is shared by every toolbar panel, so it must not be altered.
		this.setBorder(DEFAULT_BORDER);
		// set transparent so that background of the control panel shows
		this.setOpaque(false);
	}
	
	/*************
	 * INTERFACE *
	 *************/
	
	/**
	 * Does the same thing as
	 * <code>buildMenuItemListForButtons(null)</code>, returning an
	 * array of <code>JMenuItems</code> from the <code>ArrayList</code>
	 * built by that method.
	 */
	public JMenuItem[] buildMenuItemList() {
		// Each call builds new menu items and replaces the ones stored in the buttons' client
		// properties. getToolBarMenuItems then returns these newest items.
		return (JMenuItem[])(buildMenuItemListForButtons(null).
			   toArray(new JMenuItem[0]));
	}
	
	/**
	 * Returns the <code>String</code> argument followed by the
	 * keystroke string in parentheses, as built using the
	 * <code>{@link PreviewWindowHelper#computeKeystrokeDisplayText
	 * computeKeystrokeDisplayText}(KeyStroke)</code> method.
	 *
	 * @param mouseOverText The tool tip text to which the key stroke text
	 *                      is appended.
	 * @param keyStroke the <code>KeyStroke</code> whose text is appended
	 */
	public static String buildToolTipText(String mouseOverText,
	                                      KeyStroke keyStroke) {
		// For example, "Print..." with a bound key stroke becomes "Print... (" plus the key
		// display text plus ")".
		return (mouseOverText+" ("+
		        PreviewWindowHelper.computeKeystrokeDisplayText
		        (keyStroke)+")");
	}
	
	/**
	 * Returns the <code>PreviewPrintableControlPanel</code> instance to which
	 * this panel belongs.
	 *
	 * @return The <code>PreviewPrintableControlPanel</code> for this
	 *         <code>AbstractPreviewToolbarPanel</code> instance.
	 */
	public PreviewPrintableControlPanel getPreviewControlPanel() {
		return PREVIEW_CONTROL_PANEL;
	}
	
	/**
	 * Returns an <code>ArrayList</code> instance of the buttons added to
	 * this panel, in the order they were added. Only instances of
	 * <code>HoverIconButton</code> or <code>HoverToggleButton</code> are added
	 * to the list, nothing else.
	 *
	 * @return A list of the buttons added to this
	 *         <code>AbstractPreviewToolbarPanel</code>.
	 */
	public ArrayList getToolBarButtons() {
		// Only direct children are scanned, so buttons placed inside a nested container are not
		// listed.
		ArrayList buttons = new ArrayList(5);
		Component[] components = this.getComponents();
		for (int i = 0; i < components.length; i++) {
			// The HoverIconButton check comes first, so a component matching both types is listed
			// once.
			if (components[i] instanceof HoverIconButton)
				buttons.add((HoverIconButton)components[i]);
			else if (components[i] instanceof HoverToggleButton)
				buttons.add((HoverToggleButton)components[i]);
		}
		return buttons;
	}
	
	/**
	 * Returns an <code>ArrayList</code> instance of the
	 * <code>ToolbarMenuItems</code> and
	 * <code>ToolbarCheckBoxMenuItems</code> already built for the buttons
	 * currently added to this panel, in the order of the buttons.
	 *
	 * @return A list of the menu items corresponding to the buttons added
	 *         to this <code>AbstractPreviewToolbarPanel</code>.
	 */
	public ArrayList getToolBarMenuItems() {
		// Buttons that have no menu item yet are skipped. The list can therefore be shorter than
		// the button list, and it is empty before buildMenuItemListForButtons has run.
		ArrayList buttons = this.getToolBarButtons();
		ToolbarMenuItem tbMenuItem         = null;
		ToolbarCheckBoxMenuItem tbcbMenuItem = null;
		ArrayList menuItems = new ArrayList(buttons.size());
		Iterator iterator = buttons.iterator();
		while(iterator.hasNext()) {
			AbstractButton current = (AbstractButton)iterator.next();
			Object menuItem = current.getClientProperty(menuItemKey);
			if (menuItem instanceof ToolbarMenuItem) {
				tbMenuItem = (ToolbarMenuItem)menuItem;
				menuItems.add(tbMenuItem);
			}
			else if (menuItem instanceof ToolbarCheckBoxMenuItem) {
				tbcbMenuItem = (ToolbarCheckBoxMenuItem)menuItem;
				menuItems.add(tbcbMenuItem);
			}
		}
		return menuItems;
	}
	
	/**
	 * Builds and returns a list of menu items for the buttons currently
	 * added to this panel, in the order of the buttons. A
	 * <code>ToolbarCheckBoxMenuItem</code> is also built for the
	 * <code>HoverToggleButton</code> argument, if it is not
	 * <code>null</code>, but it is not added to the returned list. If more
	 * than one toggle button is involved, their menu items share a
	 * <code>ButtonGroup</code>.
	 *
	 * @return A list of <code>JMenuItem</code> instances corresponding to the
	 *         buttons added to this
	 *         <code>AbstractPreviewToolbarPanel</code>.
	 */
	protected ArrayList buildMenuItemListForButtons(HoverToggleButton directionButton) {
		// The returned list holds new items, in button order. The item for directionButton
		// registers itself with that button and the group, but it is left out of the list.
		ToolbarMenuItem tbMenuItem = null;
		ToolbarCheckBoxMenuItem directionMenuItem = null;
		ArrayList allButtons = this.getToolBarButtons();
		ArrayList menuItems = new ArrayList(5);
		ButtonGroup buttonGroup = null;
		int numberDirectionButtons = 0;
		// counts the toggle buttons
		for (Iterator iterator = allButtons.iterator(); iterator.hasNext();) {
			AbstractButton current = (AbstractButton)iterator.next();
			if (current instanceof HoverToggleButton)
				numberDirectionButtons++;
		}
		// The extra direction button counts toward the group size even though it is not on this
		// panel.
		if (directionButton != null)
			numberDirectionButtons++;
		// only create a ButtonGroup for many buttons
		if (numberDirectionButtons > 1)
			buttonGroup = new ButtonGroup();
		// builds the JMenuItems for the tool bar buttons
		for (Iterator iterator = allButtons.iterator(); iterator.hasNext();) {
			AbstractButton current = (AbstractButton)iterator.next();
			if (current instanceof HoverIconButton) {
				HoverIconButton hib = (HoverIconButton)current;
				tbMenuItem = new ToolbarMenuItem(hib);
				menuItems.add(tbMenuItem);
			}
			else if (current instanceof HoverToggleButton) {
				HoverToggleButton hitb = (HoverToggleButton)current;
				directionMenuItem = new ToolbarCheckBoxMenuItem(hitb,buttonGroup);
				menuItems.add(directionMenuItem);
			}
		}
		if (directionButton != null) {
			// the menu item registers itself with the button and the group
			directionMenuItem = new ToolbarCheckBoxMenuItem(directionButton,buttonGroup);
		}
		return menuItems;
	}
	
	/**
	 * Returns the glass pane of the top-level ancestor of the given
	 * component. If the component's top-level ancestor is not a
	 * <code>JFrame</code> or <code>JDialog</code>, then the return of this
	 * method is <code>null</code>.
	 *
	 * @param component The <code>JComponent</code> of which we want the
	 *        glass pane.
	 * @return The glass pane of the top-level <code>JDialog</code> or
	 *         <code>JFrame</code> ancestor of the component; otherwise
	 *         <code>null</code>.
	 */
	static Component findGlassPane(JComponent component) {
		// The ancestor is null when the component is not yet in a window. The glass pane is then
		// null as well, as it is for any ancestor other than a JFrame or JDialog.
		Container ancestor = component.getTopLevelAncestor();
		Component glassPane = null;
		if (ancestor instanceof JDialog)
			glassPane = ((JDialog)ancestor).getGlassPane();
		else if (ancestor instanceof JFrame)
			glassPane = ((JFrame)ancestor).getGlassPane();
		return glassPane;
	}
	
} // ends AbstractPreviewToolbarPanel class
