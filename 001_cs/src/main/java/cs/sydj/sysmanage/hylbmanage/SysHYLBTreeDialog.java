/*
 * Modal SWT dialog that shows the category tree and returns the item the user confirms. open
 * builds the shell, centres it and runs its own event loop until the shell is disposed, then
 * returns result. result stays null on cancel or window close. Root nodes come from
 * TreeViewerControler.creatRoot, and children load lazily through TreeViewerContentProvider.
 */
package cs.sydj.sysmanage.hylbmanage;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerContentProvider;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerControler;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerLableProvider;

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

import server.sydj.sysmanage.hylb.HYLBtreeItem;

public class SysHYLBTreeDialog extends Dialog {

	private TreeViewer treeViewer;
	protected Object result;
	protected Shell shell;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewerControler tvCon;
	/**
	 * Defaults to 2 unless a value is given to the Shell and int constructor.
	 */
	protected int setedLevel = 2;
	
	public SysHYLBTreeDialog(Shell parent, int setedLevel) {
		super(parent);
		this.setedLevel = setedLevel;
		tvCon = new TreeViewerControler();
	}
	public SysHYLBTreeDialog(Shell parent) {
		super(parent);
		tvCon = new TreeViewerControler();
	}
	
	/**
	 * Uses the caller's controller, so the root list is fetched through that instance instead of a
	 * new one.
	 */
	public SysHYLBTreeDialog(Shell parent,TreeViewerControler tvCon) {
		super(parent);
		this.tvCon = tvCon;
		
	}


	/**
	 * Blocks in a nested event loop until OK, cancel or closing the window disposes the shell. It
	 * then returns the chosen HYLBtreeItem, or null.
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM|SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(432, 371);
		shell.setText("选择行业类别");
		
		treeViewer = new TreeViewer(shell, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		FormData fd_tree = new FormData();
		// The tree runs from the left edge to x=370, which leaves a column on the right for the
		// buttons.
		fd_tree.right = new FormAttachment(0, 370);
		fd_tree.top = new FormAttachment(0, 0);
		fd_tree.left = new FormAttachment(0, 0);
		tree.setLayoutData(fd_tree);
		
		CLabel label = new CLabel(shell, SWT.NONE);
		// Attaching the tree's bottom to the label's top makes the tree fill down to the hint
		// line.
		fd_tree.bottom = new FormAttachment(label, 0, SWT.TOP);
		FormData fd_label = new FormData();
		// The hint label sits in a 15-pixel strip, from 20 to 5 pixels above the bottom of the
		// shell.
		fd_label.top = new FormAttachment(100, -20);
		fd_label.bottom = new FormAttachment(100, -5);
		fd_label.right = new FormAttachment(100, -5);
		fd_label.left = new FormAttachment(tree, 0, SWT.LEFT);
		label.setLayoutData(fd_label);
		label.setText("提示：选中名称至高亮蓝色，点击确定即可。");
		
		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				IStructuredSelection i = (IStructuredSelection)treeViewer.getSelection();
				
				HYLBtreeItem ie = (HYLBtreeItem) i.getFirstElement();
				// A missing selection, or an item with a null or empty description, is ignored, so
				// OK leaves the dialog open.
				if(ie != null && ie.getDescription() != null && ie.getDescription().length() > 0 ){
					if (!shell.isDisposed()) {
						// result must be set before dispose, because disposing ends the loop in
						// open, which then returns it.
						result = ie;
						shell.dispose();
				}
			}
			}
		});
		FormData fd_button = new FormData();
		// OK occupies the 45-pixel column from 5 to 50 pixels right of the tree.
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
		// Cancel lines up with OK's column and never sets result, so open returns null.
		fd_button_1.left = new FormAttachment(button, 0, SWT.LEFT);
		button_1.setLayoutData(fd_button_1);
		button_1.setText("取消");

		// The content provider must be set before setInput, since the viewer asks it for the root
		// elements of the new input.
		treeViewer.setContentProvider(new TreeViewerContentProvider());
		treeViewer.setInput(tvCon.creatRoot());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
	}
	
}
