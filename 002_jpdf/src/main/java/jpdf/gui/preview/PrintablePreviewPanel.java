package jpdf.gui.preview;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.RepaintManager;

import priritec.gui.ability.WaitCursorable;

/**
 * Ein <i>Panel</i> zur Anzeige der <i>gerenderten</i>
 * Druckseiten eines Dokuments.
 *
 */
public class PrintablePreviewPanel extends AbstractPageImageDisplayPanel{
	
	private PrintablePagePaintObserver pagePaintObserver = null;
	private Printable previewPrintable = null;

	private int printablePageIndex = -1;

	
	/**
	 * Erzeugt ein Vorschaufenster ohne Dokument.
	 */
	public PrintablePreviewPanel(){
		super();

		setNothingPrintable();
	}
	/**
	 * Erzeugt ein Vorschaufenster mit einem gegebenen <i>Printable</i>-Objekt.
	 *
	 * @param 	preferredPreviewPrintable	Das anzuzeigende Dokument
	 */
	public PrintablePreviewPanel( final Printable preferredPreviewPrintable){
		super();

		setPreviewPrintable( preferredPreviewPrintable, 0);
	}
	/**
	 * <b><i>Nutzt intern cacheImage.getGraphics()</i></b>
	 * <p>
	 * Erzeugt ein gerendertes <i>BufferedImage</i> für
	 * die angegebene Druckseite.
	 *
	 * @param 	printable		Das <i>Printable</i>, welches als Grundlage
	 * 							zum <i>Rendern</i> der anzuzeigenden Seite
	 * 							dient.
	 * @param 	pageFormat		Das <i>PageFormat</i> der anzuzeigenden Seite.
	 * @param 	pageIndex			Index der anzuzeigenden Druckseite.
	 * @param 	zoomFactor			Der Vergrößerungsfaktor für die Druckseite.
	 *
	 * @return	Das <i>gerenderte</i> <i>Bild</i> der Vorschau Druckseite
	 * 			oder <i>null</i>, wenn die Druckseite nicht existiert.
	 *
	 * @throws 	PrinterException	Fehler bei der Erzeugung
	 * 								der Vorschau
	 */
	public static BufferedImage createPageImage( Printable printable,
													PageFormat pageFormat,
													int pageIndex,
													float zoomFactor)
															throws PrinterException{

		final Rectangle rectangle = new Rectangle();
		updatePrintableRectangle( pageFormat, rectangle);

		// The image is the zoomed page plus a 7-pixel border. For example, zoom 1.5 and width 612
		// gives 7 + 918 = 925.
		final int width = 7
								+ (int)(zoomFactor * pageFormat.getWidth());
		final int height = 7
								+ (int)(zoomFactor * pageFormat.getHeight());

		BufferedImage cacheImage = createBufferedImage( width, height, false);
		final Graphics2D g2d = (Graphics2D)cacheImage.getGraphics();

		// This always uses RGB, a white background, no margin lines and fractional metrics. A
		// PrinterException from the printable reaches the caller.
		final int result;
		try{
			result = printPreviewPage( g2d, printable, pageFormat, rectangle,
												Color.WHITE, false, true,
												pageIndex, zoomFactor, width, height);
		}finally{
			//gebe temporaere Ressource frei
			g2d.dispose();
		}
		if( result == Printable.NO_SUCH_PAGE){
			//Renderingfehler, unzureichende Druckseiten-Anzahl
			cacheImage = null;
		}

		return cacheImage;
	}
	public void paint( final Graphics g){

		final PrintablePagePaintObserver pagePaintObserver = getPagePaintObserver();

		WaitCursorable thread = null;
		final Graphics2D g2d = (Graphics2D)g;
		Image displayImage = getDisplayImage();
		boolean paintImage = isToPaintImage();
		boolean paintingFailed = false;

		// Nothing is rendered or painted until the panel reports that it is ready.
		if( !isReadyForPainting()){
			return;
		}
		// A page is rendered only when no image is cached. The cached image is reused on later
		// paints until something clears it.
		if( displayImage == null && paintImage){
			//rendere das Bild der aktuellen Druckseite
			thread = displayWaitCursor();
			displayImage = renderDisplayImage( g2d);

			if( displayImage != null){
				//speichere das gerenderte Bild
				setDisplayImage( displayImage);

			}else{
				//Vorschau bei Darstellungsfehlern abschalten
				setToPaintImage( paintImage = false);
				paintingFailed = true;
			}
		}
		super.paint( g2d);

		//zeichne bei vorhandenem Dokument das Bild
		if( paintImage){

			// The cached image is drawn at offset 6,6 after the superclass has painted the
			// background.
			g2d.drawImage( displayImage, 6, 6, this);
		}
		//benachrichtige Observer, wenn verwendet, ueber Ergebnis
		// der Paint-Operation
		if( pagePaintObserver != null){

			// The observer is told about a failure or a painted page. It is not notified when
			// painting was simply disabled.
			if( paintingFailed){
				pagePaintObserver.failedPaintPage( getPreviewPrintable(),
													getPrintablePageIndex());

			}else if( paintImage){
				pagePaintObserver.paintedPage( getPreviewPrintable(),
												getPrintablePageIndex());
			}
		}
		//setze den Standard-Cursor zurueck
		if( thread != null){
			thread.setDefaultCursor();
		}
	}

