/*
 * Shows a modal form for one registration entity's review sheet. The name and unified code are
 * shown read-only, the applied-for items appear as checkboxes, and the note is editable.
 * createDialogArea builds a 20-column grid, then setTextData fills the widgets from the SydwInfo
 * given to the constructor and seeds apply_items. setAction then wires each checkbox to append or
 * remove its item in apply_items. On OK, checkData strips the leading separator and rejects an
 * empty selection, and saveData copies the fields into afterMod, which callers read through
 * getAfterMod when open returns OK_ID.
 */
package cs.sydj.operation.shouli.shenhedan;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.SydwInfo;

/**
 * 机构登记提交审核单录入
 */
public class ShenHeDanInputDialog extends Dialog{
	private Text text_first;
	private Text text_unify_code;
	private Text text_note;
	/**
	 * Selected items as one string in the form "，A，B". Each item carries its own leading
	 * full-width comma, so the listeners can append or remove "，X" without caring about its
	 * position. An empty string means nothing is selected.
	 */
	private String apply_items = "";
	/**
	 * Replaced by the constructor argument and only read in setTextData. A null argument makes
	 * setTextData throw inside its try block, so the dialog opens with blank fields and no boxes
	 * checked.
	 */
	private SydwInfo sydwInfo = new SydwInfo();			//机构登记实体
	WithinputDataManage dataManage = new WithinputDataManage();
	private Composite container = null;
	/**
	 * Starts as CANCEL_ID and becomes OK_ID only after a successful OK in buttonPressed. Closing
	 * the window any other way leaves it at CANCEL_ID, and that is the value open returns.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	protected GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Filled only by saveData. It is a separate object from sydwInfo, and this dialog never calls
	 * a setter on sydwInfo, so the input entity is left untouched.
	 */
	private SydwInfo afterMod = new SydwInfo();
	private Group group;
	private Label label_54;
	private Button button_sheli;
	private Button button_zhuxiao;
	private Button button_buling;
	private Button button_bgmc;
	private Button button_bgzs;
	private Button button_bgfd;
	private Button button_bgzz;
	private Button button_bgjf;
	private Button button_bgkb;
	private Button button_bgjb;
	private Button button_chongxin;
	public SydwInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(SydwInfo afterMod) {
		this.afterMod = afterMod;
	}
	
	/**
	 * The style MAX with APPLICATION_MODAL replaces the JFace default shell style. Widgets are not
	 * built until open, so sydwInfo is first read then.
	 */
	public ShenHeDanInputDialog(Shell parentShell, SydwInfo sydwInfo) {
		super(parentShell);
		super.setShellStyle(SWT.MAX |SWT.APPLICATION_MODAL);//设置对话框样式
		this.sydwInfo = sydwInfo;
	}
	
