/*
 * Builds a fixed-layout 401(k) enrollment form page by stacking five titled sections from top to
 * bottom. Each section is filled from one sample Employee and one Enrollment taken from
 * EmployeeData. The constructor keeps a running y offset: each section panel is sized from its own
 * required height, placed at the offset, and the offset then moves down by that height plus a
 * 15-pixel gap. Sections 2 and 4 each wrap one TablePanel built by a private helper, and both
 * helpers size their rows through rowHeights. A small footer label sits directly under the last
 * section, with no gap.
 */
package bellator.forms;

import java.awt.FlowLayout;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.report.form.FormBuildException;
import jpdf.report.form.FormPanel;
import jpdf.report.form.MultiBoundRowPanel;
import jpdf.report.form.SelectionIconPanel;
import jpdf.report.form.TablePanel;
import jpdf.report.form.label.FormLabel;
import jpdf.report.form.text.FormTextArea;
import jpdf.report.form.text.HtmlFormEditorPane;
import bellator.copyright.InstructionsPanel;
import bellator.data.Dependent;
import bellator.data.Employee;
import bellator.data.EmployeeData;
import bellator.data.Enrollment;

public final class Enrollment401kForm extends ChemicalFormLayout {
  /**
   * Labels for the two-choice relationship selector; index 0 is Spouse and index 1 is Other,
   * matching the order of the boolean selection arrays built in createBeneficiaryTable.
   */
  private final String[] SPOUSE_OTHER = {"Spouse", "Other:"};
  /**
   * Empty padding of 3 pixels on top and 2 on each side. It is given to the relationship selector
   * when it stands alone in its cell.
   */
  private final Border OFFSET_BORDER_3 = BorderFactory.createEmptyBorder(3, 2, 0, 2);

