package jpdf.report.text;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyleConstants;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.ReportDecoration;
import jpdf.report.decoration.ReportDecorationBuilder;

/**
 * Abstract Class used to contain common options for text sections.
 */
public abstract class AbstractTextSectionOptions extends AbstractSectionOptions {
  //===========================================================================
  //
  //  Instance Fields
  //
  //===========================================================================

  /**
   * The contents of the Section Texts.
   * @serial
   */
  final String [] texts;

  /**
   * Used to control whether or not the Section can contain multiple texts.
   * @serial
   */
  private final boolean multiText;

  /**
   * The height required for the text of this AbstractTextSection before it
   * is moved to a new page.
   */
  private Integer textStartNewPageHeight = null;

  /**
   * Border to be applied to the text Components within the Section.
   * @serial
   */
  private Border        sectionTextBorder = null;

  /**
   * Font to be used for the Section text.
   * @serial
   */
  private Font          sectionFont = ReportStandardizer.getDefaultSectionContentFont();

  /**
   * Color used to paint the Section text.
   * @serial
   */
  private Color         sectionTextColor = Color.BLACK;

  /**
   * Background color for this Section.
   * @serial
   */
  private Color         sectionBackgroundColor = null;

  /**
   * The offset between the bottom of the AbstractTextSection and the bottom
   * of the text.
   * @serial
   */
  private int textBottomMargin = 0;


  //===========================================================================
  //
  //  Constructors
  //
  //===========================================================================

  /**
   * Constructs a TextSectionOptions with the Text.
   * @param attributes The print request attributes.
   * @param text The text for the Section.
   */
  AbstractTextSectionOptions(
    PrintRequestAttributeSet   attributes,
    String                     text)
  {
    super(attributes);
    // A single text is wrapped in a one-element array so subclasses can always read texts[0]. The
    // element itself may be null; the URL-based HTML section passes null here.
    this.texts    = new String[] { text };
    this.multiText = false;
  }

  /**
   * Constructs a TextSectionOptions with a Title and Text.
   * @param attributes The print request attributes.
   * @param title The Section Title.
   * @param text The text for the Section.
   */
  AbstractTextSectionOptions(
    PrintRequestAttributeSet   attributes,
    String                     title,
    String                     text)
  {
    super(attributes, title);
    this.texts    = new String[] { text };
    this.multiText = false;
  }

  /**
   * Constructs a TextSectionOptions with a Title and Texts.
   * @param attributes The print request attributes.
   * @param title The Section Title.
   * @param texts The Section texts.
   */
  AbstractTextSectionOptions(
    PrintRequestAttributeSet   attributes,
    String                     title,
    String []                  texts)
  {
    super(attributes, title);
    // The caller's array is stored as given, not copied, so later changes to its elements show up
    // in components built afterwards. multiText stays false here even when several texts are
    // passed.
    this.texts    = texts;
    this.multiText = false;
  }

  /**
   * Constructs a TextSectionOptions with decorations and Text.
   * @param attributes The print request attributes.
   * @param leftDecorationBuilder Builds the left side decoration for the
   *    section.
   * @param rightDecorationBuilder Builds the right side decoration for the
   *    section.
   * @param text The text for the Section.
   */
  AbstractTextSectionOptions(
    PrintRequestAttributeSet   attributes,
    ReportDecorationBuilder         leftDecorationBuilder,
    ReportDecorationBuilder         rightDecorationBuilder,
    String                     text)
  {
    super(attributes, leftDecorationBuilder, rightDecorationBuilder);
    this.texts    = new String[] { text };
    this.multiText = false;
  }

  /**
   * Constructs a TextSectionOptions.
   * @param attributes The print request attributes.
   * @param leftDecorationBuilder Builds the left side decoration for the
   *    section.
   * @param rightDecorationBuilder Builds the right side decoration for the
   *    section.
   * @param texts The texts to display in the Section.
   * @param multiText Indicates whether or not multiple text items can
   *    be displayed on the same Section.
   */
  AbstractTextSectionOptions(
    PrintRequestAttributeSet   attributes,
    ReportDecorationBuilder         leftDecorationBuilder,
    ReportDecorationBuilder         rightDecorationBuilder,
    String []                  texts,
    boolean                    multiText)
  {
    super(attributes, leftDecorationBuilder, rightDecorationBuilder);
    // Only this constructor can set multiText to true; every other constructor fixes it at false.
    this.texts    = texts;
    this.multiText = multiText;
  }

  //===========================================================================
  //
  //  Public Methods
  //
  //===========================================================================

  /**
   * Adds the Section Components built by {@link #buildSectionComponents}
   * to the List.
   * Modifies <CODE>components</CODE>.
   * @param components The List of Components to which the Components will
   *    be added.
   */
  @Override
  public int addSectionComponents(ArrayList components)
  {
    // Components are built anew on each call, so repeated calls add separate component sets to the
    // list.
    return addSectionComponents(components, buildSectionComponents());
  }

  //---------------------------------------------------------------------------

  /**
   * Returns the background color for this Section.
   * @return The background color for this Section.
   */
  public Color getSectionBackgroundColor()
  { return sectionBackgroundColor; }

