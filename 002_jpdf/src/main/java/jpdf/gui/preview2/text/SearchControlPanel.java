package jpdf.gui.preview2.text;

import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import jpdf.ability.PrintablePageContentPainter;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.system.manage.BasicResourceManager;

/**
 * The find bar below the print preview: a search field, next and previous
 * buttons, case and whole word options and a close button. The found text is
 * highlighted over the preview by its {@link SearchController}.
 */
@SuppressWarnings("serial")
public class SearchControlPanel extends JPanel implements PrintablePageContentPainter {
    /**
     * The search field; Enter finds the next match.
     */
    final class SearchHit extends JTextField {
        final SearchControlPanel panel=SearchControlPanel.this;
        SearchHit() {
            super(20);
        }
    }

    private final SearchController controller;
    private final SearchHit field=new SearchHit();
    private final JCheckBox caseCheckBox;
    private final JCheckBox wholeWordCheckBox;
    private final JLabel statusLabel=new JLabel();

    /**
     * This constructor builds the find bar for the supplied preview control panel.
     *
     * @param panel the control panel to search in, cannot be null
     */
    public SearchControlPanel(PreviewPrintableControlPanel panel) {
        super(new FlowLayout(FlowLayout.LEFT,4,2));
        controller=new SearchController(panel);
        caseCheckBox=new JCheckBox(text("search.matchCase","Match case"));
        wholeWordCheckBox=new JCheckBox(text("search.wholeWord","Whole words"));

        JButton closeButton=new JButton(new CloseSearchAction(this,"X"));
        JButton nextButton=new JButton(new FindNextAction(this,text("search.next","Next")));
        JButton previousButton=new JButton(new FindPreviousAction(this,text("search.previous","Previous")));
        closeButton.setFocusable(false);

        field.setAction(new FindFromFieldAction(field,"findNext"));
        bind(field,KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),new CloseSearchAction(this,"closeSearch"));
        bind(this,KeyStroke.getKeyStroke(KeyEvent.VK_F3,0),new FindNextAction(this,"findNext"));
        bind(this,KeyStroke.getKeyStroke(KeyEvent.VK_F3,KeyEvent.SHIFT_DOWN_MASK),new FindPreviousAction(this,"findPrevious"));

        add(closeButton);
        add(new JLabel(text("search.find","Find:")));
        add(field);
        add(nextButton);
        add(previousButton);
        add(caseCheckBox);
        add(wholeWordCheckBox);
        add(statusLabel);
    }

    /**
     * Removes the highlighted match.
     */
    public void clearSelection() {
        statusLabel.setText("");
        controller.clearSelection();
    }

    /**
     * Finds the next match; a new text is searched from the top of the current page.
     */
    public void findNext() {
        String text=field.getText();
        showResult(controller.findNext(text,caseCheckBox.isSelected(),true,wholeWordCheckBox.isSelected(),
                                       !controller.isLastFoundText(text)));
    }

    /**
     * Finds the previous match; a new text is searched from the bottom of the current page.
     */
    public void findPrevious() {
        String text=field.getText();
        showResult(controller.findPrevious(text,caseCheckBox.isSelected(),true,wholeWordCheckBox.isSelected(),
                                           !controller.isLastFoundText(text)));
    }

    public void paintContent(Printable p,Graphics2D g2d,PageFormat pageFormat,int pageIndex,float scaleRatioX,
                             float scaleRatioY) {
        controller.paintContent(p,g2d,pageFormat,pageIndex,scaleRatioX,scaleRatioY);
    }

    /**
     * Shows the find bar and puts the input focus into the search field, its text selected.
     */
    public void prepareForSearchOperation() {
        setVisible(true);
        getParent().validate();
        field.selectAll();
        field.requestFocusInWindow();
    }

    private void showResult(boolean found) {
        if (found) {
            statusLabel.setText(controller.isWrappedFind()?text("search.wrapped","Search wrapped"):"");
            controller.displayCurrentSelection();
        }
        else {
            statusLabel.setText(text("search.notFound","Not found"));
            BasicResourceManager.beep();
        }
    }

    private static void bind(JComponent component,KeyStroke keyStroke,Action action) {
        String key=(String)action.getValue(Action.NAME);
        component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke,key);
        component.getActionMap().put(key,action);
    }

    private static String text(String key,String defaultText) {
        return ResourceAdministrator.getLocalizedString(key,defaultText);
    }
}
