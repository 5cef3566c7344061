/*
 * Shortcuts for user alerts: each picks a parent window, the focused window or else a showing
 * frame, and hands off to BasicOptionPaneManager or to one of the exception dialog classes. Text
 * may be passed through StringUtility.breakString with width 80 before display, and one variant
 * also writes the message to the log.
 */
package priritec.gui.manage;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.swing.JOptionPane;

import priritec.gui.dialog.exception.ExceptionDialog;
import priritec.gui.dialog.exception.UncaughtExceptionDialog;
import priritec.system.image.StringUtility;
import priritec.system.log.BasicLogManager;
import priritec.system.manage.BasicResourceManager;

public final class MessageDialogs {
    /**
     * Chooses between beep and baap in playAlert.
     */
    private static boolean useBeep = true;

    public static void showMessage(String title, String msg) {
        showMessageWrapped(title, msg, false);
    }

    /**
     * Shows a modal ERROR_MESSAGE dialog with a beep, whatever the title says.
     */
    public static void showMessageWrapped(String title, String msg,
            boolean wrapText) {
        if (wrapText) {
            msg = StringUtility.breakString(msg, 80);
        }
        BasicOptionPaneManager.displayMessageDialog(findFocusedWindow(), title,
                msg, JOptionPane.ERROR_MESSAGE, true);
    }

    public static void showInvalidDataInput(String msg) {
        showMessageWrapped("Invalid Data Input", msg, false);
    }

    public static void showError(Throwable e) {
        // The owner passed is null when findActiveFrame finds no showing frame.
        new ExceptionDialog(findActiveFrame(), e);
    }

    public static void showException(Throwable e) {
        new UncaughtExceptionDialog(findActiveFrame(), e);
    }

    public static void showWrappedMessage(String title, String message,
            boolean wrapMessage, boolean errorMessage, boolean toLogFile) {
        // The log line gets the unwrapped message prefixed with the title, while the dialog shows
        // the wrapped text.
        String text = wrapMessage ? StringUtility.breakString(message, 80) : message;
        if (toLogFile) {
            BasicLogManager.logMessage(title + ": " + message);
        }
        BasicOptionPaneManager.displayMessageDialog(findFocusedWindow(), title,
                text, errorMessage ? JOptionPane.ERROR_MESSAGE
                        : JOptionPane.INFORMATION_MESSAGE, true);
    }

    public static void showWarning(String title) {
        showWarningMessage(title, false);
    }

    /**
     * The title argument becomes the body text; the dialog title is always "Warning".
     */
    public static void showWarningMessage(String title, boolean wrapText) {
        String text = title;
        if (wrapText) {
            text = StringUtility.breakString(text, 80);
        }
        BasicOptionPaneManager.displayMessageDialog(findFocusedWindow(),
                "Warning", text, JOptionPane.WARNING_MESSAGE, true);
    }

    public static void playAlert() {
        if (useBeep) {
            BasicResourceManager.beep();
        } else {
            BasicResourceManager.baap();
        }
    }

    /**
     * Returns the first showing frame that is active. displayedFrame is assigned only for showing
     * frames, so if none is active the last showing frame is returned, and null when no frame is
     * showing. Example: frames [hidden A, showing inactive B, showing inactive C] return C.
     */
    private static Frame findActiveFrame() {
        Frame[] frame = Frame.getFrames();
        Frame displayedFrame = null;
        int index = 0;
        while ((index < frame.length)
                && ((!frame[index].isShowing()) || !(displayedFrame = frame[index]).isActive())) {
            index++;
        }
        return displayedFrame;
    }

    /**
     * Prefers the window with keyboard focus and falls back to findActiveFrame when
     * getFocusedWindow returns null.
     */
    private static Window findFocusedWindow() {
        Window frame;
        return ((frame = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow()) != null) ? frame
                : findActiveFrame();
    }
}
