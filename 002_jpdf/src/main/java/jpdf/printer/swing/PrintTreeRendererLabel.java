package jpdf.printer.swing;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;

/**
 * A class that is used to take another Tree Cell Renderer Label and paints
 * itself so that it can be printed/painted on a non-display graphics object.
 */
public class PrintTreeRendererLabel extends javax.swing.JLabel
									 implements javax.swing.tree.TreeCellRenderer {

	/*
	 * Class Variables
	 */
	//----------------------------------------
	// Protected Variables
	//----------------------------------------
	/**
	 * The current label that is painted/printed with.
	 */
	protected final JLabel TARGET;

	/**
	 * The View Insets.  Initialized to sizes of 0.
	 */
	protected final Insets VIEW_INSETS = new Insets(0, 0, 0, 0);

	/**
	 * The graphics currently being painted on, or null when not painting.
	 */
	private Graphics paintGraphics = null;

	/*
	 * Constructors
	 */
	/**
	 * Create a New Label.
	 *
	 * @param label
	 *					The renderer/label that this uses to get the text from
	 *					and paints on top of the non-display graphics for.
	 *					<b><i>PLEASE NOTE:</i></b> this must be an instance of
	 *					JLabel, and TreeCellRenderer.
	 */
	public PrintTreeRendererLabel(JLabel label) {
		super();

		// A null label also fails this check. Checking here lets getTreeCellRendererComponent cast
		// TARGET without a further test.
		if (!(label instanceof javax.swing.tree.TreeCellRenderer))
			throw new IllegalArgumentException("The given Label is not a Tree "+
											   "Cell Renderer.");

		TARGET = label;
	}

	/*
	 * Methods
	 */
	//----------------------------------------------------
	//    UTILITY METHODS
	//----------------------------------------------------
	/**
	 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree,
	 *																	   Object,
	 *																	   boolean,
	 *																	   boolean,
	 *																	   boolean,
	 *																	   int,
	 *																	   boolean)
	 */
	public Component getTreeCellRendererComponent(JTree tree,
												  Object value,
												  boolean selected,
												  boolean expanded,
												  boolean leaf,
												  int row,
												  boolean hasFocus)
	{
		// The target configures itself, then its visible properties are copied here.
		JLabel label = (JLabel)((javax.swing.tree.TreeCellRenderer)TARGET).
									getTreeCellRendererComponent(tree, value,
											selected, expanded,	leaf, row,
											hasFocus);

		//-- Copy the properties
		SwingPropertyCopier.copyLabelVisibleProperties(label, this);

		// This label is returned instead of the target, so painting goes through this class's
		// paint and UI.
		return this;
	}

	/**
	 * Paint the label onto the Graphics object.
	 *
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	@Override
	public void paint(Graphics g) {
		// The size and clip are fixed before paintGraphics is set. paintGraphics is set only for
		// the duration of super.paint, so layoutCL uses the metrics of g only while painting.
		prepareToPaint(g);
		paintGraphics = g;
		super.paint(g);
		paintGraphics = null;
	}

	/**
	 * <b><i>IMPLEMENTATION NOTE:</i></b> This creates a new UI based on the
	 * Basic Label UI, so that the layout uses the font metrics of the graphics
	 * being painted on.
	 *
	 * @see javax.swing.JComponent#updateUI()
	 */
    @Override
    public void updateUI() {
        // JLabel's constructor calls this before TARGET is assigned, so creating the UI must not
        // read TARGET. Each label gets its own UI because the UI holds its owner.
        setUI(new TreeLabelUI());
    }

	//----------------------------------------------------
	//    PROTECTED METHODS
	//----------------------------------------------------
	/**
	 * Resizes this label and the clip of the given graphics to the width
	 * needed for the text, icon and insets.
	 *
	 * @param g
	 *					The graphics to test the FontMetrics of.
	 */
	protected void prepareToPaint(Graphics g) {
		Rectangle clipRect = null;
		Icon label_icon = null;
		String text = getText();
		Insets insets = null;
		int textLen = 0;
		int textWidth = 0;

		// Without text, the size and clip are left unchanged.
		if (text == null)
			return;
		
		// VIEW_INSETS is filled and overwritten by each call.
		insets = TARGET.getInsets(VIEW_INSETS);
		textWidth += insets.left + insets.right;

		// Add the icon width and padding if there is an icon
		label_icon = TARGET.getIcon();
		if (label_icon != null) {
			textWidth +=
				TARGET.getIconTextGap() + label_icon.getIconWidth();
		}

		// Measured with the metrics of g and this label's font, the same ones layoutCL uses during
		// paint.
		textLen =
			g.getFontMetrics(this.getFont()).stringWidth(text);

		textWidth += textLen;

		// Add 4 for some padding
		textWidth += 4;

		// For example, insets 1 and 1, a 16-pixel icon, gap 4 and 50 pixels of text give 2 + 20 +
		// 50 + 4 = 76. Only the width changes; the height is kept.
		if (textWidth != this.getWidth()) {
			clipRect = g.getClipBounds();
			clipRect.width = textWidth;
			g.setClip(clipRect);

			this.setSize(textWidth, this.getHeight());
		}
	}

	/*
	 * Inner Classes
	 */
	/**
	 * A label UI that lays out the label with the font metrics of the graphics
	 * currently being painted on.
	 *
	 * @see #updateUI()
	 */
	final class TreeLabelUI extends javax.swing.plaf.basic.BasicLabelUI
	{
		private PrintTreeRendererLabel owner = PrintTreeRendererLabel.this;

		/**
		 * See if the Graphics is not null and, if not, get the font metrics from
		 * that graphics object, because the System Metric textWidth of the
		 * string may not calculate to the correct size.
		 *
		 * @see #paintGraphics
		 */
		@Override
		protected final String layoutCL(JLabel label, FontMetrics fontMetrics,
										String text, Icon icon,
										Rectangle viewRect, Rectangle iconRect,
										Rectangle textRect)
		{
			// Outside paint, the metrics passed in are used. During paint, those of the target
			// graphics are used, which can differ from the screen's.
			if ( owner.paintGraphics != null)
			{
				fontMetrics = owner.paintGraphics.getFontMetrics(label.getFont());
			}

			// Layout is otherwise left to the standard compound-label routine with the label's own
			// alignments and gap.
			return javax.swing.SwingUtilities.layoutCompoundLabel(
				label,
				fontMetrics,
				text,
				icon,
				label.getVerticalAlignment(),
				label.getHorizontalAlignment(),
				label.getVerticalTextPosition(),
				label.getHorizontalTextPosition(),
				viewRect,
				iconRect,
				textRect,
				label.getIconTextGap()
			);
		}
	}
}
