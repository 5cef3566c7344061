package priritec.gui.dialog.exception;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import jpdf.manage.PrintManager;
import jpdf.printer.ExceptionTracePrinter;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.component.button.ButtonPanel;
import priritec.gui.constants.Fonts;
import priritec.gui.dialog.StandardDialog;
import priritec.gui.manage.MessageDialogs;
import priritec.gui.utility.WindowUtility;
import priritec.system.image.Diagnostics;
import priritec.system.image.StringUtility;
import priritec.system.manage.ApplicationException;
import priritec.system.manage.BasicApplicationManager;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.Diagnostic;

/**
* Contains the common code for handling the creation of exception dialogs.
*/
public abstract class AbstractExceptionDialog extends StandardDialog
{
/* Localized messages and tooltips */
protected final String PRINT;
protected final String COPY;
protected final String ABORT;
protected final String CLOSE;
private final String PRINT_TOOLTIP;
private final String COPY_TOOLTIP;
private final String ABORT_TOOLTIP;
private final String CLOSE_TOOLTIP;
private final String CAUSAL_CHAIN;

/* Report header */
private static String reportHeader = null;

/* The throwable displayed by this dialog */
private final Throwable DISPLAY_THROWABLE;

/* Error trace text component */
private JTextArea traceTextArea = null;

/* Label indicating the status of the dialog */
private JLabel statusLabel = null;


/**
* Constructs an exception dialog for the specified throwable. If the throwable
* is an ApplicationException or its descendant, the ApplicationException title is
* used. Otherwise, the dialog title is "System Exception".
*/
public AbstractExceptionDialog(Frame owner, Throwable throwable)
{
/* Call other constructor */
this(owner, throwable, throwable instanceof ApplicationException ?
    ((ApplicationException)throwable).getTitle() :
    BasicLocalizationManager.getLocalizedString("exDialog.title.systemEx",
    "System Exception"));
}


/**
* Constructs a modal exception dialog for the specified throwable with the
* specified title.
*/
public AbstractExceptionDialog(Frame owner, Throwable throwable, String title)
{
/* Call super with modal mode true */
super(owner, title, null, true, DISPOSE_ON_CLOSE);

/* Allow access to throwable when dismissing */
DISPLAY_THROWABLE = throwable;

/* Localized strings */
String print = null;
String printTip = null;
String copy = null;
String copyTip = null;
String abort = null;
String abortTip = null;
String close = null;
String closeTip = null;
String chain = null;
// If any lookup throws, the catch replaces all nine strings with English defaults, so localized
// and default texts are never mixed.
try
    {
    print = BasicLocalizationManager.getLocalizedString("exDialog.printError");
    printTip =
        BasicLocalizationManager.getLocalizedString("exDialog.printError.tooltip");
    copy = BasicLocalizationManager.getLocalizedString("exDialog.copyError");
    copyTip =
        BasicLocalizationManager.getLocalizedString("exDialog.copyError.tooltip");
    abort = BasicLocalizationManager.getLocalizedString("exDialog.abort");
    abortTip =
        BasicLocalizationManager.getLocalizedString("exDialog.abort.tooltip");
    close = BasicLocalizationManager.getLocalizedString("exDialog.close");
    closeTip =
        BasicLocalizationManager.getLocalizedString("exDialog.close.tooltip");
    chain =
        BasicLocalizationManager.getLocalizedString("exDialog.msg.causalChain");
    }
catch(Throwable th)
    {
    print = "Print Error";
    printTip = "Prints the error information to the default printer.";
    copy = "Copy Error";
    copyTip = "Copies the error information to the clipboard.";
    abort = "Abort";
    abortTip = "Aborts the application.";
    close = "Close";
    closeTip = "Closes this dialog.";
    chain = "Causal Chain";
    }
// The finals are assigned once from locals, because Java does not allow a final field to be
// assigned in both the try and the catch.
PRINT = print;
PRINT_TOOLTIP = printTip;
COPY = copy;
COPY_TOOLTIP = copyTip;
ABORT = abort;
ABORT_TOOLTIP = abortTip;
CLOSE = close;
CLOSE_TOOLTIP = closeTip;
CAUSAL_CHAIN = chain;
}


/**
* Lays out and sizes the exception dialog, limited to a part of the screen size.
*/
@Override
public void pack()
{
// Visibility is remembered so a dialog that was showing is hidden during packing and shown again
// afterwards.
boolean wasVisible = isVisible();

/* Screen size and maximum for the dialog */
Dimension ssize = Toolkit.getDefaultToolkit().getScreenSize();
// The dialog is capped at 85% of the screen. Example: on 1920x1080 the maximum is 1632x918.
int maxWidth = (int)(ssize.width * .85);
int maxHeight = (int)(ssize.height * .85);

/* Keep track whether the width or the height has been truncated */
boolean truncW = false;
boolean truncH = false;

/* Hide the dialog while packing */
if (wasVisible) setVisible(false);

/* Perform the usual packing */
super.pack();

/* Get the packed size */
Dimension d = getSize();
int width = d.width;
int height = d.height;

/* Limit the dimensions to the maximum */
if (width > maxWidth)
    {
    width = maxWidth;
    truncW = true;
    }
if (height > maxHeight)
    {
    height = maxHeight;
    truncH = true;
    }

/* Set size */
if (truncW || truncH)
    {
    /* Enlarge the other dimension a bit when one is truncated */
    if (truncW) height += 20;
    // When one side is cut, the other grows by 20 px. Example: packed 2000x600 on 1920x1080
    // becomes 1632x620.
    if (truncH) width += 20;

    /* Set new size based on possible truncations */
    setSize(width, height);
    }
// The dialog is positioned only after its final size is known.
WindowUtility.setNewWindowLocation(this);

/* Reset visibility */
if (wasVisible) setVisible(true);
}


/**
* Sets the heading for the error report.
*/
public static void setReportHeader(String heading)
    {
    // Static, so the header applies to every exception dialog's copied report. If it is null, no
    // header line is written.
    reportHeader = heading;
    }


/**
* Formats the specified throwable's message, including its causes.
*/
protected final String formatThrowable(Throwable throwable)
{
/* Build a message for the specified throwable */
StringBuilder builder = new StringBuilder(128);
Throwable cause = null;

/* Obtain the throwable's message, or the detailed explanation of a Diagnostic */
if (throwable instanceof Diagnostic)
    {
    // A Diagnostic's detailed explanation replaces its message when present. A null message is
    // appended as the text "null".
    String xinfo = ((Diagnostic)throwable).getDetailedExplanation();

    /* Plain message if none for structured */
    if (xinfo == null)
        {
        builder.append(throwable.getMessage());
        }
    else
        {
        builder.append(xinfo);
        }
    }
else
    {
    // The result recurses down the cause chain and inserts <BR> and <B> tags, so createInfoPanel
    // treats any throwable with a cause as HTML.
    builder.append(throwable.getMessage());
    }

/* Add information about the causal throwable */
if ((cause = throwable.getCause()) != null)
    {
    /* Append causal throwable's formatted information */
    builder.append("<BR><B> ==> " + Diagnostic.CAUSED_BY + "</B>: " +
        formatThrowable(cause));
    }

/* Return the message */
return builder.toString();
}


/**
* Creates an icon label for the specified icon with an optional margin.
*/
protected static JLabel createIconLabel(Icon icon, int margin)
{
JLabel iconLabel = new JLabel(icon);
// A margin of zero or less leaves the label without a border.
if (margin > 0)
    {
    iconLabel.setBorder(BorderFactory.createEmptyBorder(margin, margin, margin,
        margin));
    }

/* Return the icon label */
return iconLabel;
}


/**
* Creates a panel with buttons to copy and print the error information,
* optionally to abort the application, and to close the dialog.
*/
protected final JPanel createButtonPanel(boolean showAbortButton)
{
/* Generate all the buttons, a bit wider than the standard button size */
int buttonWidth = ButtonPanel.BUTTON_SIZE.width + 10;
int maxPreferredWidth = 0;
int width = 0;

/* Create the new panel and buttons array */
JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 8));
JButton[] buttonArray = null;

