/*
 * Splits a character array into wrapped logical lines for a given pixel width, producing one
 * LogicalLineInfoHolder per line with its segment and drawn width. breakString rebuilds a glyph
 * vector for the remaining text on every pass. getBreakOffsetAndLineWidth turns a relative break
 * index into an absolute offset and measures the line up to its last non-space character. The next
 * line starts after the break with leading spaces skipped.
 */
package jpdf.printer.text;

import java.awt.Font;
import java.awt.font.GlyphVector;
import java.util.ArrayList;

import javax.swing.text.Segment;
import javax.swing.text.TabExpander;

public final class WrapTextUtility {
	public static class LogicalLineInfoHolder {
		public Segment logicalLineSegment = new Segment();
		public int lineWidth = 0;
		public boolean lastLogicalLine = false;

		public LogicalLineInfoHolder() {
		}

		/**
		 * Segment count is break offset minus start plus one: start 10 and break 24 give 15
		 * characters. An empty array yields one empty holder marked as the last line.
		 */
		private LogicalLineInfoHolder(char[] chars, int offset, int[] breakOffsetAndLineWidth) {
			logicalLineSegment.array = chars;
			if (chars.length == 0) {
				logicalLineSegment.offset = 0;
				logicalLineSegment.count = 0;
				lineWidth = 0;
				lastLogicalLine = true;
			} else {
				logicalLineSegment.offset = offset;
				logicalLineSegment.count = (breakOffsetAndLineWidth[0] - offset + 1);
				lineWidth = breakOffsetAndLineWidth[1];
				int lastChar = logicalLineSegment.offset + logicalLineSegment.count - 1;
				// Marks the line as last when its final character reaches the array's end.
				lastLogicalLine = (lastChar >= chars.length - 1);
			}
		}
	}

	private WrapTextUtility() {
	}

	public static void breakString(Font font, char[] chars, TabExpander tabExpander, int wrapWidth, ArrayList logicalLineInfoList, boolean antiAliased) {
		Segment segment = null;
		GlyphVectorFactory gvf = null;
		GlyphVector glyphVector = null;
		int breakOffset = 0;

		gvf = PrintTextUtility.getDefaultGlyphVectorFactory();
		segment = new Segment(chars, 0, chars.length);
		for (boolean breakFlag = true; breakFlag;) {
			glyphVector = gvf.createGlyphVector(font, segment, tabExpander, antiAliased);
			int[] breakOffsetAndLineWidth = getBreakOffsetAndLineWidth(segment, glyphVector, wrapWidth);
			LogicalLineInfoHolder logicalLineInfo = new LogicalLineInfoHolder(chars, segment.offset, breakOffsetAndLineWidth);
			logicalLineInfoList.add(logicalLineInfo);
			// Wrapping continues only while the break lies before the last character. An empty
			// array gives a break of -1, so exactly one holder is added.
			if ((breakOffset = breakOffsetAndLineWidth[0]) < chars.length - 1) {
				segment.offset = (breakOffset + 1);
				segment.count = (chars.length - segment.offset);
				int leadingSpaceCount = 0;
				// Spaces after a break are not carried into the next line. Trailing spaces alone
				// leave an empty segment, which then ends the loop.
				for (int j = 0; (j < segment.count) && (segment.array[(segment.offset + j)] == ' '); j++)
					leadingSpaceCount++;
				segment.offset += leadingSpaceCount;
				segment.count -= leadingSpaceCount;
			} else {
				breakFlag = false;
			}
		}
	}

	public static int findBreakOffset(Segment segment, GlyphVector glyphVector, int wrapWidth) {
		int breakOffset = PrintTextUtility.findBreakIndex(segment, glyphVector, wrapWidth);
		breakOffset += segment.offset;
		return breakOffset;
	}

	public static int[] getBreakOffsetAndLineWidth(Segment segment, GlyphVector glyphVector, int wrapWidth) {
		int[] breakOffsetAndLineWidth = new int[2];
		int lastGlyphIndex = 0;
		// An empty segment reports a break just before its offset and zero width.
		if (segment.count == 0) {
			breakOffsetAndLineWidth[0] = segment.offset - 1;
			breakOffsetAndLineWidth[1] = 0;
		} else {
			breakOffsetAndLineWidth[0] = findBreakOffset(segment, glyphVector, wrapWidth);
			int j = breakOffsetAndLineWidth[0];
			// Steps back over space characters so trailing blanks are not counted in the width.
			// Example: offset 10 and break 24, with 23 and 24 spaces, leave j=22 and a relative
			// index of 12.
			while ((j >= segment.offset) && (PrintTextUtility.isSpaceChar(segment.array[j]))) {
				j--;
			}
			if (j < 0) {
				j = breakOffsetAndLineWidth[0];
			}
			lastGlyphIndex = j - segment.offset;
			// When the last visible character ends the segment, the whole vector's visible width
			// is used. Otherwise the width is the end x of that character's last glyph.
			if (lastGlyphIndex >= segment.count - 1) {
				breakOffsetAndLineWidth[1] = PrintTextUtility.getGlyphVectorVisibleWidth(glyphVector);
			} else {
				int charIndex = PrintTextUtility.getLastGlyphIndexForChar(glyphVector, lastGlyphIndex);
				breakOffsetAndLineWidth[1] = PrintTextUtility.getGlyphEndX(glyphVector, charIndex);
			}
		}
		return breakOffsetAndLineWidth;
	}
}
