/*
 * Picks and adjusts page-break y positions for an HTML document laid out in a text component's
 * view tree. adjustCandidatePageBreak maps a proposed break y to a model offset and walks down the
 * views that contain it. Using the empty-space allowances in AdjustBreakPreferences, it may raise
 * the break to the top of a heading, table, row, DT term or other block, then refines the result
 * with the table just after and the heading just before the chosen view. The
 * computeElementViewTopBreak(s) methods instead search the tree depth-first by element name and
 * optional text, returning block tops from computeViewTop. All methods are static and need the
 * component laid out, since they rely on modelToView, viewToModel and child allocations.
 */
package jpdf.printer.text.html;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.CompositeView;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.html.BlockView;
import javax.swing.text.html.CSS;

import jpdf.manage.PrintManager;
import jpdf.printer.text.ViewUtility;

public class HtmlViewUtility
{
	/**
	 * Per-element limits on how much blank space may be left at the bottom of a page when a break
	 * is raised to the top of a block, in the same units as the component's y coordinates. The
	 * fields are public so callers can tune them before passing the object in.
	 */
	public static class AdjustBreakPreferences
	{
		// Max allowable empty space below the candidate break offset when doing an adjustment
		public int maxEmptySpaceFor_H1_Element      = 144;
		public int maxEmptySpaceFor_H2_Element      = 144;
		public int maxEmptySpaceFor_H3_Element      = 108;
		public int maxEmptySpaceFor_Hx_Element      =  72;
	
		public int maxEmptySpaceFor_TABLE_Element   = 108;
		public int maxEmptySpaceFor_TR_Element      =  72;
		public int maxEmptySpaceFor_DT_Element      = 108;
	
		public int maxEmptySpaceForOtherBlockElement =  36;
	
		/**
		 * When false, the descent in adjustCandidatePageBreak stops at the first tr element
		 * instead of looking at the cells inside it.
		 */
		public boolean examine_TR_contents = false;
	
		public int maxEmptySpaceForTopMargin = 80;
	
		/**
		 * Chooses the allowance by kind: headings by name (h1, h2, h3, then any other heading),
		 * then table, then table row, else the general block value. Only the flags and elementName
		 * affect the result; for example a heading named h4 gets 72 and a div gets 36. The DT
		 * allowance is not chosen here but is read directly by the DD handling.
		 */
		protected int computeMaxEmptySpaceForBlockElement(final int printableBottom, final String elementName, final boolean isHeading, final boolean isTable, final boolean isTableRow, final boolean tableSeen)
		{
			int maxEmptySpace = maxEmptySpaceForOtherBlockElement;
			if (isHeading)
			{
				if (elementName.equals("h1"))
				{
					maxEmptySpace = maxEmptySpaceFor_H1_Element;
				}
				else if (elementName.equals("h2"))
				{
					maxEmptySpace = maxEmptySpaceFor_H2_Element;
				}
				else if (elementName.equals("h3"))
				{
					maxEmptySpace = maxEmptySpaceFor_H3_Element;
				}
				else
				{
					maxEmptySpace = maxEmptySpaceFor_Hx_Element;
				}
			}
			else if (isTable)
			{
				maxEmptySpace = maxEmptySpaceFor_TABLE_Element;
			}
			else if (isTableRow)
			{
				maxEmptySpace = maxEmptySpaceFor_TR_Element;
			}
			return maxEmptySpace;
		}
	}

	private HtmlViewUtility()
	{
	}

	/**
	 * Uses a fresh AdjustBreakPreferences with the default allowances.
	 */
	public static int adjustCandidatePageBreak(final JTextComponent tc, final int pageIndex, final int candidateBreakY, final int printableRectBottom)
	{
		final AdjustBreakPreferences abp = new AdjustBreakPreferences();
		return adjustCandidatePageBreak(tc, pageIndex, candidateBreakY, printableRectBottom, abp);
	}

