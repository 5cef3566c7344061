package jpdf.report.form;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * A panel holding a single row of components placed one after another
 * horizontally, each at fixed bounds. Components are separated by a gap,
 * and may either share the row's height or keep their preferred heights
 * and be aligned vertically within the row.
 */
public class RowPanel extends FixedFormPanel
{

	/**
	 * Index of the component that is expanded or contracted when the
	 * row is reshaped; a negative value means no component is.
	 */
	public final int EXPANDABLE_COMPONENT_INDEX;

	/**
	 * Indicates whether or not the components must be the same
	 * height as each other and then, as well, as the height
	 * assigned to the row.
	 */
	private final boolean UNIFORM_HEIGHT_ENFORCED;

	/**
	 * Indicates the specified vertical alignment for the aligning text,
	 * etc., vertically when the height of the row is larger than
	 * the height of the components. This field can only hold an
	 * integer value representative of one of
	 * <code>SwingConstants.TOP</code>,
	 * <code>SwingConstants.CENTER</code>,
	 * <code>SwingConstants.BOTTOM</code>.
	 */
	private final int VERTICAL_ALIGNMENT;

	/**
	 * Houses the value representing the number of the units (default: pixels)
	 * used for gap differences between each of the components added to the
	 * row.
	 */
	private final int GAP_WIDTH;

	/**
	 * Represents the height of this row.
	 */
	private int rowHeight;

	/**
	 * The width accumulated so far by the components added to this row,
	 * including gaps and the leading inset.
	 */
	private int addedWidth = 0;

	/**
	 * Constructs a row of the specified height with no gap, uniform
	 * height and top alignment.
	 *
	 * @param rowHeight Specifies the height for the row at hand.
	 */
	public RowPanel(int rowHeight)
	{
		// A value of -1 means no component expands on reshape.
		this(rowHeight, 0, true, SwingConstants.TOP, (-1));
	}

	/**
	 * Constructs a row of the specified height and gap, with uniform
	 * height and top alignment.
	 *
	 * @param rowHeight Specifies the height for the row at hand.
	 * @param gapWidth Specifies the number of units between components added
	 * to this row.
	 */
	public RowPanel(int rowHeight, int gapWidth)
	{
		this(rowHeight, gapWidth, true, SwingConstants.TOP, (-1));
	}

	/**
	 * Constructs a row with no expandable component.
	 *
	 * @param rowHeight Specifies the height for the row at hand.
	 * @param gapWidth Specifies the number of units between components added
	 * to this row.
	 * @param isUniformHeightEnforced Specifies whether the height has to be
	 * the same across all components or not. By setting this to true,
	 * every component's bounds will be limited. If false, each component
	 * can use its preferred height. Note: the height at which a component is
	 * placed is dependent upon the vertical alignment.
	 * @param verticalAlignment Represents the method with which items
	 * will be placed within the allotted height on the row when
	 * the height is not uniform.  For valid values, see
	 * <code>SwingConstants.TOP</code>,
	 * <code>SwingConstants.CENTER</code>,
	 * <code>SwingConstants.BOTTOM</code>.
	 * @throws IllegalArgumentException If the vertical alignment
	 * specified is not valid.
	 */
	public RowPanel(
		int rowHeight,
		int gapWidth,
		boolean isUniformHeightEnforced,
		int verticalAlignment)
	{
		this(
			rowHeight,
			gapWidth,
			isUniformHeightEnforced,
			verticalAlignment,
			(-1));
	}

	/**
	 * Constructs a row.
	 *
	 * @param rowHeight Specifies the height for the row at hand.
	 * @param gapWidth Specifies the number of units between components added
	 * to this row.
	 * @param isUniformHeightEnforced Specifies whether the height has to be
	 * the same across all components or not. By setting this to true,
	 * every component's bounds will be limited. If false, each component
	 * can use its preferred height. Note: the height at which a component is
	 * placed is dependent upon the vertical alignment.
	 * @param verticalAlignment Represents the method with which items
	 * will be placed within the allotted height on the row when
	 * the height is not uniform.  For valid values, see
	 * <code>SwingConstants.TOP</code>,
	 * <code>SwingConstants.CENTER</code>,
	 * <code>SwingConstants.BOTTOM</code>.
	 * @param expandableComponentIndex Index of the component that should be
	 * expanded or contracted when the row is expanded or contracted.
	 * A negative value indicates no compoenents should be expanded.
	 * @throws IllegalArgumentException If the vertical alignment
	 * specified is not valid.
	 */
	public RowPanel(
		int rowHeight,
		int gapWidth,
		boolean isUniformHeightEnforced,
		int verticalAlignment,
		int expandableComponentIndex)
	{
		super();

		// The alignment is checked before any field is assigned, so a rejected row is never
		// constructed.
		String alignmentError;

		// Validate the vertical alignment specified, but throw
		// an exception covering the case.

		if (verticalAlignment != SwingConstants.TOP
			&& verticalAlignment != SwingConstants.CENTER
			&& verticalAlignment != SwingConstants.BOTTOM)
		{
			alignmentError =
				new StringBuilder(
					"Invalid Vertical Alignment: ")
					.append(verticalAlignment)
					.append(
						"\n\t Must be one of the values "
							+ "specified by javax.swing.SwingConstants:"
							+ "\n\t TOP, CENTER, or BOTTOM.")
					.toString();
			throw new IllegalArgumentException(alignmentError);
		}

		this.rowHeight = rowHeight;
		this.GAP_WIDTH = gapWidth;
		this.UNIFORM_HEIGHT_ENFORCED = isUniformHeightEnforced;
		this.VERTICAL_ALIGNMENT = verticalAlignment;
		this.EXPANDABLE_COMPONENT_INDEX = expandableComponentIndex;
	}

