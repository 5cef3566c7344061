/*
 * Lays out a one-page printable invoice as components placed at absolute positions, filled from
 * one ReportSection. The section's header fields feed the customer block, its date and title the
 * order block, and its rows array both the line-item table and the computed totals. The
 * constructor places the logo, labels and divider at fixed coordinates, then builds the items
 * table. It places the totals table against that table's bottom-right corner using the items
 * table's computed size, so the totals follow the items table's extent. The payment box,
 * office-use box and footer are pinned to fixed offsets from FORM_WIDTH and FORM_HEIGHT. In test
 * mode only a ruler grid is drawn.
 */
package bellator.forms;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;

import jpdf.report.border.PrintableTitledBorder;
import jpdf.report.border.RoundedStrokeBorder;
import jpdf.report.form.DoubleDividerPanel;
import jpdf.report.form.FixedFormPanel;
import jpdf.report.form.TablePanel;
import jpdf.report.form.TopLevelFormPanel;
import jpdf.report.form.icon.RadioButtonOffIcon;
import jpdf.report.form.label.FormLabel;
import jpdf.report.form.label.HtmlFormLabel;
import priritec.system.image.StringUtility;
import bellator.DemoApplication;
import bellator.report.DemoReport;
import bellator.data.ReportSection;
import bellator.sample.BrandedReport;

//************************************************************************************************
// InvoicePanel class
//************************************************************************************************
public final class InvoicePanel extends TopLevelFormPanel {
  /**
   * Base from which every other font here is derived. The static initializer also installs it as
   * FormLabel's default font when this class loads.
   */
  private static final Font BASE_FONT = new Font("SansSerif", Font.PLAIN, 11);
  private static final Color NAVY_COLOR = new Color(0, 0, 128);
  private static final Font BOLD_TITLE_FONT = BASE_FONT.deriveFont(Font.BOLD, 13f);

  /**
   * Rounded stroke with 3 pixels of left padding, shared by every section border built in
   * createSectionBorder.
   */
  private static final AbstractBorder TITLE_BORDER = BorderFactory.createCompoundBorder(
     new RoundedStrokeBorder(20), BorderFactory.createEmptyBorder(0, 3, 0, 0));

  private final BasicStroke TABLE_GRID_STROKE = new BasicStroke(0.6f);
  private final Color SHADED_FIELD_COLOR = new Color(222, 222, 222);
  private final Color EMPHASIZED_BACKGROUND_COLOR = new Color(195, 255, 255);

  private final Font BOLD_FONT = BASE_FONT.deriveFont(Font.BOLD);
  private final Font SMALL_FONT = BASE_FONT.deriveFont(10f);
  /**
   * Used as the height of the items header row and of each of the five totals rows.
   */
  private final int DEFAULT_FONT_LINE_HEIGHT = 18;

  /**
   * Black outline with 3 pixels of left padding; used for the shaded Office Use Only box.
   */
  private final AbstractBorder FORM_FIELD_BORDER = BorderFactory.createCompoundBorder(
    BorderFactory.createLineBorder(Color.BLACK), BorderFactory.createEmptyBorder(0, 3, 0, 0));

  static {
    // Set form default font
    FormLabel.setDefaultFont(BASE_FONT);
  }

