package priritec.gui.component.font;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.RowLayout;

/**
 * Font selection component. The graphic components of this panel include a preset {@link javax.swing.JComboBox}
 * with the fonts installed on the local system and an optional titled border.
 * <br>Without a locale, the labels for the components inside this panel are in english;
 * with a locale, they are localized.
 */
public final class TitledFontChooser extends FontChooserPanel
{	
	// Miembros
	private Font selectedFont = null;
		
    /**
     * Constructs a new {@link TitledFontChooser} used for font format selection. It may be already set up
     * in advance if a valid {@link Font} reference is used.
     * The panel contains a font name selector, a size spinner and bold and italic check boxes.
     *
     * @param loc the {@link Locale} to use to extract the labels for the components in this panel;
     * @param title the title of the border of this panel (<code>null</code> for no border);
     * @param font the initial font for this chooser
     * @param listener optionally specified font selection listener which will be notified of selection events;
     * @param shouldFilter not applied;
     * @param utils {@link SwingUtils} contains specific settings for this panel;
     * @param useRowLayout if <code>true</code>, the font name selector and the options panel are placed
     *      with a {@link RowLayout}; if <code>false</code>, with a {@link BorderLayout}.
	 */
	public TitledFontChooser(final Locale loc, final String title, final Font font, final FontSelectionListener listener,
        final boolean shouldFilter, final SwingUtils utils, final boolean useRowLayout)
	{
		// Replaces the panel's default layout before children are added.
		this.setLayout(new BorderLayout());
		
		// titled border (if any)
		if (title != null)
			this.setBorder(BorderFactory.createTitledBorder(title));

		// create main panel:
		final JPanel mainPanel = (useRowLayout) ? new JPanel(new RowLayout(SwingConstants.LEFT, 5)) : new JPanel(new BorderLayout());
		// main panel, where the options panel contient is inserted:
		final JPanel optionsPanel = this.createOptionsPanel(loc, new FlowLayout(), true, true, utils); 
		
		// create sub-panels
		mainPanel.add(this.createNamePanel(loc, utils.enabled), BorderLayout.NORTH);
		// The options panel is built before the name panel, so the spinner and check boxes already
		// exist when the combo fires events. The initialize call below passes false, so the
		// listener is installed only after the initial font is applied.
		mainPanel.add(optionsPanel, BorderLayout.SOUTH);
		
		// Adds in main panel
		this.add(mainPanel, BorderLayout.NORTH);

        // selects initial font
        this.initialize(font, listener, false);
	}

	/**
	 * Gets the currently selected {@link Font}. Can remain <code>null</code> if
	 * the font chooser's font is unspecified.
	 * @return selected {@link Font} or <code>null</code>.
	 */
	@Override
	public final Font getSelectedFont()
	{
		// Null until updateSelectedFont has run at least once.
		return this.selectedFont;
	}
	
	/**
     * Chooses the specified font on this font chooser. Applies the font specifications to the
     * other components on this panel (ex: font size spinner, bold check box, etc).
     * @param font font to set as selected (current JRE fonts only by default)
     * @return <code>true</code> if font selected successfully; <code>false</code> otherwise.
     */
    @Override
    @SuppressWarnings("boxing")
	public final boolean setSelectedFont(final Font font)
	{
		// font must be non-null. Its size is clamped to the spinner bounds first.
		final int newFontSize     = this.clampSize(font.getSize());
		// The spinner is set before the check boxes. Its change event rebuilds and notifies a font
		// that still carries the previous bold and italic state.
		this.getFontSizeSpinner().setValue(new Integer(newFontSize));
		this.getBoldCheckBox().setSelected(font.isBold());
		this.getItalicCheckBox().setSelected(font.isItalic());
		
		return this.selectFontFamily(font);
	}

	/**
	 * Combines the items in the current component collection to modify the current 
	 * a font in the font chooser. This method is called when a graphic event occurs 
	 * on one of the components of this font chooser.
	 * @param notify <code>false</code> to not notify the current selection observer 
	 * (if any);
	 */
	@Override
	protected final void updateSelectedFont(boolean notify)
	{
		// If the combo has no selection, the name is null and Font falls back to its default
		// family.
		final String name = (String)this.getFontNameComboBox().getSelectedItem();

		int style = Font.PLAIN;
		// Requires Integer spinner values.
		final int size = ((Integer)this.getFontSizeSpinner().getValue()).intValue();

		// Checa las otras componentes seleccionan:
		if (this.getItalicCheckBox().isSelected())
			style |= Font.ITALIC;
		// The flags combine into one style, e.g. BOLD | ITALIC = 3.
		if (this.getBoldCheckBox().isSelected())
			style |= Font.BOLD;

		// Inicializa la nueva fuente:
		final Font newFont = new Font(name, style, size);

		// La fija localmente tambien, de modo que siempre pueda ser recuperada:
		this.selectedFont = newFont;

		// Notifica a otros observers (si notify==true):
		if (notify)
			this.notifySelectionObserver(newFont);
	}
}