	/**
	 * Liefert den registrierten <i>PagePaintObserver</i>,
	 * der benachrichtigt wird, nachdem eine Druckseite
	 * gezeichnet wurde.
	 *
	 * @return	Der <i>PagePaintObserver</i> oder <b>null</b>,
	 * 			wenn er nicht verwendet wird.
	 */
	protected PrintablePagePaintObserver getPagePaintObserver(){

		return pagePaintObserver;
	}
	/**
	 * Liefert das zu druckende Objekt.
	 */
	protected Printable getPreviewPrintable(){

		return previewPrintable;
	}
	/**
	 * Liefert die aktuelle Seiten-Nummer für die
	 * Seitenanzeige.
	 */
	protected int getPrintablePageIndex(){

		return printablePageIndex;
	}
	/**
	 * Bestimmt, dass kein Dokument angezeigt wird.
	 */
	protected void setNothingPrintable(){

		setPreviewPrintable( new NothingPrintable(), 0);
	}
	/**
	 * Setzt ein neues Objekt, welches über den Abschluss
	 * einer Paint-Operation benachrichtigt werden kann.
	 *
	 * @param 	listener		Das Objekt, welches über das Ende
	 * 							einer Paint-Operation informiert werden
	 * 							kann.
	 */
	protected void setPagePaintObserver( PrintablePagePaintObserver listener){

		pagePaintObserver = listener;
	}
	/**
	 * Setzt das zu druckende Objekt, welches letztendlich
	 * dargestellt wird. Zusätzlich wird eine bevorzugte
	 * Druckseite als <i>Index</i> übergeben.
	 *
	 * @param 	preferredPreviewPrintable	Das zu druckende Dokument
	 * @param 	pageIndex					Startseite der Anzeige
	 */
	protected void setPreviewPrintable( Printable preferredPreviewPrintable,
										int pageIndex){

		displayWaitCursor(); //Warten aktivieren

		// The printable and index are set before painting is enabled and the display refreshed, so
		// the redraw uses the new page. The index is not checked against the page count.
		previewPrintable = preferredPreviewPrintable;
		printablePageIndex = pageIndex;
		setToPaintImage( true); //Bild neu zeichnen

		refreshDisplay(); //alten Bildpuffer neu zeichnen
	}

	/**
	 * Erzeugt ein Bild für eine Druckseite
	 * der entsprechenden <i>Druckvorschau</i>.
	 *
	 * @param 	pageIndex					Die aktuelle Seiten-Startposition
	 *
	 * @return	Das Bild, welches die Druckseitengrafiken enthält,
	 * 			als <i>TYPE_INT_RGB</i> oder <i>TYPE_BYTE_GRAY</i>, sonst
	 * 			<i>null</i>, wenn die angegebene Seitennummer nicht
	 * 			gefunden wurde
	 *
	 * @see 	java.awt.image.BufferedImage
	 */
	final BufferedImage createPreviewImage( final int pageIndex){

		final PageFormat pageFormat = PAGE_FORMAT;
		final float zoomFactor = getZoomFactor();

		// A page index of -1 means there is no page, so no image is created.
		if( pageIndex == -1){
			
			return null;
		}
		final int width = 7
								+ (int)(zoomFactor * pageFormat.getWidth());
		final int height = 7
								+ (int)(zoomFactor * pageFormat.getHeight());

		// This uses TYPE_BYTE_GRAY when gray-scale images are enabled and TYPE_INT_RGB otherwise.
		BufferedImage pageImage
								= createBufferedImage( width, height, isToUseGrayScaleImages());
		final Graphics2D g2d = (Graphics2D)pageImage.getGraphics();
		int result = Printable.PAGE_EXISTS;

		try{
			result = printPreviewPage( g2d, getPreviewPrintable(),
											pageFormat, PRINTABLE_RECTANGLE,
											getBackground(),
											isHighlightingMargins(),
											isToUseFractionalMetrics(),
											pageIndex, zoomFactor, width, height);
		}catch( final Throwable t){
			//bei Fehlern kein Dokument mehr anzeigen

			setNothingPrintable();
			handlePreviewException( t);
		}
		// If print throws, result stays PAGE_EXISTS, so the image drawn so far is still returned.
		if( result == Printable.NO_SUCH_PAGE){
			//Renderingfehler, unzureichende Druckseiten-Anzahl
			pageImage = null;
		}
		//gebe temporaere Ressource frei
		g2d.dispose();

		return pageImage;
	}

