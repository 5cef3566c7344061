/*
 * Probes the Java print services, collects any failures into a JpdfDiagnosticsException, and
 * writes plain-text report files to the current working directory. runDiagnostics and
 * runQuickDiagnostics look up services and pass them to findBadPrintServices, which calls three
 * query methods on each service and wraps every service that throws. The names of failing services
 * go to JPDF_BadPrintService.txt, which getBadPrintServiceNames later reads back and
 * unregisterBadPrintServices acts on, so a diagnostics run must come first for unregistering to do
 * anything. The only shared state is those fixed-name files, each overwritten on every write.
 */
package jpdf.diagnostics;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.standard.Media;

import jpdf.manage.PrintManager;
import jpdf.manage.PrintServiceRegistry;

import priritec.gui.dialog.exception.AbstractExceptionDialog;
import priritec.system.image.Diagnostics;

/**
 *  Methods for diagnostics/debugging.
 * 
 */
public class DiagnosticsManager
{

   private DiagnosticsManager() {}  // prevent instantiation of this class


   /**
    * Get a String representation of the print attribute set.
    */
   public static String buildAttributeSetString(AttributeSet attributeSet)
   {
      // Same call and flag as writeAttributeSetToFile uses, so the on-screen string and the file
      // body match.
      return PrintDebugger.buildPrintAttributeSetMessage(attributeSet, false);
   }//buildAttributeSetString


   /**
    * Add standard header and footer information to the provided message.<br>
    * System environment information, like OS and Java, is included.
    */
   public static String buildEnvironmentInfoString(String inputMessage)
   {
      final String NEWLINE = System.getProperty("line.separator");

      // Example: input "JPDF Error Diagnostics" yields that text, a newline, the dash line, then
      // four lines: the product label, OS name and version, Java vendor and version, and the
      // current time.
      StringBuilder messageBuilder = new StringBuilder();

      // Start with the passed in message
      messageBuilder.append(inputMessage);

      // Append the user's environment
      final String SEPARATOR = "---------------------------------------";

      messageBuilder.append(NEWLINE).append(SEPARATOR).append(NEWLINE);

      messageBuilder.append("JPDF 3.0.0").append(NEWLINE);

      messageBuilder.append("Operating System: ").append(System.getProperty("os.name")).append(" ");
      messageBuilder.append(System.getProperty("os.version")).append(NEWLINE);

      messageBuilder.append("    Java Runtime: ").append(System.getProperty("java.vendor")).append(" ");
      messageBuilder.append(System.getProperty("java.version")).append(NEWLINE);

      // Date.toString gives the full date and time in the default time zone, which is the only
      // date shown in the report files; their section stamps carry time only.
      messageBuilder.append("            Time: ").append(new Date()).append(NEWLINE);

      return messageBuilder.toString();

   }//buildEnvironmentInfoString


   /**
    * Copy the text provided into the system clipboard.<br>
    */
   public static void copyToClipboard(String textToCopy)
   {
      // Catching Throwable also covers the HeadlessException that getSystemClipboard throws when
      // no display is available; it goes to PrintManager.handleException instead of reaching the
      // caller.
      try
      {
         Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

         Transferable clipboardContent = new StringSelection(textToCopy);

         // A null owner means nothing is told when another application later replaces the
         // clipboard contents.
         clipboard.setContents(clipboardContent, null);
      }
      catch (Throwable ignore)
      {
         PrintManager.handleException(ignore);
      }

   }//copyToClipboard


