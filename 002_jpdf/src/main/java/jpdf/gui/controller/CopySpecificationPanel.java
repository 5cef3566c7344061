/*
 * Edits the standard Copies and SheetCollate print attributes with a spinner for 1 to 99 copies
 * and a collate checkbox, and can show an icon for collated or uncollated output. The base
 * constructor is private, so instances come from the nested TitledLayout or BasicLayout classes.
 * The spinner's listener enables the collate box only above one copy. The collate action listener
 * and setEnabled keep the icon in step with the box and the panel state. initializePrintOptions
 * reads the set, and updatePrintOptions writes back only values that changed. A missing Copies
 * counts as 1 and a missing SheetCollate counts as uncollated.
 */
package jpdf.gui.controller;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.SheetCollate;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.component.PrintComponentFactory;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.ColLayout;
import priritec.gui.layout.RowLayout;
import priritec.system.image.AlphaShiftFilter;

public class CopySpecificationPanel extends AbstractPrintOptionsControllerPanel { 

	/**
	 * Both icons are null when graphical icons are turned off at construction.
	 */
	private final ImageIcon COLLATE_ON_ICON;
	private final ImageIcon COLLATE_OFF_ICON;
	
	private JSpinner copiesSpinner = null;
	private JCheckBox collateCheckBox = null;
	/**
	 * Stays null unless a layout calls createCollateIconLabel; updateCollateIcon does nothing
	 * while it is null.
	 */
	private JLabel collateIconLabel = null;

	private CopySpecificationPanel(String aTitle, boolean supportGraphicalIcons) {
		super(aTitle);
		
		if(supportGraphicalIcons) {
			COLLATE_ON_ICON = ResourceAdministrator.getPrintIconResource("collateOn.gif");
			COLLATE_OFF_ICON = ResourceAdministrator.getPrintIconResource("collateOff.gif");
		} else {
			COLLATE_ON_ICON = null;
			COLLATE_OFF_ICON = null;
		}
	}
	
	public void initializePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();
		
		int copies = getCopiesCount(attributes);
		boolean isCollate = isCollated(attributes);
		
		// The spinner already starts at 1. For a value like 3, setting it fires
		// CopiesChangeListener, which enables the collate box before its selection is restored.
		if (copies != 1) {
			getCopiesSpinner().setValue(copies);
		}
		this.collateCheckBox.setSelected(isCollate);
		
