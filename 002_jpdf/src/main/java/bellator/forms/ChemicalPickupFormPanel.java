/*
 * Builds the chemical pickup request page from the layout helpers of ChemicalFormLayout, plus a
 * separate instructions page. The request-number constructor lays sections out from top to bottom
 * with a running y. In order, these are the title band, a red request-number box at the top right,
 * the requestor grid, a red-bordered instruction note, the category table and a processing grid,
 * with a small footer label below. Section heights come from each panel's required height, so a
 * taller section pushes the ones below it down. The no-argument constructor instead builds a
 * two-column HTML instructions page divided by a vertical line.
 */
package bellator.forms;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

import jpdf.report.form.FormBuildException;
import jpdf.report.form.FormPanel;
import jpdf.report.form.MultiBoundRowPanel;
import jpdf.report.form.TablePanel;
import jpdf.report.form.label.FormLabel;
import jpdf.report.form.text.HtmlFormEditorPane;

import priritec.gui.laf.SwingUtils;

import bellator.DemoApplication;
import bellator.data.ChemicalRequestData;

public class ChemicalPickupFormPanel extends ChemicalFormLayout {

    public ChemicalPickupFormPanel(String requestNumber) throws FormBuildException {
        // Request data that fills the requestor section.
        final ChemicalRequestData requestData = SwingUtils.createMemo(requestNumber);

        // Top
        super.addTitle("Chemical Pickup Request");

        // A 100 by 27 box at x FORM_WIDTH minus 102, so its right edge ends 2 pixels inside the
        // form. At y 15 it sits within the title band.
        super.add(
                new RedHeaderFieldPanel("Pickup Request Number", requestNumber),
                new Rectangle(FORM_WIDTH - 102, 15, 100, 27)
        );

        // y is the top of the next section, and height holds the height of the section just
        // placed.
        int height, y = 0;

        // Requestor
        y += HEADER_HEIGHT;
        // Placed at y equal to HEADER_HEIGHT, directly under the title band.
        MultiBoundRowPanel requestTable = super.createRequestorSection("Pickup Request", requestData);
        height = requestTable.getRequiredHeight();
        super.add(
                requestTable,
                new Rectangle(0, y, FORM_WIDTH, height)
        );
        y += height;

        // Note
        y += 15;
        // Compound border with a 3-pixel red line outside the 2-pixel side padding.
        final Border noteBorder =
                BorderFactory.createCompoundBorder(
                        BorderFactory.createLineBorder(redColor, 3),
                        emptyBorder
                );
        super.add(
                new HtmlFormEditorPane(
                        "<HTML><B>This form is for containers less than 100ml or 100g in size.</B>"
                        + "<OL style='MARGIN-LEFT: 8px; PADDING-LEFT: 5px; MARGIN-TOP: 0px; '>"
                        + "<LI>Separate the containers into the categories listed below.  "
                        + "Place each chemical into the highest category into which it fits.  "
                        + "(Consult the MSDS if unsure of category.) "
                        + "</LI>"
                        + "<LI>Write that number of small containers in each grouping in the appropriate column."
                        + "</LI>"
                        + "<LI>Use small boxes or bags to consolidate each group, and write the total number of boxes/bags in the appropriate column."
                        + "</LI>"
                        + "</OL></HTML>",
                        largeFont, noteBorder
                ),
                new Rectangle(0, y, FORM_WIDTH - 1, 100)
        );
        // Advances 110 pixels past a 100-pixel note, leaving a 10-pixel gap before the table.
        y += 110;

        // Category table
        TablePanel categoryTable = createCategoryTable();
        height = categoryTable.getTotalRequiredHeight();
        // The table's own required width is used rather than FORM_WIDTH, with one pixel added to
        // both width and height.
        super.add(
                categoryTable,
                new Rectangle(0, y, categoryTable.getTotalRequiredWidth() + 1, height + 1)
        );
        // Leaves a 10-pixel gap after the table.
        y += height + 10;

        // Processing
        final String processingHeader = "Pickup Processing (F&M use only.)";
        // The grid is 2 pixels narrower than the form, as in createRequestorSection.
        MultiBoundRowPanel processingTable = super.createGridPanel(processingHeader, FORM_WIDTH - 2);

        // One 27-pixel row holds two 180-pixel, caption-only fields and a third cell added with no
        // width or content.
        processingTable.addRow(27);
        processingTable.addToRow(
                new LabeledFieldPanel("Date Received"),  180
        );
        processingTable.addToRow(
                new LabeledFieldPanel("Date Picked-up"),  180
        );
        processingTable.addToRow();
        // The height is read after every row is added, so the bounds cover them all.
        height = processingTable.getRequiredHeight();

        super.add(processingTable, new Rectangle(0, y, FORM_WIDTH, height));

        // Footer
        y += height;

        // Applied to the grid object already placed on the form, coloring its row index 1 light
        // gray.
        processingTable.setAllRowBackground(lightGrayColor, 1);
        // The footer sits directly under the processing grid, 2 pixels from the left edge.
        super.add(
                new FormLabel("(06/2007)", smallFont),
                new Rectangle(2, y, 50, 20)
        );
    }


