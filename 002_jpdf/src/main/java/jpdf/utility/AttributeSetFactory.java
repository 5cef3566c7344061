package jpdf.utility;

import javax.print.PrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

import jpdf.manage.PrintManager;
import jpdf.manage.PrintServiceRegistry;

/** <p>A factory to build new PrintRequestAttributeSet objects.</p>
 */
public class AttributeSetFactory
{

  /* Default Margin */
  public static final float DEFAULT_MARGIN_INCHES = 0.5f;

  /* No Public Constructor */
  private AttributeSetFactory()
  {
  }

  /** <p>Build a derivative PrintRequestAttributeSet using the same margin
	 *    on every side.</p>
	 *  @param newMargin The margin for every side, converted to inches
	 *     by PrintUtility.convertToInches.
	 *  @see #buildDerivative(PrintService, PrintRequestAttributeSet, MediaSizeName, OrientationRequested, float, float, float, float)
	 */
  public static PrintRequestAttributeSet buildDerivative(
      PrintService directWeInheritDefaultsFrom,
      PrintRequestAttributeSet derivedFrom,
      MediaSizeName newMediaSizeName,
      OrientationRequested newOrientation,
      int newMargin )
  {
    /* Initialize */
    float newMarginInInches = PrintUtility.convertToInches( newMargin );

    // The margin is converted once, and the same inch value is used for all four sides.
    return buildDerivative(
        directWeInheritDefaultsFrom,
        derivedFrom,
        newMediaSizeName,
        newOrientation,
        newMarginInInches, newMarginInInches,
        newMarginInInches, newMarginInInches );
  }

  /** <p>Build a derivative PrintRequestAttributeSet using the same margin
	 *    on every side.</p>
	 *  @param newMarginInInches The margin for every side in inches.
	 *  @see #buildDerivative(PrintService, PrintRequestAttributeSet, MediaSizeName, OrientationRequested, float, float, float, float)
	 */
  public static PrintRequestAttributeSet buildDerivative(
      PrintService directWeInheritDefaultsFrom,
      PrintRequestAttributeSet derivedFrom,
      MediaSizeName newMediaSizeName,
      OrientationRequested newOrientation,
      float newMarginInInches )
  {
    // The one inch value is passed for top, left, bottom and right.
    return buildDerivative(
        directWeInheritDefaultsFrom,
        derivedFrom,
        newMediaSizeName,
        newOrientation,
        newMarginInInches, newMarginInInches,
        newMarginInInches, newMarginInInches );
  }

  /** <p>Build a derivative PrintRequestAttributeSet with margins that are
	 *    converted to inches by PrintUtility.convertToInches.</p>
	 *  @see #buildDerivative(PrintService, PrintRequestAttributeSet, MediaSizeName, OrientationRequested, float, float, float, float)
	 */
  public static PrintRequestAttributeSet buildDerivative(
      PrintService directWeInheritDefaultsFrom,
      PrintRequestAttributeSet derivedFrom,
      MediaSizeName newMediaSizeName,
      OrientationRequested newOrientation,
      int newTopMargin_millimeters_inHundredThousandths,
      int newLeftMargin_millimeters_inHundredThousandths,
      int newBottomMargin_millimeters_inHundredThousandths,
      int newRightMargin_millimeters_inHundredThousandths )
  {
    // Each side is converted separately, so the four margins may differ.
    return buildDerivative(
        directWeInheritDefaultsFrom,
        derivedFrom,
        newMediaSizeName,
        newOrientation,
        PrintUtility.convertToInches( newTopMargin_millimeters_inHundredThousandths ),
        PrintUtility.convertToInches( newLeftMargin_millimeters_inHundredThousandths ),
        PrintUtility.convertToInches( newBottomMargin_millimeters_inHundredThousandths ),
        PrintUtility.convertToInches( newRightMargin_millimeters_inHundredThousandths ) );
  }

