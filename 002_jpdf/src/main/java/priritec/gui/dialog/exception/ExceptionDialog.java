package priritec.gui.dialog.exception;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.Diagnostic;

/**
* This class display information for an exception.
*/
public final class ExceptionDialog extends AbstractExceptionDialog
{
/* Panel for displaying the trace */
private JPanel traceDisplayPanel = null;


/**
* Constructs an exception dialog for the specified throwable. If the throwable
* is an ApplicationException or its descendant, the ApplicationException title is
* used. Otherwise, the dialog title is "System Exception".
*/
public ExceptionDialog(Frame owner, Throwable throwable)
{
/* Do processing */
this(owner, throwable, true);
}


/**
* Constructs and shows a modal exception dialog for the specified throwable.
*/
private ExceptionDialog(Frame owner, Throwable throwable, boolean dummyParam)
{
/* Call super with modal mode true */
super(owner, throwable);

/* Get the frame's content pane */
Container pane = getContentPane();
// This constructor ends by showing the modal dialog, so construction returns only after the user
// dismisses it. The extra parameter only distinguishes this private constructor.
setResizable(true);

/* Create the print panel */
JPanel printPanel = new JPanel();
JPanel statusPanel = new JPanel(new BorderLayout());

/* Add the label to a panel that can be centered */
statusPanel.add(createStatusLabel(), BorderLayout.CENTER);

/* Add the buttons below the status label */
Box buttonPanel = Box.createHorizontalBox();
// This dialog always offers the Abort button.
buttonPanel.add(createButtonPanel(true));
buttonPanel.add(Box.createHorizontalStrut(5));

/* Create and add the toggle button */
String viewTrace = BasicLocalizationManager.getLocalizedString("exDialog.viewTrace");
JToggleButton traceToggle = new JToggleButton(viewTrace);
traceToggle.addActionListener(new TraceToggleListener());
buttonPanel.add(traceToggle);
buttonPanel.add(Box.createHorizontalStrut(5));
buttonPanel.add(Box.createGlue());

/* Create the status panel */
statusPanel.add(buttonPanel, BorderLayout.SOUTH);

/* Add the print panel items */
printPanel.setLayout(new BorderLayout(5, 5));

/* Left-aligned icon panel. An icon is displayed as either a warning or an error
dialog, according to the type of throwable */
String iconLookupKey = null;

/* Determine if this is a warning */
if (throwable instanceof Diagnostic)
    {
    // Only a Diagnostic marked as a warning gets the warning icon. Every other throwable gets the
    // error icon.
    if (((Diagnostic)throwable).isWarning())
        {
        iconLookupKey = "OptionPane.warningIcon";
        }
    else
        {
        iconLookupKey = "OptionPane.errorIcon";
        }
    }
else
    {
    iconLookupKey = "OptionPane.errorIcon";
    }

/* Create icon panel */
Box iconPanel = Box.createHorizontalBox();
// An 8 px margin surrounds the icon.
iconPanel.add(createIconLabel(UIManager.getIcon(iconLookupKey), 8));
iconPanel.add(Box.createHorizontalStrut(5));
iconPanel.add(createTypePanel(throwable));
iconPanel.add(Box.createHorizontalStrut(5));
printPanel.add(iconPanel, BorderLayout.CENTER);
printPanel.add(statusPanel, BorderLayout.SOUTH);

/* Add the printing panel */
pane.add(printPanel, BorderLayout.NORTH);

/* Initialize the trace panel */
traceDisplayPanel = new JPanel();

/* Set up layout manager */
traceDisplayPanel.setLayout(new BorderLayout(5, 5));

/* Add the causal chain panel */
traceDisplayPanel.add(createCausalChainPanel(throwable), BorderLayout.NORTH);

/* Add the trace scroll pane */
traceDisplayPanel.add(new JScrollPane(getTraceTextArea()), BorderLayout.CENTER);

/* Hide the panel */
traceDisplayPanel.setVisible(false);

/* Add the trace panel */
pane.add(traceDisplayPanel, BorderLayout.CENTER);

/* Show the trace of the throwable */
setTraceText(throwable);

/* Size dialog */
pack();

/* Show the dialog */
showDialog(owner);
}


/**
* Listener that shows or hides the trace panel.
*/
final class TraceToggleListener implements ActionListener
{
private ExceptionDialog dialog;

/**
* Constructs the listener.
*/
private TraceToggleListener()
{
dialog = ExceptionDialog.this;
}


/**
* Responds to button pressed.
*/
public final void actionPerformed(ActionEvent event)
{
/* Get the state of the button */
JToggleButton toggleButton = (JToggleButton)event.getSource();
// The trace panel starts hidden, so the first pack sizes the dialog without it. Each toggle
// re-packs, and pack caps the size at 85% of the screen.
boolean show = toggleButton.isSelected();

/* Set the visibility accordingly */
dialog.traceDisplayPanel.setVisible(show);

/* Size the dialog */
dialog.pack();
}
} /* End Class */
} /* End Class */
