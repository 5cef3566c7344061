package jpdf.gui.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;

import jpdf.gui.InitializableDisplay;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.container.PreviewPrintContainerPanel2;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

/**
 * A modal dialog that supports the preview and printing of printable content.
 */
public class PreviewPrintDialog2 extends AbstractPrintDialog
                               implements InitializableDisplay {
    /**
     * Constructs a <B>PreviewPrintDialog2</B> from the given frame, using the
     * given print content.
     *
     * @param frame the frame from which this dialog is invoked.
     *
     * @param p the Printable content to be used in this dialog if the user
     * chooses to print the content.
     */
    public PreviewPrintDialog2(Frame frame,
                               FullyNavigableAttributeSetPrintable p) {
        this(frame, p, ResourceAdministrator.getLocalizedString("title.printDialog"));
    }

    /**
     * Constructs a <B>PreviewPrintDialog2</B> from the given frame, using the
     * given print content and title.
     *
     * @param frame the Frame from which this dialog is displayed.
     *
     * @param p the Printable content to be used in this dialog if the
     * user chooses to print the content.
     *
     * @param title the title to be displayed in the dialog's title bar.
     */
    public PreviewPrintDialog2(Frame frame,
                               FullyNavigableAttributeSetPrintable p,
                               String title) {
        // The printable goes straight to the superclass. The container is always built for the
        // default locale, since this class takes no Locale argument.
        super(frame, title, p, createPrintOptionsContainer());

        if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar())
            displayPrintServiceInTitleBar();
    }

    /**
     * Constructs a <B>PreviewPrintDialog2</B> from the given dialog, using the
     * given print content.
     *
     * @param parent the Dialog from which this dialog is invoked.
     *
     * @param p the Printable content to be used in this dialog if the user
     * chooses to print the content.
     */
    public PreviewPrintDialog2(Dialog parent,
                               FullyNavigableAttributeSetPrintable p) {
        this(parent, p, ResourceAdministrator.getLocalizedString("title.printDialog"));
    }

    /**
     * Constructs a <B>PreviewPrintDialog2</B> from the given dialog, using the
     * given print content and title.
     *
     * @param parent the Dialog from which this dialog is displayed.
     *
     * @param p the Printable content to be used in this dialog if the
     * user chooses to print the content.
     *
     * @param title the title to be displayed in the dialog's title bar.
     */
    public PreviewPrintDialog2(Dialog parent,
                               FullyNavigableAttributeSetPrintable p,
                               String title) {
        // Same construction as the Frame variant, using a Dialog owner.
        super(parent, title, p, createPrintOptionsContainer());

        if (PrintDialogPreferences.isToDisplayPrintServiceInTitleBar())
            displayPrintServiceInTitleBar();
    }

    /**
     * Allows components embedded in tabbed content containers to determine their
     * display dimensions from a contained Controller.
     */
    public void initializeDisplay() {
        // The cast holds because createPrintOptionsContainer always returns a
        // PreviewPrintContainerPanel2.
        PreviewPrintContainerPanel2 tabbedPanel =
                       (PreviewPrintContainerPanel2)getPrintOptionsContainerPanel();
        // This control panel type comes from the preview2 package, not the preview package used by
        // PreviewPrintDialog.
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
        // Mnemonics are set, resizing is locked, and the dialog is packed before the width check,
        // so the check sees the packed size.
        setUniqueMnemonics(25);
        setResizable(false);
        pack();

        // The minimum width is 560 and the height is kept; a packed 500x420 becomes 560x420.
        if (getWidth() < 560)
            setSize(560, getHeight());

        super.show();
    }

    /**
     * Creates the <b>PrintOptionsContainerPanel</b> container for this dialog.
     *
     * @return the <b>PrintOptionsContainerPanel</b> container for this dialog.
     */
    private static AbstractPrintOptionsContainerPanel
        createPrintOptionsContainer() {
        // The default locale is read when each dialog is constructed, so a later change to it
        // affects only dialogs built afterwards.
        Locale locale = Locale.getDefault();

        return new PreviewPrintContainerPanel2(locale);
    }
}