	/**
	 * 创建对话框
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child inherit the white background unless it sets its own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// Only horizontal expansion is enabled, so the content's height comes from the explicit
		// group.setSize call below. Scroll bars appear when the shell is smaller than that size.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row below must fill exactly 20 cells, counting spans. For example, the title row
		// is 4 blank labels plus a 16-column label. A miscount shifts every later widget into the
		// wrong cell.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		Label label_53, label_25, label_182, label_181, label_179;
		Label label_176, label_175, label_177, label_178;
		Label label_152, label_162, label_95, label_98;
		Label label_164, label_163, label_org, label_1639;
		Label label_107, label_22, label_15;
		Label label_5711, label_23, label_24;
		Label label_201, label_11,  label_7, label_4;
		Label label_12, label_141, label_184;
		Label label_56111, label_57111, label_183;
		
		// The blank labels are grid fillers that occupy one cell each.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		label_184 = new Label(group, SWT.CENTER);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("审核单信息");
		new Label(group, SWT.NONE);
		// The blank label before this one takes 1 cell, this label 1 and label_54 18, which makes
		// 20. Both span two rows, so the next row has a single free cell, and the blank label
		// after label_54 fills it.
		label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("审核单编号：");
		// Shows the sheet number from PAPER_ID, which setTextData fills. It stays empty when that
		// value is null.
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText("");
		new Label(group, SWT.NONE);
		label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");
		label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);	
		// This row takes 1 + 2 + 1 + 15 + 1 = 20 cells: separator, caption, separator, name field,
		// separator.
		label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("单位名称（*）");
		label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		// Not editable, so saveData writes back exactly the name loaded from sydwInfo.
		text_first = new Text(group, SWT.NONE | SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_first.setEditable(false);
		label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
		label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("统一社会信用代码");
		label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);	
		// This row takes 1 + 2 + 1 + 6 + 1 + 2 + 6 + 1 = 20 cells. The two widgets after the code
		// field, label_org and label_164, carry no text.
		text_unify_code = new Text(group, SWT.NONE | SWT.BORDER);
		text_unify_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_unify_code.setEditable(false);
		label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
		label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_org.setText("");
		label_164 = new Label(group, SWT.NONE);
		label_164.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);
		label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		// This separator spans 4 rows and the caption below it spans 3. Together they form the
		// left edge of the three checkbox rows.
		label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));
		label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);  
	    gd_label_15.widthHint = 31;
	    gd_label_15.heightHint = 80;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("     申请事项");
		label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);
		button_sheli = new Button(group, SWT.CHECK);
		button_sheli.setText("设立登记 ");
		button_sheli.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_sheli.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));	
		button_zhuxiao = new Button(group, SWT.CHECK);
		button_zhuxiao.setText("注销登记");
		button_zhuxiao.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_zhuxiao.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));	
		button_buling = new Button(group, SWT.CHECK);
		button_buling.setText("证书补领");
		button_buling.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_buling.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));	
		button_bgmc = new Button(group, SWT.CHECK);
		button_bgmc.setText("变更登记（名称）");
		button_bgmc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_bgmc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));	
		label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);  
	    gd_label_23.heightHint = 50;
		label_23.setLayoutData(gd_label_23);
		button_bgzs = new Button(group, SWT.CHECK);
		button_bgzs.setText("变更登记（住所）");
		button_bgzs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_zhuxiao.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));	
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		button_bgfd = new Button(group, SWT.CHECK);
		button_bgfd.setText("变更登记（法定代表人）         ");
		button_bgfd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_bgfd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		new Label(group, SWT.NONE);
		button_bgzz = new Button(group, SWT.CHECK);
		button_bgzz.setText("变更登记（宗旨和业务范围）");
		button_bgzz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_bgzz.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		button_bgjf = new Button(group, SWT.CHECK);
		button_bgjf.setText("变更登记（经费来源）");
		button_bgjf.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_bgjf.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));	
		button_bgkb = new Button(group, SWT.CHECK);
		button_bgkb.setText("变更登记（开办资金）");
		button_bgkb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_bgkb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));	
		button_bgjb = new Button(group, SWT.CHECK);
		button_bgjb.setText("变更登记（举办单位）");
		button_bgjb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_bgjb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));	
		button_chongxin = new Button(group, SWT.CHECK);
		button_chongxin.setText("重新申领");
		button_chongxin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_chongxin.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));	
		label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_7.setText("备注");
		label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		// The multi-line note is the only free-text input. Its text limit of 300 characters
		// applies to typing in the dialog.
		text_note = new Text(group, SWT.NONE | SWT.WRAP | SWT.V_SCROLL| SWT.BORDER);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setTextLimit(300);
		label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_56_1.heightHint = 54;
		label_56111.setLayoutData(gd_label_56_1);	
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1));
		label_57111.setText("示例单位 版权所有");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		//设置初始值
		setTextData();
		// Without expandVertical, the scrolled composite takes the group's height only from this
		// call. The width of 800 matches the initial dialog width.
		group.setSize(800, 511);
		scrolledComposite.setContent(group);
		// Listeners are added after seeding. SWT's setSelection sends no selection event anyway,
		// so setTextData seeds apply_items itself instead of relying on the listeners.
		setAction();
		return container;
	}

	/**
	 * 添加按钮
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Neither button is created as the shell's default button.
		createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	/**
	 * 对话框初始大小
	 */
	@Override
	protected Point getInitialSize() {
		// The width matches the 800-pixel content group, so horizontal scrolling starts only when
		// the user shrinks the shell.
		return new Point(800, 600);
	}

