/*
 * Keeps the print-wide locale and measurement units as static state and turns media sizes,
 * margins, page formats and tray names into display strings through the inherited localized-string
 * lookup. The static initializer runs setPrintLocale with the default locale. That call picks the
 * units, 1000 for millimeters or 25400 for inches (the javax.print MediaSize.MM and MediaSize.INCH
 * factors), and builds the shared number format. The unit setters can override the locale's
 * choice, and setPrintLocale keeps such an override until setMediaSizeUnitsLocal clears it. The
 * formatting methods read the current units at call time, so a unit change affects every later
 * string.
 */
package jpdf.manage;

import java.awt.print.PageFormat;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Locale;

import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.swing.ImageIcon;

import jpdf.utility.PrintUtility;

import priritec.gui.manage.MessageDialogs;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.BasicResourceManager;

/**
 * Maintain access to icons and a message resource bundle.
 */
public class ResourceAdministrator extends BasicLocalizationManager
{
    /**
     * Flag that is 1 after setMediaSizeUnitsInches or setMediaSizeUnitsMillimeters and 0
     * otherwise; while it is 1, setPrintLocale keeps the current units instead of deriving them
     * from the locale.
     */
    private static int unitsOverridden = 0;
    
    /**
     * Micrometers per unit as javax.print uses them: 1000 for millimeters, 25400 for inches; it is
     * 0 only until the static initializer runs.
     */
    private static int mediaSizeUnits = 0;
    
    /**
     * Shared locale number format rebuilt by setPrintLocale; getMediaSizeFormat changes its
     * fraction digits in place, so every holder of it sees later changes.
     */
    private static NumberFormat mediaSizeFormat = null;
    
    /**
     * The assumed print locale. This stays null until setPrintLocale runs in the static initializer.
     */
    private static Locale printLocale = null;
    

	static
		{
	    // Static fields initialize in textual order, so this runs after the defaults above and its
	    // values for printLocale, mediaSizeUnits and mediaSizeFormat are the ones that stay.
	    setPrintLocale(Locale.getDefault());
		} 

    /**
     * Do not instantiate this object.
     */
    private ResourceAdministrator()
        {
        super();
        }

    public static void displayPrinterError(String name)
        {
        // The name is a resource key; when no text is found for it, no dialog is shown at all.
        String message = ResourceAdministrator.getLocalizedString(name);
        String title = null;
        if (message != null)
            {
            title = ResourceAdministrator.getLocalizedString("title.printerError"); //$NON-NLS-1$
            MessageDialogs.showMessageWrapped(title, message, true);
            }
        }

    /**
     * Locale-dependent.
     */
    public static String formMediaSizeString(float width, float height)
        {
        // Uses the shared format, so inches get one fractional digit and millimeters none, e.g.
        // 8.5 x 11 followed by the inch label.
        return ResourceAdministrator.formMediaSizeString(width, height, ResourceAdministrator.getMediaSizeFormat());
        }

    /**
     * This is a formatted number using the given number format or a number
     * disregarding the locale setting (straight float to string) when the format is null.
     * 
     * @return width and height followed by the media size units.
     */
    public static String formMediaSizeString(float width, float height, NumberFormat nf)
        {
        String ret = ""; //$NON-NLS-1$
        // Without a format the floats go through Java's own conversion, giving e.g. 8.5 x 11.0
        // plus the unit label, with a period whatever the locale.
        if (nf == null)
            ret = width + " x " + height + " " + getMediaSizeUnitsString(); //$NON-NLS-1$ //$NON-NLS-2$
        else
            ret =
                nf.format(width)
                    + " x " + //$NON-NLS-1$
                    nf.format(height)
                    + " " + //$NON-NLS-1$
                    getMediaSizeUnitsString();
        return ret;
        }

