/*
 * A modal JFace dialog that shows a tree of registration authorities built from the list given to
 * the constructor, and lets the user pick one for the given year. createDialogArea lays out a
 * two-column group with the year and a help link above the tree, and the tree spans both columns.
 * The same list feeds both the content provider and setInput. When OK is pressed, buttonPressed
 * copies the selected node's id and name into fields that callers read through the getters after
 * open() returns. With no selection it warns and keeps the dialog open.
 */
package cs.sydj.operation.homepage;

import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeViewerContentProvider;
import cs.sydj.common.TreeViewerLabelProvider;

import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

import server.sydj.operation.commons.OrgnizationTreeModel;

public class TreeManagerOrgnization extends Dialog {

	private Tree tree;
	private TreeViewer treeViewer; // 登记机关树
	/**
	 * Tree data handed to both the content provider and setInput; stays null when the one-argument
	 * constructor is used.
	 */
	private ArrayList list;
	private String groupId; // 登记机关id
	private String year; // 年份
	/**
	 * Set only from the selected node when OK is pressed.
	 */
	private String groupName;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public TreeManagerOrgnization(Shell parentShell) {
		super(parentShell);
	}

	public TreeManagerOrgnization(Shell shell, ArrayList list, String year) {
		super(shell);
		this.list = list;
		this.year = year;
	}

	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		// FillLayout makes the single group take the whole dialog area.
		container.setLayout(new FillLayout());

		Group group = new Group(container, SWT.NONE);
		group.setText("年度报告公示情况统计");
		GridLayout gridLayout = new GridLayout();
		// Two columns: each right-aligned caption on the left pairs with its value or link on the
		// right, and the empty label_1 fills the second cell of the first row.
		gridLayout.numColumns = 2;
		group.setLayout(gridLayout);

		Label label = new Label(group, SWT.NONE);
		label.setText("查询范围选择：");

		Label label_1 = new Label(group, SWT.NONE);

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setAlignment(SWT.RIGHT);
		GridData gd_label_2 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_2.widthHint = 117;
		label_2.setLayoutData(gd_label_2);
		label_2.setText("当前年度：");

		Label label_5 = new Label(group, SWT.NONE);
		label_5.setText(year);

		Label label_3 = new Label(group, SWT.NONE);
		label_3.setAlignment(SWT.RIGHT);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_3.widthHint = 160;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("行政区选择（本级）：");

		Link link = new Link(group, SWT.NONE);
		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Starts the Windows shell to open the instructions page in Explorer; the returned
				// Process is never waited on, and an IOException is only printed.
				String command = "cmd   /c   start   explorer.exe   http://gjsy.gov.cn/xxxz/zlxz/";
				Runtime r = Runtime.getRuntime();
				try {
					Process p = r.exec(command);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});

		link.setText("<a href=\"http://www.eclipse.org\">点击此处查看使用说明 </a>");

		treeViewer = new TreeViewer(group, SWT.BORDER);
		tree = treeViewer.getTree();
		tree.setCapture(true);
		// Spans both grid columns and grabs all spare space, so the tree grows with the dialog
		// while the captions keep their width hints.
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		// Content provider and input get the same list, so the roots and children both come from
		// it.
		treeViewer.setContentProvider(new TreeViewerContentProvider(list));
		treeViewer.setLabelProvider(new TreeViewerLabelProvider());
		treeViewer.setInput(list);

		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// 创建ok按钮
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		// 创建cancel按钮
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	/**
	 * Fixed 500 x 500 pixel starting size instead of the computed preferred size.
	 */
	protected Point getInitialSize() {
		return new Point(500, 500);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("登记机关列表");
	}

	/**
	 * Only OK is intercepted; Cancel goes straight to the default handling, which closes the
	 * dialog and leaves groupId and groupName unchanged.
	 */
	protected void buttonPressed(int buttonId) {

		if (buttonId == IDialogConstants.OK_ID) {
			IStructuredSelection select = (IStructuredSelection) treeViewer
					.getSelection();
			if (select.isEmpty()) {
				// Returning before super.buttonPressed keeps the dialog open, so the user can pick
				// again.
				SydjMessageDialog.openInformation(null, "提示", "请选择登记机关");
				return;
			} else {
				// Only the first selected element is used, and the cast expects every tree node to
				// be an OrgnizationTreeModel.
				OrgnizationTreeModel org = (OrgnizationTreeModel) select
						.getFirstElement();
				setGroupId(org.getGroupId());
				setGroupName(org.getName());
				setYear(year);
			}
		}

		// For OK this reaches okPressed, which closes the dialog with return code OK only after
		// the fields above are set.
		super.buttonPressed(buttonId);

	}

}