/* Add the buttons */
if (showAbortButton)
    {
    /* Allocate array */
    buttonArray = new JButton[4];

    // Array order is the left-to-right order in the panel: Copy, Print, optionally Abort, then
    // Close.
    buttonArray[0] = new CopyButton();
    buttonArray[1] = new PrintButton();
    buttonArray[2] = new AbortButton();
    buttonArray[3] = new CloseButton();
    }
else
    {
    /* Allocate array */
    buttonArray = new JButton[3];

    buttonArray[0] = new CopyButton();
    buttonArray[1] = new PrintButton();
    buttonArray[2] = new CloseButton();
    }

/* Determine the maximum preferred width of the buttons */
for (int i = 0; i < buttonArray.length; i++)
    {
    width = buttonArray[i].getPreferredSize().width;
    if (width > maxPreferredWidth) maxPreferredWidth = width;
    }

/* Size all the buttons */
Dimension bsize = null;

/* If the size is too large to fit the buttons within, then increase the height */
if (maxPreferredWidth > buttonWidth)
    {
    // If any label is wider than the common width, every button gets 12 px more height to give the
    // HTML label room for a second line. All buttons keep the same size.
    bsize = new Dimension(buttonWidth, ButtonPanel.BUTTON_SIZE.height + 12);
    }
