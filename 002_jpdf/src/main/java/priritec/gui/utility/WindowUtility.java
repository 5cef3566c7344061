package priritec.gui.utility;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JDialog;

import priritec.gui.laf.SwingUtils;

public class WindowUtility {
	
	private WindowUtility() {
		// Never called
	}
	
	/**
	 * Centers horizontally and places the window above center vertically, at one 2.8th of the
	 * spare height. For example, a screen 1080 high with a window 800 high gives y = round(280 /
	 * 2.8) = 100. A dimension larger than the screen gets a fixed 4 pixel offset instead.
	 */
	public static Point computeNewWindowLocation(Window window) {
		final Dimension dimen = window.getSize();
		final Dimension scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
		final int xLoc, yLoc;
		if (dimen.width > scrnDim.width) {
			xLoc = 4;
		} else {
			xLoc = (scrnDim.width - dimen.width) / 2;
		}
		if (dimen.height > scrnDim.height) {
			yLoc = 4;
		} else {
			yLoc = Math.round((scrnDim.height - dimen.height) / 2.8f);
		}
		return new Point(xLoc, yLoc);
	}
	
	/**
	 * A positive top is used as the absolute y. Zero or a negative top is measured from the
	 * bottom: top = 0 puts the bottom edge on the screen edge, and top = -40 leaves a 40 pixel gap
	 * below.
	 */
	public static Point computeNewWindowLocation(Window window, int top) {
		final Dimension dimen = window.getSize();
		final Dimension scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
		final int xLoc, yLoc;
		if (dimen.width > scrnDim.width) {
			xLoc = 4;
		} else {
			xLoc = (scrnDim.width - dimen.width) / 2;
		}
		if (top > 0) {
			yLoc = top;
		} else {
			yLoc = (scrnDim.height - dimen.height + top);
		}
		return new Point(xLoc, yLoc);
	}
	
	
	/**
	 * Find a location for a new top-level window near the old one but still visible on the
	 * screen.
	 *
	 * @param thisWindow	the old (existing) window
	 * @param toBePositioned	window that must be positioned
	 * @return <code>Point</code> representing the upper left corner of the new container
	 */
	public static Point computeNewWindowLocation(Window thisWindow, Window toBePositioned) {
		final int xLocTarget, yLocTarget;
		int xLoc = 0;
		int yLoc;
		
		// Without a parent, or with an iconified Frame parent, the window is centered on the
		// screen instead.
		if (thisWindow == null) {
			return computeNewWindowLocation(toBePositioned);
		}
		
		if (thisWindow instanceof Frame) {						// Frame?
			if ((((Frame)thisWindow).getState() & Frame.ICONIFIED) == Frame.ICONIFIED)	{
				return computeNewWindowLocation(toBePositioned);
			}
		}

		Point  parentLocation = thisWindow.getLocation();		// Get parent pos and size
		Dimension parentSize = thisWindow.getSize();
		Dimension windowSize = toBePositioned.getSize();		// Get container size
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// The center of the parent, which the new window is centered on.
		Point windowTarget = new Point(parentLocation.x + (parentSize.width / 2),
										parentLocation.y + (parentSize.height / 2));

		xLocTarget = windowTarget.x - (windowSize.width / 2);
		// Clamp so that a 4 pixel margin is kept at the left or right edge. For example, a target
		// of 1800 with width 200 on a 1920 wide screen gives 1800 - (2000 - 1920 + 4) = 1716, so
		// the right edge sits at 1916.
		if (xLocTarget < 4) {								// Adjust to fully fit on screen
			xLoc = 4;
		} else if ((xLocTarget + windowSize.width) > screenSize.width) {
			xLoc = xLocTarget - ((xLocTarget + windowSize.width) - (screenSize.width) + 4);
		} else {
			xLoc = xLocTarget;
		}

		// When the parent is more than twice the window's height, the window goes a quarter of the
		// way down the parent instead of being centered on it.
		if (parentSize.height > (windowSize.height << 1)) {
			yLoc = parentLocation.y + (parentSize.height / 4);
		} else {
			yLoc = windowTarget.y - (windowSize.height / 2);	// Adjust to fully fit on screen
		}
		// Same 4 pixel clamp as the x coordinate, applied to the top and bottom edges.
		if (yLoc < 4) {
			yLocTarget = 4;
		} else if ((yLoc + windowSize.height) > screenSize.height) {
			yLocTarget = yLoc - ((yLoc + windowSize.height) - (screenSize.height) + 4);
		} else {
			yLocTarget = yLoc;
		}

		return new Point(xLoc, yLocTarget);
	}