    /**
     * Builds the five-column category table, with the UI#, category, description and two count
     * columns. Row 0 is the header, and rows 1 to 10 hold one category each. Each body array below
     * must keep ten entries to match the eleven row heights.
     */
    private TablePanel createCategoryTable() {
        final Border
                topPadding = BorderFactory.createEmptyBorder(2, 0, 0, 0);

        // createTable replaces the zero with whatever the form width leaves after the other 234
        // pixels.
        int[] colWidths = new int[] { 32, 112, 0, 45, 45 };
        // The first height is the header. The rest are sized one per category, with 121 pixels for
        // the long peroxide description in row 3.
        int[] rowHeights = new int[] {
                33, 14, 44, 121,
                14, 14,
                33, 14, 38,
                22, 22
        };

        // Header cells are HTML, so the two count headers break over three lines.
        TablePanel table = super.createTable(
                colWidths, rowHeights,
                new String[] {
                        "UI#",
                        "Category",
                        "Description",
                        "<CENTER>Number of<BR>Containers<BR></CENTER>",
                        "<CENTER>Number of<BR>bags or<BR>boxes</CENTER>"
                },
                true
        );
        final String[] categories = new String[] {
                "PCB's (all isomers)",
                "Potentially explosive",
                "Organic Peroxides<BR>"
                        + "(NOTE: Hydrogen Peroxide<BR>is not an organic peroxide.)",
                "Air Reactive",
                "Water Reactive",
                "Compounds with Ag, As, <BR>Ba, Cd, Cr, Pb or Se",
                "Flamable Liquids",
                "Amines",
                "Other organic or<BR>organometallic compounds",
                "Other inorganic<BR>compounds"
        };

        // Fills column 0, rows 1 to 10, with centered entries in the small font and 2 pixels of
        // top padding.
        super.addTableLabels(
                table, 0, 1,
                new String[] {
                        "<CENTER>95100</CENTER>",
                        "<CENTER>95101</CENTER>",
                        "<CENTER>95102</CENTER>",
                        "<CENTER>95103</CENTER>",
                        "<CENTER>95104</CENTER>",
                        "<CENTER>95107</CENTER>",
                        "<CENTER>95108</CENTER>",
                        "<CENTER>95109</CENTER>",
                        "<CENTER>95112</CENTER>",
                        "<CENTER>95113</CENTER>"
                },
                smallFont, topPadding, true
        );
        // Category names go in column 1, keeping their HTML line breaks.
        super.addTableLabels(table, 1, 1, categories, smallFont, headerBorder, true);

        String[] descriptions = new String[] {
                "Any compound containing any isomer of PCB (polychloronated biphenyls).",
                "These are compounds that may explode upon shock, heat, or friction. "
                        + "Many chemicals that have the following in the name are potentially "
                        + "explosive: picric acid, picryl, picrate, dinitro, trinitro, diazo, nitroso, "
                        + "and dynomite.  Check the MSDS of the chemical to verify if it is explosive.",
                "These are compounds that are either organic peroxides (and hydroperoxides) "
                        + "or form peroxides over time upon exposure to air."
                        + "<P style='MARGIN-TOP: 3px; MARGIN-BOTTOM: 0px; '>"
                        + "Organic peroxides are organic compounds (those containing carbon) "
                        + "with two oxygens linked together (chemical notation: R-O-O-R' where R and R' are "
                        + "organic groups -- commonly alkyl groups -- and O is oxygen). "
                        + "Common examples are benzol peroxide, peracetic acid, cumenene "
                        + "hydroperoxide, and methyl ethyl ketone peroxide."
                        + "<P style='MARGIN-TOP: 3px; MARGIN-BOTTOM: 0px; '>"
                        + "Ethers are the most common peroxide-compounds. "
                        + "(Chemical notation for ethers: R-O-R' where R and R' are alkyl or aryl groups, "
                        + "and O is oxygen.)  "
                        + "Common peroxide forming ethers are diethyl (also known as ethyl ether), "
                        + "isopropyl ether, tetrahydrofuran, and 1,4-dioxane.",
                "These compounds ignite or give off toxic gasses when exposed to air.",
                "These compounds ignite or give off toxic gasses when exposed to water.",
                "Includes any compound with Silver (Ag), Arsenic (As), Barium (Ba), "
                        + "Cadmium (Cd) Chromium (Cr), Lead (Pb), or Selenium (Se) in the formula.  "
                        + "Examples: Potasium dichromate, Silver nitrate, and Disodium arsenate.",
                "Liquid compounds which are flammable (flashpoint less than 140<SUP>o</SUP> F).",
                "Any organic compound derived from ammonia (NH<SUB>3</SUB>) where one or more "
                        + "of the hydrogens (H) have been replaced with an alkyl group.  Typically "
                        + "'amine' or 'amino' is in the name.",
                "Any other organic compound (i.e. other compounds containing carbon).",
                "Any other inorganic compound (i.e. other compounds NOT containing carbon)."
        };
        // Each description is an HTML pane in column 2 at row i plus 1, beside the category with
        // the same index.
        for (int i = 0; i < descriptions.length; i++) {
            table.addInCell(
                    new HtmlFormEditorPane(descriptions[i], smallFont, headerBorder),
                    2, i + 1
            );
        }

        // Sample counts are shown in both count columns of rows 1 and 5.
        table.addInCell(new BorderedLabel("5", JLabel.CENTER), 3, 1);
        table.addInCell(new BorderedLabel("1", JLabel.CENTER), 4, 1);

        table.addInCell(new BorderedLabel("2", JLabel.CENTER), 3, 5);
        table.addInCell(new BorderedLabel("1", JLabel.CENTER), 4, 5);

        return table;
    }

