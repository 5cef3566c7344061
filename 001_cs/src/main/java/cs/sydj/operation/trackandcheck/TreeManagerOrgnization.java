/*
 * Shows a JFace dialog with a tree of registration authorities built from the list given to the
 * constructor, and reports which one the user confirmed. The caller opens it and reads the outcome
 * from open(): 0 when OK was pressed with a node selected, otherwise 1. After a 0, the chosen
 * node's group id and name can be read from getGroupId and getGroupName. createDialogArea feeds
 * the list to the tree's content and label providers, and buttonPressed copies the selection out
 * before the dialog closes.
 */
package cs.sydj.operation.trackandcheck;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TreeViewerContentProvider;
import cs.sydj.common.TreeViewerLabelProvider;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

import server.sydj.operation.commons.OrgnizationTreeModel;

/**
 * 树形目录
 * 
 */
public class TreeManagerOrgnization extends Dialog {

	private Tree tree;

	private TreeViewer treeViewer;

	private ArrayList list;

	/**
	 * 1 means no authority was chosen. Only buttonPressed sets it to 0, and only after OK with a
	 * selection, so Cancel, the close box, or OK with nothing selected all leave it at 1.
	 */
	private int returnValue = 1;

	private String groupId;
	private String groupName;

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * super.open() blocks until the dialog closes, because Dialog sets block-on-open. The base
	 * class's return code is dropped in favour of the value buttonPressed left.
	 */
	public int open() {
		super.open();
		return this.returnValue;
	}

	public TreeManagerOrgnization(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * The list becomes both the tree's input and its content provider's data. With the
	 * one-argument constructor it stays null.
	 */
	public TreeManagerOrgnization(Shell shell, ArrayList list) {
		super(shell);
		this.list = list;
	}

	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		Group group = new Group(container, SWT.NONE);
		group.setText("选择登记机关");
		GridLayout gridLayout = new GridLayout();
		group.setLayout(gridLayout);

		treeViewer = new TreeViewer(group, SWT.BORDER);
		tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		treeViewer.setContentProvider(new TreeViewerContentProvider(list));
		treeViewer.setLabelProvider(new TreeViewerLabelProvider());
		treeViewer.setInput(list);

		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				"取消", false);
	}

	protected Point getInitialSize() {
		return new Point(500, 375);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("登记机关列表");
	}

	protected void initializeBounds() {
		super.initializeBounds();
		// Centring runs after the base class has sized the shell from getInitialSize, so it
		// centres the 500 by 375 window.
		PublicUtil.setCenter(this.getShell());
	}

	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// The selection is read here because super.buttonPressed closes the dialog and
			// disposes the tree. Only the first selected element is used.
			IStructuredSelection select = (IStructuredSelection) treeViewer
					.getSelection();
			OrgnizationTreeModel org = (OrgnizationTreeModel) select
					.getFirstElement();
			// 未选中机关时按取消处理
			if (org != null) {
				this.returnValue = 0;
				this.setGroupId(org.getGroupId());
				this.setGroupName(org.getName());
			}
		}
		// Reached for every button, so OK and Cancel both still close the dialog through the base
		// class.
		super.buttonPressed(buttonId);
	}
}
