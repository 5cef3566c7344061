/*
 * A ScrollablePanel meant to be the view of a JScrollPane that scrolls only vertically, wrapped by
 * createScrollPane with a vertical bar that records whether its last setVisible call changed its
 * visibility. When the content is taller than the viewport, the reported viewport size is widened
 * by the scroll bar width so the bar does not cover content. Optional listeners revalidate a
 * container on resize, one of them only when that visibility flag is set. scrollToRange moves the
 * viewport vertically just enough to bring a range into view.
 */
package priritec.gui.component.scroll;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ScrollBarPanel extends ScrollablePanel {

	/**
	 * Defaults to 20 and is replaced by the look and feel's ScrollBar.width when that is an
	 * Integer; it is read once, at class load.
	 */
	private static int SCROLLBAR_WIDTH = 20;

	static
	{
		final Object sbWidth = UIManager.get("ScrollBar.width");

		if (sbWidth == null || !(sbWidth instanceof Integer))
		{
			SCROLLBAR_WIDTH = 20;
		}
		else
		{
			SCROLLBAR_WIDTH = (Integer) sbWidth;
		}
	}

	public ScrollBarPanel()
	{
		super();
	}

	public ScrollBarPanel(final LayoutManager layoutManager, final int unitScrollIncrement)	
	{
		super(layoutManager, unitScrollIncrement);
	}

	/**
	 * Listens to this panel's own resizes and revalidates the given container.
	 */
	public final void revalidateOnResize(final Container container)
	{
		this.addComponentListener(new ResizeRevalidator(container));
	}

	/**
	 * Listens to the container's resizes instead, and acts only after a scroll bar visibility
	 * change.
	 */
	public final void revalidateIfChanged(final Container container)
	{
		container.addComponentListener(new ScrollBarRevalidator());
	}

	public JScrollPane createScrollPane(final boolean borderedScrollBar)
	{
		// Building the JScrollPane reparents this panel, so the panel must have no parent yet.
		if (this.getParent() != null)
		{
			throw new IllegalArgumentException(
					"A containing Scroll cannot be created because this" +
					" panel already has a parent container."
					);
		}

		// Horizontal scrolling is disabled, so only height can exceed the viewport.
		final JScrollPane scrollPane = new JScrollPane(this, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		if (borderedScrollBar)
		{
			scrollPane.setVerticalScrollBar(this.new BorderedScrollBar(scrollPane));
		}
		else
		{
			scrollPane.setVerticalScrollBar(this.new AutoHideScrollBar());
		}

		return scrollPane;
	}

	/**
	 * The same Dimension object is returned on each widened call and is overwritten every time.
	 */
	private final Dimension SIZE = new Dimension();

	@Override
	public Dimension getPreferredScrollableViewportSize()
	{
		Dimension size = getPreferredSize();

		final Container parent = this.getParent();

		if (parent instanceof JViewport)
		{
			final Dimension viewportSize = ((JViewport) parent).getExtentSize();

			// Example: preferred 300x800 in a 500 pixel tall viewport returns 320x800 with the
			// default bar width of 20.
			if (viewportSize.height < size.height)
			{
				this.SIZE.width = size.width + SCROLLBAR_WIDTH;
				this.SIZE.height = size.height;

				size = this.SIZE;
			}
		}

		return size;
	}

	/**
	 * Reflects only the most recent setVisible call on the AutoHideScrollBar.
	 */
	private boolean scrollBarVisibilityChanged = false;

	public final boolean isScrollBarVisibilityChanged()
	{
		return this.scrollBarVisibilityChanged;
	}

	public final void scrollToRange(final int start, final int height)
	{
		final Container parent = this.getParent();

		JViewport viewport = null;

		if (parent instanceof JViewport)
		{
			viewport = (JViewport) parent;
		}
		else
		{
			// Not inside a viewport, so there is nothing to scroll.
			return;
		}

		final Rectangle viewRect = viewport.getViewRect();

		// -1 means no scroll is needed.
		int newY = -1;

		// The range starts above the visible area, so its start is aligned to the top.
		if (start < viewRect.y)
		{
			// Position beginning exceeds current visible beginning
			newY = start;
		}
		else
		{
			// Example: view y=100, height 200, start=250, height=100 gives bottom 350 > maxY 300,
			// so newY=150 and the range ends at the view bottom; a taller range is trimmed to 200,
			// giving newY=250.
			final int maxY = viewRect.y + viewRect.height;

			// Trim height to the size of scrollpane viewport
			int localHeight = height > viewRect.height ? viewRect.height : height;

			// Calculate the bottom position
			int bottom = start + localHeight;

			if (bottom > maxY)
			{
				// Position bottom exceeds current visible bottom
				final int maxHeight = this.getHeight();

				// Clamp the bottom to the panel height
				if (bottom > maxHeight)
				{
					// Clamping keeps the target from scrolling past the end of the panel.
					bottom = maxHeight;
				}

				// Position we wish to show minus scrollpane height (scroll to beginning)
				newY = bottom - viewRect.height;
			}
		}

		// A range already in view leaves newY at -1 and causes no scroll.
		if (newY >= 0)
		{
			Point point = viewport.getViewPosition();
			point.y = newY;
			viewport.setViewPosition(point);
		}
	}

	final class ResizeRevalidator extends ComponentAdapter {

		/**
		 * Revalidates the given container when this panel is resized.
		 *
		 * @param container the container to validate and repaint
		 */
		public ResizeRevalidator(final Container container)
		{
			this.container = container;
		}

		private final Container container;

		@Override
		public final void componentResized(final ComponentEvent event)
		{
			// Invalidating this panel first makes the container's validate recompute its preferred
			// size.
			ScrollBarPanel.this.invalidate();
			this.container.validate();
			this.container.repaint();
		}

	}

	final class ScrollBarRevalidator extends ComponentAdapter {

		@Override
		public final void componentResized(final ComponentEvent event)
		{
			// Resizes in which the scroll bar did not change visibility are ignored.
			if(ScrollBarPanel.this.isScrollBarVisibilityChanged())
			{
				final Container com = (Container) event.getSource();
				
				ScrollBarPanel.this.invalidate();
				com.validate();
				com.repaint();
			}
		}
	}

	class AutoHideScrollBar extends JScrollBar {

		private AutoHideScrollBar()
		{
			// Calls the JScrollBar version directly so the panel's flag is not touched; the bar
			// starts hidden.
			super.setVisible(false);
		}

		/**
		 * Marks the scrollpane visibility variable when this scrollBar is made
		 * visible or hidden
		 * 
		 * <p> {@inheritDoc}
		 */
		@Override
		public void setVisible(final boolean b)
		{
			// Compared before the super call, which changes isVisible.
			final boolean visibilityChanged = (b != this.isVisible());

			super.setVisible(b);

			// Overwritten on every call, so a call that changes nothing resets the flag to false.
			ScrollBarPanel.this.scrollBarVisibilityChanged = visibilityChanged;
		}
	}

	final class BorderedScrollBar extends AutoHideScrollBar {

		/**
		 * Shows the scroll pane's border only while this scroll bar is visible.
		 *
		 * @param scrollPane the scroll pane whose border is toggled
		 */
		private BorderedScrollBar(final JScrollPane scrollPane)
		{
			super();

			this.SCROLL_PANE = scrollPane;
			// The border is captured once, here, and restored whenever the bar becomes visible.
			this.SCROLL_PANE_BORDER = scrollPane.getBorder();
		}

		private JScrollPane SCROLL_PANE;

		private Border SCROLL_PANE_BORDER;

		@Override
		public final void setVisible(final boolean b)
		{
			super.setVisible(b);
			// The scroll pane has no border while the bar is hidden.
			this.SCROLL_PANE.setBorder(b ? this.SCROLL_PANE_BORDER : null);
		}
	}

}
