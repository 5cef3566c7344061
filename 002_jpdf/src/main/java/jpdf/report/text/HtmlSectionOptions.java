package jpdf.report.text;

import java.awt.Font;
import java.io.IOException;
import java.net.URL;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;

import jpdf.ability.PrintGapGettable;
import jpdf.manage.PrintManager;
import jpdf.report.decoration.ReportDecorationBuilder;

import priritec.gui.component.html.FontHtmlPane;

/**
 * Container for HTML specific options of a Section.
 */
public class HtmlSectionOptions extends AbstractTextSectionOptions {

  //===========================================================================
  //
  //  Constants
  //
  //===========================================================================

  /**
   * The URL for the HTML contents.
   * <B>NULL</B> when the Section is built from HTML text.
   */
  public final URL SECTION_HTML_URL;

  //===========================================================================
  //
  //  Instance Fields
  //
  //===========================================================================

  /**
   * Alignment of the text in the HTML Document.
   */
  private int textAlignment = StyleConstants.ALIGN_LEFT;

  //===========================================================================
  //
  //  Constructors
  //
  //===========================================================================

  public HtmlSectionOptions(
    PrintRequestAttributeSet   attributes,
    URL                        url)
  {
    // A null text marks this Section as URL-based. buildSectionEditorPane checks texts[0] for null
    // to choose the URL.
    super(attributes, null);
    this.SECTION_HTML_URL = url;
  }

  public HtmlSectionOptions(
    PrintRequestAttributeSet   attributes,
    String                     html)
  {
    super(attributes, html);
    // A null html here leaves both texts[0] and the URL null, so the pane is then built from the
    // null URL.
    this.SECTION_HTML_URL = null;
  }

  /**
   * Constructs a HtmlSectionOptions for a Section designed to hold multiple
   * HTML texts.
   * @param attributes The print request attributes.
   * @param leftDecorationBuilder Builds the left side decoration for the
   *    section.
   * @param rightDecorationBuilder Builds the right side decoration for the
   *    section.
   * @param htmlTexts The HTML texts to display in the Section.
   */
  private HtmlSectionOptions(
    PrintRequestAttributeSet   attributes,
    ReportDecorationBuilder         leftDecorationBuilder,
    ReportDecorationBuilder         rightDecorationBuilder,
    String []                  htmlTexts)
  {
    // This is the only path that sets multiText to true, and it is reached through
    // buildMultiTextInstance.
    super(attributes, leftDecorationBuilder, rightDecorationBuilder, htmlTexts, true);
    this.SECTION_HTML_URL = null;
  }

  //===========================================================================
  //
  //  Public Methods
  //
  //===========================================================================

  /**
   * Constructs a HtmlSectionOptions for a Section designed to hold multiple
   * HTML texts.
   * @param attributes The print request attributes.
   * @param leftDecorationBuilder Builds the left side decoration for the
   *    section.
   * @param rightDecorationBuilder Builds the right side decoration for the
   *    section.
   * @param htmlTexts The HTML texts to display in the Section.
   * @return The appropriate {@link HtmlSectionOptions}.
   */
  public static HtmlSectionOptions buildMultiTextInstance(
    PrintRequestAttributeSet   attributes,
    ReportDecorationBuilder         leftDecorationBuilder,
    ReportDecorationBuilder         rightDecorationBuilder,
    String []                  htmlTexts)
  {
    return new HtmlSectionOptions(
                 attributes,
                 leftDecorationBuilder,
                 rightDecorationBuilder,
                 htmlTexts
               );
  }

  public Font getDefaultFont()
  { return getSectionFont(); }

  /**
   * Returns the alignment of the text in the HTML Document.
   * @return StyleConstants.ALIGN_CENTER,
   *  StyleConstants.ALIGN_JUSTIFIED, StyleConstants.ALIGN_LEFT or
   *  StyleConstants.ALIGN_RIGHT.
   */
  public int getTextAlignment()
  { return textAlignment; }

  public void setDefaultFont(Font font)
  { setSectionFont(font); }

