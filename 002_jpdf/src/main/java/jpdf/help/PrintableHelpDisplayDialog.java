package jpdf.help;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.dialog.factory.SetupNoPrintDialogFactory;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.gui.preview2.PreviewPrintableWindow;
import jpdf.manage.PrintManager;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.printer.PrinterFactory;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.help.HelpDialog;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.IconRetriever;

/**
 * Define a Dialog which displays HTML Help Information and offers ToolBar
 * Buttons to print and print preview the displayed help.
 */
public class PrintableHelpDisplayDialog extends HelpDialog
{
    //~ Instance/static variables .............................................

    /** The PrintRequestAttributeSet for this class. */
    private static PrintRequestAttributeSet printAttributes = null;

    /**
     * The print attributes are static, so every help dialog shares one set. A value passed to
     * setPrintAttributeSet is used by all later prints and previews.
     */
    static
    {
        printAttributes = PrintManager.getDefaultPrintAttributes();
    }

    //~ Constructors ..........................................................

    /**
     * Creates a PrintableHelpDisplayDialog instance.
     *
     * @param parentDialog the dialog from which this dialog is based.
     * @param pageName the file name of the JPDF Help Document intended for
     * use with this dialog.
     * @param visible Indicates whether this dialog is shown immediately.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public PrintableHelpDisplayDialog(Dialog parentDialog,
                                      String pageName,
                                      boolean visible,
                                      boolean includePrintButtons)
    {
        this(parentDialog, "Help Information",
             null, null, pageName, visible, includePrintButtons);
    }

    /**
     * Construct a PrintableHelpDisplayDialog.  This method allows for the
     * specification of the pixel width and height of the Dialog.
     *
     * @param parentDialog the dialog from which this dialog is based.
     * @param title The title of this dialog.
     * @param dialogSize The pixel width and height of the Dialog.
     * @param language The language of the Help Dialog; null selects the
     * default text.
     * @param pageName the file name of the JPDF Help Document intended for
     * use with this dialog.
     * @param visible Indicates whether this dialog is shown immediately.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public PrintableHelpDisplayDialog(Dialog parentDialog,
                                      String title,
                                      Dimension dialogSize,
                                      Locale language,
                                      String pageName,
                                      boolean visible,
                                      boolean includePrintButtons)
    {
        // The superclass is always built hidden, so the toolbar buttons are added before the
        // dialog can first appear.
        super(parentDialog, title, dialogSize, language,
              pageName, false);

        addToolBarComponents(language, includePrintButtons);

        if (visible)
        {
            setVisible(true);
        }
    }

    /**
     * Constructs a PrintableHelpDisplayDialog.
     *
     * @param parentFrame the frame from which this dialog is based.
     * @param pageName the file name of the JPDF Help Document intended for
     * use with this dialog.
     * @param visible Indicates whether this dialog is shown immediately.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public PrintableHelpDisplayDialog(Frame parentFrame,
                                      String pageName,
                                      boolean visible,
                                      boolean includePrintButtons)
    {
        this(parentFrame, "Help Information",
             null, null, pageName, visible, includePrintButtons);
    }

    /**
     * Construct a PrintableHelpDisplayDialog.  This method allows for the
     * specification of the pixel width and height of the Dialog.
     *
     * @param parentFrame the frame from which this dialog is based.
     * @param title The title of this dialog.
     * @param dialogSize The pixel width and height of the Dialog.
     * @param language The language of the Help Dialog; null selects the
     * default text.
     * @param pageName the file name of the JPDF Help Document intended for
     * use with this dialog.
     * @param visible Indicates whether this dialog is shown immediately.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    public PrintableHelpDisplayDialog(Frame parentFrame,
                                      String title,
                                      Dimension dialogSize,
                                      Locale language,
                                      String pageName,
                                      boolean visible,
                                      boolean includePrintButtons)
    {
        // Same order as the Dialog-owned constructor: build hidden, add the toolbar, then show if
        // requested.
        super(parentFrame, title, dialogSize, language, pageName, false);

        addToolBarComponents(language, includePrintButtons);

        if (visible)
        {
            setVisible(true);
        }
    }

    //~ Methods ...............................................................

    /**
     * Retrieve the PrintRequestAttributeSet utilized by this class.
     *
     * @return The PrintRequestAttributeSet utilized by this class.
     */
    public static PrintRequestAttributeSet getPrintAttributeSet()
    {
        return printAttributes;
    }

