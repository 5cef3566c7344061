package jpdf.attribute;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.text.EditorKit;

import jpdf.manage.PrintManager;
import jpdf.manage.PrintParameterHolder;
import jpdf.printer.EditorPanePrinter;
import jpdf.printer.text.html.PrintHtmlEditorKit;

/**  This abstract class defines an HTML Syntax for printing both Headers and 
  *  Footer's for a PageRow.  It implements the method handling the actual
  *  printing of the Header or Footer, leaving only some minor details to be 
  *  filled in the subclasses. This Attribute can be used for either <CODE>PageHeadHtml</CODE>
  *  or <CODE>PageFootHtml</CODE>. <BR><BR>
  *  
  *  The Attribute is defined by passing a String of the HTML which should
  *  be printed.  The contents of the HTML may vary from plain Text, to a relativly
  *  complex HTML document with text formatting and images, color, etc. <BR><BR>
  *  
  *  The Scale Factor is used to alter the size of the text, after it is rendered.  A value 
  *  of 2.0f means the font should be 2 times larger then it is at print time, 0.75f is 3/4 
  *  size.  The minimum allowed is 0.2, and the maximum 2.00.
  *  
  */

public abstract class PageHtmlSyntax extends PageComponentSyntax { 



	private static final long serialVersionUID = 120; 
	
	
	protected final String HTML_STRING;
	final float SCALE_FACTOR;
	
	/**
	 * A second holder and pane let the page after the main pane's page be prepared without
	 * overwriting the main pane's text.
	 */
	private final transient PrintParameterHolder cachedHolder;
	private final transient JEditorPane cachedPane;
	
	
	
	
	public PageHtmlSyntax(String html) {    
		this(html, 1.0f);
	}
	
	
	
	
	public PageHtmlSyntax(String html, float scaleFactor) {
		// The pane passed to super is built before the scale factor is checked, so a null HTML
		// string fails first.
		super(createPane(html));
		validateScaleFactor(scaleFactor);
		HTML_STRING = html;
		SCALE_FACTOR = scaleFactor;
		cachedHolder = createHolder();
		// This is a separate pane built from the same HTML, not the one held by the superclass.
		cachedPane = createPane(html);
	} /* constructor */
	
	
	
	
	public int getRequiredHeight(int maxWidth, PrintParameterHolder holder) {
		// Height is always measured on the main component, laid out to maxWidth at this scale.
		return fitToWidth((JEditorPane)component, maxWidth);
	}
	
 	
	
	
	/** To get the Scale Factor of the HTML Component. <BR><BR>
	 *  
	 */
	
	public float getScaleFactor() {
		return SCALE_FACTOR;
	}
	
	
	
	
	public int print(Graphics2D g2D, int maxWidth, int xOffset, int yOffset, PrintParameterHolder holder) {
		g2D.getTransform();
		// At a scale of 1.0 the transform is left untouched.
		if (SCALE_FACTOR == 1.0)   return super.print(g2D, maxWidth, xOffset, yOffset, holder);
		AffineTransform oldXform = g2D.getTransform();
		// Offsets are divided by the scale because g2D.scale multiplies every later coordinate.
		// For example, yOffset 100 at scale 2.0 becomes 50 and still lands at 100. The int cast
		// can shift the position by less than one scaled unit.
		int offX = (int)(xOffset / SCALE_FACTOR); 
		int offY = (int)(yOffset / SCALE_FACTOR);
		g2D.scale(SCALE_FACTOR, SCALE_FACTOR);  
		int requiredHeight = super.print(g2D, maxWidth, offX, offY, holder);
		// The saved transform is restored so the caller's later drawing is not scaled.
		g2D.setTransform(oldXform);
		return requiredHeight;
	} /* print */
	
	
	
	
	public static void validateScaleFactor(float scaleFactor) {
		// Both bounds are inclusive, so 0.2 and 2.0 are accepted.
		if (scaleFactor < 0.2f || scaleFactor > 2.0f)   throw new IllegalArgumentException(
			"The Scale Factor must be between 0.2 and 2.0.  Invalid: " + scaleFactor);
	} /* validateScaleFactor */
	
	
	
	
	/** Returns the HTML component to print for the page described by the holder.
	  * The main component is used for the current page, the cached component for
	  * the next page; markers in the HTML are replaced with the holder's values
	  * when required. <BR>
	  * 
	  * @param holder The Print Parameters.
	  * @param maxWidth The available width for the HTML.
	  *  
	  *  
	  * @return The Swing Component which should be used to print this item.  The returned component
	  * 		need to be fully laidout, with its size set so that it can be printed.
	  */ 
	
