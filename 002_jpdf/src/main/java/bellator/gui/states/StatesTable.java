/*
 * Read-only Swing table of US states with statehood date and capital, in three columns that the
 * setup code looks up by header name. When it is placed in a scroll pane, it adds a row-number
 * column as the row header and a flag icon in the upper-left corner. The capital column header
 * shows a star icon beside its text. Both constructors apply fonts and auto-resize first, then
 * column widths and the header renderer.
 */
package bellator.gui.states;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import priritec.gui.component.table.RowNumberTable;
import priritec.gui.component.table.TableCellRendererWrapper;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.system.manage.BasicResourceManager;

import bellator.DemoApplication;
import bellator.gui.chart.StyledTable;

public final class StatesTable extends StyledTable {
    
    /**
     * Loaded once for the class; the same icon is reused for the corner label each time a scroll
     * pane is configured.
     */
    private static Icon flagIcon = 
            BasicResourceManager.getIconFromUrl(DemoApplication.getResourceUrl("sample/USFlag.gif"));
    
    /**
     * Public, so other code can reuse the same star image.
     */
    public static final Icon starIcon = 
            BasicResourceManager.getIconFromUrl(DemoApplication.getResourceUrl("sample/yellowStar.gif"));
    
    public StatesTable() {
        super(new Object[][]{{"Alabama", "Dec. 14, 1819", "Montgomery"},
            {"Alaska", "Jan. 3, 1959", "Juneau"},
            {"Arizona", "Feb. 14, 1912", "Phoenix"},
            {"Arkansas", "June 15, 1836", "Little Rock"},
            {"California", "Sept. 9, 1850", "Sacramento"},
            {"Colorado", "Aug. 1, 1876", "Denver"},
            {"Connecticut", "Jan. 9, 1788", "Hartford"},
            {"Delaware", "Dec. 7, 1787", "Dover"},
            {"Florida", "March 3, 1845", "Tallahassee"},
            {"Georgia", "Jan. 2, 1788", "Atlanta"},
            {"Hawaii", "Aug. 21, 1959", "Honolulu"},
            {"Idaho", "July 3, 1890", "Boise"},
            {"Illinois", "Dec. 3, 1818", "Springfield"},
            {"Indiana", "Dec. 11, 1816", "Indianapolis"},
            {"Iowa", "Dec. 28, 1846", "Des Moines"},
            {"Kansas", "Jan. 29, 1861", "Topeka"},
            {"Kentucky", "June 1, 1792", "Frankfort"},
            {"Louisiana", "April 30, 1812", "Baton Rouge"},
            {"Maine", "March 15, 1820", "Augusta"},
            {"Maryland", "April 28, 1788", "Annapolis"},
            {"Massachusetts", "Feb. 6, 1788", "Boston"},
            {"Michigan", "Jan. 26, 1837", "Lansing"},
            {"Minnesota", "May 11, 1858", "Saint Paul"},
            {"Mississippi", "Dec. 10, 1817", "Jackson"},
            {"Missouri", "Aug. 10, 1821", "Jefferson City"},
            {"Montana", "Nov. 8, 1889", "Helena"},
            {"Nebraska", "March 1, 1867", "Lincoln"},
            {"Nevada", "Oct. 31, 1864", "Carson City"},
            {"New Hampshire", "June 21, 1788", "Concord"},
            {"New Jersey", "Dec. 18, 1787", "Trenton"},
            {"New Mexico", "Jan. 6, 1912", "Santa Fe"},
            {"New York", "July 26, 1788", "Albany"},
            {"North Carolina", "Nov. 21, 1789", "Raleigh"},
            {"North Dakota", "Nov. 2, 1889", "Bismarck"},
            {"Ohio", "March 1, 1803", "Columbus"},
            {"Oklahoma", "Nov. 16, 1907", "Oklahoma City"},
            {"Oregon", "Feb. 14, 1859", "Salem"},
            {"Pennsylvania", "Dec. 12, 1787", "Harrisburg"},
            {"Rhode Island", "May 29, 1790", "Providence"},
            {"South Carolina", "May 23, 1788", "Columbia"},
            {"South Dakota", "Nov. 2, 1889", "Pierre"},
            {"Tennessee", "June 1, 1796", "Nashville"},
            {"Texas", "Dec. 29, 1845", "Austin"},
            {"Utah", "Jan. 4, 1896", "Salt Lake City"},
            {"Vermont", "March 4, 1791", "Montpelier"},
            {"Virginia", "June 25, 1788", "Richmond"},
            {"Washington", "Nov. 11, 1889", "Olympia"},
            {"West Virginia", "June 20, 1863", "Charleston"},
            {"Wisconsin", "May 29, 1848", "Madison"},
            {"Wyoming", "July 10, 1890", "Cheyenne"}},
                new String[]{"Name", "Statehood Date", "Capital"});
        
        // The column setup needs the three named columns created above, because it finds them by
        // header name.
        configureTable();
        useWhiteBackground();
    }

