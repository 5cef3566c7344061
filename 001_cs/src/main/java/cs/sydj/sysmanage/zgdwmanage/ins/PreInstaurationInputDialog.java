/*
 * Shows a modal form for pre-registering a new unit: four name fields, a supervising-unit picker
 * and a note, prefilled from the SydwInfo given to the constructor. createDialogArea builds the
 * form and then calls setTextData, so the fields are filled only after every Text widget exists.
 * Pressing OK runs checkData, which first checks the names locally and then asks the server about
 * each name through WithinputDataManage.isNew, using the session user's district code and group
 * name. Only when every check passes does saveData copy the form into afterMod, set returnValue to
 * 0 and close. open blocks and then returns returnValue, so callers read 0 as saved and then fetch
 * the values with getAfterMod.
 */
package cs.sydj.sysmanage.zgdwmanage.ins;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeDialog;
import cs.sydj.util.messageutil.MessageXML;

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
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * The JFace Dialog subclass that holds the form state; widgets are created once per
 * createDialogArea call, and the private fields are shared between building, prefilling,
 * validating and saving.
 */
public class PreInstaurationInputDialog extends Dialog {

	private Text text_first;
	private Text text_second;
	private Text text_third;
	private Text text_other;
	private Text text_zgdw;
	private Text text_note;

	/**
	 * Id of the chosen supervising unit. It starts empty, takes JBDW_ID in setTextData and is
	 * replaced whenever the tree picker returns a unit with a non-empty name; saveData writes it
	 * to JBDW_ID.
	 */
	private String zgdwId = "";

	/**
	 * Captured in createDialogArea and used as the parent of the supervising-unit tree dialog.
	 */
	private Shell shell = null;
	/**
	 * Last entity returned by the tree picker; only its name and id are read.
	 */
	private InfoEntity info;

	/**
	 * Source record from the caller. It is read to prefill the fields and, in
	 * createButtonsForButtonBar, to choose which buttons appear; it is never written to.
	 */
	private SydwInfo sydwInfo = new SydwInfo();//原始属性值
	/**
	 * Client for the server-side name check used by checkData.
	 */
	private WithinputDataManage dataManage = new WithinputDataManage();

	private Composite container = null;

	/**
	 * Result reported by open: 1 until a successful OK sets it to 0. A failed validation also
	 * writes IDialogConstants.CANCEL_ID, which is 1, so callers see no change.
	 */
	private int returnValue = 1;
	/**
	 * Session singleton; checkData passes its district code and group name with each name lookup.
	 */
	protected GljgUserInfo user = GljgUserInfo.getInstance();

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Receives the edited values only in saveData, so it stays a blank SydwInfo unless OK passed
	 * validation.
	 */
	private SydwInfo afterMod = new SydwInfo();

	public SydwInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(SydwInfo afterMod) {
		this.afterMod = afterMod;
	}
	private Group group;

