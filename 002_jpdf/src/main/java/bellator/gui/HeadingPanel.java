package bellator.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import priritec.gui.layout.ColLayout;

/**
 * Base Class for panels containing a descriptive heading.
 */
public class HeadingPanel extends JPanel {
// STATIC FIELDS
	private static Font headingFont;
	static {
		// A throwaway label supplies the look and feel's default label font at class load.
		// Headings use it in bold, two points larger: 12 becomes 14.
		JLabel temp = new JLabel();
		Font baseFont = temp.getFont();
		headingFont = baseFont.deriveFont(Font.BOLD, 
										  baseFont.getSize2D() + 2.0f);
	}

	
	
	
//	CONSTRUCTORS
	
	/** Create instance, use default values */
	public HeadingPanel(String title) {
		this(title, false, 0, Color.BLACK);
	}

	/** Create instance, use default values */
	public HeadingPanel(String title, boolean hasBorder) {
		this(title, hasBorder, 0, Color.BLACK);
	}

	/** Create instance, use default values */
	public HeadingPanel(String title, Color headerColor) {
		this(title, false, 0, headerColor);
	}

	/** Create instance, use default color */
	public HeadingPanel(String title, boolean hasBorder, int headerIndent) {
		this(title, hasBorder, headerIndent, Color.BLACK);
	}

	/** COMMON Constructor */
	private HeadingPanel(String title, boolean hasBorder, int headerIndent, Color headerColor) {
		super();

		// headerIndent is the vertical gap between the heading in NORTH and the divider in SOUTH.
		// With no divider the gap has nothing to separate.
		this.setLayout(new BorderLayout(0, headerIndent));

		JPanel headerPanel = createHeadingPanel(title, headerColor);
		this.add(headerPanel, BorderLayout.NORTH);

		if (hasBorder) {
			JSeparator divider = new JSeparator(JSeparator.HORIZONTAL);
			this.add(divider, BorderLayout.SOUTH);
		}
	}
	
	
	
//	PUBLIC/STATIC METHODS
	
    public static void setHeadingFont(Font font) {
		// Only labels created after this call use the new font; headings already built keep the
		// old one.
		HeadingPanel.headingFont = font;
	}
	

//	PROTECTED/STATIC METHODS
	
	/** Returns a panel with a message and a small checkbox */
	protected static JPanel createCheckBoxPanel(String text, boolean initVal, ActionListener action) {
		JPanel displayPanel = new JPanel(new ColLayout(SwingConstants.TOP));
		// Zero vertical gap and left alignment keep each checkbox row tight against the left edge.
		JPanel panelHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		
		JCheckBox checkBox = new JCheckBox(text);
		checkBox.setSelected(initVal);
		checkBox.addActionListener(action);
		displayPanel.add(checkBox);
		
		panelHolder.add(displayPanel);
		return panelHolder;
	}

	
	/** Returns a Label configured to be right aligned */
	protected static JLabel createWidthLabel(String text, int width) {
		JLabel label = new JLabel(text);
		Dimension size = label.getPreferredSize();
		// Only the width is forced; the natural height is kept, so labels of different lengths
		// line up as a right-aligned column.
		size.width = width;
		label.setPreferredSize(size);
		label.setHorizontalAlignment(JLabel.RIGHT);
		return label;
	}
	

	protected static JLabel createHeadingLabel(String text, Color headerColor) {
		JLabel label = new JLabel(text);
		label.setFont(headingFont);
		label.setForeground(headerColor);
		label.setOpaque(false);
		return label;
	}


//	HIDDEN METHODS
	
	/**
	 * Returns a panel with a label in a specific font.
	 */
	protected JPanel createHeadingPanel(String headerText, Color headerColor) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
		JLabel headerLabel = createHeadingLabel(headerText, headerColor);
		panel.add(headerLabel);
		return panel;
	}
}