else
    {
    bsize = new Dimension(buttonWidth, ButtonPanel.BUTTON_SIZE.height);
    }

/* Size in same order added */
for (int i = 0; i < buttonArray.length; i++)
    {
    buttonArray[i].setPreferredSize(bsize);
    buttonPanel.add(buttonArray[i]);
    }

/* Return the panel */
return buttonPanel;
}


/**
* Creates a panel that presents basic information about the specified throwable.
*/
protected final JPanel createTypePanel(Throwable throwable)
{
/* Create subpanel */
JPanel infoPanel =
    createInfoPanel(ApplicationException.getThrowableType(throwable) + " ",
        formatThrowable(throwable));

/* Return the panel */
return infoPanel;
}


/**
* Create a panel that presents the type <code>message1</code>, the current time
* and the details <code>message2</code>.
*/
protected final JPanel createInfoPanel(String message1, String message2)
{
JPanel infoPanel = new JPanel();
JPanel infoTop = new JPanel();
JPanel infoBottom = new JPanel();
boolean formatted = false;

/* Set up layout manager */
infoPanel.setLayout(new BorderLayout(7, 7));
infoTop.setLayout(new BorderLayout(7, 7));
infoBottom.setLayout(new BorderLayout());

/* Set up the label */
String text = BasicLocalizationManager.getLocalizedString("type", "Type") +
    ": " + message1;
JLabel messageLabel = new JLabel(text);
messageLabel.setFont(Fonts.systemSmallFont);
infoTop.add(messageLabel, BorderLayout.WEST);
text = BasicLocalizationManager.getLocalizedString("time", "Time") + ": " +
    DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date());
messageLabel = new JLabel(text);
messageLabel.setFont(Fonts.systemSmallFont);
infoTop.add(messageLabel, BorderLayout.EAST);

/* Determine if the string is formatted in HTML */
if (message2 != null)
    {
    // Any '<' together with any '>' anywhere in the text counts as HTML. Otherwise the text is
    // wrapped as plain text at 120 columns.
    formatted = (message2.indexOf('<') >= 0) && (message2.indexOf('>') >= 0);
    }

/* Add the extra details */
if (formatted)
    {
    /* Treat the string as HTML */
    messageLabel = new JLabel("<HTML>" + message2 + "</HTML>");
    infoBottom.add(messageLabel, BorderLayout.WEST);
    }
else
    {
    /* Remove tabs so that the method breakString() can do well */
    message2 = message2.replace('\t', ' ');

    /* Break the String into small line */
    message2 = StringUtility.breakString(message2, 70 + 50);

    /* Use a text area instead of a label because a label cannot include return
    characters in a String that it is set to */
    JTextArea messageArea = new JTextArea(message2);
    messageArea.setFont(Fonts.dialogBoldFont);
    messageArea.setEditable(false);
    messageArea.setOpaque(false);
    infoBottom.add(messageArea, BorderLayout.WEST);
    }

/* Add panels to parent */
infoPanel.add(infoTop, BorderLayout.NORTH);
infoPanel.add(infoBottom, BorderLayout.CENTER);

