/*
 * Wraps a javax.print MediaSize as a print request attribute. Its category is its own class, and
 * its name is a fixed string. hashCode and toString both delegate to the wrapped size.
 */
package jpdf.attribute;

import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.standard.MediaSize;

/**
 * Print request attribute carrying a media size.
 */
public class RequestMediaSize
    implements PrintRequestAttribute {

  // Private Constants
  // ==================================================================

  private static final long serialVersionUID = 120L;

  // Private Instance Variables
  // ==================================================================

  private final MediaSize MEDIA_SIZE;

  // Constructor
  // ==================================================================

  public RequestMediaSize(MediaSize mediaSize) {
    // The reference is stored as given, with no null check, so a null media size makes hashCode
    // and toString throw NullPointerException.
    this.MEDIA_SIZE = mediaSize;
  }

  // Public Instance Methods
  // ==================================================================

  public final Class getCategory() {
    return RequestMediaSize.class;
  }

  public MediaSize getMediaSize() {
    return MEDIA_SIZE;
  }

  public final String getName() {
    return "@request-media-size";
  }

  // Object Overrides
  // ==================================================================

  @Override
  public int hashCode() {
    return MEDIA_SIZE.hashCode();
  }

  @Override
  public String toString() {
    // Reports the size's dimensions converted to inches, followed by the unit label "inches".
    return MEDIA_SIZE.toString(MediaSize.INCH, "inches");
  }
}
