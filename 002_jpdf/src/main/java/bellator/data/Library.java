/*
 * Holds one library's name, affiliation, contact, director, street address, phone and code, all as
 * nullable strings.
 */
package bellator.data;

public final class Library {
  public String name = null;
  public String affiliation = null;
  public String contact = null;
  public String director = null;
  public String street = null;
  public String city = null;
  public String zipCode = null;
  public String phone = null;
  public String code = null;

  public Library() {
  }

}