	/**
	 * Adds the specified space to the horizontal span of the row width.
	 *
	 * @param gapSize The space to add to the row.
	 * @return The totalwidth of the components added to the row, including
	 * gaps and leading white space.
	 */
	public int addToRow(int gapSize)
	{

		// The leading inset is only added for the first
		// space placed in the row.

		int leadingSpace = 0;

		/*
		 * Add the left indentation of the parent if it is
		 * the first column.
		 */

		if (addedWidth == 0)
		{
			// The row is treated as empty while addedWidth is 0. A first call that adds nothing
			// leaves it empty, so the left inset is added again on the next call.
			leadingSpace = getInsets().left;
		}

		// No GAP_WIDTH is added here; the caller's gap is used as given.
		return this.accumulateWidth(gapSize + leadingSpace);
	}

	/**
	 * Adds a component to the row, returning the total width of the
	 * row contents thus far.
	 *
	 * @return The totalwidth of the components added to the row, including
	 * gaps and leading white space.
	 */
	public int addToRow(JComponent member, int actualMemberWidth)
	{

		// Determine the component's bounds to add.

		Rectangle memberBounds = null;
		int x;
		int y,
			width,
			height;
		int leadingSpace;

		Insets borders = getInsets();
		y = borders.top; // Vertical position of component.
		width = actualMemberWidth; // The width of this component.

		/*
		 * Add the left indentation of the parent if it is
		 * the first column, otherwise the gap.
		 */

		if (addedWidth == 0)
		{
			leadingSpace = borders.left;
		}
		else
		{
			leadingSpace = this.GAP_WIDTH;
		}
		// The first component sits at the left inset, and later ones sit one gap past the
		// accumulated width. For example, with inset 4 and gap 3, a first component 50 wide is at
		// x 4 (addedWidth becomes 54), and the next is at x 57.
		x = addedWidth + leadingSpace;

		/*
		 * Determine the height, either simply use the entire space
		 * or determine the space ala the preferred height and
		 * aligning vertically.  Also, set the positions of the
		 * column accoring to the offset determined.
		 */

		if (isUniformHeightEnforced())
		{
			// Every component fills the inner height, starting at the top inset.
			height = getRowHeight() - (borders.top + borders.bottom);
		}
		else
		{

			// Use the component's preferred height and place it
			// according to the row's vertical alignment.

			if (member instanceof RowPanel)
			{
				// A nested row reports its row height as its preferred height, so its content
				// height is computed instead.
				height = ((RowPanel)member).computePreferredRowHeight();
			}
			else
			{
				height = member.getPreferredSize().height;
			}

			// TOP keeps y at the top inset. BOTTOM with row 30, bottom inset 2 and height 20 gives
			// y 8. CENTER with insets 2 and 2 gives y 2 + (30 - 4 - 20) / 2 = 5.
			if (this.VERTICAL_ALIGNMENT == SwingConstants.BOTTOM)
			{

				// The component is placed against the bottom
				// border of the row.

				y = getRowHeight() - (borders.bottom + height);
			}
			else if (this.VERTICAL_ALIGNMENT == SwingConstants.CENTER)
			{

				// The difference between the row and component
				// heights will be split between the top and the bottom.

				y =
					borders.top
						+ ((
							getRowHeight()
								- (borders.bottom
									+ borders.top)
								- height)
							/ 2);
			}
		}

		/*
		 * Build the bounds with the specified or calculated
		 * boundary values, and add the component with such information.
		 */

		memberBounds = new Rectangle(x, y, width, height);
		// The component's fixed bounds are passed as the layout constraint, and the width actually
		// consumed is recorded.
		super.add(member, memberBounds);
		return this.accumulateWidth(width + leadingSpace);
	}

