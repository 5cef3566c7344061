/*
 * Builds an Eclipse view for managing supervising-unit users: a search row, a tree of units and
 * their users, and add, edit, view and delete buttons. The tree's input comes from
 * ZgdwTreeViewerController.creatRoot for the logged-in user's group, and treeRefresh rebuilds it
 * after each change that succeeds. Each button handler reads the tree selection and uses isDJGLJG
 * to tell a unit node from a user node. It then calls SysZgdwUserManageController directly, or
 * opens a dialog that is given that same controller. Negative result codes from the controller
 * become warning boxes, mostly through showInfoBox.
 */
package cs.sydj.sysmanage.zgdwmanage.user;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerContentProvider;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerController;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerLableProvider;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwUserInfo;

public class SysZgdwUserManageView extends ViewPart {
	public static final String ID = "cs.sydj.sysmanage.zgdwmanage.user.SysZgdwUserManageView";

	/**
	 * Login info singleton, read once at construction; its group id picks the tree root, and its
	 * user id blocks self-deletion in the delete handler.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();

	private TreeViewer treeview;

	private Text text_search_user;

	private ZgdwTreeViewerController ztvCon = new ZgdwTreeViewerController();

	private ZgdwTreeViewerLableProvider ztvLabelP = new ZgdwTreeViewerLableProvider();

	private ZgdwTreeViewerContentProvider ztvContentP = new ZgdwTreeViewerContentProvider(0);

	/**
	 * Built from the same login info and passed to every dialog, so the view and its dialogs all
	 * act for one user.
	 */
	private SysZgdwUserManageController zgdwUserController = new SysZgdwUserManageController(
			user);

	/**
	 * Both stay null until createPartControl runs, so the button handlers and showInfoBox work
	 * only after the part is created.
	 */
	private Shell shell = null;

	private Composite comp = null;

	public SysZgdwUserManageView() {
	}

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Five columns. The outer two hold empty filler labels and the middle three hold content,
		// so every row below adds up to five cells; for example, the search row is filler, prompt,
		// text box, button, filler.
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.marginHeight = 20;
		gridLayout.numColumns = 5;
		parent.setLayout(gridLayout);
		
