/*
 * Shows a modal dialog with a lazily loaded tree of InfoEntity nodes and returns the node the user
 * confirms, or null. open builds the shell through createContents, centers it, then runs the SWT
 * event loop until the shell is disposed. The tree's root list comes from tvCon.creatRoot using
 * the logged-in user's group id. Children are fetched on expansion by TreeViewerContentProvider.
 * The OK handler stores the selection in result only when it has a non-empty name and passes
 * checkClickInfo; Cancel and the close box dispose the shell and leave result null.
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

public class SysJBDWTreeDialog extends Dialog {

	private TreeViewer treeViewer;
	protected Object result;
	protected Shell shell;
	
	/**
	 * Shared singleton; only its group id is read, as the root key passed to creatRoot.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewerControler tvCon = null;
	protected int setedLevel = 2;	//指定可以被点击选择的树节点的最大级别，默认为2
	
	/**
	 * 构造函数，允许设置树的深度
	 * @param parent
	 * @param setedLevel 指定可以被点击选择的树节点的最大级别
	 */
	public SysJBDWTreeDialog(Shell parent, int setedLevel) {
		super(parent);
		this.setedLevel = setedLevel;
		tvCon = new TreeViewerControler();
	}
	/**
	 * 构造函数1
	 * @param parent
	 */
	public SysJBDWTreeDialog(Shell parent) {
		super(parent);
		tvCon = new TreeViewerControler();
	}
	
	/**
	 * 构造函数2
	 * @param parent 
	 * @param tvCon 拥有树的根节点数据的Controler类
	 */
	public SysJBDWTreeDialog(Shell parent,TreeViewerControler tvCon) {
		super(parent);
		// The supplied controller is used as is and setedLevel keeps its default of 2; passing
		// null makes createContents throw when it calls creatRoot.
		this.tvCon = tvCon;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// createContents must run first because it creates the shell that setCenter and open use;
		// each call to open builds a new shell.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller until the OK, Cancel or close action disposes the shell; result is
		// null unless OK accepted a node.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL keeps the user from working in the application's other windows while
		// this dialog is open.
		shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE | SWT.CLOSE | SWT.APPLICATION_MODAL);
		
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(432, 371);
		shell.setText("选择举办单位"); //$NON-NLS-1$
		
		treeViewer = new TreeViewer(shell, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		FormData fd_tree = new FormData();
		fd_tree.right = new FormAttachment(0, 370);
		fd_tree.top = new FormAttachment(0, 0);
		fd_tree.left = new FormAttachment(0, 0);
		tree.setLayoutData(fd_tree);
		
		CLabel label = new CLabel(shell, SWT.NONE);
		// The tree's bottom is tied to the top of the hint label, which sits between 20 and 5
		// pixels above the shell's bottom edge, so the tree fills the space above it.
		fd_tree.bottom = new FormAttachment(label, 0, SWT.TOP);
		FormData fd_label = new FormData();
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
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				InfoEntity ie = (InfoEntity) selection.getFirstElement();
				
				// If any check fails, the click does nothing and the dialog stays open.
				if(ie != null && ie.getName() != null && ie.getName().length() > 0 && checkClickInfo(ie)) {
					if(!shell.isDisposed()) {
						result = ie;
						shell.dispose();
					}
				}
			}
		});
		FormData fd_button = new FormData();
		// The OK button starts 5 pixels right of the tree and ends 50 pixels past it, so it is 45
		// pixels wide.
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
				if(!shell.isDisposed()) {
					shell.dispose();
				}
			}
		});
		FormData fd_button_1 = new FormData();
		// Cancel shares the OK button's left and right edges, so the two buttons line up in one
		// column.
		fd_button_1.right = new FormAttachment(button, 0, SWT.RIGHT);
		fd_button_1.top = new FormAttachment(0, 88);
		fd_button_1.bottom = new FormAttachment(0, 110);
		fd_button_1.left = new FormAttachment(button, 0, SWT.LEFT);
		button_1.setLayoutData(fd_button_1);
		button_1.setText("取消");
		
		// Both providers use their no-argument constructors, so type 1 is sent with every child
		// and icon query.
		treeViewer.setContentProvider(new TreeViewerContentProvider());
		treeViewer.setInput(tvCon.creatRoot( user.getGroupid() ));
		treeViewer.expandToLevel( 1 );
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		
	}
	
	/**
	 * 判断是否可以“点击”，这里是指判断该节点是否指定级别的节点
	 * @param ie 选中的节点数据
	 * @return ture 若可以选择时点击确认时返回的有效数据
	 */
	private boolean checkClickInfo(InfoEntity ie) {
		// Only levels strictly below setedLevel pass. With the default of 2, a level 1 node is
		// accepted and a level 2 node is refused.
		if(ie.getLevel() < setedLevel) {
			return true;
		} else {
			return false;
		}
	}
}
