/*
 * A Swing HTML block view whose horizontal spans are bounded by the page width the editor kit
 * reports. Maximum and preferred widths above that width are clamped down to it, and the minimum
 * width is 0, so wide content is laid out to fit the page instead of pushing past it.
 */
package jpdf.printer.text.html;

import javax.swing.text.Element;
import javax.swing.text.html.BlockView;

public class PrintHtmlBlockView extends BlockView
{
	protected final PrintHtmlEditorKit EDITOR_KIT;

	public PrintHtmlBlockView(final Element element, final int axis, final PrintHtmlEditorKit kit)
	{
		super(element, axis);
		EDITOR_KIT = kit;
	}

	@Override
	public float getMaximumSpan(final int axis)
	{
		if (axis == X_AXIS)
		{
			float dble_x = super.getMaximumSpan(axis);

			final int width_of_page = EDITOR_KIT.getAvailablePageWidth();
			if (dble_x > width_of_page)
			{
				dble_x = width_of_page;
			}
			return dble_x;
		}
		else
		{
			return super.getMaximumSpan(axis);
		}
	}

	@Override
	public float getMinimumSpan(final int axis)
	{
		// A zero minimum lets the block shrink to any width the page layout gives it.
		if (axis == X_AXIS)
		{
			return 0;
		}
		return super.getMinimumSpan(axis);
	}

	@Override
	public float getPreferredSpan(final int axis)
	{
		float dble_x = super.getPreferredSpan(axis);

		if (axis == X_AXIS)
		{
			final int width_of_page = EDITOR_KIT.getAvailablePageWidth();
			if (dble_x > width_of_page)
			{
				dble_x = width_of_page;
			}
			return dble_x;
		}

		return dble_x;
	}

}
