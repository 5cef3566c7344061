/*
 * Static helpers that format values for HTML: a color as the text from SwingUtils.toHex prefixed
 * with "#", a font as CSS text built by FontHtmlPane, and the path of an existing file as a URL
 * string.
 */
package jpdf.utility;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

import priritec.gui.component.html.FontHtmlPane;
import priritec.gui.laf.SwingUtils;

public class HtmlUtility
{
    private HtmlUtility()
    {
        // Prevent the creation of this class.
    }


    public static String toColorString(Color color)
    {
        return "#" + SwingUtils.toHex(color);
    }

    public static String toCssStyleString(Font font)
    {
        return FontHtmlPane.buildCssForFont(font);
    }

    public static String toUrlString(String filePath) throws FileNotFoundException, MalformedURLException
    {
        File file = new File(filePath);
        String errorPath = null;

        // A missing file is reported with its canonical path when that can be computed, falling
        // back to the absolute path.
        if(!file.exists())
        {
            try{ errorPath = file.getCanonicalPath(); } catch(Throwable ex) { errorPath = file.getAbsolutePath(); }
            throw new FileNotFoundException(errorPath);
        }
        return file.toURL().toString();
    }
}
