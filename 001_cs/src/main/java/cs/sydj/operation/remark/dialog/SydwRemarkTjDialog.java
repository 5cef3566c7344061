/*
 * Lets the user pick one local file and hand it to SydwRemarkTjUploadModelDialog as a remark
 * attachment, using its own in-form buttons instead of the JFace button bar. Browse fills the path
 * field from a FileDialog. Confirm, from the in-form button or OK_ID, runs showDialog: it requires
 * a non-blank path and an extension listed in att_ext_name, then opens the upload dialog with the
 * record, path, shell and state. The group id that dialog reports is stored in remarkFjGroupId,
 * which callers read through getRemarkFjGroupId.
 */
package cs.sydj.operation.remark.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.remark.SydwRemark;

/**
 * 
 * 附件上传：设置界面
 * 
 */

public class SydwRemarkTjDialog extends Dialog {
	SydwRemark info;
	private String state;
	public SydwRemarkTjDialog(Shell parentShell, SydwRemark info, String state) {
		
		super(parentShell);
		
		/*
		* 设置窗体的样式：模态窗体，可最大化。
		*/
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.info = info;
		this.state = state;
	}

	/**
	 * Allowed extensions, compared with equals, so case matters: "scan.PNG" and "scan.png" pass,
	 * but "scan.Png" fails.
	 */
	String[] att_ext_name = new String[] { "GIF", "gif", "BMP", "bmp", "JPEG",
			"jpeg", "PNG", "png", "JPG", "jpg", "TXT", "txt","DOC","doc","DOCX","docx","XLS",
			"xls","XLSX","xlsx","PDF","pdf"
									};
	SydwRemarkTjUploadModelDialog spd;
	/**
	 * Set in createDialogArea, which JFace runs before initializeBounds, where it is used to
	 * center the shell and set its title.
	 */
	private Shell shell = null;
	private Text text_attach_path;
	Composite composite;
	private Button btnResetButton;
	private int returnValue = 1;
	/**
	 * Starts at "0". It is replaced with the upload dialog's group id after each confirm that
	 * passes the path and extension checks.
	 */
	private String remarkFjGroupId = "0";
	
	
	public String getRemarkFjGroupId() {
		return remarkFjGroupId;
	}

	public void setRemarkFjGroupId(String remarkFjGroupId) {
		this.remarkFjGroupId = remarkFjGroupId;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	protected Control createDialogArea(Composite parent) {
		this.shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));

		// Three columns: blank labels that grab horizontal space on both sides keep the form
		// composite in the middle.
		GridLayout gl_parent = new GridLayout();
		gl_parent.marginHeight = 20;
		gl_parent.numColumns = 3;

		parent.setLayout(gl_parent);
		
		Label label_kongbai1 = new Label(parent, SWT.NONE);
		label_kongbai1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_kongbai1.setText(" ");

		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 0;
		gridLayout_1.verticalSpacing = 6;
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);

		Label lblNewLabel = new Label(composite, SWT.NONE);
		lblNewLabel.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		lblNewLabel.setText("附件上传");

		Label label_28 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_h1.widthHint = 550;
		label_28.setLayoutData(gd_label_h1);

		Label label_4 = new Label(composite, SWT.NONE);
		label_4.setText("附件上传>>请选择附件");

		// Empty labels fill the rest of the 4-column row, so the next widget starts on a new row.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("附件名称");

		text_attach_path = new Text(composite, SWT.BORDER);
		text_attach_path.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		Button button = new Button(composite, SWT.NONE);

		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				FileDialog filedialog = new FileDialog(composite.getShell(), SWT.OPEN);
				// All files are listed, because the extension check runs only on confirm.
				// Cancelling the file dialog returns null and leaves the path unchanged.
				filedialog.setFilterExtensions(new String[] { "*.*" });
				String filePath = filedialog.open();
				if (filePath != null) {
					text_attach_path.setText(filePath);
				}
			}
		});

		button.setText("浏 览");
		new Label(composite, SWT.NONE);

		Label label_submit = new Label(composite, SWT.NONE);
		label_submit.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));

		Label label_reset = new Label(composite, SWT.NONE);
		label_reset.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Button btnSubmitButton = new Button(composite, SWT.NONE);
		btnSubmitButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		btnSubmitButton.setText("确  定");
		btnSubmitButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				showDialog();
			}
		});
		

	
		btnResetButton = new Button(composite, SWT.LEFT);
		btnResetButton.setText("关闭");
		btnResetButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				
				returnValue = 1;
				// returnValue 1 equals IDialogConstants.CANCEL_ID, so this takes the cancel branch
				// of buttonPressed and closes the dialog.
				buttonPressed(returnValue);
			}
		});
		new Label(composite, SWT.NONE);
		Label label_konbai2 = new Label(parent, SWT.NONE);
		label_konbai2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_konbai2.setText(" ");
		return composite;
	}
	
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) {
			this.showDialog();
		}
	}
	
	// 不使用默认按钮栏，按钮在界面内自行创建
	protected void createButtonsForButtonBar(Composite parent) {
	}



	private void showDialog() {

		// An empty or whitespace-only path stops here with a message.
		if (text_attach_path.getText() == null || "".equals(text_attach_path.getText().trim())) {
			SydjMessageDialog.openInformation(null, "提示", "请选择上传文件！");
			return;
		}
		// Takes everything after the last dot: C:\docs\a.pdf gives "pdf". A path with no dot gives
		// lastIndexOf -1, so the whole path becomes the extension and is rejected.
		String ext_name = text_attach_path.getText().substring(
				text_attach_path.getText().lastIndexOf(".") + 1);
		if (!checkAttach(text_attach_path.getText(), ext_name)) {

			SydjMessageDialog.openWarning(getShell(), "警告", "只能上传后缀为“*.JPEG,*.jpeg,*.GIF,*.gif,*.JPG,*.jpg,*.png,*.txt,*.doc,,*.docx,*.xls,*.xlsx,*.pdf”的文件格式！");
			return;
		}


		// The upload dialog gets the record, the typed path, the parent shell and the state. Its
		// group id is copied once its open() returns, overwriting any id from an earlier upload in
		// this dialog.
		spd = new SydwRemarkTjUploadModelDialog(info,
				composite.getShell(), text_attach_path.getText(),
				shell, state);
		spd.open();
		remarkFjGroupId = spd.getRemarkFjGroupId();

	}
	
	protected void initializeBounds() {
		super.initializeBounds();
          PublicUtil.setCenter(shell);
          shell.setText("附件上传");
	}

	/**
	 * Only ext_name is compared; an exact match with any entry accepts the file.
	 */
	private boolean checkAttach(String filePath, String ext_name) {

		for (int i = 0; i < this.att_ext_name.length; i++) {
			if (this.att_ext_name[i].equals(ext_name)) {
				return true;
			}
		}
		return false;
	}
}
