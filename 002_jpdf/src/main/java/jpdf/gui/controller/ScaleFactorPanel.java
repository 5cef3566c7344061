/*
 * Lets the user pick a scale factor as a whole percentage in a spinner. The constructor requires a
 * range with min less than max that includes 1.0. It starts the spinner at 100% and uses a step
 * size held in a static field. initializePrintOptions loads any existing ScaleFactor and publishes
 * the range as ScaleFactorMin and ScaleFactorMax. updatePrintOptions writes the spinner back as a
 * fraction and stores the current step size, so panels built later start with it.
 */
package jpdf.gui.controller;

import java.awt.FlowLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

import jpdf.attribute.ScaleFactor;
import jpdf.attribute.ScaleFactorMax;
import jpdf.attribute.ScaleFactorMin;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.spinner.DeltaSpinner;
import priritec.gui.layout.ColLayout;
import priritec.gui.layout.RowLayout;

public class ScaleFactorPanel
    extends AbstractNumericSpinnerPanel
{
	/**
	 * These static settings are shared by every instance and are read when each panel is
	 * constructed.
	 */
	private static boolean includeStepSizeField = true;
	private static int stepSize = 10;
	
    public ScaleFactorPanel(float minimumFactor, float maximumFactor, boolean controlEnabled, boolean showRange, boolean vertical)
    {
        this(null, "Scale", minimumFactor, maximumFactor, controlEnabled, showRange, vertical);
    }
    
    public ScaleFactorPanel(Locale locale, float minimumFactor, float maximumFactor, boolean controlEnabled, boolean showRange, boolean vertical)
    {
        this(locale, ResourceAdministrator.getLocalizedString("scale"), minimumFactor, maximumFactor, controlEnabled, showRange, vertical);
    }
    
    public ScaleFactorPanel(String title, float minimumFactor, float maximumFactor, boolean controlEnabled, boolean showRange, boolean vertical)
    {
        this(null, title, minimumFactor, maximumFactor, controlEnabled, showRange, vertical);
    }
    
    public ScaleFactorPanel(Locale locale, String title, float minimumFactor, float maximumFactor, boolean controlEnabled, boolean showRange, boolean vertical)
    {
    	super(title, controlEnabled);
    	
        // Example: 0.25 to 4.0 passes both checks; 1.5 to 4.0 is rejected by the next check
        // because it does not include 1.0.
        if (minimumFactor >= maximumFactor) {
            throw new IllegalArgumentException("The Minimum Scale Factor (" + minimumFactor + ") must be less than the Maximum Scale Factor (" + maximumFactor + ").");
        }
        
		if ((minimumFactor > 1f) || (maximumFactor < 1f)) {
			throw new IllegalArgumentException("The Scale Factor Range (" + minimumFactor + " - " + maximumFactor + ") must bound 1.0.");
		}
		
		if (showRange && vertical) {
			setLayout(new ColLayout(SwingConstants.TOP, SwingConstants.CENTER, 7));
		}
		else {
			setLayout(new RowLayout(SwingConstants.LEADING, 7));
		}
		
		JPanel spinnerPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
		
		// Fractions become rounded percentages: with 0.25 and 4.0 the spinner runs from 25 to 400
		// and starts at 100.
		DeltaSpinner spinner = createNumericSpinner(100, Math.round(minimumFactor * 100), Math.round(maximumFactor * 100), stepSize);
		
		spinnerPanel.add(createSpinnerLabel(title + ": ", spinner));
		
		if (isToIncludeStepSizeField()) {
			spinnerPanel.add(spinner.createContainingSpinnerDeltaPanel(2));
		}
		else {
			spinnerPanel.add(spinner);
		}
		
		spinnerPanel.add(new JLabel(" %"));
		add(spinnerPanel);
	
		if (showRange) {
			// The range label truncates with an int cast, so 0.25 and 4.0 display as "(25% -
			// 400%)".
			add(new JLabel(" (" + (int)(minimumFactor * 100) + "% - " + (int)(maximumFactor * 100) + "%)"));
		}
    }
    
	public void initializePrintOptions(PrintInfoHolder printInfoHolder)
	{
		PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
		
		setPrintInfoHolder(printInfoHolder);
		
		ScaleFactor scaleFactor = (ScaleFactor)attributeSet.get(ScaleFactor.class);
		if (scaleFactor != null) {
			// A stored factor of 1.5 sets the spinner to 150; the cast truncates any fraction of a
			// percent.
			getNumericSpinner().setValue((int)(scaleFactor.getValue() * 100));
		}
		SpinnerNumberModel spinnerNumberModel = (SpinnerNumberModel)getNumericSpinner().getModel();
		int minimumPercentage = ((Integer)spinnerNumberModel.getMinimum()).intValue();
		int maximumPercentage = ((Integer)spinnerNumberModel.getMaximum()).intValue();
		
		// The bounds are read back from the spinner model, so the published attributes match the
		// rounded spinner limits, for example 25 becomes 0.25.
		attributeSet.add(new ScaleFactorMin(minimumPercentage / 100f));
		attributeSet.add(new ScaleFactorMax(maximumPercentage / 100f));
		
		initializeUpdatableContainer(printInfoHolder);
	}
	
	public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
	{
        PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
 
        DeltaSpinner spinner = getNumericSpinner();
        int spinnerPercentage = ((Integer)spinner.getValue()).intValue();
        
        float spinnerScaleFactor = spinnerPercentage / 100f;
        ScaleFactor scaleFactor = (ScaleFactor)attributeSet.get(ScaleFactor.class);
        // A new ScaleFactor is added only when none exists or the float value differs exactly, for
        // example 150 becomes 1.5.
        if ((scaleFactor == null) || (scaleFactor.getValue() != spinnerScaleFactor)) {
        	attributeSet.add(new ScaleFactor(spinnerScaleFactor));
        }
        
        // Saving the step in the static field carries the user's chosen step over to every panel
        // constructed later.
        stepSize = (int)spinner.getFloatStepSize();
        
        updateUpdatableContainer(printInfoHolder);
        
		return true;
	}
	
	public static boolean isToIncludeStepSizeField() {
		return includeStepSizeField;
	}
	
	/**
	 * Only panels constructed after this call are affected, because the flag is read in the
	 * constructor.
	 */
	public static void setToIncludeStepSizeField(boolean includeStepSizeField) {
		ScaleFactorPanel.includeStepSizeField = includeStepSizeField;
	}
}
