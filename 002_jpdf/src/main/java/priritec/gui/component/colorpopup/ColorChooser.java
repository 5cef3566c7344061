package priritec.gui.component.colorpopup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import priritec.gui.component.selection.ColorPaletteBase;
import priritec.gui.component.selection.ColorPaletteBase.ColorPaletteListener;

/**
 * A PopupPanel that displays a ColorPalette.
 *
 * @see		ColorPalette
 */
public class ColorChooser extends PanelComponent implements ColorPaletteListener {
	/**
	 * A component that displays a single color swatch and simplifies the process of adding a Border
	 * to the swatch panel.
	 *
	 */
	public static abstract class ColorSwatchBase
			extends JPanel {
		/**
		 * The actual panel displaying the color.
		 */
		private JPanel colorSwatchPanel = null;

		/**
		 * Explicit default ctor.
		 */
		public ColorSwatchBase() {
			this(new FlowLayout());
		}

		/**
		 * @param layout
		 */
		public ColorSwatchBase(LayoutManager layout) {
			super(layout);

			super.setOpaque(false);
		}

		/**
		 * Sets the color of the swatch's border.
		 *
		 * @param fg the color of the border.
		 */
		@Override
		public void setForeground(Color fg) {
			super.setForeground(fg);

			// The swatch panel is null while the JPanel constructor may already be calling
			// setForeground, and before createSwatch runs.
			if (this.colorSwatchPanel != null) {
				this.colorSwatchPanel.setBorder(BorderFactory.createLineBorder(fg));
			}
		}

		/**
		 * Creates and returns a panel used to display a color swatch, with a black line border.
		 *
		 * @return the panel used to display the color swatch.
		 */
		protected final JPanel createSwatch(final Dimension DIM) {
			// Replaces any earlier swatch panel; only the latest one is recolored and queried.
			this.colorSwatchPanel = new JPanel();

			this.colorSwatchPanel.setOpaque(true);
			this.colorSwatchPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));

			if (DIM != null) {
				this.colorSwatchPanel.setPreferredSize(DIM);
			}

			return this.colorSwatchPanel;
		}

		/**
		 * Returns a reference to the color swatch's color.  If null, then the color has not been set.
		 *
		 * @return a reference to the chosen color or null if it has not been set.
		 */
		protected final Color getSwatchColor() {
			// A hidden swatch means no color is chosen. createSwatch must have run first, or this
			// throws NullPointerException.
			return !this.colorSwatchPanel.isVisible() ? null : this.colorSwatchPanel.getBackground();
		}

		/**
		 * Sets the color to display on the swatch.  If c is null, hides the swatch.
		 *
		 * @param c Color to appear on the swatch or null if the swatch should be hidden instead.
		 */
		protected final void setSwatchColor(Color c) {
			if (c == null) {
				this.colorSwatchPanel.setVisible(false);
			} else {
				this.colorSwatchPanel.setVisible(true);
				this.colorSwatchPanel.setBackground(c);
			}
		}
	}
//	====== END COLOR SWATCH BASE ==============================================

	/**
	 * A Panel that represents a color swatch.
	 *
	 */
	public static final class SwatchPanel
			extends ColorSwatchBase {
		/**
		 * Constructor.
		 */
		public SwatchPanel() {
			super(new BorderLayout());

			// With no size given, the swatch fills the BorderLayout center.
			JPanel swatch = createSwatch((Dimension) null);

			super.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
			super.add(swatch);
		}
	}

	/**
	 * The palette of colors shown on the popup.
	 */
	static final class ColorPalette extends ColorPaletteBase {
		@Override
		protected final void attachTo(JComponent comp) {
			super.attachTo(comp);
		}

		/**
		 * Constructor.
		 */
		private ColorPalette() {
			super();
		}

		/**
		 * Constructor.
		 *
		 * @param baseColors the Palette color selection table to be displayed.
		 * @param rows passed on to the base palette.
		 */
		private ColorPalette(Color[] baseColors, int rows) {
			super(baseColors, rows);
		}
	}
