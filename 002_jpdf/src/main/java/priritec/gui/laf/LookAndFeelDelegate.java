package priritec.gui.laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.component.popup.PopupButton;
import priritec.gui.component.spinner.HighlightSpinner;
import priritec.gui.component.table.TableCellRendererWrapper;
import priritec.gui.laf2.ComponentStyler;
import priritec.system.platform.Platform;

/**
 * Delegate for the painting aspect of components, so that no component is
 * tied to a specific L&F.
 */
public abstract class LookAndFeelDelegate {
	/**
	 * Colors of the current LAF.
	 */
	public static final class ColorScheme {
		/** Default button background. */
		public final Color control;
		/** Button etched color. */
		public final Color shadow;
		/** Button etched color. */
		public final Color darkShadow;
		/** Button etched color. */
		public final Color highlight;
		/** Button etched color. */
		public final Color lightHighlight;
		/** Default button color. */
		public final Color text;
		/** Default background in selected drop-down item. */
		public final Color selectionBackground;
		/** Default foreground in selected drop-down item. */
		public final Color selectionForeground;
		/** Focus color. */
		public final Color focus;
		/** Default text color of cells and fields. */
		public final Color foreground;
		/** Text color of an unselected link. */
		public final Color normalForeground;
		/** Background of a selected link or cell. */
		public final Color selectedBackground;
		/** Color of separator lines. */
		public final Color separatorColor;
		/** Background of selected text while its component has no focus. */
		public final Color unfocusedSelectionBackground;
		/** Background of a selected item while its container has no focus. */
		public final Color inactiveSelectionBackground;
		/** Color of the shadow drawn beside pages. */
		public final Color shadowColor;

		/**
		 * Takes the focus color from the "Button.focus" key; the other eight keys are fixed in the
		 * constructor below.
		 */
		private ColorScheme() {
			this("Button.focus");
		}

		/**
		 * Create the Color scheme from UIManager values.
		 * @param focus UIManager key of the focus color.
		 */
		ColorScheme(final String focus) {
			// Each color comes from UIManager when the scheme is built. A key the current L&F does
			// not define leaves that field null. Only the Synth path in createColorScheme fills in
			// defaults.
			this(UIManager.getColor("control"), UIManager
					.getColor("controlShadow"), UIManager
					.getColor("controlDkShadow"), UIManager
					.getColor("controlHighlight"), UIManager
					.getColor("controlLtHighlight"), UIManager
					.getColor("controlText"), UIManager
					.getColor("ComboBox.selectionBackground"), UIManager
					.getColor("ComboBox.selectionForeground"), UIManager
					.getColor(focus));
		}

		/**
		 * Create the Color scheme from the values.
		 * @param control Default button background.
		 * @param shadow Button etched color.
		 * @param darkShadow Button etched color.
		 * @param highlight Button etched color.
		 * @param lightHighlight Button etched color.
		 * @param text Default button color.
		 * @param selectionBackground Default background in selected
		 *            drop-down item.
		 * @param selectionForeground Default foreground in selected
		 *            drop-down item.
		 * @param focus Focus color.
		 */
		public ColorScheme(final Color control, final Color shadow,
				final Color darkShadow, final Color highlight,
				final Color lightHighlight, final Color text,
				final Color selectionBackground,
				final Color selectionForeground, final Color focus) {
			super();
			this.control = control;
			this.shadow = shadow;
			this.darkShadow = darkShadow;
			this.highlight = highlight;
			this.lightHighlight = lightHighlight;
			this.text = text;
			this.selectionBackground = selectionBackground;
			this.selectionForeground = selectionForeground;
			this.focus = focus;
			this.foreground = pick(text, "Label.foreground", Color.BLACK);
			this.normalForeground = pick(null, "Label.foreground", Color.BLACK);
			this.selectedBackground = pick(selectionBackground, "List.selectionBackground", new Color(164, 223, 255));
			this.separatorColor = pick(shadow, "Separator.foreground", Color.GRAY);
			this.unfocusedSelectionBackground = pick(control, "TextField.inactiveBackground", Color.LIGHT_GRAY);
			this.inactiveSelectionBackground = pick(control, "Panel.background", Color.LIGHT_GRAY);
			this.shadowColor = pick(shadow, "controlShadow", Color.GRAY);
		}

