package priritec.gui.component.toolbar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.RGBImageFilter;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicToggleButtonUI;

import priritec.gui.laf.SwingUtils;

/**
 * Toggle variant that shows the full icon while hovered or selected and the faded icon otherwise.
 * It reuses HoverIconButton's filter, size, colors and configure().
 */
public abstract class HoverToggleButton extends JToggleButton implements ActionListener
{
	/** Listener that handles mouse related actions for the toggle button. */
	private static final ToggleMouseHandler hoverListener = new ToggleMouseHandler();
	/** Shared UI used when the look and feel is not in use. */
	private static final BasicToggleButtonUI toggleUI = new BasicToggleButtonUI();
	/**
	 * Background color of selected toggle buttons.
	 */
	private static Color selectedColor = Color.WHITE;

	/** The {@link ImageIcon button icon} that this button displays. */
	private final ImageIcon BUTTON_ICON;
	/**
	 * The icon that will be displayed while the mouse is over the
	 * Button or this button is selected.
	 */
	private final ImageIcon MOUSE_OVER_ICON;
	/**
	 * True if the look and feel paints this button, false otherwise.
	 */
	private final boolean IS_USING_LOOK_AND_FEEL;

	/**
	 * Set by ToggleMouseHandler; paintComponent shifts the content only while both are true.
	 */
	private boolean mouseOver = false;
	private boolean mousePressed = false;

	/**
	 * Creates a new, unselected HoverToggleButton without a label.
	 * 
	 * @param actionIcon
	 *            an {@link ImageIcon} button icon that is used when the mouse is
	 *            over the button or the button is selected.
	 * @param toolTipMessage
	 *            a tool tip message for the Button.
	 */
	public HoverToggleButton(ImageIcon actionIcon, String toolTipMessage)
	{ this(null, actionIcon, toolTipMessage, HoverIconButton.getDefaultSize(), false, false); }

	/**
	 * Creates a new HoverToggleButton without a label.
	 * 
	 * @param selectedAndMouseOverIcon
	 *            an {@link ImageIcon} button icon that is used when the mouse is
	 *            over the button or the button is selected.
	 * @param msg
	 *            a tool tip message for the Button.
	 * @param borderFill
	 *            not used.
	 * @param selected
	 *            <code>true</code> to make this button the default selected
	 *            button.
	 */
	public HoverToggleButton(ImageIcon selectedAndMouseOverIcon, String msg,
		boolean borderFill, boolean selected)
	{
		this(null, selectedAndMouseOverIcon, msg, HoverIconButton.getDefaultSize(),
			false, selected);
	}

	/**
	 * Creates a new HoverToggleButton.
	 * <p>
	 * Unless the look and feel is in use, the given icon is shown while the
	 * mouse is over the button or it is selected, and a filtered copy of it
	 * otherwise.
	 * 
	 * @param name
	 *            button label. If <code>null</code>, no text is used.
	 * @param selectedAndMouseOverIcon
	 *            an {@link ImageIcon} button icon that is used when the mouse is
	 *            over the button or the button is selected.
	 * @param msg
	 *            a tool tip message for the Button.
	 * @param size
	 *            the size of the button.
	 * @param focusable
	 *            whether the button can take the focus.
	 * @param selected
	 *            <code>true</code> to make this button the default selected
	 *            button.
	 */
	private HoverToggleButton(String name, ImageIcon selectedAndMouseOverIcon, String msg, Dimension size,
		boolean focusable, boolean selected)
	{
		this.IS_USING_LOOK_AND_FEEL = HoverIconButton.isLookAndFeelInUse();

		this.MOUSE_OVER_ICON = selectedAndMouseOverIcon;
		
		if (MOUSE_OVER_ICON != null)
		{
			if (IS_USING_LOOK_AND_FEEL) { BUTTON_ICON = MOUSE_OVER_ICON; }
			else
			{
				RGBImageFilter filter = HoverIconButton.getFilter();
				if (filter != null) {	BUTTON_ICON = SwingUtils.filterIcon(MOUSE_OVER_ICON, filter); }
				else { BUTTON_ICON = MOUSE_OVER_ICON; }
			}
		} else BUTTON_ICON = null;
		
		// Unlike HoverIconButton, setIcon is not restricted here.
		setIcon(BUTTON_ICON);
		
		// configure() below resets the border, opacity and background to the normal look. That is
		// why the selected look is applied again afterwards.
		if (selected) setSelected(selected);

		HoverIconButton.configure(this, name, msg, size, focusable, IS_USING_LOOK_AND_FEEL, hoverListener);

		if (selected) showHoverState();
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

		if (!IS_USING_LOOK_AND_FEEL && !enabled)
		{
			setBorderPainted(false);
			setOpaque(false);
		}
		else if (!IS_USING_LOOK_AND_FEEL && isSelected()) showHoverState();
	}

