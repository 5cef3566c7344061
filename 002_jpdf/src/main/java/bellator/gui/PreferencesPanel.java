/*
 * Builds the "JPDF" preferences panel. Language and units combo boxes sit behind right-aligned
 * labels of equal width, followed by an audible preview navigation checkbox and, in test mode,
 * three more checkboxes. The combo boxes are kept in fields so the public getters and setters can
 * delegate to them. Those methods rely on the constructor having created the combo boxes. Among
 * the checkboxes, only the help-button setting is pushed to its facade during construction.
 */
package bellator.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.GuiCustomizationFacade;
import jpdf.gui.preview2.PreviewWindowHelper;

import priritec.gui.layout.ColLayout;

import bellator.DemoApplication;
import bellator.gui.options.LanguageSelector;
import bellator.gui.options.UnitsSelector;

/**
 * Panel containing all the JPDF preferences (Language, Units) for the 
 * Demo Application.
 */
public final class PreferencesPanel extends HeadingPanel {
// FIELDS
	private static final int labelWidth;
	static {
		// The width is measured once, when the class loads, from the "Language:" text plus 4 px.
		// Both labels use this width, so the two combo boxes start at the same horizontal
		// position.
		JLabel ruler = new JLabel("Language:");
		labelWidth = ruler.getPreferredSize().width + 4;
	}

	/**
	 * Null until the constructor builds rows 1 and 2.
	 */
	private LanguageSelector languageComboBox = null;
	private UnitsSelector    unitsComboBox    = null;


//	CONSTRUCTORS
	
	/**
	 * Create instance, initialize all GUI components.
	 *
	 * @param demoState     Initial Demo settings.
	 */
	public PreferencesPanel(final DemoDriverFrame.DemoState demoState) {
		// The third argument becomes the vertical gap of the BorderLayout, giving 5 px between the
		// blank heading and the rows.
		super("", false, 5);   // Leave heading blank
		this.setName("JPDF");
		
		JPanel tempPanel = new JPanel(new ColLayout(SwingConstants.TOP));
		
      // Row 1 - Language selector
      {
	      // Left-aligned row with 4 px gaps: a fixed-width label, then the combo box.
	      JPanel tempHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	      tempHolder.add(createWidthLabel("Language:", PreferencesPanel.labelWidth));
	      this.languageComboBox = new LanguageSelector();
	      this.languageComboBox.setToolTipText("Select Dialog Language");
	      tempHolder.add(this.languageComboBox);
	      tempPanel.add(tempHolder);
      }
      
		
      // Row 2 - Units selector
      {
	      JPanel tempHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	      tempHolder.add(createWidthLabel("Units:", PreferencesPanel.labelWidth));
	      this.unitsComboBox = new UnitsSelector();
	      this.unitsComboBox.setToolTipText("Select Measurement Units");
	      tempHolder.add(this.unitsComboBox);
	      tempPanel.add(tempHolder);
      }

      
      // Row 3 - Audible Navigation Checkbox
      {
		   // Each toggle goes straight to PreviewWindowHelper. The box's initial value is not
		   // pushed at construction.
		   ActionListener listener = new ActionListener() {
		   	public final void actionPerformed(ActionEvent e) {
		   		JCheckBox box = (JCheckBox) e.getSource();
		   		PreviewWindowHelper.setPageNavigationAudible(box.isSelected());
		   	}
		   };
		   JPanel displayPanel = createCheckBoxPanel("Audible Preview Navigation", 
		   											 demoState.audiblePreviewNavigation, 
		   											 listener);
		   tempPanel.add(displayPanel);
      }
      
      
      // Advanced/Test Options 
      if (DemoApplication.isInTestMode()) {
      	// Shared by rows 4 and 5, each of which assigns it before adding it.
      	JPanel displayPanel;
      	
         // Row 4 - Print Job Checkbox
         {
			   ActionListener listener = new ActionListener() {
			   	public final void actionPerformed(ActionEvent e) {
			   		JCheckBox box = (JCheckBox) e.getSource();
			   		// The "Submit Print Job" box drives DemoApplication.setToPrintFromDialogs.
			   		DemoApplication.setToPrintFromDialogs(box.isSelected());
			   	}
			   };
			   displayPanel = createCheckBoxPanel("Submit Print Job", 
			   									  demoState.toSubmitPrintJob, 
			   									  listener);
			   tempPanel.add(displayPanel);
         }

         // Row 5 - Test Print Job Checkbox
         {
			   ActionListener listener = new ActionListener() {
			   	public final void actionPerformed(ActionEvent e) {
			   		JCheckBox box = (JCheckBox) e.getSource();
			   		DemoApplication.setToSubmitTestJob(box.isSelected());
			   	}
			   };
			   displayPanel = createCheckBoxPanel("Use Test Print Job", 
			   									  demoState.toSubmitTestPrintJob, 
			   									  listener);
			   tempPanel.add(displayPanel);
         }
         

         // Row 6 - Display Help Buttons
         {
   	      ActionListener listener = new ActionListener() {
   	    	  public void actionPerformed(ActionEvent e) {
   	    		  JCheckBox checkBox = (JCheckBox) e.getSource();
   	    		  GuiCustomizationFacade.setDialogHelpButtonDisplayed(checkBox.isSelected());
   	    	  }
   	      };
			   boolean isToDisplayHelpButtons = demoState.toDisplayHelpButtons;
   	      // The help-button flag is pushed before the box is built, so the dialogs agree with the
   	      // box's initial state.
   	      GuiCustomizationFacade.setDialogHelpButtonDisplayed(isToDisplayHelpButtons);
   	      JPanel innerPanel = createCheckBoxPanel("Display Help Button",
   					  									  isToDisplayHelpButtons,
   					  									  listener);
	   	   tempPanel.add(innerPanel);
         }
      }
      
		// Only a 4 px bottom margin; the top spacing comes from the heading gap.
		this.setBorder(BorderFactory.createEmptyBorder(0, 0, 4, 0));
		this.add(tempPanel);
	}


	
//	INTERFACE PUBLIC METHODS
	public final void setLanguage(String language, Locale locale) {
		// This overload adds a language entry to the selector. The Locale-only overload selects an
		// existing entry instead.
		this.languageComboBox.addLanguage(language, locale);
	}

	public final Locale getLanguage() {
		// Returns whatever locale the combo box currently has selected.
		return this.languageComboBox.getSelectedLocale();
	}


	public final String getUnits() {
		return this.unitsComboBox.getSelectedUnits();
	}
	
	
	public final void setLanguage(final Locale locale) {
		// Selects the given locale in the combo box; it does not add a new entry.
		this.languageComboBox.selectLocale(locale);
	}
	
	
	public final void setUnits(String units) {
		// Delegates to the units selector, which interprets the units string.
		this.unitsComboBox.selectUnits(units);
	}
	
}
