/*
 * Lays out a work order form by stacking sections top to bottom in absolute rectangles, with y
 * tracking the next free vertical position. The requestor section from createRequestorSection
 * gains rows for description, justification, authorization, approval choices and billing. A second
 * grid for processing gains rows of selection panels, cost and approval fields, and a strip of
 * trade cells. Each section is added at its measured required height, so a taller section pushes
 * the later ones down.
 */
package bellator.forms;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jpdf.report.form.FormBuildException;
import jpdf.report.form.MultiBoundRowPanel;
import jpdf.report.form.RowPanel;
import jpdf.report.form.SelectionIconPanel;
import jpdf.report.form.label.FormLabel;

import priritec.gui.laf.SwingUtils;

import bellator.DemoApplication;
import bellator.data.ChemicalRequestData;

public final class WorkOrderFormPanel extends ChemicalFormLayout {
  public WorkOrderFormPanel(String workOrderNumber) throws FormBuildException {
    super();

    MultiBoundRowPanel    row;
    SelectionIconPanel    selector;
    RowPanel              fieldRow;
    TextAreaFieldPanel    description;
    JComponent            component;
    JLabel                item;
    String[]              valArr, nameArr;
    boolean[]             selArr;

    String             number = workOrderNumber;
    ChemicalRequestData data   = SwingUtils.createMemo(number);
    int                 y      = 0;

    addTitle("Facilities & Maintenance Work Order");
    // The number box is 100 wide at FORM_WIDTH minus 102, which leaves 2 units at the right edge.
    // It is positioned apart from y, so it does not move later sections.
    add(new RedHeaderFieldPanel("Work Order Number", number), new Rectangle(FORM_WIDTH - 100 - 2, 15, 100, 27));

    // Sections begin below the title area of HEADER_HEIGHT.
    y += HEADER_HEIGHT;

    row = createRequestorSection("Work Request", data);
    row.addRow(235);

    description   = new TextAreaFieldPanel("12. Complete Description of the Required Work", "We would like to have a Staging Area next to the Loading Dock in Warehouse C (see diagram).  An area of approximately 10' x 15' would be sufficient for this purpose.  The space we have in mind is currently occupied by excess, high-density storage shelving.  This needs to be removed.");
    component     = description.getFieldValueComponent();
    // diagram shown beside the description text
    item          = new JLabel(new ImageIcon(DemoApplication.getResourceUrl("acme/WorkOrder.png")));
    // Top alignment keeps the diagram at the top of its cell, and adding it on the east side lets
    // the description text fill the rest of the value area.
    item.setVerticalAlignment(SwingConstants.TOP);
    component.add(item, BorderLayout.EAST);
    row.addToRow(description);

    row.addRow(95);
    row.addToRow(new TextAreaFieldPanel("13. Justification (Must be completed for priority work.)", "The Staging Area would allow us to prepare large orders for shipment prior to the arrival of the truck.  This would speed-up shipping operations and reduce congestion on the Loading Dock."));

    row.addRow(27);
    fieldRow = createDateRow("14. Authorized By", "Dana Q. Whitfield", "Oct 3, 2011", 232);
    // The cell width comes from the date row's own required width, so its fields keep their full
    // size.
    row.addToRow(fieldRow, fieldRow.getRequiredWidth());
    valArr   = new String[] { "15. Estimate"               , "16. Final Approval"  };
    selArr   = new boolean[] { true                         , false                  };
    nameArr  = valArr;

    // nameArr reuses valArr, so each option's name equals its displayed text, and only the
    // Estimate option starts checked. With two options, (2 + 1) / 2 evaluates to 1 through integer
    // division.
    selector = new SelectionIconPanel(nameArr, selArr, checkOnIcon, checkOffIcon, smallFont, SwingConstants.LEFT, (valArr.length + 1) / 2);
    selector.setBorder(headerBorder);
    row.addToRow(selector, 90);
    row.addToRow(new LabeledFieldPanel("17. Account Number or Billing Information", "Bill to Shipping Operations"));
    // The height is measured only after every row is added, so the rectangle covers the whole
    // section.
    int h = row.getRequiredHeight();
    add(row, new Rectangle(0, y, FORM_WIDTH, h)); y += h;

    String title = "Work Processing (F&M use only.)";
    row = createGridPanel(title, FORM_WIDTH - 2);
    row.addRow(80);
    row.addRow(27);

    valArr = new String[] { "EHS", "FPM", "PS",  "AAF"  };
    row.addToRow(createSelectionPanel(valArr), 80);
    valArr = new String[] { "Digging Permit Required", "Drafting Required" };
    row.addToRow(createSelectionPanel(valArr), 120);
    valArr = new String[] { "In House", "Contract", "Service Agreement", "New York" };
    row.addToRow(createSelectionPanel(valArr), 190);
    valArr = new String[] { "General Fund", "Special Repair", "Auxilliary Fund", "Minor Cap" };
    row.addToRow(createSelectionPanel(valArr));

    row.addRow(27);
    fieldRow = createDateRow("Estimated Cost", "", "", 180);
    row.addToRow(fieldRow, fieldRow.getRequiredWidth());
    fieldRow = createDateRow("Approved By", "", "", 180);
    row.addToRow(fieldRow, fieldRow.getRequiredWidth());
    fieldRow = createDateRow("Final Cost", "", "", 180);
    row.addToRow(fieldRow);

    row.addRow(35);
    addTradeItems(row);

    // Ten units separate the requestor section from the processing grid.
    y  += 10;
    h = row.getRequiredHeight();
    add(row, new Rectangle(0, y, FORM_WIDTH, h)); y += h;
    row.setAllRowBackground(lightGrayColor, 1);

    // The small caption goes directly under the last section, at the final y.
    add(new FormLabel("(10/2005)", smallFont), new Rectangle(2, y, 50, 20));
  }

  /**
   * Splits the row into trades.length + 1 equal shares of ROW_WIDTH, and each of the 12 trade
   * cells takes one share. For a row width of 650, w is 50, so the trades use 600 and the closing
   * cell gets 50 plus any remainder left by integer division.
   */
  private static void addTradeItems(MultiBoundRowPanel row) throws FormBuildException {
    String[]  trades    = new String[] { "Paint", "Lock", "Electric", "Plumbing", "<CENTER>Support<BR>Team</CENTER>", "<CENTER>Chill<BR>Plant</CENTER>", "HV", "PM", "NM", "Grounds", "IR", "PG" };
    int       w = row.ROW_WIDTH / (trades.length + 1);

    for (int i = 0; i < trades.length; i++) {
      // Wrapping each name in HTML tags lets the label render the line breaks and centering in the
      // two-line trade names.
      row.addToRow(new LabeledFieldPanel("<HTML>" + trades[i] + "</HTML>", SwingConstants.CENTER), w);
    }
    // remaining width goes to one last cell
    row.addToRow();
  }
}
