package priritec.help;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.util.Locale;

import priritec.gui.component.html.HtmlDialog;
import priritec.gui.utility.WindowUtility;

/**
 * An HtmlDialog placed near the bottom edge of its owner and kept on the screen.
 */
public class HelpDialog extends HtmlDialog {

  /**
   * Create a Help Dialog.
   *
   * @param owner Dialog
   */
  public HelpDialog(Dialog owner) {
    // The default title matches HelpLauncher's fallback title.
    this(owner,"Help Information",null,null,null,false);
  }

  /**
   * Create a Help Dialog.
   *
   * @param owner Dialog
   * @param url String
   * @param setVisible boolean - if true, show the dialog.
   */
  public HelpDialog(Dialog owner, String url, boolean setVisible) {
    this(owner,"Help Information",null,null,url,setVisible);
  }

  /**
   * Create a Help Dialog.
   *
   * @param owner Dialog
   * @param title String - title of dialog - null to indicate default
   * @param dimension Dimension - null to indicate default
   * @param locale Locale
   * @param url String - null to indicate default
   * @param setVisible boolean - if true, show the dialog.
   */
  public HelpDialog(Dialog owner,
                    String title, Dimension dimension, Locale locale, String url,
                    boolean setVisible) {
    // The superclass is always told not to show the dialog, so positioning happens before the
    // dialog becomes visible. It is shown afterwards only if setVisible is true.
    super(owner,title,dimension,locale,url,false);
    positionAbove(owner);
    if (setVisible) {
      setVisible(true);
    }
  }

  /**
   * Create a Help Dialog.
   *
   * @param owner Frame
   */
  public HelpDialog(Frame owner) {
    this(owner,"Help Information",null,null,null,false);
  }

  /**
   * Create a Help Dialog.
   *
   * @param owner Frame
   * @param url String
   * @param setVisible boolean - if true, show the dialog.
   */
  public HelpDialog(Frame owner, String url, boolean setVisible) {
    this(owner,"Help Information",null,null,url,setVisible);
  }

  /**
   * Create a Help Dialog.
   *
   * @param owner Frame
   * @param title String - title of dialog - null to indicate default
   * @param dimension Dimension - null to indicate default
   * @param locale Locale
   * @param url String - null to indicate default
   * @param setVisible if true, show the dialog.
   */
  public HelpDialog(Frame owner,
                    String title, Dimension dimension, Locale locale, String url,
                    boolean setVisible) {
    super(owner,title,dimension,locale,url,false);
    positionAbove(owner);
    if (setVisible) {
      setVisible(true);
    }
  }

  /**
   * A null owner leaves the location chosen by HtmlDialog unchanged.
   */
  private void positionAbove(Window owner) {

    Point location = getLocation();
    if (owner != null) {
      // Only y moves. For example, an owner at y=100 with height 600 puts the dialog's top at 660,
      // 40 pixels above the owner's bottom edge.
      location.y = owner.getY() + owner.getHeight() - 40;
      setLocation(location);

      // The help dialog can sneek off the screen, keep it on the screen.
      WindowUtility.moveWindowOntoScreen(this);
    }

  }

}  // end of class
