package jpdf.manage;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import priritec.gui.dialog.ProgressDialog;
import priritec.gui.laf.SwingUtils;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.IconRetriever;

/**
 * Status dialog for the printing of print jobs.
 *
 * @see AbstractPrintJobThread
 * 
 */
public class PrintJobStatusDialog extends ProgressDialog {
    //Static variables
    /**
     * Parent frame on which the dialog window will be placed.
     */
    private static JFrame parentFrame = null;

    /**
     * Default vertical screen offset for the print job status dialog.
     * <p>The default value is -40.
     */
    private static int defaultVerticalScreenOffset = -40;


    //Instance variables
    /**
     * Print job thread for which status is being given for.
     */
    private AbstractPrintJobThread printJobThread = null;


    /**
     * Constructor using the default vertical offset for the print
     * status dialog.
     *
     * @param printThread               Print thread.
     */
    public PrintJobStatusDialog(AbstractPrintJobThread printThread) {
        //Use the default vertical offset
        this(printThread,
             false,
             true,
             true, 
             getDefaultVerticalScreenOffset());
    } //constructor()

    /**
     * Constructor given whether a dialog button should be included, using the
     * default vertical offset.
     *
     * @param printThread               Print thread.
     * @param includeDialogCloseButton  <code>true</code> if a dialog close button
     *                                  should be included, and <code>false</code>
     *                                  otherwise.
     * @param isModal                   <code>true</code> if the status dialog
     *                                  should be modal, and <code>false</code>
     *                                  otherwise.
     * @param includeAbortButton        <code>true</code> if an abort button
     *                                  should be included, and <code>false</code>
     *                                  otherwise.
     */
    public PrintJobStatusDialog(AbstractPrintJobThread printThread,
                                boolean includeDialogCloseButton,
                                boolean isModal,
                                boolean includeAbortButton) {
        //Use default constructor, specifying a default vertical offset
        this(printThread,
             includeDialogCloseButton,
             isModal,
             includeAbortButton,
             getDefaultVerticalScreenOffset());
    } //constructor()

    /**
     * Constructor given whether a dialog button should be included, and the
     * position of the dialog.
     *
     * @param printJobThread            Print thread.
     * @param includeDialogCloseButton  <code>true</code> if a dialog close button
     *                                  should be included, and <code>false</code>
     *                                  otherwise.
     * @param isModal                   <code>true</code> if the status dialog
     *                                  should be modal, and <code>false</code>
     *                                  otherwise.
     * @param includeAbortButton        <code>true</code> if an abort button
     *                                  should be included, and <code>false</code>
     *                                  otherwise.
     * @param verticalOnScreenOffset    Vertical screen offset of the dialog.
     */
    public PrintJobStatusDialog(AbstractPrintJobThread printJobThread, 
                                boolean includeDialogCloseButton, 
                                boolean isModal, 
                                boolean includeAbortButton, 
                                int verticalOnScreenOffset) {
        //Super constructor for the dialog.
        super(getParentFrame(),
              PrintJobMessenger.getPrintingMsg(), 
              280,
              verticalOnScreenOffset,
              IconRetriever.getPrinterSmallIcon(),
              includeDialogCloseButton,
              createTitlePanel(printJobThread.title),
              (includeAbortButton) ? createAbortButtonPanel() : null,
              //Visible set to false
              false,
              isModal);

        //Remember the print thread, for communication with the object
        this.printJobThread = printJobThread;
    } //constructor()

    //*******************************
    /**
     * Default vertical screen offset for the print job status dialog.
     *
     * @return                          Default vertical screen offset for the
     *                                  print job status dialog.
     */
    public static int getDefaultVerticalScreenOffset() {
        // The shorter constructors read this at construction time, so a change affects only
        // dialogs created later. It starts at -40, and the facade's centering method sets it to 0.
        return defaultVerticalScreenOffset;
    } //method()

    /**
     * Parent frame on which the dialog window will be placed.
     *
     * @return                          Parent frame on which the dialog window
     *                                  will be placed.
     */
    public static JFrame getParentFrame() {
        // This is null until setParentFrame is called. It is passed to the superclass each time a
        // dialog is built.
        return parentFrame;
    } //method()

    /**
     * Set the default vertical screen offset for the print job status dialog.
     *
     * @param defaultVerticalScreenOffset Default vertical screen offset for the
     *                                  print job status dialog.
     */
    public static void setDefaultVerticalScreenOffset(int defaultVerticalScreenOffset) {
        // No range check is made, so any int is accepted.
        PrintJobStatusDialog.defaultVerticalScreenOffset = defaultVerticalScreenOffset;
    } //method()

    /**
     * Parent frame on which the dialog window will be placed.
     *
     * @param parentFrame               Parent frame on which the dialog window
     *                                  will be placed.
     */
    public static void setParentFrame(JFrame parentFrame) {
        PrintJobStatusDialog.parentFrame = parentFrame;
    } //method()

    //*******************************
    /**
     * Create a title panel containing the specified title String.
     *
     * @param title                     Title to display on the on screen display
     *                                  of the dialog window.
     * @return                          Title dialog panel.
     */
    private static JPanel createTitlePanel(String title) {
        final JPanel panel;
        // A centered flow with zero horizontal and vertical gaps means the title label adds no
        // padding of its own.
        panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        panel.add(new JLabel(title));
        return panel;
    } //method()

    /**
     * Create an abort button panel containing the abort button.
     *
     * @return                          Abort button panel.
     */
    private static JPanel createAbortButtonPanel() {
        //Obtain the localized title for the button used to cancel print jobs
        String buttonText;
        // Catching Throwable, Errors included, means a failing localization lookup never stops the
        // dialog from being built. The button then shows fixed English text.
        try {
            buttonText = BasicLocalizationManager.getLocalizedString("printJob.abort");
        } catch (Throwable illegalAccessError) {
            //Unable to find resource for messages
            buttonText = "Abort Print Job";
        } //try-catch: obtaining localization manager

        //Create the panel
        final JPanel panel = new JPanel();
        final JButton cancelButton = new JButton(buttonText,
                                                 IconRetriever.getRemoveButtonIcon());
        // The listener keeps no reference to a dialog and finds it from the clicked button, so one
        // class serves every status dialog.
        cancelButton.addActionListener(new AbortButtonListener());
        //Add the button to the panel
        panel.add(cancelButton);
        //Return the panel
        return panel;
    } //method()

    //*******************************
    /**
     * Action listener for abort buttons on print job status dialogs.
     * 
     */
    static final class AbortButtonListener implements ActionListener {
        /**
         * Default constructor.
         */
        private AbortButtonListener() {
            //default constructor
        } //default constructor()


        /**
         * Cancel the print job and remove the status dialog holding the abort button.
         */
        public final void actionPerformed(ActionEvent e) {
            //
            final JButton abortButton = (JButton)e.getSource();
            PrintJobStatusDialog statusDialog;
            // The dialog is found by walking up from the button, and if none is a
            // PrintJobStatusDialog the click does nothing. The job is cancelled before the dialog
            // is removed, so it is stopped even if removal throws.
            if ((statusDialog = (PrintJobStatusDialog)SwingUtils.getAncestorOfExactClass(abortButton, PrintJobStatusDialog.class)) != null) {
                //Abort the print job
                statusDialog.printJobThread.cancel2();

                //Remove the dialog from view
                statusDialog.remove();
            } //if: status dialog
        } //method()

    } //class

} //class
