package jpdf.printer;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;

import javax.print.attribute.AttributeSet;
import javax.swing.JEditorPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

import jpdf.ability.clone.CloneableViewEditorPane;
import jpdf.attribute.WrapToFitPage;
import jpdf.manage.PrintManager;
import jpdf.printer.text.PrintEditorKit;
import jpdf.printer.text.PrintPlainTextEditorKit;
import jpdf.printer.text.PrintRtfEditorKit;
import jpdf.printer.text.html.HtmlViewUtility;
import jpdf.printer.text.html.PrintHtmlEditorKit;
import jpdf.utility.PageDecorationUtility;

import priritec.gui.component.html.FontHtmlPane;


//  CLASS TYPE:  Concrete Text Component Printer Class

public class EditorPanePrinter extends AbstractTextComponentPrinter
{

  /**
   * This is false unless setToAdjustPageBreaks is called, and that call is accepted only for HTML
   * content.
   */
  private boolean adjustPageBreaks = false;
  
  
  //---------------------------------------------------------------------------
  //  Constructors
  //---------------------------------------------------------------------------
  
  public EditorPanePrinter(JEditorPane componentToPrint, String spoolName)
  {
    this(componentToPrint, cloneEditorPaneView(componentToPrint), spoolName);
  }
  
  
  public EditorPanePrinter(JEditorPane componentToPrint, JEditorPane componentToPrintClone, String spoolName)
  {
    super(componentToPrintClone, spoolName);
    
    //  Throw exception if component to print is a JTextPane
    if (componentToPrint instanceof JTextPane || componentToPrintClone instanceof JTextPane)
      throw new IllegalArgumentException("This Printer cannot be used to print JTextPane's.");
    
    configureCloneForPrinting(componentToPrint, componentToPrintClone);
  }
  
  
  public EditorPanePrinter(JEditorPane componentToPrint, String spoolName, boolean tryToClone, boolean configureForPrinting)
  {
    // Without cloning, the component itself is printed. When it is configured for printing, its
    // own editor kit is replaced.
    super(tryToClone ? cloneEditorPaneView(componentToPrint) : componentToPrint, spoolName);
    
    // The clone is configured with clone mode false here, whereas configureCloneForPrinting passes
    // true.
    if (tryToClone)
      applyPrintEditorKit(componentToPrint, (JEditorPane) super.TARGET_COMPONENT, false);
    
    else if (configureForPrinting)
      applyPrintEditorKit(componentToPrint, componentToPrint, false);
  }
  
  
  
  //---------------------------------------------------------------------------
  //  Public methods
  //---------------------------------------------------------------------------
  
  public static JEditorPane cloneEditorPaneView(JEditorPane paneToClone)
  {
    JEditorPane paneClone;
    
    if (paneToClone instanceof CloneableViewEditorPane) paneClone = ((CloneableViewEditorPane) paneToClone).cloneView();
    else
    {
      paneClone = createPaneClone(paneToClone);
      setTextComponentCloneProperties(paneToClone, paneClone);
    }
    
    // Size and selection are copied so that the clone lays out and highlights like the source.
    paneClone.setSize(paneToClone.getSize());
    // The end is set before the start because setting the start clamps the end up to it. The other
    // order could lose the end.
    paneClone.setSelectionEnd(paneToClone.getSelectionEnd());
    paneClone.setSelectionStart(paneToClone.getSelectionStart());
    
    return paneClone;
  }
  
  
  
  public static void configureForPrinting(JEditorPane componentToPrint, boolean cloneMode)
  {
    applyPrintEditorKit(componentToPrint, componentToPrint, cloneMode);
  }
  
  
  public static EditorPanePrinter createInstanceForHtml(String htmlString, String dataName)
  {
    FontHtmlPane htmlPane = new FontHtmlPane(htmlString);
    // The new pane is printed directly rather than cloned, but it still receives a print editor
    // kit.
    return new EditorPanePrinter(htmlPane, dataName, false, true);
  }
  
  
  public static EditorPanePrinter createInstanceForHtml(URL htmlURL, String dataName) throws IOException
  {
    FontHtmlPane htmlPane = new FontHtmlPane(htmlURL);
    return new EditorPanePrinter(htmlPane, dataName, false, true);
  }
  
  
  public boolean isEditorPaneContentHtml()
  {
    return isEditorPaneContentHtml((JEditorPane) super.TARGET_COMPONENT);
  }
  
  
  public static boolean isEditorPaneContentHtml(JEditorPane editorPane)
  {
    // Whether the content is HTML is decided by the editor kit the UI reports, not by the
    // document.
    EditorKit editorKit = editorPane.getUI().getEditorKit(editorPane);
    return editorKit instanceof HTMLEditorKit;
  }
  
  
  public static void setEditorPaneCloneProperties(JEditorPane componentToPrint, JEditorPane componentToPrintClone)
  {
    setTextComponentCloneProperties(componentToPrint, componentToPrintClone);
  }
  
  
  
