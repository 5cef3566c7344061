/*
 * Builds an Eclipse view that shows, for one registration authority and the year in
 * HomePages.year, a table of unit counts grouped by annual-report publication state, with each
 * count shown as a clickable link. createPartControl loads the counts once through getData and
 * reads the authority's extended info to decide whether one extra column is shown. It then builds
 * the whole table in a single GridLayout and adds usage notes below it. setAction ties each link
 * to a type code: a click opens QuickAnnualPublishDialog, and if the dialog's isFlag is true,
 * getData runs again and every link's text is rewritten. The model and iColumn fields are shared
 * between the first build and these refreshes, so iColumn must be set before any link is created
 * or updated.
 */
package cs.sydj.operation.quick.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.homepage.HomePages;
import cs.sydj.operation.login.GljgUserInfo;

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

import server.other.GljgExtInfo;
import server.sydj.operation.commons.QuickAnnualCheckModel;
import server.sydj.sysmanage.gljg.GLJGInfoManage;

/**
 * 年报公示情况统计界面。
 */
public class QuickAnnualPublish extends ViewPart {
	/**
	 * View identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "cs.sydj.operation.quick.annualcheck.QuickAnnualPublish";

	/**
	 * Counts from the last getData call. This is null when the query returned no rows or failed,
	 * and it is replaced on each refresh triggered by a link.
	 */
	private QuickAnnualCheckModel model;

	/**
	 * The value links are kept as fields so the click listener can rewrite their text after a
	 * refresh. eclipseorgLink_2 is created only when iColumn is 2 and otherwise stays null.
	 */
	private Link eclipseorgLink;
	private Link eclipseorgLink_1;
	private Link eclipseorgLink_1_1;
	private Link eclipseorgLink_1_2;
	private Link eclipseorgLink_2;
	private Link eclipseorgLink_3;
	private Link eclipseorgLink_4;
	private Link eclipseorgLink_5;
	/**
	 * Outer white container for the table and the notes. Its shell is the dialog's parent, and it
	 * is re-laid out after a refresh.
	 */
	private Group group;

	/**
	 * Used only in createPartControl, to read the current authority's extended info.
	 */
	private GLJGInfoManage gljgm;
	/**
	 * Only 0 or 2 is ever assigned. The value 2 is one separator cell plus one value cell for the
	 * optional column, which turns the 15-column grid into 17.
	 */
	private int iColumn;//统计表格额外增加的列数