	/**
	 * 描述：将数据显示到组件中
	 */
	protected void setTextData(){
		// Each field is copied only when non-null, so missing values leave the widgets empty.
		// SYDW_NAME_SECOND holds the applied-for items joined by full-width commas.
		try
		{
			if(sydwInfo.getSYDW_NAME_FIRST() != null)
			{
				text_first.setText(sydwInfo.getSYDW_NAME_FIRST());
			}
			if(sydwInfo.getUNIFY_CODE() != null)
			{
				text_unify_code.setText(sydwInfo.getUNIFY_CODE());
			}
			if(sydwInfo.getNOTES() != null)
			{
				text_note.setText(sydwInfo.getNOTES());
			}
			if(sydwInfo.getSYDW_NAME_SECOND() != null && !"".equals(sydwInfo.getSYDW_NAME_SECOND())){
				// Example: "设立登记，变更登记(住所)" becomes "，设立登记，变更登记（住所）". Both the 设立登记 and 变更登记（住所）
				// boxes are then checked, and unchecking one removes exactly its "，X" part.
				apply_items = "，"+sydwInfo.getSYDW_NAME_SECOND().replaceAll("\\(", "（").replaceAll("\\)", "）");//原有
				// Only full-width commas split items. A piece that matches no checkbox label still
				// stays in apply_items and is saved back, but no box can remove it.
				String[] applyItems = sydwInfo.getSYDW_NAME_SECOND().split("，");
				for (int i=0; i<applyItems.length; i++) {
					String sTemp = applyItems[i];
					// ASCII parentheses are turned into full-width ones for matching against
					// the checkbox labels. apply_items was given the same conversion when seeded.
					sTemp = sTemp.replaceAll("\\(", "（");
					sTemp = sTemp.replaceAll("\\)", "）");
					if("设立登记".equals(sTemp))
						button_sheli.setSelection(true);
					if("注销登记".equals(sTemp))
						button_zhuxiao.setSelection(true);
					if("证书补领".equals(sTemp))
						button_buling.setSelection(true);
					if("变更登记（名称）".equals(sTemp))
						button_bgmc.setSelection(true);
					if("变更登记（住所）".equals(sTemp))
						button_bgzs.setSelection(true);
					if("变更登记（法定代表人）".equals(sTemp))
						button_bgfd.setSelection(true);
					if("变更登记（宗旨和业务范围）".equals(sTemp))
						button_bgzz.setSelection(true);
					if("变更登记（经费来源）".equals(sTemp))
						button_bgjf.setSelection(true);
					if("变更登记（开办资金）".equals(sTemp))
						button_bgkb.setSelection(true);
					if("变更登记（举办单位）".equals(sTemp))
						button_bgjb.setSelection(true);
					if("重新申领".equals(sTemp))
						button_chongxin.setSelection(true);
				}
			}
			// PAPER_ID is display-only and is not copied into afterMod.
			if (sydwInfo.getPAPER_ID() != null) {
				label_54.setText(sydwInfo.getPAPER_ID());
			}
		}
		catch (Exception e)
		{
			// Any failure is only printed. Fields filled before the failure keep their values and
			// the dialog still opens.
			e.printStackTrace();
		}
	}