  /**
  *   @throws IllegalArgumentException If the content of this
  *    <code>EditorPanePrinter</code> is not HTML content.
  *    
  *   @see  #adjustCandidatePageBreak
  *    */
  public void setToAdjustPageBreaks()
  {
    if (!isEditorPaneContentHtml())
      throw new IllegalArgumentException("Only HTML content can have adjusted page breaks.");
    
    adjustPageBreaks = true;
  }
  
  
  
  
  //---------------------------------------------------------------------------
  //  Protected methods
  //---------------------------------------------------------------------------
  
  /**
  *   If page break adjustment was enabled with
  *    {@link #setToAdjustPageBreaks()}, this method adjusts
  *    <code>basePageBreak</code> based on the HTML view.
  *     
  *     <p>  Otherwise, this method simply returns the value of
  *     <code>basePageBreak</code>.
  */
  @Override
  protected int adjustCandidatePageBreak(JTextComponent printableCopy, int pageTop, int pageBottom, int basePageBreak, int pageWidth)
  {
    //  If no page adjustment necessary, return basePageBreak
    if (!adjustPageBreaks) return basePageBreak;
    
    //  Adjust page breaks
    return HtmlViewUtility.adjustCandidatePageBreak(printableCopy, pageTop, basePageBreak, pageWidth);
  }
  
  
  @Override
  protected void computePageGridSize(PageFormat pageFormat, AttributeSet attributeSet, float scaleFactor, Dimension pageGridSize)
  {
    //  If necessary, force JEditorPane to adjust its column width
    JEditorPane editorPane = (JEditorPane) super.TARGET_COMPONENT;
    EditorKit editorKit = editorPane.getUI().getEditorKit(editorPane);
    
    
    //  If necessary, adjust column width
    int availablePageWidth = 0;
    
    // Only the print HTML kit needs the width hint; other kits are laid out by the superclass
    // alone.
    if (editorKit instanceof PrintHtmlEditorKit)
    {
      //  If in WRAP-TO-FIT mode, adjust column width based on page format and scaling factor
      if (WrapToFitPage.isToWrap(attributeSet))
      {
        // In wrap mode the pane's own insets are removed from the page width. For example, 500
        // minus 5+5 gives 490, and at scale 0.5 that becomes 980.
        availablePageWidth = PageDecorationUtility.computeAvailablePageWidth(pageFormat, attributeSet, DECORATION_OPTIONS, 0);
        Insets editorPaneInsets = editorPane.getInsets();
        availablePageWidth = availablePageWidth - (editorPaneInsets.left + editorPaneInsets.right);
      }
      
      //  Otherwise, force the Editor Kit to treat the available page width as unlimited
      else availablePageWidth = Integer.MAX_VALUE;
      
      //  Adjust column width based on scaling factor
      availablePageWidth = (int) (availablePageWidth / scaleFactor);
      ((PrintHtmlEditorKit) editorKit).setAvailablePageWidth(availablePageWidth);
    }
    
    
    //  Compute number of rows and columns
    super.computePageGridSize(pageFormat, attributeSet, scaleFactor, pageGridSize);
  }
  
  
  protected void configureCloneForPrinting(JEditorPane componentToPrint, JEditorPane componentToPrintClone)
  {
    applyPrintEditorKit(componentToPrint, componentToPrintClone, true);
  }
  
  
  /**
  *   Provides protection from imperfect data tag search when content is HTML.
  */
  @Override
  final int findPageBreak(JTextComponent printableCopy, int effectivePrintWidth, int pageTop, float scaleFactor, int pageBottom, int lowerBoundIndex, int upperBoundY)
  {
    //  If printing HTML pages, protect against data tag issues
    if ( isEditorPaneContentHtml((JEditorPane) printableCopy) && HtmlViewUtility.isTablePresent(printableCopy, lowerBoundIndex) )
    {
      boolean toAdjust = false;
      TextLineBounds textLineBounds = null;
      
      
      //  Find bottom of line near index
      Point pageSlicePoint = new Point(0, lowerBoundIndex);
      // Up to three searches are made, at 0, -12 and -24 pixels. toAdjust stays true once any
      // attempt has failed, even if a later attempt succeeds.
      int adjustmentTolerance = 3;
      int adjustment = 0;
      int adjustedPrintWidth = printableCopy.getWidth();
      
      //  Find bottom of line whose positioning data tag
      //   is located at least 12 pixels above the page break line,
      //   if at all (at the most 3 different approximations)
      while(adjustmentTolerance-- > 0)
      {
        textLineBounds = findLineAtOffset(printableCopy, adjustedPrintWidth, pageSlicePoint, adjustment);
        
        //  If a data tag was found for this line...
        if (textLineBounds.charOffset != 0)
          break;
        
        //  If position data tag is too close to the line above, search a row
        //   higher than this line
        if (adjustmentTolerance > 0) adjustment = adjustment - 12;
        toAdjust = true;
      }
      
      //  Find the line at the page slice point
      TextLineBounds potentialBreakLineAlt = findLineAtPoint(printableCopy, adjustedPrintWidth, pageSlicePoint);
      
      
      //  If possible page break bottom is lower than possible page break top...
      if (textLineBounds.bottomY() > potentialBreakLineAlt.bounds.y)
      {
        //  Search for a page break above.
        pageSlicePoint.y = pageSlicePoint.y - 20;
        
        TextLineBounds textLineBoundsAlt = findLineAtOffset(printableCopy, adjustedPrintWidth, pageSlicePoint, 0);
        TextLineBounds potentialBreakLineAltAlt = findLineAtPoint(printableCopy, adjustedPrintWidth, pageSlicePoint);
        
        //  If the candidate break point above has the same problem...
        if (textLineBoundsAlt.bottomY() > potentialBreakLineAltAlt.bounds.y)
        {
          //  Reset the adjusted page slice point.
          pageSlicePoint.y = pageSlicePoint.y + 20;
        }
        
        else
        {
          textLineBounds = textLineBoundsAlt;
          potentialBreakLineAlt = potentialBreakLineAltAlt;
          // The higher candidate is accepted, so it counts as unadjusted.
          toAdjust = false;
        }
      }
      
      
      //  Find page break
      int breakY = textLineBounds.bottomY();
      
      //  If the line at the page slice point starts at or below the page slice point...
      if (potentialBreakLineAlt.bounds.y >= pageSlicePoint.y)
        breakY = pageSlicePoint.y;
      
      
      //  Otherwise, if the break lies above that line and no adjustment was made...
      else if (breakY < potentialBreakLineAlt.bounds.y && !toAdjust)
        breakY = potentialBreakLineAlt.bounds.y - 1;
      
      
      //  If the new page break exceeds the original...
      if (breakY > lowerBoundIndex)
        breakY = lowerBoundIndex;
      
      
      //  If the new page break is too different from the original...
      else if (lowerBoundIndex - breakY > effectivePrintWidth)
        breakY = lowerBoundIndex;
      
      
      return breakY;
    }
    
    
    else return super.findPageBreak(printableCopy, effectivePrintWidth, pageTop, scaleFactor, pageBottom, lowerBoundIndex, upperBoundY);
  }
  
  
  
  
  //---------------------------------------------------------------------------
  //  Helper methods
  //---------------------------------------------------------------------------
  
