package jpdf.help;

import java.util.Locale;

import javax.swing.JButton;

import priritec.system.platform.Platform;

/**
 * Define a factory which provides a JButton used to launch the display of
 * HTML Help Information.
 */
public class HelpButtonFactory
{
    //~ Constructors ..........................................................

    /**
     * Do not allow instantiation of this class -- should be called statically.
     */
    private HelpButtonFactory()
    {
        super();
    }

    //~ Methods ...............................................................

    /**
     * Builds a HelpButton which is used to fire off an event which causes a
     * 'help' page to be displayed to the end-user.
     * <p/>
     * The Help name is derived from the simple name of the dialog class,
     * followed by the optional name separator and the "Help" suffix.  For
     * example, 'MyDialog' without a separator gives 'MyDialogHelp'.
     *
     * @param dialogClass The dialog class for which help is displayed.
     * @param nameSeparator Text inserted between the class name and the
     * 'Help' suffix; may be null.
     * @param locale The Locale indicating the language utilized by this
     * Dialog; may be null.
     * @param urlPrefix The prefix of the location where the HTML Help Files
     * are found.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     *
     * @return The HelpButton instance.
     */
    public static JButton buildHelpButton(Class dialogClass,
                                          String nameSeparator,
                                          Locale locale,
                                          String urlPrefix,
                                          boolean includePrintButtons)
    {
        final JButton HELP_BUTTON;

        String className = dialogClass.getName();
        // Strips the package, e.g. "a.b.MyDialog" gives "MyDialog". A class with no package keeps
        // its whole name, since lastIndexOf returns -1. A nested class keeps its '$' form, e.g.
        // "Outer$Inner".
        String simpleName = className.substring(className.lastIndexOf('.') + 1);

        // Mac OS gets the TextHelpButton-based button; other platforms get the HelpButton-based
        // one. The help name is built the same way on both.
        if (Platform.isMacOs)
        {
            // A null locale uses the constructors that pass no language to the factory.
            if (locale == null)
            {
                if (nameSeparator != null)
                {
                    // With separator "_", "MyDialog" becomes the help name "MyDialog_Help".
                    HELP_BUTTON = new MacPrintableHelpDisplayButton
                            (simpleName + nameSeparator + "Help", urlPrefix, includePrintButtons);
                }
                else
                {
                    HELP_BUTTON = new MacPrintableHelpDisplayButton
                            (simpleName + "Help", urlPrefix, includePrintButtons);
                }
            }
            else if (nameSeparator != null)
            {
                HELP_BUTTON = new MacPrintableHelpDisplayButton
                        (simpleName + nameSeparator + "Help", locale, urlPrefix, includePrintButtons);
            }
            else
            {
                HELP_BUTTON = new MacPrintableHelpDisplayButton
                        (simpleName + "Help", locale, urlPrefix, includePrintButtons);
            }
        }
        else
        {
            if (locale == null)
            {
                if (nameSeparator != null)
                {
                    HELP_BUTTON = new PrintableHelpDisplayButton
                            (simpleName + nameSeparator + "Help", urlPrefix, includePrintButtons);
                }
                else
                {
                    HELP_BUTTON = new PrintableHelpDisplayButton
                            (simpleName + "Help", urlPrefix, includePrintButtons);
                }
            }
            else if (nameSeparator != null)
            {
                HELP_BUTTON = new PrintableHelpDisplayButton
                        (simpleName + nameSeparator + "Help", locale, urlPrefix, includePrintButtons);
            }
            else
            {
                HELP_BUTTON = new PrintableHelpDisplayButton
                        (simpleName + "Help", locale, urlPrefix, includePrintButtons);
            }
        }

        return HELP_BUTTON;
    }
}
