package priritec.gui.component.toolbar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.RGBImageFilter;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicButtonUI;

import priritec.gui.laf.SwingUtils;
import priritec.system.manage.BasicResourceManager;

/**
 * Abstract toolbar button that is its own ActionListener; configure() casts it and registers it.
 * Unless the look and feel is in use, it shows a faded icon normally and the full icon with border
 * and hover background while the mouse is over it.
 */
public abstract class HoverIconButton extends JButton implements ActionListener
{
	/** Listener that handles mouse related actions for the button. */
	private static final HoverMouseHandler hoverListener = new HoverMouseHandler();
	/** Shared UI used by all buttons of this type. */
	private static final BasicButtonUI defaultButtonUI = new BasicButtonUI();
	/**
	 * Default {@link RGBImageFilter filter} applied to the icon shown while
	 * the mouse is not over the button.
	 */
	private static RGBImageFilter disabledFilter = new FadeImageFilter();

	/**
	 * Derived from Panel.background in the static block: hover is 12 lighter per channel and
	 * pressed is 24 darker, each clamped to 0..255.
	 */
	private static Color hoverColor;
	private static Color pressedColor;

	/** Color of the button border. */
	private static Color borderColor;

	/** True if the look and feel paints this button. */
	private final boolean IS_USING_LOOK_AND_FEEL;
	/**
	 * The {@link Icon} that will be displayed while the mouse is over the
	 * Button.
	 */
	private ImageIcon mouseOverIcon = null;
	/**
	 * Filtered copy of mouseOverIcon, or the same instance when the look and feel is in use or no
	 * filter is set; null when no icon was given.
	 */
	private ImageIcon mouseNotOverIcon = null;

	/**
	 * Set by HoverMouseHandler; paintComponent shifts the content only while both are true.
	 */
	private boolean mouseOver = false;
	private boolean mousePressed = false;

	private static boolean initialized = false;

	static {
		// Falls back to gray when the look and feel defines no panel color. For gray
		// (128,128,128), hover becomes (140,140,140) and pressed becomes (104,104,104).
		Color toolbarColor = UIManager.getColor("Panel.background");
		if (toolbarColor == null) toolbarColor = Color.GRAY;
		int hR = toolbarColor.getRed()  + 12;
		int hG = toolbarColor.getGreen()+ 12;
		int hB = toolbarColor.getBlue() + 12;
		// The clamps are needed because Color rejects channel values outside 0..255 with an
		// IllegalArgumentException.
		if (hR > 255) hR = 255;
		if (hG > 255) hG = 255;
		if (hB > 255) hB = 255;
		hoverColor = new Color(hR, hG, hB);
		borderColor = Color.GRAY;
		int pR = toolbarColor.getRed()  - 24;
		int pG = toolbarColor.getGreen()- 24;
		int pB = toolbarColor.getBlue() - 24;
		if (pR < 0) pR = 0;
		if (pG < 0) pG = 0;
		if (pB < 0) pB = 0;
		pressedColor = new Color(pR, pG, pB);
	}

	/**
	 * Creates a HoverIconButton without a label.
	 * 
	 * @param iconName
	 *            resource name of the Button's {@link Icon}.
	 * @param msg
	 *            a tool tip message for the Button.
	 */
	public HoverIconButton(String iconName, String msg)
	{
		this(null, BasicResourceManager.getIconResource(iconName), msg,
			getDefaultSize(), false);
	}

	/**
	 * Creates a HoverIconButton without a label.
	 * 
	 * @param icon
	 *            an {@link ImageIcon} button icon.
	 * @param msg
	 *            a tool tip message for the Button.
	 */
	public HoverIconButton(ImageIcon icon, String msg)
	{
		this(null, icon, msg, getDefaultSize(), false);
	}

	/**
	 * Creates a new HoverIconButton.
	 * <p>
	 * Unless the look and feel is in use, the given icon is shown while the
	 * mouse is over the button and a filtered copy of it otherwise.
	 * 
	 * @param name
	 *            button label.
	 * @param icon
	 *            an {@link ImageIcon} button icon that is used when the mouse is
	 *            over the button.
	 * @param msg
	 *            a tool tip message for the Button.
	 * @param size
	 *            the size of the button.
	 * @param focusable
	 *            whether the button can take the focus.
	 */
	
