/*
 * Shows a chooser of check boxes in six groups covering one record and its related data, then
 * writes the chosen columns of that record to an Excel file. createDialogArea builds each group as
 * a select-all box above a composite of field boxes, and those six composite fields are the state
 * the rest of the class reads back. When OK is pressed, buttonPressed asks for a file path,
 * reloads the record and its five related sets from the controller by the record's id, and calls
 * GetLabels to turn the ticked boxes into label templates. It then passes everything to
 * GenSydwExcel. The order of boxes in each composite must stay matched to the switch cases in
 * GetLabels.
 */
package cs.admin.search.table;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.admin.search.SearchSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

import server.tableinfo.common.AnnualCheckInfo;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.ItemAlteration;
import server.tableinfo.common.ReissueInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.WriteoffInfo;

/**
 * A JFace dialog. It closes on Cancel, when the save dialog yields no path, and after a finished
 * export. When the export fails or throws, it stays open with the ticks kept, so the user can try
 * again.
 */
public class SYDWResultExcelDialog extends Dialog {
	/**
	 * Supplies the record and its related lists at export time. Only the three-argument
	 * constructor sets it.
	 */
	private SearchSYDWController sumCntroller;
	/**
	 * The record the dialog was opened for. Its id keys every controller lookup in buttonPressed,
	 * and its first name seeds the save dialog. Its own field values are not what gets written.
	 */
	private SYDWInfo sydw;
	/**
	 * Each composite holds only the field boxes of one group, in creation order. CheckSelection,
	 * autoChangeSelection and GetLabels cast every child to Button and GetLabels reads them by
	 * position, so putting any other control inside would throw ClassCastException.
	 */
	private Composite composite_1, composite_2;
	private Composite composite_3;
	private Composite composite_4;
	private Composite composite_5;
	private Composite composite_6;

	/**
	 * The caller's shell, kept apart from the shell JFace creates for this dialog. The save dialog
	 * and the open-file question are parented to it.
	 */
	private Shell shell;
	/**
	 * Layout of the dialog area. StackLayout shows only its top control, and here there is a
	 * single child.
	 */
	private StackLayout stackLayout = new StackLayout();

	/**
	 * Sets only the parent. The shell, controller and record fields stay null, so the export in
	 * buttonPressed has data to work with only when the three-argument constructor was used.
	 */
	public SYDWResultExcelDialog(Shell parentShell) {
		super(parentShell);
	} 

	/**
	 * Stores the caller's shell alongside the controller and record that the export needs.
	 */
	public SYDWResultExcelDialog(Shell shell, SearchSYDWController sumController, SYDWInfo sydw) {
		super(shell);
		this.shell = shell;
		this.sumCntroller = sumController;
		this.sydw = sydw;
	}

