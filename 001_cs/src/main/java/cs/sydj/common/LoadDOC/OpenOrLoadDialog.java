/*
 * Asks the user whether to open or save a document generated from a template and a data map,
 * showing its name and type. Open and Save each build a LoadWordFile from the stored template,
 * name and map and call openWord or loadWord respectively; Cancel does nothing else. Every button
 * disposes the dialog afterwards. That ends the event loop in open and returns the result field to
 * the caller.
 */
package cs.sydj.common.LoadDOC;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class OpenOrLoadDialog extends Dialog {

	protected Object result;
	protected Shell shell;
	protected String name = "";
	protected String type = "";
	protected String template = "";
	protected HashMap resultMap;
	
	public OpenOrLoadDialog(Shell parent, int style) {
		super(parent, style);
	}

	
	public OpenOrLoadDialog(Shell parent) {
		this(parent, 0);
	}
	
	/**
	 * Only this constructor fills the fields the buttons use; the other two leave name, type and
	 * template empty and resultMap null.
	 */
	public OpenOrLoadDialog(Shell parent, String nam, String typ, String template, HashMap result) {
		super(parent);
		this.name = nam;
		this.type = typ;
		this.template = template;
		this.resultMap = result;
	}
	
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
		shell = new Shell(getParent(), SWT.DIALOG_TRIM|SWT.APPLICATION_MODAL);
		shell.setSize(403, 180);
		shell.setText("文件下载");
		
		Label label = new Label(shell, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("您想打开或保存此文件吗？");
		label.setBounds(15, 15, 175, 19);
		
		Label nameLabel = new Label(shell, SWT.NONE);
		nameLabel.setText("名称：");
		nameLabel.setBounds(75, 45, 42, 19);
		
		Label typeLabel = new Label(shell, SWT.NONE);
		typeLabel.setBounds(75, 73, 42, 19);
		typeLabel.setText("类型：");
		
		Label nlabel = new Label(shell, SWT.NONE);
		// name is shown as given; the .doc extension is added only later, by openWord.
		nlabel.setText(name);
		nlabel.setBounds(123, 45, 264, 29);
		
		Label tlabel = new Label(shell, SWT.NONE);
		tlabel.setBounds(123, 73, 264, 36);
		tlabel.setText(type);
		
		Button button = new Button(shell, SWT.NONE);
		button.setText("打开");
		button.setBounds(155, 115, 72, 23);
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				//打开
				LoadWordFile lwf = new LoadWordFile(shell, template, name, resultMap);
				lwf.openWord();
				shell.dispose();
			}
		});
		
		Button button_1 = new Button(shell, SWT.NONE);
		button_1.setBounds(233, 115, 72, 23);
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				//保存
				LoadWordFile lwf = new LoadWordFile(shell, template, name, resultMap);
				lwf.loadWord();
				shell.dispose();
			}
		});
		
		Button button_2 = new Button(shell, SWT.NONE);
		button_2.setBounds(311, 115, 72, 23);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				shell.dispose();
			}
		});
	}
}
