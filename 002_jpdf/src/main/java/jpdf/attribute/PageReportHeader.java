package jpdf.attribute;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;

import javax.print.attribute.Attribute;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;
import javax.swing.SwingConstants;

import jpdf.manage.PrintParameterHolder;
import jpdf.printer.swing.NoClipPrintLabel;

import priritec.gui.laf.LookAndFeelDelegate;

/**
 * Report header drawn as a Swing panel: a centered title with label/value rows overlaid on the
 * left and right.
 */
public class PageReportHeader
    extends PageComponentSyntax
    implements PageHeaderAttribute {

  /**
   * A null default background makes the header panel transparent.
   */
  private static transient Color defaultBackgroundColor = null;
  private static transient Color defaultTextColor = Color.BLACK;
  private static transient Font defaultLabelFont = null;
  private static transient Font defaultTitleFont = null;
  private static final long serialVersionUID = 120L;

  static {
    // Extract the default label font.
    LookAndFeelDelegate.getInstance();
    defaultLabelFont = LookAndFeelDelegate.getLabelFont();

    // Make the default font plain; Tahoma is replaced by Sans Serif.
    if (defaultLabelFont.getName().equalsIgnoreCase("Tahoma")) {
      int fontSize = defaultLabelFont.getSize();
      defaultLabelFont = new Font("SansSerif", Font.PLAIN, fontSize);
    } else if (!defaultLabelFont.isPlain()) {
      defaultLabelFont = defaultLabelFont.deriveFont(Font.PLAIN);
    }

    // Derive the default title font from the default label font.
    defaultTitleFont = defaultLabelFont.deriveFont(Font.BOLD,
        defaultLabelFont.getSize() + 2);
  }

  private final String[] LEFT_LABEL_ARRAY;
  private final String[] RIGHT_LABEL_ARRAY;
  private final String[] LEFT_VALUE_ARRAY;
  private final String[] RIGHT_VALUE_ARRAY;
  private final String TITLE_STRING;
  private final Font TITLE_FONT;
  private final Font LABEL_FONT;
  private final Color TEXT_COLOR;
  private final Color BACKGROUND_COLOR;

  /**
   * Constructs a <CODE>PageReportHeader</CODE> object.
   *
   * @param titleString  The string to be used for the title.
   * @param leftLabels   All of the labels on the left side.
   * @param leftValues   All the values on the left side.
   * @param rightLabels  All of the labels on the right side.
   * @param rightValues  All the values on the right side.
   * @throws IllegalArgumentException Thrown if a required parameter is null.
   */
  public PageReportHeader(String titleString,
                          String[] leftLabels,
                          String[] leftValues,
                          String[] rightLabels,
                          String[] rightValues) {
    this(titleString,
        leftLabels,
        leftValues,
        rightLabels,
        rightValues,
        getDefaultTitleFont(),
        getDefaultLabelFont(),
        getDefaultTextColor(),
        getDefaultBackgroundColor());
  }

  /**
   * Constructs a <CODE>PageReportHeader</CODE> object.
   *
   * @param titleString  The string to be used for the title.
   * @param leftLabels   All of the labels on the left side.
   * @param leftValues   All the values on the left side.
   * @param rightLabels  All of the labels on the right side.
   * @param rightValues  All the values on the right side.
   * @param titleFontSize  The font size to use for the title string.
   * @param labelFontSize  The font size to use for the label and value strings.
   * @throws IllegalArgumentException Thrown if a required parameter is null.
   */
  public PageReportHeader(String titleString,
                          String[] leftLabels,
                          String[] leftValues,
                          String[] rightLabels,
                          String[] rightValues,
                          int titleFontSize,
                          int labelFontSize) {
    // The sizes are applied to the current defaults, keeping their face and style.
    this(titleString,
        leftLabels,
        leftValues,
        rightLabels,
        rightValues,
        getDefaultTitleFont().deriveFont((float) titleFontSize),
        getDefaultLabelFont().deriveFont((float) labelFontSize),
        getDefaultTextColor(),
        getDefaultBackgroundColor());
  }

  /**
   * Constructs a <CODE>PageReportHeader</CODE> object.
   *
   * @param titleString     The string to be used for the title.
   * @param leftLabels      All of the labels on the left side.
   * @param leftValues      All the values on the left side.
   * @param rightLabels     All of the labels on the right side.
   * @param rightValues     All the values on the right side.
   * @param backgroundColor The background color of the area.
   * @throws IllegalArgumentException Thrown if a required parameter is null.
   */
  public PageReportHeader(String titleString,
                          String[] leftLabels,
                          String[] leftValues,
                          String[] rightLabels,
                          String[] rightValues,
                          Color backgroundColor) {
    this(titleString,
        leftLabels,
        leftValues,
        rightLabels,
        rightValues,
        getDefaultTitleFont(),
        getDefaultLabelFont(),
        getDefaultTextColor(),
        backgroundColor);
  }

  /**
   * Constructs a <CODE>PageReportHeader</CODE> object.
   *
   * @param titleString   The string to be used for the title.
   * @param leftLabels    All of the labels on the left side.
   * @param leftValues    All the values on the left side.
   * @param rightLabels   All of the labels on the right side.
   * @param rightValues   All the values on the right side.
   * @param titleFont     The font for rendering the title.
   * @param labelFont     The font for rendering the labels and values.
   * @param textColor     The text color.
   */
  public PageReportHeader(String titleString,
                          String[] leftLabels,
                          String[] leftValues,
                          String[] rightLabels,
                          String[] rightValues,
                          Font titleFont,
                          Font labelFont,
                          Color textColor) {
    this(titleString,
        leftLabels,
        leftValues,
        rightLabels,
        rightValues,
        titleFont,
        labelFont,
        textColor,
        getDefaultBackgroundColor());
  }

  /**
   * Constructs a <CODE>PageReportHeader</CODE> object.
   *
   * @param titleString     The string to be used for the title.
   * @param leftLabels      All of the labels on the left side.
   * @param leftValues      All the values on the left side.
   * @param rightLabels     All of the labels on the right side.
   * @param rightValues     All the values on the right side.
   * @param titleFont       The font for rendering the title.
   * @param labelFont       The font for rendering the labels and values.
   * @param textColor       The text color.
   * @param backgroundColor The background color of the area.
   * @throws IllegalArgumentException Thrown if a required parameter is null.
   */
  public PageReportHeader(String titleString,
                          String[] leftLabels,
                          String[] leftValues,
                          String[] rightLabels,
                          String[] rightValues,
                          Font titleFont,
                          Font labelFont,
                          Color textColor,
                          Color backgroundColor) {
    // The panel has to exist before super runs, so validation and construction happen in a static
    // method that cannot see instance fields.
    super(createReportPanel(titleString,
        leftLabels,
        leftValues,
        rightLabels,
        rightValues,
        titleFont,
        labelFont,
        textColor,
        backgroundColor));

    TITLE_STRING = titleString;
    TITLE_FONT = titleFont;
    TEXT_COLOR = textColor;
    // These are the caller's arrays, not copies; the label arrays have already been padded in
    // place by buildValueRows.
    LEFT_LABEL_ARRAY = leftLabels;
    LEFT_VALUE_ARRAY = leftValues;
    RIGHT_LABEL_ARRAY = rightLabels;
    RIGHT_VALUE_ARRAY = rightValues;
    LABEL_FONT = labelFont;
    BACKGROUND_COLOR = backgroundColor;
  }

  private static ReportHeaderPanel createReportPanel(String titleString,
                                                     String[] leftLabels,
                                                     String[] leftValues,
                                                     String[] rightLabels,
                                                     String[] rightValues,
                                                     Font titleFont,
                                                     Font labelFont,
                                                     Color textColor,
                                                     Color backgroundColor) {
    if (titleString == null) {
      throw new IllegalArgumentException("The Title must be specified.");
    }

    if (titleFont == null) {
      throw new IllegalArgumentException("The Title Font must be specified.");
    }

    if (textColor == null) {
      throw new IllegalArgumentException("The Text Color must be specified.");
    }

    if (leftLabels == null) {
      throw new IllegalArgumentException("The Left Labels must be specified.");
    }

    if (leftValues == null) {
      throw new IllegalArgumentException("The Left Values must be specified.");
    }

    if (rightLabels == null) {
      throw new IllegalArgumentException("The Right Labels must be specified.");
    }

    if (rightValues == null) {
      throw new IllegalArgumentException("The Right Values must be specified.");
    }

    if (labelFont == null) {
      throw new IllegalArgumentException("The Label Font must be specified.");
    }

    // Each label needs a value at the same index, so the two arrays of each side must have equal
    // lengths; the left and right sides may differ.
    if (leftLabels.length != leftValues.length) {
      throw new IllegalArgumentException(
          "The Left Labels and Values must be equal.");
    }

    if (rightLabels.length != rightValues.length) {
      throw new IllegalArgumentException(
          "The Right Labels and Values must be equal.");
    }

    ReportHeaderPanel reportPanel = new ReportHeaderPanel(titleString,
        titleFont,
        textColor,
        leftLabels,
        leftValues,
        rightLabels,
        rightValues,
        labelFont,
        backgroundColor);
    // With double buffering off, the panel paints directly into the graphics it is given.
    reportPanel.setDoubleBuffered(false);
    reportPanel.addNotify();

    return reportPanel;
  }

  /**
   * Returns a new clone of this instance.
   */
  public Attribute cloneAttribute() {
    // Builds a new panel from the stored arrays. Labels padded earlier already end with a space
    // and are not padded again.
    return new PageReportHeader(TITLE_STRING,
        LEFT_LABEL_ARRAY,
        LEFT_VALUE_ARRAY,
        RIGHT_LABEL_ARRAY,
        RIGHT_VALUE_ARRAY,
        TITLE_FONT,
        LABEL_FONT,
        TEXT_COLOR,
        BACKGROUND_COLOR);
  }

  public static Color getDefaultBackgroundColor() {
    return defaultBackgroundColor;
  }

  public static Font getDefaultLabelFont() {
    return defaultLabelFont;
  }

  public static Color getDefaultTextColor() {
    return defaultTextColor;
  }

  public static Font getDefaultTitleFont() {
    return defaultTitleFont;
  }

  public final Class getCategory() {
    return PageHeaderAttribute.class;
  }

  public final String getName() {
    return "@report-header";
  }

  public static void setDefaultBackgroundColor(Color color) {
    defaultBackgroundColor = color;
  }

  /**
   * The default fonts and text color reject null because createReportPanel would reject them
   * later; the background color may be null.
   */
  public static void setDefaultLabelFont(Font font) {
    if (font == null) {
      throw new IllegalArgumentException("The Label Font cannot be NULL.");
    }

    defaultLabelFont = font;
  }

  public static void setDefaultTextColor(Color color) {
    if (color == null) {
      throw new IllegalArgumentException("The Text Color cannot be NULL.");
    }

    defaultTextColor = color;
  }

  public static void setDefaultTitleFont(Font font) {
    if (font == null) {
      throw new IllegalArgumentException("The Title Font cannot be NULL.");
    }

    defaultTitleFont = font;
  }

  /**
   * Returns a String identifying this report header: its title in square
   * brackets.
   */
  @Override
  public String toString() {
    return "[" + TITLE_STRING + "]";
  }

  /**
   * Performs the marker substitution for variables in the title and values.
   *
   * @param holder           The Print Parameter Holder that will resolve any
   * formatting markers in the string values.
   */
  @Override
  protected void replaceMarkers(PrintParameterHolder holder) {
    JLabel titleLabel;
    JLabel[] valueLabels;
    ReportHeaderPanel reportPanel = (ReportHeaderPanel) component;

    // Get the title label and replace its markers.
    titleLabel = reportPanel.titleLabel;
    // Markers are replaced starting from the stored source strings each time, so restoreMarkers
    // has nothing to undo.
    titleLabel.setText(holder.replaceMarkers(reportPanel.titleDisplayString));

    // Get the left value labels and replace their markers.
    valueLabels = reportPanel.leftValueLabels;
    for (int i = 0; i < valueLabels.length; i++) {
      titleLabel = valueLabels[i];
      // Value labels are created one per value string, so index i lines up with the same value
      // array entry.
      titleLabel.setText(holder.replaceMarkers(LEFT_VALUE_ARRAY[i]));
    }

    // Get the right value labels and replace their markers.
    valueLabels = reportPanel.rightValueLabels;
    for (int i = 0; i < valueLabels.length; i++) {
      titleLabel = valueLabels[i];
      titleLabel.setText(holder.replaceMarkers(RIGHT_VALUE_ARRAY[i]));
    }
  }

  /**
   * Does nothing; the markers are not restored.
   */
  @Override
  protected void restoreMarkers() {
  }

  /**
   * Label that asks for five extra pixels of width. For example, a preferred width of 40 becomes
   * 45.
   */
  static final class PaddedLabel extends NoClipPrintLabel {

    private PaddedLabel(String labelStr) {
      super(labelStr);
    }

    /**
     * Returns the preferred size with the width extended by five pixels.
     *
     * @return The RE-computed preferred size.
     */
    @Override
    public final Dimension getPreferredSize() {
      Dimension pref = super.getPreferredSize();
      pref.width += 5;
      return pref;
    }
  }

  static final class ReportHeaderPanel extends JPanel {

    private JLabel[] leftValueLabels = null;
    private JLabel[] rightValueLabels = null;
    private JLabel titleLabel = null;
    private String titleDisplayString = null;

    private ReportHeaderPanel(String titleString,
                              Font titleFont,
                              Color textColor,
                              String[] leftLabels,
                              String[] leftValues,
                              String[] rightLabels,
                              String[] rightValues,
                              Font labelFont,
                              Color backgroundColor) {
      JPanel titlePanel = new JPanel(new BorderLayout());
      JPanel valueRows = null;

      // Set the top level layout.
      setLayout(new OverlayLayout(this));

      // Set the background.
      if (backgroundColor == null) {
        setOpaque(false);
      } else {
        setBackground(backgroundColor);
      }

      // Create the title label.
      titleDisplayString = titleString;
      // A multi-line title is wrapped in HTML, with each newline becoming <BR>, because a plain
      // JLabel shows only one line. For example, "A\nB" becomes
      // "<HTML><CENTER>A<BR>B</CENTER></HTML>".
      if (titleDisplayString.indexOf('\n') >= 0) {
        String titleLbl;

        // See if the title needs HTML formatting.
        if (titleDisplayString.length() > 6) {
          String trimmedTitle = titleDisplayString.trim();
          titleLbl =
              trimmedTitle.substring(0, Math.min(6, trimmedTitle.length())).toUpperCase();
        } else {
          titleLbl = "";
        }
        if (!titleLbl.startsWith("<HTML")) {
          titleDisplayString = "<HTML><CENTER>" +
              titleDisplayString.replaceAll("\\n", "<BR>") +
              "</CENTER></HTML>";
        }
      }
      titleLabel = new PaddedLabel(titleDisplayString);
      titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
      titleLabel.setFont(titleFont);
      titleLabel.setForeground(textColor);

      // Create the title panel.
      titlePanel.add(titleLabel, BorderLayout.CENTER);
      titlePanel.setOpaque(false);
      add(titlePanel);

      // Create the value rows.
      valueRows = new JPanel(new BorderLayout());
      valueRows.setOpaque(false);
      // Anchored NORTH so the rows keep their preferred height at the top of the overlay.
      valueRows.add(this.buildValueRows(textColor,
          labelFont,
          leftLabels,
          leftValues,
          rightLabels,
          rightValues),
          BorderLayout.NORTH);
      add(valueRows);
    }

    private static JPanel createLabelColumn(Color textColor,
                                            Font labelFont,
                                            String[] labels,
                                            JLabel[] values,
                                            GridLayout layout) {
      JPanel leftPanel = new JPanel(new BorderLayout(0, 0));
      JPanel labelRows = new JPanel(layout);
      JPanel valueRows = new JPanel(layout);
      JLabel aLabel = null;
      JLabel valueLabel = null;

      // Two pixels of empty space on each side of the column.
      leftPanel.setBorder( BorderFactory.createEmptyBorder( 0, 2, 0, 2 ) );

      leftPanel.setOpaque(false);
      labelRows.setOpaque(false);
      valueRows.setOpaque(false);

      // Create each row of the label panel.
      for (int i = 0; i < labels.length; i++) {

        // Create each label.
        aLabel = new PaddedLabel(labels[i]);
        aLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        aLabel.setFont(labelFont);
        aLabel.setForeground(textColor);

        // Add the label to the label rows.
        labelRows.add(aLabel);

        // Add the value label to the value rows.
        valueLabel = values[i];
        valueRows.add(valueLabel);
      }

      // Add the label and value columns to the panel.
      leftPanel.add(labelRows, BorderLayout.WEST);
      leftPanel.add(valueRows, BorderLayout.CENTER);

      return leftPanel;
    }

    private JPanel buildValueRows(Color textColor,
                                  Font labelFont,
                                  String[] leftLabels,
                                  String[] leftValues,
                                  String[] rightLabels,
                                  String[] rightValues) {
      JPanel panel = new JPanel(new BorderLayout());
      int numRows = 0;

      // Make every label end with a space.
      for (int i = 0; i < leftLabels.length; i++) {
        // Modifies the caller's arrays in place, so a space is added only when one is missing.
        if (!leftLabels[i].endsWith(" ")) {
          leftLabels[i] += " ";
        }
      }

      for (int i = 0; i < rightLabels.length; i++) {
        if (!rightLabels[i].endsWith(" ")) {
          rightLabels[i] += " ";
        }
      }

      panel.setOpaque(false);

      // Determine the largest number of items.
      numRows = Math.max(leftLabels.length, rightLabels.length);
      GridLayout layout = new GridLayout(numRows, 1, 0, 0);

      // Create the value Labels and panel for the left rows.
      leftValueLabels = createValueLabels(leftValues, textColor, labelFont);

      // Create the label and value panel for the left side and append.
      panel.add(createLabelColumn(textColor,
          labelFont,
          leftLabels,
          leftValueLabels,
          layout),
          BorderLayout.WEST);

      // Create the value Labels and panel for the right rows.
      rightValueLabels = createValueLabels(rightValues, textColor, labelFont);

      // Create the label and value panel for the right side and append.
      panel.add(createLabelColumn(textColor,
          labelFont,
          rightLabels,
          rightValueLabels,
          layout),
          BorderLayout.EAST);

      return panel;
    }

    private static JLabel[] createValueLabels(String[] valueLabels,
                                              Color textColor,
                                              Font labelFont) {
      // One label per value, so a value array of length zero gives no rows on that side.
      JLabel[] returnLabels = new PaddedLabel[valueLabels.length];
      Font notesFont = null;

      // Create all the value labels.
      for (int i = 0; i < valueLabels.length; i++) {
        returnLabels[i] = new PaddedLabel(valueLabels[i]);
        notesFont = labelFont;
        returnLabels[i].setFont(notesFont);
        returnLabels[i].setForeground(textColor);
      }

      return returnLabels;
    }
  }
}
