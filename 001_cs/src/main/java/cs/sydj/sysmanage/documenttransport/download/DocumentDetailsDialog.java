/*
 * Shows a document's title, number and date, plus either its receiving or its sending groups, in
 * read-only fields, and lists its attachments for download. The attachments are fetched once in
 * the constructor and kept in docattachs, whose order matches the List rows, so a selection index
 * picks the attachment ID. Double-clicking a row or pressing the download button opens
 * OpenSaveDocFileDialog for that attachment. When style is above zero, a delete button asks for
 * confirmation and then deletes the document through the controller.
 */
package cs.sydj.sysmanage.documenttransport.download;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.documenttransport.check.CheckDocumentController;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.documenttransport.Document;
import server.sydj.documenttransport.DocumentAttachment;

/**
 * 用于下载时公文详细信息查看和附件下载
 * @see DocumentAttachment
 */
public class DocumentDetailsDialog extends Dialog {
	private Text text_3;
	private Text text_1;
	private Text text_2;
	private Text text;
	private List list;
	/**
	 * Picks the mode: 0 loads attachments with the receive ID and shows the sending group, while
	 * any value above zero shows the destination and adds the delete button; the default is 1.
	 */
	private int style=1;
	/**
	 * Taken from the GljgUserInfo singleton at construction and used only when the three-argument
	 * constructor builds its own controller.
	 */
	private GljgUserInfo user=GljgUserInfo.getInstance();
	private CheckDocumentController sumController = null;
	private Document document;
	/**
	 * Set in createDialogArea and used as the parent of the message boxes.
	 */
	private Shell shell;
	private ArrayList<DocumentAttachment> docattachs=new ArrayList<DocumentAttachment>();

	public DocumentDetailsDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Uses the caller's controller and fetches attachments by document ID at once; style keeps its
	 * default of 1, so the delete button appears.
	 */
	public DocumentDetailsDialog(Shell parentShell,CheckDocumentController sumController,Document document) {
		super(parentShell);
		this.sumController = sumController;
		this.document=document;
		docattachs = sumController.getDoc_AttachsName(document.getDOC_ID());
	}
	
