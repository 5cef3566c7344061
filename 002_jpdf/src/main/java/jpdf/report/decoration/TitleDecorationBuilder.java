package jpdf.report.decoration;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JComponent;

import jpdf.report.ReportStandardizer;

/**
 * Builds the Title panel for a Report Header or Footer from a text that may contain markers.
 * Markers are replaced each time the component is built, never when the text is set.
 */
public class TitleDecorationBuilder extends AbstractReportTitleBuilder
{
    private String titleText;

    {
        // Every constructor replaces this value through setTitleText, which rejects null.
        titleText = "???";
    }

    /**
     * Instantiates the Report Title Builder for the Title Panel.
     *
     * @param   isHeader            True if this is the Header of the Report;
     *                              False if this is the Footer.
     *
     * @see #setTitleText
     */
    public TitleDecorationBuilder(boolean isHeader, String title)
    {
        super(isHeader);
        // setTitleText throws IllegalArgumentException for a NULL title, so construction fails for
        // one. An empty String is accepted.
        setTitleText(title);
    }

    /**
     * Instantiates the Report Title Builder for the Title Panel.
     *
     * @param   isHeader            True if this is the Header of the Report;
     *                              False if this is the Footer.
     * 
     * @see #setTitleText
     */
    public TitleDecorationBuilder(boolean isHeader, String title, TitleOptions options)
    {
        super(isHeader, options);
        setTitleText(title);
    }

    /**
     * Instantiates a Report Title Builder for a Title Panel.
     *
     * @param   isHeader            True if this is the Header of the Report;
     *                              False if this is the Footer.
     * @param   foreColor           The Foreground Color.
     * @param   font                The Font to use.
     * @param   alignment           The SwingConstants Alignment of the Text.
     * @param   topGap              The top gap or padding.
     * @param   bottomGap           The bottom gap or padding.
     *
     * @see #setTitleText
     */
    public TitleDecorationBuilder(boolean isHeader, String title,
                                  Color foreColor,
                                  Font font, int alignment, int topGap, int bottomGap)
    {
        super(isHeader, foreColor, font, alignment, topGap, bottomGap);
        setTitleText(title);
    }

    /**
     * Both arguments are ignored. The stored text keeps its markers, so every call builds a fresh
     * panel from the current text.
     */
    public JComponent buildDecorationComponent(ArrayList populatedFormComponents, JComponent reportPanel)
    {
        return buildTitlePanel(replaceMarkers(getTitleText()));
    }


    /**
     * Will create a Builder for a Title Footer with the Section Header Font and
     * the given Font Size.  The Foreground Color will be the same as the Section
     * Header Title Foreground Color.
     *
     * @see #createFooterInstance(java.lang.String, int, java.awt.Color)
     */
    public static TitleDecorationBuilder createFooterInstance(String footerTitle, int fontSize)
    {
        // The shared Section Header options are only read here. The Font is derived from them, so
        // they are left unchanged.
        TitleOptions options = ReportStandardizer.getSectionHeaderTitleOptions();
        Color foreColor = options.getForegroundColor();
        return createWithOptions(false, options, footerTitle, fontSize, foreColor);
    }

    /**
     * Will create a Builder for a Title Footer with the Section Header Font and
     * the given Font Size and Foreground Color.
     *
     * @see #createFooterInstance(java.lang.String, int)
     */
    public static TitleDecorationBuilder createFooterInstance(String footerTitle, int fontSize, Color foreColor)
    {
        TitleOptions options = ReportStandardizer.getSectionHeaderTitleOptions();
        return createWithOptions(false, options, footerTitle, fontSize, foreColor);
    }

    /**
     * Will create a Builder for a Title Header with the Section Header Font and
     * the given Font Size.  The Foreground Color will be the same as the Section
     * Header Title Foreground Color.
     *
     * @see #createHeaderInstance(java.lang.String, int, java.awt.Color)
     */
    public static TitleDecorationBuilder createHeaderInstance(String headerTitle, int fontSize)
    {
        TitleOptions options = ReportStandardizer.getSectionHeaderTitleOptions();
        Color foreColor = options.getForegroundColor();
        return createWithOptions(true, options, headerTitle, fontSize, foreColor);
    }

    /**
     * Will create a Builder for a Title Header with the Section Header Font and
     * the given Font Size and Foreground Color.
     * 
     * @see #createHeaderInstance(java.lang.String, int)
     */
    public static TitleDecorationBuilder createHeaderInstance(String headerTitle, int fontSize, Color foreColor)
    {
        TitleOptions options = ReportStandardizer.getSectionHeaderTitleOptions();
        return createWithOptions(true, options, headerTitle, fontSize, foreColor);
    }

    //GETTER METHODS:

	public String getTitleText()
    {
		return titleText;
	}

    /**
     * Sets the Report page Title Text to the given String.  Markers in the
     * text are replaced when the Title is output.
     *
     * @param   titleString         The Title

     * @see #replaceMarkers
     */
    public void setTitleText(String titleString)
    {
        // Only null is rejected. Empty or marker-only text is stored as given.
        if (titleString == null) throw new IllegalArgumentException("NULL title not allowed.");

		titleText = titleString;
	}

    /**
     * Provides a Builder for complete and ready to use Reporting Title Footers
     * and Headers.  The Builder will use the Text given, along with the
     * Font, Horizontal Alignment, and Vertical Insets stored in the given
     * Options Object.
     *
     * @param   isHeader            True if this is for a Report Header Title;
     *                              False if this is for a Report Footer Title.
     * @param   options             Defines values used to build the Builder
     *                              Footer or Header.
     * @param   titleText           The Text for the Title.
     * @param   fontSize            The Font size to use.
     * @param   foreColor           The Foreground Color of the Title Text.
     */
    private static TitleDecorationBuilder createWithOptions(boolean isHeader, TitleOptions options,
                                                            String titleText, int fontSize, Color foreColor)

    {
        // The float cast selects deriveFont(float size). deriveFont(int) would set the Font style
        // instead, so a size of 12 passed as an int would not resize the Font.
        Font font = options.getFont().deriveFont((float)fontSize);
        // Only the Font, alignment and top and bottom insets come from the options. Their left and
        // right insets and background Color are not passed on.
        return new TitleDecorationBuilder(isHeader, titleText,
                                          foreColor, font,
                                          options.getHorizontalAlignment(),
                                          options.getTopInset(), options.getBottomInset());
    }

}
