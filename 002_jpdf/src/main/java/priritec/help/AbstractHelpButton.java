/*
 * Base for round help buttons whose icon is in color while the enclosing window has focus and in
 * grayscale otherwise. The button registers itself as a focus listener on its window in addNotify,
 * once it sits in a window hierarchy. It unregisters in removeNotify before calling super, while
 * the window ancestor can still be found. Subclasses supply actionPerformed.
 */
package priritec.help;

import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import priritec.gui.component.button.RoundIconButton;
import priritec.gui.laf.SwingUtils;
import priritec.system.image.GrayscaleFilter;
import priritec.system.manage.IconRetriever;

/**
 * The AbstractHelpButton is a common foundation for other help buttons.  It
 * shows a grayed icon while its window does not have the focus.
 */
public abstract class AbstractHelpButton extends RoundIconButton implements ActionListener, WindowFocusListener {

  private static ImageIcon defaultIcon = IconRetriever.getHelpTopicIcon_Mac(true);
  private static ImageIcon focusedIcon = IconRetriever.getHelpTopicIcon_Mac(false);
  /**
   * A grayscale copy of the focused icon, built once and shared by every instance.
   */
  private static ImageIcon unfocusedIcon = SwingUtils.filterIcon(focusedIcon, new GrayscaleFilter());

  public AbstractHelpButton(String toolTipText) {
    super(focusedIcon, defaultIcon);
    if (toolTipText != null) {
      setToolTipText(toolTipText);
    }
    // A button that cannot take focus leaves keyboard focus on the window's other components when
    // clicked.
    setFocusable(false);
    // The button handles its own clicks, so a subclass's actionPerformed runs on each press.
    addActionListener(this);
  }

  @Override
  public void addNotify() {
    super.addNotify();
    Window window = SwingUtilities.getWindowAncestor(this);
    if (window != null) {
      window.addWindowFocusListener(this);
    }
  }

  @Override
  public void removeNotify() {
    Window window = SwingUtilities.getWindowAncestor(this);
    if (window != null) {
      window.removeWindowFocusListener(this);
    }
    super.removeNotify();
  }

  public void windowGainedFocus(WindowEvent event) {
    setIcon(focusedIcon);
  }

  public void windowLostFocus(WindowEvent event) {
    setIcon(unfocusedIcon);
  }
}