		// The icon follows the panel's current enabled state, so a panel disabled before
		// initialization gets the filtered icon.
		boolean componentEnabled = isEnabled();
		updateCollateIcon(isCollate, componentEnabled);
	}

	@Override
	public void setEnabled(boolean aIsEnabled) {
		// Captured before delegating, so the icon matches the checkbox and the new enabled flag.
		boolean isCollateChecked = this.collateCheckBox.isSelected();
		super.setEnabled(aIsEnabled);
		
		updateCollateIcon(isCollateChecked, aIsEnabled);	
}
	
	public boolean updatePrintOptions(PrintInfoHolder aPrintInfoHolder) {
		   PrintRequestAttributeSet attributes = aPrintInfoHolder.getAttributeSet();
		
		int copies = ((Integer) getCopiesSpinner().getValue()).intValue();
		// Example: with an empty set, getCopiesCount gives 1, so leaving the spinner at 1 adds no
		// Copies attribute.
		if (copies != getCopiesCount(attributes)) {
			attributes.add(new Copies(copies));
		}
		   
		SheetCollate newCollate = this.collateCheckBox.isSelected() ? SheetCollate.COLLATED : SheetCollate.UNCOLLATED;
		// Comparing against the default-aware reading means an unchecked box over a set without
		// SheetCollate adds nothing.
		SheetCollate oldCollate = isCollated(attributes) ? SheetCollate.COLLATED : SheetCollate.UNCOLLATED;
		if (newCollate != oldCollate) {
			attributes.add(newCollate);
		}

		return true;
	}

	protected JCheckBox createCollateCheckBox(Locale aLocale, boolean hasCollateIcon) {
		if(aLocale == null) {
			this.collateCheckBox = new JCheckBox("Collate");
		} else {
			this.collateCheckBox = new JCheckBox(ResourceAdministrator.getLocalizedString("copies.collate"));
		}
		// Stays disabled until CopiesChangeListener sees more than one copy.
		this.collateCheckBox.setEnabled(false); //disabled per default at this point
		
		// Only needed when there is an icon to refresh on each click.
		if(hasCollateIcon) {
			this.collateCheckBox.addActionListener(new CollateActionListener());
		}
		
		return this.collateCheckBox;
	}

	protected JSpinner getCopiesSpinner() {
		if (this.copiesSpinner == null) {
			// Created on first use with start 1, minimum 1, maximum 99 and step 1; both layouts
			// reach it through this getter, so one spinner and one change listener exist per
			// panel.
			this.copiesSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 99, 1));

			this.copiesSpinner.setPreferredSize(new Dimension(50, 25));
			this.copiesSpinner.addChangeListener(new CopiesChangeListener());
		}
		return this.copiesSpinner;
	}

	protected JLabel createCollateIconLabel() {
		this.collateIconLabel = new JLabel();
		return this.collateIconLabel;
	}

	private static int getCopiesCount(PrintRequestAttributeSet aAttributes) {
		int copies = 1;
		
		Copies aCopies = (Copies) aAttributes.get(Copies.class);
		if (aCopies != null) {
			copies = aCopies.getValue();
		}

		return copies;
	}

	private static boolean isCollated(PrintRequestAttributeSet aAttributes) {
		boolean result = false;
		SheetCollate aCollate = (SheetCollate) aAttributes.get(SheetCollate.class);
		if (aCollate != null) {
			result = aCollate == SheetCollate.COLLATED;
		}
		return result;
	}

	private void updateCollateIcon(boolean aIsCollate, boolean aIsComponentEnabled) {
		if(collateIconLabel == null) {
			return; //graphical collate icons disabled
		}
		
		// Either icon may be null, and setting null then clears the label.
		ImageIcon iconToSet = aIsCollate? COLLATE_ON_ICON : COLLATE_OFF_ICON;
		
		if(!aIsComponentEnabled && iconToSet != null) {
			// A disabled panel shows an alpha-filtered copy of the icon instead of the original.
			iconToSet = SwingUtils.filterIcon(iconToSet, new AlphaShiftFilter(-111));
		}
		
		collateIconLabel.setIcon(iconToSet);
	}
	
	/**
	 * Stacks the copies row, the collate checkbox and the optional icon in a column inside a
	 * titled border.
	 */
	public static class TitledLayout extends CopySpecificationPanel {
		
		public TitledLayout(boolean includeCollateIcons) {
			this(null, "Copies", includeCollateIcons);
		}
		
		public TitledLayout(Locale aLocale, boolean includeCollateIcons) {
			this(aLocale, ResourceAdministrator.getLocalizedString("copies.title"), includeCollateIcons);
		}
		
		public TitledLayout(String aTitle, boolean includeCollateIcons) {
			this(null, aTitle, includeCollateIcons);
		}
		
		public TitledLayout(Locale aLocale, String aTitle, boolean includeCollateIcons) {
			super(aTitle, includeCollateIcons);
			
			setLayout(new ColLayout(SwingConstants.TOP, SwingConstants.CENTER, 2));
			setBorder(BorderFactory.createTitledBorder(aTitle));
			add(createCopiesPanel(aLocale));
			add(createCollateCheckBox(aLocale, includeCollateIcons));
			if(includeCollateIcons) {
				add(createCollateIconLabel());
			}
		}

		protected JPanel createCopiesPanel(Locale aLocale) {
			JPanel result = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 0));
			String copiesLabelText;
			if(aLocale == null) {
				copiesLabelText = "Number of copies:";
			} else {
				copiesLabelText = ResourceAdministrator.getLocalizedString("copies.numcopies");
			}
			//create and add label
			JLabel copiesLabel = new JLabel(copiesLabelText);
			result.add(copiesLabel);

			//initializes copies spinner if not already done
			result.add(getCopiesSpinner());

			//connect label with spinner
			copiesLabel.setLabelFor(((JSpinner.DefaultEditor)getCopiesSpinner().getEditor()).getTextField());

			return result;
		}
	}
	
	/**
	 * Puts a mnemonic label, the spinner, the collate checkbox and the optional icon in one
	 * left-aligned row.
	 */
	public static class BasicLayout extends CopySpecificationPanel {
		
		public BasicLayout(int labelMnemonic, boolean includeCollateIcons) {
			this(null, "Number of copies", labelMnemonic, includeCollateIcons);
		}
		
		public BasicLayout(Locale aLocale, int labelMnemonic, boolean includeCollateIcons) {
			this(aLocale, ResourceAdministrator.getLocalizedString("copies.numcopies"), labelMnemonic, includeCollateIcons);
		}
		
		public BasicLayout(String aLabel, int labelMnemonic, boolean includeCollateIcons) {
			this(null, aLabel, labelMnemonic, includeCollateIcons);
		}
		
		public BasicLayout(Locale aLocale, String aLabel, int labelMnemonic, boolean includeCollateIcons) {
			super(aLabel, includeCollateIcons);

			setLayout(new RowLayout(SwingConstants.LEFT, 4));

			JLabel label = PrintComponentFactory.buildStandardLabel(aLabel, labelMnemonic);
			add(label);
			add(getCopiesSpinner());
			add(createCollateCheckBox(aLocale, includeCollateIcons));
			if(includeCollateIcons) {
				add(createCollateIconLabel());
			}
			
			// The label is linked to the spinner's text field so that the label's mnemonic moves
			// focus into the editor.
			label.setLabelFor(((JSpinner.DefaultEditor)getCopiesSpinner().getEditor()).getTextField());
		}
	}

	final class CopiesChangeListener implements ChangeListener {
		public final void stateChanged(ChangeEvent aEvent) {
			Integer copies = ((Integer) getCopiesSpinner().getValue());
	
			// Only the enabled state changes; a checked box stays selected, though disabled, when
			// the count drops back to 1.
			CopySpecificationPanel.this.collateCheckBox.setEnabled(copies.intValue() > 1);
		}
	}

	final class CollateActionListener implements ActionListener {
		public final void actionPerformed(ActionEvent aEvent) {
			boolean isCollate = CopySpecificationPanel.this.collateCheckBox.isSelected();
			
			// Uses the panel's enabled state, so the icon is filtered when the panel is disabled.
			updateCollateIcon(isCollate, isEnabled());
		}
	}

}
