package jpdf.help;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.util.Locale;

import priritec.help.HelpDialog;
import priritec.help.HelpLauncher;

/**
 * Define a concrete implementation of a HelpLauncher which creates
 * PrintableHelpDisplayDialogs.
 */
final class PrintableHelpDialogFactory extends HelpLauncher
{
    //~ Instance/static variables .............................................

    /** Indicates whether the resulting PrintableHelpDisplayDialog should
     *  include PrintPreview functionality. */
    private final boolean printPreviewEnabled;

    //~ Constructors ..........................................................

    /**
     * Construct a new PrintableHelpDialogFactory.
     *
     * @param helpPageName The name of the Help Page.
     * @param language The language to be utilized by this Help Dialog; may
     * be null.
     * @param urlPrefix The prefix of the location where the HTML Help Files
     * are found; may be null.
     * @param printPreviewEnabled Indicates whether the Dialog should include
     * print preview functionality.
     */
    PrintableHelpDialogFactory(String helpPageName,
                               Locale language,
                               String urlPrefix,
                               boolean printPreviewEnabled)
    {
        // Language and URL prefix may be null and are passed on unchanged.
        super(helpPageName, language, urlPrefix);
        this.printPreviewEnabled = printPreviewEnabled;
    }

    //~ Methods ...............................................................

    /**
     * Construct a PrintableHelpDisplayDialog owned by the given window, load
     * the given URL into it and show it if visible is true.
     *
     * @throws IllegalArgumentException if the owner is neither a Dialog nor
     * a Frame.
     */
    @Override
    protected final HelpDialog
        createDialog(Window windowOwner, Locale language,
                     String helpPageName, URL codeSourceUrl, boolean visible)
    {
        HelpDialog helpDialog;

        // The dialog constructors accept only a Dialog or a Frame owner. Any other Window, or a
        // null owner (instanceof is false for null), ends in the exception below.
        if (windowOwner instanceof Dialog)
        {
            // helpPageName goes in the title position and pageName is null, so the constructor
            // loads no page. The content comes from loadUrl below.
            helpDialog = new PrintableHelpDisplayDialog((Dialog)windowOwner,
                                 helpPageName, null, language, null,
                                 false, printPreviewEnabled);
        }
        else if (windowOwner instanceof Frame)
        {
            helpDialog = new PrintableHelpDisplayDialog((Frame)windowOwner,
                                 helpPageName, null, language, null,
                                 false, printPreviewEnabled);
        }
        else
        {
            String exceptionMessage =
                "The Help Dialog owner window must be a Dialog or Frame." +
                "\nInvalid Owner Window: " + windowOwner;

            throw new IllegalArgumentException(exceptionMessage);
        }

        // The dialog was built hidden, so the URL is loaded before it is shown.
        helpDialog.loadUrl(codeSourceUrl);
        if (visible)
        {
            helpDialog.show();
        }
        return helpDialog;
    }
}
