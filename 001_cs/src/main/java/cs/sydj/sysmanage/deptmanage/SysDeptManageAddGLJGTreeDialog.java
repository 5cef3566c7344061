/*
 * Modal window that lets the user pick one registration management body from a tree whose root
 * comes from the controller's creatRoot. open builds the widgets, centres and shows the shell,
 * then runs its own event loop until the shell is disposed, and returns whatever the OK handler
 * stored in result. Only the constructor that takes a controller sets sumController, which
 * createContents reads to fill the tree.
 */
package cs.sydj.sysmanage.deptmanage;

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

public class SysDeptManageAddGLJGTreeDialog extends Dialog {
	private TreeViewer treeViewer;
	protected Object result;
	protected Shell shell;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private SysDeptManageController sumController;

	public SysDeptManageAddGLJGTreeDialog(Shell parent, int style) {
		super(parent, style);
	}

	public SysDeptManageAddGLJGTreeDialog(Shell parent) {
		this(parent, 0);
	}

	public SysDeptManageAddGLJGTreeDialog(Shell parent,SysDeptManageController sumController) {
		this(parent, 0);
		this.sumController = sumController;
	}

	/**
	 * Blocks the caller; returns the selected tree element, or null when the window was cancelled,
	 * closed, or confirmed with nothing selected.
	 */
	public Object open() {
		// The shell only exists after createContents, so it has to run before centring and
		// opening.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Dispatches events until one of the buttons or the close box disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE | SWT.BORDER | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(432, 371);
		shell.setText("选择登记管理机关");

		treeViewer  = new TreeViewer(shell, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		FormData fd_tree = new FormData();
		// The tree is fixed at 370 pixels wide, and the buttons are laid out in the strip to its
		// right.
		fd_tree.right = new FormAttachment(0, 370);
		fd_tree.top = new FormAttachment(0, 0);
		fd_tree.left = new FormAttachment(0, 0);
		tree.setLayoutData(fd_tree);

		CLabel label = new CLabel(shell, SWT.NONE);
		// Attaching the tree's bottom to the hint label's top lets the tree take all the height
		// above the label, which sits 20 to 5 pixels above the window bottom.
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				// Only the first selected element is kept; the tree allows a single selection
				// because SWT.MULTI is not set.
				result = selection.getFirstElement();
				if (!shell.isDisposed())
					shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// The OK button spans from 5 to 50 pixels past the tree's right edge, so it is 45 pixels
		// wide; Cancel copies these edges so both buttons line up.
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
				if (!shell.isDisposed())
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
		
		// The content provider is set before the input so the viewer can ask it for the elements
		// of the root list.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
	}
}
