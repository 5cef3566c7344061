/*
 * Builds a workbench view with two stacked pages: a search page, where the user picks a
 * registration authority, and a results page, a grid of pending-case counts with one row per
 * processing stage and one column per business type. The authority id and name start from the
 * logged-in user's GljgUserInfo and are replaced when the choose dialog returns OK. The search
 * button passes the id to getDataState, and setDataState copies the first returned model into the
 * grid. The view then switches the StackLayout to the results page. Each count is a Link, and
 * clicking it opens TrackAndCheckFilesDialog with that cell's column code and row code.
 */
package cs.sydj.operation.trackandcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.TrackAndCheckModel;

/**
 * The workbench calls createPartControl to build the widgets. Every other method here works on the
 * fields that call fills, so none of them may run before it.
 */
public class TrackAndCheckState extends ViewPart
{
  /**
   * Read-only box on the search page that shows the authority name. It starts empty and is filled
   * by the choose dialog or by setDataState.
   */
  private Text text;
  /**
   * label_90 through label_94, together with label_103, are the six cells of the 合计 row, one per
   * business-type column in header order. setDataState overwrites their initial "0" with the
   * column totals.
   */
  private Label label_90;
  private Label label_91;
  private Label label_92;
  private Label label_93;
  private Label label_94;
  /**
   * For k below 35, eclipseorgLink_k sits in stage row k / 5 and business column k % 5. For
   * example, eclipseorgLink_17 is row 3 (待通知) and column 2 (年度报告). The plain eclipseorgLink is
   * index 0. Links 35 to 41 form the sixth column (重新申领证书), one per row in the same row order.
   */
  private Link eclipseorgLink;
  private Link eclipseorgLink_1;
  private Link eclipseorgLink_2;
  private Link eclipseorgLink_3;
  private Link eclipseorgLink_4;
  private Link eclipseorgLink_5;
  private Link eclipseorgLink_6;
  private Link eclipseorgLink_7;
  private Link eclipseorgLink_8;
  private Link eclipseorgLink_9;
  private Link eclipseorgLink_10;
  private Link eclipseorgLink_11;
  private Link eclipseorgLink_12;
  private Link eclipseorgLink_13;
  private Link eclipseorgLink_14;
  private Link eclipseorgLink_15;
  private Link eclipseorgLink_16;
  private Link eclipseorgLink_17;
  private Link eclipseorgLink_18;
  private Link eclipseorgLink_19;
  private Link eclipseorgLink_20;
  private Link eclipseorgLink_21;
  private Link eclipseorgLink_22;
  private Link eclipseorgLink_23;
  private Link eclipseorgLink_24;
  private Link eclipseorgLink_25;
  private Link eclipseorgLink_26;
  private Link eclipseorgLink_27;
  private Link eclipseorgLink_28;
  private Link eclipseorgLink_29;
  private Link eclipseorgLink_30;
  private Link eclipseorgLink_31;
  private Link eclipseorgLink_32;
  private Link eclipseorgLink_33;
  private Link eclipseorgLink_34;
  public static final String ID = "cs.sydj.operation.trackandcheck.TrackAndCheck";
  /**
   * Initialised from the user-info singleton when the view object is created, so a search made
   * before any choice uses the user's own group. Within this class it changes only when the choose
   * dialog returns OK.
   */
  private String groupIdState = GljgUserInfo.getInstance().getGroupid();
  /**
   * Kept in step with groupIdState. setDataState writes it into the text box and the results
   * heading, so the name shown always matches the id that was searched.
   */
  private String groupNameState = GljgUserInfo.getInstance().getGroupname();
  /**
   * The 15-column results grid. setDataState calls layout() on it after changing the cell texts.
   */
  private Composite group;
  /**
   * Holds the model from the latest search. Each click of the search button overwrites it, and it
   * becomes null when that search returns nothing.
   */
  private TrackAndCheckModel stModel = null;
  /**
   * Choose button (选择) on the search page. Its listener opens the authority tree dialog.
   */
  private Button button;
  /**
   * Search button (搜索). Its listener loads counts for groupIdState and, on success, brings the
   * results page to the top.
   */
  private Button button_6;
  /**
   * Holds the framed search block under the heading and separator of the search page.
   */
  private Composite composite_2;
  /**
   * Results page, the second child of the stack. It becomes visible only after a search that
   * returns a model.
   */
  private Composite composite;
  /**
   * Shows exactly one child of container at a time: composite_1 at start, composite after a
   * successful search.
   */
  private StackLayout layout;
  private Composite container;
  /**
   * Heading row of the results grid. Its placeholder text "Label" is replaced with the chosen
   * authority name by setDataState.
   */
  private Label label_101;
  /**
   * Search page, the first child of the stack and the one shown when the view opens.
   */
  private Composite composite_1;
  /**
   * Count link in the 待受理 row, sixth column. Its listener sends column code "5" and row code "0".
   */
  private Link eclipseorgLink_35;
  /**
   * Sixth-column total, filled by setDataState from the seven ReCert stage counts.
   */
  private Label label_103;
  private Link eclipseorgLink_36;
  private Link eclipseorgLink_37;
  private Link eclipseorgLink_38;
  private Link eclipseorgLink_39;
  private Link eclipseorgLink_40;
  private Link eclipseorgLink_41;

