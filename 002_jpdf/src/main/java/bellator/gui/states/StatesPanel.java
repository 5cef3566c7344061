package bellator.gui.states;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jpdf.ability.BackgroundColorSettable;
import jpdf.ability.clone.CloneableViewComponent;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.AlignmentFactorVertical;
import jpdf.attribute.ContentFrame;
import jpdf.attribute.FitToPages;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.PageContentFrame;
import jpdf.attribute.ScaleFactor;
import jpdf.attribute.UseBackgroundColor;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.AbstractComponentListPrinter;
import jpdf.printer.ComponentListPrinter;
import jpdf.printer.swing.PrintSwingUtility;
import jpdf.printer.swing.SwingPropertyCopier;

import priritec.gui.component.scroll.ScrollablePanel;
import priritec.gui.component.spinner.HighlightSpinner;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullColLayout;
import priritec.gui.layout.QuadrantLayout;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.BasicResourceManager;

import bellator.DemoApplication;
import bellator.TestConfigurable;
import bellator.attributes.DefaultAttributes;
import bellator.gui.chart.PrintableSource;

//
// a demo panel containing data about U.S. states
//
public final class StatesPanel extends ScrollablePanel implements BackgroundColorSettable, CloneableViewComponent, TestConfigurable, PrintableSource {
  // static ...............................................................................

  // default print attributes for this printer
  private static final PrintRequestAttributeSet PRINT_ATTRIBUTES = DefaultAttributes.createDefaultAttributes();

    // static code to initialize the default attribute set
    static {
      // These defaults are shared by every panel. createPrintable copies them for some components
      // but hands the table this same set.
      PRINT_ATTRIBUTES.add(new ScaleFactor(1.0f));
      PRINT_ATTRIBUTES.add(new AlignmentFactorHorizontal(0.5f));
      PRINT_ATTRIBUTES.add(ContentFrame.FALSE);
      PRINT_ATTRIBUTES.add(PageContentFrame.TRUE);
      PRINT_ATTRIBUTES.add(FitToPagesSelected.FALSE);
      PRINT_ATTRIBUTES.add(UseBackgroundColor.TRUE);
    } // end static initialization block


  // icons for GUI display
  private static final Icon  USA_FLAG_ICON =
                               BasicResourceManager.getIconFromUrl(DemoApplication.getResourceUrl("sample/USFlag.gif")),
                             STAR_ICON     =
                               BasicResourceManager.getIconFromUrl(DemoApplication.getResourceUrl("sample/yellowStar.gif"));


  // instance data ........................................................................

  // display attributes
  private final Font      DATA_FONT        = new Font("SansSerif", Font.PLAIN, 15);
  /**
   * Field initializers run in textual order, so DATA_FONT and DATA_COLOR must stay above the
   * fields built by createDataLabel and createMottoArea, which read them.
   */
  private final Color     DATA_COLOR       = new Color(0, 0, 99);

  // GUI components
  private final JTextField
          COMMENT_FIELD    = createCommentField();
  private final PlanComboBox
          PLAN_COMBO_BOX   = new PlanComboBox();
  private final OpinionPanel
          OPINON_PANEL     = new OpinionPanel();
  private final VisitedCheckBox
          VISITED_CHECK_BOX  = new VisitedCheckBox();
  private final JLabel    CAPITAL_LABEL    = createDataLabel(STAR_ICON),
                          STATEHOOD_DATE_LABEL    = createDataLabel(null),
                          VISIT_TIMES_LABEL       = new JLabel(" Times:");
  private final JSpinner  VISIT_TIMES_SPINNER     = createVisitTimesSpinner();
  /**
   * createMottoArea reads getBackground() at this point, so the area starts with whatever
   * background exists before the constructor body runs. Later changes reach it through
   * setBackground.
   */
  private final JTextArea MOTTO_TEXT_AREA         = createMottoArea();
  /**
   * Null means the panel was built without the table. createPrintable, cloneView and the scrolling
   * methods test this to tell the two layouts apart.
   */
  private       StatesTable statesTable           = null;

  // official data for each state: name, statehood date, capital, motto
  final Object[][] STATE_ARRAY;

  // one record of user input per state
  final StateRecord[] INPUT_HOLDER_ARRAY;


  // constructor ..........................................................................