  public Enrollment401kForm(int count)  throws FormBuildException {
    // Two pixels wider than FORM_WIDTH; it is used only for the instruction label under the title.
    final int width = FORM_WIDTH + 2;

    final Employee  employee = EmployeeData.createEmployee(1);
    final Enrollment enrollment = EmployeeData.createEnrollment();
    // Running top edge for the next section; every placement below reads it and then advances it.
    int currentY = 0;

    //**************************************************************************************
    // Page Title
    //**************************************************************************************
    addTitle("401K Plan Employee Enrollment Form");
    // The title occupies HEADER_HEIGHT pixels, so content starts below it.
    currentY += HEADER_HEIGHT;

    add((new FormLabel("Please read the instructions on the next page before completing this form.", smallFont)),
        new Rectangle(0, currentY, width, 15));
    currentY += 15;

    //**************************************************************************************
    // Section 1 - Employee Information
    //**************************************************************************************
    String title = "Section 1 - EMPLOYEE INFORMATION";
    // Every row added to this panel is 27 pixels tall. Fields take the given pixel widths in
    // order, and the last field in each row is added without a width.
    MultiBoundRowPanel panel1 = createGridPanel(title, FORM_WIDTH - 2);
    panel1.addRow(27);
    panel1.addToRow(new LabeledFieldPanel("Employee Name", employee.name), 260);
    panel1.addToRow(new LabeledFieldPanel("Employee ID", employee.employeeId), 80);
    panel1.addToRow(new LabeledFieldPanel("Date of Hire", employee.hireDate), 80);
    panel1.addToRow(new LabeledFieldPanel("SSN", employee.ssn));

    panel1.addRow(27);
    // A null street2 prints the street alone; otherwise both parts are joined with a comma, e.g.
    // "12 Main St" and "Apt 4" become "12 Main St, Apt 4".
    String address =  employee.street2 == null ? employee.street : employee.street + ", " + employee.street2;
    panel1.addToRow(new LabeledFieldPanel("Street Address", address), 420);
    panel1.addToRow(new LabeledFieldPanel("Home Phone", employee.phone));

    panel1.addRow(27);
    panel1.addToRow(new LabeledFieldPanel("City", employee.city), 200);
    panel1.addToRow(new LabeledFieldPanel("State", employee.state), 40);
    panel1.addToRow(new LabeledFieldPanel("ZIP", employee.zip), 100);
    panel1.addToRow(new LabeledFieldPanel("Date of Birth", employee.birthDate), 80);

    boolean[] btns = new boolean[2];
    // Exactly one entry of btns is true: index 1 when employee.active is true, index 0 otherwise.
    btns[employee.active ? 1 : 0] = true;

    panel1.addToRow(new InstructionsPanel.OptionFieldPanel("Marital Status", new String[]{"Single", "Married"}, btns));

    // The panel height is read only after all its rows are added, so the layout uses the full
    // stacked height of its rows.
    int panelHeight = panel1.getRequiredHeight();
    add(panel1, new Rectangle(0, currentY, FORM_WIDTH, panelHeight));
    currentY += (panelHeight + 15);

    //**************************************************************************************
    // Section 2 - Beneficiary Designation
    //**************************************************************************************
    title = "Section 2 - BENEFICIARY DESIGNATION";
    MultiBoundRowPanel panel2 = createGridPanel(title, FORM_WIDTH);

    TablePanel beneGrid = createBeneficiaryTable(enrollment);
    // The single row is made exactly as tall as the whole beneficiary table, so the grid panel
    // grows with the table's row heights.
    panel2.addRow(beneGrid.getTotalRequiredHeight());
    panel2.addToRow(beneGrid);

    panelHeight = panel2.getRequiredHeight();
    add(panel2, new Rectangle(0, currentY, FORM_WIDTH, panelHeight));
    currentY += (panelHeight + 15);

    //**************************************************************************************
    // Section 3 - Amount of Deferral
    //**************************************************************************************
    title = "Section 3 - AMOUNT OF DEFERRAL";
    MultiBoundRowPanel panel3 = createGridPanel(title, FORM_WIDTH - 2);
    panel3.addRow(27);

    FormTextArea deferralInfo = new FormTextArea("I authorize Acme Lab Supplies to defer the following percentage of my pay each pay period to be contributed to my 401(k) account.",
                                                  smallFont, headerBorder);
    panel3.addToRow(deferralInfo, 400);
    // The percentage is rendered as a whole number with a percent sign, e.g. a coverageLevel of 6
    // gives "6%".
    String percentDeferral = Integer.toString(enrollment.coverageLevel) + '%';
    panel3.addToRow(new LabeledFieldPanel("% Deferral", percentDeferral, SwingConstants.LEFT, 0), 50);
    panel3.addToRow(new LabeledFieldPanel("Effective Date", enrollment.enrollDate));

    panelHeight = panel3.getRequiredHeight();
    add(panel3, new Rectangle(0, currentY, FORM_WIDTH, panelHeight));
    currentY += (panelHeight + 15);

    //**************************************************************************************
    // Section 4 - Allocation of Contributions
    //**************************************************************************************
    title = "Section 4 - ALLOCATION OF CONTRIBUTIONS";
    MultiBoundRowPanel panel4 = createGridPanel(title, FORM_WIDTH);
    TablePanel allocGrid = createAllocationTable(enrollment);

    panel4.addRow(allocGrid.getTotalRequiredHeight());
    panel4.addToRow(allocGrid);

    panelHeight = panel4.getRequiredHeight();
    add(panel4, new Rectangle(0, currentY, FORM_WIDTH, panelHeight));
    currentY += (panelHeight + 15);

    //**************************************************************************************
    // Section 5 - Employee Authorization
    //**************************************************************************************
    title = "Section 5 - EMPLOYEE AUTHORIZATION";
    MultiBoundRowPanel panelFinal = createGridPanel(title, FORM_WIDTH - 2);
    // This row is 48 pixels tall instead of 27, to hold the multi-line authorization text.
    panelFinal.addRow(48);
    panelFinal.addToRow(new FormTextArea("I understand that I can change this election and that I can stop my 401(k) contribution at any time by notifying the personnel office.  I further understand that my contribution may be returned along with allocable gains/losses to meet IRS regulations.\n\nI acknowledge that I have read and agree to the disclosure (see item 5 on the back of this form).",
                                         smallFont, headerBorder));
    panelFinal.addRow(27);
    panelFinal.addToRow(createDateRow("Signature", "", "", FORM_WIDTH));

    panelHeight = panelFinal.getRequiredHeight();
    add(panelFinal, new Rectangle(0, currentY, FORM_WIDTH, panelHeight));
    // No 15-pixel gap is added here; the footer label is placed flush under the final section.
    currentY += panelHeight;

    add((new FormLabel("(08/2008)", smallFont)), new Rectangle(2, currentY, 50, 20));
  }