	/**
	 * Sets the selected state of the button.
	 * <p>
	 * <code>true</code> paints the button using the selected color and
	 * returns the other buttons of its {@link ButtonGroup group} to their
	 * normal state; <code>false</code> returns this button to its normal
	 * state.
	 * 
	 * @param selected
	 *            the new selected state.
	 * @see javax.swing.JToggleButton#setSelected(boolean)
	 */
	@Override
	public void setSelected(boolean selected)
	{
		super.setSelected(selected);
		
		if (IS_USING_LOOK_AND_FEEL) return;
		
		if (selected)
		{
			showHoverState(); // Select this button
			
			// Assumes the model is a DefaultButtonModel, which the default toggle model is.
			ButtonGroup group = ((DefaultButtonModel)getModel()).getGroup();
			if (group == null) return;
			
			// Deselect other buttons in the group.
			for (Enumeration e = group.getElements(); e.hasMoreElements();)
			{
				final AbstractButton b = (AbstractButton) e.nextElement();

				// ButtonGroup deselects the previous button only through its model, so that
				// button's overridden setSelected never runs. Its look has to be reset here.
				if ((b != this) && (b instanceof HoverToggleButton)) { ((HoverToggleButton) b).showNormalState(); }
			}
			return;
		}
		
		showNormalState();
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
		
		if (pressed) graphics.translate(1, 1);
		super.paintComponent(graphics);
		if (pressed) graphics.translate(-1, -1);
	}

	/**
	 * Restores the default toggle button UI.
	 * 
	 * @see javax.swing.JComponent#updateUI()
	 */
	@Override
	public void updateUI()
	{
		// Called from the JToggleButton constructor before the final fields are assigned, so the
		// static check is used instead of IS_USING_LOOK_AND_FEEL.
		if (HoverIconButton.isLookAndFeelInUse())
		{
			super.updateUI();
			return;
		}
		setUI(toggleUI);
	}
	
	public final ImageIcon getMouseOverIcon() { return MOUSE_OVER_ICON; }

	// ////////////////////////////
	// Helper Methods
	// ////////////////////////////
	
	private void showHoverState()
	{
		// Selected and hovered states share the full icon; selection adds a white background.
		setIcon(MOUSE_OVER_ICON);
		setBorderPainted(true);
		setOpaque(true);
		setBackground(selectedColor);
	}

	private void showNormalState()
	{
		setIcon(BUTTON_ICON);
		// Background is reset to the hover color so the next hover shows it once the button is
		// opaque.
		setBackground(HoverIconButton.getHoverColor());
		setOpaque(false);
		setBorderPainted(false);
	}

	/**
	 * Simple MouseAdapter that watches for mouse events and swaps the
	 * Button icons accordingly. It is only used if the look and feel is not
	 * in use.
	 */
	static final class ToggleMouseHandler extends MouseAdapter
	{
		@Override
		public final void mouseEntered(MouseEvent event)
		{
			final HoverToggleButton button = (HoverToggleButton) event.getSource();
			button.mouseOver = true;

			if (button.isEnabled())
			{
				// The mouse came back in while still pressed, so the pressed look is restored.
				if (button.mousePressed)
				{
					button.setBorderPainted(true);
					button.setOpaque(true);
					button.setBackground(HoverIconButton.getPressedColor());
					return;
				}
				
				/* not selected */
				if (!button.isSelected())
				{
					button.setIcon(button.MOUSE_OVER_ICON);
					button.setBorderPainted(true);
					button.setOpaque(true);
					button.setBackground(HoverIconButton.getHoverColor());
				}
			}
		}

		@Override
		public final void mouseExited(MouseEvent event)
		{
			final HoverToggleButton button = (HoverToggleButton) event.getSource();
			button.mouseOver = false;

			if (button.isEnabled())
			{
				// Dragged out while pressed: a selected button goes back to white, otherwise to
				// its normal look.
				if (button.mousePressed)
				{
					if (button.isSelected()) { button.setBackground(selectedColor); }
					else button.showNormalState();
					return;
				}
				
				/* not pressed */
				if (!button.isSelected())
				{
					button.setIcon(button.BUTTON_ICON);
					button.setBorderPainted(false);
					button.setOpaque(false);
				}
			}
		}
		
		@Override
		public final void mousePressed(MouseEvent event)
		{
			final HoverToggleButton button = (HoverToggleButton) event.getSource();
			if (!button.isEnabled()) return;

			button.mousePressed = true;
			button.setBorderPainted(true);
			button.setOpaque(true);
			button.setBackground(HoverIconButton.getPressedColor());
		}
		
		@Override
		public final void mouseReleased(MouseEvent event)
		{
			final HoverToggleButton button = (HoverToggleButton) event.getSource();
			button.mousePressed = false;
			
			// A release counts only with the pointer still over the button.
			if (button.mouseOver)
			{
				ButtonGroup buttonGroup;
				// In a group of two or more buttons, a click always selects this one and never
				// deselects it. A lone grouped button behaves like an ungrouped one.
				if ((buttonGroup = ((DefaultButtonModel)button.getModel()).getGroup()) != null &&
						buttonGroup.getButtonCount() > 1)
				{
					button.setSelected(true);
					return;
				}
				button.setSelected(button.isSelected()); // reapply the current state
			}
		}
	}
}
