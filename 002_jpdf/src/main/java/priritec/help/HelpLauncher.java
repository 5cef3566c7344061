package priritec.help;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Locale;

import priritec.system.manage.BasicApplicationManager;
import priritec.system.manage.BasicResourceManager;

/**
 * The HelpLauncher creates a unique help dialog for a particular page.
 */
public class HelpLauncher {

  private static String defaultTitle = "Display Help Information";
  private static String urlPrefix = BasicResourceManager.RESOURCE_URL_PREFIX;

  private final String pageName;
  private final String title;
  private final Locale locale;

  private HelpDialog dialog = null;

  /**
   *
   * @param pageName String - not null, may not be unique
   * @param locale Locale - optional locale of the page (may be null)
   * @param title String - optional title to display (may be null)
   */
  public HelpLauncher(String pageName, Locale locale, String title) {
    // Page names: "intro" with a null locale, an English locale or an empty language gives
    // "intro.html". With a French locale it gives "intro_fr.html".
    if (locale == null) {
      this.pageName = pageName+".html";
    }
    else {
      StringBuilder dirName = new StringBuilder();
      String language = locale.getLanguage();
      if (language.length()>0 && !language.equals(Locale.ENGLISH.getLanguage())) {
        dirName.append("_");
        dirName.append(language);
      }
      this.pageName = pageName+dirName+".html";
    }
    this.locale = locale;
    if (title == null) {
      this.title = "Help Information";
    }
    else {
      this.title = title;
    }
  }

  public static String getDefaultTitle() {
    return defaultTitle;
  }

  /**
   * The prefix is static, so it applies to every launcher's next show. Null means each page name
   * must itself form a complete URL.
   */
  public static void setUrlPrefix(String urlPrefix) {
    HelpLauncher.urlPrefix = urlPrefix;
  }

  public final void show(Window parent) {
    URL url = null;

    try {
      // URL errors are reported through handleError and are not thrown to the caller.
      if (urlPrefix != null) {
        url = new URL(urlPrefix+pageName);
      }
      else {
        url = new URL(pageName);
      }
    }
    catch (Exception e) {
      BasicApplicationManager.handleError(e);
    }

    // Each launcher keeps at most one dialog. An open dialog is reloaded and raised.
    // HelpWindowCloser clears the field on closing, so the next show builds a new dialog.
    if (dialog == null) {
      dialog = createDialog(parent,locale,title,url,true);
      dialog.addWindowListener(new HelpWindowCloser());
    }
    else {
      dialog.loadUrl(url);
      dialog.toFront();
    }
  }

  /**
   * Allow the creation of a dialog to be overriden by subclass.
   * @param parent Window
   * @param locale Locale
   * @param title String
   * @param url URL - loaded into the new dialog
   * @param show boolean - unused, the dialog is always set visible
   * @return HelpDialog
   */
  protected HelpDialog createDialog(Window parent, Locale locale, String title, URL url, boolean show) {
    HelpDialog dialog = null;
    if (parent instanceof Dialog) {
      dialog = new HelpDialog((Dialog)parent,title,null,locale,null,false);
    }
    else if (parent instanceof Frame) {
      dialog = new HelpDialog((Frame)parent,title,null,locale,null,false);
    }
    else {
      // Only Dialog and Frame owners are accepted because HelpDialog has constructors only for
      // those. A null parent also ends here.
      throw new IllegalArgumentException("The Help Dialog Owner window must be a Dialog or Frame.\nInvalid Parent Window: "+parent);
    }
    dialog.loadUrl(url);
    dialog.setVisible(true);
    return dialog;
  }

  final class HelpWindowCloser extends WindowAdapter {

    private HelpLauncher owner = HelpLauncher.this;

    @Override
    public final void windowClosing(WindowEvent event) {
      owner.dialog = null;
    }
  }
}
