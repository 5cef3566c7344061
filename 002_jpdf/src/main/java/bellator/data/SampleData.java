/*
 * Builds fixed in-memory sample data for reports: customers, a product catalog, per-employee sales
 * rows and order sections with line items. Each table is an Object[][] literal whose last columns
 * start as null. A loop then fills those columns in place from earlier columns of the same row, so
 * the column positions in the literals and in the loops must stay in step. The header arrays give
 * labels in the same column order as the matching tables. Order sections combine a customer from
 * createCustomer, a date from makeDate and a line-item table from createLineItems, all chosen by
 * one index, and every date passes through one shared static Calendar.
 */
package bellator.data;

import java.util.Calendar;
import java.util.Date;
import priritec.system.image.StringUtility;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public final class SampleData
{
    /**
     * Reused by makeDate for every date. It is created once when the class loads, and makeDate
     * sets only year, month and day, so the time of day in every returned Date comes from that
     * moment.
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * Returns a new array of 14 customers, built by calling createCustomer with the indexes 0
     * through 13.
     */
    public static StringUtility[] createCustomers()
    {
        // Length 14 reaches index 13, which has no explicit branch in createCustomer, so the last
        // element comes from its final else branch.
        StringUtility[] recipientArray = new StringUtility[14];
        for(int i = 0; i < recipientArray.length; i++) {
            // The array index is used as the customer selector, so customer order here matches the
            // branch order in createCustomer.
            recipientArray[i] = createCustomer(i);
        }
        return recipientArray;
    }

    /**
     * Rows have four columns: employee label, product category, sales amount and commission, in
     * the order of getSalesHeaders. Commission starts as null in each literal row and is computed
     * below from the sales amount.
     */
    public static Object[][] getSalesRecords()
    {
        // One commission rate applies to every row; 0.05F means 5 percent.
        float rate = 0.05F;
        // The rows below reuse these labels by reference, so all rows for one employee share one
        // String instance.
        String[] employees = new String[5];
        employees[0] = "Arthur Lee Penfold (0034)";
        employees[1] = "Neville Ashcombe (0134)";
        employees[2] = "Rupert Hale Ormsby (0234)";
        employees[3] = "Edmund Farrow (1104)";
        employees[4] = "Irene Beth Calloway (0104)";
        // The sales figures are float literals, and the Object array autoboxes them to Float,
        // which the cast in the loop relies on.
        Object[][] results =
        {
            {employees[0], "Air Quality & Filtration",   33281f,       null},
            {employees[0], "Chemicals",                  48200f,       null},
            {employees[0], "Electrical Equipment",       12000f,       null},
            {employees[0], "Furniture",                  25987f,       null},
            {employees[0], "Glassware",                  33812f,       null},
            {employees[0], "Maintenance Supplies",        5212f,       null},
            {employees[0], "Water Testing & Purification", 47812f,      null},
            {employees[1], "Chemicals",                  12200f,       null},
            {employees[1], "Glassware",                   3456f,       null},
            {employees[1], "Maintenance Supplies",        1212f,       null},
            {employees[1], "Safety Equipment",             146f,       null},
            {employees[1], "Scales and Measuring Devices", 1224f,      null},
            {employees[2], "Acrylics",                     1283f,      null},
            {employees[2], "Chemicals",                   48500f,      null},
            {employees[2], "Electrical Equipment",         88252f,     null},
            {employees[2], "Glassware",                   72722f,      null},
            {employees[2], "Maintenance Supplies",         8212f,      null},
            {employees[2], "Mats & Liners",                 356f,      null},
            {employees[2], "Safety Equipment",             2146f,      null},
            {employees[2], "Scales and Measuring Devices", 72624f,     null},
            {employees[3], "Acrylics",                     2283f,      null},
            {employees[3], "Chemicals",                   33500f,      null},
            {employees[3], "Electrical Equipment",         44252f,     null},
            {employees[3], "Glassware",                   55722f,      null},
            {employees[3], "Maintenance Supplies",         1112f,      null},
            {employees[3], "Safety Equipment",             2146f,      null},
            {employees[3], "Scales and Measuring Devices", 21624f,     null},
            {employees[4], "Acrylics",                     3281f,      null},
            {employees[4], "Air Quality & Filtration",     43281f,     null},
            {employees[4], "Chemicals",                   98200f,      null},
            {employees[4], "Electrical Equipment",         18030f,     null},
            {employees[4], "Furniture",                    45984f,     null},
            {employees[4], "Glassware",                   188252f,     null},
            {employees[4], "Maintenance Supplies",         9212f,      null},
            {employees[4], "Mats & Liners",                4356f,      null},
            {employees[4], "Office Supplies",              3212f,      null},
            {employees[4], "Safety Equipment",             11146f,     null},
            {employees[4], "Scales and Measuring Devices", 42624f,     null},
            {employees[4], "Water Testing & Purification", 23812f,     null},
        };
        // Fills column 3 of each row in place. A column 2 value of any type other than Float would
        // stop the loop with a ClassCastException.
        for(int i = 0; i < results.length; i++)
        {
            Float obj_sales = (Float) results[i][2];     // sales
            // Example: in the first row, 33281 times 0.05 gives about 1664.05, which is stored as
            // a Float.
            results[i][3] = new Float(obj_sales.floatValue() * rate); // commission
        }
        return results;
    }

    /**
     * Rows have seven columns that match getInvoiceHeaders: item number, HTML description, unit
     * price, units sold, total sales, days available and sales per day. Columns 4 and 6 start as
     * null and are derived in the loop below.
     */
    public static Object[][] getCatalogItems()
    {
        // total is overwritten for each row, so it never accumulates across rows.
        float total = 0f, min = 0f;
        int units = 0, minQty = 0;
        // Column 2 is boxed as Float, and columns 3 and 5 are boxed as Integer. The loop casts to
        // exactly those types, so a literal of another numeric type would throw
        // ClassCastException.
        Object[][] results =
        {
            {"AM9444",  createDesc("Ceiling Mount HEPA Purifier",
                                         "Optimal positioning for maximum particle removal!",
                                         "Island workstations and tall equipment might limit air "+
                                         "circulation which may decrease the effectiveness of wall "+
                                         "mounted or table top air purification devices. "
                                        ), new Float(1222d),  new Integer(0),   null,  new Integer(15),   null},
            {"AM53388", createDesc("VELP DK-Series Block Digesters",
                                         "Integrate with accessories to save time, while ensuring safety "+
                                         "for you and the work environment!",
                                         "These digesters are widely used in laboratories performing "+
                                         "analysis for different applications such as digetions in the "+
                                         "Kjeldahl process for protein determination and analysis in the "+
                                         "environmental field."
                                        ), new Float(3225d),   new Integer(3),   null,  new Integer(25),   null},
            {"AM9505",  createDesc("Alcohol Lamp",
                                         "Low profile design for stability!",
                                         "These alcohol burners are ideal for classroom use. "+
                                         "Aluminum lamp is tip and fire resistant. Includes snuffer "+
                                         "cap and one wick. Measures 3 1/2H x 4Dia\". Capacity is 135 mL."
                                        ), new Float(123.45d), new Integer(5),   null,  new Integer(33),   null},
            {"AM9506",  createDesc("Stoddard Test Tube Holder",
                                         null,
                                         "Brass, self-closing holder. Rectangular jaws open to 1\" dia."
                                        ),new Float(2.45d),    new Integer(25),   null,  new Integer(40),   null},
            {"AM9446",  createDesc("Carboy Caddy", "Avoid heavy lifting and back strain!",
                                         "Carboy caddie makes moving carboys from lab to lab a breeze. "+
                                         "Can handle loads up to 360 lbs."
                                        ),new Float(633d),     new Integer(15),   null,  new Integer(42),   null},
            {"AM9448",  createDesc("High Performance Carboys",
                                        "Easy to dispense large volumes of liquids and easy to fill!",
                                        "These economical carboys offer stylish rounded octagonal shape "+
                                        "for increased strength when full. Offset neck makes filling "+
                                        "and pouring easier. "
                                        ),new Float(44d),       new Integer(65),   null,  new Integer(44),  null},
            {"AM9826",  createDesc("Coors\u00ae Standard Wide-Form Crucibles",
                                        null,
                                        "For ashing, ignitions, etc. Glazed inside and out except for "+
                                        "rim and outside bottom surface."
                                        ),new Float(12.55d),   new Integer(425),  null,   new Integer(70),   null},
            {"AM5506",  createDesc("Acculab VICON Series Precision Toploading Balance",
                                        "Flip-down cover allows stacking!",
                                        "Ideal for laboratory, industrial, research, education, postal, "+
                                        "and specialty applications. "),
                                        new Float(542.45d),     new Integer(36),   null, new Integer(83),    null},
            {"AM5856A", createDesc("FINEPCR\u00ae FINEVORTEX\u00ae One-Touch Vortexer",
                                        "Continuously vary speeds up to 3000 rpm!",
                                        "This vortexer comes with a unique universal rack, perfect for "+
                                        "vortexing flasks and test tubes or for attaching centrifuge "+
                                        "tubes and ampules. "
                                        ),new Float(245d),     new Integer(4),   null,  new Integer(135),  null},
            {"AM5336",  createDesc("Heathrow Scientific\u00ae Refrigerator Racks",
                                        "Quickly chill your sample tubes right on the bench top!",
                                        "Two-piece racks have a lower section tray which can hold water "+
                                        "or crushed ice. Top inset tray secures tubes."+
                                        "Molded polystyrene racks are designed to stack on top of each "+
                                        "other to save bench top space. "
                                        ),new Float(52.45d),   new Integer(127),  null,   new Integer(246),  null},
            {"TA957X2", createDesc("Talon Heavy-Duty Clamp Holder", "Allows 90\u00b0 Rotation.",
                                        "Jumbo, heavy-duty version of the regular holder, yet is "+
                                        "lightweight. Doubles as a shelf support  with ability to "+
                                        "hold flat panels or shelves up to  19mm (3/4\") thick, or "+
                                        "rods up to 19mm (3/4\") diameter."
                                        ),new Float(24.15d),  new Integer(24),  null,   new Integer(95),  null},
            {"TA988X4", createDesc("Platinum Latex Gloves",
                                        "Hand protection at its finest.",
                                        "Adenna Platinum Latex Powder Free Examination Gloves are "+
                                        "specially formulated with a thermal sensitive polymer coating "+
                                        "on the surface without traditional chlorination process.  "+
                                        "<B>Caution:</B> Any individual with hypersensitivity to natural "+
                                        "rubber latex should consult a physician before using any latex "+
                                        "product."), new Float(9.55d),  new Integer(424),  null,  new Integer(115), null},
            {"TW98822", createDesc("Dippas Sterile PS and PP",
                                        null,
                                        "Sterile Dippas enable samples of liquid or powder to be taken "+
                                        "and sent for testing in the same container, eliminating risk "+
                                        "of cross contamination."
                                        ),new Float(99.15d),   new Integer(124),  null,   new Integer(55),  null},
            {"TT992XX", createDesc("Alcojet* Mechanical Washer Detergent",
                                        "Our finest Laboratory Detergent",
                                        "This concentrated powder detergent removes soil, grit, organic "+
                                        "contaminants, inorganic residues, particulates, chemicals and "+
                                        "solvents.<BR>&nbsp;&#149;&nbsp;For washing machines and "+
                                        "mechanical washers<BR>&nbsp;&#149;&nbsp;For use in hot "+
                                        "(>=140\u00b0F), hard or soft water.<BR>&nbsp;&#149;&nbsp;"+
                                        "Noncorrosive, low foaming cleaner.<BR>&nbsp;&#149;&nbsp;"+
                                        "Helps lubricate and protect metal parts.<BR>&nbsp;&#149;&nbsp;"+
                                        "Biodegradable and non-ionic."
                                        ),new Float(29.55d),  new Integer(124), null,  new Integer(211),   null}

        };
        // Derives total sales and sales per day for each row and writes them back into the same
        // row.
        for (int i = 0; i < results.length; i++)
        {
            // Total is unit price times units sold. For example, the second row gives 3225 times
            // 3, which is 9675.
            total = ((Float) results[i][2]).floatValue() * ((Integer) results[i][3]).intValue();
            // Reads column 5, the days-available figure, not the units-sold count in column 3.
            units = ((Integer) results[i][5]).intValue();
            results[i][4] = new Float(total);   // total sales
            // This is float division, so a zero divisor throws no exception: it yields Infinity,
            // or NaN when total is also zero. For example, 9675 / 25 gives 387, and the first row
            // gives 0 / 15, which is 0.
            results[i][6] = new Float(total/units); // sales per day
        }
        return results;
    }

    /**
     * Builds an HTML fragment with a bold red 12pt title, an optional bold 10pt subtitle, and then
     * the body text, all wrapped in one HTML element.
     */
    private static String createDesc( String sTag, String sSub, String sMore)
    {
        // Stays empty when there is no subtitle, so nothing is inserted between the title and the
        // body.
        String sResult = "";
        // A null subtitle is skipped. Several catalog rows pass null here and get only the title
        // and body.
        if (sSub != null) {
            sResult = "<DIV style='FONT-SIZE: 10pt; FONT-WEIGHT: bold; '>" +
                      sSub + "</DIV>";
        }
        // Concatenation would render a null title or body as the literal text "null". Every call
        // in this class passes non-null values for both.
        sResult = "<HTML><DIV style='COLOR: #FF0000; FONT-SIZE: 12pt; FONT-WEIGHT: bold; '>" +
                  sTag + "</DIV>" + sResult +
                  sMore + "</HTML>";
        return sResult;
    }

    /**
     * Takes a month numbered 1 to 12 and converts it to Calendar's zero-based month before setting
     * the date.
     */
    private static Date makeDate(int nYear, int nMonth, int nDay)
    {
        // Example: month 5 becomes Calendar index 4. A default Calendar is lenient, so values out
        // of range roll over rather than fail; for example, day 32 moves into the next month.
        calendar.set(nYear, nMonth - 1, nDay);
        // getTime returns a new Date on each call, so later set calls on the shared Calendar do
        // not change Dates already returned.
        return calendar.getTime();
    }

    /**
     * Maps an index to one of 14 fixed customers. Indexes 0 to 12 each have a branch, and any
     * other value, including a negative number or 13, falls through to the last branch. Each call
     * constructs a new object.
     */
    private static StringUtility createCustomer(int n)
    {
        StringUtility customer;
        if (n == 0) {
            // Each branch passes the customer code to the constructor and then assigns the public
            // fields directly.
            customer = new StringUtility("CU-1234");
            customer.firstName = "Mr.";
            customer.middleName = "Peter";
            customer.lastName = "Hollis";
            customer.title = "Ajax Labs";
            customer.email = "555-010-0001";
            customer.fax = "phollis@ajaxlabs.example";
            customer.company = "1234 Ratner Way";
            customer.city = "Winchester";
            customer.state = "MA";
            customer.zipCode = "01834";
        } else
        if (n == 1) {
            customer = new StringUtility("CU-765");
            customer.firstName = "Ms.";
            customer.middleName = "Clara";
            customer.lastName = "Fenwick";
            customer.title = "Alchemy Magic, Inc.";
            customer.email = "555-010-0002";
            customer.fax = "cfenwick@alchmagic.example";
            customer.company = "1234 Commonwealth";
            // suffix is assigned only in some branches; the others leave it at whatever the
            // constructor set.
            customer.suffix = "Suite 1388";
            customer.city = "Boston";
            customer.state = "MA";
            customer.zipCode = "01334";
        } else
        if (n == 2) {
            customer = new StringUtility("CU-311");
            customer.firstName = "Mr.";
            customer.middleName = "Walter";
            customer.lastName = "Ambrose";
            customer.title = "GX Plastics, Inc.";
            customer.email = "555-010-0003";
            customer.fax = "wambrose@gx-plastics.example";
            customer.company = "1234 Rightof Way";
            customer.suffix = "Building 13, Room 188";
            customer.city = "Pittsfield";
            customer.state = "MA";
            customer.zipCode = "03334";
        } else
        if (n == 3) {
            customer = new StringUtility("CU-333");
            customer.firstName = "Ms.";
            customer.middleName = "Helen";
            customer.lastName = "Corwin";
            customer.title = "New York Department of Motor Vehicles";
            customer.email = "555-010-0003";
            customer.fax = "hcorwin@ny-state.example";
            customer.company = "P.O. Box 1980";
            customer.city = "Albany";
            customer.state = "NY";
            customer.zipCode = "02334";
        } else
        if (n == 4) {
            customer = new StringUtility("KU-007");
            customer.firstName = "Prof.";
            customer.middleName = "Martin";
            customer.lastName = "Ellery";
            customer.title = "Middlebury College";
            customer.email = "555-010-0004";
            customer.fax = "martin.ellery@middlebury.example";
            customer.company = "P.O. Box 238";
            customer.city = "Middlebury";
            customer.state = "CT";
            customer.zipCode = "03399";
        } else
        if (n == 5) {
            customer = new StringUtility("CU-077");
            customer.firstName = "Dr.";
            customer.middleName = "Oscar";
            customer.lastName = "Delgado";
            customer.title = "Sloan-Kettering Institute";
            customer.email = "555-010-0005";
            customer.fax = "odelgado@mskcc.example";
            customer.company = "1275 York Avenue";
            customer.city = "New York";
            customer.state = "NY";
            customer.zipCode = "10021";
        } else
        if (n == 6) {
            customer = new StringUtility("CU-079");
            customer.firstName = "Dr.";
            customer.middleName = "Nora";
            customer.lastName = "Pembrook";
            customer.title = "Sloan-Kettering Institute";
            customer.email = "555-010-0005";
            customer.fax = "npembrook@mskcc.example";
            customer.company = "1275 York Avenue, Hematology Lab";
            customer.city = "New York";
            customer.state = "NY";
            customer.zipCode = "10021";
        } else
        if (n == 7) {
            customer = new StringUtility("ZU-377");
            customer.firstName = "Dr.";
            customer.middleName = "Felix";
            customer.lastName = "Hartwell";
            customer.title = "National Institutes of Health";
            customer.email = "555-010-0006 x 123";
            customer.fax = "fhartwell@nih.example";
            customer.company = "9000 Rockville Pike";
            customer.city = "Bethesda";
            customer.state = "MD";
            customer.zipCode = "20892";
        } else
        if (n == 8) {
            customer = new StringUtility("ZU-378");
            customer.firstName = "Dr.";
            customer.middleName = "Irene";
            customer.lastName = "Thackeray";
            customer.title = "National Institutes of Health";
            customer.email = "555-010-0006 x 876";
            customer.fax = "ithackeray@nih.example";
            customer.company = "9000 Rockville Pike";
            customer.city = "Bethesda";
            customer.state = "MD";
            customer.zipCode = "20892";
        } else
        if (n == 9) {
            customer = new StringUtility("ZU-379");
            customer.firstName = "Dr.";
            customer.middleName = "Victor";
            customer.lastName = "Braddock";
            customer.title = "National Institutes of Health";
            customer.email = "555-010-0006 x 176";
            customer.fax = "vbraddock@nih.example";
            customer.company = "9000 Rockville Pike";
            customer.suffix = "Building 31, #5A52";
            customer.city = "Bethesda";
            customer.state = "MD";
            customer.zipCode = "20892";
        } else
        if (n == 10) {
            customer = new StringUtility("ZU-388");
            customer.firstName = "Mr.";
            customer.middleName = "Gordon";
            customer.lastName = "Whitlow";
            customer.title = "National Institutes of Health";
            customer.email = "555-010-0006 x 376";
            customer.fax = "gwhitlow@nih.example";
            customer.company = "9000 Rockville Pike";
            customer.suffix = "Building 31, Room 54";
            customer.city = "Bethesda";
            customer.state = "MD";
            customer.zipCode = "20892";
        } else
        if (n == 11) {
            customer = new StringUtility("CU-023");
            customer.firstName = "Mr.";
            customer.middleName = "Walter";
            customer.lastName = "Kessler";
            customer.title = "GM Technical Center";
            customer.email = "555-010-0007 x 098";
            customer.fax = "walter.kessler@gm.example";
            customer.company = "30001 Van Dyke Avenue";
            customer.suffix = "Bldg 31, #44";
            customer.city = "Warren";
            customer.state = "MI";
            customer.zipCode = "48090";
        } else
        if (n == 12) {
            customer = new StringUtility("CU-026");
            customer.firstName = "Mr.";
            customer.middleName = "Dario";
            customer.lastName = "Lindqvist";
            customer.title = "GM Technical Center";
            customer.email = "555-010-0007 x 098";
            customer.fax = "dlindqvist@gm.example";
            customer.company = "30001 Van Dyke Avenue";
            customer.suffix = "Colision Test Lab";
            customer.city = "Warren";
            customer.state = "MI";
            customer.zipCode = "48090";
        } else {
            // Reached for every index not matched above, such as 13 from createCustomers or 5 from
            // createOrders.
            customer = new StringUtility("KU-765");
            customer.firstName = "Dr.";
            customer.middleName = "Hugo";
            customer.lastName = "Marlowe";
            customer.title = "Inova Labs, Inc.";
            customer.email = "555-010-0008";
            customer.fax = "hugo@inova-labs.example";
            customer.company = "21 Avenue Q";
            customer.suffix = "Suite 1B";
            customer.city = "Brooklyn";
            customer.state = "NY";
            customer.zipCode = "00123";
        }
        return customer;
    }

    /**
     * Returns the line items for one order. Each row holds quantity, item number, description,
     * unit price and amount, in the order of getItemHeaders. Indexes 0 to 4 have their own tables,
     * and any other value gets the final table. Each call builds new arrays, so filling in the
     * amounts never alters rows held by an earlier caller.
     */
    private static Object[][] createLineItems(int n)
    {
        Object[][] lineItems;
        if (n == 0) {
            // Quantities are boxed as Integer and unit prices as Float, which the amount loop
            // casts to. Amounts start as null.
            lineItems = (new Object[][] {
                new Object[] {
                    new Integer(1), "AM3489A", "Eppendorf Research Pro Electronic Pipettes.  Single channel pipettes (5 to 100 \265L)", new Float(543D), null
    }, {
                    new Integer(10), "AM9876", "Heathrow Scientific\u00ae Pipettor Workstation", new Float(80D), null
    }, {
                    new Integer(1), "AM3561B", "NALGENE\u00ae Benchtop Beta Radiation Shield.  Angled Benchtop Shield (24x18x12)", new Float(222.5D), null
    }, {
                    new Integer(1), "AX3599",
                    "NUNC(TM) TripleFlask. Growth Area: 500 cm2, Cap Type: Vent/Close, Working Volume: 100 to 200 mL. Case of 32.",
                    new Float(322.5D), null
    }, {
                    new Integer(3), "AM4981D", "Pyrex\u00ae Glass Beakers (50 mL).  12 per case.", new Float(73D), null
                }
            });
        } else
        if (n == 1) {
            lineItems = (new Object[][] {
                new Object[] {
                    new Integer(5), "AM3237A", "Dialysis Tubing Cleaning Solutions (Sulfide)", new Float(77D), null
    }, {
                    new Integer(5), "AM9876", "QuixSep Micro Dialyzers (0.5mL)", new Float(43D), null
    }, {
                    new Integer(2), "AX3876", "KIMAX\u00ae Glass Berzelius Beakers (100 mL). 12 per case.", new Float(99D), null
                }
            });
        } else
        if (n == 2) {
            lineItems = (new Object[][] {
                new Object[] {
                    new Integer(1), "AM3489A", "Eppendorf Research Pro Electronic Pipettes.  Single channel pipettes (5 to 100 \265L)", new Float(543D), null
    }, {
                    new Integer(2), "AM9301B", "Temperature Data Logger.  Cable for computer connection.", new Float(13.5D), null
    }, {
                    new Integer(3), "AM4981D", "Pyrex\u00ae Glass Beakers (50 mL).  12 per case.", new Float(73D), null
    }, {
                    new Integer(10), "AQ777DS", "Alcojet* Mechanical Washer Detergent", new Float(8.35D), null
    }, {
                    new Integer(5), "AM9301C", "Temperature Data Logger.  Replacement Battery.", new Float(3.88D), null
    }, {
                    new Integer(1), "FM541B", "Luxor Furniture Plastic Tub Cart (Blue)", new Float(71.88D), null
    }, {
                    new Integer(1), "FM541R", "Luxor Furniture Plastic Tub Cart (Red)", new Float(71.88D), null
    }, {
                    new Integer(4), "FM541P", "Luxor Furniture Plastic Tub Cart (Putty)", new Float(71.88D), null
    }, {
                    new Integer(40), "FW675", "Beaker, Jar and Cylinder Brush", new Float(2.75D), null
                }
            });
        } else
        if (n == 3) {
            lineItems = (new Object[][] {
                new Object[] {
                    new Integer(5), "AQ777DS", "Alcojet* Mechanical Washer Detergent", new Float(8.35D), null
    }, {
                    new Integer(15), "AM9301C", "Temperature Data Logger.  Replacement Battery.", new Float(3.88D), null
    }, {
                    new Integer(110), "FW675", "Beaker, Jar and Cylinder Brush", new Float(2.75D), null
    }, {
                    new Integer(40), "AM4981D", "Pyrex\u00ae Glass Beakers (50 mL).  12 per case.", new Float(73D), null
    }, {
                    new Integer(2), "AM9876", "Heathrow Scientific\u00ae Pipettor Workstation", new Float(80D), null
                }
            });
        } else
        if (n == 4) {
            lineItems = (new Object[][] {
                new Object[] {
                    new Integer(7), "AM3237A", "Dialysis Tubing Cleaning Solutions (Sulfide)", new Float(77D), null
    }, {
                    new Integer(2), "AX3599",
                    "NUNC(TM) TripleFlask. Growth Area: 500 cm2, Cap Type: Vent/Close, Working Volume: 100 to 200 mL. Case of 32.",
                    new Float(322.5D), null
    }, {
                    new Integer(50), "FW675", "Beaker, Jar and Cylinder Brush", new Float(2.75D), null
    }, {
                    new Integer(20), "AM4981D", "Pyrex\u00ae Glass Beakers (50 mL).  12 per case.", new Float(73D), null
                }
            });
        } else {
            // Used for index 5 from createOrders and for any other index outside 0 to 4.
            lineItems = (new Object[][] {
                new Object[] {
                    new Integer(1), "AM3489A", "Eppendorf Research Pro Electronic Pipettes.  Single channel pipettes (5 to 100 \265L)", new Float(543D), null
    }, {
                    new Integer(1), "AM9376C", "Acculab AL Series Analytical Balance (200g capacity)", new Float(80D), null
    }, {
                    new Integer(1), "AM9301A", "Temperature Data Logger.  Windows 95, 98, 2000 and NT compatible!", new Float(75.5D), null
    }, {
                    new Integer(1), "AM9301B", "Temperature Data Logger.  Cable for computer connection.", new Float(13.5D), null
    }, {
                    new Integer(3), "AM9301C", "Temperature Data Logger.  Replacement Battery.", new Float(3.88D), null
    }, {
                    new Integer(1), "AM95223", "Biomixer Homogenizer.  Handheld laboratory blender.", new Float(277D), null
    }, {
                    new Integer(3), "AM4981D", "Pyrex\u00ae Glass Beakers (50 mL).  12 per case.", new Float(73D), null
                }
            });
        }
        // Computes the amount column from quantity and unit price for each row.
        for (int i = 0; i < lineItems.length; i++)
        {
            // amount = quantity * unit price
            Object lineItem[];
            (lineItem = lineItems[i])[4] = new Float(((Integer) lineItem[0]).intValue() * ((Float) lineItem[3]).floatValue());
        }

        // The returned rows are the same arrays that were just filled in, with no amount left
        // null.
        return lineItems;
    }

    /**
     * Gives four labels in the column order of the getSalesRecords rows.
     */
    public static String[] getSalesHeaders()
    {
        return (new String[] {
            "Employee Name (Id)", "Product Category", "Sales Amount", "Commission"
        });
    }
    /**
     * Gives seven HTML-formatted labels, one for each column of the getCatalogItems rows, in the
     * same order. BR tags split some labels over two lines.
     */
    public static String[] getInvoiceHeaders()
    {
        return (new String[] {
            "<HTML><FONT style='FONT-SIZE: 13pt; '><BR>Item No. </FONT></HTML>",
            "<HTML><FONT style='FONT-SIZE: 13pt; '><BR>Product Description</FONT></HTML>",
            "<HTML><FONT style='FONT-SIZE: 13pt; '><BR>Unit Price</FONT></HTML>",
            "<HTML><FONT style='FONT-SIZE: 13pt; '><CENTER>Units<BR>Sold</CENTER></FONT></HTML>",
            "<HTML><FONT style='FONT-SIZE: 13pt; '>Total<BR>Sales</FONT></HTML>",
            "<HTML><FONT style='FONT-SIZE: 13pt; '><CENTER>Days<BR>Available</CENTER></FONT></HTML>",
            "<HTML><FONT style='FONT-SIZE: 13pt; '><CENTER>Sales<BR>per Day*</CENTER></FONT></HTML>"
        });
    }

    /**
     * Gives five labels in the column order of the createLineItems rows.
     */
    public static String[] getItemHeaders()
    {
        return (new String[] {
            "Quantity", "Item No.", "Description", "Unit Price", "Amount"
        });
    }

    /**
     * Builds a single section from customer 0, a date from makeDate and line-item table 0, using
     * the caller's key. Each call rebuilds the customer and the rows.
     */
    public static ReportSection createOrder(String sKey)
    {
        return new ReportSection(sKey, createCustomer(0), makeDate(2011, 5, 1), createLineItems(0));
    }

    /**
     * Returns six sections. Each one uses the same index to choose its key suffix, its customer
     * and its line-item table.
     */
    public static ReportSection[] createOrders(int nOrders, int nItems)
    {
        // The array has a fixed size of 6, and the two loops below fill indexes 0 to 2 and then 3
        // to 5.
        ReportSection[] orders = new ReportSection[6];
        int nOrder = 0;

        // All of the first three sections share this one Date object.
        Date orderDate = makeDate(2011, 5, 2);
        // nOrder is declared outside the loops, so the second loop resumes at 3 rather than
        // starting again at 0.
        for(; nOrder < 3; nOrder++) {
            orders[nOrder] = new ReportSection(
                  "AC-123-"+(9999 - (1111* nOrder)),
                  createCustomer(nOrder),
                  orderDate,
                  createLineItems(nOrder)
            );
        }
        // The second group gets its own Date object, one day later than the first group.
        orderDate = makeDate(2011, 5, 3);
        // Covers indexes 3 to 5. Index 5 takes the final else branch of both createCustomer and
        // createLineItems.
        for(; nOrder < 6; nOrder++) {
            orders[nOrder] = new ReportSection(
                  "AC-123-"+(9999 - (1111* nOrder)),
                  createCustomer(nOrder),
                  orderDate,
                  createLineItems(nOrder)
            );
        }
        return orders;
    }
}