	/**
	 * Builds its own controller for the current user; style 0 asks for attachments with the
	 * receive ID, and any other value asks by document ID only.
	 */
	public DocumentDetailsDialog(Shell parentShell,Document document,int style) {
		
		super(parentShell);
		this.style=style;
		sumController = new CheckDocumentController(user);
		this.document=document;
		if(style==0){
			docattachs = sumController.getNewDoc_AttachsName(document.getDOC_ID(),document.getDOC_RECEIVE_ID());
		}else{
			docattachs = sumController.getDoc_AttachsName(document.getDOC_ID());
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		shell = parent.getShell();
		
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(new GridLayout());
		
		Group group = new Group(container, SWT.NONE);
		group.setText("公文信息");
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		group.setLayout(gridLayout_2);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		CLabel label = new CLabel(group, SWT.NONE);
		label.setText("发文标题：");
		
		text = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(300, SWT.DEFAULT);
		text.setLayoutData(gd_text);
		
		CLabel label_2 = new CLabel(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("发文编号：");
		
		text_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		text_2.setLayoutData(new GridData(300, SWT.DEFAULT));
		
		CLabel label_1 = new CLabel(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("发文时间：");
		
		text_1 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(300, SWT.DEFAULT);
		text_1.setLayoutData(gd_text_1);
		
		// With style above zero the last field is a wrapping, scrollable box 40 pixels high for
		// the destination; otherwise it is a single line for the sending group.
		if(style>0){
			CLabel label_3 = new CLabel(group, SWT.NONE);
			label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label_3.setText("接收单位：");
			
			text_3 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
			text_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
			GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_text_3.heightHint = 40;
			text_3.setLayoutData(gd_text_3);
		}else{
			CLabel label_3 = new CLabel(group, SWT.NONE);
			label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label_3.setText("发文单位：");
			
			text_3 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
			GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			text_3.setLayoutData(gd_text_3);
			
		}
		
		Group group_1 = new Group(container, SWT.NONE);
		group_1.setText("公文附件");
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		group_1.setLayout(gridLayout);
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		
		list = new List(group_1, SWT.BORDER);
		list.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				
				// With nothing selected, a warning is shown and the first row is selected.
				if(list.getSelectionCount()>0){
					String[] docname = list.getSelection();
					// Attachment IDs are looked up by list position, which follows docattachs order.
					String docattachid=docattachs.get(list.getSelectionIndex()).getATTACHMENT_DOC_ID();
					// The dialog returns a file name only after a successful save and returns null
					// after Open, so the success dialog appears only for saves.
					OpenSaveDocFileDialog dialog = new OpenSaveDocFileDialog(
							getShell(),docname[0],docattachid);
					String fileName = (String) dialog.open();
					if(fileName!=null){
						
						LoadSuccessDialog load = new LoadSuccessDialog(shell,fileName);
						load.open();
					}
				}else{
					showInfoBox("请选择要下载的文件！");
					list.select(0);
				}
			}
		});

		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_list.heightHint = 40;
		list.setLayoutData(gd_list);
		
		Button button = new Button(group_1, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Works like the double click, but the file name returned after a save is ignored,
				// so no success dialog is shown.
				if(list.getSelectionCount()>0){
					String[] docname = list.getSelection();
					String docattachid=docattachs.get(list.getSelectionIndex()).getATTACHMENT_DOC_ID();
					OpenSaveDocFileDialog dialog = new OpenSaveDocFileDialog(
							getShell(),docname[0],docattachid);
					dialog.open();
				}else{
					showInfoBox("请选择要下载的文件！");
					list.select(0);
				}
			}
		});
		button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button.setText("下载");
		// The fields are filled only after all widgets exist; style decides whether the last field
		// shows the destination or the sending group name.
		text.setText(document.getDOC_TITLE());
		text_2.setText(document.getDOC_NUMBER());
		text_1.setText(document.getSOURCE_APPLY_DATE());
		if(style>0){
			text_3.setText(document.getDESTINATION());
		}else{
			text_3.setText(document.getSOURCE_GROUP_NAME());
		}
		for(int i=0;i<docattachs.size();i++){
			
			DocumentAttachment doattach = docattachs.get(i);
			list.add(doattach.getDOC_NAME());
			// Each name is also stored as widget data under its own key, mapping to the attachment
			// ID, while the handlers look IDs up by index in docattachs.
			list.setData(doattach.getDOC_NAME(), doattach.getATTACHMENT_DOC_ID());
		}
		
		return container;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// OK_ID is labelled as delete and added only when style is above zero; buttonPressed
		// treats OK_ID as the delete request.
		if(style>0){
			createButton(parent, IDialogConstants.OK_ID, "删除", true);
		}
		createButton(parent, IDialogConstants.CANCEL_ID,
				"取消", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(500, 375);
	}
	
	/**
	 * The delete runs only after a Yes answer. A result of 1 means success and falls through to
	 * super.buttonPressed, which closes the dialog with OK, while -1, 0 or any other value shows
	 * an error and returns with the dialog still open. Cancel goes straight to super.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		
		// Answering No skips deletion and returns, leaving the dialog open.
		if(buttonId==IDialogConstants.OK_ID){
			MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
			mbox.setMessage("您真的确定删除该公文吗?");
			mbox.setText("信息提示");
			int button_id = mbox.open();
			if(button_id==SWT.YES){
				int result=sumController.delete(document.getDOC_ID());
				switch (result) {
				case -1:
					showInfoBox("网络传输错误，请重试！");
					return;
				case 0:
					showInfoBox("数据库出错，请与管理员联系！");
					return;
				case 1:
					break;
				default:
					showInfoBox("未知错误，请与管理员联系！");
					return;
				}
			}else{
				return;
			}
		}
		super.buttonPressed(buttonId);
		
	}
	/**
	 * Shows a warning box with only an OK button, parented to the dialog shell.
	 */
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	
	protected void configureShell(Shell newShell) {

		super.configureShell(newShell);
		newShell.setText("公文查看");
	}
}
