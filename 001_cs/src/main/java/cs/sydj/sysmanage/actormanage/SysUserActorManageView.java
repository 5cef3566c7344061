/*
 * Builds an Eclipse view for assigning roles to users, with an organization and user tree on the
 * left and a stacked right panel that shows either a hint or a role editor. Selecting a user node
 * fetches that user's role table and the full role list from the controller, and setListDatas
 * splits the full list between the two list widgets. The ">>" and "<<" buttons send removals or
 * additions for the stored user and group ids to the controller, then patch the cached userActors
 * table and rebuild both lists. createPartControl builds every widget before calling initUI and
 * initData, which need the stack layout and the tree viewer to exist.
 */
package cs.sydj.sysmanage.actormanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.Hashtable;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.user.UserActor;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

// 用户角色管理
public class SysUserActorManageView extends ViewPart {

	/**
	 * Equals the fully qualified class name; the workbench finds the view by this ID.
	 */
	public static final String ID = "cs.sydj.sysmanage.actormanage.SysUserActorManageView"; //$NON-NLS-1$
	/**
	 * The controller is built from this same instance when the view is constructed.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private SysUserActorManageController sumController = new SysUserActorManageController(
			user);

	// ////////////////////////////////////机构用户树start
	private TreeViewer treeview;
	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider(); // 标签提供者
	private TreeViewerContentProvider tvcontentP = new TreeViewerContentProvider(); // 内容提供者
	// ////////////////////////////////////机构用户树end

	// ////////////////////////////////////右侧角色信息start
	private Composite group;
	/**
	 * Besides showing the current user, its text is compared on each tree click to skip reloading
	 * the same user.
	 */
	private Label infouser;
	/**
	 * Roles not yet assigned; each item's name is mapped to its actor id through setData.
	 */
	private List listall;
	/**
	 * Roles already assigned to the selected user, mapped from name to actor id the same way as
	 * listall.
	 */
	private List listuser;

	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Keyed by actor id; setListDatas only checks which keys are present, so the values do not
	 * affect the lists.
	 */
	@SuppressWarnings("rawtypes")
	Hashtable userActors;
	/**
	 * Full role catalogue of UserActor objects; its order sets the order of items in both lists.
	 */
	@SuppressWarnings("rawtypes")
	ArrayList allActors;
	/**
	 * Set on every tree click and read by both buttons, so they act on the most recently clicked
	 * node.
	 */
	String selecteduserid = null;
	String selectedgourid = null;
	private Composite composite_1;
	private Composite composite;
	/**
	 * Switches the right panel between group (role editor) and composite_1 (hint); topControl
	 * changes only show after composite.layout().
	 */
	private StackLayout stackLayout;

	// ////////////////////////////////////右侧角色信息end

