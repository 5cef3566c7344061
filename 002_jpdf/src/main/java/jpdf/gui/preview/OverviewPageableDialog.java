package jpdf.gui.preview;

import java.awt.Frame;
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
 *  This dialog is responsible for previewing all pages in a 
 *  <CODE>Pageable</CODE> at once.
 *
 */
public class OverviewPageableDialog extends AbstractPageableViewDialog
{
  /** The shared overview control state. */
  private final static AbstractOverviewControlPanel.ControlState controlState 
    = new AbstractOverviewControlPanel.ControlState();

  /**
  *  Creates an overview dialog with the specified layout 
  *  adjustments for the pages to be displayed.
  *
  *  @param owner  The owner of this dialog.
  *  @param locale  The <CODE>Locale</CODE> describing localized information
  *    for this dialog.
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  */
  public OverviewPageableDialog(final Frame owner, 
                                final Locale locale,
                                final Pageable pageable, 
                                final PrintService selectedPS, 
                                final DocFlavor docFlavor, 
                                final float xSpacing, 
                                final float ySpacing)
  {
    // The title comes from the pageable, and both page setup and print buttons are enabled.
    this(owner, 
         ViewWindowAdministrator.createOverviewTitle(pageable), 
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
  *  Creates an overview dialog with the specified layout adjustments for
  *  the pages to be displayed.
  *
  *  @param title  The unique identifier for this dialog.
  *  @param owner  The owner of this dialog.
  *  @param locale  The <CODE>Locale</CODE> describing localized information
  *    for this dialog.
  *  @param pageable  The <CODE>Pageable</CODE> to overview.
  *  @param selectedPS  The printer to associate with this dialog.
  *  @param docFlavor  The document flavor to associate with this dialog.
  *  @param xSpacing  The extra amount of horizontal space to give to each
  *    page viewer.
  *  @param ySpacing  The extra amount of vertical space to give to each
  *    page viewer.
  *  @param isPageSetupOn Is the page setup option included?
  *  @param isPrintOn  Is the print option included?
  */
  public OverviewPageableDialog(final Frame owner, final String title,  
                                final Locale locale, 
                                final Pageable pageable, 
                                final PrintService selectedPS, 
                                final DocFlavor docFlavor,
                                final float xSpacing, 
                                final float ySpacing, 
                                final boolean isPageSetupOn, 
                                final boolean isPrintOn)
  {
    super(owner, title, locale, pageable, selectedPS,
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
                                   isPageSetupOn, isPrintOn);
    opcp.addToolBarComponent(toolBarOperationsPanel, true, true);
    // The same operations are also offered through a popup menu on the toolbar panel.
    addToolBarPopupMenu(toolBarOperationsPanel);
  }

  /**
  *  Returns the index of the currently selected page.
  *  
  *  @return  The selected page index.
  */
  @Override
  public int getSelectedPageIndex()
  {
    final OverviewPageableControlPanel opcp = 
      (OverviewPageableControlPanel)getViewControlPanel();
    return opcp.getSelectedPageIndex();
  }

  /**
  *  Displays this dialog, then stores its overview control state.
  */
  @Override
  public void show()
  {
    // The control state is stored only after super.show returns, so later dialogs inherit whatever
    // settings this one ended with.
    super.show();
    ((OverviewPageableControlPanel)getViewControlPanel()).
      storeControlState(controlState);
  }

  /**
   * For AttributeSetListPageable, the pageable recomputes its own page formats and the overview
   * refreshes before the shared handling runs.
   */
  @Override
  protected void handlePageSetupActionButtonPress(final AbstractPrintDialog 
                                                    dialog)
  {
    final Pageable pageable = getPageable();
    PrintRequestAttributeSet aSet;

    //We let the pageable alter its own page formats and only perform an 
    //update.
    if (pageable instanceof AttributeSetListPageable)
    {
      // The attribute set is read from INFO_HOLDER at the time Apply or the action button is
      // pressed.
      aSet = INFO_HOLDER.getAttributeSet();
      ((AttributeSetListPageable)pageable).updatedPageAttributeSet(aSet);
      ((OverviewPageableControlPanel)getViewControlPanel()).updateDisplay();
    }
    // The superclass handling still runs for every pageable type, so the display update and print
    // service tracking always happen.
    super.handlePageSetupActionButtonPress(dialog);
  }

  /**
  *  Recognizes that this dialog operates in an overview mode.
  * 
  *  @return  True always.
  */
  @Override
  protected boolean isOverviewDialog()
  {
    // Always true, so overview dialogs are treated as overviews.
    return true;
  }

  @Override
  protected AbstractPrintDialog preparePageSetupDialog()
  {
    AbstractPrintDialog dialog;
    final Pageable pageable = getPageable();

    dialog = super.preparePageSetupDialog();
    // Unscalable pageables get no scale controls in the page setup dialog.
    if (pageable instanceof Unscalable)
      dialog.setScaleControlsVisible(false);
    if (pageable instanceof AttributeSetListPageable)
    {
      // Only AttributeSetListPageable pageables get the extra button for applying attributes.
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
    // This changes the state shared by every overview dialog, including ones already created;
    // overview frames are not affected.
    controlState.fixedColumnCount = columnCount;
  }
}