	private static BufferedImage createBufferedImage( final int width,
														final int height,
														final boolean useGrayScale){

		final BufferedImage cacheImage;

		if( useGrayScale){
			cacheImage = new BufferedImage( width, height,
											BufferedImage.TYPE_BYTE_GRAY);

		}else{
			cacheImage = new BufferedImage( width, height,
											BufferedImage.TYPE_INT_RGB);
		}
		return cacheImage;
	}
	private Image renderDisplayImage( final Graphics2D targetG2d){

		final PageFormat pageFormat = PAGE_FORMAT;
		final float zoomFactor = getZoomFactor();
		final int pageIndex = getPrintablePageIndex();

		// A page index of -1 means there is no page, and paint then turns image painting off.
		if( pageIndex == -1){

			return null;
		}
		final int width = 7
								+ (int)(zoomFactor * pageFormat.getWidth());
		final int height = 7
								+ (int)(zoomFactor * pageFormat.getHeight());

		Image image = createDisplayImage( targetG2d, width, height);
		final Graphics2D g2d = (Graphics2D)image.getGraphics();
		int result = Printable.PAGE_EXISTS;

		try{
			result = printPreviewPage( g2d, getPreviewPrintable(),
											pageFormat, PRINTABLE_RECTANGLE,
											getBackground(),
											isHighlightingMargins(),
											isToUseFractionalMetrics(),
											pageIndex, zoomFactor, width, height);
		}catch( final Throwable t){
			//bei Fehlern kein Dokument mehr anzeigen

			setNothingPrintable();
			handlePreviewException( t);
			result = Printable.NO_SUCH_PAGE;
		}

		if( result == Printable.NO_SUCH_PAGE){
			//Renderingfehler, unzureichende Druckseiten-Anzahl
			image = null;
		}
		//gebe temporaere Ressource frei
		g2d.dispose();

		return image;
	}
	private static int printPreviewPage( Graphics2D g2d, Printable appDocument,
											PageFormat pageFormat,
											Rectangle printableRectangle,
											Color backgroundColor,
											boolean applyMarginLines,
											boolean useFractionalMetrics,
											int pageIndex, float zoomFactor,
											int width, int height)
													throws PrinterException{

		RepaintManager repaintManager
					= RepaintManager.currentManager( null);
		boolean oldDoubleBufferingState;

		// Swing double buffering is turned off while the page prints. It is turned back on
		// afterwards only if it was on before.
		if( oldDoubleBufferingState
					= repaintManager.isDoubleBufferingEnabled()){

			repaintManager.setDoubleBufferingEnabled( false);
		}
		g2d.setColor( backgroundColor);
		// The fill covers the whole image, including the 7-pixel border.
		g2d.fillRect( 0, 0, width, height);

		//zeichne die Seite
		drawPageImage( g2d, pageFormat, zoomFactor, printableRectangle,
						applyMarginLines, 1, 1);

		//Textdarstellung des Dokuments ist schwarz
		g2d.setColor( Color.BLACK);

		//Druckseite muss vergrößert werden
		g2d.scale( zoomFactor, zoomFactor);

		Graphics2D printableG2d;

		if( appDocument instanceof PreviewGraphicsCustomizer){
			printableG2d
						= ((PreviewGraphicsCustomizer)appDocument
													).customizePreviewGraphics( g2d);
		}else{
			//verwende aktuelle Grafiken
			printableG2d = g2d;
		}
		// Fractional metrics are set on the graphics actually passed to print, which may be the
		// customized one.
		applyFractionalMetrics( printableG2d, useFractionalMetrics);

		//Druck der ausgewaehlten Seite anweisen
		int result;
		try{
			result = appDocument.print( printableG2d, pageFormat, pageIndex);
		}finally{
			if( oldDoubleBufferingState){
				repaintManager.setDoubleBufferingEnabled( true);
			}
		}
		return result;
	}
}
