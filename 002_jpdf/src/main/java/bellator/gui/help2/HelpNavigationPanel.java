package bellator.gui.help2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.Icon;

import priritec.gui.component.link.LinkLabel;
import priritec.gui.component.link.LinkListPanel;
import priritec.gui.component.link.LinkSelectionObserver;

import bellator.gui.HeadingPanel;

/**
 *  Provides a collection of operations for the Help Panel.
 */

public abstract class HelpNavigationPanel extends HeadingPanel
		implements LinkSelectionObserver
{
	/** Customizes layout */
	static final class HelpLinkList extends LinkListPanel

	{
		/**
		 * Adds 2 pixels to each link's preferred height; for example, 18 becomes 20.
		 */
		protected final LinkItem createLink(Object target_object, Icon icon)
		{
			LinkItem link_item = super.createLink(target_object, icon);

			Dimension link_size = link_item.getPreferredSize();
			link_size.height += 2;
			link_item.setPreferredSize(link_size);

			return (link_item);
		}

		private HelpLinkList(HelpOperation[] operations)
		{
			super(operations, true);
		}
	}

	/**
	 * createOperations is called here, before subclass constructors and field initializers run, so
	 * overrides may use only static state.
	 */
	public HelpNavigationPanel(String panel_name, String panel_title,
			NavigationPanel operations_panel, InfoDisplayPanel info_panel)
	{
		super(panel_title);

		OPERATIONS_PANEL = operations_panel;
		INFO_DISPLAY_PANEL = info_panel;

		initLinks(panel_name, createOperations());
	}

	public HelpNavigationPanel(String panel_name, String panel_title,
			Color panel_color, NavigationPanel operations_panel, InfoDisplayPanel info_panel)
	{
		super(panel_title, panel_color);

		OPERATIONS_PANEL = operations_panel;
		INFO_DISPLAY_PANEL = info_panel;

		initLinks(panel_name, createOperations());
	}

	/** LinkSelectionObserver callback */
	public final void onLinkSelected(LinkListPanel link_list_panel, LinkLabel link)
	{
		HelpNavigationPanel root_panel = getRootPanel();
		LinkContainerPanel parent_panel = getParentPanel();

		// When another panel is the parent's selected panel, its selection is cleared and this
		// panel becomes selected, so only one list shows a selection.
		if (root_panel != this)
		{
			if (root_panel != null) root_panel.linkListPanel.clearSelection();

			LinkContainerPanel container_panel = getParentPanel();

			if (container_panel != null) container_panel.setSelectedLinkPanel(this);
		}

		// The parent is told the new index before the operation displays.
		if (parent_panel != null)
			parent_panel.updateNavigation(this, linkListPanel.getSelectedIndex());

		HelpOperation operation = (HelpOperation) link.getTargetObject();
		operation.display();
	}

	/** Forces selection of this operation link */
	public final void selectLink(int operation_index)
	{
		linkListPanel.selectIndex(operation_index);
	}

	/** Resets the selection of the link list; the arguments are not used. */
	public final void resetLinks(int operation_index, boolean last_selected)
	{
		linkListPanel.setSelectedIndex(0, false);
	}

	/** Returns true when last link selected.
		@return  true when last list item selected   */
	protected final boolean hasSelectedLink()
	{
		return (linkListPanel.isLastSelected());
	}

	/** Select link with specified operation information name.
		@param  info_name   Name used to obtain file of information to
		                    be displayed for this panel.
		@return true on success. */
	protected final boolean selectLinkByName(String info_name)
	{
		// Compares against each operation's info name; operations with a null info name never
		// match, and the first match wins. Every child of the list is cast to LinkItem.
		boolean link_was_selected = false;
		LinkListPanel list_panel = linkListPanel;

		Component[] item_list = list_panel.getComponents();

		LinkListPanel.LinkItem link_item = null;
		HelpOperation operation = null;

		for (int i = 0; i < item_list.length; i++)
		{
			link_item = (LinkListPanel.LinkItem) item_list[i];
			operation = (HelpOperation) link_item.getTargetObject();
			String link_name = operation.getInfoName();

			if ((link_name != null) && link_name.equals(info_name))
			{
				list_panel.selectIndex(i);
				link_was_selected = true;
				break;
			}
		}

		return (link_was_selected);
	}

	/** Select next link, if any, on root operations panel. */
	protected final void selectNextLink()
	{
		HelpNavigationPanel root_panel = null;

		// Does nothing unless this panel is the root; the target is one past the current
		// selection.
		if (this == getRootPanel())
		{
			LinkListPanel list_panel = linkListPanel;

			int next_index = list_panel.getSelectedIndex() + 1;

			list_panel.selectIndex(next_index);
		}
	}

	private LinkContainerPanel getParentPanel()
	{
		LinkContainerPanel parent_panel = null;

		Container panel_container = getParent();

		if (panel_container instanceof LinkContainerPanel)
			parent_panel = (LinkContainerPanel) panel_container;

		return (parent_panel);
	}

	final LinkListPanel getLinkList()
	{
		return (linkListPanel);
	}

	/** Returns the selected panel of the parent container, or this panel when it has none */
	private HelpNavigationPanel getRootPanel()
	{
		HelpNavigationPanel root_panel = null;

		LinkContainerPanel parent_panel = getParentPanel();

		if (parent_panel == null) root_panel = this;
		else root_panel = parent_panel.getSelectedLinkPanel();

		return (root_panel);
	}

	abstract HelpOperation[] createOperations();

	private void initLinks(String panel_name, HelpOperation[] operations)
	{
		setName(panel_name);
		linkListPanel = new HelpLinkList(operations);

		linkListPanel.setLinkSelectionObserver(this, false);
		add(linkListPanel, BorderLayout.CENTER);
	}

	protected final NavigationPanel OPERATIONS_PANEL;
	protected final InfoDisplayPanel INFO_DISPLAY_PANEL;

	private LinkListPanel linkListPanel = null;
}