	/**
	 * Allows for a change in the row height.
	 * It will throw an exception if the row height
	 * specified is less than or equal to zero.
	 *
	 * @param rowHeight Specifies the new height for this row.
	 * @throws FormBuildException If the row height specified
	 * is less than or equal to zero, or leaves no room inside the
	 * border. Note: If a member throws this exception, it is possible
	 * that some components may have already been
	 * updated.
	 */
	public void changeRowHeight(int rowHeight) throws FormBuildException
	{
		// Assumes the panel's layout is a FixedBoundsLayout; any other layout causes a
		// ClassCastException.
		FixedBoundsLayout layout = (FixedBoundsLayout)super.getLayout();
		Rectangle memberBounds = null;
		RowPanel child = null;
		Component memberComponent = null;
		Insets borders = getInsets();
		boolean isUniformHeightEnforced = isUniformHeightEnforced();
		int h,
			i,
			memberCount,
			finalMemberHeight;
		memberCount = getComponentCount();

		// The difference from the old height, used to move components that are not top-aligned.
		h = rowHeight - getRowHeight();

		// Both checks run before any member is touched.
		if (rowHeight <= 0)
		{
			String heightError =
				"The Row Height must be greater than zero.  Invalid: "
					+ rowHeight;
			throw new FormBuildException(heightError);
		}

		finalMemberHeight = rowHeight - (borders.top + borders.bottom);
		if (finalMemberHeight <= 0)
		{
			String heightError =
				"The Row Height must be greater than "
					+ "the space required for the border.  "
					+ "Invalid: "
					+ rowHeight;
			throw new FormBuildException(heightError);
		}

		// Run through each of the components, updating their heights;
		// a child RowPanel gets the inner height when the height is
		// uniform, otherwise its own preferred height.  Non-uniform
		// components are moved according to the vertical alignment.

		for (i = 0; i < memberCount; i++)
		{
			memberComponent = getComponent(i);

			if (memberComponent instanceof RowPanel)
			{
				child = (RowPanel)memberComponent;
				if (isUniformHeightEnforced)
				{
					// The recursive call applies the same checks to the child and may throw after
					// earlier members have already been changed.
					child.changeRowHeight(finalMemberHeight);
				}
				else
				{
					child.changeRowHeight(
						child.computePreferredRowHeight());
				}
			}

			// The rectangle returned for each member is modified in place. Members with no
			// constraint keep their bounds.
			memberBounds = layout.getConstraints(memberComponent);

			if (memberBounds != null)
			{
				if (isUniformHeightEnforced)
				{
					// With uniform height, only the height changes; x, y and width stay as placed.
					memberBounds.height = finalMemberHeight;
				}
				else
				{
					// TOP keeps y. BOTTOM shifts by the full height change and CENTER by half of
					// it, with integer division truncating toward zero. For example, growing from
					// 30 to 40 moves centered components down by 5, while shrinking by 5 moves
					// them up by 2.
					if (this.VERTICAL_ALIGNMENT != SwingConstants.TOP)
					{
						int adj = h;

						if (this.VERTICAL_ALIGNMENT != SwingConstants.BOTTOM)
						{
							adj = h / 2;
						}

						memberBounds.y += adj;

						// If a shift leaves a component exactly one unit above the top inset, it
						// is nudged back to the inset. Larger overshoots are left as they are.
						if (memberBounds.y == borders.top - 1)
						{
							memberBounds.y++;
						}
					}
				}
			}
		}

		// Update the height.

		this.rowHeight = rowHeight;
	}

	/**
	 * Determines the height needed for the contents of the row:
	 * the largest preferred height of its components
	 * plus the borders.
	 *
	 * @return The height needed to display the row, including
	 * space for borders.
	 */
	public int computePreferredRowHeight()
	{
		Insets borders = getInsets();
		Component memberComponent = null;
		RowPanel child = null;
		// An empty row needs only its top and bottom insets.
		int maxHeight = 0;
		int memberHeight;
		int n = getComponentCount();

		// Run through each of the components, keeping
		// the largest preferred height.

		for (int i = 0; i < n; i++)
		{
			memberComponent = getComponent(i);

			if (memberComponent instanceof RowPanel)
			{
				child = (RowPanel)memberComponent;
				memberHeight = child.computePreferredRowHeight();
			}
			else
			{
				memberHeight = memberComponent.getPreferredSize().height;
			}

			if (memberHeight > maxHeight)
			{
				maxHeight = memberHeight;
			}
		}

		return maxHeight + (borders.top + borders.bottom);
	}