/* Return the panel */
return infoPanel;
}


/**
* Creates a panel from which the causal chain can be viewed.
*/
protected final JPanel createCausalChainPanel(Throwable throwable)
{
JComboBox causalChainCombo = new JComboBox();
JPanel causalChainPanel = new JPanel(new BorderLayout());
Throwable causalThrowable = throwable;
int ccCount = 0;

/* Add throwable's to the causal chain. Add the last causal throwable first */
while(causalThrowable != null)
    {
    // Inserting at index 0 reverses the chain. Example: A caused by B caused by C gives the list
    // C, B, A, and A is the throwable itself.
    causalChainCombo.insertItemAt(causalThrowable, 0);
    causalThrowable = causalThrowable.getCause();
    }

/* Show the panel only if there is more than one element to display */
if ((ccCount = causalChainCombo.getItemCount()) <= 1)
    {
    /* Just one element */
    causalChainPanel.setVisible(false);
    }
else
    {
    /* Several elements */
    causalChainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    causalChainPanel.add(new JLabel(CAUSAL_CHAIN + ": "), BorderLayout.WEST);
    // The listener is added after the initial selection, so that selection does not fire it. The
    // first trace is set by the subclass.
    causalChainPanel.add(causalChainCombo, BorderLayout.CENTER);

    /* By default, show the last throwable in the chain */
    causalChainCombo.setSelectedIndex(ccCount - 1);

    /* Add a listener to update the dialog */
    causalChainCombo.addActionListener(new CausalChainListener());
    }

/* Return the causal chain panel */
return causalChainPanel;
}


/**
* Returns a status label that is initialized to some default message.
*/
protected final JLabel createStatusLabel()
{
/* Create the label */
String message = BasicLocalizationManager.getLocalizedString("exDialog.msg.errorOccurred",
    "An error has occurred.");
// The label is kept in a field so setStatus can change it. Before this is called, setStatus does
// nothing.
statusLabel = new JLabel(message);
statusLabel.setForeground(Color.blue);
statusLabel.setFont(statusLabel.getFont().deriveFont(Font.BOLD));
statusLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

/* Return the label */
return statusLabel;
}


/**
* Returns the throwable displayed by this dialog.
*/
protected final Throwable getDisplayThrowable()
{
return DISPLAY_THROWABLE;
}


/**
* Get the trace text area; set up if not initially accessed
*/
protected final JTextArea getTraceTextArea()
{
// Created lazily and kept, so the scroll pane, setTraceText and setFullTraceText all work on the
// same text area.
if (traceTextArea == null)
    {
    /* Create text area */
    traceTextArea = new JTextArea();

    /* Set to use monospace font */
    traceTextArea.setFont(Fonts.monospacedFont);
    traceTextArea.setForeground(Color.black);
    traceTextArea.setBackground(new Color(244, 233, 233));

    /* Not editable and use the background */
    traceTextArea.setEditable(false);
    traceTextArea.setOpaque(true);
    }

/* Return the text area */
return traceTextArea;
}


/**
* Set the status message to the specified text
*/
protected final void setStatus(String message)
{
JLabel status = statusLabel;

/* If there is a status label */
if (status != null)
    {
    status.setText(message);
    }
}


/**
* Set the trace text to the trace of the specified Throwable
*/
protected final void setTraceText(Throwable throwable)
{
JTextArea textArea = getTraceTextArea();
String trace = Diagnostics.stackTrace(throwable);

/* Set trace if have one. If don't visually denote that no trace is available */
if ((trace == null) || (trace.trim().length() == 0))
    {
    // The wording points to the causal throwable only when one exists.
    textArea.setText((throwable.getCause() != null) ?
        "*** Exception trace not recorded.  See the causal execption." :
        "*** Exception trace not recorded.");
    }
else
    {
    textArea.setText(trace);
    }

/* Set the rows for the text area: at least 15 rows for a short trace */
int rows = textArea.getLineCount();
// A short trace gets 15 rows. Rows 0 lets the preferred height follow the text. Example: a 6-line
// trace still reserves 15 rows.
if (rows < 15)
    {
    textArea.setRows(15);
    }
else
    {
    textArea.setRows(0);
    }
}