  /**
   * Widgets are built in a fixed order because GridLayout places children in creation order,
   * filling each row left to right. Moving, adding or dropping any widget in the results grid
   * shifts every later cell into the wrong column. After building both pages the method puts the
   * search page on top and then attaches listeners.
   */
  public void createPartControl(Composite parent)
  {
    // SWT.INHERIT_FORCE makes labels and separators draw on the parent's white rather than their
    // own default background.
    parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    parent.setBackgroundMode(SWT.INHERIT_FORCE);

    // Parent of both pages. Pages are created directly in it so the StackLayout can switch between
    // them.
    this.container = new Composite(parent, SWT.NONE);

    this.layout = new StackLayout();
    this.container.setLayout(this.layout);
    // Search page with a 3-column grid and 25-pixel margins on top, left and right.
    this.composite_1 = new Composite(this.container, SWT.NONE);
    GridLayout gridLayout_2 = new GridLayout();
    gridLayout_2.marginTop = 25;
    gridLayout_2.marginRight = 25;
    gridLayout_2.marginLeft = 25;
    gridLayout_2.numColumns = 3;
    this.composite_1.setLayout(gridLayout_2);
    // Results page with the same margins and column count as the search page, so the blue heading
    // keeps its place when the pages swap.
    this.composite = new Composite(this.container, SWT.NONE);
    GridLayout gridLayout = new GridLayout();
    gridLayout.marginTop = 25;
    gridLayout.marginRight = 25;
    gridLayout.marginLeft = 25;
    gridLayout.numColumns = 3;
    this.composite.setLayout(gridLayout);
    // The heading has no layout data, so it takes only the first of the three cells. The separator
    // below, with a span of 3, cannot fit in the two cells left on that row and wraps to the next
    // row.
    Label label = new Label(this.composite_1, SWT.NONE);
    label.setText("跟踪检查>>办理情况：全局正在办理登记管理业务统计列表，可点击查看详细内容。系统默认显示本年度截至目前情况。");
    label.setForeground(SWTResourceManager.getColor(37, 26, 181));

    // A horizontal span of 3 makes the rule cross all
    // three columns.
    Label label_1 = new Label(this.composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));

    // Fills the rest of the search page and grabs vertical space, so the framed block sits at the
    // top with empty space below it.
    this.composite_2 = new Composite(this.composite_1, SWT.NONE);
    this.composite_2
      .setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
    GridLayout gridLayout_4 = new GridLayout();
    gridLayout_4.marginRight = 25;
    gridLayout_4.marginLeft = 25;
    this.composite_2.setLayout(gridLayout_4);
    // A 5-column box with no margins or spacing: a full-width separator on top, then a left
    // vertical separator, the shaded block spanning 3 cells and a right vertical separator, then a
    // full-width separator on the bottom. Together these draw a frame around the shaded block.
    Composite group_1 = new Composite(this.composite_2, SWT.NONE);
    group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
    GridLayout gridLayout_3 = new GridLayout();
    gridLayout_3.marginHeight = 0;
    gridLayout_3.verticalSpacing = 0;
    gridLayout_3.horizontalSpacing = 0;
    gridLayout_3.marginWidth = 0;
    gridLayout_3.numColumns = 5;
    group_1.setLayout(gridLayout_3);

