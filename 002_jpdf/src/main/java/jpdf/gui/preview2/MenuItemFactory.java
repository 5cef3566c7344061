package jpdf.gui.preview2;

import javax.swing.JMenuItem;

/**
 * Builds the menu items a toolbar offers in the preview's popup menu.
 */
public interface MenuItemFactory {

    /**
     * @return the menu items, or null or an empty array for none
     */
    public JMenuItem[] buildMenuItemList();

}
