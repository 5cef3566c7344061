package jpdf.attribute;

import javax.print.attribute.EnumSyntax;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Atribut care asociaza modul de preprintare a imaginilor
 *
 */
public class FileDestinationType extends EnumSyntax
  implements PrintRequestAttribute {

   /**
    * Values 0 to 4 are positions in both tables below. A new type needs a matching entry at the
    * same position in each.
    */
   public static final FileDestinationType PRINTER_FILE =
      new FileDestinationType(0);

  public static final FileDestinationType JPEG_IMAGE_FILE =
     new FileDestinationType(1);

  public static final FileDestinationType PNG_IMAGE_FILE =
     new FileDestinationType(2);

  public static final FileDestinationType PDF_FILE =
     new FileDestinationType(3);

  public static final FileDestinationType TIFF_FILE =
     new FileDestinationType(4);

  /**
   * EnumSyntax.readResolve returns the entry at the value's position, keeping instances canonical
   * so the == tests in isPrintToImage hold after deserialization.
   */
  private static final FileDestinationType[] enumValueTable =
             { 
               PRINTER_FILE,
               JPEG_IMAGE_FILE,
               PNG_IMAGE_FILE,
               PDF_FILE,
               TIFF_FILE
             };

  private static final String[] stringTable = { 
                               "Printer File",
                               "JPEG Image File",
                               "PNG Image File",
                               "PDF File",
                               "TIFF Image File"
                              };

  private static final long serialVersionUID = 150L;

  private FileDestinationType(int value) {
      super(value);
  }

  /**
   * Returnes numele categoriei atributului
   */
  public final Class getCategory() {
      return FileDestinationType.class;
  }

  /**
   * Returnes numele categoriei atributului
   */
  public final String getName() {
      return "@file-destination-type";
  }

  /**
   * Indica daca destinatia este un fisier imagine (JPEG, PNG sau TIFF).
   *
   * @return  <code>true</code> Atributul indica un fisier imagine.
   *          <code>false</code> Atributul indica orice alt tip de fisier.
   */
  public final boolean isPrintToImage() {
      // PDF and printer files count as non-image output.
      return (this==FileDestinationType.JPEG_IMAGE_FILE ||
              this==FileDestinationType.PNG_IMAGE_FILE || 
              this==FileDestinationType.TIFF_FILE);
  }

  @Override
  protected String[] getStringTable() {
      return stringTable;
  }

  @Override
  protected EnumSyntax[] getEnumValueTable() {
      return enumValueTable;
  }

}
