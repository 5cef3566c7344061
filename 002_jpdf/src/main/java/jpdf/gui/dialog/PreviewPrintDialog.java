package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.container.PreviewPrintContainerPanel;
import jpdf.gui.preview.PreviewPrintableControlPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.AttributeSetPrintable;

/**
 * A modal dialog that supports the preview and printing of printable content.
 */
public class PreviewPrintDialog extends AbstractPrintDialog
                               implements InitializableDisplay {
    /**
     * Constructs a <B>PreviewPrintDialog</B> from the given frame, using the
     * given print content and the default assumptions about Locale,
     * PrintRequestAttributeSet, PrintService, and DocFlavor.
     *
     * @param frame the frame from which this dialog is invoked.
     *
     * @param p the Printable content to be used in this dialog if the user
     * chooses to print the content.
     */
    public PreviewPrintDialog(Frame frame, AttributeSetPrintable p) {
        // p is dereferenced for its attribute set, so a null p throws NullPointerException before
        // the dialog is built. The flavor is SERVICE_FORMATTED.PRINTABLE because the content is a
        // Printable object, not a byte stream.
        this(frame,
             Locale.getDefault(),
             p.getAttributeSet(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             p);
    }

    /**
     * Constructs a <B>PreviewPrintDialog</B> from the given frame, using the
     * given Locale, PrintRequestAttributeSet, PrintService, and DocFlavor,
     * for the identified content, if it is to be printed.
     *
     * @param frame the Frame from which this dialog is displayed.
     *
     * @param locale the Locale used in this dialog.
     *
     * @param attributeSet the PrintRequestAttributeSet used in this dialog.
     *
     * @param printService the PrintService used in this dialog.
     *
     * @param flavor the DocFlavor used in this dialog.
     *
     * @param printable the Printable content to be used in this dialog if the
     * user chooses to print the content.
     *
     * @see javax.print.PrintService
     * @see javax.print.DocFlavor
     */
    public PreviewPrintDialog(Frame frame,
                                  Locale locale,
                                  PrintRequestAttributeSet attributeSet,
                                  PrintService printService,
                                  DocFlavor flavor,
                                  Printable printable) {
        // The title comes from the "title.printDialog" resource, resolved for the default locale
        // of ResourceAdministrator rather than for the locale passed here.
        this(frame,
             ResourceAdministrator.getLocalizedString("title.printDialog"),
             locale,
             attributeSet,
             printService,
             flavor,
             printable);
    }

    /**
     * Constructs a <B>PreviewPrintDialog</B> from the given frame, using the
     * given Locale, PrintRequestAttributeSet, PrintService, and DocFlavor,
     * for the identified content, if it is to be printed.
     *
     * @param frame the Frame from which this dialog is displayed.
     *
     * @param title the title displayed in the dialog's title bar.
     *
     * @param locale the Locale used in this dialog.
     *
     * @param attributeSet the PrintRequestAttributeSet used in this dialog.
     *
     * @param printService the PrintService used in this dialog.
     *
     * @param flavor the DocFlavor used in this dialog.
     *
     * @param printable the Printable content to be used in this dialog if the
     * user chooses to print the content.
     *
     * @see javax.print.PrintService
     * @see javax.print.DocFlavor
     */
    public PreviewPrintDialog(Frame frame,
                              String title,
                              Locale locale,
                              PrintRequestAttributeSet attributeSet,
                              PrintService printService,
                              DocFlavor flavor,
                              Printable printable) {
        // The options container is built by a static helper because no instance method may be
        // called before the superclass constructor returns. A null locale is allowed and selects
        // the panel's no-argument constructor.
        super(frame,
              title,
              null,
              locale,
              attributeSet,
              printService,
              flavor,
              createPrintOptionsContainer(locale),
              null);

        // The preference is checked once at construction; changing it later does not retitle an
        // existing dialog.
        if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar())
            displayPrintServiceInTitleBar();

        // The printable is handed over only after the superclass and its preview container are
        // fully constructed.
        setViewPrintable(printable);
    }

    /**
     * Constructs a <B>PreviewPrintDialog</B> from the given dialog, using the
     * given print content and the default assumptions about Locale,
     * PrintRequestAttributeSet, PrintService, and DocFlavor.
     *
     * @param parent the dialog from which this dialog is invoked.
     *
     * @param p the Printable content to be used in this dialog if the user
     * chooses to print the content.
     */
    public PreviewPrintDialog(Dialog parent, AttributeSetPrintable p) {
        // As with the Frame variant, a null p fails here with NullPointerException.
        this(parent,
             Locale.getDefault(),
             p.getAttributeSet(),
             PrintManager.getDefaultPrintService(),
             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
             p);
    }

    /**
     * Constructs a <B>PreviewPrintDialog</B> from the given dialog, using the
     * given Locale, PrintRequestAttributeSet, PrintService, and DocFlavor,
     * for the identified content, if it is to be printed.
     *
     * @param parent the Dialog from which this dialog is displayed.
     *
     * @param locale the Locale used in this dialog.
     *
     * @param attributeSet the PrintRequestAttributeSet used in this dialog.
     *
     * @param printService the PrintService used in this dialog.
     *
     * @param flavor the DocFlavor used in this dialog.
     *
     * @param printable the Printable content to be used in this dialog if the
     * user chooses to print the content.
     *
     * @see javax.print.PrintService
     * @see javax.print.DocFlavor
     */
    public PreviewPrintDialog(Dialog parent,
                                  Locale locale,
                                  PrintRequestAttributeSet attributeSet,
                                  PrintService printService,
                                  DocFlavor flavor,
                                  Printable printable) {
        this(parent,
             ResourceAdministrator.getLocalizedString("title.printDialog"),
             locale,
             attributeSet,
             printService,
             flavor,
             printable);
    }

    /**
     * Constructs a <B>PreviewPrintDialog</B> from the given dialog, using the
     * given Locale, PrintRequestAttributeSet, PrintService, and DocFlavor,
     * for the identified content, if it is to be printed.
     *
     * @param parent the Dialog from which this dialog is displayed.
     *
     * @param title the title displayed in the dialog's title bar.
     *
     * @param locale the Locale used in this dialog.
     *
     * @param attributeSet the PrintRequestAttributeSet used in this dialog.
     *
     * @param printService the PrintService used in this dialog.
     *
     * @param flavor the DocFlavor used in this dialog.
     *
     * @param printable the Printable used in this dialog if the user chooses to
     * print the content.
     *
     * @see javax.print.PrintService
     * @see javax.print.DocFlavor
     */
    public PreviewPrintDialog(Dialog parent,
                              String title,
                              Locale locale,
                              PrintRequestAttributeSet attributeSet,
                              PrintService printService,
                              DocFlavor flavor,
                              Printable printable) {
        // Mirrors the Frame constructor; the container helper again runs before super and accepts
        // a null locale.
        super(parent,
              title,
              null,
              locale,
              attributeSet,
              printService,
              flavor,
              createPrintOptionsContainer(locale),
              null);

        if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar())
            displayPrintServiceInTitleBar();

        setViewPrintable(printable);
    }

    /**
     * Allows components embedded in tabbed content containers to determine their
     * display dimensions from a contained Controller.
     */
    public void initializeDisplay() {
        // The cast holds because createPrintOptionsContainer only ever produces a
        // PreviewPrintContainerPanel. A different container type would make this throw
        // ClassCastException.
        PreviewPrintContainerPanel tabbedPanel =
                       (PreviewPrintContainerPanel)getPrintOptionsContainerPanel();
        PreviewPrintableControlPanel controller =
                            tabbedPanel.getPreviewControlPanel();
        controller.initializeDisplay();
    }

    /**
     * Displays this dialog.
     *
     * @see Dialog#show
     */
    @Override
    public void show() {
        // Mnemonics are assigned at display time, so every label present when the dialog is shown
        // takes part.
        setUniqueMnemonics(25);
        // Resizing is disabled before packing, so the size settled below is the one the user
        // keeps.
        setResizable(false);
        pack();

        // The packed width is raised to a minimum of 560 while the packed height is kept. For
        // example, 480x400 becomes 560x400, and 620x400 is left as it is.
        if (getWidth() < 560)
            setSize(560, getHeight());

        super.show();
    }

    /**
     * Creates the <b>PrintOptionsContainerPanel</b> container for this dialog,
     * based in part upon a given Locale.
     *
     * @param locale the Locale to use for this dialog; may be null.
     *
     * @return the <b>PrintOptionsContainerPanel</b> container for this dialog.
     */
    private static AbstractPrintOptionsContainerPanel
        createPrintOptionsContainer(Locale locale) {
        // A null locale is routed to the no-argument constructor rather than being passed on as
        // null.
        PreviewPrintContainerPanel printOptionsContainer = null;
        if (locale == null)
            printOptionsContainer = new PreviewPrintContainerPanel();
        else
            printOptionsContainer = new PreviewPrintContainerPanel(locale);
        return printOptionsContainer;
    }
}
