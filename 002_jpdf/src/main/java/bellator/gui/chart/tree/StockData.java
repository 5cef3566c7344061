/*
 * Holds fixed sample content for each stock symbol of the stock tree: an HTML profile, an HTML
 * valuation table, an HTML rating-history table and a row of monthly trading volumes. The four
 * arrays are parallel, so one index selects all the data of one symbol, and symbolIndex is the
 * only way a symbol string becomes that index. Each public getter calls symbolIndex and returns
 * the element at that index. Every lookup therefore finds an entry, and an unknown symbol falls
 * back to the first one. A static initializer scans the volume rows once to publish MAX_VOLUME
 * next to the nine month labels.
 */
package bellator.gui.chart.tree;

/**
 * The class has only static members, and all of its data is built once during class
 * initialization. That initialization reads StockTree.HEADER_BGCOLOR, so it first initializes
 * StockTree's static fields if that has not already happened.
 */
public final class StockData
{

  /**
   * Profile pages, one per symbol index from 0 to 3. Each page nests a bordered outer table around
   * an address block and a Business Summary section whose header row takes
   * StockTree.HEADER_BGCOLOR as its background. The colour is joined into the string once, when
   * the class initializes, so these strings are fixed values from then on. Adding a symbol needs
   * an entry at the same position in all four arrays and a new branch in symbolIndex.
   */
  private static final String[] PROFILE_HTML =
    new String[]{
                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<H3 STYLE='margin: 0px;'>Profile: Art Technology Group Inc.</H3>"
                  + "<HR>"
                  + "25 First Street"
                  + "<BR>"
                  + "Cambridge, MA 02141"
                  + "<BR>"
                  + "Phone: 617-386-1000"
                  + "<BR>"
                  + "Web Site: www.atg.com"
                  + "<BR>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Business Summary</FONT></B></DIV>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "Art Technology Group, Inc. (ATG) provides e-business solutions covering customer lifecycle worldwide. The company offers online marketing, sales, and self-service "
                  + "software applications for consumer facing e-commerce sites.  ATG also offers professional services, including education and implementation services, as well "
                  + "as application hosting and support, and maintenance services."
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<H3 STYLE='margin: 0px;'>Profile: Borland Software Corp.</H3>"
                  + "<HR>"
                  + "20450 Stevens Creek Boulevard, Suite 800"
                  + "<BR>"
                  + "Cupertino, CA 95014"
                  + "<BR>"
                  + "Phone: 831-431-1000"
                  + "<BR>"
                  + "Web Site: www.borland.com"
                  + "<BR>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Business Summary</FONT></B></DIV>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "Borland Software Corporation provides cross-platform software technology solutions to build, deploy, and manage enterprise applications worldwide. The company offers integrated "
                  + "development solutions designed to address various dimensions of an application\u2019s lifecycle, including definition, design, development, testing, and deployment."
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<H3 STYLE='margin: 0px;'>Profile: Manugistics Group Inc.</H3>"
                  + "<HR>"
                  + "9715 Key West Avenue"
                  + "<BR>"
                  + "Rockville, MD 20850"
                  + "<BR>"
                  + "Phone: 301-255-5000"
                  + "<BR>"
                  + "Web Site: www.manugistics.com"
                  + "<BR>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Business Summary</FONT></B></DIV>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "Manugistics Group, Inc. provides supply chain, demand, and revenue management software products and services worldwide. It offers demand management and pricing; supply management; "
                  + "transportation and logistics management; collaboration and visibility; contract materials resource planning, and maintenance, repair, and overhaul; performance management; and "
                  + "revenue management solutions."
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<H3 STYLE='margin: 0px;'>Profile: webMethods Inc.</H3>"
                  + "<HR>"
                  + "3877 Fairfax Ridge Road, South Tower"
                  + "<BR>"
                  + "Fairfax, VA 22030"
                  + "<BR>"
                  + "Phone: 3703-460-2500"
                  + "<BR>"
                  + "Web Site: www.webmethods.com"
                  + "<BR>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Business Summary</FONT></B></DIV>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD>"
                  + "webMethods, Inc. (WMI) provides business integration software worldwide. It offers webMethods Fabric, a business integration product suite that enables organizations link their enterprise "
                  + "software applications and databases, connect electronically with their trading partners, automate the business processes that span these systems and interfaces, and implement software "
                  + "applications."
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>"
    };