    /**
     * Set the PrintRequestAttributeSet utilized by this class.
     *
     * @param newValue The PrintRequestAttributeSet utilized by this class.
     */
    public static void setPrintAttributeSet(PrintRequestAttributeSet
                                            newValue)
    {
        // Affects every dialog's next print or preview, because the field is static.
        printAttributes = newValue;
    }

    /**
     * Creates a PreviewPrintableWindow which previews the text displayed by
     * this dialog.
     *
     * @return The PreviewPrintableWindow displaying this dialogs Printable
     * instance.
     */
    protected PreviewPrintableWindow createPreviewWindow()
    {
        // Reads the shared attribute set when this is called, not when the dialog was built.
        AbstractComponentPrinter componentPrinter =
            createComponentPrinter(getPrintAttributeSet());

        // The preview dialog is created with a null owner.
        PreviewPrintableDialog previewDialog =
            new PreviewPrintableDialog(null, componentPrinter);

        previewDialog.setDialogFactory
            (new SetupNoPrintDialogFactory());

        previewDialog.setSavingPrintDefaults(false);
        return previewDialog;
    }

    /**
     * Build and return a component printer which can be used to print the
     * HTML displayed by this dialog using the given AttributeSet.
     *
     * @param attributeSet The PrintRequestAttributeSet which defines how the
     * Text is printed.
     * @return The component printer which can be used to print the
     * displayed HTML.
     */
    protected AbstractComponentPrinter
        createComponentPrinter(PrintRequestAttributeSet attributeSet)
    {
        AbstractComponentPrinter componentPrinter =
            PrinterFactory.buildComponentPrinter
                (getHtmlViewerPane(), "Help Dialog",
                 attributeSet);

        return componentPrinter;
    }

    /**
     * Perform actions utilized when the help file could not be found.  An
     * explanatory HTML page naming the missing file is displayed instead.
     *
     * @param exception The FileNotFoundException which generated this method
     * call.
     * @param fileName The file which was attempted to be utilized.
     */
    @Override
    protected void handleException(FileNotFoundException exception,
                                   String fileName)
    {
        // The requested file name is placed into this page, so the user sees the exact name the
        // missing help file must have.
        String helpDialogErrorMessage =
           new StringBuilder("<HTML><HEAD><TITLE> JPDF Help Information </TITLE></HEAD><BODY><FONT FACE='Arial' COLOR='#000000' SIZE='+0'><CENTER><TABLE BORDER=2 BGCOLOR='#FFEEDD' WIDTH='98%'><TR><TD valign='top'><FONT SIZE=+0><B>NOTE</B></FONT></TD><TD><FONT SIZE=+0>The following narrative is being displayed because the Help File for the currently displayed JPDF Dialog was not found.  The JPDF does not provide the Help Files -- these must be provided  by you.  If you want to provide a Help File for this dialog, its name must be: <TT><B>")
               .append(fileName).append("</B></TT>.</FONT>").append("</TD></TR>").append("</TABLE></CENTER><BR>")
               .append("<TABLE WIDTH='100%'><TR BGCOLOR='#99EE99'>")
               .append("<TD><FONT SIZE=+1 COLOR='#046604'> JPDF Dialog Help </FONT>").append("</TD></TR>")
               .append("<TR><TD>")
               .append("<FONT SIZE=+0>The JPDF provides a capability which can be used to display help information to end-users ")
               .append("of applications which utilize JPDF Dialogs.  You can optionally display a Help Button in the JPDF Dialogs utilized by your application.  When the end-user presses this button the contents ")
               .append("of a HTML Help File is displayed in a Help Dialog (just like the dialog you are now looking at). <P>")
               .append("HTML Help Files are not provided as part of the JPDF.  These files must be provided by you (the application developer) if you wish to utilize this help capability (this allows you to ")
               .append("provide Help Files which are suitable for your application).  The JPDF allows you to specify the location of your Help Files -- they can be stored in a directory or a JAR file.  The name of ")
               .append("the Help File for each dialog is formed by concatenating the name of the dialog's class, 'Help', and '.html'.  For example, if the dialog class is 'MyJpdfDialog' then the Help File name ")
               .append("is <TT>MyJpdfDialogHelp.html</TT>.  An additional component (the two character country code) is used in the Help File name if the selected language is not English.  This allows for ")
               .append("separate Help Files for each language.  In the above example, the Help File name is <TT>MyJpdfDialogHelp_es.html</TT> if Spanish is selected as the language.")
               .append("</FONT><BR></TD>").append("</TR></TABLE>").append("</FONT></BODY>").append("</HTML>")
               .toString();

        // Replaces the page content in the same viewer that print and preview use.
        getHtmlViewerPane().loadHtml(helpDialogErrorMessage);
    }

