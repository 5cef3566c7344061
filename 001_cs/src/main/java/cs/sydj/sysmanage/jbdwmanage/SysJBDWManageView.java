/*
 * Builds an Eclipse view for managing a tree of units. The left side holds a tree and a name
 * search; the right side is a stack of pages: a read-only detail page, an edit form, a move form,
 * an add-child form and a blank hint page. Picking a node or a search hit loads that unit from
 * SysJBDWManageController into the shared field jbdw and shows the detail page. Clicks from the
 * button group arrive as codes 0 to 3 in buttonClick, which opens the add, edit or move form or
 * runs a delete. Each form submits through the controller and turns its integer result into a
 * message, or on success rebuilds the tree and returns to the blank page.
 */
package cs.sydj.sysmanage.jbdwmanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;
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

import server.sydj.sysmanage.jbdw.JBDWInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * View part whose fields are shared by all the pages. jbdw, info and stackLayout.topControl carry
 * state from one listener to the next.
 */
public class SysJBDWManageView extends ViewPart {
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Text text_14;
	/**
	 * The view identifier, kept equal to the fully qualified class name.
	 */
	public static final String ID="cs.sydj.sysmanage.jbdwmanage.SysJBDWManageView";
	/**
	 * Login singleton. Its group id is the root from which every tree rebuild starts, and it is
	 * also handed to the controller.
	 */
	private GljgUserInfo user= GljgUserInfo.getInstance();//用户登陆信息
	/**
	 * Single controller used for every search, load, add, update, move, delete and check call in
	 * this view.
	 */
	private SysJBDWManageController sumController=new SysJBDWManageController(user);//组控制类
	private TreeViewer treeview;					//树
	private TreeViewerControler tvCon=new TreeViewerControler();//树控制类
	private TreeViewerLableProvider tvlabelP=new TreeViewerLableProvider();//树标签类
	private TreeViewerContentProvider tvcontentP=new TreeViewerContentProvider();//树显示内容类
	private Shell shell=null;                     //窗口主窗体
	private Composite comp = null;					//主界面
	/**
	 * Stack layout of the right-hand composite. Every page switch sets topControl and then calls
	 * composite.layout(); without that call SWT keeps showing the previous page.
	 */
	private StackLayout stackLayout = new StackLayout();//启用栈面板布局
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
	private Text text;
	/**
	 * Search result list. Each item's text is a unit's route, and the unit id is stored with
	 * list.setData under that same text. Two results with identical route text therefore share one
	 * key, and the later id replaces the earlier one.
	 */
	private List list;
	private Tree tree_1;
	private Text text_unify_add;
	private Text text_unify_upd;
	/**
	 * Radio for placing the moved unit as a child of the target (move type 0).
	 */
	private Button button_8;
	/**
	 * Radio for placing the moved unit after the target (move type 1). It is disabled when the
	 * target is at level 3.
	 */
	private Button button_9;
	/**
	 * Move form's confirm button.
	 */
	private Button button_10;
	//功能区面版容器
	private Group groupCheck;
	private Group groupEdit;
	private Group groupMove;
	private Group groupAdd;
	//数据容器
	private Label label_9;
	private Label label_10;
	private Label label_unify;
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
	private ToolBarManager toolBarManage; //工具条
	//功能按钮
	private SysJBDWManageActionGroup sdmActionGroup;//功能组控制类
	private Composite composite;
	/**
	 * Unit currently shown. Only initGroupCheck assigns it, and only for non-root units. The add,
	 * edit, move and delete actions all read it, so they need a unit to have been loaded first.
	 */
	private JBDWInfo jbdw;
	/**
	 * Move target returned by the tree dialog. It is compared against jbdw and passed to
	 * moveJBDWbyID.
	 */
	private InfoEntity info;
	/**
	 * Set in initData from the first element of the tree input.
	 */
	private String defaultJbdwid;//默认路由单位ID
	private Composite initInfo;//空页面
	private ScrolledComposite scrolledComposite;
	/**
	 * Base minimum height of the scrolled content. initList adds 17, 34, 50 or 60 to it depending
	 * on how many results are shown.
	 */
	private int minScrollheight=460;//滚动最低高度
	private SysJBDWButtonGroup sysJBDWButtonGroup;//按钮组
	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		// The shell is the parent of every message box and of the move target dialog.
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(new FillLayout());
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		// Expanding in both directions lets the content fill the view. Scrollbars appear only once
		// the view is smaller than 240 wide or the current minimum height.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(minScrollheight);	
		scrolledComposite.setMinWidth(240);
		Composite scrollContent= new Composite(scrolledComposite, SWT.NONE);
		scrollContent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// comp aliases the scrolled content so initList can lay it out again after resizing the
		// list.
		comp = scrollContent;
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing=2;
		gridLayout.marginBottom = 5;
		scrollContent.setLayout(gridLayout);
		
