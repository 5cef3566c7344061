/*
 * Builds a header or footer from an HTML string: each build creates a new HTML pane filled with
 * the marker-substituted content in the builder's font. The pane then takes the builder's
 * background, border, text colour and paragraph alignment. It reports gap height, gap painter and
 * its header or footer role by reading the builder each time it is asked.
 */
package jpdf.report.decoration;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;

import jpdf.printer.GapPainter;
import jpdf.report.ReportStandardizer;

import priritec.gui.component.html.FontHtmlPane;

public class HtmlDecorationBuilder
		extends AbstractReportDecorationBuilder {
	
	final class HtmlDecorationPanel
			extends FontHtmlPane
			implements ReportDecoration {
		
		/**
		 * Read from the builder at call time, so a later setBottomMargin changes the gap of panels
		 * already built.
		 */
		public final int getPrintGapBelow() {
			return HtmlDecorationBuilder.this.getBottomMargin();
		}
		
		public final GapPainter getGapPainter() {
			return HtmlDecorationBuilder.this.getBottomMarginPainter();
		}
		
		public final boolean isHeader() {
			return HEADER_BUILDER;
		}
		
		public final boolean isFooter() {
			return !HEADER_BUILDER;
		}
		
		private HtmlDecorationPanel() {
			// Markers are substituted once here; markers registered after this panel is built do
			// not reach its text.
			super(replaceMarkers(htmlContent),
					getDecorationFont());
			
            final Border pageBorder = getDecorationBorder();
            final Color background = outerBuilder().getBackgroundColor();
            final Color fontColor = outerBuilder().getForegroundColor();
            
            if(background == null) {
            	setOpaque(false);
            } else {
            	setOpaque(true);
            	setBackground(outerBuilder().getBackgroundColor());
            } 
            
            if(pageBorder != null) {
            	setBorder(pageBorder);
            }
            
            if(fontColor != null) {
            	setForeground(fontColor);
            }
			
            final int alignment = outerBuilder().getDecorationTextAlignment();
            // Left is the default, so the document is only touched when another alignment was
            // chosen.
            if(alignment != StyleConstants.ALIGN_LEFT) {
    	        final HTMLDocument htmlDoc = (HTMLDocument) this.getDocument();
    	        final SimpleAttributeSet alignSet = new SimpleAttributeSet();
    	        StyleConstants.setAlignment(alignSet, alignment);
    	        // Applies the alignment to every paragraph, from offset 0 to the document end;
    	        // false merges it into the existing attributes instead of replacing them.
    	        htmlDoc.setParagraphAttributes(0, htmlDoc.getLength(), alignSet, false);
            }
		}
		
		private HtmlDecorationBuilder outerBuilder() {
			return HtmlDecorationBuilder.this;
		}
	}
	
	private final String htmlContent;
	
	private int decorationTextAlignment = StyleConstants.ALIGN_LEFT;
	
	public HtmlDecorationBuilder(boolean headerBuilder, String htmlString) {
		super(headerBuilder);
		htmlContent = htmlString;
		// Starts from the standard section content font; setDefaultFont or setDecorationFont can
		// replace it before building.
		setDecorationFont(ReportStandardizer.getDefaultSectionContentFont());
	}
	
	public JComponent buildDecorationComponent(ArrayList attributes, JComponent eventMap) {
		return new HtmlDecorationPanel();
	}
	
	public int getDecorationTextAlignment() {
		return decorationTextAlignment;
	}
	
	public Font getDefaultFont() {
		return getDecorationFont();
	}
	
	public void setDefaultFont(Font font) {
		setDecorationFont(font);
	}
	
	public void setDecorationTextAlignment(int alignment) {
		// Accepts only the four StyleConstants alignments; any other value throws and keeps the
		// previous alignment.
		if(alignment == StyleConstants.ALIGN_CENTER ||
				alignment == StyleConstants.ALIGN_LEFT ||
				alignment == StyleConstants.ALIGN_RIGHT ||
				alignment == StyleConstants.ALIGN_JUSTIFIED) {
			decorationTextAlignment = alignment;
		} else {
			String message = new StringBuilder("Invalid Alignment value (")
					.append(alignment).append("").append(").  Must be equal to one of the")
					.append(" constants defined in javax.swing.text.StyleConstants.").toString();
			
			throw new IllegalArgumentException(message);
		}
	}
}