  /**
   * Valuation pages, in the same index order as PROFILE_HTML. Each page is a two-column table with
   * a header spanning both columns and five rows, each pairing a right-aligned label with its
   * value. Values are literal text such as 185.03M and are never parsed, so their units and
   * formatting are whatever the string holds.
   */
  private static final String[] VALUATION_HTML =
    new String[]{
                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=1>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=2>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Valuation Measures</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Market Cap: &nbsp;</TD>"
                  + "<TD>"
                  + "185.03M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Enterprise Value: &nbsp;</TD>"
                  + "<TD>"
                  + "155.45M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Forward P/E: &nbsp;</TD>"
                  + "<TD>"
                  + "18.67"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>PEG Ratio (5 yr expected): &nbsp;</TD>"
                  + "<TD>"
                  + "1.20"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Price/Sales (ttm): &nbsp;</TD>"
                  + "<TD>"
                  + "2.16"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=1>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=2>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Valuation Measures</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Market Cap: &nbsp;</TD>"
                  + "<TD>"
                  + "497.72M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Enterprise Value: &nbsp;</TD>"
                  + "<TD>"
                  + "303.27M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Forward P/E: &nbsp;</TD>"
                  + "<TD>"
                  + "43.53"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>PEG Ratio (5 yr expected): &nbsp;</TD>"
                  + "<TD>"
                  + "8.28"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Price/Sales (ttm): &nbsp;</TD>"
                  + "<TD>"
                  + "1.71"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=1>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=2>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Valuation Measures</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Market Cap: &nbsp;</TD>"
                  + "<TD>"
                  + "149.16M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Enterprise Value: &nbsp;</TD>"
                  + "<TD>"
                  + "196.12M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Forward P/E: &nbsp;</TD>"
                  + "<TD>"
                  + "29.67"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>PEG Ratio (5 yr expected): &nbsp;</TD>"
                  + "<TD>"
                  + "4.55"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Price/Sales (ttm): &nbsp;</TD>"
                  + "<TD>"
                  + "0.82"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=0>"
                  + "<TR>"
                  + "<TD>"
                  + "<TABLE border=0 cellpadding=0 cellspacing=1>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=2>"
                  + "<DIV STYLE='padding: 2px;'><B><FONT color='white'>Valuation Measures</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Market Cap: &nbsp;</TD>"
                  + "<TD>"
                  + "406.91M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Enterprise Value: &nbsp;</TD>"
                  + "<TD>"
                  + "265.32M"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Forward P/E: &nbsp;</TD>"
                  + "<TD>"
                  + "27.07"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>PEG Ratio (5 yr expected): &nbsp;</TD>"
                  + "<TD>"
                  + "2.05"
                  + "</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>Price/Sales (ttm): &nbsp;</TD>"
                  + "<TD>"
                  + "2.01"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>"
    };


