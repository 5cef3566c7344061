/*
 * Base panel with a border layout that keeps a link container and can reset it to its first link.
 */
package bellator.gui.help2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class LinkedPanel extends JPanel
{
    private LinkContainerPanel linkContainerPanel = null;

	public LinkedPanel()
	{
		super(new BorderLayout());
	}

	public final void reset()
	{
	    // Throws a NullPointerException unless setLinkContainerPanel was called first, as
	    // DemoMainPanel does in its constructor.
	    linkContainerPanel.selectFirstLink();
	}
	
	final LinkContainerPanel getLinkContainerPanel()
    {
        return linkContainerPanel;
    }

    final void setLinkContainerPanel(LinkContainerPanel linkContainerPanel)
    {
        this.linkContainerPanel = linkContainerPanel;
    }
}
