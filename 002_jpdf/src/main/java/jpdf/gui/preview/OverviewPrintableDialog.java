package jpdf.gui.preview;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JPanel;

import jpdf.manage.PrintManager;
import jpdf.printable.AttributeSetPrintable;

/**
 * This class implements a dialog window for previewing a document "page overview" before printing.
 * It is aware of the Unscalable and JumpAnywhereAble interfaces of the supplied printable.
 */
public class OverviewPrintableDialog extends AbstractPrintableViewDialog {

  /**
   * This is static, so every overview dialog shares one state object. OverviewPrintableFrame keeps
   * a separate one, so dialogs and frames do not affect each other.
   */
  private static final AbstractOverviewControlPanel.ControlState controlState = new AbstractOverviewControlPanel.ControlState();

  /**
   * Construct a document "overview" preview dialog for the specified printable, using the
   * default locale, its own attribute set and the default print service.
   * @param owner the <tt>Frame</tt> from which the dialog is displayed
   * @param pageable the printable containing the document pages to preview
   * @param scaleX the first layout value passed to the overview control panel
   * @param scaleY the second layout value passed to the overview control panel
   */
  public OverviewPrintableDialog(Frame owner, AttributeSetPrintable pageable, float scaleX, float scaleY) {
    // The pageable supplies both the title and the attribute set. A null pageable cannot be used
    // here, because getAttributeSet is called on it directly.
    this(owner, ViewWindowAdministrator.createOverviewTitle(pageable), Locale.getDefault(), pageable, pageable.getAttributeSet(),
         PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE, scaleX, scaleY, true, true);
  }
  /**
   * Construct a "document overview" preview dialog for the specified printable, print request attributes,
   * print service and document flavor, using the given locale.
   * @param owner the <tt>Frame</tt> from which the dialog is displayed
   * @param locale the initial locale to use for the created dialog window
   * @param pageable the printable containing the document pages to preview
   * @param att the print request attributes
   * @param printService the print service to use
   * @param flavor the doc flavor to use for the print job
   * @param scaleX the first layout value passed to the overview control panel
   * @param scaleY the second layout value passed to the overview control panel
   */
  public OverviewPrintableDialog(Frame owner, Locale locale, Printable pageable, PrintRequestAttributeSet att,
                       PrintService printService, DocFlavor flavor, float scaleX, float scaleY) {
    // Printing and closing are both enabled in this form.
    this(owner, ViewWindowAdministrator.createOverviewTitle(pageable), locale, pageable, att,
         printService, flavor, scaleX, scaleY, true, true);
  }
  /**
   * Construct a "document overview" preview dialog for the specified printable, print request attributes,
   * print service and document flavor, using the given locale and closing and printing settings.
   * @param owner the <tt>Frame</tt> from which the dialog is displayed
   * @param title a specific title text to be used
   * @param locale the initial locale to use for the created dialog window
   * @param pageable the printable containing the document pages to preview
   * @param att the print request attributes
   * @param printService the print service to use
   * @param flavor the doc flavor to use for the print job
   * @param scaleX the first layout value passed to the overview control panel
   * @param scaleY the second layout value passed to the overview control panel
   * @param enablePrinting the printing setting passed to the tool bar operations panel
   * @param enableClosing the closing setting passed to the tool bar operations panel
   */
  public OverviewPrintableDialog(Frame owner, String title, Locale locale, Printable pageable, PrintRequestAttributeSet att,
                       PrintService printService, DocFlavor flavor, float scaleX, float scaleY,
                       boolean enablePrinting, boolean enableClosing) {
    super(owner, title, locale, ViewWindowAdministrator.createOverviewPrintableControlPanel(locale, scaleX, scaleY), pageable,
          att, printService, flavor);

    AbstractViewControlPanel viewControlPanel = getViewControlPanel();

    // The cast assumes the panel given to the superclass is an OverviewPrintableControlPanel. Any
    // other type throws ClassCastException here.
    OverviewPrintableControlPanel overviewPanel = (OverviewPrintableControlPanel)viewControlPanel;

    // This dialog starts from the shared state, which the previous dialog's show() wrote into.
    overviewPanel.setControlState(controlState);
    overviewPanel.addToolBarComponent(createOrientationSelectionPanel(locale, false), false, true, -3);
    JPanel operationPanel;
    // Zero rows lets the grid grow as needed, in two columns with 2-pixel gaps.
    operationPanel = createToolBarOperationsPanel(locale, new GridLayout(0,2,2,2), enablePrinting, enableClosing);
    overviewPanel.addToolBarComponent(operationPanel, false, true);
    // The popup menu is built from the same operations panel placed in the tool bar.
    addToolBarPopupMenu(operationPanel);
  }
  /**
   * Convenience method to set the fixed column count in the control state shared by
   * all overview dialogs.
   * @param fixColumns the number of columns to set
   */
  public static void setFixedColumnCount(int fixColumns) {
    // This writes the state shared by all overview dialogs, so it affects every dialog that reads
    // that state afterwards.
    controlState.fixedColumnCount = fixColumns;
  }
  /**
   * Returns <code>true</code>, as this dialog displays a page overview.
   */
  @Override
  protected boolean isOverviewDialog() {
    return true;
  }
  /**
   * The state is stored after super.show() returns. For a modal dialog that happens when it
   * closes, so the settings the user left are kept for the next dialog.
   */
  @Override
  public void show() {
    super.show();
    ((OverviewPrintableControlPanel)getViewControlPanel()).storeControlState(controlState);
  }
}
