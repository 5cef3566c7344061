package jpdf.utility;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.OffsetLeft;
import jpdf.attribute.ScaleFactorMax;
import jpdf.attribute.ScaleFactorMin;
import jpdf.manage.PrintParameterHolder;
import jpdf.printer.CloneableGenericComponentPrinter;

/** <p>This class serves as a utility to a developer
 *         that wishes to paint a JComponent as page decoration.</p>
 *  <p>For example, you could use this class to paint the header
 *        or a footer of the printed page.</p>
 *  <p>The PrintRequestAttributeSet used to construct this class
 *        configures the alignment, offset and scale of the
 *        component when print() is called.</p>
 */
public class ComponentDecorationPainter extends CloneableGenericComponentPrinter
    implements PageDecorationPainter
{
  /*
   * The Empty Attribute Set Used When None Is Supplied
   */
  private static final PrintRequestAttributeSet defaultAttributes;

  /**
   * One shared empty set is used by every painter built without attributes. It gives no alignment,
   * offset or fit-to-pages.
   */
  static
  {
    defaultAttributes =
        new HashPrintRequestAttributeSet();
  }

  /*
     * Painted Component Bounds And Layout Settings
     */
  private final Rectangle bounds;
  private final Dimension preferredSize;
  private final Dimension unitSize = new Dimension( 1, 1 );
  private final boolean sizeToWidth;
  private boolean useAvailableContentWidth = false;
  private int leftIndent = 0;
  private int topMargin = 0;
  private int bottomMargin = 0;

  /* Constructor */
  public ComponentDecorationPainter( JComponent decorationComponent,
                                     boolean sizeToWidth )
  {
    this( decorationComponent,
          ComponentDecorationPainter.defaultAttributes,
          sizeToWidth );
  }

  public ComponentDecorationPainter( JComponent decorationComponent,
                                     PrintRequestAttributeSet attributes,
                                     boolean sizeToWidth )
  {

    super( decorationComponent,
           "Page Decoration",
           1,
           false,
           true );

    /* Get Preferred Size Of Component */
    this.preferredSize = decorationComponent.getPreferredSize();
    // The bounds are fixed at the preferred size taken at construction. Later changes to the
    // component's size are not reflected.
    bounds = new Rectangle( 0, 0, preferredSize.width, preferredSize.height );
    this.sizeToWidth = sizeToWidth;

    setAttributeSet( attributes );

    /*
     * This Painter Is Itself Page Decoration, So It
     * Does Not Print Page Decorations Of Its Own.
     */
    setToPrintPageDecorations( false );
  }

  public int getBottomMargin()
  {
    return bottomMargin;
  }

  public int getLeftIndent()
  {
    return leftIndent;
  }

  /**
   * <p>Get the space requirements for this Page Decoration in points.</p>
   */
  @Override
  public int getRequiredHeight( int pageWidthMinusLeftAndRightMarginInPoints,
                                int contentWidthInPoints,
                                PrintParameterHolder printParams )
  {
    // The height comes from the preferred size plus the margins. It ignores the width parameters
    // and any scale applied in print.
    return preferredSize.height + getTopMargin() + getBottomMargin();
  }

  public int getTopMargin()
  {
    return topMargin;
  }

  public boolean isToUseAvailableContentWidth()
  {
    return useAvailableContentWidth;
  }

  /* Print */
  @Override
  public int print( Graphics2D g2d,
                    int pageLeftAndRightMarginSpaceInPoints,
                    int contentSpaceInPoints,
                    int currentLeft,
                    int currentTop,
                    PrintParameterHolder printParams )
  {
    /*
     * Save The Graphics State And Get The Settings
     */
    AffineTransform savedTransform = g2d.getTransform();
    AttributeSet attributes = getAttributeSet();
    JComponent componentToPrint = (JComponent) TARGET_COMPONENT;
    float alignmentFactorHorizontal;
    ScaleFactorMin minimumScale = null;
    ScaleFactorMax maximumScale = null;
    // When ScaleFactorMin and ScaleFactorMax are absent, the fit scale is clamped to 0.01 through
    // 99.
    float scaleMin = 0.01f;
    float scaleMax = 99f;
    // The clip is saved with the transform so both can be restored after painting.
    Rectangle originalBounds = g2d.getClipBounds();

    /*
     * Scale Of The Painted Component.
     */
    float scale = 1.0F;

    /* Choose Between Page Width And Content Width */
    int availableWidth = pageLeftAndRightMarginSpaceInPoints;
    // By default the whole width between the page margins is used.
    if ( isToUseAvailableContentWidth() )
    {
      /*
       * Provide Only *Content* Width
       */
      availableWidth = contentSpaceInPoints;
    }

    /*
     * Adjust Page Horizontal Alignment If Specified
     */
    if ( ( alignmentFactorHorizontal =
        AlignmentFactorHorizontal.getAlignmentFactor( attributes ) ) > 0.0f )
    {
      // The component is shifted only when it is narrower than the available width, and only for a
      // factor above zero.
      if ( preferredSize.width < availableWidth )
      {
        // Example: 500 available, 300 preferred and factor 0.5 shift the component right by 100,
        // which centers it.
        currentLeft += (int) ( ( availableWidth - preferredSize.width ) *
                               alignmentFactorHorizontal );
      }
    }

    /* Offset In Inches (25400 Units), Converted To Points At 72 Per Inch */
    int newOriginTranslatedXInPoints =
        currentLeft +
        (int) ( ( OffsetLeft.getOffset( attributes,
                                        25400,
                                        0.0f ) *
                  72.0f ) + 0.5f );

    /*
     * Apply Leading Indent
     */
    newOriginTranslatedXInPoints += getLeftIndent();
    // Only the left offset attribute applies; the vertical position is currentTop plus the top
    // margin.
    int newOriginTranslatedYInPoints = currentTop + getTopMargin();

    /*
     * Apply The Transform.
     */
    g2d.translate( newOriginTranslatedXInPoints, newOriginTranslatedYInPoints );

    /*
     * Set The Size (Width) Of The Component. Size As Required By
     * Any Specifications.
     */
    if ( sizeToWidth )
    {
      // Sizing to width takes precedence, so fit-to-pages scaling is never applied in this case.
      sizeToWidth( componentToPrint,
                   availableWidth );
    }
    else
    {
      /*
       * Scale To The Available Width When Fit To Pages Is Selected.
       */
      if ( FitToPagesSelected.isFitSelected( attributes ) )
      {
        // Example: 468 available over 520 preferred gives 0.9. A preferred width of zero gives
        // Infinity, which the clamp below reduces to scaleMax.
        scale = (float) availableWidth / (float) preferredSize.width;

        /*
         * Minimum Scale
         * If We Shrink the Width Of The Image, Do Not Shrink More Than Specified By minimumScale
         */
        if ( ( minimumScale =
            (ScaleFactorMin) ( attributes.get( ScaleFactorMin.class ) ) ) != null )
        {
          scaleMin = minimumScale.getValue();
        }

        /*
         * Maximum Scale
         * If We Increase The Width Of The Image, Do Not Increase More Than Specified By maximumScale
         */
        if ( ( maximumScale =
            (ScaleFactorMax) ( attributes.get( ScaleFactorMax.class ) ) ) != null )
        {
          scaleMax = maximumScale.getValue();
        }

        // Because the test is else-if, scaleMin wins when it is larger than scaleMax.
        if ( scale < scaleMin )
        {
          scale = scaleMin;
        }
        else if ( scale > scaleMax )
        {
          scale = scaleMax;
        }

      }
    }

    paintComponent( g2d,
                    bounds,
                    preferredSize.width,
                    preferredSize.height,
                    scale,
                    unitSize,
                    0,
                    0,
                    alignmentFactorHorizontal,
                    0.0F,
                    false );

    /* Restore Graphics */
    g2d.setTransform( savedTransform );
    // Restoring the transform and clip lets the next decoration start from the caller's origin.
    g2d.setClip( originalBounds );

    // The returned height does not depend on the scale used for painting.
    return getRequiredHeight( pageLeftAndRightMarginSpaceInPoints,
                              contentSpaceInPoints,
                              printParams );
  }

  /**
   * The bottom margin is in points and is added to the required height.
   */
  public void setBottomMargin( int bottomMarginInPoints )
  {
    this.bottomMargin = bottomMarginInPoints;
  }

  public void setLeftIndent( int leftIndentInPoints )
  {
    this.leftIndent = leftIndentInPoints;
  }

  /**
   * The top margin is in points; it moves the component down and is added to the required height.
   */
  public void setTopMargin( int headerTopMarginInPoints )
  {
    this.topMargin = headerTopMarginInPoints;
  }

  public void setToUseAvailableContentWidth( boolean useAvailableContentWidth )
  {
    this.useAvailableContentWidth = useAvailableContentWidth;
  }

}
