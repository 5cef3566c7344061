package jpdf.gui.controller;

import javax.swing.JLabel;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.component.MeasurementSpinner;

/**
 * Common parent class of subclasses that create a panel with a spinner widget
 * for selecting values in measurement units.
 */
public abstract class AbstractMeasurementSpinnerPanel extends AbstractPrintOptionsControllerPanel {

  /**
   * Indicates whether changing the setting will update the print options immediately.
   */
  protected final boolean UPDATED_IMMEDIATELY;



  /**
   * Stays null until setPrintInfoHolder is called.
   */
  private PrintInfoHolder printInfoHolder = null;



  /**
   * The measurement spinner widget.
   */
  private MeasurementSpinner measurementSpinner = null;

  /**
   * The label for the spinner.
   */
  private JLabel spinnerLabel = null;



  ////Constructors

  /**
   * Constructs an {@code AbstractMeasurementSpinnerPanel} for the indicated
   * panel border and an optional flag that dictates if changing
   * the spinner value will update the print options immediately.
   *
   * @param borderTitle  title for the border of the panel
   * @param updatedImmediately  {@code true} if changing the setting will
   *                            update the print options immediately
   */
  public AbstractMeasurementSpinnerPanel(final String borderTitle, final boolean updatedImmediately) {
    // Only the flag is stored here; the subclass makes the spinner and label later through
    // createMeasurementSpinner and createSpinnerLabel.
    super(borderTitle);

    ////Set the control variables
    UPDATED_IMMEDIATELY = updatedImmediately;

  }  // end of constructor



  ////Protected methods

  /**
   * Creates a measurement spinner.
   *
   * @param min  minimum value
   * @param max  maximum value
   * @param value  current value
   * @param step   amount by which original value can be modified by individual steps
   */
  protected MeasurementSpinner createMeasurementSpinner(final int min, final int max, final int value, final int step) {

    ////Set up the spinner
    if (UPDATED_IMMEDIATELY) {
      // The immediate variant calls updatePrintOptions on every actual change of value.
      measurementSpinner = new ImmediateUpdateSpinner(min, max, value, step);
    } else {
      measurementSpinner = new MeasurementSpinner(min, max, value, step);
    }

    // Each call replaces the stored spinner, so getMeasurementSpinner returns only the most
    // recently created one.
    return measurementSpinner;

  }  // end of createMeasurementSpinner(int,int,int,int)


  /**
   * Creates a measurement spinner.
   *
   * @param min  minimum value
   * @param max  maximum value
   * @param value  current value
   * @param step   amount by which original value can be modified by individual steps
   */
  protected MeasurementSpinner createMeasurementSpinner(final float min, final float max, final float value, final float step) {

    ////Set up the spinner
    if (UPDATED_IMMEDIATELY) {
      // Same choice as the int version, for fractional bounds and steps.
      measurementSpinner = new ImmediateUpdateSpinner(min, max, value, step);
    } else {
      measurementSpinner = new MeasurementSpinner(min, max, value, step);
    }

    return measurementSpinner;

  }  // end of createMeasurementSpinner(float,float,float,float)


  /**
   * Creates a label for the measurement spinner.
   *
   * @param labelText  text to insert into the label widget
   * @param measurementSpinner  measurement spinner for which this is the label
   */
  protected JLabel createSpinnerLabel(final String labelText, final MeasurementSpinner measurementSpinner) {
    // Appends a colon by default.
    return createSpinnerLabel(labelText, measurementSpinner, true);

  }  // end of createSpinnerLabel(String,MeasurementSpinner)


  /**
   * Creates a label for the measurement spinner.
   *
   * @param labelText  text to insert into the label widget
   * @param measurementSpinner  measurement spinner for which this is the label
   * @param appendColon  {@code true} if a colon should be appended to the label text when it does not end with one
   */
  protected JLabel createSpinnerLabel(final String labelText, final MeasurementSpinner measurementSpinner, final boolean appendColon) {

    String textLabel = labelText;

    // Checks the last non-blank character: for "Offset: " the trimmed length is 7 and index 6 is
    // ':', so nothing is appended.
    if (appendColon && (textLabel.charAt(textLabel.trim().length()-1) != ':')) {
      textLabel += ':';
    }

    spinnerLabel = new JLabel(textLabel);
    // Ties the label to the spinner's editor field, so a mnemonic on the label moves focus into
    // the field.
    spinnerLabel.setLabelFor(measurementSpinner.getEditorField());

    // Each call replaces the stored label, so getSpinnerLabel returns only the most recent one.
    return spinnerLabel;

  }  // end of createSpinnerLabel(String,MeasurementSpinner,boolean)


  /**
   * Returns the measurement spinner.
   *
   * @return  the measurement spinner
   */
  protected MeasurementSpinner getMeasurementSpinner() {
    return measurementSpinner;

  }  // end of getMeasurementSpinner()


  /**
   * Returns the holder for the program printing options.
   *
   * @return  the holder for the program printing options
   */
  @Override
  protected PrintInfoHolder getPrintInfoHolder() {
    return printInfoHolder;

  }  // end of getPrintInfoHolder()


  /**
   * Returns the label for the measurement spinner.
   *
   * @return  the measurement spinner label
   */
  protected JLabel getSpinnerLabel() {
    return spinnerLabel;

  }  // end of getSpinnerLabel()


  /**
   * Sets the holder of the print options for later reference.
   *
   * @param printInfoHolder  holder of the current print options
   */
  protected void setPrintInfoHolder(final PrintInfoHolder printInfoHolder) {
    this.printInfoHolder = printInfoHolder;

  }  // end of setPrintInfoHolder(PrintInfoHolder)



  ////Inner classes

  /**
   * Measurement spinner that calls the {@link #updatePrintOptions} method
   * whenever its value changes.
   */
  final class ImmediateUpdateSpinner extends MeasurementSpinner {

    ////Constructors

    private ImmediateUpdateSpinner(final int minVal, final int maxVal, final int initialValue, final int stepSize) {
      super(minVal, maxVal, initialValue, stepSize);

    }  // end of ImmediateUpdateSpinner(int,int,int,int)


    private ImmediateUpdateSpinner(final float minVal, final float maxVal, final float initialValue, final float stepSize) {
      super(minVal, maxVal, initialValue, stepSize);

    }  // end of ImmediateUpdateSpinner(float,float,float,float)


    /**
     * Same as {@code JSpinner}'s, but checks to see if the new value is
     * actually different from the old before setting it.  If it isn't the same,
     * then calls the {@code updatePrintOptions()} method.
     *
     * @param updatedValue the new value of the spinner value
     */
    @Override
    public final void setValue(Object updatedValue) {
      // An equal value returns early, so setting the same value again changes neither the model
      // nor the print options.
      if (!updatedValue.equals(getValue())) {
        super.setValue(updatedValue);
        // Runs after super.setValue, so updatePrintOptions already sees the new value.
        AbstractMeasurementSpinnerPanel.this.updatePrintOptions();
      }

    }  // end of setValue(Object)



  }  // end of inner class ImmediateUpdateSpinner



}  // end of abstract class AbstractMeasurementSpinnerPanel
