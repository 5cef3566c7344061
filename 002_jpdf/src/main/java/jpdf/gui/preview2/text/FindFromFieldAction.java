package jpdf.gui.preview2.text;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This final class represents an action that triggers the behavior of
 * finding the next valid match, bound to the search text field of the panel.
 * Nothing is searched for while the field holds only whitespace.
 */
final class FindFromFieldAction extends AbstractAction {
    final SearchControlPanel.SearchHit hit;
    /**
     * This constructor allows this action to bind to the supplied printable text selection
     * control panel text field.
     * 
     * @param hit the search text field instance to bind to
     * @param key the name of the action
     */
    FindFromFieldAction(SearchControlPanel.SearchHit hit,String key) {
        super(key);
        this.hit=hit;
    }
    /**
     * This method will trigger the behavior of finding the next valid match.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The field is trimmed so that input made only of whitespace triggers no search at all.
        String text=hit.getText().trim();
        if (text.length()>0) {
        	// The owning panel is reached through the field, which is the only reference this
        	// action holds.
        	hit.panel.findNext();
        }
    }
}
