package priritec.help;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import priritec.gui.constants.ButtonSizes;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.IconRetriever;

/**
 * Launches a help dialog.
 */
public class HelpButton extends JButton implements ActionListener {

  private static final Icon helpIcon = IconRetriever.getHelpTopicIcon();
  /**
   * The size is 18x19 plus the look-and-feel padding from ButtonSizes. For example, padding of 4
   * gives 22x23.
   */
  private static final Dimension buttonSize = new Dimension(18+ButtonSizes.paddingX,19+ButtonSizes.paddingY);

  private final HelpLauncher launcher;

  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   */
  public HelpButton(String pageName) {
    // This form passes a null tool tip, which becomes HelpLauncher's default title. The two- and
    // three-argument forms use the localized "displayHelp" text.
    this(pageName,null,null,null);
  }


  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   * @param locale Locale - optional locale of the help page
   */
  public HelpButton(String pageName, Locale locale) {
    this(pageName,locale,null,BasicLocalizationManager.getLocalizedString("displayHelp"));
  }

  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   * @param locale Locale - optional locale of the help page
   * @param title String - optional title of the help dialog
   */
  public HelpButton(String pageName, Locale locale, String title) {
    this(pageName,locale,title,BasicLocalizationManager.getLocalizedString("displayHelp"));
  }

  /**
   * Creates a button for help.
   * @param pageName String - name of the HTML help page, without the .html extension
   * @param locale Locale - optional locale of the help page
   * @param windowTitle String - optional title of the help dialog
   * @param buttonTitle String - optional tool tip of the button
   */
  public HelpButton(String pageName, Locale locale, String windowTitle, String buttonTitle) {
    this(new HelpLauncher(pageName,locale,windowTitle),buttonTitle);
  }

  /**
   * Creates a button for help.
   * @param launcher HelpLauncher
   * @param windowTitle String - tool tip of the button, null for the default title
   */
  protected HelpButton(HelpLauncher launcher, String windowTitle) {
    super(helpIcon);
    this.launcher = launcher;
    // Despite its name, this parameter is the tool tip. The dialog title is held by the launcher.
    if (windowTitle == null) {
      windowTitle = HelpLauncher.getDefaultTitle();
    }
    setToolTipText(windowTitle);
    // The button is not focusable, so clicking help leaves keyboard focus where it was.
    setFocusable(false);
    addActionListener(this);
  }

  public void actionPerformed(ActionEvent event) {
    // The window is looked up at click time. HelpLauncher throws unless it is a Dialog or Frame.
    Window parent = SwingUtilities.windowForComponent(this);
    launcher.show(parent);
  }

  @Override
  public Dimension getPreferredSize() {
    // The fixed size ignores the icon and the layout manager's own sizing.
    return buttonSize;
  }
}
