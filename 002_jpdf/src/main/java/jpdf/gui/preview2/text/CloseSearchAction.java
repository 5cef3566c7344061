package jpdf.gui.preview2.text;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This final class represents an action that triggers the behavior of
 * closing the printable text selection control panel.
 */
final class CloseSearchAction extends AbstractAction {
    final SearchControlPanel panel;
    /**
     * This constructor allows this action to bind to the supplied printable text selection
     * control panel.
     * 
     * @param panel the search control panel instance to bind to
     * @param key the name of the action
     */
    CloseSearchAction(SearchControlPanel panel,String key) {
        super(key);
        this.panel=panel;
    }
    /**
     * This method will trigger the behavior of closing the printable text selection
     * control panel.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Closing the panel both hides it and drops its current selection, so no match stays
        // selected after the panel is gone.
        panel.setVisible(false);
        panel.clearSelection();
    }
}
