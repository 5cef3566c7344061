package jpdf.gui.controller;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import jpdf.attribute.TreeExpansion;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.spinner.DeltaSpinner;
import priritec.gui.layout.RowLayout;

/**
 * Encapsulation of the print options for expansion of a
 * <CODE>JTree</CODE>.
 */
public class TreeExpansionPanel extends AbstractRadioButtonPanel {

    /**
     * Set by initializePrintOptions and returned by getPrintInfoHolder; null until that method has
     * run.
     */
    private PrintInfoHolder printInfoHolder = null;
    private DeltaSpinner levelSpinner = null;

    /**
     * Without a locale the title and all three button labels use the fixed English text.
     */
    public TreeExpansionPanel(boolean immediateUpdateIn) {
        this(null, "Tree Expansion", immediateUpdateIn);
    }

    /**
     * The locale only decides that resource strings are used; its value is not passed to the
     * string lookups.
     */
    public TreeExpansionPanel(Locale localeIn, boolean immediateUpdateIn) {
        this(localeIn, ResourceAdministrator.getLocalizedString(
        		"treeExpansion"), immediateUpdateIn);
    }

    public TreeExpansionPanel(String titleIn, boolean immediateUpdateIn) {
        this(null, titleIn, immediateUpdateIn);
    }

    public TreeExpansionPanel(Locale localeIn, String titleIn,
                              boolean immediateUpdateIn) {
    	super(titleIn);

        boolean immediateUpdate = immediateUpdateIn;

        Locale locale = localeIn;
        String title = titleIn;
    	TreeExpansionPanel tep = this;

        // Index order is fixed: 0 is current, 1 is to-level, 2 is total. The index 1 checks in
        // LevelSpinnerEnabler and both print option methods depend on it.
        JRadioButton[] buttonListIn = new JRadioButton[3];


        ButtonGroup bg = tep.getButtonGroup();

        String currentLabel = null;
        String levelLabel = null;
        String totalLabel = null;

        if (locale == null) {
            currentLabel = new String("Current");
            levelLabel = new String("To Level:");
            totalLabel = new String("Total");
        } else {
            currentLabel = ResourceAdministrator.getLocalizedString(
            		"current");
            levelLabel = ResourceAdministrator.getLocalizedString(
                    "toLevel") + ":";
            totalLabel = ResourceAdministrator.getLocalizedString(
            		"total");
        }

        JRadioButton currentButton = new JRadioButton(currentLabel);
        JRadioButton levelButton = new JRadioButton(levelLabel);
        JRadioButton totalButton = new JRadioButton(totalLabel);

        buttonListIn[0] = currentButton;
        buttonListIn[1] = levelButton;
        buttonListIn[2] = totalButton;

        // One enabler is shared by all three buttons, so every selection re-checks whether the
        // spinner should be active.
        LevelSpinnerEnabler levelSpinnerEnabler =
        		tep.new LevelSpinnerEnabler();


        for (int i = 0; i < buttonListIn.length; i++) {
            buttonListIn[i].addActionListener(levelSpinnerEnabler);
            bg.add(buttonListIn[i]);
        }

        if (immediateUpdate) {
        	AbstractPrintOptionsControllerPanel.ImmediateUpdateActionListener
        	updater = tep.new ImmediateUpdateActionListener();

            for (int i = 0; i < buttonListIn.length; i++) {
                buttonListIn[i].addActionListener(updater);
            }
        }

        // setSelected fires no action event, so the enabler does not run here. The spinner stays
        // disabled until a user click or initializePrintOptions enables it.
        buttonListIn[0].setSelected(true);

        JRadioButton[] buttonList = buttonListIn;

        // One column with one row per button; the panels must be added in button index order so
        // the grid matches the indices.
        JPanel optionsPanel = new JPanel(new GridLayout(buttonList.length,
                1, 0, 0));

        JPanel levelPanel;

        levelPanel = new JPanel(new RowLayout(SwingConstants.LEFT));
        levelPanel.add(buttonList[1]);

        tep.levelSpinner = tep.createNumericSpinner(1, 1, 999, 1,
                immediateUpdate,
                new Dimension(45, 25));
        // Disabled to match the initial selection of the current button.
        tep.levelSpinner.setEnabled(false);
        levelPanel.add(tep.levelSpinner);

        optionsPanel.add(buttonList[0]);
        optionsPanel.add(levelPanel);
        optionsPanel.add(buttonList[2]);


        tep.setButtonList(buttonList);

        tep.initializeBorderLayoutContents(optionsPanel, title);

    }


