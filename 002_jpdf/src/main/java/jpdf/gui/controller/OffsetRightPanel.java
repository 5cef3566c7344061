package jpdf.gui.controller;

import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.OffsetRight;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Offset Right enables shifting print content.
 * The same Offset Panel components allow direct manipulation of
 * Document AreaShape.
 *
 */
public class OffsetRightPanel extends AbstractOffsetPanel
{
  /**
   * Create Panel to control Right Offset.
   *
   * @param actuallyPrintOption
   *        Flag whether print option is actually effected.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param allowDocumentAreaUpdate
   *        Flag whether document area may update dynamically.
   */
  public OffsetRightPanel(
    boolean actuallyPrintOption,
    boolean updatableContent,
    boolean allowDocumentAreaUpdate
  )
  {
    // Uses the English default label "Right".
    this("Right", actuallyPrintOption,
      updatableContent, allowDocumentAreaUpdate);
  }

  /**
   * Create Locale specific Panel to control Right Offset.
   *
   * @param locale
   *        Locale specific label text.
   * @param actuallyPrintOption
   *        Flag whether print option is actually effected.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param allowDocumentAreaUpdate
   *        Flag whether document area may update dynamically.
   */
  public OffsetRightPanel(Locale locale,
    boolean actuallyPrintOption,
    boolean updatableContent,
    boolean allowDocumentAreaUpdate
  )
  {
    // The label text is looked up under the resource key "marginRight".
    this(ResourceAdministrator.getLocalizedString("marginRight"), actuallyPrintOption,
      updatableContent, allowDocumentAreaUpdate);
  }

  /**
   * Create Labeled Panel to control Right Offset.
   *
   * @param label
   *        Label text.
   * @param actuallyPrintOption
   *        Flag whether print option is actually effected.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param allowDocumentAreaUpdate
   *        Flag whether document area may update dynamically.
   */
  public OffsetRightPanel(
    String label,
    boolean actuallyPrintOption,
    boolean updatableContent,
    boolean allowDocumentAreaUpdate
  )
  {
    super(label, actuallyPrintOption,
      updatableContent, allowDocumentAreaUpdate);
  }

  /**
   * Loads the stored right offset into the spinner, then initializes the dependent document area.
   */
  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet attrs = printInfoHolder.getAttributeSet();

    this.setPrintInfoHolder(printInfoHolder);

    // attribute set units value
    OffsetRight right = (OffsetRight) attrs.get(OffsetRight.class);
    if ( right != null )
    {
      // Converts to OFFSET_UNITS so the spinner shows the same unit it writes back in
      // updatePrintOptions.
      getMeasurementSpinner().setValue(right.getLength(OFFSET_UNITS));
    }

    // set actual document area
    initializeUpdatableContainer(printInfoHolder);
  }

  /**
   * Writes the spinner value only when the attribute is missing or differs by exact float
   * comparison. For example, spinner 5.0 against stored 5.0 adds nothing. The document area is
   * refreshed in every case, and the result is always true.
   */
  @Override
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet attrs = printInfoHolder.getAttributeSet();

    // query single spinner with units value
    float spnrVal = getMeasurementSpinner().getFloatValue();

    // new attribute value to be applied
    OffsetRight newAttr = null;

    // existing attribute value to be replaced
    OffsetRight oldAttr = (OffsetRight) attrs.get(OffsetRight.class);

    // determine which offset to apply
    if ( oldAttr == null
      || oldAttr.getLength(OFFSET_UNITS) != spnrVal )
    {
      // different content, need to update
      newAttr = new OffsetRight(spnrVal, OFFSET_UNITS);
      // Adding replaces any attribute of the same category already in the set.
      attrs.add(newAttr);
    }

    // apply dynamic content update
    updateUpdatableContainer(printInfoHolder);

    return true;
  }

}