	protected JComponent prepareComponentToPrint(PrintParameterHolder holder, int maxWidth) {
		JEditorPane html = null;
		PrintParameterHolder htmlHolder = null;
		// The main pane serves the page it already holds, or any page while its holder's pageNo is
		// -987.
		if (printHolder.pageNo == holder.pageNo || printHolder.pageNo == -987) {
			html = (JEditorPane)component;
			htmlHolder = printHolder;
		}
		else if (cachedHolder.pageNo == holder.pageNo || cachedHolder.pageNo == -987 ||
				 printHolder.pageNo == holder.pageNo - 1) {
			html = cachedPane;
			htmlHolder = cachedHolder;
			if (cachedHolder.pageNo == -987)  fitToWidth(html, maxWidth);
		}
		else { /* reuse the main component */
			html = (JEditorPane)component;
			htmlHolder = printHolder;
		}
		boolean isToReplace = (holder.isToReplaceMarkers()); 
		// The text is rebuilt only when markers are to be replaced and the pane's holder differs
		// from the request.
		if (isToReplace == true && htmlHolder.equals(holder) == false) {
			// restoreText is skipped while the pane's holder pageNo is -987, and the marker text
			// is set directly.
			if (htmlHolder.pageNo != -987)   restoreText(html);
			setTextWithMarkers(html, holder);
			holder.copyParameterValues(htmlHolder);
		}
		return html;
	} /* prepareComponentToPrint */
	
	
	
	
	protected void replaceMarkers(PrintParameterHolder holder) {  
		setTextWithMarkers((JEditorPane)component, holder);
	}
	
	
	
	
	protected void restoreMarkers() {
		restoreText((JEditorPane)component);
	}
	
	
	
	
	private static JEditorPane createPane(String html) {
		// A null HTML string is rejected here, so both constructors refuse it.
		if (html == null)   throw new IllegalArgumentException("The HTML string must be specified.");
		JEditorPane editor = new JEditorPane("text/html", html);
		// Zero margin, no border and a transparent background mean only the HTML content is drawn
		// at the given offsets.
		editor.setMargin(new Insets(0, 0, 0, 0));
		editor.setOpaque(false);
		editor.setBorder(null);
		EditorPanePrinter.configureForPrinting(editor, false);
		editor.setDoubleBuffered(false);
		// addNotify is called as if the pane had been added to a container, although it never is.
		editor.addNotify();
		return editor; 
	} /* createPane */ 
	

	
	/** Fit the HTML to the Width Specified. 
	 * 
	 * @param editor The HTML component.
	 * @param availableWidth The available width, before scaling.
	 * @return The scaled height of the laid out HTML, plus one.
	 */
	
	private int fitToWidth(JEditorPane editor, final int availableWidth) {
		// The cast on the next line assumes configureForPrinting installed a PrintHtmlEditorKit.
		// Any other kit throws ClassCastException.
		EditorKit kit = editor.getUI().getEditorKit(editor);
		// Layout width is the available width divided by the scale. For example, 400 at 2.0 is
		// laid out 200 units wide and drawn 400 wide.
		int pageWidth = (int)(availableWidth / SCALE_FACTOR);
		((PrintHtmlEditorKit)kit).setAvailablePageWidth(pageWidth);
		// The unscaled height is multiplied back by the scale. For example, 100 at 0.5 gives 50.
		int charHeight = (int)(measureHeight(editor, pageWidth) * SCALE_FACTOR);
		editor.validate();
		// The pane keeps its width but gets the scaled height plus one. For example, 50 becomes
		// 51, and that value is returned.
		editor.setSize(editor.getWidth(), charHeight + 1);
		return charHeight + 1;
	} /* fitToWidth */
	
	
	
	
	private void setTextWithMarkers(JEditorPane editor, PrintParameterHolder holder) {
		String markerHtml = holder.replaceMarkers(HTML_STRING);
		editor.setText(markerHtml);
	} /* setTextWithMarkers */
	
	
	
	
	private void restoreText(JEditorPane editor) {
		editor.setText(HTML_STRING);
	} /* restoreText */
	
	
	
	
	/** Measure the Height of the HTML Document, if laid out using the max width.
	 * @return The optimal size if this were a layed out component of the passed in width, 
	 * based on the actula contents of the HTML. <BR>
	 */ 
	
	private static int measureHeight(JEditorPane comp, int maxWidth) {
		// The pane is given this temporary height so it can be laid out before the content is
		// measured.
		final int MAX_HEIGHT = 111;
		int endPos = comp.getDocument().getLength();
		// An empty document measures 0, without any layout.
		if (endPos == 0) {
			comp.setSize(maxWidth, 0);
			return 0;  /* nothing to display */
		}
		comp.setSize(maxWidth, MAX_HEIGHT);
		Rectangle viewRect = null;
		// The bottom of the last character gives the content height. If modelToView throws, the
		// exception is reported and only the preferred height is used.
		try   {   viewRect = comp.modelToView(endPos - 1);    }
		catch (Exception ex)   {   PrintManager.handleException(ex);   }
		int height =  0;
		if (viewRect != null)   height = viewRect.y + viewRect.height;
		Dimension size = comp.getPreferredSize();
		// The larger of the last character's bottom and the preferred height is used.
		if (size.height > height)   height = size.height;
		comp.setSize(maxWidth, height);
		return height;
	} /* measureHeight */
	
	
	
} /* class */