  public StatesPanel(boolean buildFull) {
    super(new FullColLayout(8), 5);
    STATE_ARRAY = new Object[][] {
      {"Alabama", "Dec. 14, 1819", "Montgomery", "Audemus jura nostra defendere"},
      {"Alaska", "Jan. 3, 1959", "Juneau", "North to the future"},
      {"Arizona", "Feb. 14, 1912", "Phoenix", "Ditat Deus"},
      {"Arkansas", "June 15, 1836", "Little Rock", "Regnat populus"},
      {"California", "Sept. 9, 1850", "Sacramento", "Eureka"},
      {"Colorado", "Aug. 1, 1876", "Denver", "Nil sine numine"},
      {"Connecticut", "Jan. 9, 1788", "Hartford", "Qui transtulit sustinet"},
      {"Delaware", "Dec. 7, 1787", "Dover", "Liberty and independence"},
      {"Florida", "March 3, 1845", "Tallahassee", "In God we trust"},
      {"Georgia", "Jan. 2, 1788", "Atlanta", "Wisdom, justice, and moderation"},
      {"Hawaii", "Aug. 21, 1959", "Honolulu", "Ua mau ke ea o ka aina i ka pono"},
      {"Idaho", "July 3, 1890", "Boise", "Esto perpetua"},
      {"Illinois", "Dec. 3, 1818", "Springfield", "State sovereignty, national union"},
      {"Indiana", "Dec. 11, 1816", "Indianapolis", "The crossroads of America"},
      {"Iowa", "Dec. 28, 1846", "Des Moines", "Our liberties we prize and our rights we will maintain"},
      {"Kansas", "Jan. 29, 1861", "Topeka", "Ad astra per aspera"},
      {"Kentucky", "June 1, 1792", "Frankfort", "United we stand, divided we fall"},
      {"Louisiana", "April 30, 1812", "Baton Rouge", "Union, justice, and confidence"},
      {"Maine", "March 15, 1820", "Augusta", "Dirigo"},
      {"Maryland", "April 28, 1788", "Annapolis", "Fatti maschi, parole femmine"},
      {"Massachusetts", "Feb. 6, 1788", "Boston", "Ense petit placidam sub libertate quietem"},
      {"Michigan", "Jan. 26, 1837", "Lansing", "Si quaeris peninsulam amoenam, circumspice"},
      {"Minnesota", "May 11, 1858", "Saint Paul", "L'\u00e9toile du Nord"},
      {"Mississippi", "Dec. 10, 1817", "Jackson", "Virtute et armis"},
      {"Missouri", "Aug. 10, 1821", "Jefferson City", "Salus populi suprema lex esto"},
      {"Montana", "Nov. 8, 1889", "Helena", "Oro y plata"},
      {"Nebraska", "March 1, 1867", "Lincoln", "Equality before the law"},
      {"Nevada", "Oct. 31, 1864", "Carson City", "All for our country"},
      {"New Hampshire", "June 21, 1788", "Concord", "Live free or die"},
      {"New Jersey", "Dec. 18, 1787", "Trenton", "Liberty and prosperity"},
      {"New Mexico", "Jan. 6, 1912", "Santa Fe", "Crescit eundo"},
      {"New York", "July 26, 1788", "Albany", "Excelsior"},
      {"North Carolina", "Nov. 21, 1789", "Raleigh", "Esse quam videri"},
      {"North Dakota", "Nov. 2, 1889", "Bismarck", "Liberty and union, now and forever, one and inseparable"},
      {"Ohio", "March 1, 1803", "Columbus", "With God, all things are possible"},
      {"Oklahoma", "Nov. 16, 1907", "Oklahoma City", "Labor vincit omnia"},
      {"Oregon", "Feb. 14, 1859", "Salem", "Alis volat propiis"},
      {"Pennsylvania", "Dec. 12, 1787", "Harrisburg", "Virtue, liberty, and independence"},
      {"Rhode Island", "May 29, 1790", "Providence", "Hope"},
      {"South Carolina", "May 23, 1788", "Columbia", "Dum spiro, spero"},
      {"South Dakota", "Nov. 2, 1889", "Pierre", "Under God the people rule"},
      {"Tennessee", "June 1, 1796", "Nashville", "Agriculture and commerce"},
      {"Texas", "Dec. 29, 1845", "Austin", "Friendship"},
      {"Utah", "Jan. 4, 1896", "Salt Lake City", "Industry"},
      {"Vermont", "March 4, 1791", "Montpelier", "Freedom and unity"},
      {"Virginia", "June 25, 1788", "Richmond", "Sic semper tyrannis"},
      {"Washington", "Nov. 11, 1889", "Olympia", "Al-ki"},
      {"West Virginia", "June 20, 1863", "Charleston", "Montani semper liberi"},
      {"Wisconsin", "May 29, 1848", "Madison", "Forward"},
      {"Wyoming", "July 10, 1890", "Cheyenne", "Equal rights"}
    }; // end STATE_ARRAY

    // define one record per state
    INPUT_HOLDER_ARRAY = createRecords(STATE_ARRAY.length);

    // put the list of states and other related information onto the panel
    buildLayout(null, buildFull);
  } // end constructor