		/**
		 * @return the given color, else the UIManager color of the key, else the fallback.
		 */
		private static Color pick(final Color given, final String key, final Color fallback) {
			if (given != null) {
				return given;
			}
			final Color color = UIManager.getColor(key);
			return (color == null) ? fallback : color;
		}
	}

	/** The delegate kept once for all. */
	private static LookAndFeelDelegate instance = null;

	/**
	 * Get (guess) the LookAndFeel delegate.
	 * @return an instance of LAF delegate (from previous call if already done).
	 */
	public static LookAndFeelDelegate getInstance() {
		// Built on the first call from the L&F active at that moment. The same delegate is
		// returned for the rest of the run, even if the L&F is switched later.
		if (instance == null) {
			final LookAndFeel laf = UIManager.getLookAndFeel();
			String name = null;
			if (laf != null) {
				name = laf.getClass().getName();
			}
			// Matching is by substring of the L&F class name. Any name not matched below falls
			// through to BevelLookAndFeel.
			if (name.indexOf("WindowsLookAndFeel") >= 0) {
				// Whether Windows is the XP variant depends on the class of the combo arrow
				// button; see WindowsDelegate.isWindowsXp.
				if (WindowsDelegate.isWindowsXp()) {
					instance = new WindowsXpDelegate();
				}
				else {
					instance = new WindowsDelegate();
				}
			}
			else if (name.indexOf("NimbusLookAndFeel") >= 0) {
				// The Platform.isJava16 flag alone picks between the two Nimbus delegates.
				if (Platform.isJava16) {
					instance = new NimbusAltDelegate();
				}
				else {
					instance = new NimbusDelegate();
				}
			}
			else if (name.indexOf("MotifLookAndFeel") >= 0) {
				instance = new MotifDelegate();
			}
			else if (name.indexOf("MetalLookAndFeel") >= 0) {
				// Metal is split on SteelLookAndFeel.isOceanIcon().
				if (SteelLookAndFeel.isOceanIcon()) {
					instance = new OceanLookAndFeel();
				}
				else {
					instance = new SteelLookAndFeel();
				}
			}
			else if (name.indexOf("GTKLookAndFeel") >= 0) {
				instance = new GtkLookAndFeel();
			}
			else if (name.indexOf("AquaLookAndFeel") >= 0) {
				instance = new AquaLookAndFeel();
			}
			else {
				instance = new BevelLookAndFeel();
			}
		}
		return instance;
	}

	/** The component styler. */
	private ComponentStyler configurator = null;

	/** The colors after construction. */
	public final ColorScheme colors;

	/**
	 * Create the delegate.
	 * @param configurator the implementation for styling components.
	 * @exception NullPointerException if the configurator is null.
	 */
	protected LookAndFeelDelegate(final ComponentStyler configurator) {
		super();
		// createColorScheme runs here, inside the base constructor, before any subclass
		// constructor body. An override must not read subclass fields or the configurator, which
		// is still null at this point.
		this.colors = this.createColorScheme();
		if (configurator == null) {
			throw new NullPointerException("NULL Print Configurator.");
		}
		this.configurator = configurator;
	}

	/**
	 * Create an icon painted by this delegate.
	 * @return the icon.
	 */
	public Icon createIcon() {
		// The icon size comes from getIconSize(), so a subclass override changes every icon made
		// here.
		return new ButtonIcon(this.getIconSize());
	}

	/**
	 * Create a button painted by this delegate.
	 * @return the button.
	 */
	public JButton createButton() {
		return new LookAndFeelDelegate.PainterButton();
	}