   /**
    * Reads JPDF_BadPrintService.txt from the working directory, keeping each non-blank line as one
    * name, untrimmed. Example: the file "A\n\nB\n\n" gives {"A", "B"}. Returns null, not an empty
    * array, when the file is missing, unreadable or holds only blank lines.
    */
   public static String[] getBadPrintServiceNames()
   {
      Vector<String> nameList = new Vector<String>(5);
      // Always equals nameList.size(); it sizes the returned array.
      int listCount = 0;
      LineNumberReader fileReader = null;
      String[] nameArray = null;

      try
      {
         fileReader = new LineNumberReader(new FileReader("JPDF_BadPrintService.txt"));

         String line;
         while ((line = fileReader.readLine()) != null)
         {
            // Skips the blank line that writeBadPrintServicesFile writes at the end of the file.
            if (line.trim().length() > 0)
            {
               nameList.add(line);
               ++listCount;
            }
         }

         // nameArray stays null when nothing was kept, which is what unregisterBadPrintServices
         // tests for.
         if (listCount > 0) nameArray = nameList.toArray(new String[listCount]);

         fileReader.close();
      }
      catch (Throwable ignore)
      {
         // ignore exceptions, assume no bad names
      }

      // A read failure before the array is built returns null, discarding any names already read.
      return nameArray;

   }//getBadPrintServiceNames


   public static void initialize()
   {

      // Uses the same product label that heads the environment block in
      // buildEnvironmentInfoString.
      AbstractExceptionDialog.setReportHeader("JPDF 3.0.0");

   }//initialize


   /**
    * Run Diagnostics.
    * 
    * @return  A JpdfDiagnosticsException - which is a collection of JpdfExceptions.
    */
   public static JpdfDiagnosticsException runDiagnostics()
   {
      // Collects every problem found; it becomes null before returning if none was added, so
      // callers must test for null.
      JpdfDiagnosticsException jpdfDiagEx = new JpdfDiagnosticsException();

      PrintService[] printServiceList = null;
      JpdfPrintServiceDiagnosticException[] jpdfExList = null;
      int badPrintServiceCount = 0;
      int index = 0;

      System.out.println("Running JPDF Diagnostics");


      try
      {
         // Null flavor and null attributes apply no filter, so every service the runtime knows is
         // returned.
         printServiceList = PrintServiceLookup.lookupPrintServices(null, null);

         // With no services, the result holds one JpdfNoPrintServiceException and no bad-service
         // file is written.
         if ((printServiceList == null) || (printServiceList.length == 0))
         {
            JpdfException jpdfEx = new JpdfNoPrintServiceException();

            jpdfDiagEx.addJpdfException(jpdfEx);
         }
         else
         {
            // Verify that the list works
            jpdfExList = findBadPrintServices(printServiceList);

            // A null list means each service answered all three queries in findBadPrintServices.
            if (jpdfExList != null)
            {
               badPrintServiceCount = jpdfExList.length;

               for (index = 0; index < jpdfExList.length; ++index)
               {
                  // PRINT_SERVICE is the service whose query threw, stored by
                  // findBadPrintServices.
                  String printServiceName = jpdfExList[index].PRINT_SERVICE.getName();
                  System.out.println("  >>>[DiagnosticsManager] Bad Printer: " + printServiceName);

                  jpdfDiagEx.addJpdfException(jpdfExList[index]);
               }

               // Write bad print services to a file
               writeBadPrintServicesFile(jpdfExList);
            }
         }
      }
      catch (Throwable t)
      {
         // Any failure in the lookup or the checks is recorded as a JpdfUnexpectedException
         // instead of being thrown; badPrintServiceCount keeps whatever value it had reached.
         jpdfDiagEx.addJpdfException(new JpdfUnexpectedException(t));
      }

      // The full per-service report is written only after at least one service failed, and it
      // overwrites any earlier JPDF_PrintService_diagnostics.txt.
      if (badPrintServiceCount > 0)
      {
         // Write all the print services to a file
         writePrintServiceDiagnosticsFile();
      }

      // Example: two failing services give a count of 2, so the error file gets two entries and
      // the collector is returned; a count of 0 returns null and writes no error file.
      if (jpdfDiagEx.getJpdfExceptionCount() == 0)
      {
         jpdfDiagEx = null;
         System.out.println("  No problems found.");
      }
      else
      {
         // Write all the problems to a file
         writeErrorDiagnosticsFile(jpdfDiagEx);
      }

      return jpdfDiagEx;

   }//runDiagnostics()


