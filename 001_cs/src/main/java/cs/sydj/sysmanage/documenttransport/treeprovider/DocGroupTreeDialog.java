/*
 * Shows a modal window with a tree of entries built from the controller's root data and returns
 * the entry the user picks. open builds the widgets, centres the shell and runs the event loop
 * until one of the two buttons disposes the shell. The confirm button first stores the tree's
 * first selected element in result; the cancel button leaves it untouched. Children come from
 * TreeViewerBasicContentProvider, so the tree shows only the child lists the input entities
 * already hold.
 */
package cs.sydj.sysmanage.documenttransport.treeprovider;

import cs.sydj.common.PublicUtil;
import cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentController;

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

public class DocGroupTreeDialog extends Dialog {
	private TreeViewer treeViewer;
	protected Object result;
	protected Shell shell;
	/**
	 * Only the two-argument constructor sets this, and createContents reads it to get the tree
	 * input.
	 */
	private ReceiveDocumentController sumController;


	public DocGroupTreeDialog(Shell parent, int style) {
		super(parent, style);
	}

	public DocGroupTreeDialog(Shell parent) {
		this(parent, 0);
		
	}
	public DocGroupTreeDialog(Shell parent,ReceiveDocumentController sumController) {
		this(parent, 0);
		this.sumController=sumController;
		
	}

	/**
	 * Blocks the caller by pumping display events until the shell is disposed, then returns
	 * result. That is the chosen element, or null if the window was cancelled, closed, or
	 * confirmed with nothing selected.
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(432, 371);
		shell.setText("选择登记管理机关");
		
		treeViewer = new TreeViewer(shell, SWT.BORDER);
		Tree tree = treeViewer.getTree();
	
		
		FormData fd_tree = new FormData();
		// The tree has a fixed width of 370 pixels from the left edge and reaches down to the hint
		// label, leaving the space on its right for the buttons.
		fd_tree.right = new FormAttachment(0, 370);
		fd_tree.top = new FormAttachment(0, 0);
		fd_tree.left = new FormAttachment(0, 0);
		tree.setLayoutData(fd_tree);
		
		CLabel label = new CLabel(shell, SWT.NONE);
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
				// getFirstElement returns null on an empty selection, so confirming without a
				// selection ends the dialog with a null result.
				IStructuredSelection i=(IStructuredSelection) treeViewer.getSelection();
				result=i.getFirstElement();
				if (!shell.isDisposed()) {
					shell.dispose();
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
       
		
		// The content provider must be set before setInput, because the viewer asks it for the
		// root elements as soon as input arrives. Rows appear only if creatRoot yields an
		// ArrayList.
		treeViewer.setContentProvider(new TreeViewerBasicContentProvider());
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.setLabelProvider(new cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider());
		
		
	}

	
}
