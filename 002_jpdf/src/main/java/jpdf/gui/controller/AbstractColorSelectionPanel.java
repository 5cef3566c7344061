package jpdf.gui.controller;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import priritec.gui.component.selection.ColorPaletteBase;
import priritec.gui.layout.RowLayout;

/**
 * Common parent class of subclasses that employ a color selection panel
 * ({@code priritec.gui.component.selection.ColorPaletteBase ColorPaletteBase}) to display the contents
 * and possibly to modify settings.
 */
public abstract class AbstractColorSelectionPanel extends AbstractColorPanel {

  ////Instance variables

  /**
   * The color selection panel.
   */
  private ColorPaletteBase colorSelectionPanel = null;



  ////Constructors

  /**
   * Constructs an {@code AbstractColorSelectionPanel} for the indicated panel border and an optional flag
   * that dictates if selecting colors will update the print options immediately.
   * Also, there is an indicator of whether the panel should be compacted to minimize its size.
   *
   * @param borderTitle  title for the border of the panel
   * @param updateImmediately  {@code true} if changing the selection should update the print options immediately
   * @param compact  {@code true} if the panel should be compacted to have minimum size
   */
  public AbstractColorSelectionPanel(final String borderTitle, final boolean updateImmediately, final boolean compact) {
    // When updateImmediately is false the palette is built with a null observer, so selections in
    // it trigger nothing from this class.
    super(borderTitle);

    ////Set the layout of the panel and add subcomponents
    setLayout(new RowLayout(SwingConstants.LEFT,3));

    add(new JLabel(borderTitle+":"));

    ////Create the panel with all color selections
    add(colorSelectionPanel = createForegroundColorSelectionPanel(updateImmediately ? new ImmediateUpdateColorSelectionObserver() : null, compact));

  }  // end of AbstractColorSelectionPanel(String,boolean,boolean)



  ////Protected methods

  /**
   * Creates a panel offering the default choices for the foreground color.
   *
   * @param   observer  an optional object that is to be informed of any selections made in the panel
   * @param   compact  {@code true} if the panel should be compacted to have minimum size
   * @return  a panel which can be used to select the foreground color
   * @see     ColorPaletteBase
   */
  protected static ColorPaletteBase createForegroundColorSelectionPanel(final ColorPaletteBase.ColorPaletteListener observer, final boolean compact) {
    // Offers the whole default list, seven colors, because maxColors is the list length.
    return createForegroundColorSelectionPanel(observer, compact, DEFAULT_FOREGROUND_COLOR_LIST.length);
  }  // end of createForegroundColorSelectionPanel(ColorPaletteListener,boolean)


  /**
   * Creates a panel offering the default choices for the foreground color.
   *
   * @param   observer  an optional object that is to be informed of any selections made in the panel
   * @param   compact  {@code true} if the panel should be compacted to have minimum size
   * @param   maxColors  number of color choices to include in the panel
   * @return  a panel which can be used to select the foreground color
   * @see     ColorPaletteBase
   */
  protected static ColorPaletteBase createForegroundColorSelectionPanel(final ColorPaletteBase.ColorPaletteListener observer, final boolean compact, final int maxColors) {
    // Taken from the shared list by the shared index, so the palette default is black, as in the
    // popup panels.
    final Color DEFAULT_COLOR = DEFAULT_FOREGROUND_COLOR_LIST[DEFAULT_FOREGROUND_COLOR_INDEX];

    // Every palette built here uses the same static color array; maxColors only limits how many of
    // its entries are offered.
    final ColorPaletteBase colorSelectionPanel = new ColorPaletteBase(
        observer
      , DEFAULT_FOREGROUND_COLOR_LIST
      , maxColors
      , DEFAULT_COLOR
      , false
      , false);

    if (compact) {
      colorSelectionPanel.compact();
      // The 2-pixel empty border is set only on compacted palettes; others keep the border
      // ColorPaletteBase gives them.
      colorSelectionPanel.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
    }

    return colorSelectionPanel;

  }  // end of createForegroundColorSelectionPanel(ColorPaletteListener,boolean,int)


  /**
   * Returns the color selection panel.
   *
   * @return  color selection panel
   */
  protected ColorPaletteBase getColorSelectionPanel() {
    // Set in the constructor and never null afterwards.
    return colorSelectionPanel;

  }  // end of getColorSelectionPanel()



}  // end of abstract class AbstractColorSelectionPanel
