package jpdf.report.decoration;

import java.awt.LayoutManager;

import javax.swing.JPanel;

import jpdf.printer.GapPainter;

/**
 * A JPanel which uses a <code>GapPainter</code> and a <code>PrintGapBelow</code>
 * value to draw a space below this Component when printed.
 *
 */
public class ReportDecorationPanel extends JPanel implements ReportDecoration
{
	/** Identifies whether or not this component should be treated as a Header. */
	private final boolean HEADER;
	/**
	 * This is fixed at construction and has no setter, so the printed gap cannot change after the
	 * panel is built.
	 */
	private final int PRINT_GAP_BELOW;
	
	/**
	 * This stays null until setGapPainter is called, and null means nothing is drawn in the bottom
	 * margin.
	 */
	private GapPainter gapPainter = null;
	
	//////////////////////////////////////////////////////////////////////////
	//Constructors
	//////////////////////////////////////////////////////////////////////////
	
	/**
	 * Constructs a new ReportDecorationPanel
	 *
	 * @param header <code>true</code> if this objects should be considered a Header
	 * @param layout the desired LayoutManager
	 * @param printGapBelow the gap printed below this component
	 */
	public ReportDecorationPanel(boolean header,
							     LayoutManager layout,
							     int printGapBelow)
	{
		// The layout goes straight to JPanel; the decoration flags do not affect it.
		super(layout);
		
		this.HEADER = header;
		this.PRINT_GAP_BELOW = printGapBelow;
	}
	
	/////////////////////////////////////////////////////////////////////////
	//Public methods
	/////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns the gap painter assigned to this decoration component.  The GapPainter,
	 * is used during the printing of this decoration, draws the left, bottom and right
	 * margins.
	 *
	 * @return the gapPainter used to draw the bottom margin
	 */
	public GapPainter getGapPainter()
	{
		return this.gapPainter;
	}
	
	/**
	 * @see ReportDecoration#getPrintGapBelow
	 */
	public int getPrintGapBelow()
	{
		return this.PRINT_GAP_BELOW;
	}
	
	/**
	 * Returns <code>true</code> if this object is a Footer.
	 *
	 * @return <code>true</code> if this object is a Footer.
	 */
	public boolean isFooter()
	{
		// Header and footer are always opposites; every panel that is not a header counts as a
		// footer.
		return (!HEADER);
	}
	
	/**
	 * Returns <code>true</code> if this object is a Header.
	 *
	 * @return <code>true</code> if this object is a Header.
	 */
	public boolean isHeader()
	{
		return this.HEADER;
	}
	
	/**
	 * Sets the gap painter assigned to this decoration component.  Pass <code>null</code>
	 * to set this decoration to not draw anything as it prints the bottom margin.
	 *
	 * @param gapPainter the new GapPainter assigned to this Component.
	 */
	public void setGapPainter(GapPainter gapPainter)
	{
		this.gapPainter = gapPainter;
	}
}
