/*
 * A button showing text followed by an arrow icon that opens its own popup menu just below itself,
 * shifted above or to the left when the menu would run past the screen edge. A mouse press does
 * not open the menu directly: it clears the global focus owner, attaches a one-shot motion
 * listener and posts a synthetic MOUSE_MOVED event, so the menu opens when that event is
 * dispatched later. When the menu closes, the same posted-move pattern hands focus back to the
 * button if focus was left on the root pane. The selected state mirrors the menu's visibility, and
 * Down (and optionally Enter) opens it.
 */
package priritec.gui.component.popup;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.laf.SwingUtils;

public final class PopupButton extends JButton {

	/**
	 * The menu starts empty; entries are added afterwards through addAction, addItem and
	 * addSeparator.
	 */
	public PopupButton(final String text, final boolean enableEnter)
	{
		this(text, new JPopupMenu(), enableEnter);
	}

	private final JPopupMenu POPUP_MENU;

	private PopupButton(final String text, final JPopupMenu popupMenu, final boolean enableEnter)
	{
		// ARROW_ICON is a static field, so it is already set when the class is initialized, before
		// any instance is built.
		super(text, ARROW_ICON);

		this.POPUP_MENU = popupMenu;

		this.POPUP_MENU.addPopupMenuListener(new PopupMenuWatcher());

		// LEADING puts the text before the icon, so the arrow follows the label.
		this.setHorizontalTextPosition(JButton.LEADING);

		this.addMouseListener(new PressPopupListener());

		final ShowPopupAction action = new ShowPopupAction();
		// Bind keystrokes
		if (enableEnter)
		{
			// Enter and Down share one ShowPopupAction instance; Enter is bound only when the
			// caller asks for it.
			SwingUtils.bindKeyCode(this, "handleEnterKey", KeyEvent.VK_ENTER, action);
		}

		SwingUtils.bindKeyCode(this, "handleDownKey", KeyEvent.VK_DOWN, action);

		// Configure appearance
		LookAndFeelDelegate.getInstance().configureComponent(this);
	}

	public final void addAction(final Action action)
	{
		// The menu text is the action's toString() result rather than its NAME value.
		this.addAction(action, action.toString());
	}

	public final void addAction(final Action action, final String name)
	{
		final JMenuItem comp = new JMenuItem(action);

		// Overwrites any text the JMenuItem took from the action.
		comp.setText(name);

		this.POPUP_MENU.add(comp);
	}

	public final void addItem(final JMenuItem item)
	{
		this.POPUP_MENU.add(item);
	}

	public final void addSeparator()
	{
		this.POPUP_MENU.addSeparator();
	}

	public final void showPopup()
	{
		// Does nothing while the menu is already showing, so repeated key presses cannot reopen
		// it.
		if (!this.POPUP_MENU.isVisible())
		{
			// Get display size and button location on screen
			final Dimension displaySize = Toolkit.getDefaultToolkit().getScreenSize();
			// The button must be showing on screen, since getLocationOnScreen needs a visible
			// component.
			final Point componentLocation = this.getLocationOnScreen();

			// Create layout point, set default location
			final Point point = new Point(0, this.getHeight());

			// Get popup menu dimensions
			final int menuW = this.POPUP_MENU.getWidth();
			final int menuH = this.POPUP_MENU.getHeight();

			// Recalculate drawing if it goes off display
			if(componentLocation.y + menuH + 5 > displaySize.height)
			{
				// A negative y puts the menu above the button: with a 120 pixel tall menu its
				// origin is at -120, so its bottom meets the button's top.
				point.y = -menuH;
			}

			// Recalculate drawing if it goes off screen
			if (componentLocation.x + menuW + 5 - displaySize.width > 0)
			{
				// Example: button at x=1800, menu 200 wide, screen 1920 wide gives
				// 1800+200+5-1920=85, so the menu starts 85 pixels left of the button.
				point.x -= componentLocation.x + menuW + 5 - displaySize.width;
			}

			// Show the menu
			this.POPUP_MENU.show(this, point.x, point.y);
		}
	}

