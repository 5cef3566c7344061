package jpdf.gui;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.gui.controller.PageMarginsPanel;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.controller.PageSizePanel;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.gui.preview.ViewWindowAdministrator;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.gui.preview2.PreviewWindowHelper;

import priritec.help.HelpLauncher;

/**
  * The {@code GuiCustomizationFacade} definition represents a way to customize
  * some jPDF settings.
  *
  */
public final class GuiCustomizationFacade {
	
    /**
     * Sets the component to be used by the Print Dialogs and the Preview 
     * window to let a user perform specific settings on print attributes.
     */
	public static void setAttributeSetUpdateObserver (AttributeSetUpdateObserver ausd) {
		// The same observer goes into the print dialogs and both preview window helpers, so every
		// window uses one attribute editor. All three are static settings shared by the whole
		// program.
		AbstractPrintDialog.setAttributeSetUpdateObserver (ausd);
		PreviewWindowHelper.setAttributeSetUpdateObserver (ausd);
		ViewWindowAdministrator.setAttributeSetUpdateObserver (ausd);
	}



	/**
	 * Sets whether the Print Dialogs and the Print Preview Window have to show 
	 * a {@code Help} button able to connect to the URL specified through the 
	 * method {@code setDialogHelpUrlPrefix(String)}.
	 */
	public static void setDialogHelpButtonDisplayed (boolean isDisplayed) {
		// The flag is set on all three window types together so they never disagree. The button
		// opens the URL built from the prefix given to setDialogHelpUrlPrefix.
		AbstractPrintDialog.setToDisplayHelpButton (isDisplayed);
		PreviewPrintableDialog.setToDisplayHelpButton (isDisplayed);
		ViewWindowAdministrator.setToDisplayHelpButton (isDisplayed);		
	}



	/**
	 * Sets the prefix of the help URL used by the dialogs.
	 */
	public static void setDialogHelpUrlPrefix (String urlPrefix)
	{ HelpLauncher.setUrlPrefix (urlPrefix); }



	/**
	 * Sets whether the program has to offer reverse printing orientations.
	 */
	public static void setDialogToAllowReverseOrientations (boolean allowed)
	{ PrintDialogPreferences.setToAllowReverseOrientations (allowed); }



	/**
	 * Sets whether the Print Service selection has to use icons.
	 */
	public static void setDialogToUsePrintServiceSelectionIcons (boolean isUsed)
	{ PrintDialogPreferences.setToUsePrintServiceSelectionIcons (isUsed); }



	/**
	 * Sets the increment/decrement of the Margin values in the corresponding
	 * spinners with chosen measurement unit [in case of inches].
	 */
	public static void setMarginSpinnerIncrementInch (float margin)
	{ PageMarginsPanel.setSpinnerIncrementInch (margin); }



	/**
	 * Sets the increment/decrement of the Margin values in the corresponding
	 * spinners with chosen measurement unit [in case of millimeters].
	 */
	public static void setMarginSpinnerIncrementMillimeter (int margin)
	{ PageMarginsPanel.setSpinnerIncrementMillimeter (margin); }



	/**
	 * Sets whether the Page options have to show the paper name only or
	 * also the values of Width and Height of a type of paper.
	 */
	public static void setMediaListDisplayedWithDimensions (boolean isDisplayed)
	{ PageSizePanel.setDisplayedWithDimensions (isDisplayed); }



	/**
	 * Sets whether minimum margins can be set by the end user via the
	 * PrintDialog.
	 */
	public static void setToAllowMinimumMargins (boolean minimumAllowed)
	{ PageMarginsPanel.setToAllowMinimumMargins (minimumAllowed); }



	/**
	 * Margins can or cannot be set to uniform/same value for all the sides of
	 * the current page.
	 */
	public static void setToAllowUniformMargins (boolean uniformAllowed)
	{ PageMarginsPanel.setToAllowUniformMargins (uniformAllowed); }



	/**
	 * Sets whether PrintDialogs have to be centered in the Screen.
	 */
	public static void setToDisplayPrintDialogsCenteredOnScreen
	( boolean isCentered )
	{ AbstractPrintDialog.setToCenterOnScreen (isCentered); }




	/**
	 * Sets whether the reverse landscape orientation has to be used for
	 * landscape printings.
	 */
	public static void setToUseReverseForLandscape (boolean allowed)
	{ PageOrientationPanel.setToUseReverseForLandscape (allowed); }

} // GuiCustomizationFacade class
