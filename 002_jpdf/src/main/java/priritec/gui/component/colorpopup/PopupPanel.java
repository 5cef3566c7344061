package priritec.gui.component.colorpopup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;

import priritec.gui.laf.SwingUtils;

/**
 * 팝업 컴포넌트(Popup Component)를 JPopupMenu로 표시하는 패널.
 * <br>팝업이 표시되면 팝업 안의 첫 번째 포커스 가능한 컴포넌트에 포커스를 주고,
 * 포커스가 팝업 밖의 컴포넌트로 옮겨가거나 ESC 키가 입력되면 팝업을 숨긴다.
 */
public abstract class PopupPanel extends JPanel {
	/**
	 * The component actually displayed on the popup.
	 */
	final JComponent POPUP_COMPONENT;

	/**
	 * The popup's focus transition listener.
	 */
	private final FocusLostListener FOCUS_LOST_LISTENER = new FocusLostListener();

	/**
	 * Default ctor.
	 *
	 * @param popupComponent the component to be displayed on the popup.
	 */
	public PopupPanel(JComponent popupComponent) {
		super();

		// Store the reference to the component to display on the popup.
		POPUP_COMPONENT = popupComponent;
		// The popup field's initializer has already run here, since instance initializers execute
		// right after super() wherever they appear in the class.
		this.popup.add(POPUP_COMPONENT);

		// Sized now because showPopup places the popup using getWidth and getHeight, which would
		// read 0 before the popup is first laid out.
		POPUP_COMPONENT.setSize(POPUP_COMPONENT.getPreferredSize());

		// Find and store the first focusable component.
		FIRST_FOCUSABLE_COMPONENT = findFirstFocusable(popupComponent, null);

		// The popup is made a focus cycle root only when it has a focusable child, so Tab keeps
		// cycling inside it.
		if (FIRST_FOCUSABLE_COMPONENT != null) {
			popupComponent.setFocusCycleRoot(true);
		}
	}

	/**
	 *  Adds a PopupMenuListener to the underlying popup.
	 */
	public final void addPopupListener(PopupMenuListener l) {
		this.popup.addPopupMenuListener(l);
	}

	/**
	 * Returns a reference to the Popup component that this Popup panel wraps.
	 *
	 * @return The underlying component displayed when the popup is shown.
	 */
	public final JComponent getPopupComponent() {
		return this.POPUP_COMPONENT;
	}

	/**
	 * Hides the popup.
	 */
	public void hidePopup() {
		// Keeps the recorded hide time, so the 100 ms window of isPopupShowing still applies after
		// this call.
		this.popup.hideImmediately(false);
	}

	/**
	 * Returns a flag indicating if the Popup Component is currently displayed
	 * or if it was recently displayed.
	 *
	 * @return true if the popup is visible or was hidden less than 100 ms ago.
	 */
	public final boolean isPopupShowing() {
		if (this.popup.isVisible()) {
			return true;
		}

		final long SINCE_WHEN;
		// Example: hidden at 1000 ms and asked at 1060 ms gives 60, which still counts as showing,
		// so togglePopup hides instead of reopening. A hideTime of 0 always gives false.
		if ((SINCE_WHEN = (new Date()).getTime() - this.popup.hideTime) < 100) {
			return true;
		}

		return false;
	}

	/**
	 * Shows the popup below this panel, or above it if there is no room below,
	 * shifted left if it would pass the right edge of the screen, and sets focus
	 * to the first focusable component of the popup.
	 */
	public void showPopup() {
		PopupPanel panel = this;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Point point = new Point(0, 0);

		final int POPUP_WIDTH, POPUP_HEIGHT;
		POPUP_WIDTH = panel.POPUP_COMPONENT.getWidth();
		POPUP_HEIGHT = panel.POPUP_COMPONENT.getHeight();

		Point locationOnScreen = panel.getLocationOnScreen();
		// Moved to the panel's bottom edge so the test below checks whether the popup fits under
		// the panel.
		locationOnScreen.y += panel.getHeight();

		final int VISUAL_WEIGHT;

		// VISUAL_WEIGHT is assigned inside this condition, and that part is always evaluated,
		// which the right-edge check relies on. Example: bottom at 700, height 200, screen 900
		// gives 905, so the popup opens above at y -200, relative to the panel.
		if (locationOnScreen.y + POPUP_HEIGHT + (VISUAL_WEIGHT = 5) <= screenSize.height) {
			point.y += panel.getHeight();
		} else {
			point.y -= POPUP_HEIGHT;
		}

		final int SCROLL_RIGHT;

		// Example: x 1800, width 150, screen 1920 gives 35, so the popup shifts 35 pixels left.
		if ((SCROLL_RIGHT = locationOnScreen.x + POPUP_WIDTH + VISUAL_WEIGHT - screenSize.width) > 0) {
			point.x -= SCROLL_RIGHT;
		}

		//베이스 컴포넌트의 좌표(0,0)로 부터 컴포넌트 상대위치(x, y) 좌표 값
		this.popup.show(this, point.x, point.y);

		// Requested after show, since a component that is not showing cannot take focus.
		if (FIRST_FOCUSABLE_COMPONENT != null) {
			FIRST_FOCUSABLE_COMPONENT.requestFocus();
		}
	}

