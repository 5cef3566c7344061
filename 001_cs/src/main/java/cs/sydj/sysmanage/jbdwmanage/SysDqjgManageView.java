/*
 * Builds and drives an Eclipse view for maintaining a tree of organisation categories held as
 * DqjgInfo records. A tree sits on the left, and on the right a StackLayout panel swaps between a
 * read-only detail group, an edit form, a move form, an add-child form and a placeholder prompt.
 * Selecting a tree node or list entry calls initGroupCheck, which loads the record through
 * SysJBDWManageController and stores it in the jbdw field. The add, edit, move and delete actions
 * all read that shared record, so a record must be loaded before any of them runs. After a
 * successful add, update or delete, the tree input is rebuilt with creatDqjgRoot and the
 * placeholder panel is shown again.
 */
package cs.sydj.sysmanage.jbdwmanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.buttongroup.ButtonClick;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.jbdw.DqjgInfo;
import server.sydj.sysmanage.jbdw.JBDWInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 单位信息维护
 */
public class SysDqjgManageView extends ViewPart{
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Text text_14;
	public static final String ID = "cs.sydj.sysmanage.jbdwmanage.SysDqjgManageView"; //$NON-NLS-1$
	private GljgUserInfo user=GljgUserInfo.getInstance();
	/**
	 * Single controller for every server call made here (load, add, update, delete, child check);
	 * it is built with the logged-in user singleton, so it exists before createPartControl runs.
	 */
	private SysJBDWManageController sumController =new SysJBDWManageController(user);
	private TreeViewer treeview;
	private TreeViewerControler tvCon=new TreeViewerControler();
	/**
	 * Label and content providers are both created with mode 2 and attached to treeview in initUI
	 * and initData respectively.
	 */
	private TreeViewerLableProvider tvlabelP=new TreeViewerLableProvider(2);
	private TreeViewerContentProvider tvcontentP=new TreeViewerContentProvider(2);
	private Shell shell=null;
	private Composite comp=null;
	/**
	 * Shared by the right-hand composite; each init method sets topControl and then calls
	 * composite.layout(), since changing topControl alone does not redraw the panel.
	 */
	private StackLayout stackLayout=new StackLayout();
	private Text text_13;
	private Text text_12;
	private Text text_11;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private List list;
	private Tree tree_1;
	private Button button_8;
	private Button button_9;
	private Button button_10;
	private Group groupCheck;
	private Group groupEdit;
	private Group groupMove;
	private Group groupAdd;
	private Label label_9;
	private Label label_10;
	private Label label_11;
	private Label label_12;
	private Label label_13;
	private Label label_14;
	private Label label_15;
	private Label label_24;
	private Label label_27;
	private Label label_36;
	private Label label_38;
	private Label label_40;
	private Label label_42;
	private ToolBarManager toolBarManage;
	private SysDqjgManageActionGroup sdmActionGroup;
	private Composite composite;
	@SuppressWarnings("unused")
	private DqjgInfo jbdw;
	/**
	 * Destination chosen in the move form's tree dialog.
	 */
	private InfoEntity info;
	/**
	 * Id of the first root node, filled in by initData.
	 */
	private String defaultJbdwid;
	private Composite initInfo;
	private ScrolledComposite scrolledComposite;
	/**
	 * Base minimum height of the scrolled content; initList adds the list's height hint on top of
	 * it.
	 */
	private int minScrollheight=460;
	private SysDqjgButtonGroup sysDqjgButtonGroup;
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Kept so that every MessageBox and the tree dialog can be parented to the view's shell.
		shell=parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT );
		parent.setLayout(new FillLayout());
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL
				| SWT.H_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT );
		scrolledComposite.setCapture(true);
		// With both expand flags on, the content fills the viewport, and scrollbars appear only
		// when the viewport is smaller than the minimum of 240 wide by minScrollheight tall.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);
		Composite scrolledContent = new Composite(scrolledComposite, SWT.NONE);
		scrolledContent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// comp is the same composite as scrolledContent; initList calls comp.layout() after
		// resizing the list.
		comp=scrolledContent;
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 2;
		gridLayout.marginBottom = 5;
		scrolledContent.setLayout(gridLayout);
		
		// The list spans both grid columns and starts with a 30 pixel hint, but initUI calls
		// initList with an empty list, which hides it and sets its height to 0.
		list = new List(scrolledContent, SWT.BORDER|SWT.V_SCROLL);
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Each entry's text is the key under which initList stored the record id with
				// setData, so the first selected string maps back to a JBDW id.
				String[] select = list.getSelection();// 获取选中的结点
				String id = (String) list.getData(select[0]); // 获取选中的值
				initGroupCheck(id);
			}
		});
		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_list.heightHint = 30;
		list.setLayoutData(gd_list);
		
		Composite composite_6 = new Composite(scrolledContent, SWT.NONE);
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1);
		gd_composite_6.heightHint = 320;
		composite_6.setLayoutData(gd_composite_6);
		composite_6.setLayout(new FormLayout());
		treeview = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeview.getTree();
		FormData fd_tree_1 = new FormData();
		// The tree takes the left 45 percent of composite_6 and its full height; the stack
		// composite is attached 5 pixels to the right of the tree and fills the rest.
		fd_tree_1.right = new FormAttachment(45, 0);
		fd_tree_1.bottom = new FormAttachment(100, 0);
		fd_tree_1.top = new FormAttachment(0, 0);
		fd_tree_1.left = new FormAttachment(0, 0);
		tree_1.setLayoutData(fd_tree_1);
		tree_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select =null;
				IStructuredSelection i = (IStructuredSelection) treeview
						.getSelection();// 获取选中的结点
				// The detail group is put on top before the level check; nodes at level 3 do not
				// load a record here, so jbdw keeps its previous value.
				stackLayout.topControl = groupCheck;
				if (i != null) {
					select = (InfoEntity) i.getFirstElement();
					if(select.getLevel()!=3)
						initGroupCheck(select.getId());
				}
			}
		});
		
		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(100, 0);
		fd_composite.top = new FormAttachment(tree_1, 0, SWT.TOP);
		fd_composite.right = new FormAttachment(100, 0);
		fd_composite.left = new FormAttachment(tree_1, 5, SWT.RIGHT);
		composite.setLayoutData(fd_composite);
		composite.setLayout(stackLayout);
		
		// The stack holds five children: groupCheck, groupEdit, groupMove, groupAdd and initInfo.
		// Only the one set as topControl is visible.
		groupCheck = new Group(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginWidth = 1;
		gridLayout_1.verticalSpacing = 1;
		gridLayout_1.horizontalSpacing = 1;
		gridLayout_1.numColumns = 2;
		groupCheck.setLayout(gridLayout_1);
		groupCheck.setText("查看机构类别");
		stackLayout.topControl = groupCheck;
		Composite composite_button =new Composite(groupCheck,SWT.NONE);
		GridData gd_composite_button =new GridData(SWT.LEFT,SWT.CENTER,false,false,2,1);
		gd_composite_button.heightHint=20;
		composite_button.setLayoutData(gd_composite_button);
		// The button group reports clicks to a new buttonClick instance; its state codes 0, 1 and
		// 3 open the add form, open the edit form or start deletion.
		sysDqjgButtonGroup=new SysDqjgButtonGroup(composite_button, new buttonClick());
		Label label_16 = new Label(groupCheck, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_16 =new GridData(SWT.FILL,SWT.BOTTOM,false,false,2,1);
		gd_label_16.heightHint=5;
		label_16.setLayoutData(gd_label_16);
		// Captions are CLabels aligned with SWT.TRAIL in the first column, and each value Label
		// fills the second column with wrapping. The "label" text is only a placeholder until
		// initGroupCheck fills it.
		CLabel label_2 = new CLabel(groupCheck, SWT.NONE);
		GridData gd_label_2 = new GridData(SWT.TRAIL, SWT.BOTTOM, false, false);
		label_2.setLayoutData(gd_label_2);
		label_2.setText("类别名称：");
		label_9 = new Label(groupCheck, SWT.WRAP);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_9.setText("label");
		CLabel label_3 = new CLabel(groupCheck, SWT.NONE);
		label_3.setText("ID：");
		label_3.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_11 = new Label(groupCheck, SWT.WRAP);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_11.setText("label");
		CLabel label_4 = new CLabel(groupCheck, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_4.setText("所属类别：");
		label_10 = new Label(groupCheck, SWT.WRAP);
		label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_10.setText("label");
		CLabel label_5 = new CLabel(groupCheck, SWT.NONE);
		label_5.setText("地址：");
		label_5.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_12 = new Label(groupCheck, SWT.WRAP);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_12.setText("label");
		CLabel label_6 = new CLabel(groupCheck, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_6.setText("邮政编码：");
		label_13 = new Label(groupCheck, SWT.WRAP);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_13.setText("label");
		CLabel label_37 = new CLabel(groupCheck, SWT.NONE);
		label_37.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_37.setText("联系人：");
		label_38 = new Label(groupCheck, SWT.WRAP);
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_38.setText("label");
		
		CLabel label_7 = new CLabel(groupCheck, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_7.setText("联系电话：");
		label_14 = new Label(groupCheck, SWT.WRAP);
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_14.setText("label");
		CLabel label_8 = new CLabel(groupCheck, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_8.setText("传真电话：");
		label_15 = new Label(groupCheck, SWT.WRAP);
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_15.setText("label");
		CLabel emailLabel = new CLabel(groupCheck, SWT.NONE);
		GridData gd_emailLabel = new GridData(SWT.TRAIL, SWT.CENTER, false, false);
		emailLabel.setLayoutData(gd_emailLabel);
		emailLabel.setText("Email：");
		label_40 = new Label(groupCheck, SWT.WRAP);
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_40.setText("label");
		CLabel label_41 = new CLabel(groupCheck, SWT.NONE);
		label_41.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_41.setText("移动电话：");
		label_42 = new Label(groupCheck, SWT.WRAP);
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_42.setText("label");
		
		groupEdit = new Group(composite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		groupEdit.setLayout(gridLayout_2);
		groupEdit.setText("修改类别信息");
		
		CLabel label_17 = new CLabel(groupEdit, SWT.NONE);
		label_17.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_17.setText("所属类别：");
		label_24 = new Label(groupEdit, SWT.WRAP);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_24.setText("label");
		CLabel label_18 = new CLabel(groupEdit, SWT.NONE);
		label_18.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_18.setText("类别名称：");
		text_1 = new Text(groupEdit, SWT.BORDER);
		// The text limits cap input length on the client: name 200, address 250, contact 10, phone
		// 40, fax 20, post code 6, email 50, mobile 11. The add form uses the same caps.
		text_1.setTextLimit(200);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_20 = new CLabel(groupEdit, SWT.NONE);
		label_20.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_20.setText("地址：");
		text_2 = new Text(groupEdit, SWT.BORDER);
		text_2.setTextLimit(250);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_19 = new CLabel(groupEdit, SWT.NONE);
		label_19.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_19.setText("联系人：");
		text_3 = new Text(groupEdit, SWT.BORDER);
		text_3.setTextLimit(10);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_21 = new CLabel(groupEdit, SWT.NONE);
		label_21.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_21.setText("联系电话：");
		text_4 = new Text(groupEdit, SWT.BORDER);
		text_4.setTextLimit(40);
		text_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_22 = new CLabel(groupEdit, SWT.NONE);
		label_22.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_22.setText("传真电话：");
		text_5 = new Text(groupEdit, SWT.BORDER);
		text_5.setTextLimit(20);
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_23 = new CLabel(groupEdit, SWT.NONE);
		label_23.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_23.setText("邮政编码：");
		text_6 = new Text(groupEdit, SWT.BORDER);
		text_6.setTextLimit(6);
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel emailLabel_1 = new CLabel(groupEdit, SWT.NONE);
		GridData gd_emailLabel_1 = new GridData(SWT.TRAIL, SWT.CENTER, false, false);
		emailLabel_1.setLayoutData(gd_emailLabel_1);
		emailLabel_1.setText("Email：");
		text_14 = new Text(groupEdit, SWT.BORDER);
		text_14.setTextLimit(50);
		text_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_43 = new CLabel(groupEdit, SWT.NONE);
		label_43.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_43.setText("移动电话：");
		text_15 = new Text(groupEdit, SWT.BORDER);
		text_15.setTextLimit(11);
		text_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite composite_2 = new Composite(groupEdit, SWT.NONE);
		composite_2.setLayout(new RowLayout());
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		
		Button button_5 = new Button(composite_2, SWT.NONE);
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// isNotNull trims the name field in place before checking it, so the controller
				// always receives the trimmed name. The other fields are sent exactly as typed.
				if (isNotNull(text_1, "单位名称不能为空！")) {
					int r = sumController.updateDqjg(jbdw, text_1.getText(),
							text_2.getText(), text_3.getText(), text_4.getText(),
							text_5.getText(), text_6.getText(),
							text_14.getText(), text_15.getText());
					// Result codes from updateDqjg: -2 network error, -1 database error, 0
					// duplicate name, -3 duplicate region code, -4 both duplicated, 1 success. Any
					// other value shows the unknown-error box. The field errors go through
					// showInputErr, which also puts focus back on the field.
					switch (r) {
					case -2:
						showInfoBox("网络传输错误，请重试！");
						break;
					case -1:
						showInfoBox("数据库出错，请与管理员联系！");
						break;
					case 0:
						showInputErr(text_1, "该单位已经存在，请输入其他单位名称！");
						break;
					case -3:
						showInputErr(text_2, "您输入的区划编码已经存在，请输入其他区划编码！");
						break;
					case -4:
						showInputErr(text_1, "您输入的单位及区划编码已经存在，请重新输入！");
						break;
					case 1:
						// On success the tree is rebuilt first, and then the placeholder replaces
						// the form, so the user must reselect a node before acting again.
						refreshTree();
						initInfoCom();
						break;
					default:
						showInfoBox("未知错误，请与管理员联系！");
						break;
					}
				}

			}
		});
		button_5.setText("确定");
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Reset reloads the form from the jbdw record, not to blank, by calling
				// initgroupEdit again.
				initgroupEdit();
			}
		});
		button_6.setText("重填");
		
		groupMove = new Group(composite, SWT.NONE);
		// INHERIT_FORCE makes every child of the move group take its white background, including
		// the read-only text and the radio buttons.
		groupMove.setBackgroundMode(SWT.INHERIT_FORCE);
		groupMove.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		groupMove.setLayout(gridLayout_3);
		groupMove.setText("移动分支");
		
		Label label_25 = new Label(groupMove, SWT.NONE);
		label_25.setText("单位名称：");
		label_27 = new Label(groupMove, SWT.WRAP);
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_27.setText("Label");
		Label label_26 = new Label(groupMove, SWT.NONE);
		label_26.setText("移动单位为：");
		Composite composite_5 = new Composite(groupMove, SWT.NONE);
		// The field, the "..." button and the trailing label sit on one row.
		RowLayout rowLayout = new RowLayout(SWT.HORIZONTAL);
		rowLayout.marginHeight = 3;
		rowLayout.marginRight = 0;
		rowLayout.marginLeft = 0;
		composite_5.setLayout(rowLayout);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// Read-only, so the destination can only be set through the "..." dialog. The white
		// background keeps it looking like a normal field.
		text_7 = new Text(composite_5, SWT.READ_ONLY|SWT.BORDER);
		text_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		RowData rd_text_7 =new RowData();
		rd_text_7.width=90;
		rd_text_7.height=12;
		text_7.setLayoutData(rd_text_7);
		
		Button button_7 = new Button(composite_5, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Opens the category tree dialog in mode 3 and casts whatever open() returns to
				// InfoEntity. That becomes the chosen destination in info.
				SysJBDWTreeDialog d =new SysJBDWTreeDialog(shell,3);
				info=(InfoEntity) d.open();
				text_7.setText(info.getName());
				// A level 3 destination forces the child-unit radio on and disables the next-unit
				// option. For any other level, the next-unit option is enabled again but the
				// current radio choice is left as it is.
				if(info.getLevel()==3)
				{
					button_8.setSelection(true);
					button_9.setSelection(false);
					button_9.setEnabled(false);
				}
				else
					button_9.setEnabled(true);
				composite.layout();
			}
		});
		RowData rd_button_7=new RowData();
		rd_button_7.width=22;
		rd_button_7.height=15;
		button_7.setLayoutData(rd_button_7);
		button_7.setText("...");
		
		Label label_28 = new Label(composite_5, SWT.NONE);
		label_28.setText("单位的");
		
		// Empty labels fill the first grid column so that the radio row and the button row line up
		// under the value column.
		new Label(groupMove, SWT.NONE);
		
		Composite composite_3 = new Composite(groupMove, SWT.NONE);
		composite_3.setLayoutData(new GridData());
		composite_3.setLayout(new RowLayout());
		
		button_8 = new Button(composite_3, SWT.RADIO);
		button_8.setText("子单位");
		
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("后一单位");
		new Label(groupMove, SWT.NONE);
		
		Composite composite_4 = new Composite(groupMove, SWT.NONE);
		composite_4.setLayout(new RowLayout());
		composite_4.setLayoutData(new GridData());
		
		button_10 = new Button(composite_4, SWT.NONE);
		button_10.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// isNotNull trims text_7 and warns when no destination has been picked.
				if (isNotNull(text_7, "请选择目标单位！")) {

				}
			}
		});
		button_10.setText("确定");
		
		Button button_11 = new Button(composite_4, SWT.NONE);
		button_11.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initGroupMove();
			}
		});
		button_11.setText("重填");
		
		groupAdd = new Group(composite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		groupAdd.setLayout(gridLayout_4);
		groupAdd.setText("添加子类别");
		
		CLabel label_29 = new CLabel(groupAdd, SWT.NONE);
		label_29.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_29.setText("所属类别名称：");
		label_36 = new Label(groupAdd, SWT.WRAP);
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_36.setText("Label");
		CLabel label_30 = new CLabel(groupAdd, SWT.NONE);
		label_30.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_30.setText("类别名称：");
		text_8 = new Text(groupAdd, SWT.BORDER);
		text_8.setTextLimit(200);
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_31 = new CLabel(groupAdd, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_31.setText("地址：");
		text_9 = new Text(groupAdd, SWT.BORDER);
		text_9.setTextLimit(250);
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_32 = new CLabel(groupAdd, SWT.NONE);
		label_32.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_32.setText("联系人：");
		text_10 = new Text(groupAdd, SWT.BORDER);
		text_10.setTextLimit(10);
		text_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_33 = new CLabel(groupAdd, SWT.NONE);
		label_33.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_33.setText("联系电话：");
		text_11 = new Text(groupAdd, SWT.BORDER);
		text_11.setTextLimit(40);
		text_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_34 = new CLabel(groupAdd, SWT.NONE);
		label_34.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_34.setText("传真电话：");
		text_12 = new Text(groupAdd, SWT.BORDER);
		text_12.setTextLimit(20);
		text_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_35 = new CLabel(groupAdd, SWT.NONE);
		label_35.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_35.setText("邮政编码：");
		text_13 = new Text(groupAdd, SWT.BORDER);
		text_13.setTextLimit(6);
		text_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_44 = new CLabel(groupAdd, SWT.NONE);
		label_44.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_44.setText("Email：");
		text_16 = new Text(groupAdd, SWT.BORDER);
		text_16.setTextLimit(50);
		text_16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label_45 = new CLabel(groupAdd, SWT.NONE);
		label_45.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		label_45.setText("移动电话：");
		text_17 = new Text(groupAdd, SWT.BORDER);
		text_17.setTextLimit(11);
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		new Label(groupAdd, SWT.NONE);
		
		Composite composite_1 = new Composite(groupAdd, SWT.NONE);
		composite_1.setLayout(new RowLayout());
		
		Button button_1 = new Button(composite_1, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isNotNull(text_8, "单位名称不能为空！")) {
					// The confirm button is disabled for the duration of the synchronous addDqjg
					// call and re-enabled straight after, before the result is examined.
					button_1.setEnabled(false);
					// The new child is created under jbdw, which must already have been loaded
					// through initGroupCheck; the add form shows its name in label_36.
					int r = sumController.addDqjg(jbdw, text_8.getText(),
							text_9.getText(), text_10.getText(), text_11.getText(),
							text_12.getText(), text_13.getText(),
							text_16.getText(), text_17.getText());
					button_1.setEnabled(true);
					// Same result codes as the update path: -2, -1, 0, -3, -4 give errors, and 1
					// refreshes the tree and returns to the placeholder. On a field error, focus
					// goes to text_8 or text_9.
					switch (r) {
					case -2:
						showInfoBox("网络传输错误，请重试！");
						break;
					case -1:
						showInfoBox("数据库出错，请与管理员联系！");
						break;
					case 0:
						showInputErr(text_8, "该单位已经存在，请输入其他单位名称！");
						break;
					case -3:
						showInputErr(text_9, "您输入的区划编码已经存在，请输入其他区划编码！");
						break;
					case -4:
						showInputErr(text_8, "您输入的单位及区划编码已经存在，请重新输入！");
						break;
					case 1:
						refreshTree();
						initInfoCom();
						break;
					default:
						showInfoBox("未知错误，请与管理员联系！");
						break;
					}
				}
			}
		});
		button_1.setText("确定");
		
		Button button_2 = new Button(composite_1, SWT.NONE);
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initGroupAdd();
			}
		});
		button_2.setText("重填");
		
		// Placeholder prompt shown at start-up and after each successful change, until a node is
		// selected.
		initInfo = new Composite(composite, SWT.NONE);
		initInfo.setLayout(new FillLayout());
		Label label_39 = new Label(initInfo, SWT.NONE);
		label_39.setText("请从左边选择相应的节点进行操作。");
		
		// setContent must follow building the children so that the scrolled composite sizes the
		// finished content.
		scrolledComposite.setContent(scrolledContent);
		// initUI runs before initData, so the label provider is attached before initData sets the
		// content provider and the first input.
		initUI();
		initData();
	}
	/**
	 * 刷新树
	 */
	private void refreshTree(){
		// Rebuilds the whole input from the user's group id rather than patching nodes, then
		// expands two levels, matching initData.
		treeview.setInput(tvCon.creatDqjgRoot(user.getGroupid()));
		treeview.expandToLevel(2);		
		treeview.refresh();
	}	
	/**
	 * 初始化数据
	 */
	private void initData()
	{
		treeview.setContentProvider(tvcontentP);
		// The input is the list returned by creatDqjgRoot, and the cast in the next statement
		// relies on it being an ArrayList of InfoEntity.
		treeview.setInput(tvCon.creatDqjgRoot(user.getGroupid()));
		treeview.expandToLevel(2);
		@SuppressWarnings("unchecked")
		ArrayList<InfoEntity> al=(ArrayList<InfoEntity>)treeview.getInput();
		// When the root list is empty, defaultJbdwid takes the id of a freshly constructed
		// InfoEntity instead of a real node.
		InfoEntity i=new InfoEntity();
		if(!al.isEmpty())
			i=al.get(0);
		defaultJbdwid=i.getId();
	}
	/**
	 * 初始化UI
	 */
	private void initUI()
	{
		initializeToolBar();
		// Passing an empty list takes initList's zero case, which hides the route list and resets
		// the scroll minimum to minScrollheight.
		initList(new ArrayList<JBDWInfo>());
		// The action group gets its own buttonClick instance; it shares the same outer view state
		// as the button group's instance.
		sdmActionGroup=new SysDqjgManageActionGroup(new buttonClick());
		treeview.setLabelProvider(tvlabelP);
		initInfoCom();
	}
	
	private void initInfoCom() {
			stackLayout.topControl = initInfo;
			composite.layout();
	}
	private void initGroupAdd() {
		// Shows the parent's DESCRIPT, also as a tooltip for names too long for the label, and
		// clears all eight input fields so each add starts blank.
		label_36.setText(jbdw.getDESCRIPT());
		label_36.setToolTipText(jbdw.getDESCRIPT());
		text_8.setText("");
		text_9.setText("");
		text_10.setText("");
		text_11.setText("");
		text_12.setText("");
		text_13.setText("");
		text_16.setText("");
		text_17.setText("");
		stackLayout.topControl = groupAdd;
		composite.layout();
	}
	private void initGroupMove() {
		// Resets the move form: no destination, both radios enabled, and next-unit selected by
		// default.
		label_27.setText(jbdw.getDESCRIPT());
		label_27.setToolTipText(jbdw.getDESCRIPT());
		text_7.setText("");
		button_8.setEnabled(true);
		button_9.setEnabled(true);
		button_8.setSelection(false);
		button_9.setSelection(true);
		stackLayout.topControl = groupMove;
		composite.layout();

	}

	private void initgroupEdit() {
		// Root and default-route records cannot be edited here; for them, the request falls back
		// to reloading the detail view by id instead.
		if (jbdw.isDefaultRoute() || jbdw.isRoot())
			initGroupCheck(jbdw.getJBDW_ID());
		else {
			text_1.setText(jbdw.getDESCRIPT());
			// ROOT_TYPE is shown read-only as the parent category. The other fields are prefilled
			// from jbdw so that reset restores them.
			label_24.setText(jbdw.getROOT_TYPE());
			text_2.setText(jbdw.getADDRESS());
			text_3.setText(jbdw.getLINK_MAN());
			text_4.setText(jbdw.getLINK_TEL());
			text_5.setText(jbdw.getFAX());
			text_6.setText(jbdw.getPOST_CODE());
			text_14.setText(jbdw.getEMAIL());
			text_15.setText(jbdw.getMOBILE());
			stackLayout.topControl = groupEdit;
			composite.layout();
		}
	}
	private void initGroupCheck(String jbdwid) {
		// Fetches a fresh copy from the server on every selection and overwrites jbdw, so later
		// actions see current data.
		DqjgInfo jbdwInfo =sumController.getDqjgbyID(jbdwid);
		jbdw=jbdwInfo;
		// For a root record, jbdw is still replaced, but the detail labels, button group and
		// visible panel are left unchanged.
		if(!jbdw.isRoot()){
			// The button group is given layout 1 for a default-route record and 2 for any other
			// non-root record.
			if(jbdw.isDefaultRoute())
				sysDqjgButtonGroup.initButtonGroup(1);
			else
				sysDqjgButtonGroup.initButtonGroup(2);
			label_9.setText(jbdwInfo.getDESCRIPT());
			label_9.setToolTipText(jbdw.getDESCRIPT());
			label_10.setText(jbdwInfo.getROOT_TYPE());
			label_11.setText(jbdwInfo.getJBDW_ID());
			label_12.setText(jbdwInfo.getADDRESS());
			label_13.setText(jbdwInfo.getPOST_CODE());
			label_14.setText(jbdwInfo.getLINK_TEL());
			label_15.setText(jbdwInfo.getFAX());
			label_38.setText(jbdwInfo.getLINK_MAN());
			label_40.setText(jbdwInfo.getEMAIL());
			label_42.setText(jbdwInfo.getMOBILE());
			stackLayout.topControl = groupCheck;
			composite.layout();
		}
	}
	/**
	 * Fills the list with each record's route as the visible text and keys its JBDW id under that
	 * text. Two records with the same route share one key, so the later id wins.
	 */
	private void initList(ArrayList<JBDWInfo> results) {
		list.removeAll();
		for (JBDWInfo g : results) {
			String temp = g.getRoute();
			list.add(temp);
			list.setData(temp, g.getJBDW_ID());
		}
		GridData gdlist = (GridData) list.getLayoutData();
		// The list height grows with the entry count and the scroll minimum grows by the same
		// amount. For example, 2 results give a hint of 34 and a minimum of 494, and 4 or more are
		// capped at 60 and 520.
		switch (results.size()) {
		// With no results the list is hidden and takes no height, and the method returns early so
		// the setVisible(true) below is skipped.
		case 0:
			list.setVisible(false);
			gdlist.heightHint = 0;
			scrolledComposite.setMinHeight(minScrollheight);
			list.setLayoutData(gdlist);
			comp.layout();
			return;
		case 1:
			gdlist.heightHint = 17;
			scrolledComposite.setMinHeight(minScrollheight+17);
			break;
		case 2:
			gdlist.heightHint = 34;
			scrolledComposite.setMinHeight(minScrollheight+34);
			break;
		case 3:
			gdlist.heightHint = 50;
			scrolledComposite.setMinHeight(minScrollheight+50);
			break;
		default:
			gdlist.heightHint = 60;
			scrolledComposite.setMinHeight(minScrollheight+60);
			break;
		}
		list.setVisible(true);
		list.setLayoutData(gdlist);
		comp.layout();

	}
	@Override
	public void setFocus() {
	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	/**
	 * 判断是否不含空格
	 * 
	 * @param text
	 * @param info
	 * @return
	 */
	private boolean HasNoSpace(Text text, String info) {
		// Trims the text in place first, so only spaces inside the value fail the check; leading
		// and trailing ones are dropped silently.
		text.setText(text.getText().trim());
		if (text.getText().contains(" ")) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}
	/**
	 * 判断是否为空
	 * 
	 * @param text
	 * @param info
	 * @return
	 */
	private boolean isNotNull(Text text, String info) {
		// The field is rewritten with its trimmed value whether or not it passes. An all-blank
		// entry becomes empty and triggers the warning.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * 判断是否为E-mail地址
	 * 
	 * @return
	 */
	private boolean isEmail(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().length() > 0
				&& !text
						.getText()
						.matches(
								"[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+")) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * 判断是否为电话号码
	 * 
	 * @return
	 */
	private boolean isPhone(Text text, int length, String info) {
		text.setText(text.getText().trim());
		// The length argument chooses the rule. 0 means optional, with any run of digits and
		// hyphens. A negative value also means optional but with at least one such character. A
		// positive value means required, with exactly that many characters. For example, length 11
		// with "138-1234" fails because it has 8.
		if (length == 0) {
			if (text.getText().length() > 0
					&& !text.getText().matches("^[\\d-]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else if (length < 0) {
			if (text.getText().length() > 0
					&& !text.getText().trim().matches("^[\\d-]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else {
			if (!text.getText().trim().matches("^[\\d-]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		return true;
	}

	/**
	 * 判断是否只为数字
	 * 
	 * @return
	 */
	private boolean isNum(Text text, int length, String info) {
		text.setText(text.getText().trim());
		// Same length convention as isPhone, but digits only. A negative length means an empty
		// value is allowed, otherwise exactly -length digits: -6 accepts "" and "100101" but
		// rejects "12345".
		if (length == 0) {
			if (text.getText().length() > 0
					&& !text.getText().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else if (length < 0) {
			if (text.getText().length() > 0
					&& (!text.getText().trim().matches("^[\\d]+$") || text
							.getText().trim().length() != -(length))) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else {
			if (!text.getText().trim().matches("^[\\d]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		return true;
	}

	private void showInputErr(Text text, String info){
		// Trims the field, shows a modal warning, and then returns focus to the field so the user
		// can correct it at once.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	private void showInfoBox(String info) { // 警报对话框
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Returns the id of the pressed button, SWT.YES or SWT.NO, which the delete flow compares
	 * against SWT.YES.
	 */
	private int showQuestBox(String info) { // 询问提示框
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	/**
	 * Receives state codes from the button and action groups. Only 0 (add), 1 (edit) and 3
	 * (delete) are handled; any other code does nothing.
	 */
	public class buttonClick implements ButtonClick{

		@Override
		public void click(int state) {
			switch(state){
			case 0:initGroupAdd();break;
			case 1:initgroupEdit();break;
			case 3:
				// checkHasDqjg returning 1, 2 or 3 means the record still has dependants, and
				// deletion is refused with a message. Any other value, such as 0, goes on to the
				// two confirmation dialogs.
				if (checkHasSYDW(jbdw) == 1)
					showInfoBox("该机构类别还有下属机构类别，你不能删除该机构类别。");
				else if (checkHasSYDW(jbdw) == 2)
					showInfoBox("该机构类别还有下属机构类别，你不能删除该机构类别。");
				else if (checkHasSYDW(jbdw) == 3)
					showInfoBox("该机构类别还有下属机构类别及机构类别，你不能删除该机构类别。");
				else {
					// Deletion needs two separate Yes answers; No on either dialog leaves the
					// switch without calling the server.
					int button2_id = showQuestBox("确定删除该分组吗？");
					if (button2_id != SWT.YES)
						break;
					button2_id = showQuestBox("您真的确定删除该分组吗？");
					if (button2_id != SWT.YES)
						break;
					int r = sumController.deleteDqjgInfo(jbdw.getJBDW_ID());
					// Only -1 and -2 are treated as failures. Any other result from deleteDqjgInfo
					// is treated as success, which rebuilds the tree and shows the placeholder.
					switch (r) {
					case -1:
						showInfoBox("数据库出错，请与管理员联系！");
						break;
					case -2:
						showInfoBox("网络传输错误，请重试！");
						break;
					default:
						refreshTree();
						initInfoCom();
					}	
				}break;
			}
		}
		/**
		 * Asks the controller whether the given record still has dependant categories, using its
		 * JBDW id. The caller interprets the returned code.
		 */
		private int checkHasSYDW(DqjgInfo jbdw) {
			return sumController.checkHasDqjg(jbdw.getJBDW_ID());
		}
	}
}
