/*
 * Supplies the shared styling and building blocks for printable instruction forms: static strokes,
 * colors, checkbox icons, borders and fonts, plus nested painters and panels that subclasses place
 * onto a fixed top-level form. The static initializer measures the default font once, so
 * lineHeight is ready before any label panel sizes itself from it. InstructionStepPanel puts a
 * step number on the left and HTML text loaded from a classpath resource in the centre, and can
 * add wrapped text from a second resource below it. The field panels pair a label component with a
 * value component through NamedFormFieldPanel, and differ only in the components, fonts and
 * borders they pass.
 */
package bellator.copyright;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.io.InputStream;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.printer.swing.PrintLabel;
import jpdf.report.border.StrokeBorder;
import jpdf.report.form.FormPanel;
import jpdf.report.form.NamedFormFieldPanel;
import jpdf.report.form.SelectionIconPanel;
import jpdf.report.form.TopLevelFormPanel;
import jpdf.report.form.icon.CheckBoxOffIcon;
import jpdf.report.form.icon.CheckBoxOnXIcon;
import jpdf.report.form.painter.Painter;
import jpdf.report.form.text.FormWrappedTextPanel;
import jpdf.report.form.text.HtmlFormEditorPane;

import priritec.gui.laf2.StyledLabel;

import bellator.DemoApplication;
import bellator.forms.common.CopyrightForm;

public class InstructionsPanel extends TopLevelFormPanel {

    public static final BasicStroke thinStroke = new BasicStroke(0.6f);
    public static final BasicStroke thickStroke = new BasicStroke(2);
    public static final BasicStroke heavyStroke = new BasicStroke(4);
    public static final Color grayColor = new Color(155, 155, 155);
    public static final Color blueColor = Color.BLUE;

    /**
     * Both checkbox icons are built at size 8, so checked and unchecked boxes take the same space
     * in a row.
     */
    public static final Icon checkOffIcon = new CheckBoxOffIcon(8, true);
    public static final Icon checkOnIcon = new CheckBoxOnXIcon(8, blueColor, true);

