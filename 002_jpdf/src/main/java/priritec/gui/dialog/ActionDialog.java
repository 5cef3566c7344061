package priritec.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import priritec.gui.component.button.ButtonPanelFactory;
import priritec.system.manage.BasicApplicationManager;

/**
 * A dialog with action buttons.
 */
public abstract class ActionDialog extends StandardDialog {

  /**
   * This flag and the Apply flag are both false unless a press was accepted. At most one of them
   * is true at a time.
   */
  private boolean actionButtonPressed = false;

  private boolean applyButtonPressed = false;

  // text of the button that triggers the action; any other button must be Cancel or Apply
  private String actionButtonText = "Ok";

  public ActionDialog(Frame owner, String title, Dimension size, boolean isModal) {
    // DISPOSE_ON_CLOSE makes StandardDialog.remove dispose the dialog rather than hide it.
    super(owner,title,size,isModal,WindowConstants.DISPOSE_ON_CLOSE);
  }

  public ActionDialog(Dialog owner, String title, Dimension size, boolean isModal) {
    super(owner,title,size,isModal,WindowConstants.DISPOSE_ON_CLOSE);
  }

  /**
   * True if the user clicked on the Action button.
   * @return boolean
   */
  public boolean isActionButtonPressed() {
    return actionButtonPressed;
  }

  /**
   * True if the user clicked on the Apply button
   * @return boolean
   */
  public boolean isApplyButtonPressed() {
    return applyButtonPressed;
  }

  /**
   * Add the contents of a dialog.
   * @param center JComponent
   * @param south JPanel
   */
  protected void addDialogContents(JComponent center, JPanel south) {
    // The south panel is optional. Null adds only the center component.
    Container cp = getContentPane();
    cp.add(center,BorderLayout.CENTER);
    if (south != null) {
      cp.add(south,BorderLayout.SOUTH);
    }
  }

  /**
   * Creates an action button panel witha unique button text.
   * @param buttonText String
   * @return JPanel
   */
  protected JPanel createActionButtonPanel(String buttonText) {
    JPanel panel = new JPanel();
    JButton button = new JButton(buttonText);
    panel.add(button);
    button.addActionListener(new ButtonActionListener());
    // The text is recorded so ButtonActionListener can recognize the action button. Only the text
    // from the most recently created panel counts.
    actionButtonText = buttonText;
    return panel;
  }

  /**
   * Creates an Action/Cancel button panel witha unique button text.
   * @param buttonText String
   * @return JPanel
   */
  protected JPanel createActionCancelButtonPanel(String buttonText) {
    actionButtonText = buttonText;
    return ButtonPanelFactory.createButtonPanel(new ButtonActionListener(),buttonText,isResizable());
  }

  protected JPanel createButtonPanel(boolean isOk, boolean isCancel, boolean isApply) {
    return ButtonPanelFactory.createButtonPanel(
        new ButtonActionListener(),isOk,isCancel,isApply,isResizable());
  }

  protected JPanel createButtonPanel(Dimension margin, boolean isOk, boolean isCancel, boolean isApply) {
    return ButtonPanelFactory.createButtonPanel(
        new ButtonActionListener(),margin,isOk,isCancel,isApply,isResizable());
  }

  /**
   * Creates a button panel with a single Ok button.
   * @return JPanel
   */
  protected JPanel createOkButtonPanel() {
    // "Ok" matches the initial action text, so the button is recognized even before any other
    // panel sets the text.
    return createActionButtonPanel("Ok");
  }

  /**
   * Creates a button panel with an Ok and Cancel button.
   * @return JPanel
   */
  protected JPanel createOkCancelButtonPanel() {
    return ButtonPanelFactory.createButtonPanel(new ButtonActionListener(),isResizable());
  }

  /**
   * Creates a button panel with an Ok and Cancel button.
   * @param margin Dimension - custom margin for these buttons
   * @return JPanel
   */
  protected JPanel createOkCancelButtonPanel(Dimension margin) {
    return ButtonPanelFactory.createButtonPanel(new ButtonActionListener(),margin,isResizable());
  }

  /**
   * Method performed for each button on the dialog.
   * @return boolean
   *   true - button process was successfully validated, action for button should be performed.
   *   false - button process was not successfully validated; dialog should not be dismissed.
   */
  protected abstract boolean handleActionButtonPress();

  /**
   * Clean up the action for a specific button.
   *
   * @param isPerformed boolean - true for the action button, false for Apply
   */
  protected void performButtonAction(boolean isPerformed) {
    // The flags are set before handleActionButtonPress so the subclass can tell which button was
    // pressed. For example, Apply gives action false and Apply true.
    setActionButtonPressed(isPerformed);
    setApplyButtonPressed(!isPerformed);

    // This method does not dismiss the dialog; that is left to handleActionButtonPress. A false
    // result clears both flags, so the dialog reports neither button as pressed.
    boolean isDismissed = handleActionButtonPress();
    if (!isDismissed) {
      setActionButtonPressed(false);
      setApplyButtonPressed(false);
    }
  }

  /**
   * Set whether the action button was pressed.
   * @param isPressed boolean
   */
  protected void setActionButtonPressed(boolean isPressed) {
    actionButtonPressed = isPressed;
  }

  /**
   * Set whether the Apply button was pressed.
   * @param isPressed boolean
   */
  protected void setApplyButtonPressed(boolean isPressed) {
    applyButtonPressed = isPressed;
  }

  public final class ButtonActionListener implements ActionListener {

    private ActionDialog dialog = ActionDialog.this;

    protected ButtonActionListener() {
    }

    public final void actionPerformed(ActionEvent event) {

      JButton button = (JButton) event.getSource();
      String id = button.getText();
      try {
        // Buttons are told apart by their text. The recorded action text is checked first, then
        // "Apply", then "Cancel". Any other text is reported as an error, and no action runs.
        if (id == actionButtonText) {
          dialog.performButtonAction(true);
        }
        else if (id == "Apply") {
          dialog.performButtonAction(false);
        }
        else if (id == "Cancel") {
          // Cancel skips handleActionButtonPress, so both flags keep the values left by the last
          // accepted press.
          dialog.remove();
        }
        else {
          // let the developer know about a button without handling
          String notYetImplemented = "Not Implemented: "+id;
          BasicApplicationManager.handleError(new Exception(notYetImplemented));
        }
      }
      catch (Throwable throwable) {
        // Any throwable from a button handler is reported here and is not passed on to the event
        // dispatch thread.
        BasicApplicationManager.handleError(throwable);
      }

    }
  }  // end of class
}
