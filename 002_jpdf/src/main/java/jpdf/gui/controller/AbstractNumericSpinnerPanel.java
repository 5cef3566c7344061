package jpdf.gui.controller;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jpdf.gui.PrintInfoHolder;
import priritec.gui.component.spinner.DeltaSpinner;

/**
 * Common parent class of subclasses that create a panel with a numeric spinner widget.
 */
public abstract class AbstractNumericSpinnerPanel extends AbstractPrintOptionsControllerPanel {

  ////Instance variables

  /**
   * The width of the numeric spinner widgets.
   */
  private static int spinnerWidth = 60;

  /**
   * Indicates whether changing the setting will update the print options immediately.
   */
  protected final boolean UPDATED_IMMEDIATELY;



  /**
   * Null until setPrintInfoHolder is called.
   */
  private PrintInfoHolder printInfoHolder = null;



  /**
   * The numeric spinner widget.
   */
  private DeltaSpinner numericSpinner = null;

  /**
   * The label for the spinner.
   */
  private JLabel spinnerLabel = null;



  ////Constructors

  /**
   * Constructs an {@code AbstractNumericSpinnerPanel} for the indicated
   * panel border and an optional flag that dictates if changing
   * the spinner value will update the print options immediately.
   *
   * @param borderTitle  title for the border of the panel
   * @param updatedImmediately  {@code true} if changing the setting will
   *                            update the print options immediately
   */
  public AbstractNumericSpinnerPanel(final String borderTitle, final boolean updatedImmediately) {
    // Only the flag is stored here; the subclass builds the spinner later through
    // createNumericSpinner.
    super(borderTitle);

    ////Set the control variables
    UPDATED_IMMEDIATELY = updatedImmediately;

  }  // end of AbstractNumericSpinnerPanel(String,boolean)



  ////Protected methods

  /**
   * Creates a numeric spinner for integer values.
   *
   * @param min  minimum value
   * @param max  maximum value
   * @param value  current value
   * @param step   amount by which original value can be modified by individual steps
   */
  protected DeltaSpinner createNumericSpinner(final int min, final int max, final int value, final int step) {

    ////Set up the spinner
    Dimension spinnerSize = new Dimension(spinnerWidth,25);
    // The width comes from the shared static spinnerWidth, 60, and the height is fixed at 25. Each
    // call replaces the stored spinner.
    numericSpinner = createNumericSpinner(min, max, value, step, UPDATED_IMMEDIATELY, spinnerSize);

    return numericSpinner;

  }  // end of createNumericSpinner(int,int,int,int)


  /**
   * Creates a numeric spinner for float values.
   *
   * @param min  minimum value
   * @param max  maximum value
   * @param value  current value
   * @param step   amount by which original value can be modified by individual steps
   */
  protected DeltaSpinner createNumericSpinner(final float min, final float max, final float value, final float step) {

    ////Set up the spinner
    Dimension spinnerSize = new Dimension(spinnerWidth,25);
    // Same size and replacement rule as the int version.
    numericSpinner = createNumericSpinner(min, max, value, step, UPDATED_IMMEDIATELY, spinnerSize);

    return numericSpinner;

  }  // end of createNumericSpinner(float,float,float,float)


  /**
   * Creates a label for the numeric spinner.
   *
   * @param labelText  text to insert into the label widget
   * @param numericSpinner  numeric spinner for which this is the label
   */
  protected JLabel createSpinnerLabel(final String labelText, final DeltaSpinner numericSpinner) {

    // Always checks for a colon: "Copies" becomes "Copies:", while "Copies: " is kept as is
    // because only trailing blanks are skipped in the check.
    String textLabel = labelText;

    //Append a colon to the label text, if it is not already there
    if (textLabel.charAt(textLabel.trim().length()-1) != ':') {
      textLabel += ':';
    }

    spinnerLabel = new JLabel(textLabel);
    // Ties the label to the editor field, so a mnemonic on the label moves focus into the spinner.
    spinnerLabel.setLabelFor(numericSpinner.getEditorField());
    // Right alignment keeps the text next to the spinner when the label is wider than its text.
    spinnerLabel.setHorizontalAlignment(SwingConstants.RIGHT);

    return spinnerLabel;

  }  // end of createSpinnerLabel(String,DeltaSpinner)


  /**
   * Returns the numeric spinner.
   *
   * @return  the numeric spinner
   */
  protected DeltaSpinner getNumericSpinner() {
    // Most recently created spinner; null before the first create call.
    return numericSpinner;

  }  // end of getNumericSpinner()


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
   * Returns the label for the numeric spinner.
   *
   * @return  the numeric spinner label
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



}  // end of abstract class AbstractNumericSpinnerPanel
