/*
 * Holds the column of help topic panels and drives the Previous and Next buttons of a shared
 * navigation panel. Each selection a topic panel reports through updateNavigation is stored in a
 * 20-slot ring of history entries. The buttons' enabled states are then recomputed from that
 * history and from the panel order. goForward replays history first and otherwise moves to the
 * next link or the next panel; goBack only replays history.
 */
package bellator.gui.help2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

import priritec.gui.component.link.LinkListPanel;
import priritec.gui.component.scroll.ScrollBarPanel;
import priritec.gui.layout.ColLayout;
import priritec.system.platform.Platform;

public final class LinkContainerPanel extends ScrollBarPanel
{
    private final NavigationPanel OPERATION_OPTIONS_PANEL;

    private HelpNavigationPanel selectedLinkPanel = null;
    
    public LinkContainerPanel(Container parentContainer, NavigationPanel navigationPanel,
                              HelpNavigationPanel[] pageLinks)
    {
        super(new ColLayout(SwingConstants.TOP, 15), 20);
        
        this.OPERATION_OPTIONS_PANEL = navigationPanel;
    	// Registers this container with the navigation panel; its Previous and Next actions call
    	// goBack and goForward through that reference.
    	this.OPERATION_OPTIONS_PANEL.setLinkContainerPanel(this);
		
        // Child order is the link order, and both findNextLinkPanel and selectFirstLink rely on
        // it.
        for (int i = 0; i < pageLinks.length; i++)
        {
            add(pageLinks[i]);
        }
        		
        revalidateIfChanged(parentContainer);
    }
    
    @Override
    public final JScrollPane createScrollPane(final boolean horizontalScrolling)
    {
        JScrollPane scrollPane;
        // The created scroll pane and its viewport take this panel's background, or stay
        // transparent on macOS.
        applyBackground(scrollPane = super.createScrollPane(horizontalScrolling), 
                        getBackground());
        
        return scrollPane;
    }
	
	public final HelpNavigationPanel findLinkPanel(String name)
	{
	    HelpNavigationPanel linkPanel = null;
	
	    Component[] components = getComponents();
	
	    for (int i = 0; i < components.length; i++)
	    {
	        // Matching ignores case, name must not be null, and the first matching child wins;
	        // null comes back if none matches.
	        if (name.equalsIgnoreCase(components[i].getName()))
	        {
	        	// The cast holds for the children the constructor added, all of which are
	        	// HelpNavigationPanel instances.
	        	linkPanel = (HelpNavigationPanel)components[i];
	        	break;
	        }
	    }
	    
	    return linkPanel;
	}
    
    protected final void selectFirstLink()
    {
        // Throws if the container has no children.
        HelpNavigationPanel firstLinkPanel = (HelpNavigationPanel)getComponent(0);
        						firstLinkPanel.resetLinks(0, false);
    }
    
    protected final void goForward()
    {
        HelpNavigationPanel linkPanel;

        // The direction is recorded before moving, so that showComponent focuses Next rather than
        // Previous.
        OPERATION_OPTIONS_PANEL.setNextMostRecentNavigation(true);
        
        if (linkSelectionHistory.canGoForward())
        {
            linkSelectionHistory.goForward();
        }
        else if ((linkPanel = selectedLinkPanel) != null)
        {
            // With no forward history, a panel whose link is selected hands over to the first link
            // of the following panel; otherwise the next link in the same panel is chosen. When no
            // panel follows, nothing happens.
            if (linkPanel.hasSelectedLink())
            {
                if ((linkPanel = findNextLinkPanel(linkPanel)) != null)
                {
                    linkPanel.selectLink(0);
                }            					
            }
            else
            {
                linkPanel.selectNextLink();
            }
        }
    }
    
    protected final void goBack()
    {
        OPERATION_OPTIONS_PANEL.setNextMostRecentNavigation(false);
        linkSelectionHistory.goBack();
    }
	
    /**
     * Copying a ColorUIResource into a plain Color keeps the background when the look and feel is
     * reinstalled, since Swing replaces only colors that are null or UIResource.
     */
    static void applyBackground(final JScrollPane scrollPane, final Color background) 
    {
        // On macOS both stay transparent and the background argument is not used.
        scrollPane.setOpaque(!Platform.isMacOs);
        scrollPane.getViewport().setOpaque(!Platform.isMacOs);
        
        if (!Platform.isMacOs)
        {
            Color applyBackground = background;
        
            if (applyBackground instanceof ColorUIResource)
            {
                ColorUIResource colorUIR = (ColorUIResource)background;
                applyBackground = 
                    new Color(
                        colorUIR.getRed(), 
                        colorUIR.getGreen(),
                        colorUIR.getBlue(),
                        colorUIR.getAlpha());
            }
        
            scrollPane.setBackground(applyBackground);
            scrollPane.getViewport().setBackground(applyBackground);
        }
    }
	
	final HelpNavigationPanel getSelectedLinkPanel()
	{
	    return selectedLinkPanel;
	}
	
	final void setSelectedLinkPanel(HelpNavigationPanel selectedLinkPanel)
	{
	    this.selectedLinkPanel = selectedLinkPanel;
	}
		