    /**
     * Add ToolBar Components to the ToolBar located above the help contents:
     * a Print Preview Button if includePrintButtons = true, and always a
     * Print Button.
     *
     * @param locale The Locale from which localized text is obtained.  If
     * locale == null then English text should be used.
     * @param includePrintButtons Indicates whether the print preview Button
     * should be included in the ToolBar Panel.
     */
    private void addToolBarComponents(Locale locale,
                                      boolean includePrintButtons)
    {
        final HoverIconButton PREVIEW_PRINT_BUTTON;
        final HoverIconButton PRINT_BUTTON;

        // Both branches add Print Preview, when requested, ahead of Print, so the toolbar order is
        // the same for every locale.
        if (locale == null)
        {
            if (includePrintButtons)
            {
                PREVIEW_PRINT_BUTTON = new PrintPreviewButton();
                addToolBarComponent(PREVIEW_PRINT_BUTTON);
            }

            PRINT_BUTTON = new PrintButton();
            addToolBarComponent(PRINT_BUTTON);
        }
        else
        {
            if (includePrintButtons)
            {
                PREVIEW_PRINT_BUTTON = new PrintPreviewButton(locale);
                addToolBarComponent(PREVIEW_PRINT_BUTTON);
            }

            PRINT_BUTTON = new PrintButton(locale);
            addToolBarComponent(PRINT_BUTTON);
        }
    }

    //~ Inner Classes .........................................................

    /**
     * Prints the help text displayed by this dialog.
     */
    final class PrintButton extends HoverIconButton
    {
        //~ Constructors ......................................................

        /**
         * Construct a new PrintButton without any locale customization.
         */
        public PrintButton()
        {
            super(IconRetriever.getPrinterSmallIcon(), "Print");
        }

        /**
         * Construct a new PrintButton with localized text.
         * @param locale Indicates that localized text is used.
         */
        public PrintButton(Locale locale)
        {
            super(IconRetriever.getPrinterSmallIcon(), BasicLocalizationManager.getLocalizedString("print"));
        }

        //~ Methods ...........................................................

        /**
         * Print the displayed help text using the PrintAttributeSet of this
         * class.
         */
        public final void actionPerformed(ActionEvent event)
        {
            // The wait cursor covers building the printer and submitting the job. The default
            // cursor is restored only after printPrintable returns.
            PrintableHelpDisplayDialog.this.setWaitCursor();

            // The shared static attribute set is fetched again at each press, so changes made
            // after the dialog opened are used.
            PrintRequestAttributeSet printAttributes =
                                PrintableHelpDisplayDialog.getPrintAttributeSet();

            AbstractComponentPrinter printable =
                    createComponentPrinter(printAttributes);

            PrintManager.printPrintable(printable, printAttributes);

            PrintableHelpDisplayDialog.this.setDefaultCursor();
        }
    }

    /**
     * Launches a PreviewPrintableWindow previewing the displayed help text.
     */
    final class PrintPreviewButton extends HoverIconButton
    {
        //~ Constructors ......................................................

        /**
         * Construct a new PrintPreviewButton without any locale
         * customization.
         */
        public PrintPreviewButton()
        {
            super(IconRetriever.getPrintPreviewIcon(), "Print Preview");
        }

        /**
         * Construct a new PrintPreviewButton with localized text.
         * @param locale Indicates that localized text is used.
         */
        public PrintPreviewButton(Locale locale)
        {
            super(IconRetriever.getPrintPreviewIcon(), BasicLocalizationManager.getLocalizedString("printPreview"));
        }

        //~ Methods ...........................................................

        /**
         * Create a PreviewPrintableWindow Object and display it.
         */
        public final void actionPerformed(ActionEvent event)
        {
            PrintableHelpDisplayDialog.this.setWaitCursor();
            PreviewPrintableWindow previewDialog = createPreviewWindow();
            // The cursor is restored before setVisible, because showing a modal preview can block
            // until it is closed.
            PrintableHelpDisplayDialog.this.setDefaultCursor();

            previewDialog.setVisible(true);
        }
    }
}
