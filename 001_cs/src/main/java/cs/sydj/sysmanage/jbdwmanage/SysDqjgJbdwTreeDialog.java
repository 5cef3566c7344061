/*
 * Modal picker that shows a region and organisation tree rooted at the current user's group and
 * returns the chosen InfoEntity from open(). createContents builds the tree, a hint label and
 * confirm and cancel buttons; open then runs the SWT event loop until the shell is disposed.
 * Confirm stores the selection in result and closes the dialog only when the node has a non-empty
 * name and its level does not exceed setedLevel. Cancel or closing the window leaves result null.
 */
package cs.sydj.sysmanage.jbdwmanage;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * <h1>地区机构选择窗口<h1>
 */
public class SysDqjgJbdwTreeDialog extends Dialog {
	private TreeViewer treeViewer;
	protected Object result;
	protected Shell shell;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewerControler tvCon;
	
	//机构树所容许选择的最大机构层级
	protected int setedLevel = 2;
	
	/**
	 * 构造器
	 */
	public SysDqjgJbdwTreeDialog(Shell parent,int setedLevel) {
		super(parent);
		this.setedLevel = setedLevel;
		this.tvCon = new TreeViewerControler();
	}
	/**
	 * Leaves setedLevel at its default of 2.
	 */
	public SysDqjgJbdwTreeDialog(Shell parent) {
		super(parent);
		this.tvCon = new TreeViewerControler();
	}
	/**
	 * Uses the caller's controller to build the tree input; setedLevel stays at 2.
	 */
	public SysDqjgJbdwTreeDialog(Shell parent,TreeViewerControler tvCon) {
		super(parent);
		this.tvCon = tvCon;
	}

	/**
	 * 窗口属性获取
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller until a button or the window trim disposes the shell, so result is
		// read only after the user has finished.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * 页面控件创建
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormLayout formLayout = new FormLayout();
		shell.setLayout(formLayout);
		shell.setSize(432, 371);
		shell.setText("选择机关类别");
		
		treeViewer = new TreeViewer(shell, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		FormData fd_tree = new FormData();
		// The tree is a fixed 370 pixels wide from the left edge; its bottom is attached to the
		// label's top below, so it fills the height above the hint.
		fd_tree.right = new FormAttachment(0, 370);
		fd_tree.top = new FormAttachment(0, 0);
		fd_tree.left = new FormAttachment(0, 0);
		tree.setLayoutData(fd_tree);
		
		CLabel label = new CLabel(shell, SWT.NONE);
		fd_tree.bottom = new FormAttachment(label, 0, SWT.TOP);
		FormData fd_label = new FormData();
		// The hint strip sits between 20 and 5 pixels above the bottom edge.
		fd_label.top = new FormAttachment(100, -20);
		fd_label.bottom = new FormAttachment(100, -5);
		fd_label.right = new FormAttachment(100, -5);
		fd_label.left = new FormAttachment(tree, 0, SWT.LEFT);
		label.setLayoutData(fd_label);
		label.setText("提示：选中名称至高亮蓝色，点击确定即可。");
		
		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection i = (IStructuredSelection)(treeViewer.getSelection());
				InfoEntity ie = (InfoEntity) i.getFirstElement();
				// An empty selection or a node without a name does nothing and keeps the dialog
				// open.
				if (ie!=null&&ie.getName()!=null&&ie.getName().length()>0) {
					if(checkClickInfo(ie))
						if(!shell.isDisposed()){
							result = ie;
							shell.dispose();
						}
				}
			}
		});
		FormData fd_button = new FormData();
		// Confirm sits 5 to 50 pixels right of the tree and 43 to 65 pixels from the top; cancel
		// below reuses its left and right edges.
		fd_button.right = new FormAttachment(tree, 50, SWT.RIGHT);
		fd_button.top = new FormAttachment(0, 43);
		fd_button.bottom = new FormAttachment(0, 65);
		fd_button.left = new FormAttachment(tree, 5, SWT.RIGHT);
		button.setLayoutData(fd_button);
		button.setText("确定");
		
		Button button_1 = new Button(shell, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!shell.isDisposed())
					shell.dispose();
			}
		});
		FormData fd_button_1 = new FormData();
		fd_button_1.right = new FormAttachment(button, 0, SWT.RIGHT);
		fd_button_1.top = new FormAttachment(0, 88);
		fd_button_1.bottom = new FormAttachment(0, 110);
		fd_button_1.left = new FormAttachment(button, 0, SWT.LEFT);
		button_1.setLayoutData(fd_button_1);
		button_1.setText("取消");
		
		// Content and label providers are both created with 2; the input is the root built from
		// the user's group id, and only its first level is expanded.
		treeViewer.setContentProvider(new TreeViewerContentProvider(2));
		treeViewer.setInput(tvCon.creatDqjgRoot(user.getGroupid()));
		treeViewer.expandToLevel(1);
		treeViewer.setLabelProvider(new TreeViewerLableProvider(2));
	}
	
	/**
	 * 点击事件执行条件校验
	 * @param ie
	 * @return 层级不超过设定层级时返回true
	 *  
	 */
	private boolean checkClickInfo(InfoEntity ie){
		boolean bln = false;
		// Example: with setedLevel 2, a level-2 node is accepted and closes the dialog, while a
		// level-3 node is ignored and the dialog stays open.
		if (ie.getLevel() <= setedLevel) {
			bln = true;
		}
		return bln;
	}
}