   /**
    * Run Diagnostics for the Default Print Service only.
    * 
    * @return  A JpdfDiagnosticsException - which is a collection of JpdfExceptions.
    */
   public static JpdfDiagnosticsException runQuickDiagnostics()
   {
      // Same flow as runDiagnostics, but only one service is checked, so at most one bad service
      // can be reported.
      JpdfDiagnosticsException jpdfDiagEx = new JpdfDiagnosticsException();

      PrintService printService = null;
      PrintService[] printServiceList = null;
      PrintService[] testPrintServices = null;
      JpdfPrintServiceDiagnosticException[] jpdfExList;
      int badPrintServiceCount = 0;
      int index = 0;

      System.out
            .println("Running JPDF Quick Diagnostics");

      try
      {
         printServiceList = PrintServiceLookup.lookupPrintServices(null, null);

         if ((printServiceList == null) || (printServiceList.length == 0))
         {
            JpdfException jpdfEx = new JpdfNoPrintServiceException();

            jpdfDiagEx.addJpdfException(jpdfEx);
         }
         else
         {
            // Just test the Default Print Service
            printService = PrintServiceRegistry.lookupDefaultPrintService();

            if (printService == null)
            {
               // Falls back to the first looked-up service when there is no default.
               printService = printServiceList[0];
            }

            // Wrapping the single service in an array lets findBadPrintServices run unchanged.
            testPrintServices = new PrintService[1];

            testPrintServices[0] = printService;

            // Verify that the list works
            jpdfExList = findBadPrintServices(testPrintServices);

            if (jpdfExList != null)
            {
               badPrintServiceCount = jpdfExList.length;

               for (index = 0; index < jpdfExList.length; ++index)
               {
                  String printServiceName = jpdfExList[index].PRINT_SERVICE.getName();
                  System.out.println("  >>>[DiagnosticsManager] Bad Printer: " + printServiceName);

                  jpdfDiagEx.addJpdfException(jpdfExList[index]);
               }

               // Write bad print services to a file
               writeBadPrintServicesFile(jpdfExList);
            }
         }
      }
      catch (Throwable t)
      {
         jpdfDiagEx.addJpdfException(new JpdfUnexpectedException(t));
      }

      if (badPrintServiceCount > 0)
      {
         // Write all the print services to a file
         writePrintServiceDiagnosticsFile();
      }

      if (jpdfDiagEx.getJpdfExceptionCount() == 0)
      {
         jpdfDiagEx = null;
         System.out.println("  No problems found.");
      }
      else
      {
         // Write all the problems to a file
         writeErrorDiagnosticsFile(jpdfDiagEx);
      }

      return jpdfDiagEx;

   }//runQuickDiagnostics()


   /**
    * Unregister bad Print Services.
    */
   public static void unregisterBadPrintServices()
   {
      // Depends on the file left by an earlier diagnostics run; each listed name is passed on for
      // unregistering.
      String[] badPrintServiceNameList = getBadPrintServiceNames();

      // No file, or only blank lines, means there is nothing to unregister.
      if (badPrintServiceNameList == null) return;

      PrintService[] printServiceList = null;
      int printServiceCount = 0;
      int index = 0;

      printServiceList = PrintServiceLookup.lookupPrintServices(null, null); // Find out how many print services there are
      printServiceCount = printServiceList.length;

      // Compares counts only, not names. Example: three names and three services returns with
      // nothing unregistered; two names and three services unregisters both names.
      if (badPrintServiceNameList.length >= printServiceCount)
      {
         return; // All print services are in the bad list
      
      }
      for (index = 0; index < badPrintServiceNameList.length; ++index)
      {
         System.out.println("  >>>[DiagnosticsManager] Unregister Printer: " + badPrintServiceNameList[index]);
         PrintServiceRegistry.unregisterPrintService(badPrintServiceNameList[index]);

      }//for
   }//unregisterBadPrintServices


