/*
 * Modal dialog that collects one file path, typed in or picked with a browse button, and reports
 * OK only once that path is non-empty, exists and is at most 10 MB. open returns returnValue
 * instead of the status JFace tracks, so DataUpLoad can rely on OK and then read getPath. A failed
 * check warns and leaves the dialog open.
 */
package cs.sydj.operation.data.upload;

import cs.sydj.common.SydjMessageDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 选择上传文件对话框<br>
 */
public class DataUploadDialog extends Dialog {
	private Text text;
	/**
	 * Holds the trimmed path accepted by the last valid upload press and stays null until then.
	 */
	private String path;
	/**
	 * Starting at CANCEL_ID means that closing by Esc or the title bar reads as not OK. OK_ID is
	 * set only by a valid upload press.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * A JFace Dialog blocks on open by default, so returnValue is read only after the dialog has
	 * closed.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public DataUploadDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		container.setLayout(gridLayout);
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label.setText("文件");
		// An empty filler takes the second cell of the first row so the text field and the browse
		// button share row two.
		new Label(container, SWT.NONE);
		text = new Text(container, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Button button = new Button(container, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FileDialog sd = new FileDialog(getShell(), SWT.OPEN);
				String selected = sd.open();
				// 取消选择时返回 null
				if (selected != null) {
					text.setText(selected);
				}
			}

		});
		button.setText("浏览．．．");
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "上传", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(368, 125);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("数据上传");
	}

	@SuppressWarnings("static-access")
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		// Each failed check shows a warning and skips super.buttonPressed, so the dialog stays
		// open for another try; only a passing file closes it with OK.
		if (buttonId == IDialogConstants.OK_ID) {
			try {
				if (!text.getText().trim().equals("")) {
					File file = new File(text.getText().trim());
					if (file.exists()) {
						if (checkFileSize(text.getText().trim(), file)) {
							returnValue = IDialogConstants.OK_ID;
							setPath(text.getText().trim());
							super.buttonPressed(buttonId);
						} else {
							SydjMessageDialog.openWarning(null, "提示", "上传文件大小不能大于10M！");
						}
					} else {
						SydjMessageDialog.openWarning(null, "提示", "您选择的文件不存在！");
					}
				} else {
					SydjMessageDialog.openWarning(null, "提示", "请选择要上传的文件");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
	}

	/**
	 * 检测文件大小是否不超过10M <br>
	 * 
	 * @param filePath
	 * @param file
	 * @return 文件可读且不大于10M时为 true
	 */
	private boolean checkFileSize(String filePath, File file) {
		boolean flag = true;
		FileInputStream fi = null;
		try {
			fi = new FileInputStream(file);
			// The byte count from available() is converted to megabytes: 10,485,760 bytes gives
			// exactly 10.0 and passes, while one byte more exceeds 10 and fails.
			double size = fi.available() / 1024.0 / 1024;
			if (size > 10) {
				flag = false;
			} else {
				flag = true;
			}
		} catch (Exception e) {
			// A file that cannot be opened also yields false and therefore gets the size warning.
			flag = false;
			e.printStackTrace();
		} finally {
			if (fi != null) {
				try {
					fi.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}
}