	public void createPartControl(Composite parent) {

		comp = parent;
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(new FormLayout());
		
		treeview = new TreeViewer(parent, SWT.NONE); // 建立第一个树结构
		final Tree tree = treeview.getTree();
		tree.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeview
						.getSelection();
				// Stays false unless the clicked node is not a registration management
				// organization, which is how user nodes are told apart.
				boolean isUser = false;
				if (i != null) {
					select = (InfoEntity) i.getFirstElement();
					// The ids are stored before the user check, so they change even when an
					// organization node is clicked.
					selecteduserid = select.getId();
					selectedgourid = select.getGroupid();
					if(select!=null && select.isDJGLJG()==false){ //不为"登记管理机构"
						isUser = true;
					}
				}
				// For an organization node, the hint panel replaces the editor, and the current
				// role lists are left as they were.
				if(!isUser){
					if(group.isVisible()){
						stackLayout.topControl = composite_1;
						composite.layout();
					}
					return;
				}
				//00.处理右侧的显示问题，
				if(group.isVisible()==false){
					stackLayout.topControl = group;
					composite.layout();
				}

				// For example, a name of Admin and a username of admin give ">>当前用户：Admin[admin]".
				String temp = new StringBuilder(">>当前用户：").append(
						select.getName()).append("[").append(
						select.getUsername()).append("]").toString();

				// Clicking the same user again returns here, so the controller is not called a
				// second time.
				if(temp.equals(infouser.getText())){return;}  //已经是这个名字了

				//01.显示用户信息
				infouser.setText(temp);
				// Repaints the label at once, before the controller calls below run.
				infouser.update();
				
				//02.显示角色列表
				userActors = sumController.getActorsbyID(select.getId());
				allActors = sumController.getActors();
				setListDatas();
			}
		});
		//////////////////////////tree
		FormData fd_tree = new FormData();
		// The tree fills the left half of the view, with a 10-pixel margin on the top, left and
		// bottom.
		fd_tree.right = new FormAttachment(50, 0);
		fd_tree.bottom = new FormAttachment(100, -10);
		fd_tree.top = new FormAttachment(0, 10);
		fd_tree.left = new FormAttachment(0, 10);
		tree.setLayoutData(fd_tree);
		// Vertical separator 2 pixels wide, placed 4 to 6 pixels right of the tree and matching
		// its height.
		Label label_3 = new Label(parent, SWT.SEPARATOR);
		FormData fd_label_3 = new FormData();
		fd_label_3.bottom = new FormAttachment(tree, 0, SWT.BOTTOM);
		fd_label_3.right = new FormAttachment(tree, 6, SWT.RIGHT);
		fd_label_3.left = new FormAttachment(tree, 4, SWT.RIGHT);
		fd_label_3.top = new FormAttachment(tree, 0, SWT.TOP);
		label_3.setLayoutData(fd_label_3);
		
		composite = new Composite(parent, SWT.NONE);
		FormData fd_composite = new FormData();
		// The right panel ends at a fixed 370 pixels from the top instead of following the view's
		// height.
		fd_composite.bottom = new FormAttachment(0, 370);
		fd_composite.top = new FormAttachment(tree, 0, SWT.TOP);
		fd_composite.right = new FormAttachment(100, -10);
		fd_composite.left = new FormAttachment(tree, 10, SWT.RIGHT);
		composite.setLayoutData(fd_composite);
		stackLayout = new StackLayout();
		composite.setLayout(stackLayout);
		
		group = new Composite(composite, SWT.NONE);
		group.setLayout(new FormLayout());
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setForeground(SWTResourceManager.getColor(204, 102, 153));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 0);
		fd_label_1.left = new FormAttachment(0, 0);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("■用户角色管理");
		
		Label label_2 = new Label(group,  SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_2 = new FormData();
		fd_label_2.right = new FormAttachment(100, 0);
		fd_label_2.left = new FormAttachment(label_1, 0, SWT.LEFT);
		fd_label_2.top = new FormAttachment(label_1, 2, SWT.BOTTOM);
		label_2.setLayoutData(fd_label_2);
		
		infouser = new Label(group, SWT.NONE);
		infouser.setBackground(SWTResourceManager.getColor(197, 228, 255));
		FormData fd_label_info = new FormData();
		fd_label_info.bottom = new FormAttachment(label_2, 35, SWT.BOTTOM);
		fd_label_info.top = new FormAttachment(label_2, 20, SWT.TOP);
		fd_label_info.right = new FormAttachment(label_2, 0, SWT.RIGHT);
		fd_label_info.left = new FormAttachment(label_1, 0, SWT.LEFT);
		infouser.setLayoutData(fd_label_info);
		infouser.setText("Label");
		
		Label label_5 = new Label(group, SWT.NONE);
		FormData fd_label_5 = new FormData();
		fd_label_5.left = new FormAttachment(0, 0);
		fd_label_5.top = new FormAttachment(100, -20);
		label_5.setLayoutData(fd_label_5);
		label_5.setForeground(SWTResourceManager.getColor(0, 0, 255));
		label_5.setText("提示：点击左侧用户名，可查看该用户的角色信息。");
		
		Label label_6 = new Label(group, SWT.CENTER);
		label_6.setBackground(SWTResourceManager.getColor(197, 228, 255));
		FormData fd_label_6 = new FormData();
		fd_label_6.bottom = new FormAttachment(infouser, 16, SWT.BOTTOM);
		// Headers divide the editor width into 0–41% for assigned roles, 41–59% for the buttons
		// and 59–100% for available roles; the lists and the button column attach to these edges.
		fd_label_6.right = new FormAttachment(41, 0);
		fd_label_6.top = new FormAttachment(infouser, 1, SWT.BOTTOM);
		fd_label_6.left = new FormAttachment(infouser, 0, SWT.LEFT);
		label_6.setLayoutData(fd_label_6);
		label_6.setText("用户角色");
		
		Label label_7 = new Label(group, SWT.CENTER);
		label_7.setBackground(SWTResourceManager.getColor(197, 228, 255));
		FormData fd_label_7 = new FormData();
		fd_label_7.bottom = new FormAttachment(label_6, 0, SWT.BOTTOM);
		fd_label_7.right = new FormAttachment(59, 0);
		fd_label_7.top = new FormAttachment(infouser, 1, SWT.BOTTOM);
		fd_label_7.left = new FormAttachment(label_6, 1, SWT.RIGHT);
		label_7.setLayoutData(fd_label_7);
		label_7.setText("操作");
		
		Label label_8 = new Label(group, SWT.CENTER);
		label_8.setBackground(SWTResourceManager.getColor(197, 228, 255));
		FormData fd_label_8 = new FormData();
		fd_label_8.bottom = new FormAttachment(label_6, 0, SWT.BOTTOM);
		fd_label_8.top = new FormAttachment(infouser, 1, SWT.BOTTOM);
		fd_label_8.left = new FormAttachment(label_7, 1, SWT.RIGHT);
		fd_label_8.right = new FormAttachment(100, 0);
		label_8.setLayoutData(fd_label_8);
		label_8.setText("可选角色");
		
		// MULTI lets several roles be moved in one click; the list stops 50 pixels above the
		// bottom, leaving room for the tip label.
		listuser = new List(group, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		FormData fd_group_1 = new FormData();
		fd_group_1.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_group_1.top = new FormAttachment(label_6, 3, SWT.DEFAULT);
		fd_group_1.bottom = new FormAttachment(100, -50);
		fd_group_1.left = new FormAttachment(0, 0);
		listuser.setLayoutData(fd_group_1);
		
		listall = new List(group, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		FormData fd_group_3 = new FormData();
		fd_group_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
		fd_group_3.top = new FormAttachment(listuser, 0, SWT.TOP);
		fd_group_3.bottom = new FormAttachment(listuser, 0, SWT.BOTTOM);
		fd_group_3.right = new FormAttachment(100, 0);
		listall.setLayoutData(fd_group_3);
		
		// Button column between the two lists; with 15 pixels of vertical spacing, one button is
		// aligned to the bottom of its cell and the other to the top, so both sit near the middle.
		Composite composite_2 = new Composite(group, SWT.NONE);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 1;
		gridLayout.marginLeft = 1;
		gridLayout.verticalSpacing = 15;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		composite_2.setLayout(gridLayout);
		FormData fd_group_2 = new FormData();
		fd_group_2.right = new FormAttachment(label_7, 0, SWT.RIGHT);
		fd_group_2.left = new FormAttachment(label_7, 0, SWT.LEFT);
		fd_group_2.bottom = new FormAttachment(listuser, 0, SWT.BOTTOM);
		fd_group_2.top = new FormAttachment(listuser, 0, SWT.TOP);
		composite_2.setLayoutData(fd_group_2);
		
		// ">>" removes the selected assigned roles from the user.
		Button button = new Button(composite_2, SWT.FLAT);
		final GridData gd_button = new GridData(SWT.CENTER, SWT.BOTTOM, true, true);
		gd_button.widthHint = 35;
		button.setLayoutData(gd_button);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				@SuppressWarnings("rawtypes")
				ArrayList<String> actorids = new ArrayList();// actorid
				// Names are turned back into actor ids through getData, so two roles with the same
				// name would share one id, because the later setData call overwrites the earlier
				// one.
				String[] actors = listuser.getSelection();
				for(String actor:actors){
					actorids.add((String)listuser.getData(actor));
				}
				// With nothing selected, a warning is shown and the controller is not called.
				if(actorids.isEmpty()){
					showInfoBox("请选择用户角色！");
					return;
				}
				// -2 and -1 are reported as network and database errors; any other result counts
				// as success.
				int result = sumController.removeActors(selecteduserid, selectedgourid, actorids);
				switch (result) {
				case -2:
					showInfoBox("网络传输错误，请重试！");
					break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				default:
					// The local table is updated instead of fetching it again, then the lists are
					// rebuilt from it.
					for(String actor:actors){
						userActors.remove(listuser.getData(actor));
					}
					setListDatas();
					break;
				}
			}
		});
		button.setText(">>");
		
		Button button_1 = new Button(composite_2, SWT.FLAT);
		final GridData gd_button_1 = new GridData(SWT.CENTER, SWT.TOP, false, true);
		gd_button_1.widthHint = 35;
		button_1.setLayoutData(gd_button_1);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				@SuppressWarnings("rawtypes")
				ArrayList<String> actorids = new ArrayList();// actorid
				// "<<" assigns the roles selected in the available list, in the same way as ">>".
				String[] actors = listall.getSelection();
				for(String actor:actors){
					actorids.add((String)listall.getData(actor));
				}
				if(actorids.isEmpty()){
					showInfoBox("请选择可选角色！");
					return;
				}
				int result = sumController.addActors(selecteduserid, selectedgourid, actorids);
				switch (result) {
				case -2:
					showInfoBox("网络传输错误，请重试！");
					break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				default:
					for(String actor:actors){
						// The value stored is the role name; only the id key matters to
						// setListDatas.
						userActors.put(listall.getData(actor), actor);
					}
					listuser.removeAll();
					listall.removeAll();
					setListDatas();
					break;
				}
			}
		});
		button_1.setText("<<");
		
		// Hint panel shown at startup and whenever an organization node is clicked.
		composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setLayout(new FormLayout());
		
		final CLabel label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setText("提示：点击左侧用户名，可查看该用户的角色信息。");

		// initUI puts the hint on top and sets the label provider; initData then sets the content
		// provider and input, which fills the tree.
		initUI();
		initData();

	}

	/**
	 * Rebuilds both lists from scratch: each role in allActors goes into exactly one list,
	 * depending on whether its id is a key in userActors. For example, with roles A, B and C where
	 * only B's id is present, listuser gets B and listall gets A and C.
	 */
	private void setListDatas() {
		listall.removeAll();
		listuser.removeAll();
		for(int a = 0; a < allActors.size(); a ++) {
			UserActor oneinall = (UserActor) allActors.get(a);
			if(userActors.containsKey(oneinall.getACTOR_ID())) {
				listuser.add(oneinall.getACTOR_NAME());
				listuser.setData(oneinall.getACTOR_NAME(), oneinall.getACTOR_ID());
			} else {
				listall.add(oneinall.getACTOR_NAME());
				listall.setData(oneinall.getACTOR_NAME(), oneinall.getACTOR_ID());
			}
		}
	}

	private void initData() {

		// ////////////////////////////////////////////////////机构用户数据start
		treeview.setContentProvider(tvcontentP);
		// Setting the input makes the content provider build the tree from the root returned by
		// the controller.
		treeview.setInput(sumController.creatRoot());
		// ////////////////////////////////////////////////////机构用户数据end

	}

	private void initUI() {
		this.initializeToolBar();
		
		stackLayout.topControl = composite_1;

		// 机构用户树start
		treeview.setLabelProvider(tvlabelP);
		// 机构用户树end
	}

	/**
	 * Nothing receives focus explicitly when the view is activated.
	 */
	public void setFocus() {

	}

	private void initializeToolBar() {
		// The toolbar manager is fetched, but no actions are added to it.
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Opens a modal warning with one OK button; it is used both for empty selections and for
	 * controller error codes, and blocks until closed.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

}
