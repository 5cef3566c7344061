package jpdf.help;

import java.util.Locale;

import priritec.help.TextHelpButton;

/**
 * Define a Button, used on Mac OS, which displays Help Information in a
 * PrintableHelpDisplayDialog when pressed.
 */
public class MacPrintableHelpDisplayButton extends TextHelpButton
{
    //~ Constructors ..........................................................

    /**
     * Construct a new MacPrintableHelpDisplayButton.
     *
     * @param helpFileName The name of the Help File displayed in a Help
     * Dialog when this button is pressed.
     * @param urlPrefix The prefix of the location where the HTML Help Files
     * are found.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public MacPrintableHelpDisplayButton(String helpFileName,
                                         String urlPrefix,
                                         boolean includePrintButtons)
    {
        // No locale is given, so the factory gets a null language.
        super(new PrintableHelpDialogFactory
            (helpFileName, null, urlPrefix, includePrintButtons), null);
    }

    /**
     * Constructs a MacPrintableHelpDisplayButton.
     *
     * @param helpFileName The name of the Help File displayed in a Help
     * Dialog when this button is pressed.
     * @param locale The Locale indicating the language utilized by this
     * Dialog.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public MacPrintableHelpDisplayButton(String helpFileName,
                                         Locale locale,
                                         boolean includePrintButtons)
    {
        // This overload passes a null URL prefix, so files are looked up without a prefix.
        super(new PrintableHelpDialogFactory
            (helpFileName, locale, null, includePrintButtons), null);
    }

    /**
     * Constructs a MacPrintableHelpDisplayButton.
     *
     * @param helpFileName The name of the Help File displayed in a Help
     * Dialog when this button is pressed.
     * @param locale The Locale indicating the language utilized by this
     * Dialog.
     * @param urlPrefix The prefix of the location where the HTML Help Files
     * are found.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public MacPrintableHelpDisplayButton(String helpFileName,
                                         Locale locale,
                                         String urlPrefix,
                                         boolean includePrintButtons)
    {
        // All three overloads differ only in which of locale and URL prefix they pass on as null.
        super(new PrintableHelpDialogFactory
            (helpFileName, locale, urlPrefix, includePrintButtons), null);
    }
}
