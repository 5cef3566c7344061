package bellator.copyright;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import jpdf.report.border.SideStrokeBorder;
import jpdf.report.form.FormPanel;
import jpdf.report.form.label.FormLabel;
import jpdf.report.form.label.HtmlFormLabel;
import jpdf.report.form.text.HtmlFormEditorPane;

import priritec.gui.layout.ColLayout;

import bellator.DemoApplication;

public final class ShortFormInstructionsPanel extends InstructionsPanel {

    static final class TrimmedTopBorder extends SideStrokeBorder {
        private TrimmedTopBorder() {
            // A 4-unit gray side stroke, with only the first side flag set.
            super(4, grayColor, true, false, false, false);
        }

        @Override
        public final Insets getBorderInsets(Component c) {
            Insets insets = super.getBorderInsets(c);

            // Takes one unit off the top inset, so if the parent reports a top inset of 4, content
            // starts at 3.
            insets.top--;

            return insets;
        }

        @Override
        public final Insets getBorderInsets(Component c, Insets insets) {
            super.getBorderInsets(c, insets);

            // The overload that fills a caller's Insets must make the same one-unit cut, or layout
            // code that uses one overload would disagree with code that uses the other.
            insets.top -= 1;

            return insets;
        }
    }
    public static final Border trimmedBorder = new TrimmedTopBorder();
    private static Border fieldBorder = BorderFactory.createEmptyBorder(5, 5, 0, 5);
    private static Font fieldFont = timesSmallFont;

    public ShortFormInstructionsPanel() {
        // Headline
        HtmlFormLabel headlineLabel = new HtmlFormLabel("<H1 style='MARGIN-TOP: 0px; MARGIN-BOTTOM: 0px; '>Instructions for Short Form TX</H1><I>For nondramatic literary works, including fiction and nonfiction, books, short stories, <BR>poems, collections of poetry, essays, articles in serials, and computer programs.</I>", timesMediumFont);

        // The headline starts at x = 55 so that the badge, painted from the origin behind it,
        // stays clear of the text.
        add(headlineLabel, new Rectangle(55, -4, FORM_WIDTH, 58));

        addBackgroundPainter(new BadgePainter(0, 0));

        // Top section
        URL url = DemoApplication.getResourceUrl("copyright/Instructions_top_left.html");
        HtmlFormEditorPane topLeft = buildHtmlEditorPane(url, fieldBorder, fieldFont);

        url = DemoApplication.getResourceUrl("copyright/Instructions_top_right.html");
        HtmlFormEditorPane topRight = buildHtmlEditorPane(url, fieldBorder, fieldFont);

        // Table
        addFullWidth(buildTwoColumnDisplayPanel(topLeft, topRight, strokeBorder, 5), 58, 118);

        // Instructions - left side
        addVerticalBisectLine(thinStroke, Color.BLACK, 68, 98);

        // One layout instance is shared by the left and right columns, so a change to it affects
        // both columns.
        ColLayout layout = new ColLayout(SwingConstants.TOP, 6, true);
        FormPanel left = new FormPanel(layout);
        FormPanel right = new FormPanel(layout);

        // Steps 1 to 4 fill the left column and steps 5 to 9 the right, so the right column runs
        // one step longer.
        left.add(new InstructionStepPanel(1));
        left.add(new InstructionStepPanel(2));
        left.add(new InstructionStepPanel(3));
        left.add(new InstructionStepPanel(4));

        // Instructions - right side
        right.add(new InstructionStepPanel(5));
        right.add(new InstructionStepPanel(6));
        right.add(new InstructionStepPanel(7));
        right.add(new InstructionStepPanel(8));
        right.add(new InstructionStepPanel(9));

        // Instructions - complete
        addFullWidth(buildTwoColumnDisplayPanel(left, right, null, 15), 186, 355);

        // Mail the form
        addHorizontalDividerLine(new BasicStroke(8), grayColor, 549);

        // The constructor is given white and setForeground then changes it to gray, so the caption
        // text is drawn in gray.
        final FormLabel mailTheFormLabel = new FormLabel("MAIL WITH THE FORM", sansBoldMediumFont, Color.WHITE, SwingConstants.CENTER);

        mailTheFormLabel.setForeground(grayColor);
        // Widens the caption's preferred width by 14 units beyond its text.
        mailTheFormLabel.addToPreferredWidth(14);

        addAlignedComponent(mailTheFormLabel, 541, SwingConstants.CENTER);

        // Bottom section
        int bottom_y = FORM_HEIGHT - 551 - 1;

        // The bottom stack gets its own ColLayout, separate from the one shared by the step
        // columns.
        layout = new ColLayout(SwingConstants.TOP, 6, true);

        FormPanel panel = new FormPanel(layout);

        url = DemoApplication.getResourceUrl("copyright/Instructions_bottom_left.html");

        HtmlFormEditorPane leftPane = InstructionsPanel.buildHtmlEditorPane(url, fieldBorder, fieldFont);

        //
        // Bottom right
        //
        url = DemoApplication.getResourceUrl("copyright/Instructions_bottom_right.html");

        panel.add(InstructionsPanel.buildHtmlEditorPane(url, fieldBorder, fieldFont));

        // The thin stroke is drawn outside and the 2-unit empty inset inside, so the privacy text
        // sits just inside its frame.
        CompoundBorder subpanel_border = BorderFactory.createCompoundBorder(strokeBorder, insetBorder);

        //
        // Privacy notice
        //
        url = DemoApplication.getResourceUrl("copyright/Instructions_privacy.html");

        // The privacy notice uses the 6-point font, the smallest on the page, and is stacked under
        // the bottom-right text.
        panel.add(InstructionsPanel.buildHtmlEditorPane(url, subpanel_border, sansTinyFont));

        // The left pane is paired with the stacked bottom-right and privacy panel, with a 5-unit
        // separation.
        addFullWidth(buildTwoColumnDisplayPanel(leftPane, panel, null, 5), 551, bottom_y);
    }
}