    /**
     * Initializes the print options in this panel using the supplied
     * <CODE>PrintInfoHolder</CODE>. The print options displayed by
     * this panel are set to the appropriate setting on the supplied
     * <CODE>AttributeSet</CODE>. If that <CODE>AttributeSet</CODE> does
     * not contain the appropriate <CODE>PrintRequestAttribute</CODE>,
     * then the panel's default settings are unchanged.
     * <P>
     * For this panel, if the <CODE>TreeExpansion</CODE> attribute is
     * not provided by the supplied <CODE>PrintInfoHolder</CODE>, then
     * the default/current setting is to print according to the current
     * expansion level of the tree.
     *
     * @param holder  the <CODE>PrintInfoHolder</CODE> used to initialize the
     *           <CODE>PrintRequestAttribute</CODE> displayed by this
     *           panel. Note this <CODE>PrintInfoHolder</CODE> is also
     *           set as the instance variable.
     */
    public void initializePrintOptions(PrintInfoHolder holder) {
        // holder must be non-null.
        PrintRequestAttributeSet attributeSet = holder.getAttributeSet();

        DeltaSpinner thisLevelSpinner = this.levelSpinner;

        // hook required for all PrintOptionsController panels
        printInfoHolder = holder;
        // The holder is stored and the container initialized before the early return, so both
        // happen even when the attribute is absent.
        initializeUpdatableContainer(holder);

        TreeExpansion expansion = (TreeExpansion)attributeSet.get(
                TreeExpansion.class);
        // With no TreeExpansion attribute, the current selection and spinner value stay as they
        // are.
        if (expansion == null) {

            return;
        }

        JRadioButton[] buttonList = getButtonList();

        // Type 1 selects to-level, type 2 total and type 0 current. The spinner is enabled or
        // disabled by hand because setSelected does not fire the enabler.
        int type = expansion.getType();
        if (type == 1) {
            buttonList[1].setSelected(true);
            thisLevelSpinner.setEnabled(true);
        } else if (type == 2) {
            buttonList[2].setSelected(true);
            thisLevelSpinner.setEnabled(false);
        } else {
            buttonList[0].setSelected(true);
            thisLevelSpinner.setEnabled(false);
        }

        // The stored level is applied for every type, so it is kept in the spinner even while the
        // spinner is disabled.
        thisLevelSpinner.setValue(expansion.getLevel());

    }

    /**
     * Update the print options subject to this panel using the supplied
     * <CODE>PrintInfoHolder</CODE>. The <CODE>AttributeSet</CODE> of
     * that <CODE>PrintInfoHolder</CODE> is updated to reflect the current
     * settings of this panel, IF these settings vary from the <CODE>
     * AttributeSet</CODE>'s current settings.
     *
     * @param holder  the PrintInfoHolder whose PrintAttributes are
     *                updated as necessary.
     *
     * @return  always <CODE>true</CODE>
     */
    public boolean updatePrintOptions(PrintInfoHolder holder) {
        PrintRequestAttributeSet tas = holder.getAttributeSet();

        // These values equal the button indices, so index 1 maps to type 1 and index 2 to type 2.
        final int currentVal = 0;
        final int levelVal = 1;
        final int totalVal = 2;

        int selectedIndex= -1;
        // If no button is selected (index -1) or index 0 is selected, the type stays current.
        int thisType = currentVal;
        int thisLevel = 0;

        TreeExpansion tex = null;
        boolean needToReplace = false;

        // get what's shown on this object
        selectedIndex = getSelectedButtonIndex();
        // The level is read even when the spinner is disabled, so the last chosen level is saved
        // with any type.
        thisLevel = ((Integer)this.levelSpinner.getValue()).intValue();
        if (selectedIndex == 1) {
            thisType = levelVal;
        } else if (selectedIndex == 2) {
            thisType = totalVal;
        }

        // does holder's attribute needs updating?
        tex = (TreeExpansion)tas.get(TreeExpansion.class);
        // The attribute is written only when it is missing or its type or level differs from the
        // panel.
        if (tex == null) {
            // no attribute present yet, so the attribute is new
            needToReplace = true;
        } else {
            // attribute present: replace only if it differs
            if ((tex.getType() != thisType) ||
                (tex.getLevel() != thisLevel)) {
                // update needed
                needToReplace = true;
            }
        }

        // perform the update (if needed)
        if (needToReplace) {
            // add the attribute as shown in this control
            TreeExpansion newTex = new TreeExpansion(thisType, thisLevel);
            // Adding replaces any TreeExpansion value already in the set, because attribute sets
            // keep one value per category.
            tas.add(newTex);

        }

        // The container is updated whether or not the attribute changed.
        updateUpdatableContainer(holder);

        return true;

    }


    @Override
    protected PrintInfoHolder getPrintInfoHolder() {
        return printInfoHolder;
    }


    /**
     * Enables the level spinner only when the source is the to-level button at index 1. It is
     * registered only on this panel's radio buttons, so the cast holds.
     */
    final class LevelSpinnerEnabler implements ActionListener {
        private TreeExpansionPanel owner = TreeExpansionPanel.this;

        public final void actionPerformed(ActionEvent e) {
            JRadioButton jrbSrc = (JRadioButton)e.getSource();

            owner.levelSpinner.setEnabled(jrbSrc == owner.getButtonList()[1]);
        }
    }

}