    public static final Border strokeBorder = new StrokeBorder(thinStroke);
    public static final Border insetBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);
    public static final Border narrowInsetBorder = BorderFactory.createEmptyBorder(0, 2, 0, 2);

    public static final Font courierSmallFont = new Font("Courier", Font.PLAIN, 9);
    public static final Font courierBoldFont = new Font("Courier", Font.BOLD, 14);

    public static final Font timesSmallFont = new Font("Times New Roman", Font.PLAIN, 9);
    public static final Font timesMediumFont = new Font("Times New Roman", Font.PLAIN, 11);
    public static final Font sansTinyFont = new Font("SansSerif", Font.PLAIN, 6);
    public static final Font sansSmallFont = new Font("SansSerif", Font.PLAIN, 9);
    public static final Font sansBoldMediumFont = new Font("SansSerif", Font.BOLD, 11);
    public static final Font sansBoldLargeFont = new Font("SansSerif", Font.BOLD, 26);

    /**
     * This alias is the font that lineHeight is measured from, so changing it changes the height
     * of every fixed-size label built with lineHeight.
     */
    public static final Font defaultFont = timesSmallFont;
    public static final Dimension cellSize = new Dimension(26, 24);

    /**
     * Set once in the static block below; it is final, so every reader sees the height of
     * defaultFont measured when the class was loaded.
     */
    public static final int lineHeight;

    static {

        // getHeight on these metrics covers ascent, descent and leading, so it is the full
        // distance from one text line to the next in defaultFont.
        final java.awt.FontMetrics metrics = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(defaultFont);

        lineHeight = metrics.getHeight();
    }

    public InstructionsPanel() {
        // Every instance passes the same fixed arguments to TopLevelFormPanel, and subclasses then
        // place children at absolute coordinates on that form.
        super(545, 744, 25);
    }

    //
    // Internal Classes
    //

    public static final class BadgePainter implements Painter {

        /**
         * The badge colour is fixed per painter, while the circle and font depend on which
         * constructor form is used.
         */
        private final Color badgeColor = new Color(0xbc, 0x2c, 0x0b);
        private final Font badgeFont;
        private final Ellipse2D.Float badgeShape;
        private final int textX;
        private final int textY;

        /**
         * Defaults to the long form, which is the larger badge.
         */
        public BadgePainter(int x, int y) {
            this(true, x, y);
        }

        /**
         * Long form gives a 40-unit circle with a 36-point letter drawn at offset (9, 33); short
         * form gives a 30-unit circle with a 26-point letter at (8, 25). For example,
         * BadgePainter(0, 0) fills the circle from (0, 0) to (40, 40) and puts the letter's
         * baseline at (9, 33).
         */
        public BadgePainter(boolean long_form, int x, int y) {
            if (long_form) {
                badgeShape = new Ellipse2D.Float(x, y, 40, 40);
                badgeFont = new Font("Arial Black", Font.BOLD, 36);

                textX = 9;
                textY = 33;
            } else {
                badgeShape = new Ellipse2D.Float(x, y, 30, 30);
                badgeFont = new Font("Arial Black", Font.BOLD, 26);

                textX = 8;
                textY = 25;
            }
        }

        @Override
        public final void paint(Graphics2D g2d) {
            // The circle is filled before the colour changes to white, so the letter is drawn on
            // top of it; the graphics context keeps the white colour and badge font after paint
            // returns.
            g2d.setColor(badgeColor);

            g2d.fill(badgeShape);

            g2d.setColor(Color.WHITE);
            g2d.setFont(badgeFont);

            // Show 'C' inside the circle
            g2d.drawString("C", badgeShape.x + textX, badgeShape.y + textY);
        }
    }

    public static class InstructionStepPanel extends FormPanel {
        /**
         * The step number takes the WEST slot and the HTML pane fills CENTER, with 5-unit gaps
         * between them.
         */
        public InstructionStepPanel(int stepNumber, String editorResource, Border border) {
            super(new BorderLayout(5, 5), border);

            add(new StepNumberPanel(stepNumber), BorderLayout.WEST);
            add(createEditorPane(editorResource), BorderLayout.CENTER);
        }

        /**
         * Same layout as above, except the centre holds the HTML pane with an optional block of
         * wrapped text from listResource below it.
         */
        public InstructionStepPanel(int stepNumber, String editorResource, String listResource, Border border) {
            super(new BorderLayout(5, 5), border);

            add(new StepNumberPanel(stepNumber), BorderLayout.WEST);
            add(createInstructionPanel(editorResource, listResource), BorderLayout.CENTER);
        }

        // Loads the HTML page for the given step number
        InstructionStepPanel(int stepNumber) {
            this(stepNumber, "copyright/Instructions_step_" + stepNumber + ".html",
                    ShortFormInstructionsPanel.trimmedBorder);
        }

        private static HtmlFormEditorPane createEditorPane(String editorResource) {
            final URL url = DemoApplication.getResourceUrl(editorResource);

            // Passes no border, so any border comes from the enclosing step panel.
            return InstructionsPanel.buildHtmlEditorPane(url, null, InstructionsPanel.timesSmallFont);
        }

        private FormPanel createInstructionPanel(String editorResource, String listResource) {
            InputStream in = null;

            FormPanel panel = new FormPanel(new BorderLayout());

            URL url = DemoApplication.getResourceUrl(listResource);

            // The HTML part is added first and always. The wrapped text below it is added only if
            // its stream opens.
            panel.add(createEditorPane(editorResource), BorderLayout.NORTH);

            // Any failure while opening the stream is swallowed and leaves in as null. The step
            // then shows only its HTML text.
            try {
                in = url.openStream();
            } catch (Throwable t) {
            }

            if (in != null) {
                // Line spacing is one point more than the font size, so 9-point text gets 10-unit
                // lines.
                FormWrappedTextPanel label = FormWrappedTextPanel.createInstance(in, InstructionsPanel.timesSmallFont, InstructionsPanel.timesSmallFont.getSize() + 1);

                label.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 0));

                panel.add(label, BorderLayout.SOUTH);
            }

            return panel;
        }
    }

    public static final class StepNumberPanel extends FormPanel {

        public StepNumberPanel(int stepNumber) {
            // A left-aligned FlowLayout with zero gaps keeps the number flush with the top-left
            // corner of the WEST slot.
            super(new FlowLayout(FlowLayout.LEFT, 0, 0));

            add(new StyledLabel(stepNumber));
        }
    }

    public static final class LabeledFieldPanel extends NamedFormFieldPanel {

        public LabeledFieldPanel(String label) {
            // Starts with an empty value label.
            this(label, "");
        }

        public LabeledFieldPanel(String label, String value) {
            // The label is given no fixed size, so its width follows its text; alignBaselines
            // lines the label text up with the value text.
            super(new StyledLabel(label, (Dimension) null), new StyledLabel(value), null, null, BorderLayout.WEST);

            alignBaselines();
        }

        public LabeledFieldPanel(String label, String value, int dummy) {
            // Gives the label a fixed 40-unit width and a height of one line, so labels in stacked
            // rows keep their values in the same column.
            super(new StyledLabel(label, new Dimension(40, lineHeight)), new StyledLabel(value), null, null, BorderLayout.WEST);

            alignBaselines();
        }
    }

    public static class OptionFieldPanel extends NamedFormFieldPanel {
        public OptionFieldPanel(String label, String value) {
            // Both labels get the same narrow side insets; the value is centred and the whole
            // field is wrapped in the thin stroke border.
            super(new StyledLabel(label, narrowInsetBorder), new StyledLabel(value, narrowInsetBorder, SwingConstants.CENTER), strokeBorder, null);
        }

        public OptionFieldPanel(String label, JComponent field) {
            super(new SmallLabel(label), field, null, null);
        }

        public OptionFieldPanel(String label, String[] options, boolean[] states) {
            super(new CopyrightForm.FieldLabel(label), createSelectionPanel(options, states), CopyrightForm.emptyBorder, null);
        }

        private static SelectionIconPanel createSelectionPanel(String[] options, boolean[] states) {
            // The options and states arrays are passed together into one row of icon-and-label
            // choices.
            SelectionIconPanel panel = new SelectionIconPanel(options, states, CopyrightForm.checkOnIcon, CopyrightForm.checkOffIcon, CopyrightForm.smallFont, 4);

            panel.setBorder(CopyrightForm.headerBorder);

            return panel;
        }
    }

    public static final class TextFieldPanel extends NamedFormFieldPanel {

        public TextFieldPanel(String label, String value) {
            super(new SmallLabel(label), new StyledLabel(value, SwingConstants.LEFT, 0), null, null);
        }
    }

    public static final class RedLabelFieldPanel extends NamedFormFieldPanel {

        public RedLabelFieldPanel(String label, String value) {
            super(new SmallLabel(label), new ErrorLabel(value), null, null);
        }
    }

    public static final class ErrorLabel extends PrintLabel {
        public ErrorLabel(String s) {
            super(s, SwingConstants.CENTER);

            // Bold 14-point Courier in red, centred, makes the value stand out from the normal
            // field text.
            setFont(courierBoldFont);
            setForeground(Color.RED);
        }
    }

    public static final class SmallLabel extends PrintLabel {
        public SmallLabel(String s) {
            super(s);

            // Nine-point sans-serif, the font that the option and text field panels use for their
            // labels.
            setFont(sansSmallFont);
        }
    }
}
