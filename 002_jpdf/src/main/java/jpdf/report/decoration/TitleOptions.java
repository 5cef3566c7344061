package jpdf.report.decoration;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.SwingConstants;

/**
 * Holds the default Title Options used for the Builders that output Header and
 * Footer Titles.
 */
public class TitleOptions
{
    private Color backgroundColor;
    private Color foregroundColor;
    private Font font;
    private int topInset;
    private int leftInset;
    private int bottomInset;
    private int rightInset;
    private int horizontalAlignment;

    { //Default values:
        // These defaults hold for every field a constructor does not set. The null Font never
        // survives construction, because each constructor requires a non-null Font.
        backgroundColor = Color.WHITE;
        foregroundColor = Color.BLACK;
        font = null;
        topInset = 0;
        // A left inset of 1 and right inset of 0 match the values the static buildInsets(int, int)
        // always uses.
        leftInset = 1;
        bottomInset = 0;
        rightInset = 0;
        horizontalAlignment = SwingConstants.LEFT;
    }

    /**
     * Instantiates the Title Options so the Text is Left Aligned.
     *
     * @see #TitleOptions(java.awt.Font, int, int, boolean)
     */
    public TitleOptions(Font font, int topInset, int bottomInset)
    {
        this(font, topInset, bottomInset, SwingConstants.LEFT);
    }

    /**
     * Instantiates the Title Options so the Text is Centered/Left Aligned.
     *
     * @param   isCentered          True if the Title will be Centered; 
     *                              False if it will be Left Aligned.
     * @see #TitleOptions(java.awt.Font, int, int)
     */
    public TitleOptions(Font font, int topInset, int bottomInset, boolean isCentered)
    {
        // The boolean form can only give CENTER or LEFT. RIGHT is available only through the int
        // constructor.
        this(font, topInset, bottomInset, (isCentered ? SwingConstants.CENTER : SwingConstants.LEFT));
    }

    /**
     * Instantiates the Title Options with the given Horizontal Alignment.
     *
     * @param   font                The Font to use for the Title Text.
     * @param   horizontalAlignment May be SwingConstants.Left, SwingConstants.CENTER,
     *                              or SwingConstants.RIGHT.
     * 
     * @see #TitleOptions(java.awt.Font, int, int)
     * @see #TitleOptions(java.awt.Font, int, int, boolean)
     */
    public TitleOptions(Font font, int topInset, int bottomInset, int horizontalAlignment)
    {
        // A non-null Font is enforced only here. setFont accepts null, and setFontSize then fails
        // with a NullPointerException.
        if (font == null) throw new IllegalArgumentException("The Font cannot be NULL.");
        
        this.font = font;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        // Going through the setter validates the alignment, so an invalid value throws
        // IllegalArgumentException.
        setHorizontalAlignment(horizontalAlignment);
    }

    /**
     * Builds the Insets used in the Report Title Cell.
     *
     */
    public Insets buildInsets()
    {
        // The Insets constructor order is top, left, bottom, right.
        return new Insets(getTopInset(), getLeftInset(), getBottomInset(), getRightInset());
    }

    /**
     * Builds the Insets used in the Report Title Cell.
     *
     * @param   topGap              The top gap or padding.
     * @param   bottomGap           The bottom gap or padding.
     */
    public static Insets buildInsets(int topGap, int bottomGap)
    {
        // This ignores any left or right inset set on an instance. For example, buildInsets(4, 2)
        // gives Insets(4, 1, 2, 0).
        return new Insets(topGap, 1, bottomGap, 0);
    }

    /**
     * Duplicates this Title Options Object.
     * 
     * @see java.lang.Object#clone
     */
    @Override
    public TitleOptions clone()
    {
        // Going through the constructor repeats the Font and alignment checks. The Font and Color
        // objects are shared with the copy; both AWT types are immutable.
        TitleOptions options = new TitleOptions(getFont(),
                                                getTopInset(), getBottomInset(),
                                                getHorizontalAlignment());
        options.setForegroundColor(getForegroundColor());
        options.setBackgroundColor(getBackgroundColor());
        options.setLeftInset(getLeftInset());
        options.setRightInset(getRightInset());
        return options;
    }

    /**
     * Gets the Background Color.
     */
    public Color getBackgroundColor()
    {
        return this.backgroundColor;
    }