	/**
	 * Create a table cell renderer wrapper.
	 * @param table the table to render.
	 * @return a wrapper for the table.
	 */
	public static TableCellRendererWrapper createTableCellRenderer(
			final JTable table) {
		return new TableCellRendererWrapper(table);
	}

	/**
	 * Apply the default border; does nothing by default.
	 * @param armedBorderDiv the button to set border.
	 */
	public void applyDefaultBorder(final AbstractBorderButton armedBorderDiv) {
	}

	/**
	 * Apply the default border of a panel component: the panel border.
	 * @param component the panel component.
	 */
	public void applyDefaultBorder(final PanelComponent component) {
		setPanelBorder(component);
	}

	/**
	 * Set a line border on the panel content if it has none.
	 * @param paintPanel the panel component with title.
	 */
	public void setPanelBorder(final PanelComponent paintPanel) {
		final JComponent comp = paintPanel.getContent();
		// An existing border is kept; only borderless content gets the black line.
		if (comp.getBorder() == null) {
			comp.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
	}

	/**
	 * Apply button margin and icon gap.
	 * @param button the button to style.
	 */
	public void configurePopupButton(final PopupButton button) {
		final Insets margin = button.getMargin();
		// Example: margin (top 2, left 14, bottom 2, right 14) gives v = 2, so the result is top,
		// bottom and right 2 and left 6.
		final int v = (margin.top > margin.left) ? margin.left : margin.top;
		margin.top = margin.bottom = margin.right = v;
		margin.left = v + 4;
		button.setMargin(margin);
		button.setIconTextGap(6);
	}

	/**
	 * Apply component style on spinner; does nothing by default.
	 * @param spinner the spinner to style.
	 */
	public void configureSpinner(final HighlightSpinner spinner) {
	}

	/**
	 * Style a component; does nothing by default.
	 * @param c the component to style.
	 */
	public void configureComponent(final JComponent c) {
	}

	/**
	 * Get the label font.
	 * @return the label font.
	 */
	public static Font getLabelFont() {
		// Falls back to a fresh JLabel's font when UIManager has no "Label.font".
		Font font = UIManager.getFont("Label.font");
		if (font == null) {
			font = new JLabel().getFont();
		}
		return font;
	}

	/**
	 * Get the text field background color.
	 * @return the text field background.
	 */
	public static Color getTextFieldBackground() {
		Color color = UIManager.getColor("TextField.background");
		if (color == null) {
			color = new JTextField().getBackground();
		}
		return color;
	}

	/**
	 * Rule the look-and-feel name.
	 * @return the LAF name.
	 */
	public String getLookAndFeelName() {
		// This is the L&F display name, not the class name used by getInstance. Subclasses return
		// fixed names instead.
		return UIManager.getLookAndFeel().getName();
	}

	/**
	 * Button whose content is painted by this delegate.
	 */
	public final class PainterButton extends AbstractBorderButton {
		/**
		 * Create the painted button.
		 */
		public PainterButton() {
			// The button never takes focus, so clicking it leaves focus where it was, and tab
			// traversal skips it.
			super(true);
			setFocusable(false);
			setRequestFocusEnabled(false);
			setFocusTraversalKeysEnabled(false);
		}

		/**
		 * Paint the button content through the delegate.
		 * @param g the graphics.
		 */
		@Override
		protected final void paintOverlay(final Graphics g) {
			// Goes through paintButton rather than paintButtonContent, so a subclass can wrap the
			// content painting.
			LookAndFeelDelegate.this.paintButton(g, this);
		}
	}

	/**
	 * Icon painted by the delegate.
	 */
	public class ButtonIcon implements Icon {
		/** required size. */
		protected final int size;
		/** the owning delegate. */
		private LookAndFeelDelegate delegate = LookAndFeelDelegate.this;

		/**
		 * Define the size of icon.
		 * @param size the icon height.
		 */
		public ButtonIcon(final int size) {
			this.size = size;
		}

		/**
		 * Icon interface.
		 * @return the icon height.
		 */
		public int getIconHeight() {
			return this.size;
		}

		/**
		 * Icon interface.
		 * @return the icon width.
		 */
		public int getIconWidth() {
			// The width is twice the height; the default size 5 gives a 10x5 icon.
			return this.size * 2;
		}

		/**
		 * Paint the icon.
		 * @param c the button.
		 * @param g Graphics to paint.
		 * @param x required position.
		 * @param y required position.
		 */
		public void paintIcon(final Component c, final Graphics g, final int x,
				final int y) {
			// Precondition: the icon may only be painted on an AbstractButton; any other component
			// throws ClassCastException.
			delegate.paintIcon2(g, (AbstractButton) c, this.size, x, y);
		}
	}

	/**
	 * @return the configurator
	 */
	public final ComponentStyler getConfigurator() {
		return this.configurator;
	}

	/**
	 * Test if it is gtk.
	 * @return the result.
	 */
	public static boolean isGtk() {
		// Tests the L&F display name, not the class name that getInstance matches on.
		return UIManager.getLookAndFeel().getName().indexOf("GTK") >= 0;
	}

	/**
	 * Test if it is nimbus.
	 * @return the result.
	 */
	public static boolean isNimbus() {
		return UIManager.getLookAndFeel().getName().indexOf("Nimbus") >= 0;
	}

	/**
	 * @param g the graphics to paint.
	 * @param button the button to paint.
	 */
	public abstract void paintButtonContent(Graphics g, AbstractButton button);

	/**
	 * Paint the arrow icon, used also in painting button, thus the API.
	 * @param g the graphics to paint.
	 * @param button the button to paint.
	 * @param iconSize the required size.
	 * @param x the start location.
	 * @param y the start location.
	 */
	public abstract void paintIcon2(Graphics g, AbstractButton button,
			int iconSize, int x, int y);

	/**
	 * Paint the button content.
	 * @param g the graphics to paint.
	 * @param button the button to paint.
	 */
	public void paintButton(final Graphics g, final AbstractButton button) {
		paintButtonContent(g, button);
	}

	/**
	 * Paint the button frame.
	 * @param g the graphics to paint.
	 * @param armedBorderDiv the button to paint.
	 */
	public abstract void paintButtonFrame(Graphics g,
			AbstractBorderButton armedBorderDiv);

	/**
	 * Paint the panel; does nothing by default.
	 * @param g the graphics to paint.
	 * @param paintPanel the panel component with title.
	 */
	public void paintPanel(final Graphics g, final PanelComponent paintPanel) {
	}

	/**
	 * Paint the spinner; does nothing by default.
	 * @param g the graphics.
	 * @param c the component.
	 */
	public void paintSpinner(final Graphics g,
			final @SuppressWarnings("unused") HighlightSpinner c) {

	}

	/**
	 * Paint the component clip, adapted to border style.
	 * @param g the graphics.
	 * @param c the component.
	 */
	public final void paintComponent(final Graphics g, final JComponent c) {
		// Bottom and right insets of 1 keep the rectangle within width - 1 and height - 1, inside
		// the component's last pixel row and column.
		paintComponentRect(g, c, 0, 0, 1, 1);
	}

	/**
	 * Paint the component clip, adapted to border style.
	 * @param g the graphics.
	 * @param c the component to paint.
	 * @param top the top inset.
	 * @param left the left inset.
	 * @param bottom the bottom inset.
	 * @param right the right inset.
	 */
	public abstract void paintComponentRect(Graphics g, JComponent c, int top,
			int left, int bottom, int right);

	/**
	 * Apply the focus colors on the first component of the panel.
	 * @param comp the panel component.
	 */
	public void configurePanel(final PanelComponent comp) {
		final JPanel panel = comp.getPanel();
		// Precondition: the panel has at least one child, and the first child is a JComponent. The
		// highlight is shown only while the panel owns focus and the component is not locked.
		final JComponent edit = (JComponent) panel.getComponent(0);
		applyColors(comp, edit, panel.isFocusOwner() && !comp.isLocked());
	}

	/**
	 * Apply the focus colors on the spinner text field.
	 * @param spinner the spinner.
	 */
	public void configureSpinnerEditor(final HighlightSpinner spinner) {
		// Precondition: the spinner's editor is a JSpinner.DefaultEditor; any other editor throws
		// ClassCastException.
		final JTextField edit = ((JSpinner.DefaultEditor) spinner.getEditor())
				.getTextField();
		applyColors(spinner, edit, edit.isFocusOwner());
	}

	/**
	 * Style the editor pane; does nothing by default.
	 * @param jEditorPane the editor pane.
	 * @param background the default background.
	 */
	public void configureEditorPane(final JEditorPane jEditorPane,
			final Color background) {
	}

	/**
	 * Style the text area; does nothing by default.
	 * @param jTextArea the text area.
	 * @param background the default background.
	 */
	public void configureTextArea(final JTextArea jTextArea,
			final Color background) {
	}

	/**
	 * @return the ColorScheme be created.
	 */
	protected ColorScheme createColorScheme() {
		// Only L&Fs whose name contains "Synth" get fallbacks for missing keys. All others take
		// the UIManager values as they are, nulls included.
		final boolean isSynthetica = UIManager.getLookAndFeel().getName()
				.indexOf("Synth") >= 0;
		if (isSynthetica) {
			Color control = UIManager.getColor("control");
			if (control == null) {
				control = new ColorUIResource(111, 111, 111);
			}
			Color shadow = UIManager.getColor("controlShadow");
			if (shadow == null) {
				// The shades are derived from control so they stay consistent. darker() scales
				// each channel by 0.7: the gray 111 becomes 77, and darkShadow becomes 53.
				shadow = new ColorUIResource(control.darker());
			}
			Color darkShadow = UIManager.getColor("controlDkShadow");
			if (darkShadow == null) {
				darkShadow = new ColorUIResource(shadow.darker());
			}
			Color highlight = UIManager.getColor("controlHighlight");
			if (highlight == null) {
				highlight = new ColorUIResource(222, 222, 222);
			}
			Color lightHighlight = UIManager.getColor("controlLtHighlight");
			if (lightHighlight == null) {
				lightHighlight = new ColorUIResource(Color.WHITE);
			}
			Color text = UIManager.getColor("controlText");
			if (text == null) {
				text = new ColorUIResource(Color.BLACK);
			}
			Color selectionBackground = UIManager
					.getColor("ComboBox.selectionBackground");
			if (selectionBackground == null) {
				selectionBackground = new ColorUIResource(164, 223, 255);
			}
			Color selectionForeground = UIManager
					.getColor("ComboBox.selectionForeground");
			if (selectionForeground == null) {
				// With no selection foreground, the plain control text color is used.
				selectionForeground = text;
			}
			// The focus color has no fallback and may be null.
			final Color focus = UIManager.getColor("Button.focus");
			return new ColorScheme(control, shadow, darkShadow, highlight,
					lightHighlight, text, selectionBackground,
					selectionForeground, focus);
		}
		return new ColorScheme();
	}

	/**
	 * @return the size of painted icon.
	 */
	protected int getIconSize() {
		// The default size of 5 yields 10x5 icons through ButtonIcon.
		return 5;
	}

	/**
	 * Apply on editor component the editor colors.
	 * @param comp the JComponent to style.
	 * @param edit the living editor.
	 * @param hasFocus it the live component has focus.
	 */
	protected final void applyColors(final JComponent comp,
			final JComponent edit, final boolean hasFocus) {
		// When focused, the editor takes the selection colors. Otherwise it copies the host
		// component's colors, so it blends in.
		if (hasFocus) {
			edit.setBackground(colors.selectionBackground);
			edit.setForeground(colors.selectionForeground);
		}
		else {
			edit.setBackground(comp.getBackground());
			edit.setForeground(comp.getForeground());
		}
	}

}