  // constructor for copying ..............................................................

  private StatesPanel(StatesPanel source) {
    super(new FullColLayout(8), 5);
    // The clone shares the state data and the per-state records with its source, so input saved
    // from either panel lands in the same records.
    STATE_ARRAY = source.STATE_ARRAY;
    INPUT_HOLDER_ARRAY = source.INPUT_HOLDER_ARRAY;

    // put the list of states and other related information onto the panel
    buildLayout(source, source.statesTable != null);
  } // end constructor


  // implement PrintableSource interface ..................................................

  public final FullyNavigableAttributeSetPrintable useWhiteBackground() {
    // return null if no statesTable on this panel
    if (statesTable == null)	return null;

    // Stays null if the clone or the printer cannot be built. In that case the exception is
    // reported and null is returned.
    ComponentListPrinter retval = null;

    try {
      // create clone of this panel
      final StatesPanel clone = (StatesPanel) cloneView();

      // assemble the components to be used in the printer
      final JComponent[] COMPONENTS = new JComponent[4];
      // Indices follow the add order in buildLayout: 0 is the info panel, 1 the table panel, and 2
      // the colonies panel, which holds the heading panel and then the body text area. Reordering
      // those add calls breaks the casts below. The table itself is printed, not its scroll pane.
      COMPONENTS[0] = clone.getContentPanel();
      COMPONENTS[1] = clone.statesTable;
      // mutate transparency of listComponent and attached JTextArea
      COMPONENTS[2] = (JPanel) ((JPanel) clone.getComponent(2)).getComponent(0);
      // Only the clone is changed, so the panel on screen keeps its opacity.
      COMPONENTS[2].setOpaque(false);
      COMPONENTS[3] = (JTextArea) ((JPanel) clone.getComponent(2)).getComponent(1);


      // assemble the attribute sets required for each printable component
      final PrintRequestAttributeSet[] ATTRIBUTE_SETS = new PrintRequestAttributeSet[4];

      // set up the attribute set for each component

      ATTRIBUTE_SETS[0] = new HashPrintRequestAttributeSet(PRINT_ATTRIBUTES);
					// limit page count to 99
      ATTRIBUTE_SETS[0].add(new FitToPages(1, 99));
      // Set 0 began as a copy of PRINT_ATTRIBUTES, so these additions leave the shared defaults
      // untouched. Page fitting is switched on here for the info panel.
      ATTRIBUTE_SETS[0].add(FitToPagesSelected.TRUE);
                    // no CONTENT_FRAME wanted, no background color
      ATTRIBUTE_SETS[0].add(ContentFrame.FALSE);
      ATTRIBUTE_SETS[0].add(UseBackgroundColor.FALSE);
					// show top left area of page
      ATTRIBUTE_SETS[0].add(new AlignmentFactorHorizontal(0.0f));
      ATTRIBUTE_SETS[0].add(new AlignmentFactorVertical(0.0f));

      // The table gets the shared static set itself, not a copy made here.
      ATTRIBUTE_SETS[1] = PRINT_ATTRIBUTES;

      // Derived from set 0, so it keeps the top-left alignment and no background color, while
      // turning fitting and both frames off and the scale back to 1.
      ATTRIBUTE_SETS[2] = new HashPrintRequestAttributeSet(ATTRIBUTE_SETS[0]);
      ATTRIBUTE_SETS[2].add(new ScaleFactor((float) 1));
      ATTRIBUTE_SETS[2].add(FitToPagesSelected.FALSE);
      ATTRIBUTE_SETS[2].add(ContentFrame.FALSE);
      ATTRIBUTE_SETS[2].add(PageContentFrame.FALSE);

      // The heading and body text share one set object, so changing either entry changes both.
      ATTRIBUTE_SETS[3] = ATTRIBUTE_SETS[2];


      // create the listComponent printer
      retval = new ComponentListPrinter(COMPONENTS, 1,
                        getName(),
                        ATTRIBUTE_SETS,
                        1
                      );
      retval.setStartNewPageHeight(36);
      retval.setStartNewPageHeight(2, 72);
      retval.setStartNewPageHeight(3, 0);
      retval.setGapHeight(0, 18);
      retval.setGapPainter(0, new AbstractComponentListPrinter.LineGapPainter(6));
    } // end try
    catch (Exception ex1) {
      DemoApplication.handleException(ex1);
    }

    return retval;
  } // end createPrintable


