package jpdf.report.form;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.SwingConstants;

import jpdf.report.form.label.FormLabel;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.RowLayout;

/**
 * This panel is a specific implementation of a FormPanel, which shows
 * one label per text, each with an icon.  When activity flags are given,
 * each label shows the first icon if its flag is set and the second
 * icon otherwise.
 *
 * @see jpdf.report.form.label.FormLabel
 */
public class SelectionIconPanel extends FormPanel
{

	/**
	 * Holds the default gap between icon and text,
	 * applied in the constructor.  Modify the default gap using
	 * <code>
	 * setDefaultIconTextGap(int)</code>.
	 * The default spacing is 2 pixels.
	 *
	 * @see #setDefaultIconTextGap(int)
	 * @see #getDefaultIconTextGap()
	 */
	private static int defaultIconTextGap = 2;

	/**
	 * Constructs a <code>SelectionIconPanel</code> with a single
	 * label showing the specified text and icon.
	 *
	 * @param unicodeText The unicode String that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(String unicodeText, Icon bwIcon, Font textFont)
	{
		// A single text becomes a one-element array laid out by the row-layout constructor with 0
		// lines.
		this(new String[] { unicodeText }, bwIcon, textFont, 0);
	}

	/**
	 * Constructs a <code>SelectionIconPanel</code> with its labels
	 * placed in a single column.
	 *
	 * @param unicodeText The unicode Strings that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(
		String[] unicodeText,
		Icon bwIcon,
		Font textFont)
	{
		// Without flags, every label shows bwIcon and colorIcon is never used.
		this(unicodeText, null, bwIcon, null, textFont, new ColLayout(SwingConstants.TOP));
	}
	
	/**
	 * Constructs a <code>SelectionIconPanel</code> with its labels
	 * placed in a single column.
	 *
	 * @param unicodeText The unicode Strings that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(
		String[] unicodeText,
		boolean[] isActiveIcons,
		Icon bwIcon,
		Icon colorIcon,
		Font textFont)
	{
		this(unicodeText, isActiveIcons, bwIcon, colorIcon, textFont, new ColLayout(SwingConstants.TOP));
	}
	
	/**
	 * Constructs a <code>SelectionIconPanel</code> with its labels
	 * placed by a row layout.
	 *
	 * @param unicodeText The unicode Strings that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(
		String[] unicodeText,
		Icon bwIcon,
		Font textFont,
		int lines)
	{
		this(unicodeText, null, bwIcon, null, textFont, new RowLayout(SwingConstants.LEFT, SwingConstants.TOP, lines));
	}
	
	/**
	 * Constructs a <code>SelectionIconPanel</code> with its labels
	 * placed by a row layout.
	 *
	 * @param unicodeText The unicode Strings that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(
		String[] unicodeText,
		boolean[] isActiveIcons,
		Icon bwIcon,
		Icon colorIcon,
		Font textFont,
		int lines)
	{
		this(unicodeText, isActiveIcons, bwIcon, colorIcon, textFont,  new RowLayout(SwingConstants.LEFT, SwingConstants.TOP, lines));
	}
	
	/**
	 * Constructs a <code>SelectionIconPanel</code> with its labels
	 * placed in a grid.
	 *
	 * @param unicodeText The unicode Strings that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(
		String[] unicodeText,
		Icon bwIcon,
		Font textFont,
		int rows,
		int cols)
	{
		this(unicodeText, null, bwIcon, null, textFont, new GridLayout(rows, cols));
	}
	
	/**
	 * Constructs a <code>SelectionIconPanel</code> with its labels
	 * placed in a grid.
	 *
	 * @param unicodeText The unicode Strings that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(
		String[] unicodeText,
		boolean[] isActiveIcons,
		Icon bwIcon,
		Icon colorIcon,
		Font textFont,
		int rows,
		int cols)
	{
		this(unicodeText, isActiveIcons, bwIcon, colorIcon, textFont, new GridLayout(rows, cols));
	}

	/**
	 * Constructs a <code>SelectionIconPanel</code> with its labels
	 * placed by the specified layout.
	 *
	 * @param unicodeText The unicode Strings that should be display by
	 * this panel.
	 */
	public SelectionIconPanel(
		String[] unicodeText,
		boolean[] isActiveIcons,
		Icon bwIcon,
		Icon colorIcon,
		Font textFont,
		LayoutManager layoutMngr)
	{
		// The layout is installed before the labels are added, so it receives each label as it is
		// added.
		super(layoutMngr);
		FormLabel label = null;
		int i, n,gap;

		// Establish who is turned on and who is turned off.
		
		if(isActiveIcons != null)
		{
			n = unicodeText.length;
			// The shared gap is read once here. Changing it later does not affect existing panels;
			// use setIconTextGap for those.
			gap = getDefaultIconTextGap();
			Icon iconUsed = null;
			
			for (i = 0; i < n; i++)
			{
				// A true flag selects bwIcon and a false flag selects colorIcon.
				iconUsed = isActiveIcons[i] ? bwIcon : colorIcon;
				label = new FormLabel(unicodeText[i], textFont, iconUsed);
				label.setIconTextGap(gap);
				add(label);
			}
		}
		else
		{
			n = unicodeText.length;
			gap = getDefaultIconTextGap();
			
			for (i = 0; i < n; i++)
			{
				label =
					new FormLabel(unicodeText[i], textFont, bwIcon);
				label.setIconTextGap(gap);
				add(label);
			}
		}
	}
	
