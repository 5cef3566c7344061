/*
 * Builds an Eclipse view for browsing and editing a tree of HYLBtreeItem records: a name search
 * box with a result list, a tree on the left, and a right-hand panel stacked by StackLayout.
 * Picking a row in the list or a node in the tree stores it in the shared field info and shows its
 * details. Buttons from SysHYLBButtonGroup then switch the panel to the add, edit or move forms,
 * or run a delete. Each form's confirm button calls SysHYLBManageController and reads its integer
 * result code. A success code rebuilds the tree from TreeViewerControler and returns the panel to
 * the placeholder. The form methods all read info, so a selection has to come before them.
 */
package cs.sydj.sysmanage.hylbmanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.buttongroup.ButtonClick;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerContentProvider;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerControler;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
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

import server.sydj.sysmanage.hylb.HYLBtreeItem;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SysHYLBManageView extends ViewPart {

	final public static String ID="cs.sydj.sysmanage.hylbmanage.SysHYLBManageView";

    /**
     * Singleton login info, handed to the controller once when the field initialisers run.
     */
    private GljgUserInfo user = GljgUserInfo.getInstance();

	private SysHYLBManageController sumController = new SysHYLBManageController(user);	
	
	private TreeViewer treeview;
	
	private TreeViewerControler tvCon = new TreeViewerControler();
	
	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();
	
	private TreeViewerContentProvider tvcontentP = new TreeViewerContentProvider();
	
	
	
	private Shell shell=null;
	
	private Composite comp = null;
	
	//右侧各操作面板的切换
	private  StackLayout stackLayout = new StackLayout();
	
	private Text text_9;

	private Text text_8;
	
	private Text text_7;
	
	private Text text_2;

	private Text text_1;

	private Text text;
	private List  list;
	private Tree tree_1;

	private Button button_8;

	private Button button_9;
	private Button button_10;
	
	private Group groupCheck;
	private Group groupEdit;
	private Group groupMove;
	private Group groupAdd;
	private Label label_9;
	private Label label_11;
	private Label label_27;
	private Label label_36;
	private Composite composite;
	
	/**
	 * The item picked from the search list or the tree; the panel-filling methods and the confirm
	 * handlers all read it.
	 */
	private HYLBtreeItem info;
	/**
	 * Target item returned by the move dialog; the move confirm handler compares it with info and
	 * passes it to the controller.
	 */
	private HYLBtreeItem parent;
	/**
	 * Placeholder panel, shown at start-up and after each successful add, edit, move or delete.
	 */
	private Composite initInfo;

	private SysHYLBButtonGroup sysHYLBButtonGroup;
	
	/**
	 * Builds every widget in layout order, then calls initUI and initData. All four Groups and
	 * initInfo must exist as children of composite before StackLayout can switch between them.
	 */
	public void createPartControl(Composite parentComp) {
		
		comp=parentComp;
		shell=parentComp.getShell();
		parentComp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child take the white background, including ones that would
		// otherwise paint their own.
		parentComp.setBackgroundMode(SWT.INHERIT_FORCE);
		// Two columns so the search text and its button share one row; every other row spans both
		// columns.
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 2;
		gridLayout.marginBottom = 10;
		parentComp.setLayout(gridLayout);
		
		FormData fd_list = new FormData();
		
		fd_list.bottom = new FormAttachment(0, 65);
		fd_list.left = new FormAttachment(0, 14);
		fd_list.right = new FormAttachment(0, 470);
		fd_list.top = new FormAttachment(0, 5);
		Label label = new Label(parentComp, SWT.CENTER | SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		label.setLayoutData(gd_label);
		label.setText("行业类别管理");
		Label label_1 = new Label(parentComp, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		text = new Text(parentComp, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 280;
		text.setLayoutData(gd_text);
		Button button = new Button(parentComp, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Searches only on non-blank input; whitespace-only input is just cleared.
				// initList also empties the box, so a successful search leaves the text field
				// blank.
				if (text.getText() != null && text.getText().trim().length() > 0) {
					initList(sumController.searchHYLBName(text.getText()
							.trim()));
				} else {
					text.setText("");
				}
			}
		});
		button.setLayoutData(new GridData());
		button.setText("查询");
		list = new List(parentComp, SWT.BORDER | SWT.V_SCROLL);
		list.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// List rows are route strings, and initList stores each item as data keyed by that
				// string. If two results have equal routes, this lookup returns the one stored
				// last.
				String[] select=list.getSelection();
				info=(HYLBtreeItem)list.getData(select[0]);
				initGroupCheck();
			}
		});
		// The heightHint here is only a starting value; initList rewrites it on every call.
		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_list.widthHint = 100;
		gd_list.heightHint = 40;
		list.setLayoutData(gd_list);
		Composite composite_6 = new Composite(parentComp, SWT.NONE);
		composite_6.setLayout(new FormLayout());
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1);
		// Fixed height for the tree-and-panel area; the tree fills it top to bottom.
		gd_composite_6.heightHint = 255;
		composite_6.setLayoutData(gd_composite_6);
		treeview = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeview.getTree();
		FormData fd_tree_1_1 = new FormData();
		fd_tree_1_1.bottom = new FormAttachment(100, 0);
		fd_tree_1_1.top = new FormAttachment(0, 0);
		// The tree takes the left 45% of the width, and the panel composite attaches to its right
		// edge.
		fd_tree_1_1.right = new FormAttachment(45, 0);
		fd_tree_1_1.left = new FormAttachment(0, 0);
		tree_1.setLayoutData(fd_tree_1_1);

		
		FormData fd_tree_1 = new FormData();

		fd_tree_1.bottom = new FormAttachment(0, 95);
		fd_tree_1.top = new FormAttachment(0, 0);
		fd_tree_1.right = new FormAttachment(0, 200);
		fd_tree_1.left = new FormAttachment(0, 0);
		tree_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select=null;
				IStructuredSelection i=(IStructuredSelection) treeview.getSelection();
				// Points the stack at the details group before reading the selection; the layout()
				// in initGroupCheck makes the switch visible.
				stackLayout.topControl=groupCheck;
				if(i!=null){
					// The content provider's elements are HYLBtreeItem objects, so the first
					// selected element can be cast directly.
					info=(HYLBtreeItem)i.getFirstElement();
					initGroupCheck();
				}
			}
		});
		
		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(100, 0);
		// Starts 5 pixels right of the tree and stretches to the right edge, with a fixed height
		// of 180 pixels.
		fd_composite.left = new FormAttachment(tree_1, 5, SWT.RIGHT);
		fd_composite.bottom = new FormAttachment(0, 180);
		fd_composite.top = new FormAttachment(0, 0);
		composite.setLayoutData(fd_composite);
		
		
		// StackLayout shows only topControl, so the four groups and initInfo occupy the same area
		// one at a time.
		composite.setLayout(stackLayout);
		
		groupCheck = new Group(composite,SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginWidth = 1;
		gridLayout_1.verticalSpacing = 1;
		gridLayout_1.horizontalSpacing = 1;
		gridLayout_1.numColumns = 2;
		groupCheck.setLayout(gridLayout_1);
		groupCheck.setText("查看行业类别");
		// Only a provisional top; initUI later calls initInfoCom, which shows the placeholder
		// instead.
		stackLayout.topControl=groupCheck;
		Composite composite_button=new Composite(groupCheck,SWT.NONE);
		GridData gd_composite_button = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_composite_button.heightHint = 20;
		composite_button.setLayoutData(gd_composite_button);
				
		// The button group reports presses through buttonClick.click(state); states 0 to 3 map to
		// add, edit, move and delete.
		sysHYLBButtonGroup = new SysHYLBButtonGroup(composite_button,new buttonClick()); 
		
		Label label_16 = new Label(groupCheck, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.BOTTOM, false, false, 2, 1);
		gd_label_16.heightHint = 5;
		label_16.setLayoutData(gd_label_16);
		CLabel label_2 = new CLabel(groupCheck, SWT.NONE);
		GridData gd_label_2 = new GridData(SWT.RIGHT, SWT.BOTTOM, false, false);
		gd_label_2.widthHint = 90;
		label_2.setLayoutData(gd_label_2);
		label_2.setText("行业类别名称：");
		
		label_9 = new Label(groupCheck, SWT.WRAP);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_9.setText("label");
		
		CLabel label_3 = new CLabel(groupCheck, SWT.NONE);
		label_3.setText("ID：");
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		
		label_11 = new Label(groupCheck, SWT.WRAP);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_11.setText("label");
		
		/************groupEdit*************/
		
		groupEdit = new Group(composite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		groupEdit.setLayout(gridLayout_2);
		groupEdit.setText("修改行业信息");
		
		CLabel label_18 = new CLabel(groupEdit, SWT.NONE);
		label_18.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_18.setText("行业名称：");
		
		text_1 = new Text(groupEdit, SWT.BORDER);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_20 = new CLabel(groupEdit, SWT.NONE);
		label_20.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_20.setText("ID：");
		
		text_2 = new Text(groupEdit, SWT.BORDER);
		// The ID field accepts at most 6 characters, the same limit as the ID field in the add
		// form.
		text_2.setTextLimit(6);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite composite_2 = new Composite(groupEdit, SWT.NONE);
		composite_2.setLayout(new RowLayout());
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		
		Button button_5 = new Button(composite_2, SWT.NONE);
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The && short-circuits, so an empty name is reported before the ID is checked.
				// isNotNull also trims both fields in place, so the controller gets trimmed text.
				if(isNotNull(text_1,"行业名称不能为空！")&&isNotNull(text_2,"ID不能为空！")){
					// The cases map result codes to messages: -4 means the name and ID pair
					// exists, -3 means the ID exists, -2 is a network error, -1 a database error,
					// 0 means the name exists, and 1 is success. Any other value is reported as
					// unknown.
					int r=sumController.updateHYLB(info, text_1.getText(), text_2.getText());
					switch (r) {
					case -4:
						showInputErr(text_1,"您输入的行业及ID已经存在，请重新输入！");
						break;
					case -3:
						showInputErr(text_2,"您输入的ID已经存在，请输入其他ID！");
						break;
					case -2:
						showInfoBox("网络传输错误，请重试！");
						break;
					case -1:
						showInfoBox("数据库出错，请与管理员联系！");
						break;
					case 0:
						showInputErr(text_1,"该行业已经存在，请输入其他行业名称！");
						break;
					case 1:
						// On success the tree is rebuilt first, then the search list is cleared
						// and the placeholder is shown.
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Refills both fields from info, discarding any unsaved edits.
				initgroupEdit();
			}
		});
		button_6.setText("重填");
		
		/************groupMove*************/		
		groupMove = new Group(composite, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 2;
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
		
		Composite composite_5 = new Composite(groupMove,SWT.NONE);
		RowLayout rowLayout = new RowLayout(SWT.HORIZONTAL);
		rowLayout.marginHeight = 3;
		rowLayout.marginRight = 0;
		rowLayout.marginLeft = 0;
		composite_5.setLayout(rowLayout);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		// Read-only, so it is only ever filled by the dialog handler below or cleared by
		// initGroupMove.
		text_7 = new Text(composite_5, SWT.READ_ONLY | SWT.BORDER);
		text_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		RowData rd_text_7 = new RowData();
		rd_text_7.width = 90;
		rd_text_7.height = 12;
		text_7.setLayoutData(rd_text_7);
		
		Button button_7 = new Button(composite_5, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				SysHYLBTreeDialog d=new SysHYLBTreeDialog(shell,3);
				parent=(HYLBtreeItem) d.open();
				// Choosing the item being moved is refused: parent is reset to null and the field
				// is cleared, so the confirm handler's non-empty check fails until a valid target
				// is picked.
				if(parent.getId().equals(info.getId())){
					showInputErr(text_7,"目标单位选择有误，不可以选择相同单位！");
					parent=null;
					text_7.setText("");
					text_7.setFocus();
				}else{
					text_7.setText(parent.getDescription());
					// Re-lays out the panel so the row of text field, button and label fits the
					// new text.
					composite.layout();	
				}
			}
		});
		RowData rd_button_7 = new RowData();
		rd_button_7.width = 22;
		rd_button_7.height = 15;
		button_7.setLayoutData(rd_button_7);
		button_7.setText("...");
		final Label label_28 = new Label(composite_5, SWT.NONE);
		label_28.setText("单位的");
		
		new Label(groupMove, SWT.NONE);
		
		Composite composite_3 = new Composite(groupMove, SWT.NONE);
		composite_3.setLayoutData(new GridData());
		composite_3.setLayout(new RowLayout());

		// The two radio buttons share composite_3, so SWT lets only one of them be selected at a
		// time.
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				// text_7 holds text only after the dialog handler has set parent to a different
				// item, so a non-empty field means parent is set.
				if(isNotNull(text_7,"请选择目标单位！")){
					if(info.getId().equals(parent.getId())){
						showInputErr(text_7,"目标单位选择有误，不可以选择相同单位！");
						return;
					}else{
						// type 0 moves the item under the target as a child. type 1, used only
						// when button_9 is both enabled and selected, places it after the target.
						// initGroupMove selects button_8, so the default is 0.
						int type=0;
						if(button_9.getEnabled()&&button_9.getSelection()){
							type=1;
						}
						// Codes -2 and -1 are transport and database errors, and 0 means the
						// target lies below the moved item. Any other value is treated as success.
						int r=sumController.moveHYLBbyID(info, parent, type);
						switch (r) {
						case -2:
							showInfoBox("网络传输错误，请重试！");
							return;
						case -1:
							showInfoBox("数据库出错，请与管理员联系！");
							return;
						case 0:
							showInfoBox("不可以向其子节点移动！");
							return;
						default:
							refreshTree();
							initInfoCom();
							break;
						}
					}
				}
			}
		});
		button_10.setText("确定");
		
		Button button_11 = new Button(composite_4, SWT.NONE);
		button_11.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Resets the form from info: clears the target text and restores the child radio.
				initGroupMove();
			}
		});
		button_11.setText("重填");
		
		/************groupAdd*************/
		groupAdd = new Group(composite,SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		groupAdd.setLayout(gridLayout_4);
		groupAdd.setText("添加子单位");
		
		CLabel label_29 = new CLabel(groupAdd, SWT.NONE);
		label_29.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_29.setText("上级行业名称：");
		
		label_36 = new Label(groupAdd, SWT.WRAP);
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_36.setText("Label");
		
		CLabel label_30 = new CLabel(groupAdd, SWT.NONE);
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("行业名称：");
		
		text_8 = new Text(groupAdd, SWT.BORDER);
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label_31 = new CLabel(groupAdd, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("ID：");
		
		text_9 = new Text(groupAdd, SWT.BORDER);
		text_9.setTextLimit(6);
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		new Label(groupAdd, SWT.NONE);
		
		Composite composite_1 = new Composite(groupAdd,SWT.NONE);
		composite_1.setLayout(new RowLayout());
		Button button_1 = new Button(composite_1, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(isNotNull(text_8,"单位名称不能为空！")&&isNotNull(text_9,"ID不能为空！")){
					// info is passed as the parent of the new entry; the form shows its
					// description in label_36. The result codes match those of updateHYLB.
					int r=sumController.addHYLB(info, text_8.getText(), text_9.getText());
					switch (r) {
					case -4:
						showInputErr(text_8,"您输入的行业及ID已经存在，请重新输入！");
						return;
					case -3:
						showInputErr(text_9,"您输入的ID已经存在，请输入其他ID！");
						return;
					case -2:
						showInfoBox("网络传输错误，请重试！");
						return;
					case -1:
						showInfoBox("数据库出错，请与管理员联系！");
						return;
					case 0:
						showInputErr(text_8,"该行业已经存在，请输入其他行业名称！");
						return;
					case 1:
						refreshTree();
						initInfoCom();
						break;
					default:
						showInfoBox("未知错误，请与管理员联系！");
						return;
				}
				}
			}
		});
		button_1.setText("确定");

		Button button_2 = new Button(composite_1, SWT.NONE);
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				initGroupAdd();
			}
		});
		button_2.setText("重填");
		
		/************initInfo*************/
		initInfo=new Composite(composite,SWT.NONE);
		initInfo.setLayout(new FillLayout());
		Label label_39 = new Label(initInfo,SWT.NONE);
		label_39.setText("请从左边选择相应的节点进行操作。");

		// initUI sets the label provider and shows the placeholder. initData then sets the content
		// provider before setInput, which lets the viewer fetch children from that provider as
		// soon as input arrives.
		initUI();
		initData();
	}
	/**
	 * Asks tvCon for a new root each time and replaces the viewer input, so the tree is rebuilt
	 * from fresh data rather than patched.
	 */
	private void refreshTree(){
		treeview.setInput(tvCon.creatRoot());
		treeview.refresh();
	}
	private void initData(){
		treeview.setContentProvider(tvcontentP);
		treeview.setInput(tvCon.creatRoot());
	}
	private void initUI(){
		initializeToolBar();
		initList(new ArrayList());
		treeview.setLabelProvider(tvlabelP);
		initInfoCom();
	}
	/**
	 * initList with an empty list hides the search results; the panel then returns to the
	 * placeholder.
	 */
	private void initInfoCom(){
		initList(new ArrayList());
		stackLayout.topControl=initInfo;
		composite.layout();	
	}
	/**
	 * Shows info as the parent name, with a tooltip for long text, and blanks the name and ID
	 * fields.
	 */
	private void initGroupAdd(){
		label_36.setText(info.getDescription());
		label_36.setToolTipText(info.getDescription());
		text_8.setText("");
		text_9.setText("");	
		stackLayout.topControl=this.groupAdd;
		composite.layout();	
	}
	/**
	 * Both radios are re-enabled and the child option is re-selected, so a new move always starts
	 * with type 0.
	 */
	private void initGroupMove() {
		label_27.setText(info.getDescription());
		label_27.setToolTipText(info.getDescription());
		text_7.setText("");
		button_8.setEnabled(true);
		button_9.setEnabled(true);
		button_8.setSelection(true);
		button_9.setSelection(false);
		stackLayout.topControl = groupMove;
		composite.layout();
	}
	/**
	 * Prefills the edit form: the description goes into the name field and getName into the ID
	 * field.
	 */
	private void initgroupEdit(){
		text_1.setText(info.getDescription());
		text_2.setText(info.getName());
		stackLayout.topControl=groupEdit;
		composite.layout();	
	}
	/**
	 * Shows the selected item's description as its name and getName as its ID, matching the edit
	 * form's fields.
	 */
	private void initGroupCheck(){
		label_9.setText(info.getDescription());
		label_9.setToolTipText(info.getDescription());
		label_11.setText(info.getName());
		stackLayout.topControl=groupCheck;
		composite.layout();	
	}
	
	/* 初始化查询列表，无结果时隐藏列表
	 */
	private void initList(ArrayList results){
		// Each route string is both the visible row and the key for setData, which the list
		// selection handler relies on.
		text.setText("");
		list.removeAll();
		for(int i=0;i<results.size();i++){
			HYLBtreeItem g=(HYLBtreeItem)results.get(i);
			String temp=g.getRoute();
			list.add(temp);
			list.setData(temp,g);
		}
		GridData gdlist=(GridData) list.getLayoutData();
		// Height follows the result count: 0 hides the list with height 0, 1 gives 15 px, 2 gives
		// 30 px, and 3 or more give 35 px. For example, 7 results get 35 px and the vertical
		// scroll bar shows the rest.
		switch (results.size()) {
		case 0:
			list.setVisible(false);
			gdlist.heightHint=0;
			list.setLayoutData(gdlist);
			// comp.layout() makes the parent grid take the new heightHint; setting the hint alone
			// would not resize the list.
			comp.layout();	
			return ;
		case 1:
			gdlist.heightHint=15;
			break;
		case 2:
			gdlist.heightHint=30;
			break;
		case 3:
			gdlist.heightHint=35;
			break;
		default:
			gdlist.heightHint=35;
			break;
		}
		list.setVisible(true);
		list.setLayoutData(gdlist);
		comp.layout();	
	}
	public void setFocus(){}
	
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/*********************校验输入工具类**********************/
	//非空：
	private boolean isNotNull(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText().trim().length()==0){
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}
		return true;
	}
	//email格式
	private boolean isEmail(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText().length()>0){
			if(!text.getText().matches("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+")){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}
		}
		return true;
	}
	//电话号码格式    0:不定长，>0:等于它的值 ,<0，不限长度但不能为空格式
	private boolean isPhone(Text text,int length,String info){
		text.setText(text.getText().trim());
		if(length==0){
			if(text.getText().length()>0){
				if(!text.getText().matches("^[\\d-]*$")){
					text.setText(text.getText().trim());
					showInputErr(text,info);
					return false;
				}
			}
			return true;
		}else if(length<0){
			if(text.getText().length()>0){
				if(!text.getText().trim().matches("^[\\d-]+$")){
					text.setText(text.getText().trim());
					showInputErr(text,info);
					return false;
				}
			}
			return true;
		}
		if(!text.getText().trim().matches("^[\\d-]+$")||text.getText().trim().length()!=length){
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}
		return true;
	}
	//数字格式  0:不定长，>0:等于它的值 ,<0，非空时等于其绝对值
	private boolean isNum(Text text,int length,String info){
		text.setText(text.getText().trim());
		if(length==0){
			if(text.getText().length()>0){
				if(!text.getText().matches("^[\\d]*$")){
					text.setText(text.getText().trim());
					showInputErr(text,info);
					return false;
				}
			}
			return true;
		}else if(length<0){
			if(text.getText().length()>0){
				if(!text.getText().trim().matches("^[\\d]+$")||text.getText().trim().length()!=-length){
					text.setText(text.getText().trim());
					showInputErr(text,info);
					return false;
				}
			}
			return true;
		}
		if(!text.getText().trim().matches("^[\\d]+$")||text.getText().trim().length()!=length){
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}
		return true;
	}
	/**
	 * The message box is modal, so focus goes back to the offending field only after the user
	 * closes it.
	 */
	private void showInputErr(Text text,String info){
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell ,SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell ,SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	/**
	 * Returns the id of the button the user pressed, as given by MessageBox.open.
	 */
	private int showQuestBox(String info){
		MessageBox mbox = new MessageBox(shell ,SWT.YES | SWT.NO |SWT.ICON_QUESTION );
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	/*********************校验输入工具类**********************/
	public class buttonClick implements ButtonClick{
		@Override
		public void click(int state) {
			// 0:添加 1:修改 2:移动 3:删除
			switch (state) {
			case 0:
				initGroupAdd();
				break;
			case 1:
				initgroupEdit();
				break;
			case 2: {
				int button1_id=showQuestBox("确定移动该单位吗？移动该单位有可能导致以下后果：\n\n" 
						+"  - 将移动该单位的所有成员和组管理员，但不影响用户信息\n"
						+"  - 该单位的所有子单位的成员和管理员也将作相应移动，但不影响用户信息\n"
						+"  - 该单位的所有下属事业单位也将作相应移动，但不影响事业单位信息\n\n"
						+"确定移动吗？");
				// Move asks twice, and both answers must be 64. Passing only opens the move form;
				// the move itself runs from that form's confirm button.
				if(button1_id==64){
					button1_id=showQuestBox("您真的确定移动该单位吗？");
					if(button1_id==64){
						initGroupMove();
					}
				}
				break;
			}
			case 3:
				int button2_id=showQuestBox("确定删除该分组吗？删除该分组有可能导致以下后果：\n\n" 
						+"  - 将删除该分组的所有成员和组管理员，但不删除用户信息\n"
						+"  - 将删除该分组的所有子分组的成员和管理员，但不删除用户信息\n\n"
						+"确定删除吗？\n");
				if(button2_id==64){
					button2_id=showQuestBox("您真的确定删除该分组吗？");
					if(button2_id==64){
						// Deletes by the selected item's id after two confirmations. -2 and -1 are
						// shown as errors, and any other code rebuilds the tree and shows the
						// placeholder.
						int r=sumController.deleteHYLBInfo(info.getId());
						switch (r) {
						case -2:
							showInfoBox("网络传输错误，请重试！");
							return;
						case -1:
							showInfoBox("数据库出错，请与管理员联系！");
							return;
						default:
							refreshTree();
							initInfoCom();
							break;
						}
					}
				}
				break;
			default:
				break;
			}
		}
	}
}