	/**
	 * Returns the y at which the page should end: candidateBreakY when nothing needs moving or
	 * measuring fails during the descent, otherwise a higher y at a block top. The descent ends at
	 * the first block that decides the break, at a tr when rows are not examined, or when no child
	 * holds the offset. view and elementName then describe the deepest view reached, which the
	 * following and preceding checks start from.
	 */
	public static int adjustCandidatePageBreak(final JTextComponent tc, final int pageIndex, final int candidateBreakY, final int printableRectBottom, final AdjustBreakPreferences abp)
	{
		Rectangle rect = new Rectangle();
		String elementName = null;
		final View bcv = ((BasicTextUI) tc.getUI()).getRootView(tc);
		View parentCompositeView = bcv;
		View view = null;
		int ratherHighVerticalLimit;
		int temp = 0;
		int lowerBreakLimit = 0;

		// For processing TR elements
		boolean isTR = false;

		boolean tableSeen = false;

		int HTML_bottom = candidateBreakY;

		// An offset whose line ends at or above the candidate keeps the descent on content that
		// sits on this page.
		final int yAtCoor = findModelOffsetAtOrAbove(tc, candidateBreakY);

		// Backward bias picks the child holding the character before the offset, which matters
		// when the offset falls exactly on a child boundary.
		while ((temp >= 0) && ((temp = parentCompositeView.getViewIndex(yAtCoor, Position.Bias.Backward)) >= 0))
		{
			view = parentCompositeView.getView(temp);
			elementName = view.getElement().getName();
			rect = (Rectangle) parentCompositeView.getChildAllocation(temp, rect);

			// rect stays the allocation of the center element itself, even though view moves to
			// its first child.
			if (elementName.equals("center") && ((CompositeView) view).getViewCount() > 0)
			{
				// look inside center elements for the first contained view
				view = ((CompositeView) view).getView(0);
				elementName = view.getElement().getName();
			}

			// Any two-letter name starting with h counts, so hr is treated as a heading too.
			final boolean isHx = (elementName.length() == 2) ? (elementName.charAt(0) == 'h') : false;
			final boolean isTable = elementName.equals("table");

			// Matched by class name; the substring also matches nested classes of Swing's HTML
			// TableView, such as its row view.
			final boolean isTableView = (view.getClass().getName().indexOf("swing.text.html.TableView") >= 0);

			if (((isHx) || (isTableView)) || (view instanceof BlockView))
			{
				// Last pixel row of the block; for example rect.y 600 and height 80 give 679.
				ratherHighVerticalLimit = rect.y + rect.height - 1;
				final int top = rect.y;

				isTR = elementName.equals("tr");

				try
				{
					// Case #1.  The block ends inside the printable area.
					if ((ratherHighVerticalLimit > 0) && (ratherHighVerticalLimit <= printableRectBottom))
					{
						// The html block fitting on the page means the whole document does, so the
						// page can run to the printable bottom.
						if (elementName.equals("html"))
						{
							HTML_bottom = printableRectBottom;
							break;
						}

						// A table or row that ends on this page breaks right after it.
						if ((isTable) || (isTR))
						{
							HTML_bottom = ratherHighVerticalLimit;
							break;
						}
					}

					final int maxEmptySpaceForPageIndexAndHTMLBlockType = abp.computeMaxEmptySpaceForBlockElement(pageIndex, elementName, isHx, isTable, isTR, tableSeen);

					boolean elementDoesNotBeginInThisRegion_PreliminaryCheck = false;
					if (!isTableView)
					{
						final Rectangle startRect = tc.modelToView(view.getStartOffset());
						final int startY = (startRect == null) ? 0 : startRect.y;
						// A block whose first line starts at or below the candidate cannot be
						// pulled up, so the candidate is kept.
						elementDoesNotBeginInThisRegion_PreliminaryCheck = (startY >= candidateBreakY);
					}

					if (elementDoesNotBeginInThisRegion_PreliminaryCheck)
					{
						HTML_bottom = candidateBreakY;
						break;
					}

					if (top > 0)
					{
						if (top > candidateBreakY)
						{
							HTML_bottom = candidateBreakY;
							break;
						}

						// Case #2.
						//
						// top <= candidate break offset

						lowerBreakLimit = printableRectBottom - top;

						// lowerBreakLimit is the blank space the page would get if it ended at
						// this block's top. With printableRectBottom 700, an h2 whose top is 600
						// leaves 100, within 144, so the break moves to 600; a paragraph at the
						// same top exceeds 36 and the descent continues into its children.
						if (lowerBreakLimit <= maxEmptySpaceForPageIndexAndHTMLBlockType)
						{
							HTML_bottom = top;
							// tables break 2 pixels above their top
							if (isTable)
							{
								// Two extra pixels keep the table's top edge off this page.
								HTML_bottom = HTML_bottom - 2;
							}

							View targetView = null;
							// Inside a definition description, the term before it should move with
							// it.
							if (elementName.equals("dd"))
							{
								targetView = view;
							}
							else
							{
								targetView = findAncestorView(view, "dd");
							}

							if (targetView != null)
							{
								// Sibling immediately before the dd in its parent, taken to be its
								// term.
								final View dtElement = ViewUtility.getPrecedingSiblingView(targetView);

								// Case #3.
								//
								// Like Case #2, only a couple lines above, for checking 'DT' element of a DD context

								final int dtPageBreak = computeViewTop(tc, dtElement, true);
								// The term's top is measured with its own margin included, so the
								// gap compares against where its block really begins.
								final int dtGapSize = printableRectBottom - dtPageBreak;
								// A term starting below the candidate is not pulled up; the break
								// stays at the dd's top.
								if (dtPageBreak > candidateBreakY)
								{
									break;
								}

								// check to see if acceptable gap
								if (dtGapSize <= abp.maxEmptySpaceFor_DT_Element)
								{
									// Breaking above the term keeps term and description together;
									// view becomes the term so the following and preceding checks
									// start from it.
									HTML_bottom = dtPageBreak;
									// and set the view to be dtElement
									view = dtElement;
								}
							}

							// A block whose top is within its allowance decides the break even
							// when the term adjustment does not apply.
							break;
						}
					}
				}
				catch (final Throwable t)
				{
					PrintManager.handleException(t, false);
					// Any failure while measuring returns the caller's candidate unchanged.
					return candidateBreakY;
				}
			}

			if (isTR && !abp.examine_TR_contents)
			{
				// assume table breaks
				break;
			}

			// The next pass looks among this view's children for the same offset.
			parentCompositeView = view;
			if (isTable)
			{
				tableSeen = true;
			}
		}

		try
		{
			BreakTarget following;

			// Case #4.
			//
			// check for a table just below the view
			//
			following = findFollowingBreakTarget(bcv, view);

			// A table starting less than 30 above the break pulls the break up to its top; for
			// example a break at 650 with a table at 630 becomes 630, while a table at 610 is left
			// alone.
			if ((following != null) && (following.view != null) && (following.bounds.y < HTML_bottom))
			{
				final String followingElementName = following.view.getElement().getName();
				if (followingElementName.equals("table"))
				{
					if ((HTML_bottom - following.bounds.y) < 30)
					{
						HTML_bottom = following.bounds.y;
					}
				}
			}

			// Case #5.
			//
			// check for a heading just above the view
			//
			BreakTarget preceding;
			// content is a leaf text run, which is not searched for a preceding heading.
			if (!elementName.equals("content"))
			{
				preceding = findPrecedingBreakTarget(bcv, view);

				if ((preceding != null) && (preceding.view != null))
				{
					final String precedingsElementName = preceding.view.getElement().getName();

					final boolean precedingIsHx = (precedingsElementName.length() == 2) ? ((precedingsElementName.charAt(0) == 'h') ? true : false) : false;

					if (precedingIsHx)
					{
						// A heading just before the view whose top leaves less than its allowance
						// is carried to the next page with the content; for example an h1 at 590
						// with bottom 700 leaves 110, under 144. The test is strict here, unlike
						// the <= used in the descent.
						if ((printableRectBottom - preceding.bounds.y) < abp.computeMaxEmptySpaceForBlockElement(pageIndex, precedingsElementName, true, false, false, false))
						{
							HTML_bottom = preceding.bounds.y;
						}
					}
				}
			}
		}
		catch (final Throwable t)
		{
			// A failure here keeps whatever break the descent chose.
			PrintManager.handleException(t, false);
		}

		return HTML_bottom;
	}

