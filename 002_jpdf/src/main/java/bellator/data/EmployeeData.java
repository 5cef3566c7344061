/*
 * Supplies fixed sample data: fund names, employee records chosen by number, one enrollment, and
 * the full employee set. createEmployee maps each number from 1 to 18 to its own record and every
 * other number to one fallback record. createAllEmployees calls it for 1 through employeeCount, so
 * its last call lands on that fallback. The enrollment's allocation array is sized from the fund
 * list, so its indexes line up with the names getFundNames returns.
 */
package bellator.data;

public final class EmployeeData {
  
  /**
   * Nineteen fund names. A position in this array is the same position in an Enrollment's
   * fundAllocations; for example, index 4 is the DWS Technology Fund.
   */
  private static String[] fundNames = {
    "DWS Balanced Fund", "DWS Commodity Securities Fund", "DWS Equity Partners Fund",
    "DWS Health Care Fund", "DWS Technology Fund", "Fidelity Aggressive Growth Fund",
    "Fidelity Blue Chip Growth Fund", "Fidelity Contrafund", "Fidelity Export and Multinational Fund",
    "Fidelity Value Discovery Fund", "Fidelity Value Fund", "Merril Lynch Capital Fund",
    "Merril Lynch Corporate Bond Fund Fund", "Merril Lynch Equity Index Trust Fund",
    "Merril Lynch Preservation Trust Fund", "Vanguard Asset Allocation Fund",
    "Vanguard LifeStrategy Growth Fund", "Vanguard STAR Fund", "Vanguard Wellesley Income Fund"
  };
  
  /**
   * How many records createAllEmployees builds. With 19, numbers 1 to 18 hit their own branches in
   * createEmployee and 19 hits the final else branch.
   */
  private static int employeeCount = 19;

  public EmployeeData() {
  }

  /**
   * Returns the static array itself, not a copy. A caller that changes an element changes the
   * names every later caller sees, and with them what each fundAllocations index refers to.
   */
  public static String[] getFundNames(){
    return EmployeeData.fundNames;
  }

