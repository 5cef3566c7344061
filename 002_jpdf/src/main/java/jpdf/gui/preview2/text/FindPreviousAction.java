package jpdf.gui.preview2.text;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This final class represents an action that triggers the behavior of
 * finding the previous valid match.
 */
final class FindPreviousAction extends AbstractAction {
    /**
     * All search state lives in this panel; the action only forwards the event to it.
     */
    final SearchControlPanel panel;
    /**
     * This constructor allows this action to bind to the supplied printable text selection
     * control panel.
     * 
     * @param panel the search control panel instance to bind to
     * @param key the name of the action
     */
    FindPreviousAction(SearchControlPanel panel,String key) {
        super(key);
        this.panel=panel;
    }
    /**
     * This method will trigger the behavior of finding the previous valid match.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event itself is ignored; the bound panel decides what to find going backwards.
        panel.findPrevious();
    }
}
