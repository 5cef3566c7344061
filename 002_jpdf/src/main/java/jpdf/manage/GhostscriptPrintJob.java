/*
 * Prints a document to the configured Ghostscript printer service into a ".ps" file beside the
 * requested output, then runs the Ghostscript executable to turn that file into the output file;
 * subclasses choose the device and extra arguments. The settings are static fields filled by
 * configure, and the constructor fails if configure never set a printer name. While super.run
 * prints, the overrides of notifyFinished and hideStatusDialog hold back the completion notice and
 * keep a modal dialog open. run forwards the notice only after the conversion succeeds.
 */
package jpdf.manage;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;

import javax.print.Doc;
import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;

import jpdf.ability.FileProcessor;

import priritec.system.image.Diagnostics;
import priritec.system.platform.Platform;

abstract class GhostscriptPrintJob extends PrintJobBase
{

   private static GhostscriptPrintingOptions.TiffFileType tiffFileType = null;

   /**
    * Optional step that may replace the PostScript file with another file before Ghostscript reads
    * it.
    */
   private static FileProcessor        postscriptFileProcessor        = null;

   private static String               ghostscriptPrinterName         = null;

   /**
    * Either a directory ending in a separator or "", in which case only the executable name is
    * passed to exec.
    */
   private static String               ghostscriptExePath             = null;

   private static String               ghostscriptExeName             = null;

   private static boolean              pdfPrintingAllowed             = false;

   private static boolean              echoCommands                   = false;

   private static boolean              deleteTempFile                 = true;

   private static int                  tiffResolutionDpi              = 0;

   /**
    * The Destination the caller asked for; the job itself prints to postscriptDestination.
    */
   private final Destination           outputDestination;

   private final Destination           postscriptDestination;

   /**
    * These two hold what notifyFinished received during super.run, until run decides whether to
    * pass it on.
    */
   private String                      completionMessage              = null;

   private boolean                     succeeded                      = false;

   public GhostscriptPrintJob(String jobName,
                              Object printable,
                              PrintRequestAttributeSet aset,
                              Doc doc,
                              PrintManager.PrintJobOptions options)
   {
      // The superclass receives a copy of aset whose Destination points at the ".ps" file, so the
      // caller's set keeps the real output destination.
      super(jobName, printable, lookupGhostscriptPrinter(), withPostscriptDestination(aset), doc, options);

      outputDestination = (Destination) aset.get(Destination.class);
      postscriptDestination = (Destination) attributes.get(Destination.class);

      // The job starts only now, so run finds both destinations set.
      startJob();
   }

   private static PrintService lookupGhostscriptPrinter()
   {
      String pname;

      // A null name here means configure has not completed successfully.
      if ((pname = ghostscriptPrinterName) == null)
         throw new IllegalStateException("The name of Ghostscript Printer has not been specified.");

      PrintService printer;

      if ((printer = PrintServiceRegistry.lookupPrintServiceEvenIfUnregisted(pname)) == null)
         throw new IllegalStateException("Could not lookup Ghostscript Printer: " + pname);

      return printer;
   }

   private static PrintRequestAttributeSet withPostscriptDestination(PrintRequestAttributeSet aset)
   {
      HashPrintRequestAttributeSet aset2;

      aset2 = new HashPrintRequestAttributeSet(aset);
      // A set holds one Destination at a time, so adding the ".ps" destination replaces the output
      // destination copied from aset.
      aset2.add(toPostscriptDestination(aset2));

      return aset2;
   }

   @Override
   public void run()
   {
      File file;

      if (!pdfPrintingAllowed)
         throw new IllegalStateException("PDF Printing is not allowed.");

      // Prints the document to the ".ps" file. Through the notifyFinished override, this only
      // records the outcome.
      super.run();

      file = new File(postscriptDestination.getURI());

      // A cancelled or failed print leaves no output, so any partial PostScript file is removed
      // and no notice is sent.
      if (isPrintJobCancelled() || !succeeded)
      {
         if (file.exists())
            deleteWithRetry(file);
         return;
      }

      boolean success;

      success = convertToPostscript();

      if (success && deleteTempFile)
         deleteWithRetry(file);

      // This calls the superclass version directly because the override only hides the dialog when
      // it is non-modal or the job is cancelled.
      super.hideStatusDialog();

      if (success && completionMessage != null)
      {
         // The real output destination goes back into the attributes before the notice, so the
         // attributes carry the output file rather than the ".ps" file.
         attributes.add(outputDestination);
         super.notifyFinished(succeeded, completionMessage);
      }
   }

   @Override
   protected final void hideStatusDialog()
   {
      // During super.run this keeps a modal dialog visible so that it stays up through the
      // conversion that follows.
      if (isPrintJobCancelled() || isStatusDialogVisible() && !isDialogModal())
         super.hideStatusDialog();
   }

   @Override
   protected final void notifyFinished(boolean succeeded, String completionMessage)
   {
      this.succeeded = succeeded;
      this.completionMessage = completionMessage;
   }

   protected abstract String getDeviceName();

   protected abstract String[] getExtraArgs();

