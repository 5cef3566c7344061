/*
 * Lets the user pick the ContentFont print attribute with a preview font chooser and keeps that
 * attribute in a PrintInfoHolder's attribute set. initializePrintOptions saves the holder, loads
 * any stored font into the chooser, then calls initializeUpdatableContainer. updatePrintOptions
 * writes the chosen font back only when it differs, then calls updateUpdatableContainer. With the
 * listener enabled, each selection pushes the font at once through the saved holder, so
 * initializePrintOptions has to run before the user can choose a font.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.attribute.ContentFont;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.font.FontChooserPanel;
import priritec.gui.component.font.PreviewFontChooser;

public class ContentFontPanel extends AbstractPrintOptionsControllerPanel {

	private PreviewFontChooser fontSelectionPanel = null;
	/**
	 * Set only by initializePrintOptions and returned by getPrintInfoHolder; stays null until
	 * then.
	 */
	private PrintInfoHolder printInfoHolder = null;

	public ContentFontPanel(Font aDefaultFont, boolean includeFontChangeListener) {
		this(null, "Font", aDefaultFont, includeFontChangeListener);
	}
	
	public ContentFontPanel(String aTitle, Font aDefaultFont, boolean includeFontChangeListener) {
		this(null, aTitle, aDefaultFont, includeFontChangeListener);
	}	
	
	public ContentFontPanel(Locale aLocale, String aTitle, Font aDefaultFont, boolean includeFontChangeListener) {
		super(aTitle);

		setLayout(new BorderLayout());
		
		// With no listener requested, null goes to the chooser, and the font reaches the attribute
		// set only when a caller invokes updatePrintOptions.
		FontChangeListener listener = null;
		if(includeFontChangeListener) {
			listener = new FontChangeListener();
		}
		fontSelectionPanel = new PreviewFontChooser(
			aLocale,
			aTitle,
			aDefaultFont,
			listener,
			false,
			false);
		add(fontSelectionPanel, BorderLayout.CENTER);
	}
	
	public ContentFontPanel(Locale aLocale, Font aDefaultFont, boolean includeFontChangeListener) {
		// The title comes from the "font" resource key rather than a fixed English string.
		this(aLocale, ResourceAdministrator.getLocalizedString("font"), aDefaultFont, includeFontChangeListener);
	}
	
	public void addFontOptionsControl(JComponent aOptionControl) {
		this.fontSelectionPanel.addToOptions(aOptionControl);
	}

	public void initializePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();

		printInfoHolder = aPrintInfoHolder;
		
		// If the set holds no ContentFont, the chooser keeps the default font given at
		// construction.
		ContentFont contentFont = (ContentFont) attributes.get(ContentFont.class);
		if (contentFont != null) {
			this.fontSelectionPanel.setSelectedFont(contentFont.getValue());
		}
		
                initializeUpdatableContainer(aPrintInfoHolder);
	}
	
	public void setFontDisplayBackgroundColor(Color aNewBackgroundColor) {
		this.fontSelectionPanel.setPreviewBackground(aNewBackgroundColor);
	}
	
	public void setFontDisplayColor(Color aNewColor) {
		this.fontSelectionPanel.setPreviewForeground(aNewColor);
	}

	public boolean updatePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();

		Font currentFont = this.fontSelectionPanel.getSelectedFont();
		Font oldFont = null;

		ContentFont contentFont = (ContentFont) attributes.get(ContentFont.class);
		if (contentFont != null) {
			oldFont = contentFont.getValue();
		}

		//only set the font when it differs from the old one
		if (!currentFont.equals(oldFont)) {
			// oldFont is null when the set has no ContentFont, so the equals test fails and the
			// font is always added in that case; adding replaces any earlier ContentFont, since a
			// PrintRequestAttributeSet keeps one value per category.
			attributes.add(new ContentFont(currentFont));
		}

                updateUpdatableContainer(aPrintInfoHolder);
		return true;
	}
	
	@Override
	protected PrintInfoHolder getPrintInfoHolder() {
		return this.printInfoHolder;
	}
	
	final class FontChangeListener implements FontChooserPanel.FontSelectionListener {
		public final void onFontSelected(Font aSelectedFont) {
			// The font is re-read from the chooser by updatePrintOptions, and the holder is the
			// one saved during initializePrintOptions.
			updatePrintOptions(getPrintInfoHolder());
		}		
	}

        
}
