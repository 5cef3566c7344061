package jpdf.gui.controller;

import javax.swing.JCheckBox;

import jpdf.gui.PrintInfoHolder;

/**
 * Common parent class of subclasses that define a checkbox widget
 * and may call the {@link #updatePrintOptions}() method when any change occurs.
 */
public abstract class AbstractImmediateUpdateCheckBoxPanel extends AbstractPrintOptionsControllerPanel {

  ////Instance variables

  /**
   * The holder for the program printing options.
   */
  private PrintInfoHolder printInfoHolder = null;

  /**
   * Array of control checkboxes.
   */
  private JCheckBox[] controlCheckBox = null;



  ////Constructors

  /**
   * Constructs an {@code AbstractImmediateUpdateCheckBoxPanel} with one
   * control checkbox at index 0.
   *
   * @param borderTitle title for the border of the panel
   */
  public AbstractImmediateUpdateCheckBoxPanel(final String borderTitle) {
    // Single-checkbox form; index 0 is the slot used by the accessors that take no index.
    this(borderTitle,1);

  }  // end of constructor(String)


  /**
   * Constructs an {@code AbstractImmediateUpdateCheckBoxPanel} with
   * <code>numCheckBoxes</code> control checkboxes.
   *
   * @param borderTitle     title for the border of the panel
   * @param numCheckBoxes   number of checkboxes to be displayed
   */
  public AbstractImmediateUpdateCheckBoxPanel(final String borderTitle, final int numCheckBoxes) {
    super(borderTitle);

    // All slots start as null and must be filled through createControlCheckBox before their
    // getters or setCheckBoxText are used. A negative count throws NegativeArraySizeException.
    controlCheckBox = new JCheckBox[numCheckBoxes];

  }  // end of constructor(String,int)


  /**
   * Accesses the control checkbox.
   *
   * @return  control checkbox
   */
  public JCheckBox getControlCheckBox() {
    // Returns null until createControlCheckBox has filled index 0.
    return controlCheckBox[0];

  }  // end of getControlCheckBox()


  /**
   * Accesses the control checkbox at the indicated index.
   *
   * @param  index  index of checkbox to be returned
   * @return        control checkbox
   */
  public JCheckBox getControlCheckBox(final int index) {
    // Indices outside 0 to count-1 throw ArrayIndexOutOfBoundsException.
    return controlCheckBox[index];

  }  // end of getControlCheckBox(int)


  /**
   * Returns the number of control checkboxes in the panel.
   *
   * @return        number of checkboxes in panel
   */
  public int getControlCheckBoxCount() {
    // Counts slots, not created checkboxes; unfilled slots are included.
    return controlCheckBox.length;

  }  // end of getControlCheckBoxCount()


  /**
   * Sets the text label of the control checkbox.
   *
   * @param text           text for label
   */
  public void setCheckBoxText(final String text) {
    final JCheckBox checkBox = getControlCheckBox();
    checkBox.setText(text);

  }  // end of setCheckBoxText(String)


  /**
   * Sets the text label of the control checkbox at the indicated index.
   *
   * @param text           text for label
   * @param index          index of the checkbox
   */
  public void setCheckBoxText(final String text, final int index) {
    getControlCheckBox(index).setText(text);

  }  // end of setCheckBoxText(String,int)


  /**
   * Creates the control checkbox at index 0.
   *
   * @param checkboxLabel  Label text for the checkbox
   * @param updateImmediately {@code true} if changing the checkbox should update the print options immediately
   * @param isSelected     initial selection state of the checkbox
   */
  protected JCheckBox createControlCheckBox(final String checkboxLabel, final boolean updateImmediately, final boolean isSelected) {
    return createControlCheckBox(checkboxLabel, updateImmediately, isSelected, 0);

  }  // end of createControlCheckBox(String,boolean,boolean)


  /**
   * Creates a control checkbox at the indicated index.
   *
   * @param checkboxLabel  Label text for the checkbox
   * @param updateImmediately {@code true} if changing the checkbox should update the print options immediately
   * @param isSelected     initial selection state of the checkbox
   * @param index          index of the checkbox
   */
  protected JCheckBox createControlCheckBox(final String checkboxLabel, final boolean updateImmediately, final boolean isSelected, final int index) {
    // Calling this again for the same index replaces the stored checkbox; the old one can no
    // longer be reached through the getters.
    controlCheckBox[index] = new JCheckBox(checkboxLabel);

    if (updateImmediately) {
      controlCheckBox[index].addActionListener(new ImmediateUpdateActionListener());
    }

    // setSelected fires no action event, so setting the initial state does not trigger the
    // immediate-update listener.
    controlCheckBox[index].setSelected(isSelected);

    return controlCheckBox[index];

  }  // end of createControlCheckBox(String,boolean,boolean,int)


  /**
   * Returns the holder for the program printing options.
   *
   * @return  the holder for the program printing options
   */
  @Override
  protected PrintInfoHolder getPrintInfoHolder() {
    // Null until setPrintInfoHolder is called.
    return printInfoHolder;

  }  // end of getPrintInfoHolder()


  /**
   * Sets the holder of the print options for later reference.
   *
   * @param printInfoHolder  holder of the current print options
   */
  protected void setPrintInfoHolder(final PrintInfoHolder printInfoHolder) {
    this.printInfoHolder = printInfoHolder;

  }  // end of setPrintInfoHolder(PrintInfoHolder)



}  // end of class AbstractImmediateUpdateCheckBoxPanel