  /**
   * Builds a new Employee on every call by testing number against 1 to 18 in turn. Any other
   * value, including 0, 19 and negatives, falls through to the last record. Because the ID is set
   * before the branches, it reflects the number passed even for the fallback record. active stays
   * true except for numbers 7 and 11, and street2 is set only for number 3.
   */
  public static Employee createEmployee(int number){
    Employee emp = new Employee();
    // Pads one- or two-digit numbers to a four-character ID: 7 gives 0007 and 12 gives 0012. Other
    // values are not trimmed or checked: 123 gives 00123, and -5 gives 000-5 because -5 is below
    // 10.
    emp.employeeId = ""+(number<10? "000":"00")+number;
    if(number==1){
      emp.name = "Adams, Peggy J.";
      emp.position = "Vice President, Human Resources";
      emp.phone = "202-181-2772";
      emp.email = "padams@acmelabsup.com";
      emp.street = "123 Apple Orchard Way";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Sep 4, 1956";
      emp.hireDate = "Jan 4, 1998";
      emp.ssn = "333-44-5555";
    }
    else if(number==2){
      emp.name = "Carlisle, Kevin D.";
      emp.position = "Chief Operating Officer";
      emp.phone = "203-333-2171";
      emp.email = "kcarlisle@acmelabsup.com";
      emp.street = "100 Strudle St.";
      emp.city = "Alexandria";
      emp.state = "VA";
      emp.zip = "00133";
      emp.birthDate = "Jun 14, 1951";
      emp.hireDate = "Dec 4, 1998";
      emp.ssn = "143-23-2323";
    }
    else if(number==3){
      emp.name = "Dodge, David D.";
      emp.position = "Chief Executive Officer";
      emp.phone = "203-333-2171";
      emp.email = "ddodge@acmelabsup.com";
      emp.street = "100 Adameve St.";
      // This is the only record with a second street line, which Employee.toHtml prints on its own
      // line.
      emp.street2 = "Suite 1300";
      emp.city = "Alexandria";
      emp.state = "VA";
      emp.zip = "00133";
      emp.birthDate = "May 14, 1951";
      emp.hireDate = "Jan 4, 1998";
      emp.ssn = "343-88-2322";
    }
    else if(number==4){
      emp.name = "Duggins, Elizabeth W.";
      emp.position = "Chief Financial Officer";
      emp.phone = "204-181-2239";
      emp.email = "eduggins@acmelabsup.com";
      emp.street = "123 Apple Pie Boulevard";
      emp.city = "Roslyn";
      emp.state = "VA";
      emp.zip = "00122";
      emp.birthDate = "Dec 22, 1956";
      emp.hireDate = "Jun 4, 1998";
      emp.ssn = "568-34-7574";
    }
    else if(number==5){
      emp.name = "Edwards, Herbert";
      emp.position = "Chief Information Officer";
      emp.phone = "202-181-2272";
      emp.email = "hedwards@acmelabsup.com";
      emp.street = "2345 Crab Apple Way";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Jul 16, 1963";
      emp.hireDate = "Jan 11, 1998";
      emp.ssn = "532-83-4564";
    }
    else if(number==6){
      emp.name = "Franks, Wolfgang";
      emp.position = "Vice President, Sales";
      emp.phone = "203-281-2772";
      emp.email = "wfranks@acmelabsup.com";
      emp.street = "2300 Willian Tell";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Sep 17, 1966";
      emp.hireDate = "Sep 11, 1998";
      emp.ssn = "563-71-1236";
    }
    else if(number==7){
      emp.name = "Grolsch, Albert J.";
      emp.position = "Senior Sales Representative";
      emp.phone = "203-181-0076";
      emp.email = "agrolsch@acmelabsup.com";
      emp.street = "333 Appleseed St.";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Sep 4, 1956";
      emp.hireDate = "Jan 4, 1999";
      emp.ssn = "123-11-7861";
      // Marked inactive; number 11 is the only other record set inactive.
      emp.active = false;
    }
    else if(number==8){
      emp.name = "Huggerwitz, Milosch";
      emp.position = "Technical Support Manager";
      emp.phone = "203-181-0077";
      emp.email = "mhuggerwitz@acmelabsup.com";
      emp.street = "333 Bad Apple Rd.";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Dec 14, 1966";
      emp.hireDate = "Jan 4, 2004";
      emp.ssn = "823-11-7226";
    }
    else if(number==9){
      emp.name = "Ibdone, Gerald G.";
      emp.position = "Senior Sales Representative";
      emp.phone = "203-181-0078";
      emp.email = "gibdone@acmelabsup.com";
      emp.street = "44 Apple Blossom Boulevard";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Jul 16, 1960";
      emp.hireDate = "Sep 4, 2004";
      emp.ssn = "823-12-7991";
    }
    else if(number==10){
      emp.name = "Ignacio, Maricio";
      emp.position = "Senior Sales Representative";
      emp.phone = "203-181-0079";
      emp.email = "mignacio@acmelabsup.com";
      emp.street = "98 Fuji Ave., Apt. 12";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Sep 4, 1956";
      emp.hireDate = "Jan 4, 2006";
      emp.ssn = "827-11-5561";
    }
    else if(number==11){
      emp.name = "Magnetti, Lorretta";
      emp.position = "Systems Analyst";
      emp.phone = "203-414-1239";
      emp.email = "lmagnetti@acmelabsup.com";
      emp.street = "1856 Orchard Ridge St.";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Oct 24, 1964";
      emp.hireDate = "Jan 14, 2006";
      emp.ssn = "836-54-7631";
      emp.active = false;
    }
    else if(number==12){
      emp.name = "Nussman, Betty Joe";
      emp.position = "Investor Relations Coordinator";
      emp.phone = "203-122-0222";
      emp.email = "bnussman@acmelabsup.com";
      emp.street = "123 Macintosh St.";
      emp.city = "Crystal City";
      emp.state = "VA";
      emp.zip = "00126";
      emp.birthDate = "Jan 1, 1967";
      emp.hireDate = "Dec 14, 2006";
      emp.ssn = "321-22-1227";
    }
    else if(number==13){
      emp.name = "Overman, Joe";
      emp.position = "Senior Sales Representative";
      emp.phone = "203-122-0233";
      emp.email = "joverman@acmelabsup.com";
      emp.street = "22 Cider Mill Rd.";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Feb 14, 1964";
      emp.hireDate = "Jan 13, 2007";
      emp.ssn = "421-23-4545";
    }
    else if(number==14){
      emp.name = "Pronger, Richard M.";
      emp.position = "Vice President, Engineering";
      emp.phone = "203-152-3242";
      emp.email = "rpronger@acmelabsup.com";
      emp.street = "12 Mott St.";
      emp.city = "Washington";
      emp.state = "DC";
      emp.zip = "00012";
      emp.birthDate = "Mar 18, 1951";
      emp.hireDate = "Mar 4, 2007";
      emp.ssn = "843-82-8257";
    }
    else if(number==15){
      emp.name = "Quigley Jr., Henry";
      emp.position = "Accounts Receivable Manager";
      emp.phone = "203-152-3252";
      emp.email = "hquigley@acmelabsup.com";
      emp.street = "445 Shady Grove Blvd.";
      emp.city = "Washington";
      emp.state = "DC";
      emp.zip = "00012";
      emp.birthDate = "Jul 16, 1966";
      emp.hireDate = "May 27, 2007";
      emp.ssn = "848-84-0240";
    }
    else if(number==16){
      emp.name = "Ramsey III, Oliver";
      emp.position = "Systems Analyst";
      emp.phone = "203-152-3262";
      emp.email = "oramsey@acmelabsup.com";
      emp.street = "22 Big Bushel St., Apt. 44";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00143";
      emp.birthDate = "May 18, 1966";
      emp.hireDate = "Sep 17, 2007";
      emp.ssn = "800-80-1199";
    }
    else if(number==17){
      emp.name = "Rodriguez, Hermano DeLanoche";
      emp.position = "Financial Analyst";
      emp.phone = "103-442-3202";
      emp.email = "hrodriguez@acmelabsup.com";
      emp.street = "12 Manzanas Rojas";
      emp.city = "Washington";
      emp.state = "DC";
      emp.zip = "00012";
      emp.birthDate = "Jul 16, 1960";
      emp.hireDate = "Nov 27, 2007";
      emp.ssn = "842-84-0244";
    }
    else if(number==18){
      emp.name = "Yeardley, Martha";
      emp.position = "Financial Analyst";
      emp.phone = "203-152-3232";
      emp.email = "myeardley@acmelabsup.com";
      emp.street = "12123 Hard Cider Way";
      emp.city = "Baltimore";
      emp.state = "MD";
      emp.zip = "03121";
      emp.birthDate = "Jan 1, 1958";
      emp.hireDate = "Oct 16, 2008";
      emp.ssn = "543-32-3257";
    }
    else{
      emp.name = "Zamboni, Roger Bigby";
      emp.position = "Corporate Counsel";
      emp.phone = "203-122-0032";
      emp.email = "rbzamboni@acmelabsup.com";
      emp.street = "123 Macintosh St.";
      emp.city = "Richmond";
      emp.state = "VA";
      emp.zip = "00123";
      emp.birthDate = "Sep 4, 1966";
      emp.hireDate = "Mar 24, 2009";
      emp.ssn = "123-11-7221";
    }
    return emp;
  }

