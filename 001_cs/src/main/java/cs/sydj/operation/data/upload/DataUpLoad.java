/*
 * Builds an Eclipse view with a two-column form of ten contact fields and uploads that form
 * together with a chosen file when the confirm button is pressed. The confirm handler first runs
 * checkData and then opens DataUploadDialog to pick the file. Only when that dialog returns OK
 * does it copy the trimmed field texts into a new DataUploadModel and hand the model and path to
 * DataUploadOperation inside a progress dialog. The upload's string outcome comes back through the
 * result field and decides which message is shown, while the reset button clears every field.
 */
package cs.sydj.operation.data.upload;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.DataUploadModel;

/**
 * 数据上传<br>
 */
public class DataUpLoad extends ViewPart {
	/**
	 * Input fields, created in createPartControl; in creation order, text is the management body
	 * name, text_1 the region code, text_2 the contact, text_3 the phone, text_4 the mobile,
	 * text_5 the fax, text_6 the address, text_7 the postcode, text_8 the email and text_9 the
	 * multi-line note.
	 */
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	public static final String ID = "cs.sydj.operation.data.upload.DataUpLoad";

	/**
	 * Outcome of the last upload, written by the runnable inside the progress dialog and read on
	 * the UI thread once the run returns; exactly "true" means success, any other non-null text
	 * means failure, and null suppresses any message.
	 */
	private String result = "";
	/**
	 * Rebuilt for every confirmed upload from the trimmed field texts and read by the upload
	 * runnable.
	 */
	private DataUploadModel model;
	// 数据上传对话框
	protected DataUploadDialog dialog;

	public DataUpLoad() {

	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// FillLayout makes the scrolled area take the whole view.
		Composite container=new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is set, so the content keeps the 600-pixel height given at the
		// end and a vertical bar appears when the view is shorter.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		final Composite composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginRight = 100;
		gridLayout_1.marginLeft = 100;
		gridLayout_1.marginTop = 10;
		gridLayout_1.verticalSpacing = 2;
		// Two columns: below the two full-width banners, each row is a blue caption cell on the
		// left and its input on the right.
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);

		final Composite composite_13 = new Composite(composite, SWT.NONE);
		final GridData gd_composite_13 = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		composite_13.setBackground(SWTResourceManager.getColor(62, 106, 172));
		gd_composite_13.heightHint = 35;
		composite_13.setLayoutData(gd_composite_13);
		composite_13.setLayout(new GridLayout());

		final Label label = new Label(composite_13, SWT.WRAP);
		
		label.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label.setAlignment(SWT.CENTER);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		label.setText("进行数据导入，须向国家局传真“关于正式启用网上登记管理系统的函”，联系电话：55501234，国家局一处55505678（传真）。 ");

		final Composite composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_composite_1.heightHint = 25;
		composite_1.setLayoutData(gd_composite_1);

		final GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		composite_1.setLayout(gridLayout);

		final Label label_10 = new Label(composite_1, SWT.NONE);
		// Clicking the caption opens the document under Template/doc through the Windows shell;
		// forward slashes from getRealPath are turned into backslashes for the Windows command
		// line before the command is built.
		label_10.addMouseListener(new MouseAdapter() {
			@SuppressWarnings("static-access")
			@Override
			public void mouseDown(MouseEvent e) {
				// 点击时打开说明文档
				String command = "cmd /c start explorer.exe " + PublicUtil.getRealPath("Template/doc/datauploadopendoc.doc").replace("/", "\\");
				// An IOException from exec is only printed, so a failed launch shows the user
				// nothing.
				try {
					Runtime.getRuntime().exec(command);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		// The final true argument requests underline, giving the clickable caption a link look.
		label_10.setFont(SWTResourceManager.getFont("宋体", 10, SWT.NORMAL, false, true));
		label_10.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));

		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, true, true));
		label_10.setText("关于正式启用网上登记管理系统的函");
		
		final Composite composite_2 = new Composite(composite, SWT.NONE);
		composite_2.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_2.heightHint = 25;
		composite_2.setLayoutData(gd_composite_2);
		composite_2.setLayout(new GridLayout());

		final Label label_1 = new Label(composite_2, SWT.NONE);
		label_1.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_1.setText("管理机关名称");

