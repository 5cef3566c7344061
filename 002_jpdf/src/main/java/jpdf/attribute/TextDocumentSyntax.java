package jpdf.attribute;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

import javax.print.attribute.Attribute;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import jpdf.manage.PrintParameterHolder;

import priritec.gui.laf.SwingUtils;

/**
 * An attribute whose value is a text document.
 * <p>
 * Note: Attributes of this syntax are non-mutable.  Once you create
 * an attribute with a given value, that's it, you can't change it!
 * </p>
 *
 */
public abstract class TextDocumentSyntax implements Serializable, CloneableValueAttribute
{
  private static final long serialVersionUID = 120L;

  /** Value of this attribute. */
  final AbstractDocument DOCUMENT;


  /**
   * Stores a deep copy made with the caller's listeners detached, so later edits to the caller's
   * document never reach this attribute. A null document throws NullPointerException, and a failed
   * copy throws IllegalStateException.
   */
  protected TextDocumentSyntax(AbstractDocument document)
  {
    DOCUMENT = cloneDocumentDetachingListeners(document);
  }


  /**
   * createNewInstance must go through the only constructor, which copies its argument, so the new
   * attribute never shares DOCUMENT with this one.
   */
  public Attribute cloneAttribute()
  {
    // Since this syntax type is immutable, this method can be designed
    // without requiring constructor changes in descendent classes, nor
    // changes in this class since we call 'createNewInstance'.
    return createNewInstance(DOCUMENT);
  }


  /**
   * Creates a document with one page, containing the given text, with the
   * given 'defaults'.  The paragraph is centered if 'isCentered' is true,
   * left aligned otherwise.
   *
   * @return								The constructed document.
   */
  public static DefaultStyledDocument createDocument(String text, String fontFamily, int fontSize, Color color,
                                                     boolean isCentered)
  {
    // This overload never sets bold or italic; when isCentered is false the paragraph is left
    // aligned.
    return createDocument(text, fontFamily, fontSize, false, false, color,
                          (isCentered ? StyleConstants.ALIGN_CENTER : StyleConstants.ALIGN_LEFT));
  }


  /**
   * Creates a document with one page, containing the given text, with the
   * font attributes as the 'defaults'.
   *
   * @return								The constructed document.
   */
  public static DefaultStyledDocument createDocument(String text, Font font, Color color, int paragraphAlignment)
  {
    // With a null font the family stays null and the size stays -1, so the full overload sets
    // neither and the document keeps its own defaults.
    String fontFamily = null;
    boolean isBold = false;
    boolean isItalic = false;
    int fontSize = -1;

    if (font != null)
    {
      fontFamily = font.getFamily();
      fontSize = font.getSize();
      isBold = font.isBold();
      isItalic = font.isItalic();
    }

    return createDocument(text, fontFamily, fontSize, isBold, isItalic, color, paragraphAlignment);
  }


  /**
   * Creates a document with one page, containing the given text, with the
   * given 'defaults'.
   *
   * @return								The constructed document.
   */
  public static DefaultStyledDocument createDocument(String text, String fontFamily, int fontSize, boolean isBold,
                                                     boolean isItalic, Color color, int paragraphAlignment)
  {
    SimpleAttributeSet atts = new SimpleAttributeSet();

    // Only positive sizes are applied; zero or negative sizes, such as the -1 used for a null
    // font, leave the size unset.
    if (fontSize > 0)
    {
      StyleConstants.setFontSize(atts, fontSize);
    }

    if (fontFamily != null)
    {
      StyleConstants.setFontFamily(atts, fontFamily);
    }

    if (color != null)
    {
      StyleConstants.setForeground(atts, color);
    }

    if (isBold)
    {
      StyleConstants.setBold(atts, true);
    }

    if (isItalic)
    {
      StyleConstants.setItalic(atts, true);
    }

    // Alignment is always set, unlike the other attributes, which are each optional.
    StyleConstants.setAlignment(atts, paragraphAlignment);

    DefaultStyledDocument document = new DefaultStyledDocument();

    try
    {
      // The same set is applied as character attributes on insert and then as paragraph attributes
      // (replacing, last argument true) so the alignment takes effect. A null text inserts
      // nothing, and the exception from text.length() is caught, so the result is an empty
      // document.
      document.insertString(0, text, atts);
      document.setParagraphAttributes(0, text.length(), atts, true);
    }
    catch (Exception e)
    {
    }

    return document;
  }