	/**
	 * Builds the view from the outside in: a stacked container, a scrolled composite and one
	 * column of content holding the title and six groups. Each group is a select-all box plus a
	 * composite_N of field boxes, and the box's listener copies its state onto every box in that
	 * composite. Returns the container, which JFace places above the button bar.
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// The base class returns a composite that already has its own layout and layout data. Both
		// are replaced below with the stack layout and a fill-both GridData.
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(stackLayout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setCapture(true);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// StackLayout shows no child while topControl is null, so without this line the dialog
		// area would stay empty.
		stackLayout.topControl = scrolledComposite;
		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLayout(new GridLayout());
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Label label = new Label(composite, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label
				.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
						false));
		label
				.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label.setText("选择保存信息");
		Group group_1 = new Group(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);
		// Declared final so the anonymous listener below can read its selection when clicked.
		final Button button_1 = new Button(group_1, SWT.CHECK);
		GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		button_1.setLayoutData(gd_button_1);
		// Select-all boxes get a tinted background, while field boxes are white, which keeps the
		// two kinds apart visually.
		button_1
				.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("全选:事业单位基本信息");
		composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout = new GridLayout();
		// Four columns. The 27 field boxes below fill six rows of four, and the seventh row holds
		// the last three.
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);
		// The listener runs only on click, so adding it before the field boxes exist is fine. It
		// reads whatever children composite_1 has at that moment.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_1, button_1.getSelection());
			}
		});
		// Field boxes must be created in the order the switch in GetLabels expects: the k-th box
		// added here is case k there, the name box being case 0.
		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		// A 140-pixel width hint with default height. Only the first four boxes get a hint, and
		// the boxes after them fall into the columns these set.
		GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_1_0.setText("名称");
		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		button_1_1.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_1
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("住所");
		final Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_2
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("举办单位");
		final Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_3
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("经费来源");
		// From this box on, no layout data is given, so each box takes its default size within the
		// four columns.
		final Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("开办资金");
		final Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("固定资产");
		final Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("流动资产");
		final Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("其他资金");
		final Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("开户银行");
		final Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("银行帐号");
		final Button button_1_10 = new Button(composite_1, SWT.CHECK);
		button_1_10
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_10.setText("审批机关");
		final Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("批准文号");
		final Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("执业许可证书");
		final Button button_1_13 = new Button(composite_1, SWT.CHECK);
		button_1_13
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_13.setText("机构规格");
		final Button button_1_14 = new Button(composite_1, SWT.CHECK);
		button_1_14
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_14.setText("人员编制");
		final Button button_1_15 = new Button(composite_1, SWT.CHECK);
		button_1_15
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_15.setText("从业人数");
		final Button button_1_16 = new Button(composite_1, SWT.CHECK);
		button_1_16
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_16.setText("宗旨和业务范围");
		final Button button_1_17 = new Button(composite_1, SWT.CHECK);
		button_1_17
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_17.setText("设立时间");
		final Button button_1_18 = new Button(composite_1, SWT.CHECK);
		button_1_18
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_18.setText("副本份数");
		final Button button_1_19 = new Button(composite_1, SWT.CHECK);
		button_1_19
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_19.setText("领证人");
		final Button button_1_20 = new Button(composite_1, SWT.CHECK);
		button_1_20
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_20.setText("发证人");
		final Button button_1_21 = new Button(composite_1, SWT.CHECK);
		button_1_21
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_21.setText("领证日期");
		final Button button_1_22 = new Button(composite_1, SWT.CHECK);
		button_1_22
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_22.setText("联系人");
		final Button button_1_23 = new Button(composite_1, SWT.CHECK);
		button_1_23
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_23.setText("联系电话");
		final Button button_1_24 = new Button(composite_1, SWT.CHECK);
		button_1_24
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_24.setText("邮政编码");
		final Button button_1_25 = new Button(composite_1, SWT.CHECK);
		button_1_25
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_25.setText("行业类别");
		final Button button_1_26 = new Button(composite_1, SWT.CHECK);
		button_1_26
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_26.setText("举办单位类别");
		Group group_2 = new Group(composite, SWT.NONE);
		group_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.horizontalSpacing = 1;
		gridLayout_7.marginWidth = 1;
		gridLayout_7.marginHeight = 1;
		group_2.setLayout(gridLayout_7);
		final Button button_2 = new Button(group_2, SWT.CHECK);
		GridData gd_button_2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		button_2.setLayoutData(gd_button_2);
		button_2
				.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_2.setText("全选:法定代表人信息");
		composite_2 = new Composite(group_2, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		// Four columns for 13 boxes: three full rows and one box on the fourth. The first four
		// boxes have 140-pixel hints and the rest have 120.
		composite_2.setLayout(gridLayout_1);
		final Button button_2_0 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_0 = new GridData(140, SWT.DEFAULT);
		button_2_0.setLayoutData(gd_button_2_0);
		button_2_0
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_0.setText("姓名");
		final Button button_2_1 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_1 = new GridData(140, SWT.DEFAULT);
		button_2_1.setLayoutData(gd_button_2_1);
		button_2_1
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_1.setText("曾用名");
		final Button button_2_2 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_2 = new GridData(140, SWT.DEFAULT);
		button_2_2.setLayoutData(gd_button_2_2);
		button_2_2
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_2.setText("性别");
		final Button button_2_3 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_3 = new GridData(140, SWT.DEFAULT);
		button_2_3.setLayoutData(gd_button_2_3);
		button_2_3
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_3.setText("出生年月");
		final Button button_2_4 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_4 = new GridData(120, SWT.DEFAULT);
		button_2_4.setLayoutData(gd_button_2_4);
		button_2_4
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_4.setText("身份证号");
		final Button button_2_5 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_5 = new GridData(120, SWT.DEFAULT);
		button_2_5.setLayoutData(gd_button_2_5);
		button_2_5
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_5.setText("民族");
		final Button button_2_6 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_6 = new GridData(120, SWT.DEFAULT);
		button_2_6.setLayoutData(gd_button_2_6);
		button_2_6
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_6.setText("现任职务");
		final Button button_2_7 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_7 = new GridData(120, SWT.DEFAULT);
		button_2_7.setLayoutData(gd_button_2_7);
		button_2_7
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_7.setText("技术职称");
		final Button button_2_8 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_8 = new GridData(120, SWT.DEFAULT);
		button_2_8.setLayoutData(gd_button_2_8);
		button_2_8
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_8.setText("政治面貌");
		final Button button_2_9 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_9 = new GridData(120, SWT.DEFAULT);
		button_2_9.setLayoutData(gd_button_2_9);
		button_2_9
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_9.setText("文化程度");
		final Button button_2_10 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_10 = new GridData(120, SWT.DEFAULT);
		button_2_10.setLayoutData(gd_button_2_10);
		button_2_10
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_10.setText("工作单位");
		final Button button_2_11 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_11 = new GridData(120, SWT.DEFAULT);
		button_2_11.setLayoutData(gd_button_2_11);
		button_2_11
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_11.setText("家庭住址");
		final Button button_2_12 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_12 = new GridData(120, SWT.DEFAULT);
		button_2_12.setLayoutData(gd_button_2_12);
		button_2_12
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_12.setText("户籍所在地");
		// Same wiring as the first group, added after the children here. Each select-all box
		// changes only its own composite.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_2, button_2.getSelection());
			}
		});
		Group group_3 = new Group(composite, SWT.NONE);
		group_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.marginWidth = 1;
		gridLayout_8.marginHeight = 1;
		group_3.setLayout(gridLayout_8);
		final Button button_3 = new Button(group_3, SWT.CHECK);
		GridData gd_button_3 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		button_3.setLayoutData(gd_button_3);
		button_3
				.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_3.setText("全选:事业单位变更信息");
		composite_3 = new Composite(group_3, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_3.setLayoutData(gd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 4;
		// Four columns for six boxes. Boxes 0 to 3 fill the first row, and the last two, each
		// spanning two columns, share the second.
		composite_3.setLayout(gridLayout_2);
		final Button button_3_0 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_0 = new GridData(140, SWT.DEFAULT);
		button_3_0.setLayoutData(gd_button_3_0);
		button_3_0
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_0.setText("变更事项");
		final Button button_3_1 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_1 = new GridData(140, SWT.DEFAULT);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_1.setText("变更时间");
		final Button button_3_2 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_2 = new GridData(140, SWT.DEFAULT);
		button_3_2.setLayoutData(gd_button_3_2);
		button_3_2
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_2.setText("原登记情况");
		final Button button_3_3 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_3 = new GridData(140, SWT.DEFAULT);
		button_3_3.setLayoutData(gd_button_3_3);
		button_3_3
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_3.setText("变更后情况");
		final Button button_3_4 = new Button(composite_3, SWT.CHECK);
		// The span of 2 plus SWT.LEFT places this box at the left of a two-column cell, so it and
		// the next box split the row in halves.
		GridData gd_button_3_4 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 2, 1);
		gd_button_3_4.widthHint = 120;
		button_3_4.setLayoutData(gd_button_3_4);
		button_3_4
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_4.setText("变更公告刊登媒体");
		final Button button_3_5 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_5 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 2, 1);
		gd_button_3_5.widthHint = 120;
		button_3_5.setLayoutData(gd_button_3_5);
		button_3_5
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_5.setText("变更公告刊登时间");
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_3, button_3.getSelection());
			}
		});
		Group group_4 = new Group(composite, SWT.NONE);
		group_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		group_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_9 = new GridLayout();
		gridLayout_9.marginHeight = 1;
		gridLayout_9.marginWidth = 1;
		group_4.setLayout(gridLayout_9);
		final Button button_4 = new Button(group_4, SWT.CHECK);
		GridData gd_button_4 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		button_4.setLayoutData(gd_button_4);
		button_4
				.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_4.setText("全选:事业单位年检信息");
		composite_4 = new Composite(group_4, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		// Only two boxes, so two columns with wider hints (284 and 244 pixels) spread them across
		// the group.
		composite_4.setLayout(gridLayout_3);
		final Button button_4_0 = new Button(composite_4, SWT.CHECK);
		GridData gd_button_4_0 = new GridData(284, SWT.DEFAULT);
		button_4_0.setLayoutData(gd_button_4_0);
		button_4_0
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_4_0.setText("年检情况");
		final Button button_4_1 = new Button(composite_4, SWT.CHECK);
		GridData gd_button_4_1 = new GridData(244, SWT.DEFAULT);
		button_4_1.setLayoutData(gd_button_4_1);
		button_4_1
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_4_1.setText("年检时间");
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_4, button_4.getSelection());
			}
		});
		Group group_5 = new Group(composite, SWT.NONE);
		group_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		group_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.marginWidth = 1;
		gridLayout_10.marginHeight = 1;
		group_5.setLayout(gridLayout_10);
		final Button button_5 = new Button(group_5, SWT.CHECK);
		GridData gd_button_5 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		button_5.setLayoutData(gd_button_5);
		button_5
				.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_5.setText("全选: 补领证书情况 ");
		composite_5 = new Composite(group_5, SWT.NONE);
		GridData gd_composite_5 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_5.setLayoutData(gd_composite_5);
		composite_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		// Two columns again. The first hint is 285 pixels here against 284 in the annual group, so
		// the left columns of the two groups differ by one pixel.
		composite_5.setLayout(gridLayout_4);
		final Button button_5_0 = new Button(composite_5, SWT.CHECK);
		GridData gd_button_5_0 = new GridData(285, SWT.DEFAULT);
		button_5_0.setLayoutData(gd_button_5_0);
		button_5_0
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_5_0.setText("补领证书时间");
		final Button button_5_1 = new Button(composite_5, SWT.CHECK);
		GridData gd_button_5_1 = new GridData(244, SWT.DEFAULT);
		button_5_1.setLayoutData(gd_button_5_1);
		button_5_1
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_5_1.setText(" 补领证书原因");
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_5, button_5.getSelection());
			}
		});
		Group group_6 = new Group(composite, SWT.NONE);
		group_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		group_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_11 = new GridLayout();
		gridLayout_11.marginHeight = 1;
		gridLayout_11.marginWidth = 1;
		group_6.setLayout(gridLayout_11);
		final Button button_6 = new Button(group_6, SWT.CHECK);
		GridData gd_button_6 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		button_6.setLayoutData(gd_button_6);
		button_6
				.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_6.setText("全选: 注销登记情况");
		composite_6 = new Composite(group_6, SWT.NONE);
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_6.setLayoutData(gd_composite_6);
		composite_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 4;
		// Laid out like the change group: four single-cell boxes on the first row, then two boxes
		// spanning two columns each on the second.
		composite_6.setLayout(gridLayout_5);
		final Button button_6_0 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_0 = new GridData(140, SWT.DEFAULT);
		button_6_0.setLayoutData(gd_button_6_0);
		button_6_0
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_0.setText("注销时间");
		final Button button_6_1 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_1 = new GridData(140, SWT.DEFAULT);
		button_6_1.setLayoutData(gd_button_6_1);
		button_6_1
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_1.setText("注销理由");
		final Button button_6_2 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_2 = new GridData(140, SWT.DEFAULT);
		button_6_2.setLayoutData(gd_button_6_2);
		button_6_2
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_2.setText("清算组织负责人意见");
		final Button button_6_3 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_3 = new GridData(140, SWT.DEFAULT);
		button_6_3.setLayoutData(gd_button_6_3);
		button_6_3
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_3.setText("证章收缴情况");
		final Button button_6_4 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_4 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 2, 1);
		gd_button_6_4.widthHint = 120;
		button_6_4.setLayoutData(gd_button_6_4);
		button_6_4
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_4.setText("注销公告刊登媒体");
		final Button button_6_5 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_5 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 2, 1);
		gd_button_6_5.widthHint = 120;
		button_6_5.setLayoutData(gd_button_6_5);
		button_6_5
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_5.setText("注销公告刊登时间");
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_6, button_6.getSelection());
			}
		});

		// The content gets a fixed 610 by 700 size rather than a computed one. The scrolled
		// composite scrolls over exactly this area, and boxes that grow past it would not be
		// reachable.
		composite.setSize(610, 700);
		// Set as content after sizing, because the scrolled composite derives its scroll range
		// from the content's current size.
		scrolledComposite.setContent(composite);
		return container;
	}

	// 创建对话框的按钮
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK, labelled as save to Excel, is the default button, so Enter triggers the export.
		// Cancel reaches the base handling unchanged.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		createButton(parent, IDialogConstants.OK_ID, "另存为Excel", true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				"取消", false);
	}

	/**
	 * The dialog starts at 650 by 681 pixels. After the title, heading area and button bar take
	 * their share, the viewport is shorter than the 700-pixel content, so it opens with a vertical
	 * scroll bar.
	 */
	protected Point getInitialSize() {
		return new Point(650, 681);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window title uses the same caption as the heading label.
		newShell.setText("选择保存信息");
	}