  /**
   * Builds the invoice form for the given order
   */
  public InvoicePanel(final ReportSection dataSource) {
    super(540, 710, 25);
    // In test mode the constructor draws only the ruler grid and returns before any invoice
    // content is added.
    if (DemoApplication.isInTestMode()) {
      drawGrid();
      return;
    }

    HtmlFormLabel labelLogo =
      new HtmlFormLabel(
        BrandedReport.buildTitle("36pt", false)
      + "<BR><FONT style='FONT-SIZE: 20pt; '>500 Sample Street, Springfield XY, 00000<BR>Phone: 555-555-0100</FONT>");
    labelLogo.setIcon(new ImageIcon(DemoApplication.getResourceUrl("acme/Acme_logo.jpeg")));
    labelLogo.setFont(SMALL_FONT);
    labelLogo.setScaleFactor(0.5f);
    // The logo block spans the full width from y 1 and is 55 pixels tall, ending where the divider
    // at y 55 begins.
    addFullWidth(labelLogo, 1, 55);

    // Labels
    add(new HtmlFormLabel("<B>Invoice No:&nbsp;<TT><FONT color='red'>12345</FONT></TT></B>", SwingConstants.RIGHT),
                           new Rectangle(FORM_WIDTH-300, 5, 290, 70));

    add(new HtmlFormLabel("<FONT size='+1' style='BACKGROUND-COLOR: #FFFFFF;'><I>&nbsp;INVOICE&nbsp;</I></FONT>"),
                           new Rectangle(FORM_WIDTH-150, 45, 280, 50));

    // Lines and boxes
    add(createDividerPanel(), new Rectangle(0, 55, FORM_WIDTH, 15));

    //**********************************************************************************
    // Agent panel
    //**********************************************************************************
    final int agentPanelWidth = FORM_WIDTH - 170;
    final StringUtility agentInfo = dataSource.header;
    final String companyName = agentInfo.title.trim();
    final String agentFullName = DemoReport.toNonBreaking(agentInfo.fullName() + "&nbsp;&nbsp;&nbsp;<B>Company:&nbsp;</B>" + companyName);

    // This buffer is reused: it is cleared with setLength(0) before the Order block is built from
    // it.
    final StringBuffer buffer = new StringBuffer(512);
    buffer.append("<TABLE cellpadding='0' cellspacing='0'><TR><TD align='right'><B>Name:&nbsp;</B></TD><TD valign='top'>").append(agentFullName).append("</TD></TR>");
    buffer.append("<TR><TD align='right'><B>Address: </B></TD>").append("<TD valign='top'>").append(agentInfo.company).append(' ').append(agentInfo.suffix).append("&nbsp;&nbsp;&nbsp;</TD></TR>");
    buffer.append("<TR><TD align='right'><B>City: </B></TD>").append("<TD valign='top'>").append(agentInfo.city).append("&nbsp;&nbsp;&nbsp;<B>State: </B>").append(agentInfo.state).append("&nbsp;&nbsp;&nbsp;<B>ZIP:   </B>").append(agentInfo.zipCode).append("</TD></TR>");
    buffer.append("<TR><TD align='right'><B>Phone: </B></TD><TD>").append(agentInfo.email).append("</TD></TR>");
    buffer.append("</TABLE>");

    add(new HtmlFormLabel(buffer.toString(), createSectionBorder("Customer")), new Rectangle(0, 75, agentPanelWidth, 85));

    //**********************************************************************************
    // Order panel
    //**********************************************************************************
    final ReportSection orderInfo = dataSource;
    // Medium US date style, i.e. an abbreviated month name followed by the day and the year.
    final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
    final String firmName = dateFormat.format(orderInfo.date);
    buffer.setLength(0);

    buffer.append("<TABLE cellpadding='0' cellspacing='0'><TR><TD align='right'><B>Date: </B>   </TD><TD>").append(firmName).append("</TD></TR>");
    buffer.append("<TR><TD align='right'><B>Order No: </B></TD><TD>").append(orderInfo.title).append("</TD></TR>");
    buffer.append("<TR><TD align='right'><B>Rep: </B></TD><TD>&nbsp;</TD></TR>");
    buffer.append("<TR><TD align='right'><B>FOB: </B></TD><TD>&nbsp;</TD></TR>");
    buffer.append("</TABLE>");

    add(new HtmlFormLabel(buffer.toString(), createSectionBorder("Order")), new Rectangle(agentPanelWidth + 10, 75, 160, 85));

    //**********************************************************************************
    // Items Table
    //**********************************************************************************
    final TablePanel table = createItemsTable(dataSource);
    // The bounds are one pixel larger than the table's required width and height; the totals table
    // below is given the same +1 sizing.
    final Rectangle tableBounds = new Rectangle(6, 175, table.getTotalRequiredWidth() + 1, table.getTotalRequiredHeight() + 1);
    add(table, tableBounds);

    //**********************************************************************************
    // Totals
    //**********************************************************************************
    int posY = tableBounds.y + (table.getTotalRequiredHeight() - 1);
    final TablePanel totalsTable = createTotalsTable(dataSource);
    // Right-aligns the totals table with the items table: its right edge equals tableBounds.x +
    // tableBounds.width.
    int posX = tableBounds.x + tableBounds.width - (totalsTable.getTotalRequiredWidth() + 1);
    add(totalsTable, new Rectangle(posX, posY, totalsTable.getTotalRequiredWidth() + 1, totalsTable.getTotalRequiredHeight() + 1));
    // The payment box starts 15 pixels below the top of the totals table and sits to its left, at
    // x 0 and 280 pixels wide.
    posY += 15;

    //**********************************************************************************
    // Payment Panel
    //**********************************************************************************
    FixedFormPanel payPanel = new FixedFormPanel(createSectionBorder("Payment Details"));
    // One off-state icon instance is shared by all three payment choices, so every choice prints
    // unselected.
    final RadioButtonOffIcon icon = new RadioButtonOffIcon();
    payPanel.add(new FormLabel("Paypal", icon), new Rectangle(20, 18, 111, 16));
    payPanel.add(new FormLabel("Check", icon), new Rectangle(20, 34, 111, 16));
    payPanel.add(new FormLabel("Credit Card", icon), new Rectangle(20, 50, 111, 16));
    payPanel.add(new FormLabel("Name: ", BOLD_FONT, SwingConstants.RIGHT), new Rectangle(0, 66, 70, 16));
    payPanel.add(new FormLabel("CC#: ", BOLD_FONT, SwingConstants.RIGHT), new Rectangle(0, 82, 70, 16));
    payPanel.add(new FormLabel("Expires: ", BOLD_FONT, SwingConstants.RIGHT), new Rectangle(0, 98, 70, 16));
    add(payPanel, new Rectangle(0, posY, 280, 125));
    // The office box is 200 × 50 pixels, with its right edge 8 pixels inside FORM_WIDTH and its
    // bottom 35 pixels above FORM_HEIGHT.
    posX = FORM_WIDTH - 200 - 8;
    posY = FORM_HEIGHT - 50 - 35;
    add(new FormLabel("Office Use Only", FORM_FIELD_BORDER, SHADED_FIELD_COLOR, SMALL_FONT),
                      new Rectangle(posX, posY, 200, 50));

    // The footer divider sits 30 pixels above FORM_HEIGHT, and the thank-you line starts 12 pixels
    // below the divider's top.
    posY = FORM_HEIGHT - 30;
    addFullWidth(createDividerPanel(), posY, 15);
    posY += 12;
    addFullWidth(new HtmlFormLabel("<FONT color='blue'><B><I>Thank you for your purchase!</I></B></FONT>", SwingConstants.CENTER), posY, 25);
  }

