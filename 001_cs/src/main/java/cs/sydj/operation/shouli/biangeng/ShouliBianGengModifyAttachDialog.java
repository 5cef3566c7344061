/*
 * Lets the user change the receipt state of one attachment of the unit in insinfo, then refreshes
 * the caller's attachment table. The upper group shows the file name, four radio choices and the
 * modify and cancel buttons. The lower group shows the name and state the attachment had when the
 * dialog opened. Modify writes the chosen code into attachinfo and saves it through
 * ShouLiBianGengDataManage.ModifyInsAttachState. On success it reloads the attachment list for
 * insinfo into the viewer tv supplied by the caller, then closes. createContents reads attachinfo
 * directly, so only the five-argument constructor sets up a dialog that can open.
 */
package cs.sydj.operation.shouli.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShouliBianGengModifyAttachDialog extends Dialog {

	protected Object result;

	protected Shell shell;

	/**
	 * Owned by the caller. This dialog only replaces its input after a successful save.
	 */
	private TableViewer tv;

	private InsAttachmentInfo attachinfo;

	private InstaurationShouLiInfo insinfo;

	/**
	 * Holds the list reloaded after a save, which is then handed to tv.
	 */
	private ArrayList fileInfo = null;

	private Button button = null;
	private Button button_1 = null;
	private Button button_2 = null;
	private Button button_3 = null;

	/**
	 * One instance per dialog, used both for the save and for the reload that follows it.
	 */
	ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();

	public ShouliBianGengModifyAttachDialog(Shell parent, int style) {
		super(parent, style);
	}

	public ShouliBianGengModifyAttachDialog(Shell parent) {
		this(parent, 0);
	}

	public ShouliBianGengModifyAttachDialog(Shell parent, int style, TableViewer tv, InsAttachmentInfo attachinfo,
			InstaurationShouLiInfo insinfo) {
		super(parent, style);
		this.tv = tv;
		this.attachinfo = attachinfo;
		this.insinfo = insinfo;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// 创建控件
		createContents();
		shell.open();
		shell.layout();
		// 设置窗体居中
		PublicUtil.setCenter(shell);
		Display display = getParent().getDisplay();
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
		// 创建窗体
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		// 创建布局
		shell.setLayout(new FormLayout());
		shell.setSize(500, 293);
		shell.setText("查看附件");

		Group group = new Group(shell, SWT.NONE);
		group.setText("修改附件状态：");
		FormData fd_group = new FormData();
		fd_group.bottom = new FormAttachment(0, 145);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 10);
		fd_group.left = new FormAttachment(0, 5);
		group.setLayoutData(fd_group);
		group.setLayout(new FormLayout());

		Label label = new Label(group, SWT.NONE);
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 40);
		fd_label.left = new FormAttachment(0, 5);
		label.setLayoutData(fd_label);
		label.setText("选择上传方式：");

		Label label_1 = new Label(group, SWT.NONE);
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 10);
		fd_label_1.left = new FormAttachment(label, 0, SWT.LEFT);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("附件标题： ");

		Label label_2 = new Label(group, SWT.NONE);

		FormData fd_label_2 = new FormData();
		fd_label_2.right = new FormAttachment(0, 330);
		fd_label_2.top = new FormAttachment(label_1, 0, SWT.TOP);
		fd_label_2.left = new FormAttachment(label_1, 0, SWT.RIGHT);
		label_2.setLayoutData(fd_label_2);
		label_2.setText(attachinfo.getFilename());

		// The four radios map to state codes "3" (email not received), "4" (fax not received), "5"
		// (email received or handed over) and "6" (fax received), set in the modify handler below.
		button = new Button(group, SWT.RADIO);
		FormData fd_button = new FormData();
		fd_button.top = new FormAttachment(0, 65);
		fd_button.left = new FormAttachment(0, 50);
		button.setLayoutData(fd_button);
		button.setText("邮件未收到");

		button_1 = new Button(group, SWT.RADIO);

		FormData fd_button_1 = new FormData();
		fd_button_1.top = new FormAttachment(0, 65);
		fd_button_1.right = new FormAttachment(0, 341);
		fd_button_1.left = new FormAttachment(0, 260);
		button_1.setLayoutData(fd_button_1);
		button_1.setText("传真未收到");

		button_2 = new Button(group, SWT.RADIO);
		FormData fd_button_2 = new FormData();
		fd_button_2.top = new FormAttachment(0, 65);
		fd_button_2.left = new FormAttachment(0, 131);
		button_2.setLayoutData(fd_button_2);
		button_2.setText("邮件已收到或已面交");

		button_3 = new Button(group, SWT.RADIO);
		FormData fd_button_3 = new FormData();
		fd_button_3.top = new FormAttachment(0, 65);
		fd_button_3.right = new FormAttachment(0, 422);
		fd_button_3.left = new FormAttachment(0, 341);
		button_3.setLayoutData(fd_button_3);
		button_3.setText("传真已收到");

		Button button_4 = new Button(group, SWT.NONE);
		// The save is bound to mouseDown rather than a selection listener, so it runs on a mouse
		// press only.
		button_4.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				try {

					// The radios share one parent, so at most one is selected. If none is chosen,
					// attachinfo keeps its previous state and is still saved.
					if (button.getSelection()) {
						attachinfo.setAttachstate("3");
					}
					if (button_1.getSelection()) {
						attachinfo.setAttachstate("4");
					}
					if (button_2.getSelection()) {
						attachinfo.setAttachstate("5");
					}
					if (button_3.getSelection()) {
						attachinfo.setAttachstate("6");
					}

					// A null reply skips reloading tv, reports the failure and keeps the dialog open.
					String replyStr = dataManage.ModifyInsAttachState(attachinfo);
					if (replyStr != null) {
						// The list is fetched again rather than edited in place, so tv shows the
						// state as stored after the change.
						fileInfo = dataManage.getInsAttachmentName(insinfo);
						tv.setInput(fileInfo);
					} else {
						SydjMessageDialog.openInformation(null, "Error", "修改失败");
						return;
					}

				} catch (Exception ex) {
					ex.printStackTrace();
					SydjMessageDialog.openInformation(null, "Error", "系统错误，修改失败");
					if (!shell.isDisposed())
						shell.dispose();
					return;
				}

				// Reached only after a non-null reply and a successful reload. The dialog then
				// reports success and closes.
				SydjMessageDialog.openInformation(null, "提示", "修改成功");
				if (!shell.isDisposed())
					shell.dispose();
			}
		});
		FormData fd_button_4 = new FormData();
		fd_button_4.top = new FormAttachment(0, 93);
		fd_button_4.left = new FormAttachment(0, 181);
		button_4.setLayoutData(fd_button_4);
		button_4.setText("修改");

		Button button_5 = new Button(group, SWT.NONE);
		// The right edge of the "邮件已收到或已面交" radio is aligned to the right edge of the cancel
		// button.
		fd_button_2.right = new FormAttachment(button_5, 0, SWT.RIGHT);
		button_5.addSelectionListener(new SelectionAdapter() {
			// Cancel closes without writing anything. An attachinfo state chosen earlier is
			// changed only by the modify handler.
			public void widgetSelected(SelectionEvent e) {
				if (!shell.isDisposed())
					shell.dispose();
			}
		});

		FormData fd_button_5 = new FormData();
		fd_button_5.top = new FormAttachment(0, 93);
		fd_button_5.left = new FormAttachment(0, 232);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("取消");

		Group group_1 = new Group(shell, SWT.NONE);
		group_1.setText("查看附件状态：");

		FormData fd_group_1 = new FormData();
		fd_group_1.bottom = new FormAttachment(100, -5);
		fd_group_1.top = new FormAttachment(0, 155);
		fd_group_1.left = new FormAttachment(group, 0, SWT.LEFT);
		fd_group_1.right = new FormAttachment(100, -5);
		group_1.setLayoutData(fd_group_1);
		group_1.setLayout(new FormLayout());

		Label label_3 = new Label(group_1, SWT.WRAP);
		label_3.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		FormData fd_label_3 = new FormData();
		fd_label_3.left = new FormAttachment(0, 5);
		fd_label_3.bottom = new FormAttachment(100, -5);
		fd_label_3.right = new FormAttachment(100, -5);
		fd_label_3.top = new FormAttachment(0, 5);
		label_3.setLayoutData(fd_label_3);
		// The text is built once, when the dialog opens, from attachinfo's state name at that
		// time. It is not refreshed after a change, because a successful save closes the dialog.
		label_3.setText("附件“" + attachinfo.getFilename() + "”" + " " + attachinfo.getAttachStateName());

	}
}
