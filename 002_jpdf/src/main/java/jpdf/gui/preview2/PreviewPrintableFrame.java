package jpdf.gui.preview2;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

import jpdf.ability.Unscalable;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.ContentDialogAdministrator;
import jpdf.gui.dialog.factory.AbstractSetupPrintDialogFactory;
import jpdf.gui.dialog.factory.SetupPrintDialogFactory;
import jpdf.gui.preview2.toolbar.AbstractPreviewToolbarPanel;
import jpdf.gui.preview2.toolbar.DialogFactoryToolbarPanel;
import jpdf.gui.preview2.toolbar.FrameControlToolbarPanel;
import jpdf.gui.preview2.toolbar.PageLayoutToolbarPanel;
import jpdf.gui.preview2.toolbar.PageNavigationToolbarPanel;
import jpdf.gui.preview2.toolbar.PageOrientationToolbarPanel;
import jpdf.gui.preview2.toolbar.PageSetupToolbarPanel;
import jpdf.gui.preview2.toolbar.ScaleFactorToolbarPanel;
import jpdf.gui.preview2.toolbar.SearchToolbarPanel;
import jpdf.gui.preview2.toolbar.SizeToolbarPanel;
import jpdf.gui.preview2.toolbar.ZoomFactorToolbarPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.TextPrinter;
import jpdf.report.ReportPrinter;

import priritec.gui.ability.WaitCursorable;

