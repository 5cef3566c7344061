/*
 * Two option panels come from two constructors. The "Demo" panel has checkboxes for the print
 * status dialog, the print done dialog and large-job confirmation, plus audible link navigation in
 * test mode. The "Test" panel has antialiasing buttons and checkboxes that toggle static printing
 * and preview settings. Each checkbox gets an initial value and a listener that writes its new
 * state back through a static setter. In the Demo panel the initial value is also pushed to that
 * setter during construction, so the global setting matches the box before any click. The
 * antialiasing buttons call the static helpers at the end.
 */
package bellator.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.controller.AbstractPrintServiceSelectorPanel;
import jpdf.gui.preview2.PreviewWindowHelper;
import jpdf.help.PrintableHelpDisplayDialog;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.printer.AbstractTextComponentPrinter;
import jpdf.printer.GenericComponentPrinter;

import priritec.gui.layout.ColLayout;

import bellator.DemoApplication;

/**
 * Panel containing common option settings for the Demo Application
 */
public class OptionsPanel extends HeadingPanel {
//	CONSTRUCTORS
	
	/**
	 * Create instance, initialize all GUI components.
	 *
	 * @param driver        Reference to the demo class.  Necessary because several
	 *                      components must be called from an inner class.
	 * @param demoState     Initial Demo settings.
	 * @param isAudible     Not used.
	 */
	public OptionsPanel(DemoDriverFrame driver,
						final DemoDriverFrame.DemoState demoState, 
						final boolean isAudible) {
		// Blank heading text and no separator, so only the option rows are visible.
		super("", false);   // Leave heading blank
		this.setName("Demo");
      
      JPanel previewOptions = new JPanel(new ColLayout(SwingConstants.TOP));
      // The variable is reassigned for each row. Each checkbox keeps the listener it was given, so
      // later reassignments do not affect earlier rows.
      ActionListener listener;   // Listener shared by the Checkboxes
      int bottomInset;
 
      // Checkbox to Display Print Status Dialog
      listener = new ActionListener() {
      	public final void actionPerformed(ActionEvent e) {
      		// The cast holds because createCheckBoxPanel registers the listener only on the
      		// JCheckBox it creates.
      		JCheckBox box = (JCheckBox) e.getSource();
      		PrintCustomizationFacade.setStatusDisplayedByDefault(box.isSelected());
      	}
      };
      // The starting value is pushed to the facade now, so the global setting agrees with the box
      // before the user ever clicks it.
      PrintCustomizationFacade.setStatusDisplayedByDefault(demoState.toDisplayPrintStatusDialog);
      previewOptions.add(createCheckBoxPanel("Display Print Status Dialog", 
      										 demoState.toDisplayPrintStatusDialog, 
      										 listener));
      
      // Checkbox to Display Print Done Dialog
      listener = new ActionListener() {
      	public final void actionPerformed(ActionEvent e) {
      		JCheckBox box = (JCheckBox) e.getSource();
      		DemoApplication.setToDisplayPrintCompletionDialog(box.isSelected());
      	}
      };
      // As with the status dialog, the completion-dialog flag is pushed at construction to match
      // the box's initial state.
      DemoApplication.setToDisplayPrintCompletionDialog(demoState.toDisplayPrintDoneDialog);
      previewOptions.add(createCheckBoxPanel("Display Print Done Dialog", 
      										 demoState.toDisplayPrintDoneDialog, 
      										 listener));
      
      // Checkbox to Confirm Large Print Jobs
      listener = new ActionListener() {
      	public final void actionPerformed(ActionEvent e) {
      		JCheckBox box = (JCheckBox) e.getSource();
      		DemoApplication.setToConfirmLargePrintJobs(box.isSelected());
      	}
      };
      // The large-job confirmation flag is synchronized the same way before the box is shown.
      DemoApplication.setToConfirmLargePrintJobs(demoState.toConfirmLargePrintJobs);
      previewOptions.add(createCheckBoxPanel("Confirm Large Print Jobs", 
      										 demoState.toConfirmLargePrintJobs, 
      										 listener));
      	
      // Include option to navigate HTML with sounds on the TEST version only
      if (DemoApplication.isInTestMode()) {
	      // Test-mode only. A toggle updates both the driver frame and the help dialog's link
	      // sound setting. Unlike the rows above, the initial value is not pushed at construction.
	      listener = new ActionListener() {
	        public final void actionPerformed(ActionEvent e) {
	          JCheckBox box = (JCheckBox) e.getSource();
	          boolean isAudible = box.isSelected();
	          
	          driver.setLinksAudible(isAudible);
	          PrintableHelpDisplayDialog.setHtmlNavigationAudible(isAudible);
	        }
	      };
	      previewOptions.add(createCheckBoxPanel("Audible Link Navigation", 
	      										 demoState.usingAudibleLinks, 
	      										 listener));
      	// The bottom inset is 0 when the fourth row is present and 8 when it is not.
      	bottomInset = 0;
      } else {
        bottomInset = 8;
      }
		// Empty border of 6 px at the top and the computed inset at the bottom.
		this.setBorder(BorderFactory.createEmptyBorder(6, 0, bottomInset, 0));	      	
      this.add(previewOptions);
	}
	
	
	/** Create instance containing the test options */
	public OptionsPanel(boolean testing) {
		// Blank heading text and no separator, as in the Demo panel. The name "Test" tells this
		// panel apart from the Demo panel.
		super("", false);   // Leave heading blank
		this.setName("Test");
		
		JPanel tempPanel = new JPanel(new ColLayout(SwingConstants.TOP));
		
		// Row 1 - Antialiasing button controls
		{
			// Row of two centered buttons 5 px apart. Each button calls one of the static
			// antialiasing helpers.
			JPanel tempHolder = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
	      JButton off = new JButton("AA Off");
	      off.addActionListener(new ActionListener() {
	      	public final void actionPerformed(ActionEvent e) {
	      		OptionsPanel.disableAntialiasing();
	      	}
	      });
	      tempHolder.add(off);
	      JButton on = new JButton("AA On");
	      on.addActionListener(new ActionListener() {
	      	public final void actionPerformed(ActionEvent e) {
	      		OptionsPanel.enableAntialiasing();
	      	}
	      });
	      tempHolder.add(on);
	      tempPanel.add(tempHolder);
		}

		
      // Row 2 - Allow switch between image (mode 0) and component (mode 1) printing
      boolean isToUseImage = (GenericComponentPrinter.getDefaultPrintMode() == 0);
      // The box starts checked only when the current default print mode is 0, the image mode.
      JCheckBox button = new JCheckBox("Use Image Print Mode", isToUseImage);
      button.addActionListener(new ActionListener() {
      	public final void actionPerformed(ActionEvent e) {
      		JCheckBox box = (JCheckBox) e.getSource();
      		int mode;
      		String modeName;
      		
      		// Checked maps to mode 0 ("USE_IMAGE") and unchecked to mode 1 ("DONT_USE_IMAGE"). For
      		// example, clearing the box sets mode 1 and logs DONT_USE_IMAGE.
      		if (box.isSelected()) {
         		mode = 0;
         		modeName = "USE_IMAGE";
      		} else {
         		mode = 1;
         		modeName = "DONT_USE_IMAGE";
      		}
      		GenericComponentPrinter.setDefaultPrintMode(mode);
      		DemoApplication.logMessage("\n  Print Mode: " + modeName);
      	}
      });
		tempPanel.add(button);

		
      // Row 3 - Allow switch between Jpdf dialog and Native Printer Properties dialog
      boolean isToUseNative = AbstractPrintServiceSelectorPanel.isToShowNativePropertiesDialog();
      // The same variable is reused for each following row. Each box is added to the panel before
      // the variable is reassigned.
      button = new JCheckBox("Native Printer Properties Dialog", isToUseNative);
      button.addActionListener(new ActionListener() {
      	public final void actionPerformed(ActionEvent e) {
      		JCheckBox box = (JCheckBox) e.getSource();
      		boolean isToUseNative = box.isSelected();
      		
      		AbstractPrintServiceSelectorPanel.setToShowNativePropertiesDialog(isToUseNative);
      		DemoApplication.logMessage("\n  Native Printer Properties Dialog: " + isToUseNative);
      	}
      });
      tempPanel.add(button);      
		
      
      // Row 4 - Allow Glyph Mode (disabled)
      {
	      boolean isToUseGlyph = AbstractTextComponentPrinter.isToUseGlyphDrawing();
	      button = new JCheckBox("Use Glyph Drawing (J4)", isToUseGlyph);
	      // The box shows the current glyph drawing setting but is disabled, so the user cannot
	      // change it from here.
	      button.setEnabled(false);
	      button.addActionListener(new ActionListener() {
	      	public final void actionPerformed(ActionEvent e) {
	      		JCheckBox box = (JCheckBox) e.getSource();
	      		boolean isToUseGlyph = box.isSelected();
	      		
	      		AbstractTextComponentPrinter.setToUseGlyphDrawing(isToUseGlyph);
	      		DemoApplication.logMessage("\n  Using Glyph Drawing: " + isToUseGlyph);
	      	}
	      });
	      tempPanel.add(button);
      }		

      
      // Row 5 - Allow Shape Mode
      {
	      boolean isToForceShapes = AbstractTextComponentPrinter.isToForceShapesForGlyphPrinting();
	      button = new JCheckBox("Force Shapes for Glyph Printing (J5)", isToForceShapes);
	      button.setEnabled(true);
	      button.addActionListener(new ActionListener() {
	      	public final void actionPerformed(ActionEvent e) {
	      		JCheckBox box = (JCheckBox) e.getSource();
	      		// The selection is passed to setToForceShapesForGlyphPrinting, not to the glyph
	      		// drawing setter.
	      		boolean isToUseGlyph = box.isSelected();
	      		
	      		AbstractTextComponentPrinter.setToForceShapesForGlyphPrinting(isToUseGlyph);
	      		DemoApplication.logMessage("\n  Forcing Shapes for Glyph Printing: " + isToUseGlyph);
	      	}
	      });
	      tempPanel.add(button);
      }		      

      
      // Row 6 - Allow Accelerated Scroll Mode
      {
	      // Test rows read their starting state from the setting itself, so nothing needs to be
	      // pushed at construction.
	      boolean isToUseAccelerated = PreviewWindowHelper.isToUseAcceleratedPreviewScrolling();
	      button = new JCheckBox("Use Preview Accelerated Scrolling", isToUseAccelerated);
	      button.setEnabled(true);
	      button.addActionListener(new ActionListener() {
	      	public final void actionPerformed(ActionEvent e) {
	      		JCheckBox box = (JCheckBox) e.getSource();
	      		boolean isToUseAccelerated = box.isSelected();
	      		
	      		PreviewWindowHelper.setToUseAcceleratedPreviewScrolling(isToUseAccelerated);
	      		DemoApplication.logMessage("\n  Using Preview Accelerated Scrolling: " + isToUseAccelerated);
	      	}
	      });
	      tempPanel.add(button);
      }		      
      
      
      // Row 7 - Use Screen or Printer resolution in Preview
      {
	      // Checked means the preview renders at screen resolution; unchecked means printer
	      // resolution.
	      boolean isToUseScreenResolution = PreviewWindowHelper.isToUseScreenResolution();
	      button = new JCheckBox("Use Preview Screen Resolution", isToUseScreenResolution);
	      button.setEnabled(true);
	      button.addActionListener(new ActionListener() {
	      	public final void actionPerformed(ActionEvent e) {
	      		JCheckBox box = (JCheckBox) e.getSource();
	      		boolean isToUseScreenResolution = box.isSelected();
	      		
	      		PreviewWindowHelper.setToUseScreenResolution(isToUseScreenResolution);
	      		DemoApplication.logMessage("\n  Using Preview Screen Resolution: " + isToUseScreenResolution);
	      	}
	      });
	      tempPanel.add(button);
      }		      

      
      this.add(tempPanel);
	}
	
	
	
	//  PUBLIC STATIC METHODS
	public static void disableAntialiasing() {
		// Disabling refreshes the sample component panel and then turns text antialiasing off in
		// the preview helper.
		DemoDriverFrame demo = DemoDriverFrame.getInstance();
		demo.SAMPLE_COMPONENT_PANEL.refresh();
		PreviewWindowHelper.setTextAntialiasingEnabled(false);
		System.out.println("...>> AA Disabled.");
	}
	
	
	public static void enableAntialiasing() {
		// Enabling only sets the preview helper flag; no panel is refreshed.
		PreviewWindowHelper.setTextAntialiasingEnabled(true);
		System.out.println("+++>> AA Enabled.");
	}
}
