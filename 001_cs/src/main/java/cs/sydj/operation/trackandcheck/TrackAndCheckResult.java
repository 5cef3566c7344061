/*
 * Builds an Eclipse view with two pages stacked in one container: a search form and a table of
 * finished-business counts. The search form collects a start date, an end date and a
 * management-authority group. The group starts as the logged-in user's group from GljgUserInfo and
 * can be replaced through a tree dialog. Searching calls TrackAndCheckOperation.getResultCount,
 * keeps the first returned model, writes its six counts and their total into the table, and then
 * brings the table page to the front. Each count link opens TrackAndCheckFilesDialog for its
 * category, using the same group and dates.
 */
package cs.sydj.operation.trackandcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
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
 * 跟踪检查>>办理结果
 */
public class TrackAndCheckResult extends ViewPart {
	
	private Text text_3;
	private Text text_1;
	private Text text_2;
	private Text text;
	private Link eclipseorgLink_35;
	private Link eclipseorgLink_1_1;
	private Link eclipseorgLink_2_1;
	private Link eclipseorgLink_3_1;
	private Link eclipseorgLink_4_1;
	public TrackAndCheckResult() {
	}

	/**
	 * View identifier string that the workbench uses to find this view.
	 */
	public static final String ID = "cs.sydj.operation.trackandcheck.TrackAndCheck"; //$NON-NLS-1$

	/**
	 * Group id sent with every search and every detail dialog. It defaults to the current user's
	 * group when the view object is built, and only an OK result from the button_1 tree dialog
	 * replaces it.
	 */
	private String groupIdResult = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Display name that pairs with groupIdResult. It is written into text_2 and into the result
	 * heading by setDataResult.
	 */
	private String groupNameResult = GljgUserInfo.getInstance().getGroupname();
	private Composite group_1;
	private Label label_10_1;
	/**
	 * Model from the most recent search. It stays null until a search returns at least one row.
	 */
	private TrackAndCheckModel rsModel = null;
	private Button button_2;
	private Button button_4;
	private Button button_5;
	private Button button_3;
	private Button button_1;
	private Button button_7;



	/**
	 * Holds both pages. Under StackLayout, only the control assigned to layout.topControl is
	 * visible at any time.
	 */
	private Composite container;
	private StackLayout layout;
	private Composite composite_1;
	private Composite composite_2;
	private Composite group_11;
	private Composite composite_6;
	private Label label_2;

	private Composite composite_3;
	private Link eclipseorgLink;
	/**
	 * Builds every widget for both pages first and attaches listeners afterwards. setActions reads
	 * the widget fields, so it must run after they are assigned.
	 */
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		layout = new StackLayout();
		container.setLayout(layout);
		composite_6 = new Composite(container, SWT.NONE);
		composite_6.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout grid_composite_6 = new GridLayout();
		grid_composite_6.marginTop = 25;
		grid_composite_6.marginRight = 25;
		grid_composite_6.marginLeft = 25;
		grid_composite_6.numColumns = 3;
		composite_6.setLayout(grid_composite_6);
		String  date = PublicUtil.getNowYear()+"年1月1日";

        final Label label = new Label(composite_6, SWT.NONE);
        label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
        label.setText("跟踪检查>>办理结果：全局已办结登记管理业务统计列表，可点击查看详细内容。系统默认显示本年度截至目前情况。");
        label.setForeground(SWTResourceManager.getColor(37, 26, 181));