/****************************************************************************************************************************************************************************************************************
* This frame displays a <code>FullyNavigableAttributeSetPrintable</code> in preview, using a <code>PreviewPrintableControlPanel</code> as its content and
* a set of tool bar panels for navigation, layout, zoom, page setup, searching, printing and frame control.
* <p>
* The frame can be switched between a decorated windowed mode and an undecorated full screen mode. Static flags control the behavior of subsequently
* created preview frames.
* @see PreviewPrintableControlPanel
****************************************************************************************************************************************************************************************************************/
public class PreviewPrintableFrame extends JFrame implements PreviewPrintableWindow,WaitCursorable
{
/** for windowed mode, the dimensions of the previously displayed preview window */
private static Dimension previousSize=null;

/** for windowed mode, the location of the previously displayed preview window */
private static Point previousLocation=null;

/**
Specifies whether the size and location of previously displayed preview windows are tracked and used for newly created windowed previews.
*/
private static boolean usePreviousSizeLocation=false;

/**
Specifies whether the display state of a closing preview is stored and reapplied to subsequently created previews.
<p>
Initially this flag is <code>true</code>.
@see PreviewPrintableControlPanel#storePreviewState(PreviewState)
*/
private static boolean usePreviousState=true;

/** the preview state applied to newly created previews */
private static final PreviewPrintableControlPanel.PreviewState initialPreviewState=new PreviewPrintableControlPanel.PreviewState(1f);

/** the primary component for the window display, this implementation uses a preview control panel */
private final PreviewPrintableControlPanel PREVIEW_CONTROL_PANEL;

/** special methods for this specific implementation */
private final PreviewWindowHelper HELPER;

/** the attribute set, print service and document flavor used for this preview */
private final PrintInfoHolder INFO_HOLDER;

/** the locale used by the preview's tool bars and dialogs */
private final Locale PREVIEW_LOCALE;

/**
The handler that will allow for customized print dialogs to be created. Default value is <code>SetupPrintDialogFactory</code>, the standard factory used
in this class.
*/
private AbstractSetupPrintDialogFactory dialogFactory=new SetupPrintDialogFactory();

/**
Whether the print defaults, such as the default print service, are saved when printing. Default is <code>true</code>.
*/
private boolean savingPrintDefaults=true;

/**
When a print action is requested, then whether the displayed material will be printed is determined by this flag. Default is <code>true</code>.
*/
private boolean toPrintDisplayedMaterial=true;

/**
When the close request for this preview frame is invoked due to a print action, then this flag is set to <code>true</code>. Default is <code>false</code>.
@see #isClosedDueToPrintRequest()
@see #performPrintAction()
*/
private boolean closedDueToPrintRequest=false;

/**
Whether the preview is to be automatically closed when the print action is invoked by the tool bar's print button. Initial value is <code>true</code>.
<p>
Changing this value through the <code>setToCloseAfterPrint(boolean)</code> method affects all preview windows.
@see #isToCloseAfterPrint()
@see #setToCloseAfterPrint(boolean)
*/
private static boolean closeAfterPrint=true;

/**
Whether a help button is added to the tool bar when the preview is shown. Default is <code>false</code>.
@see #isToDisplayHelpButton()
@see #setToDisplayHelpButton(boolean)
@see #show()
@see PreviewWindowHelper.HelpToolbarPanel
*/
private static boolean displayHelpButton=false;

/**
Whether the preview will allow tool bars to be automatically hidden. Initial value is <code>true</code>.
@see #setToAllowToolBarAutohide(boolean)
@see #isToAllowToolBarAutohide()
*/
private static boolean allowToolBarAutohide=true;

/**
Whether newly created preview windows are displayed maximized. Initial value is <code>true</code>.
@see #setToDisplayMaximized(boolean)
@see #isToDisplayMaximized()
@see #maximize()
*/
private static boolean displayMaximized=true;

/**
Listener that initializes the preview display when the frame opens and stores the preview state when the frame is closed.
*/
static final class WindowStateListener extends WindowAdapter
{
private WindowStateListener() { }

/**
Whenever the frame is initially displayed, the preview control panel initializes its display, and the frame is maximized if so configured.
@param event the event whose source is the opened frame
*/
@Override
public final void windowOpened(WindowEvent event)
{ PreviewPrintableFrame frame=(PreviewPrintableFrame) event.getSource();
 // This is paired with restoreRepaintManager in windowClosed.
 PreviewWindowHelper.enableAcceleratedScrolling(frame);

 // This listener is added to every newly built frame, so a frame that replaces another in a
 // display mode switch initializes the display again when it opens.
 frame.PREVIEW_CONTROL_PANEL.initializeDisplay();

 // size the window if appropriate
 if (PreviewPrintableFrame.isToDisplayMaximized())
  { frame.setExtendedState(Frame.MAXIMIZED_BOTH);
    // The flag is read again at open, so a change made after construction still applies. The
    // repaint follows the size change.
    frame.repaint(); } }

/**
Whenever this frame closes, its preview state is stored if previous states are to be used.
@param event this event holds a reference to the frame that is being closed
*/
@Override
public final void windowClosed(WindowEvent event)
{ PreviewPrintableFrame frame=(PreviewPrintableFrame) event.getSource();
  // The closing frame writes its display state into the shared static initialPreviewState, which
  // the constructor applies to every frame built afterwards. A display mode change disposes the
  // old frame, so its state is stored here as well.
  if (PreviewPrintableFrame.isToUsePreviousState()) frame.PREVIEW_CONTROL_PANEL.storePreviewState(initialPreviewState);

  // This runs whether or not the state was stored.
  PreviewWindowHelper.restoreRepaintManager(); } }

/**************************************************************************************************************************************************************************************************************
* Action that returns the frame from full screen mode to windowed mode.
**************************************************************************************************************************************************************************************************************/
final class DisplayWindowedModeAction extends AbstractAction
{
/**
 * The class is inner, not static, so each instance calls displayInWindowedMode on the frame that
 * created it, never on the frame it was copied from.
 */
private DisplayWindowedModeAction()
 { }

/**
 * Transfers this event to the containing parent class with the intent of causing the window to display in a windowed mode.
 * @see PreviewPrintableFrame#displayInWindowedMode()
 * @param event the event is ignored
 */
public final void actionPerformed(ActionEvent event)
 { PreviewPrintableFrame.this.displayInWindowedMode(); } }

/**
Constructs a new instance of <code>PreviewPrintableFrame</code>. The preview Locale is set to the default <code>Locale</code>, the default
<code>PrintService</code> is used, and both the Page Setup and the Print buttons are present within the preview's tool bar panel.
@param printable the printable content
*/
public PreviewPrintableFrame(FullyNavigableAttributeSetPrintable printable)
 { this(printable,PreviewWindowHelper.buildPreviewTitle(printable),Locale.getDefault(),PrintManager.getDefaultPrintService(),true,true); }

/**
Constructs a new instance of <code>PreviewPrintableFrame</code>. The preview Locale is set to the default <code>Locale</code> and the default
<code>PrintService</code> is used.
@param printable the printable content
@param includePageSetup if present, then a Page Setup button is added to the tool bar
@param includeDialogFactory if present, then a Print button is added to the tool bar
*/
public PreviewPrintableFrame(FullyNavigableAttributeSetPrintable printable,boolean includePageSetup,boolean includeDialogFactory)
 { this(printable,PreviewWindowHelper.buildPreviewTitle(printable),Locale.getDefault(),PrintManager.getDefaultPrintService(),
   includePageSetup,includeDialogFactory); }

/**
Constructs a new instance of <code>PreviewPrintableFrame</code>. The preview Locale is set to the default <code>Locale</code>.
@param printable the printable content
@param service specifies the <code>PrintService</code> to preselect once the preview is shown
@param includePageSetup if present, then a Page Setup button is added to the tool bar
@param includeDialogFactory if present, then a Print button is added to the tool bar
*/
public PreviewPrintableFrame(FullyNavigableAttributeSetPrintable printable,PrintService service,boolean includePageSetup,boolean includeDialogFactory)
 { this(printable,PreviewWindowHelper.buildPreviewTitle(printable),Locale.getDefault(),service,includePageSetup,
        includeDialogFactory); }

/**
Constructs a new preview frame with all of its display characteristics supplied. If the printable is {@code null}, then an empty printable is
previewed.
@param printable the printable content
@param previewTitle the title describing the preview window
@param locale the Locale used by the preview's tool bars and dialogs
@param service the PrintService preselected once the preview is shown
@param includePageSetup if present, then a Page Setup button is added to the tool bar
@param includeDialogFactory if present, then a Print button is added to the tool bar
*/
public PreviewPrintableFrame(FullyNavigableAttributeSetPrintable printable,String previewTitle,Locale locale,PrintService service,
 boolean includePageSetup,boolean includeDialogFactory)
 { super(previewTitle);

  // A null printable is replaced before any use, so the rest of the class never checks it for
  // null.
  if (printable==null) printable=new NothingPrintable();
  PREVIEW_LOCALE=locale;

  // INFO_HOLDER must exist before the control panel and tool bars, which receive it. Its
  // attributes start from the printable's own attribute set.
  INFO_HOLDER=PreviewWindowHelper.createPrintInfoHolder(printable.getAttributeSet(),service,DocFlavor.SERVICE_FORMATTED.PRINTABLE);

  // the control panel forms the content portion of the frame
  PREVIEW_CONTROL_PANEL=new PreviewPrintableControlPanel("Preview2",printable,INFO_HOLDER,PreviewWindowHelper.getAttributeSetUpdateObserver(),
   isToAllowToolBarAutohide()); 

  // All final fields are set before initializeFrame and addToolBars, which read the control panel,
  // info holder and locale.
  HELPER=new PreviewWindowHelper(this);

  // configure the frame and size the start display
  initializeFrame();
  // Tool bars are added only after initializeFrame has placed the control panel into the frame.
  addToolBars(includePageSetup,includeDialogFactory);
  // The initial state is either the values set through the setInitial methods or, when previous
  // states are used, the state of the last closed preview.
  PREVIEW_CONTROL_PANEL.setPreviewState(initialPreviewState);

  // set the frame to maximum size if so configured
  if (isToDisplayMaximized()) setExtendedState(Frame.MAXIMIZED_BOTH);

  // right to left adjustments follow the preview's locale
  ComponentOrientation orientation=ComponentOrientation.getOrientation(PREVIEW_LOCALE);
  // Orientation follows PREVIEW_LOCALE. applyComponentOrientation walks
  // the components already present, so it has to come after the control panel and tool bars are
  // added. Components added later are not reoriented by this call.
  if (!orientation.isLeftToRight()) applyComponentOrientation(orientation); }

/**
 * Restores this preview window if it is currently iconified.
 */
public void deiconify()
{ if (isIconified()==false) return;

  int stateBits=getExtendedState();
  // Any maximized bit restores full maximization. For example ICONIFIED|MAXIMIZED_HORIZ, 1|2=3,
  // becomes MAXIMIZED_BOTH, 6. A state with no maximized bit becomes NORMAL, 0. Either way the
  // iconified bit is cleared.
  if ((stateBits & Frame.MAXIMIZED_BOTH)!=0) { setExtendedState(Frame.MAXIMIZED_BOTH); return; }

  setExtendedState(Frame.NORMAL); }

/**
 * This method will display a new dialog intended to collect paper setup information from the user. When a new setting is collected, this 
 * preview display is updated. 
 */
public void displayPageSetupDialog()
{ setWaitCursor();

 final PreviewPrintableFrame frame=this;
 // The dialog starts from INFO_HOLDER's attributes, service and flavor and from the printable
 // currently shown.
 final AbstractPrintDialog dialog=frame.getDialogFactory().buildPageSetupDialog(this,frame.PREVIEW_LOCALE,frame.INFO_HOLDER.getAttributeSet(),
  frame.INFO_HOLDER.getSelectedPrintService(),frame.INFO_HOLDER.getDocFlavor(),frame.getPreviewControlPanel().getPreviewPrintable());

  FullyNavigableAttributeSetPrintable printable=frame.getPreviewControlPanel().getPreviewPrintable();

  // create the Apply button action here, the new settings will be used for preview
  ActionListener applyAction=new ActionListener() 
	{ public final void actionPerformed(ActionEvent event)
	   { frame.applyPrintDialog(dialog); } };
  // Apply pushes the settings into this preview while the dialog stays open. The action button
  // applies them once more after the dialog closes.
  dialog.addApplyButton(ResourceAdministrator.getLocalizedString("apply"),applyAction);
	
 frame.HELPER.installPageNavigationKeys(dialog);

 // if Unscalable, then the scale controls are hidden
 if (printable instanceof Unscalable) dialog.setScaleControlsVisible(false);

 // The wait cursor is removed before the dialog is shown. The dialog's outcome is read right after
 // show returns.
 setDefaultCursor();
 dialog.show();

 // any applied changes can also be applied to the main preview window
 if (dialog.isActionButtonPressed()) applyPrintDialog(dialog); }

/**
 * Returns the dialog factory used for all print dialogs. 
 * @return the current dialog factory
 */
public AbstractSetupPrintDialogFactory getDialogFactory()
 { return dialogFactory; }

/**
 * Returns the preview control panel used for this window.
 * @return the panel used to provide the content for this window
 */
public PreviewPrintableControlPanel getPreviewControlPanel()
 { return PREVIEW_CONTROL_PANEL; }

/**
 * Returns the printable that forms the content to be displayed within this preview window.
 * @return the printable being displayed for preview
 */
public FullyNavigableAttributeSetPrintable getPrintable()
 { return PREVIEW_CONTROL_PANEL.getPreviewPrintable(); }

/**
 * Returns the <code>PrintInfoHolder</code> containing the details used to present and print the display in preview.
 * @return the print info holder associated with this preview window
 */
public PrintInfoHolder getPrintInfoHolder()
 { return INFO_HOLDER; }

/**
 * Returns whether the preview was closed due to a print request.
 * @return <code>true</code> if this frame was closed due to a request to print the displayed material
 */
public boolean isClosedDueToPrintRequest()
 { return closedDueToPrintRequest; }

/**
 * Returns whether this preview is presently iconified.
 * @return whether the extended state of this frame includes <code>Frame.ICONIFIED</code>
 * @see #deiconify()
 */
public boolean isIconified()
 { // check the bits directly
  int stateBits=getExtendedState();
  // The iconified bit is tested alone, so a state that combines it with maximized bits, such as
  // 1|6=7, still counts as iconified.
  if ((stateBits & Frame.ICONIFIED)!=0) return true;

  return false; }

/**
 * Returns whether the print defaults are saved when printing.
 * @return whether to save print defaults once printing is invoked
 */
public boolean isSavingPrintDefaults()
 { return savingPrintDefaults; }

/**
 * Returns whether tool bars of newly created preview windows are allowed to be automatically hidden.
 * @return whether the tool bars of new preview windows are allowed to be hidden
 * @see #setToAllowToolBarAutohide(boolean)
 */
public static boolean isToAllowToolBarAutohide()
 { return allowToolBarAutohide; }

/**
 * Returns whether preview windows will be closed when the Print action is invoked.
 * @return whether the preview shall automatically close once the print operation is launched
 */
public static boolean isToCloseAfterPrint()
 { return closeAfterPrint; }

/**
 * Returns whether preview windows shall contain a help button within their tool bar panel.
 * @return whether a button for help will be added
 */
public static boolean isToDisplayHelpButton()
 { return displayHelpButton; }

/**
 * Returns whether newly created preview windows will be maximized upon display to the user.
 * @return whether the preview will be displayed maximized
 */
public static boolean isToDisplayMaximized()
 { return displayMaximized; }

/**
 * Returns whether a print action from the preview prints the displayed material.
 * @return whether the displayed material is to be printed once the print action is triggered
 */
public boolean isToPrintDisplayedMaterial()
 { return toPrintDisplayedMaterial; }

/**
 * Returns whether the last size and location used to show a preview frame are used for the next windowed preview.
 * @return whether the previous size and location are used to assign the preview window size and location
 */
public static boolean isToUsePreviousSizeLocation()
 { return usePreviousSizeLocation; }

/**
 * Returns whether the display state of a closing preview is stored and reapplied to subsequent previews.
 * @return whether the previous preview state is used
 * @see #setToUsePreviousState(boolean)
 */
public static boolean isToUsePreviousState()
 { return usePreviousState; }

/**
 * This maximizes regardless of displayMaximized. Setting MAXIMIZED_BOTH alone also clears an
 * iconified bit.
 */
public void maximize()
 { setExtendedState(Frame.MAXIMIZED_BOTH); }

/**
 * This method is where all printing occurs, at least that initiated from this component's tool bar. A print command initiated by any other action
 * will not be managed through this method.
 */
public void performPrintAction()
{ PrintService service=INFO_HOLDER.getSelectedPrintService();

  // the dialog uses the preview's Locale
  Locale locale=PREVIEW_LOCALE;

  // Read once so the dialog, the default service update and the print call all see the same value.
  final boolean savePrintDefaults=isSavingPrintDefaults();

  setWaitCursor();
  AbstractPrintDialog dialog=null;

  // the factory may decline to build a print dialog
  final boolean DIALOG_BUILT=(dialog=getDialogFactory().buildPrintDialog(this,locale,INFO_HOLDER.getAttributeSet(),service,
   INFO_HOLDER.getDocFlavor()))!=null;

  // With no dialog built, the print goes ahead directly with INFO_HOLDER's selected service.
  boolean toProceed=true;
  if (DIALOG_BUILT==true)
   { dialog.setToUpdateDefaultPrintService(savePrintDefaults);

    // install navigation actions here
    dialog.addPreviewNavigationActions();
    HELPER.installPageNavigationKeys(dialog);

    // display the dialog and ask which printer
    dialog.show();
    // Cancelling the dialog skips both printing and the default service update; only the cursor is
    // reset.
    toProceed=dialog.isActionButtonPressed(); }

  // do we really want to print at all? check here
  if (toProceed==true)
   { // if the dialog is present, then install it's PrintService
     // When a dialog was shown, its selected service replaces the one from INFO_HOLDER. The frame
     // is disposed before printing starts, and closedDueToPrintRequest is set first, so it already
     // reads true when the close is observed. Printing still has what it needs because INFO_HOLDER
     // and the control panel remain referenced by this frame.
     if (DIALOG_BUILT==true) { service=dialog.getSelectedPrintService(); HELPER.setPrintService(service,isToCloseAfterPrint()); }

    // dispose of the frame if the proper property is set
    if (isToCloseAfterPrint()) { closedDueToPrintRequest=true; dispose(); }

    // print the displayed material with the selected service
    if (isToPrintDisplayedMaterial()) { INFO_HOLDER.setSelectedPrintService(service); printDisplayedMaterial(savePrintDefaults); }

   // otherwise only remember the service as the default when no dialog was involved
   else if ((DIALOG_BUILT==false) && (savePrintDefaults==true)) PrintManager.setDefaultPrintService(service); }

  setDefaultCursor(); }

/**
 * Assigns the default cursor to this frame and hides the glass pane.
 */
public void setDefaultCursor()
 { setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   getGlassPane().setVisible(false); }

/**
 * Establishes a new dialog factory to be used whenever one of the tool bar's Page Setup or Print buttons is pressed.
 * @param factory the factory used to construct dialogs on specific request
 */
public void setDialogFactory(AbstractSetupPrintDialogFactory factory)
{ dialogFactory=factory;
  // The tool tip text depends on the factory's isPrintDialogBuilt, so it is rebuilt whenever the
  // factory changes.
  setPrintButtonToolTipText(PreviewWindowHelper.printButtonText(PREVIEW_LOCALE,INFO_HOLDER.getSelectedPrintService(),
   getDialogFactory().isPrintDialogBuilt())); }

/**
 * Selects the initial page layout for subsequently created preview windows.
 * @param layout the layout initially chosen for preview windows
 * @see PageLayout
 */
public static void setInitialPageLayout(PageLayout layout)
 { initialPreviewState.pageLayout=layout; }

/**
 * Selects the initial zoom factor for subsequently created preview windows.
 * @param factor the initial zoom factor
 */
public static void setInitialZoomFactor(float factor)
{ initialPreviewState.zoomFactor=factor; }

/**
 * Selects fit-to-page zoom for subsequently created preview windows.
 */
public static void setInitialZoomFitPage()
{ initialPreviewState.fitPageZoomSelected=true;
  // Fit page and fit width exclude each other, and zoomFactor keeps its value.
  initialPreviewState.fitWidthZoomSelected=false; }

/**
 * Selects fit-to-width zoom for subsequently created preview windows.
 */
public static void setInitialZoomFitWidth()
{ initialPreviewState.fitWidthZoomSelected=true; 
  initialPreviewState.fitPageZoomSelected=false; }

/**
 * Assigns a new descriptive tool tip text for the tool bar's Print button.
 * @param text the new text the Print button uses when hovered over by the mouse
 */
public void setPrintButtonToolTipText(String text)
 { HELPER.updatePrintButtonToolTip(text); }

/**
 * Selects whether the print defaults are saved when printing.
 * @param save if <code>true</code>, then print defaults are saved
 */
public void setSavingPrintDefaults(boolean save)
 { savingPrintDefaults=save; }

/**
 * Determines whether the tool bars of subsequently created preview windows will be allowed to autohide themselves.
 * @param allow whether tool bars in subsequently created preview windows can be hidden
 * @see #isToAllowToolBarAutohide()
 */
public static void setToAllowToolBarAutohide(boolean allow)
 { allowToolBarAutohide=allow; }

/**
 * Selects whether preview frames close following a request to print.
 * @param close whether to automatically close a preview window that invokes printing of the previewed document
 * @see #isToCloseAfterPrint()
 */
public static void setToCloseAfterPrint(boolean close)
 { closeAfterPrint=close; }

/**
 * Selects whether preview frames shown from this point forward will contain a help button in their tool bar.
 * @param displayHelp whether to add a Help button in subsequently displayed preview windows
 * @see #isToDisplayHelpButton()
 */
public static void setToDisplayHelpButton(boolean displayHelp)
 { displayHelpButton=displayHelp; }

/**
 * Selects whether newly created preview windows should be displayed maximized. The <code>maximize()</code> convenience method may be used to
 * maximize a window later on.
 * @param workMax whether to maximize preview windows upon creation and opening
 * @see #isToDisplayMaximized()
 * @see #maximize()
 */
public static void setToDisplayMaximized(boolean workMax)
 { displayMaximized=workMax; }

/**
 * Designates whether the print action prints the displayed material (<code>true</code>). When <code>false</code>, the print action only selects the
 * print service, remembering it as the default when no dialog was involved and print defaults are saved.
 * @param toPrintVisible whether to print the displayed material once the print action is initiated
 * @see #isToPrintDisplayedMaterial()
 */
public void setToPrintDisplayedMaterial(boolean toPrintVisible)
 { toPrintDisplayedMaterial=toPrintVisible; }

/**
 * Enables the use of the previous size and location for subsequently created windowed previews.
 * <p>
 * The initial state is <code>false</code>. Enabling resets the stored size and location; disabling discards them.
 * @param workPrevious whether the previous size and location of the window will be used to establish the present window
 * @see #isToUsePreviousSizeLocation()
 */
public static void setToUsePreviousSizeLocation(boolean workPrevious)
{ usePreviousSizeLocation=workPrevious;

  // The -1 values are sentinels: initializeFrame treats a negative width or x as nothing stored
  // and falls back to the screen based default. Calling with true again discards earlier tracked
  // values. Only frames created while the flag is true enable component events, so existing frames
  // keep their behavior.
  if (workPrevious==false) { previousSize=null; previousLocation=null; }
  else
   { previousSize=new Dimension(-1,-1);
     previousLocation=new Point(-1,-1); } }

/**
 * Selects whether the display state of a closing preview is stored and reapplied to subsequently created previews.
 * @param workPrevious whether the previous state is to be reapplied
 * @see PreviewPrintableControlPanel#storePreviewState(PreviewState)
 * @see #isToUsePreviousState()
 */
public static void setToUsePreviousState(boolean workPrevious)
 { usePreviousState=workPrevious; }

/**
 * Shows the glass pane and assigns the wait cursor to this frame.
 */
public void setWaitCursor()
{ getGlassPane().setVisible(true);
  // The glass pane is shown before the cursor is set, and setDefaultCursor undoes both in reverse
  // order.
  setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); }

