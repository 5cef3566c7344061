/*
 * Bundles a report section's title, header, date and grid of rows; the constructor stores each one
 * as given.
 */
package bellator.data;

import java.util.Date;

public final class ReportSection {
  public priritec.system.image.StringUtility header = null;
  public String title = null;
  public Date date = null;
  public Object[][] rows = null;

  public ReportSection(String title, priritec.system.image.StringUtility header, Date date, Object[][] rows) {
    this.title = title;
    this.header = header;
    this.date = date;
    this.rows = rows;
  }
}
