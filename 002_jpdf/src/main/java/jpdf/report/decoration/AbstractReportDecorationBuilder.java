/*
 * Base for builders that turn report settings into header or footer components. It holds the
 * colours, font, border, bottom gap and gap painter that subclasses read when they build, plus a
 * table of text markers and their replacements. Subclasses supply buildDecorationComponent; the
 * nested empty-gap builder returns a bare flow panel that carries only the header flag and bottom
 * margin.
 */
package jpdf.report.decoration;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.border.Border;

import jpdf.manage.PrintParameterHolder;
import jpdf.printer.GapPainter;

public abstract class AbstractReportDecorationBuilder
		implements ReportDecorationBuilder {
	
	static final class FlowReportDecorationPanel
			extends ReportDecorationPanel {

		FlowReportDecorationPanel(boolean isHeader, int bottomMargin) {
			super(isHeader, new FlowLayout(), bottomMargin);
		}
	}
	
	static final class EmptyGapDecorationBuilder
			extends AbstractReportDecorationBuilder {
		
		/**
		 * Ignores both arguments; the result is an empty panel whose only effect is its bottom
		 * margin.
		 */
		public final JComponent buildDecorationComponent(ArrayList attributes, 
				JComponent fillMap) {
			return new FlowReportDecorationPanel(HEADER_BUILDER, 
					getBottomMargin());
		}
		
		private EmptyGapDecorationBuilder(boolean headerBuilder, int bottomMargin) {
			super(headerBuilder);
			setBottomMargin(bottomMargin);
		}
	}
	
	
	/**
	 * Maps each marker to its replacement text; registering the same marker again overwrites the
	 * earlier replacement.
	 */
	private final HashMap replacementMarkers = new HashMap(5);

	public final boolean HEADER_BUILDER;
	
	private GapPainter bottomMarginPainter = null;
	
	private Border decorationBorder = null;
	
	/**
	 * Defaults are a white background and a black foreground; font, border and gap painter start
	 * as null.
	 */
	private Color backgroundColor = Color.WHITE;
	
	private Color foregroundColor = Color.BLACK;
	
	private Font decorationFont = null;
	
	private int bottomMargin = 0;
	
	public AbstractReportDecorationBuilder(boolean headerBuilder) {
		HEADER_BUILDER = headerBuilder;
	}
	
	public static AbstractReportDecorationBuilder buildEmptyGapInstance(boolean headerBuilder, int gapHeight) {
		return new EmptyGapDecorationBuilder(headerBuilder, gapHeight);
	}
	
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	
	public int getBottomMargin() {
		return bottomMargin;
	}
	
	public GapPainter getBottomMarginPainter() {
		return bottomMarginPainter;
	}
	
	public Border getDecorationBorder() {
		return decorationBorder;
	}
	
	public Font getDecorationFont() {
		return decorationFont;
	}
	
	public Color getForegroundColor() {
		return foregroundColor;
	}
	
	public void registerReplacementMarker(String marker, String replacement) {
		replacementMarkers.put(marker, replacement);
	}
	
	/**
	 * Applies each registered marker in turn, feeding the output of one replacement into the next.
	 * HashMap iteration order is not defined, so markers whose text overlaps another marker or its
	 * replacement can give order-dependent results. With no markers the input comes back
	 * unchanged.
	 */
	public String replaceMarkers(String string) {
		Set keys = replacementMarkers.keySet();
		
		String marker = null;
		for(Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
			marker = (String) iterator.next();
			
			string = PrintParameterHolder.replaceAll(
					string, marker, 
					(String) replacementMarkers.get(marker));
		}
		
		return string;
	}
	
	public void setBackgroundColor(Color color) {
		backgroundColor = color;
	}
	
	public void setBottomMargin(int offset) {
		bottomMargin = offset;
	}
	
	public void setBottomMarginPainter(GapPainter painter) {
		bottomMarginPainter = painter;
	}
	
	public void setDecorationBorder(Border border) {
		decorationBorder = border;
	}
	
	public void setDecorationFont(Font font) {
		decorationFont = font;
	}
	
	public void setForegroundColor(Color color) {
		foregroundColor = color;
	}
}