/**
 * Shows this frame, first adding a help button to the tool bar if help buttons are to be displayed.
 * @see PreviewWindowHelper.HelpToolbarPanel
 */
@Override
public void show()
{ PreviewWindowHelper.HelpToolbarPanel panel=null;
 // Component.setVisible(true) reaches this method through show(boolean), so the help panel is also
 // added when a frame is made visible that way, as in the display mode switches. The flag in force
 // at show time counts, not the one at construction. A help panel of an earlier show is replaced.
 getPreviewControlPanel().removeToolBarComponent(PreviewWindowHelper.HelpToolbarPanel.class);
 if (isToDisplayHelpButton()) panel=new PreviewWindowHelper.HelpToolbarPanel(this,getTitle(),PREVIEW_LOCALE);

 if (panel!=null) getPreviewControlPanel().addToolBarComponent(panel,false);

 super.show(); }

/**
 * Sizes this preview window to fit its pages.
 */
public void sizeToFit()
 { HELPER.sizeWindowToPages(); }

/**
 * Writes an image of a page of the previewed material to a file.
 * @param outputFile the file to write
 * @param pageIndex the page of the publication to render into this image
 * @param antiAlias option passed on to the image export
 * @param writeTiff option passed on to the image export
 * @throws IOException if a problem occurs while writing the file
 * @return whether the image was written
 */