	private HoverIconButton(String name, ImageIcon icon, String msg,
		Dimension size, boolean focusable)
	{
		// Must be set first, because it decides below whether the icon gets filtered.
		this.IS_USING_LOOK_AND_FEEL = isLookAndFeelInUse();

		this.mouseOverIcon = icon;
		if (this.mouseOverIcon != null)
		{
			if (IS_USING_LOOK_AND_FEEL) mouseNotOverIcon = this.mouseOverIcon;
			else
			{
				RGBImageFilter filter = HoverIconButton.getFilter();
				if (filter != null) { mouseNotOverIcon = SwingUtils.filterIcon(this.mouseOverIcon, filter); } 
				else { mouseNotOverIcon = this.mouseOverIcon; }
			}
		} else mouseNotOverIcon = null;

		// Calls super because this class's setIcon always throws.
		super.setIcon(mouseNotOverIcon);

		// configure() always adds the action listener; it adds the hover border, background and
		// mouse handler only when the look and feel is not in use.
		configure(this, name, msg, size, focusable, IS_USING_LOOK_AND_FEEL, hoverListener);
	}

	// /////////////////////////
	// Component Methods
	// /////////////////////////

	/**
	 * Sets the enabled state of the button.
	 * <p>
	 * When disabled and the look and feel is not in use, the button's border
	 * and background are no longer painted.
	 * 
	 * @param enabled
	 *            <code>true</code> to enable the button.
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);

		// Enabling the button again does not restore the border or opacity here; mouseEntered
		// restores them on the next hover.
		if (IS_USING_LOOK_AND_FEEL || enabled) return;

		setBorderPainted(false);
		setOpaque(false);
	}
	
	/**
	 * Restricts the use of this method.
	 * 
	 * @param icon
	 *            a button icon.
	 * @throws UnsupportedOperationException
	 *             this method must not be used.
	 */
	@Override
	public void setIcon(Icon icon) { throw new UnsupportedOperationException("Use the setImageIcon(...) method instead."); }

	/**
	 * Restores the default button UI.
	 * 
	 * @see javax.swing.JComponent#updateUI()
	 */
	@Override
	public void updateUI() { setUI(defaultButtonUI); }

	public static RGBImageFilter getFilter() { return disabledFilter; }
	public final ImageIcon getNormalIcon() { return mouseNotOverIcon; }
	public static Color getHoverColor() { return hoverColor; }
	public final ImageIcon getHoverIcon() { return mouseOverIcon; }
	public static Color getPressedColor() { return pressedColor; }

	// ////////////////////////////
	// Helper Methods
	// ////////////////////////////

