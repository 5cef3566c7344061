/*
 * Lays out a caller-supplied array of radio buttons as a grid, a left-aligned row or a single
 * column, and keeps that array so that subclasses can map buttons to their positions; each layout
 * helper records the array it was given, so the most recent call decides which array the index
 * lookups use.
 */
package jpdf.gui.controller;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public abstract class AbstractRadioButtonPanel extends AbstractPrintOptionsControllerPanel {

    /**
     * Created on first use by getButtonGroup; no code here adds buttons to it, so grouping is left
     * to subclasses.
     */
    private ButtonGroup  buttonGroup = null;
    /**
     * Stays null until a create method or setButtonList runs, and both index lookups dereference
     * it, so one of those must be called first.
     */
    private JRadioButton buttonList[]   = null;

    public AbstractRadioButtonPanel(String panelTitle) {
        super(panelTitle);
    }

    protected JPanel createGridRadioButtonsPanel(final JRadioButton[] radioButtons, int colCount) {

        // Zero rows lets GridLayout add rows as needed, e.g. 5 buttons in 2 columns give 3 rows;
        // colCount must then be positive.
        JPanel p = new JPanel(new GridLayout(0, colCount, 7, 0));

        for (int i = 0; i < radioButtons.length; i++) {
            p.add(radioButtons[i]);
        }

        setButtonList(radioButtons);

        return p;
    }

    protected JPanel createRowRadioButtonsPanel(final JRadioButton[] radioButtons) {

        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 0));

        for (int i = 0; i < radioButtons.length; i++) {
            p.add(radioButtons[i]);
        }

        setButtonList(radioButtons);

        return p;
    }

    protected JPanel createVerticalRadioButtonsPanel(final JRadioButton[] radioButtons) {

        // One row per button in a single column.
        JPanel p = new JPanel(new GridLayout(radioButtons.length, 1, 0, 0));

        for (int i = 0; i < radioButtons.length; i++) {
            p.add(radioButtons[i]);
        }

        setButtonList(radioButtons);

        return p;
    }

    protected JPanel createVerticalRadioButtonsPanel(final JRadioButton[] radioButtons, final int hgap) {

        // The FlowLayout gap is also placed before the first component, so the nested button
        // column is indented by hgap.
        JPanel p            = new JPanel(new FlowLayout(FlowLayout.LEFT, hgap, 0));
        JPanel buttonsPanel = new JPanel(new GridLayout(radioButtons.length, 1, 0, 0));

        for (int i = 0; i < radioButtons.length; i++) {
            buttonsPanel.add(radioButtons[i]);
        }

        p.add(buttonsPanel);

        setButtonList(radioButtons);

        return p;
    }

    //
    // PROTECTED METHODS
    //

    protected ButtonGroup getButtonGroup() {
        if (buttonGroup == null) {
            buttonGroup = new ButtonGroup();
        }
        return buttonGroup;
    }

    protected int getButtonIndex(final JRadioButton buttonIn) {

        JRadioButton buttonList[] = getButtonList();

        int i     = 0;
        int index = -1;

        while (i < buttonList.length) {
            // Matches by reference, not equals; returns -1 when the button is not in the list.
            if (buttonList[i] == buttonIn) {
                index = i;
                break;
            }
            i++;
        }

        return index;
    }

    protected JRadioButton[] getButtonList() {
        return buttonList;
    }
    protected int getSelectedButtonIndex() {

        JRadioButton buttonList[] = getButtonList();
        int i                     = 0;
        int index                 = -1;

        while (i < buttonList.length) {

            // The first selected button wins; -1 if none is selected.
            if (buttonList[i].isSelected()) {
                index = i;
                break;
            }

            i++;

        }

        return index;

    }

    protected void setButtonList(final JRadioButton[] buttonList) {
        // Keeps the caller's array itself, so later changes to its elements are seen by the
        // lookups.
        this.buttonList = buttonList;
    }
}