public boolean writePageImageFile(File outputFile,int pageIndex,boolean antiAlias,boolean writeTiff) throws IOException
 { return HELPER.exportPageImage(outputFile,pageIndex,antiAlias,writeTiff); }

/**
Creates and adds the preview window's tool bar panels.
@param includePageSetup if present, then a Page Setup button is added to the tool bar
@param includeDialogFactory if present, then a Print button is added to the tool bar
@return the number of tool bar panels added to the preview window
*/
protected int addToolBars(boolean includePageSetup,boolean includeDialogFactory)
{ PreviewPrintableControlPanel panel=getPreviewControlPanel();
  FullyNavigableAttributeSetPrintable printable=panel.getPreviewPrintable();

  int panelCount=0;

  AbstractPreviewToolbarPanel toolBarPanel;
  // Unscalable printables get neither a zoom panel nor a scale factor panel.
  boolean includeSizingTools=!(printable instanceof Unscalable);

  // 1. page navigation
  PageNavigationToolbarPanel panel1=createPageNavigationToolBar(panel);
  // The second argument is the popup placement, as the copying constructor shows; false keeps
  // navigation out of the popup menu.
  if (panel1!=null) { panel.addToolBarComponent(panel1,false); ++panelCount; }

  // 2. page layout
  if ((toolBarPanel=createPageLayoutToolBar(panel))!=null) { panel.addToolBarComponent(toolBarPanel,true); ++panelCount; }

  // 3. the zoom factor is settable through this panel, but only if the printable is scalable
  if ((includeSizingTools) && ((toolBarPanel=createZoomFactorToolBar(panel))!=null)) { panel.addToolBarComponent(toolBarPanel,true); ++panelCount; }

  // 4. page setup, only when requested during construction
  if ((includePageSetup) && ((toolBarPanel=createPageSetupToolBar(panel))!=null)) { panel.addToolBarComponent(toolBarPanel,false); ++panelCount; }

  // 5. either the size or the scale factor panel
  if (includePageSetup)
   { if (printable instanceof ReportPrinter) toolBarPanel=null;
	 else if (ContentDialogAdministrator.isToIncludeSizingControls(printable)) toolBarPanel=createSizeToolBar(panel);
	 else if ((includeSizingTools) && ((printable instanceof TextPrinter)==false)) toolBarPanel=createScaleFactorToolBar(panel);
	 else toolBarPanel=null;

     // A ReportPrinter gets neither panel. Otherwise sizing controls take precedence, and the
     // scale factor panel is left out for TextPrinter and unscalable printables.
     if (toolBarPanel!=null) { panel.addToolBarComponent(toolBarPanel,false); ++panelCount; } }

  // 6. searching within the document
  SearchToolbarPanel searchPanel=createSearchToolBar(panel);
  if (searchPanel!=null) { panel.addToolBarComponent(searchPanel,true); ++panelCount; }

  // 7. the Page Setup and Print dialog buttons
  if ((includePageSetup) || (includeDialogFactory))
   { DialogFactoryToolbarPanel panel2=createDialogFactoryToolBar(includePageSetup,includeDialogFactory);
     if (panel2!=null) { panel.addToolBarComponent(panel2,true); ++panelCount; } }

  // 8. frame control
  FrameControlToolbarPanel frameControlPanel=createFrameControlToolBar();
  if (frameControlPanel!=null) { panel.addToolBarComponent(frameControlPanel,true); ++panelCount; }

  // Each create method may return null, for example when overridden, and that panel is then
  // neither added nor counted.
  return panelCount; }