  // implement CloneableViewComponent interface ...........................................

  public final JComponent cloneView() {
    final StatesPanel clone = new StatesPanel(this);

    boolean buildFull = statesTable != null;

    // propagate visible properties from this panel to the clone
    SwingPropertyCopier.copyContainerVisibleProperties(this, clone);

    // With a table only the info panel takes a settable background; without one the whole panel
    // does.
    if (buildFull) {
      // now that foreground colors have been set, make the background color settable
      PrintSwingUtility.makeBackgroundColorSettable(clone.getContentPanel());
    }
    else	// no table, make the whole panel settable
      PrintSwingUtility.makeBackgroundColorSettable(clone);


    return clone;
  } // end cloneView


  // implement TestConfigurable interface .................................................

  public final void configureForTest() {
    COMMENT_FIELD.setText("This is a wonderful test.");
    // doClick fires the checkbox listener, which shows the visit fields and sets the spinner to 1,
    // so the value 3 must be set after it. If the box is already checked, the click unchecks it.
    VISITED_CHECK_BOX.doClick();
    VISIT_TIMES_SPINNER.setValue(Integer.valueOf(3));
    PLAN_COMBO_BOX.setSelectedIndex(1);
    // Index 1 is Great.
    OPINON_PANEL.RADIO_BUTTON_LIST[1].setSelected(true);
  } // end configureForTest


  // other public methods .................................................................

  @Override
  public final boolean getScrollableTracksViewportHeight() {
    // Height never follows the viewport, so a short viewport scrolls vertically.
    return false;
  } // end getScrollableTracksViewportHeight

  @Override
  public final boolean getScrollableTracksViewportWidth() {
    // With the table the width follows the viewport. Without it the panel keeps its preferred
    // width and may scroll sideways.
    return statesTable != null;
  } // end getScrollableTracksViewportWidth


  @Override
  public final void setBackground(Color c) {
    super.setBackground(c);
    // The null test covers calls that arrive before field initializers have run, such as from a
    // superclass constructor. The area then gets its background in createMottoArea instead.
    if (MOTTO_TEXT_AREA != null)	applyColors(MOTTO_TEXT_AREA, c);
  } // end setBackground


  // internal methods .....................................................................

  // method to generate records holding default input
  private static StateRecord[] createRecords(int count) {
    // One default record per state, indexed like STATE_ARRAY.
    StateRecord[] retval = new StateRecord[count];
    for (int i = 0; i < count; i++)
      retval[i] = new StateRecord();
    return retval;
  } // end createRecords


  // convenience method for building labels of given text and width
  private static JLabel createLabel(String text, int width) {
    final JLabel retval = new JLabel(text);
    retval.setHorizontalAlignment(SwingConstants.RIGHT);
    // A width of zero or less keeps the label's natural preferred width, as the Comment and Plans
    // labels use.
    if (width > 0) {
      Dimension dim;
      (dim = retval.getPreferredSize()).width = width;
      retval.setPreferredSize(dim);
    }
    return retval;
  } // end createLabel

  // convenience method for building comment field
  private static JTextField createCommentField() {
    final JTextField retval = new JTextField();
    // Only the width is fixed; the height stays the field's own preferred height.
    Dimension dim;
    (dim = retval.getPreferredSize()).width = 300;	// set wide ...
    retval.setPreferredSize(dim);
    return retval;
  } // end createCommentField


  // convenience method for setting display attributes of a label
  private JLabel createDataLabel(Icon icon) {
    final JLabel retval = new JLabel();
    retval.setForeground(DATA_COLOR);
    retval.setIcon(icon);
    retval.setFont(DATA_FONT);
    return retval;
  } // end createDataLabel

