package jpdf.diagnostics;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.standard.Media;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import jpdf.manage.PrintManager;
import jpdf.manage.PrintServiceRegistry;

import priritec.gui.manage.MessageDialogs;
import priritec.system.manage.ErrorHandler;
import priritec.system.platform.Platform;

/**
 * A panel that shows a running log of messages, attribute sets and errors.
 * It is also an {@link ErrorHandler}, so the errors of the application can be
 * written to it.
 */
public class LogPanel extends JPanel implements ErrorHandler
{
   private final JTextArea LOG_AREA = new JTextArea();

   /** The bar holding the log operations and the controls added by the application. */
   private final JToolBar OPERATION_BAR = new JToolBar();

   private final JCheckBox LOGGING_CHECK_BOX = new JCheckBox("Logging", true);

   private volatile boolean logging = true;

   /** When set, errors are shown in a dialog even if the caller asked for none. */
   private boolean toDisplayAllErrors = false;


   public LogPanel()
   {
      super(new BorderLayout());

      LOG_AREA.setEditable(false);
      LOG_AREA.setFont(new Font("Monospaced", Font.PLAIN, 12));

      JButton eraseButton = new JButton("Erase");
      eraseButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e)
         {
            eraseLog();
         }
      });
      LOGGING_CHECK_BOX.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e)
         {
            logging = LOGGING_CHECK_BOX.isSelected();
         }
      });

      OPERATION_BAR.setFloatable(false);
      OPERATION_BAR.add(eraseButton);
      OPERATION_BAR.add(LOGGING_CHECK_BOX);

      add(OPERATION_BAR, BorderLayout.NORTH);
      add(new JScrollPane(LOG_AREA), BorderLayout.CENTER);
   }


   /**
    * Creates a label for the operation bar that shows a state.
    *
    * @param text        the label text
    * @param highlighted whether the label stands out from the bar
    */
   public static JLabel createStatusLabel(String text, boolean highlighted)
   {
      JLabel label = new JLabel(text);

      label.setBorder(BorderFactory.createLineBorder(Color.GRAY));
      if (highlighted)
      {
         label.setOpaque(true);
         label.setBackground(Color.YELLOW);
         label.setForeground(Color.RED);
      }
      return label;
   }


   /**
    * Lists the print services, one a line, marking the default one.
    */
   public static String buildPrinterListString()
   {
      StringBuilder text = new StringBuilder();
      PrintService[] services = PrintServiceRegistry.lookupPrintServices(null, null);
      PrintService defaultService = PrintManager.getDefaultPrintService();

      for (int i = 0; i < services.length; i++)
      {
         text.append(Platform.lineSeparator).append("  ").append(i + 1).append(". ").append(services[i].getName());
         if (services[i].equals(defaultService)) text.append("  (default)");
      }
      return text.toString();
   }


   /**
    * Lists the attribute categories the print service supports, with the default and
    * the supported values of each, one category a line.
    *
    * @param html whether lines are separated by HTML line breaks
    */
   public static String buildPrinterSupportedAttributesString(PrintService printService, boolean html)
   {
      StringBuilder text = new StringBuilder();
      Class[] categories = printService.getSupportedAttributeCategories();

      for (int i = 0; i < categories.length; i++)
      {
         Object values = printService.getSupportedAttributeValues(categories[i], null, null);

         text.append(lineBreak(html)).append("  ").append(categories[i].getName())
             .append(" - default: ").append(printService.getDefaultAttributeValue(categories[i]))
             .append(", supported: ").append(valueString(values));
      }
      return text.toString();
   }


   /**
    * Lists the media the print service supports, one a line.
    *
    * @param html whether lines are separated by HTML line breaks
    */
   public static String buildPrinterSupportedMediaString(PrintService printService, boolean html)
   {
      StringBuilder text = new StringBuilder();
      Object values = printService.getSupportedAttributeValues(Media.class, null, null);

      if (values instanceof Media[])
      {
         Media[] media = (Media[]) values;
         for (int i = 0; i < media.length; i++)
         {
            text.append(lineBreak(html)).append("  ").append(media[i]);
         }
      }
      return text.toString();
   }


   /**
    * Lists the doc flavors the print service supports, one a line.
    *
    * @param html whether lines are separated by HTML line breaks
    */
   public static String buildPrinterSupportedDocFlavorsString(PrintService printService, boolean html)
   {
      StringBuilder text = new StringBuilder();
      DocFlavor[] flavors = printService.getSupportedDocFlavors();

      for (int i = 0; i < flavors.length; i++)
      {
         text.append(lineBreak(html)).append("  ").append(flavors[i]);
      }
      return text.toString();
   }


   public void addControl(JComponent control)
   {
      OPERATION_BAR.add(control);
      OPERATION_BAR.revalidate();
   }


   public void addLogOperationMenuSeparator()
   {
      OPERATION_BAR.addSeparator();
   }


   public void displayErrorMessage(String title, String message)
   {
      appendText("*** ERROR: " + title + "\n" + message);
      MessageDialogs.showMessage(title, message);
   }


   /**
    * Writes the exception with its stack trace to the log.
    */
   public void displayException(Throwable exception, String title)
   {
      // Print jobs may end without an exception.
      if (exception == null) return;

      StringWriter trace = new StringWriter();
      exception.printStackTrace(new PrintWriter(trace));
      appendText("*** " + title + ": " + exception + "\n" + trace);
   }


   public void eraseLog()
   {
      SwingUtilities.invokeLater(new Runnable() {
         public void run()
         {
            LOG_AREA.setText("");
         }
      });
   }


   public void handleError(Throwable exception, boolean showDialog)
   {
      displayException(exception, "ERROR");
      if (showDialog || toDisplayAllErrors)
      {
         MessageDialogs.showError(exception);
      }
   }


   public void handleUncaughtError(Throwable exception)
   {
      displayException(exception, "UNCAUGHT ERROR");
      if (toDisplayAllErrors)
      {
         MessageDialogs.showException(exception);
      }
   }


   /**
    * Writes the attributes of the set, one a line, under the title.
    */
   public void logAttributeSet(String title, AttributeSet attributeSet)
   {
      if (!logging) return;

      StringBuilder text = new StringBuilder(title).append(':');
      if (attributeSet == null)
      {
         text.append(" null");
      }
      else
      {
         Attribute[] attributes = attributeSet.toArray();
         for (int i = 0; i < attributes.length; i++)
         {
            text.append("\n    ").append(attributes[i].getName()).append(" = ").append(attributes[i]);
         }
      }
      appendText(text.toString());
   }


   /**
    * Writes the message to the log while logging is on.
    */
   public void logMessage(String message)
   {
      if (logging) appendText(message);
   }


   public void setLogging(boolean toLog)
   {
      logging = toLog;
      LOGGING_CHECK_BOX.setSelected(toLog);
   }


   public void setToDisplayAllErrors(boolean toDisplay)
   {
      toDisplayAllErrors = toDisplay;
   }


   private static String lineBreak(boolean html)
   {
      return html ? "<BR>" : Platform.lineSeparator;
   }


   /** Supported values come as an array, a single value or null. */
   private static String valueString(Object values)
   {
      if (values instanceof Object[]) return Arrays.asList((Object[]) values).toString();
      return String.valueOf(values);
   }


   /**
    * Appends the text on the event thread. Errors come here directly, so they are
    * written whether or not logging is on.
    */
   private void appendText(final String text)
   {
      SwingUtilities.invokeLater(new Runnable() {
         public void run()
         {
            LOG_AREA.append(text + "\n");
            LOG_AREA.setCaretPosition(LOG_AREA.getDocument().getLength());
         }
      });
   }


} // end class