  //**************************************************************************************
  // Create Allocation Grid
  //**************************************************************************************
  private TablePanel createAllocationTable(final Enrollment enrollment) {
    // Twelve rows: a header row, ten fund rows (1–10) and a disclaimer row (11).
    final int[] rowHeights = rowHeights(12);
    final int allocColumn = 70;
    // 140 is the two 70-pixel allocation columns. The rest, minus 4, is split evenly between the
    // two name columns; e.g. a FORM_WIDTH of 600 gives (600 − 144) / 2 = 228.
    final int nameColumn = (FORM_WIDTH - 140 - 4) / 2;
    final int[] widths = new int[] {nameColumn, allocColumn, 0, allocColumn};
    final String title1="Fund Name",
                 title2="% Allocation*";

    final TablePanel grid = createTable(widths, rowHeights, new String[] {title1, title2, title1, title2}, false);

    // Add fund names/allocation columns
    String[] names = EmployeeData.getFundNames();
    // Fund names are laid out in two column pairs: names 0–9 go in column 0 and later names go in
    // column 2, matching the two allocation loops below.
    fillTableCells(grid, 0, 1, names, smallFont, headerBorder, 0, 9, false);
    addOffsetTableLabels(grid, 2, 1, names, smallFont, headerBorder, 10, false);

    int index;
    // Allocations 0-9 go in column 1, rows 1-10. fundAllocations must therefore hold at least 10
    // entries, or this loop throws ArrayIndexOutOfBoundsException.
    for (index=0; index<10; ++index) {
      // Only positive allocations are printed; a zero leaves the cell blank for hand entry.
      if (enrollment.fundAllocations[index] > 0) {
        String alloc = Integer.toString(enrollment.fundAllocations[index]) + '%';
        grid.addInCell(new BorderedLabel(alloc, SwingConstants.CENTER), 1, index+1);
      }
    }
    // Allocations from index 10 onward go in column 3, shifted up so that index 10 lands in row 1
    // and index 19 in row 10.
    for (index=10; index<enrollment.fundAllocations.length; ++index) {
      if (enrollment.fundAllocations[index] > 0) {
        String alloc = Integer.toString(enrollment.fundAllocations[index]) + '%';
        grid.addInCell(new BorderedLabel(alloc, SwingConstants.CENTER), 3, index-9);
      }
    }

    // Add Disclaimer row
    grid.addGridRange(widths.length - 1, 10);
    // Row 11, the last row from rowHeights(12), is shaded and receives the disclaimer label.
    grid.setBackgroundColorRow(lightGrayColor, 11);
    SmallLabel smlabel = new SmallLabel("<HTML>* The <I>% Allocation</I> columns must contain whole numbers, and must total to 100%.</HTML>");
    smlabel.setBorder(emptyBorder);
    grid.addInRow(smlabel, 11);
    return grid;
  }

