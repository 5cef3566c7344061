package jpdf.manage;

import java.awt.print.Printable;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

/**
 * Interface of the factories that build the cover page printed before a
 * print job when the {@link jpdf.attribute.CoverPage} attribute asks for one.
 *
 * @see jpdf.manage.DefaultCoverPagePrintable.Factory
 */
public interface CoverPagePrintableFactory {
    /**
     * Build the cover page for a print job.
     *
     * @param title                     Title of the print job.
     * @param source                    Pageable or printable to be printed.
     * @param jobAttributes             Attributes of the print job.
     * @param selectedPrintService      Print service of the print job.
     * @return                          Cover page printable.
     */
    public abstract Printable buildCoverPagePrintable(String title,
                                                      Object source,
                                                      PrintRequestAttributeSet jobAttributes,
                                                      PrintService selectedPrintService);
}
