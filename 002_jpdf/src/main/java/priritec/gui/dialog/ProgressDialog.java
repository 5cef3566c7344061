package priritec.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import priritec.gui.constants.Borders;
import priritec.gui.constants.Fonts;
import priritec.gui.utility.WindowUtility;
import priritec.system.manage.BasicApplicationManager;

/**
* This class shows simple progress using a JProgressBar. The dialog may be modal
* or modeless.
*/
public class ProgressDialog extends StandardDialog
{
/* Progress bar */
private JProgressBar progressBar = null;


/**
* Constructs a progress modeless dialog box with the specified title and image.
*/
public ProgressDialog(String title, int width, int location, Icon image)
{
// Builds a modeless dialog with no owner and no extra panels, decorated, and shown at once. The
// image must not be null, because its height sizes the dialog.
this(null, title, width, location, image, false, null, null, false, true);
}


/**
* Constructs a  progress dialog box with the specified title and image.
*/
public ProgressDialog(String title, int width, int location, Icon image,
boolean modal)
{
this(null, title, width, location, image, modal, null, null, false, true);
}


/**
* Constructs a progress dialog with a component below the progress bar.
* @param undecorated <code>true</code> to show the dialog undecorated or
*   <code>false</code> to show it decorated
* @param showOnThread <code>true</code> to show the dialog immediately, or
*   <code>false</code> to leave showing it to the caller
*/
protected ProgressDialog(String title, int width, int location, Icon image,
boolean modal, JComponent bottomPanel, boolean undecorated, boolean showOnThread)
{
this(null, title, width, location, image, modal, null, bottomPanel, undecorated,
showOnThread);
}


/**
* Constructs a progress dialog with the specified title and image and optional
* components above and below the progress bar.
* @param undecorated <code>true</code> to show the dialog undecorated or
*   <code>false</code> to show it decorated
* @param showOnThread <code>true</code> to show the dialog immediately, or
*   <code>false</code> to leave showing it to the caller
*/
protected ProgressDialog(JFrame frame, String title, int width, int location,
Icon image, boolean modal, JComponent topPanel, JComponent bottomPanel,
boolean undecorated, boolean showOnThread)
{
// A modal progress dialog ignores the window close button, so the user cannot dismiss it while
// work runs. A modeless one is disposed when closed.
super(frame, title, null, modal, modal ? DO_NOTHING_ON_CLOSE : DISPOSE_ON_CLOSE);

/* Set up and show the dialog */
setupDialog(title, width, location, image, modal, topPanel, bottomPanel,
undecorated, showOnThread);
}


/**
* Prints a status message.
*/
public void displayProgressMessage(String message)
    {
    // Changes only the text. An indeterminate bar stays indeterminate until updateProgress is
    // called.
    getProgressBar().setString(message);
    }


/**
* Increments the progress by the increment. This is meaningful only when the progress
* bar is not in 'indeterminate' mode.
*/
public void incrementProgress(String message, int increment)
    {
    // The increment is added to the current value. JProgressBar clamps the result to the 0..100
    // range set in setupDialog, so overshooting stops at 100.
    updateProgress(message, getProgressBar().getValue() + increment);
    }


/**
* Updates the progress with the new value. The message is displayed.
*/
public void updateProgress(String message, int newValue)
    {
    JProgressBar progress = getProgressBar();

    /* Usually, an intermediate message is shown when in 'indeterminate' mode */
    if (progress.isIndeterminate())
        {
        // The bar starts indeterminate, so the first numeric update switches it to showing the
        // value. It never returns to indeterminate mode.
        progress.setIndeterminate(false);
        }

    /* Update the progress bar display */
    progress.setValue(newValue);
    // The string is shown because string painting is enabled in setupDialog.
    progress.setString(message);
    }


/**
* Sets up the progress dialog box.
* @param undecorated <code>true</code> to show the dialog undecorated or
*   <code>false</code> to show it decorated
* @param showOnThread <code>true</code> to show the dialog immediately, or
*   <code>false</code> to leave showing it to the caller
*/
private void setupDialog(String title, int width, int location, Icon image,
boolean modal, JComponent topPanel, JComponent bottomPanel, boolean undecorated,
boolean showOnThread)
{
/* Get the layout gap between components */
int gap = getLayoutGap();

/* Get the dialog's content pane to work with the components */
Container dialogPane = getContentPane();

/* Top and bottom margin of the content pane */
final int VERTICAL_MARGIN = 0;

/* Get the image height */
int height = image.getIconHeight();

/* Try an undecorated dialog if indicated */
if (undecorated)
    {
    try
        {
        // setUndecorated fails once the dialog is displayable. The dialog then stays decorated,
        // and the flag is reset so the height below still includes the decoration.
        setUndecorated(true);
        }
    catch (Exception ex)
        {
        /* Don't abort */
        BasicApplicationManager.handleError(ex, false);
        undecorated = false;
        }
    }

/* Use a minimum height for the image */
if (height <= 22)
    {
    // Small icons get at least 22 pixels, so the bar keeps a usable height.
    height = 22;
    }

/* Dimension based on image height */
height += undecorated ? 0 : Borders.dialogHeight;

/* Add top panel if specified the height of this component */
if (topPanel != null)
    {
    // Each extra panel adds one layout gap, matching the BorderLayout vertical gap. Example: 32 px
    // icon, decorated, gap 4, 20 px top panel gives 32 + Borders.dialogHeight + 24.
    height += gap + topPanel.getPreferredSize().height;
    }

/* Add bottom panel if specified the height of this component */
if (bottomPanel != null)
    {
    height += gap + bottomPanel.getPreferredSize().height;
    }

/* Set layout mgr for dialog's content pane */
dialogPane.setLayout(new BorderLayout(gap, gap));
((JComponent)dialogPane).setBorder(
    BorderFactory.createEmptyBorder(VERTICAL_MARGIN, 5, VERTICAL_MARGIN, 5));

/* Set the dialog's size */
setSize(width, height);

/* Location 0 centers the dialog relative to the owner */
if (location == 0)
    {
    // With a null owner this centers the dialog on the screen.
    setLocationRelativeTo(getOwner());
    }
else
    {
    /* Set the window location to one of the standard values */
    WindowUtility.setNewWindowLocation(this, location);
    }

/* Put the image within a panel on the left */
JPanel iconPanel = new JPanel();
iconPanel.setLayout(new BorderLayout());
iconPanel.add(new JLabel(image), BorderLayout.CENTER);
dialogPane.add(iconPanel, BorderLayout.WEST);

/* Put the progress bar in the center. The private progressBar cannot be final
because it is set here, rather than in the constructor. */
progressBar = new JProgressBar(JProgressBar.HORIZONTAL, 0, 100);
// String painting must be on for displayProgressMessage and updateProgress to show any text.
progressBar.setFont(Fonts.dialogBoldFont);
progressBar.setStringPainted(true);
// The bar stays indeterminate until the first updateProgress or incrementProgress call.
progressBar.setIndeterminate(true);
dialogPane.add(progressBar, BorderLayout.CENTER);

/* Add top panel if specified */
if (topPanel != null) dialogPane.add(topPanel, BorderLayout.NORTH);

/* Add bottom panel if specified */
if (bottomPanel != null) dialogPane.add(bottomPanel, BorderLayout.SOUTH);

/* Show the dialog */
if (showOnThread)
    {
    // This runs last, so all components are in place before the dialog can appear.
    showOnThreadIfModal();
    }
}


/**
* Returns the layout gap between components.
*/
protected int getLayoutGap()
{
// This gap is used both as the BorderLayout gap and in the height sum, so an override changes both
// consistently.
return 4;
}


/**
* Returns the progress bar.
*/
protected JProgressBar getProgressBar()
{
// This is set during construction by setupDialog, so it is non-null for any fully constructed
// dialog.
return progressBar;
}


/**
* Do not add an action to terminate a progress dialog through a key stroke.
*/
@Override
protected void addEscapeAction(InputMap inputMap, ActionMap actionMap)
{
/* Do nothing */
}


/**
* Do not add a print action.
*/
protected void addPrintAction(InputMap inputMap, ActionMap actionMap)
{
/* Do nothing */
}
} /* End Class */