/**
* Set the full trace text to the full trace of the specified Throwable,
* and all of its causes. The causal throwables are trailed after the
* main trace, separated by a dashed line.
*/
protected final void setFullTraceText(Throwable throwable)
{
JTextArea textArea = getTraceTextArea();
textArea.setText("" + throwable +
    "\n---------------------------------------------------------------\n" +
    Diagnostics.stackTrace(throwable));

/* Add any causal trace */
Throwable nextThrowable = throwable;
// Each cause is appended after the replaced text in the same format the copy button uses.
while((nextThrowable = nextThrowable.getCause()) != null)
    {
    textArea.append("\n " + Diagnostic.CAUSED_BY + ": " + nextThrowable +
        "\n---------------------------------------------------------------\n" +
        Diagnostics.stackTrace(nextThrowable));
    }
}


/**
* Common code for showing the dialog.
*/
final void showDialog(Frame owner)
{
// This plays an alert and restores the owner's normal cursor. The dialog is modal, so the final
// setVisible call blocks until the dialog is dismissed. The owner is repainted only on the event
// dispatch thread.
MessageDialogs.playAlert();

/* Remove the wait cursor of the owner so the dialog is shown with a default
cursor */
if (null != owner)
    {
    /* If is an owner supplied, unset its wait cursor. This influences the cursor. */
    if (owner instanceof WaitCursorable) ((WaitCursorable)owner).setDefaultCursor();

    /* Repaint if this is the event dispatching thread */
    if (SwingUtilities.isEventDispatchThread()) owner.repaint();
    }

/* Show the dialog */
setVisible(true);
}


/**
* Listener that responds to changes in the causal chain combo box and updates
* the trace text.
*/
final class CausalChainListener implements ActionListener
{
private AbstractExceptionDialog dialog;

/**
* Constructs the object.
*/
private CausalChainListener()
{
// Keeps the enclosing dialog so the selected throwable's trace replaces the text area content.
dialog = AbstractExceptionDialog.this;
}


/**
* Responds to changes in item selection.
*/
public final void actionPerformed(ActionEvent action)
{
/* Get the causal chain combo box */
JComboBox causalChainCombo = (JComboBox)action.getSource();

/* Show the trace of the selected throwable */
Throwable causalThrowable = (Throwable)causalChainCombo.getSelectedItem();
// Only the selected throwable's own trace is shown, not its causes.
dialog.setTraceText(causalThrowable);
}
} /* End Listener */



/**
* Button that closes the dialog.
*/
final class CloseButton extends JButton implements ActionListener
{
/**
* Constructs the button.
*/
private CloseButton()
{
// The HTML wrapper centers the label text within the fixed-width button.
super("<HTML><CENTER>"+ CLOSE + "</CENTER></HTML>");
setToolTipText(CLOSE_TOOLTIP);
addActionListener(this);
}


/**
* Responds to button pressed.
*/
public final void actionPerformed(ActionEvent event)
{
/* Remove this dialog */
AbstractExceptionDialog.this.remove();
}
}


/**
* Button that aborts the application.
*/
final class AbortButton extends JButton implements ActionListener
{
/**
* Constructs the button.
*/
private AbortButton()
{
// When pressed, the dialog is removed first, then the application is aborted with the displayed
// throwable.
// Qualified, since a plain ABORT inside a JButton names ImageObserver.ABORT (128).
super("<HTML><CENTER>"+ AbstractExceptionDialog.this.ABORT + "</CENTER></HTML>");
setToolTipText(ABORT_TOOLTIP);
addActionListener(this);
}


/**
* Responds to button pressed.
*/
public final void actionPerformed(ActionEvent event)
{
/* Remove this dialog first */
AbstractExceptionDialog.this.remove();

/* Abort the application */
BasicApplicationManager.abort("AbstractExceptionDialog", DISPLAY_THROWABLE,
    "User Requested Abort", true);
}
}


