/*
 * Exports a document as image files, one JPEG or PNG per page, named from the destination file
 * with "_N" before its extension. The job thread starts in the constructor. run checks the
 * destination and file type, shows the status dialog, and walks the pages of either a Pageable or
 * a plain Printable. The walk honours page ranges and an optional cover page. Each page is
 * rendered at the static zoom factor and written with ImageIO. The failed flag separates a write
 * error from a cancellation when run chooses which notice to send.
 */
package jpdf.manage;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.File;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.PageRanges;

import jpdf.attribute.CoverPage;
import jpdf.attribute.FileDestinationType;
import jpdf.gui.preview.PrintablePreviewPanel;
import jpdf.utility.PrintUtility;

final class ImageExportPrintJob extends AbstractPrintJobThread
{
   /**
    * Shared by all jobs and checked to lie in 0.1 to 4.0. Each page walk reads it once, so a
    * change during a job has no effect on that job.
    */
   private static float zoomFactor = 1;

   /**
    * Set when writing an image throws; the failure has already been reported by then.
    */
   private boolean      failed     = false;

   ImageExportPrintJob(String jobName,
                       Object printable,
                       PrintService printerService,
                       PrintRequestAttributeSet aset,
                       Doc doc,
                       PrintManager.PrintJobOptions options)
   {
      super(jobName, printable, printerService, aset, doc, options);
      this.start();
   }

   public static boolean isImageType(FileDestinationType fdType)
   {
      if (fdType == FileDestinationType.JPEG_IMAGE_FILE || fdType == FileDestinationType.PNG_IMAGE_FILE)
         return true;
      return false;
   }

   @Override
   public final void run()
   {
      Destination dest;
      FileDestinationType fdType;
      boolean toExportAsJpeg, toPrintCover;
      String filename, ext;
      int dotPos;

      notifySubmitted(false);

      dest = (Destination) attributes.get(Destination.class);

      if (dest == null)
         throw new IllegalArgumentException("The Destination was not specified.");

      fdType = (FileDestinationType) attributes.get(FileDestinationType.class);

      if (!isImageType(fdType))
         throw new IllegalArgumentException("Neither JPEG nor PNG was specified as the destintation type.");

      toExportAsJpeg = fdType == FileDestinationType.JPEG_IMAGE_FILE;
      // A cover page is only considered when a cover page printable factory is registered.
      toPrintCover = PrintCustomizationFacade.getCoverPagePrintableFactory() != null ? CoverPage.isToPrintCoverPage(attributes) : false;

      filename = dest.getURI().getPath();
      // Splits at the last dot in the file name after the last slash: "/tmp/out.png" gives
      // "/tmp/out" and ".png", and pages become "/tmp/out_1.png" and so on. Without a dot the
      // suffix is empty.
      if ((dotPos = filename.lastIndexOf('.')) > 0 && dotPos > filename.lastIndexOf('/'))
      {
         ext = filename.substring(dotPos);
         filename = filename.substring(0, dotPos);
      }
      else
      {
         ext = "";
      }

      showDialogIfModal();

      String msg;

      msg = PrintJobMessenger.getStartingJobMsg();
      PrintJobAdministrator.updatePrintJobStatus(msg);

      boolean boolValue;

      if (source instanceof Pageable)
         boolValue = printPageable((Pageable) source, filename, ext, toExportAsJpeg, toPrintCover);
      else
         boolValue = printPrintable((Printable) source, filename, ext, toExportAsJpeg, toPrintCover);

      hideStatusDialog();

      // A failure was already reported in writeImage, so run sends the cancel notice only for a
      // cancellation without a failure.
      if (boolValue)
         notifyFinished(true, PrintJobMessenger.getCompletedJobMsg());
      else if (isPrintJobCancelled() && !failed)
         notifyCanceled(PrintJobMessenger.getCanceledJobMsg());
   }

   public static void setZoomFactor(float zoomFactor)
   {
      if (zoomFactor < 0.1f || zoomFactor > 4.0f)
         throw new IllegalArgumentException("The Zoom Factor must be between 0.1 and 4.0.");
      ImageExportPrintJob.zoomFactor = zoomFactor;
   }

   @Override
   final synchronized void cancel2()
   {
      // The page walks check the cancelled flag before every page, so the export stops at the next
      // page.
      setCancelled();
      this.hideStatusDialog();
   }

   private static PageFormat getPageFormat(Pageable pageable, int pageIndex)
   {
      PageFormat pageFormat;

      pageFormat = null;

      try
      {
         // A Pageable that signals its end with IndexOutOfBoundsException yields null here, which
         // stops the page walk.
         pageFormat = pageable.getPageFormat(pageIndex);
      }
      catch (IndexOutOfBoundsException e)
      {}

      return pageFormat;
   }

   private static Printable getPrintable(Pageable pageable, int pageIndex)
   {
      Printable printable;

      printable = null;

      try
      {
         printable = pageable.getPrintable(pageIndex);
      }
      catch (IndexOutOfBoundsException e)
      {}

      return printable;
   }

