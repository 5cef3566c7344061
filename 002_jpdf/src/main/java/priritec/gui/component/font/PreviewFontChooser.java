package priritec.gui.component.font;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import priritec.gui.constants.Borders;
import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.BasicLocalizationManager;

/**
 * Font selection component. The graphic components of this panel include a preset {@link javax.swing.JComboBox}
 * with the fonts installed on the local system, an optional titled border and a font preview label.
 * <br>Without a locale, the labels for the components inside this panel are in english;
 * with a locale, they are localized.
 */
public final class PreviewFontChooser extends FontChooserPanel
{
	// Miembros
	private JLabel previewLabel = null;

    
    /**
     * Constructs a new font chooser with three options (bold, italic and size), using default
     * spinner settings, a {@link BorderLayout} for the main panel and no notification of the initial font.
     * @param loc specfied {@link Locale} to use to extract the labels for the components in this panel;
     * @param title title to apply to this panel (<code>null</code> for no title);
     * @param initialFont initial {@link Font} to set on this panel;
     * @param listener optionally specified {@link FontSelectionListener} object to be notified in case of
     * a font selection on this chooser;
     * @param filterDBCS not applied;
     * @param sampleFonts not applied.
     */
    public PreviewFontChooser(final Locale loc, final String title, final Font initialFont, final FontSelectionListener listener,
        @SuppressWarnings("unused") final boolean filterDBCS, @SuppressWarnings("unused") final boolean sampleFonts)
	{
        // With false passed as shouldFilter, the listener is installed only after the initial font
        // is applied, so it is not told about it. The last false selects a BorderLayout main
        // panel.
        this(loc, title, initialFont, listener, false,
            new SwingUtils(false, true, 4, 128, 1), 
            false);
	}
    
    
    /**
     * Constructs a new {@link PreviewFontChooser} used for font format selection. It may be already set up
     * in advance if a valid {@link Font} reference is used.
     * The panel contains a font name selector, a size spinner, bold and italic check boxes and a preview label.
     *
     * @param loc the {@link Locale} to use to extract the labels for the components in this panel;
     * @param title the title of the border of this panel (<code>null</code> for no border);
     * @param font the initial font for this chooser
     * @param listener optionally specified font selection listener which will be notified of selection events;
     * @param shouldFilter used as the notify flag when the initial font is set;
     * @param utils {@link SwingUtils} contains specific settings for this panel;
     * @param useRowLayout if <code>true</code>, the font name selector and the options panel are placed
     *      with a {@link RowLayout}; if <code>false</code>, with a {@link BorderLayout}.
     */
    public PreviewFontChooser(final Locale loc, final String title, final Font font, final FontSelectionListener listener, 
        final boolean shouldFilter, final SwingUtils utils, final boolean useRowLayout)
    {
        // layout:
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
        // As in TitledFontChooser, the options panel exists before the name combo can fire events.
        // shouldFilter is passed to initialize as the notify flag: if true, the listener is set
        // first and hears about the initial font.
        mainPanel.add(optionsPanel, BorderLayout.SOUTH);
        
        // the main panel is added into the font chooser:
        this.add(mainPanel, BorderLayout.NORTH);
        
        // label para preview:
        final JPanel previewPanel = new JPanel(new BorderLayout());        
        // Keeps the sample text 5 pixels from the etched left edge.
        final Border  subBorder = BorderFactory.createEmptyBorder(0, 5, 0, 0);
        final Border  border    = BorderFactory.createCompoundBorder(Borders.etchedBorder, subBorder);

        // comon topPanel attributes:        
        previewPanel.setBackground(new Color(0xde, 0xde, 0xde));
        // The border and gray background belong to the panel; the label only holds the text.
        previewPanel.setBorder(border);

        // the preview label:
        this.previewLabel = new JLabel((loc == null) ? "Here's a sample of this font." : 
            BasicLocalizationManager.getLocalizedString("msg.fontSample"));
        // Black default text on the light gray preview background.
        this.previewLabel.setForeground(Color.BLACK);
        // setPreviewBackground and setPreviewHeight rely on this panel being the label's parent.
        previewPanel.add(this.previewLabel, BorderLayout.CENTER);
        
        // main panel is added, information is no longer needed:
        this.add(previewPanel, BorderLayout.CENTER);
                
        //selects the initial font (or sets one):
        this.initialize(font, listener, shouldFilter);
    }

	/**
	 * Gets the currently selected {@link Font}, i.e. the font of the preview label.
	 * @return selected {@link Font}.
	 */
	@Override
	public final Font getSelectedFont()
	{
		// Until updateSelectedFont runs, this is the label's look-and-feel default font.
		return this.previewLabel.getFont();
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
		// font must be non-null. Its size is clamped to the spinner bounds.
		final int newFontSize     = this.clampSize(font.getSize());

		this.getBoldCheckBox().setSelected(font.isBold());
		this.getItalicCheckBox().setSelected(font.isItalic());
		// The check boxes are set first, so the spinner's change event already builds the font
		// with the new style.
		this.getFontSizeSpinner().setValue(new Integer(newFontSize));

		// Trata de seleccionar la fuente:
		return this.selectFontFamily(font);
	}
	
	/**
	 * Sets the preview area (label) background.
	 * @param color specified color
	 */
	public final void setPreviewBackground(final Color color)
	{
		// JLabel is non-opaque by default, so the color goes on the parent panel that paints
		// behind it.
		this.previewLabel.getParent().setBackground(color);
	}
    
    /**
     * Sets the text color
     * @param color specified color
     */
    public final void setPreviewForeground(final Color color)
    {
        this.previewLabel.setForeground(color);
    }
    
	/**
	 * Sets the preview area (label) height.
	 * @param height heigth to set.
	 */
	public final void setPreviewHeight(final int height)
	{
		JPanel parent = (JPanel)this.previewLabel.getParent();
		// The width follows the options panel's preferred width, so only the height is really
		// chosen by the caller.
		final int parentWidth = this.getOptionsPanel().getPreferredSize().width;

		parent.setPreferredSize(new Dimension(parentWidth, height));
	}
    
    /**
     * Combines the items in the current component collection to modify the current 
     * a font in the font chooser. This method is called when a graphic event occurs 
     * on one of the components of this font chooser.
     * @param notify <code>false</code> to not notify the current selection observer 
     * (if any);
     */
    @Override
    @SuppressWarnings("boxing")
	protected final void updateSelectedFont(final boolean notify)
    {
        // Builds a Font.decode spec of the form name-STYLE-size, e.g. Serif bold italic 14 gives
        // "Serif-BOLDITALIC-14" and plain Serif 14 gives "Serif-14".
        final StringBuilder buf    = new StringBuilder(40);
        final boolean       bold   = this.getBoldCheckBox().isSelected();
        final boolean       italic = this.getItalicCheckBox().isSelected();
        
        // Stroke de la fuente seleccionada:
        buf.append(this.getFontNameComboBox().getSelectedItem().toString() + '-');
        // The style tag and its dash appear only when a flag is set; plain fonts carry no style
        // token.
        if (bold || italic) {
            if (bold)
                buf.append("BOLD");
            if (italic)
                buf.append("ITALIC");

            buf.append('-');
        }
        // The combo needs a selection here, because toString is called on the selected item.
        buf.append(this.getFontSizeSpinner().getValue().toString().trim());
        
        // Intenta decodificar la fuente y fijarla en el label:
        final Font newFont = Font.decode(buf.toString());
        // The preview label's font is the selected font, so no separate field is kept.
        this.previewLabel.setFont(newFont);

        // Notifica:
        if (notify)
            this.notifySelectionObserver(newFont);
    }
}
