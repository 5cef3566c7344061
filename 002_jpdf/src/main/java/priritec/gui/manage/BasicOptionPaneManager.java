/*
 * Static helpers that build a JOptionPane, show it in a dialog created for a parent, and turn the
 * pane's stored value into a result for the caller. Every dialog is opened through showPaneDialog
 * with the requested modality. The input and question helpers always ask for a modal dialog, so
 * the pane's value is set by the time they read it, and optionResult maps that value to a match or
 * no match. Error and danger questions, and message dialogs asked to ding, sound a beep before
 * opening.
 */
package priritec.gui.manage;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import priritec.gui.utility.YesNoCancelOption;
import priritec.system.manage.BasicResourceManager;

public final class BasicOptionPaneManager {

    /**
     * Not instantiable; every member is static.
     */
    private BasicOptionPaneManager() {
    }

    public static String displayInputDialog(final Window parent,
            final String title, final String message) {
        // Defaults: no initial text, blank input becomes null, and the result is trimmed.
        return displayInputDialog(parent, title, message, null, true, true);
    }

    /**
     * Returns null unless the user presses OK, since any pane value other than the Integer
     * OK_OPTION fails optionResult. The blank test trims even when trim is false: with trim false
     * and emptyToNull true, "   " becomes null while " abc " comes back unchanged.
     */
    public static String displayInputDialog(final Window parent,
            final String title, final String message,
            final String initialValue, final boolean emptyToNull,
            final boolean trim) {
        final JOptionPane thePane = new JOptionPane(message,
                JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        thePane.setWantsInput(true);
        Object inputValue = initialValue;
        thePane.setInputValue(inputValue);
        thePane.setInitialSelectionValue(inputValue);
        showPaneDialog(parent, title, thePane, true);
        if (!optionResult(thePane.getValue(),
                JOptionPane.OK_OPTION)) {
            return null;
        }
        String result = (String) thePane.getInputValue();
        if (result != null) {
            if (trim) {
                result = result.trim();
            }
            if (emptyToNull && (result.trim().equals(""))) {
                result = null;
            }
        }
        return result;
    }

    public static void displayMessageDialog(final Window parent,
            final String title, final String message) {
        // Information message, no beep, modal.
        displayMessageDialog(parent, title, message,
                JOptionPane.INFORMATION_MESSAGE, false);
    }

    public static void displayMessageDialog(final Window parent,
            final String title, final String message, final boolean soundDing) {
        displayMessageDialog(parent, title, message,
                JOptionPane.INFORMATION_MESSAGE, soundDing);
    }

    public static void displayMessageDialog(final Window parent,
            final String title, final String message, final boolean soundDing,
            final boolean modal) {
        // Only overload here that lets the caller choose modality for an information message.
        displayMessageDialog(parent, title, message,
                JOptionPane.INFORMATION_MESSAGE, soundDing, modal);
    }

    public static void displayMessageDialog(final Window parent,
            final String title, final String message, final int messageType,
            final boolean soundDing) {
        displayMessageDialog(parent, title, message, messageType,
                soundDing, true);
    }

    /**
     * With modal false, setVisible returns at once and this call does not wait for the user.
     */
    public static void displayMessageDialog(final Window parent,
            final String title, final String message, final int messageType,
            final boolean soundDing, final boolean modal) {
        if (soundDing) {
            BasicResourceManager.beep();
        }
        showPaneDialog(parent, title, new JOptionPane(message, messageType),
                modal);
    }

    public static YesNoCancelOption displayYesNoCancelDialog(
            final Component parent, final String title,
            final String message, final boolean dangerQuestion) {
        Object thePaneResult = showOptionPaneAndGetValue(parent, title,
                message, true, false, dangerQuestion);
        // The two flags say whether Yes and whether No was chosen; Cancel, or any other pane
        // value, gives false for both.
        return new YesNoCancelOption(
                optionResult(thePaneResult, JOptionPane.YES_OPTION),
                optionResult(thePaneResult, JOptionPane.NO_OPTION));
    }

    public static boolean displayYesNoDialog(final Component parent,
            final String title, final String message,
            final boolean dangerQuestion) {
        Object thePaneResult = showOptionPaneAndGetValue(parent, title,
                message, false, false, dangerQuestion);
        return optionResult(thePaneResult, JOptionPane.YES_OPTION);
    }

    /**
     * Error question offering only Yes and No; it beeps before showing because errorQuestion is
     * true.
     */
    public static boolean displayYesNoErrorDialog(final Component parent,
            final String title, final String message) {
        Object thePaneResult = showOptionPaneAndGetValue(parent, title,
                message, false, true, false);
        return optionResult(thePaneResult, JOptionPane.YES_OPTION);
    }

    /**
     * For a modal dialog setVisible blocks until the dialog closes, which is why callers can read
     * the pane's value right after this returns.
     */
    private static void showPaneDialog(final Component parent,
            final String title, final JOptionPane pane, final boolean modal) {
        final JDialog d = pane.createDialog(parent, title);
        d.setModal(modal);
        d.setVisible(true);
    }

    private static Object showOptionPaneAndGetValue(final Component parent,
            final String title, final String message, final boolean cancel,
            final boolean errorQuestion, final boolean dangerQuestion) {
        int messageType = JOptionPane.QUESTION_MESSAGE;
        int optionType = JOptionPane.YES_NO_OPTION;
        // Error takes precedence over danger for the message type: error gives ERROR_MESSAGE,
        // danger alone gives WARNING_MESSAGE, and neither keeps QUESTION_MESSAGE.
        if (errorQuestion || dangerQuestion) {
            BasicResourceManager.beep();
            messageType = ((errorQuestion) ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE);
        }
        if (cancel) {
            optionType = JOptionPane.YES_NO_CANCEL_OPTION;
        }
        final JOptionPane thePane = new JOptionPane(message, messageType,
                optionType);
        showPaneDialog(parent, title, thePane, true);
        return thePane.getValue();
    }

    /**
     * True only for an Integer equal to match; null or any non-Integer value counts as no match.
     */
    private static boolean optionResult(final Object result, final int match) {
        if (result == null || !(result instanceof Integer)) {
            return false;
        }
        if (((Integer) result).intValue() == match) {
            return true;
        }
        return false;
    }
}
