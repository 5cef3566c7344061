package jpdf.gui.controller;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import priritec.gui.component.colorpopup.ColorChooser;
import priritec.gui.layout.RowLayout;

/**
 * Common parent class of subclasses that employ a color popup panel
 * ({@link priritec.gui.component.colorpopup.ColorChooser ColorChooser}) next to a label.
 */
public abstract class AbstractColorPopupPanel extends AbstractColorPanel {

  ////Instance variables

  /**
   * The color selection popup panel.
   */
  private ColorChooser colorPopupPanel = null;



  ////Constructors

  /**
   * Constructs an {@code AbstractColorPopupPanel} with the default colors of the color popup panel.
   *
   * @param borderTitle  title for the border of the panel
   * @param updateImmediately  {@code true} if changing the selection should update the print options immediately
   * @param selectedColor  color that is selected
   */
  public AbstractColorPopupPanel(final String borderTitle, final boolean updateImmediately, final Color selectedColor) {
    super(borderTitle);

    // A null color list makes layoutPanel fall back to the chooser's own colors, so the column
    // count of -1 is never used.
    layoutPanel(borderTitle, updateImmediately, null, selectedColor, -1);

  }  // end of AbstractColorPopupPanel(String,boolean,Color)


  /**
   * Constructs an {@code AbstractColorPopupPanel} for a given color list, default color, and number of columns in the color popup panel.
   *
   * @param borderTitle  title for the border of the panel
   * @param updateImmediately  {@code true} if changing the selection should update the print options immediately
   * @param colorList  color list to be displayed in the color chooser
   * @param selectedIndex  index of the color in the color list that is selected
   * @param numColumns  number of columns of colors in the array
   */
  public AbstractColorPopupPanel(final String borderTitle, final boolean updateImmediately, final Color[] colorList, final int selectedIndex, final int numColumns) {
    super(borderTitle);

    // selectedIndex must lie within colorList, or the array access throws before any layout is
    // done.
    layoutPanel(borderTitle, updateImmediately, colorList, colorList[selectedIndex], numColumns);

  }  // end of AbstractColorPopupPanel(String,boolean,Color[],int,int)



  ////Public methods

  /**
   * Adds an {@link java.awt.event.ActionListener ActionListener} to the color selection popup panel.
   *
   * @param actionListener  Object implementing the {@code ActionListener} interface to be informed when the color changes
   */
  public void addActionListener(final ActionListener actionListener) {
    // Both constructors create the chooser, so listeners can be added right after construction.
    getColorPopupPanel().addActionListener(actionListener);

  }  // end of addActionListener(ActionListener)


  /**
   * Creates a color chooser panel with the default foreground colors available.
   *
   * @return  color popup panel with default color set
   */
  public static ColorChooser createForegroundColorPopupPanel() {
    // One column, with the entry at DEFAULT_FOREGROUND_COLOR_INDEX (black) preselected.
    return new ColorChooser(
          DEFAULT_FOREGROUND_COLOR_LIST
        , 1
        , DEFAULT_FOREGROUND_COLOR_INDEX);

  }  // end of createForegroundColorPopupPanel()


  /**
   * Returns the color that is currently selected.
   *
   * @return  selected color
   */
  public Color getSelectedColor() {
    return getColorPopupPanel().getSelectedColor();

  }  // end of getSelectedColor()


  ////Protected methods

  /**
   * Returns the color selection popup panel.
   *
   * @return  color selection popup panel
   */
  protected ColorChooser getColorPopupPanel() {
    return colorPopupPanel;

  }  // end of getColorPopupPanel()



  ////Auxiliary methods

  /**
   * Adds the label and the color popup panel, which uses the given colors or its own defaults if none are given.
   */
  private void layoutPanel(final String borderTitle, final boolean updateImmediately, final Color[] colorList, final Color selectedColor, final int numColumns) {
    setLayout(new RowLayout(SwingConstants.LEFT,3));

    add(new JLabel(borderTitle+":"));

    if (colorList != null) {
      // Index 0 is preselected here only until the selectColor call below replaces it with the
      // requested color.
      colorPopupPanel = new ColorChooser(colorList, numColumns, 0);
    } else {
      colorPopupPanel = new ColorChooser();
    }
    // Applied in both branches after construction, so the given color always wins over the
    // chooser's initial selection.
    colorPopupPanel.selectColor(selectedColor, true);

    if (updateImmediately) {
      // The listener is attached after selectColor, so the initial selection never reaches it.
      colorPopupPanel.addActionListener(new ImmediateUpdateActionListener());
    }

    add(colorPopupPanel);

  }  // end of layoutPanel(String,boolean,Color[],Color,int)





}  // end of abstract class AbstractColorPopupPanel