  /**
   * Create articles Table
   */
  private TablePanel createItemsTable(final ReportSection dataSource) {
    final NumberFormat currency = DemoReport.currencyFormat;
    final StringBuffer buffer = new StringBuffer(512);
    final StringBuffer descrBuffer = new StringBuffer(128);
    final int nLineHeight = DEFAULT_FONT_LINE_HEIGHT;
    final int nDateWidth = 42;
    final int nDescrWidth = 340;
    final int nUnitWidth = 72;
    final int nTotalWidth = 72;

    final int[] widths = new int[] {nDateWidth, nDescrWidth, nUnitWidth, nTotalWidth};
    // Only two grid rows: an 18-pixel header and one fixed 300-pixel body. Every line item is
    // rendered inside that body as a single HTML table, so the body height does not change with
    // the number of items.
    final int[] rows = new int[] {nLineHeight, 300};
    final TablePanel table = new TablePanel(widths, rows, TABLE_GRID_STROKE, null);

    // Table Headers
    final String[] headers = new String[] {"Qty", "Description (Item No.)", "Unit Price", "TOTAL"};
    for (int index=0; index < headers.length; ++index) {
      table.addInCell(new FormLabel(headers[index], BOLD_FONT, SwingConstants.CENTER), index, 0);
    }

    buffer.append("<TABLE cellpadding='0' cellspacing='0'>");
    for (int index=0; index < dataSource.rows.length; ++index) {
        descrBuffer.setLength(0);
        // Row layout as read here: [0] quantity, [1] item number, [2] description, [3] unit price
        // and [4] line total. Entries 3 and 4 must be Float objects, or the casts below throw
        // ClassCastException.
        descrBuffer.append(dataSource.rows[index][2]);
        // Newlines in a description become HTML line breaks so multi-line descriptions wrap inside
        // the cell.
        StringUtility.replaceAllInBuffer(descrBuffer, "\n", "<BR>");
        final String description = descrBuffer.toString() + "<TT> (" + dataSource.rows[index][1] + ")</TT>";
        final String unitPrice = currency.format(((Float)dataSource.rows[index][3]).floatValue());
        final String total = currency.format(((Float)dataSource.rows[index][4]).floatValue());
        buffer.append("<TR valign='top'>");
        // Each HTML cell reuses the grid's column width, so the HTML text lines up under the grid
        // columns and headers.
        buffer.append("<TD align='center' width='").append(widths[0]).append("'>").append(dataSource.rows[index][0]).append("</TD>");
        buffer.append("<TD align='left'   width='").append(widths[1]).append("' style='PADDING-LEFT: 4px; PADDING-BOTTOM: 4px;'>").append(description).append("</TD>");
        buffer.append("<TD align='right'  width='").append(widths[2]).append("'>").append(unitPrice).append("&nbsp;</TD>");
        buffer.append("<TD align='right'  width='").append(widths[3]).append("'>").append(total).append("&nbsp</TD>");
        buffer.append("</TR>");
    }
    buffer.append("</TABLE>");

    final HtmlFormLabel label = new HtmlFormLabel(buffer.toString());
    table.addInRow(label, 1);
    // Only the header row is shaded, and the whole TOTAL column body is highlighted.
    table.setBackgroundColorRow(SHADED_FIELD_COLOR, 0);
    table.setBackgroundColorCell(EMPHASIZED_BACKGROUND_COLOR, 3, 1);
    return table;
  }

