/*
 * Holds one employee's contact and employment details as public fields. toHtml renders some of
 * them as an HTML card: a name banner, then a bordered box with a photo beside a label/value
 * table. The photo is looked up by employee ID.
 */
package bellator.data;

import java.net.URL;

import bellator.DemoApplication;

public final class Employee {
  public String employeeId = null;
  public String name = null;
  public String position = null;
  public String phone = null;
  public String email = null;
  public String street = null;
  public String street2 = null;
  public String city = null;
  public String state = null;
  public String zip = null;
  public String birthDate = null;
  public String hireDate = null;
  public String ssn = null;
  public boolean active = true;


  /**
   * Builds the page from the inside out: first the label/value table, then a two-column table that
   * puts the photo beside it, then a one-cell bordered wrapper, and last the page with the name
   * banner on top. birthDate, hireDate, ssn and active are not shown. String concatenation turns
   * any null field other than street2 into the text null.
   */
  public final String toHtml(){
    // The photo resource name comes from the ID, so ID 0003 gives acme/Acme_emp_0003.jpg; the
    // resulting URL is written into the IMG tag as text.
    URL photoUrl = DemoApplication.getResourceUrl("acme/Acme_emp_"+this.employeeId+".jpg");
    Employee emp = this;
    // The second street line and its BR are added only when street2 is set. A one-line address
    // therefore goes straight from street to the city, state and zip line, with no empty line
    // between them.
    String data =
    "<TABLE width='100%' BORDER='0' VALIGN='top' align='left' CELLPADDING='1' CELLSPACING='1'>" +
    "<TR align='left'><TD ALIGN='right' WIDTH='75'><B>Employee&nbsp;ID:&nbsp;</B></TD>" +
    "<TD>"+emp.employeeId+"</TD></TR>" +
    "<TR><TD ALIGN='right'><B>Position:&nbsp;</B></TD>" +
    "<TD>"+emp.position+"</TD></TR>" +
    "<TR><TD ALIGN='right'><B>E-Mail:&nbsp;</B></TD>" +
    "<TD>"+emp.email+"</TD></TR>" +
    "<TR><TD ALIGN='right'><B>Address:&nbsp;</B></TD>" +
    "<TD>"+emp.street+"<BR>" +
    (emp.street2==null?"":(""+emp.street2+"<BR>")) +
    emp.city+", "+emp.state+" "+emp.zip+"</TD></TR>" +
    "<TR><TD ALIGN='right'><B>Phone:&nbsp;</B></TD>" +
    "<TD>"+emp.phone+"</TD></TR>" +
    "</TABLE>";

    String data_image =
    "<TABLE WIDTH='100%' BORDER='0' VALIGN='top' align='left' CELLPADDING='5' CELLSPACING='0'>" +
    "<TR><TD WIDTH='100'><IMG SRC='"+photoUrl+"' ALIGN='left' HEIGHT='96' WIDTH='80'></TD>" +
    "<TD> "+data+"</TD></TR>" +
    "</TABLE>";

    String data_table =
    "<TABLE width='100%' BORDER='2' VALIGN='top' align='left' CELLPADDING='0' CELLSPACING='0'>" +
    "<TR><TD>" +
    data_image +
    "</TD></TR>" +
    "</TABLE>";

    return "<HTML BGCOLOR='#F0F0DD'><BODY>" +
    "<DIV style='BACKGROUND-COLOR: #A5C0C0; PADDING: 3px; FONT-SIZE: 14; FONT-FAMILY: sans-serif,arial,georgia; FONT-WEIGHT: bold';>"+
    this.name+"</DIV>" +
    data_table +
    "</BODY></HTML>";
  }

}