	/**
	 * Returns the top of the first view with this element name and trimmed text, or -1 if none
	 * matches or its offset cannot be mapped.
	 */
	public static int computeElementViewTopBreak(final JTextComponent tc, final String elementName, final String viewsFullTextLessLeadingAndTrailingWhitespace)
	{
		final View viewUnderConsideration = findView(tc, elementName, viewsFullTextLessLeadingAndTrailingWhitespace);
		if (viewUnderConsideration == null)
		{
			return -1;
		}
		int y;
		try
		{
			y = computeViewTop(tc, viewUnderConsideration, false);
		}
		catch (final BadLocationException e)
		{
			y = -1;
		}
		return y;
	}

	/**
	 * Lists the tops of every view whose element name matches, in depth-first document order,
	 * after lower-casing and trimming the name. Views nested inside a match are not searched, so
	 * nested elements of the same name add no entry.
	 */
	public static int[] computeElementViewTopBreaks(final JTextComponent tc, final String elementName)
	{
		final View rootView = tc.getUI().getRootView(tc);
		final Vector allMatchingPageBreaks = new Vector();
		collectElementTops(tc, rootView, elementName.toLowerCase().trim(), allMatchingPageBreaks);

		final int[] candidatePageBreaks = new int[allMatchingPageBreaks.size()];
		for (int i = 0; i < candidatePageBreaks.length; i++)
		{
			candidatePageBreaks[i] = (Integer) allMatchingPageBreaks.elementAt(i);
		}
		return candidatePageBreaks;
	}

