/*
 * Builds a title panel from a fixed, non-null text string, using the shared title panel code from
 * its parent. The static factories read the standard section header or footer title options and
 * override the font size and, optionally, the text colour. They pass alignment and the top and
 * bottom insets through unchanged. Header factories set the header flag, and footer factories
 * clear it.
 */
package jpdf.report.decoration;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JComponent;

import jpdf.report.ReportStandardizer;

public class BasicReportTitleBuilder
		extends AbstractReportTitleBuilder {
	
	/**
	 * Replaced in every constructor; setTitleText refuses null, so the text is never null.
	 */
	private String titleText = "???";
	
	public BasicReportTitleBuilder(boolean isHeader, 
			String arg, TitleOptions options) {
		super(isHeader, options);
		setTitleText(arg);
	}
	
	public BasicReportTitleBuilder(boolean isHeader, 
			String titleString, Color backgroundColor, Font titleFont, 
			int horizontalAlignment, 
			int topInset, 
			int bottomInset) {
		
		super(isHeader, backgroundColor, titleFont, horizontalAlignment, 
				topInset, bottomInset);
		
		setTitleText(titleString);
	}
	
	/**
	 * Both arguments are ignored, and markers in the title are not substituted on this path.
	 */
	public JComponent buildDecorationComponent(ArrayList argumentMap, 
			JComponent arg) {
		return buildTitlePanel(getTitleText());
	}
	
	public static BasicReportTitleBuilder createFooterInstance(String title, int topMargin) {
		
		TitleOptions sectionFooterTitleOptions = ReportStandardizer
				.getSectionFooterTitleOptions();
		
		// The topMargin argument becomes the font size in points: topMargin 14 derives a 14-point
		// font from the standard one.
		Font titleFont = sectionFooterTitleOptions.getFont()
				.deriveFont((float) topMargin);
		
		// This constructor path never sets a background colour, so instances made here keep the
		// inherited white background, which buildTitlePanel then paints.
		return new BasicReportTitleBuilder(false, title, 
				sectionFooterTitleOptions.getForegroundColor(), 
				titleFont,
				sectionFooterTitleOptions.getHorizontalAlignment(), 
				sectionFooterTitleOptions.getTopInset(), 
				sectionFooterTitleOptions.getBottomInset());
	}
	
	public static BasicReportTitleBuilder createFooterInstance(String title, 
			int topMargin, Color foregroundColor) {
		
		TitleOptions sectionFooterTitleOptions = ReportStandardizer
				.getSectionFooterTitleOptions();
		
		Font titleFont = sectionFooterTitleOptions.getFont()
				.deriveFont((float) topMargin);
		
		// Same as the factory above, except that the caller's colour replaces the option's text
		// colour.
		return new BasicReportTitleBuilder(false, title, 
				foregroundColor, 
				titleFont,
				sectionFooterTitleOptions.getHorizontalAlignment(), 
				sectionFooterTitleOptions.getTopInset(), 
				sectionFooterTitleOptions.getBottomInset());
	}
	
	public static BasicReportTitleBuilder createHeaderInstance(String title, int topMargin) {
		
		TitleOptions sectionHeaderTitleOptions = ReportStandardizer
				.getSectionHeaderTitleOptions();
		
		Font titleFont = sectionHeaderTitleOptions.getFont()
				.deriveFont((float) topMargin);
		
		return new BasicReportTitleBuilder(true, title, 
				sectionHeaderTitleOptions.getForegroundColor(), 
				titleFont,
				sectionHeaderTitleOptions.getHorizontalAlignment(), 
				sectionHeaderTitleOptions.getTopInset(), 
				sectionHeaderTitleOptions.getBottomInset());
		
	}
	
	public static BasicReportTitleBuilder createHeaderInstance(String title, 
			int topMargin, Color foregroundColor) {
		
		TitleOptions sectionHeaderTitleOptions = ReportStandardizer
				.getSectionHeaderTitleOptions();
		
		Font titleFont = sectionHeaderTitleOptions.getFont()
				.deriveFont((float) topMargin);
		
		return new BasicReportTitleBuilder(true, title, 
				foregroundColor, 
				titleFont,
				sectionHeaderTitleOptions.getHorizontalAlignment(), 
				sectionHeaderTitleOptions.getTopInset(), 
				sectionHeaderTitleOptions.getBottomInset());
		
	}	
	
	public String getTitleText() {
		return titleText;
	}
	
	public void setTitleText(String titleText) {
		if(titleText == null) {
			throw new IllegalArgumentException("NULL title not allowed.");
		}
		
		this.titleText = titleText;
	}
}
