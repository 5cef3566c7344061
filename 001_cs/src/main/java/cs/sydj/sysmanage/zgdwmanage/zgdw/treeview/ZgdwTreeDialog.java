/*
 * Modal picker that shows the unit tree and returns the chosen tree entry. open builds the shell
 * and then runs the SWT event loop until the shell is disposed, so it blocks the caller. The OK
 * handler stores the selection in result before disposing; cancel or closing the window leaves
 * result null. Root entries come from the controller's creatRoot for the logged-in user's group,
 * and child entries load through the content provider when a node expands.
 */
package cs.sydj.sysmanage.zgdwmanage.zgdw.treeview;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;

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
 * 选择主管单位的对话框窗口
 * 
 */
public class ZgdwTreeDialog extends Dialog {
	protected Object result;
	protected Shell shell;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewer treeViewer;
	private ZgdwTreeViewerController ztvController;
	/**
	 * Entries are accepted only when their level is below this value; with the default 2, levels 0
	 * and 1 pass and level 2 is refused.
	 */
	protected int setedLevel = 2;

	/**
	 * 
	 * This method initialize
	 * 
	 * @param parent
	 * 
	 */
	public ZgdwTreeDialog(Shell parent, int setedLevel) {
		super(parent);
		this.setedLevel = setedLevel;
		ztvController = new ZgdwTreeViewerController();

	}

	public ZgdwTreeDialog(Shell parent) {
		super(parent);
		ztvController = new ZgdwTreeViewerController();
	}

	/**
	 * This method initialize
	 * 
	 * @param parent
	 * 
	 */
	public ZgdwTreeDialog(Shell parent, ZgdwTreeViewerController ztvController) {
		super(parent);
		// This constructor keeps setedLevel at its default of 2.
		this.ztvController = ztvController;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks here until OK or cancel disposes the shell, so result is returned only after the
		// user has finished.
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
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(432, 380);
		shell.setText("选择主管单位");

		treeViewer = new TreeViewer(shell, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		FormData fd_tree = new FormData();
		// The tree is fixed at 370 pixels wide, leaving a column on its right for the two buttons.
		fd_tree.right = new FormAttachment(0, 370);
		fd_tree.top = new FormAttachment(0, 0);
		fd_tree.left = new FormAttachment(0, 0);
		tree.setLayoutData(fd_tree);

		CLabel label = new CLabel(shell, SWT.NONE);
		// The tree's bottom is tied to the hint label, which is pinned between 20 and 5 pixels
		// above the shell's bottom edge.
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
				IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();
				InfoEntity ie = (InfoEntity) i.getFirstElement();
				// An empty selection, a nameless entry, or an entry at or past setedLevel leaves
				// the dialog open with no message, so the user can pick again.
				if (ie != null && ie.getName() != null
						&& ie.getName().length() > 0
						&& checkClickInfo(ie)) {
					if (!shell.isDisposed()) {
						result = ie;
						shell.dispose();
					}
				}

			}

		});
		FormData fd_button = new FormData();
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

		// The content provider has to be set before setInput, because setInput asks it for the
		// root elements; the label provider is set afterwards.
		treeViewer.setContentProvider(new ZgdwTreeViewerContentProvider());
		treeViewer.setInput(ztvController.creatRoot(user.getGroupid()));
		treeViewer.expandToLevel(1);
		treeViewer.setLabelProvider(new ZgdwTreeViewerLableProvider());

	}

	private boolean checkClickInfo(InfoEntity ie) {
		// Strict comparison: an entry whose level equals setedLevel is rejected.
		if(ie.getLevel()<setedLevel)
			return true;
		else
			return false;
	}

}