	/**
	 * Like the name-only form, but the view's trimmed text must match the whole expression; a name
	 * match whose text fails still has its children searched for nested matches.
	 */
	public static int[] computeElementViewTopBreaks(final JTextComponent tc, final String elementName, final String viewsTextWithNoLeadingOrTrailingWhitespaceMustMatchRegularExpression)
	{
		final View rootView = tc.getUI().getRootView(tc);
		final Vector allMatchingPageBreaks = new Vector();
		final Pattern compiledPattern = Pattern.compile(viewsTextWithNoLeadingOrTrailingWhitespaceMustMatchRegularExpression);
		collectMatchingElementTops(tc, rootView, elementName.toLowerCase().trim(), compiledPattern, allMatchingPageBreaks);

		final int[] candidatePageBreaks = new int[allMatchingPageBreaks.size()];
		for (int i = 0; i < candidatePageBreaks.length; i++)
		{
			candidatePageBreaks[i] = (Integer) allMatchingPageBreaks.elementAt(i);
		}
		return candidatePageBreaks;
	}

	/**
	 * Only trims the name, without lower-casing it as the list variants do; returns null if
	 * nothing matches.
	 */
	public static View findView(final JTextComponent tc, final String elementName, final String viewsFullTextLessLeadingAndTrailingWhitespace)
	{
		final View rootView = tc.getUI().getRootView(tc);
		final View view = findViewByText(rootView, elementName.trim(), viewsFullTextLessLeadingAndTrailingWhitespace);

		return view;
	}

	/**
	 * Bottom of the last child of the root's first view as laid out: 0 if that view has no
	 * children, -1 if the allocation is unavailable. The cast requires that first view to be a
	 * CompositeView.
	 */
	public static int getBodyViewBottom(final JTextComponent tc)
	{
		final View bcv = ((BasicTextUI) tc.getUI()).getRootView(tc);
		final View view = bcv.getView(0);
		int y = 0;

		final int num = ((CompositeView) view).getViewCount();
		if (num > 0)
		{
			final Rectangle damnRect = new Rectangle();
			final Rectangle r = (Rectangle) view.getChildAllocation(num - 1, damnRect);

			if (r == null)
			{
				y = -1;
			}
			else
			{
				y = r.y + r.height;
			}
		}
		return y;
	}