        final Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));

		 composite_2 = new Composite(composite_6, SWT.NONE);
	     composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));


	     GridLayout grid_composite_2 = new GridLayout();
	     grid_composite_2.marginRight = 25;
	     grid_composite_2.marginLeft = 25;
	     composite_2.setLayout(grid_composite_2);
	     group_11 = new Composite(composite_2, SWT.NONE);
	     GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1);
	     // Fixes the preferred width of the bordered search box, so the box does not stretch to
	     // the width of its contents.
	     gd_group.widthHint = 641;
	     group_11.setLayoutData(gd_group);
	     
	     GridLayout grid_group = new GridLayout();
	     grid_group.marginHeight = 0;
	     grid_group.verticalSpacing = 0;
	     grid_group.horizontalSpacing = 0;
	     grid_group.marginWidth = 0;
	     // Five columns are needed: the top and bottom horizontal separators each span 5, and the
	     // middle row is one left separator, composite_3 spanning 3, and one right separator (1 +
	     // 3 + 1 = 5).
	     grid_group.numColumns = 5;
	     group_11.setLayout(grid_group);

		final Label label_97 = new Label(group_11, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));

		final Label label_99 = new Label(group_11, SWT.SEPARATOR);
		label_99.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		composite_3 = new Composite(group_11, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		composite_3.setBackground(SWTResourceManager.getColor(223, 243, 247));


	     GridLayout grid_composite = new GridLayout();
	     grid_composite.marginHeight = 50;
	     // Eight columns fit each row of the form. Row one is label, text_1, picker, clear, "--",
	     // text_3, picker, clear. Row two is label, text_2 spanning 5, "选择" and "清除" (1 + 5 + 1 +
	     // 1 = 8). Row three is the search button spanning all 8.
	     grid_composite.numColumns = 8;
	     composite_3.setLayout(grid_composite);

		final Label label_96 = new Label(composite_3, SWT.NONE);
		label_96.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_96.setText("起止时间：");

		// Read-only, so the user cannot type a date here. The field changes only through the
		// CalendarDialog opened by button_2 or the clear button button_3. An empty value is sent
		// as an empty string.
		text_1 = new Text(composite_3, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_1.setLayoutData(gd_text);

	    button_2 = new Button(composite_3, SWT.NONE);
		button_2.setText(" ▪▪▪");

		button_3 = new Button(composite_3, SWT.NONE);
		button_3.setText("×");

		final Label label_971 = new Label(composite_3, SWT.NONE);
		label_971.setText("--");

		text_3 = new Text(composite_3, SWT.BORDER | SWT.READ_ONLY);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		button_4 = new Button(composite_3, SWT.NONE);
		button_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_4.setText(" ▪▪▪");

		button_5 = new Button(composite_3, SWT.NONE);
		button_5.setText("×");

		final Label label_2_1 = new Label(composite_3, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2_1.setAlignment(SWT.RIGHT);
		label_2_1.setText("选择管理机关：");

		text_2 = new Text(composite_3, SWT.BORDER | SWT.READ_ONLY);
        GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
        text_2.setLayoutData(gd_text_2);

		button_1 = new Button(composite_3, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("选择");

		final Button button = new Button(composite_3, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Empties only the displayed name. groupIdResult keeps its value, so later
				// searches and detail dialogs still use the last chosen group.
				text_2.setText("");
			}
		});
		button.setText("清除");

		button_7 = new Button(composite_3, SWT.NONE);
		// Spans all eight columns, so the search button sits alone and centred on its own row.
		button_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		button_7.setText("搜索");

		final Label label_101 = new Label(group_11, SWT.SEPARATOR);
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_98 = new Label(group_11, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_98.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));

		
	     
		//查询详细信息页面
		composite_1 = new Composite(container, SWT.NONE);
		// INHERIT_FORCE makes child labels and links pick up the white background instead of
		// drawing their own.
		composite_1.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout grid_composite_6_1 = new GridLayout();
		grid_composite_6_1.marginTop = 25;
		grid_composite_6_1.marginRight = 25;
		grid_composite_6_1.marginLeft = 25;
		// Eight columns: the title label and the seven empty labels after it fill the first row,
		// and the separator below spans all 8.
		grid_composite_6_1.numColumns = 8;
		composite_1.setLayout(grid_composite_6_1);
		final Label label_95 = new Label(composite_1, SWT.NONE);
		label_95.setText("跟踪检查>>办理结果>>查询结果");
		label_95.setForeground(SWTResourceManager.getColor(37, 26, 181));

		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);

		final Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 8, 1));
		label_1_1.setText("Label");

		group_1 = new Composite(composite_1, SWT.NONE);
		// Holds the result table. It is re-laid out by setDataResult after the counts change.
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 8, 1));

		GridLayout grid_group_1 = new GridLayout();
		grid_group_1.verticalSpacing = 0;
		// Sixteen columns make a grid of separators alternating with cells. The heading row is
		// label_2 spanning 12 plus four empty labels. The title row is seven vertical separators,
		// seven titles and one trailing empty label (7 + 7 + 1 = 15 + 1). The count row is seven
		// separators, the total, six links, and label_5 spanning 2.
		grid_group_1.numColumns = 16;
		grid_group_1.horizontalSpacing = 0;
		group_1.setLayout(grid_group_1);

		label_2 = new Label(group_1, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 12, 1));
		// Placeholder text. setDataResult replaces it with the chosen authority's name.
		label_2.setText("Label");

		new Label(group_1, SWT.NONE);

		new Label(group_1, SWT.NONE);

		new Label(group_1, SWT.NONE);

		new Label(group_1, SWT.NONE);

		final Label label_18_1 = new Label(group_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_18_1.setText("Label");

		final Label label_27_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_27_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		// Every vertical separator gets a height hint of 26 so the title and count rows share the
		// same height.
		gd_label_27_1.heightHint = 26;
		gd_label_27_1.widthHint = 2;
		label_27_1.setLayoutData(gd_label_27_1);
		label_27_1.setText("Label");

		final Label label_3_1 = new Label(group_1, SWT.NONE);
		label_3_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_3_1.setText("合 计");

		final Label label_36_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_36_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_36_1.heightHint = 26;
		gd_label_36_1.widthHint = 0;
		label_36_1.setLayoutData(gd_label_36_1);
		label_36_1.setText("Label");

		final Label label_4_1 = new Label(group_1, SWT.NONE);
		label_4_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4_1.setText("设立登记");

		final Label label_45_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_45_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_45_1.heightHint = 26;
		gd_label_45_1.widthHint = 0;
		label_45_1.setLayoutData(gd_label_45_1);
		label_45_1.setText("Label");

		final Label label_5_1 = new Label(group_1, SWT.NONE);
		label_5_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_5_1.setText("变更登记");
		
		final Label label_54_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_54_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_54_1.heightHint = 26;
		gd_label_54_1.widthHint = 1;
		label_54_1.setLayoutData(gd_label_54_1);
		label_54_1.setText("Label");

		final Label label_6_1 = new Label(group_1, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_6_1.setText("年度报告");

		final Label label_63_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_63_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_63_1.heightHint = 26;
		gd_label_63_1.widthHint = 2;
		label_63_1.setLayoutData(gd_label_63_1);
		label_63_1.setText("Label");

		final Label label_7_1 = new Label(group_1, SWT.NONE);
		label_7_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_7_1.setText("注销登记");

		final Label label_72_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_72_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72_1.heightHint = 26;
		gd_label_72_1.widthHint = 2;
		label_72_1.setLayoutData(gd_label_72_1);
		label_72_1.setText("Label");

		final Label label_8_1 = new Label(group_1, SWT.NONE);
		label_8_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_8_1.setText("补领证书");

		final Label label_81_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_81_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81_1.heightHint = 26;
		gd_label_81_1.widthHint = 1;
		label_81_1.setLayoutData(gd_label_81_1);
		label_81_1.setText("Label");

		final Label label_3 = new Label(group_1, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		// Title of the sixth category, whose count appears in eclipseorgLink and whose detail code
		// is "5".
		label_3.setText("重新申领证书");

		final Label label_4 = new Label(group_1, SWT.SEPARATOR);
		label_4.setLayoutData(new GridData(SWT.DEFAULT, 26));

		new Label(group_1, SWT.NONE);

		final Label label_17_1 = new Label(group_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_17_1.setText("Label");

		final Label label_29_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_29_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_29_1.heightHint = 26;
		label_29_1.setLayoutData(gd_label_29_1);
		label_29_1.setText("Label");

		// Total cell under "合 计". It shows "0" until setDataResult writes the sum of the six
		// counts.
		label_10_1 = new Label(group_1, SWT.NONE);
		label_10_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_10_1.setText("0");

		final Label label_38_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_38_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_38_1.heightHint = 26;
		label_38_1.setLayoutData(gd_label_38_1);
		label_38_1.setText("Label");

		// The count cells are links so they can be clicked. Each click is handled by a selection
		// listener that opens the detail dialog rather than going to the href. The text here is a
		// placeholder until the first search.
		eclipseorgLink_35 = new Link(group_1, SWT.NONE);
		eclipseorgLink_35.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_35.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

		final Label label_47_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_47_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47_1.heightHint = 26;
		label_47_1.setLayoutData(gd_label_47_1);
		label_47_1.setText("Label");

		eclipseorgLink_1_1 = new Link(group_1, SWT.NONE);
		eclipseorgLink_1_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_1_1.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

		final Label label_56_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_56_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_56_1.heightHint = 26;
		label_56_1.setLayoutData(gd_label_56_1);
		label_56_1.setText("Label");

		eclipseorgLink_2_1 = new Link(group_1, SWT.NONE);
		eclipseorgLink_2_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_2_1.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

		final Label label_65_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_65_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_65_1.heightHint = 26;
		label_65_1.setLayoutData(gd_label_65_1);
		label_65_1.setText("Label");

		eclipseorgLink_3_1 = new Link(group_1, SWT.NONE);
		eclipseorgLink_3_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_3_1.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

		final Label label_74_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_74_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74_1.heightHint = 26;
		label_74_1.setLayoutData(gd_label_74_1);
		label_74_1.setText("Label");

		eclipseorgLink_4_1 = new Link(group_1, SWT.NONE);
		eclipseorgLink_4_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_4_1.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

		final Label label_83_1 = new Label(group_1, SWT.SEPARATOR);
		GridData gd_label_83_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83_1.heightHint = 26;
		label_83_1.setLayoutData(gd_label_83_1);
		label_83_1.setText("Label");

		// Count cell for the sixth category (reissued certificate applications). It lines up under
		// "重新申领证书" because both are the fourteenth cell of their row.
		eclipseorgLink = new Link(group_1, SWT.NONE);
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");

		final Label label_5 = new Label(group_1, SWT.SEPARATOR);
		// Spans two columns so the count row reaches 16 cells, matching the title row's trailing
		// empty label.
		GridData gd_label_5 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_label_5.heightHint = 26;
		label_5.setLayoutData(gd_label_5);

		final Label label_20_1 = new Label(group_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_20_1.setText("Label");
		
		// The search form is shown first. The result page appears only after a search returns
		// data.
		layout.topControl=composite_6;
		
		// Must follow widget creation. Every listener is attached to a field assigned above, so
		// calling it earlier would dereference null fields.
		setActions();
		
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
		// The toolbar manager is fetched, but no contributions are added to it.
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// The menu manager is fetched, but no contributions are added to it.
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	/**
	 * Writes a fetched model into the table. The total is the sum of the six counts; for example,
	 * counts 3, 2, 0, 1, 0 and 4 give "10". Each link's text becomes an anchor that wraps its
	 * count. It reads groupNameResult, so the heading shows the group current at search time.
	 */
	private void setDataResult(TrackAndCheckModel model) {
		text_2.setText(groupNameResult);
		label_2.setText("您选择的登记管理机关:"+groupNameResult);
		// String.valueOf is applied to the whole sum, so the counts are added together first
		// rather than joined as text.
		label_10_1.setText(String.valueOf(model.getWaitAcceptAlter()+model.getWaitAcceptAnnualCheck()+model.getWaitAcceptCert()+model.getWaitAcceptInstall()+model.getWaitAcceptLogOut()+model.getWaitAcceptReCert()));
		eclipseorgLink_35.setText("<a href=\"http://www.eclipse.org\">"+
		String.valueOf(model.getWaitAcceptInstall())
		+"</a>");
		eclipseorgLink_1_1.setText("<a href=\"http://www.eclipse.org\">"+
		String.valueOf(model.getWaitAcceptAlter())
		+"</a>");
		eclipseorgLink_2_1.setText("<a href=\"http://www.eclipse.org\">"+
				String.valueOf(model.getWaitAcceptAnnualCheck())
				+"</a>");
		eclipseorgLink_3_1.setText("<a href=\"http://www.eclipse.org\">"+
				String.valueOf(model.getWaitAcceptLogOut())
				+"</a>");
		eclipseorgLink_4_1.setText("<a href=\"http://www.eclipse.org\">"+
				String.valueOf(model.getWaitAcceptCert())
				+"</a>");
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+
				String.valueOf(model.getWaitAcceptReCert())
				+"</a>");
		// The new texts can be wider than the placeholders. Laying out group_1 again resizes the
		// cells so the numbers are not clipped.
		group_1.layout();
	}
	
	/**
	 * Returns the first element of the operation's list, or null when the list is null or empty.
	 * The local rsModel hides the field of the same name; the caller assigns the result to the
	 * field.
	 */
	private TrackAndCheckModel getDataResult(String groupId,String bnDate,String enDate) {
		TrackAndCheckModel rsModel = null;
		TrackAndCheckOperation opt = new TrackAndCheckOperation();
		ArrayList al = opt.getResultCount(groupId,bnDate,enDate);
		if (al == null || al.size() == 0) {
		}
		else {
			// Only the first row is used, and it is cast to TrackAndCheckModel. Any extra rows are
			// ignored.
			rsModel = (TrackAndCheckModel)al.get(0);
		}
		return rsModel;
	}
	
	private void setActions() {
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Loads the authority list for the current user's group and district, with "0" as
				// the middle argument. A null list means no tree dialog is opened.
				LogOutOperationShouLi operation = new LogOutOperationShouLi();
				ArrayList newAl = operation.getManagerOrgnization(GljgUserInfo
						.getInstance().getGroupid(), "0", GljgUserInfo
						.getInstance().getDistrictcode());
				if (newAl == null) {
					return;
				}
				// The tree dialog is opened on the shell that owns the search form and is given
				// the loaded list.
				TreeManagerOrgnization tree = new TreeManagerOrgnization(group_11
						.getShell(), newAl);
				int flag = tree.open();
				// Only Window.OK applies the selection. Any other result keeps the previously
				// chosen group.
				if (flag == Window.OK) {
					groupIdResult = tree.getGroupId();
					groupNameResult = tree.getGroupName();
					text_2.setText(groupNameResult);
				}
			}

		});
		
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Places the calendar just below text_1 in screen coordinates. It adds the shell
				// position to the nested offsets of composite_6, composite_2, composite_3,
				// group_11 and text_1. Horizontally it also adds 20% of the shell width plus 15;
				// vertically it adds 122 + 50 and text_1's height. For example, with the shell at
				// x = 100 and width 1000, the horizontal part starts at 100 + 200 + 15 before the
				// widget offsets are added.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_1,new Point(group_11.getShell().getLocation().x + composite_6.getBounds().x+composite_2.getBounds().x+composite_3.getBounds().x+(int)(group_11.getShell().getBounds().width*0.2)+15+group_11.getLocation().x+text_1.getBounds().x, group_11.getShell().getLocation().y + composite_6.getBounds().y+composite_2.getBounds().y+composite_3.getBounds().y+122+50+group_11.getLocation().y+text_1.getBounds().y+text_1.getBounds().height));
				cal.open();
			}});
		
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement as the start-date picker, but measured from text_3, so the
				// calendar opens below the end-date field. This dialog is handed text_3.
				CalendarDialog cal = new CalendarDialog(group_11.getShell(),text_3,new Point(group_11.getShell().getLocation().x+(int)(group_11.getShell().getBounds().width*0.2)+15+group_11.getLocation().x+composite_6.getBounds().x+composite_2.getBounds().x+composite_3.getBounds().x+ text_3.getBounds().x,group_11.getShell().getLocation().y + group_11.getLocation().y + composite_6.getBounds().y+composite_2.getBounds().y+composite_3.getBounds().y+122+50+text_3.getBounds().y+text_3.getBounds().height));
				cal.open();
			}
		});
		
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Clearing sends an empty start date on the next search.
				text_1.setText("");
			}
		});
		
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_3.setText("");
			}
		});
		
		
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Reads the group and both dates at click time, trimmed. A field the user never
				// set is sent as an empty string.
				rsModel= getDataResult(groupIdResult,text_1.getText().trim(),text_3.getText().trim());
				// When there is no result, the form page stays visible and the table keeps its
				// previous values.
				if (rsModel == null) {
					return;
				}
				setDataResult(rsModel);
				// Switching topControl alone does not repaint. container.layout() is what makes
				// StackLayout show the result page.
				layout.topControl=composite_1;
				container.layout();
			}
		});
		
		eclipseorgLink_35.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Category codes follow the table columns: "0" registration (设立), "1" change, "2"
				// annual report, "3" deregistration, "4" certificate reissue, "5" certificate
				// re-application. Every link passes an empty appState and diffFlag "1".
				openDetailDialog("0", "", "1");
			}});
		
		eclipseorgLink_1_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				openDetailDialog("1", "", "1");
			}});
		eclipseorgLink_2_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				openDetailDialog("2", "", "1");
			}});
		
		eclipseorgLink_3_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				openDetailDialog("3", "", "1");
			}});
		
		eclipseorgLink_4_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				openDetailDialog("4", "", "1");
			}});
		
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				openDetailDialog("5", "", "1");
			}});
	}
	
	/**
	 * Opens the detail list for one category. It passes the current groupIdResult and the trimmed
	 * date texts, which still hold the values of the last search because the form fields are not
	 * reset when the page switches.
	 */
	private void openDetailDialog(String appType,String appState,String diffFlag) {
		try {
			TrackAndCheckFilesDialog dig = new TrackAndCheckFilesDialog(container.getShell(),appType,appState,diffFlag,groupIdResult,text_1.getText().trim(),text_3.getText().trim());
			dig.open();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
