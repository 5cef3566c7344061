/*
 * Shows a modal dialog where the user picks one local file, checks its extension against a fixed
 * list, and hands the path to an upload dialog. The Confirm button and an OK button id both lead
 * to showDialog. That method opens XzcfAttachUploadModelDialog with the record, sourceId and state
 * given to the constructor. It then copies four attachment group ids back from that dialog so
 * callers can read them through the getters. The Close button and the Cancel id go through
 * buttonPressed, which leaves the return value at Window.CANCEL and closes the dialog.
 */
package cs.sydj.operation.credit.punish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.credit.punish.video.XzcfAttachUploadModelDialog;
import cs.sydj.operation.withinput.WithinputDataManage;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.window.Window;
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

import server.sydj.operation.credit.punish.CreditXzcf;

public class XzcfAttachDialog extends Dialog {
	private String sourceId;
	CreditXzcf xzcf;

	/**
	 * Create the dialog.
	 */
	public XzcfAttachDialog(Shell parentShell,CreditXzcf xzcf,String sourceId,String state) {
		super(parentShell);
		// Modal to the whole application and maximizable; this replaces the style JFace would
		// otherwise use.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.xzcf = xzcf;
		this.sourceId = sourceId;
		this.state = state;
	}
	/**
	 * Extensions accepted by checkAttach. The match is exact and case-sensitive, so "Jpg" or "MP4"
	 * are rejected; only the spellings listed here pass.
	 */
	String[] att_ext_name = new String[] { "GIF", "gif", "BMP", "bmp",
			"JPEG", "jpeg", "PNG", "png", "JPG", "jpg","mp4" };
	
	XzcfAttachUploadModelDialog spd;
	WithinputDataManage wd = new WithinputDataManage();
	private Shell shell = null;

	private Text text_attach_path;
	Composite composite;
	private int returnValue = Window.CANCEL;
	/**
	 * Each group id stays "0" until showDialog copies a value back from the upload dialog, so a
	 * caller that reads them after a cancel gets "0".
	 */
	private String dcqzAttachGroupId = "0";
	private String csBsTjAttachGroupId = "0";
	private String sdhcAttachGroupId = "0";
	private String wgsxAttachGroupId = "0";
	private String state;
	public String getDcqzAttachGroupId() {
		return dcqzAttachGroupId;
	}

	public void setDcqzAttachGroupId(String dcqzAttachGroupId) {
		this.dcqzAttachGroupId = dcqzAttachGroupId;
	}

	public String getCsBsTjAttachGroupId() {
		return csBsTjAttachGroupId;
	}

	public void setCsBsTjAttachGroupId(String csBsTjAttachGroupId) {
		this.csBsTjAttachGroupId = csBsTjAttachGroupId;
	}

	public String getSdhcAttachGroupId() {
		return sdhcAttachGroupId;
	}

	public void setSdhcAttachGroupId(String sdhcAttachGroupId) {
		this.sdhcAttachGroupId = sdhcAttachGroupId;
	}

	public String getWgsxAttachGroupId() {
		return wgsxAttachGroupId;
	}