	/**
	 *  If windows is currently displaying a modal dialog, returns reference to modal dialog.
	 *  If not, then it returns <b>null</b>.
	 *
	 *  @param	windw Reference to a <code>Window</code> that we be searched for child dialogs.
	 *  @return Reference to a modal <code>JDialog</code>, if currently showing; otherwise <b>null</b>
	 */
	public static JDialog getDisplayedChildModalDialog(Window windw) {
		// Searches only the windows directly owned by windw. Returns the first showing modal
		// JDialog in getOwnedWindows order, because the loop stops at the first match.
		final Window[] children;
		children = windw.getOwnedWindows();
		JDialog modalDialog = null;

		for (int ii = 0; (ii < children.length) && (modalDialog == null); ii++) {
			if (children[ii].isShowing()) {				// Currently active window?
				if (JDialog.class.isInstance(children[ii])) {
					if (((JDialog) children[ii]).isModal()) {	// Modal?
						modalDialog = (JDialog) children[ii];
					}
				}
			}
		}
		return modalDialog;
	}


	/**
	 * Determines if the argument window is currently displaying one (or more)
	 * modal dialogs.
	 * @param 	windw Reference window to look for child (owned) modal dialogs
	 * @return	<code>true</code> if there is a visible modal dialog; <code>false</code>, otherwise
	 */
	public static boolean isWindowDisplayingModalDialog(Window windw) {
		if (getDisplayedChildModalDialog(windw) != null) {
			return true;
		}
		return false;
	}


	/**
	 * Determines the size and position of the top window to see if it is still on the screen
	 * and adjusts the position, if necessary. Should be called if user has the option to set it's
	 * size on the display.  If it's too big, its left or upper edge is placed 4 pixels from the
	 * desktop edge. If it's not, it verifies that the window keeps a margin of 20 pixels to the
	 * desktop edges.  If it doesn't, it will be repositioned.
	 *
	 * @param	windw	reference to top window to be repositioned (if necessary)
	 * @return	<code>true</code> if window was repositioned; <code>false</code>, otherwise
	 */
	public static boolean moveWindowOntoScreen(Window windw) {
		// The top and left edges are pushed to 20 pixels whenever they are at or below 20, so a
		// window exactly at 20 is still reported as moved.
		boolean moved = false;
		final Dimension desktopSize = Toolkit.getDefaultToolkit().getScreenSize();
		int xPosn = windw.getX();
		int yPosn = windw.getY();
		int width = windw.getWidth();
		int height = windw.getHeight();

		if (width > desktopSize.width) {					// Does it fit horizontally on desktop?
			xPosn = 4;
			moved = true;
		} else {
			if (xPosn <= 20)	{							// Minimum of 20 pixels on screen?
				xPosn = 20;
				moved = true;
			} else if ((xPosn + width) > (desktopSize.width - 20)) {
				// Pull back so the right edge is 20 pixels inside the desktop. For example, x =
				// 1800 with width 200 on 1920 gives 1800 - (2000 - 1920 + 20) = 1700.
				xPosn -= (xPosn + width) - desktopSize.width + 20;
				moved = true;
			}
		}

		if (height > desktopSize.height) {						// Does it fit on LCD?
			yPosn = 4;
			moved = true;
		} else {
			if (yPosn <= 20) {
				yPosn = 20;
				moved = true;
			} else if ((yPosn + height) > (desktopSize.height - 20)) {
				yPosn -= (yPosn + height) - desktopSize.height + 20;
				moved = true;
			}
		}
		
		// The location is changed only when one of the checks above changed it.
		if (moved) {
			windw.setLocation(xPosn, yPosn);
		}
		return moved;
	}
	
	/**
	 * Sets the size and location of the <code>JDialog</code> so that it approximately
	 * fills the screen (both height and width).
	 * 
	 * @param dlg Reference to the dialog that needs to be maximized on the screen
	 */
	public static void setMaximizedSizeAndLocation(JDialog dlg) {
		Dimension dlgSize = Toolkit.getDefaultToolkit().getScreenSize();
		Insets insets = SwingUtils.getScreenInsets2();
		
		// Shrink by the insets returned by SwingUtils.getScreenInsets2, then start at the top-left
		// inset so the dialog fills the remaining area.
		dlgSize.width -= insets.left + insets.right;
		dlgSize.height -= insets.top + insets.bottom;
		dlg.setSize(dlgSize);
		dlg.setLocation(insets.left, insets.top);
	}