/**
Creates the tool bar container holding the buttons that create dialogs for page setup and/or printing.
@param includePageSetup should a Page Setup button be included in the panel
@param includeDialogFactory should a Print button be included in the panel
*/
protected DialogFactoryToolbarPanel createDialogFactoryToolBar(boolean includePageSetup,boolean includeDialogFactory)
 { return new DialogFactoryToolbarPanel(this,PREVIEW_LOCALE,includePageSetup,includeDialogFactory); }

/**
 * Creates the tool bar panel managing the frame-related buttons, in windowed mode and with the close button included.
 */
protected FrameControlToolbarPanel createFrameControlToolBar()
 { return new FrameControlToolbarPanel(this,PREVIEW_LOCALE,false,true); }

/**
Creates the tool bar panel for selecting the page layout.
*/
protected PageLayoutToolbarPanel createPageLayoutToolBar(PreviewPrintableControlPanel panel)
 { return new PageLayoutToolbarPanel(panel,PREVIEW_LOCALE); }

/**
Creates the tool bar panel for page navigation.
*/
protected PageNavigationToolbarPanel createPageNavigationToolBar(PreviewPrintableControlPanel panel)
 { return new PageNavigationToolbarPanel(panel,PREVIEW_LOCALE,PreviewWindowHelper.isPageNavigationAudible()); }