		Label label_4 = new Label(parent, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(" ");

		Label label = new Label(parent, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 3,
				1);
		gd_label.widthHint = 500;
		label.setLayoutData(gd_label);
		label.setText("\u4E3B\u7BA1\u5355\u4F4D\u7528\u6237\u7BA1\u7406");

		Label label_5 = new Label(parent, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_5.setText(" ");
		
		// Each bare Label is a filler cell. Removing one shifts every later widget into the wrong
		// column.
		new Label(parent, SWT.NONE);

		Label label_3 = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1);
		gd_label_3.widthHint = 255;
		label_3.setLayoutData(gd_label_3);

		new Label(parent, SWT.NONE);

		new Label(parent, SWT.NONE);

		Label label_1 = new Label(parent, SWT.NONE);
		label_1.setLayoutData(new GridData());
		label_1.setText("\u8BF7\u8F93\u5165\u7528\u6237\u540D\u8FDB\u884C\u67E5\u8BE2\uFF1A");

		text_search_user = new Text(parent, SWT.BORDER);
		// Caps input at 50 characters before the text reaches the controller.
		text_search_user.setTextLimit(50);
		// Width hint of 160; with SWT.DEFAULT the height is computed.
		text_search_user.setLayoutData(new GridData(160, SWT.DEFAULT));

		Button button_search = new Button(parent, SWT.NONE);
		button_search.setLayoutData(new GridData());

		new Label(parent, SWT.NONE);

		new Label(parent, SWT.NONE);

		// Created before the search listener and declared final so the handler can write results
		// into it. SWT.WRAP lets long messages break across the three spanned columns.
		final Label label_2 = new Label(parent, SWT.WRAP);
		button_search.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A blank entry clears the box and the result label and puts focus back, without
				// calling the controller.
				if (PublicUtil.isNull(text_search_user.getText())) {
					SydjMessageDialog.openInformation(null, "提示",
							"用户名不能为空!");
					text_search_user.setText("");
					text_search_user.setFocus();
					label_2.setText("");
				}else{
					// The text is trimmed before lookup, so surrounding spaces don't matter. A
					// null or empty result shows the not-found message instead.
					String result = zgdwUserController.searchZgdwUserName(text_search_user.getText().trim());
					if(PublicUtil.isNull(result)){
						label_2.setText("您所查询的用户不存在，或者不属于您所在登记机关管辖。");
					}else{
						label_2.setText(result);
					}
					// Re-lays out the part so the wrapping label resizes to fit its new text.
					comp.layout();
				}
			}
		});
		button_search.setText("\u67E5\u8BE2");
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3,
				1);
		label_2.setLayoutData(gd_label_2);

		new Label(parent, SWT.NONE);

		new Label(parent, SWT.NONE);

		treeview = new TreeViewer(parent, SWT.BORDER);
		Tree tree = treeview.getTree();
		// The tree spans the three middle columns at a fixed 200-pixel height hint and does not
		// grab extra vertical space.
		GridData gd_tree = new GridData(SWT.FILL, SWT.TOP, true, false, 3, 1);
		gd_tree.heightHint = 200;
		tree.setLayoutData(gd_tree);

		new Label(parent, SWT.NONE);

		new Label(parent, SWT.NONE);

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new RowLayout());
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));

		Button button_add = new Button(composite, SWT.NONE);
		button_add.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// getFirstElement returns null for an empty selection, so the null check below
				// covers the case where nothing is selected. With several nodes selected, only the
				// first is used.
				IStructuredSelection is = (IStructuredSelection) treeview
						.getSelection();
				Object result = is.getFirstElement();
				InfoEntity ie = (InfoEntity) result;
				if (ie == null) {
					SydjMessageDialog.openInformation(null, "提示",
							"请选择要添加用户的主管单位!");
				} else {
					// Only unit nodes accept a new user. From checkZgdwUserExist, a positive count
					// means a higher unit already has a user, -1 and -2 are database and network
					// failures, and any other value opens the add dialog.
					if (ie.isDJGLJG()) {
						int checkUser = zgdwUserController
								.checkZgdwUserExist(ie.getId());
						if (checkUser > 0) {
							MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
							mbox.setMessage("上级主管单位已存在主管单位用户，不能再添加本级主管单位用户！");
							mbox.setText("错误提示");
							mbox.open();
						} else if (checkUser == -1) {
							showInfoBox("数据库出错，请与管理员联系！");
						} else if (checkUser == -2) {
							showInfoBox("网络传输错误，请重试！");
						} else {
							SysZgdwAddUserDialog sumAddUserDialog = new SysZgdwAddUserDialog(
									shell, zgdwUserController, ie);
							int i = sumAddUserDialog.open();
							// Only OK counts as confirmed. The tree is refreshed before the success
							// message, so the new node is already shown behind it.
							if (i == Window.OK) {
								treeRefresh();
								ZgdwUserInfo u = sumAddUserDialog.getResult();
								MessageBox mbox = new MessageBox(shell,
										SWT.OK | SWT.ICON_INFORMATION);
								mbox.setMessage("添加成功！\n用户名称："
										+ u.getUserName() + "\n主管单位："
										+ u.getZgdwName());
								mbox.setText("信息提示");
								mbox.open();
							}
						}
					} else {
						MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
						mbox.setMessage("不能再用户上添加主管单位用户！");
						mbox.setText("错误提示");
						mbox.open();
					}
				}
			}
		});
		button_add.setText("\u6DFB\u52A0\u7528\u6237");

		Button button_edit = new Button(composite, SWT.NONE);
		button_edit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeview
						.getSelection();
				// A node counts as a user only when isDJGLJG is false. Anything else, including no
				// selection, falls through to the warning below.
				boolean isUser = false;
				if (i != null) {
					select = (InfoEntity) i.getFirstElement();
					if (select != null && !select.isDJGLJG()) {
						isUser = true;
					}
				}
				if (isUser) {
					// This local user hides the field of the same name inside the handler. A null
					// lookup means the record is gone, so the tree is reloaded instead of opening
					// the dialog.
					ZgdwUserInfo user = zgdwUserController
							.getZgdwUserById(select.getId());
					if (user == null) {
						treeRefresh();
					} else {
						SysZgdwUpdateUserInfoDialog sumUpdateUserDialog = new SysZgdwUpdateUserInfoDialog(
								shell, zgdwUserController, user);
						int r = 0;
						r = sumUpdateUserDialog.open();
						if (r == Window.OK) {
							treeRefresh();
						}
					}
				} else {
					MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
					mbox.setMessage("请选择要操作的用户！");
					mbox.setText("错误提示");
					mbox.open();
				}
			}
		});
		button_edit.setText("\u4FE1\u606F\u4FEE\u6539");

		Button button_view = new Button(composite, SWT.NONE);
		button_view.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeview
						.getSelection();
				// Same selection check as the edit handler, but it opens SysZgdwCheckUserDialog,
				// and the tree is reloaded only when that dialog returns OK.
				boolean isUser = false;
				if (i != null) {
					select = (InfoEntity) i.getFirstElement();
					if (select != null && !select.isDJGLJG()) {
						isUser = true;
					}
				}
				if (isUser) {
					ZgdwUserInfo user = zgdwUserController
							.getZgdwUserById(select.getId());
					if (user == null) {
						treeRefresh();
					} else {
						SysZgdwCheckUserDialog sumUpdateUserDialog = new SysZgdwCheckUserDialog(
								shell, zgdwUserController, user);
						int r = 0;
						r = sumUpdateUserDialog.open();
						if (r == Window.OK) {
							treeRefresh();
						}
					}
				} else {
					MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
					mbox.setMessage("请选择要操作的用户！");
					mbox.setText("错误提示");
					mbox.open();
				}
			}
		});
		button_view.setText("\u4FE1\u606F\u67E5\u770B");

		Button button_del = new Button(composite, SWT.NONE);
		button_del.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeview
						.getSelection();
				boolean isUser = false;
				if (i != null) {
					select = (InfoEntity) i.getFirstElement();
					if (select != null && !select.isDJGLJG()) {
						isUser = true;
					}
				}
				if (isUser) {
					// Compares the selected node's id with the logged-in user's id, so the current
					// account can never be deleted from this view.
					if (select.getId().equals(user.getUserid())) {
						MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
						mbox.setMessage("不可以删除自己！");
						mbox.setText("错误提示");
						mbox.open();
					} else {
						MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION
								| SWT.YES | SWT.NO);
						mbox.setMessage("您真的确定删除该用户吗?");
						mbox.setText("信息提示");
						// Only an explicit YES goes on to delete; NO or closing the box leaves
						// everything unchanged.
						final int button_id = mbox.open();
						if (button_id == SWT.YES) {
							final int r = zgdwUserController.deleteUser(select
									.getId());
							// Result codes: 0 and 1 both reload the tree, -1 and -2 are database
							// and network errors, -3 means registration data blocks the delete,
							// and any other value is reported as unknown.
							switch (r) {
								case 0 : {
									treeRefresh();
									break;
								}
								case 1 : {
									treeRefresh();
									break;
								}
								case -1 : {
									showInfoBox("数据库出错，请与管理员联系！");
									break;
								}
								case -2 : {
									showInfoBox("网络传输错误，请重试！");
									break;
								}
								case -3 : {
									showInfoBox("存在新设立预登记信息，禁止删除！");
									break;
								}
								default : {
									showInfoBox("未知错误，请与管理员联系！");
									break;
								}
							}
						}
					}
				} else {
					MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
					mbox.setMessage("请选择要操作的用户！");
					mbox.setText("错误提示");
					mbox.open();
				}
			}
		});
		button_del.setText("\u5220\u9664\u7528\u6237");
		
		// Right-hand filler that completes the button row's five cells.
		new Label(parent, SWT.NONE);

		// initUI sets the label provider before initData sets the content provider and input, so
		// the first render already has both providers.
		this.initUI();
		this.initData();

	}

	private void initData() {
		treeview.setContentProvider(ztvContentP);
		treeRefresh();
	}

	private void initUI() {
		initializeToolBar();
		treeview.setLabelProvider(ztvLabelP);
	}

	@Override
	public void setFocus() {
	}

	/**
	 * 	树刷新
	 */
	private void treeRefresh(){
		// Each call replaces the input with a root newly built by creatRoot for the login group,
		// so changes made through the controller appear. expandToLevel(2) opens the top level so
		// its direct children are visible.
		treeview.setInput(ztvCon.creatRoot(user.getGroupid()));
		treeview.expandToLevel(2);
		treeview.refresh();
	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	
	/**
	 * Shared warning box for controller error codes. It needs shell, so it only works after
	 * createPartControl has run.
	 */
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
}
