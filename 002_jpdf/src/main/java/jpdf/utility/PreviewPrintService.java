/*
 * A print service that answers capability queries but cannot print. The constructor fills two
 * attribute sets: fixed printer-level attributes such as the printer name, and default request
 * attributes, from which it builds the list of supported categories. Every support query first
 * checks that category list, then narrows some values with fixed tables: two service-formatted
 * flavors, nine media sizes, three orientations and colour only. No shown method changes these
 * sets after the constructor. Creating a job and registering listeners both throw
 * UnsupportedOperationException.
 */
package jpdf.utility;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.AttributeSetUtilities;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Chromaticity;
import javax.print.attribute.standard.ColorSupported;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrinterInfo;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterName;
import javax.print.attribute.standard.PrinterState;
import javax.print.attribute.standard.RequestingUserName;
import javax.print.event.PrintServiceAttributeListener;

public class PreviewPrintService implements PrintService {
	/* Doc flavors/attributes that this service supports. */
	@SuppressWarnings("rawtypes")
	private static final DocFlavor[]          supportedDocFlavors    = { DocFlavor.SERVICE_FORMATTED.PRINTABLE, DocFlavor.SERVICE_FORMATTED.PAGEABLE };
	/**
	 * These are MediaSizeName values, whose category is Media, so the same table answers Media
	 * queries and is checked by isMediaSizeSupported; for example ISO_A4 passes and ISO_A6 does
	 * not.
	 */
	private static final MediaSizeName[]      supportedMediaSizes    = { MediaSizeName.NA_LETTER, MediaSizeName.LEDGER, MediaSizeName.NA_LEGAL, MediaSizeName.EXECUTIVE, MediaSizeName.ISO_A3, MediaSizeName.ISO_A4, MediaSizeName.ISO_A5, MediaSizeName.ISO_B4, MediaSizeName.ISO_B5 };
	/**
	 * REVERSE_PORTRAIT is absent from this table, so isAttributeValueSupported rejects it.
	 */
	private static final OrientationRequested[] supportedOrientations = { OrientationRequested.PORTRAIT, OrientationRequested.LANDSCAPE, OrientationRequested.REVERSE_LANDSCAPE };

	/* Attributes for this service. */
	private final PrintServiceAttributeSet    serviceAttributes;
	/**
	 * Holds one category per default attribute; a hash attribute set keeps at most one attribute
	 * per category, so there are no duplicates.
	 */
	private final Class[]                     attributeCategories;
	/**
	 * Default values for print requests; getDefaultAttributeValue and the fallback in
	 * getSupportedAttributeValues read them.
	 */
	private final PrintRequestAttributeSet    defaultAttributes;

	/* The name of this printer. */
	private final String                      printerName;

	@SuppressWarnings("rawtypes")
	public PreviewPrintService(final String printerName) {
		this.serviceAttributes    = new HashPrintServiceAttributeSet ();
		this.defaultAttributes    = new HashPrintRequestAttributeSet ();
		this.printerName          = printerName;

		Locale         defaultLocale = Locale.getDefault      ();
		Attribute[]    attributes;

		/* Build the static portion of the Print Service Attribute Set. */
		this.serviceAttributes.add  ( new PrinterName         ( this.printerName, defaultLocale ) );

		/* Dynamic attribute elements. */
		this.serviceAttributes.add  ( ColorSupported.SUPPORTED          );
		this.serviceAttributes.add  ( PrinterIsAcceptingJobs.ACCEPTING_JOBS );
		this.serviceAttributes.add  ( PrinterState.IDLE                 );

		/* Static attribute elements. */
		this.serviceAttributes.add  ( new PrinterInfo         ( "PreviewPrintService", defaultLocale ) );

		/* Populate the default parameters. */
		this.defaultAttributes.add( Chromaticity.COLOR );
		this.defaultAttributes.add( new Copies         ( 1 ) );
		this.defaultAttributes.add( new JobName        ( "Java Printing", defaultLocale ) );
		this.defaultAttributes.add( new RequestingUserName ( "JPDF", defaultLocale ) );

		// This must run before the toArray call below, so that the categories PrintUtility adds
		// become supported categories; moving it after the loop would leave them unsupported.
		PrintUtility.addDefaultPageFormatAttributes    ( this.defaultAttributes );

		/* Populate the array of supported Attribute categories. */
		attributes                     = this.defaultAttributes.toArray        ();
		// The array is sized from a snapshot of the defaults taken after all of them were added.
		this.attributeCategories = new Class[ attributes.length ];

		for( int i = 0; i < this.attributeCategories.length; i++ ) {
			this.attributeCategories[ i ] = attributes[ i ].getCategory ();
		}
	}

