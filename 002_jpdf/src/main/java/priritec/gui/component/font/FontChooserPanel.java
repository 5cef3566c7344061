package priritec.gui.component.font;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import priritec.gui.component.spinner.DeltaSpinner;
import priritec.gui.component.spinner.HighlightSpinner;
import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.ColLayout;
import priritec.system.manage.BasicLocalizationManager;

/**
 * Font selection component. The graphic components of this panel include a preset {@link JComboBox}
 * with the fonts installed on the local system.
 * <br>Without a locale, the labels for the components inside this panel are in english;
 * with a locale, they are taken from the {@link BasicLocalizationManager}.
 */
public abstract class FontChooserPanel extends JPanel implements ActionListener, ChangeListener
{
	// Miembros
	private FontSelectionListener selectionObserver = null;
	/**
	 * All components are null until the matching create method runs. Subclasses must call those
	 * methods before any event reaches updateSelectedFont.
	 */
	private JComboBox
			fontNameComboBox = null;
	private JCheckBox
            boldCheckBox = null,
            italicCheckBox = null;
	private JSpinner fontSizeSpinner = null;
	private JPanel fontOptionsPanel = null;

	/**
	 * Creates a font chooser panel with the default layout.
	 */
	public FontChooserPanel()
	{
	}

	/**
	 * Creates a font chooser panel with the given layout.
	 * @param layout the {@link LayoutManager} of this panel.
	 */
	public FontChooserPanel(final LayoutManager layout)
	{
		super(layout);
	}
	
    //########################//
    //   Metodos Publicos     //
    //########################//

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{				
		// Combo box and check box events both arrive here and always notify the observer.
		this.updateSelectedFont(true);
	}
	
	/**
	 * Adds an additional component to the first cell of the options panel of this font chooser.
	 * @param component component to add
	 */
	@SuppressWarnings("boxing")
	public final void addToOptions(final JComponent component)
	{
		((JPanel)this.fontOptionsPanel.getComponent(0)).add(component);
	}

	/**
	 * list available font names that can display the letter 'A'.
	 *
	 * @param filterByASCII not applied; the result is always filtered.
	 * @return array of strings describing the names of the available fontfamilies.
	 */
	public static String[] listFontNames(final boolean filterByASCII)
	{
		// Size 0 is enough here, since the font is only probed with canDisplay. filterByASCII is
		// ignored.
		final GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Family names are returned for the default locale.
		String[] result = env.getAvailableFontFamilyNames();

		// Filtro:
		List<String> filteredNames = null;
		Font tempFont = null;

		filteredNames = new ArrayList<>(result.length);
        for (String aResult : result) {
            tempFont = new Font(aResult, Font.PLAIN, 0);
            if (tempFont.canDisplay('A'))
                filteredNames.add(aResult);
        }

		// Returns a new array from the list created above (which will contain the inspected
		// names):
		return filteredNames.toArray(new String[0]);
	}

	/**
	 * list available font names for a given base language that can display the letter 'A'.
	 * @param loc specifies the locale for which font family names are needed.
	 * @param filterByASCII not applied; the result is always filtered.
	 * @return string array of names for font families that support the said locale.
	 */
	@SuppressWarnings("boxing")
	public static String[] listFontNamesForLocale(Locale loc, final boolean filterByASCII)
	{
		final GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Same filter as listFontNames; only the locale used for the family names differs.
		String[] result = env.getAvailableFontFamilyNames(loc);

		// Filtro:
		List<String> filteredNames = null;
		Font tempFont = null;

		filteredNames = new ArrayList<>(result.length);
        for (String aResult : result) {
            tempFont = new Font(aResult, Font.PLAIN, 0);
            if (tempFont.canDisplay('A'))
                filteredNames.add(aResult);
        }

		// Returns a new array from the list created above (which will contain the inspected
		// names):
		return filteredNames.toArray(new String[0]);
	}
	
	/**
	 * Gets the currently selected {@link Font}. Can remain <code>null</code> if
	 * the font chooser's font is unspecified.
	 * @return selected {@link Font} or <code>null</code>.
	 */
	public abstract Font getSelectedFont();