   private String[] buildCommandLine(File postscriptFile)
   {
      ArrayList<String> cmdLine;
      String outputFileName, postscriptFileName, ghostscriptExe;
      String[] extraArgs;

      cmdLine = new ArrayList<String>(16);

      extraArgs = getExtraArgs();

      outputFileName = outputDestination.getURI().getPath();
      postscriptFileName = postscriptFile.getPath();

      ghostscriptExe = ghostscriptExePath;
      // A file URI path on Windows looks like "/C:/out.pdf"; stripping the slash gives
      // "C:/out.pdf".
      if (Platform.isWindows)
      {
         if (outputFileName.charAt(0) == '/')
            outputFileName = outputFileName.substring(1);
         if (postscriptFileName.charAt(0) == '/')
            postscriptFileName = postscriptFileName.substring(1);
      }

      cmdLine.add(ghostscriptExe + ghostscriptExeName);
      cmdLine.add("-q");
      cmdLine.add("-dSAFER");
      cmdLine.add("-dNOPAUSE");
      cmdLine.add("-dBATCH");
      cmdLine.add("-sDEVICE#" + getDeviceName());
      cmdLine.add("-sOutputFile#" + outputFileName);

      for (int i = 0; i < extraArgs.length; i++)
         cmdLine.add(extraArgs[i]);

      // "-f" ends any PostScript code started by "-c" in the extra arguments, so the name that
      // follows is read as the input file.
      cmdLine.add("-f");
      cmdLine.add(postscriptFileName);

      return cmdLine.toArray(new String[0]);
   }

   private boolean convertToPostscript()
   {
      String cmdLine[], ghostscriptExe;
      Process process;
      File processedFile;
      File dir;
      FileProcessor processor;
      OutputReaderThread errthread;
      int n, rc;
      boolean successful, echo;
      String msg;

      processor = postscriptFileProcessor;
      dir = null;
      errthread = null;
      process = null;
      successful = false;

      if (Platform.isWindows)
      {
         ghostscriptExe = GhostscriptPrintJob.ghostscriptExePath;
         // Runs Ghostscript from the "lib" directory beside the executable's directory.
         dir = new File(ghostscriptExe + "..\\lib");
      }

      try
      {
         processedFile = new File(postscriptDestination.getURI());

         if (processor != null)
            processedFile = processor.processFile(processedFile);

         cmdLine = buildCommandLine(processedFile);

         msg = ResourceAdministrator.getLocalizedString("pdfConversion.starting");
         PrintJobAdministrator.updatePrintJobStatus(msg);

         echo = echoCommands;

         if (echo)
         {
            System.out.print("\n  >>>Ghostscript\n   ");
            for (n = 0; n < cmdLine.length; n++)
               System.out.print(cmdLine[n] + " ");
            System.out.println();

            if (dir != null)
               System.out.println("  >>>Ghostscript Working Directory: " + dir);
            System.out.println();
         }

         process = Runtime.getRuntime().exec(cmdLine, null, dir);

         // Standard error is drained on its own thread while this thread reads standard output, so
         // neither pipe can fill up and stall Ghostscript.
         errthread = new OutputReaderThread(process.getErrorStream());
         errthread.start();

         readConverterOutput(process.getInputStream(), echo);

         rc = process.waitFor();
         // Joining after waitFor ensures errorText holds all of standard error before it is read
         // below.
         errthread.join();

         successful = rc == 0;

         // A non-zero exit code becomes an exception carrying the code and any standard error
         // text. The catch below updates the status and reports it.
         if (!successful)
         {
            msg = ResourceAdministrator.getLocalizedString("pdfConversion.failedReturnCode") + ": " + rc;
            if (errthread.errorText.length() > 0)
               msg += "\n " + errthread.errorText;
            throw new Exception(msg);
         }

         msg = ResourceAdministrator.getLocalizedString("pdfConversion.completed");
         PrintJobAdministrator.updatePrintJobStatus(msg);
      }
      catch (Exception e)
      {
         msg = ResourceAdministrator.getLocalizedString("pdfConversion.failed");
         PrintJobAdministrator.updatePrintJobStatus(msg);

         reportFailure(e);
         successful = false;
      }
      finally
      {
         // Runs on success and failure alike, so no Ghostscript process outlives this call.
         if (process != null)
            process.destroy();
      }

      return successful;
   }

   /**
    * Replaces the last extension of the output URI: "file:/tmp/out.pdf" becomes
    * "file:/tmp/out.ps". With no dot after the last '/', ".ps" is appended. On a malformed
    * URI the exception is handled and null is returned.
    */
   private static Destination toPostscriptDestination(PrintRequestAttributeSet attributes)
   {
      Destination output, postscriptDestination;
      String pdfOut, psOut;
      Exception e;
      int i;

      postscriptDestination = null;
      output = (Destination) attributes.get(Destination.class);

      pdfOut = output.getURI().toString();
      if ((i = pdfOut.lastIndexOf('.')) > 0 && i > pdfOut.lastIndexOf('/'))
         psOut = pdfOut.substring(0, i) + ".ps";
      else
         psOut = pdfOut + ".ps";

      try
      {
         postscriptDestination = new Destination(new URI(psOut));
      }
      catch (Exception e2)
      {
         e = e2;
         PrintManager.handleException(e);
      }

      return postscriptDestination;
   }