  /**
   * Create totals Table
   */
  private TablePanel createTotalsTable(final ReportSection dataSource) {
    final NumberFormat currency = DemoReport.currencyFormat;
    final int nLineHeight = DEFAULT_FONT_LINE_HEIGHT;
    final int nSumWidth = 135;
    final int nTotalWidth = 72;

    // Slots: 0 subtotal, 1 shipping, 2 state tax, 3 other taxes, 4 grand total.
    final float[] sums = new float[5];
    final int[] widths = new int[] {nSumWidth, nTotalWidth};
    final int[] rows = new int[] {nLineHeight, nLineHeight, nLineHeight, nLineHeight, nLineHeight};
    final TablePanel table = new TablePanel(widths, rows, TABLE_GRID_STROKE, null);

    // Caculate total
    for (int index=0; index < dataSource.rows.length; ++index) {
      sums[0] += ((Float)(dataSource.rows[index][4])).floatValue();
    }
    sums[1] = 50.00f; // shipping & handling
    // Tax is 5% of the subtotal; e.g. a subtotal of 200.00 gives 10.00 tax and a total of 200 + 50
    // + 10 + 0 = 260.00.
    sums[2] = (sums[0] * 0.05f);  // tax rate
    sums[3] = 0; // other taxes
    for (int index=0; index<4; ++index)
      sums[4] += sums[index];

    // Add to table
    final String[] rowTitles = new String[] {"Subtotal: ", "Shipping & Handling: ", "State Taxes: ", "Other Taxes: ", "TOTAL: "};
    for (int index=0; index < rowTitles.length; ++index) {
      final FormLabel titleLabel = new FormLabel(rowTitles[index], BOLD_FONT, SwingConstants.RIGHT);
      table.addInCell(titleLabel, 0, index);
      // Amounts that are zero or negative leave the value cell empty, so Other Taxes, fixed at 0,
      // always prints blank.
      if (sums[index] > 0) {
        final FormLabel column = new FormLabel(currency.format(sums[index]) + " ", SwingConstants.RIGHT);
        table.addInCell(column, 1, index);
      }
    }

    // Set colors
    table.setBackgroundColorCol(EMPHASIZED_BACKGROUND_COLOR, 1); // Set Column 1 background color
    table.addGridRange(1,0,1,4);
    table.setGridLineColor(Color.WHITE);  // Do not show grid
    table.addGridRangeVertical(0,0,0,4);  // Do not show grid
    return table;
  }

  //**********************************************************************************************
  // Internal Support Methods
  //**********************************************************************************************
  private static DoubleDividerPanel createDividerPanel() {
    // The divider uses two strokes, navy for the first line and plain blue for the second.
    DoubleDividerPanel divider = new DoubleDividerPanel(2f, 4f, 4, 8);
    divider.setFirstLineColor(NAVY_COLOR);
    divider.setSecondLineColor(Color.BLUE);
    return divider;
  }

  private static AbstractBorder createSectionBorder(String title) {
    // A bold 13-point navy title over the shared rounded border; it frames the Customer, Order and
    // Payment Details blocks.
    return (new PrintableTitledBorder(title, TITLE_BORDER, BOLD_TITLE_FONT, NAVY_COLOR));
  }

  /**
   * Draw a grid and ruler
   */
  private void drawGrid() {
    int x, y;
    final int start = 10;
    final int Spacing = 20;
    final int border = 40;
    BasicStroke stroke;

    // Black grid lines
    for (y=start; y < FORM_HEIGHT - border; y+=Spacing) {
      addBackgroundDrawLine(Color.BLACK, TABLE_GRID_STROKE, start, y, FORM_WIDTH-start, y);
    }

    for (x=start; x < FORM_WIDTH - border; x+=Spacing) {
      addBackgroundDrawLine(Color.BLACK, TABLE_GRID_STROKE, x, start, x, FORM_HEIGHT-start);
    }

    // Red and blue end lines
    stroke = new BasicStroke(1.2f);
    addBackgroundDrawLine(Color.RED, stroke, start, y, FORM_WIDTH-start, y);
    addBackgroundDrawLine(Color.BLUE, stroke, x, start, x, FORM_HEIGHT-start);
  }
}