  // convenience method for building rows in the label panel
  private static JPanel createRow(String labelName, int labelWidth, JLabel dataLabel) {
    final JPanel retval = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 5));
    retval.add(createLabel(labelName, labelWidth));
    retval.add(dataLabel);
    return retval;
  } // end createRow


  // convenience method for setting display attributes of the motto JTextArea
  private JTextArea createMottoArea() {
    final JTextArea retval = new JTextArea("The motto...", 3, 26);
    retval.setBorder(BorderFactory.createTitledBorder("State Motto"));
    retval.setLineWrap(true);
    retval.setWrapStyleWord(true);
    retval.setEditable(false);
    retval.setForeground(DATA_COLOR);
    retval.setFont(DATA_FONT);
    applyColors(retval, getBackground());
    return retval;
  } // end createMottoArea

  // convenience method for setting visit times spinner
  private static JSpinner createVisitTimesSpinner() {
    // The minimum is 1, yet 0 is set while a state is unvisited. SpinnerNumberModel.setValue does
    // no bounds check, so 0 is kept, and stepping up from it gives 1.
    final HighlightSpinner retval = new HighlightSpinner(new SpinnerNumberModel(1, 1, 99, 1));
    retval.setForeground(Color.blue);
    return retval;
  } // end createVisitTimesSpinner


  // convenience method for returning the content panel of the info panel
  private JPanel getContentPanel() {
    // Component 0 is the info panel, because buildLayout adds it first.
    return (JPanel) getComponent(0);
  } // end getContentPanel


  // primary construction algorithm, called by constructor and clone method ...............

  private void buildLayout(final StatesPanel source, final boolean buildFull) {
    // create the title panel
    final FlowLayout leftAlignFlow = new FlowLayout(FlowLayout.LEFT, 0, 0);
    // The same FlowLayout also lays out the table panel and the colonies heading. FlowLayout holds
    // only alignment and gaps, so one instance can serve several panels.
    final JPanel headerPanel = new JPanel(leftAlignFlow);

    this.setOpaque(true);


    // if a table will not appear on this report, indicate the
    // beginning of the content panel with a bright border
    if (!buildFull)	this.setBorder(new LineBorder(Color.orange, 5, true));


    // add the US flag and title to headerPanel
    headerPanel.add(new JLabel("<HTML><H2>US States &nbsp;</H2></HTML>", USA_FLAG_ICON, SwingConstants.LEFT));


    // add information panel to the main panel
    final LayoutPanel infoPanel = new LayoutPanel(new BorderLayout());
    infoPanel.add(headerPanel, BorderLayout.NORTH);


    // add the list of states to the west side of infoPanel
    final JPanel westLabelPanel = new JPanel(new BorderLayout());
    westLabelPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // The StateList constructor selects Alabama, which fills the data labels. This relies on the
    // motto area and input widgets already existing as fields.
    final Component stateListComponent = new JScrollPane(new StateList());
    westLabelPanel.add(stateListComponent, BorderLayout.CENTER);
    infoPanel.add(westLabelPanel, BorderLayout.WEST);


    // add the capital and statehood date rows to centerInfoPanel
    final JPanel centerInfoPanel = new JPanel(new ColLayout(SwingConstants.TOP));
    final JLabel statehoodDateTextLabel = new JLabel("Statehood Date: ");
    // Both row captions get the width of the longer caption plus 10, so the two data labels line
    // up.
    final int temp = statehoodDateTextLabel.getPreferredSize().width + 10;
    centerInfoPanel.add(createRow("Capital: ", temp, CAPITAL_LABEL));
    centerInfoPanel.add(createRow("Statehood Date: ", temp, STATEHOOD_DATE_LABEL));


    // add the motto text area to the center information panel
    centerInfoPanel.add(MOTTO_TEXT_AREA);


    // create the comment and plan subpanels
    // add comment,plan, and visit information to the next row of the centerInfoPanel.
    final JPanel userInputPanel = new JPanel(new RowLayout());
    final JPanel commentPanel = new JPanel(new BorderLayout(0, 0));
    commentPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));


    // create commentSubPanel to hold comment and plan fields
    final JPanel commentSubPanel = new JPanel(new QuadrantLayout(5, 5));
    commentSubPanel.add(createLabel("Comment:", -1), "NW");
    commentSubPanel.add(COMMENT_FIELD, "NE");
    commentSubPanel.add(createLabel("Plans:", -1), "SW");
    commentSubPanel.add(PLAN_COMBO_BOX, "SE");


    // add commentSubPanel to userInputPanel
    userInputPanel.add(commentSubPanel);


    // create the reset button container and add to userInputPanel
    final JPanel resetButtonPanel = new JPanel();
    // Reset clears only the widgets. The state's record is written when another state is selected.
    resetButtonPanel.add(new ResetButton());
    userInputPanel.add(resetButtonPanel);


    // add the user input panel to the commentPanel
    commentPanel.add(userInputPanel, BorderLayout.NORTH);


    final JPanel visitInfoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    visitInfoPanel.add(VISITED_CHECK_BOX);
    visitInfoPanel.add(VISIT_TIMES_LABEL);
    visitInfoPanel.add(VISIT_TIMES_SPINNER);
    visitInfoPanel.add(OPINON_PANEL);

    // add the visit information panel to the comment panel
    commentPanel.add(visitInfoPanel, BorderLayout.CENTER);
    centerInfoPanel.add(commentPanel);


    infoPanel.add(centerInfoPanel, BorderLayout.CENTER);
    // The info panel must be the first component added. getContentPanel and createPrintable depend
    // on the order info, table, colonies.
    add(infoPanel);


    // if building a full report with table, proceed with the table and below it
    if (buildFull) {	// add statesTable below the info panel
      final JPanel statesTablePanel = new JPanel(leftAlignFlow);
      // Only a new table gets the 160 height. A clone's table shares the source's model, so both
      // show the same cell data.
      if (source == null) {
        statesTable = new StatesTable();
        Dimension dim;
        (dim = statesTable.getPreferredScrollableViewportSize()).height = 160;
        statesTable.setPreferredScrollableViewportSize(dim);
      }
      else { // share the model of the existing statesTable
        statesTable = new StatesTable(source.statesTable.getModel());
      }
      statesTablePanel.add(new JScrollPane(statesTable));
      add(statesTablePanel);


      // add label
      final JPanel labelPanel = new JPanel(leftAlignFlow);
      labelPanel.setBorder(BorderFactory.createEmptyBorder(6, 4, 0, 0));
      final JLabel topLabel = new JLabel("The 13 Original Colonies");
      topLabel.setFont(new Font("SansSerif", Font.BOLD, 18));
      labelPanel.add(topLabel);

      final JPanel bottomLabelPanel = new JPanel(new BorderLayout());
      bottomLabelPanel.add(labelPanel, BorderLayout.NORTH);


      // The colonies text takes the background current at build time.
      final Color bgColor = getBackground();
      final JTextArea bodyLabel = new JTextArea("The first colonies in North America were along the eastern coast. Settlers from Spain, France, Sweden, Holland, and England claimed land beginning in the 17th century. The struggle for control of this land would continue for more than a hundred years.  The first permanent settlement in North America was the English colony at Jamestown, in 1607, in what is now Virginia. John Smith and company had come to stay. The Pilgrims followed, in 1620, and set up a colony at Plymouth, in what is now Massachusetts.\n\nOther English colonies sprang up all along the Atlantic coast, from Maine in the north to Georgia in the south.  Swedish and Dutch colonies took shape in and around what is now New York.  As more and more people arrived in the New World, more and more disputes arose over territory.\n\nMany wars were fought in the 1600s and 1700s. Soon, the two countries with the largest presence were England and France.  The two nations fought for control of North America in what Americans call the French and Indian War (1754-1763).  England won the war and got control of Canada, as well as keeping control of all the English colonies.\n\nBy this time, the English colonies numbered 13. They were Massachusetts, New Hampshire, Connecticut, Rhode Island, New York, New Jersey, Pennsylvania, Maryland, Delaware, Virginia, North Carolina, South Carolina, and Georgia.");
      bodyLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
      bodyLabel.setEditable(false);
      bodyLabel.setWrapStyleWord(true);
      bodyLabel.setLineWrap(true);
      bodyLabel.setFont(new Font("SansSerif", Font.PLAIN, 13));
      LookAndFeelDelegate.getInstance().configureTextArea(bodyLabel, bgColor);
      bodyLabel.setBackground(bgColor);
      bottomLabelPanel.add(bodyLabel, BorderLayout.CENTER);


      // add the colonies text below the table
      add(bottomLabelPanel);
    } // end if buildFull ...

  } // end buildLayout


  /**
   * Also called from setBackground, so the motto area follows later background changes.
   */
  private static void applyColors(JTextArea target, Color bgColor) {
    LookAndFeelDelegate.getInstance().configureTextArea(target, bgColor);

    target.setBackground(bgColor);
  } // end applyColors


  // inner classes ........................................................................

  final class StateList extends JList implements ListSelectionListener {
    // data .................................................
    private int lastSelectedIndex = -1;


    // constructor ..........................................
    private StateList() {
      super(new StateListModel());
      setVisibleRowCount(12);
      // Single-interval mode allows ranges, but only getSelectedIndex, the lowest selected row, is
      // treated as the current state.
      setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
      // The listener is added before row 0 is selected so that first selection fills the labels.
      // With lastSelectedIndex at -1, oldIndex falls back to the new index 0, so the initial
      // widget values are written into record 0.
      addListSelectionListener(this);

      setSelectedIndex(0);
    } // end constructor


    // public methods .......................................
    @Override
    public final boolean getScrollableTracksViewportHeight() {
      return false;
    }


    // implement ListSelectionListener interface ............
    public final void valueChanged(ListSelectionEvent e) {
      final int newIndex = getSelectedIndex();

      // the previously selected index is the last row shown, or the new row before any was shown
      int oldIndex = lastSelectedIndex >= 0 ? lastSelectedIndex : newIndex;

      // Skips events that leave the selection empty (-1) or keep the same row, so repeated events
      // for one row save only once.
      if (newIndex != lastSelectedIndex && newIndex >= 0) {

        // read in the most recent data
        final int visitTimes = ((Integer) VISIT_TIMES_SPINNER.getValue()).intValue();

        // save data associated with oldIndex
        INPUT_HOLDER_ARRAY[oldIndex].visitTimes = visitTimes;
        INPUT_HOLDER_ARRAY[oldIndex].visited = VISITED_CHECK_BOX.isSelected();
        INPUT_HOLDER_ARRAY[oldIndex].comment = COMMENT_FIELD.getText();
        INPUT_HOLDER_ARRAY[oldIndex].planIndex = PLAN_COMBO_BOX.getSelectedIndex();

        // The loop starts at 1, so when only the hidden N/A button is selected the stored opinion
        // stays 0.
        int opinion = 0;
        for (int i = 1; i < OPINON_PANEL.RADIO_BUTTON_LIST.length; i++)
          if (OPINON_PANEL.RADIO_BUTTON_LIST[i].isSelected()) {
            opinion = i;
            break;
          }
        INPUT_HOLDER_ARRAY[oldIndex].opinion = opinion;

        // official data, update fields and labels
        STATEHOOD_DATE_LABEL.setText( (String) STATE_ARRAY[newIndex][1]);
        CAPITAL_LABEL.setText( (String) STATE_ARRAY[newIndex][2]);
        MOTTO_TEXT_AREA.setText( (String) STATE_ARRAY[newIndex][3]);

        // update changing data
        VISIT_TIMES_SPINNER.setValue( Integer.valueOf(INPUT_HOLDER_ARRAY[newIndex].visitTimes));
        // setSelected fires no ActionEvent, so the VisitedCheckBox listener does not run here and
        // visibility is set below directly.
        VISITED_CHECK_BOX.setSelected(INPUT_HOLDER_ARRAY[newIndex].visited);
        COMMENT_FIELD.setText(INPUT_HOLDER_ARRAY[newIndex].comment);
        // -1 restores an empty plan selection.
        PLAN_COMBO_BOX.setSelectedIndex(INPUT_HOLDER_ARRAY[newIndex].planIndex);
        OPINON_PANEL.selectOption(INPUT_HOLDER_ARRAY[newIndex].opinion);

        // make visit info subform components visible, or invisible, as needed
        VISIT_TIMES_SPINNER.setVisible(INPUT_HOLDER_ARRAY[newIndex].visited);
        VISIT_TIMES_LABEL.setVisible(INPUT_HOLDER_ARRAY[newIndex].visited);
        OPINON_PANEL.setVisible(INPUT_HOLDER_ARRAY[newIndex].visited);

        lastSelectedIndex = newIndex;
      }
    } // end valueChanged
  } // end StateList inner class


  // list model supplying the state names
  final class StateListModel extends AbstractListModel {
    // implement ...
    public final Object getElementAt(int index) { return STATE_ARRAY[index][0]; }
    /**
     * The size follows STATE_ARRAY, so the list and the record array have the same length.
     */
    public final int getSize() { return STATE_ARRAY.length; }
  } // end StateListModel inner class


  // check box marking the selected state as visited
  final class VisitedCheckBox extends JCheckBox implements ActionListener {
    // constructor ..........................................
    private VisitedCheckBox() {
      super("Visited");

      addActionListener(this);
    } // end constructor


    // implement ActionListener interface ...................
    public final void actionPerformed(ActionEvent ae) {
      // whenever the visit checkbox is clicked, adjust the visibility of subform components
      final boolean isSelected = ( (JCheckBox) ae.getSource()).isSelected();
      // Runs only on user clicks or doClick, never on setSelected.
      VISIT_TIMES_SPINNER.setVisible(isSelected);
      VISIT_TIMES_LABEL.setVisible(isSelected);
      OPINON_PANEL.setVisible(isSelected);

      // Checking starts the count at 1. Unchecking clears the count to 0 and the opinion to N/A.
      if (isSelected)	VISIT_TIMES_SPINNER.setValue( Integer.valueOf(1));
      else {
        VISIT_TIMES_SPINNER.setValue( Integer.valueOf(0));
        OPINON_PANEL.selectOption(0);
      }
    } // end actionPerformed
  } // end VisitedCheckBox inner class


  // inner class to define the subpanel containing the opinion radio buttons
  static final class OpinionPanel extends JPanel {
    // instance data
    private final JRadioButton[] RADIO_BUTTON_LIST = {
            new JRadioButton("N/A"),
            new JRadioButton("Great"),
            new JRadioButton("Average"),
            new JRadioButton("Boring")
    }; // end radioButtonList definition


    // constructor ..........................................
    private OpinionPanel() {
      super(new FlowLayout(FlowLayout.LEFT, 4, 0));
      final ButtonGroup buttonGroup = new ButtonGroup();
      setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
      // Hidden until the selected state is marked visited.
      setVisible(false);
      add(new JLabel(" Opinion:"));
      // Button 0 (N/A) joins the group but is never added to the panel. Selecting it is the only
      // way to clear the visible choices, since a ButtonGroup cannot deselect all of its buttons.
      buttonGroup.add(RADIO_BUTTON_LIST[0]);
      for (int i = 1; i < RADIO_BUTTON_LIST.length; i++) {
        add(RADIO_BUTTON_LIST[i]);
        buttonGroup.add(RADIO_BUTTON_LIST[i]);
      } // end for ...
    } // end constructor


    // private methods ......................................
    private void selectOption(int index) {
      // The index must be 0 to 3; 0 selects the hidden N/A button.
      RADIO_BUTTON_LIST[index].setSelected(true);
    } // end selectOption
  } // end OpinionPanel


  // button resetting the user input for the selected state
  final class ResetButton extends JButton implements ActionListener {
    // constructor ..........................................
    public ResetButton() {
      super("Reset");
      addActionListener(this);
    } // end constructor

    // implement ActionListener interface ...................
    public final void actionPerformed(ActionEvent e) {
      // deselect visit checkbox, hide visit related components
      VISITED_CHECK_BOX.setSelected(false);
      // setSelected does not fire the checkbox listener, so the visit fields are hidden here
      // directly.
      VISIT_TIMES_SPINNER.setVisible(false);
      VISIT_TIMES_LABEL.setVisible(false);
      OPINON_PANEL.setVisible(false);

      // set visit related components to defaults
      VISIT_TIMES_SPINNER.setValue( Integer.valueOf(0));
      OPINON_PANEL.selectOption(0);
      COMMENT_FIELD.setText("");
      // -1 clears the plan choice, the same empty state a new record holds.
      PLAN_COMBO_BOX.setSelectedIndex(-1);
    } // end actionPerformed
  } // end ResetButton inner class


  static final class PlanComboBox extends JComboBox {
    private PlanComboBox() {
      super(new String[] {
              "No plan to visit",
              "Plan to research",
              "Plan to visit this year"
      } // end string array definition
      ); // end super call
      // Starts with nothing chosen, matching the default planIndex of -1.
      setSelectedIndex(-1);
    } // end constructor
  } // end PlanComboBox inner class


  // panel marked as having a settable background color
  static final class LayoutPanel extends JPanel implements BackgroundColorSettable {
    /**
     * Adds only the BackgroundColorSettable marker to JPanel; the info panel is built from this
     * class.
     */
    public LayoutPanel(LayoutManager mgr) { super(mgr); }
  } // end LayoutPanel inner class


} // end StatesPanel class