/**
Creates the tool bar panel for page orientation.
*/
protected PageOrientationToolbarPanel createPageOrientationToolBar(PreviewPrintableControlPanel panel)
 { return new PageOrientationToolbarPanel(panel,PREVIEW_LOCALE); }

/**
Creates the tool bar panel for page setup.
*/
protected PageSetupToolbarPanel createPageSetupToolBar(PreviewPrintableControlPanel panel)
 { return new PageSetupToolbarPanel(INFO_HOLDER,panel,PREVIEW_LOCALE); }

/**
Creates the tool bar panel for searching the document.
@see SearchToolbarPanel
*/
protected SearchToolbarPanel createSearchToolBar(PreviewPrintableControlPanel panel)
 { return new SearchToolbarPanel(panel,PREVIEW_LOCALE); }

/**
Creates the tool bar panel for the scale factor.
*/
protected ScaleFactorToolbarPanel createScaleFactorToolBar(PreviewPrintableControlPanel panel)
 { return new ScaleFactorToolbarPanel(panel,PREVIEW_LOCALE); }

/**
Creates the tool bar panel for the document's size.
*/
protected SizeToolbarPanel createSizeToolBar(PreviewPrintableControlPanel panel)
 { return new SizeToolbarPanel(panel,PREVIEW_LOCALE); }

