package priritec.help;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.SwingUtilities;

import priritec.system.manage.BasicLocalizationManager;

/**
 * Launches a help dialog.
 */
public class TextHelpButton extends AbstractHelpButton {

  /**
   * This works like HelpButton, but AbstractHelpButton grays the icon while its window lacks
   * focus.
   */
  private final HelpLauncher launcher;

  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   */
  public TextHelpButton(String pageName) {
    // Passing a null tool tip here gives HelpLauncher's default title. The longer forms use the
    // localized "displayHelp" text.
    this(pageName,null,null,null);
  }


  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   * @param locale Locale - optional locale of the help page
   */
  public TextHelpButton(String pageName, Locale locale) {
    this(pageName,locale,null,BasicLocalizationManager.getLocalizedString("displayHelp"));
  }

  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   * @param locale Locale - optional locale of the help page
   * @param title String - optional title of the help dialog
   */
  public TextHelpButton(String pageName, Locale locale, String title) {
    this(pageName,locale,title,BasicLocalizationManager.getLocalizedString("displayHelp"));
  }

  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   * @param locale Locale - optional locale of the help page
   * @param windowTitle String - optional title of the help dialog
   * @param buttonTitle String - optional tool tip of the button
   */
  public TextHelpButton(String pageName, Locale locale, String windowTitle, String buttonTitle) {
    this(new HelpLauncher(pageName,locale,windowTitle),buttonTitle);
  }

  /**
   * Creates a button for help.
   * @param launcher HelpLauncher
   * @param buttonTitle String - tool tip of the button, null for the default title
   */
  protected TextHelpButton(HelpLauncher launcher, String buttonTitle) {
    // A null tool tip is replaced by the default title. This has to happen inside the super call,
    // because no statement may come before it.
    super((buttonTitle==null) ? HelpLauncher.getDefaultTitle() : buttonTitle);
    this.launcher = launcher;
  }

  public void actionPerformed(ActionEvent event) {
    // The window is resolved at click time. The launcher throws unless it is a Dialog or Frame.
    Window parent = SwingUtilities.windowForComponent(this);
    launcher.show(parent);
  }
}
