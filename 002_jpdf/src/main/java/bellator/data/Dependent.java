/*
 * Holds one dependent's name, birth date, relation, SSN, primary flag and benefit share.
 */
package bellator.data;

public final class Dependent {
  public String name = null;
  public String birthDate = null;
  public boolean primary = true;
  public String relation = null;
  public String ssn = null;
  public int share = 0;

  public Dependent() {
  }
}