	/**
	 * True if any view on the path from the root to the content at the middle of the line at
	 * yAtMaxY is a table.
	 */
	public static boolean isTablePresent(final JTextComponent tc, final int yAtMaxY)
	{
		final View bcv = ((BasicTextUI) tc.getUI()).getRootView(tc);
		View parentCompositeView = bcv;
		View view = null;
		int temp = 0;
		boolean tabbed = false;

		final int yAtCoor = getModelOffsetAtY(tc, yAtMaxY);

		while ((temp >= 0) && ((temp = parentCompositeView.getViewIndex(yAtCoor, Position.Bias.Backward)) >= 0))
		{
			view = parentCompositeView.getView(temp);
			final String elementName = view.getElement().getName();

			if (elementName.equals("table"))
			{
				tabbed = true;
				break;
			}
			parentCompositeView = view;
		}
		return tabbed;
	}

	/**
	 * A view whose top cannot be mapped is left out of the list rather than failing the whole
	 * search.
	 */
	private static void collectElementTops(final JTextComponent tc, final View view, final String elementName, final Vector tops)
	{
		final String viewsElementName = view.getElement().getName();
		int numChildViews;
		if (viewsElementName.equals(elementName))
		{
			try
			{
				tops.add(Integer.valueOf(computeViewTop(tc, view, false)));
			}
			catch (final BadLocationException ble)
			{
				;
			}
		}
		else
		{
			numChildViews = view.getViewCount();
			for (int i = 0; i < numChildViews; i++)
			{
				// keeps the search from looking inside content views
				final View childView = view.getView(i);
				// content views are leaf text runs, so their children are not examined.
				if (childView.getElement().getName().equals("content"))
				{
					continue;
				}
				collectElementTops(tc, childView, elementName, tops);
			}
		}
	}

	private static void collectMatchingElementTops(final JTextComponent tc, final View view, final String elementName, final Pattern compiledPattern, final Vector tops)
	{
		final String viewsElementName = view.getElement().getName();
		String viewsFullText = null;
		int numChildViews;
		if (viewsElementName.equals(elementName))
		{
			try
			{
				viewsFullText = ViewUtility.getViewText(view).trim();
				if (compiledPattern.matcher(viewsFullText).matches())
				{
					tops.add(Integer.valueOf(computeViewTop(tc, view, false)));
					return;
				}
			}
			catch (final BadLocationException ble)
			{
				;
			}
		}
		numChildViews = view.getViewCount();
		for (int i = 0; i < numChildViews; i++)
		{
			final View childView = view.getView(i);
			if (childView.getElement().getName().equals("content"))
			{
				continue;
			}
			collectMatchingElementTops(tc, childView, elementName, compiledPattern, tops);
		}
	}

