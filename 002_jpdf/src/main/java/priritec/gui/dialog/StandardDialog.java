package priritec.gui.dialog;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.utility.WindowUtility;
import priritec.system.manage.BasicResourceManager;

/**
 * Template for constructing a standard dialog.  Adds the ability
 * to watch for listeners.
 */
public class StandardDialog extends JDialog implements WaitCursorable {

  /**
   * One listener is shared by all dialogs. It holds no state and takes the dialog from the event
   * source.
   */
  private static final DialogCloser closeListener = new DialogCloser();

  /**
   * Holds StandardKeyAction entries. They are copied into each dialog's maps in configure, so a
   * registration affects only dialogs created afterwards.
   */
  private static final ArrayList standardKeyActions = new ArrayList(5);

  /**
   * Create a new dialog.
   * @param owner Frame
   * @param title String
   * @param size Dimension
   * @param isModal boolean
   * @param closeOperation int
   */
  public StandardDialog(Frame owner, String title, Dimension size, boolean isModal, int closeOperation) {
    super(owner,title,isModal);
    configure(owner,size,closeOperation);
  }

  /**
   * Create a new dialog.
   * @param owner Dialog
   * @param title String
   * @param size Dimension
   * @param isModal boolean
   * @param closeOperation int
   */
  public StandardDialog(Dialog owner, String title, Dimension size, boolean isModal, int closeOperation) {
    super(owner,title,isModal);
    configure(owner,size,closeOperation);
  }

  /**
   * Add a keyboard action for all dialogs created afterwards.
   * @param actionName String
   * @param keyStroke KeyStroke
   * @param action AbstractAction
   */
  public static void addStandardKeyboardAction(String actionName, KeyStroke keyStroke, AbstractAction action) {
    standardKeyActions.add(new StandardKeyAction(actionName, keyStroke, action));
  }

  /**
   * Determines the frame that owns the currently active window.
   *
   * @return Frame - null if there is none
   */
  public static Frame getActiveFrame() {
    // This walks the owner chain from the active window to the first Frame. For example, a dialog
    // owned by a dialog owned by a frame yields that frame. The result is null if no window is
    // active or no Frame is found.
    Object currentObject = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();

    while (true) {
      if (currentObject == null) {
        break;
      }
      else if (currentObject instanceof Frame) {
        break;
      }
      currentObject = ((Window) currentObject).getOwner();
    }

    if (currentObject instanceof Frame) {
      return (Frame) currentObject;
    }
    return null;
  }

  /**
   * Remove the component from playing a part.  Goes away without warning.
   */
  public void remove() {
    // Every close operation except HIDE_ON_CLOSE disposes, including DO_NOTHING_ON_CLOSE.
    boolean disposed = getDefaultCloseOperation() != WindowConstants.HIDE_ON_CLOSE;
    if (disposed) {
      dispose();
    }
    else {
      setVisible(false);
    }
  }

  /**
   * Set the default cursor configuration of the dialog.
   */
  public void setDefaultCursor() {
    // The glass pane is hidden again here, undoing setWaitCursor. Use the two methods in pairs.
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    getGlassPane().setVisible(false);
  }