    // Top edge of the frame. A span of 5 covers the whole row.
    Label label_97 = new Label(group_1, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_97
      .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));

    // SWT.SEPARATOR alone is vertical by default.
    Label label_99 = new Label(group_1, SWT.SEPARATOR);
    // Left edge of the frame. FILL on both axes stretches it to the height of the shaded block.
    label_99.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

    // Shaded block with the authority controls. Its span of 3 plus the two edge separators adds up
    // to the 5 columns.
    Composite composite_3 = new Composite(group_1, SWT.NONE);
    composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
    // With both grab flags true, the shaded block takes all free
    // space in its three cells.
    composite_3.setBackground(SWTResourceManager.getColor(223, 243, 
      247));
    // The 50-pixel vertical margin gives the block its tall padding above and below the controls.
    GridLayout gridLayout_5 = new GridLayout();
    gridLayout_5.marginHeight = 50;
    gridLayout_5.numColumns = 3;
    composite_3.setLayout(gridLayout_5);

    // The caption, text box and button all grab extra width, so free space is shared among the
    // three columns. The caption aligns right so it stays next to the text box.
    Label label_2 = new Label(composite_3, SWT.NONE);
    label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
    label_2.setAlignment(SWT.RIGHT);
    label_2.setText("选择管理机关：");

    // The authority name can only be set from
    // code: by the choose dialog or by setDataState.
    this.text = new Text(composite_3, SWT.BORDER | SWT.READ_ONLY);
    this.text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

    // Left-aligned so the button stays next to the text box while its column takes its share of
    // extra width.
    this.button = new Button(composite_3, SWT.NONE);
    this.button.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
    this.button.setText("选择");

    // Spans all three columns, so the search button sits alone on its own row. It is centered
    // horizontally and top-aligned.
    this.button_6 = new Button(composite_3, SWT.NONE);
    this.button_6.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, true, 3, 
      1));
    this.button_6.setText("搜索");

    // Right edge of the frame, the fifth cell of the middle row.
    Label label_100 = new Label(group_1, SWT.SEPARATOR);
    label_100.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));

    // Bottom edge of the frame, starting a new row because the middle row is full.
    Label label_98 = new Label(group_1, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_98
      .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));

    // Heading of the results page. A span of 3 makes it the whole first row.
    Label label_96 = new Label(this.composite, SWT.NONE);
    label_96.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 
      1));
    label_96.setText("跟踪检查>>办理情况>>查询结果");
    label_96.setForeground(SWTResourceManager.getColor(37, 26, 181));
    Label label_95 = new Label(this.composite, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_95
      .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

    // Table of counts. It spans all three page columns and grabs both ways. heightHint 26 sets
    // only its preferred height, and FILL with grab stretches it.
    this.group = new Composite(this.composite, SWT.NONE);
    GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
    gd_group.heightHint = 26;
    this.group.setLayoutData(gd_group);
    // 15 columns: one leading vertical separator, then seven pairs of cell plus vertical
    // separator, for a row-title column and six business columns. Zero spacing lets the separators
    // touch the cells like table borders.
    GridLayout gridLayout_1 = new GridLayout();
    gridLayout_1.marginRight = 15;
    gridLayout_1.marginLeft = 15;
    gridLayout_1.verticalSpacing = 0;
    gridLayout_1.horizontalSpacing = 0;
    gridLayout_1.numColumns = 15;
    this.group.setLayout(gridLayout_1);
    // A span of 13 centres the heading over most of the table. The two empty labels below fill
    // columns 14 and 15 so the next separator starts a fresh row.
    this.label_101 = new Label(this.group, SWT.NONE);
    this.label_101.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, 
      false, 13, 1));
    this.label_101.setText("Label");
    new Label(this.group, SWT.NONE);
    new Label(this.group, SWT.NONE);

    // Every horizontal separator in this grid spans all 15 columns, so each one sits alone on its
    // row as a table rule.
    Label label_18 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_18
      .setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Leading vertical border of the header row. heightHint 26 on the vertical separators is what
    // gives each table row its height.
    Label label_27 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_27 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_27.heightHint = 26;
    gd_label_27.widthHint = 2;
    label_27.setLayoutData(gd_label_27);

    // Empty corner cell above the column of row titles. It grabs width, so that column shares
    // extra space.
    Label label_3 = new Label(this.group, SWT.NONE);
    label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));

    Label label_36 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_36.heightHint = 26;
    gd_label_36.widthHint = 0;
    label_36.setLayoutData(gd_label_36);

    // Header cells grab extra width. Under GridLayout a column grabs if any cell in it does, so
    // these six header cells make their columns widen with the view.
    Label label_4 = new Label(this.group, SWT.NONE);
    label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_4.setText("设立登记");

    Label label_45 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_45.widthHint = 0;
    gd_label_45.heightHint = 26;
    label_45.setLayoutData(gd_label_45);

    Label label_5 = new Label(this.group, SWT.NONE);
    label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_5.setText("变更登记");

    Label label_54 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_54.heightHint = 26;
    gd_label_54.widthHint = 1;
    label_54.setLayoutData(gd_label_54);

    Label label_6 = new Label(this.group, SWT.NONE);
    label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_6.setText("年度报告");

    Label label_63 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_63.widthHint = 2;
    gd_label_63.heightHint = 26;
    label_63.setLayoutData(gd_label_63);

    Label label_7 = new Label(this.group, SWT.NONE);
    label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_7.setText("注销登记");

    Label label_72 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_72.widthHint = 2;
    gd_label_72.heightHint = 26;
    label_72.setLayoutData(gd_label_72);

    Label label_8 = new Label(this.group, SWT.NONE);
    label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_8.setText("补领证书");

    Label label_81 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_81.widthHint = 1;
    gd_label_81.heightHint = 26;
    label_81.setLayoutData(gd_label_81);

    // Unlike the other headers, this one does not grab. No other cell in column 13 grabs either,
    // so that column keeps its preferred width.
    Label label_102 = new Label(this.group, SWT.NONE);
    label_102
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    label_102.setText("重新申领证书");
    Label label_104 = new Label(this.group, SWT.SEPARATOR);
    // Height 26 sizes the closing vertical separator of the row.
    label_104.setLayoutData(new GridData(SWT.DEFAULT, 26));
    // Rule under the header row, also spanning all 15 columns.
    Label label_17 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_17
      .setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
    // Start of the 合计 row. Its six value labels are the fields filled with column totals.
    Label label_28 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_28 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_28.heightHint = 26;
    label_28.setLayoutData(gd_label_28);

    Label label_9 = new Label(this.group, SWT.NONE);
    label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_9.setText("合 计");

    Label label_37 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_37.heightHint = 26;
    label_37.setLayoutData(gd_label_37);
    // Shows "0" until a search runs. The text does not grab, so the column width comes from its
    // header.
    this.label_90 = new Label(this.group, SWT.NONE);
    this.label_90.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, 
      false));
    this.label_90.setText("0");
    Label label_46 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_46.heightHint = 26;
    label_46.setLayoutData(gd_label_46);
    this.label_91 = new Label(this.group, SWT.NONE);
    this.label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, 
      false));
    this.label_91.setText("0");
    Label label_55 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_55.heightHint = 26;
    label_55.setLayoutData(gd_label_55);
    this.label_92 = new Label(this.group, SWT.NONE);
    this.label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, 
      false));
    this.label_92.setText("0");
    Label label_64 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_64.heightHint = 26;
    label_64.setLayoutData(gd_label_64);
    this.label_93 = new Label(this.group, SWT.NONE);
    this.label_93.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, 
      false));
    this.label_93.setText("0");
    Label label_73 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_73.heightHint = 26;
    label_73.setLayoutData(gd_label_73);
    this.label_94 = new Label(this.group, SWT.NONE);
    this.label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, 
      false));
    this.label_94.setText("0");
    Label label_82 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_82.heightHint = 26;
    label_82.setLayoutData(gd_label_82);
    this.label_103 = new Label(this.group, SWT.NONE);
    this.label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, 
      false));
    this.label_103.setText("0");
    Label label_105 = new Label(this.group, SWT.SEPARATOR);
    label_105.setLayoutData(new GridData(SWT.DEFAULT, 26));
    // Rule between the totals row and the first stage row.
    Label label_19 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 15, 
      1));

    // Start of the 待受理 row. Its links are eclipseorgLink to eclipseorgLink_4 plus
    // eclipseorgLink_35, all sending row code "0".
    Label label_29 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_29 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_29.heightHint = 26;
    label_29.setLayoutData(gd_label_29);

    Label label_10 = new Label(this.group, SWT.NONE);
    label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_10.setText("待受理件数");

    Label label_38 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_38.heightHint = 26;
    label_38.setLayoutData(gd_label_38);
    // Each Link is created with placeholder markup. setDataState replaces it with a count, and
    // setActions attaches a click listener that opens the detail dialog for this cell.
    this.eclipseorgLink = new Link(this.group, SWT.NONE);
    this.eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_47 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_47.heightHint = 26;
    label_47.setLayoutData(gd_label_47);
    this.eclipseorgLink_1 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_1
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_56 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_56.heightHint = 26;
    label_56.setLayoutData(gd_label_56);
    this.eclipseorgLink_2 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_2
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_65 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_65.heightHint = 26;
    label_65.setLayoutData(gd_label_65);
    this.eclipseorgLink_3 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_3
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_74 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_74.heightHint = 26;
    label_74.setLayoutData(gd_label_74);
    this.eclipseorgLink_4 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_4
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_83 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_83.heightHint = 26;
    label_83.setLayoutData(gd_label_83);
    // The sixth column of each stage row uses links 35 to 41 instead of continuing the index
    // sequence, so the k / 5 rule does not hold for it.
    this.eclipseorgLink_35 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_35.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_35
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_106 = new Label(this.group, SWT.SEPARATOR);
    label_106.setLayoutData(new GridData(SWT.DEFAULT, 26));
    Label label_20 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_20
      .setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Start of the 待审核 row: links 5 to 9 and 36, row code "1".
    Label label_30 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_30.heightHint = 26;
    label_30.setLayoutData(gd_label_30);

    Label label_11 = new Label(this.group, SWT.NONE);
    label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_11.setText("待审核件数");

    Label label_39 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_39.heightHint = 26;
    label_39.setLayoutData(gd_label_39);
    this.eclipseorgLink_5 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_5
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_48 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_48.heightHint = 26;
    label_48.setLayoutData(gd_label_48);
    this.eclipseorgLink_6 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_6
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_57 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_57 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_57.heightHint = 26;
    label_57.setLayoutData(gd_label_57);
    this.eclipseorgLink_7 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_7
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_66 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_66.heightHint = 26;
    label_66.setLayoutData(gd_label_66);
    this.eclipseorgLink_8 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_8
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_75 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_75.heightHint = 26;
    label_75.setLayoutData(gd_label_75);
    this.eclipseorgLink_9 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_9
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_84 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_84.heightHint = 26;
    label_84.setLayoutData(gd_label_84);
    this.eclipseorgLink_36 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_36.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, 
      false, false));
    this.eclipseorgLink_36
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_107 = new Label(this.group, SWT.SEPARATOR);
    label_107.setLayoutData(new GridData(SWT.DEFAULT, 26));
    Label label_21 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Start of the 待核准 row: links 10 to 14 and 37, row code "2".
    Label label_31 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_31.heightHint = 26;
    label_31.setLayoutData(gd_label_31);

    Label label_12 = new Label(this.group, SWT.NONE);
    label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_12.setText("待核准件数");

    Label label_40 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_40.heightHint = 26;
    label_40.setLayoutData(gd_label_40);
    this.eclipseorgLink_10 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_10.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_10
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_49 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_49.heightHint = 26;
    label_49.setLayoutData(gd_label_49);
    this.eclipseorgLink_11 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_11.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_11
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_58 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_58 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_58.heightHint = 26;
    label_58.setLayoutData(gd_label_58);
    this.eclipseorgLink_12 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_12.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_12
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_67 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_67.heightHint = 26;
    label_67.setLayoutData(gd_label_67);
    this.eclipseorgLink_13 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_13.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_13
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_76 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_76.heightHint = 26;
    label_76.setLayoutData(gd_label_76);
    this.eclipseorgLink_14 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_14
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_14
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_85 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_85.heightHint = 26;
    label_85.setLayoutData(gd_label_85);
    this.eclipseorgLink_37 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_37
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_37
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_108 = new Label(this.group, SWT.SEPARATOR);
    label_108.setLayoutData(new GridData(SWT.DEFAULT, 26));
    Label label_22 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Start of the 待通知 row: links 15 to 19 and 38, row code "30".
    Label label_32 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_32.heightHint = 26;
    label_32.setLayoutData(gd_label_32);

    Label label_13 = new Label(this.group, SWT.NONE);
    label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_13.setText("待通知件数");

    Label label_41 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_41 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_41.heightHint = 26;
    label_41.setLayoutData(gd_label_41);
    this.eclipseorgLink_15 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_15.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_15
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_50 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_50.heightHint = 26;
    label_50.setLayoutData(gd_label_50);
    this.eclipseorgLink_16 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_16.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_16
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_59 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_59 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_59.heightHint = 26;
    label_59.setLayoutData(gd_label_59);
    this.eclipseorgLink_17 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_17.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_17
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_68 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_68.heightHint = 26;
    label_68.setLayoutData(gd_label_68);
    this.eclipseorgLink_18 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_18.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_18
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_77 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_77.heightHint = 26;
    label_77.setLayoutData(gd_label_77);
    this.eclipseorgLink_19 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_19
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_19
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_86 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_86 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_86.heightHint = 26;
    label_86.setLayoutData(gd_label_86);
    this.eclipseorgLink_38 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_38
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_38
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_109 = new Label(this.group, SWT.SEPARATOR);
    label_109.setLayoutData(new GridData(SWT.DEFAULT, 26));
    Label label_23 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Start of the 待复核 row: links 20 to 24 and 39, row code "31". This border is bottom-aligned,
    // while the others in the grid fill their cells.
    Label label_33 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_33 = new GridData(SWT.FILL, SWT.BOTTOM, false, false);
    gd_label_33.heightHint = 26;
    label_33.setLayoutData(gd_label_33);

    Label label_14 = new Label(this.group, SWT.NONE);
    label_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_14.setText("待复核件数");

    Label label_42 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_42.heightHint = 26;
    label_42.setLayoutData(gd_label_42);
    this.eclipseorgLink_20 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_20.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_20
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_51 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_51.heightHint = 26;
    label_51.setLayoutData(gd_label_51);
    this.eclipseorgLink_21 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_21.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_21
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_60 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_60 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_60.heightHint = 26;
    label_60.setLayoutData(gd_label_60);
    this.eclipseorgLink_22 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_22.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_22
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_69 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_69.heightHint = 26;
    label_69.setLayoutData(gd_label_69);
    this.eclipseorgLink_23 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_23.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_23
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_78 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_78.heightHint = 26;
    label_78.setLayoutData(gd_label_78);
    this.eclipseorgLink_24 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_24
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_24
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_87 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_87.heightHint = 26;
    label_87.setLayoutData(gd_label_87);
    this.eclipseorgLink_39 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_39
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_39
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_110 = new Label(this.group, SWT.SEPARATOR);
    label_110.setLayoutData(new GridData(SWT.DEFAULT, 26));
    Label label_24 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Start of the 待打证 row: links 25 to 29 and 40, row code "3".
    Label label_34 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_34.heightHint = 26;
    label_34.setLayoutData(gd_label_34);

    Label label_15 = new Label(this.group, SWT.NONE);
    label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
    label_15.setText("待打证件数");

    Label label_43 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_43.heightHint = 26;
    label_43.setLayoutData(gd_label_43);
    this.eclipseorgLink_25 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_25.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_25
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_52 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_52 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_52.heightHint = 26;
    label_52.setLayoutData(gd_label_52);
    this.eclipseorgLink_26 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_26.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_26
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_61 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_61.heightHint = 26;
    label_61.setLayoutData(gd_label_61);
    this.eclipseorgLink_27 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_27.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_27
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_70 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_70.heightHint = 26;
    label_70.setLayoutData(gd_label_70);
    this.eclipseorgLink_28 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_28.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_28
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_79 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_79.heightHint = 26;
    label_79.setLayoutData(gd_label_79);
    this.eclipseorgLink_29 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_29
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_29
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_88 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_88.heightHint = 26;
    label_88.setLayoutData(gd_label_88);
    this.eclipseorgLink_40 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_40
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_40
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_111 = new Label(this.group, SWT.SEPARATOR);
    label_111.setLayoutData(new GridData(SWT.DEFAULT, 26));
    Label label_25 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Start of the 待公告 row: links 30 to 34 and 41, row code "9". Its title does not grab, but
    // column 1 still widens because the other row titles and the corner cell grab.
    Label label_35 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_35.heightHint = 26;
    label_35.setLayoutData(gd_label_35);

    Label label_16 = new Label(this.group, SWT.NONE);
    label_16
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    label_16.setText("待公告件数");

    Label label_44 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_44.heightHint = 26;
    label_44.setLayoutData(gd_label_44);
    this.eclipseorgLink_30 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_30.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_30
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_53 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_53.heightHint = 26;
    label_53.setLayoutData(gd_label_53);
    this.eclipseorgLink_31 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_31.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_31
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_62 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_62.heightHint = 26;
    label_62.setLayoutData(gd_label_62);
    this.eclipseorgLink_32 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_32.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_32
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_71 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_71.heightHint = 26;
    label_71.setLayoutData(gd_label_71);
    this.eclipseorgLink_33 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_33.setLayoutData(new GridData(SWT.CENTER, 
      SWT.CENTER, false, false));
    this.eclipseorgLink_33
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_80 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_80.heightHint = 26;
    label_80.setLayoutData(gd_label_80);
    this.eclipseorgLink_34 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_34
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_34
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_89 = new Label(this.group, SWT.SEPARATOR);
    GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
    gd_label_89.heightHint = 26;
    label_89.setLayoutData(gd_label_89);
    this.eclipseorgLink_41 = new Link(this.group, SWT.NONE);
    this.eclipseorgLink_41
      .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    this.eclipseorgLink_41
      .setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

    Label label_112 = new Label(this.group, SWT.SEPARATOR);
    label_112.setLayoutData(new GridData(SWT.DEFAULT, 26));
    // Closing rule of the table.
    Label label_26 = new Label(this.group, SWT.SEPARATOR | SWT.HORIZONTAL);
    label_26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));

    // Without a topControl the stack would show no page. The search page comes first, and only the
    // search listener switches to the results page.
    this.layout.topControl = this.composite_1;
    // Must run after every widget above exists, because it adds listeners to those fields. Called
    // any earlier, it would dereference null fields.
    setActions();
    createActions();
    initializeToolBar();
    initializeMenu();
  }

  private void createActions()
  {
  }

  private void initializeToolBar()
  {
    getViewSite().getActionBars().getToolBarManager();
  }

  private void initializeMenu()
  {
    getViewSite().getActionBars().getMenuManager();
  }

  public void setFocus()
  {
  }

  /**
   * Copies one model into the results page. The heading and text box get the current authority
   * name, each total cell gets the sum of one business type across the seven stages, and each link
   * shows one stage-by-type count. It assumes createPartControl has run and model is non-null. The
   * search listener guarantees the latter by returning early on null.
   */
  private void setDataState(TrackAndCheckModel model)
  {
    // Keeps the search-page box in step with the name shown on the results page.
    this.text.setText(this.groupNameState);
    this.label_101.setText("您选择的登记管理机关:" + this.groupNameState);
    // The install column total combines the seven Install getters, one per stage row. With counts
    // 1, 2, 0, 3, 0, 1 and 0, the label reads 7. Each later total does the same for its own type
    // suffix.
    this.label_90.setText(String.valueOf(model.getWaitAcceptInstall() + 
      model.getWaitCheckInstall() + model.getWaitApproveInstall() + 
      model.getWaitNoticeInstall() + model.getWaitReCheckInstall() + 
      model.getWaitPrintInstall() + model.getWaitBulletinInstall()));

    this.label_91.setText(String.valueOf(model.getWaitAcceptAlter() + 
      model.getWaitCheckAlter() + model.getWaitApproveAlter() + 
      model.getWaitNoticeAlter() + model.getWaitReCheckAlter() + 
      model.getWaitPrintAlter() + model.getWaitBulletinAlter()));

    this.label_92.setText(String.valueOf(model.getWaitAcceptAnnualCheck() + 
      model.getWaitCheckAnnualCheck() + model.getWaitApproveAnnualCheck() + 
      model.getWaitNoticeAnnualCheck() + model.getWaitReCheckAnnualCheck() + 
      model.getWaitPrintAnnualCheck() + 
      model.getWaitBulletinAnnualCheck()));

    this.label_93.setText(String.valueOf(model.getWaitAcceptLogOut() + 
      model.getWaitCheckLogOut() + model.getWaitApproveLogOut() + 
      model.getWaitNoticeLogOut() + model.getWaitReCheckLogOut() + 
      model.getWaitPrintLogOut() + model.getWaitBulletinLogOut()));

    this.label_94.setText(String.valueOf(model.getWaitAcceptCert() + 
      model.getWaitCheckCert() + model.getWaitApproveCert() + 
      model.getWaitNoticeCert() + model.getWaitReCheckCert() + 
      model.getWaitPrintCert() + model.getWaitBulletinCert()));

    // The sixth column total uses the ReCert getters, matching links 35 to 41 below.
    this.label_103.setText(String.valueOf(model.getWaitAcceptReCert() + 
      model.getWaitCheckReCert() + model.getWaitApproveReCert() + 
      model.getWaitNoticeReCert() + model.getWaitReCheckReCert() + 
      model.getWaitPrintReCert() + model.getWaitBulletinReCert()));

    // Each link's text is rebuilt around the count, so the number is the clickable part. The
    // getter suffix picks the column and the prefix picks the row, as in the field-index rule
    // above.
    this.eclipseorgLink
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitAcceptInstall()) + "</a>");
    this.eclipseorgLink_1
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitAcceptAlter()) + "</a>");
    this.eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitAcceptAnnualCheck()) + 
      "</a>");
    this.eclipseorgLink_3
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitAcceptLogOut()) + "</a>");
    this.eclipseorgLink_4
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitAcceptCert()) + "</a>");
    this.eclipseorgLink_35
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitAcceptReCert()) + "</a>");
    this.eclipseorgLink_5
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitCheckInstall()) + "</a>");
    this.eclipseorgLink_6.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitCheckAlter()) + "</a>");
    this.eclipseorgLink_7.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitCheckAnnualCheck()) + 
      "</a>");
    this.eclipseorgLink_8
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitCheckLogOut()) + "</a>");
    this.eclipseorgLink_9
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitCheckCert()) + "</a>");
    this.eclipseorgLink_36
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitCheckReCert()) + "</a>");
    this.eclipseorgLink_10
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitApproveInstall()) + 
      "</a>");
    this.eclipseorgLink_11.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitApproveAlter()) + "</a>");
    this.eclipseorgLink_12.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitApproveAnnualCheck()) + 
      "</a>");
    this.eclipseorgLink_13
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitApproveLogOut()) + 
      "</a>");
    this.eclipseorgLink_14
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitApproveCert()) + "</a>");
    this.eclipseorgLink_37
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitApproveReCert()) + 
      "</a>");
    this.eclipseorgLink_15.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitNoticeInstall()) + 
      "</a>");
    this.eclipseorgLink_16.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitNoticeAlter()) + "</a>");
    this.eclipseorgLink_17.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitNoticeAnnualCheck()) + 
      "</a>");
    this.eclipseorgLink_18
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitNoticeLogOut()) + 
      "</a>");
    this.eclipseorgLink_19
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitNoticeCert()) + "</a>");
    this.eclipseorgLink_38.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitNoticeReCert()) + 
      "</a>");
    this.eclipseorgLink_20
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitReCheckInstall()) + 
      "</a>");
    this.eclipseorgLink_21.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitReCheckAlter()) + "</a>");
    this.eclipseorgLink_22.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitReCheckAnnualCheck()) + 
      "</a>");
    this.eclipseorgLink_23
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitReCheckLogOut()) + 
      "</a>");
    this.eclipseorgLink_24
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitReCheckCert()) + 
      "</a>");
    this.eclipseorgLink_39.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitReCheckReCert()) + 
      "</a>");
    this.eclipseorgLink_25.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitPrintInstall()) + "</a>");
    this.eclipseorgLink_26
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitPrintAlter()) + 
      "</a>");
    this.eclipseorgLink_27.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitPrintAnnualCheck()) + 
      "</a>");
    this.eclipseorgLink_28
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitPrintLogOut()) + "</a>");
    this.eclipseorgLink_29
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitPrintCert()) + "</a>");
    this.eclipseorgLink_40
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitPrintReCert()) + "</a>");
    this.eclipseorgLink_30.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitBulletinInstall()) + 
      "</a>");
    this.eclipseorgLink_31
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitBulletinAlter()) + 
      "</a>");
    this.eclipseorgLink_32.setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitBulletinAnnualCheck()) + "</a>");
    this.eclipseorgLink_33
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitBulletinLogOut()) + 
      "</a>");
    this.eclipseorgLink_34
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitBulletinCert()) + 
      "</a>");
    this.eclipseorgLink_41
      .setText("<a href=\"http://www.eclipse.org\">" + 
      String.valueOf(model.getWaitBulletinReCert()) + 
      "</a>");

    // Label and Link sizes were computed from the initial "0" and placeholder texts. Without this
    // relayout, counts with more digits could be clipped to the old widths.
    this.group.layout();
  }

  /**
   * Runs the count query for one authority and returns the first row as a TrackAndCheckModel.
   * Extra rows are ignored. A null or empty list gives null, and the search listener treats that
   * as "leave the page as it is".
   */
  private TrackAndCheckModel getDataState(String groupId)
  {
    TrackAndCheckModel model = null;
    TrackAndCheckOperation oper = new TrackAndCheckOperation();
    // The result is a raw ArrayList, so the element type is checked only by the cast below.
    ArrayList list = oper.getProcessCount(groupId);
    // The null test comes first, so an empty list and a null list both give null rather than an
    // exception.
    if ((list != null) && (list.size() != 0)) {
      model = (TrackAndCheckModel)list.get(0);
    }
    return model;
  }

  /**
   * Wires the choose button, the search button and all 42 count links. It has to be called once,
   * after the widgets exist, because each call adds another listener to the same widgets.
   */
  private void setActions() {
    this.button.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // Loads the authority tree for the logged-in user's group and district on every click, so
        // the list always starts from the user's own group, whatever was chosen earlier.
        LogOutOperationShouLi operation = new LogOutOperationShouLi();

        ArrayList list = operation.getManagerOrgnization(GljgUserInfo.getInstance().getGroupid(), "0", 
          GljgUserInfo.getInstance().getDistrictcode());
        // With no list, the click does nothing: no dialog opens, and the current id and name stay.
        if (list == null) {
          return;
        }

        // Parents the dialog to the view's shell. The shell comes from group, which lives on the
        // hidden results page but shares the same shell.
        TreeManagerOrgnization dialog = new TreeManagerOrgnization(TrackAndCheckState.this.group.getShell(), 
          list);
        // Only Window.OK commits the choice. Any other result keeps the previous id and
        // name. Id, name and text are updated together so they always describe the same authority.
        if (dialog.open() == Window.OK) {
          TrackAndCheckState.this.groupIdState = dialog.getGroupId();
          TrackAndCheckState.this.groupNameState = dialog.getGroupName();
          TrackAndCheckState.this.text.setText(TrackAndCheckState.this.groupNameState);
        }
      }
    });
    // Search runs with whatever id groupIdState holds, which is the user's own group if nothing
    // was chosen yet.
    this.button_6.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // stModel is replaced even when the query fails, so after an empty result it is null.
        TrackAndCheckState.this.stModel = TrackAndCheckState.this.getDataState(TrackAndCheckState.this.groupIdState);
        // On no data the search page stays on top and the earlier results are left untouched.
        if (TrackAndCheckState.this.stModel == null) {
          return;
        }
        TrackAndCheckState.this.setDataState(TrackAndCheckState.this.stModel);
        // StackLayout reads topControl only when a layout pass runs, so container.layout() is
        // needed to actually swap the visible page.
        TrackAndCheckState.this.layout.topControl = TrackAndCheckState.this.composite;
        TrackAndCheckState.this.container.layout();
      }
    });
    // Each link passes its column code (0 to 5, in header order) and its row code to
    // openDetailDialog. The third argument is always "0" here. For example, eclipseorgLink_13 (待核准
    // row, 注销登记 column) sends "3" and "2".
    this.eclipseorgLink.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("0", "0", "0");
      }
    });
    this.eclipseorgLink_1
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("1", "0", "0");
      }
    });
    this.eclipseorgLink_2
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("2", "0", "0");
      }
    });
    this.eclipseorgLink_3
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("3", "0", "0");
      }
    });
    this.eclipseorgLink_4
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("4", "0", "0");
      }
    });
    // From here through eclipseorgLink_9 the 待审核 row sends row code "1" with column codes 0 to 4.
    this.eclipseorgLink_5
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("0", "1", "0");
      }
    });
    this.eclipseorgLink_6
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("1", "1", "0");
      }
    });
    this.eclipseorgLink_7
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("2", "1", "0");
      }
    });
    this.eclipseorgLink_8
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("3", "1", "0");
      }
    });
    this.eclipseorgLink_9
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("4", "1", "0");
      }
    });
    // 待核准 row: row code "2", column codes 0 to 4.
    this.eclipseorgLink_10
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("0", "2", "0");
      }
    });
    this.eclipseorgLink_11
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("1", "2", "0");
      }
    });
    this.eclipseorgLink_12
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("2", "2", "0");
      }
    });
    this.eclipseorgLink_13
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("3", "2", "0");
      }
    });
    this.eclipseorgLink_14
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("4", "2", "0");
      }
    });
    // 待通知 row: row code "30", not "3". Row codes do not follow row order, so copy them from this
    // table when adding rows.
    this.eclipseorgLink_15
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("0", "30", "0");
      }
    });
    this.eclipseorgLink_16
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("1", "30", "0");
      }
    });
    this.eclipseorgLink_17
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("2", "30", "0");
      }
    });
    this.eclipseorgLink_18
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("3", "30", "0");
      }
    });
    this.eclipseorgLink_19
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("4", "30", "0");
      }
    });
    // 待复核 row: row code "31".
    this.eclipseorgLink_20
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("0", "31", "0");
      }
    });
    this.eclipseorgLink_21
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("1", "31", "0");
      }
    });
    this.eclipseorgLink_22
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("2", "31", "0");
      }
    });
    this.eclipseorgLink_23
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("3", "31", "0");
      }
    });
    this.eclipseorgLink_24
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("4", "31", "0");
      }
    });
    // 待打证 row: row code "3".
    this.eclipseorgLink_25
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("0", "3", "0");
      }
    });
    this.eclipseorgLink_26
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("1", "3", "0");
      }
    });
    this.eclipseorgLink_27
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("2", "3", "0");
      }
    });
    this.eclipseorgLink_28
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("3", "3", "0");
      }
    });
    this.eclipseorgLink_29
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("4", "3", "0");
      }
    });
    // 待公告 row: row code "9".
    this.eclipseorgLink_30
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("0", "9", "0");
      }
    });
    this.eclipseorgLink_31
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("1", "9", "0");
      }
    });
    this.eclipseorgLink_32
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("2", "9", "0");
      }
    });
    this.eclipseorgLink_33
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("3", "9", "0");
      }
    });
    this.eclipseorgLink_34
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("4", "9", "0");
      }
    });
    // Links 35 to 41 form the sixth column. They all send column code "5", with the row codes in
    // the same order as the rows above: 0, 1, 2, 30, 31, 3, 9.
    this.eclipseorgLink_35
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("5", "0", "0");
      }
    });
    this.eclipseorgLink_36
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("5", "1", "0");
      }
    });
    this.eclipseorgLink_37
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("5", "2", "0");
      }
    });
    this.eclipseorgLink_38
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("5", "30", "0");
      }
    });
    this.eclipseorgLink_39
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("5", "31", "0");
      }
    });
    this.eclipseorgLink_40
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("5", "3", "0");
      }
    });
    this.eclipseorgLink_41
      .addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        TrackAndCheckState.this.openDetailDialog("5", "9", "0");
      }
    });
  }

  /**
   * Opens the detail list for one grid cell. appType is the column code, appState the row code and
   * diffFlag the third code. The authority is always the current groupIdState, which can differ
   * from the one whose counts are on screen if the user chose another authority after searching.
   */
  private void openDetailDialog(String appType, String appState, String diffFlag) {
    // The last two constructor arguments are empty strings for every call made from this class.
    TrackAndCheckFilesDialog dialog = new TrackAndCheckFilesDialog(
      this.group.getShell(), appType, appState, diffFlag, 
      this.groupIdState, "", "");
    // The dialog's return value is not read, so closing it leaves the counts on the results page
    // unchanged.
    dialog.open();
  }
}