    /**
     * The model must have columns named "Name", "Statehood Date" and "Capital"; getColumn throws
     * IllegalArgumentException for a missing identifier, so any other model fails during
     * construction.
     */
    public StatesTable(TableModel model) {
        super(model);
        configureTable();
        useWhiteBackground();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Every cell is read-only whatever the model allows, so the table never starts an editor.
        return false;
    }

    @Override
    protected void configureEnclosingScrollPane() {
    // JTable calls this from addNotify when the table joins a component hierarchy; the parent is
    // read first to check for a viewport.
    Container parent = getParent();
    super.configureEnclosingScrollPane();
    if (parent instanceof JViewport) {
      Container grandparent = parent.getParent();
      if (grandparent instanceof JScrollPane) {
        JScrollPane scrollPane = (JScrollPane)grandparent;
        // Show row numbers in the row header.
        RowNumberTable rowTable = new RowNumberTable(this, true);
        // A new row-number table is created on each call, so adding the table again replaces the
        // earlier row header rather than stacking a second one.
        scrollPane.setRowHeaderView(rowTable);
        // The row-header viewport is sized to the row-number table's preferred size so the number
        // column is not clipped.
        scrollPane.getRowHeader().setPreferredSize(rowTable.getPreferredSize());

        // Fills the corner above the row numbers and to the left of the column header with the
        // flag icon.
        scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER,
                new JLabel(flagIcon));
      }
    }
  }

  /**
   * Despite its name, this sets each column's preferred width to 110 pixels and gives the Capital
   * header a star renderer; the widths stay because auto-resize is off.
   */
  private void useWhiteBackground() {
      getColumn("Name").setPreferredWidth(110);
      getColumn("Statehood Date").setPreferredWidth(110);
      TableColumn capitalColumn = getColumn("Capital");
      capitalColumn.setPreferredWidth(110);
      LookAndFeelDelegate.getInstance();
      // The renderer comes from the look-and-feel helper, so the Capital header keeps the look of
      // the other headers while it adds the star.
      TableCellRendererWrapper star = LookAndFeelDelegate.createTableCellRenderer(this);
      star.setIcon(starIcon);
      // LEADING puts the header text before the icon, so in a left-to-right layout the star
      // follows the word.
      star.setHorizontalTextPosition(SwingConstants.LEADING);
      capitalColumn.setHeaderRenderer(star);
  }

  private void configureTable() {
    JTableHeader tableHeader = getTableHeader();
      // One plain 12-point SansSerif font is used for both the cells and the header so that they
      // match.
      Font noteFont = new Font("SansSerif", Font.PLAIN, 12);      
      setFont(noteFont);
      setForeground(Color.black);
      // With auto-resize off, the columns keep their set widths and the enclosing scroll pane
      // scrolls sideways instead of squeezing them.
      setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      JTableHeader header = tableHeader;
      header.setFont(noteFont);
  }
}
