/*
 * Shows a modal dialog with a tree of management bodies and moves one WszxInfo record to the body
 * the user picks. A tree selection listener stores the picked InfoEntity in treeinfo. On OK,
 * checkData validates it, saveData asks for confirmation and sends updateTransferWszx, and the
 * dialog closes with Window.OK only when the server replies "true". In every other case the dialog
 * stays open and returnValue stays CANCEL.
 */
package cs.sydj.operation.wszx;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGForWszxProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

import server.sydj.operation.commons.WszxInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class WszxTransferDialog extends Dialog{
	/**
	 * The default instance is replaced by the constructor argument, so info holds the record
	 * passed in.
	 */
	private WszxInfo info = new WszxInfo();
	WszxOperation wo = new WszxOperation();
	public WszxTransferDialog(Shell parentShell,WszxInfo info) {
		super(parentShell);
		this.info = info;
	}

	/**
	 * Read once when the dialog is built; checkData compares its district code with the target's,
	 * and the controller uses it to build the tree root.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private SYDWCetiInfoMoveController sumController = new SYDWCetiInfoMoveController(user);
	private TreeViewer treeview;
	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();
	private TreeViewerGLJGForWszxProvider tvcontentP = new TreeViewerGLJGForWszxProvider();
	private Shell shell = null;
	private Tree tree_1;
	private CheckboxTableViewer ctv = null;
	private Composite comp;
	private Composite composite;
	private InfoEntity treeinfo ;
	
	private ScrolledComposite scrolledComposite;
	/**
	 * Minimum height of the scrolled content; the tree's fixed bottom at 485 px fits inside it.
	 */
	private int minScrollheight = 500;
	
	/**
	 * Starts as CANCEL, so a dialog closed without a successful transfer reports CANCEL to the
	 * caller.
	 */
	private int returnValue = Window.CANCEL;
	
	/**
	 * Set to true only by a successful send in saveData and reset at the start of each attempt;
	 * buttonPressed needs it to close with OK.
	 */
	private boolean transferred = false;
	
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	@Override
	public Control createDialogArea(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		
		composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new FillLayout());
		
		// 创建一个滚动面板
		scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(500);
		
		Composite composite_6 = new Composite(scrolledComposite, SWT.NONE);
		composite_6.setLayout(new FormLayout());
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		treeview = new TreeViewer(composite_6, SWT.BORDER);

		tree_1 = treeview.getTree();
		
		FormData fd_tree_1 = new FormData();
		// Each FormAttachment is a percentage of the parent plus a pixel offset. With a 500 px
		// wide parent, right is 210 + 218 = 428 px and left is 10 + 12 = 22 px; top and bottom are
		// fixed at 17 px and 485 px.
		fd_tree_1.right = new FormAttachment(42, 218);
		fd_tree_1.left = new FormAttachment(2, 12);
		fd_tree_1.bottom = new FormAttachment(0, 485);
		fd_tree_1.top = new FormAttachment(0, 17);
		tree_1.setLayoutData(fd_tree_1);
		
		tree_1.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection)treeview.getSelection();
				if(i!=null){
					// Each new selection replaces the earlier target. The cast expects every tree
					// element to be an InfoEntity.
					treeinfo = (InfoEntity)i.getFirstElement();
				}
			}
		});
		
		scrolledComposite.setContent(composite_6);

		// initUI sets the label provider, then initData sets the content provider and the input
		// that fills the tree.
		initUI();
		initData(); 
		return composite;
	}
	
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	/**
	 * OK_ID and CANCEL_ID are the buttons created above. A failed check keeps the dialog
	 * open with CANCEL as the return value.
	 */
	protected void buttonPressed(int buttonId) {
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if(flag){
				// saveData shows its own confirmation and result messages and sends the user's
				// real name to the server.
				saveData(treeinfo, info,GljgUserInfo.getInstance().getRealname());
			}
			// Passing the check is not enough: if the user declines the confirmation or the server
			// does not reply "true", transferred stays false and the dialog stays open.
			if(flag && transferred){
				returnValue = Window.OK;
				super.buttonPressed(buttonId);
			}else{
				returnValue = Window.CANCEL;
			}
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = Window.CANCEL;
			super.buttonPressed(buttonId);
		}
	}
	
	private boolean checkData(){
		boolean flag = true;
		// Either a group id or a district code on the node counts as a valid pick; a missing node,
		// or one with both fields blank, is rejected.
		if(treeinfo == null || (StringUtils.isBlank(treeinfo.getGroupid())&&StringUtils.isBlank(treeinfo.getDistrictCode()))){
			SydjMessageDialog.openInformation(null, "提示", "请选择登记管理机关!");
			flag = false;
		}else if(user.getDistrictcode().equals(treeinfo.getDistrictCode())){
			SydjMessageDialog.openInformation(null, "提示", "不能选择本级登记管理机关!");
			flag = false;
		}
		return flag;
	}
	
	
	protected void saveData(InfoEntity treeinfo,WszxInfo info,String userName){
		// Resetting here means each OK press is judged only by its own confirmation and reply.
		transferred = false;
		boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定后该网上咨询信息将被划转！\n\r" +
				"请谨慎操作。 " +
				"确认划转该网上咨询记录吗？");
		if(flags){
			String flag = wo.updateTransferWszx(treeinfo,info,userName);
			// Only the exact string "true" counts as success; a null reply from a failed send is
			// reported as a failure.
			if(!"true".equals(flag)){
				SydjMessageDialog.openInformation(null, "提示", "划转失败！");
			}else{
				SydjMessageDialog.openInformation(null, "提示", "划转成功！");
				transferred = true;
				// Disposes the shell that owns this dialog's shell, that is the window that opened
				// the dialog, before buttonPressed closes the dialog with OK.
				composite.getShell().getParent().dispose();
			}
			
		}
	}
	
	private void initData() {
		treeview.setContentProvider(tvcontentP);
		// The root comes from the controller built for the current user, so the tree content
		// depends on who is logged in.
		treeview.setInput(sumController.createWszxRoot());
	}
	
	private void initUI() {
		initializeToolBar();
		treeview.setLabelProvider(tvlabelP);
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centres the dialog after the default size and position have been applied.
		PublicUtil.setCenter(getShell());
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
	}
	
	public void setFocus() {}
	
	private void initializeToolBar(){}
		
}