  /** <p>Build a PrintRequestAttributeSet object based on the attributes of
	 *    derivedFrom and the defaults of a PrintService.</p>
	 *	<p>If the PrintService supports the OrientationRequested category, the
	 *    result is a new AttributeSet copied from derivedFrom, with the
	 *    input orientation, media size name and a derived MediaPrintableArea
	 *    added.  Otherwise derivedFrom itself is returned unchanged.</p>
	 *  @param directWeInheritDefaultsFrom The PrintService providing the default
	 *     MediaSizeName if neither newMediaSizeName nor derivedFrom define one.
	 *  @param derivedFrom The AttributeSet the result is based upon.
	 *  @param newMediaSizeName The new MediaSizeName.  If null, the MediaSizeName
	 *     of derivedFrom or else the print service default is used.
	 *  @param newOrientation The new OrientationRequested attribute
	 *     for the orientation of the page.
	 *  @param newTopMargin_inches The new top margin in inches.
	 *  @param newLeftMargin_inches The new left margin in inches.
	 *  @param newBottomMargin_inches The new bottom margin in inches.
	 *  @param newRightMargin_inches The new right margin in inches.
	 *  @return The derived PrintRequestAttributeSet object.
	 */
  public static PrintRequestAttributeSet buildDerivative(
      PrintService directWeInheritDefaultsFrom,
      PrintRequestAttributeSet derivedFrom,
      MediaSizeName newMediaSizeName,
      OrientationRequested newOrientation,
      float newTopMargin_inches,
      float newLeftMargin_inches,
      float newBottomMargin_inches,
      float newRightMargin_inches )
  {
    /* Result Defaults To The Input Attribute Set */
    PrintRequestAttributeSet printingDefaultAttributes = derivedFrom;

    /* Initialize */
    Class mediaSizeNameClass = null;
    // The locals start at zero or null and are set only when a media size name is found. If the
    // service lacks OrientationRequested, none of the inputs past derivedFrom are used.
    // directWeInheritDefaultsFrom must not be null, since it is always dereferenced.
    MediaSize ms = null;
    MediaPrintableArea mpa = null;
    float mediaSizeX_inches = 0.0f;
    float mediaSizeY_inches = 0.0f;
    float printableAreaX_inches = 0.0f;
    float printableAreaY_inches = 0.0f;
    float printableAreaWidth_inches = 0.0f;
    float printableAreaHeight_inches = 0.0f;
    MediaSizeName mediaName_fromExistingDefaults = null;

    /* Only Derive A New Set If The PrintService Supports
		 * OrientationRequested, Else Return The Input Set As Is. */
    if ( directWeInheritDefaultsFrom.
        isAttributeCategorySupported(
            OrientationRequested.class ) )
    {
      /* Provide A Default Orientation */
      printingDefaultAttributes = new HashPrintRequestAttributeSet( derivedFrom );
      // The copy constructor leaves derivedFrom unchanged. add replaces any existing orientation,
      // and throws NullPointerException if newOrientation is null.
      printingDefaultAttributes.add( newOrientation );

      /* If A Media Size Name Was Not Provided In newMediaSizeName,
			 * Then Depend Upon Information Contained In The Intial printingDefaultAttributes
			 * Or The Printer's PrintService Specified Defaults To Provide
			 * An Initial Media Size Name Default For Subsequent Derivation Logic. */
      if ( newMediaSizeName != null )
      {
        /* Use The Input Parameter newMediaSizeName If Provided */
        printingDefaultAttributes.add( newMediaSizeName );
      }
      else
      {
        /* Check For MediaSizeName */
        mediaSizeNameClass = MediaSizeName.A.getCategory();
        // The Media category may also hold a MediaTray or MediaName. Only a MediaSizeName found
        // here is used; any other value falls back to the service default.
        Attribute existingMedia = printingDefaultAttributes.get( mediaSizeNameClass );
        if ( ( mediaName_fromExistingDefaults =
            ( existingMedia instanceof MediaSizeName ? (MediaSizeName) existingMedia : null ) ) == null )
        {
          /* Request MediaSizeName Default From PrintService */
          mediaName_fromExistingDefaults =
              (MediaSizeName) ( directWeInheritDefaultsFrom.
                  getDefaultAttributeValue( mediaSizeNameClass ) );
        }
        // A name taken from the service default is used only for the size calculation below; it is
        // not added to the set. If neither the set nor the service gives a name, it stays null and
        // no printable area is added.
        newMediaSizeName = mediaName_fromExistingDefaults;
      }

      /* Without A Media Size Name No Printable Area Is Derived */
      if ( newMediaSizeName != null && MediaSize.getMediaSizeForName( newMediaSizeName ) != null )
      {
        /* Build A Derivative Media Printable Area Attribute
				 * Get Actual Size Of Media from MediaSizeName */
        ms = MediaSize.getMediaSizeForName( newMediaSizeName );
        // getMediaSizeForName returns null for a name with no registered MediaSize; such names
        // are skipped by the check above. Worked example: NA_LETTER is 8.5 by 11 inches.
        mediaSizeX_inches = ms.getX( MediaSize.INCH );
        mediaSizeY_inches = ms.getY( MediaSize.INCH );
        // In portrait the printable area starts at the left and top margins.
        printableAreaX_inches = newLeftMargin_inches;
        printableAreaY_inches = newTopMargin_inches;
        // These width and height values are used only in the portrait branch; the rotated branch
        // computes its own. Example: Letter with 0.5 inch margins gives 8.5 - 1.0 = 7.5 wide and
        // 11 - 1.0 = 10 high.
        printableAreaWidth_inches =
            ( mediaSizeX_inches - ( newLeftMargin_inches + newRightMargin_inches ) );
        printableAreaHeight_inches =
            ( mediaSizeY_inches - ( newTopMargin_inches + newBottomMargin_inches ) );

        /* Adjust Context of Printable Area Based On Orientation */
        if ( newOrientation == OrientationRequested.PORTRAIT )
        {
          // Any orientation other than PORTRAIT takes the rotated branch: x is the top margin, y
          // is the right margin, width is mediaX - (top + bottom) and height is mediaY - (left +
          // right). Example on Letter with top 1, bottom 0.5, left 0.25, right 0.75: width 7,
          // height 10. MediaPrintableArea throws IllegalArgumentException for a negative x or y,
          // or a width or height of zero or less. Margins that add up to the paper size therefore
          // fail.
          mpa = new MediaPrintableArea(
              printableAreaX_inches,
              printableAreaY_inches,
              printableAreaWidth_inches,
              printableAreaHeight_inches,
              MediaPrintableArea.INCH );
        }
        else
        {
          /* Margins Rotated For Non-Portrait Orientation */
          mpa = new MediaPrintableArea(
              newTopMargin_inches,
              newRightMargin_inches,
              mediaSizeX_inches - ( newTopMargin_inches + newBottomMargin_inches ),
              mediaSizeY_inches - ( newLeftMargin_inches + newRightMargin_inches ),
              MediaPrintableArea.INCH );
        }

        /* Add Derived MediaPrintableArea For New Settings */
        printingDefaultAttributes.add(
            mpa );
      }
    }

    // This is either a new set or derivedFrom itself. In the second case, changes to the result
    // also change the caller's set.
    return printingDefaultAttributes;
  }