   private int printPage(Printable printable,
                         PageFormat pageFormat,
                         int pageIndex,
                         float zoomFactor,
                         boolean toWriteAsJpeg,
                         String filename,
                         String ext,
                         boolean toPrintCover,
                         boolean coverPage)
   {
      File file;
      int n, pageNumber;

      n = Printable.PAGE_EXISTS;
      // With a cover, the cover file is "_0" and later pages keep their index; without one, index
      // 0 becomes "_1". For "/tmp/out.png" and no cover, index 2 is written to "/tmp/out_3.png".
      pageNumber = toPrintCover ? (coverPage ? 0 : pageIndex) : pageIndex + 1;

      file = new File(filename + '_' + pageNumber  + ext);

      // NO_SUCH_PAGE ends the calling loop, either on cancellation or when writeImage fails or
      // gets no image.
      if (isPrintJobCancelled() || !writeImage(file,
                      printable,
                      pageFormat,
                      pageIndex,
                      zoomFactor,
                      toWriteAsJpeg))
         n = Printable.NO_SUCH_PAGE;

      return n;
   }

   private boolean printPageable(Pageable pageable,
                                 String filename,
                                 String ext,
                                 boolean toWriteAsJpeg,
                                 boolean toPrintCover)
   {
      PageRanges ranges;
      Printable printable;
      PageFormat pageFormat;
      float zoomFactor;
      int pageIndex, r, n;
      boolean coverPage;

      printable = null;
      pageFormat = null;

      coverPage = toPrintCover;
      r = Printable.PAGE_EXISTS;
      zoomFactor = ImageExportPrintJob.zoomFactor;
      pageIndex = -1;
      n = 0;

      if ((ranges = (PageRanges) attributes.get(PageRanges.class)) != null)
         while ((pageIndex = ranges.next(pageIndex)) != -1)
         {
            // Page ranges hold 1-based page numbers while Pageable indices start at 0, so page 3
            // is index 2.
            n = pageIndex - 1;
            if ((printable = getPrintable(pageable, n)) == null)
               break;
            if ((pageFormat = getPageFormat(pageable, n)) == null)
               break;
            r = printPage(printable,
                          pageFormat,
                          n,
                          zoomFactor,
                          toWriteAsJpeg,
                          filename,
                          ext,
                          toPrintCover,
                          coverPage);
            if (r != Printable.PAGE_EXISTS)
               break;

            // Only the first page printed can be the cover.
            coverPage = false;
         }
      else
         while (r == Printable.PAGE_EXISTS && (printable = getPrintable(pageable, n)) != null)
         {
            if ((pageFormat = getPageFormat(pageable, n)) == null)
               break;
            r = printPage(printable,
                          pageFormat,
                          n,
                          zoomFactor,
                          toWriteAsJpeg,
                          filename,
                          ext,
                          toPrintCover,
                          coverPage);

            n++;
            coverPage = false;
         }

      return !isPrintJobCancelled() && !failed;
   }

   private boolean printPrintable(Printable printable,
                                  String filename,
                                  String ext,
                                  boolean toWriteAsJpeg,
                                  boolean toPrintCover)
   {
      PageRanges ranges;
      PageFormat pageFormat;
      float zoomFactor;
      int pageIndex, rc, n;
      boolean coverPage;

      coverPage = toPrintCover;
      rc = Printable.PAGE_EXISTS;
      zoomFactor = ImageExportPrintJob.zoomFactor;
      pageIndex = -1;
      n = 0;
      // A plain Printable has no per-page formats, so one format built from the attributes serves
      // every page.
      pageFormat = PrintUtility.createPageFormat(attributes);

      if ((ranges = (PageRanges) attributes.get(PageRanges.class)) != null)
         while ((pageIndex = ranges.next(pageIndex)) != -1)
         {
            n = pageIndex - 1;

            rc = printPage(printable,
                           pageFormat,
                           n,
                           zoomFactor,
                           toWriteAsJpeg,
                           filename,
                           ext,
                           toPrintCover,
                           coverPage);
            if (rc != Printable.PAGE_EXISTS)
               break;

            coverPage = false;
         }
      else
         while (rc == Printable.PAGE_EXISTS)
         {
            rc = printPage(printable,
                           pageFormat,
                           n,
                           zoomFactor,
                           toWriteAsJpeg,
                           filename,
                           ext,
                           toPrintCover,
                           coverPage);

            n++;
            coverPage = false;
         }

      return !isPrintJobCancelled() && !failed;
   }

   private boolean writeImage(File file,
                              Printable printable,
                              PageFormat pageFormat,
                              int pageIndex,
                              float zoomFactor,
                              boolean toWriteAsJpeg)
   {
      BufferedImage image;
      String ext;
      boolean boolValue;

      boolValue = false;
      // "jpg" and "png" are ImageIO format names; ImageIO.write returns false if it has no writer
      // for the format.
      ext = toWriteAsJpeg ? "jpg" : "png";

      try
      {

         image = PrintablePreviewPanel.createPageImage(printable,
                                                       pageFormat,
                                                       pageIndex,
                                                       zoomFactor);

         if (image == null)
            return false;

         boolValue = ImageIO.write(image, ext, file);
      }
      catch (Throwable e)
      {
         // Any Throwable from rendering or writing is reported and marks the job failed, so run
         // sends no completion notice.
         reportFailure(e);
         failed = true;
      }

      return boolValue;
   }
}