    /**
     * Gets the bottom inset.
     */
    public int getBottomInset()
    {
        return bottomInset;
    }

    /**
     * Gets the Title Font Settings.
     */
    public Font getFont()
    {
        return this.font;
    }

	/**
     * Gets the Foreground Color.
     */
    public Color getForegroundColor()
    {
        return this.foregroundColor;
    }

    /**
     * Gets the Horizontal Alignment.
     *
     * @see #setHorizontalAlignment
     */
    public int getHorizontalAlignment()
    {
        return horizontalAlignment;
    }

    /**
     * Gets the left inset.
     */
    public int getLeftInset()
    {
        return this.leftInset;
    }

    /**
     * Gets the right inset.
     */
    public int getRightInset()
    {
        return this.rightInset;
    }

	/**
     * Gets the top inset.
     */
    public int getTopInset()
    {
        return topInset;
    }

	/**
	 * Finds if the Horizontal Alignment is set to CENTER.
	 *
	 * @see #getHorizontalAlignment
	 */
	public boolean isCentered()
	{
        // RIGHT alignment counts as not centered.
        if (getHorizontalAlignment() == SwingConstants.CENTER) return true;
        else return false;
	}

    /**
     * Sets the Background Color to use.
     */
    public void setBackgroundColor(Color backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Sets the Bottom Inset.
     */
    public void setBottomInset(int bottomInset)
    {
        this.bottomInset = bottomInset;
    }


    /**
     * Sets if the Title Text will be Centered.
     *
     * @param   isCentered          True if the Title will be Centered; 
     *                              False if it will be Left Aligned.
     * @see #setHorizontalAlignment
     */
    public void setCentered(boolean isCentered)
    {
        // Passing false always gives LEFT, even when the alignment was RIGHT.
        setHorizontalAlignment(isCentered ? SwingConstants.CENTER : SwingConstants.LEFT);
	}

	/**
     * Sets the title Font to use.
     */
    public void setFont(Font font)
    {
        this.font = font;
    }

	/**
	 * Sets the Font to the given size.
	 * @param  fontSize             The point height of the desired Font.
	 */
	public void setFontSize(int fontSize)
	{
	    // The float cast selects the size overload of deriveFont. The Font must be non-null here.
	    this.font = font.deriveFont((float)fontSize);
	}

	/**
     * Sets the Foreground Color.
     */
    public void setForegroundColor(Color foregroundColor)
    {
        this.foregroundColor = foregroundColor;
    }

    /**
     * Sets the Horizontal Alignment to use.
     *
     * @param   horizontalAlignment The SwingConsant's Text Alignment.
     *                              Must be one of the following:
     *                              SwingConstants.LEFT,
     *                              SwingConstants.CENTER,
     *                              SwingConstants.RIGHT
     *
     * @throws  IllegalArgumentException if an invalid alignment was provided.
     * @see #getHorizontalAlignment
     */
    public void setHorizontalAlignment(int horizontalAlignment)
    {
        // Only the three horizontal SwingConstants values are accepted. LEADING, TRAILING and the
        // vertical constants are rejected.
        if ((horizontalAlignment != SwingConstants.LEFT) && (horizontalAlignment != SwingConstants.CENTER)
            && (horizontalAlignment != SwingConstants.RIGHT))
        {
            throw new IllegalArgumentException("The Horizontal Alignment must " +
                                               "be one of: SwingConstants.LEFT, " +
                                               "SwingConstants.CENTER, or " +
                                               "SwingConstants.RIGHT");
        }
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Sets the Left Inset.
     */
    public void setLeftInset(int leftGap)
    {
        leftInset = leftGap;
    }

    /**
     * Sets the Right Inset.
     */
    public void setRightInset(int rightGap)
    {
        rightInset = rightGap;
    }

    /**
     * Sets the Top Inset.
     */
    public void setTopInset(int topInset)
    {
        this.topInset = topInset;
    }

    @Override
    public String toString()
    {
        return getClass().getName() + "[" +
               "backColor='" + backgroundColor + "', " +
               "foreColor='" + foregroundColor + "', " +
               "font='" + font + "', "+
               "insets='(" + topInset + "," + leftInset + "," +
               bottomInset + "," + rightInset + ")', " +
               "horizontalAlign='" + horizontalAlignment + "']";
    }
    
}