	public void setWgsxAttachGroupId(String wgsxAttachGroupId) {
		this.wgsxAttachGroupId = wgsxAttachGroupId;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		// Kept for initializeBounds and as an argument to the upload dialog; JFace creates the
		// dialog area before it calls initializeBounds, so the field is set by then.
		shell = parent.getShell();

		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));

		GridLayout parentLayout = new GridLayout();
		parentLayout.marginHeight = 20;
		// Three columns: a grabbing spacer label, the form composite and another grabbing spacer,
		// which together keep the form centred horizontally.
		parentLayout.numColumns = 3;
		parent.setLayout(parentLayout);

		Label label_kongbai1 = new Label(parent, SWT.NONE);
		label_kongbai1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		label_kongbai1.setText(" ");
		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 0;
		gridLayout_1.verticalSpacing = 6;

		// Four columns per row. Filler labels pad every row to four cells, because GridLayout
		// fills cells strictly in order and a missing filler would shift every later widget.
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);

		Label lblNewLabel = new Label(composite, SWT.NONE);
		lblNewLabel.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		lblNewLabel.setText("\u9644\u4ef6\u4e0a\u4f20");

		Label label_28 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_h1.widthHint = 550;
		label_28.setLayoutData(gd_label_h1);

		Label label_4 = new Label(composite, SWT.NONE);
		label_4.setText("\u9644\u4ef6\u4e0a\u4f20>>\u8bf7\u9009\u62e9\u9644\u4ef6");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("\u9644\u4ef6\u540d\u79f0");

		text_attach_path = new Text(composite, SWT.BORDER);
		// Spans two columns, so the name label, this field and the browse button make one full row
		// of four.
		text_attach_path.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 2, 1));

		Button button = new Button(composite, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog filedialog = new FileDialog(composite.getShell(),
						SWT.OPEN);
				filedialog.setFilterExtensions(new String[] { "*.*" });
				String filePath = filedialog.open();
				// open() returns null when the user cancels the file chooser; the field then keeps
				// its previous path.
				if (filePath != null) {
					text_attach_path.setText(filePath);
				}
			}
		});
		button.setText("\u6d4f \u89c8");
		// This filler, label_submit, label_reset and the next filler form one padding row; the row
		// after that holds a filler, the two buttons and a closing filler.
		new Label(composite, SWT.NONE);

		Label label_submit = new Label(composite, SWT.NONE);
		label_submit.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));

		Label label_reset = new Label(composite, SWT.NONE);
		label_reset.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));

		new Label(composite, SWT.NONE);

		new Label(composite, SWT.NONE);

		Button btnSubmitButton = new Button(composite, SWT.NONE);
		btnSubmitButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				true, true));
		btnSubmitButton.setText("\u786e  \u5b9a");
		btnSubmitButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				showDialog();
			}
		});

		Button btnResetButton = new Button(composite, SWT.LEFT);
		btnResetButton.setText("\u5173\u95ed");
		btnResetButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				returnValue = Window.CANCEL;
				// Routes through the overridden buttonPressed so closing behaves the same as a
				// Cancel button id.
				XzcfAttachDialog.this.buttonPressed(returnValue);
			}
		});

		new Label(composite, SWT.NONE);

		Label label_konbai2 = new Label(parent, SWT.NONE);
		label_konbai2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		label_konbai2.setText(" ");

		return composite;
	}

	@Override
	protected void buttonPressed(int buttonId) {

		// Window.CANCEL and Window.OK have the same values as the JFace Cancel and OK button ids,
		// so these checks catch both kinds of id.
		if (buttonId == Dialog.CANCEL) {
			returnValue = Window.CANCEL;
			super.buttonPressed(buttonId);
		}
		if (buttonId == Window.OK) {
			showDialog();
		}
	}
	/**
	 * Left empty so JFace builds no default OK and Cancel bar; the dialog area's own buttons take
	 * its place.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
	}

	private void showDialog() {
		// An empty or blank path shows an information message and stops before any extension check
		// or upload.
		if (text_attach_path.getText() == null
				|| "".equals(text_attach_path.getText().trim())) {
			SydjMessageDialog.openInformation(null, "提示", "请选择上传文件！");
			return;
		}
		// Everything after the last dot, e.g. "C:\pics\a.JPG" gives "JPG". A path with no dot
		// gives lastIndexOf of -1, plus 1 is 0, so the whole path is compared and fails.
		String ext_name = text_attach_path.getText().substring(
				text_attach_path.getText().lastIndexOf(".") + 1);
		if (!checkAttach(text_attach_path.getText(), ext_name)) {
			SydjMessageDialog.openWarning(getShell(), "警告", "只能上传后缀为“*.JPEG"
					+ ",*.jpeg,*.GIF,*.gif,*.JPG,*.jpg,*.png ,*.mp4" + "”的文件格式！");
			return;
		}

		spd = new XzcfAttachUploadModelDialog(xzcf,null, composite.getShell(),
				text_attach_path.getText(),shell,sourceId,state);

		// The group ids are read from the upload dialog only after open() returns.
		spd.open();
		dcqzAttachGroupId = spd.getDcqzAttachGroupId();
		csBsTjAttachGroupId = spd.getCsBsTjAttachGroupId();
		sdhcAttachGroupId = spd.getSdhcAttachGroupId();
		wgsxAttachGroupId = spd.getWgsxAttachGroupId();
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super has sized the shell, so the centring uses the final bounds.
		PublicUtil.setCenter(shell);

		shell.setText("附件上传");
	}
	/**
	 * Returns true on the first entry that equals ext_name; the filePath argument does not take
	 * part in the check.
	 */
	private boolean checkAttach(String filePath, String ext_name) {
		for (int i = 0; i < att_ext_name.length; i++) {
			if (att_ext_name[i].equals(ext_name)) {
				return true;
			}
		}
		return false;
	}
}