	/**
	 * Returns the y of the view's first character minus the top padding and border of the view and
	 * of each view down its chain of first children, plus their margins; the view's own margin
	 * counts only when accountingForBlockElement is set. Without that flag, a nonzero own border
	 * subtracts 4 more for the drawn line. Example: start y 200, own padding 5px and border 1px,
	 * flag off, first child margin 10px gives 200 - (5+1+4+10) = 180. Offset 0 returns 0 without
	 * measuring.
	 */
	private static int computeViewTop(final JTextComponent tc, final View view, final boolean accountingForBlockElement)
		throws BadLocationException
	{
		final int start = view.getStartOffset();
		int y = 0;

		if (start > 0)
		{
			final Rectangle r = tc.modelToView(start);
			y = r.y;

			final boolean includePaddingAndMargins = accountingForBlockElement;

			float allIncreaseInYAccountingForBorderStyle = 0.0f;

			View temp_view = view;
			View pcv;
			AttributeSet pcva;

			float x;
			Object value = null;
			final float pixelIncrementDueToGraphicLines = 4.0f;

			pcv = temp_view;
			pcva = pcv.getAttributes();

			value = pcva.getAttribute(CSS.Attribute.PADDING_TOP);

			if (value != null)
			{
				x = parsePixelValue(value);
				allIncreaseInYAccountingForBorderStyle += x;
			}

			value = pcva.getAttribute(CSS.Attribute.BORDER_TOP_WIDTH);

			if (value != null)
			{
				x = parsePixelValue(value);

				if (x > 0)
				{
					allIncreaseInYAccountingForBorderStyle += x;

					if (!includePaddingAndMargins)
					{
						allIncreaseInYAccountingForBorderStyle += pixelIncrementDueToGraphicLines;
					}
				}
			}

			if (includePaddingAndMargins)
			{
				value = pcva.getAttribute(CSS.Attribute.MARGIN_TOP);
				if (value != null)
				{
					x = parsePixelValue(value);
					allIncreaseInYAccountingForBorderStyle += x;
				}
			}

			// descend through the first children, adding their top padding, borders and margins
			while ((temp_view instanceof CompositeView) && (((CompositeView) temp_view).getViewCount() != 0))
			{
				pcv = ((CompositeView) temp_view).getView(0);
				pcva = pcv.getAttributes();

				value = pcva.getAttribute(CSS.Attribute.PADDING_TOP);

				if (value != null)
				{
					x = parsePixelValue(value);
					allIncreaseInYAccountingForBorderStyle += x;
				}

				value = pcva.getAttribute(CSS.Attribute.BORDER_TOP_WIDTH);

				if (value != null)
				{
					x = parsePixelValue(value);
					allIncreaseInYAccountingForBorderStyle += x;
				}

				value = pcva.getAttribute(CSS.Attribute.MARGIN_TOP);
				if (value != null)
				{
					x = parsePixelValue(value);
					allIncreaseInYAccountingForBorderStyle += x;
				}

				temp_view = pcv;
			}

			// subtract out the extra gap amounts

			y = y - (int) allIncreaseInYAccountingForBorderStyle;
		}
		else
		{
			y = 0;
		}
		return y;
	}

	/**
	 * Depth-first search returning the first view whose name and trimmed text both match; a name
	 * match with different or unreadable text still has its children searched.
	 */
	private static View findViewByText(final View view, final String elementName, final String viewsFullTextLessLeadingAndTrailingWhitespace)
	{
		final String viewsElementName = view.getElement().getName();
		String viewsFullText = null;
		View temp_view = null;
		int numChildViews;
		if (viewsElementName.equals(elementName))
		{
			try
			{
				viewsFullText = ViewUtility.getViewText(view).trim();

				if (viewsFullTextLessLeadingAndTrailingWhitespace.equals(viewsFullText))
				{
					temp_view = view;
					return temp_view;
				}
			}
			catch (final BadLocationException ble)
			{
				;
			}
		}
		numChildViews = view.getViewCount();
		for (int i = 0; i < numChildViews; i++)
		{
			final View childView = view.getView(i);
			if (childView.getElement().getName().equals("content"))
			{
				continue;
			}
			if ((temp_view = findViewByText(childView, elementName, viewsFullTextLessLeadingAndTrailingWhitespace)) == null)
			{
				continue;
			}
			else
			{
				break;
			}
		}
		return temp_view;
	}

	/**
	 * Maps y to an offset at the horizontal centre of the area inside the insets; for width 600
	 * and insets of 10 and 10, x is 10 + 290 = 300.
	 */
	private static int getModelOffsetAtY(final JTextComponent tc, final int y)
	{
		final Insets insets = tc.getInsets();
		final int left = insets.left;
		final int right = insets.right;

		final int width = tc.getWidth();
		final int w = width - (left + right);
		final int delta = w / 2;
		final int x = left + delta;
		return tc.viewToModel(new Point(x, y));
	}

	/**
	 * Steps back one character at a time, calling modelToView each time, until a character's line
	 * box ends at or above desiredY; returns 0 if none does. A BadLocationException is reported
	 * and the offset reached so far is returned.
	 */
	private static int findModelOffsetAtOrAbove(final JTextComponent tc, final int desiredY)
	{
		Rectangle rect = null;
		final int y = desiredY;

		// start a bit below the desired y, then back up to the last offset whose line ends at or above it
		int fudgeFactor = 20;

		int model_offset = getModelOffsetAtY(tc, y + fudgeFactor);

		try
		{
			while (model_offset > 0)
			{
				rect = tc.modelToView(model_offset);
				final int bottom = rect.y + rect.height - 1;
				if (bottom <= y)
				{
					break;
				}
				model_offset--;
			}
		}
		catch (final BadLocationException ble)
		{
			PrintManager.handleException(ble);
		}
		return model_offset;
	}

