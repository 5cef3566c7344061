package priritec.gui.component.combo;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A base class for our combo boxes.  It implements PopupMenuListener with
 * empty handlers that descendent classes may override.
 *
 */
public class BasicComboBox extends JComboBox implements PopupMenuListener {
    /**
     * Constructs a JComboBox without any items in the combo box.
     *
     */
    public BasicComboBox () {
        // No constructor registers this object as a PopupMenuListener. The handlers run only after
        // a caller passes it to addPopupMenuListener.
        super();
    }

    /**
     * Constructs a JComboBox that holds a array of items in the combo box.
     *
     * @param items The items to add to the combo box.
     */
    public BasicComboBox (Object[] items) {
        // JComboBox wraps the items in a DefaultComboBoxModel, which selects the first item when
        // the array is not empty.
        super(items);
    }

    /**
     * Constructs a JComboBox that holds a Vector of items in the combo box.
     *
     * @param items A Vector containing the items to add to the combo box.
     */
    public BasicComboBox (Vector items) {
        super(items);
    }

    /**
     * Constructs a JComboBox that holds a ComboBoxModel of items in the combo
     * box.
     *
     * @param model A ComboModel containing the items to add to the combo box.
     */
    public BasicComboBox (ComboBoxModel model) {
        // The given model is used as is, keeping its current selection.
        super(model);
    }

    /**
     * Listener that fires when the menu is canceled.
     *
     * @param event cause/object action of menu cancelling
     */
    public void popupMenuCanceled (PopupMenuEvent event) {
    }

    /**
     * Listener that fires when the menu selection has been made and it is
     * becoming invisible.
     *
     * @param event cause/object action of menu selection
     */
    public void popupMenuWillBecomeInvisible (PopupMenuEvent event) {
    }

    /**
     * Listener that fires when the menu is about to pop up.
     *
     * @param event cause/object action of menu popping up
     */
    public void popupMenuWillBecomeVisible (PopupMenuEvent event) {
    }
}
