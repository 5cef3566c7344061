package jpdf.report.form.label;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.printer.swing.PrintLabel;

/**
 * 
 * A {@link FormLabel} is a {@link PrintLabel} that is top aligned and geared for
 * use in form systems.
 *
 */
public class FormLabel extends PrintLabel
{
	/**
	 * Shared by every constructor that takes no font. It stays null until setDefaultFont is
	 * called, so labels built before that are given a null font.
	 */
	private static Font defaultFont = null;
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code text}.
	 * 
	 * @param text The {@code String} of text for the {@link FormLabel}.
	 */
	public FormLabel(String text)
	{
		super(text);
		Color color = null;
		Border border = null;
		// The default font is read once, here. A later setDefaultFont does not change labels
		// already built.
		Font font = getDefaultFont();
		applyStyle(border, color, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code text} and a
	 * an {@link Border} set to the component to create a background.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param background The <CODE>Border</CODE> to paint as the background for the label.
	 */
	public FormLabel(String text, Border background)
	{
		super(text);
		Color color = null;
		Font font = getDefaultFont();
		applyStyle(background, color, font);
	}

	/**
	 * Constructs a {@link FormLabel} with the given {@code text} and a
	 * an {@link Border} set to the component to create a background.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param background The <CODE>Border</CODE> to paint as the background for the label.
	 * @param textColor The background color of the label, or {@code null} for none.
	 */
	public FormLabel(String text, Border background, Color textColor)
	{
		super(text);
		Font font = getDefaultFont();
		applyStyle(background, textColor, font);
	}

	/**
	 * Constructs a {@link FormLabel} with the given {@code text} and
	 * background {@link Color}.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param textColor The background color of the label, or {@code null} for none.
	 */
	public FormLabel(String text, Color textColor)
	{
		super(text);
		Border border = null;
		Font font = getDefaultFont();
		applyStyle(border, textColor, font);
	}

	/**
	 * Constructs a {@link FormLabel} with the given {@code text} and
	 * {@link Font}.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param font The <CODE>Font</CODE> of the text.
	 */
	public FormLabel(String text, Font font)
	{
		super(text);
		Color color = null;
		Border border = null;
		applyStyle(border, color, font);
	}

	/**
	 * Constructs a {@link FormLabel} with the given {@code text} and
	 * horizontal alignment.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param horizontalAlignment The alignment for the 
	 * 		contents of the {@link FormLabel}.  
	 */
	public FormLabel(String text, int horizontalAlignment)
	{
		super(text, horizontalAlignment);
		Color color = null;
		Border border = null;
		Font font = getDefaultFont();
		applyStyle(border, color, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code text} and
	 * horizontal alignment.  When <em>color</em> is not {@code null},
	 * the label is made opaque with that background color.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param font The <CODE>Font</CODE> of the text.
	 * @param horizontalAlignment The alignment for the 
	 * 		contents of the {@link FormLabel}.  
	 * @param color The background color of the {@link FormLabel},
	 * 		or {@code null} for none.
	 */
	public FormLabel(String text, Font font, Color color, int horizontalAlignment)
	{
		// A non-null color makes the label opaque with that background. The font is used as given,
		// with no fallback to the default.
		super(text, horizontalAlignment);
		Border border = null;
		applyStyle(border, color, font);
	}
	
	/**
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param font The <CODE>Font</CODE> of the text.
	 * @param horizontalAlignment The alignment for the 
	 * 		contents of the {@link FormLabel}.  
	 */
	public FormLabel(String text, Font font, int horizontalAlignment)
	{
		super(text, horizontalAlignment);
		Color color = null;
		Border border = null;
		applyStyle(border, color, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code text} and 
	 * the given {@link Font}.
	 * 
	 * @param text The {@code String} of text for the {@link FormLabel}.
	 * @param background The <CODE>Border</CODE> to paint as the background for the label.
	 * @param font The <CODE>Font</CODE> to assign to the text.
	 */
	public FormLabel(String text, Border background, Font font)
	{
		super(text);
		Color color = null;
		applyStyle(background, color, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code text},
	 * the given {@link Font} and a background color.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param background The <CODE>Border</CODE> to paint as the background for the label.
	 * @param font The <CODE>Font</CODE> to assign to the text.
	 * @param textColor The background color of the label, or {@code null} for none.
	 */
	public FormLabel(String text, Border background, Color textColor, Font font)
	{
		super(text);
		applyStyle(background, textColor, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code text}
	 * and the {@link Icon}, with a horizontal alignment of {@code LEFT}.
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param icon The {@link Icon} image for the {@code FormLabel}.
	 */
	public FormLabel(String text, Icon icon)
	{
		// Text with an icon is always left aligned; the icon-only constructor below centers
		// instead.
		super(text, icon, SwingConstants.LEFT);
		Color color = null;
		Border border = null;
		Font font = getDefaultFont();
		applyStyle(border, color, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code text},
	 * the font and  the {@link Icon}, with a horizontal alignment
	 * of {@code LEFT}.
	 * 
	 * @param text The {@code String} of text for the {@code FormLabel}.
	 * @param icon The {@link Icon} image for the {@code FormLabel}.
	 * @param font The {@link Font} for the text of the {@code FormLabel}.
	 */
	public FormLabel(String text, Font font, Icon icon)
	{
		super(text, icon, SwingConstants.LEFT);
		Color color = null;
		Border border = null;
		applyStyle(border, color, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code icon}
	 * and a horizontal alignment of {@code CENTER}.  
	 * 
	 * @param icon The {@link Icon} to display in the label.
	 */
	public FormLabel(Icon icon)
	{
		super(icon, SwingConstants.CENTER);
		Color color = null;
		Border border = null;
		Font font = getDefaultFont();
		applyStyle(border, color, font);
	}
	
	/**
	 * Constructs a {@link FormLabel} with the given {@code icon}
	 * and horizontal alignment.  
	 * 
	 * @param icon The {@code Icon} to display in the label.
	 * @param horizontalAlignment The justification of the {@code Icon}
	 * 		icon in the {@code FormLabel}.
	 */
	public FormLabel(Icon icon, int horizontalAlignment)
	{
		super(icon, horizontalAlignment);
		Color color = null;
		Border border = null;
		Font font = getDefaultFont();
		applyStyle(border, color, font);
	}
	
	/**
	 * Adds the int value to the width of the {@link FormLabel}'s
	 * preferred width.   Can be used to extend a label beyond it's
	 * default preferred size.
	 * 
	 * @param notch The int value by which to extend the preferred 
	 * 		width of the label.
	 */
	public void addToPreferredWidth(int notch)
	{
		// Once set, the preferred size no longer follows later text or font changes, and calls add
		// up: a width of 100 extended by 20 twice gives 140.
		Dimension size = getPreferredSize();
		size.width += notch;
		setPreferredSize(size);
	}
	
	public static Font getDefaultFont()
	{
		return defaultFont;
	}

	/**
	 * Affects only labels constructed after the call.
	 */
	public static void setDefaultFont(Font font)
	{
		FormLabel.defaultFont = font;
	}
	
	/**
	 * Applies the styles of the label based on the styles defined
	 * in the parameters.
	 *  
	 * @param border The {@link Border} to be set into the 
	 * 		{@link FormLabel}, or set to {@code border==null} 
	 * 		if no {@link Border} is to be set.
	 * @param textColor The background {@link Color} to be set into this 
	 * 		component, making it opaque, or {@code null} if no background
	 * 		is to be set.
	 * @param font The source {@link Font} for all associated text
	 * 		(mnemonics, text, etc).
	 */
	private void applyStyle(Border border, Color textColor, Font font)
	{
		// Every constructor ends here, so all labels are top aligned whatever horizontal alignment
		// they were built with.
		setVerticalAlignment(SwingConstants.TOP);
		// Set even when null, replacing any font the super constructor gave.
		setFont(font);
		
		// A null color leaves background and opacity untouched. A label that is not opaque does
		// not paint its background, so opacity is switched on together with the color.
		if (textColor != null)
		{
			setBackground(textColor);
			setOpaque(true);
		}
		
		// A null border keeps whatever border the label already has.
		if (border != null)
		{
			setBorder(border);
		}
	}
}