   /**
    * Write the print attribute set properties to a text file.
    */
   public static void writeAttributeSetToFile(AttributeSet attributeSet, String fullPathFilename)
   {
      // Three phases, each with its own message on failure: open, write, close. A failure in any
      // of them prints to standard output and returns without throwing.
      final String NEWLINE = System.getProperty("line.separator");

      final String SEPARATOR = "\n======================";

      FileWriter fileWriter = null;
      try
      {
         // FileWriter truncates an existing file and writes in the platform default charset.
         fileWriter = new FileWriter(fullPathFilename);
      }
      catch (Throwable t)
      {
         System.out.println("\n*** ERROR: Could not create file: " + fullPathFilename + "\n   " + t);
         return;
      }

      System.out.print("\n  Writing Attribute Set File: " + fullPathFilename);

      try
      {
         // Write header information
         writeDiagnosticsHeader(fileWriter, "JPDF Print Attribute Set File");

         fileWriter.write(NEWLINE + "Attribute Set" + SEPARATOR);
         fileWriter.write(PrintDebugger.buildPrintAttributeSetMessage(attributeSet, false));
      }
      catch (IOException ioEx)
      {
         System.out.println("\n*** ERROR: Could not write to file: " + fullPathFilename + "\n   " + ioEx);
         // Releases the file handle after a failed write; a further failure on close is ignored.
         closeQuietly(fileWriter);
         return;
      }
      catch (Throwable t)
      {
         // Non-IO failures, such as one from building the attribute text, are printed through
         // Diagnostics.stackTraceLimited with 10 and true.
         System.out.println("\n*** ERROR: " + Diagnostics.stackTraceLimited(t, 10, true));
         closeQuietly(fileWriter);
         return;
      }

      try
      {
         // Closing flushes FileWriter's buffer, so a failure here can mean text never reached the
         // file; it is reported on its own.
         fileWriter.close();
      }
      catch (IOException ioEx)
      {
         System.out.println("\n*** ERROR: Could not close the file: " + fullPathFilename + "\n   " + ioEx);
         return;
      }

      System.out.println("\n  Done. \n");

   }//writeAttributeSetToFile


   /**
    * Write a text file with Print Service information.<br>
    * Used for diagnosing problems with the printer setups.
    */
   public static void writePrintServiceDiagnosticsFile()
   {
      // Writes JPDF_PrintService_diagnostics.txt with the environment header, the default printer,
      // the printer list, and then three sections that each walk all services: supported
      // attributes, supported media and supported doc flavors.
      final String NEWLINE = System.getProperty("line.separator");

      final String SUB_SEPARATOR = NEWLINE + "  ----------------------------------";
      final String SEPARATOR = NEWLINE + "================================";

      FileWriter fileWriter = null;
      String defaultPrinterName = null;
      PrintService[] printServiceArray = null;
      PrintService defaultPrintService = null;

      // Time-only medium format; each section gets a fresh Date so the stamps show how long the
      // sections before it took.
      DateFormat dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
      Date todaysDate = new Date();

      try
      {
         fileWriter = new FileWriter("JPDF_PrintService_diagnostics.txt");
      }
      catch (Throwable t)
      {
         System.out.println("\n*** ERROR: Could not create Diagnostic File: JPDF_PrintService_diagnostics.txt\n   "
               + t);
         return;
      }

      System.out.print("\n  Writing Diagnostic File: JPDF_PrintService_diagnostics.txt");

      try
      {
         // Write header information
         writeDiagnosticsHeader(fileWriter, "JPDF Print Service Diagnostics");

         // The file reports "<None>" when there is no default service.
         defaultPrintService = PrintServiceRegistry.lookupDefaultPrintService();

         if (defaultPrintService == null)
         {
            defaultPrinterName = "<None>";
         }
         else
         {
            defaultPrinterName = defaultPrintService.getName();
         }
         fileWriter.write(NEWLINE + "[" + dateFormatter.format(todaysDate) + "] Platform Default Printer: "
               + defaultPrinterName + NEWLINE);

         try
         {
            // This list comes from PrintServiceRegistry, not from PrintServiceLookup as in
            // runDiagnostics.
            printServiceArray = PrintServiceRegistry.lookupPrintServices(null, null);
         }
         catch (Throwable t)
         {
            System.out.println("\n*** ERROR: Could not get printer list. \n   " + t);
            return;
         }

         // On an empty list the file keeps only the header and the default printer line.
         if ((printServiceArray == null) || (printServiceArray.length == 0))
         {
            System.out.println("\n*** ERROR: Empty printer list. ");
            return;
         }

         fileWriter
               .write(NEWLINE + "[" + dateFormatter.format(new Date()) + "] Printer List" + SEPARATOR + NEWLINE);
         fileWriter.write(LogPanel.buildPrinterListString());
         System.out.print("\n    >Printer List.");

         // Print Attributes
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date()) + "] Supported Print Attributes"
               + SEPARATOR);

