/*
 * Produces a PDF through Ghostscript's "pdfwrite" device at compatibility level 1.4. Before
 * starting, it refuses to run unless PDF printing was allowed by configure.
 */
package jpdf.manage;

import javax.print.Doc;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

final class PdfGhostscriptPrintJob extends GhostscriptPrintJob
{

   public PdfGhostscriptPrintJob(String jobName,
                                 Object printable,
                                 PrintService printerService,
                                 PrintRequestAttributeSet aset,
                                 Doc doc,
                                 PrintManager.PrintJobOptions options)
   {
      super(jobName, printable, aset, doc, options);
   }

   @Override
   public final void run()
   {
      if (!isPdfPrintingAllowed())
         throw new IllegalStateException("PDF Printing is not allowed.");

      super.run();
   }

   @Override
   protected final String getDeviceName()
   {
      return "pdfwrite";
   }

   @Override
   protected final String[] getExtraArgs()
   {
      // "-c .setpdfwrite" runs a PostScript command before the input; buildCommandLine then adds
      // "-f" and the input file after these arguments.
      return new String[]
      {
            "-dCompatibilityLevel#1.4",
            "-c",
            ".setpdfwrite"
      };
   }

}