/**
Creates the tool bar panel for the zoom factor.
*/
protected ZoomFactorToolbarPanel createZoomFactorToolBar(PreviewPrintableControlPanel panel)
 { return new ZoomFactorToolbarPanel(panel,PREVIEW_LOCALE); }

/**
This method prints the material displayed within this frame. Descendants may reimplement this method.
@param afterPrintDialog the flag passed on to the print manager along with the print info holder
*/
protected void printDisplayedMaterial(boolean afterPrintDialog)
{ FullyNavigableAttributeSetPrintable printable=getPreviewControlPanel().getPreviewPrintable();
 // performPrintAction passes its save-defaults flag as this argument.
 PrintManager.printPrintable(printable,INFO_HOLDER,afterPrintDialog); }

/**
Records the location or size of this frame whenever these values change, if previous sizes and locations are being tracked.
@see #setToUsePreviousSizeLocation(boolean)
@param event the component event
*/
@Override
protected void processComponentEvent(ComponentEvent event)
{ int id=event.getID();

  // Tracking happens only while the static fields are non-null. A move is recorded only when both
  // coordinates are positive, so a frame moved to (0,120) leaves the stored location unchanged. A
  // resize is likewise skipped while either coordinate is zero or negative. The fields are shared,
  // so the last frame moved or resized wins.
  if (id==ComponentEvent.COMPONENT_MOVED)
   { if (previousLocation!=null)
	  { int frameX=getX();
        int frameY=getY();
        if ((frameX>0) && (frameY>0)) { previousLocation.x=frameX; previousLocation.y=frameY; } } }
  else if (id==ComponentEvent.COMPONENT_RESIZED)
   { if ((previousSize!=null) && (getX()>0) && (getY()>0)) { previousSize.width=getWidth(); previousSize.height=getHeight(); } }

  // Passing the event on keeps registered component listeners notified.
  super.processComponentEvent(event); }

/**************************************************************************************************************************************************************************************************************
* Helper methods.
**************************************************************************************************************************************************************************************************************/
/**
This applies the values within the dialog to the current preview.
@param dialog the dialog to take the attribute values from
*/
private void applyPrintDialog(AbstractPrintDialog dialog)
{ getPreviewControlPanel().handleAttributeSetUpdate(dialog,false);
  // The flag is false here, whereas the print path passes the close after print flag.
  HELPER.setPrintService(dialog.getPrintService(),false); }

