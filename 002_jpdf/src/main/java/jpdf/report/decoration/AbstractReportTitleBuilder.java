/*
 * Builds a title decoration: one label inside a flow-layout decoration panel, with alignment,
 * padding, colours, font, border and bottom gap taken from the builder. The constructors store an
 * Insets object and an alignment, and the inset and alignment setters change them, so later
 * changes affect every title panel built afterwards. buildTitlePanel is the shared step that
 * subclasses call with their title text.
 */
package jpdf.report.decoration;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public abstract class AbstractReportTitleBuilder
		extends AbstractReportDecorationBuilder {
	
	/**
	 * Becomes the label's empty-border padding; the setters below mutate this object in place.
	 */
	private final Insets insets;

	/**
	 * When true and a background colour is set, the surrounding panel is filled as well as the
	 * label.
	 */
	private boolean toColorContainer = true;
	
	/**
	 * Holds a FlowLayout alignment value (0 left, 1 centre, 2 right), not a SwingConstants value.
	 */
	private int alignmentIndex = 0;
	
	public AbstractReportTitleBuilder(boolean isHeader) {
		super(isHeader);
		insets = new Insets(0, 0, 0, 0);
	}
	
	public AbstractReportTitleBuilder(boolean isHeader, TitleOptions options) {
		this(isHeader, options.getForegroundColor(), options.getFont(), 
				options.getHorizontalAlignment(), options.buildInsets());
		// Runs after the delegated constructor, so the background from the options replaces the
		// inherited white default.
		setBackgroundColor(options.getBackgroundColor());
	}
	
	public AbstractReportTitleBuilder(boolean isHeader, 
			Color backgroundColor, Font titleFont, int horizontalAlignment, 
			int topInset, int bottomInset) {
		this(isHeader, backgroundColor, titleFont, horizontalAlignment, 
				TitleOptions.buildInsets(topInset, bottomInset));
	}
	
	public AbstractReportTitleBuilder(boolean isHeader, Color backgroundColor,
			Font titleFont, int horizontalAlignment, 
			Insets insets) {
		super(isHeader);
		
		this.insets = insets;
		
		setHorizontalAlignment(horizontalAlignment);
		setForegroundColor(backgroundColor);
		setDecorationFont(titleFont);
	}
	
	public Color getTitleColor() {
		return getForegroundColor();
	}
	
	public Font getTitleFont() {
		return getDecorationFont();
	}
	
	public boolean isToColorContainer() {
		return toColorContainer;
	}
	
	public void setBottomInset(int bottomInset) {
		insets.bottom = bottomInset;
	}
	
	public void setTitleColor(Color color) {
		setForegroundColor(color);
	}
	
	public void setHorizontalAlignment(int alignment) {
		// Maps the SwingConstants value to the matching FlowLayout alignment.
		if(alignment == SwingConstants.LEFT) {
			alignmentIndex = 0;
		} else if(alignment == SwingConstants.CENTER) {
			alignmentIndex = 1;
		} else if(alignment == SwingConstants.RIGHT) {
			alignmentIndex = 2;
		} else {
			throw new IllegalArgumentException("The Horizontal Alignment must be one of: " +
					"SwingConstants.LEFT, SwingConstants.CENTER, or " +
					"SwingConstants.RIGHT");
		}
	}
	
	public void setLeftInset(int leftInset) {
		insets.left = leftInset;
	}
	
	public void setRightInset(int rightInset) {
		insets.right = rightInset;
	}
	
	public void setTitleFont(Font titleFont) {
		setDecorationFont(titleFont);
	}
	
	public void setToColorContainer(boolean status) {
		toColorContainer = status;
	}
	
	public void setTopInset(int topInset) {
		insets.top = topInset;
	}
	
	protected JPanel buildTitlePanel(String titleString) {
		ReportDecorationPanel bottomPanel = null;
		// Uses zero horizontal and vertical gaps, so all spacing around the title comes from the
		// label's padding.
		FlowLayout flowLayout = new FlowLayout(alignmentIndex, 0, 0);
		JLabel titleLabel = new JLabel(titleString);
		Color backgroundColor = getBackgroundColor();
		Border decorationBorder = getDecorationBorder();
		
		bottomPanel = new ReportDecorationPanel(HEADER_BUILDER, 
				flowLayout, getBottomMargin());
		
		Border labelBorder = BorderFactory.createEmptyBorder(
				insets.top, insets.left,
				insets.bottom, insets.right);
		
		titleLabel.setFont(getDecorationFont());
		titleLabel.setForeground(getForegroundColor());
		titleLabel.setBorder(labelBorder);
		bottomPanel.setGapPainter(getBottomMarginPainter());
		bottomPanel.add(titleLabel);
		
		// With no background both components are transparent; otherwise the label is always
		// painted and the panel only if toColorContainer is set.
		if(backgroundColor == null) {
			bottomPanel.setOpaque(false);
			titleLabel.setOpaque(false);
		} else {
			titleLabel.setOpaque(true);
			titleLabel.setBackground(backgroundColor);
			
			if(isToColorContainer()) {
				bottomPanel.setOpaque(true);
				bottomPanel.setBackground(backgroundColor);
			} else {
				bottomPanel.setOpaque(false);
			}
		}
		
		// A null border leaves the panel's own border untouched.
		if(decorationBorder != null) {
			bottomPanel.setBorder(decorationBorder);
		}
		
		return bottomPanel;
	}
}
