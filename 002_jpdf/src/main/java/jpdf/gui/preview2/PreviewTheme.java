/*
 * Holds the colours, sizes and layout flags a print preview draws with. Its constructor clamps
 * every size into a fixed range and replaces null colours with the defaults. One shared default
 * instance is built when the class loads, and getJpdfClassicInstance builds a new alternative
 * theme on each call. Search highlight colours, margin highlight colour and toolbar alignment
 * start at defaults and can be changed after construction through setters.
 */
package jpdf.gui.preview2;

import java.awt.Color;

public class PreviewTheme
{
	public static final Color DEFAULT_BACKGROUND_COLOR;
	/**
	 * The chained assignment gives both the shadow and the background default the same Color
	 * instance, and also sets the blank final declared just above.
	 */
	public static final Color DEFAULT_SHADOW_COLOR = DEFAULT_BACKGROUND_COLOR = new Color(86, 86, 86);
	public static final Color DEFAULT_SEARCH_SEL_FOREGROUND_COLOR = Color.BLACK;
	public static final Color DEFAULT_SEARCH_SEL_BACKGROUND_COLOR = Color.ORANGE;
	public static final Color DEFAULT_MARGIN_HIGHLIGHT_COLOR = new Color(255, 255, 133);
	public static final int DEFAULT_SHADOW_WIDTH = 0;
	public static final int DEFAULT_INSET_WIDTH = 4;
	public static final int DEFAULT_HORIZONTAL_GAP_WIDTH = 2;
	public static final int DEFAULT_VERTICAL_GAP_WIDTH = 8;
	
	/**
	 * Static fields initialise in source order, so this instance must stay below the default
	 * constants it reads; moved above them, it would receive null colours and zeros.
	 */
	private static final PreviewTheme DEFAULT_INSTANCE = 
		new PreviewTheme(DEFAULT_BACKGROUND_COLOR, DEFAULT_SHADOW_COLOR,
				 true, true,
				 DEFAULT_SHADOW_WIDTH, 
				 DEFAULT_INSET_WIDTH, 
				 DEFAULT_HORIZONTAL_GAP_WIDTH, 
				 DEFAULT_VERTICAL_GAP_WIDTH);
	
	public static PreviewTheme getDefaultInstance()
	{ return DEFAULT_INSTANCE; }
	
	
	/**
	 * Returns a new mutable instance on each call, so changes to one result never reach another.
	 * It sets shadow 4, inset 10 and both gaps 10, all inside the constructor's ranges, with no
	 * centring and left-aligned toolbars.
	 */
	public static PreviewTheme getJpdfClassicInstance()
	{
		final Color BACKGROUND_COLOR = new Color(177, 177, 188);
		final Color SHADOW_COLOR = new Color(66, 66, 66);
		PreviewTheme theme = new PreviewTheme(BACKGROUND_COLOR, SHADOW_COLOR,
						 						false, false, 4, 10, 10, 10);
		theme.setLeftAlignedToolBars(true);
		
		return theme;
	}
	
	public final Color BACKGROUND_COLOR;
	public final Color PAGE_SHADOW_COLOR;
	
	public final boolean TO_CENTER_HORIZONTALLY;
	public final boolean TO_CENTER_VERTICALLY;
	
	public final int PAGE_SHADOW_WIDTH;
	public final int PREVIEW_INSET_WIDTH;
	/**
	 * Unlike the other size fields these two are not final, so a later assignment bypasses the
	 * constructor's clamp to 2..20.
	 */
	public int PAGE_HORIZONTAL_GAP_WIDTH;
	public int PAGE_VERTICAL_GAP_WIDTH;
	
	private Color searchSelectionForeground = DEFAULT_SEARCH_SEL_FOREGROUND_COLOR;
	private Color searchSelectionBackground = DEFAULT_SEARCH_SEL_BACKGROUND_COLOR;
	
	private Color marginHighlightColor = DEFAULT_MARGIN_HIGHLIGHT_COLOR; 
	
	private boolean leftAlignedToolBars = false;
	
	/**
	 * Arguments are normalised before any field is set, so every final field holds an in-range
	 * value. The ranges are shadow 0..10 and inset and both gaps 2..20; for example, shadowWidth
	 * 15 becomes 10 and insetWidth 0 becomes 2.
	 */
	public PreviewTheme(Color backgroundColor, Color shadowColor,
						 boolean centerHorizontally, boolean centerVertically,
						 int shadowWidth, 
						 int insetWidth, 
						 int horizontalGapWidth, int verticalGapWidth)
	{
		if (backgroundColor == null)
			backgroundColor = DEFAULT_BACKGROUND_COLOR;

		if (shadowColor == null)
			shadowColor = DEFAULT_SHADOW_COLOR;
		
		if (shadowWidth < 0)
			shadowWidth = 0;
		else if (shadowWidth > 10)
			shadowWidth = 10;
		
		if (insetWidth < 2)
			insetWidth = 2;
		else if (insetWidth > 20)
			insetWidth = 20;
		
		if (horizontalGapWidth < 2)
			horizontalGapWidth = 2;
		else if (horizontalGapWidth > 20)
			horizontalGapWidth = 20;
		
		if (verticalGapWidth < 2)
			verticalGapWidth = 2;
		else if (verticalGapWidth > 20)
			verticalGapWidth = 20;
		
		this.BACKGROUND_COLOR = backgroundColor;
		this.PAGE_SHADOW_COLOR = shadowColor;
		
		this.TO_CENTER_HORIZONTALLY = centerHorizontally;
		this.TO_CENTER_VERTICALLY = centerVertically;
		
		this.PAGE_SHADOW_WIDTH = shadowWidth; 
		this.PREVIEW_INSET_WIDTH = insetWidth; 
		this.PAGE_HORIZONTAL_GAP_WIDTH = horizontalGapWidth; 
		this.PAGE_VERTICAL_GAP_WIDTH = verticalGapWidth; 
	}
	
	public Color getMarginHighlightColor() { return marginHighlightColor; }
	
	public Color getSearchSelectionBackground() { return searchSelectionBackground; }
	
	public Color getSearchSelectionForeground() { return searchSelectionForeground; }
	
	public boolean isLeftAlignedToolBars()
	{ return leftAlignedToolBars; }
	
	public void setLeftAlignedToolBars(boolean leftAlignedToolBars)
	{
		this.leftAlignedToolBars = leftAlignedToolBars;
	}
	
	public void setMarginHighlightColor(Color marginHighlightColor)
	{
		this.marginHighlightColor = marginHighlightColor;
	}
	
	public void setSearchSelectionBackground(Color searchSelectionBackground)
	{
		this.searchSelectionBackground = searchSelectionBackground;
	}
	
	public void setSearchSelectionForeground(Color searchSelectionForeground)
	{
		this.searchSelectionForeground = searchSelectionForeground;
	}
	
	public String toString()
	{
		return this.getClass().getSimpleName()+ "[insetWidth=" +PREVIEW_INSET_WIDTH+ 
			   ", gapWidthHorizontal/Vertical=" + 
			   PAGE_HORIZONTAL_GAP_WIDTH + '/' + PAGE_VERTICAL_GAP_WIDTH + 
			   ", shadowWidth=" +PAGE_SHADOW_WIDTH+
			   ", centerHorizontally/Vertically=" +
			   TO_CENTER_HORIZONTALLY + '/' + TO_CENTER_VERTICALLY + "]";
	}
}
