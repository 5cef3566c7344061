package jpdf.gui.preview;

import java.awt.GridLayout;
import java.awt.print.Pageable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JPanel;

import jpdf.ability.Unscalable;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.pageable.AttributeSetListPageable;

/**
*  An overview frame allows for a preview of each page of a 
*  <CODE>Pageable</CODE> at once.
*
*/
public class OverviewPageableFrame extends AbstractPageableViewFrame
{
  /** The shared overview control state. */
  private final static AbstractOverviewControlPanel.ControlState controlState = 
    new AbstractOverviewControlPanel.ControlState();

  /**
  *  Creates an overview frame with the specified layout adjustments for
  *  the pages to be displayed.
  * 
  *  @param locale  The <CODE>Locale</CODE> describing localized formats.  
  *    This value may be <CODE>null</CODE>.
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  *  @param selectedPS  The printer to associate with this frame.
  *  @param docFlavor  The document flavor to associate with this frame.
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  */
  public OverviewPageableFrame(final Locale locale, final Pageable pageable, 
                               final PrintService selectedPS, 
                               final DocFlavor docFlavor, final float xSpacing, 
                               final float ySpacing)
  {
    // The title comes from the pageable, and both page setup and print buttons are enabled.
    this(ViewWindowAdministrator.createOverviewTitle(pageable), 
         locale, 
         pageable, 
         selectedPS, 
         docFlavor, 
         xSpacing, 
         ySpacing, 
         true, 
         true);
  }

  /**
  *  Creates an overview frame with the specified layout adjustments for
  *  the pages to be displayed.
  * 
  *  @param frmTitle  The name of this frame.
  *  @param locale  The <CODE>Locale</CODE> describing localized formats.  
  *    This value may be <CODE>null</CODE>.
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  *  @param selectedPS  The printer to associate with this frame.
  *  @param docFlavor  The document flavor to associate with this frame.
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  *  @param isPageSetupIncluded  Is the page setup option included?
  *  @param isPrintIncluded  Is the print option included?
  */
  public OverviewPageableFrame(final String frmTitle, final Locale locale, 
                               final Pageable pageable, 
                               final PrintService selectedPS, 
                               final DocFlavor docFlavor, 
                               final float xSpacing, final float ySpacing, 
                               final boolean isPageSetupIncluded, 
                               final boolean isPrintIncluded)
  {
    super(frmTitle, locale, pageable, selectedPS, 
          ViewWindowAdministrator.
            createOverviewPageableControlPanel(locale, 
                                               pageable, 
                                               xSpacing, 
                                               ySpacing), 
          docFlavor);
    // This is the control panel created in the super call, so the cast below holds.
    final AbstractViewControlPanel cpContent = getViewControlPanel();

    final OverviewPageableControlPanel opcp = 
      (OverviewPageableControlPanel)cpContent;

    //Ensuring that control state is that of the shared state.
    opcp.setControlState(controlState);

    //Determining the toolbar operations panel to attach.
    final JPanel toolBarOperationsPanel = 
      createToolBarOperationsPanel(locale, new GridLayout(0, 2, 2, 2), 
                                   isPageSetupIncluded, isPrintIncluded);
    opcp.addToolBarComponent(toolBarOperationsPanel, true, true);
    // The same operations are also offered through a popup menu on the toolbar panel.
    addToolBarPopupMenu(toolBarOperationsPanel);
  }

  /**
  *  Returns the index of the currently selected page.
  *  
  * @return  The selected page index.
  */
  @Override
  public int getSelectedPageIndex()
  {
    final OverviewPageableControlPanel opcp = 
      (OverviewPageableControlPanel)getViewControlPanel();
    return opcp.getSelectedPageIndex();
  }

  /**
  *  Displays this frame and stores its overview control state.
  */
  @Override
  public void show()
  {
    // The state is stored after super.show, which assigns mnemonics and may add the help button,
    // so later frames inherit this frame's settings.
    super.show();
    ((OverviewPageableControlPanel)getViewControlPanel()).
      storeControlState(controlState);
  }

  /**
   * For AttributeSetListPageable, the pageable recomputes its page attributes and the overview
   * refreshes before the superclass handling runs.
   */
  @Override
  protected void handlePageSetupActionButtonPress(final AbstractPrintDialog 
                                                  dialog)
  {
    final Pageable pageable = getPageable();
    PrintRequestAttributeSet aSet;

    //If the associated pageable is of type AttributeSetListPageable,
    //we let it recalculate its own set of page attributes.
    if (pageable instanceof AttributeSetListPageable)
    {
      aSet = INFO_HOLDER.getAttributeSet();
      ((AttributeSetListPageable)pageable).updatedPageAttributeSet(aSet);
      ((OverviewPageableControlPanel)getViewControlPanel()).updateDisplay();
    }
    // The superclass handling still runs for every pageable type, so the display update and print
    // service tracking always happen.
    super.handlePageSetupActionButtonPress(dialog);
  }

  /**
  *  Recognizing that this frame is an overview frame.
  * 
  *  @return <CODE>true</CODE> always
  */
  @Override
  protected boolean isOverviewDisplay()
  {
    // Always true; this makes addHelpButton pass false for overview frames.
    return true;
  }

  @Override
  protected AbstractPrintDialog preparePageSetupDialog()
  {
    final Pageable pageable = getPageable();

    final AbstractPrintDialog dialog = super.preparePageSetupDialog();
    // Unscalable pageables get no scale controls in the page setup dialog.
    if (pageable instanceof Unscalable)
      dialog.setScaleControlsVisible(false);
    // Only AttributeSetListPageable pageables get the extra button for applying attributes.
    if (pageable instanceof AttributeSetListPageable)
    {
      ViewWindowAdministrator.
        addApplyAttributesButton(dialog, 
                                 (OverviewPageableControlPanel)
                                   getViewControlPanel(), 
                                 (AttributeSetListPageable)pageable);
    }
    return dialog;
  }


  /**
  *  Sets the fixed number of columns of the shared control state.
  *
  *  @param columnCount  The fixed number of columns.
  */
  public static void setFixedColumnCount(final int columnCount)
  {
    // This changes the state shared by every overview frame, including ones already created;
    // overview dialogs are not affected.
    controlState.fixedColumnCount = columnCount;
  }
}