  @Override
  public boolean equals(Object object)
  {
    if (!(object instanceof TextDocumentSyntax))
    {
      return false;
    }

    // Compares document identity, not content. Each instance holds its own copy, so two separately
    // built attributes with equal text are not equal.
    return (DOCUMENT == ((TextDocumentSyntax)object).getValue()) ? true : false;
  }


  /**
   * Returns the document.  A copy/clone is returned.
   *
   * @return								The document.
   */
  public AbstractDocument getDocumentClone()
  {
    // Every call makes a new deep copy and throws IllegalStateException if copying fails.
    return cloneDocument();
  }


  /**
   * Returns this attribute's value.
   *
   * @return                        This attribute's value.
   */
  public AbstractDocument getValue()
  {
    // Because this class is immutable, we can return our actual document.
    return DOCUMENT;
  }


  @Override
  public int hashCode()
  {
    // Rests on the same document object as equals, so the two stay consistent.
    return DOCUMENT.hashCode();
  }


  /**
   * Tells if this document contains only whitespace.  Returns 'true' if the
   * length of the document is zero (obviously no characters, which are all
   * whitespace) or if all the characters are whitespace characters (so either
   * spaces, tabs, or return carriage ASCII values.  Returns 'false' otherwise.
   *
   * @return                              True if this document contains only
   *                                      whitespace, false otherwise (according
   *                                      to the definition given above).
   */
  public boolean isContainingOnlyWhitespace()
  {
    return isContainingOnlyWhitespace(DOCUMENT);
  }


  /**
   * Tells if this document contains only whitespace.  Returns 'true' if the
   * length of the document is zero (obviously no characters, which are all
   * whitespace) or if all the characters are whitespace characters (so either
   * spaces, tabs, or return carriage ASCII values.  Returns 'false' otherwise.
   *
   * @return                              True if this document contains only
   *                                      whitespace, false otherwise (according
   *                                      to the definition given above).
   */
  public static boolean isContainingOnlyWhitespace(AbstractDocument document)
  {
    int length = 0;

    // An empty document counts as whitespace only.
    if ((length = document.getLength()) == 0)
    {
      return true;
    }

    try
    {
      String text = document.getText(0, length);

      for (int i=0;  i < length;  ++ i)
      {
        // Character.isWhitespace also accepts line feeds, form feeds and other Unicode separators,
        // but not non-breaking spaces.
        if (!Character.isWhitespace(text.charAt(i)))
        {
          return false;
        }
      }
    }
    catch (BadLocationException e)
    {
      // A read failure reports the document as not whitespace only.
      return false;
    }

    return true;
  }


  /**
   * Convert to text string.
   *
   * @return                              A text string.
   */
  @Override
  public String toString()
  {
    String temp = null;
    AbstractDocument avail = DOCUMENT;
    int length = avail.getLength();

    try
    {
      // Example: a 100-character document gives its first 40 characters followed by "...
      // [length=100]".
      if (length > 40)
      {
        temp = avail.getText(0, 40) + "... [length=" + length + "]";
      }
      else
      {
        temp = avail.getText(0, length) + " [length=" + length + "]";
      }
    }
    catch (BadLocationException e)
    {
      temp = "Document Length = " + length;
    }

    // Newlines become pilcrows, so the result always stays on one line.
    return temp.replace('\n', '\u00b6');
  }


  /**
   * Creates a new instance of a text document syntax, which will be used in
   * the attribute cloning process.
   *
   * @param   document                  The document to be included in the new
   *                                    instance being created.  The document
   *                                    listeners are not included, so they need
   *                                    to be added again if required.  This
   *                                    document is not used directly, but rather
   *                                    a clone is passed to the returned syntax
   *                                    instance.
   *
   * @return                            A new contained text syntax instance.
   */
  protected abstract TextDocumentSyntax createNewInstance(AbstractDocument document);


