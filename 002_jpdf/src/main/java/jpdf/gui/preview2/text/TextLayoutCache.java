/*
 * Single-entry cache of the TextMeasurer and the full-range TextLayout for the last
 * AttributedTextSegment passed to update. Callers compare lastSegment by identity before reading
 * layout or measurer.
 */
package jpdf.gui.preview2.text;

import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;

class TextLayoutCache
{
    AttributedTextSegment
    lastSegment = null;

    TextLayout
    layout = null;

    TextMeasurer
    measurer = null;

    final void
    update(final Graphics2D g2, final AttributedTextSegment segment)
    {
	measurer = new TextMeasurer(segment.iterator, g2.getFontRenderContext());

	layout = measurer.getLayout(segment.iterator.getBeginIndex(), segment.iterator.getEndIndex());

	lastSegment = segment;
    }
}