	/**
	 * Populates the font name combo box with available fonts/families.
	 *
     * @param combo The {@link JComboBox} to populate
	 * @param loc {@link Locale} object for which font names to retrieve
	 * @param unfiltered If <code>true</code>, no filtering will be applied.
	 */
	private static void populateFontNames(final JComboBox combo, final Locale loc, final boolean unfiltered)
	{
		final GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		final String[] families = env.getAvailableFontFamilyNames(loc);
		Font font = null;

		// The combo keeps the order of the returned family names. With filtering, it can end up
		// empty if no family can display 'A'.
		if (unfiltered) {
            for (String family : families) {
                combo.addItem(family);
            }
		}
		// otherwise adds only the fonts that can display the letter 'A':
		else {
            for (String family : families) {
                font = new Font(family, Font.PLAIN, 0);
                if (font.canDisplay('A'))
                    combo.addItem(family);
            }
		}
	}
	
    /**
     * Chooses the specified font on this font chooser. Applies the font specifications to the
     * other components on this panel (ex: font size spinner, bold check box, etc).
     * @param font font to set as selected (current JRE fonts only by default)
     * @return <code>true</code> if font selected successfully; <code>false</code> otherwise.
     */
	public abstract boolean setSelectedFont(final Font font);

	/**
	 * Defines the layout for the options panel inside this font chooser.
	 * @param layout specified {@link LayoutManager} to use on the options panel.
	 */
	public final void setOptionsLayout(final LayoutManager layout)
	{
		((JPanel)this.fontOptionsPanel.getComponent(0)).setLayout(layout);
	}

