package jpdf.utility;

import java.util.ArrayList;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;

import jpdf.ability.AttributeSetUpdateObserver;

/** <p>A utility class that can maintain a group of AttributeSet
 *         instances whereby the attributes defined amongst them are kept
 *         consistent.</p>
 *  <p>The attributes kept consistent are those of the groups of attribute
 *        classes supplied on construction, for example the groups provided
 *        by AttributeClassifier such as
 *        AttributeClassifier.getPageDecorationAttributeClasses().
 *        When you require a PrintRequestAttributeSet instance
 *        containing the synchronized attributes,
 *        you can have this object return a new instance or provide an
 *        additional external instance to this object to maintain
 *        a synchronized representation.</p>
 */
public class AttributeSetSynchronizer implements AttributeSetUpdateObserver
{
  /* Private Fields
	 *   1. The list of AttributeSet instances to keep synchronized.
	 *      The first one is the primary set.
	 *   2. The groups of Attribute classes defining attributes
	 *		  to keep synchronized. */
  private final ArrayList attributeSets = new ArrayList();
  /**
   * The caller's array is kept by reference, not copied. Changes to its inner arrays change which
   * classes are synchronized.
   */
  private final Class[][] attributeClassGroups;

  /** <p>Construct a new AttributeSetSynchronizer keeping the input
	 *  AttributeSet instances synchronized.</p>
	 *  @param setsToKeepSynchronized An array of AttributeSets whereby
	 *     changes found in one Attribute set are kept synchronized to other
   *     AttributeSet instances defined by this array and the
   *     later added instances.  Must not be empty.
	 *  @param attributeClassGroups The arrays of attribute classes
	 *     for this AttributeSetSynchronizer instance.  This parameter
	 *     may be of length 1 to synchronize one group of
	 *     attributes, or contain multiple arrays of classes for multiple
	 *     groups.  Neither it nor any of its arrays may be empty.
   */
  public AttributeSetSynchronizer(
      AttributeSet[] setsToKeepSynchronized,
      Class[][] attributeClassGroups )
  {
    /* Input Validation */
    if ( setsToKeepSynchronized.length == 0 )
    {
      // Index 0 is the primary set that new sets copy from, so at least one set is required.
      throw new IllegalArgumentException( "The array of Synchronized Attribute Sets cannot be empty." );
    }
    if ( attributeClassGroups.length == 0 )
    {
      // At least one group is needed, or no attribute would ever be synchronized.
      throw new IllegalArgumentException( "The array of Synchronized Attribute Classes cannot be empty." );
    }
    else
    {
      for ( int i = 0; i < attributeClassGroups.length; i++ )
      {
        if ( attributeClassGroups[ i ].length == 0 )
        {
          // An empty group is rejected, as it would copy nothing.
          throw new IllegalArgumentException( "The array of Synchronized Attribute Classes cannot contain an empty array." );
        }
      }
    }

    /* Provide A Copy Of The Set Of Attribute Sets
		 * That Will Keep Synchronized */
    for ( int i = 0; i < setsToKeepSynchronized.length; i++ )
    {
      // The sets are not synchronized with each other here. They keep their own values until a set
      // is added or an update is reported.
      attributeSets.add( setsToKeepSynchronized[ i ] );
    }

    /* Assign From Input Array Of Related Attribute Classes */
    this.attributeClassGroups = attributeClassGroups;

  }

  /** <p>Copy the synchronized attributes of the primary AttributeSet
	 *     into the input set, without adding the input set to the
	 *     synchronized sets.</p>
	 *  <p>Attributes of the synchronized classes that the primary set
	 *     does not define are removed from the input set.</p>
	 *  @param set The set of attributes to assign the synchronized groups.
   */
  public void addSynchronizedAttributes(
      AttributeSet set )
  {
    // Values come from the primary set. Synchronized classes the primary lacks are removed from
    // the input set.
    synchronizeInto( getPrimarySet(), set );
  }

  /** <p>Add a new AttributeSet instance to maintain synchronized attribute classes.</p>
	 *  <p>The synchronized attributes of the primary AttributeSet are
	 *     copied into the input set; attributes of the synchronized classes
	 *     that the primary set does not define are removed from it.</p>
	 *  @param set The AttributeSet instance to add.
   */
  public void addSynchronizedAttributeSet(
      AttributeSet set )
  {
    // The set is listed before it is filled, so later updates reach it. Adding the same set twice
    // lists it twice.
    attributeSets.add( set );
    synchronizeInto( getPrimarySet(), set );
  }

  /** <p>Provide a new PrintRequestAttributeSet instance that will
   *  remain synchronized with the other sets of this object.</p>
   *  <p>The new set starts with the synchronized attributes of the
   *  primary set.</p>
   */
  public PrintRequestAttributeSet createSynchronizedAttributeSet()
  {
    /* Initialize */
    PrintRequestAttributeSet newSynchronizedSet = null;

    newSynchronizedSet = new HashPrintRequestAttributeSet();
    // The set starts empty, so it ends up holding only the primary set's synchronized attributes.
    addSynchronizedAttributeSet( newSynchronizedSet );

    return newSynchronizedSet;
  }

