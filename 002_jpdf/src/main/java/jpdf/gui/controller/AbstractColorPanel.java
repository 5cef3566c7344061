package jpdf.gui.controller;

import java.awt.Color;

import jpdf.gui.PrintInfoHolder;

/**
 * Common parent class of all subclasses that offer a selection of colors.
 */
public abstract class AbstractColorPanel extends AbstractPrintOptionsControllerPanel {

  ////Default foreground color list

  /**
   * A default grouping of the foreground colors.
   */
  public static final Color[] DEFAULT_FOREGROUND_COLOR_LIST = new Color[]{
    Color.black
    , Color.darkGray
    , Color.gray
    , Color.blue
    , Color.red
    , Color.magenta
    , new Color(0,128,0)
  };

  /**
   * Index of default color (0 = black).
   */
  protected static final int DEFAULT_FOREGROUND_COLOR_INDEX = 0;


  ////Instance variables

  /**
   * The holder for the program printing options.
   */
  private PrintInfoHolder printInfoHolder = null;



  ////Constructors

  /**
   * Constructs the main attributes of the {@code AbstractColorPanel}.
   *
   * @param borderTitle  title for the border of the panel
   */
  public AbstractColorPanel(final String borderTitle) {
    // Only the border title is passed up; the print options holder stays null until a subclass
    // calls setPrintInfoHolder.
    super(borderTitle);

  }  // end of AbstractColorPanel(String)



  ////Protected methods

  /**
   * Returns the holder for the program printing options.
   *
   * @return  the holder for the program printing options
   */
  @Override
  protected PrintInfoHolder getPrintInfoHolder() {
    // Returns null if setPrintInfoHolder has not been called yet.
    return printInfoHolder;

  }  // end of getPrintInfoHolder()


  /**
   * Sets the holder of the print options for later reference.
   *
   * @param printInfoHolder  holder of the current print options
   */
  protected void setPrintInfoHolder(final PrintInfoHolder printInfoHolder) {
    // The holder is stored by reference, so changes made through it are visible to every later
    // getPrintInfoHolder caller.
    this.printInfoHolder = printInfoHolder;

  }  // end of setPrintInfoHolder(PrintInfoHolder)



}  // end of class AbstractColorPanel