	/**
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(ChangeEvent e)
	{
		this.updateSelectedFont(true);
	}

	/**
     * Creates the panel that contains the font name combo box.
     * @param loc {@link Locale} object for which font names to retrieve
     * @param unfiltered If <code>true</code>, no filtering will be applied.
	 * @return the panel created.
	 */
	protected final JPanel createNamePanel(Locale loc, final boolean unfiltered)
	{
		// The combo must be created before this method reads the field. Calling this twice
		// replaces the field but leaves the first combo still wired to this panel.
		final JComboBox combo = this.createFontNameCombo(loc, unfiltered);
		final JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));

		// Creates the panel components:
		final JLabel     label = new JLabel((loc == null) ? "Name:" : (BasicLocalizationManager.getLocalizedString("name") + ':'));

		// Adds:
		namePanel.add(label);
		namePanel.add(combo);
		// The label is tied to the combo for mnemonic and accessibility focus.
		label.setLabelFor(combo);

		return namePanel;
	}
	
	/**
	 * Creates the font name combo box.
	 * @param loc {@link Locale} object for which font names to retrieve
	 * @param unfiltered If <code>true</code>, no filtering will be applied.
	 * @return the {@link JComboBox} created.
	 */
	protected final JComboBox createFontNameCombo(final Locale loc, final boolean unfiltered)
	{
		// Items are added before the action listener is attached. Otherwise the first added item,
		// which becomes selected, would call updateSelectedFont while other components may still
		// be null.
		this.fontNameComboBox = new JComboBox();
		this.fontNameComboBox.setOpaque(false);
		
		FontChooserPanel.populateFontNames(this.fontNameComboBox, loc, unfiltered);
		SwingUtils.disableComboKeys(this.fontNameComboBox);

		this.fontNameComboBox.addActionListener(this);
		return this.fontNameComboBox;
	}

	
	/**
	 * Creates the font selection options panel, with a font size spinner of size (50, 25) and
	 * bold and italic check boxes.
	 * @param boldOn not applied; the bold check box is always included;
	 * @param italicOn not applied; the italic check box is always included;
	 * @param utils {@link SwingUtils} to define the "shape" of the spinner
	 * 
	 * @return the panel created (which will already include the font size spinner).
	 */
	@SuppressWarnings("boxing")
	protected final JPanel createOptionsPanel(final Locale loc, final LayoutManager layout, 
		final boolean boldOn, final boolean italicOn, final SwingUtils utils)
	{
		final JPanel panel = new JPanel(layout);
		// Preferred size for the size spinner only.
		final Dimension defaultDim = new Dimension(50, 25);

		// This outer panel wraps the options panel. addToOptions and setOptionsLayout reach the
		// inner panel as child 0.
		this.fontOptionsPanel = new JPanel(new ColLayout(SwingConstants.CENTER, SwingConstants.CENTER, 0));
		
		// Creates the components:
		JSpinner     spinner = this.createSizeSpinner(utils.margin, utils.margin, utils.opacity, utils.step, defaultDim, utils.visible);
		final JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

        // font size:
		final JLabel label     = new JLabel((loc == null) ? "Size:" : 
                                            (BasicLocalizationManager.getLocalizedString("size") + ':'));

		// Adds them into the panel:
		namePanel.add(label);
		namePanel.add(spinner);
		// The cast assumes the spinner's editor is a JSpinner.DefaultEditor.
		label.setLabelFor(((JSpinner.DefaultEditor)spinner.getEditor()).getTextField());
		panel.add(namePanel);
		
        // bold flag:
        this.boldCheckBox = new JCheckBox((loc == null) ? "Bold" : BasicLocalizationManager.getLocalizedString("bold"));
		// Check box clicks go through actionPerformed. setSelected from code fires no ActionEvent.
		this.boldCheckBox.addActionListener(this);
		panel.add(this.boldCheckBox);
		
        // italic flag:
        this.italicCheckBox = new JCheckBox((loc == null) ? "Italic" : BasicLocalizationManager.getLocalizedString("italic"));
		this.italicCheckBox.addActionListener(this);
		panel.add(this.italicCheckBox);
		
		// Must stay the first child of fontOptionsPanel, because addToOptions and setOptionsLayout
		// cast getComponent(0).
		this.fontOptionsPanel.add(panel);
		return this.fontOptionsPanel; // sub-panel
	}
	
	/**
	 * Creates the font size spinner as specified by the given parameters. The dimension may be
	 * null; if so, the size selector will have no bindings regarding dimensions (uses Swing
	 * defaults). Note that the spinner's value will be taken into consideration during the
	 * final creation of the font selector.
	 * @param initialValue The value the spinner is to be initialized with
	 * @param minimumValue  The minimum value for this spinner
	 * @param maximumValue  The maximum value for this spinner
	 * @param stepSize Increase/decrease step for this spinner
     * @param dimension specified dimension for the spinner
	 * @param visible if <code>true</code>, uses {@link DeltaSpinner}; otherwise uses {@link HighlightSpinner}.
	 * @return the created font size spinner.
	 */
	@SuppressWarnings("boxing")
	protected final JSpinner createSizeSpinner(final int initialValue, final int minimumValue, final int maximumValue, final int stepSize,
	 final Dimension dimension, final boolean visible)
	{
		if (visible) {
            // Only this variant also rebuilds the font when focus leaves the spinner.
            this.fontSizeSpinner = new DeltaSpinner(initialValue, minimumValue, maximumValue, stepSize);
			this.fontSizeSpinner.addFocusListener(new FocusAdapter() {
				@Override
				public final void focusLost(FocusEvent e) {
					// Runs on every focus loss and notifies even if the value did not change.
					updateSelectedFont(true);
				}
			});
		} else
			this.fontSizeSpinner = new HighlightSpinner(new SpinnerNumberModel(initialValue, minimumValue, maximumValue, stepSize));

		this.fontSizeSpinner.setOpaque(false);
		if (dimension != null)
			this.fontSizeSpinner.setPreferredSize(dimension);

		// Every value change, including setValue from setSelectedFont, rebuilds the font and
		// notifies.
		this.fontSizeSpinner.addChangeListener(this);
		return this.fontSizeSpinner;
	}
	
	/**
	 * @return the {@link JCheckBox} component created for the bold flag.
	 * <code>null</code> if the options panel was not created.
	 */
	protected final JCheckBox getBoldCheckBox()
	{
		return this.boldCheckBox;
	}
	
	/**
	 * @return the {@link JComboBox} component created for the font's name/family.
	 */
	protected final JComboBox getFontNameComboBox()
	{
		return this.fontNameComboBox;
	}
	
	/**
	 * @return the {@link JSpinner} component created for the font's size.
	 */
	protected final JSpinner getFontSizeSpinner()
	{
		return this.fontSizeSpinner;
	}

	/**
	 * @return the {@link JCheckBox} component created for the italic flag.
	 * <code>null</code> if the options panel was not created.
	 */
	protected final JCheckBox getItalicCheckBox()
	{
		return this.italicCheckBox;
	}

	/**
	 * Gets the of the specified font size, in points. If the size is lower than the current minimum
	 * value of the font size spinner, this method will return that current minimum value; if the
	 * size is higher than the current maximum value of the font size spinner, this method will
	 * return that current maximum value. This method is used to keep the font options panel
	 * "synchronized", i.e., a new font size selected which infinge with the bounds of the
	 * uderlying spiner will have it's size replaced by the lowest/highest value posible on that
	 * spinner.
	 *
	 * @param initialSize initial size of the font specified.
	 * @return integer argument if the font can be safely selected (i.e., the font size specified is
	 * within the bounds of the spinner); otherwise the method will return the lower/higher argument
	 * allowed.
	 */
	@SuppressWarnings("boxing")
	protected final int clampSize(final int initialSize)
	{
		// Requires a SpinnerNumberModel with Integer bounds. Example with bounds 8..99: 5 gives 8,
		// 120 gives 99, 14 stays 14.
		final SpinnerNumberModel model = (SpinnerNumberModel)this.fontSizeSpinner.getModel();
		// A null maximum means no upper bound. The minimum is unboxed directly.
		final Integer min = (Integer)model.getMinimum(), max = (Integer)model.getMaximum();
		int result = initialSize;

		// Checa o tamano vs. o minimo:
		if (initialSize < min)
			result = min;

		// Checa vs. o maximo agora:
		else if ((max != null) && (initialSize > max))
			result = max;

		// Returna result:
		return result;
	}
	
	/**
	 * Combines the items in the current component collection to modify the current 
	 * a font in the font chooser. This method is called when a graphic event occurs 
	 * on one of the components of this font chooser.
	 * @param notify <code>false</code> to not notify the current selection observer 
	 * (if any);
	 */
	protected abstract void updateSelectedFont(final boolean notify);

	/**
     * Fire a font selection notification. Has no effect if no {@link FontSelectionListener}
     * was specified during creation of this font chooser.
     * @param font the selected {@link Font}.
	 */
	@SuppressWarnings("boxing")
	protected final void notifySelectionObserver(final Font font)
	{
		// Notify the current font selection listener:
		if (this.selectionObserver != null)
			this.selectionObserver.onFontSelected(font);
	}

	
	/**
	 * Initialites the font and selection listener data on the panel.
	 *
	 * @param font {@link Font} to set as selected.
	 * @param chosenObserver optionally specified {@link FontChooserPanel.FontSelectionListener} object to be
	 * notified of the font selection;
	 * @param notify if <code>false</code>, font selection listeners will not be notified.
	 */
	@SuppressWarnings("boxing")
	protected final void initialize(final Font font, final FontSelectionListener chosenObserver, final boolean notify)
	{
		// Fija var miembros
		if (notify)
			this.selectionObserver = chosenObserver;

		// Selecciona la fuente default:
		if (font != null)
			this.setSelectedFont(font);
		else
			this.updateSelectedFont(notify);

		// Selection observer:
		this.selectionObserver = chosenObserver;
	}
	
	/**
	 * @param newFont select a font family.
	 * @return <code>true</code> if the font family specified exists;
	 * <code>false</code> otherwise.
	 */
	@SuppressWarnings("boxing")
	protected final boolean selectFontFamily(final Font newFont)
	{
		// newFont must be non-null. If no entry matches, the combo keeps its previous selection
		// and false is returned.
		final JComboBox nameCombo = this.fontNameComboBox;
		final String    family    = newFont.getFamily();
		boolean         result    = false;

		// First try: setting the font family directly:
		nameCombo.setSelectedItem(family);

		// Suceeded? (yes if the names match):
		if (family.equals(nameCombo.getSelectedItem()))
			result = true;

		// last try: looks for starts-with matches:
		else {
			// Uppercasing uses the default locale. The first entry in combo order whose name
			// starts with the family wins, so "Arial" can select "Arial Black" if that comes
			// first.
			final String familyUpper = family.toUpperCase();

			final int len = nameCombo.getItemCount();
			String currItem = null;

			for (int i = 0; i < len; i++) {
				// The combo is raw, so items are compared by their toString.
				currItem = nameCombo.getItemAt(i).toString().toUpperCase();

				// To select a font, it's name should be equal, or begin with the specified name:
				if (currItem.startsWith(familyUpper)) {
					nameCombo.setSelectedIndex(i);
					result = true;
					break;
				}
			}		// for( each font family/name )
		}
		// Acaba con el proceso de establecer el tipo de letra:
		return result;
	}
	
	/**
	 * @return the {@link JPanel} where the panel's option components were allocated.
	 */
	final JPanel getOptionsPanel()
	{
		// Null until createOptionsPanel has run.
		return this.fontOptionsPanel;
	}
	
    /**
     * Listener notified of font selection events of a {@link FontChooserPanel}.
     */
    public interface FontSelectionListener {
        /**
         * Method called each time the font selected in a {@link FontChooserPanel} changes.
         * @param newFont the newly selected font.
         */
        void onFontSelected(final Font newFont);
    }
}