	private static View findAncestorView(final View view, final String elementName)
	{
		View sv = null;
		// Starts from the parent, so the view itself is never returned; null when no ancestor has
		// the name.
		View temp_view = view.getParent();
		String s;
		View v = null;

		while (temp_view != null)
		{
			sv = temp_view;
			s = sv.getElement().getName();
			if (s.equals(elementName))
			{
				v = temp_view;
				break;
			}
			else
			{
				temp_view = temp_view.getParent();
			}
		}
		return v;
	}

	/**
	 * Reads a number after dropping a trailing px; text that still does not parse, such as a value
	 * with another unit, counts as 0. For example 12px gives 12.0.
	 */
	private static float parsePixelValue(final Object pixelValue)
	{
		String s = pixelValue.toString();
		float x;
		if (s.endsWith("px"))
		{
			s = s.substring(0, s.length() - 2);
		}
		try
		{
			x = Float.valueOf(s).floatValue();
		}
		catch (final NumberFormatException nfe)
		{
			x = 0.0f;
		}
		return x;
	}

	/**
	 * Descends from parent along the views containing the offset just past targetView's end and
	 * returns the first one that starts at or after that end, with its bounds. Each child
	 * allocation is computed inside the previous one, starting from an empty rectangle, so bounds
	 * are in the root's coordinates. A leaf is returned only if it is an img; otherwise, or when
	 * the offset lies past parent's end, the view is null.
	 */
	private static BreakTarget findFollowingBreakTarget(final View parent, final View targetView)
	{
		Rectangle rect = new Rectangle();
		View view = parent;
		View targetSubView = null;
		final int targetViewEndOffset = targetView.getEndOffset();
		final int nextViewStartOffset = targetViewEndOffset + 1;
		int index = 0;
		if (nextViewStartOffset < parent.getEndOffset())
		{
			while (index >= 0)
			{
				index = view.getViewIndex(nextViewStartOffset, Position.Bias.Backward);
				if (index < 0)
				{
					if (view.getElement().getName().equals("img"))
					{
						return new BreakTarget(view, rect);
					}
					return new BreakTarget(null, rect);
				}
				rect = (Rectangle) view.getChildAllocation(index, rect);
				targetSubView = view.getView(index);

				if (targetSubView.getStartOffset() >= (nextViewStartOffset - 1))
				{
					return new BreakTarget(targetSubView, rect);
				}
				view = targetSubView;
			}
		}
		return new BreakTarget(null, rect);
	}

	/**
	 * Mirrors the following search: probes the offset just before targetView's start and returns
	 * the first view on the path whose end lies within two of that start. For a start of 120 the
	 * probe is 119, and an end from 118 to 120 is accepted.
	 */
	private static BreakTarget findPrecedingBreakTarget(final View parent, final View targetView)
	{
		Rectangle rect = new Rectangle();
		View view = parent;
		View targetSubView = null;
		final int targetViewStartOffset = targetView.getStartOffset();
		final int targetViewEndOffsetLessOne = targetViewStartOffset - 1;
		int index = 0;
		if (targetViewEndOffsetLessOne < parent.getEndOffset())
		{
			while (index >= 0)
			{
				index = view.getViewIndex(targetViewEndOffsetLessOne, Position.Bias.Backward);
				if (index < 0)
				{
					if (view.getElement().getName().equals("img"))
					{
						return new BreakTarget(view, rect);
					}
					return new BreakTarget(null, rect);
				}
				rect = (Rectangle) view.getChildAllocation(index, rect);
				targetSubView = view.getView(index);
				final int endOffset = targetSubView.getEndOffset();
				if ((endOffset >= (targetViewEndOffsetLessOne - 1)) && (endOffset <= targetViewStartOffset))
				{
					return new BreakTarget(targetSubView, rect);
				}
				view = targetSubView;
			}
		}
		return new BreakTarget(null, rect);
	}
}
