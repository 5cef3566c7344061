package jpdf.attribute;

import java.net.URI;

import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.URISyntax;

/**
 * Print request attribute carrying the URI of the destination file.
 */
public final class RequestDestinationFile
    extends URISyntax
    implements PrintRequestAttribute {

  private static final long serialVersionUID = 120l;

  /**
   * Construct a new {@link RequestDestinationFile} INSTANCE given the URI.
   *
   * @param uri   URI. Must be <tt>non-null</tt>.
   * @throws NullPointerException (unchecked exception) Thrown if <tt>uri</tt> is null.
   */
  public RequestDestinationFile(URI uri) {
    super(uri);
  }

  /**
   * Return if <CODE>this</CODE> object is equivalent to the passed in object.
   *
   * @param obj The object to compare <CODE>this</CODE> against.
   * @return <CODE>true</CODE> if the object is a <CODE>RequestDestinationFile</CODE>
   *   and the superclass comparison returns <CODE>true</CODE>; <CODE>false</CODE>
   *   otherwise.
   */
  @Override
  public final boolean equals(Object obj) {
    // Only a RequestDestinationFile passes this check; URISyntax.equals then decides by comparing the
    // URIs.
    if (!(obj instanceof RequestDestinationFile)) {
      return false;
    }
    return super.equals(obj);
  }

  /**
   * Returns the category of this attribute.
   *
   * @return The <CODE>RequestDestinationFile</CODE> class.
   */
  public final Class getCategory() {
    return RequestDestinationFile.class;
  }

  /**
   * Returns the name of this attribute.
   *
   * @return The attribute name.
   */
  public final String getName() {
    return "@request-destination-file";
  }
}
