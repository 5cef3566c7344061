/*
 * Groups an employee's benefit choices: coverage level, enrollment date, per-fund allocations and
 * dependents.
 */
package bellator.data;

public final class Enrollment {
  public int coverageLevel = 0;
  public String enrollDate = null;
  public int[] fundAllocations = null;
  public Dependent[] dependents = null;

  public Enrollment() {
  }
}
