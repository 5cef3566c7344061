/*
 * Builds an Eclipse view that shows one year's annual-inspection counts for HomePages.groupId,
 * drawn as a table of SWT labels and separators in an 11-column grid, with usage notes below it.
 * When the view is created, getData fetches a QuickAnnualCheckModel, and five of its counts are
 * written into clickable Link widgets, or left blank if no model came back. setAction binds each
 * Link to a type code from "0" to "4". A click opens QuickAnnualCheckDialog with that code, and if
 * the dialog reports a change, the model is fetched again and all five links are rewritten.
 * HomePages.year, groupId and groupName are static values read at build time and again on each
 * refresh.
 */
package cs.sydj.operation.quick.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.homepage.HomePages;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.QuickAnnualCheckModel;

/**
 * 快速功能-年审情况统计
 */
public class QuickAnnualCheck extends ViewPart {
	/**
	 * View identifier, equal to the fully qualified class name; it must match the id under which
	 * the view is registered with the workbench.
	 */
	public static final String ID = "cs.sydj.operation.quick.annualcheck.QuickAnnualCheck"; //$NON-NLS-1$
	/**
	 * Latest result of getData, or null when the query threw or returned an empty list;
	 * createPartControl checks for null before reading it, and the link listener replaces it after
	 * a confirmed dialog.
	 */
	private QuickAnnualCheckModel model;
	/**
	 * Shows getAllUnitCount and opens the dialog with type "0"; links _1 to _4 show the qualified,
	 * not-qualified, no-check and not-check counts, with types "1" to "4" in that order.
	 */
	private Link eclipseorgLink;
	private Link eclipseorgLink_1;
	private Link eclipseorgLink_2;
	private Link eclipseorgLink_3;
	private Link eclipseorgLink_4;
	/**
	 * Root widget of the view; it also supplies the parent shell for the dialog and is relaid out
	 * after a refresh.
	 */
	private Group group;