    /**
     * Builds the instructions page from a ruled subtitle and two HTML resources placed side by
     * side. They sit in a one-row, two-column grid with 30 pixels between the columns. The grid
     * fills from 10 pixels below the header band to 5 pixels above the bottom of the form.
     */
    public ChemicalPickupFormPanel() {
        super.addSubtitle("401K Plan Employee Enrollment Form - Instructions", 15, true);

        int y = HEADER_HEIGHT + 10;
        // If FORM_HEIGHT is 720, this is 720 minus 65 minus 5, or 650.
        int height = FORM_HEIGHT - y - 5;

        // Instructions in two columns
        FormPanel instructions = new FormPanel(new GridLayout(1, 2, 30, 5));
        instructions.add(
                HtmlFormEditorPane.createInstance(
                        DemoApplication.getResourceUrl("acme/401KFormInstructions_1.html"),
                        mediumFont
                )
        );
        instructions.add(
                HtmlFormEditorPane.createInstance(
                        DemoApplication.getResourceUrl("acme/401KFormInstructions_2.html"),
                        mediumFont
                )
        );
        super.addFullWidth(instructions, y, height);
        // The line starts at y plus 5 and is height minus 20 long, so it ends 15 pixels above the
        // bottom of the instructions area.
        super.addVerticalBisectLine(headerStroke, Color.BLACK, y + 5, height - 20);
    }
}
