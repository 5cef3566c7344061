package priritec.gui.component.font;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import priritec.gui.layout.RowLayout;

/**
 * Font selection component. The graphic components of this panel are a font size spinner and a preset
 * {@link javax.swing.JComboBox} for font name selection, with english labels.
 */
public final class CompactFontChooser extends FontChooserPanel
{
	// Miembros
	private Font selectedFont = null;
	
    
    /**
     * Constructs a new {@link CompactFontChooser} used for font format selection. It may be already set up
     * in advance if a valid {@link Font} reference is used.
     * @param font the initial font for this chooser
     * @param listener optionally specified font selection listener which will be notified of selection events;
     */
    public CompactFontChooser(final Font font, final FontSelectionListener listener)
    {
        // The filter flag is ignored.
        this(font, listener, false);
    }

    /**
     * Constructs a new {@link CompactFontChooser} used for font format selection. It may be already set up
     * in advance if a valid {@link Font} reference is used.
     * @param font the initial font for this chooser
     * @param listener optionally specified font selection listener which will be notified of selection events;
     * @param shouldFilter not applied.
     */
    private CompactFontChooser(final Font font, final FontSelectionListener listener, @SuppressWarnings("unused") final boolean shouldFilter)
    {
        // layout:
        super(new RowLayout(SwingConstants.CENTER, 5));

        // create main panel:
        JPanel panel = new JPanel(new RowLayout(SwingConstants.CENTER, 1));
        
        panel.setOpaque(false);
        panel.add(new JLabel(" Font Size:"));
        // Size spinner from 8 to 99, starting at 14 with step 1. It has no preferred size and no
        // focus listener.
        panel.add(this.createSizeSpinner(14, 8, 99, 1, null, false));
        
        this.add(panel);
        
        panel = new JPanel(new RowLayout(SwingConstants.CENTER, 1));
        panel.setOpaque(false);
        panel.add(new JLabel(" Font Name:"));
        // With a null locale, names are listed for the default locale and filtered to families
        // that can display 'A'. The spinner already exists when the combo fires events. No check
        // boxes are created, so their getters return null here.
        panel.add(this.createFontNameCombo(null, false));
        
        this.add(panel);
        
        //selects the initial font (or sets one):
        this.initialize(font, listener, false);
        
        // a font is always available to be retrieved:
        if(this.selectedFont == null) {
            // Guarantees a non-null result from getSelectedFont after construction, even if
            // initialize never reached updateSelectedFont.
            this.selectedFont = this.buildSelectedFont();
        }  
    }
	
    /**
     * Gets the currently selected {@link Font}. Does not remain <code>null</code>: if
     * no specific font is defined, a plain font from the current name and size selection is used.
     * @return selected {@link Font}.
     */
	@Override
	public final Font getSelectedFont()
	{
		return this.selectedFont;
	}
	
	/**
     * Chooses the specified font on this font chooser. Applies the font's size and family
     * to the components on this panel.
     *
     * @param font font to set as selected (current JRE fonts only by default)
     * @return <code>true</code> if font selected successfully; <code>false</code> otherwise.
     */
    @Override
    @SuppressWarnings("boxing")
	public final boolean setSelectedFont(final Font font)
	{		
		// The size is passed without clamping, and bold and italic are dropped, since this chooser
		// only builds plain fonts.
		this.getFontSizeSpinner().setValue(new Integer(font.getSize()));
		return this.selectFontFamily(font);
	}
	
    /**
     * Combines the items in the current component collection to modify the current 
     * a font in the font chooser. This method is called when a graphic event occurs 
     * on one of the components of this font chooser.
     * @param notify <code>false</code> to not notify the current selection observer 
     * (if any). If true, it should perform the same functionality as {@link FontSelectionListener#onFontSelected(Font)}
     * does if using a non-<code>null</code> listener.
     */
    @Override
    protected final void updateSelectedFont(final boolean notify)
    {
        // Build currently selected font:        
        this.selectedFont = this.buildSelectedFont();

        // notify observers:
        if (notify)
            this.notifySelectionObserver(this.selectedFont);
    }
    
    /**
     * Creates a new {@link Font} instance from the current state of font chooser's components.
     */
    private Font buildSelectedFont()
    {
        // A null combo selection gives Font's default family. The spinner value must be an
        // Integer.
        return new Font((String)this.getFontNameComboBox().getSelectedItem(), Font.PLAIN,
            ((Integer)this.getFontSizeSpinner().getValue()).intValue());
    }
}