  /**
   * Gets a formatted document for printing.
   *
   * @param   printProps                Print desired properties.
   *
   * @return                            A document clone, formatted for printing.
   */
  protected AbstractDocument getFormattedDocument(PrintParameterHolder printProps)
  {
    // If we don't replace markers, just return a common doc.
    if (printProps == null)
    {
      // Without print properties the stored document itself is returned, not a copy, and it must
      // not be modified.
      return DOCUMENT;
    }
    else if (!printProps.isToReplaceMarkers())
    {
      return DOCUMENT;
    }

    // Markers are replaced only in a copy, so the stored document stays unchanged.
    AbstractDocument docTemp = null;

    // Replace markers -> create a clone of the document.
    docTemp = cloneDocument();

    // Replace the markers in the clone document and return it.
    if (docTemp instanceof DefaultStyledDocument)
    {
      // The cast selects the DefaultStyledDocument overload of replaceMarkers; other document
      // types use the general one.
      printProps.replaceMarkers((DefaultStyledDocument)docTemp);
    }
    else
    {
      printProps.replaceMarkers(docTemp);
    }

    return docTemp;
  }


  /**
   * Returns a clone of the document text.  The document this attribute is
   * linked to is not returned.
   * <p>
   * The document listeners are not cloned.
   * </p>
   *
   * @return                              Document text clone.
   */
  private AbstractDocument cloneDocument()
  {
    AbstractDocument clone = null;

    try
    {
      clone = (AbstractDocument)SwingUtils.deepCopy(DOCUMENT);
    }
    catch (Exception e)
    {
      // Any copy failure is rethrown unchecked, with the original exception as its cause.
      IllegalStateException ex = new IllegalStateException(
                                          "Could not clone Text Document.");
      ex.initCause(e);
      throw ex;
    }

    return clone;
  }


  /**
   * Clones a document.  The document listeners are removed in the original
   * document during clone creation, then added again to finish the process.
   * <p>
   * The document listeners are not cloned.
   * </p>
   *
   * @param   document                  Document.
   *
   * @return                            Cloned document.
   *
   * @throws NullPointerException                         if a null argument is
   *                                                      given.
   * @throws IllegalStateException                        if the was a problem
   *                                                      cloning the document.
   */
  private static AbstractDocument cloneDocumentDetachingListeners(AbstractDocument document)
  {
    // Detach the listeners from the document.
    UndoableEditListener[] arrayUndoListener = document.getUndoableEditListeners();
    // Listeners are removed before copying so that the copy is made without them.
    DocumentListener[] arrayDocumentListener = document.getDocumentListeners();

    IllegalStateException ex = null;
    AbstractDocument clone = null;

    // Remove listeners.
    for (int i=0;  i < arrayUndoListener.length;  ++ i)
    {
      document.removeUndoableEditListener(arrayUndoListener[i]);
    }
    for (int i=0;  i < arrayDocumentListener.length;  ++ i)
    {
      document.removeDocumentListener(arrayDocumentListener[i]);
    }

    try
    {
      clone = (AbstractDocument)SwingUtils.deepCopy(document);
    }
    catch (Exception e)
    {
      // The failure is held rather than thrown so that the listeners are restored first; it is
      // rethrown afterwards.
      ex = new IllegalStateException("Could not clone Text Document.");
      ex.initCause(e);
    }

    // Now restore the listeners to the original document.
    for (int i=0;  i < arrayUndoListener.length;  ++ i)
    {
      // The caller's document gets back every listener it had, whether or not the copy succeeded.
      document.addUndoableEditListener(arrayUndoListener[i]);
    }
    for (int i=0;  i < arrayDocumentListener.length;  ++ i)
    {
      document.addDocumentListener(arrayDocumentListener[i]);
    }

    if (ex != null)
    {
      throw ex;
    }

    return clone;
  }



} // end class