	/**
	 * Hides the popup if it is showing, otherwise shows it.
	 */
	public final void togglePopup() {
		if (isPopupShowing()) {
			hidePopup();
		} else {
			showPopup();
		}
	}

	/**
	 * Hides the popup and clears its last hide time.
	 */
	protected final void hidePopupImmediately() {
		this.popup.hideImmediately(true);
	}

	/**
	 * Used by subclasses to determine if a newly focused component is within the PopupComponent hierarchy.
	 *
	 * @param c the component to compare to.
	 *
	 * @return true if c is contained within the Popup component hierarchy.
	 */
	protected final boolean isWithinPopup(Component c) {
		if (c == POPUP_COMPONENT) {
			return true;
		}

		// Walks up the parent chain. A null component, such as when focus moves to another window,
		// yields false.
		while (c != null) {
			if ((c = c.getParent()) == POPUP_COMPONENT) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Convenience method.
	 *
	 * @return The component that received focus when focus last left the popup.
	 */
	final Component getLostFocusTo() {
		return this.lostFocusTo;
	}

	/**
	 * The popup window.
	 */
	private HidingPopupMenu popup = new HidingPopupMenu();

	/**
	 * The first component to receive focus when the Popup is made visible.
	 */
	private final JComponent FIRST_FOCUSABLE_COMPONENT;

	/**
	 * The component that received focus when focus last left the popup.
	 */
	private Component lostFocusTo = null;

	/**
	 * Recursively locates the first focusable text component or button below the
	 * given container, skipping labels. Every such component found gets the focus
	 * lost listener and the ESCAPE binding.
	 */
	private JComponent findFirstFocusable(Component comp, JComponent found) {
		// Every component passed here must be a Container, and recursion only descends into those.
		Component[] components = ((Container) comp).getComponents();

		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof JLabel) {
				continue;
			} else if (((components[i] instanceof JTextComponent)
					|| (components[i] instanceof AbstractButton)) && components[i].isFocusable()) {
				// Only the first match is kept, but every later match still gets the focus
				// listener and the ESCAPE binding.
				if (found == null) {
					found = (JComponent) components[i];
				}

				components[i].addFocusListener(FOCUS_LOST_LISTENER);

				//텍스트 입력중에 팝업이 나타나고 난 후 ESC 키 입력시 팝업 Hide 처리를 위한 핫키 설정
				SwingUtils.bindKeyStroke((JComponent) components[i], "hidePopup", ESCAPE_KEY,
						HIDE_POPUP_ACTION);
			} else if (components[i] instanceof Container) {
				// Text components and buttons are never searched inside. Other containers are
				// searched depth-first, carrying the current match along.
				found = findFirstFocusable((Container) components[i], found);
			}
		}

		return found;
	}

	/**
	 * The KeyStroke bound to the Popup's HIDE_POPUP_ACTION.
	 */
	static final KeyStroke ESCAPE_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

	/**
	 * The action that hides the Popup Component.
	 */
	final HidePopupAction HIDE_POPUP_ACTION = new HidePopupAction();

	/**
	 * An action that hides the Popup Component if it is showing.
	 * Event is invoked when user presses ESCAPE.
	 */
	final class HidePopupAction extends AbstractAction {
		public final void actionPerformed(ActionEvent e) {
			if (isPopupShowing()) {
				hidePopup();
			}
		}
	}

	/**
	 * Hides the popup when focus moves to a component outside the popup.
	 */
	final class FocusLostListener extends FocusAdapter {
		private PopupPanel owner = PopupPanel.this;

		/**
		 * Hides the Popup when the user has focused a component other than one that
		 * appears within the Popup component hierarchy, and passes focus on to it.
		 *
		 * @param e the focus event.
		 */
		@Override
		public final void focusLost(FocusEvent e) {
			Component opposite = e.getOppositeComponent();

			// A null opposite component also counts as outside and hides the popup.
			if (!isWithinPopup(opposite)) {
				// Goes through HidingPopupMenu.setVisible, which records the hide time and runs
				// hidePopup.
				this.owner.popup.setVisible(false);

				if (opposite != null) {
					opposite.requestFocus();
				}

				this.owner.lostFocusTo = opposite;
			}
		}
	}

	/**
	 * A popup menu that records the time it was last hidden and runs the
	 * owner's hide logic when it is hidden.
	 */
	final class HidingPopupMenu extends JPopupMenu {
		@Override
		public final void setVisible(boolean b) {
			// Every hide through here, including JPopupMenu's own dismissal, stamps hideTime first
			// and then runs the owner's hidePopup, which subclasses may override.
			if (!b) {
				this.hideTime = (new Date()).getTime();

				hidePopup();
			}

			super.setVisible(b);
		}

		/**
		 * Uses super.setVisible so that hidePopup can call this without re-entering the override
		 * above.
		 */
		public final void hideImmediately(final boolean onServiceRequest) {
			if (onServiceRequest) {
				// Clearing hideTime ends the 100 ms window at once, so isPopupShowing turns false
				// immediately.
				PopupPanel.this.popup.hideTime = 0;
			}

			super.setVisible(false);
		}

		/**
		 * The time the popup menu was last hidden.  0 before the first hide or after
		 * an immediate hide that clears it.
		 */
		private long hideTime = 0;
	}
}
