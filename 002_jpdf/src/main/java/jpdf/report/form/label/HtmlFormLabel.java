package jpdf.report.form.label;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.border.Border;

/**
 * A {@code HtmlFormLabel} is a {@code FormLabel} that is configured for the
 * user to enter HTML and have the label render the text/HTML: no need to
 * append the <HTML></HTML> tags.
 * <p>
 * The painted contents can be scaled with <code>scaleFactor</code>.
 */
public class HtmlFormLabel extends FormLabel
{
	/**
	 * At exactly 1.0, painting skips the transform entirely.
	 */
	private float scaleFactor = 1.0f;
	
	/**
	 * Constructs a {@code HtmlFormLabel} with the given text.
	 * 
	 * @param htmlTagLessText The text taht will be applied to the
	 * 		{@code HtmlFormLabel}.  The {@code <html></html>} tags do not
	 * 		need to be applied to the contents, they will be added to
	 * 		the contents automatically for the user.
	 */
	public HtmlFormLabel(String htmlTagLessText)
	{
		// Swing renders label text that starts with an html tag as HTML. The text is inserted as
		// is, so any markup characters in it are interpreted, and a null argument becomes the text
		// "null".
		super("<HTML>" + htmlTagLessText + "</HTML>");
	}
	
	/**
	 * Constructs a {@code HtmlFormLabel} with the given text.  The text
	 * will be placed according to the horizontalAlignment parameter defined.
	 * 
	 * @param htmlTagLessText The text taht will be applied to the
	 * 		{@code HtmlFormLabel}.  The {@code <html></html>} tags do not
	 * 		need to be applied to the contents, they will be added to
	 * 		the contents automatically for the user.
	 * @param horizontalAlignment The alignment for the 
	 * 		contents of the {@link FormLabel}.    
	 */
	public HtmlFormLabel(String htmlTagLessText, int horizontalAlignment)
	{
		super("<HTML>" + htmlTagLessText + "</HTML>", horizontalAlignment);
	}
	
	/**
	 * Constructs a {@code HtmlFormLabel} with the given text.  The {@link Border} given
	 * by the parameter will be a background or border to the object.
	 * 
	 * @param htmlTagLessText The text taht will be applied to the
	 * 		{@code HtmlFormLabel}.  The {@code <html></html>} tags do not
	 * 		need to be applied to the contents, they will be added to
	 * 		the contents automatically for the user.
	 * @param border The {@link Border} to paint as a background or border to
	 * 		the {@code HtmlFormLabel}.
	 */
	public HtmlFormLabel(String htmlTagLessText, Border border)
	{
		super("<HTML>" + htmlTagLessText + "</HTML>", border);
	}
	
	/**
	 * Constructs a {@code HtmlFormLabel} with the given text.  The {@link Color} given
	 * by the parameter will be the background color for the {@code HtmlFormLabel}.
	 * 
	 * @param htmlTagLessText The text taht will be applied to the
	 * 		{@code HtmlFormLabel}.  The {@code <html></html>} tags do not
	 * 		need to be applied to the contents, they will be added to
	 * 		the contents automatically for the user.
	 * @param textColor The background {@link Color} to apply to the {@link FormLabel}.
	 */
	public HtmlFormLabel(String htmlTagLessText, Color textColor)
	{
		super("<HTML>" + htmlTagLessText + "</HTML>", textColor);
	}
	
	/**
	 * Constructs a {@code HtmlFormLabel} with the given text.  The {@link Color} given
	 * by the parameter will be the background color for the {@code HtmlFormLabel}.
	 * The {@link Border} will be placed as a background or border in the 
	 * {@code HtmlFormLabel}.
	 * 
	 * @param htmlTagLessText The text taht will be applied to the
	 * 		{@code HtmlFormLabel}.  The {@code <html></html>} tags do not
	 * 		need to be applied to the contents, they will be added to
	 * 		the contents automatically for the user.
	 * @param border The {@link Border} to paint as a background or border to
	 * 		the {@code HtmlFormLabel}.
	 * @param textColor The background {@link Color} to apply to the {@link FormLabel}.
	 */
	public HtmlFormLabel(String htmlTagLessText, Border border, Color textColor)
	{
		super("<HTML>" + htmlTagLessText + "</HTML>", border, textColor);
	}
	
	/**
	 * Constructs a {@code HtmlFormLabel} with the given text and {@link Font}.
	 * 
	 * @param htmlTagLessText The text taht will be applied to the
	 * 		{@code HtmlFormLabel}.  The {@code <html></html>} tags do not
	 * 		need to be applied to the contents, they will be added to
	 * 		the contents automatically for the user.
	 * @param textFont The text {@link Font} to apply to the {@link FormLabel}.
	 */
	public HtmlFormLabel(String htmlTagLessText, Font textFont)
	{
		super("<HTML>" + htmlTagLessText + "</HTML>", textFont);
	}
	
	/**
	 * @return the scaleFactor
	 */
	public float getScaleFactor()
	{
		return scaleFactor;
	}

	/**
	 * @param scaleFactor the scaleFactor to set
	 */
	public void setScaleFactor(float scaleFactor)
	{
		// Both bounds are inclusive. An out-of-range value throws and the previous factor is kept.
		if ((scaleFactor < 0.2f) || (scaleFactor > 2.0f))
		{
			throw new IllegalArgumentException("The Scale Factor must be between 0.2 and 2.0.");
		}
		
		this.scaleFactor = scaleFactor;
	}

	
	/**
	 * Paints the HTML on this {@link HtmlFormLabel}.
	 */
	@Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		
		g2.getTransform();
		
		// Apply zoom to the Graphics2D only if the zoom value is something other
		// than 1.0 (100%).
		float scaleFactor = getScaleFactor();
		
		// This is an exact comparison, so any factor other than 1.0, however close, takes the
		// scaled path.
		if (scaleFactor == 1.0)
		{
			super.paintComponent(g);
		}
		else
		{
			// Saved and restored after painting so that the border and children painted after this
			// method are not scaled too.
			AffineTransform currAT = g2.getTransform();
			
			// Scaling is about the top-left corner and the component's bounds stay the same. At
			// 2.0, content past the bounds is clipped; at 0.5, it fills the top-left quarter.
			g2.scale(scaleFactor, scaleFactor);
			
			// g and g2 are the same object, so the scale applies to this call.
			super.paintComponent(g);
			
			g2.setTransform(currAT);
		}
	}
}