         System.out.print("\n    >Print Attributes ");

         // Each section is a separate pass over the same array so that it groups every service
         // together; standard output gets one dot per service per section as progress.
         for (int index = 0; index < printServiceArray.length; ++index)
         {
            System.out.print(".");
            fileWriter.write(NEWLINE + NEWLINE + "  [" + dateFormatter.format(new Date()) + "] "
                  + printServiceArray[index].getName() + SUB_SEPARATOR);

            fileWriter.write(LogPanel.buildPrinterSupportedAttributesString(printServiceArray[index], false));
         }

         // Supported Media
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date()) + "] Supported Media"
               + SEPARATOR);

         System.out.print("\n    >Supported Media ");

         for (int index = 0; index < printServiceArray.length; ++index)
         {
            System.out.print(".");

            fileWriter.write(NEWLINE + NEWLINE + "  [" + dateFormatter.format(new Date()) + "] "
                  + printServiceArray[index].getName() + SUB_SEPARATOR);

            fileWriter.write(LogPanel.buildPrinterSupportedMediaString(printServiceArray[index], false));
         }

         // Supported Doc Flavors
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date()) + "] Supported Doc Flavors"
               + SEPARATOR);

         System.out.print("\n    >Doc Flavors ");

         for (int index = 0; index < printServiceArray.length; ++index)
         {
            System.out.print(".");

            fileWriter.write(NEWLINE + NEWLINE + "  [" + dateFormatter.format(new Date()) + "] "
                  + printServiceArray[index].getName() + SUB_SEPARATOR);

            fileWriter.write(LogPanel.buildPrinterSupportedDocFlavorsString(printServiceArray[index], false));
         }

         // End-of-file
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date()) + "] * * *  END  * * *" + NEWLINE
               + NEWLINE);
         // The close after the try block has no further effect, since closing an already closed
         // Writer does nothing.
         fileWriter.close();
      }
      catch (IOException ioEx)
      {
         System.out.println("\n*** ERROR: Could not write to Diagnostic File: JPDF_PrintService_diagnostics.txt"
               + "\n   " + ioEx);
         closeQuietly(fileWriter);
         return;
      }
      catch (Throwable t)
      {
         System.out.println("\n*** ERROR: " + Diagnostics.stackTraceLimited(t, 10, true));
         closeQuietly(fileWriter);
         return;
      }

      try
      {
         fileWriter.close();
      }
      catch (IOException ioEx)
      {
         System.out.println("\n*** ERROR: Could not close the Diagnostic File: JPDF_PrintService_diagnostics.txt"
               + "\n   " + ioEx);
         return;
      }

      System.out.println("\n  Done. \n");

   }//writePrintServiceDiagnosticsFile()


   /**
    * Write a text file with information on a single Print Service.<br>
    * Used for diagnosing problems with the printer setups.
    */
   public static void writePrintServiceDiagnosticsFile(PrintService printService)
   {
      // Writes to the same file name as the all-services overload, so whichever runs last
      // overwrites the other. A null printService fails at getName and is printed through the
      // Throwable catch.
      final String NEWLINE = System.getProperty("line.separator");

      FileWriter fileWriter = null;
      String printerName = null;

      DateFormat dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
      Date todaysDate = new Date();

      try
      {
         fileWriter = new FileWriter("JPDF_PrintService_diagnostics.txt");
      }
      catch (Throwable t)
      {
         System.out.println("\n*** ERROR: Could not create Diagnostic File: JPDF_PrintService_diagnostics.txt\n   "
               + t);
         return;
      }

      System.out.print("\n  Writing Diagnostic File: JPDF_PrintService_diagnostics.txt");

      try
      {
         // Write header information
         writeDiagnosticsHeader(fileWriter, "JPDF Print Service Diagnostics");

         printerName = printService.getName();
         fileWriter.write(NEWLINE + "[" + dateFormatter.format(todaysDate) + "] Printer: " + printerName + NEWLINE);

         // Print Attributes
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date())
               + "] Supported Print Attributes\n================================");

         System.out.print("\n    >Print Attributes ");
         fileWriter.write(LogPanel.buildPrinterSupportedAttributesString(printService, false));

         // Supported Media
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date())
               + "] Supported Media\n================================");

         System.out.print("\n    >Supported Media ");
         fileWriter.write(LogPanel.buildPrinterSupportedMediaString(printService, false));

         // Supported Doc Flavors
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date())
               + "] Supported Doc Flavors\n================================");

         System.out.print("\n    >Doc Flavors ");
         // A single dot, since only one service is reported.
         System.out.print(".");

         fileWriter.write(LogPanel.buildPrinterSupportedDocFlavorsString(printService, false));

         // End-of-file
         fileWriter.write(NEWLINE + NEWLINE + "[" + dateFormatter.format(new Date()) + "] * * *  END  * * *" + NEWLINE
               + NEWLINE);

         fileWriter.close();
      }
      catch (IOException ioEx)
      {
         System.out.println("\n*** ERROR: Could not write to Diagnostic File: JPDF_PrintService_diagnostics.txt"
               + "\n   " + ioEx);
         closeQuietly(fileWriter);
         return;
      }
      catch (Throwable t)
      {
         System.out.println("\n*** ERROR: " + Diagnostics.stackTraceLimited(t, 10, true));
         closeQuietly(fileWriter);
         return;
      }

      try
      {
         fileWriter.close();
      }
      catch (IOException ioEx)
      {
         System.out.println("\n*** ERROR: Could not close the Diagnostic File: JPDF_PrintService_diagnostics.txt"
               + "\n   " + ioEx);
         return;
      }

      System.out.println("\n  Done. \n");

   }//writePrintServiceDiagnosticsFile()


   /**
    * Test each print service in the provided array.  If an exception is thrown from any of
    * the print attribute methods then the Print Service is added to the list of bad print
    * services and returned in a JPDF exception object. 
    */
   private static JpdfPrintServiceDiagnosticException[] findBadPrintServices(PrintService[] printServiceArray)
   {
      // Returns one wrapped exception per service that threw, in array order, or null when none
      // did.
      JpdfPrintServiceDiagnosticException[] badPrintServiceArray = null;
      Vector<JpdfPrintServiceDiagnosticException> jpdfExVector = new Vector<JpdfPrintServiceDiagnosticException>(5);
      JpdfPrintServiceDiagnosticException jpdfPsEx = null;
      PrintService printService = null;
      int listCount = 0;

      // Indents the line of progress dots that the loop prints, one dot per service.
      System.out.print("  ");

      // Loop through all the print services in the list
      for (int index = 0; index < printServiceArray.length; ++index)
      {
         // For each print service, test the following:
         //   getSupportedAttributeValues(Media.class, null, null)
         //   getSupportedDocFlavors()
         //   getSupportedAttributeCategories()

         try
         {
            System.out.print(".");
            printService = printServiceArray[index];

            // The three calls run in order; the first one that throws skips the rest for that
            // service, so each service is recorded at most once.
            printService.getSupportedAttributeValues(Media.class, null, null);

            printService.getSupportedDocFlavors();

            printService.getSupportedAttributeCategories();

         }
         catch (Throwable t)
         {
            // An exception was thrown while testing the properties - so the 
            // print service is bad
            jpdfPsEx = new JpdfPrintServiceDiagnosticException(printService, t);

            // printService already holds the current element, since it is set before any query can
            // throw.
            jpdfExVector.add(jpdfPsEx);
            ++listCount;
         }
      }
      // Ends the line of progress dots.
      System.out.println();

      // Null rather than an empty array, which is what both run methods test for.
      if (listCount > 0)
      {
         badPrintServiceArray = jpdfExVector.toArray(new JpdfPrintServiceDiagnosticException[listCount]);
      }

      return badPrintServiceArray;

   }//findBadPrintServices


   /**
    * Overwrites JPDF_BadPrintService.txt with one service name per line, ending with a blank line,
    * for getBadPrintServiceNames to read back. Every failure is swallowed silently.
    */
   private static void writeBadPrintServicesFile(JpdfPrintServiceDiagnosticException[] jpdfExArray)
   {
      FileWriter fileWriter = null;
      int index = 0;

      try
      {
         fileWriter = new FileWriter("JPDF_BadPrintService.txt");

         for (index = 0; index < jpdfExArray.length; ++index)
         {
            fileWriter.write(jpdfExArray[index].PRINT_SERVICE.getName() + "\n");
         }
         fileWriter.write("\n");
      }
      catch (Throwable ignore)
      {
      }

      try
      {
         // Runs whether or not the writes succeeded, releasing the handle whenever the file was
         // opened.
         if (fileWriter != null) fileWriter.close();
      }
      catch (Throwable ignore)
      {
      }

   }//writeBadPrintServicesFile


   /**
    * Writes the environment header and then one stack trace for each collected problem to
    * JPDF_error_diagnostics.txt.
    */
   private static void writeErrorDiagnosticsFile(JpdfDiagnosticsException jpdfDiagEx)
   {
      JpdfException[] jpdfExArray = jpdfDiagEx.getJpdfExceptionList();

      PrintWriter fileWriter = null;

      try
      {
         // Wrapping the file in a PrintWriter lets printStackTrace write straight into it.
         fileWriter = new PrintWriter(new FileWriter("JPDF_error_diagnostics.txt"));
      }
      catch (Throwable t)
      {
         System.out.println("\n*** ERROR: Could not create Diagnostic File: JPDF_error_diagnostics.txt\n   " + t);
         return;
      }

      System.out.print("\n  Writing Diagnostic File: JPDF_error_diagnostics.txt");

      try
      {
         // Write header information
         writeDiagnosticsHeader(fileWriter, "JPDF Error Diagnostics");

         // Write stack trace information
         for (int index = 0; index < jpdfExArray.length; ++index)
         {
            fileWriter.write("\n");
            Throwable causeEx = null;

            // For unexpected-exception wrappers the wrapper's text and a dash line come first,
            // then the trace of the wrapped cause; any other entry prints its own trace.
            if (jpdfExArray[index] instanceof JpdfUnexpectedException)
            {
               causeEx = ((JpdfUnexpectedException) jpdfExArray[index]).getCause();
               fileWriter.write(jpdfExArray[index] + "\n----------------------------------------------\n");
            }
            else
            {
               causeEx = jpdfExArray[index];
            }

            causeEx.printStackTrace(fileWriter);
         }

         fileWriter.close();
      }
      catch (IOException ioEx)
      {
         System.out.println("\n*** ERROR: Could not write to Diagnostic File: JPDF_error_diagnostics.txt\n   "
               + ioEx);
         closeQuietly(fileWriter);
         return;
      }
      catch (Throwable t)
      {
         System.out.println("\n*** ERROR: " + Diagnostics.stackTraceLimited(t, 10, true));
         closeQuietly(fileWriter);
         return;
      }

      System.out.println("\n  Done. \n");

   }//writeErrorDiagnosticsFile


   /**
    * Null-tolerant close for the error paths, used so the original failure is the one reported.
    */
   private static void closeQuietly(Writer writer)
   {
      try
      {
         if (writer != null)
            writer.close();
      }
      catch (IOException ignore)
      {
      }
   }//closeQuietly


   /**
    * The header is the environment block, with the report name as its first line.
    */
   private static void writeDiagnosticsHeader(Writer fileWriter, String diagnosticsName) throws IOException
   {
      fileWriter.write(buildEnvironmentInfoString(diagnosticsName));
   }//writeDiagnosticsHeader


} // end DiagnosticsManager