  /** <p>Build a new PrintRequestAttributeSet object from the default
	 *    print service and default print attributes of PrintManager.</p>
	 *  @param orientationRequestedIsLandscape The orientation of the page.
	 *  @return A newly constructed PrintRequestAttributeSet using
	 *    DEFAULT_MARGIN_INCHES for every margin.
	 */
  public static PrintRequestAttributeSet buildFromDefaultAttributeSet(
      boolean orientationRequestedIsLandscape )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedIsLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );

    // A null media size name makes buildDerivative use the name in the default attributes, or else
    // the service default. Every side gets 0.5 inch.
    return AttributeSetFactory.
        buildDerivative(
            PrintManager.getDefaultPrintService(),
            PrintManager.getDefaultPrintAttributes(),
            null,
            newOrientation,
            AttributeSetFactory.DEFAULT_MARGIN_INCHES );

  }

  /** <p>Build a new PrintRequestAttributeSet object from the default
	 *    print service and default print attributes of PrintManager.</p>
	 *  @param orientationRequestedIsLandscape The orientation of the page.
	 *  @param defaultMarginInHundredThousandthsOfAMillimeter The default margin,
	 *      converted to inches by PrintUtility.convertToInches.
	 *  @return A newly constructed PrintRequestAttributeSet.
	 */
  public static PrintRequestAttributeSet buildFromDefaultAttributeSet(
      boolean orientationRequestedIsLandscape,
      int defaultMarginInHundredThousandthsOfAMillimeter )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedIsLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );
    // The margin is converted to inches before the shared float path is used.
    float defaultMarginInInches = 0.0f;
    defaultMarginInInches = PrintUtility.convertToInches( defaultMarginInHundredThousandthsOfAMillimeter );

    // The media name is null, so the media size comes from the default attributes or the service.
    return AttributeSetFactory.
        buildDerivative(
            PrintManager.getDefaultPrintService(),
            PrintManager.getDefaultPrintAttributes(),
            null,
            newOrientation,
            defaultMarginInInches );

  }

  /** <p>Build a new PrintRequestAttributeSet object from the default
	 *    print service and default print attributes of PrintManager.</p>
	 *  @param orientationRequestedIsLandscape The orientation of the page.
	 *  @param defaultMarginInInches The default margin in inches.
	 *  @return A newly constructed PrintRequestAttributeSet.
	 */
  public static PrintRequestAttributeSet buildFromDefaultAttributeSet(
      boolean orientationRequestedIsLandscape,
      float defaultMarginInInches )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedIsLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );

    // The caller gives the margin in inches, and it is used for all four sides.
    return AttributeSetFactory.
        buildDerivative(
            PrintManager.getDefaultPrintService(),
            PrintManager.getDefaultPrintAttributes(),
            null,
            newOrientation,
            defaultMarginInInches );

  }

  /** <p>Build a new PrintRequestAttributeSet object from the default
	 *    print service and default print attributes of PrintManager.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param mediaSizeName Define the new MediaSizeName for the new instance
	 *     to use.
	 *  @param defaultMarginInHundredThousandthsOfAMillimeter The default margin,
	 *      converted to inches by PrintUtility.convertToInches.
	 *  @return A newly constructed PrintRequestAttributeSet.
	 */
  public static PrintRequestAttributeSet buildFromDefaultAttributeSet(
      boolean orientationRequestedLandscape,
      MediaSizeName mediaSizeName,
      int defaultMarginInHundredThousandthsOfAMillimeter )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );
    float defaultMarginInInches = 0.0f;
    defaultMarginInInches = PrintUtility.convertToInches( defaultMarginInHundredThousandthsOfAMillimeter );

    // A null mediaSizeName falls back as in buildDerivative.
    return AttributeSetFactory.
        buildDerivative(
            PrintManager.getDefaultPrintService(),
            PrintManager.getDefaultPrintAttributes(),
            mediaSizeName,
            newOrientation,
            defaultMarginInInches );

  }

  /** <p>Build a new PrintRequestAttributeSet object from the default
	 *    print service and default print attributes of PrintManager.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param mediaSizeName Define the new MediaSizeName for the new instance
	 *     to use.
	 *  @param defaultMarginInInches The default margin in inches.
	 *  @return A newly constructed PrintRequestAttributeSet.
	 */
  public static PrintRequestAttributeSet buildFromDefaultAttributeSet(
      boolean orientationRequestedLandscape,
      MediaSizeName mediaSizeName,
      float defaultMarginInInches )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );

    // mediaSizeName takes precedence over any name in the default attributes.
    return AttributeSetFactory.
        buildDerivative(
            PrintManager.getDefaultPrintService(),
            PrintManager.getDefaultPrintAttributes(),
            mediaSizeName,
            newOrientation,
            defaultMarginInInches );

  }

  /** <p>Build a PrintRequestAttributeSet object containing the default
	 *  PrintRequestAttribute values of the default print service.</p>
	 * @return A PrintRequestAttributeSet containing the default settings of
	 *    the default print service. */
  public static PrintRequestAttributeSet buildFromPrintServiceDefaults()
  {
    // The result holds only request attributes that have a default value on the service.
    return buildFromPrintServiceDefaults( PrintServiceRegistry.lookupDefaultPrintService() );
  }

  /** <p>Build a PrintRequestAttributeSet object containing the default
	 *  PrintRequestAttribute values of the input print service.</p>
	 * @param printService The print service to use for defaults.
	 * @return A PrintRequestAttributeSet containing the default settings of
	 *    the input print service. */
  public static PrintRequestAttributeSet buildFromPrintServiceDefaults(
      PrintService printService )
  {
    /* Initialize */
    PrintRequestAttributeSet printRequestAttributeSet = new HashPrintRequestAttributeSet();
    // Categories that are not PrintRequestAttributes are skipped. A PrintRequestAttributeSet
    // rejects them on add with a ClassCastException.
    Object defaultValue = null;

    /* Add In All PrintRequest Attribute Defaults */
    Class[] arrayOfSupportedAttributeCategories =
        printService.getSupportedAttributeCategories();
    for ( int i = 0; i < arrayOfSupportedAttributeCategories.length; i++ )
    {
      if ( PrintRequestAttribute.class.
          isAssignableFrom( arrayOfSupportedAttributeCategories[ i ] ) )
      {
        // Categories with no default return null and are skipped, because add(null) throws
        // NullPointerException.
        if ( ( defaultValue =
            printService.getDefaultAttributeValue( arrayOfSupportedAttributeCategories[ i ] ) ) != null )
        {
          printRequestAttributeSet.add( (Attribute) defaultValue );
        }
      }
    }

    // The result is empty if the service has no request attributes with defaults.
    return printRequestAttributeSet;
  }

  /** <p>Build a brand new PrintRequestAttributeSet object based on the default
	 *    print service, using the same margin on every side.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param newMediaSizeName The new MediaSizeName, or null for the default.
	 *  @param newMargin The margin for every side, converted to inches
	 *     by PrintUtility.convertToInches.
	 *  @return The newly constructed PrintRequestAttributeSet object.
	 */
  public static PrintRequestAttributeSet buildNew(
      boolean orientationRequestedLandscape,
      MediaSizeName newMediaSizeName,
      int newMargin )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );
    // The margin is converted once and applied to every side.
    float newMarginInInches = PrintUtility.convertToInches( newMargin );

    // The set starts empty, so nothing comes from PrintManager's default attributes. If the
    // service lacks OrientationRequested, this empty set is returned as it is.
    return buildDerivative(
        PrintManager.getDefaultPrintService(),
        new HashPrintRequestAttributeSet(),
        newMediaSizeName,
        newOrientation,
        newMarginInInches, newMarginInInches,
        newMarginInInches, newMarginInInches );
  }

  /** <p>Build a brand new PrintRequestAttributeSet object based on the default
	 *    print service, using the same margin on every side.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param newMediaSizeName The new MediaSizeName, or null for the default.
	 *  @param newMarginInInches The margin for every side in inches.
	 *  @return The newly constructed PrintRequestAttributeSet object.
	 */
  public static PrintRequestAttributeSet buildNew(
      boolean orientationRequestedLandscape,
      MediaSizeName newMediaSizeName,
      float newMarginInInches )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );

    // As above, the result is an empty set when the default service does not support
    // OrientationRequested.
    return buildDerivative(
        PrintManager.getDefaultPrintService(),
        new HashPrintRequestAttributeSet(),
        newMediaSizeName,
        newOrientation,
        newMarginInInches, newMarginInInches,
        newMarginInInches, newMarginInInches );
  }

  /** <p>Build a brand new PrintRequestAttributeSet object based on the default
	 *    print service, using the input parameters.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param newMediaSizeName The new MediaSizeName, or null for the default.
	 *  @param newTopMargin_inches The new top margin in inches.
	 *  @param newLeftMargin_inches The new left margin in inches.
	 *  @param newBottomMargin_inches The new bottom margin in inches.
	 *  @param newRightMargin_inches The new right margin in inches.
	 *  @return The newly constructed PrintRequestAttributeSet object
	 *     consistent with the input description.
	 */
  public static PrintRequestAttributeSet buildNew(
      boolean orientationRequestedLandscape,
      MediaSizeName newMediaSizeName,
      float newTopMargin_inches,
      float newLeftMargin_inches,
      float newBottomMargin_inches,
      float newRightMargin_inches )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );

    // A null newMediaSizeName falls back to the default service's media default, which is used
    // only to size the printable area.
    PrintRequestAttributeSet newSet =
        buildDerivative(
            PrintManager.getDefaultPrintService(),
            new HashPrintRequestAttributeSet(),
            newMediaSizeName,
            newOrientation,
            newTopMargin_inches, newLeftMargin_inches,
            newBottomMargin_inches, newRightMargin_inches );

    return newSet;
  }

  /** <p>Build a brand new PrintRequestAttributeSet object based on the default
	 *    print service, using the input parameters.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param newMediaSizeName The new MediaSizeName, or null for the default.
	 *  @param newTopMargin_millimeters_inHundredThousandths The new top margin.
	 *  @param newLeftMargin_millimeters_inHundredThousandths The new left margin.
	 *  @param newBottomMargin_millimeters_inHundredThousandths The new bottom margin.
	 *  @param newRightMargin_millimeters_inHundredThousandths The new right margin.
	 *     All margins are converted to inches by PrintUtility.convertToInches.
	 *  @return The newly constructed PrintRequestAttributeSet object
	 *     consistent with the input description.
	 */
  public static PrintRequestAttributeSet buildNew(
      boolean orientationRequestedLandscape,
      MediaSizeName newMediaSizeName,
      int newTopMargin_millimeters_inHundredThousandths,
      int newLeftMargin_millimeters_inHundredThousandths,
      int newBottomMargin_millimeters_inHundredThousandths,
      int newRightMargin_millimeters_inHundredThousandths )
  {
    /* Initialize */
    OrientationRequested newOrientation =
        ( orientationRequestedLandscape ?
          OrientationRequested.LANDSCAPE :
          OrientationRequested.PORTRAIT );
    PrintRequestAttributeSet newSet = null;

    // Each margin is converted on its own before the float path is used.
    newSet =
        buildDerivative(
            PrintManager.getDefaultPrintService(),
            new HashPrintRequestAttributeSet(),
            newMediaSizeName,
            newOrientation,
            PrintUtility.convertToInches( newTopMargin_millimeters_inHundredThousandths ),
            PrintUtility.convertToInches( newLeftMargin_millimeters_inHundredThousandths ),
            PrintUtility.convertToInches( newBottomMargin_millimeters_inHundredThousandths ),
            PrintUtility.convertToInches( newRightMargin_millimeters_inHundredThousandths ) );

    return newSet;
  }
}
