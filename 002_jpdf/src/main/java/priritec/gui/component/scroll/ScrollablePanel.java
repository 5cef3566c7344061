/*
 * Implements Scrollable so a JScrollPane moves this panel by a fixed unit step and by one full
 * visible page per block scroll. It never stretches to the viewport's width or height, so its
 * preferred size alone sets the scrollable extent.
 */
package priritec.gui.component.scroll;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

public class ScrollablePanel extends JPanel implements Scrollable {

	public ScrollablePanel()
	{
		// Uses a unit step of 5 and JPanel's default layout.
		this(5);
	}

	public ScrollablePanel(final LayoutManager layoutManager, final int unitScrollIncrement)	
	{
		super(layoutManager);		
		this.UNIT_SCROLL_INCREMENT = unitScrollIncrement;
	}

	private ScrollablePanel(final int unitScrollIncrement)
	{
		this.UNIT_SCROLL_INCREMENT = unitScrollIncrement;
	}

	private final int UNIT_SCROLL_INCREMENT;

	@Override
	public Dimension getPreferredScrollableViewportSize()
	{
		return this.getPreferredSize();
	}

	@Override
	public int getScrollableBlockIncrement(final Rectangle visibleRect, final int orientation, final int direction)
	{
		if (orientation == SwingConstants.VERTICAL)
		{
			// One block is the whole visible height, so a page scroll moves exactly one screenful.
			return visibleRect.height;
		}
		else
		{
			return visibleRect.width;
		}
	}

	@Override
	public boolean getScrollableTracksViewportHeight()
	{
		return false;
	}

	@Override
	public boolean getScrollableTracksViewportWidth()
	{
		return false;
	}

	@Override
	public int getScrollableUnitIncrement(final Rectangle visibleRect, final int orientation, final int direction)
	{
		// Custom selected increment when scrolling
		return this.UNIT_SCROLL_INCREMENT;
	}

}