  private static void applyPrintEditorKit(JEditorPane componentToPrint, JEditorPane componentToPrintClone, boolean cloneMode)
  {
    // Only the clone's kit decides whether a print kit is still needed. A clone that already has
    // one only has double buffering turned off.
    EditorKit editorKit = componentToPrintClone.getUI().getEditorKit(componentToPrintClone);
    
    boolean toForceShapesForGlyphPrinting = AbstractTextComponentPrinter.isToForceShapesForGlyphPrinting();
    boolean toUseGlyphDrawing = AbstractTextComponentPrinter.isToUseGlyphDrawing();
    
    if (!(editorKit instanceof PrintEditorKit))
    {
      int caretPosition = componentToPrint.getSelectionStart();
      int currentPosition = componentToPrint.getSelectionEnd();
      // The document is saved first because setEditorKit installs a fresh default document. It is
      // restored afterwards, followed by the selection taken from the original.
      Document doc = componentToPrintClone.getDocument();
      
      //  Apply a Print Editor Kit to this component...
      
      if ((editorKit = componentToPrint.getUI().getEditorKit(componentToPrint)) instanceof HTMLEditorKit)
        componentToPrintClone.setEditorKit(new PrintHtmlEditorKit(toUseGlyphDrawing, toForceShapesForGlyphPrinting, cloneMode));
      
      else if (editorKit instanceof RTFEditorKit)
        componentToPrintClone.setEditorKit(new PrintRtfEditorKit(toUseGlyphDrawing, toForceShapesForGlyphPrinting));
      
      else componentToPrintClone.setEditorKit(new PrintPlainTextEditorKit(toUseGlyphDrawing));
      
      
      
      componentToPrintClone.setDocument(doc);
      componentToPrintClone.setSelectionStart(caretPosition);
      componentToPrintClone.setSelectionEnd(currentPosition);
    }
    
    // Double buffering is turned off in every case, including when the kit was already a print
    // kit.
    componentToPrintClone.setDoubleBuffered(false);
  }
  
  
  /**
   * Tries the pane's no-argument constructor first, then its Document constructor with a throwaway
   * PlainDocument, then a plain JEditorPane. Each result gets a cloned kit but shares the original
   * document.
   */
  private static JEditorPane createPaneClone(JEditorPane componentToPrint)
  {
    Document doc = componentToPrint.getDocument();
    Class paneClass, docClass;
    Constructor paneConstructor;
    Class[] paramClass;
    Object[] paramObject;
    JEditorPane paneClone;
    EditorKit editorKit = componentToPrint.getUI().getEditorKit(componentToPrint);
    EditorKit editorKitClone = (EditorKit) editorKit.clone();
    
    
    //  Attempt to clone component
    try
    {
      paneClass = componentToPrint.getClass();
      paramClass = new Class[0];
      paneConstructor = paneClass.getConstructor(paramClass);
      paneClone = (JEditorPane) paneConstructor.newInstance();
      
      // The kit is set before the document because setEditorKit replaces the document.
      paneClone.setEditorKit(editorKitClone);
      paneClone.setDocument(doc);
      
      return paneClone;
    }
    
    //  Attempt to clone using a different constructor
    catch(Exception e)
    {
      try
      {
        docClass = Document.class;
        paramClass = new Class[1];
        paramClass[0] = docClass;
        paneConstructor = componentToPrint.getClass().getConstructor(paramClass);
        paramObject = new Object[1];
        paramObject[0] = new PlainDocument();
        paneClone = (JEditorPane) paneConstructor.newInstance(paramObject);
        
        paneClone.setEditorKit(editorKitClone);
        paneClone.setDocument(doc);
        
        return paneClone;
      }
      
      //  Attempt to create a new JEditorPane
      catch(Exception e2)
      {
        paneClone = new JEditorPane();
        paneClone.setEditorKit(editorKitClone);
        paneClone.setDocument(doc);
        
        return paneClone;
      }
    }
  }
  
  
  private static TextLineBounds findLineAtPoint(JTextComponent printableComponent, int adjustedPrintWidth, Point pt)
  {
    TextLineBounds textLineBounds = new TextLineBounds();
    // bounds.y starts at Integer.MAX_VALUE so the first qualifying line always wins. If no line is
    // found it stays at MAX_VALUE.
    textLineBounds.bounds.y = Integer.MAX_VALUE;
    // Samples start 11 pixels inside the left inset and step 36 pixels across the width. The
    // caller's point is overwritten horizontally.
    pt.x = printableComponent.getInsets().left + 11;
    
    try
    {
      int offset;
      Rectangle rect;
      int possibleBreakLineY;
      
      //  Obtain position at offset
      while(pt.x < adjustedPrintWidth)
      {
        offset = printableComponent.viewToModel(pt);
        rect = printableComponent.modelToView(offset);
        possibleBreakLineY = (rect.y + rect.height) - 1;
        
        //  If the line ends below the page slice point
        //   AND starts above the current possible page break line...
        if (possibleBreakLineY > pt.y && rect.y < textLineBounds.bounds.y)
        {
          textLineBounds.bounds = rect;
          textLineBounds.charOffset = offset;
        }
        
        pt.x = pt.x + 36;
      }
    }
    
    catch(BadLocationException e)
    {
      // On a bad location, whatever was found so far is returned.
      PrintManager.handleException(e);
    }
    
    return textLineBounds;
  }
  
  
  private static TextLineBounds findLineAtOffset(JTextComponent printableComponent, int adjustedPrintWidth, Point pt, int offset)
  {
    TextLineBounds textLineBounds = new TextLineBounds();
    // Starting at -1 lets any line ending at y 0 or below qualify.
    int adjustedOffset = -1;
    
    // With a zero offset the search point is the caller's point itself, so its x is overwritten. A
    // nonzero offset searches on a shifted copy.
    Point searchPt = pt;
    if (offset != 0) searchPt = new Point(pt.x, pt.y + offset);
    searchPt.x = printableComponent.getInsets().left + 11;
    
    try
    {
      int textOffset;
      Rectangle rect;
      int possibleBreakLineY;
      
      //  Obtain position at offset
      while(searchPt.x < adjustedPrintWidth)
      {
        textOffset = printableComponent.viewToModel(searchPt);
        rect = printableComponent.modelToView(textOffset);
        possibleBreakLineY = (rect.y + rect.height) - 1;
        
        //  Keep the lowest line that ends above the page slice point
        if (possibleBreakLineY < pt.y && possibleBreakLineY > adjustedOffset)
        {
          textLineBounds.bounds = rect;
          textLineBounds.charOffset = textOffset;
          adjustedOffset = possibleBreakLineY;
        }
        
        searchPt.x = searchPt.x + 36;
      }
    }
    
    catch(BadLocationException e)
    {
      PrintManager.handleException(e);
    }
    
    return textLineBounds;
  }
  
  
  
}
