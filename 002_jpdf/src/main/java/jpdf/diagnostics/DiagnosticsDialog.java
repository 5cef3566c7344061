/*
 * Builds and shows a modal dialog that renders an HTML report of the exceptions held by a
 * diagnostics exception. The constructor places an HTML pane in the center and an OK button in the
 * south that disposes the dialog. It then assembles a page from a banner, optional header and
 * footer text, and the exception table produced by buildExceptionTable. Every image source is the
 * resource name prefixed with BasicResourceManager.RESOURCE_URL_PREFIX. The constructor ends by
 * beeping and calling show(); for a modal dialog that call returns only once the dialog is hidden
 * or disposed.
 */
package jpdf.diagnostics;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import priritec.gui.component.html.HtmlPane;
import priritec.gui.utility.WindowUtility;
import priritec.system.manage.BasicResourceManager;

/**
 * This class displays a modal dialog containing detailed messages of the
 * selected diagnostics exception.
 */
public class DiagnosticsDialog extends JDialog
{
  /**
   * Filled once by the constructor through loadHtml; its containing display panel becomes the
   * center of the content pane.
   */
  private final HtmlPane HTML_VIEWER = new HtmlPane(true, null);


  public DiagnosticsDialog(JpdfDiagnosticsException jpdfDiagnosticsException, String title,
                           String headerText, String footerText)
  {
    // Passing a null size makes the dialog cover the whole screen from the top-left corner.
    this(jpdfDiagnosticsException, title, headerText, footerText, null);
  }


  public DiagnosticsDialog(JpdfDiagnosticsException jpdfDiagnosticsException, String title,
                           String headerText, String footerText, Dimension windowSize)
  {
    // Kept so the anonymous listener can dispose the dialog, because inside the listener 'this'
    // refers to the listener itself.
    final DiagnosticsDialog owner = this;

    Container contentPane = getContentPane();

    // Top level window components modality.
    super.setModal(true);

    // Top level window title.
    super.setTitle(title);

    // Top level window size
    if(windowSize == null)
    {
      // With no size given, the dialog takes the full screen size at (0, 0); otherwise it takes
      // the given size and WindowUtility chooses its location.
      super.setSize(Toolkit.getDefaultToolkit().getScreenSize());
      super.setLocation(0, 0);
    }
    else
    {
      super.setSize(windowSize);
      // Top level window location.
      WindowUtility.setNewWindowLocation(this);
    }

    // Top level window close behaviour.
    super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    // Top level window main contents.
    contentPane.add(HTML_VIEWER.createContainingDisplayPanel(), BorderLayout.CENTER);

    JPanel panelOK = new JPanel();

    JButton buttonOK = new JButton("OK");
    buttonOK.addActionListener(new ActionListener()
    {
      public final void actionPerformed(ActionEvent actionEvent)
      {
        owner.dispose();
      }
    });
    panelOK.add(buttonOK);

    // Top level window bottom section inclusion(s).
    contentPane.add(panelOK, BorderLayout.SOUTH);


    // HTML content.
    int width = 70;
    // These fixed pixel sizes are written into the banner image tag, so the banner icon is always
    // drawn at 70 by 88.
    int height = 88;
    final String RESOURCE_NAME = "icon_big.png";

    // Header and footer text are inserted as raw HTML, each after a paragraph tag, and are left
    // out entirely when null.
    String stringBuffer = "<HTML>" +
                          "<HEAD><TITLE> JPDF Diagnostics </TITLE></HEAD>" +
                            "<BODY BGCOLOR=\"#dfdfdf\">" +
                              "<TABLE BGCOLOR=\"#ee5544\" WIDTH=\"100%\">" +
                                "<TR>" +
                                  "<TD> " +
                                   "<TABLE>" +
                                     "<TR>" +
                                      "<TD> " +
                                      "<IMG SRC=\"" + BasicResourceManager.RESOURCE_URL_PREFIX + RESOURCE_NAME + "\" " +
                                              "ALIGN=\"LEFT\" HSPACE=\"2\" " +
                                              "WIDTH=\"" + width + "\" " +
                                              "HEIGHT=\"" + height + "\">" +

                                      "</TD>" +
                                      "<TD>" +
                                        "<FONT FACE=\"Arial\" SIZE=\"+" + 3 + "\">" +
                                         " JPDF Diagnostics " +
                                        "</FONT>" +
                                       "</TD>" +
                                     "</TR>" +
                                   "</TABLE>" +

                                  "</TD>" +
                                "</TR>" +
                              "</TABLE>" +
                              "<FONT FACE=\"Arial\" SIZE=\"+" + 0 + "\">" +
                             ((headerText != null) ? ("<P>" + headerText) : "") +
                            "<P>" +
                             buildExceptionTable(jpdfDiagnosticsException) +
                             ((footerText != null) ? ("<P>" + footerText) : "") +
                              "</FONT>" +
                            "</BODY>" +
                          "</HTML>";

    // The content must be loaded before show(), because the modal show() call does not return
    // while the dialog is open.
    HTML_VIEWER.loadHtml(stringBuffer);

    // Operation completed.
    Toolkit.getDefaultToolkit().beep();
    // Top level window visibility.
    show();
  }


  /**
   * Produces one table row per contained exception, holding an icon cell and a cell with its
   * detailed explanation inserted as HTML; an empty list yields a table with no rows.
   */
  private String buildExceptionTable(JpdfDiagnosticsException jpdfDiagnosticsException)
  {
    // The builder's capacity allows 128 characters per row plus one row for the table tags; for
    // example, 3 exceptions reserve 512 characters.
    JpdfException[] jpdfExceptionList = jpdfDiagnosticsException.getJpdfExceptionList();

    // 128 Chars <=> Each Row Length.
    StringBuilder stringBuilder = new StringBuilder(128 * (jpdfExceptionList.length+1));
    stringBuilder.append("<TABLE BGCOLOR=\"#ffffff\" align=\"center\" border=\"1\" cellspacing=\"5\" cellpadding=\"5\">");

    for(int i=0; i < jpdfExceptionList.length; i++)
    {
      JpdfException jpdfException = jpdfExceptionList[i];
      String cellTypeContents;

      // Only exceptions reporting isWarning() get the warning icon and label; every other
      // exception is shown as an error.
      if(jpdfException.isWarning())
      {
        cellTypeContents = createIconTag("warning.gif") + "<BR> Warning";
      }
      else
      {
        cellTypeContents = createIconTag("error.gif") + "<BR> Error";
      }

      stringBuilder.append("<TR>" +
                            "<TD ALIGN=\"center\">" +
                             cellTypeContents +
                            "</TD>" +
                           "<TD>" +
                            jpdfException.getDetailedExplanation() +
                           "</TD>" +
                          "</TR>");
    }
    stringBuilder.append("</TABLE>");
    return stringBuilder.toString();
  }


  private static String createIconTag(String resourceName)
  {
    // Unlike the banner image, these icon tags set no width or height, so each icon is drawn at
    // its own size.
    return "<IMG SRC=\"" + BasicResourceManager.RESOURCE_URL_PREFIX + resourceName + "\" ALIGN=\"LEFT\" HSPACE=\"2\">";
  }


} // end class
