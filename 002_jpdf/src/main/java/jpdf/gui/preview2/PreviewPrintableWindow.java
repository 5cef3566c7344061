package jpdf.gui.preview2;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.dialog.factory.AbstractSetupPrintDialogFactory;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

/****************************************************************************************************************************************************************************************************************
* This type defines the management capabilities of a window displaying a document in preview. 
****************************************************************************************************************************************************************************************************************/
public interface PreviewPrintableWindow
{
/**
 * This method will display a new dialog intended to collect paper setup information from the user. When a new setting is collected, this 
 * preview display is updated. 
 */
public void displayPageSetupDialog()
;   

/**
 * Returns the dialog factory used for all print dialogs. 
 * @return the current dialog factory
 */
public AbstractSetupPrintDialogFactory getDialogFactory()
;

/**
 * Returns the preview control panel used for this window.
 * @return the panel used to provide the content for this window
 */
public PreviewPrintableControlPanel getPreviewControlPanel()
;

/**
 * Returns the printable that forms the content to be displayed within this preview window.
 * @return the printable being displayed for preview
 */
public FullyNavigableAttributeSetPrintable getPrintable()
;

/**
 * Returns the <code>PrintInfoHolder</code> containing the details used to present and print the display in preview.
 * @return the print info holder associated with this preview window
 */
public PrintInfoHolder getPrintInfoHolder()
;

/**
 * Maximizes this window.
 */
public void maximize()
;

/**
 * This method is where all printing occurs, at least that initiated from this component's tool bar. A print command initiated by any other action
 * will not be managed through this method.
 */
public void performPrintAction()
;

/**
Sets whether this window is visible.
@param visible if <code>true</code>, then the window is shown, otherwise it is hidden
*/
public void setVisible(boolean visible)
;

/**
Sizes this window to fit its pages.
*/
public void sizeToFit()
;
}
