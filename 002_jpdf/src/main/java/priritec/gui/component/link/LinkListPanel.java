package priritec.gui.component.link;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.UIResource;

import priritec.gui.layout.ColLayout;
import priritec.system.manage.BasicResourceManager;

/**
 * This displayer panel contains a vertical list of links. The displayer works with an
 * optional external link selection observer which must implement the
 * LinkSelectionObserver; it is notified of each link selection from this displayer.
 * <p>
 * Unselected links are transparent; therefore they display the colors of the panel
 * they are attached to.
 */
public class LinkListPanel extends JPanel {

    /**
     * Provides a tooltip text.
     */
    public interface LinkTextProvider {
	/**
	 * Returns the tooltip text for the link.
	 */
	String getTooltipText();
    }

    /**
     * Customized label component for use by link displayer panels.
     */
    public final class LinkItem extends LinkLabel {
	/**
	 * The tooltip comes from the target only when it is a LinkTextProvider; otherwise it stays
	 * null.
	 */
	protected LinkItem(Object target, Icon icon) {
	    super(target, icon);
	    if (target instanceof LinkTextProvider)
		setToolTipText(((LinkTextProvider) target).getTooltipText());
	}

	protected LinkItem(Object target, Icon icon, Font font) {
	    super(target, icon, font);
	    if (target instanceof LinkTextProvider)
		setToolTipText(((LinkTextProvider) target).getTooltipText());
	}

	/**
	 * The button and modifier flags are ignored; every qualifying click activates the link.
	 */
	protected final void onActivate(boolean leftClick, boolean altDown, boolean ctrlDown, boolean shiftDown) {
	    activateLink(this);
	}
    }

    /**
     * These statics are shared by all panels. layoutGap is read only at construction, so
     * setLayoutGap affects only panels built afterwards.
     */
    private static boolean selectOnClick = false;
    private static int layoutGap = 1;
    private LinkSelectionObserver linkSelectionObserver = null;
    private LinkItem selectedLink = null;
    private Icon linkIcon = null;

    /**
     * The panel starts with no observer, no icon and no selection.
     */
    public LinkListPanel(Object[] links, boolean showLinkIcons) {
	this(null, links, true, null, -1);
    }

    private LinkListPanel(LinkSelectionObserver linkSelectionObserver, Object[] links, boolean showLinkIcons, Icon icon,
	    int selectedIndex) {
	// No link is selected yet, so passing a null observer with notification on cannot throw.
	linkIcon = null;
	setLinkSelectionObserver(null, true);
	setOpaque(false);
	if (showLinkIcons)
	    setLayout(new ColLayout(SwingConstants.TOP, layoutGap));
	if (links != null)
	    addLinks(links);
	if (selectedIndex >= 0)
	    setSelectedIndex(selectedIndex, false);
    }

    /**
     * Returns null for an out-of-range index.
     */
    public final LinkItem getLink(int index) {
	LinkItem link = null;
	if (isValidIndex(index))
	    link = (LinkItem) this.getComponent(index);
	return link;
    }

    public final int getSelectedIndex() {
	return indexOf(selectedLink);
    }

    /**
     * True only when a link is selected and it is the last component.
     */
    public final boolean isLastSelected() {
	int index;
	if ((index = indexOf(selectedLink)) >= 0)
	    return (index == getComponentCount() - 1) ? true : false;
	return false;
    }

    public static boolean isSelectOnClick() {
	return selectOnClick;
    }

    /**
     * Plays the click sound only when select-on-click is on; the observer is notified either way.
     */
    public final void selectIndex(int index) {
	setSelectedIndex(index, selectOnClick);
    }

    /**
     * Out-of-range indices are ignored without error. Selecting the already selected link notifies
     * the observer again.
     */
    public final void setSelectedIndex(int index, boolean notifyOnClick) {
	if (isValidIndex(index))
	    activate((LinkItem) getComponent(index), notifyOnClick, false);
    }

    public static void setLayoutGap(int gap) {
	layoutGap = gap;
    }