//	====== END COLOR PALETTE ======================================

	/**
	 * A BackgroundColorListener that sets the Background color of a component to the
	 * color most recently chosen by the user.
	 */
	static final class BackgroundColorListener implements ActionListener {
		/**
		 * The target for this BackgroundColorListener.
		 */
		private final JComponent target;

		/**
		 * Constructor.
		 *
		 * @param parent the JComponent whose background will be changed.
		 */
		private BackgroundColorListener(JComponent parent) {
			this.target = parent;
		}

		public final void actionPerformed(ActionEvent e) {
			// The event source must be the ColorChooser itself, or this cast throws.
			ColorChooser palette = (ColorChooser) e.getSource();

			// The color is null when the selection was cleared. A null background makes Swing fall
			// back to the parent's background.
			this.target.setBackground(palette.getSelectedColor());
		}
	}

	/**
	 * A ForegroundColorListener that sets the Foreground color of a component to the
	 * color most recently chosen by the user.
	 */
	static final class ForegroundColorListener implements ActionListener {
		/**
		 * The target for this ForegroundColorListener.
		 */
		private final JComponent target;

		/**
		 * Constructor.
		 *
		 * @param parent the JComponent whose foreground will be changed.
		 */
		private ForegroundColorListener(JComponent parent) {
			this.target = parent;
		}

		public final void actionPerformed(ActionEvent e) {
			ColorChooser palette = (ColorChooser) e.getSource();

			// The color is null when cleared, as for the background listener.
			this.target.setForeground(palette.getSelectedColor());
		}
	}

    /*
	  * Constructor.
	  */
	public ColorChooser() {
		// Starts with black selected.
		this(new SwatchPanel(), Color.BLACK);
	}

	public ColorChooser(Color[] comp, int cols, int gap) {
		super(new SwatchPanel(),
		      new ColorPalette(comp, (comp.length + cols - 1) / cols));

		// comp must hold at least one color, and its first entry becomes the initial selection.
		this.initSwatch(comp[0]);
	}

	/**
	 * Constructor.
	 *
	 * @param swatch the Panel that displays the color swatch.
	 * @param labelColor the initially selected color.
	 */
	public ColorChooser(ColorSwatchBase swatch, Color labelColor) {
		super(swatch,
		      new ColorPalette());

		this.initSwatch(labelColor);
	}

	/**
	 * Sets the background color of the passed component when a color is selected.
	 *
	 * @param comp the component whose background color will be synchronized with
	 * the selected color.
	 */
	public final void bindBackgroundTo(JComponent comp) {
		super.addSelectionListener(new BackgroundColorListener(comp));
	}

	/**
	 * Sets the foreground color of a component when a color is selected.
	 *
	 * @param comp the component whose foreground color will be synchronized with the selected color.
	 */
	public final void bindForegroundTo(JComponent comp) {
		super.addSelectionListener(new ForegroundColorListener(comp));
	}

	/**
	 * Returns the currently chosen color.  If null, there is no currently chosen
	 * color.
	 *
	 * @return a reference to the color received on the last selection from the swatch.
	 */
	public final Color getSelectedColor() {
		// Every constructor installs a ColorSwatchBase, so this cast holds. A null result means no
		// color is chosen.
		return ((ColorSwatchBase) super.getSwatchComponent()).getSwatchColor();
	}

	/**
	 * Hides the popup and refreshes the palette.
	 */
	@Override
	public void hidePopup() {
		// Runs on every hide, including a dismissal by the popup menu itself, so the palette is
		// refreshed each time it closes.
		super.hidePopup();

		((ColorPalette) this.POPUP_COMPONENT).refreshPalette();
	}

	/**
	 * Selects the given color in the palette, firing a selection event.
	 *
	 * @param color the color to select.
	 * @param addPaletteColor a boolean indicating if the color should be added to the palette if
	 * it is not already there.
	 *
	 * @return true if the passed color was found and selected.
	 */
	public final boolean selectColor(Color color, boolean addPaletteColor) {
		return this.selectColorWithFallback(color, addPaletteColor, true);
	}

	/**
	 * Attempts to select the passed color.  If the passed color is not found and addPaletteColor
	 * is true, the color is added to the palette and selected again.
	 *
	 * @param color the color to select.
	 * @param addPaletteColor a boolean indicating if the selected color should be added to the palette if
	 * it is not already there.
	 * @param fireEvent a boolean indicating whether or not the selected color should be identifiable as
	 * an event-initiating action.
	 *
	 * @return true if the passed color was selected.
	 */
	public final boolean selectColorWithFallback(Color color, boolean addPaletteColor, boolean fireEvent) {
		// A null color selects nothing and returns false. With fireEvent false, the swatch is also
		// cleared without notifying listeners.
		if (color == null) {
			this.setPaletteEnabled(fireEvent);
			return false;
		}

		boolean result;
		// Tries first without adding. Only on a miss with addPaletteColor is the color added
		// without selection and the selection retried.
		if (!(result = ((ColorPalette) super.POPUP_COMPONENT).trySelectColor(color, fireEvent))) {
			if (addPaletteColor) {
				((ColorPalette) super.POPUP_COMPONENT).selectPaletteColor(color, false, false);
				result = ((ColorPalette) super.POPUP_COMPONENT).trySelectColor(color, fireEvent);
			}
		}

		// The swatch is updated here only on the silent path. With fireEvent true, this method
		// does not touch the swatch.
		if ((!fireEvent) && (result)) {
			this.updateSelectedColor(color, fireEvent);
		}

		return result;
	}

	/**
	 * Handles a color selected on the palette: shows it on the swatch and notifies
	 * the selection listeners.
	 */
	public void selectedColor(Color c) {
		// Palette callback for a chosen color; listeners are always notified.
		this.updateSelectedColor(c, true);
	}

	/**
	 * Passes the flag on to the palette's unselect operation.  When false, the swatch
	 * color is also cleared without firing an event.
	 *
	 * @param b the flag passed to the palette.
	 */
	public final void setPaletteEnabled(boolean b) {
		((ColorPalette) super.POPUP_COMPONENT).unselectAll(b);

		// A true flag leaves the swatch color as it is.
		if (!b) {
			this.updateSelectedColor(null, b);
		}
	}

	/**
	 * Clears the selected color and notifies the selection listeners.
	 */
	public void unselectedAllColors() {
		// Listeners are told even though no color remains selected.
		this.updateSelectedColor(null, true);
	}

	/**
	 * Sets the PaletteHandler.  Passes the reference to the underlying
	 * ColorPalette object.
	 *
	 * @param paletteHandler the handler to set.
	 */
	@Override
	protected final void setPaletteHandler(PanelComponent.PaletteHandler paletteHandler) {
		((ColorPalette) super.POPUP_COMPONENT).setPaletteHandler(paletteHandler);
	}

	/**
	 * Performs a full reset of the palette colors.
	 */
	@Override
	protected final void resetPalette() {
		((ColorPalette) super.POPUP_COMPONENT).clearPalette();
	}

	/**
	 * Hides the palette immediately.
	 */
	@Override
	protected final void hidePaletteNow() {
		((ColorPalette) super.POPUP_COMPONENT).hidePalette(true);
	}

	/**
	 * Shows the given color on the swatch.  If the color is null, hides the swatch.
	 *
	 * @param COLOR the color to implement as a "selected" color.
	 * @param IS_EVENT_ACTION a boolean indicating if the selection listeners should be notified.
	 */
	private void updateSelectedColor(final Color COLOR, final boolean IS_EVENT_ACTION) {
		ColorSwatchBase swatchPanel = (ColorSwatchBase) super.getSwatchComponent();
		swatchPanel.setSwatchColor(COLOR);
		// Painted synchronously so the new color is visible before the popup closes and listeners
		// run.
		swatchPanel.paintImmediately(0, 0, swatchPanel.getWidth(), swatchPanel.getHeight());

		// This is also true for 100 ms after a hide, so hidePopup may run again on a popup that is
		// already hidden.
		if (super.isPopupShowing()) {
			this.hidePopup();
		}

		// Silent updates change only the swatch and the popup, never the listeners.
		if (IS_EVENT_ACTION) {
			super.notifyColorChanged();
		}
	}

	/**
	 * Adds the requisite ColorPaletteListener to the underlying Palette and selects
	 * the initial color.
	 *
	 * @param baseColor the color to display on the "selected" swatch.
	 */
	private void initSwatch(Color baseColor) {
		// The palette listener is registered before the initial selection, so an event fired by
		// that selection reaches this chooser.
		super.getSwatchComponent().setOpaque(true);

		// Set the listener.
		((ColorPalette) super.POPUP_COMPONENT).addPaletteListener(this);

		// Select the initial color, adding it to the palette if it is missing.
		this.selectColorWithFallback(baseColor, true, true);
	}
}
