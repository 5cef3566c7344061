/*
 * Shows a modal window with a tree whose root and children come from a SysUserManageController,
 * and blocks the caller until that window closes. open builds the widgets, centers the shell and
 * runs its own event loop. The OK button stores the first selected tree element in result and then
 * disposes the shell. Cancel or the title-bar close disposes it and leaves result untouched, so
 * the caller gets the chosen element or null.
 */
package cs.sydj.sysmanage.usermanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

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

public class SysUserManageAddUserTreeDialog extends Dialog {
	private TreeViewer treeViewer;
    protected Object result;
	protected Shell shell;

	private GljgUserInfo user = GljgUserInfo.getInstance();
	
	/**
	 * Feeds both the tree's content provider and its root input. createContents dereferences it,
	 * so the dialog needs the constructor that takes a controller.
	 */
	private SysUserManageController sumController;
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public SysUserManageAddUserTreeDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public SysUserManageAddUserTreeDialog(Shell parent) {
		this(parent, SWT.NONE);
	}
	
	/**
	 * Only constructor that sets sumController; the other two leave it null.
	 */
	public SysUserManageAddUserTreeDialog(Shell parent,SysUserManageController sumController) {
		this(parent,SWT.NONE);
		this.sumController = sumController;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// A nested event loop keeps the UI responsive while this call blocks; sleep yields the
		// thread whenever no events are queued.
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
		shell = new Shell(getParent(), SWT.TITLE|SWT.CLOSE|SWT.APPLICATION_MODAL|SWT.BORDER);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(SWTResourceManager.getColor(255, 255, 255));
		shell.setLayout(new FormLayout());
		shell.setSize(432, 371);
		shell.setText("选择登记管理机关");

		treeViewer = new TreeViewer(shell, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		FormData fd_tree = new FormData();
		fd_tree.right = new FormAttachment(0, 370);
		fd_tree.top = new FormAttachment(0, 0);
		fd_tree.left = new FormAttachment(0, 0);
		tree.setLayoutData(fd_tree);

		CLabel label = new CLabel(shell, SWT.NONE);
		// The tree's bottom can only be attached once the label exists. The tree stretches down to
		// the label's top and grows with the shell height.
		fd_tree.bottom = new FormAttachment(label, 0, SWT.TOP);
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(100, -20);
		fd_label.bottom = new FormAttachment(100, -5);
		fd_label.right = new FormAttachment(100, -5);
		fd_label.left = new FormAttachment(tree, 0, SWT.LEFT);
		label.setLayoutData(fd_label);
		label.setText("提示：选中部门至高亮蓝色，点击确定即可。");

		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection i = (IStructuredSelection)treeViewer.getSelection();
				// getFirstElement gives null for an empty selection, so pressing OK with nothing
				// highlighted returns null, just as Cancel does.
				result = i.getFirstElement();
				if (!shell.isDisposed()) {
					shell.dispose();
				}
			}
		});
		FormData fd_button = new FormData();
		// The button sits in the column to the right of the tree, from 5 to 50 pixels past its
		// right edge; the Cancel button copies these left and right edges.
		fd_button.right = new FormAttachment(tree, 50, SWT.RIGHT);
		fd_button.top = new FormAttachment(0, 43);
		fd_button.bottom = new FormAttachment(0, 65);
		fd_button.left = new FormAttachment(tree, 5, SWT.RIGHT);
		button.setLayoutData(fd_button);
		button.setText("确定");

		Button button_1 = new Button(shell, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!shell.isDisposed()) {
					shell.dispose();
				}
			}
		});
		FormData fd_button_1 = new FormData();
		fd_button_1.right = new FormAttachment(button, 0, SWT.RIGHT);
		fd_button_1.top = new FormAttachment(0, 88);
		fd_button_1.bottom = new FormAttachment(0, 110);
		fd_button_1.left = new FormAttachment(button, 0, SWT.LEFT);
		button_1.setLayoutData(fd_button_1);
		button_1.setText("取消");
		
		// The content provider must be set before setInput, because setInput hands the root list
		// from creatRoot to that provider to build the tree.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider(sumController));
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
	}
}