/**
Performs the windowed mode frame configuration tasks.
*/
private void initializeFrame()
{ Dimension previousDimension=previousSize;
  Point previousPoint=previousLocation;

  // a small empty margin along the bottom of the content pane
  ((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(0,0,2,0));

  // without a stored size, use the screen size less a margin
  if ((previousDimension==null) || (previousDimension.width<0))
   { Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
     // With no stored size, the window is the screen less 200 pixels each way. For example,
     // 1920x1080 gives 1720x880.
     previousDimension=new Dimension(screenSize.width-200,screenSize.height-200); }

  // A negative x is the unset sentinel, so the location is left to placeWindow.
  if ((previousPoint!=null) && (previousPoint.x<0)) previousPoint=null;
  PreviewWindowHelper.placeWindow(this,previousDimension,previousPoint);

  // allow resizing of the resulting window
  setResizable(true);
  // Disposing on close is what makes windowClosed fire and store the preview state.
  setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

  // The control panel is one instance shared across display modes. Adding it to this frame removes
  // it from any previous parent, which is how the windowed branch of the copying constructor takes
  // it over.
  add(PREVIEW_CONTROL_PANEL,BorderLayout.CENTER);

  // dual-purpose window listener
  addWindowListener(new WindowStateListener());

  // enable listening for changes to this Component
  if (isToUsePreviousSizeLocation())
   { enableEvents(AWTEvent.COMPONENT_EVENT_MASK); } }

/**************************************************************************************************************************************************************************************************************
* Display mode related.
**************************************************************************************************************************************************************************************************************/
/**
 * Constructs a new preview frame from an existing one, sharing its locale, print info holder and control panel, in full screen or windowed mode.
 * The dialog factory and frame control tool bars are rebuilt for the new frame.
 * @param frame the source for the newly created frame's properties 
 * @param fullScreen if <code>true</code>, then undecorate the frame and size it to the screen
 */
protected PreviewPrintableFrame(PreviewPrintableFrame frame,boolean fullScreen)
{ super(frame.getTitle());

  PREVIEW_LOCALE=frame.PREVIEW_LOCALE;
  INFO_HOLDER=frame.INFO_HOLDER;
  PREVIEW_CONTROL_PANEL=frame.PREVIEW_CONTROL_PANEL;
  // The helper is rebound to this frame instead of being shared with the disposed one.
  HELPER=frame.HELPER.forWindow(this);
  dialogFactory=frame.dialogFactory;
  savingPrintDefaults=frame.savingPrintDefaults;
  toPrintDisplayedMaterial=frame.toPrintDisplayedMaterial;

  // create new toolbars for this frame: 1) the factory buttons, 2) the frame control buttons
  DialogFactoryToolbarPanel panel=(DialogFactoryToolbarPanel) PREVIEW_CONTROL_PANEL.getToolBarComponent(DialogFactoryToolbarPanel.class);
  // These tool bar panels are constructed with their frame, so the dialog factory and frame
  // control panels are replaced here. Their popup placement and priority are kept.
  if (panel!=null)
   { boolean hasPageSetup=panel.isPageSetupButtonPresent(); 
     boolean hasPrint=panel.isPrintButtonPresent();
     boolean inPopup=PREVIEW_CONTROL_PANEL.isInPopupMenu(panel);
     int priority=PREVIEW_CONTROL_PANEL.removeToolBarComponent(panel);

     panel=createDialogFactoryToolBar(hasPageSetup,hasPrint);
     PREVIEW_CONTROL_PANEL.addToolBarComponent(panel,inPopup,priority); }

  FrameControlToolbarPanel panel2=(FrameControlToolbarPanel) PREVIEW_CONTROL_PANEL.getToolBarComponent(FrameControlToolbarPanel.class);
  if (panel2!=null)
   { boolean inPopup=PREVIEW_CONTROL_PANEL.isInPopupMenu(panel2);
	 boolean closeButtonIncluded=panel2.isCloseButtonIncluded();
     int priority=PREVIEW_CONTROL_PANEL.removeToolBarComponent(panel2);

     // This is built directly rather than through createFrameControlToolBar, so an override of
     // that method does not apply here. The fullScreen flag selects the panel's mode.
     panel2=new FrameControlToolbarPanel(this,PREVIEW_LOCALE,fullScreen,closeButtonIncluded);
     PREVIEW_CONTROL_PANEL.addToolBarComponent(panel2,inPopup,priority); }

  // The full screen branch skips initializeFrame. No stored size or location is applied, and
  // component events are not enabled for size and location tracking, so the window listener is
  // added here separately.
  if (fullScreen)
   { add(PREVIEW_CONTROL_PANEL,BorderLayout.CENTER);

	 // mark this frame as undecorated and cover the screen
     setUndecorated(true);
     setSize(Toolkit.getDefaultToolkit().getScreenSize());
     setLocation(0,0);

     addWindowListener(new WindowStateListener());

	 // the escape key returns the frame to windowed mode
     final PreviewPrintableFrame FRAME=this;

     // Binding on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work wherever
     // focus lies in the frame.
     JRootPane pane=getRootPane();
     InputMap inputMap=pane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
     ActionMap actionMap=pane.getActionMap();

     inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),"escapeExit");
     actionMap.put("escapeExit",FRAME.new DisplayWindowedModeAction()); }

  // initialize the frame for a windowed mode preview
  else initializeFrame(); }

/**
 * Displays this preview in the undecorated full screen mode by replacing this frame with a newly built one.
 * @return <code>true</code> if the display mode selected was different from the present mode
 */
public boolean displayInFullScreenMode()
{ if (isInFullScreenMode()) return false;

 // The replacement is built before this frame is disposed, because the copying constructor reads
 // this frame's locale, print info holder, helper and tool bars and moves the shared control panel
 // into the new frame. Disposing then fires windowClosed on this frame, which stores its preview
 // state.
 PreviewPrintableFrame newFrame=buildNewFrameForDisplayMode(this,true);
 setVisible(false);
 dispose();
   
 newFrame.setVisible(true);
 return true; }

/**
 * Displays this preview in a standard windowed mode by replacing this frame with a newly built one.
 * @return <code>true</code> if the display mode selected was different from the present mode
 */
public boolean displayInWindowedMode()
{ if (isInFullScreenMode()==false) return false;

 // build the new windowed mode preview
 PreviewPrintableFrame newFrame=buildNewFrameForDisplayMode(this,false);
 setVisible(false);
 dispose();

 newFrame.setVisible(true);
 return true; }

/**
 * Returns whether the preview window is in full screen mode, that is whether it is undecorated.
 * @return whether this window is undecorated
 */
public boolean isInFullScreenMode()
 { return isUndecorated(); }

/**
 * Builds the frame that replaces an existing frame when the display mode changes. Descendants may override this method.
 * @param frameToCopy the existing frame
 * @param fullScreen whether the frame is to be built in the full screen mode
 * @return the frame to be displayed in the newly selected mode
 */
protected PreviewPrintableFrame buildNewFrameForDisplayMode(PreviewPrintableFrame frameToCopy,boolean fullScreen)
 { return new PreviewPrintableFrame(frameToCopy,fullScreen); } }
