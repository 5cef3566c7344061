package jpdf.gui.preview;

import java.awt.print.Printable;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.manage.PrintManager;
import jpdf.printable.AttributeSetPrintable;

import priritec.gui.layout.RowLayout;

/**
 * Ein <i>JFrame</i> zum Anzeigen von <i>Printables</i>. <br><hr class="colorLine">
 * <p>
 * Zusätzlich kann ein <i>Frame</i> zum Anzeigen von <i>Printables</i>
 * mit der <i>Overview-Funktion</i> erzeugt werden.
 *
 */
public class PreviewPrintableFrame extends AbstractPrintableViewFrame{

	/**
	 * One state object is shared by all frames of this class. The static setters below change it,
	 * the constructor applies it to each new frame, and show() writes the frame's state back into
	 * it.
	 */
	private final static AbstractPreviewControlPanel.ControlState controlState
					= new AbstractPreviewControlPanel.ControlState( 1f);

	/**
	 * Erzeugt ein Objekt zum Anzeigen eines <i>Printables</i>.
	 * Das übergebene Objekt muss das <i>Attribute-Set</i>
	 * zurückgeben können, welches <i>Print-Attributwerte</i>
	 * speichert.
	 *
	 * @param 	printable		Das <i>Printable</i> zum Anzeigen.
	 */
	public PreviewPrintableFrame( AttributeSetPrintable printable){

		// Both the orientation selection box and the overview function are enabled.
		this( printable, true, true);
	}
	/**
	 * Erzeugt ein Objekt zum
	 * Anzeigen eines <i>Printables</i>, welches durch ein
	 * <i>AttributeSetPrintable</i>-Objekt gekapselt ist.
	 *
	 * @param 	printable		Das <i>Printable</i> zum Anzeigen.
	 * @param 	usePageFormat	Bestimmt, ob das <i>PageFormat</i> durch die
	 * 							Auswahlbox für die <i>Papierorientierung</i>
	 * 							geändert werden kann.
	 * @param 	useOverview		Bestimmt, ob die <i>Overview-Funktion</i>
	 * 							verwendet wird.
	 */
	public PreviewPrintableFrame( AttributeSetPrintable printable,
									boolean usePageFormat,
									boolean useOverview){

		// The printable must not be null, since its own attribute set is read here.
		// createDefaultInstance instead uses the default attributes from PrintManager.
		this( ViewWindowAdministrator.createPreviewTitle( printable),
				Locale.getDefault(),
				printable,
				printable.getAttributeSet(),
				PrintManager.getDefaultPrintService(),
				DocFlavor.SERVICE_FORMATTED.PRINTABLE,
				usePageFormat, useOverview);
	}
	/**
	 * Erzeugt ein Objekt zum Anzeigen eines <i>Printables</i>.
	 *
	 * @param 	lang			Landesspezifische Sprache.
	 * @param 	printable		Das <i>Printable</i> zum Anzeigen.
	 * @param 	printAttribs	Das <i>Attribute-Set</i> für
	 * 							<i>Print-Attributwerte</i>.
	 * @param 	printService	Der erstellte <i>PrintService</i>,
	 * 							der die Nutzung von gespeicherten
	 * 							Attributwerten für <i>Printable-Dokumente</i>
	 * 							ermöglicht.
	 * @param 	docFlavor		Der <i>Flavor</i> der erstellten
	 * 							<i>Print-Dokumente</i>.
	 *
	 * @see javax.print.attribute.PrintRequestAttributeSet
	 * @see javax.print.PrintService
	 * @see javax.print.DocFlavor
	 */
	public PreviewPrintableFrame( Locale lang,
									Printable printable,
									PrintRequestAttributeSet printAttribs,
									PrintService printService,
									DocFlavor docFlavor){

		this( lang, printable, printAttribs, printService, docFlavor, true, true);
	}
	/**
	 * Erzeugt ein Objekt zum Anzeigen eines <i>Printables</i>.
	 *
	 * @param 	lang			Landesspezifische Sprache.
	 * @param 	printable		Das <i>Printable</i> zum Anzeigen.
	 * @param 	printAttribs	Das <i>Attribute-Set</i> für
	 * 							<i>Print-Attributwerte</i>.
	 * @param 	printService	Der erstellte <i>PrintService</i>,
	 * 							der die Nutzung von gespeicherten
	 * 							Attributwerten für <i>Printable-Dokumente</i>
	 * 							ermöglicht.
	 * @param 	docFlavor		Der <i>Flavor</i> der erstellten
	 * 							<i>Print-Dokumente</i>.
	 * @param 	usePageFormat	Bestimmt, ob das <i>PageFormat</i> durch die
	 * 							Auswahlbox für die <i>Papierorientierung</i>
	 * 							geändert werden kann.
	 * @param 	useOverview		Bestimmt, ob die <i>Overview-Funktion</i>
	 * 							verwendet wird.
	 *
	 * @see javax.print.attribute.PrintRequestAttributeSet
	 * @see javax.print.PrintService
	 * @see javax.print.DocFlavor
	 */
	public PreviewPrintableFrame( Locale lang,
									Printable printable,
									PrintRequestAttributeSet printAttribs,
									PrintService printService,
									DocFlavor docFlavor,
									boolean usePageFormat,
									boolean useOverview){

		this( ViewWindowAdministrator.createPreviewTitle( printable),
				lang, printable, printAttribs, printService, docFlavor,
				usePageFormat, useOverview);
	}
	/**
	 * All other constructors end here. The title, locale and print settings are passed on
	 * unchanged.
	 */
	public PreviewPrintableFrame( String title,
									Locale lang,
									Printable printable,
									PrintRequestAttributeSet printAttribs,
									PrintService printService,
									DocFlavor docFlavor,
									boolean usePageFormat,
									boolean useOverview){

		// The control panel is created from the locale before the superclass is built. The cast
		// below assumes it is an AbstractPreviewControlPanel.
		super( title, lang,
				ViewWindowAdministrator.createPreviewPrintableControlPanel( lang),
				printable, printAttribs, printService, docFlavor);

		// The shared state must be applied before the toolbar parts are added. Otherwise it would
		// reach the frame only at show() time.
		AbstractPreviewControlPanel controlPanel
						= (AbstractPreviewControlPanel)getViewControlPanel();

		//setze Anzeigeparameter
		controlPanel.setControlState( controlState);
		//fuege ggf. Auswahlbox fuer die Papierorientierung hinzu
		if( usePageFormat){
			// The orientation box is added only when usePageFormat is true. The operations panel
			// always receives the same flags.
			controlPanel.addToolBarComponent(
						createOrientationSelectionPanel( lang, true),
						true, true);
		}
		//füge Bedienelemente zum Auswählen von Seiten hinzu
		JPanel operationToolBar
				= createToolBarOperationsPanel( lang,
												new RowLayout( SwingConstants.LEFT, 2),
												usePageFormat, useOverview);
		controlPanel.addToolBarComponent( operationToolBar, true, true);
		//fuege das Popup-Menue fuer die Werkzeugleiste hinzu
		addToolBarPopupMenu( operationToolBar);
	}