  /** <p>Create a new PrintRequestAttributeSet object and add that instance
	 *    to the list of AttributeSets that will be kept synchronized.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param mediaSizeName Define the new MediaSizeName for the new instance
	 *     to use.
	 *  @param defaultMarginInInches The default margin in inches.
	 *  @return A newly constructed PrintRequestAttributeSet built by
	 *    AttributeSetFactory.buildNew.
	 */
  public PrintRequestAttributeSet createSynchronizedAttributeSet(
      boolean orientationRequestedLandscape,
      MediaSizeName mediaSizeName,
      float defaultMarginInInches )
  {
    PrintRequestAttributeSet newSynchronizedSet = null;

    newSynchronizedSet =
        AttributeSetFactory.
            buildNew(
                orientationRequestedLandscape,
                mediaSizeName,
                defaultMarginInInches );
    // Any synchronized class that buildNew set, such as a MediaPrintableArea if one is in a group,
    // is replaced or removed using the primary set's values.
    addSynchronizedAttributeSet( newSynchronizedSet );

    return newSynchronizedSet;
  }

  /** <p>Create a new PrintRequestAttributeSet object and add that instance
	 *    to the list of AttributeSets that will be kept synchronized.</p>
	 *  @param orientationRequestedLandscape The orientation of the page.
	 *  @param mediaSizeName Define the new MediaSizeName for the new instance
	 *     to use.
	 *  @param defaultMarginIn10_000ths The default margin, converted to
	 *     inches by PrintUtility.convertToInches.
	 *  @return A newly constructed PrintRequestAttributeSet built by
	 *    AttributeSetFactory.buildNew.
	 */
  public PrintRequestAttributeSet createSynchronizedAttributeSet(
      boolean orientationRequestedLandscape,
      MediaSizeName mediaSizeName,
      int defaultMarginIn10_000ths )
  {
    PrintRequestAttributeSet newSynchronizedSet = null;

    newSynchronizedSet =
        AttributeSetFactory.
            buildNew(
                orientationRequestedLandscape,
                mediaSizeName,
                defaultMarginIn10_000ths );
    // Values from buildNew in synchronized classes are again overwritten by the primary set.
    addSynchronizedAttributeSet( newSynchronizedSet );

    return newSynchronizedSet;
  }

  /** <p>Create a new transient instance of PrintRequestAttributeSet.</p>
   *  <p>The object created through this method starts with the
   *  synchronized attributes of the primary set, but is not added to
   *  the synchronized sets and so is not updated later.</p>
   */
  public PrintRequestAttributeSet createTransientAttributeSet()
  {
    /* Initialize */
    PrintRequestAttributeSet newAttributeSet = new HashPrintRequestAttributeSet();

    /* Synchronized The Attribute Classes Of Interest */
    addSynchronizedAttributes( newAttributeSet );

    return newAttributeSet;
  }

  /** <p>Update all other synchronized AttributeSets from the
	 *  input modified AttributeSet.</p>
   *  @param attributeSetWithLatestState The updated attribute set
   *     used to update all synchronized attributes.
   *  @param argument An argument of the AttributeSetUpdateObserver
   *     notification; not used.
   */
  public void updatedAttributeSet( AttributeSet attributeSetWithLatestState,
                                   Object argument )
  {
    /* Initialize */
    int howManyAttributeSets = attributeSets.size();
    // The source does not need to be in the list. Every listed set except the source itself
    // (compared by reference) is updated, and this includes the primary set.
    AttributeSet synchronizeThis = null;
    AttributeSet synchronizeTo = attributeSetWithLatestState;

    for ( int i = 0; i < howManyAttributeSets; i++ )
    {
      if ( ( synchronizeThis = (AttributeSet) attributeSets.get( i ) ) !=
          synchronizeTo )
      {
        // Synchronized classes absent from the source are removed from each target, as well as
        // present ones being copied.
        synchronizeInto( synchronizeTo, synchronizeThis );
      }
    }
  }

  /*
   * Get The Primary Attribute Set
   */
  private AttributeSet getPrimarySet()
  {
    // The list is never empty: the constructor rejects an empty array and nothing removes entries.
    return (AttributeSet) attributeSets.get( 0 );
  }

  /*
   * Copy Every Group Of Synchronized Attributes
   */
  private void synchronizeInto( AttributeSet copyFrom, AttributeSet copyTo )
  {
    /* Sync Each Section Based On The Attributes Found
		 * In Each Array Section Of Attribute Classes */
    for ( int i = 0; i < this.attributeClassGroups.length; i++ )
    {
      AttributeClassifier.copyAttributes( copyFrom,
                                          this.attributeClassGroups[ i ],
                                          copyTo );
    }
  }

}
