package jpdf.gui.preview;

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
 * This class implements a window for previewing a document "page overview" before printing.
 * It is aware of the Unscalable and JumpAnywhereAble interfaces of the supplied printable.
 */
@SuppressWarnings("serial")
public class OverviewPrintableFrame extends AbstractPrintableViewFrame {

  /**
   * This is static, so all overview frames share one state object, separate from the one used by
   * dialogs.
   */
  private static final AbstractOverviewControlPanel.ControlState controlState = new AbstractOverviewControlPanel.ControlState();

  /**
   * Constructs a document page "overview" preview window for the specified printable, using the
   * default locale, its own attribute set and the default print service.
   * @param pageable the printable containing the document pages to preview
   * @param scaleX the first layout value passed to the overview control panel
   * @param scaleY the second layout value passed to the overview control panel
   */
  public OverviewPrintableFrame(AttributeSetPrintable pageable, float scaleX, float scaleY) {
    // The pageable supplies both the title and the attribute set, so it must not be null.
    this(ViewWindowAdministrator.createOverviewTitle(pageable), Locale.getDefault(), pageable, pageable.getAttributeSet(),
         PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE, scaleX, scaleY, true, true);
  }
  /**
   * Constructs a "document overview" preview window for the specified printable, print request attributes,
   * print service and document flavor, using the given locale.
   * @param locale the initial locale to use for the created window
   * @param pageable the printable containing the document pages to preview
   * @param att the print request attributes
   * @param printService the print service to use
   * @param flavor the doc flavor to use for the print job
   * @param scaleX the first layout value passed to the overview control panel
   * @param scaleY the second layout value passed to the overview control panel
   */
  public OverviewPrintableFrame(Locale locale, Printable pageable, PrintRequestAttributeSet att,
                       PrintService printService, DocFlavor flavor, float scaleX, float scaleY) {
    // Printing and closing are both enabled in this form.
    this(ViewWindowAdministrator.createOverviewTitle(pageable), locale, pageable, att,
         printService, flavor, scaleX, scaleY, true, true);
  }
  /**
   * Constructs a "document overview" preview window for the specified printable, print request attributes,
   * print service and document flavor, using the given locale and closing and printing settings.
   * @param title a specific title text to be used
   * @param locale the initial locale to use for the created window
   * @param pageable the printable containing the document pages to preview
   * @param att the print request attributes
   * @param printService the print service to use
   * @param flavor the doc flavor to use for the print job
   * @param scaleX the first layout value passed to the overview control panel
   * @param scaleY the second layout value passed to the overview control panel
   * @param enablePrinting the printing setting passed to the tool bar operations panel
   * @param enableClosing the closing setting passed to the tool bar operations panel
   */
  public OverviewPrintableFrame(String title, Locale locale, Printable pageable, PrintRequestAttributeSet att,
                       PrintService printService, DocFlavor flavor, float scaleX, float scaleY,
                       boolean enablePrinting, boolean enableClosing) {
    super(title, locale, ViewWindowAdministrator.createOverviewPrintableControlPanel(locale, scaleX, scaleY), pageable,
          att, printService, flavor);

    AbstractViewControlPanel viewControlPanel = getViewControlPanel();

    // The cast requires the panel given to the superclass to be an OverviewPrintableControlPanel,
    // or a ClassCastException follows.
    OverviewPrintableControlPanel overviewPanel = (OverviewPrintableControlPanel)viewControlPanel;

    // The frame starts from the state stored by the last frame's show().
    overviewPanel.setControlState(controlState);
    overviewPanel.addToolBarComponent(createOrientationSelectionPanel(locale, false), false, true, -3);
    JPanel operationPanel;
    // Zero rows lets the grid grow as needed, in two columns with 2-pixel gaps.
    operationPanel = createToolBarOperationsPanel(locale, new GridLayout(0,2,2,2), enablePrinting, enableClosing);
    overviewPanel.addToolBarComponent(operationPanel, false, true);
    addToolBarPopupMenu(operationPanel);
  }
  /**
   * Convenience method to set the fixed column count in the control state shared by
   * all overview frames.
   * @param fixColumns the number of columns to set
   */
  public static void setFixedColumnCount(int fixColumns) {
    // This changes the state shared by all overview frames. Dialogs keep their own state.
    controlState.fixedColumnCount = fixColumns;
  }
  /**
   * Returns <code>true</code>, as this window displays a page overview.
   */
  @Override
  protected boolean isOverviewDisplay() {
    return true;
  }
  /**
   * Frame.show() does not block, so the state is stored as it stands just after the window
   * appears. Later changes made by the user are not stored here.
   */
  @Override
  public void show() {
    super.show();
    ((OverviewPrintableControlPanel)getViewControlPanel()).storeControlState(controlState);
  }
}