	//设置弹出框的位置
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after JFace has computed the default bounds, so it uses the final 800x600
		// size.
		PublicUtil.setCenter(this.getShell());
	}
	
	//添加事件
	private void setAction(){
		// Each checkbox follows the same pattern: checking appends "，X" and unchecking removes it.
		// String.replace removes every occurrence, so an item that appears twice in the seeded
		// string vanishes entirely after one uncheck.
		button_sheli.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_sheli.getSelection()){
					apply_items = apply_items + "，设立登记";
				} else {
					apply_items = apply_items.replace("，设立登记","");
				}
			}
		});
		button_zhuxiao.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_zhuxiao.getSelection()){
					apply_items = apply_items + "，注销登记";
				} else {
					apply_items = apply_items.replace("，注销登记","");
				}
			}
		});
		button_buling.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_buling.getSelection()){
					apply_items = apply_items + "，证书补领";
				} else {
					apply_items = apply_items.replace("，证书补领","");
				}
			}
		});
		button_bgmc.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_bgmc.getSelection()){
					apply_items = apply_items + "，变更登记（名称）";
				} else {
					apply_items = apply_items.replace("，变更登记（名称）","");
				}
			}
		});
		button_bgzs.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_bgzs.getSelection()){
					apply_items = apply_items + "，变更登记（住所）";
				} else {
					apply_items = apply_items.replace("，变更登记（住所）","");
				}
			}
		});
		button_bgfd.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_bgfd.getSelection()){
					apply_items = apply_items + "，变更登记（法定代表人）";
				} else {
					apply_items = apply_items.replace("，变更登记（法定代表人）","");
				}
			}
		});
		button_bgzz.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_bgzz.getSelection()){
					apply_items = apply_items + "，变更登记（宗旨和业务范围）";
				} else {
					apply_items = apply_items.replace("，变更登记（宗旨和业务范围）","");
				}
			}
		});
		button_bgjf.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_bgjf.getSelection()){
					apply_items = apply_items + "，变更登记（经费来源）";
				} else {
					apply_items = apply_items.replace("，变更登记（经费来源）","");
				}
			}	
		});
		button_bgkb.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_bgkb.getSelection()){
					apply_items = apply_items + "，变更登记（开办资金）";
				} else {
					apply_items = apply_items.replace("，变更登记（开办资金）","");
				}
			}	
		});
		button_bgjb.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_bgjb.getSelection()){
					apply_items = apply_items + "，变更登记（举办单位）";
				} else {
					apply_items = apply_items.replace("，变更登记（举办单位）","");
				}
			}	
		});
		button_chongxin.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_chongxin.getSelection()){
					apply_items = apply_items + "，重新申领";
				} else {
					apply_items = apply_items.replace("，重新申领","");
				}
			}	
		});
	}
	
	//设置title
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("审核单信息");
	}
	
	@Override
	public int open() {
		// The JFace Dialog constructor turns on blocking, so this returns only after the shell
		// closes. The window's own return code is ignored in favour of returnValue.
		super.open();
		return returnValue;
	}

	/**
	 * 将变更后的数据床架到机构登记实体中
	 */
	protected void saveData(){
		// Runs only after checkData has succeeded, so apply_items no longer starts with a
		// separator. For example, "，设立登记" is stored as "设立登记".
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setUNIFY_CODE(text_unify_code.getText());
		afterMod.setSYDW_NAME_SECOND(apply_items);//申请事项
		// The dialog has no widget for this field and always stores the fixed value "2".
		afterMod.setJBDW_TYPE("2");
		afterMod.setNOTES(text_note.getText());
	}
	
	/**
	 * 数据验证
	 */
	private boolean checkData() {
		// Changes apply_items in place. A failed check leaves the string empty, so a later
		// successful OK needs at least one box checked again.
		boolean flag = true;
		//去掉开头的，
		if(apply_items.startsWith("，")) {
			apply_items = apply_items.substring(1);
		}
		// A string made only of one separator, "，", is reduced to "" and rejected here.
		if("".equals(apply_items)) {
			// The message has no parent shell, and returning false keeps the dialog open.
			SydjMessageDialog.openInformation(null, "提示", "请选择申请事项!");
			flag = false ;
			return flag;
		}
		//再次去掉开头的，
		if(apply_items.startsWith("，")) {
			apply_items = apply_items.substring(1);
		}
		return flag;
	}

	/**
	 * 描述：按钮点击事件
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		//点击取消，关闭对话框
		if (buttonId == IDialogConstants.CANCEL_ID)
		{
			// Cancel closes through the base class. Execution then reaches the OK branch, which
			// does not match, so nothing else happens.
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		//点击确定，校验数据
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if(flag){
				//将变更后的数据放入实体中
				saveData();
				returnValue = IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			} else {
				// After a failed validation the dialog stays open and only the stored result code
				// is reset.
				returnValue = IDialogConstants.CANCEL_ID;
			}
		}
	}
	
}
