package priritec.gui.component.link;

/**
 * To be implemented by custom observers that wish to be notified of document link
 * selection on their display panels.
 */
public interface LinkSelectionObserver {
    /**
     * Called when a link is selected; the target object may be accessed via
     * "LinkLabel.getTargetObject()".
     *
     * @param sourceDisplayer
     *            the displayer that caused this link selection event.
     * @param selectedLink
     *            the selected link.
     */
    void onLinkSelected(LinkListPanel sourceDisplayer, LinkLabel selectedLink);
}
