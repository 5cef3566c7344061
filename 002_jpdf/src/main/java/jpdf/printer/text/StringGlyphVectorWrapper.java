/*
 * Pairs a wrapped glyph vector with the string it was built from, kept in a public final field.
 */
package jpdf.printer.text;

import java.awt.font.GlyphVector;

import jpdf.wrap.text.GlyphVectorWrapper;

public class StringGlyphVectorWrapper extends GlyphVectorWrapper {
  public final String SOURCE_STRING;
  
 	public StringGlyphVectorWrapper(GlyphVector _glyphVector, String _sourceString) {
     super(_glyphVector);
     SOURCE_STRING = _sourceString;  
  }
}