	/**
	 * @return always <code>false</code>; the buttons paint themselves
	 *         instead of the look and feel.
	 */
	public static boolean isLookAndFeelInUse()
	{
		return (false); 
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	@Override
	public void paintComponent(Graphics graphics)
	{
		boolean pressed = mouseOver && mousePressed;
		if (IS_USING_LOOK_AND_FEEL)
		{
			super.paintComponent(graphics);
			return;
		}
		
		// Moves the content one pixel down and right so it looks pushed. The shift is undone
		// afterwards so later painting with the same Graphics is not offset.
		if (pressed) graphics.translate(1, 1);
		super.paintComponent(graphics);
		if (pressed) graphics.translate(-1, -1);
	}
	
	/**
	 * Returns the default size of the buttons.
	 * 
	 * @return a {@link java.awt.Dimension Dimension} of 29 x 28.
	 */
	static Dimension getDefaultSize() { return new Dimension(29, 28); }

	/**
	 * The button must implement ActionListener, otherwise the cast below throws
	 * ClassCastException. HoverToggleButton shares this method.
	 */
	static void configure(final AbstractButton imageButton, String name,
			String msg, Dimension size, boolean focusable, final boolean withLookAndFeel,
			final MouseAdapter handler)
	{
		final ActionListener listener = (ActionListener)imageButton;
		
		imageButton.setFocusable(focusable);
		imageButton.setText(name);
		// A null message leaves any existing tool tip in place.
		if (msg != null) imageButton.setToolTipText(msg);

		SwingUtils.setAllSizes(imageButton, size);
		
		imageButton.addActionListener(listener);
		
		if (withLookAndFeel) { return; }

		// The border and hover background are prepared but stay hidden until the handler makes the
		// button opaque and border-painted.
		imageButton.setBorderPainted(false);
		imageButton.setBorder(BorderFactory.createLineBorder(borderColor, 1));
		imageButton.setOpaque(false);
		imageButton.setBackground(hoverColor);
		imageButton.addMouseListener(handler);
		
	}

	/** Sets the displayed icon, bypassing the restricted {@link #setIcon(Icon)}. */
	private void setDisplayedIcon(Icon icon)
	{
		super.setIcon(icon);
	}

	/**
	 * Simple MouseAdapter that watches for mouse events and swaps the
	 * Button icons accordingly. It is only used if the look and feel is not
	 * in use.
	 */
	static final class HoverMouseHandler extends MouseAdapter
	{
		/**
		 * One shared instance serves all buttons, so all state lives on the button fields. It may
		 * only be attached to HoverIconButton sources because of the cast.
		 */
		@Override
		public final void mouseEntered(MouseEvent event)
		{
			final HoverIconButton button = (HoverIconButton) event.getSource();
			if (!button.isEnabled()) return;
			
			button.mouseOver = true;
			button.setDisplayedIcon(button.getHoverIcon());
			button.setBorderPainted(true);
			button.setOpaque(true);
			
		}

		@Override
		public final void mouseExited(MouseEvent event)
		{
			// Runs even when the button is disabled, so a button disabled while hovered still
			// returns to its normal look.
			final HoverIconButton button = (HoverIconButton) event.getSource();
			button.setDisplayedIcon(button.getNormalIcon());
			button.setBorderPainted(false);
			button.setOpaque(false);
			
			button.mouseOver = false;
		}
		
		@Override
		public final void mousePressed(MouseEvent event)
		{
			final HoverIconButton button = (HoverIconButton) event.getSource();
			if (!button.isEnabled()) return;
			
			// The pressed color is only visible because mouseEntered already made the button
			// opaque.
			button.setBackground(pressedColor);
			button.mousePressed = true;
			
		}
		
		@Override
		public final void mouseReleased(MouseEvent event)
		{
			// Always resets, so a press does not stay recorded if the button was disabled in
			// between.
			final HoverIconButton button = (HoverIconButton) event.getSource();
			button.setBackground(hoverColor);
			button.mousePressed = false;
		}
	}
	
	/**
	 * A RGBImageFilter subclass that caps each color channel at 235 and
	 * lowers the alpha value by 60.
	 */
	static final class FadeImageFilter extends RGBImageFilter
	{
		/** Default constructor. */ 
		public FadeImageFilter() { canFilterIndexColorModel = true; }
		
		// RGBImageFilter Method
		
		/**
		 * Filters the RGB color values of a pixel.
		 * 
		 * @see java.awt.image.RGBImageFilter#filterRGB(int, int, int)
		 */
		@Override
		public final int filterRGB(int x, int y, int rgb)
		{
			// Unsigned shift keeps alpha in 0..255 without sign extension.
			int a = rgb >>> 24;
			int r = rgb >> 16 & 255;
			int g = rgb >> 8 & 255;
			int b = rgb & 255;
			r = (r > 235) ? 235 : r;
			g = (g > 235) ? 235 : g;
			b = (b > 235) ? 235 : b;
			// Example: opaque white 0xFFFFFFFF becomes 0xC3EBEBEB, that is alpha 195 and each
			// channel 235. Fully transparent pixels stay at alpha 0.
			a -= 60;
			if (a < 0) a = 0;
			else if (a > 255) a = 255;
			return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255;
		}
	}
}
