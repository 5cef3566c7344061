/*
 * Gives demo reports a shared brand: a static initializer picks a font family once, buildTitle
 * renders the company name as styled HTML in that family, and buildPageHeader assembles a
 * page-head HTML block with logo, title, optional subtitle and a right-hand column of bracketed
 * markers. The configureReport override forces a fixed top margin. Because configureTable and
 * configureTableWithHeaders in DemoReport call configureReport, table reports get that margin too.
 * Subclasses call these helpers from configureAttributes and add the result of buildPageHeader to
 * the same attribute set.
 */
package bellator.sample;

import java.awt.Font;
import java.net.URL;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageHeadHtml;
import jpdf.report.ReportStandardizer;

import bellator.DemoApplication;
import bellator.report.DemoReport;

/** Abstract demo class that has a special font family and special header attributes...
 */
public abstract class BrandedReport extends DemoReport {
    /**
     * Resolved once at class load. It holds the single candidate name when the JVM maps that name
     * to the same family, otherwise "Serif".
     */
    private static final String fontFamily;
    static {
        String[] fontFamilies = { "Poor Richard" };
        String fontFamilyName = null;
        for ( int i = 0; i < fontFamilies.length; i++ ) {
            // The Font constructor does not fail for an unknown name; it falls back to another
            // family, so comparing getFamily with the requested name is what tests whether the
            // font is installed.
            final Font font = new Font( fontFamilies[i], Font.PLAIN, 12 );
            if ( font.getFamily( Locale.US ).equalsIgnoreCase( fontFamilies[i] ) ) {
                fontFamilyName = fontFamilies[i];
                break;
            }
        }
        if ( fontFamilyName == null ) {
            fontFamilyName = "Serif";
        }
        fontFamily = fontFamilyName;
    }


    // //////////////   End of Static Code   //////////////


    public BrandedReport(final String title ) {
        // With this constructor DemoReport calls configureAttributes, so a subclass's
        // configureAttributes runs before the subclass constructor body and its field
        // initializers.
        super( title );
    }


    // Helpers...


    public static String buildTitle( final String fontSize, final boolean addLineBreak ) {
        // &nbsp; keeps the words from wrapping; only addLineBreak splits the name onto two lines.
        final String name = addLineBreak ? "Acme&nbsp;Lab<BR>Supplies" : "Acme&nbsp;Lab&nbsp;Supplies";
        // A size containing "px" or "pt" goes into a CSS FONT-SIZE style, e.g. "24pt" from
        // buildPageHeader; any other value, such as "5", becomes the size attribute. A null size
        // throws.
        if ( fontSize.indexOf( "px" ) >= 0 || fontSize.indexOf( "pt" ) >= 0 ) { // style instead of attr
            return "<B><FONT face='" + fontFamily + "' color='#AA0000' style='FONT-SIZE: " + fontSize + "; '>" +
                    name + "</FONT></B>";
        }
        else {
            return "<B><FONT size='" + fontSize + "' face='" + fontFamily + "' color='#AA0000'>" + name + "</FONT></B>";
        }
    }


    @Override
    protected final void configureReport(
            final PrintRequestAttributeSet atts,
            final String title,
            final boolean landscape,
            final float margin )
    {
        final ReportStandardizer.PageOptionsInches options =
                new ReportStandardizer.PageOptionsInches( landscape, margin );
        // Only the top margin is forced to 0.3 inches after construction, so configureReport(atts,
        // t, false, 0.5f) still yields a 0.3-inch top.
        options.topMarginInInches = 0.3f;
        ReportStandardizer.addReportAttributes( atts, title, options );
    }


    /**
     * title and optionalSubtitle are inserted into the HTML as given, without escaping; a null
     * subtitle drops the second, smaller line under the title.
     */
    protected static PageHeadHtml buildPageHeader(
            final String title,
            final String optionalSubtitle )
    {
        final URL logoUrl = DemoApplication.getResourceUrl( "acme/Acme_logo.jpeg" );

        final String html;
        {
            final String dateTimePageHeader =
                    "<TABLE cellpadding='0' cellspacing='0' width='100%' style='margin-top: 0px;'>" +
                    "<TR><TD> <FONT style='FONT-FAMILY: Sans Serif; FONT-SIZE: 18pt; '>[-d-]</FONT></TD> </TR>\n" +
                    "<TR><TD> <FONT style='FONT-FAMILY: Sans Serif; FONT-SIZE: 18pt; '>[-t-]</FONT></TD> </TR>\n" +
                    "<TR><TD> <FONT style='FONT-FAMILY: Sans Serif; FONT-SIZE: 18pt; '>" +
                    "Page [-p-]&nbsp;of&nbsp;[-n-]</FONT></TD> </TR>\n" +
                        "</TABLE>\n";

            //noinspection HtmlRequiredTitleElement
            html =
                    "<HTML style=''><BODY>" +
                    "<TABLE cellpadding='0' cellspacing='0' width='100%' style='margin-top: 0px;'>" +
                    "<TR valign='top'>" +
                    "<TD width='160' align='left'><CENTER><FONT size='2px'><IMG SRC='" + logoUrl + "'><BR></FONT>" +
                    buildTitle( "24pt", true ) + "</CENTER></TD>\n" +
                    "<TD width='2" + "'> &nbsp;" + "</TD>\n" +
                    "<TD valign='bottom'> " +
                    "<FONT style='FONT-FAMILY: Sans Serif; FONT-SIZE: 44pt; '>" + title + "</FONT>" +
                    (optionalSubtitle == null ? "" :
                            "<BR><FONT style='FONT-FAMILY: Sans Serif; FONT-SIZE: 30pt; '>" +
                                    optionalSubtitle + "</FONT>" ) +
                    "</TD>\n" +
                    "<TD width='115' valign='middle'> " + dateTimePageHeader + "</TD>\n" +
                    "</TR>" +
                    "</TABLE> </BODY>" +
                    "</HTML>";
        }

        return new PageHeadHtml( html, 0.5f );
    }
}
