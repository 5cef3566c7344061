package jpdf.help;

import java.util.Locale;

import priritec.help.HelpButton;

/**
 * Define a Button which displays Help Information in a
 * PrintableHelpDisplayDialog when pressed.
 */
public class PrintableHelpDisplayButton extends HelpButton
{
    //~ Constructors ..........................................................

    /**
     * Construct a new PrintableHelpDisplayButton.
     *
     * @param helpFileName The name of the Help File displayed in a Help
     * Dialog when this button is pressed.
     * @param urlPrefix The prefix of the location where the HTML Help Files
     * are found.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public PrintableHelpDisplayButton(String helpFileName,
                                      String urlPrefix,
                                      boolean includePrintButtons)
    {
        // No locale is given, so the factory gets a null language.
        super(new PrintableHelpDialogFactory
            (helpFileName, null, urlPrefix, includePrintButtons), null);
    }

    /**
     * Constructs a PrintableHelpDisplayButton.
     *
     * @param helpFileName The name of the Help File displayed in a Help
     * Dialog when this button is pressed.
     * @param locale The Locale indicating the language utilized by this
     * Dialog.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public PrintableHelpDisplayButton(String helpFileName,
                                      Locale locale,
                                      boolean includePrintButtons)
    {
        // This overload passes a null URL prefix to the factory.
        super(new PrintableHelpDialogFactory
            (helpFileName, locale, null, includePrintButtons), null);
    }

    /**
     * Constructs a PrintableHelpDisplayButton.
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
    public PrintableHelpDisplayButton(String helpFileName,
                                      Locale locale,
                                      String urlPrefix,
                                      boolean includePrintButtons)
    {
        // Differs from the Mac variant only in the HelpButton superclass.
        super(new PrintableHelpDialogFactory
            (helpFileName, locale, urlPrefix, includePrintButtons), null);
    }
}
