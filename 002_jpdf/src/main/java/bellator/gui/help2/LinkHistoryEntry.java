/*
 * One mutable history slot pairing a link list panel with the index selected in it.
 */
package bellator.gui.help2;

import priritec.gui.component.link.LinkListPanel;

final class LinkHistoryEntry
{
    LinkListPanel panel = null;
    int index = -1;
    	    
    LinkHistoryEntry(){}

    @Override
    public final String toString()
	{
	    // panel must be set before this is called.
	    return panel.getClass().getName() + ":" + panel.getLink(index).toString();
	}
}