	public Dimension getPreferredSize()
	{
		if (isPreferredSizeSet())
		{
			return super.getPreferredSize();
		}

		// The width comes from the accumulated contents and the height from the assigned row
		// height, not from computePreferredRowHeight.
		return new Dimension(getRequiredWidth(), getRowHeight());
	}

	/**
	 * Gets the currently accumulated width of the components added
	 * to this row.  The accumulated width includes the gaps
	 * interjected between subsequent components and the borders.
	 *
	 * @return The accumulated width of the added components, plus the gap
	 * between the components.
	 */
	public int getRequiredWidth()
	{
		Insets borders = getInsets();
		int requiredWidth = addedWidth;

		// An empty row still needs its left border.

		if (requiredWidth == 0)
		{
			// A non-empty addedWidth already includes the left inset, so only the right inset is
			// added. An empty row with insets 4 and 4 needs 8.
			requiredWidth = borders.left;
		}

		requiredWidth += borders.right;

		return requiredWidth;
	}

	/**
	 * Gets the height of this row, meaning the size the row will
	 * report to the parent container.
	 * See <code>changeRowHeight(int)</code> to change this value.
	 *
	 * @return The height of this row.
	 * @see #changeRowHeight(int)
	 */
	public int getRowHeight()
	{
		return this.rowHeight;
	}

	/**
	 * Gets the total width used in the layout, thus far.  This
	 * method is the alias for <code>getRequiredWidth()</code>.
	 *
	 * @return The width, in pixels, occupied by the components
	 * in this row, separated by gaps, as well as the borders.
	 * @see #addToRow(JComponent, int)
	 * @see #getRequiredWidth()
	 */
	public int getRowWidth()
	{
		return getRequiredWidth();
	}

	/**
	 * Returns whether the heights of the components added
	 * to this row should be uniform or be left as their
	 * preferred heights.
	 *
	 * @return True if the height of the components should be
	 * assigned all the room of this panel; false if the
	 * components keep their preferred heights.
	 */
	public boolean isUniformHeightEnforced()
	{
		return this.UNIFORM_HEIGHT_ENFORCED;
	}

	/**
	 * Component.setBounds delegates to reshape, so overriding this catches every bounds change.
	 * The expandable component absorbs the width difference, and the components after it are
	 * shifted by the same amount.
	 */
	public void reshape(int x, int y, int width, int height)
	{
		FixedBoundsLayout layout = null;
		Rectangle member = null;
		int i,
			n;
		int dW;

		// Determine the size of the dimension to 
		// adjust the currently added components.
		// Perform the resize using the super.
		// Then, determine the adjustments to make.

		dW = width - getRequiredWidth();
		n = getComponentCount();
		// dW is taken from the accumulated width before the bounds change. A positive dW widens
		// the expandable component, and a negative one narrows it.
		super.reshape(x, y, width, height);

		// With no valid expandable index, or no width change, only this panel's own bounds change.
		if (this.EXPANDABLE_COMPONENT_INDEX >= 0
			&& this.EXPANDABLE_COMPONENT_INDEX < n
			&& dW != 0)
		{

			layout = (FixedBoundsLayout)getLayout();

			// If the expandable component has been added, 
			// adjust its size.  If the adjustment causes
			// the size to be less than zero, the shift of the
			// following components is reduced accordingly.

			member =
				layout.getConstraints(
					getComponent(this.EXPANDABLE_COMPONENT_INDEX));

			if (member != null)
			{
				member.width += dW;

				// The width is clamped at zero, and the shift for later components shrinks to
				// match. For example, width 20 and dW -30 give a width of 0 and a dW of -20.
				// addedWidth then grows by the final dW, so getRequiredWidth matches the new width
				// unless the clamp was hit.
				if (member.width < 0)
				{
					dW -= member.width;
					member.width = 0;
				}
			}

			// Components before the expandable one keep their x. Only the ones after it move.
			for (i = this.EXPANDABLE_COMPONENT_INDEX + 1; i < n; i++)
			{

				member = layout.getConstraints(getComponent(i));
				if (member != null)
				{
					member.x += dW;
				}
			}

			// Accumulate the width.	

			this.accumulateWidth(dW);
		}
	}

	/**
	 * This method updates the accumulated width of this row.
	 *
	 * @param unitsConsumed Represents the number of units consumed by
	 * the component added to the row.
	 * @return The new accumulated width.
	 */
	private int accumulateWidth(int unitsConsumed)
	{
		this.addedWidth += unitsConsumed;
		return this.addedWidth;
	}
}