  //**************************************************************************************
  // Create Beneficiary Grid
  //**************************************************************************************
  private TablePanel createBeneficiaryTable(final Enrollment enrollment) {
    final int column1 = 80;
    // Column 2 is 150 pixels to fit the Spouse/Other selector together with a relationship label.
    final int[] widths = new int[] {0, column1, 150, column1, 60};
    final int[] rowHeights = rowHeights(6);
    // The last row, index 5, is raised from 15 to 35 pixels to hold the two-item numbered
    // disclaimer list.
    rowHeights[5] = 35;

    final String[] colTitles = new String[] {"Name", "Date or Birth", "Relationship to You<SUP>1</SUP>", "SSN", "% of Benefits<SUP>2</SUP>"};
    final TablePanel grid = createTable(widths, rowHeights, colTitles, true);

    // Dependents fill rows 1 onward in array order; row 0 holds the column titles.
    for (int index=0; index<enrollment.dependents.length; ++index) {
      grid.addInCell(new BorderedLabel(enrollment.dependents[index].name), 0, index+1);
      grid.addInCell(new BorderedLabel(enrollment.dependents[index].birthDate), 1, index+1);

      FormPanel radioGroup = null;
      Dependent dependent = enrollment.dependents[index];
      final boolean[] btnsSelected = new boolean[2];
      btnsSelected[0] = dependent.primary;
      // Exactly one choice is marked: Spouse when the dependent is primary, Other otherwise.
      btnsSelected[1] = ! btnsSelected[0];

      // radioPanel and radioGroup start as the same selector. Only the non-primary branch replaces
      // radioGroup with a wrapper, and radioGroup is what goes into the cell.
      FormPanel radioPanel = radioGroup = new SelectionIconPanel(SPOUSE_OTHER, btnsSelected, checkOnIcon, checkOffIcon, smallFont, 4);
      if (dependent.primary == false) {
        BorderedLabel lableRel = new BorderedLabel(dependent.relation);
        lableRel.setBorder(null);
        // For a non-primary dependent, the selector and the relation text are laid side by side,
        // left-aligned with no gaps, in a wrapper panel.
        radioGroup = new FormPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        radioGroup.add(radioPanel);
        radioGroup.add(lableRel);
        radioPanel.setBorder(headerBorder);
      }
      else {
        radioPanel.setBorder(OFFSET_BORDER_3);
      }
      grid.addInCell(radioGroup, 2, index+1);
      grid.addInCell(new BorderedLabel(enrollment.dependents[index].ssn), 3, index+1);
      String benefitPercent = Integer.toString(enrollment.dependents[index].share) + '%';
      grid.addInCell(new BorderedLabel(benefitPercent, SwingConstants.CENTER), 4, index+1);
    }

    // Rows after the last dependent, up to row 4 (colTitles has five entries), get an unselected
    // selector so it can be filled in by hand. With two dependents, rows 3 and 4 are filled this
    // way.
    for (int index=enrollment.dependents.length + 1; index<colTitles.length; ++index) {
      FormPanel radioGroup = new SelectionIconPanel(SPOUSE_OTHER, checkOffIcon, smallFont, 4);
      radioGroup.setBorder(OFFSET_BORDER_3);
      grid.addInCell(radioGroup, 2, index);
    }

    grid.addGridRange(widths.length - 1, 4);
    // Row 5, the tall last row, is shaded and holds the HTML disclaimer.
    grid.setBackgroundColorRow(lightGrayColor, 5);

    //**************************************************************************************
    // Disclaimer row
    //**************************************************************************************
    String disclaimer = "<HTML><OL style='MARGIN-LEFT: 8px; PADDING-LEFT: 5px; MARGIN-TOP: 0px; '>"
      + "<LI>If you are married and you wish to name a beneficiary other than your spouse, you must complete the <I>Election to Waive Pre-Retirement Survivor Annuity Form</I> obtaining your spouce's written consent.  The form must be witnessed by a Notary Public.</LI>"
      + "<LI>The <I>% of Benefits</I> column must contain whole numbers, and must total to 100%.</LI>"
      + "</OL></HTML>";

    grid.addInRow(new HtmlFormEditorPane(disclaimer, smallFont, headerBorder), 5);
    return grid;
  }

  /**
   * Builds a height array with a 12-pixel header row and 15-pixel rows after it; e.g. a count of 6
   * gives {12, 15, 15, 15, 15, 15}. A count of 0 throws ArrayIndexOutOfBoundsException at index 0.
   */
  private static int[] rowHeights(int count) {
    final int[] rowHeights = new int[count];
    rowHeights[0] = 12;  // column names
    for (int index=1; index<count; ++index)
      rowHeights[index] = 15;
    return rowHeights;
  }
}