  /**
   * Rating-history pages, in the same index order as the other arrays. Each page is one bordered
   * table with a title row spanning five columns, a grey column-header row and three data rows.
   * The Action cell is wrapped in a green font for an upgrade and a red font for a downgrade. The
   * one entry whose action is Initiated has no colour and no From value.
   */
  private static final String[] UPGRADE_HTML =
    new String[]{
                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1 cellpadding=2 cellspacing=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=5>"
                  + "<B><FONT color='white'>Upgrade/Downgrade History</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR bgcolor='#CFCFCF'>"
                  + "<TD align='center'>Date</TD>"
                  + "<TD align='center'>Research Firm</TD>"
                  + "<TD align='center'>Action</TD>"
                  + "<TD align='center'>From</TD>"
                  + "<TD align='center'>To</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>23-Jul-03</TD>"
                  + "<TD align='left'>RBC Capital Mkts</TD>"
                  + "<TD align='center'><FONT color='green'>Upgrade</FONT></TD>"
                  + "<TD align='center'>Underperform</TD>"
                  + "<TD align='center'><B>Sector Perform</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>24-Jan-03</TD>"
                  + "<TD align='left'>RBC Capital Mkts</TD>"
                  + "<TD align='center'><FONT color='red'>Downgrade</FONT></TD>"
                  + "<TD align='center'>Sector Perform</TD>"
                  + "<TD align='center'><B>Underperform</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>06-Dec-02</TD>"
                  + "<TD align='left'>USB Piper Jaffray</TD>"
                  + "<TD align='center'><FONT color='red'>Downgrade</FONT></TD>"
                  + "<TD align='center'>Strong Buy</TD>"
                  + "<TD align='center'><B>Outperform</B></TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1 cellpadding=2 cellspacing=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=5>"
                  + "<B><FONT color='white'>Upgrade/Downgrade History</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR bgcolor='#CFCFCF'>"
                  + "<TD align='center'>Date</TD>"
                  + "<TD align='center'>Research Firm</TD>"
                  + "<TD align='center'>Action</TD>"
                  + "<TD align='center'>From</TD>"
                  + "<TD align='center'>To</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>8-Jul-05</TD>"
                  + "<TD align='left'>Piper Jaffray</TD>"
                  + "<TD align='center'><FONT color='red'>Downgrade</FONT></TD>"
                  + "<TD align='center'>Market Perform</TD>"
                  + "<TD align='center'><B>Underperform</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>8-Apr-05</TD>"
                  + "<TD align='left'>JP Morgan</TD>"
                  + "<TD align='center'><FONT color='red'>Downgrade</FONT></TD>"
                  + "<TD align='center'>Overweight</TD>"
                  + "<TD align='center'><B>Neutral</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>15-Dec-04</TD>"
                  + "<TD align='left'>KeyBanc Capital Mkts</TD>"
                  + "<TD align='center'>Initiated</TD>"
                  + "<TD align='center'>&NBSP;</TD>"
                  + "<TD align='center'><B>Hold</B></TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1 cellpadding=2 cellspacing=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=5>"
                  + "<B><FONT color='white'>Upgrade/Downgrade History</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR bgcolor='#CFCFCF'>"
                  + "<TD align='center'>Date</TD>"
                  + "<TD align='center'>Research Firm</TD>"
                  + "<TD align='center'>Action</TD>"
                  + "<TD align='center'>From</TD>"
                  + "<TD align='center'>To</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>26-Sep-05</TD>"
                  + "<TD align='left'>JMP Securities</TD>"
                  + "<TD align='center'><FONT color='red'>Downgrade</FONT></TD>"
                  + "<TD align='center'>Strong Buy</TD>"
                  + "<TD align='center'><B>Mkt Outperform</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>15-Jun-05</TD>"
                  + "<TD align='left'>JMP Securities</TD>"
                  + "<TD align='center'><FONT color='green'>Upgrade</FONT></TD>"
                  + "<TD align='center'>Mkt Perform</TD>"
                  + "<TD align='center'><B>Strong Buy</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>22-Dec-04</TD>"
                  + "<TD align='left'>Wachovia</TD>"
                  + "<TD align='center'><FONT color='red'>Downgrade</FONT></TD>"
                  + "<TD align='center'>Mkt Perform</TD>"
                  + "<TD align='center'><B>Underperform</B></TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>",

                  "<HTML>"
                  + "<BODY text='#000000' bgcolor='#FFFFFF'>"
                  + "<TABLE border=1 cellpadding=2 cellspacing=0>"
                  + "<TR bgcolor='" + StockTree.HEADER_BGCOLOR + "'>"
                  + "<TD colspan=5>"
                  + "<B><FONT color='white'>Upgrade/Downgrade History</FONT></B>"
                  + "</TD>"
                  + "</TR>"
                  + "<TR bgcolor='#CFCFCF'>"
                  + "<TD align='center'>Date</TD>"
                  + "<TD align='center'>Research Firm</TD>"
                  + "<TD align='center'>Action</TD>"
                  + "<TD align='center'>From</TD>"
                  + "<TD align='center'>To</TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>26-Oct-05</TD>"
                  + "<TD align='left'>Prudential</TD>"
                  + "<TD align='center'><FONT color='green'>Upgrade</FONT></TD>"
                  + "<TD align='center'>Underweight</TD>"
                  + "<TD align='center'><B>Overweight</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>3-May-05</TD>"
                  + "<TD align='left'>Friedman Billings</TD>"
                  + "<TD align='center'><FONT color='red'>Downgrade</FONT></TD>"
                  + "<TD align='center'>Outperform</TD>"
                  + "<TD align='center'><B>Mkt Perform</B></TD>"
                  + "</TR>"
                  + "<TR>"
                  + "<TD align='right'>8-Apr-05</TD>"
                  + "<TD align='left'>Garban</TD>"
                  + "<TD align='center'><FONT color='green'>Upgrade</FONT></TD>"
                  + "<TD align='center'>Sell</TD>"
                  + "<TD align='center'><B>Buy</B></TD>"
                  + "</TR>"
                  + "</TABLE>"
                  + "</BODY>"
                  + "</HTML>"
    };


  /**
   * Monthly trading volumes, one row per symbol index and one column per entry of MONTHS, so
   * VOLUMES[i][j] is the volume of symbol i in month j. The static initializer reads exactly
   * MONTHS.length columns of each row, so every row needs at least that many entries or class
   * initialization fails. Each row here has nine entries, matching the nine labels.
   * getTradingVolumes returns these row arrays themselves, so a write by any caller changes what
   * later callers see, while MAX_VOLUME keeps its load-time value.
   */
  private static int[][] VOLUMES = new int[][]{
                                                {
                                                 1200360, 727431, 879700, 464285, 379519, 568036, 659530,
                                                 647417, 646214
                                                },
                                                {
                                                 945452, 494976, 736509, 478147, 764785, 743036, 1232228,
                                                 1594414, 572131
                                                },
                                                {
                                                 284166, 271285, 410409, 320773, 322535, 614413, 514338,
                                                 754200, 509186
                                                },
                                                {
                                                 554523, 482814, 546857, 541100, 517040, 403740, 522590,
                                                 556857, 712990
                                                }
  };