/**
* Button that prints the error information.
*/
final class PrintButton extends JButton implements ActionListener
{
/**
* Constructs the button.
*/
private PrintButton()
{
super("<HTML><CENTER>"+ PRINT + "</CENTER></HTML>");
setToolTipText(PRINT_TOOLTIP);
addActionListener(this);
}


/**
* Responds to button pressed.
*/
public final void actionPerformed(ActionEvent event)
{
/* Show a wait cursor on this button, as printing could take a while */
setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

/* Print the trace */
ExceptionTracePrinter.printTrace(AbstractExceptionDialog.this.getDisplayThrowable(),
     AbstractExceptionDialog.this.getTitle());

/* Set default cursor again */
setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

/* Show a message naming the default print service */
String message = BasicLocalizationManager.getLocalizedString("exDialog.printError.msg");
// Printing runs on the calling thread. The wait cursor is on this button only, and the status
// appears after printing returns.
setStatus(message + " " + PrintManager.getDefaultPrintService().getName());
}
} /* End Listener */


/**
* Button that copies the error information to the system clipboard.
*/
final class CopyButton extends JButton implements ActionListener
{
/**
* Constructs the button.
*/
private CopyButton()
{
super("<HTML><CENTER>"+ COPY + "</CENTER></HTML>");
setToolTipText(COPY_TOOLTIP);
addActionListener(this);
}


/**
* Responds to button pressed.
*/
public final void actionPerformed(ActionEvent event)
{
String statusMessage = null;

/* Construct the String for the clipboard */
StringBuilder rbuf = new StringBuilder(2048);
// The report always uses the dialog's original throwable, not the one selected in the causal chain
// list.
Throwable throwable = AbstractExceptionDialog.this.DISPLAY_THROWABLE;

/* Create a small header portion */
StringBuilder headerBuf = new StringBuilder(256);

/* Process header if any was supplied */
if (reportHeader != null)
    {
    /* Create header with delimiter */
    headerBuf.append(reportHeader + "\n" +
        "==============================================\n");
    }

/* Append operating information to the header portion */
String osName = System.getProperty("os.name");
String osVersion = System.getProperty("os.version");
String javaVendor = System.getProperty("java.vendor");
String javaVersion = System.getProperty("java.version");
// Labels are padded so their colons line up in the copied text.
headerBuf.append("Operating System: " + osName + " " + osVersion + '\n');
headerBuf.append("    Java Runtime: " + javaVendor + " " + javaVersion +
    '\n');
headerBuf.append("            Time: " + new Date() + "\n\n");

/* Append the header to the information */
rbuf.append(headerBuf.toString());

/* Add the stack trace for the initial throwable */
rbuf.append("" + throwable +
    "\n---------------------------------------------------------------\n" +
    Diagnostics.stackTrace(throwable));

/* Add any causal trace */
Throwable nextThrowable = throwable;
// Each cause follows in the same format as setFullTraceText.
while((nextThrowable = nextThrowable.getCause()) != null)
    {
    rbuf.append("\n " + Diagnostic.CAUSED_BY + ": " + nextThrowable +
        "\n---------------------------------------------------------------\n" +
        Diagnostics.stackTrace(nextThrowable));
    }

/* Copy to the system clipboard */
boolean didCopy = copyToClipboard(rbuf.toString());

/* Show a status message */
if (didCopy)
    {
    /* Copy succeeded */
    statusMessage =
        BasicLocalizationManager.getLocalizedString("exDialog.copyError.msgOk");
    }
else
    {
    /* Copy failed */
    statusMessage =
        BasicLocalizationManager.getLocalizedString("exDialog.copyError.msgFail");
    }

/* Show message */
setStatus(statusMessage);
}


/**
* Helper method to copy <i>text</i> to the system clipboard.
*/
private static boolean copyToClipboard(String text)
{
// Any failure, such as a headless or unavailable clipboard, yields false, and the caller shows a
// failure status.
boolean success = false;

/* Allow for a variety of possible problems */
try
    {
    /* Create clipboard access and copy to it */
    Toolkit kit = Toolkit.getDefaultToolkit();
    Clipboard clip = kit.getSystemClipboard();
    StringSelection strsel = new StringSelection(text);
    // A null owner means no notification when another application takes the clipboard.
    clip.setContents(strsel, null);
    success = true;
    }
catch (Throwable th)
    {
    /* Failure is reported through the return value */
    }

/* Return the status */
return success;
}
} /* End Listener */
} /* End Class */
