/*
 * Shows a notice titled 提示, with a single 确定 button, that lists where a unit's annual check
 * entries differ from its current information. Each element of the caller's list becomes a
 * wrapping label under a fixed heading. The dialog opens at 500 by 270 and is then re-centered.
 */
package cs.sydj.operation.shouli.annualcheck;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * 年检所填写信息与当前信息不一致时的提示对话框
 */
public class AlterDialog extends Dialog {
	private ArrayList words;

	public AlterDialog(Shell parentShell, ArrayList words) {
		super(parentShell);
		this.words = words;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child, including the labels, draw on the white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		Label label = new Label(container, SWT.WRAP);
		label.setText("此单位年检所填写信息与当前信息不一致：");
		// The list must not be null; an empty list shows only the heading. String.valueOf accepts
		// any element type, and a null element prints as "null".
		for (int i = 0; i < words.size(); i++) {
			Label wordLabel = new Label(container, SWT.WRAP);
			GridData data = new GridData(SWT.LEFT, SWT.CENTER, true, false);
			wordLabel.setLayoutData(data);
			wordLabel.setText(String.valueOf(words.get(i)));
		}
		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button is created, so the dialog offers no cancel.
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
	}

	protected Point getInitialSize() {
		return new Point(500, 270);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("提示");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after the default bounds are set, so the centering replaces the default placement.
		PublicUtil.setCenter(getShell());
	}
}