	final class FocusRequester extends MouseMotionAdapter {

		private PopupButton PARENT = PopupButton.this;

		@Override
		public final void mouseMoved(final MouseEvent event)
		{
			final FocusManager focusManager = FocusManager.getCurrentManager();

			final PopupButton source = (PopupButton) event.getSource();

			// Removes itself first, so only the first move after the menu closes is handled.
			source.removeMouseMotionListener(this);

			final Component owner = focusManager.getFocusOwner();

			// Focus is pulled back only when it has fallen to the window's root pane, not when
			// another component already owns it.
			if (owner instanceof JRootPane)
			{
				this.PARENT.requestFocusInWindow();
			}

			event.consume();
		}

	}


	final class PopupMenuWatcher implements PopupMenuListener {

		private final FocusRequester focusListener = PopupButton.this.new FocusRequester();

		@Override
		public final void popupMenuCanceled(final PopupMenuEvent event)
		{
		}

		@Override
		public final void popupMenuWillBecomeInvisible(final PopupMenuEvent event)
		{
			PopupButton.this.setSelected(false);
			// Listener is added before the move event is posted, so that event reaches it.
			PopupButton.this.addMouseMotionListener(this.focusListener);

			// A synthetic move at 0,0 with no modifiers; it is queued behind the current events
			// and so is handled after the menu has closed.
			final MouseEvent mouseEvent = new MouseEvent(PopupButton.this, MouseEvent.MOUSE_MOVED, 0, 0, 0, 0, 0, false);
			final Toolkit toolkit = Toolkit.getDefaultToolkit();
			toolkit.getSystemEventQueue().postEvent(mouseEvent);
		}

		@Override
		public final void popupMenuWillBecomeVisible(final PopupMenuEvent event)
		{
			PopupButton.this.setSelected(true);
		}

	}


	final class PopupOpener extends MouseMotionAdapter {

		private PopupButton PARENT = PopupButton.this;

		@Override
		public final void mouseMoved(final MouseEvent event)
		{
			final PopupButton source = (PopupButton) event.getSource();
			// One-shot: removing itself means later real mouse moves do not reopen the menu.
			source.removeMouseMotionListener(this);
			this.PARENT.showPopup();
			event.consume();
		}

	}


	final class PressPopupListener extends MouseAdapter {

		private PopupButton PARENT = PopupButton.this;

		/**
		 * One opener is created per listener and re-added on each press.
		 */
		private final PopupOpener openerListener = this.PARENT.new PopupOpener();

		@Override
		public final void mousePressed(final MouseEvent event)
		{
			// A press while the menu is open starts no new opening, but the event is still
			// consumed.
			if (!this.PARENT.POPUP_MENU.isVisible())
			{
				// Clears focus before the menu opens, so the button does not keep it while the
				// menu is up.
				KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();

				this.PARENT.addMouseMotionListener(this.openerListener);

				// Opening waits until this posted event is dispatched, after the current press has
				// finished processing.
				final MouseEvent mouseEvent = new MouseEvent(this.PARENT, MouseEvent.MOUSE_MOVED, 0, 0, 0, 0, 0, false);
				final Toolkit toolkit = Toolkit.getDefaultToolkit();
				toolkit.getSystemEventQueue().postEvent(mouseEvent);
			}
			event.consume();
		}

	}


	/**
	 * Used for the keyboard bindings; any caller may also attach it elsewhere to open the menu.
	 */
	public final class ShowPopupAction extends AbstractAction {

		/**
		 * Shows the Popup menu
		 */

		@Override
		public final void actionPerformed(final ActionEvent event)
		{
			PopupButton.this.showPopup();
		}
	}

	/**
	 * Created once by the look-and-feel delegate and shared by every button.
	 */
	private static final Icon ARROW_ICON =  LookAndFeelDelegate.getInstance().createIcon();

}