    /**
     * Describes the margins left by the printable area on the named media size.
     */
    public static String getMarginsString(MediaSizeName mediaSizeName, MediaPrintableArea printableArea, NumberFormat nf)
        {
        final NumberFormat numberFormat = nf;
        final MediaSizeName mediaSN = mediaSizeName;
        final MediaPrintableArea mediaPrintableArea = printableArea;
        // The lookup gives null for a name with no registered size, and then the result is "?".
        MediaSize mediaSize = MediaSize.getMediaSizeForName(mediaSN);
        float x = 0;
        float y = 0;
        float w = 0;
        float h = 0;
        String s = ""; //$NON-NLS-1$
        int mediaSizeUnits = ResourceAdministrator.getMediaSizeUnits();
        if (mediaSize != null)
            {
            y = mediaPrintableArea.getY(mediaSizeUnits);
            x = mediaPrintableArea.getX(mediaSizeUnits);
            // Right margin is media width minus the printable area's right edge: for A4, 210 -
            // (190 + 10) = 10 mm when x is 10 and the printable width is 190.
            w = mediaSize.getX(mediaSizeUnits) - (mediaPrintableArea.getWidth(mediaSizeUnits) + x);
            // Bottom margin works the same way, using media height, printable height and the top
            // offset y.
            h = mediaSize.getY(mediaSizeUnits) - (mediaPrintableArea.getHeight(mediaSizeUnits) + y);
            if (numberFormat == null)
                {
                s =
                    new StringBuilder().append("(top=").append(y).append(", left=").append(x) //$NON-NLS-1$ //$NON-NLS-2$
                        .append(", right=").append(w).append(", bottom=").append(h).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
                }
            else
                {
                s =
                    new StringBuilder().append("(top=").append(numberFormat.format(y)) //$NON-NLS-1$
                        .append(", left=").append(numberFormat.format(x)) //$NON-NLS-1$
                        .append(", right=").append(numberFormat.format(w)) //$NON-NLS-1$
                        .append(", bottom=").append(numberFormat.format(h)) //$NON-NLS-1$
                        .append(")").toString(); //$NON-NLS-1$
                }
            }
        else
            {
            s = "?"; //$NON-NLS-1$
            }
        return s;
        }
    
    public static NumberFormat getMediaSizeFormat()
        {
        // The fraction digits follow the units in use: inches keep one, as in 8.5; millimeters
        // keep none, as in 210.
        ResourceAdministrator.mediaSizeFormat.setMaximumFractionDigits(isUsingInches() ? 1 : 0);
        return ResourceAdministrator.mediaSizeFormat;
        }

    public static String getMediaSizeName(MediaSizeName w)
        {
        return ResourceAdministrator.getMediaSizeName(w, false, false);
        }