   private static boolean deleteWithRetry(File file)
   {
      boolean deleted;

      deleted = false;

      // Makes up to 40 attempts, each after a 200 ms sleep, so it gives up after about 8 seconds
      // and returns false.
      for (int retry = 0; retry < 40; retry++)
      {
         Diagnostics.sleepMillis(200);

         if (file.delete())
         {
            deleted = true;
            break;
         }
      }

      return deleted;
   }

   public static GhostscriptPrintingOptions.TiffFileType getTiffFileType()
   {
      return tiffFileType;
   }

   private static void readConverterOutput(InputStream in, boolean echo) throws IOException
   {
      String msg, processMsg;
      BufferedReader reader;
      int pos;

      processMsg = ResourceAdministrator.getLocalizedString("pdfConversion.inProgress");
      msg = null;

      reader = new BufferedReader(new InputStreamReader(in));

      while ((msg = reader.readLine()) != null)
      {
         if (echo)
            System.out.println("   GS: " + msg);

         // A line such as "%%[ Page: 1 ]%%" is cut to the text between "%%[" and the first "]",
         // here " Page: 1 ".
         if (msg.startsWith("%%["))
            if ((pos = msg.indexOf(']')) > 0)
               msg = msg.substring(3, pos);

         // Only short messages are shown next to the progress text; longer lines are only echoed.
         if (msg.length() < 22)
            PrintJobAdministrator.updatePrintJobStatus(processMsg + " " + msg);
      }

      if (echo)
         System.out.println();
   }

   public static int getTiffResolutionDpi()
   {
      return tiffResolutionDpi;
   }

   public static boolean isPdfPrintingAllowed()
   {
      return pdfPrintingAllowed;
   }

   public static void configure(GhostscriptPrintingOptions options)
   {
      String exePath, exeName, printerName;
      File exeFile;
      PrintService printer;

      exePath = options.ghostscriptExePath;
      exeName = options.ghostscriptExeName;
      printerName = options.ghostscriptPrinterName;

      exeFile = null;
      // Cleared first so that a configure that fails leaves PDF printing disabled. The other
      // static settings keep their earlier values.
      pdfPrintingAllowed = false;

      try
      {
         if (printerName == null)
            throw new Exception("The Ghostscript printer name must be specified.");

         if (options.tiffImageResolutionDpi < 72 || options.tiffImageResolutionDpi > 600)
            throw new Exception("The TIFF Image Resolution must be between 72 and 600.");

         if (exeName == null)
            exeName = Platform.isWindows ? "gswin32c.exe" : "gs";

         // A path gets a trailing separator if missing, and the executable must exist there.
         // Without a path, "" is stored and the name alone is used.
         if (exePath != null)
         {
            char ch;

            ch = exePath.charAt(exePath.length() - 1);

            if (ch != '/' && ch != '\\')
               exePath += File.separator;

            exeFile = new File(exePath + exeName);

            if (!exeFile.exists())
               throw new Exception("The Ghostscript executable does not exist: " + exeFile);
         }
         else
            exePath = "";

         printer = PrintServiceRegistry.lookupPrintServiceEvenIfUnregisted(printerName);

         if (printer == null)
            throw new Exception("The Ghostscript printer does not exist: " + printerName);

         if (options.toUnregisterPrinter)
         {
            PrintServiceRegistry.unregisterPrintService(printerName);
         }

         // The static settings are written only after every check has passed.
         ghostscriptPrinterName = printerName;
         ghostscriptExePath = exePath;
         ghostscriptExeName = exeName;

         pdfPrintingAllowed = options.toAllowPdfPrinting;
         tiffFileType = options.tiffFileType;
         tiffResolutionDpi = options.tiffImageResolutionDpi;
         echoCommands = options.toEchoGhostscriptCommands;
         deleteTempFile = options.toDeletePostscriptFile;
         postscriptFileProcessor = options.postscriptFileProcessor;
      }
      catch (Exception e)
      {
         // The checked exception reaches the caller unchanged even though configure declares none.
         // The RuntimeException return type only lets this be written as a throw.
         throw GhostscriptPrintJob.<RuntimeException>sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

   final class OutputReaderThread extends Thread
   {
      private InputStream stream;

      private StringBuffer errorText;

      private GhostscriptPrintJob owner = GhostscriptPrintJob.this;

      private OutputReaderThread(InputStream stream)
      {
         super();

         errorText = new StringBuffer(64);
         this.stream = stream;
      }

      @Override
      public final void run()
      {
         BufferedReader reader;
         String msg;

         reader = null;
         msg = null;

         try
         {
            reader = new BufferedReader(new InputStreamReader(stream));

            // Collects every line of standard error. The reader ends when Ghostscript closes the
            // stream.
            while ((msg = reader.readLine()) != null)
               errorText.append(msg + '\n');
         }
         catch (IOException e)
         {
            owner.reportFailureDetails(e, "An error occured processing the Ghostscript output.", true, true);
         }
      }
   }

}
