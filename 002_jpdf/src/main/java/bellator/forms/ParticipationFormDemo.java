/*
 * Previews and prints the library form for one chosen library or for all libraries, reusing a
 * single LibraryFormPanel throughout. The preview dialog puts a library combo box in its toolbar,
 * and an explanatory panel is shown until a choice is made. Each selection builds a new printer
 * and hands it to the preview. A single-library printer fills the form once before printing. The
 * all-libraries printer repeats the same form section once per library and relies on a print
 * customizer to refill the form for each page index as it is drawn.
 */
package bellator.forms;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.gui.preview2.PreviewWindowHelper;
import jpdf.gui.preview2.toolbar.AbstractPreviewToolbarPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.PrintParameterHolder;
import jpdf.printer.AbstractPrinter;
import jpdf.printer.PrintCustomizer;
import jpdf.report.AbstractSectionOptions;
import jpdf.report.ComponentSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;

import priritec.gui.laf.SwingUtils;

import bellator.gui.DemoDriverFrame;
import bellator.report.DemoReport;
import bellator.data.Library;
import bellator.data.LibraryData;

public final class ParticipationFormDemo extends FormReportBase {
  private final LibraryFormPanel       form      = new LibraryFormPanel();
  private       ParticipationFormDemo.PreviewDialog previewDialog = null;

  public ParticipationFormDemo() {
    super("MARLS Participation Form");
  }

  @Override
  public final ReportPrinter createPrinter() throws ReportException {
    return createSectionPrinter(0);
  }

  @Override
  protected final PreviewPrintableDialog createPreviewDialog() {
    DemoDriverFrame parent = DemoDriverFrame.getInstance();
    parent.setWaitCursor();

    previewDialog = new ParticipationFormDemo.PreviewDialog(parent);

    previewDialog.getDialogFactory().setToIncludePrintLayoutTab(false);

    JPanel  panel;
    JLabel  display;
    Border  border;
    Color   foreground;

    panel      = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
    foreground = headerColor;
    display    = new JLabel("Select the Library whose form is to be displayed from the toolbar above.");
    // The message font is two points larger than labelFont.
    display.setFont(labelFont.deriveFont(labelFont.getSize2D() + 2.0f));
    display.setForeground(foreground);
    panel.add(display);
    panel.setOpaque(true);
    panel.setBackground(Color.WHITE);
    border = BorderFactory.createLineBorder(Color.ORANGE, 4);
    panel.setBorder(border);

    // shown until a library is chosen in the toolbar
    PreviewPrintableControlPanel control = previewDialog.getPreviewControlPanel();
    control.setEmptyDisplayComponent(panel, 0, 1, 30);

    return previewDialog;
  }

  /**
   * Every entry of optArr is the same options object over the same form, so the sections differ
   * only because PageDataCustomizer refills the form. With three libraries, pages 0, 1 and 2 show
   * libraries 0, 1 and 2.
   */
  final public ReportPrinter createFullReport() throws ReportException {
    AbstractSectionOptions[] optArr;
    ComponentSectionOptions  options;

    // one section per library, all sharing the same form panel
    options = new ComponentSectionOptions(printAttributes, form);
    optArr  = new AbstractSectionOptions[LibraryData.getLibraryNames().length];
    for (int i = 0; i < optArr.length; i++) optArr[i] = options;

    ReportPrinter printer;

    printer = ReportFactory.createReportPrinter(title, optArr, 0);
    printer.setPrintCustomizer(new ParticipationFormDemo.PageDataCustomizer());

    return printer;
  }
  /**
   * Fills the shared form with library n and then builds a one-section printer without a
   * customizer, so the form keeps that library while this printer draws.
   */
  private ReportPrinter createSectionPrinter(int n) throws ReportException {
    AbstractSectionOptions[] options = new AbstractSectionOptions[1];

    form.fillForm(LibraryData.createLibrary(n));
    options[0] = new ComponentSectionOptions(printAttributes, form);

    ReportPrinter printer;

    printer = ReportFactory.createReportPrinter(title, options, 0);
    return printer;
  }

  final class PageDataCustomizer implements PrintCustomizer {
    private ParticipationFormDemo owner;

    private PageDataCustomizer() {
      this.owner = ParticipationFormDemo.this;
    }

    // refills the shared form with the library belonging to the page being printed
    final public Graphics2D customizePrint(Graphics2D canvas, PageFormat pageFormat, int pageIndex, AbstractPrinter printer, AttributeSet printAttrSet, PrintParameterHolder printParams) {
      // pageIndex is used directly as the library index, which matches createFullReport's one
      // section per library when each section spans one page. The canvas is returned unchanged
      // because only the form's contents need to change before drawing.
      Library lib = LibraryData.createLibrary(pageIndex);
      owner.form.fillForm(lib);
      return canvas;
    }
  }

  final class PreviewDialog extends PreviewPrintableDialog {
    private PreviewDialog(DemoDriverFrame owner) {
      super(owner, null, false, true);

      LibrarySelectorPanel panel;

      panel = new LibrarySelectorPanel();
      // Adds the library selector to the preview dialog's toolbar.
      getPreviewControlPanel().addToolBarComponent(panel, false, 0);
    }
  }

  final class LibrarySelectorPanel extends JPanel implements ActionListener {
    private LibrarySelectorPanel() {
      buildToolbar();
    }

    /**
     * The placeholder is removed before getSelectedIndex is read, so combo positions match
     * LibraryData indices. Picking the first library while the placeholder is still present leaves
     * it at index 0 after removal and builds createSectionPrinter(0).
     */
    final public void actionPerformed(ActionEvent evt) {
      PreviewDialog preview = previewDialog;
      JComboBox     combo   = null;

      combo = (JComboBox)evt.getSource();
      preview.setWaitCursor();

      // the placeholder entry is dropped after the first selection
      if (combo.getItemAt(0) == "<< SELECT >>") combo.removeItemAt(0);
      // The page-turn sound plays only when audible page navigation is enabled.
      if (PreviewWindowHelper.isPageNavigationAudible()) preview.getPreviewControlPanel().playPageTurn();

      try {
        ReportPrinter printer;
        int   index;

        index = 0;

        // The all-libraries entry builds the full report; any other entry builds a printer for its
        // position.
        if (combo.getSelectedItem() == "<< ALL >>") {
          printer = ParticipationFormDemo.this.createFullReport();
        } else {
          index = combo.getSelectedIndex();
          printer = ParticipationFormDemo.this.createSectionPrinter(index);
        }

        preview.getPreviewControlPanel().setPrintable(printer);
      } catch (ReportException e) {
        // Report errors go to PrintManager, and the finally block restores the cursor whether or
        // not building succeeded.
        PrintManager.handleException(e, true);
      } finally {
        preview.setDefaultCursor();
      }
    }

    /**
     * Combo items are the placeholder, then the library names in LibraryData order, then the
     * all-libraries entry. Once the placeholder is gone, position i is library i and the last
     * position is the full report.
     */
    private void buildToolbar() {
      JComboBox  combo = new JComboBox();
      String[]   libs = LibraryData.getLibraryNames();

      combo.addItem("<< SELECT >>");
      for (int i = 0; i < libs.length; i++) combo.addItem(libs[i]);
      combo.addItem("<< ALL >>");

      combo.addActionListener(this);
      combo.setOpaque(false);
      SwingUtils.disableComboKeys(combo);

      setBorder(AbstractPreviewToolbarPanel.DEFAULT_BORDER);
      setOpaque(false);
      add(DemoReport.createLabel("Library:"));
      add(combo);
    }
  }
}