	/**
	 * Compute the position of a new top-level window so that it is centered
	 * on the screen and not totally off of the visible area.
	 *
	 * @param targetWindow	window that must be positioned
	 */
	public static void setNewWindowLocation(Window targetWindow) {
			// Same placement as computeNewWindowLocation(Window), but applied to the window. Keep
			// the two formulas in sync.
			final Dimension scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
			final int width  = targetWindow.getWidth();
			final int height = targetWindow.getHeight();
			final int xLoc, yLoc;

			if (width > scrnDim.width) {						// Left edge on desktop
				xLoc = 4;
			} else {
				xLoc = (scrnDim.width - width) / 2;
			}

			if (height > scrnDim.height) {						// Upper edge not off screen
				yLoc = 4;
			} else {
				yLoc = Math.round((scrnDim.height - height) / 2.8f);
			}

			targetWindow.setLocation(xLoc, yLoc);
	}

	
	/**
	 * Same rule for top as computeNewWindowLocation(Window, int): positive values are absolute,
	 * others are measured from the bottom.
	 */
	public static void setNewWindowLocation(Window targetWindow, int top) {
		final Dimension scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
		final int width  = targetWindow.getWidth();
		final int height = targetWindow.getHeight();
		final int xLoc, yLoc;
		
		if (width > scrnDim.width) {						// Left edge on desktop
			xLoc = 4;
		} else {
			xLoc = (scrnDim.width - width) / 2;
		}

		if (top > 0) {
			yLoc = top;
		} else {
			yLoc = (scrnDim.height - height) + top;
		}

		targetWindow.setLocation(xLoc, yLoc);
	}
	
	
	/**
	 * Compute the position of a new top-level window relative to a current one. It will be
	 * adjusted to fully fit onto the desktop.  Should ONLY be called if window to be positioned
	 * has it's size <b>pack()</b>ed.
	 *
	 * @param	thisWindow	the old (existing) window
	 * @param	toBePositioned window that must be positioned
	 */
	public static void setNewWindowLocation(Window thisWindow, Window toBePositioned) {
		// The window's size must already be set, since its width and height are used to center it
		// on the parent.
		final int xLocTarget;
		int yLocTarget;
		int xLoc = 0;
		
		if (thisWindow == null) {
			setNewWindowLocation(toBePositioned);
			return;
		}
		// Unlike computeNewWindowLocation, a parent that is not showing also makes the window
		// center on the screen.
		if (!thisWindow.isShowing())	{					// Top-level window currently visible?
			setNewWindowLocation(toBePositioned);
		} else {
			if (thisWindow instanceof Frame) {										// Frame?
				if ((((Frame) thisWindow).getState() & Frame.ICONIFIED) == Frame.ICONIFIED) {
					setNewWindowLocation(toBePositioned);
					return;
				}
			}
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			final int parentWidth = thisWindow.getWidth();
			final int parentHeight = thisWindow.getHeight();
			final int windowWidth = toBePositioned.getWidth();
			final int windowHeight = toBePositioned.getHeight();
			final int xLocParent = thisWindow.getX();
			final int yLocParent = thisWindow.getY();
			final int xParentCenter = xLocParent + (parentWidth / 2);
			final int yParentCenter = yLocParent + (parentHeight / 2);

			xLocTarget = xParentCenter - (windowWidth / 2);
			if (xLocTarget < 4) {								// Adjust to fully fit on screen
				xLoc = 4;
			} else if ((xLocTarget + windowWidth) > screenSize.width) {
				xLoc = xLocTarget - ((xLocTarget + windowWidth) - (screenSize.width) + 4);
			} else {
				xLoc = xLocTarget;
			}

			// Same quarter-height rule and 4 pixel clamps as computeNewWindowLocation(Window,
			// Window).
			if (parentHeight > (windowHeight << 1)) {
				yLocTarget = yLocParent + (parentHeight / 4);
			} else {
				yLocTarget = yParentCenter - (windowHeight / 2);	// Adjust to fully fit on screen
			}

			if (yLocTarget < 4) {
				yLocTarget = 4;
			} else if ((yLocTarget + windowHeight) > screenSize.height) {
				yLocTarget = yLocTarget -
									((yLocTarget + windowHeight) - (screenSize.height) + 4);
			}

			toBePositioned.setLocation(xLoc, yLocTarget);
		}
	}
}