		Label label = new Label(scrollContent, SWT.CENTER | SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		label.setLayoutData(gd_label);
		label.setText("举办单位管理");
		
		Label label_1 = new Label(scrollContent, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		//初始化第一行按钮
		text = new Text(scrollContent, SWT.BORDER);
		text.setTextLimit(200);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 280;
		text.setLayoutData(gd_text);
		
		Button button = new Button(scrollContent, SWT.NONE);
		// A trimmed, non-empty query is sent to the controller, and initList replaces the list,
		// which also clears the box. A blank query only clears the box and leaves the earlier
		// results in place.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(text.getText()!=null&&text.getText().trim().length()>0)
					initList(sumController.searchJBDWName(text.getText().trim()));
				else
					text.setText("");	
			}
		});
		button.setLayoutData(new GridData());
		button.setText("查询");
		
		list = new List(scrollContent, SWT.BORDER | SWT.V_SCROLL);
		list.addSelectionListener(new SelectionAdapter() {
			// Reads the selected item's text and uses it as the key for the id stored by initList.
			// That id is then loaded onto the detail page.
			public void widgetSelected(SelectionEvent e) {
				String[] select=list.getSelection();
				String id=(String)list.getData(select[0]);
				initGroupCheck(id);
			}
		});
		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_list.heightHint=30;
		list.setLayoutData(gd_list);
		
		Composite composite_6 = new Composite(scrollContent, SWT.NONE);
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1);
		// Fixed 700-pixel height for the tree and page area; the outer ScrolledComposite takes
		// care of overflow.
		gd_composite_6.heightHint = 700;
		composite_6.setLayoutData(gd_composite_6);
		composite_6.setLayout(new FormLayout());
		//树菜单
		treeview = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeview.getTree();
		FormData fd_tree_1 = new FormData();
		// The tree occupies the left 45% at full height. The page composite below is attached 5
		// pixels to the right of the tree's right edge and spans the rest.
		fd_tree_1.right=new FormAttachment(45,0);
		fd_tree_1.bottom = new FormAttachment(100, 0);
		fd_tree_1.top=new FormAttachment(0, 0);
		fd_tree_1.left = new FormAttachment(0, 0);
		tree_1.setLayoutData(fd_tree_1);

		// Resets topControl to the detail page before inspecting the selection. Nodes at level 3
		// are not loaded here, so for them only topControl changes, and that takes effect at the
		// next layout of composite.
		tree_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select= null;
				IStructuredSelection i=(IStructuredSelection)treeview.getSelection();
				stackLayout.topControl=groupCheck;
				if(i!=null){
					select=(InfoEntity)i.getFirstElement();
					if(select.getLevel()!=3){
						initGroupCheck(select.getId());
					}
				}
			}
		});
		//右边功能区组容器
		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.bottom=new FormAttachment(100, 0);
		fd_composite.top=new FormAttachment(tree_1,0,SWT.TOP);
		fd_composite.right=new FormAttachment(100,0);
		fd_composite.left = new FormAttachment(tree_1, 5, SWT.RIGHT);
		composite.setLayoutData(fd_composite);
		composite.setLayout(stackLayout);

		//基本信息组
		groupCheck = new Group(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginWidth = 1;
		gridLayout_1.verticalSpacing = 1;
		gridLayout_1.horizontalSpacing = 1;
		gridLayout_1.numColumns = 2;
		groupCheck.setLayout(gridLayout_1);
		groupCheck.setText("查看举办单位");
		// This is the initial top page; initUI later replaces it with the blank hint page via
		// initInfoCom.
		stackLayout.topControl=groupCheck;
		//按钮组容器
		Composite composite_button = new Composite(groupCheck, SWT.NONE);
		GridData gd_composite_button = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_composite_button.heightHint = 20;
		composite_button.setLayoutData(gd_composite_button);
		// The button group reports clicks through a buttonClick instance, whose click(state)
		// dispatches on codes 0 to 3.
		sysJBDWButtonGroup= new SysJBDWButtonGroup(composite_button,new buttonClick());
		
		Label label_16 = new Label(groupCheck, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.BOTTOM, false, false, 2, 1);
		gd_label_16.heightHint = 5;
		label_16.setLayoutData(gd_label_16);
		
		CLabel label_2 = new CLabel(groupCheck, SWT.NONE);
		GridData gd_label_2 = new GridData(SWT.RIGHT, SWT.BOTTOM, false, false);
		gd_label_2.widthHint = 90;
		label_2.setLayoutData(gd_label_2);
		label_2.setText("举办单位名称：");
		
		// Value labels in this group start as the text "label" and are filled by initGroupCheck.
		label_9 = new Label(groupCheck, SWT.WRAP);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_9.setText("label");
		
		CLabel label_3 = new CLabel(groupCheck, SWT.NONE);
		label_3.setText("ID：");
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		
		label_11 = new Label(groupCheck, SWT.WRAP);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_11.setText("label");
		
		CLabel label_4 = new CLabel(groupCheck, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4.setText("所属类别：");
		
		label_10 = new Label(groupCheck, SWT.WRAP);
		label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_10.setText("label");
		
		CLabel label_51 = new CLabel(groupCheck, SWT.NONE);
		label_51.setText("统一社会信用代码：");
		label_51.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		
		// Shows the unit's unified code, read from jbdw in initGroupCheck.
		label_unify = new Label(groupCheck, SWT.WRAP);
		label_unify.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_unify.setText("label");
		
		CLabel label_5 = new CLabel(groupCheck, SWT.NONE);
		label_5.setText("单位地址：");
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		label_12 = new Label(groupCheck, SWT.WRAP);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_12.setText("label");
		
		CLabel label_6 = new CLabel(groupCheck, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_6.setText("邮政编码：");

		label_13 = new Label(groupCheck, SWT.WRAP);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_13.setText("label");
		
		CLabel label_37 = new CLabel(groupCheck, SWT.NONE);
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("联系人：");

		label_38 = new Label(groupCheck, SWT.WRAP);
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_38.setText("label");
		
		CLabel label_7 = new CLabel(groupCheck, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_7.setText("联系电话：");

		label_14 = new Label(groupCheck, SWT.WRAP);
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_14.setText("label");
		
		CLabel label_8 = new CLabel(groupCheck, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_8.setText("传真电话：");

		label_15 = new Label(groupCheck, SWT.WRAP);
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_15.setText("label");
		
		CLabel emailLabel = new CLabel(groupCheck, SWT.NONE);
		GridData gd_emailLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		emailLabel.setLayoutData(gd_emailLabel);
		emailLabel.setText("Email：");

		label_40 = new Label(groupCheck, SWT.WRAP);
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_40.setText("label");
		
		CLabel label_41 = new CLabel(groupCheck, SWT.NONE);
		label_41.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_41.setText("移动电话：");

		label_42 = new Label(groupCheck, SWT.WRAP);
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_42.setText("label");
		
		//基本信息修改组
		groupEdit = new Group(composite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		groupEdit.setLayout(gridLayout_2);
		groupEdit.setText("修改单位信息");
		
		CLabel label_17 = new CLabel(groupEdit, SWT.NONE);
		label_17.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_17.setText("所属类别：");

		label_24 = new Label(groupEdit, SWT.WRAP);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_24.setText("label");
		
		CLabel label_18 = new CLabel(groupEdit, SWT.NONE);
		label_18.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_18.setText("单位名称：");
		
		text_1 = new Text(groupEdit, SWT.BORDER);
		text_1.setTextLimit(200);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_185 = new CLabel(groupEdit, SWT.NONE);
		label_185.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_185.setText("统一社会信用代码：");
		
		text_unify_upd = new Text(groupEdit, SWT.BORDER);
		// The 18-character limit matches the exact length of 18 that the confirm handler requires.
		text_unify_upd.setTextLimit(18);
		text_unify_upd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_20 = new CLabel(groupEdit, SWT.NONE);
		label_20.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_20.setText("单位地址：");
		
		text_2 = new Text(groupEdit, SWT.BORDER);
		text_2.setTextLimit(250);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_19 = new CLabel(groupEdit, SWT.NONE);
		label_19.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_19.setText("联系人：");
		
		text_3 = new Text(groupEdit, SWT.BORDER);
		// Field limits in this form are 200 name, 250 address, 10 contact, 40 phone, 20 fax, 6
		// postcode, 50 email and 11 mobile. The add form uses the same limits.
		text_3.setTextLimit(10);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_21 = new CLabel(groupEdit, SWT.NONE);
		label_21.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_21.setText("联系电话：");
		
		text_4 = new Text(groupEdit, SWT.BORDER);
		text_4.setTextLimit(40);
		text_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_22 = new CLabel(groupEdit, SWT.NONE);
		label_22.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_22.setText("传真电话：");
		
		text_5 = new Text(groupEdit, SWT.BORDER);
		text_5.setTextLimit(20);
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_23 = new CLabel(groupEdit, SWT.NONE);
		label_23.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_23.setText("邮政编码：");
		
		text_6 = new Text(groupEdit, SWT.BORDER);
		text_6.setTextLimit(6);
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel emailLabel_1 = new CLabel(groupEdit, SWT.NONE);
		GridData gd_emailLabel_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		emailLabel_1.setLayoutData(gd_emailLabel_1);
		emailLabel_1.setText("Email：");

		text_14 = new Text(groupEdit, SWT.BORDER);
		text_14.setTextLimit(50);
		text_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_43 = new CLabel(groupEdit, SWT.NONE);
		label_43.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_43.setText("移动电话：");

		text_15 = new Text(groupEdit, SWT.BORDER);
		text_15.setTextLimit(11);
		text_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite composite_2 = new Composite(groupEdit, SWT.NONE);
		composite_2.setLayout(new RowLayout());
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		
		Button button_5 = new Button(composite_2, SWT.NONE);
		// Edit submit. It requires a name, validates the unified code, then sends every field to
		// updateJBDW for the unit held in jbdw.
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(!isNotNull(text_1, "单位名称不能为空！"))return;
				
				// SWT Text returns an empty string rather than null, so the null test always
				// passes. An empty or blank code then fails the length check; for example "   "
				// trims to length 0, not 18, so a code has to be entered.
				String strUnifyCode=text_unify_upd.getText();
				
				if(strUnifyCode!=null){
					if(strUnifyCode.trim().length()!=18){
						showInputErr(text_unify_upd, "请输入正确的统一社会信用代码！");
						return;
					}else{
						// A count of 0 means the code is not found. The user may continue anyway;
						// declining returns focus to the code field without saving.
						int count=sumController.checkUnifyCodeExist(strUnifyCode);
						if(count==0){
							boolean b=SydjMessageDialog.openConfirm(null, "提示", "统一社会信用代码在登记系统中不存在，确认继续吗？");
							if(!b){
								text_unify_upd.setFocus();
								return;
							}
						}
					}
				}
				
				// Arguments follow the order of the form fields: name, address, contact, phone,
				// fax, postcode, email, mobile, then the unified code.
				int r=sumController.updateJBDW(jbdw,text_1.getText(), text_2.getText(), text_3.getText(), text_4.getText(), text_5.getText(), text_6.getText(), text_14.getText(), text_15.getText(),strUnifyCode);
				// Result codes: 1 saved, 0 name already used, -1 database error, -2 transfer
				// error, -3 area code already used, -4 name and area code already used, -5 a
				// jurisdiction restriction. Any other value is reported as unknown. Only a
				// successful save rebuilds the tree and returns to the blank page.
				switch(r){
				case 1:
					refreshTree();
					initInfoCom();
					break;
				case 0:
					showInputErr(text_1, "该单位已经存在，请输入其他单位名称！");
					break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					break;	
				case -3:
					showInputErr(text_2,"您输入的区划编码已经存在，请输入其他区划编码！");
					break;
				case -4:
					showInputErr(text_1,"您输入的单位及区划编码已经存在，请重新输入！");
					break;
				case -5:
					showInputErr(text_1,"该单位涉及登记管辖问题，如确需相关操作，\n\r请所在地的省级编办与中央编办事业单位登记管理局联系。");
					break;
				default:
					showInfoBox("未知错误，请与管理员联系！");
					break;
				}
			}
		});
		button_5.setText("确定");
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Refill discards any edits by reloading every field from jbdw.
				initgroupEdit();
			}
		});
		button_6.setText("重填");
		
		//移动分支机构条件组
		groupMove = new Group(composite, SWT.NONE);
		// INHERIT_FORCE gives this group and all its children the white background, including the
		// read-only target field.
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
		RowLayout rowLayout = new RowLayout(SWT.HORIZONTAL);
		rowLayout.marginHeight = 3;
		rowLayout.marginRight = 0;
		rowLayout.marginLeft = 0;
		composite_5.setLayout(rowLayout);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		// Read-only, so only the target dialog can fill it. An empty value therefore means no
		// target has been chosen yet.
		text_7 = new Text(composite_5, SWT.READ_ONLY | SWT.BORDER);
		text_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		RowData rd_text_7 = new RowData();
		rd_text_7.width = 90;
		rd_text_7.height = 12;
		text_7.setLayoutData(rd_text_7);
		
		Button button_7 = new Button(composite_5, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				//选择目标单位
				SysJBDWTreeDialog d=new SysJBDWTreeDialog(shell,3);
				info=(InfoEntity)d.open();
				text_7.setText(info.getName());
				
				// A level-3 target allows only the child placement: child is selected, and "after"
				// is cleared and disabled. Any other target re-enables "after" without changing
				// which radio is selected.
				if(info.getLevel()==3){
					button_8.setSelection(true);
					button_9.setSelection(false);
					button_9.setEnabled(false);
				}else{
					button_9.setEnabled(true);
				}
				composite.layout();
			}
		});
		RowData rd_button_7 = new RowData();
		rd_button_7.width = 22;
		rd_button_7.height = 15;
		button_7.setLayoutData(rd_button_7);
		button_7.setText("...");
		
		Label label_28 = new Label(composite_5, SWT.NONE);
		label_28.setText("单位的");
		// Empty labels fill the first column of the two-column grid so the radio row and the
		// button row line up under the value column.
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
				// Requires a chosen target, and rejects a target whose id equals the unit being
				// moved.
				if(!isNotNull(text_7, "请选择目标单位！"))return;
				
				if(info==null)return;
				if(info.getId().equals(jbdw.getJBDW_ID())){
					showInputErr(text_7, "目标单位选择有误，不可以选择相同单位！");
					return;
				}
				int type=0;
				// Type 1 is sent only if the "after" radio is both enabled and selected. For a
				// level-3 target it is disabled, so the type stays 0.
				if(button_9.getEnabled()&&button_9.getSelection()==true)type=1;
				
				int r=sumController.moveJBDWbyID(jbdw, info,type);
				// The default branch is listed first, but Java matches case labels regardless of
				// order. 0 means the move into its own child was refused, -1 and -2 are errors,
				// and any other value counts as success.
				switch(r){
				default:
					refreshTree();
					initInfoCom();
					break;
				case 0:
					showInfoBox("不可以向其子节点移动！");
					
					break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					break;	
				}
			}
		});
		button_10.setText("确定");
		
		Button button_11 = new Button(composite_4, SWT.NONE);
		button_11.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Refill resets the form through initGroupMove: target cleared, both radios
				// enabled, "after" selected.
				initGroupMove();
			}
		});
		button_11.setText("重填");
		
		//添加子单位条件组
		groupAdd = new Group(composite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		groupAdd.setLayout(gridLayout_4);
		groupAdd.setText("添加子单位");
		
		CLabel label_29 = new CLabel(groupAdd, SWT.NONE);
		label_29.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_29.setText("所属单位名称：");
		
		label_36 = new Label(groupAdd, SWT.WRAP);
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_36.setText("Label");
		
		CLabel label_30 = new CLabel(groupAdd, SWT.NONE);
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("单位名称：");
		
		text_8 = new Text(groupAdd, SWT.BORDER);
		text_8.setTextLimit(200);
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_305 = new CLabel(groupAdd, SWT.NONE);
		label_305.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_305.setText("统一社会信用代码：");
		
		text_unify_add = new Text(groupAdd, SWT.BORDER);
		text_unify_add.setTextLimit(18);
		text_unify_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_31 = new CLabel(groupAdd, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("单位地址：");
		
		text_9 = new Text(groupAdd, SWT.BORDER);
		text_9.setTextLimit(250);
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_32 = new CLabel(groupAdd, SWT.NONE);
		label_32.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_32.setText("联系人：");
		
		text_10 = new Text(groupAdd, SWT.BORDER);
		text_10.setTextLimit(10);
		text_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_33 = new CLabel(groupAdd, SWT.NONE);
		label_33.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_33.setText("联系电话：");
		
		text_11 = new Text(groupAdd, SWT.BORDER);
		text_11.setTextLimit(40);
		text_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_34 = new CLabel(groupAdd, SWT.NONE);
		label_34.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_34.setText("传真电话：");
		
		text_12 = new Text(groupAdd, SWT.BORDER);
		text_12.setTextLimit(20);
		text_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_35 = new CLabel(groupAdd, SWT.NONE);
		label_35.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_35.setText("邮政编码：");
		
		text_13 = new Text(groupAdd, SWT.BORDER);
		text_13.setTextLimit(6);
		text_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_44 = new CLabel(groupAdd, SWT.NONE);
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("Email：");
		
		text_16 = new Text(groupAdd, SWT.BORDER);
		text_16.setTextLimit(50);
		text_16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_45 = new CLabel(groupAdd, SWT.NONE);
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("移动电话：");
		
		text_17 = new Text(groupAdd, SWT.BORDER);
		text_17.setTextLimit(11);
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		new Label(groupAdd, SWT.NONE);
		
		Composite composite_1 = new Composite(groupAdd, SWT.NONE);
		composite_1.setLayout(new RowLayout());
		
		Button button_1 = new Button(composite_1, SWT.NONE);
		// Add submit. It follows the edit form's rules for name and unified code, and creates the
		// new unit under the unit held in jbdw.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(!isNotNull(text_8, "单位名称不能为空！"))return;
				
				String strUnifyCode=text_unify_add.getText();
				
				if(strUnifyCode!=null){
					if(strUnifyCode.trim().length()!=18){
						showInputErr(text_unify_add, "请输入正确的统一社会信用代码！");
						return;
					}else{
						int count=sumController.checkUnifyCodeExist(strUnifyCode);
						if(count==0){
							boolean b=SydjMessageDialog.openConfirm(null, "提示", "统一社会信用代码在登记系统中不存在，确认继续吗？");
							if(!b){
								text_unify_add.setFocus();
								return;
							}
						}
					}
				}
				
				// The button is disabled for the duration of the synchronous addJBDW call and
				// re-enabled before the result is examined, whatever the result.
				button_1.setEnabled(false);
				int r=sumController.addJBDW(jbdw,text_8.getText(), text_9.getText(), text_10.getText(), text_11.getText(), text_12.getText(), text_13.getText(), text_16.getText(),text_17.getText(),text_unify_add.getText());
				button_1.setEnabled(true);
				
				// Uses the same result codes as the edit form, with errors pointed at the add
				// fields.
				switch(r){
				case 1:
					refreshTree();
					initInfoCom();
					break;
				case 0:
					showInputErr(text_8, "该单位已经存在，请输入其他单位名称！");
					break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					break;	
				case -3:
					showInputErr(text_9,"您输入的区划编码已经存在，请输入其他区划编码！");
					break;
				case -4:
					showInputErr(text_8,"您输入的单位及区划编码已经存在，请重新输入！");
					break;
				case -5:
					showInputErr(text_8,"该单位涉及登记管辖问题，如确需相关操作，\n\r请所在地的省级编办与中央编办事业单位登记管理局联系。");
					break;
				default:
					showInfoBox("未知错误，请与管理员联系！");
					break;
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
		//空信息面板
		initInfo=new Composite(composite,SWT.NONE);
		initInfo.setLayout(new FillLayout());
		Label label_39 = new Label(initInfo, SWT.NONE);
		label_39.setText("请从左边选择相应的节点进行操作。");
		// The content is attached only after all children exist. initUI runs before initData so
		// the label provider is in place when initData sets the content provider and the input.
		scrolledComposite.setContent(scrollContent);
		initUI();
		initData();
	}
	/**
	 * 刷新树
	 */
	private void refreshTree(){
		// Replaces the whole input with a freshly built root list and expands it to two levels
		// again. Branches the user had opened deeper appear collapsed afterwards.
		treeview.setInput(tvCon.creatRoot(user.getGroupid()));
		treeview.expandToLevel(2);
		treeview.refresh();
	}
	/**
	 * 1.初始化树
	 */
	private void initData(){
		// JFace requires the content provider before setInput, so these two calls must stay in
		// this order.
		treeview.setContentProvider(tvcontentP);
		treeview.setInput(tvCon.creatRoot(user.getGroupid()));
		treeview.expandToLevel(2);
		@SuppressWarnings("unchecked")
		ArrayList<InfoEntity> al=(ArrayList<InfoEntity>)treeview.getInput();
		InfoEntity i=new InfoEntity();
		// With an empty root list, the id is taken from a new InfoEntity instead of a tree
		// element.
		if(!al.isEmpty()){
			i=al.get(0);
		}
		defaultJbdwid=i.getId();
	}
	/**
	 * 2.初始化UI
	 */
	private void initUI(){
		initializeToolBar();
		// An empty result list hides the search list and gives it zero height until a search
		// returns hits.
		initList(new ArrayList<JBDWInfo>());
		//功能按钮监听
		sdmActionGroup=new SysJBDWManageActionGroup(new buttonClick());
		//给treeview设置标签显示
		treeview.setLabelProvider(tvlabelP);
		initInfoCom();
	}
	
	/**
	 * 初始化首页
	 */
	private void initInfoCom(){
		// Shows the blank hint page. The form fields are left as they are; each form's init method
		// clears or refills them when it is opened.
		stackLayout.topControl=initInfo;
		composite.layout();
	}
	
	/**
	 * 初始化添加组
	 */
	private void initGroupAdd(){
		// Precondition: jbdw holds a loaded unit. The label shows the parent name, every add field
		// is cleared, and then the add page is shown.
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
		text_unify_add.setText("");
		stackLayout.topControl=groupAdd;
		composite.layout();
	}
	/**
	 * 初始化移动组
	 */
	private void initGroupMove(){
		// Shows the unit being moved and clears the target. Both radios are enabled, with "after"
		// selected by default.
		label_27.setText(jbdw.getDESCRIPT());
		label_27.setToolTipText(jbdw.getDESCRIPT());
		text_7.setText("");
		button_8.setEnabled(true);
		button_9.setEnabled(true);
		button_8.setSelection(false);
		button_9.setSelection(true);
		stackLayout.topControl=groupMove;
		composite.layout();
	}
	
	/**
	 * 初始化修改基本组
	 */
	private void initgroupEdit(){
		// Default-route and root units are not editable. Instead of the form, the detail page is
		// reloaded, and for a root unit initGroupCheck returns without changing the page.
		if(jbdw.isDefaultRoute()||jbdw.isRoot()){
			initGroupCheck(jbdw.getJBDW_ID());
			return;
		}
		text_1.setText(jbdw.getDESCRIPT());
		label_24.setText(jbdw.getROOT_TYPE());
		text_2.setText(jbdw.getADDRESS());
		text_3.setText(jbdw.getLINK_MAN());
		text_4.setText(jbdw.getLINK_TEL());
		text_5.setText(jbdw.getFAX());
		text_6.setText(jbdw.getPOST_CODE());
		text_14.setText(jbdw.getEMAIL());
		text_15.setText(jbdw.getMOBILE());
		text_unify_upd.setText(jbdw.getUnifyCode());
		stackLayout.topControl=groupEdit;
		composite.layout();
	}
	
	/**
	 * 初始化基本检查组
	 * @param jbdwid
	 */
	private void initGroupCheck(String jbdwid){
		// Each selection loads the unit fresh from the controller instead of reading it from the
		// tree node or list item.
		JBDWInfo jbdwInfo=sumController.getJBDWbyID(jbdwid);
		// Selecting the root leaves jbdw, the page and the buttons as they were, so an open add,
		// edit or move form still acts on the unit it was opened for.
		if(jbdwInfo.isRoot())return;
		jbdw=jbdwInfo;
		long t1=System.currentTimeMillis();
		//设置按钮
		if(jbdw.isDefaultRoute()){
			sysJBDWButtonGroup.initButtonGroup(1);
		}else{
			sysJBDWButtonGroup.initButtonGroup(2);
		}
		t1=System.currentTimeMillis();
		//显示基本信息//显示统一社会代码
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
		label_unify.setText(jbdw.getUnifyCode());
		stackLayout.topControl=groupCheck;
		composite.layout();
	}
	/**
	 * 2.初始化list
	 * @param results
	 */
	private void initList(ArrayList<JBDWInfo> results){
		// Clears the search box and rebuilds the items. The list height then follows the count: 0
		// hides it and returns early, 1 gives 17, 2 gives 34, 3 gives 50, and 4 or more gives 60
		// with a scrollbar. For example, 5 hits give a 60-pixel list and a minimum height of 460 +
		// 60 = 520.
		text.setText("");
		list.removeAll();
		for(JBDWInfo g:results){
			String temp=g.getRoute();
			list.add(temp);
			list.setData(temp, g.getJBDW_ID());
		}
		// This cast relies on the GridData that createPartControl assigned to the list.
		GridData gdlist=(GridData)list.getLayoutData();
		switch (results.size()){
			case 0:list.setVisible(false);gdlist.heightHint=0;scrolledComposite.setMinHeight(minScrollheight);list.setLayoutData(gdlist);comp.layout();return;
			case 1:gdlist.heightHint=17;scrolledComposite.setMinHeight(minScrollheight+17);break;
			case 2:gdlist.heightHint=34;scrolledComposite.setMinHeight(minScrollheight+34);break;
			case 3:gdlist.heightHint=50;scrolledComposite.setMinHeight(minScrollheight+50);break;
			default:gdlist.heightHint=60;scrolledComposite.setMinHeight(minScrollheight+60);break;
		}
		list.setVisible(true);
		list.setLayoutData(gdlist);
		comp.layout();
	}
	@Override
	public void setFocus() {
	}
	/**
	 * 初始化工具条
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	/**
	 * Trims the field in place, so only spaces inside the text count. "a b" shows the warning and
	 * returns false; " ab " becomes "ab" and passes.
	 */
	private boolean HasNoSpace(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText().contains(" ")){
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}
	/**
	 * Trims the field in place as a side effect. A whitespace-only value counts as empty: "  "
	 * becomes "", the warning is shown, and the result is false.
	 */
	private boolean isNotNull(Text text,String info){
		 text.setText(text.getText().trim());
		if(text.getText().trim().length()==0){
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
		
	}
	private boolean isEmail(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText().length()>0){
			if(!text.getText().matches("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		return true;
	}
/**
 * The length argument selects the rule. 0 and negative values both make the field optional but
 * limit non-empty text to digits and hyphens. A positive value makes it required with exactly that
 * many characters; with 11, "138-0000000" passes.
 */
private boolean isPhone(Text text,int length,String info){
	text.setText(text.getText().trim());
	if (length==0){
		if(text.getText().length()>0){
			if(!text.getText().matches("^[\\d-]*$")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		return true;
	}else if (length<0){
		if(text.getText().length()>0){
			if(!text.getText().trim().matches("^[\\d-]+$")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		return true;
	}
	else{
		if(!text.getText().trim().matches("^[\\d-]+$")||!(text.getText().trim().length()==length)){
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}
}
	/**
	 * The length argument selects the rule. 0 means optional digits of any length. A negative
	 * value means optional, but if present exactly -length digits: with -6, "" passes and "12345"
	 * fails. A positive value means required, with exactly that many digits.
	 */
	private boolean isNum(Text text,int length,String info){
		 text.setText(text.getText().trim());
			if (length==0){
				if(text.getText().length()>0){
					if(!text.getText().matches("^[\\d]*$")){
						text.setText(text.getText().trim());
						showInputErr(text, info);
						return false;
					}
				}
				return true;
			}else if (length<0){
				if(text.getText().length()>0){
					if(!text.getText().trim().matches("^[\\d]+$")||!(text.getText().trim().length()==-length)){
						text.setText(text.getText().trim());
						showInputErr(text, info);
						return false;
					}
				}
				return true;
			}
			else{
				if(!text.getText().trim().matches("^[\\d]+$")||!(text.getText().trim().length()==length)){
					text.setText(text.getText().trim());
					showInputErr(text, info);
					return false;
				}
				return true;
			}
	}
	//显示控件错误信息
	private void showInputErr(Text text,String info){
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);        //为文本输入框设置提示信息
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();     
	}
	//显示信息
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	//显示询问信息
	private int showQuestBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	/**
	 * Receives the button group's and the action group's codes: 0 opens add, 1 opens edit, 2 opens
	 * move after two confirmations, 3 deletes after checks and two confirmations.
	 */
	public class buttonClick implements ButtonClick{
		@Override
		public void click(int state) {
			switch(state){
				case 0:
					initGroupAdd();
					break;
				case 1:initgroupEdit();break;
				case 2:
					//对话框1
					int button1_id=showQuestBox(
					"确定移动该单位吗？移动该单位有可能导致以下后果：\n" +
					"\n" +
					"  - 将移动该单位的所有成员和组管理员，但不影响用户信息\n" +
					"  - 该单位的所有子单位的成员和管理员也将作相应移动，但不影响用户信息\n" +
					"  - 该单位的所有下属事业单位也将作相应移动，但不影响事业单位信息\n" +
					"\n确定移动吗？");
					// Both questions must be answered yes; a no at either one leaves the current
					// page unchanged.
					if(button1_id==64){
						button1_id=showQuestBox("您真的确定移动该单位吗？");
						if(button1_id==64){
							initGroupMove();
						}
					}
					break;
				case 3:
					// Each test calls the controller again, so up to three checks run before any
					// dialog appears. Code 0 passes all three tests.
					if(checkHasSYDW(jbdw)==1){
						showInfoBox("该举办单位还有下属事业单位，你不能删除该举办单位。");
						return;
					}
					
					if(checkHasSYDW(jbdw)==2){
						showInfoBox("该举办单位还有下属举办单位，你不能删除该举办单位。");
						return;
					}
					
					if(checkHasSYDW(jbdw)==3){
						showInfoBox("该举办单位还有下属事业单位及举办单位，你不能删除该举办单位。");
						return;
					}
					//对话框1
					int button2_id=showQuestBox(
							"确定删除该分组吗？删除该分组有可能导致以下后果：\n" +
							"\n" +
							"  - 将删除该分组的所有成员和组管理员，但不删除用户信息\n" +
							"  - 将删除该分组的所有子分组的成员和管理员，但不删除用户信息\n" +
							"\n确定删除吗？\n");
					if(button2_id==64){
						button2_id=showQuestBox("您真的确定删除该分组吗？");
						if(button2_id==64){
							// -1 and -2 are reported as errors, and any other result counts as a
							// successful delete that rebuilds the tree.
							int r=sumController.deleteJBDWInfo(jbdw.getJBDW_ID());
							switch(r){
							case -1:
								showInfoBox("数据库出错，请与管理员联系！");
								break;
							case -2:
								showInfoBox("网络传输错误，请重试！");
								break;
							default:
								refreshTree();
								initInfoCom();
								break;
							}
						}
					}
					break;
			}
		}
		/**
		 * 0=初始值；1=有子节点的；2=有子分组的；3=即有子节点又有子分组的
		 */
		private int checkHasSYDW(JBDWInfo jbdw){
			// Delegates to the controller using only the unit's id.
			return sumController.checkHasSYDW(jbdw.getJBDW_ID());
		}
		
	}
	
	
}
