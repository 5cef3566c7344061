package jpdf.utility;

import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.standard.Chromaticity;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.JobPriority;
import javax.print.attribute.standard.JobSheets;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrintQuality;
import javax.print.attribute.standard.RequestingUserName;
import javax.print.attribute.standard.Sides;

import jpdf.attribute.CoverPage;
import jpdf.attribute.FileDestinationType;
import jpdf.attribute.HeaderFooterDateFormat;
import jpdf.attribute.HeaderFooterTimeFormat;
import jpdf.attribute.OffsetBottom;
import jpdf.attribute.OffsetLeft;
import jpdf.attribute.OffsetRight;
import jpdf.attribute.OffsetTop;
import jpdf.attribute.PageFooterAttribute;
import jpdf.attribute.PageFooterIncludedAttribute;
import jpdf.attribute.PageFooterLine;
import jpdf.attribute.PageFrame;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.attribute.PageHeaderIncludedAttribute;
import jpdf.attribute.PageHeaderLine;
import jpdf.attribute.RequestDestinationFile;
import jpdf.attribute.RequestFileDestination;
import jpdf.attribute.RequestMediaSize;
import jpdf.attribute.RequestMediaSizeName;

/** <p>A utility class to organize JPDF specific Attribute classes
 *   into groups of similar classes to simplify other functional requirements.</p>
 */
public class AttributeClassifier
{
  /*
   *	No Public Constructor
   */
  private AttributeClassifier() {}

  /** <p>Copy the values of all attributes in the arrayOfAttributeClasses from a source
	 *   AttributeSet to a destination AttributeSet.</p>
	 *  <p>If the destination AttributeSet has an Attribute value for an Attribute class
	 *		 that is not present in the source AttributeSet, that attribute will be
	 *     removed from the destination AttributeSet.  Stated differently,
	 *     this method makes the source AttributeSet the master source of data
	 *     for the input Attribute classes.</p>
	 *  @param source The AttributeSet providing attributes to copy.
	 *  @param arrayOfAttributeClasses The classes of Attributes to copy.
	 *  @param destination The destination AttributeSet.
	 */
  public static void copyAttributes( AttributeSet source,
                                     Class[] arrayOfAttributeClasses,
                                     AttributeSet destination )
  {
    /* Initialize */
    Attribute attribute = null;

    /* Copy each Input Class of Attribute Value */
    for ( int i = 0; i < arrayOfAttributeClasses.length; i++ )
    {
      // Copies are by category, so a value in the source replaces any value of the same category
      // in the destination.
      if ( ( attribute = source.get( arrayOfAttributeClasses[ i ] ) ) != null )
      {
        destination.add( attribute );
      }
      else
      {
        // A class missing from the source is removed from the destination, so the source decides
        // every listed class. Removing a class the destination lacks has no effect.
        destination.remove( arrayOfAttributeClasses[ i ] );
      }
    }

  }

  /** <p>Get the classes of Attributes related to Page Decoration options.</p>
   *	@return Array of Attribute classes for Page Decoration.
   */
  public static Class[] getPageDecorationAttributeClasses()
  {
    // Every call builds a new array, so a caller may change the returned array without affecting
    // other callers.
    return new Class[]
    {
        OffsetLeft.class,
        OffsetRight.class,
        OffsetTop.class,
        OffsetBottom.class,
        PageFooterAttribute.class,
        PageFooterIncludedAttribute.class,
        PageFooterLine.class,
        PageHeaderAttribute.class,
        PageHeaderIncludedAttribute.class,
        PageHeaderLine.class,
        HeaderFooterDateFormat.class,
        HeaderFooterTimeFormat.class,
        PageFrame.class
    };
  }

  /** <p>Get the classes of Attributes related to Page Format options.</p>
	 *	@return Array of Attribute classes for Page Format.
	 */
  public static Class[] getPageFormatAttributeClasses()
  {
    // Media.class is the category that MediaSizeName values are stored under. Media.class
    // therefore also covers a MediaSizeName, and no separate MediaSizeName entry is needed.
    return new Class[]
    {
        Media.class,
        MediaPrintableArea.class,
        OrientationRequested.class,
        RequestMediaSize.class,
        RequestMediaSizeName.class
    };
  }

  /** <p>Get the classes of Attributes related to Print Destination options.</p>
	 *	@return Array of Attribute classes for Print Destination.
	 */
  public static Class[] getPrintDestinationAttributeClasses()
  {
    // The trailing comma is legal in a Java array initializer; the array holds four classes.
    return new Class[]
    {
        Destination.class,
        FileDestinationType.class,
        RequestDestinationFile.class,
        RequestFileDestination.class,
    };
  }

  /** <p>Get the classes of Attributes related to other Print Options,
	 *    that is, those options not covered under Page Format,
	 *    Page Decoration, or Print Destination.</p>
	 *  <p>These include standard PrintRequestAttributes that do
	 *     not relate to Page Format, such as Chromaticity,
	 *     Print Quality and Sides.</p>
	 *  @return Array of classes for other Print Option attributes.
	 */
  public static Class[] getPrintOptionsAttributeClasses()
  {
    // Standard javax.print classes are mixed here with jpdf ones. Any class listed in two groups
    // is copied once for each group.
    return new Class[]
    {
        Chromaticity.class,
        CoverPage.class,
        JobPriority.class,
        JobSheets.class,
        PrintQuality.class,
        RequestingUserName.class,
        Sides.class
    };
  }

}