	/**
	 * Returns the default gap between icon and text,
	 * applied in the constructor.
	 *
	 * @return The default gap between icon and text,
	 * applied in the constructor.
	 * @see #setDefaultIconTextGap(int)
	 */
	public static int getDefaultIconTextGap()
	{
		return SelectionIconPanel.defaultIconTextGap;
	}
	
	/**
	 * Sets the default gap between icon and text,
	 * applied in the constructor.
	 *
	 * @param newDefaultIconTextGap The default gap between icon and text.
	 * @see #getDefaultIconTextGap()
	 */
	public static void setDefaultIconTextGap(int newDefaultIconTextGap)
	{
		// The value is static, so it applies to every panel constructed afterwards, and it is not
		// validated.
		SelectionIconPanel.defaultIconTextGap = newDefaultIconTextGap;
	}
	
	/**
	 * Sets the horizontal position of the text relative to the icon
	 * for every label in the panel.
	 *
	 * @param alignment The horizontal text position.
	 */
	public void setHorizontalTextPosition(int alignment)
	{
		Component[] children = getComponents();
		int i,n;

		n = children.length;
		for (i = 0; i < n; i++)
		{
			// Only FormLabel children are updated. Any other component in the panel is skipped.
			if (children[i] instanceof FormLabel)
			{
				((FormLabel)children[i]).setHorizontalTextPosition(alignment);
			}
		}
	}

	/**
	 * Sets the gap between icon and text for every label in this panel.
	 *
	 * @param newDefaultIconTextGap The gap between icon and text.
	 */
	public void setIconTextGap(int newDefaultIconTextGap)
	{
		Component[] children = getComponents();
		int i,n;

		n = children.length;
		for (i = 0; i < n; i++)
		{
			if (children[i] instanceof FormLabel)
			{
				((FormLabel)children[i]).setIconTextGap(
					newDefaultIconTextGap);
			}
		}
	}
	
	/**
	 * Sets the vertical position of the text relative to the icon
	 * for every label in the panel.
	 *
	 * @param alignment The vertical text position;
	 * one of the following values:&nbsp;
	 * <code>SwingConstants.TOP</code>&nbsp;or&nbsp;
	 * <code>SwingConstants.BOTTOM</code>&nbsp;or&nbsp;
	 * <code>
	 * SwingConstants.CENTER</code>.
	 */
	public void setVerticalTextPosition(int alignment)
	{
		Component[] children = getComponents();
		int i,n;

		n = children.length;
		for (i = 0; i < n; i++)
		{
			if (children[i] instanceof FormLabel)
			{
				((FormLabel)children[i]).setVerticalTextPosition(alignment);
			}
		}
	}
}