  /**
   * Column labels for VOLUMES: label j names column j of every row. Its length bounds the
   * MAX_VOLUME scan, so the label count and the row lengths must change together.
   */
  public static final String[] MONTHS = new String[]{
                                                     "Jan-05", "Feb-05", "Mar-05", "Apr-05", "May-05",
                                                     "Jun-05", "Jul-05", "Aug-05", "Sep-05"
  };


  /**
   * The largest single entry across all volume rows, fixed when the class loads. For the data here
   * it is 1594414, column 7 of row 1. It stays -1 only if VOLUMES has no rows or MONTHS is empty.
   */
  public static final int MAX_VOLUME;


  /**
   * Java runs static field initializers and static blocks in textual order, so this block sees
   * VOLUMES and MONTHS already assigned. Placed above them, it would read null and fail during
   * class initialization.
   */
  static
  {
    // Starts below any real volume, so the first entry compared always replaces it. With all
    // entries non-negative, -1 is also the result when nothing is scanned.
    int max = -1;

    // Outer loop: one pass per symbol row, in index order.
    for (int i = 0; i < VOLUMES.length; i++)
    {
      // Bounded by the label count, not by the row length, so only months that have a label are
      // considered. A longer row would have its extra entries ignored.
      for (int j = 0; j < MONTHS.length; j++)
      {
        // Worked trace: row 0 raises max to 1200360 at column 0, and row 1 raises it to 1594414 at
        // column 7. No entry in row 2 or row 3 exceeds that, so 1594414 is the final value.
        if (VOLUMES[i][j] > max)
        {
          max = VOLUMES[i][j];
        }
      }
    }

    // The only assignment of this blank final, made after the full scan has finished.
    MAX_VOLUME = max;
  }


  /**
   * Returns the rating-history HTML for the symbol. Like the other getters, it cannot fail on a
   * null or unknown symbol, because symbolIndex maps those to 0. The same string object is
   * returned for every call with the same index.
   */
  public static String getUpgradeHistory(final String SYMBOL_)
  {
    return UPGRADE_HTML[symbolIndex(SYMBOL_)];
  }


  /**
   * Profile HTML for the symbol. SymbolNode in the tree passes it straight to its SummaryNode.
   */
  public static String getProfileHtml(final String SYMBOL_)
  {
    return PROFILE_HTML[symbolIndex(SYMBOL_)];
  }


  /**
   * Valuation HTML for the symbol. AnalyticsNode wraps it in its first LeafNode.
   */
  public static String getValuationHtml(final String SYMBOL_)
  {
    return VALUATION_HTML[symbolIndex(SYMBOL_)];
  }


  /**
   * Returns the stored row for the symbol, the same array on every call for the same index, with
   * entries in MONTHS order. VolumeNode keeps this reference as its TRADING_VOLUMES.
   */
  public static int[] getTradingVolumes(final String SYMBOL_)
  {
    return VOLUMES[symbolIndex(SYMBOL_)];
  }


  /**
   * Maps a symbol string to the shared index of the four parallel arrays. It compares without
   * regard to case, so a lower-case form of a listed string gives the same index as the upper-case
   * form. Any string other than the three listed falls through to 0, including the first symbol
   * that the tree builds. Index 0 is therefore both that symbol's data and the default.
   */
  private static int symbolIndex(final String SYMBOL_)
  {
    // Default result, kept whenever no branch below assigns a value.
    int symbolIndex = 0;

    // Checked first because calling equalsIgnoreCase on a null receiver would throw
    // NullPointerException. A null symbol gets the default index instead.
    if (SYMBOL_ == null)
    {
      symbolIndex = 0;
    }
    else if (SYMBOL_.equalsIgnoreCase("BORL"))
    {
      // Second entry in each of the four arrays.
      symbolIndex = 1;
    }
    else if (SYMBOL_.equalsIgnoreCase("MANU"))
    {
      // Third entry in each of the four arrays.
      symbolIndex = 2;
    }
    else if (SYMBOL_.equalsIgnoreCase("WEBM"))
    {
      // Fourth and last entry. A new symbol needs another branch here and a new element at index 4
      // in all four arrays.
      symbolIndex = 3;
    }

    // The result is always between 0 and 3, and each data array has exactly four elements, so the
    // getters never index out of bounds.
    return symbolIndex;
  }

}