	/**
	 * Recording comes first, so the checks below see the new selection. Next is enabled under the
	 * same three conditions goForward acts on: forward history, no selected link in the sender, or
	 * a panel after the sender.
	 */
	final void updateNavigation(HelpNavigationPanel sender, int selectedLinkIndex)
	{
	    boolean enableNext = false;
	    boolean enablePrevious = false;
	    
	    linkSelectionHistory.record(sender.getLinkList(), selectedLinkIndex);
	    
	    if (linkSelectionHistory.canGoForward())
	    {
	        enableNext = true;
	    }
	    else if (!sender.hasSelectedLink())
	    {
	        enableNext = true;
	    }
	    else
	    {
	        enableNext = findNextLinkPanel(sender) != null;
	    }
	    
	    enablePrevious = linkSelectionHistory.canGoBack();
	
	    OPERATION_OPTIONS_PANEL.setNavigationEnabled(enableNext, enablePrevious);
	}
	
	private HelpNavigationPanel findNextLinkPanel(HelpNavigationPanel sender)
	{
	    HelpNavigationPanel next = null;

	    Component[] components;
	    
	    int componentsLength;

	    // lastIndex is length minus 2 so that i + 1 stays in range; with 3 children only indices 0
	    // and 1 are compared, so a sender at index 2 gets null.
	    for (int i = 0, lastIndex = (componentsLength = 
	                                    (components = getComponents()).length) - 2; 
	         i <= lastIndex; 
	         i++)
	    {
	        if (components[i] == sender)
	        {
	            next = (HelpNavigationPanel)components[i + 1];
	            break;
	        }
	    }
	    
	    return next;
	}
	
	private final LinkSelectionHistory linkSelectionHistory = new LinkSelectionHistory();
	
	
	// circular buffer of the last 20 link selections
	private final class LinkSelectionHistory
	{
	    /**
	     * Slots are created lazily and reused in place once the ring wraps, so an old entry's
	     * panel and index are overwritten.
	     */
	    private final LinkHistoryEntry[] entries = new LinkHistoryEntry[20];
	        	
	    private boolean forwardEnabled = false;
	    /**
	     * These flags are set only around restoreEntry; while either is set, record moves
	     * currentIndex without storing anything.
	     */
	    private boolean nextNavigating = false;
	    private boolean previousNavigating = false;
	    
	    /**
	     * Starts at -1 before the first record, so the first stored slot is 0.
	     */
	    private int currentIndex = -1;
	    private int lastRecordedIndex = -1;
	    
		protected boolean canGoForward()
        {
	        // After a plain record the two indices are equal; they differ only after replay has
	        // moved currentIndex away from the newest entry.
	        return currentIndex != lastRecordedIndex;
		}
		
        protected boolean canGoBack()
        {	        
            int previousIndex;
            
            // The lastRecordedIndex test stops a backward walk from wrapping onto the newest
            // entry. With all 20 slots used and lastRecordedIndex 5, going back from 6 would reach
            // slot 5, so this returns false.
            return (entries[previousIndex = previousIndex()] != null)
            			&& previousIndex != lastRecordedIndex;
		}
        
        protected void record(LinkListPanel panel, int index)
        {
			// After slots 0 and 1, a plain record writes slot 2 and sets both indices to 2. While
			// previousNavigating is set, the previous slot is chosen instead and no entry is
			// written.
			int currentIndex = previousNavigating ? previousIndex() : nextIndex();
		    
			if (!nextNavigating && !previousNavigating)
			{
			    if (entries[currentIndex] == null)
			    {
			        entries[currentIndex] = new LinkHistoryEntry();
			    }
			    
			    entries[currentIndex].panel = panel;
			    entries[currentIndex].index = index;
			    
			    lastRecordedIndex = currentIndex;
			}
			
	        this.currentIndex = currentIndex;
		}
        
        protected boolean goForward()
        {
            boolean restoredEntry = false;
            
            if (canGoForward())
            {
                // goForward does not move currentIndex itself; it moves only if record is called
                // while nextNavigating is set.
                nextNavigating = true;
                restoredEntry = restoreEntry(nextIndex());
                nextNavigating = false;
            }
            
            return restoredEntry;
        }
        
        protected boolean goBack()
        {
            boolean restoredEntry = false;
            
            if (canGoBack())
            {
                previousNavigating = true;
                restoredEntry = restoreEntry(previousIndex());
                previousNavigating = false;
            }
            
            return restoredEntry;
        }
		
		private int nextIndex()
		{
			int next;
			// Wraps 19 to 0.
			return (next = currentIndex + 1) < 20 ? next : 0;
		}
		
		private int previousIndex()
		{
			int previous;
			// Wraps 0, and the initial -1, to 19.
			return (previous = currentIndex - 1) >= 0 ? previous : 19;
		}
		
		private boolean restoreEntry(final int index)
		{
			boolean restoreSuccess = false;
			
			if (entries[index] != null)
			{
			    // A null slot leaves the selection unchanged and returns false.
			    entries[index].panel.selectIndex(entries[index].index);
			    restoreSuccess = true;
			}
			
			return restoreSuccess;
		}
    }	
}