	@Override
	public void createPartControl(Composite parent) {
		// FillLayout stretches the single group child over the whole view area.
		parent.setLayout(new FillLayout());
		
		// Data is fetched before any widget exists, because the link texts are set once during
		// construction below.
		model=getData();
		
		group = new Group(parent, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_1 = new GridLayout();
		// Margins of 35 are set on top, left and right only; the bottom keeps the GridLayout
		// default.
		gridLayout_1.marginTop = 35;
		gridLayout_1.marginRight = 35;
		gridLayout_1.marginLeft = 35;
		group.setLayout(gridLayout_1);
		
		Composite container = new Composite(group, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_container = new FormData();
		fd_container.right = new FormAttachment(100, -5);
		fd_container.bottom = new FormAttachment(0, 156);
		fd_container.top = new FormAttachment(0, 5);
		fd_container.left = new FormAttachment(0, 5);
		// The table container fills the group's width but keeps its own preferred height.
		GridData gd_container = new GridData(SWT.FILL, SWT.CENTER, true, false);
		container.setLayoutData(gd_container);
		GridLayout gridLayout = new GridLayout();
		// Zero spacing lets neighbouring separators touch, so together they draw continuous table
		// lines.
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		// Each row of cells must add up to 11 columns. For example, the title row is 1 spacer +
		// title + 1 spacer + 7-column hint + 1 spacer = 11, and every horizontal rule spans all
		// 11.
		gridLayout.numColumns = 11;
		container.setLayout(gridLayout);
		
		// Empty spacer that fills the first column of the title row.
		Label label = new Label(container, SWT.NONE);
		
		Label label_3 = new Label(container, SWT.WRAP);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 198;
		label_3.setLayoutData(gd_label_3);
		// The year is read once here; a later refresh does not rewrite this title.
		label_3.setText("信息查询 >> " + HomePages.year + "年度年检情况统计");
		label_3.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_2 = new Label(container, SWT.NONE);
		
		Label label_6 = new Label(container, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans 7 columns so the red hint fills the gap between the title and the last spacer.
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 7, 1));
		label_6.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_6.setText("(单击表格中的数字，可以打开事业单位列表) ");
		
		Label label_4 = new Label(container, SWT.NONE);
		
		// Full-width horizontal separator drawing the top rule of the table.
		Label label_50 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_50.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_46 = new Label(container, SWT.SEPARATOR);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_46.heightHint = 17;
		gd_label_46.widthHint = 2;
		label_46.setLayoutData(gd_label_46);
		
		Label label_19 = new Label(container, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// The date comes from PublicUtil.getNowDate at build time and is not updated while the
		// view stays open.
		label_19.setText("日期：" + PublicUtil.getNowDate());
		
		Label label_47 = new Label(container, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.widthHint = 1;
		gd_label_47.heightHint = 15;
		label_47.setLayoutData(gd_label_47);
		
		Label label_20 = new Label(container, SWT.WRAP);
		label_20.setAlignment(SWT.RIGHT);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, true, false, 7, 1);
		// The 7-column span plus right alignment pushes the group name to the right edge of the
		// info row.
		gd_label_20.widthHint = 103;
		label_20.setLayoutData(gd_label_20);
		label_20.setText("单位："+HomePages.groupName);
		
		Label label_49 = new Label(container, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_49.heightHint = 21;
		gd_label_49.widthHint = 2;
		label_49.setLayoutData(gd_label_49);
		
		Label label_45 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_34 = new Label(container, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Vertical separator spanning 5 rows, forming the left border of the two-level header
		// block.
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5);
		gd_label_34.heightHint = 20;
		gd_label_34.widthHint = 1;
		label_34.setLayoutData(gd_label_34);
		
		Label label_7 = new Label(container, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		// Spans 1 column and 5 rows, so this header stands beside the grouped header and its
		// sub-headers.
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 5));
		label_7.setText("全部单位数");
		
		Label label_51 = new Label(container, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_51.heightHint = 28;
		label_51.setLayoutData(gd_label_51);
		
		Label label_18 = new Label(container, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		// Spans 5 columns and 3 rows: the grouping title over three sub-columns and the two
		// separators between them.
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 5, 3));
		label_18.setText("应参加"+HomePages.year+"年度年检的单位");
		
		Label label_37 = new Label(container, SWT.SEPARATOR);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5);
		gd_label_37.heightHint = 39;
		gd_label_37.widthHint = 2;
		label_37.setLayoutData(gd_label_37);
		
		Label label_17 = new Label(container, SWT.WRAP);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 5));
		// SWT.WRAP lets this header break onto several lines within its single column.
		label_17.setText("不需要参加年检");
		
		Label label_35 = new Label(container, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5);
		gd_label_35.heightHint = 43;
		gd_label_35.widthHint = 2;
		label_35.setLayoutData(gd_label_35);
		