  /**
   * Sets the alignment of the text in the HTML Document.
   * @param alignment StyleConstants.ALIGN_CENTER,
   *  StyleConstants.ALIGN_JUSTIFIED, StyleConstants.ALIGN_LEFT or
   *  StyleConstants.ALIGN_RIGHT.
   * @exception IllegalArgumentException Thrown if alignment is invalid.
   */
  public void setTextAlignment(int alignment)
  {
    // The value is validated before it is stored, so an invalid value leaves the previous
    // alignment in place. Alignment is read when panes are built, so panes that already exist keep
    // the old alignment.
    validateAlignment(alignment);
    this.textAlignment = alignment;
  }

  //===========================================================================
  //
  //  Protected Methods
  //
  //===========================================================================

  @Override
  protected JComponent[] buildSectionComponents()
  {
    JComponent []    components;

    if (!isMultiText()) {
      // The runtime type of the array is ReportHtmlEditorPane[], so storing any other JComponent
      // in it throws ArrayStoreException.
      components = new ReportHtmlEditorPane[1];
      components[0] = buildSectionEditorPane();
    }
    else {
      // In multi-text mode each text gets its own pane, and SECTION_HTML_URL is not used.
      components = new ReportHtmlEditorPane[texts.length];
      for (int loop = 0; loop < texts.length; loop++)
        components[loop] = new ReportHtmlEditorPane(this, texts[loop]);
    }
    return components;
  }

  protected ReportHtmlEditorPane buildSectionEditorPane()
  {
    ReportHtmlEditorPane    htmlPane;

    htmlPane = null;
    // A non-null texts[0] takes precedence over the URL.
    if (texts[0] != null) {
      htmlPane = new ReportHtmlEditorPane(this, texts[0]);
    }
    else {
      try {
        htmlPane = new ReportHtmlEditorPane(this, SECTION_HTML_URL);
      }
      catch (IOException except) {
        // After a load failure htmlPane stays null, so the array returned by
        // buildSectionComponents holds a null entry.
        PrintManager.handleException(except);
      }
    }
    return htmlPane;
  }

  //===========================================================================
  //
  //  Inner Class: ReportHtmlEditorPane
  //
  //===========================================================================

  /**
   * Extension of this class are used as the JTextComponenets when creating
   * components for viewing the contents of HTML.
   */
  public static class ReportHtmlEditorPane extends FontHtmlPane
                                     implements PrintGapGettable {

    private final int  PRINT_GAP_BELOW;

    /**
     * Constructs a ReportHtmlEditor for a String containing
     * the HTML contents to display.
     */
    public ReportHtmlEditorPane(HtmlSectionOptions sectionOptions, String html)
    {
      super(html, sectionOptions.getSectionFont());
      // The bottom margin is copied once here. Changing it on the options later does not affect
      // this pane.
      PRINT_GAP_BELOW = sectionOptions.getTextBottomMargin();
      postConstructorProcessing(sectionOptions);
    }

    /**
     * Constructs a ReportHtmlEditor for a URL containing
     * the HTML contents to display.
     */
    public ReportHtmlEditorPane(
      HtmlSectionOptions   sectionOptions,
      URL                  sectionHtmlUrl)
      throws IOException
    {
      super(sectionHtmlUrl, sectionOptions.getSectionFont());
      PRINT_GAP_BELOW = sectionOptions.getTextBottomMargin();
      postConstructorProcessing(sectionOptions);
    }

    //-------------------------------------------------------------------------

    public int getPrintGapBelow()
    { return PRINT_GAP_BELOW; }

    /**
     * Extracted Constructor post processing.
     */
    private void postConstructorProcessing(HtmlSectionOptions sectionOptions)
    {
      HTMLDocument        document;
      MutableAttributeSet attributeSet;
      int                 alignment;

      // Left is the document default, so paragraph attributes are rewritten only for the other
      // alignments. This runs after the superclass constructor has loaded the content, so the
      // whole document is covered.
      if ((alignment = sectionOptions.getTextAlignment()) != StyleConstants.ALIGN_LEFT) {
        document = (HTMLDocument) getDocument();
        StyleConstants.setAlignment(attributeSet = new SimpleAttributeSet(), alignment);
        // Passing false merges the alignment into the existing paragraph attributes instead of
        // replacing them.
        document.setParagraphAttributes(0, document.getLength(), attributeSet, false);
      }

      sectionOptions.configureDisplayComponent(this);
    }

  }

}
