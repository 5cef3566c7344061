package priritec.gui.laf2;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.printer.swing.PrintLabel;
import jpdf.printer.swing.SwingPropertyCopier;
import bellator.copyright.InstructionsPanel;

/**
 * Standard Format for Labels inside the GUI
 */
public class StyledLabel extends PrintLabel {
	public StyledLabel(final JLabel prototype) {
		super();
		// Copies the prototype's visible label properties instead of applying this class's
		// styling.
		SwingPropertyCopier.copyLabelVisibleProperties(prototype, this);
	}

	/**
	 * @param value String value of the label
	 * @param border Border of the label
	 */
	public StyledLabel(final String value, final Border border) {
		// Left-justified, bottom-aligned, in the default font.
		super(value, SwingConstants.LEFT);
		setFont(InstructionsPanel.defaultFont);
		setBorder(border);
		setVerticalAlignment(SwingConstants.BOTTOM);
	}

	/**
	 * Right-justified text
	 * @param value String value of the label
	 * @param cellSize Size of the label
	 */
	public StyledLabel(final String value, final Dimension cellSize) {
		super(value, SwingConstants.RIGHT);
		setFont(InstructionsPanel.defaultFont);
		setVerticalAlignment(SwingConstants.BOTTOM);
		// A null cellSize keeps the computed preferred size.
		if (cellSize != null) {
			setPreferredSize(cellSize);
		}
	}

	/**
	 * Left-justified text
	 * @param value String value of the label
	 */
	public StyledLabel(final String value) {
		// This resolves to the (String, int) constructor, so the label ends up top-aligned, in the
		// small courier font and blue.
		this(value, SwingConstants.LEFT);
	}

	/**
	 * Left-justified text, ValueLayout
	 * @param value String value of the label
	 * @param border Border of the label
	 * @param top - Unused parameter
	 */
	public StyledLabel(final String value, final Border border, @SuppressWarnings("unused") final int top) {
		// The vertical alignment is always CENTER; top is ignored.
		this(value, SwingConstants.LEFT, SwingConstants.CENTER);
		setBorder(border);
	}

	/**
	 * @param value String value of the label
	 * @param top - Unused parameter
	 */
	public StyledLabel(final String value, @SuppressWarnings("unused") final int top) {
		// The vertical alignment is always TOP.
		this(value, SwingConstants.LEFT, SwingConstants.TOP);
	}

	/**
	 * @param value String value of the label
	 * @param justification Justification of the text
	 * @param valueLayout ValueLayout of the label
	 */
	@SuppressWarnings("boxing") public StyledLabel(final String value, final int justification, final int valueLayout) {
		super(value, justification);
		setFont(InstructionsPanel.courierSmallFont);
		setForeground(InstructionsPanel.blueColor);
		// valueLayout is applied as the vertical alignment.
		setVerticalAlignment(valueLayout);
	}

	/**
	 * Centered number on an opaque background
	 * @param i Number shown by the label
	 */
	public StyledLabel(final int i) {
		super(Integer.toString(i), SwingConstants.CENTER);
		setPreferredSize(InstructionsPanel.cellSize);
		setFont(InstructionsPanel.sansBoldLargeFont);
		setForeground(Color.WHITE);
		setBackground(InstructionsPanel.grayColor);
		// Needed for the gray background to be painted at all.
		setOpaque(true);
	}
}