	/**
	 * 构造函数。
	 */
	public QuickAnnualPublish(){
		gljgm = new GLJGInfoManage();
		iColumn = 0;
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// FillLayout lets the single child group take the whole view area.
		parent.setLayout(new FillLayout());
		// Counts are loaded before any link is built, because each link's text is read from model
		// at creation.
		model = getData();
		// Which optional column to show depends on the authority currently selected in
		// HomePages.groupId.
		GljgExtInfo gle = gljgm.getGljgExtInfobyID(HomePages.groupId);
		// The literal is on the left, so a null getPublishOpen takes the else branch: only the
		// exact value "1" hides the column. Any other value, including null, shows it.
		if(("1").equals(gle.getPublishOpen())){
			//不显示“待受理复核”列
			iColumn = 0;
		}else {
			//显示“待受理复核”列
			iColumn = 2;
		}

		// Everything below is added to this group in order. Its default single-column GridLayout
		// stacks the table above the notes.
		group = new Group(parent, SWT.NONE);

		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_1 = new GridLayout();

		gridLayout_1.marginTop = 35;
		gridLayout_1.marginRight = 35;
		gridLayout_1.marginLeft = 35;
		group.setLayout(gridLayout_1);

		// 年报状态统计表
		Composite container = new Composite(group, SWT.NONE);

		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_container = new FormData();
		fd_container.right = new FormAttachment(100, -5);
		fd_container.bottom = new FormAttachment(0, 156);
		fd_container.top = new FormAttachment(0, 5);
		fd_container.left = new FormAttachment(0, 5);
		// The table fills the group horizontally and grabs extra width, so the columns that grab
		// space spread across it.
		container.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		// Every row below must add up to exactly this many cells, or later cells shift into the
		// wrong columns. For example, with iColumn 2 the value row has 17 cells against 17
		// columns.
		gridLayout.numColumns = 15 + iColumn;
		container.setLayout(gridLayout);

		// Blank first cell. The title that follows spans all 15+iColumn columns, so it cannot
		// share a row with this cell.
		new Label(container, SWT.NONE);

		Label label_3 = new Label(container, SWT.WRAP);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spanning 15+iColumn keeps the title a full-width row whether or not the optional column
		// exists.
		GridData gd_label_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 15 + iColumn, 1);
		gd_label_3.widthHint = 228;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("信息查询 >> "
				+ HomePages.year + "年度报告公示情况统计");
		label_3.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_6 = new Label(container, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 15 + iColumn, 1));
		// Red bold hint line, also full width, telling users the numbers open unit lists.
		label_6.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_6.setText("(单击表格中的数字，可以打开事业单位列表) ");

		// Full-width horizontal rule that closes the title block.
		Label label_50 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_50.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15 + iColumn, 1));

		// Date row: separator, date, separator, authority name and separator give
		// 1+1+1+(11+iColumn)+1 = 15+iColumn cells.
		Label label_46 = new Label(container, SWT.SEPARATOR);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_46.heightHint = 17;
		gd_label_46.widthHint = 2;
		label_46.setLayoutData(gd_label_46);

		Label label_19 = new Label(container, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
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
		// Spanning 11+iColumn makes this label absorb the optional columns, so the date row stays
		// exactly one row wide.
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, true, false, 11 + iColumn, 1);
		gd_label_20.widthHint = 103;
		label_20.setLayoutData(gd_label_20);
		label_20.setText("登记管理机关：" + HomePages.groupName);

		Label label_49 = new Label(container, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_49.heightHint = 21;
		gd_label_49.widthHint = 2;
		label_49.setLayoutData(gd_label_49);

		Label label_45 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15 + iColumn, 1));

		// Header block. The left border and the total-count title span 5 rows, so they stand
		// beside the sub-header rows. The row sums 1+1+1+(11+iColumn)+1 = 15+iColumn.
		Label label_34 = new Label(container, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5);
		gd_label_34.heightHint = 20;
		gd_label_34.widthHint = 1;
		label_34.setLayoutData(gd_label_34);

		Label label_7 = new Label(container, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 5));
		label_7.setText("全部需公示单位数");

		Label label_51 = new Label(container, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_51.heightHint = 28;
		label_51.setLayoutData(gd_label_51);

		Label label_18 = new Label(container, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		// The group title covers every per-state column, including the optional one, by spanning
		// 11+iColumn columns and 3 rows.
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 11 + iColumn, 3));
		label_18.setText("应参加" + HomePages.year + "年度报告公示的单位");

		Label label_35 = new Label(container, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5);
		gd_label_35.heightHint = 43;
		gd_label_35.widthHint = 2;
		label_35.setLayoutData(gd_label_35);

		// From here on, separator-plus-short-rule pairs mark the top of each per-state sub-column.
		// Each pair lines up with one separator-plus-value pair in the value row.
		Label label_36 = new Label(container, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_36.heightHint = 41;
		gd_label_36.widthHint = 1;
		label_36.setLayoutData(gd_label_36);

		Label label_42 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_42.widthHint = 80;
		label_42.setLayoutData(gd_label_42);

		Label label_36_1 = new Label(container, SWT.SEPARATOR);
		label_36_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_36_1.heightHint = 41;
		gd_label_36_1.widthHint = 1;
		label_36_1.setLayoutData(gd_label_36_1);

		Label label_42_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42_1 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_42_1.widthHint = 80;
		label_42_1.setLayoutData(gd_label_42_1);

		Label label_36_2 = new Label(container, SWT.SEPARATOR);
		label_36_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36_2 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_36_2.heightHint = 41;
		gd_label_36_2.widthHint = 1;
		label_36_2.setLayoutData(gd_label_36_2);

		Label label_42_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42_2 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_42_2.widthHint = 80;
		label_42_2.setLayoutData(gd_label_42_2);

		Label label_40 = new Label(container, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_40.heightHint = 28;
		gd_label_40.widthHint = 2;
		label_40.setLayoutData(gd_label_40);

		Label label_43 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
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

		Label label_44 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_44.widthHint = 80;
		label_44.setLayoutData(gd_label_44);

		Label label_418 = new Label(container, SWT.SEPARATOR);
		label_418.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_418 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_418.heightHint = 22;
		gd_label_418.widthHint = 2;
		label_418.setLayoutData(gd_label_418);

		Label label_448 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_448.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_448 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_label_448.widthHint = 80;
		label_448.setLayoutData(gd_label_448);

		// The extra separator and rule are added only with the optional column, keeping this row's
		// cell count equal to 15+iColumn.
		if(iColumn == 2){
			Label label_419 = new Label(container, SWT.SEPARATOR);
			label_419.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_419 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
			gd_label_419.heightHint = 22;
			gd_label_419.widthHint = 2;
			label_419.setLayoutData(gd_label_419);

			Label label_449 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_449.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_449 = new GridData(SWT.FILL, SWT.TOP, false, false);
			gd_label_449.widthHint = 80;
			label_449.setLayoutData(gd_label_449);
		}

		// Column titles. Their order must match the order of the value links below: NoCheck,
		// Prepared, Returned, optional Wt, NotQualified, Qualified, NotCheck.
		Label label_17 = new Label(container, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_17.setText("从未提交");

		Label label_17_1 = new Label(container, SWT.NONE);
		label_17_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_17_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_17_1.setText("准备提交");

		Label label_17_2 = new Label(container, SWT.NONE);
		label_17_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_17_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_17_2.setText("年报退回");

		// Title for the optional column, created under the same condition as its value link so
		// titles and values stay aligned.
		if(iColumn == 2){
			Label label_8 = new Label(container, SWT.NONE);
			label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_8.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
			label_8.setText("待受理复核");
		}

		Label label_9 = new Label(container, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_9.setText("待公示");

		Label label_11 = new Label(container, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_11.setText("已公示");

		Label label_88 = new Label(container, SWT.NONE);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_88.setText("不公示");

		// Full-width rule two rows tall, separating the titles from the counts.
		Label label_33 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15 + iColumn, 2));

		// Value row. Each count is preceded by a thin separator, giving 15 cells. label_30 and
		// eclipseorgLink_2 add 2 more when iColumn is 2, for 17.
		Label label_22 = new Label(container, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 22;
		gd_label_22.widthHint = 1;
		label_22.setLayoutData(gd_label_22);

		eclipseorgLink = new Link(container, SWT.NONE);
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// The count is wrapped in an anchor so the Link widget renders it as clickable text. When
		// model is null, the anchor text is empty. The listener never reads the href.
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getAllUnitCount()) + "</a>");

		Label label_26 = new Label(container, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26.heightHint = 22;
		gd_label_26.widthHint = 0;
		label_26.setLayoutData(gd_label_26);

		eclipseorgLink_1 = new Link(container, SWT.NONE);
		eclipseorgLink_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getNoCheckCount()) + "</a>");

		Label label_26_1 = new Label(container, SWT.SEPARATOR);
		label_26_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26_1.heightHint = 22;
		gd_label_26_1.widthHint = 0;
		label_26_1.setLayoutData(gd_label_26_1);

		eclipseorgLink_1_1 = new Link(container, SWT.NONE);
		eclipseorgLink_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_1_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		eclipseorgLink_1_1.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getPreparedCount()) + "</a>");

		Label label_26_2 = new Label(container, SWT.SEPARATOR);
		label_26_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26_2.heightHint = 22;
		gd_label_26_2.widthHint = 0;
		label_26_2.setLayoutData(gd_label_26_2);

		eclipseorgLink_1_2 = new Link(container, SWT.NONE);
		eclipseorgLink_1_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_1_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		eclipseorgLink_1_2.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getReturnedCount()) + "</a>");

		// eclipseorgLink_2 is created only in this branch, so every later use of it is guarded by
		// the same check.
		if(iColumn == 2){
			Label label_30 = new Label(container, SWT.SEPARATOR);
			label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_30.heightHint = 30;
			gd_label_30.widthHint = 3;
			label_30.setLayoutData(gd_label_30);

			eclipseorgLink_2 = new Link(container, SWT.NONE);
			eclipseorgLink_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			eclipseorgLink_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
			eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getWtCount()) + "</a>");
		}
		Label label_31 = new Label(container, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 15;
		gd_label_31.widthHint = 1;
		label_31.setLayoutData(gd_label_31);

		eclipseorgLink_3 = new Link(container, SWT.NONE);
		eclipseorgLink_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// Under the 待公示 title this cell shows getNotQualifiedCount, following the title order
		// above.
		eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getNotQualifiedCount()) + "</a>");

		Label label_32 = new Label(container, SWT.SEPARATOR);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_32.heightHint = 12;
		gd_label_32.widthHint = 1;
		label_32.setLayoutData(gd_label_32);

		eclipseorgLink_4 = new Link(container, SWT.NONE);
		eclipseorgLink_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// Under the 已公示 title this cell shows getQualifiedCount.
		eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getQualifiedCount()) + "</a>");

		Label label_325 = new Label(container, SWT.SEPARATOR);
		label_325.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_325 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_325.heightHint = 12;
		gd_label_325.widthHint = 1;
		label_325.setLayoutData(gd_label_325);

		eclipseorgLink_5 = new Link(container, SWT.NONE);
		eclipseorgLink_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		// Under the 不公示 title this cell shows getNotCheckCount.
		eclipseorgLink_5.setText("<a href=\"http://www.eclipse.org\">" + (model == null ? "" : model.getNotCheckCount()) + "</a>");

		Label label_29 = new Label(container, SWT.SEPARATOR);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_29.heightHint = 16;
		gd_label_29.widthHint = 1;
		label_29.setLayoutData(gd_label_29);

		// Closing row: a blank cell plus a rule spanning 14+iColumn columns fills 15+iColumn
		// cells.
		new Label(container, SWT.NONE);

		Label label_21 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 14 + iColumn, 1));

		/*
		 * 使用说明框
		 */
		Label label = new Label(group, SWT.NONE);
		// The usage notes go directly into the group, not the table grid, so they stack one per
		// row below it.
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("使用说明：");

		Label label_1 = new Label(group, SWT.WRAP);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This GridData constructor takes width and height hints: default width and a 37-pixel
		// height.
		label_1.setLayoutData(new GridData(SWT.DEFAULT, 37));
		label_1.setText(
				"    一、统计年度为" + HomePages.year + "年度；统计对象是本级登记管理机关所登记的事业单位。");

		Label label_2 = new Label(group, SWT.WRAP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_label_2.heightHint = 49;
		gd_label_2.widthHint = 561;
		label_2.setLayoutData(gd_label_2);
		// The explanation embeds HomePages.year, so it always names the same year as the title and
		// the table.
		label_2.setText("    二、“全部需公示单位数”是指所选登记管理机关所登记的事业单位数（已注销的除外）；“从未提交”数是指"
				+ HomePages.year 
				+ "年度从未提交也未在本地保存年度报告的事业单位数；“准备提交”数是指已在本地暂存或保存年度报告材料但是未提交至登记管理机关进行公示的事业单位数；“年报退回”数是指已提交但年度报告材料有误申请退回修改或不予受理的事业单位数；“待公示”数是指已提交但未进行公示的事业单位数；“已公示”数是指进行了公示的事业单位；“不公示”数是指不进行公示的事业单位。单击以上数字，可以打开相关事业单位列表。");

		Label label_4 = new Label(group, SWT.WRAP);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_label_4.widthHint = 573;
		gd_label_4.heightHint = 37;
		label_4.setLayoutData(gd_label_4);
		label_4.setText("    三、登记管理机关不可手动修改单位年度报告公示状态。");

		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_label_5.heightHint = 47;
		gd_label_5.widthHint = 572;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("    四、使用过程中如发现问题，请及时拨打“010-55550100”与我们联系。欢迎提出进一步的完善意见。");
		
		//添加监听事件
		setAction(eclipseorgLink, "0");
		// Type codes passed to the dialog, one per link: "0" total, "6" NoCheck, "7" Prepared, "8"
		// Returned, "2" Wt, "3" NotQualified, "4" Qualified, "5" NotCheck. Code "1" is never used
		// here.
		setAction(eclipseorgLink_1, "6");
		setAction(eclipseorgLink_1_1, "7");
		setAction(eclipseorgLink_1_2, "8");
		// Without this guard, a hidden column would mean calling addSelectionListener on a null
		// link and a NullPointerException.
		if(iColumn == 2){
			setAction(eclipseorgLink_2, "2");
		}
		setAction(eclipseorgLink_3, "3");
		setAction(eclipseorgLink_4, "4");
		setAction(eclipseorgLink_5, "5");
		// Called only after all widgets exist. The three helpers fetch the view's action bars but
		// add nothing to them.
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
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * 设置链接的listener
	 */
	private void setAction(final Link link, final String type) {

		// The type code and the link are captured when the listener is attached, so each link
		// always opens the dialog for its own category.
		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				QuickAnnualPublishDialog dialog;
				try {
					// The group's shell is used as the dialog parent. Type and year are passed so
					// the dialog can select its list.
					dialog = new QuickAnnualPublishDialog(group.getShell(),type,HomePages.year);
					dialog.open();
					// Counts are reloaded only when isFlag reports true after open returns.
					// Otherwise the table keeps its current numbers.
					if(dialog.isFlag()){
						// Same query as the first build, so a refresh uses the current
						// HomePages.groupId and year.
						model = getData();
						eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">" + model.getAllUnitCount() + "</a>");
						eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">" + model.getNoCheckCount() + "</a>");
						eclipseorgLink_1_1.setText("<a href=\"http://www.eclipse.org\">" + model.getPreparedCount() + "</a>");
						eclipseorgLink_1_2.setText("<a href=\"http://www.eclipse.org\">" + model.getReturnedCount() + "</a>");
						// Same guard as at creation, because eclipseorgLink_2 is null when the
						// optional column is hidden.
						if(iColumn == 2){
							eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">" + model.getWtCount() + "</a>");
						}
						eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">" + model.getNotQualifiedCount() + "</a>");
						eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">" + model.getQualifiedCount() + "</a>");
						eclipseorgLink_5.setText("<a href=\"http://www.eclipse.org\">" + model.getNotCheckCount() + "</a>");
						// layout(true, true) recomputes sizes for the group and all its
						// descendants. This lets a link whose number gained or lost digits resize
						// instead of keeping its old width.
						group.layout(true, true);
					}
				} catch (Exception e) {
					// Any exception from the dialog or the refresh is only printed. Links already
					// rewritten before the failure keep their new text.
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * 取得统计结果
	 */
	private QuickAnnualCheckModel getData(){
		// Stays null unless the query returns at least one row.
		QuickAnnualCheckModel model = null;
		try {
			// HomePages.groupId is used first. When it is null or only whitespace, the logged-in
			// user's group id is used instead.
			String strGroupId = HomePages.groupId;
			if (strGroupId==null||strGroupId.trim().equals(""))
				strGroupId = GljgUserInfo.getInstance().getGroupid();
			// The query receives the year after HomePages.year: for "2015" the string "2016" is
			// sent. A non-numeric year makes Integer.valueOf throw, which the catch below turns
			// into a null result.
			ArrayList list = new QuickAnnualCheckOperation().getQuickAnnualPublishCount(strGroupId,String.valueOf(Integer.valueOf(HomePages.year)+1));
			// A null or empty result leaves model null. Otherwise only the first element is used
			// and cast to QuickAnnualCheckModel.
			if(list == null || list.size()==0)
				;
			else
				model = (QuickAnnualCheckModel)list.get(0);
		} catch (Exception e) {
			// Failures are printed rather than thrown, so createPartControl still builds the
			// table, with empty link texts.
			e.printStackTrace();
		}
		// Returns the first result row, or null when nothing was found or the query failed.
		return model;
	}
}