		// Each input lands in the right column beside the caption cell created just before it, so
		// creation order fixes which caption pairs with which field.
		text = new Text(composite, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_3 = new Composite(composite, SWT.NONE);
		composite_3.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_3.heightHint = 25;
		composite_3.setLayoutData(gd_composite_3);
		composite_3.setLayout(new GridLayout());

		final Label label_2 = new Label(composite_3, SWT.NONE);
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_2.setText("区划码");

		text_1 = new Text(composite, SWT.BORDER);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_4 = new Composite(composite, SWT.NONE);
		composite_4.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_4.heightHint = 25;
		composite_4.setLayoutData(gd_composite_4);
		composite_4.setLayout(new GridLayout());

		final Label label_3 = new Label(composite_4, SWT.NONE);
		label_3.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_3.setText("联系人");

		text_2 = new Text(composite, SWT.BORDER);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_5 = new Composite(composite, SWT.NONE);
		composite_5.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_5.heightHint = 25;
		composite_5.setLayoutData(gd_composite_5);
		composite_5.setLayout(new GridLayout());

		final Label label_4 = new Label(composite_5, SWT.NONE);
		label_4.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("联系电话");

		text_3 = new Text(composite, SWT.BORDER);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_6 = new Composite(composite, SWT.NONE);
		composite_6.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_6.heightHint = 25;
		composite_6.setLayoutData(gd_composite_6);
		composite_6.setLayout(new GridLayout());

		final Label label_5 = new Label(composite_6, SWT.NONE);
		label_5.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_5.setText("手机");

		text_4 = new Text(composite, SWT.BORDER);
		text_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_7 = new Composite(composite, SWT.NONE);
		composite_7.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_7.heightHint = 25;
		composite_7.setLayoutData(gd_composite_7);
		composite_7.setLayout(new GridLayout());

		final Label label_6 = new Label(composite_7, SWT.NONE);
		label_6.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_6.setText("传真");

		text_5 = new Text(composite, SWT.BORDER);
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_8 = new Composite(composite, SWT.NONE);
		composite_8.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_8.heightHint = 25;
		composite_8.setLayoutData(gd_composite_8);
		composite_8.setLayout(new GridLayout());

		final Label label_7 = new Label(composite_8, SWT.NONE);
		label_7.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_7.setText("联系地址");

		text_6 = new Text(composite, SWT.BORDER);
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_9 = new Composite(composite, SWT.NONE);
		composite_9.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_9.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_9.heightHint = 25;
		composite_9.setLayoutData(gd_composite_9);
		composite_9.setLayout(new GridLayout());

		final Label label_8 = new Label(composite_9, SWT.NONE);
		label_8.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_8.setText("邮政编码");

		text_7 = new Text(composite, SWT.BORDER);
		text_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_10 = new Composite(composite, SWT.NONE);
		composite_10.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_10.heightHint = 25;
		composite_10.setLayoutData(gd_composite_10);
		composite_10.setLayout(new GridLayout());

		final Label emailLabel = new Label(composite_10, SWT.NONE);
		emailLabel.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_emailLabel = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		emailLabel.setLayoutData(gd_emailLabel);
		emailLabel.setText("email");

		text_8 = new Text(composite, SWT.BORDER);
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Composite composite_11 = new Composite(composite, SWT.NONE);
		composite_11.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_11.setBackground(SWTResourceManager.getColor(62, 106, 172));
		final GridData gd_composite_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		// The only width hint in the left column; GridLayout sizes a column to its widest cell, so
		// every caption cell becomes at least 120 pixels wide. With no height hint and vertical
		// fill, this cell also stretches to the height of the note box beside it.
		gd_composite_11.widthHint = 120;
		composite_11.setLayoutData(gd_composite_11);
		composite_11.setLayout(new GridLayout());

		final Label label_9 = new Label(composite_11, SWT.NONE);
		label_9.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9 = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		label_9.setLayoutData(gd_label_9);
		label_9.setText("备注");

		text_9 = new Text(composite, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Tall box for the required note; wrap plus vertical scroll keeps long text inside the
		// fixed 189-pixel height.
		gd_text_9.heightHint = 189;
		text_9.setLayoutData(gd_text_9);

		Composite composite_12 = new Composite(composite, SWT.NONE);
		// The button row spans both columns and is centred.
		GridData gd_composite_12 = new GridData(SWT.CENTER, SWT.FILL, true, true, 2, 1);
		gd_composite_12.heightHint = 30;
		composite_12.setLayoutData(gd_composite_12);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.horizontalSpacing = 15;
		gridLayout_2.numColumns = 2;
		composite_12.setLayout(gridLayout_2);

		Button button = new Button(composite_12, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// Validation runs before the file dialog, so a file is chosen only once all
					// required fields are filled.
					boolean flag=checkData();
					if (flag)
					{
						// A new dialog is made on every press; its stored path is read both for
						// the file type below and by the upload runnable.
						dialog = new DataUploadDialog(container.getShell());
						int dialogType = dialog.open();
						// Cancel, Esc or closing the window returns CANCEL_ID and ends the handler
						// without uploading.
						if (dialogType == Window.OK) {
							model = new DataUploadModel();
							model.setOrgName(text.getText().trim());
							model.setDisCode(text_1.getText().trim());
							model.setLinkMan(text_2.getText().trim());
							model.setLinkTel(text_3.getText().trim());
							model.setMobilePhone(text_4.getText().trim());
							model.setFax(text_5.getText().trim());
							model.setAddress(text_6.getText().trim());
							model.setPostCode(text_7.getText().trim());
							model.setEmail(text_8.getText().trim());
							model.setNote(text_9.getText().trim());
							// The file type is the extension including its dot, cut from the last
							// dot of the full path: for C:\data\list.xls the result is ".xls". A
							// path with no dot makes lastIndexOf return -1, substring throws, and
							// the outer catch only prints it, so neither an upload nor a message
							// follows.
							model.setFileType(dialog.getPath().substring(dialog.getPath().lastIndexOf("."), dialog.getPath().length()));
							// A null parent gives the progress dialog its own top-level shell.
							ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
							IRunnableWithProgress rwp = new IRunnableWithProgress() {
								public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
									// UNKNOWN total work shows an indeterminate bar, because the
									// upload reports no steps.
									monitor.beginTask("正在上传中，请稍后．．．．．．", IProgressMonitor.UNKNOWN);
									DataUploadOperation oper = new DataUploadOperation();
									// Runs off the UI thread and touches only model, the dialog's
									// stored path string and result, never a widget.
									result = oper.uploadData(model, dialog.getPath());
									monitor.done();
								}
							};
							// Cleared before each run so a value from an earlier upload cannot be
							// reported; if the run throws, result stays empty and the failure
							// message is shown.
							result = "";
							try {
								// With fork set to true, the runnable runs on a separate thread
								// while the modal progress dialog keeps events flowing, and
								// cancelable false hides the cancel button. The call returns only
								// after the runnable ends, so result is final when it is read
								// below.
								pmd.run(true, false, rwp);
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							// A null from uploadData shows nothing at all.
							if (result != null) {
								if (result.equals("true")) {
									SydjMessageDialog.openInformation(null, "提示", "上传成功！");
								} else {
									SydjMessageDialog.openInformation(null, "提示", "上传失败！");
								}
							}
						}
					}
					
				} catch (Exception e1) {
					// Any runtime exception from validation, the dialog or model building is
					// printed to stderr, and the form stays as it was.
					e1.printStackTrace();
				}
			}
		});
		button.setText("确定");

		Button button_1 = new Button(composite_12, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clears all ten fields, optional ones included, without touching model, result or
				// dialog.
				reset();
			}
		});
		button_1.setText("重设");
		// The content is given a fixed 800 by 600 size before it is handed to the scrolled area,
		// and the grid lays out inside that size.
		composite.setSize(800, 600);
		scrolledComposite.setContent(composite);
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * 检查录入数据 <br>
	 * 
	 * @return 必填项均已填写时为 true
	 */
	@SuppressWarnings("static-access")
	private boolean checkData() {
		// Checks six of the ten fields in form order: name, region code, contact, phone, mobile
		// and then note. It stops at the first blank one with a single warning, while fax,
		// address, postcode and email may stay empty. Trimming makes whitespace-only input count
		// as blank.
		boolean flag = true;
		try {
			if ("".equals(text.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "管理机关名称不能为空");
				return false;
			}
			if ("".equals(text_1.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "区划码不能为空");
				return false;
			}
			if ("".equals(text_2.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "联系人不能为空");
				return false;
			}
			if ("".equals(text_3.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "联系电话不能为空");
				return false;
			}
			if ("".equals(text_4.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "手机不能为空");
				return false;
			}
			if ("".equals(text_9.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "备注不能为空");
				return false;
			}
		} catch (Exception e) {
			// Any exception while reading the fields is printed and counts as failed validation.
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

	/**
	 * 重设 <br>
	 */
	private void reset() {
		text.setText("");
		text_1.setText("");
		text_2.setText("");
		text_3.setText("");
		text_4.setText("");
		text_5.setText("");
		text_6.setText("");
		text_7.setText("");
		text_8.setText("");
		text_9.setText("");
	}

	/**
	 * 进行上传数据 <br>
	 * 
	 * @param username
	 * @param password
	 */
	private void processUpload(String username, String password) {
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				monitor.beginTask("正在上传中，请稍后．．．．．．", IProgressMonitor.UNKNOWN);
				monitor.subTask("创建请求。。。");
				monitor.done();
			}
		};

		try {
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