	@Override
    public void addPrintServiceAttributeListener( final PrintServiceAttributeListener listener ) {
		// Listeners are refused rather than stored.
		throw new UnsupportedOperationException ( "Print Service Attribute Listeners are not supported." );
	}

	@Override
    public DocPrintJob createPrintJob() {
		// Callers can query capabilities but can never obtain a job from this service.
		throw new UnsupportedOperationException ( "This Print Service (" + this.printerName + ") does not support printing." );
	}

	@SuppressWarnings("unchecked")
	@Override
    public PrintServiceAttribute getAttribute( final Class category ) {
		// Only PrintServiceAttribute subtypes are accepted; for example, PrinterState.class
		// returns IDLE, and a valid category with no entry returns null from the set.
		if ( category == null ) {
			throw new NullPointerException    ( "The Category cannot be NULL." );
		} else if ( !PrintServiceAttribute.class.isAssignableFrom( category ) ) {
			throw new IllegalArgumentException( "The Category (" + category.getName () + ") is not a PrintServiceAttribute." );
		}

		/* Get the Print Service Attribute, if it exists. */
		return( (PrintServiceAttribute) this.serviceAttributes.get( category ) );
	}

	@Override
    public PrintServiceAttributeSet getAttributes() {
		// Callers get a read-only view, so they cannot change the service attributes through it.
		return( AttributeSetUtilities.unmodifiableView( this.serviceAttributes ) );
	}

	@SuppressWarnings("unchecked")
	@Override
    public Object getDefaultAttributeValue( final Class category ) {
		if ( category == null ) {
			throw new NullPointerException    ( "The Category cannot be NULL." );
		} else if ( !Attribute.class.isAssignableFrom( category ) ) {
			throw new IllegalArgumentException( "The Category (" + category.getName () + ") is not an Attribute." );
		}

		/* Get the default value. */
		return( this.defaultAttributes.get( category ) );
	}

	@Override
    public String getName() {
		return( this.printerName );
	}

	@Override
    public ServiceUIFactory getServiceUIFactory() {
		// Null tells callers there is no service-specific UI.
		return( null );
	}

	@Override
    public Class[] getSupportedAttributeCategories() {
		// Returns a copy, so editing the returned array cannot alter the category list used by
		// isAttributeCategorySupported.
		return( this.attributeCategories.clone () );
	}

	/**
	 * Arguments are checked in order: a null category, a non-Attribute class, then a flavor that
	 * is given but not supported; a null flavor skips the flavor check.
	 */
	@Override
    public Object getSupportedAttributeValues( final Class category, final DocFlavor flavor, final AttributeSet attributes ) {
		/* Ensure that the user has specified a non-NULL Attribute category. */
		if ( category == null ) {
			throw new NullPointerException    ( "The Category cannot be NULL." );
		} else if ( !Attribute.class.isAssignableFrom( category ) ) {
			throw new IllegalArgumentException( "The Category (" + category.getName () + ") is not an Attribute." );
		} else if ( ( flavor != null ) && !isDocFlavorSupported( flavor ) ) {
			throw new IllegalArgumentException( "Unsupported Doc Flavor: " + flavor );
		}

		/* Fail if the specified Attribute category is not supported. */
		if ( !isAttributeCategorySupported( category ) ) {
			// A category outside the default-derived list has no values at all.
			return( null );

		/* The category is supported, but are there any values for it? */
		} else if ( category == OrientationRequested.class ) {
			return( PreviewPrintService.supportedOrientations.clone () );
		} else if ( category == Media.class ) {
			return( PreviewPrintService.supportedMediaSizes.clone () );
		} else if ( category == MediaPrintableArea.class ) {
			// A printable area depends on the paper size, so there is nothing to return without an
			// attribute set to read it from.
			if ( attributes == null ) {
				return( null );
			}

			MediaSize    size;

			/* Construct a Media Printable Area for the Attribute, if possible. */
			if ( ( size = PrintUtility.getMediaSize( attributes ) ) == null ) {
				return( null );
			}

			// The single area returned is the one built from that media size.
			return( new MediaPrintableArea[] { PrintUtility.buildPrintableArea ( size ) } );
		} else if ( category == Chromaticity.class ) {
			// Colour is the only chromaticity offered, matching the check in
			// isAttributeValueSupported.
			return( new Chromaticity[] { Chromaticity.COLOR } );
		}

		/* Fall back upon the default value for the category. */
		return( this.defaultAttributes.get( category ) );
	}

	@Override
    public DocFlavor[] getSupportedDocFlavors() {
		return( PreviewPrintService.supportedDocFlavors );
	}