	/**
	 * Replaces the default dialog shell style, so the shell can be maximized and is modal to the
	 * whole application.
	 */
	public PreInstaurationInputDialog(Shell parentShell, SydwInfo sydwInfo) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		// The record is kept by reference; if it is null, setTextData throws on its first getter,
		// and that exception is caught there.
		this.sydwInfo = sydwInfo;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		this.shell = parent.getShell();
		// INHERIT_FORCE makes every child drawn later use the white parent background, which also
		// covers widgets that never set their own background.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// Both scroll bars are enabled, but only horizontal expansion is turned on, so the content
		// keeps the fixed height set at the end of this method and scrolls vertically inside the
		// 800x600 shell.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Each arrow click on a scroll bar moves the view by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);//设定组滚动条和背景
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);//将页面容器调整到滚动条范围内
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing=0;
		gridLayout.horizontalSpacing=0;
		// Every row below spans exactly 20 columns. For example, a name row is separator 1 +
		// caption 2 + separator 1 + text 15 + separator 1 = 20. A row that is short by a column
		// would push the next widget up onto the wrong line.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		Label label_184 = new Label(group, SWT.CENTER);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title spans all 20 columns, so it fills a row by itself.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("新设立预登记信息");
		
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The required-field note row is separator 1 + this composite 18 + separator 1 = 20
		// columns.
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		
		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");
		
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		
		Label label_279 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_279.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_279.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		
		Label label_276 = new Label(group, SWT.SEPARATOR);
		label_276.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_276 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_276.heightHint = 30;
		label_276.setLayoutData(gd_label_276);
		
		Label label_275 = new Label(group, SWT.NONE);
		label_275.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_275.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_275.setText("事业单位第一名称（*）");
		
		Label label_277 = new Label(group, SWT.SEPARATOR);
		label_277.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_277 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_277.heightHint = 30;
		label_277.setLayoutData(gd_label_277);
		
		// This field is read-only and keeps whatever setTextData put in it.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_first.setEditable(false);

		Label label_278 = new Label(group, SWT.SEPARATOR);
		label_278.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_278 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_278.heightHint = 30;
		label_278.setLayoutData(gd_label_278);
		
		Label label_379 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_379.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_379.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		
		Label label_376 = new Label(group, SWT.SEPARATOR);
		label_376.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_376 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_376.heightHint = 30;
		label_376.setLayoutData(gd_label_376);
		
		Label label_375 = new Label(group, SWT.NONE);
		label_375.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_375.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_375.setText("事业单位第二名称");

		Label label_377 = new Label(group, SWT.SEPARATOR);
		label_377.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_377 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_377.heightHint = 30;
		label_377.setLayoutData(gd_label_377);
		// The second, third and other name fields stay editable, unlike the first name field
		// above.
		text_second = new Text(group,SWT.BORDER);
		text_second.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15,1));

		Label label_378 = new Label(group, SWT.SEPARATOR);
		label_378.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_378 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_378.heightHint = 30;
		label_378.setLayoutData(gd_label_378);
		
		Label label_479 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_479.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_479.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		
		Label label_476 = new Label(group, SWT.SEPARATOR);
		label_476.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_476 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_476.heightHint = 30;
		label_476.setLayoutData(gd_label_476);
		
		Label label_475 = new Label(group, SWT.NONE);
		label_475.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_475.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_475.setText("事业单位第三名称");

		Label label_477 = new Label(group, SWT.SEPARATOR);
		label_477.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_477 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_477.heightHint = 30;
		label_477.setLayoutData(gd_label_477);
		text_third = new Text(group,SWT.BORDER);
		text_third.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		
		Label label_478 = new Label(group, SWT.SEPARATOR);
		label_478.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_478 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_478.heightHint = 30;
		label_478.setLayoutData(gd_label_478);		

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("事业单位其他名称");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		text_other = new Text(group, SWT.BORDER);
		text_other.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);		

		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
		
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("主管单位（*）");

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		
		text_zgdw = new Text(group, SWT.BORDER);
		// The supervisor row is separator 1 + caption 2 + separator 1 + this text 6 + button 1 +
		// empty label 2 + filler 6 + separator 1 = 20 columns. The text is read-only, so the
		// picker button is the only way to change it.
		text_zgdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false, 6, 1));
		text_zgdw.setEditable(false);		
				
		Button button_des_zgdw = new Button(group, SWT.NONE);
		button_des_zgdw.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 使用主管单位树形图
				ZgdwTreeDialog d = new ZgdwTreeDialog(shell, 3);
				// Opens the tree picker and blocks until it closes, then casts the result to
				// InfoEntity and shows the entity's name.
				info = (InfoEntity) d.open();
				text_zgdw.setText(info.getName());
				// The id is taken only when the shown name is non-empty. With an empty name,
				// zgdwId keeps its previous value while the text is blank, and checkData then
				// rejects the form because it checks the text, not the id.
				if (!"".equals(text_zgdw.getText())) {
					zgdwId = info.getId();
				}
			}
		});

		button_des_zgdw.setText("...");
		
		// Empty two-column label and a six-column filler that keep the supervisor row at its 20
		// columns.
		Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_org.setText("");
		Label label_164 = new Label(group, SWT.NONE);
		label_164.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));		

		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);
		
		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_7.setText("备注");
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Multi-line note box, cut off at 300 characters as typed and about 103 pixels high.
		text_note = new Text(group, SWT.BORDER | SWT.WRAP|SWT.V_SCROLL);		
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setTextLimit(300);
		
		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		
		// The bottom spacer row is 8 empty labels + a three-column blank label + 9 empty labels =
		// 20 columns, so the footer that follows starts on its own row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_56111 = new Label(group, SWT.NONE);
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
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57111.setText("示例单位 版权所有");
		// Must run after every Text field is created, because setTextData writes to all of them.
		setTextData();
		// The content gets a fixed 800x511 size and is set as the scrolled content only after
		// that, so the ScrolledComposite has the final size to scroll over.
		group.setSize(800, 511);
		scrolledComposite.setContent(group);
		setAction();
		return container;
	}

	@Override
	/*
	 * 底部按钮
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// When PublicUtil.isNull reports no unit id in the source record, the dialog offers OK and
		// Cancel. Otherwise it shows only a close button, which carries CANCEL_ID, so
		// buttonPressed treats it as a cancel and nothing can be saved.
		if (PublicUtil.isNull(sydwInfo.getSYDW_ID())) {
			createButton(parent, IDialogConstants.OK_ID,"确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
		} else {
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		}
	}

	@Override
	protected Point getInitialSize() {
		// Fixed 800x600 starting size; the content is 800x511, so the extra height holds the
		// button bar.
		return new Point(800, 600);
	}

	/**
	 * 编辑初始化页面内容
	 */
	protected void setTextData() {
		try {
			if (sydwInfo.getSYDW_NAME_FIRST() != null) {
				text_first.setText(sydwInfo.getSYDW_NAME_FIRST());
			}
			if (sydwInfo.getSYDW_NAME_SECOND() != null) {
				text_second.setText(sydwInfo.getSYDW_NAME_SECOND());
			}			
			if (sydwInfo.getSYDW_NAME_THIRD() != null) {
				text_third.setText(sydwInfo.getSYDW_NAME_THIRD());
			}			
			if (sydwInfo.getSYDW_NAME_OTHER() != null) {
				text_other.setText(sydwInfo.getSYDW_NAME_OTHER());
			}
			if (sydwInfo.getJBDW_ID() != null) {
				// The id is loaded separately from the displayed name, so a record can have one
				// without the other.
				zgdwId = sydwInfo.getJBDW_ID();
			}
			
			if (sydwInfo.getJBDW_NAME() != null) {
				text_zgdw.setText(sydwInfo.getJBDW_NAME());
			}
			if (sydwInfo.getNOTES() != null) {
				text_note.setText(sydwInfo.getNOTES());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initializeBounds() {
		// Runs after JFace has set the shell size, so the size is final when PublicUtil.setCenter
		// moves the shell.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 设置界面动作
	 */
	private void setAction() {

	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("新设立预登记信息");
	}

	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	/**
	 * 保存数据
	 */
	protected void saveData() {
		// 第一单位名称
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		// 第二单位名称
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		// 第三单位名称
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		// 其他名称
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		// 主管单位
		afterMod.setJBDW_ID(zgdwId);
		// 备注
		afterMod.setNOTES(text_note.getText());

	}

	/**
	 * 校验数据
	 */
	private boolean checkData() {
		// Local checks for a name run only when it is non-empty. Duplicates are exact, untrimmed
		// string matches against the other three fields. For example, first "A" and second "A"
		// fail here, before the second field's own block is reached.
		if (text_first.getText() != null && text_first.getText().length() > 0) {//第一单位名称不为空
			if (text_first.getText().equals(text_second.getText())
					|| text_first.getText().equals(text_third.getText())
					|| text_first.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return false;
			}
			// A non-empty message from PublicUtil.checkWordValid means the text was rejected, and
			// that message is shown as is.
			String checkWordValid = PublicUtil.checkWordValid(text_first
					.getText());
			if (checkWordValid != null && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_first.setFocus();
				return false;
			}
			// 验证机构名称首字
			String szResult = PublicUtil.checkSydwNameStart(text_first
					.getText().trim());
			// Only an empty string from checkSydwNameStart counts as a pass. It checks the trimmed
			// text, while the duplicate check above compares untrimmed text.
			if (!"".equals(szResult)) {
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_first.setFocus();
				return false;
			}

		}

		// Same three local checks as for the first name, in the same order, with focus moved to
		// this field on each failure.
		if (text_second.getText() != null && text_second.getText().length() > 0) {//第二单位名称不为空
			if (text_second.getText().equals(text_first.getText())
					|| text_second.getText().equals(text_third.getText())
					|| text_second.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				text_second.setFocus();
				return false;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_second
					.getText());
			if (checkWordValid != null && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_second.setFocus();
				return false;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_second.getText().trim());
			if (!"".equals(szResult)) {
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_second.setFocus();
				return false;
			}
		}
		
		if (text_third.getText() != null && text_third.getText().length() > 0) {//第三单位名称不为空
			if (text_third.getText().equals(text_first.getText())
					|| text_third.getText().equals(text_second.getText())
					|| text_third.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				text_third.setFocus();
				return false;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_third
					.getText());
			if (checkWordValid != null && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_third.setFocus();
				return false;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_third.getText().trim());
			if (!"".equals(szResult)) {
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_third.setFocus();
				return false;
			}
		}
		
		if (text_other.getText() != null && text_other.getText().length() > 0) {//其他单位名称不为空
			if (text_other.getText().equals(text_first.getText())
					|| text_other.getText().equals(text_second.getText())
					|| text_other.getText().equals(text_third.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				text_other.setFocus();
				return false;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_other
					.getText());
			if (checkWordValid != null && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_other.setFocus();
				return false;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_other.getText().trim());
			if (!"".equals(szResult)) {
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_other.setFocus();
				return false;
			}
		}
		// Server-side check runs in a fixed chain: first name, then second, then third, then
		// other. Each later name is checked only if the previous result was "true"; a blank second
		// or third name passes the previous result on, and a blank other name is skipped. The first
		// check always runs, even when the first name is empty.
		String alertMsg = dataManage.isNew("0", "0", text_first.getText(), "",
				user.getDistrictcode(), user.getGroupname(), "", "", "");
		// Each non-empty server reply is parsed by MessageXML.XMLToObject into a WithinputIsNew.
		// An isnew of "true" goes on to the next name, "false_1" causes that name's warning, and
		// an empty reply ends the server chain without rejecting anything.
		if (alertMsg != null && alertMsg.length() > 0) {
			WithinputIsNew win = new WithinputIsNew();
			win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
			if ("true".equals(win.getIsnew()))
			{
				// When the second name is blank, alertMsg keeps the first reply, so win2 holds the
				// same "true" value and the chain goes on to the third name.
				alertMsg = PublicUtil.isNull(text_second.getText()) ? alertMsg : dataManage.isNew("0", "0", text_second.getText(), "",
						user.getDistrictcode(), user.getGroupname(), "", "", "");
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win2 = new WithinputIsNew();
					win2 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("true".equals(win2.getIsnew()))
					{
						alertMsg = PublicUtil.isNull(text_third.getText()) ? alertMsg : dataManage.isNew("0", "0", text_third.getText(), "",
								user.getDistrictcode(), user.getGroupname(), "", "", "");
						if (alertMsg != null && alertMsg.length() > 0) {
							WithinputIsNew win3 = new WithinputIsNew();
							win3 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
							// The other name is asked about only when the third result is "true"
							// and the other field is non-empty. For example, if the third name
							// returns "false_1", this block is skipped and the third-name warning
							// below is shown.
							if ("true".equals(win3.getIsnew())&&!PublicUtil.isNull(text_other.getText()))
							{
								alertMsg = dataManage.isNew("0", "0", text_other.getText(), "",
										user.getDistrictcode(), user.getGroupname(), "", "", "");
								if (alertMsg != null && alertMsg.length() > 0) {
									WithinputIsNew win4 = new WithinputIsNew();
									win4 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
									if ("false_1".equals(win4.getIsnew())) {
										SydjMessageDialog
												.openWarning(null, "",
														"其他名称已存在或注销未满三年，请重新输入！");
										text_other.setFocus();
										return false;
									}
								}
							}
							// The "false_1" checks sit after the nested calls. An outer level
							// continues only on "true", so at most one of these name warnings can
							// ever fire.
							if ("false_1".equals(win3.getIsnew())) {
								SydjMessageDialog.openWarning(null, "",
										"第三名称已存在或注销未满三年，请重新输入！");
								text_third.setFocus();
								return false;
							}
						}
					}
					if ("false_1".equals(win2.getIsnew())) {
						SydjMessageDialog.openWarning(null, "",
								"第二名称已存在或注销未满三年，请重新输入！");
						text_second.setFocus();
						return false;
					}
				}
			}
			if ("false_1".equals(win.getIsnew())) {
				SydjMessageDialog.openWarning(null, "",
						"第一名称已存在或注销未满三年，请重新输入！");
				text_first.setFocus();
				return false;
			}
		}
		// Checked last, so a missing supervising unit is reported only after all name checks pass.
		// The displayed text is tested, not zgdwId.
		if (PublicUtil.isNull(text_zgdw.getText())) {// 主管单位
			SydjMessageDialog.openWarning(null, "提示", "请选择主管单位！");
			text_zgdw.setFocus();
			return false;
		}
		return true;
	}

	/**
	 * Handles both button ids. Cancel and close set returnValue to 1 and let JFace close the
	 * dialog. OK closes only when checkData passes; otherwise the dialog stays open with the
	 * user's input kept, because super.buttonPressed is not called. Any other button id does
	 * nothing.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {

			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {

			flag = checkData();
			if (flag) {

				// Must come before super.buttonPressed, which closes the dialog and disposes the
				// widgets that saveData reads.
				saveData();
				returnValue = 0;
				super.buttonPressed(buttonId);
			} else {
				// Leaves the dialog open; this value only matters if the user then closes it, and
				// cancel sets 1 again in that case.
				returnValue = IDialogConstants.CANCEL_ID;

			}

		}
	}
}