		// Short vertical and horizontal separators from here to label_44 draw the inner lines of
		// the header's second level; each 80-pixel horizontal rule sets the width of one
		// sub-column.
		Label label_36 = new Label(container, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_36.heightHint = 41;
		gd_label_36.widthHint = 1;
		label_36.setLayoutData(gd_label_36);
		
		Label label_42 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_42.widthHint = 80;
		label_42.setLayoutData(gd_label_42);
		
		Label label_40 = new Label(container, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_40.heightHint = 28;
		gd_label_40.widthHint = 2;
		label_40.setLayoutData(gd_label_40);
		
		Label label_43 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_43.widthHint = 80;
		label_43.setLayoutData(gd_label_43);
		
		Label label_41 = new Label(container, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_41 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_41.heightHint = 22;
		gd_label_41.widthHint = 2;
		label_41.setLayoutData(gd_label_41);
		
		Label label_44 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_44.widthHint = 80;
		label_44.setLayoutData(gd_label_44);
		
		// The three sub-headers fill the sub-columns under the grouping title, one cell each.
		Label label_8 = new Label(container, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_8.setText("年检合格");
		
		Label label_9 = new Label(container, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_9.setText("年检不合格");
		
		Label label_11 = new Label(container, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_11.setText("尚未年检");
		
		// Full-width rule separating the header block from the row of numbers.
		Label label_33 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		// The data row alternates separators and links: 6 separators plus 5 links make the 11
		// columns.
		Label label_22 = new Label(container, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 19;
		gd_label_22.widthHint = 1;
		label_22.setLayoutData(gd_label_22);
		
		eclipseorgLink = new Link(container, SWT.NONE);
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// The anchor markup makes Link render the number as clickable text; the click is handled
		// by the listener from setAction, not by the href. A null model leaves the link text
		// empty.
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+(model==null?"":model.getAllUnitCount())+"</a>");
		
		Label label_26 = new Label(container, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26.heightHint = 6;
		gd_label_26.widthHint = 0;
		label_26.setLayoutData(gd_label_26);
		
		eclipseorgLink_1 = new Link(container, SWT.NONE);
		eclipseorgLink_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// Shown under the second column of the data row; uses getQualifiedCount and is bound to
		// type "1".
		eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">"+(model==null?"":model.getQualifiedCount())+"</a>");
		
		Label label_30 = new Label(container, SWT.SEPARATOR);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_30.heightHint = 30;
		gd_label_30.widthHint = 3;
		label_30.setLayoutData(gd_label_30);
		
		eclipseorgLink_2 = new Link(container, SWT.NONE);
		eclipseorgLink_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// Uses getNotQualifiedCount and is bound to type "2".
		eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">"+(model==null?"":model.getNotQualifiedCount())+"</a>");
		
		Label label_31 = new Label(container, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 15;
		gd_label_31.widthHint = 1;
		label_31.setLayoutData(gd_label_31);
		
		eclipseorgLink_3 = new Link(container, SWT.NONE);
		eclipseorgLink_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// Uses getNoCheckCount and is bound to type "3".
		eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">"+(model==null?"":model.getNoCheckCount())+"</a>");
		
		Label label_32 = new Label(container, SWT.SEPARATOR);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_32.heightHint = 12;
		gd_label_32.widthHint = 1;
		label_32.setLayoutData(gd_label_32);
		
		eclipseorgLink_4 = new Link(container, SWT.NONE);
		eclipseorgLink_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// Uses getNotCheckCount and is bound to type "4".
		eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">"+(model==null?"":model.getNotCheckCount())+"</a>");
		
		Label label_29 = new Label(container, SWT.SEPARATOR);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_29.heightHint = 16;
		gd_label_29.widthHint = 1;
		label_29.setLayoutData(gd_label_29);
		
		// Full-width rule closing the bottom of the table.
		Label label_21 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		// The usage notes are children of group rather than container, so they stack in the
		// group's single column below the table.
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("使用说明：");
		
		Label label_1 = new Label(group, SWT.WRAP);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This GridData constructor takes a width hint of SWT.DEFAULT and a height hint of 15,
		// which gives the first note a one-line height.
		label_1.setLayoutData(new GridData(SWT.DEFAULT, 15));
		label_1.setText("    一、统计年度为"+HomePages.year+"年度；统计对象是本级或下级登记管理机关所登记的事业单位。");
		
		Label label_2_1 = new Label(group, SWT.WRAP);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_rank_3 = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_rank_3.heightHint = 49;
		gd_rank_3.widthHint = 561;
		label_2_1.setLayoutData(gd_rank_3);
		// Width and height hints give the wrapping label a fixed preferred size, so the long note
		// wraps instead of widening the view.
		label_2_1.setText("    二、“全部单位数”是指所选登记管理机关所登记的事业单位数（已注销的除外）；“不需要参加年检”数是指"+HomePages.year+"年7月1日之后核准设立登记的事业单位数；“年检合格”数是指已通过本年度年检的事业单位数；“年检不合格”数是指未通过本年度年检的事业单位数；“尚未年检”数是指未提交年检报告的事业单位。单击以上数字，可以打开相关事业单位列表。");
		
		Label label_4_2 = new Label(group, SWT.WRAP);
		label_4_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_rank_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_rank_1.widthHint = 573;
		gd_rank_1.heightHint = 37;
		label_4_2.setLayoutData(gd_rank_1);
		label_4_2.setText("    三、在“尚未年检”事业单位列表中，单击操作栏目中“合格”或“不合格”按钮，可以将所选事业单位的年检状态变更为“合格”或“不合格”。在“年检不合格”事业单位列表中，单击操作项目中的“合格”按钮，可以将所选事业单位的年检状态变更为“合格”。");
		
		Label label_5_1 = new Label(group, SWT.WRAP);
		label_5_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_rank_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_rank_2.heightHint = 47;
		gd_rank_2.widthHint = 572;
		label_5_1.setLayoutData(gd_rank_2);
		label_5_1.setText("    四、特别说明：在编写年检统计功能的过程中，程序人员发现一部分事业单位的数据中缺少设立登记的日期字段，造成了统计数据不准确。经查，这部分事业单位的数据都是从单机版中导入网上登记管理系统的，因故缺失。鉴于这部分事业单位的数量不多，为了保证年检统计数据准确，我们要求程序员将缺少的设立登记日期字段全部设置为“1900年1月1日”。请有关登记管理机关通过数据整理进行查找，并予以修改。");
		
		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_5.setText("    五、使用过程中如发现问题，请及时与我们联系。欢迎提出进一步的完善意见。");
		// The code strings must stay in the same order as the links' fields, since the dialog
		// receives only the code to choose which list to show.
		setAction(eclipseorgLink,"0");
		setAction(eclipseorgLink_1,"1");
		setAction(eclipseorgLink_2,"2");
		setAction(eclipseorgLink_3,"3");
		setAction(eclipseorgLink_4,"4");
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Calls getQuickAnnualCount with the group id and the year plus one as a string; for example,
	 * year "2012" is sent as "2013". Only the first element of the returned list is used. A
	 * non-numeric year makes Integer.valueOf throw, and that exception, like any failure of the
	 * query, is printed while null is returned.
	 */
	private QuickAnnualCheckModel getData(){
		QuickAnnualCheckModel model=null;
		try {
			ArrayList list=new QuickAnnualCheckOperation().getQuickAnnualCount(HomePages.groupId,String.valueOf((Integer.valueOf(HomePages.year)+1)));
			// Both a null list and an empty list leave model null, which the callers show as blank
			// links.
			if(list!=null&&list.size()!=0){
				// The raw ArrayList needs a cast; the element is expected to be a
				// QuickAnnualCheckModel, otherwise a ClassCastException is thrown and caught
				// below.
				model=(QuickAnnualCheckModel) list.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * type is final so the anonymous listener can capture it; each link keeps its own code for the
	 * life of the view.
	 */
	private void setAction(Link link,final String type){
		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					// The dialog is parented to the view's shell and gets the current year string
					// as well as the type code.
					QuickAnnualCheckDialog dialog=new QuickAnnualCheckDialog(group.getShell(),type,HomePages.year);
					dialog.open();
					// isFlag is read after open returns; only a true flag triggers a refresh, so
					// closing the dialog without a change leaves the displayed counts as they
					// were.
					if(dialog.isFlag()){
						// Re-queries with the current HomePages values and replaces the shared
						// model, so all five links are refreshed together, not only the one that
						// was clicked.
						model=getData();
						eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+model.getAllUnitCount()+"</a>");
						eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">"+model.getQualifiedCount()+"</a>");
						eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">"+model.getNotQualifiedCount()+"</a>");
						eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">"+model.getNoCheckCount()+"</a>");
						eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">"+model.getNotCheckCount()+"</a>");
						// Laying out again with changed set to true and all set to true recomputes
						// the cached sizes of every descendant, so a number that grows, for
						// example from 9 to 10, gets room for the extra digit.
						group.layout(true, true);
					}
				} catch (Exception e) {
					// Any failure in the dialog or the refresh is printed, and the links keep
					// whatever text they last had.
					e.printStackTrace();
				}
			}
		});
	}
}
