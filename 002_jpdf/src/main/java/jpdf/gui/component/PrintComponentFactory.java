/*
 * Static helpers build labeled form rows. One places a right-aligned label, given a trailing
 * colon, in TripletLayout's "Start" slot with the component in "Center" and optionally a third
 * component in "End". Another stacks a centered label above a component in a BorderLayout. Both
 * link the label to the component it describes through setLabelFor.
 */
package jpdf.gui.component;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;

import priritec.gui.layout.TripletLayout;

public class PrintComponentFactory {

    // -------------------------------------------------------------------------------------------------------------------

    public static final int PREFERRED_LABEL_HEIGHT = new JLabel("XX").getPreferredSize().height;

    public static JPanel arrangeLabeledComponentContents(final JPanel COMPONENT, final String LABEL_TEXT, final int DEFAULT_WIDTH, final JComponent JCOMPONENT, final int GAP) {
        COMPONENT.setLayout(new TripletLayout(GAP));
        // The colon is added only when missing, e.g. "Copies" becomes "Copies:" and "Copies:"
        // stays as is; an empty LABEL_TEXT makes charAt throw.
        final JLabel label = buildStandardLabel((LABEL_TEXT.charAt(LABEL_TEXT.length() - 1) != ':') ? (LABEL_TEXT + ':') : LABEL_TEXT, DEFAULT_WIDTH);
        linkLabelTo(label, JCOMPONENT);
        COMPONENT.add(label, "Start");
        COMPONENT.add(JCOMPONENT, "Center");

        return COMPONENT;
    }

    public static void arrangeLabeledComponentContents(final JPanel COMPONENT, final String LABEL_TEXT, final int DEFAULT_WIDTH, final JComponent JCOMPONENT, final JComponent END_COMPONENT, final int GAP) {
        arrangeLabeledComponentContents(COMPONENT, LABEL_TEXT, DEFAULT_WIDTH, JCOMPONENT, GAP);
        // Fills the third slot after the first overload has set the layout and filled the other
        // two.
        COMPONENT.add(END_COMPONENT, "End");
    }

    public static JPanel buildTopLabeledComponentPanel(final String LABEL_TEXT, final JComponent SWING_COMPONENT, final boolean PACK) {
        final JLabel label = new JLabel(LABEL_TEXT);
        JComponent component = null;

        final JPanel PANEL = new JPanel();

        linkLabelTo(label, SWING_COMPONENT);

        // PACK wraps the component in a gapless centered FlowLayout so it keeps its preferred size
        // instead of stretching across the BorderLayout center.
        if (PACK) {
            component = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
            component.add(SWING_COMPONENT);
        }
        else {
            component = SWING_COMPONENT;
        }

        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setVerticalAlignment(SwingConstants.BOTTOM);

        PANEL.setLayout(new BorderLayout(0, 0));
        PANEL.add(label, BorderLayout.NORTH);
        PANEL.add(component, BorderLayout.CENTER);

        return PANEL;
    }

    public static JLabel buildStandardLabel(final String TEXT, final int DEFAULT_WIDTH) {
        final JLabel LABEL = new JLabel(TEXT);
        LABEL.setHorizontalAlignment(SwingConstants.RIGHT);

        // A width of 0 or less keeps the label's own preferred size.
        if (DEFAULT_WIDTH > 0) {
            LABEL.setPreferredSize(new Dimension(DEFAULT_WIDTH, PREFERRED_LABEL_HEIGHT));
        }

        return LABEL;
    }

    private static void linkLabelTo(final JLabel LABEL, final JComponent JCOMPONENT) {
        if (!(JCOMPONENT instanceof JLabel)) {
            // For a spinner the label targets the editor's text field, so the cast requires a
            // JSpinner.DefaultEditor; a JLabel target is not linked at all.
            if (JCOMPONENT instanceof JSpinner) {
                LABEL.setLabelFor(((JSpinner.DefaultEditor) ((JSpinner) JCOMPONENT).getEditor()).getTextField());
            }
            else {
                LABEL.setLabelFor(JCOMPONENT);
            }
        }
    }

}
