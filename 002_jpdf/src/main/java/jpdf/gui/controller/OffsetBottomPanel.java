package jpdf.gui.controller;

import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.OffsetBottom;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Offset Bottom enables shifting print content.
 * The same Offset Panel components allow direct manipulation of
 * Document AreaShape.
 *
 */
public class OffsetBottomPanel extends AbstractOffsetPanel
{
  /**
   * Create Panel to control Bottom Offset.
   *
   * @param actuallyPrintOption
   *        Flag whether print option is actually effected.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param allowDocumentAreaUpdate
   *        Flag whether document area may update dynamically.
   */
  public OffsetBottomPanel(
    boolean actuallyPrintOption,
    boolean updatableContent,
    boolean allowDocumentAreaUpdate
  )
  {
    // Uses the English default label "Bottom".
    this("Bottom", actuallyPrintOption,
      updatableContent, allowDocumentAreaUpdate);
  }

  /**
   * Create Locale specific Panel to control Bottom Offset.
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
  public OffsetBottomPanel(Locale locale,
    boolean actuallyPrintOption,
    boolean updatableContent,
    boolean allowDocumentAreaUpdate
  )
  {
    // The label text is looked up under the resource key "marginBottom".
    this(ResourceAdministrator.getLocalizedString("marginBottom"), actuallyPrintOption,
      updatableContent, allowDocumentAreaUpdate);
  }

  /**
   * Create Labeled Panel to control Bottom Offset.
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
  public OffsetBottomPanel(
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
   * Loads the stored bottom offset into the spinner, then initializes the dependent document area.
   */
  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet attrs = printInfoHolder.getAttributeSet();

    this.setPrintInfoHolder(printInfoHolder);

    // attribute set units value
    OffsetBottom bottom = (OffsetBottom) attrs.get(OffsetBottom.class);
    if ( bottom != null )
    {
      // Converts to OFFSET_UNITS so the spinner shows the same unit it writes back in
      // updatePrintOptions.
      getMeasurementSpinner().setValue(bottom.getLength(OFFSET_UNITS));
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
    OffsetBottom newAttr = null;

    // existing attribute value to be replaced
    OffsetBottom oldAttr = (OffsetBottom) attrs.get(OffsetBottom.class);

    // determine which offset to apply
    if ( oldAttr == null
      || oldAttr.getLength(OFFSET_UNITS) != spnrVal )
    {
      // different content, need to update
      newAttr = new OffsetBottom(spnrVal, OFFSET_UNITS);
      // Adding replaces any attribute of the same category already in the set.
      attrs.add(newAttr);
    }

    // apply dynamic content update
    updateUpdatableContainer(printInfoHolder);

    return true;
  }

}
