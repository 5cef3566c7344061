package bellator.forms.common;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.border.Border;

import jpdf.printer.swing.PrintLabel;

import bellator.copyright.InstructionsPanel;

/**
 * Borders, icons and fonts shared by the copyright forms.
 */
public final class CopyrightForm {

    public static final Border emptyBorder = BorderFactory.createEmptyBorder();
    public static final Border headerBorder = InstructionsPanel.insetBorder;

    public static final Icon checkOffIcon = InstructionsPanel.checkOffIcon;
    public static final Icon checkOnIcon = InstructionsPanel.checkOnIcon;

    public static final Font smallFont = InstructionsPanel.sansSmallFont;

    private CopyrightForm() {
    }

    /**
     * The label of a form field, in the small font.
     */
    public static final class FieldLabel extends PrintLabel {
        public FieldLabel(String s) {
            super(s);

            setFont(smallFont);
        }
    }
}