  /**
   * Returns the font used for the Section text.
   * @return The font used for the Section text.
   */
  public Font getSectionFont()
  { return sectionFont; }

  /**
   * Returns the Border to be applied to the text Components within the
   * Section.
   * @return The Border for the Section text.
   */
  public Border getSectionTextBorder()
  { return sectionTextBorder; }

  /**
   * Returns the color used to paint the Section text.
   * @return The color used to paint the Section text.
   */
  public Color getSectionTextColor()
  { return sectionTextColor; }

  /**
   * Returns the offset between the bottom of the AbstractTextSection and the
   * bottom of the text.
   * @return The bottom margin of the text.
   */
  public int getTextBottomMargin()
  { return textBottomMargin; }

  /**
   * The height required for the text of this AbstractTextSection before it
   * is moved to a new page.
   * @return The height required for the text of this AbstractTextSection
   *    before it is moved to a new page.
   */
  public Integer getTextStartNewPageHeight()
  { return textStartNewPageHeight; }

  /**
   * Indicates whether or not multiple text items can
   * be displayed on the same Section.
   * @return TRUE to allow multiple text Sections, FALSE to allow one.
   */
  public boolean isMultiText()
  { return multiText; }

  //---------------------------------------------------------------------------

  public void setSectionBackgroundColor(Color sectionBackgroundColor)
  { this.sectionBackgroundColor = sectionBackgroundColor; }

  public void setSectionFont(Font sectionFont)
  { this.sectionFont = sectionFont; }

  public void setSectionTextBorder(Border sectionTextBorder)
  { this.sectionTextBorder = sectionTextBorder; }

  public void setSectionTextColor(Color sectionTextColor)
  { this.sectionTextColor = sectionTextColor; }

  public void setTextBottomMargin(int textBottomMargin)
  { this.textBottomMargin = textBottomMargin; }

  /**
   * Sets the height required for the text of this AbstractTextSection before
   * it is moved to a new page.
   */
  public void setTextStartNewPageHeight(Integer textStartNewPageHeight)
  { this.textStartNewPageHeight = textStartNewPageHeight; }

  //===========================================================================
  //
  //  Protected Methods
  //
  //===========================================================================

  /**
   * Returns the Swing Components which will be used to display the
   * contents of this Section, converting the texts used by the
   * AbstractTextSectionOptions.
   * @return The Swing Components which will be used to display the
   *   contents of this Section.
   */
  protected abstract JComponent [] buildSectionComponents();

  /**
   * Convenience Method for configuring the styling of Components used for
   * display in the Section.
   * @param textComponent The Component to be configured.
   */
  protected void configureDisplayComponent(JTextComponent textComponent)
  {
    Border   textBorder;
    Color    backgroundColor;

    // Styling is read from the options at call time, so later setter calls do not restyle
    // components that were already configured.
    textBorder = getSectionTextBorder();
    backgroundColor = getSectionBackgroundColor();

    // The component starts transparent so the Section background shows through. It becomes opaque
    // only when a background color is set.
    textComponent.setEditable(false);
    textComponent.setOpaque(false);
    textComponent.setName(computeContentComponentName(textComponent));
    textComponent.setForeground(getSectionTextColor());
    textComponent.setFont(getSectionFont());
    if (backgroundColor != null) {
      textComponent.setBackground(backgroundColor);
      textComponent.setOpaque(true);
    }
    // A null border leaves the component's own border in place rather than clearing it.
    if (textBorder != null)
      textComponent.setBorder(textBorder);
  }

  /**
   * Returns the {@link #getTextStartNewPageHeight} value for a Component
   * that is not a {@link ReportDecoration}.
   * If that value is <B>NULL</B> or the Component is a decoration, the value
   * will be computed using the parent implementation.
   */
  @Override
  protected int getStartNewPageHeight(
    JComponent []          components,
    int                    componentIndex,
    int                    decorationRightWidth)
  {
    JComponent    component;
    Integer       value;

    // A non-null override applies only to text components. Decorations use the parent computation,
    // and so does every component when the override is null.
    component = components[componentIndex];
    if (
      ((value = getTextStartNewPageHeight()) != null) &&
      !(component instanceof ReportDecoration)
    ) {
      return value.intValue();
    }
    else
      return super.getStartNewPageHeight(
        components,
        componentIndex,
        decorationRightWidth
      );
  }

  /**
   * Validates the Alignment value.
   * @param alignment The alignment value.
   */
  static void validateAlignment(int alignment)
  {
    // Accepts exactly the four StyleConstants alignment values. Anything else is rejected before a
    // caller stores it.
    if (
      (alignment != StyleConstants.ALIGN_CENTER) &&
      (alignment != StyleConstants.ALIGN_JUSTIFIED) &&
      (alignment != StyleConstants.ALIGN_LEFT) &&
      (alignment != StyleConstants.ALIGN_RIGHT)
    )
      throw new IllegalArgumentException(
        "Invalid Alignment value (" + alignment + ").  Must be equal to " +
          "one of the constants defined in " +
          "javax.swing.text.StyleConstants."
      );
  }

}