  /**
   * Set the wait cursor configuration of the dialog.
   */
  public void setWaitCursor() {
    getGlassPane().setVisible(true);
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  /**
   * Display the dialog later on the event dispatch thread.
   */
  public void showOnThread() {
    Runnable runner = new Runnable() {
      public void run() {
        setVisible(true);
      }
    };
    // invokeLater returns at once, so showing a modal dialog this way does not block the caller
    // until the dialog closes.
    SwingUtilities.invokeLater(runner);
  }

  /**
   * If the dialog is modal, show it on an event thread.
   */
  public void showOnThreadIfModal() {
    if (isModal()) {
      showOnThread();
    }
    else {
      setVisible(true);
    }
  }

  /**
   * Add an <i>ESCAPE</i> action to the dialog.
   * @param inputMap InputMap
   * @param actionMap ActionMap
   */
  protected void addEscapeAction(InputMap inputMap, ActionMap actionMap) {
    final String ESCAPE_EXIT = "escapeExit";
    // The keystroke is Escape with no modifiers. Its action calls remove, which honors the close
    // operation.
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), ESCAPE_EXIT);
    actionMap.put(ESCAPE_EXIT, new EscapeAction());
  }

  /**
   * Add the standard keyboard actions that have been registered.
   * @param inputMap InputMap
   * @param actionMap ActionMap
   */
  protected void addStandardKeyboardActions(InputMap inputMap, ActionMap actionMap) {
    KeyStroke keyStroke = null;
    // Actions are applied in registration order. A later entry with the same name or keystroke
    // replaces the earlier mapping.
    for (int i = 0, limit = standardKeyActions.size(); i < limit; i++) {
      StandardKeyAction standardKeyAction = (StandardKeyAction) standardKeyActions.get(i);
      inputMap.put(standardKeyAction.keyStroke, standardKeyAction.name);
      actionMap.put(standardKeyAction.name, standardKeyAction.action);
    }
  }

  /**
   * Sets the border of the content pane.
   * @param border Border
   */
  protected void setBorder(Border border) {
    // The cast relies on the content pane being a JComponent. JDialog's default content pane is a
    // JPanel.
    JComponent container = (JComponent) getContentPane();
    container.setBorder(border);
  }

  /**
   * Set an empty border with the same insets on each side.
   * @param insets int
   */
  protected void setMargin(int insets) {
    setBorder(BorderFactory.createEmptyBorder(insets, insets, insets, insets));
  }

  /**
   * Set an empty border.
   * @param leftRight int - top, left and right margin
   * @param topBottom int - bottom margin
   */
  protected void setMargin(int leftRight, int topBottom) {
    // For example, setMargin(10, 5) gives top 10, left 10, bottom 5, right 10.
    setMargin(leftRight, leftRight, topBottom, leftRight);
  }

  /**
   * Set an empty border
   * @param top int
   * @param left int
   * @param bottom int
   * @param right int
   */
  protected void setMargin(int top, int left, int bottom, int right) {
    setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
  }

  /**
   * Configure the dialog with the standard practices.
   */
  private void configure(Window owner, Dimension size, int closeOperation) {

    JRootPane rootPane = getRootPane();

    // This input map fires while any component inside the dialog has focus.
    InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    ActionMap actionMap = rootPane.getActionMap();

    // Size and placement relative to the owner happen only when a size is given. Otherwise both
    // are left to the caller.
    if (size != null) {
      setSize(size);
      WindowUtility.setNewWindowLocation(owner,this);
    }
    setDefaultCloseOperation(closeOperation);
    this.setResizable(false);

    // With a null Frame owner, Swing supplies its shared hidden frame as the owner, and the
    // application icon is set on that frame.
    if (owner == null && getOwner() instanceof Frame) {
      Frame frame = (Frame) getOwner();
      Image image = BasicResourceManager.getApplicationIconImage();
      frame.setIconImage(image);
    }

    // dialogs that react to closing get the shared close listener
    if (closeOperation != WindowConstants.DO_NOTHING_ON_CLOSE) {
      // DO_NOTHING_ON_CLOSE dialogs get no closer, so the window close button has no effect on
      // them. All other dialogs go through remove.
      this.addWindowListener(closeListener);
    }

    this.addStandardKeyboardActions(inputMap, actionMap);
    // Escape is added after the standard actions, so it overrides any standard action bound to
    // Escape.
    this.addEscapeAction(inputMap, actionMap);
    // The root pane is made non-focusable, so keyboard focus goes to the dialog's components and
    // not the root pane.
    rootPane.setFocusable(false);

  }

  final static class DialogCloser extends WindowAdapter {

    private DialogCloser() {
    }

    @Override
    public final void windowClosing(WindowEvent event) {
      StandardDialog dialog = (StandardDialog) event.getSource();
      dialog.remove();
    }
  }

  final class EscapeAction extends AbstractAction {

    private EscapeAction() {
    }

    public final void actionPerformed(ActionEvent event) {
      remove();
    }
  }

  static final class StandardKeyAction {

    private AbstractAction action = null;
    private KeyStroke keyStroke = null;
    private String name = null;

    private StandardKeyAction(String name, KeyStroke keyStroke, AbstractAction action) {
      this.name = name;
      this.keyStroke = keyStroke;
      this.action = action;
    }
  }
}