	/**
	 * Erzeugt ein Objekt zum Anzeigen eines <i>Printables</i>
	 * mit Standardwerten für verschiedene Parameter.
	 *
	 * @param 	printable		Das <i>Printable</i> zum Anzeigen.
	 * @param 	usePageFormat	Bestimmt, ob das <i>PageFormat</i> durch die
	 * 							Auswahlbox für die <i>Papierorientierung</i>
	 * 							geändert werden kann.
	 * @param 	useOverview		Bestimmt, ob die <i>Overview-Funktion</i>
	 * 							verwendet wird.
	 */
	public static PreviewPrintableFrame createDefaultInstance(
									Printable printable, boolean usePageFormat,
									boolean useOverview){

		// The printable's own attributes are not used. It may be any Printable, so the default
		// print attributes are taken.
		return new PreviewPrintableFrame( ViewWindowAdministrator.createPreviewTitle( printable),
										Locale.getDefault(), printable,
										PrintManager.getDefaultPrintAttributes(),
										PrintManager.getDefaultPrintService(),
										DocFlavor.SERVICE_FORMATTED.PRINTABLE,
										usePageFormat, useOverview);
	}
	/**
	 * Bestimmt, ob bei erzeugten Objekten die Dokumentenansicht
	 * der Fenstergröße angepasst wird.
	 *
	 * @param 	zoomedToFit		Bestimmt, ob bei
	 * 							erzeugten Objekten die Dokumentenansicht
	 *							der Fenstergröße angepasst wird.
	 */
	public static void setZoomToFit( boolean zoomedToFit){

		// This affects only frames constructed afterwards. Showing a frame overwrites it with that
		// frame's state.
		controlState.zoomedToFit = zoomedToFit;
	}
	/**
	 * Bestimmt den Zoomfaktor, wenn bei erzeugten Objekten
	 * kein Anpassen der Dokumentenansicht an die Fenstergröße
	 * ausgewählt wurde.
	 *
	 * @param 	zoomFactor		Der Zoomfaktor der Dokumentenansicht.
	 */
	public static void setZoomFactor( float zoomFactor){

		// This value is used only when zoom-to-fit is off. Like setZoomToFit, it affects only
		// frames constructed later.
		controlState.zoomFactor = zoomFactor;
	}

	@Override
	public void show(){

		// The state is stored after super.show(), so it holds the settings the shown frame ended
		// up with.
		super.show();
		//Anzeige-Parameter merken
		((AbstractPreviewControlPanel)getViewControlPanel()).storeControlState( controlState);
	}
	/**
	 * Schreibt eine gerenderte Bilddatei für eine Druckseite.
	 *
	 * @param 	file				Ausgabe-Datei.
	 * @param 	pageIndex			Index der zu speichernden Druckseite.
	 * @param 	applyMarginLines	Bestimmt, ob die <i>Hilfslinien</i>
	 * 								für den <i>Innenbereich</i> gezeichnet
	 * 								werden.
	 *
	 * @return	<i>true</i>, wenn das Schreiben erfolgreich war
	 *
	 * @throws 	IOException
	 */
	public boolean writePageImageFile( File file, int pageIndex,
										boolean applyMarginLines) throws IOException{

		AbstractPreviewControlPanel controlPanel
							= (AbstractPreviewControlPanel)getViewControlPanel();

		// The image is rendered with this frame's control panel, so its current page format and
		// display settings apply.
		return ViewWindowAdministrator.writePageImage( controlPanel, file,
														pageIndex,
														applyMarginLines);
	}
}