  /**
   * Returns a new Enrollment filled with constant values. It takes no employee, so every call
   * yields the same data. The fund allocations add up to 100 across three funds, and the two
   * dependents' shares also add up to 100.
   */
  public static Enrollment createEnrollment(){
    Enrollment enroll = new Enrollment();
    // The coverage level is a fixed number taken as it stands.
    enroll.coverageLevel = 8;
    enroll.enrollDate = "Jan 4, 2001";
    // Sized from the fund list so that each fund has a slot; slots not set below stay 0. Indexes
    // 4, 7 and 13 get 50, 25 and 25, which are the DWS Technology Fund, the Fidelity Contrafund
    // and the Merril Lynch Equity Index Trust Fund.
    enroll.fundAllocations = new int[EmployeeData.fundNames.length];
    enroll.fundAllocations[4] = 50;
    enroll.fundAllocations[7] = 25;
    enroll.fundAllocations[13] = 25;
    // Two dependents. The first is primary and has no relation set; the second is not primary and
    // has a relation. Each takes a 50 share.
    enroll.dependents = new Dependent[2];
    enroll.dependents[0] = new Dependent();
    enroll.dependents[0].name = "Louis Adams";
    enroll.dependents[0].birthDate = "Sep 4, 1956";
    enroll.dependents[0].primary = true;
    enroll.dependents[0].ssn = "839-22-6876";
    enroll.dependents[0].share = 50;
    enroll.dependents[1] = new Dependent();
    enroll.dependents[1].name = "Jimmy Adams";
    enroll.dependents[1].birthDate = "Jul 16, 1991";
    enroll.dependents[1].primary = false;
    enroll.dependents[1].relation = "Son";
    enroll.dependents[1].ssn = "211-22-7623";
    enroll.dependents[1].share = 50;
    return enroll;
  }

  /**
   * Returns a fresh array of new Employee objects on every call. Index i holds the record for
   * number i+1, so emps[0] has ID 0001 and emps[18] has ID 0019, the fallback record.
   */
  public static Employee[] createAllEmployees(){
    Employee[] emps = new Employee[EmployeeData.employeeCount];
    for(int i=0; i<emps.length; i++){
      emps[i] = EmployeeData.createEmployee(i+1);
    }
    return emps;
  }

}