    public static String getMediaSizeName(MediaSizeName w, boolean includeDimensions, boolean localizeNumbers)
        {
        String s = ""; //$NON-NLS-1$
        String key = ""; //$NON-NLS-1$
        if (w == null)
            w = PrintUtility.DEFAULT_MEDIA_SIZE_NAME;
        s = w.toString();
        // Spaces become hyphens and '#' becomes 'n', so a name iso-a4 looks up size.iso-a4; when
        // no localized text exists the raw name is kept.
        key = new StringBuilder().append("size.").append(s.replace(' ', '-').replace('#', 'n')).toString(); //$NON-NLS-1$
        s = ResourceAdministrator.getLocalizedString(key, s);
        // When numbers are localized and the localized name already contains " x ", no second size
        // is appended.
        if (includeDimensions && (! localizeNumbers || s.indexOf(" x ") < 0)) //$NON-NLS-1$
            {
            MediaSize mediaSize = MediaSize.getMediaSizeForName(w);
            if (mediaSize != null)
                {
                s = s + " (" + getMediaSizeString(mediaSize, false, localizeNumbers) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        return s;
        }

    /**
     * This is a formatted number using the locale dependent media size format or a number
     * disregarding the locale setting (straight float to string).
     * 
     * @param mediaSize
     * @param heightFirst When true the height is given first
     * @param localizeNumbers When true the numbers are formatted with the media size format
     * @return MediaSize as a string.
     */
    public static String getMediaSizeString(MediaSize mediaSize, boolean heightFirst, boolean localizeNumbers)
        {
        NumberFormat nf = null;
        if (localizeNumbers)
            nf = getMediaSizeFormat();
        
        float width = 0;
        float height = 0;
        int units = getMediaSizeUnits();
        if (heightFirst)
            {
            height = mediaSize.getY(units);
            width = mediaSize.getX(units);
            }
        else
            {
            // With heightFirst false the X dimension is printed first; with it true the Y
            // dimension comes first, because formMediaSizeString prints its first argument first.
            height = mediaSize.getX(units);
            width = mediaSize.getY(units);
            }
        
        return formMediaSizeString(height, width, nf);
        }

    public static int getMediaSizeUnits()
        {
        return ResourceAdministrator.mediaSizeUnits;
        }

    public static String getMediaSizeUnitsString()
		{
		String s;
		// 1000 selects the millimeter label; any other value, 25400 included, selects the inch
		// label.
		if (getMediaSizeUnits() == 1000)
			{
			s = ResourceAdministrator.getLocalizedString(
            	"millimeterShort"); //$NON-NLS-1$
			}
		else
			{
			s = ResourceAdministrator.getLocalizedString(
            	"inchShort"); //$NON-NLS-1$
			}
		return s;
		}

    /**
     * @param source
     */
    public static String getMediaSourceName(MediaTray source)
        {
        String s = ""; //$NON-NLS-1$
        String key = ""; //$NON-NLS-1$
            // Key is source. plus the trimmed tray name, and that name is also the fallback text.
            s = source.toString().trim();
        key = new StringBuilder().append("source.").append(s).toString(); //$NON-NLS-1$
        s = ResourceAdministrator.getLocalizedString(key, s);
        return s;
        }

    public static String getMediaSourceNameAutoSelect()
        {
        String s = ""; //$NON-NLS-1$
        String key = ""; //$NON-NLS-1$
            // Same key scheme as getMediaSourceName, with the fixed name auto-select.
            s = "auto-select"; //$NON-NLS-1$
        key = new StringBuilder().append("source.").append(s).toString(); //$NON-NLS-1$
        s = ResourceAdministrator.getLocalizedString(key, s);
        return s;
        }

    public static String getPageFormatString(PageFormat pageFormat)
        {
        NumberFormat nf = ResourceAdministrator.getMediaSizeFormat();
        
        // PageFormat measures in points of 1/72 inch, so dividing by 72 gives inches and dividing
        // by 72/25.4 ≈ 2.835 gives millimeters, e.g. 612 points is 8.5 in and 595 points is about
        // 210 mm.
        float format = 72;
        if ( ! ResourceAdministrator.isUsingInches())
            {
            format = format / 25.4f;
            }

        // Orientation value 0 (PageFormat.LANDSCAPE) prints Landscape; every other value prints
        // Portrait.
        return 
            new StringBuilder()
                .append("Orientation: ") //$NON-NLS-1$
                    .append((pageFormat.getOrientation() == 0 ? "Landscape" : "Portrait")) //$NON-NLS-1$ //$NON-NLS-2$
                .append("\nSize: ") //$NON-NLS-1$
                    .append(nf.format(pageFormat.getWidth() / format))
                    .append(" x ")
                    .append(nf.format(pageFormat.getHeight() / format))
                    .append(" ")
                    .append(ResourceAdministrator.getMediaSizeUnitsString())
                .append("\nPrintable: ")
                    .append("(")
                    .append(nf.format(pageFormat.getImageableX() / format))
                    .append(",")
                    .append(nf.format(pageFormat.getImageableY() / format))
                    .append(")")
                .append("->")
                    .append("(")
                    .append(nf.format(pageFormat.getImageableWidth() / format))
                    .append(",")
                    .append(nf.format(pageFormat.getImageableHeight() / format))
                    .append(")")
                    .append(" ")
                    .append(ResourceAdministrator.getMediaSizeUnitsString())
                    .toString();
        }

    public static String getPrintableAreaSizeString(MediaPrintableArea printableArea)
        {
        // Delegates to MediaPrintableArea.toString with the current units and their localized
        // label.
        return printableArea.toString(
            ResourceAdministrator.getMediaSizeUnits(), 
            ResourceAdministrator.getMediaSizeUnitsString());
        }

    /**
     * Get image from classpath URL.
     * 
     * @param fileName Root part of the image file name in the image resources directory.
     */
    public static ImageIcon getPrintIconResource(String fileName)
        {
        ImageIcon icon = null;
        try
            {
            // Any Throwable, such as a malformed URL, goes to PrintManager.handleException and the
            // method returns null.
            icon = BasicResourceManager.getIconFromUrl(new URL(RESOURCE_URL_PREFIX + fileName));
            }
        catch (Throwable e)
            {
            PrintManager.handleException(e);
            }
        return icon;
        }

    public static boolean isUsingInches()
        {
        // Only 25400 counts as inches; 1000 and every other value count as not inches.
        if (ResourceAdministrator.getMediaSizeUnits() == 25400)
            {
            return true;
            }
        else
            {
            return false;
            }
        }

    /**
     * Set measurement units to english.
     */
    public static void setMediaSizeUnitsInches()
        {
        // Setting the flag makes later setPrintLocale calls keep inches.
        ResourceAdministrator.unitsOverridden = 1;
        mediaSizeUnits = 25400;
        }

    /**
     * Set measurement units to default using current assumed locale.
     */
    public static void setMediaSizeUnitsLocal()
        {
        ResourceAdministrator.unitsOverridden = 0;
        // unitsForLocale writes mediaSizeUnits itself; the shared format is not rebuilt here, but
        // getMediaSizeFormat resets its fraction digits on each call.
        ResourceAdministrator.unitsForLocale(ResourceAdministrator.printLocale);
        }

    /**
     * Set measurement units to millimeters.
     */
    public static void setMediaSizeUnitsMillimeters()
        {
        ResourceAdministrator.unitsOverridden = 1;
        // As with inches, the flag makes later locale changes keep millimeters.
        mediaSizeUnits = 1000;
        }

    public static void setPrintLocale(Locale locale)
        {
        int units;
        // A null locale falls back to the JVM default locale.
        if (locale == null)
            {
            locale = Locale.getDefault();
            }
        ResourceAdministrator.printLocale = locale;
        setLocalizationLocale(locale);
        // An earlier unit override survives locale changes; without one, the units come from the
        // locale.
        if (ResourceAdministrator.unitsOverridden == 0)
            {
            units = ResourceAdministrator.unitsForLocale(locale);
            }
        else
            {
            units = ResourceAdministrator.getMediaSizeUnits();
            }
        // A new instance is made on each call, so a caller still holding the previous format keeps
        // the old locale's symbols.
        ResourceAdministrator.mediaSizeFormat = NumberFormat.getInstance(locale);
        if (units == 25400)
            {
            ResourceAdministrator.mediaSizeFormat.setMaximumFractionDigits(1);
            }
        else
            {
            ResourceAdministrator.mediaSizeFormat.setMaximumFractionDigits(0);
            }
        }

    private static int unitsForLocale(Locale locale)
        {
        int units;
        if (isMetricLocale(locale))
            {
            units = 1000;
            }
        else
            {
            units = 25400;
            }
        // Assigns mediaSizeUnits as a side effect and returns the same value; isMetricLocale
        // decides between 1000 and 25400.
        return ResourceAdministrator.mediaSizeUnits = units;
        }

}