	@Override
	protected void initializeBounds() {
		// Runs after the base class has applied the size from getInitialSize, so the shell handed
		// to the centering call already has that size.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	// 检查是否勾选了一项
	private boolean CheckSelection(Composite composite) {
		// Returns true at the first ticked child. It returns false when nothing is ticked and also
		// when the composite has no children. GetLabels uses it to choose between a group's
		// template and a null entry.
		Control[] s;
		s = composite.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			if (b.getSelection()) {
				return true;
			}
		}
		return false;
	}

	// 自动修改选项
	private void autoChangeSelection(Composite composite, boolean selection) {
		// Copies the select-all state onto every field box. Button.setSelection fires no selection
		// event, so no listener runs for the changed children.
		Control[] s;
		s = composite.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			b.setSelection(selection);
		}
	}

	// Excel 另存为
	protected void buttonPressed(int buttonId) {
		// Only OK runs the export. Every other id, Cancel included, skips straight to the base
		// handling at the end.
		if (buttonId == IDialogConstants.OK_ID) {
			try {
				// The save dialog is seeded with the record's first name. A null result skips the
				// whole export, and the dialog then closes through the base handler as if OK were
				// plain.
				SaveSydwDetailsEXCELDialog s = new SaveSydwDetailsEXCELDialog(
						shell, sydw.getSYDW_NAME_FIRST());
				String filepath = (String) s.open();
				if (filepath != null) {
					// Each lookup uses the same id. The file is built from these fresh results,
					// while the sydw field contributes only the id and the default name.
					SYDWInfo ss = sumCntroller.getSYDW(sydw.getSYDW_ID());
					FddbrInfo fddbr = sumCntroller.getFddbr(sydw.getSYDW_ID());
					ArrayList alterations = sumCntroller.getAlterations(sydw.getSYDW_ID());
					ArrayList annuals = sumCntroller.getAnnuals(sydw.getSYDW_ID());
					ArrayList reissues = sumCntroller.getReissues(sydw.getSYDW_ID());
					ArrayList writenoffs = sumCntroller.getWritenoffs(sydw.getSYDW_ID());
					// The label list has six entries, placed in the same order as the six data
					// arguments that follow it in the call: record, representative, alterations,
					// annual checks, reissues, writeoffs.
					ArrayList labels = GetLabels();
					boolean flag = new GenSydwExcel().genOneSydwExcel(filepath,
							labels, ss, fddbr, alterations, annuals, reissues,
							writenoffs);
					// A false result returns before super.buttonPressed, so the dialog stays open
					// with the current ticks instead of closing.
					if (!flag) {
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
						return;
					}
					// After a successful write the user is asked whether to open the file.
					// Program.launch hands it to the program the system associates with its type.
					// Either answer then falls through and closes the dialog.
					MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
					mbox.setMessage("Excel文件下载完成，是否打开？");
					mbox.setText("信息提示");
					int click = mbox.open();
					if (click == SWT.YES) {
						Program.launch(filepath);
					}
				}

			} catch (Exception e2) {
				// Any exception ends up here, including one from a controller lookup or from the
				// null fields left by the one-argument constructor. It shows the same message as a
				// false result and also keeps the dialog open.
				e2.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示",
						"生成Excel文件错误，下载失败");
				return;
			}
		}
		// Reached for Cancel, for a null path, and after a finished export. The base handler
		// closes the dialog with the return code that matches the id.
		super.buttonPressed(buttonId);
	}

	// 获得用户指定的标签列表
	private ArrayList GetLabels() {
		// Builds six entries, one per group, in group order. Each entry is a blank info object of
		// that group's type with only the fields of ticked boxes set, or null when none of the
		// group's boxes is ticked. For example, ticking only the first two boxes of the first
		// group gives an SYDWInfo with just first name and address set, followed by five nulls.
		ArrayList result = new ArrayList();
		Control[] s = null;
		// A fresh template that shadows the sydw field. The record being exported is never touched
		// here.
		SYDWInfo sydw = new SYDWInfo();
		s = composite_1.getChildren();
		// i is the box's position in composite_1. Moving a box in createDialogArea without moving
		// its case would put a caption on the wrong field.
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			// 基本信息
			case 0:
				if (b.getSelection()) {
					// A string field is set to the same caption its box shows, so a ticked field
					// carries its column caption and an unticked one keeps the object's default.
					sydw.setSYDW_NAME_FIRST("名称");
				}
				break;
			case 1:
				if (b.getSelection()) {
					sydw.setADDRESS("住所");
				}
				break;
			case 2:
				if (b.getSelection()) {
					sydw.setJBDW_NAME("举办单位");
				}
				break;
			case 3:
				if (b.getSelection()) {
					sydw.setASSETS_SOURCE("经费来源");
				}
				break;
			case 4:
				if (b.getSelection()) {
					sydw.setASSETS_SUM("开办资金");
				}
				break;
			case 5:
				if (b.getSelection()) {
					sydw.setFIXED_ASSETS("固定资产");
				}
				break;
			case 6:
				if (b.getSelection()) {
					sydw.setFLOATING_ASSETS("流动资产");
				}
				break;
			case 7:
				if (b.getSelection()) {
					sydw.setOTHER_ASSETS("其他资金");
				}
				break;
			case 8:
				if (b.getSelection()) {
					sydw.setACCOUNT_BANK("开户银行");
				}
				break;
			case 9:
				if (b.getSelection()) {
					sydw.setACCOUNT_NUMBER("银行帐号");
				}
				break;
			case 10:
				if (b.getSelection()) {
					sydw.setAUTH_DEPT("审批机关");
				}
				break;
			case 11:
				if (b.getSelection()) {
					sydw.setPAPER_ID("批准文号");
				}
				break;
			case 12:
				if (b.getSelection()) {
					sydw.setCERTIFIED_EXEQUATUR("执业许可证书");
				}
				break;
			case 13:
				if (b.getSelection()) {
					// Level, staffing, headcount, copy count and organiser type are numeric
					// fields. A tick sets them to 1 instead of a caption.
					sydw.setSYDW_LEVEL(1);
				}
				break;
			case 14:
				if (b.getSelection()) {
					sydw.setAUTH_STAFF(1);
				}
				break;
			case 15:
				if (b.getSelection()) {
					sydw.setPRACT_NUM(1);
				}
				break;
			case 16:
				if (b.getSelection()) {
					sydw.setTENET_OPERATION("宗旨和业务范围");
				}
				break;
			case 17:
				if (b.getSelection()) {
					sydw.setINST_DATE("设立时间");
				}
				break;
			case 18:
				if (b.getSelection()) {
					sydw.setCERTIFICATE_COPY(1);
				}
				break;
			case 19:
				if (b.getSelection()) {
					sydw.setCERTI_RECIEVER("领证人");
				}
				break;
			case 20:
				if (b.getSelection()) {
					sydw.setCERTI_SENDER("发证人");
				}
				break;
			case 21:
				if (b.getSelection()) {
					sydw.setCERTI_RECIEVE_DATE("领证日期");
				}
				break;
			case 22:
				if (b.getSelection()) {
					sydw.setLINK_MAN("联系人");
				}
				break;
			case 23:
				if (b.getSelection()) {
					sydw.setLINK_TEL("联系电话");
				}
				break;
			case 24:
				if (b.getSelection()) {
					sydw.setPOST_CODE("邮政编码");
				}
				break;
			case 25:
				if (b.getSelection()) {
					sydw.setINDUSTRY_CODE("行业类别");
				}
				break;
			case 26:
				if (b.getSelection()) {
					sydw.setJBDW_TYPE(1);
				}
				break;
			}
		}
		// 必须有某项被勾中，才增加对象
		if (CheckSelection(composite_1)) {
			// Without any tick the entry is null rather than a blank template. This keeps the list
			// at six entries, with each group at its fixed index.
			result.add(sydw);
		} else {
			result.add(null);
		}
		FddbrInfo fr = new FddbrInfo();
		s = composite_2.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					fr.setFR_NAME("姓名");
				}
				break;
			case 1:
				if (b.getSelection()) {
					fr.setUSED_NAME("曾用名");
				}
				break;
			case 2:
				if (b.getSelection()) {
					// Sex is numeric, and a tick here sets it to 0, where the numeric fields of
					// the first group get 1.
					fr.setSEX(0);
				}
				break;
			case 3:
				if (b.getSelection()) {
					fr.setBIRTHDAY("出生年月");
				}
				break;
			case 4:
				if (b.getSelection()) {
					fr.setID_NUMBER("身份证号");
				}
				break;

			case 5:
				if (b.getSelection()) {
					fr.setRACE("民族");
				}
				break;

			case 6:
				if (b.getSelection()) {
					fr.setCURR_DUTY("现任职务");
				}
				break;
			case 7:
				if (b.getSelection()) {
					fr.setTECHNICAL_POST("技术职称");
				}
				break;
			case 8:
				if (b.getSelection()) {
					fr.setPOLITICAL_STATUS("政治面貌");
				}
				break;
			case 9:
				if (b.getSelection()) {
					fr.setEDUCATION_LEVEL("文化程度");
				}
				break;
			case 10:
				if (b.getSelection()) {
					fr.setWORK_ENTERPRISE("工作单位");
				}
				break;
			case 11:
				if (b.getSelection()) {
					fr.setHOME_ADDR("家庭住址");
				}
				break;
			case 12:
				if (b.getSelection()) {
					fr.setREGISTERED_DISTRICT("户籍所在地");
				}
				break;
			}
		}
		// 必须有某项被勾中，才增加对象
		if (CheckSelection(composite_2)) {
			result.add(fr);
		} else {
			result.add(null);
		}
		// Change group: six boxes map to cases 0 to 5 in creation order, ending with the two
		// announcement boxes that span two columns.
		ItemAlteration ob = new ItemAlteration();
		s = composite_3.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					ob.setITEM_NAME("变更事项");
				}
				break;
			case 1:
				if (b.getSelection()) {
					ob.setALTER_DATE("变更时间");
				}
				break;
			case 2:
				if (b.getSelection()) {
					ob.setFROM_INFO("原登记情况");
				}
				break;
			case 3:
				if (b.getSelection()) {
					ob.setTO_INFO("变更后情况");
				}
				break;
			case 4:
				if (b.getSelection()) {
					ob.setISSUE_MEDIA("变更公告刊登媒体");
				}
				break;
			case 5:
				if (b.getSelection()) {
					ob.setISSUE_DATE("变更公告刊登时间");
				}
				break;
			}
		}
		// 必须有某项被勾中，才增加对象
		if (CheckSelection(composite_3)) {
			result.add(ob);
		} else {
			result.add(null);
		}
		// Annual-check group: two boxes, check result then check date.
		AnnualCheckInfo ob1 = new AnnualCheckInfo();
		s = composite_4.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					ob1.setANNUAL_CHECK("年检情况");
				}
				break;
			case 1:
				if (b.getSelection()) {
					ob1.setANNUAL_CHECK_DATE("年检时间");
				}
				break;
			}
		}
		// 必须有某项被勾中，才增加对象
		if (CheckSelection(composite_4)) {
			result.add(ob1);
		} else {
			result.add(null);
		}
		ReissueInfo ob2 = new ReissueInfo();
		s = composite_5.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					ob2.setSTATE_CHANGE_DATE("补领证书时间");
				}
				break;
			case 1:
				if (b.getSelection()) {
					// The caption keeps the leading space that the box text has.
					ob2.setREASON(" 补领证书原因");
				}
				break;
			}
		}
		// 必须有某项被勾中，才增加对象
		if (CheckSelection(composite_5)) {
			result.add(ob2);
		} else {
			result.add(null);
		}
		// Writeoff group: six boxes in creation order, including the liquidation opinion and badge
		// hand-in fields set through their own setters.
		WriteoffInfo ob3 = new WriteoffInfo();
		s = composite_6.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					ob3.setSTATE_CHANGE_DATE("注销时间");
				}
				break;
			case 1:
				if (b.getSelection()) {
					ob3.setREASON("注销理由");
				}
				break;
			case 2:
				if (b.getSelection()) {
					ob3.setLqdOrgChrOpinion("清算组织负责人意见");
				}
				break;
			case 3:
				if (b.getSelection()) {
					ob3.setBadgeHandInState("证章收缴情况");
				}
				break;
			case 4:
				if (b.getSelection()) {
					ob3.setISSUE_MEDIA("注销公告刊登媒体");
				}
				break;
			case 5:
				if (b.getSelection()) {
					ob3.setISSUE_DATE("注销公告刊登时间");
				}
				break;
			}
		}
		// 必须有某项被勾中，才增加对象
		if (CheckSelection(composite_6)) {
			// Like the five groups before it, the last entry is either the template or null, so
			// the returned list always has exactly six entries.
			result.add(ob3);
		} else {
			result.add(null);
		}
		return result;
	}
}