    /**
     * addImpl admits only LinkItem components, so this cast holds for every child.
     */
    public void setFont(Font font) {
	int count = getComponentCount();
	for (int next = 0; next < count; ++next)
	    ((LinkItem) this.getComponent(next)).setFont(font);
	super.setFont(font);
    }

    public static void setSelectOnClick(boolean selectOnClick) {
	LinkListPanel.selectOnClick = selectOnClick;
    }

    /**
     * Changes the current links observer.
     *
     * @param observer
     *            the new links observer for this displayer.
     * @param notifySelectedLink
     *            if this is true and a link is currently selected, the new observer is
     *            notified of that link.
     */
    public final void setLinkSelectionObserver(LinkSelectionObserver observer, boolean notifySelectedLink) {
	// With notifySelectedLink true while a link is selected, a null observer throws
	// NullPointerException.
	linkSelectionObserver = observer;
	if (notifySelectedLink && selectedLink != null)
	    observer.onLinkSelected(this, selectedLink);
    }

    /**
     * Unselects the currently selected component, if any.
     */
    public final void clearSelection() {
	if (selectedLink != null) {
	    selectedLink.setSelected(false);
	    selectedLink = null;
	}
    }

    /**
     * Rejects everything but LinkItem, so the component casts in this class never fail.
     */
    protected void addImpl(Component component, Object constraint, int index) {
	if (!(component instanceof LinkItem)) {
	    String msg = new StringBuilder(
		    "Only List Links can be added to a Link List Displayer Panel.\n  Invalid Component: ")
			    .append(component).toString();
	    throw new IllegalArgumentException(msg);
	}
	super.addImpl(component, constraint, index);
    }

    /**
     * Creates a new selectable document link from the specified object and returns the
     * link. The link uses the font of this panel unless that font is a UI resource.
     *
     * @param target
     *            the object to be contained by the returned document link.
     * @param icon
     *            the icon that is to be displayed on the document link, or null if none.
     *
     * @return the newly created document link
     */
    protected LinkItem createLink(Object target, Icon icon) {
	// A look-and-feel font is not copied into the link, so the link gets LinkLabel's default font
	// instead.
	Font font;
	if ((font = getFont()) instanceof UIResource)
	    return new LinkItem(target, icon);
	return new LinkItem(target, icon, font);
    }

    /**
     * Activates the specified link by selecting it, playing the click sound if
     * select-on-click is enabled and notifying the links observer. This method is
     * called by the links of this panel when they are clicked.
     *
     * @param selectedLink
     *            the selected link.
     */
    protected final void activateLink(LinkItem selectedLink) {
	activate(selectedLink, selectOnClick, true);
    }

    /**
     * All links get the same icon, linkIcon.
     */
    private void addLinks(Object[] objects) {
	Icon icon = linkIcon;
	for (int next = 0; next < objects.length; ++next)
	    add(createLink(objects[next], icon));
    }

    /**
     * Returns the index of the specified link.
     *
     * @param link
     *            the link to search for.
     *
     * @return the index of the specified link, or -1 if the link was not found.
     */
    private int indexOf(LinkItem link) {
	if (link != null) {
	    Component comp[] = this.getComponents();
	    for (int index = 0; index < comp.length; ++index) {
		if (comp[index] == link)
		    return index;
	    }
	}
	return -1;
    }

    private boolean isValidIndex(int index) {
	return (index >= 0 && index < getComponentCount()) ? true : false;
    }

    /**
     * The previous link is deselected before the new one is selected, and the observer runs last,
     * so it already sees the new selection. Reactivating the current link deselects it, reselects
     * it and notifies again.
     */
    private void activate(LinkItem link, boolean notifyOnClick, boolean activating) {
	LinkSelectionObserver observer = linkSelectionObserver;
	LinkItem prevLink = selectedLink;
	if (notifyOnClick)
	    BasicResourceManager.click();
	if (prevLink != null)
	    prevLink.setSelected(false);
	link.setSelected(true);
	selectedLink = link;
	if (observer != null)
	    observer.onLinkSelected(this, link);
    }
}
