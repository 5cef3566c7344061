/*
 * Builds an Eclipse view for managing JBDW users. It has a name search field, a tree of entities
 * and four buttons for adding, changing, viewing and deleting users. Work goes through
 * SysJBDWUserManageController and its dialogs, and each change that succeeds rebuilds the tree
 * with treeRefresh(). The login user's data, the controller, the tree viewer, the shell and the
 * parent composite are fields that every listener shares. createPartControl must build the widgets
 * first; it then calls initUI to set the label provider and initData to set the content provider,
 * and only after that is the first input loaded.
 */
package cs.sydj.sysmanage.jbdwusermanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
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

import server.sydj.sysmanage.jbdw.JBDWUserInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SysJBDWUserManageView extends ViewPart {

	public static final String ID = "cs.sydj.sysmanage.jbdwusermanage.SysJBDWUserManageView"; //$NON-NLS-1$
	
	/**
	 * Read once when the view is constructed; the controller below gets this same object, and the
	 * delete handler reads its user id.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance(); //登录用户信息
	private SysJBDWUserManageController sumController 
								= new SysJBDWUserManageController(user); //用户管理控制器
	
	private TreeViewer treeview;
	private Text text;
	
	private TreeViewerControler tvCon 
		= new TreeViewerControler();//树形管理控制器
	private TreeViewerLableProvider tvlabelP 
		= new TreeViewerLableProvider();//树形图标签内容
	private TreeViewerContentProvider tvcontentP 
		= new TreeViewerContentProvider(0);//树形图显示内容
	
	/**
	 * Stays null until createPartControl runs; dialogs and message boxes use it as their parent.
	 */
	private Shell shell = null;
	/**
	 * Kept so the search handler can re-lay out the form after the result text changes.
	 */
	private Composite comp = null;
	
	/**
	 * 构造函数
	 */
	public SysJBDWUserManageView() {
		
	}//end function

	/**
	 * 创建列表UI
	 */
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT) ;
		parent.setBackground( Display.getCurrent().getSystemColor( SWT.COLOR_WHITE ) );
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.marginHeight = 20;
		// Widgets fill cells left to right, so each bare new Label(parent, SWT.NONE) below is a
		// filler that takes one cell. For example, the title row is label1 (1) + plabel (spans 3)
		// + label3 (1) = 5. Adding or removing a filler shifts every later row.
		gridLayout.numColumns = 5;
		parent.setLayout(gridLayout);
		
		Label label1 = new Label(parent, SWT.NONE);
		label1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label1.setText(" ");
		
		Label plabel = new Label(parent, SWT.NONE);
		plabel.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		gridData.widthHint = 500;
		plabel.setLayoutData(gridData);
		plabel.setText("举办单位用户管理");
		
		Label label3 = new Label(parent, SWT.NONE);
		label3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label3.setText(" ");
		// This filler starts the separator row: filler + separator (3) + the filler after it = 5.
		new Label(parent, SWT.NONE);

		Label label5 = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gridData_3 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		gridData_3.widthHint = 255;
		label5.setLayoutData(gridData_3);
		new Label(parent, SWT.NONE);
	
		// Search row: this filler, the prompt, the text field, the button and the filler after the
		// button make five cells.
		new Label(parent, SWT.NONE);
		
		Label lb1 = new Label(parent, SWT.NONE);
		GridData data = new GridData();
		lb1.setLayoutData(data);
		lb1.setText("请输入用户名进行查询：");
		
		text = new Text(parent, SWT.BORDER);
		text.setTextLimit(50);
		final GridData gridData_2 = new GridData(160, SWT.DEFAULT);
		text.setLayoutData(gridData_2);
		final Button button = new Button(parent, SWT.NONE);
		GridData data1 = new GridData();
		button.setLayoutData(data1);
	
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);	
		
		// Created before the listener so the anonymous class can capture it as final. Its layout
		// data is set further down, after the button text.
		final Label messageLabel = new Label(parent, SWT.NONE|SWT.WRAP);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Empty or whitespace-only input clears the field and the message and makes no
				// lookup.
				if((text.getText() == null) || (text.getText().trim().length() <= 0)){
					text.setText("");
					messageLabel.setText("");
				}else{
					String res = sumController.searchUserName(text.getText().trim());
					// A null or empty result covers both a missing user and one outside the login
					// user's registration authority.
					if(res == null || res.length() == 0){
						messageLabel.setText("您所查询的用户不存在，或者不属于您所在登记机关管辖。");
					}else{
						messageLabel.setText(res);
					}
					// Re-lays out the parent so the wrapping label gets room for text that may now
					// be longer.
					comp.layout();
				}//end if
			}
		});
		button.setText("查询");
	
		GridData data11 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
		messageLabel.setLayoutData(data11);
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);	
		
		// Tree row: one filler before it, the tree spanning 3 columns, and one filler after it.
		// The fixed height hint of 200 keeps the buttons below in place.
		treeview = new TreeViewer(parent,SWT.BORDER);
		Tree treedu = treeview.getTree();
		GridData data2 = new GridData(SWT.FILL, SWT.TOP, true, false, 3, 1);
		data2.heightHint = 200;
		treedu.setLayoutData(data2);
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);
		Composite composite1 = new Composite(parent, SWT.NONE);
		RowLayout rowlayout = new RowLayout();
		composite1.setLayout(rowlayout);
		composite1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		Button addbutton = new Button(composite1, SWT.NONE);
		
		addbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				//弹出添加用户对话框
				IStructuredSelection iselection = (IStructuredSelection)treeview.getSelection();
				// May be null when nothing is selected; the value is passed to the add dialog as
				// it is, which then works from that entity.
				Object result = iselection.getFirstElement();
				InfoEntity ie = (InfoEntity)result;
				 SysJBDWUserManageAddUserDialog sumAddUserDialog = 
				 new SysJBDWUserManageAddUserDialog(shell,sumController,ie);
				 int code = sumAddUserDialog.open();
				 // The tree is rebuilt first; the dialog's result is then only read to fill the
				 // success message.
				 if(code == Dialog.OK){
					 treeRefresh();
					 JBDWUserInfo u = sumAddUserDialog.getResult();
					 MessageBox mbox = new MessageBox(shell,SWT.OK|SWT.ICON_INFORMATION);
					 mbox.setMessage("添加成功！\n"
							 		+"用户名称："+u.getUSER_NAME()+"\n"
							 		+"举办单位："+u.getJBDW_NAME());
					 mbox.setText("信息提示");
					 mbox.open();
				 }//end if
			}
		});
		addbutton.setText("添加用户");
		Button modifybutton = new Button(composite1, SWT.NONE);
		modifybutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				//弹出修改用户信息对话框
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection)treeview.getSelection();
				// Counts as a user only when a selected InfoEntity has isDJGLJG() false. A missing
				// selection, or a node for which it is true, gives the warning instead.
				boolean isUser = false;
				if(i != null){
					select = (InfoEntity)i.getFirstElement();
					if(select != null){
						if(!select.isDJGLJG()) isUser = true;
					}				
				}//end if
				if(!isUser){
					MessageBox mbox = new MessageBox(shell,SWT.OK | SWT.ICON_WARNING);
					mbox.setMessage("请选择要操作的用户！");
					mbox.setText("错误提示");
					mbox.open();
				}else{
					// This local user shadows the login-user field. It is fetched again by id;
					// null means the record is gone, so the tree is refreshed to drop the stale
					// node and no dialog opens.
					JBDWUserInfo user = sumController.getJBDWUserbyID(select.getId());
					if(user == null){
						treeRefresh();
					}else{
						SysJBDWUserManageUpdateUserInfoDialog sumUpdateUserDialog =
								new SysJBDWUserManageUpdateUserInfoDialog(
									shell,sumController,user);
						int code = 0;
						code = sumUpdateUserDialog.open();
						if(code == Dialog.OK){
							treeRefresh();	
						}//end if
					}//end if
				}//end if
			}
		});
		modifybutton.setText("信息修改");
		
		Button viewbutton = new Button(composite1, SWT.NONE);
		// Uses the same selection check and re-fetch as the modify button but opens the check
		// dialog; it still refreshes when that dialog returns OK.
		viewbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				//弹出查看用户信息对话框
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection)treeview.getSelection();
				// Same rule as the modify handler: only a selected entity with isDJGLJG() false is
				// treated as a user.
				boolean isUser = false;
				if(i != null){
					select = (InfoEntity)i.getFirstElement();
					if(select != null){
						if(!select.isDJGLJG()) isUser = true;
					}				
				}//end if
				if(!isUser){
					MessageBox mbox = new MessageBox(shell,SWT.OK | SWT.ICON_WARNING);
					mbox.setMessage("请选择要操作的用户！");
					mbox.setText("错误提示");
					mbox.open();
				}else{
					JBDWUserInfo user = sumController.getJBDWUserbyID(select.getId());
					if(user == null){
						treeRefresh();
					}else{
						SysJBDWUserManageCheckUserDialog sumUpdateUserDialog =
								new SysJBDWUserManageCheckUserDialog(
									shell,sumController,user);
						int code = 0;
						code = sumUpdateUserDialog.open();
						if(code == Dialog.OK){
							treeRefresh();	
						}//end if
					}//end if
				}//end if
			}
		});
		viewbutton.setText("信息查看");
		
		Button deletebutton = new Button(composite1, SWT.NONE);
		deletebutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				//删除用户
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection)treeview.getSelection();
				boolean isUser = false;
				if(i != null){
					select = (InfoEntity)i.getFirstElement();
					if(select != null){
						if(!select.isDJGLJG()) isUser = true;
					}				
				}//end if
				if(!isUser){
					MessageBox mbox = new MessageBox(shell,SWT.OK | SWT.ICON_WARNING);
					mbox.setMessage("请选择要操作的用户！");
					mbox.setText("错误提示");
					mbox.open();
				}else{			
					// Here user is the login-user field, so a user whose id matches the login id
					// cannot be deleted.
					if(select.getId().equals(user.getUserid())){
						MessageBox mbox = new MessageBox(shell,SWT.OK | SWT.ICON_WARNING);
						mbox.setMessage("不可以删除自己！");
						mbox.setText("错误提示");
						mbox.open();	
					}else{
						MessageBox mbox = new MessageBox(shell,SWT.YES|SWT.NO|SWT.ICON_QUESTION);
						mbox.setMessage("您真的确定删除该用户吗?");
						mbox.setText("信息提示");
						int buttonId = mbox.open();
						switch(buttonId){
							case SWT.YES:
								// Result codes: -1 is a database error and -2 a network error; 0
								// and 1 both rebuild the tree; any other value shows the
								// unknown-error message.
								int code = sumController.deleteUser(select.getId());
								switch(code){
									case -1://数据库错误
										showInfoBox("数据库出错，请与管理员联系！");
										break;
									case -2://网络传输错误
										showInfoBox("网络传输错误，请重试！");
										break;
									case 0:
										treeRefresh();
										break;
									case 1:
										treeRefresh();
										break;
									default://其他未知错误！
										showInfoBox("未知错误，请与管理员联系！");
										break;
								}//end switch
								break;
							// Choosing No, or closing the question box, leaves the tree unchanged.
							case SWT.NO:
								break;
							default:
								break;
						}//end switch
					}//end if		
				}//end if
			}
		});
		deletebutton.setText("删除用户");
		
		new Label(parent, SWT.NONE);
		
		initUI();
		initData();
	}

	/**
	 * 初始化内部数据
	 */
	private void initData(){
		// Must be set before treeRefresh, because setInput on a JFace viewer needs a content
		// provider.
		treeview.setContentProvider(tvcontentP);
		treeRefresh();	
	}
	
	/**
	 * 初始化UI
	 */
	private void initUI(){
		// Runs before initData, so the label provider is already in place when the first input is
		// set.
		initializeToolBar();
		treeview.setLabelProvider(tvlabelP);		
	}
	
	public void setFocus() {
			
	}
	
	/**
	 * 树形图刷新
	 */
	private void treeRefresh(){
		// Replaces the whole input with a root built from the login user's group id, so every
		// change shows up by rebuilding the tree, not by updating single nodes.
		treeview.setInput(tvCon.creatRoot(user.getGroupid()));
		// Expands the new tree two levels deep so users appear without extra clicks; setInput
		// loses the old expansion state.
		treeview.expandToLevel(2);
		treeview.refresh();
	}//end function
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}
	
	/**
	 * 显示提示框
	 * @param info
	 */
	private void showInfoBox(String info){
		// Shared by the delete result codes; each call blocks until the user closes the box.
		MessageBox mbox = new MessageBox(shell,SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}//end function
	
}//end class