	@Override
    public AttributeSet getUnsupportedAttributes( final DocFlavor flavor, final AttributeSet attributes ) {
		/* Ensure that we are using a Doc Flavor that is supported. */
		if ( ( flavor != null ) && !isDocFlavorSupported( flavor ) ) {
			// A null flavor means no flavor restriction and passes this check.
			throw new IllegalArgumentException( "Unsupported Doc Flavor: " + flavor );
		}

		/* Fail fast, if possible. */
		if ( attributes == null ) {
			// A null set yields null, the same result as a set with nothing unsupported.
			return( null );
		}

		AttributeSet    unsupportedAttributes = new HashAttributeSet ();
		Attribute[]     attArray              = attributes.toArray   ();

		/* Iterate through all of the attributes, rejecting any that are not supported. */
		for( int i = 0; i < attArray.length; i++ ) {
			try {
				if ( !isAttributeCategorySupported( attArray[ i ].getCategory () ) ) {
					unsupportedAttributes.add( attArray[ i ] );
				} else if ( !isAttributeValueSupported( attArray[ i ], flavor, attributes ) ) {
					unsupportedAttributes.add( attArray[ i ] );
				}
			} catch( final ClassCastException cce ) {}
		}

		if ( unsupportedAttributes.isEmpty () ) {
			// An empty result is reported as null, which is how PrintService reports that every
			// attribute is supported.
			unsupportedAttributes = null;
		}

		return( unsupportedAttributes );
	}

	@Override
    public boolean isAttributeCategorySupported( final Class category ) {
		/* Check each known category to see if there is a match. */
		for( int i = 0; i < this.attributeCategories.length; i++ ) {
			// The match is on the exact class, so a category counts only if that same class came
			// from a default attribute.
			if ( category.equals( this.attributeCategories[ i ] ) == true ) {
				return( true );
			}
		}

		return( false );
	}

	@Override
    public boolean isAttributeValueSupported( final Attribute attribute, final DocFlavor flavor, final AttributeSet attributeSet ) {
		/* Validate some of the arguments. */
		if ( attribute == null ) {
			throw new NullPointerException    ( "Null Attribute Value not allowed." );
		} else if ( ( flavor != null ) && !isDocFlavorSupported( flavor ) ) {
			throw new IllegalArgumentException( "Unsupported Doc Flavor: " + flavor );
		} else if ( !isAttributeCategorySupported ( attribute.getCategory () ) ) {
			return( false );
		}

		// MediaSizeName is checked against the size table; other Media values, such as a
		// MediaTray, reach the final return and are approved once the Media category is supported.
		if ( attribute instanceof MediaSizeName ) {
			return( isMediaSizeSupported ( (MediaSizeName) attribute ) );
		} else if ( attribute instanceof OrientationRequested ) {
			return( isOrientationSupported ( (OrientationRequested) attribute ) );
		} else if ( attribute instanceof Chromaticity ) {
			// Only COLOR passes; MONOCHROME is rejected.
			return( Chromaticity.COLOR.equals( attribute ) );
		}

		/* All other values are approved. */
		return( true );
	}

	@Override
    public boolean isDocFlavorSupported( final DocFlavor flavor ) {
		// The comparison runs over the two service-formatted flavors, PRINTABLE and PAGEABLE.
		DocFlavor[]    supportedFlavors = getSupportedDocFlavors ();

		/* Compare to the list of supported flavors. */
		for( int i = 0; i < supportedFlavors.length; i++ ) {
			if ( flavor.equals( supportedFlavors[ i ] ) == true ) {
				return( true );
			}
		}

		return( false );
	}

	@Override
    public void removePrintServiceAttributeListener( final PrintServiceAttributeListener listener ) {
		// Removal is refused just as registration is, since no listener is ever stored.
		throw new UnsupportedOperationException ( "Print Service Attribute Listeners are not supported." );
	}

	/* Private Methods */
	private static boolean isMediaSizeSupported ( final MediaSizeName size ) {
		/* Compare with the list of supported Media Sizes. */
		for( int i = 0; i < supportedMediaSizes.length; i++ ) {
			// A linear scan of the nine sizes.
			if ( size.equals( supportedMediaSizes[ i ] ) ) {
				return( true );
			}
		}

		return( false );
	}

	private static boolean isOrientationSupported( final OrientationRequested orientation ) {
		/* Compare with the list of supported Orientations. */
		for( int i = 0; i < supportedOrientations.length; i++ ) {
			// A linear scan of the three orientations; REVERSE_PORTRAIT falls through to false.
			if ( orientation.equals( supportedOrientations[ i ] ) ) {
				return( true );
			}
		}

		return( false );
	}
}
