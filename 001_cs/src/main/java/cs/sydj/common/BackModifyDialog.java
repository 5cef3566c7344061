/*
 * Builds a modal reply dialog in which the user composes reply text from up to three optional
 * preset lines and free typing. The first two lines start as firstString and secondString, and
 * their combos append chosen items to them. The check boxes decide which lines are included. Every
 * check box or combo change clears the text area and rebuilds it in the fixed order first, second,
 * third, using the isSelected flags as the record of what is included. okPressed validates the
 * result, stores it in reason and sets returnValue to 0, which open then returns.
 */
package cs.sydj.common;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class BackModifyDialog extends Dialog {

	/**
	 * combo feeds extra items into the first line and combo_1 into the second; both hold the same
	 * entries.
	 */
	private Combo combo_1;
	private Combo combo;
	private Text text;

	/**
	 * Extra combo entries, added after the table names; each element is added through
	 * String.valueOf.
	 */
	private ArrayList list;

	/**
	 * Working copies of the first and second lines that grow as combo items are picked;
	 * firstString and secondString keep their starting values for resets.
	 */
	private String firstStr;
	private String secendStr;
	private String thirdStr = "";

	/**
	 * Mirror the check boxes, so a rebuild triggered by one control still knows which other lines
	 * to include.
	 */
	private boolean isSelectedFirst = false;
	private boolean isSelectedSecond = false;
	private boolean isSelectedThird = false;
	private Button button;
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private String advice;
	/**
	 * Stays 1 unless okPressed succeeds and sets it to 0, so any other way of closing returns 1
	 * from open.
	 */
	private int returnValue = 1;
	private String tableName;
	private String tableName1;
	private String tableName2;

	private String firstString = "";
	private String secondString = "";
	private String reason; // 回复意见

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Return the return value
	 * 
	 */
	public int open() {
		// Returns returnValue, so callers treat 0 as a confirmed reply and read the text through
		// getReason.
		super.open();
		return returnValue;
	}

	/**
	 * 构造函数
	 * 
	 * @param parentShell
	 * @param str
	 * @param list
	 * @param advice
	 * @param firstStr
	 * @param secondStr
	 * @param tableName
	 * @param tableName1
	 * @param tableName2
	 */
	public BackModifyDialog(Shell parentShell, String str,
			ArrayList list, String advice, String firstStr, String secondStr,
			String tableName, String tableName1, String tableName2) {
		super(parentShell);
		thirdStr = str;
		this.list = list;
		this.isSelectedFirst = false;
		this.isSelectedSecond = false;
		this.isSelectedThird = false;
		this.advice = advice;
		this.firstString = firstStr;
		this.secondString = secondStr;
		this.firstStr = firstStr;
		this.secendStr = secondStr;
		this.tableName = tableName;
		this.tableName1 = tableName1;
		this.tableName2 = tableName2;
	}

	/**
	 * 设置界面样式
	 * 
	 * @param parent
	 * @return
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child control take the white background set on the parent.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// create a composite with standard margins and spacing
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 25;
		gridLayout_1.marginRight = 25;
		gridLayout_1.marginLeft = 25;
		container.setLayout(gridLayout_1);

		Label label_5 = new Label(container, SWT.NONE);
		label_5.setText("回复意见");

		Label label_4 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Three-column grid: check box, label, combo per row, with the third line and the text
		// area spanning columns.
		Composite group = new Composite(container, SWT.WRAP);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		gridLayout.verticalSpacing = 10;
		gridLayout.numColumns = 3;
		group.setLayout(gridLayout);
		this.button = new Button(group, SWT.CHECK);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Toggling clears the text, so any manual edits are replaced by the rebuilt lines.
				text.setText("");
				// Lines whose box is unchecked lose their appended combo items and fall back to
				// their base text.
				if (!button.getSelection()) {
					firstStr = firstString;
				}
				if (!button_1.getSelection()) {
					secendStr = secondString;
				}
				// When checked, setText starts the rebuild with the first line; when unchecked,
				// the text was already cleared above, so only the other included lines are
				// appended.
				if (button.getSelection()) {
					text.setText(firstStr + "\n");
					if (isSelectedSecond) {
						text.append(secendStr + "\n");
					}
					if (isSelectedThird) {
						text.append(thirdStr + "\n");
					}
					isSelectedFirst = true;
				} else {
					if (isSelectedSecond) {
						text.append(secendStr + "\n");
					}
					if (isSelectedThird) {
						text.append(thirdStr + "\n");
					}
					isSelectedFirst = false;
				}
			}
		});
		button.setLayoutData(new GridData());

		Label label = new Label(group, SWT.NONE);
		label.setText(this.firstString);
		this.combo = new Combo(group, SWT.READ_ONLY);
		this.combo.setVisibleItemCount(10);
		// Picking an item extends the first line, and the text area is refreshed only while that
		// line is included.
		this.combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Choosing the placeholder entry at index 0 discards every appended item.
				if (combo.getText().equals(
						"==========请选择==========")) {
					firstStr = firstString;
				} else if (!firstStr.contains(combo.getText())) {
					if (firstStr.equals(firstString)) {
						firstStr = firstString + combo.getText();
					} else {
						firstStr = firstStr + "，" + combo.getText();
					}
				}
				// The whole text is rebuilt rather than edited in place, so the first line keeps
				// its position above the second and third.
				if (isSelectedFirst) {
					text.setText("");
					text.append(firstStr + "\n");
					if (isSelectedSecond) {
						text.append(secendStr + "\n");
					}
					if (isSelectedThird) {
						text.append(thirdStr + "\n");
					}
				}

			}
		});
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		button_1 = new Button(group, SWT.CHECK);

		button_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				text.setText("");
				if (!button.getSelection()) {
					firstStr = firstString;
				}
				if (!button_1.getSelection()) {
					secendStr = secondString;
				}
				// The first line is written with setText only if included; otherwise the cleared
				// text simply receives the second line first.
				if (button_1.getSelection()) {
					if (isSelectedFirst) {
						text.setText(firstStr + "\n");
					}
					text.append(secendStr + "\n");
					if (isSelectedThird) {
						text.append(thirdStr + "\n");
					}
					isSelectedSecond = true;
				} else {
					// On uncheck, the remaining included lines are appended in order to the
					// already cleared text.
					if (isSelectedFirst) {
						text.append(firstStr + "\n");
					}
					if (isSelectedThird) {
						text.append(thirdStr + "\n");
					}
					isSelectedSecond = false;
				}
			}

		});

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setText(this.secondString);
		this.combo_1 = new Combo(group, SWT.READ_ONLY);
		this.combo_1.setVisibleItemCount(10);
		this.combo_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Mirrors the first combo's listener but works on secendStr and rebuilds only
				// while the second line is included.
				if (combo_1.getText().equals(
						"==========请选择==========")) {
					secendStr = secondString;
				} else if (!secendStr.contains(combo_1.getText())) {
					if (secendStr.equals(secondString)) {
						secendStr = secondString + combo_1.getText();
					} else {
						secendStr = secendStr + "，" + combo_1.getText();
					}
				}
				if (isSelectedSecond) {
					text.setText("");
					if (isSelectedFirst) {
						text.append(firstStr + "\n");
					}
					text.append(secendStr + "\n");
					if (isSelectedThird) {
						text.append(thirdStr + "\n");
					}
				}
			}
		});
		combo_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Both combos get the placeholder, then each non-empty table name, then the list entries,
		// and both start at the placeholder.
		this.combo.add("==========请选择==========");
		if (!"".equals(this.tableName)) {
			this.combo.add(tableName);
		}
		if (!"".equals(this.tableName1)) {
			this.combo.add(tableName1);
		}
		if (!"".equals(this.tableName2)) {
			this.combo.add(tableName2);
		}
		this.combo.select(0);
		this.combo_1.add("==========请选择==========");
		if (!"".equals(this.tableName)) {
			this.combo_1.add(tableName);
		}
		if (!"".equals(this.tableName1)) {
			this.combo_1.add(tableName1);
		}
		if (!"".equals(this.tableName2)) {
			this.combo_1.add(tableName2);
		}
		this.combo.setData("==========请选择==========", null);
		this.combo_1.select(0);

		// Adds the list after the table names, so table names always appear first after the
		// placeholder.
		if (!this.list.isEmpty()) {
			for (int i = 0; i < this.list.size(); i++) {
				this.combo.add(String.valueOf(list.get(i)));
				this.combo_1.add(String.valueOf(list.get(i)));
			}
		}
		// Excluded from the grid, so it takes no cell; when thirdStr is empty the next row starts
		// with button_3.
		this.button_2 = new Button(group, SWT.SEPARATOR | SWT.CHECK | SWT.WRAP | SWT.UP);
		GridData gd_button_2 = new GridData();
		gd_button_2.exclude = true;
		this.button_2.setLayoutData(gd_button_2);

		// A third line exists only for a non-empty thirdStr. The field is then reassigned to a
		// real check box, whose listener rebuilds the text with thirdStr last.
		if (this.thirdStr != null && !this.thirdStr.equals("")) {
			this.button_2 = new Button(group, SWT.CHECK);
			this.button_2.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					text.setText("");
					if (!button.getSelection()) {
						firstStr = firstString;
					}
					if (!button_1.getSelection()) {
						secendStr = secondString;
					}
					if (button_2.getSelection()) {
						if (isSelectedFirst) {
							text.setText(firstStr + "\n");
						}
						if (isSelectedSecond) {
							text.append(secendStr + "\n");
						}
						text.append(thirdStr + "\n");
						isSelectedThird = true;
					} else {
						if (isSelectedFirst) {
							text.append(firstStr + "\n");
						}
						if (isSelectedSecond) {
							text.append(secendStr + "\n");
						}
						isSelectedThird = false;
					}
				}
			});

			// Spans the remaining two columns and wraps at a 462-pixel width hint, since thirdStr
			// may be long.
			Label label_2 = new Label(group, SWT.WRAP);
			GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, true, false,
					2, 1);
			gd_label_2.widthHint = 462;
			label_2.setLayoutData(gd_label_2);
			label_2.setText(this.thirdStr);
		}

		this.button_3 = new Button(group, SWT.CHECK);
		this.button_3.setCapture(true);
		this.button_3.setDragDetect(false);
		GridData gd_button_3 = new GridData();
		button_3.setLayoutData(gd_button_3);
		// Checking appends one newline. Unchecking cuts the text at its last newline: "abc\n\n"
		// becomes "abc\n", and "abc\nxyz" becomes "abc".
		this.button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_3.getSelection()) {
					text
							.setText(text.getText() + "\n");
				} else {
					int index = text.getText().lastIndexOf("\n");
					if (index >= 0) {
						text.setText(text
								.getText()
								.substring(
										0,
										index));
					}
				}
			}

		});
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1));
		label_3.setText("手动输入");
		// 文本输入框
		text = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		this.text.setText(advice);
		GridData gd_text = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		gd_text.widthHint = 327;
		gd_text.heightHint = 174;
		text.setLayoutData(gd_text);
		return container;
	}

	/**
	 * 取消
	 */
	protected void cancelPressed() {
		// Does not call super, so the cancel-id button leaves the dialog open and only resets the
		// text area to firstString.
		this.text.setText(this.firstString);
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "回复", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "重填", false);
	}

	/**
	 * 回复
	 */
	protected void okPressed() {
		try {
			// Each failed check shows a message and returns, so the dialog stays open with
			// returnValue still 1.
			if (this.text.getText().equals("") || this.text.getText() == null) {
				SydjMessageDialog.openInformation(null, "提示", "请输入回复意见！");
				return;
			}

			// Rejects the text when PublicUtil.checkWordLength reports that it exceeds a limit of
			// 2000.
			if (!PublicUtil.checkWordLength(
					this.text.getText(), 2000)) {
				SydjMessageDialog.openInformation(null, "提示", "回复意见超过长度限制！");
				return;
			}

			// A checked first or second line must have a real combo item, not the placeholder at
			// index 0.
			if (this.button.getSelection()) {
				if (this.combo.getText().equals("==========请选择==========")) {
					SydjMessageDialog.openInformation(null, "提示", "请选择补充材料！");
					return;
				}
			}
			if (this.button_1.getSelection()) {
				if (this.combo_1.getText().equals(
						"==========请选择==========")) {
					SydjMessageDialog.openInformation(null, "提示", "请选择不合格材料！");
					return;
				}
			}
			// reason is set only here, so getReason returns the constructor-independent null until
			// a reply passes validation.
			this.reason = this.text.getText();
			this.returnValue = 0;
			// Disposing the shell ends the blocking open, which then returns 0.
			getShell().dispose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		return new Point(800, 480);
	}

	/**
	 * Configure the shell.
	 * 
	 * @param newShell
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("退回修改");

	}

	/**
	 * 页面显示居中
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after the default bounds are set, so the centring uses the 800 by 480 initial size.
		PublicUtil.setCenter(getShell());
	}
}
