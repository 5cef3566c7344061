/*
 * Prints plain text wrapped to the view's width, as a vertical box with one LineView per element
 * child. LineView splits its element into wrapped lines by asking the host's glyph vector factory
 * for break indexes. It uses those lines to count height, map offsets to and from positions, and
 * paint each line. All LineViews share the host's single Segment and GlyphVector as a reusable
 * buffer, so every text load overwrites what the previous call left there. Font, metrics and tab
 * width are read once, in setParent, and are needed before any sizing or painting. paint records
 * the selection and colours that LineView.paint then reads.
 */
package jpdf.printer.text;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.GlyphVector;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import jpdf.utility.PrintUtility;

public class PrintWrappedPlainView
  extends BoxView
  implements TabExpander
{
  /**
   * Shared text buffer for every load; its offset and count tell the factory whether the cached
   * glyph vector still matches.
   */
  private final Segment segment = new Segment();
  
  private final javax.swing.text.Document document;
  
  private final int tabSize;
  
  private final boolean glyphMode;
  
  private final boolean previewMode;
  
  /**
   * Every painted line end is clamped to this length. Element end offsets may run one past it.
   */
  private int documentLength;
  
  private GlyphVector glyphVector = null;
  
  private Font font = null;
  
  private FontMetrics fontMetrics = null;
  
  private Color foreground = null;
  
  private Color selectedTextColor = null;
  
  private boolean initialized = false;
  
  /**
   * Stays zero until setParent runs. While zero, nextTabStop returns x unchanged.
   */
  private float tabWidth = 0.0F;
  
  private int selectionStart = 0;
  
  private int selectionEnd = 0;
  
  public PrintWrappedPlainView(Element elem, boolean _glyphMode, boolean _previewMode)
  {
    // Axis 1 is the vertical axis, so the line views stack top to bottom.
    super(elem, 1);
    document = getDocument();
    documentLength = document.getLength();
    Integer t = (Integer)document.getProperty("tabSize");
    // Falls back to 8 when the document has no "tabSize" property.
    tabSize = (t != null ? t.intValue() : 8);
    glyphMode = _glyphMode;
    previewMode = _previewMode;
  }
  
  public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory vf)
  {
    throw new IllegalPrintOperationError("The changedUpdate() method should not be called when printing.");
  }
  
  public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory vf)
  {
    // Rebuilds every line view from scratch rather than patching the affected lines.
    removeAll();
    loadChildren(null);
    documentLength = changes.getDocument().getLength();
  }
  
  public void removeUpdate(DocumentEvent changes, Shape a, ViewFactory vf)
  {
    removeAll();
    documentLength = 0;
  }
  
  public float nextTabStop(float x, int tabOffset)
  {
    // Example with tabWidth 40: x=85 gives n=3 and a stop at 120. x=80 also gives 120, because a
    // position already on a stop moves to the next one.
    if (tabWidth == 0.0F) {
      return x;
    }
    int n = (int)(x / tabWidth) + 1;
    return n * tabWidth;
  }
  
  public void paint(Graphics g, Shape a)
  {
    JTextComponent host = (JTextComponent)getContainer();
    Caret c = host.getCaret();
    // Without a visible selection both bounds become 0. LineView.paint treats equal bounds as no
    // selection.
    if (c.isSelectionVisible())
    {
      selectionStart = host.getSelectionStart();
      selectionEnd = host.getSelectionEnd();
      selectedTextColor = host.getSelectedTextColor();
    }
    else
    {
      selectionStart = (this.selectionEnd = 0);
    }
    foreground = (host.isEnabled() ? host.getForeground() : host
      .getDisabledTextColor());
    g.setFont(font);
    super.paint(g, a);
  }
  
  public void setParent(View newParent)
  {
    super.setParent(newParent);
    // getContainer depends on the parent chain, so font data can only be read here. The flag keeps
    // it from being recomputed on later reparenting.
    if (!initialized)
    {
      Component c = getContainer();
      font = c.getFont();
      fontMetrics = c.getFontMetrics(font);
      // Tab width is tabSize widths of "m". For example, 8 times a 7.5-unit "m" gives 60.
      tabWidth = (float)(tabSize * font.getStringBounds("m", PrintTextUtility.getFractionalRenderContext())
        .getWidth());
      initialized = true;
    }
  }
  
  public void setSize(float width, float height)
  {
    // A new integer width changes where lines wrap, so both preferred spans are invalidated before
    // resizing.
    if ((int)width != getWidth()) {
      preferenceChanged(null, true, true);
    }
    super.setSize(width, height);
  }
  
  /**
   * The factory argument is ignored. Each child element always gets a LineView, and nothing is
   * added for an element with no children.
   */
  protected void loadChildren(ViewFactory f)
  {
    LineView[] lineViews = null;
    Element elem = getElement();
    int n = elem.getElementCount();
    if (n > 0)
    {
      lineViews = new LineView[n];
      for (int i = 0; i < n; i++) {
        lineViews[i] = new LineView(elem.getElement(i));
      }
      replace(0, 0, lineViews);
    }
  }
  
  private GlyphVector loadGlyphVector(Segment s, javax.swing.text.Document doc, int start, int end, Font fnt, int x, GlyphVector gv, boolean preview)
  {
    GlyphVectorFactory gvf = preview ? PrintTextUtility.getPreviewGlyphVectorFactory() : PrintTextUtility.getDefaultGlyphVectorFactory();
    
    return gvf.loadText(s, doc, start, end, fnt, this, x, gv, previewMode);
  }
  
  /**
   * Loads glyphs for p0..p1 into the shared buffer and draws them in the given colour. It returns
   * the x where drawing ended, so callers can chain differently coloured runs on one line. The
   * preview factory is chosen from the Graphics type. glyphMode draws the raw glyph vector;
   * otherwise the segment is drawn with this view expanding tabs.
   */
  private static int paintRange(PrintWrappedPlainView view, Graphics g, Color color, int x, int y, int p0, int p1)
    throws BadLocationException
  {
    boolean preview = PrintUtility.isPreviewGraphics(g);
    view.glyphVector = view.loadGlyphVector(view.segment, view.document, p0, p1, view.font, x, view.glyphVector, 
      preview);
    g.setColor(color);
    return view.glyphMode ? PrintTextUtility.drawGlyphVector(view.glyphVector, x, y, g) : PrintTextUtility.drawSegment(view.segment, view.glyphVector, x, y, g, view, 
      p0);
  }
  
  final class LineView
    extends View
  {
    /**
     * Cached wrapped-line count, set by getPreferredSpan and compared by the update methods to
     * detect height changes.
     */
    private int lineCount = 0;
    private PrintWrappedPlainView host;
    
    LineView(Element elem)
    {
      super(elem);
      host = PrintWrappedPlainView.this;
    }
    
    public final float getPreferredSpan(int axis)
    {
      float span = 0.0F;
      if (axis == 0)
      {
        span = host.getWidth();
        // The value is Integer.MAX_VALUE as a float, seen before a real width is set. A fixed 100
        // replaces it.
        if (span == 2.1474836E9F) {
          span = 100.0F;
        }
      }
      else if (axis == 1)
      {
        // Vertical span is wrapped lines times font height. For example, 3 lines at 14 gives 42.
        lineCount = countLines();
        span = lineCount * host.fontMetrics.getHeight();
      }
      else
      {
        throw new IllegalArgumentException("Invalid axis: " + axis);
      }
      return span;
    }
    
    public final void insertUpdate(DocumentEvent changes, Shape a, ViewFactory vf)
    {
      int n = countLines();
      // Only a change in wrapped-line count asks the host to re-layout, and only on the vertical
      // axis.
      if (n != lineCount)
      {
        lineCount = n;
        host.preferenceChanged(this, false, true);
      }
    }
    
    public final Shape modelToView(int pos, Shape a, Position.Bias b)
      throws BadLocationException
    {
      Rectangle r = a.getBounds();
      int p0 = getStartOffset();
      int p1 = getEndOffset();
      int curXPos = r.x;
      int charHeight = host.fontMetrics.getHeight();
      int charWidth = 1;
      int caretPos = b == javax.swing.text.Position.Bias.Forward ? pos : Math.max(p0, pos - 1);
      r.height = charHeight;
      r.width = charWidth;
      while (p0 < p1)
      {
        int nextPos = nextLineEnd(p0, p1);
        if ((pos >= p0) && (caretPos < nextPos))
        {
          host.glyphVector = host.loadGlyphVector(host.segment, host.document, p0, pos, host.font, curXPos, host.glyphVector, 
            false);
          // The caret x is the end of the last glyph of the text from line start to pos.
          r.x += PrintTextUtility.getLastGlyphEndX(host.glyphVector);
          return r;
        }
        // Offset equal to the element end on its last line: the caret goes after that line's text,
        // or stays at the line start if the line is empty.
        if ((nextPos == p1) && (pos == p1))
        {
          if (pos > p0)
          {
            host.glyphVector = host.loadGlyphVector(host.segment, host.document, p0, pos, host.font, curXPos, host.glyphVector, 
              false);
            r.x += PrintTextUtility.getLastGlyphEndX(host.glyphVector);
          }
          return r;
        }
        // A break equal to p0 means a break index of -1. Jumping to p1 ends the loop instead of
        // repeating the same line.
        if (nextPos == p0) {
          p0 = p1;
        } else {
          p0 = nextPos;
        }
        r.y += r.height;
      }
      throw new BadLocationException("The given offset does not exist in this View.", pos);
    }
    
    public final void paint(Graphics g, Shape s)
    {
      LayeredHighlighter highlighter = null;
      JTextComponent editor = (JTextComponent)getContainer();
      Rectangle a = (Rectangle)s;
      int dy = host.fontMetrics.getHeight();
      int ps = 0;
      int p0 = getStartOffset();
      int p1 = getEndOffset();
      int y = a.y + host.fontMetrics.getAscent();
      int x = a.x;
      // The layered highlighter is used only when a selection exists. Otherwise the simpler loop
      // below paints everything in the foreground colour.
      if (host.selectionStart != host.selectionEnd)
      {
        Highlighter _highlighter = editor.getHighlighter();
        if ((_highlighter instanceof LayeredHighlighter)) {
          highlighter = (LayeredHighlighter)_highlighter;
        }
      }
      if (highlighter != null) {
        while (p0 < p1)
        {
          ps = nextLineEnd(p0, p1);
          if (ps == p1) {
            // On the element's last wrapped line the highlight range stops one offset short of its
            // end.
            highlighter.paintLayeredHighlights(g, p0, ps - 1, s, editor, this);
          } else {
            highlighter.paintLayeredHighlights(g, p0, ps, s, editor, this);
          }
          int lineEnd = ps;
          try
          {
            lineEnd = Math.min(host.documentLength, lineEnd);
            // Chooses colour runs by where the selection bounds fall relative to p0..lineEnd: all
            // selected, starts inside (with or without ending inside), ends inside, or untouched.
            // Each paintRange returns the x where the next run begins.
            if (host.selectionStart == host.selectionEnd)
            {
              paintRange(host, g, host.foreground, x, y, p0, lineEnd);
            }
            else if ((p0 >= host.selectionStart) && (p0 <= host.selectionEnd) && (lineEnd >= host.selectionStart) && (lineEnd <= host.selectionEnd))
            {
              paintRange(host, g, host.selectedTextColor, x, y, p0, lineEnd);
            }
            else if ((host.selectionStart >= p0) && (host.selectionStart <= lineEnd))
            {
              if ((host.selectionEnd >= p0) && (host.selectionEnd <= lineEnd))
              {
                int x2 = paintRange(host, g, host.foreground, x, y, p0, host.selectionStart);
                int x1 = paintRange(host, g, host.selectedTextColor, x2, y, host.selectionStart, host.selectionEnd);
                paintRange(host, g, host.foreground, x1, y, host.selectionEnd, lineEnd);
              }
              else
              {
                int x1 = paintRange(host, g, host.foreground, x, y, p0, host.selectionStart);
                paintRange(host, g, host.selectedTextColor, x1, y, host.selectionStart, lineEnd);
              }
            }
            else if ((host.selectionEnd >= p0) && (host.selectionEnd <= lineEnd))
            {
              int x1 = paintRange(host, g, host.selectedTextColor, x, y, p0, host.selectionEnd);
              paintRange(host, g, host.foreground, x1, y, host.selectionEnd, lineEnd);
            }
            else
            {
              paintRange(host, g, host.foreground, x, y, p0, lineEnd);
            }
          }
          catch (BadLocationException e)
          {
            throw new BadRangeError("Can't render line.", p0, lineEnd);
          }
          p0 = ps == p0 ? p1 : ps;
          y += dy;
        }
      } else {
        while (p0 < p1)
        {
          int ps2 = nextLineEnd(p0, p1);
          int lineEnd = ps2;
          try
          {
            lineEnd = Math.min(host.documentLength, lineEnd);
            paintRange(host, g, host.foreground, x, y, p0, lineEnd);
          }
          catch (BadLocationException e)
          {
            throw new BadRangeError("Can't render line.", p0, lineEnd);
          }
          p0 = ps2 == p0 ? p1 : ps2;
          y += dy;
        }
      }
    }
    
    public final void removeUpdate(DocumentEvent changes, Shape a, ViewFactory vf)
    {
      int n = countLines();
      if (lineCount != n)
      {
        lineCount = n;
        host.preferenceChanged(this, false, true);
      }
    }
    
    public final int viewToModel(float fx, float fy, Shape a, Position.Bias[] bias)
    {
      Rectangle alloc = (Rectangle)a;
      int p0 = getStartOffset();
      int p1 = getEndOffset();
      int x = (int)fx;
      int y = (int)fy;
      // Points above the allocation map to the first offset and points below map to the last
      // character. The allocation is then narrowed to one line's height and moved down line by
      // line.
      if (y < alloc.y) {
        return p0;
      }
      if (y > alloc.y + alloc.height) {
        return p1 - 1;
      }
      alloc.height = host.fontMetrics.getHeight();
      while (p0 < p1)
      {
        int p1_new = nextLineEnd(p0, p1);
        if ((y >= alloc.y) && (y < alloc.y + alloc.height))
        {
          if (x < alloc.x) {
            return p0;
          }
          if (x > alloc.x + alloc.width) {
            return p1_new;
          }
          // Loads glyphs for the rest of the element, not just this line, before finding the
          // offset at x. The result is capped at p1-1.
          host.glyphVector = host.loadGlyphVector(host.segment, host.document, p0, p1, host.font, 0, host.glyphVector, 
            false);
          int offset = PrintTextUtility.calculateTextOffsetAtX(host.segment, host.glyphVector, x - alloc.x, true);
          return Math.min(p0 + offset, p1 - 1);
        }
        p0 = p1_new == p0 ? p1 : p1_new;
        alloc.y += alloc.height;
      }
      return getEndOffset() - 1;
    }
    
    // Offset just past the wrapped line that starts at p0.
    private int nextLineEnd(int p0, int p1)
    {
      int getBreakIndex = 0;
      int diff = p1 - p0;
      int width = host.getWidth();
      // An empty range takes p1 as the break index without loading glyphs.
      if (diff <= 0)
      {
        getBreakIndex = p1;
      }
      else
      {
        host.glyphVector = host.loadGlyphVector(host.segment, host.document, p0, p1, host.font, 0, host.glyphVector, 
          false);
        getBreakIndex = PrintTextUtility.findBreakIndex(host.segment, host.glyphVector, width);
      }
      // A break index at or past the document length is raised to length+1 before conversion.
      if (getBreakIndex >= host.documentLength) {
        getBreakIndex = host.documentLength + 1;
      }
      // The break index is relative to p0. Adding 1 moves past the break character, so index 9
      // from p0=0 yields 10.
      return p0 + (getBreakIndex + 1);
    }
    
    /**
     * Counts wrapped lines by walking nextLineEnd until the element's end offset is reached.
     */
    private int countLines()
    {
      int count = 0;
      int p0 = getStartOffset();
      int p1 = getEndOffset();
      while (p0 < p1)
      {
        int p1_new = nextLineEnd(p0, p1);
        count++;
        p0 = p1_new == p0 ? p1 : p1_new;
      }
      return count;
    }
  }
}
