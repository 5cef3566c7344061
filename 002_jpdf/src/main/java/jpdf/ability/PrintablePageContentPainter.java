package jpdf.ability;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Defineste modalitatea de pictare continutul inclusiv pe care il poate
 * realiza o o pagina printabila.
 * 
 */
public interface PrintablePageContentPainter {

    /**
     * Pictare continutului inclusiv a unui anumit PageFormat pentru o pagina
     * printabila.
     *
     * @param Printable p
     * @param Graphics2D g2df
     * @param PageFormat pageFormat 
     * @param int pageIndex
     * @param float scaleRatioX
     * @param float scaleRatioY
     * 
     */
    public void paintContent(Printable p, Graphics2D g2df, 
      PageFormat pageFormat, int pageIndex, float scaleRatioX, float scaleRatioY);

}
