/*
 * Shows a dialog of check boxes in six groups and passes the user's choice of fields for a
 * SYDWInfo record to SydwDetailResultDialog. Each group begins with a header check box. The
 * header's listener copies its own state onto that group's members through the shared isSelected
 * field. The extra button-bar button with id 4 checks or clears every box at once, keyed off the
 * first header alone. On OK, buttonPressed rejects an empty choice, packs every check box's state
 * into a positional boolean array, closes this dialog and opens the result dialog with the stored
 * record and that array.
 */
package cs.admin.search;

import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.wb.swt.SWTResourceManager;

import server.tableinfo.common.SYDWInfo;

/**
 * Header listeners only push state down to their members. Checking or clearing a member by hand
 * never changes its header, so a header can show checked while some of its members are clear.
 */
public class SydwDetailFieldDialog extends Dialog {
	/**
	 * Record handed unchanged to SydwDetailResultDialog on OK. It is read only at that moment, so
	 * a late setSydwinfo call still takes effect if it happens before OK.
	 */
	private SYDWInfo sydwinfo;
	/**
	 * Scratch value shared by every header listener and by buttonPressed. Each writer sets it
	 * immediately before reading it, so no state carries over from one event to the next.
	 */
	private boolean isSelected = false;
	
	/**
	 * Header of the first group. Its listener sets button_1 through button_27 and button_50. It is
	 * also the single box that button id 4 inspects to choose between checking and clearing
	 * everything.
	 */
	private Button button;
	/**
	 * button_1 to button_27, together with button_50, are the first group's members. Each is a
	 * plain check box with no listener of its own.
	 */
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private Button button_4;
	private Button button_5;
	private Button button_6;
	private Button button_7;
	private Button button_8;
	private Button button_9;
	private Button button_10;
	private Button button_11;
	private Button button_12;
	private Button button_13;
	private Button button_14;
	private Button button_15;
	private Button button_16;
	private Button button_17;
	private Button button_18;
	private Button button_19;
	private Button button_20;
	private Button button_21;
	private Button button_22;
	private Button button_23;
	private Button button_24;
	private Button button_25;
	private Button button_26;
	private Button button_27;
	private Button button_28;
	/**
	 * Header of the second group, whose members are button_29 through button_41.
	 */
	private Button button_29;
	private Button button_30;
	private Button button_31;
	private Button button_32;
	private Button button_33;
	private Button button_34;
	private Button button_35;
	private Button button_36;
	private Button button_37;
	private Button button_38;
	private Button button_39;
	private Button button_40;
	private Button button_41;
	private Button button_42;
	/**
	 * Header of the third group, whose members are button_43 through button_47 and button_49. No
	 * button_48 exists, so every list in this class jumps from button_47 to button_49.
	 */
	private Button button_43;
	private Button button_44;
	private Button button_45;
	private Button button_46;
	private Button button_47;
	private Button button_49;
	private Button button_50;
	/**
	 * Header of the fourth group, which has two members: btnCheckButton_1 and btnCheckButton_2.
	 */
	private Button btnCheckButton;
	private Button btnCheckButton_1;
	private Button btnCheckButton_2;
	/**
	 * Header of the fifth group, which has two members: btnCheckButton_4 and btnCheckButton_5.
	 */
	private Button btnCheckButton_3;
	private Button btnCheckButton_4;
	private Button btnCheckButton_5;
	/**
	 * Header of the sixth group, whose members are btnCheckButton_7 through btnCheckButton_9,
	 * btnCheckButton_11, btnCheckButton_12 and btnCheckButton_13. No btnCheckButton_10 exists.
	 */
	private Button btnCheckButton_6;
	private Button btnCheckButton_7;
	private Button btnCheckButton_8;
	private Button btnCheckButton_9;
	private Button btnCheckButton_11;
	private Button btnCheckButton_12;
	private Button btnCheckButton_13;

	/**
	 * Leaves sydwinfo null. It stays null, and is passed on as null at OK, unless setSydwinfo is
	 * called first.
	 */
	public SydwDetailFieldDialog(Shell parentShell) {
		super(parentShell);

	}

	/**
	 * Stores the record that will accompany the selection flags when OK is pressed.
	 */
	public SydwDetailFieldDialog(Shell parentShell,SYDWInfo sydwinfo) {
		super(parentShell);
		this.sydwinfo=sydwinfo;
	}	
	
	/**
	 * Returns the record this dialog will pass on, which may be null if only the one-argument
	 * constructor was used.
	 */
	public SYDWInfo getSydwinfo() {
		return sydwinfo;
	}

	/**
	 * Replaces the record that will be passed on. This only matters if it is called before the OK
	 * button is pressed.
	 */
	public void setSydwinfo(SYDWInfo sydwinfo) {
		this.sydwinfo = sydwinfo;
	}
	
	/**
	 * Built on the default Display as soon as the dialog object is constructed, before any widget
	 * exists. It is disposed only through the container's dispose listener in createDialogArea.
	 */
	private final FormToolkit formToolkit = new FormToolkit(Display.getDefault());

	/**
	 * Builds the whole check-box form inside a child composite that uses FormLayout. Header
	 * listeners refer to member fields that are assigned further down this method. That works
	 * because the anonymous classes read the fields when an event arrives, not when the listener
	 * is created. Most positions are fixed pixel offsets from the composite's top-left corner. The
	 * rest are attachments to sibling widgets, so moving one widget can shift several others.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The parent Dialog creates the standard dialog-area composite, and this method restyles
		// it rather than building its own.
		Composite container = (Composite) super.createDialogArea(parent);
		// Ties the toolkit's lifetime to the dialog area so that the toolkit's colours are
		// released when the dialog's widgets are disposed.
		container.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				formToolkit.dispose();
			}
		});
		container.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		// FormLayout places each child by its FormData edges. FormAttachment(0, n) is n pixels
		// from the top or left, and FormAttachment(100, -n) is n pixels in from the bottom or
		// right.
		FormLayout fl_container = new FormLayout();
		container.setLayout(fl_container);
		
		// Title label above the check-box panel. It has only a left edge and a bottom edge, so its
		// height and width come from its text and font.
		Label label = new Label(container, SWT.NONE);
		// SWTResourceManager hands out cached fonts, which is why this method never disposes this
		// font.
		label.setFont(SWTResourceManager.getFont("楷体_GB2312", 14, SWT.BOLD));
		FormData fd_label = new FormData();
		// Left edge sits a fixed 223 pixels in from the container's left. The label is not centred
		// by the layout.
		fd_label.left = new FormAttachment(0, 223);
		label.setLayoutData(fd_label);
		formToolkit.adapt(label, true, true);
		label.setText("打印信息选择");
		
		// Panel holding all the check boxes and separators. Every later FormData in this method is
		// relative to this panel.
		Composite composite = new Composite(container, SWT.NONE);
		// A bottom edge attached to a control with no alignment meets that control's top edge. The
		// title's bottom therefore sits 4 pixels above the panel.
		fd_label.bottom = new FormAttachment(composite, -4);
		composite.setLayout(new FormLayout());
		FormData fd_composite = new FormData();
		// Panel starts 33 pixels below the container's top, leaving room for the title.
		fd_composite.top = new FormAttachment(0, 33);
		// Bottom is pinned 10 pixels beyond the container's bottom edge.
		fd_composite.bottom = new FormAttachment(100, 10);
		fd_composite.right = new FormAttachment(100, -7);
		// Left edge is 564 pixels in from the container's right and the right edge is 7 pixels in,
		// so the panel is 557 pixels wide whatever the container's width.
		fd_composite.left = new FormAttachment(100, -564);
		composite.setLayoutData(fd_composite);
		formToolkit.adapt(composite);
		formToolkit.paintBordersFor(composite);
		
		// First group header, placed at the panel's top-left corner.
		button = new Button(composite, SWT.CHECK);
		// Called only on a user click. The programmatic setSelection calls in buttonPressed do not
		// raise this event.
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (button.getSelection()) {
					isSelected= true;
				} else {
					isSelected= false;
				}
				// Copies the header's new state onto every member of the first group, including
				// button_50, which is created last in the group.
				button_1.setSelection(isSelected);
				button_2.setSelection(isSelected);
				button_3.setSelection(isSelected);
				button_4.setSelection(isSelected);
				button_5.setSelection(isSelected);
				button_6.setSelection(isSelected);
				button_7.setSelection(isSelected);
				button_8.setSelection(isSelected);
				button_9.setSelection(isSelected);
				button_10.setSelection(isSelected);
				button_11.setSelection(isSelected);
				button_12.setSelection(isSelected);
				button_13.setSelection(isSelected);
				button_14.setSelection(isSelected);
				button_15.setSelection(isSelected);
				button_16.setSelection(isSelected);
				button_17.setSelection(isSelected);
				button_18.setSelection(isSelected);
				button_19.setSelection(isSelected);
				button_20.setSelection(isSelected);
				button_21.setSelection(isSelected);
				button_22.setSelection(isSelected);
				button_23.setSelection(isSelected);
				button_24.setSelection(isSelected);
				button_25.setSelection(isSelected);
				button_26.setSelection(isSelected);
				button_27.setSelection(isSelected);
				button_50.setSelection(isSelected);
			}
		});
		button.setText("全选 事业单位基本信息");
		FormData fd_button = new FormData();
		fd_button.top = new FormAttachment(0);
		fd_button.left = new FormAttachment(0);
		button.setLayoutData(fd_button);
		formToolkit.adapt(button, true, true);
		
		// First column of member rows starts 10 pixels in. The header is at 0, so members appear
		// indented under it.
		button_1 = new Button(composite, SWT.CHECK);
		button_1.setText("单位名称");
		FormData fd_button_1 = new FormData();
		fd_button_1.top = new FormAttachment(0, 23);
		fd_button_1.left = new FormAttachment(0, 10);
		button_1.setLayoutData(fd_button_1);
		formToolkit.adapt(button_1, true, true);
		
		button_2 = new Button(composite, SWT.CHECK);
		button_2.setText("住所");
		FormData fd_button_2 = new FormData();
		// Shares button_1's row. Its left edge is assigned further down, once button_7 exists.
		fd_button_2.top = new FormAttachment(button_1, 0, SWT.TOP);
		button_2.setLayoutData(fd_button_2);
		formToolkit.adapt(button_2, true, true);
		
		button_3 = new Button(composite, SWT.CHECK);
		button_3.setText("举办单位");
		FormData fd_button_3 = new FormData();
		fd_button_3.top = new FormAttachment(button_1, 0, SWT.TOP);
		// button_3's left edge at 316 is the anchor of the third column. Many later boxes copy it
		// with FormAttachment(button_3, 0, SWT.LEFT).
		fd_button_3.left = new FormAttachment(0, 316);
		button_3.setLayoutData(fd_button_3);
		formToolkit.adapt(button_3, true, true);
		
		button_4 = new Button(composite, SWT.CHECK);
		button_4.setText("经费来源");
		FormData fd_button_4 = new FormData();
		// Left edge is filled in after button_5 exists, because an attachment needs the target
		// control object.
		fd_button_4.top = new FormAttachment(button_1, 0, SWT.TOP);
		button_4.setLayoutData(fd_button_4);
		formToolkit.adapt(button_4, true, true);
		
		button_5 = new Button(composite, SWT.CHECK);
		// The fourth column is a chain of left-edge alignments: button_4 to button_5 to button_12
		// to button_16 to button_20 to button_24 to button_32 to button_36 to button_40 to
		// button_46 to btnCheckButton_12. btnCheckButton_12's right edge is tied through label_1,
		// label_2 and label_3 to the panel's right edge. Moving any link in this chain moves the
		// whole column.
		fd_button_4.left = new FormAttachment(button_5, 0, SWT.LEFT);
		button_5.setText("其他资金");
		FormData fd_button_5 = new FormData();
		// A top attached to a control with no alignment sits below that control's bottom. button_5
		// is therefore 6 pixels under button_4.
		fd_button_5.top = new FormAttachment(button_4, 6);
		button_5.setLayoutData(fd_button_5);
		formToolkit.adapt(button_5, true, true);
		
		button_6 = new Button(composite, SWT.CHECK);
		button_6.setText("流动资产");
		FormData fd_button_6 = new FormData();
		fd_button_6.top = new FormAttachment(button_3, 6);
		fd_button_6.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_6.setLayoutData(fd_button_6);
		formToolkit.adapt(button_6, true, true);
		
		button_7 = new Button(composite, SWT.CHECK);
		// Sets the second column's left edge to 185 pixels. Later boxes in that column align to
		// button_2's left edge.
		fd_button_2.left = new FormAttachment(0, 185);
		button_7.setText("固定资产");
		FormData fd_button_7 = new FormData();
		fd_button_7.top = new FormAttachment(button_2, 6);
		// Positioned from the right: 303 pixels in from the panel's right edge. button_14 aligns
		// its right edge to this one.
		fd_button_7.right = new FormAttachment(100, -303);
		button_7.setLayoutData(fd_button_7);
		formToolkit.adapt(button_7, true, true);
		
		button_8 = new Button(composite, SWT.CHECK);
		button_8.setText("开办资金");
		FormData fd_button_8 = new FormData();
		// Rows in the first column use absolute tops: 23, 44, 67, 89, 112, 135 and 158. Other
		// boxes in each row align their tops to the first-column box.
		fd_button_8.top = new FormAttachment(0, 44);
		fd_button_8.left = new FormAttachment(0, 10);
		button_8.setLayoutData(fd_button_8);
		formToolkit.adapt(button_8, true, true);
		
		button_9 = new Button(composite, SWT.CHECK);
		button_9.setText("开户银行");
		FormData fd_button_9 = new FormData();
		fd_button_9.top = new FormAttachment(0, 67);
		fd_button_9.left = new FormAttachment(0, 10);
		button_9.setLayoutData(fd_button_9);
		formToolkit.adapt(button_9, true, true);
		
		button_10 = new Button(composite, SWT.CHECK);
		button_10.setText("银行帐号");
		FormData fd_button_10 = new FormData();
		// Left edge is 107 pixels past button_9's right edge. The gap therefore depends on how
		// wide button_9's text makes it.
		fd_button_10.left = new FormAttachment(button_9, 107);
		fd_button_10.top = new FormAttachment(button_9, 0, SWT.TOP);
		button_10.setLayoutData(fd_button_10);
		formToolkit.adapt(button_10, true, true);
		
		button_11 = new Button(composite, SWT.CHECK);
		button_11.setText("审批机关");
		FormData fd_button_11 = new FormData();
		fd_button_11.top = new FormAttachment(button_9, 0, SWT.TOP);
		fd_button_11.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_11.setLayoutData(fd_button_11);
		formToolkit.adapt(button_11, true, true);
		
		button_12 = new Button(composite, SWT.CHECK);
		// Extends the fourth-column chain: button_5 takes button_12's left edge, and button_12
		// takes button_16's right edge.
		fd_button_5.left = new FormAttachment(button_12, 0, SWT.LEFT);
		button_12.setText("批准文号");
		FormData fd_button_12 = new FormData();
		fd_button_12.top = new FormAttachment(button_5, 6);
		button_12.setLayoutData(fd_button_12);
		formToolkit.adapt(button_12, true, true);
		
		button_13 = new Button(composite, SWT.CHECK);
		button_13.setText("执业许可证书");
		FormData fd_button_13 = new FormData();
		fd_button_13.top = new FormAttachment(0, 89);
		fd_button_13.left = new FormAttachment(0, 10);
		button_13.setLayoutData(fd_button_13);
		formToolkit.adapt(button_13, true, true);
		
		button_14 = new Button(composite, SWT.CHECK);
		button_14.setText("机构规格");
		FormData fd_button_14 = new FormData();
		fd_button_14.top = new FormAttachment(button_10, 6);
		fd_button_14.right = new FormAttachment(button_7, 0, SWT.RIGHT);
		button_14.setLayoutData(fd_button_14);
		formToolkit.adapt(button_14, true, true);
		
		button_15 = new Button(composite, SWT.CHECK);
		button_15.setText("人员编制");
		FormData fd_button_15 = new FormData();
		fd_button_15.top = new FormAttachment(button_13, 0, SWT.TOP);
		fd_button_15.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_15.setLayoutData(fd_button_15);
		formToolkit.adapt(button_15, true, true);
		
		button_16 = new Button(composite, SWT.CHECK);
		// Right-aligns button_12 with button_16. button_12 keeps only a right edge and a top, so
		// its left edge follows its own width.
		fd_button_12.right = new FormAttachment(button_16, 0, SWT.RIGHT);
		button_16.setText("从业人数");
		FormData fd_button_16 = new FormData();
		fd_button_16.top = new FormAttachment(button_13, 0, SWT.TOP);
		button_16.setLayoutData(fd_button_16);
		formToolkit.adapt(button_16, true, true);
		
		button_17 = new Button(composite, SWT.CHECK);
		button_17.setText("宗旨和业务范围");
		FormData fd_button_17 = new FormData();
		fd_button_17.top = new FormAttachment(0, 112);
		fd_button_17.left = new FormAttachment(0, 10);
		button_17.setLayoutData(fd_button_17);
		formToolkit.adapt(button_17, true, true);
		
		button_18 = new Button(composite, SWT.CHECK);
		button_18.setText("设立时间");
		FormData fd_button_18 = new FormData();
		// Offset from button_17's right edge, so this box moves if button_17's text width changes.
		fd_button_18.left = new FormAttachment(button_17, 71);
		fd_button_18.top = new FormAttachment(button_17, 0, SWT.TOP);
		button_18.setLayoutData(fd_button_18);
		formToolkit.adapt(button_18, true, true);
		
		button_19 = new Button(composite, SWT.CHECK);
		button_19.setText("副本份数");
		FormData fd_button_19 = new FormData();
		fd_button_19.top = new FormAttachment(button_17, 0, SWT.TOP);
		fd_button_19.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_19.setLayoutData(fd_button_19);
		formToolkit.adapt(button_19, true, true);
		
		button_20 = new Button(composite, SWT.CHECK);
		fd_button_16.left = new FormAttachment(button_20, 0, SWT.LEFT);
		button_20.setText("领证人");
		FormData fd_button_20 = new FormData();
		fd_button_20.top = new FormAttachment(button_17, 0, SWT.TOP);
		button_20.setLayoutData(fd_button_20);
		formToolkit.adapt(button_20, true, true);
		
		button_21 = new Button(composite, SWT.CHECK);
		button_21.setText("发证人");
		FormData fd_button_21 = new FormData();
		fd_button_21.top = new FormAttachment(0, 135);
		fd_button_21.left = new FormAttachment(0, 10);
		button_21.setLayoutData(fd_button_21);
		formToolkit.adapt(button_21, true, true);
		
		button_22 = new Button(composite, SWT.CHECK);
		button_22.setText("领证日期");
		FormData fd_button_22 = new FormData();
		// Same pattern as button_10. It sits 119 pixels past button_21's right edge, so the gap
		// depends on button_21's width.
		fd_button_22.left = new FormAttachment(button_21, 119);
		fd_button_22.top = new FormAttachment(button_21, 0, SWT.TOP);
		button_22.setLayoutData(fd_button_22);
		formToolkit.adapt(button_22, true, true);
		
		button_23 = new Button(composite, SWT.CHECK);
		button_23.setText("联系人");
		FormData fd_button_23 = new FormData();
		fd_button_23.top = new FormAttachment(button_21, 0, SWT.TOP);
		fd_button_23.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_23.setLayoutData(fd_button_23);
		formToolkit.adapt(button_23, true, true);
		
		button_24 = new Button(composite, SWT.CHECK);
		fd_button_20.left = new FormAttachment(button_24, 0, SWT.LEFT);
		button_24.setText("联系电话");
		FormData fd_button_24 = new FormData();
		// Placed 9 pixels below button_20 rather than in a first-column row, so its vertical
		// position follows that chain.
		fd_button_24.top = new FormAttachment(button_20, 9);
		button_24.setLayoutData(fd_button_24);
		formToolkit.adapt(button_24, true, true);
		
		button_25 = new Button(composite, SWT.CHECK);
		button_25.setText("邮政编码");
		FormData fd_button_25 = new FormData();
		fd_button_25.top = new FormAttachment(0, 158);
		fd_button_25.left = new FormAttachment(0, 10);
		button_25.setLayoutData(fd_button_25);
		formToolkit.adapt(button_25, true, true);
		
		button_26 = new Button(composite, SWT.CHECK);
		button_26.setText("行业类别");
		FormData fd_button_26 = new FormData();
		fd_button_26.left = new FormAttachment(button_25, 107);
		fd_button_26.top = new FormAttachment(button_25, 0, SWT.TOP);
		button_26.setLayoutData(fd_button_26);
		formToolkit.adapt(button_26, true, true);
		
		button_27 = new Button(composite, SWT.CHECK);
		button_27.setText("举办单位类别");
		FormData fd_button_27 = new FormData();
		fd_button_27.top = new FormAttachment(button_25, 0, SWT.TOP);
		fd_button_27.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_27.setLayoutData(fd_button_27);
		formToolkit.adapt(button_27, true, true);
		
		// Created last in the first group, but button_50 is reset by that group's header. It
		// occupies the fourth-column slot of the button_25 row.
		button_50 = new Button(composite, SWT.CHECK);
		button_50.setText("统一代码");
		FormData fd_button_50 = new FormData();
		fd_button_50.top = new FormAttachment(button_25, 0, SWT.TOP);
		fd_button_50.left = new FormAttachment(button_4, 0, SWT.LEFT);
		button_50.setLayoutData(fd_button_50);
		formToolkit.adapt(button_50, true, true);
		
		// Horizontal separator under the first group. Its top is 6 pixels below button_25, and its
		// bottom is fixed at 183 pixels, just above button_28 at 184.
		Label label_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(button_25, 6);
		fd_label_1.bottom = new FormAttachment(0, 183);
		fd_label_1.left = new FormAttachment(button, 0, SWT.LEFT);
		label_1.setLayoutData(fd_label_1);
		formToolkit.adapt(label_1, true, true);
		
		button_28 = new Button(composite, SWT.CHECK);
		// Same pattern as the first header, covering button_29 through button_41.
		button_28.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (button_28.getSelection()) {
					isSelected= true;
				} else {
					isSelected= false;
				}
				button_29.setSelection(isSelected);
				button_30.setSelection(isSelected);
				button_31.setSelection(isSelected);
				button_32.setSelection(isSelected);
				button_33.setSelection(isSelected);
				button_34.setSelection(isSelected);
				button_35.setSelection(isSelected);
				button_36.setSelection(isSelected);
				button_37.setSelection(isSelected);
				button_38.setSelection(isSelected);
				button_39.setSelection(isSelected);
				button_40.setSelection(isSelected);
				button_41.setSelection(isSelected);
			}
		});
		button_28.setText("全选 法定代表人信息");
		FormData fd_button_28 = new FormData();
		// Groups after the first also start at fixed tops: 184, 298 and 474. A header placed
		// through label_3 or label_4 is the exception.
		fd_button_28.top = new FormAttachment(0, 184);
		fd_button_28.left = new FormAttachment(0);
		button_28.setLayoutData(fd_button_28);
		formToolkit.adapt(button_28, true, true);
		
		button_29 = new Button(composite, SWT.CHECK);
		button_29.setText("姓名");
		FormData fd_button_29 = new FormData();
		fd_button_29.top = new FormAttachment(0, 203);
		fd_button_29.left = new FormAttachment(0, 10);
		button_29.setLayoutData(fd_button_29);
		formToolkit.adapt(button_29, true, true);
		
		button_30 = new Button(composite, SWT.CHECK);
		button_30.setText("曾用名");
		FormData fd_button_30 = new FormData();
		fd_button_30.top = new FormAttachment(button_29, 0, SWT.TOP);
		// Second-group boxes reuse the first group's column edges by aligning to button_2 and
		// button_3. This keeps the columns consistent across groups.
		fd_button_30.left = new FormAttachment(button_2, 0, SWT.LEFT);
		button_30.setLayoutData(fd_button_30);
		formToolkit.adapt(button_30, true, true);
		
		button_31 = new Button(composite, SWT.CHECK);
		button_31.setText("性别");
		FormData fd_button_31 = new FormData();
		fd_button_31.top = new FormAttachment(button_29, 0, SWT.TOP);
		fd_button_31.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_31.setLayoutData(fd_button_31);
		formToolkit.adapt(button_31, true, true);
		
		button_32 = new Button(composite, SWT.CHECK);
		// Extends the fourth-column chain downward: button_24 takes button_32's left edge.
		fd_button_24.left = new FormAttachment(button_32, 0, SWT.LEFT);
		button_32.setText("出生年月");
		FormData fd_button_32 = new FormData();
		fd_button_32.top = new FormAttachment(button_29, 0, SWT.TOP);
		button_32.setLayoutData(fd_button_32);
		formToolkit.adapt(button_32, true, true);
		
		button_33 = new Button(composite, SWT.CHECK);
		button_33.setText("身份证号");
		FormData fd_button_33 = new FormData();
		fd_button_33.top = new FormAttachment(0, 224);
		fd_button_33.left = new FormAttachment(0, 10);
		button_33.setLayoutData(fd_button_33);
		formToolkit.adapt(button_33, true, true);
		
		button_34 = new Button(composite, SWT.CHECK);
		button_34.setText("民族");
		FormData fd_button_34 = new FormData();
		fd_button_34.top = new FormAttachment(button_33, 0, SWT.TOP);
		fd_button_34.left = new FormAttachment(button_2, 0, SWT.LEFT);
		button_34.setLayoutData(fd_button_34);
		formToolkit.adapt(button_34, true, true);
		
		button_35 = new Button(composite, SWT.CHECK);
		button_35.setText("现任职务");
		FormData fd_button_35 = new FormData();
		fd_button_35.top = new FormAttachment(button_33, 0, SWT.TOP);
		fd_button_35.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_35.setLayoutData(fd_button_35);
		formToolkit.adapt(button_35, true, true);
		
		button_36 = new Button(composite, SWT.CHECK);
		// button_32 takes button_36's left edge, which comes from button_40, and so on down to
		// btnCheckButton_12.
		fd_button_32.left = new FormAttachment(button_36, 0, SWT.LEFT);
		button_36.setText("技术职称");
		FormData fd_button_36 = new FormData();
		fd_button_36.top = new FormAttachment(button_32, 6);
		button_36.setLayoutData(fd_button_36);
		formToolkit.adapt(button_36, true, true);
		
		button_37 = new Button(composite, SWT.CHECK);
		button_37.setText("政治面貌");
		FormData fd_button_37 = new FormData();
		fd_button_37.top = new FormAttachment(0, 247);
		fd_button_37.left = new FormAttachment(0, 10);
		button_37.setLayoutData(fd_button_37);
		formToolkit.adapt(button_37, true, true);
		
		button_38 = new Button(composite, SWT.CHECK);
		button_38.setText("文化程度");
		FormData fd_button_38 = new FormData();
		fd_button_38.top = new FormAttachment(button_37, 0, SWT.TOP);
		fd_button_38.left = new FormAttachment(button_2, 0, SWT.LEFT);
		button_38.setLayoutData(fd_button_38);
		formToolkit.adapt(button_38, true, true);
		
		button_39 = new Button(composite, SWT.CHECK);
		button_39.setText("工作单位");
		FormData fd_button_39 = new FormData();
		fd_button_39.top = new FormAttachment(button_37, 0, SWT.TOP);
		fd_button_39.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_39.setLayoutData(fd_button_39);
		formToolkit.adapt(button_39, true, true);
		
		button_40 = new Button(composite, SWT.CHECK);
		fd_button_36.left = new FormAttachment(button_40, 0, SWT.LEFT);
		button_40.setText("家庭住址");
		FormData fd_button_40 = new FormData();
		fd_button_40.top = new FormAttachment(button_37, 0, SWT.TOP);
		button_40.setLayoutData(fd_button_40);
		formToolkit.adapt(button_40, true, true);
		
		button_41 = new Button(composite, SWT.CHECK);
		button_41.setText("户籍所在地");
		FormData fd_button_41 = new FormData();
		fd_button_41.top = new FormAttachment(0, 270);
		fd_button_41.left = new FormAttachment(0, 10);
		button_41.setLayoutData(fd_button_41);
		formToolkit.adapt(button_41, true, true);
		
		// Separator under the second group, at the row of button_41.
		Label label_2 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Gives label_1 the same right edge as label_2. The chain of separator right edges ends at
		// label_3, which reaches the panel's right edge.
		fd_label_1.right = new FormAttachment(label_2, 0, SWT.RIGHT);
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(button_41, 6);
		// Top is 6 pixels below button_41 and bottom is 8 pixels below button_41's bottom edge, so
		// this separator occupies a 2-pixel band.
		fd_label_2.bottom = new FormAttachment(button_41, 8, SWT.BOTTOM);
		fd_label_2.left = new FormAttachment(button, 0, SWT.LEFT);
		label_2.setLayoutData(fd_label_2);
		formToolkit.adapt(label_2, true, true);
		
		button_42 = new Button(composite, SWT.CHECK);
		// Header of the third group, covering button_43 through button_47 and button_49.
		button_42.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (button_42.getSelection()) {
					isSelected= true;
				} else {
					isSelected= false;
				}
				button_43.setSelection(isSelected);
				button_44.setSelection(isSelected);
				button_45.setSelection(isSelected);
				button_46.setSelection(isSelected);
				button_47.setSelection(isSelected);
				button_49.setSelection(isSelected);
			}
		});
		button_42.setText("全选：事业单位变更信息");
		FormData fd_button_42 = new FormData();
		fd_button_42.top = new FormAttachment(0, 298);
		fd_button_42.left = new FormAttachment(0);
		button_42.setLayoutData(fd_button_42);
		formToolkit.adapt(button_42, true, true);
		
		button_43 = new Button(composite, SWT.CHECK);
		button_43.setText("变更事项");
		// Layout data for button_43, placed at the first-column position 10 pixels in and 320
		// pixels down.
		FormData fd_btnC = new FormData();
		fd_btnC.top = new FormAttachment(0, 320);
		fd_btnC.left = new FormAttachment(0, 10);
		button_43.setLayoutData(fd_btnC);
		formToolkit.adapt(button_43, true, true);
		
		button_44 = new Button(composite, SWT.CHECK);
		button_44.setText("变更时间");
		FormData fd_button_44 = new FormData();
		fd_button_44.top = new FormAttachment(button_43, 0, SWT.TOP);
		fd_button_44.left = new FormAttachment(button_2, 0, SWT.LEFT);
		button_44.setLayoutData(fd_button_44);
		formToolkit.adapt(button_44, true, true);
		
		button_45 = new Button(composite, SWT.CHECK);
		button_45.setText("原登记情况");
		FormData fd_button_45 = new FormData();
		fd_button_45.top = new FormAttachment(button_43, 0, SWT.TOP);
		fd_button_45.left = new FormAttachment(button_3, 0, SWT.LEFT);
		button_45.setLayoutData(fd_button_45);
		formToolkit.adapt(button_45, true, true);
		
		button_46 = new Button(composite, SWT.CHECK);
		fd_button_40.left = new FormAttachment(button_46, 0, SWT.LEFT);
		button_46.setText("变更后情况");
		FormData fd_button_46 = new FormData();
		fd_button_46.top = new FormAttachment(button_43, 0, SWT.TOP);
		button_46.setLayoutData(fd_button_46);
		formToolkit.adapt(button_46, true, true);
		
		button_47 = new Button(composite, SWT.CHECK);
		button_47.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		button_47.setText("变更公告刊登媒体");
		FormData fd_button_47 = new FormData();
		fd_button_47.top = new FormAttachment(0, 343);
		fd_button_47.left = new FormAttachment(0, 10);
		button_47.setLayoutData(fd_button_47);
		formToolkit.adapt(button_47, true, true);
		
		button_49 = new Button(composite, SWT.CHECK);
		button_49.setText("变更公告刊登时间");
		FormData fd_button_49 = new FormData();
		// Only a top is set here. The right edge is added once btnCheckButton_13 exists, which
		// puts button_49 in the third column, right-aligned.
		fd_button_49.top = new FormAttachment(button_47, 0, SWT.TOP);
		button_49.setLayoutData(fd_button_49);
		formToolkit.adapt(button_49, true, true);
		
		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Continues the separator chain: label_2's right edge follows label_3's.
		fd_label_2.right = new FormAttachment(label_3, 0, SWT.RIGHT);
		FormData fd_label_3 = new FormData();
		fd_label_3.top = new FormAttachment(button_47, 6);
		// label_3 spans the panel's full width from 0 to 100 percent. It is the edge that label_1,
		// label_2, label_5 and btnCheckButton_12 ultimately inherit.
		fd_label_3.right = new FormAttachment(100);
		fd_label_3.left = new FormAttachment(0);
		fd_label_3.bottom = new FormAttachment(button_47, 8, SWT.BOTTOM);
		label_3.setLayoutData(fd_label_3);
		formToolkit.adapt(label_3, true, true);
		
		btnCheckButton = new Button(composite, SWT.CHECK);
		// Fourth-group header with two members. This header is placed relative to label_3 instead
		// of at a fixed top.
		btnCheckButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (btnCheckButton.getSelection()) {
					isSelected = true;
				} else {
					isSelected = false;
				}
				btnCheckButton_1.setSelection(isSelected);
				btnCheckButton_2.setSelection(isSelected);
			}
		});
		FormData fd_btnCheckButton = new FormData();
		// Sits 3 pixels under label_3, so this group moves down if the third group grows.
		fd_btnCheckButton.top = new FormAttachment(label_3, 3);
		fd_btnCheckButton.left = new FormAttachment(button, 0, SWT.LEFT);
		btnCheckButton.setLayoutData(fd_btnCheckButton);
		formToolkit.adapt(btnCheckButton, true, true);
		btnCheckButton.setText("全选： 事业单位年检信息");
		
		btnCheckButton_1 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_1 = new FormData();
		fd_btnCheckButton_1.top = new FormAttachment(btnCheckButton, 2);
		fd_btnCheckButton_1.left = new FormAttachment(button_1, 0, SWT.LEFT);
		btnCheckButton_1.setLayoutData(fd_btnCheckButton_1);
		formToolkit.adapt(btnCheckButton_1, true, true);
		btnCheckButton_1.setText("年检时间");
		
		btnCheckButton_2 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_2 = new FormData();
		fd_btnCheckButton_2.top = new FormAttachment(btnCheckButton_1, 0, SWT.TOP);
		// Right-aligned with button_3 rather than left-aligned, unlike most third-column boxes.
		fd_btnCheckButton_2.right = new FormAttachment(button_3, 0, SWT.RIGHT);
		btnCheckButton_2.setLayoutData(fd_btnCheckButton_2);
		formToolkit.adapt(btnCheckButton_2, true, true);
		btnCheckButton_2.setText("年检情况");
		
		Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_4 = new FormData();
		fd_label_4.left = new FormAttachment(0);
		fd_label_4.right = new FormAttachment(100);
		fd_label_4.top = new FormAttachment(btnCheckButton_1, 6);
		label_4.setLayoutData(fd_label_4);
		formToolkit.adapt(label_4, true, true);
		
		btnCheckButton_3 = new Button(composite, SWT.CHECK);
		// Separator bottom is 6 pixels above btnCheckButton_3's top, and its top is 6 pixels below
		// btnCheckButton_1. It stretches to fill the gap between them.
		fd_label_4.bottom = new FormAttachment(btnCheckButton_3, -6);
		FormData fd_btnCheckButton_3 = new FormData();
		// Fifth group returns to an absolute top of 421 pixels, independent of the fourth group's
		// height.
		fd_btnCheckButton_3.top = new FormAttachment(0, 421);
		fd_btnCheckButton_3.left = new FormAttachment(button, 0, SWT.LEFT);
		btnCheckButton_3.setLayoutData(fd_btnCheckButton_3);
		formToolkit.adapt(btnCheckButton_3, true, true);
		btnCheckButton_3.setText("全选： 证书补领情况");
		
		btnCheckButton_4 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_4 = new FormData();
		fd_btnCheckButton_4.top = new FormAttachment(btnCheckButton_3, 6);
		// Left offset of 11 pixels, one more than the other first-column members at 10.
		fd_btnCheckButton_4.left = new FormAttachment(0, 11);
		btnCheckButton_4.setLayoutData(fd_btnCheckButton_4);
		formToolkit.adapt(btnCheckButton_4, true, true);
		btnCheckButton_4.setText("补领证书时间");
		
		btnCheckButton_5 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_5 = new FormData();
		fd_btnCheckButton_5.top = new FormAttachment(btnCheckButton_4, 0, SWT.TOP);
		fd_btnCheckButton_5.left = new FormAttachment(button_3, 0, SWT.LEFT);
		btnCheckButton_5.setLayoutData(fd_btnCheckButton_5);
		formToolkit.adapt(btnCheckButton_5, true, true);
		btnCheckButton_5.setText("补领证书原因");
		// Registered after both members exist. Order does not matter here, since the listener
		// reads the fields only when a click arrives.
		btnCheckButton_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (btnCheckButton_3.getSelection()) {
					isSelected=true;
				} else {
					isSelected=false;
				}
				btnCheckButton_4.setSelection(isSelected);
				btnCheckButton_5.setSelection(isSelected);
			}
		});
		
		Label label_5 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_5 = new FormData();
		fd_label_5.top = new FormAttachment(btnCheckButton_4, 6);
		// Right edge copied from label_3, so this separator also spans to the panel's right edge.
		fd_label_5.right = new FormAttachment(label_3, 0, SWT.RIGHT);
		fd_label_5.left = new FormAttachment(0);
		label_5.setLayoutData(fd_label_5);
		formToolkit.adapt(label_5, true, true);
		
		btnCheckButton_6 = new Button(composite, SWT.CHECK);
		// Sixth-group header, covering btnCheckButton_7, _8, _9, _11, _12 and _13.
		btnCheckButton_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (btnCheckButton_6.getSelection()) {
					isSelected=true;
				} else {
					isSelected=false;
				}
				btnCheckButton_7.setSelection(isSelected);
				btnCheckButton_8.setSelection(isSelected);
				btnCheckButton_9.setSelection(isSelected);
				btnCheckButton_11.setSelection(isSelected);
				btnCheckButton_12.setSelection(isSelected);
				btnCheckButton_13.setSelection(isSelected);
			}
		});
		// Separator bottom is 5 pixels above this header, and its top is 6 pixels below
		// btnCheckButton_4.
		fd_label_5.bottom = new FormAttachment(btnCheckButton_6, -5);
		FormData fd_btnCheckButton_6 = new FormData();
		fd_btnCheckButton_6.top = new FormAttachment(0, 474);
		fd_btnCheckButton_6.left = new FormAttachment(button, 0, SWT.LEFT);
		btnCheckButton_6.setLayoutData(fd_btnCheckButton_6);
		formToolkit.adapt(btnCheckButton_6, true, true);
		btnCheckButton_6.setText("全选： 注销登记情况");
		
		btnCheckButton_7 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_7 = new FormData();
		// Only 1 pixel below its header, tighter than the 2 to 6 pixel gaps used elsewhere.
		fd_btnCheckButton_7.top = new FormAttachment(btnCheckButton_6, 1);
		fd_btnCheckButton_7.left = new FormAttachment(button_1, 0, SWT.LEFT);
		btnCheckButton_7.setLayoutData(fd_btnCheckButton_7);
		formToolkit.adapt(btnCheckButton_7, true, true);
		btnCheckButton_7.setText("注销时间");
		
		btnCheckButton_8 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_8 = new FormData();
		fd_btnCheckButton_8.top = new FormAttachment(btnCheckButton_7, 6);
		fd_btnCheckButton_8.left = new FormAttachment(button_1, 0, SWT.LEFT);
		btnCheckButton_8.setLayoutData(fd_btnCheckButton_8);
		formToolkit.adapt(btnCheckButton_8, true, true);
		btnCheckButton_8.setText("注销公告刊登媒体");
		
		btnCheckButton_9 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_9 = new FormData();
		fd_btnCheckButton_9.top = new FormAttachment(btnCheckButton_7, 0, SWT.TOP);
		fd_btnCheckButton_9.left = new FormAttachment(button_2, 0, SWT.LEFT);
		btnCheckButton_9.setLayoutData(fd_btnCheckButton_9);
		formToolkit.adapt(btnCheckButton_9, true, true);
		btnCheckButton_9.setText("注销理由");
		
		btnCheckButton_11 = new Button(composite, SWT.CHECK);
		FormData fd_btnCheckButton_11 = new FormData();
		fd_btnCheckButton_11.top = new FormAttachment(btnCheckButton_7, 0, SWT.TOP);
		fd_btnCheckButton_11.left = new FormAttachment(button_3, 0, SWT.LEFT);
		btnCheckButton_11.setLayoutData(fd_btnCheckButton_11);
		formToolkit.adapt(btnCheckButton_11, true, true);
		btnCheckButton_11.setText("清算组织负责人意见");
		
		btnCheckButton_12 = new Button(composite, SWT.CHECK);
		// Final link of the fourth-column chain: button_46, and through it every box chained
		// above, takes btnCheckButton_12's left edge.
		fd_button_46.left = new FormAttachment(btnCheckButton_12, 0, SWT.LEFT);
		FormData fd_btnCheckButton_12 = new FormData();
		fd_btnCheckButton_12.top = new FormAttachment(btnCheckButton_7, 0, SWT.TOP);
		// Right edge meets label_1's right edge, which resolves to the panel's right edge, so the
		// whole fourth column hangs off the panel's right side.
		fd_btnCheckButton_12.right = new FormAttachment(label_1, 0, SWT.RIGHT);
		btnCheckButton_12.setLayoutData(fd_btnCheckButton_12);
		formToolkit.adapt(btnCheckButton_12, true, true);
		btnCheckButton_12.setText("证章收缴情况");
		
		btnCheckButton_13 = new Button(composite, SWT.CHECK);
		// Completes button_49's layout. It is right-aligned with btnCheckButton_13, whose left
		// edge is button_3's.
		fd_button_49.right = new FormAttachment(btnCheckButton_13, 0, SWT.RIGHT);
		FormData fd_btnCheckButton_13 = new FormData();
		fd_btnCheckButton_13.top = new FormAttachment(btnCheckButton_8, 0, SWT.TOP);
		fd_btnCheckButton_13.left = new FormAttachment(button_3, 0, SWT.LEFT);
		btnCheckButton_13.setLayoutData(fd_btnCheckButton_13);
		formToolkit.adapt(btnCheckButton_13, true, true);
		btnCheckButton_13.setText("注销公告刊登时间");

		// The parent Dialog lays this composite out as the dialog area. The button bar is added
		// separately by createButtonsForButtonBar.
		return container;
	}
	
	/**
	 * createButton registers each button so that a click calls buttonPressed with the given id.
	 * The id 4 button and the OK button both ask to be the default. Each such request sets the
	 * shell's default button, so OK, created second, is the one Enter activates. Cancel uses the
	 * standard id, so Dialog's own cancel handling closes the dialog.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// id 4 is the "select all" button handled in buttonPressed
		createButton(parent, 4, "全选", true);
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	/**
	 * Fixed size regardless of content. The panel's 557-pixel width and its absolute row offsets,
	 * up to 474 pixels plus the last rows, are fitted to this 580 by 655 shell.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(580, 655);
	}
	/**
	 * Sets only the window title. Everything else about the shell comes from Dialog's defaults.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("选择打印信息");
	}
	/**
	 * Handles three ids. Id 4 checks or clears every box without closing. OK validates, then hands
	 * the flags to the result dialog. Any other id falls through to Dialog's handling, so Cancel
	 * closes the dialog.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Id 4 is the button from createButtonsForButtonBar. Dialog's own buttonPressed does
		// nothing for this id, so the dialog stays open.
		if (buttonId==4) {
			// The decision reads only the first header. For example, if only the second group is
			// checked and button is clear, everything becomes checked. If button is checked,
			// everything is cleared, including boxes in other groups.
			if (button.getSelection()) {
				isSelected=false;
			}else{
				isSelected=true;
			}
			// setSelection raises no selection event, so no header listener runs. That is why
			// every member is listed here explicitly, alongside its header.
			button.setSelection(isSelected);
			button_1.setSelection(isSelected);
			button_2.setSelection(isSelected);
			button_3.setSelection(isSelected);
			button_4.setSelection(isSelected);
			button_5.setSelection(isSelected);
			button_6.setSelection(isSelected);
			button_7.setSelection(isSelected);
			button_8.setSelection(isSelected);
			button_9.setSelection(isSelected);
			button_10.setSelection(isSelected);
			button_11.setSelection(isSelected);
			button_12.setSelection(isSelected);
			button_13.setSelection(isSelected);
			button_14.setSelection(isSelected);
			button_15.setSelection(isSelected);
			button_16.setSelection(isSelected);
			button_17.setSelection(isSelected);
			button_18.setSelection(isSelected);
			button_19.setSelection(isSelected);
			button_20.setSelection(isSelected);
			button_21.setSelection(isSelected);
			button_22.setSelection(isSelected);
			button_23.setSelection(isSelected);
			button_24.setSelection(isSelected);
			button_25.setSelection(isSelected);
			button_22.setSelection(isSelected);
			button_26.setSelection(isSelected);
			button_27.setSelection(isSelected);
			button_28.setSelection(isSelected);
			button_29.setSelection(isSelected);
			button_30.setSelection(isSelected);
			button_31.setSelection(isSelected);
			button_32.setSelection(isSelected);
			button_33.setSelection(isSelected);
			button_34.setSelection(isSelected);
			button_35.setSelection(isSelected);
			button_36.setSelection(isSelected);
			button_37.setSelection(isSelected);
			button_38.setSelection(isSelected);
			button_39.setSelection(isSelected);
			button_40.setSelection(isSelected);
			button_41.setSelection(isSelected);
			button_42.setSelection(isSelected);
			button_43.setSelection(isSelected);
			button_44.setSelection(isSelected);
			button_45.setSelection(isSelected);
			button_46.setSelection(isSelected);
			button_47.setSelection(isSelected);
			button_49.setSelection(isSelected);
			button_50.setSelection(isSelected);
			btnCheckButton.setSelection(isSelected);
			btnCheckButton_1.setSelection(isSelected);
			btnCheckButton_2.setSelection(isSelected);
			btnCheckButton_3.setSelection(isSelected);
			btnCheckButton_4.setSelection(isSelected);
			btnCheckButton_5.setSelection(isSelected);
			btnCheckButton_6.setSelection(isSelected);
			btnCheckButton_7.setSelection(isSelected);
			btnCheckButton_8.setSelection(isSelected);
			btnCheckButton_9.setSelection(isSelected);
			btnCheckButton_11.setSelection(isSelected);
			btnCheckButton_12.setSelection(isSelected);
			btnCheckButton_13.setSelection(isSelected);
		}
		// OK path. Every box, headers included, counts toward the non-empty check, so a lone
		// checked header is enough to pass.
		if (buttonId==IDialogConstants.OK_ID) {
			// True only when every one of the check boxes is clear.
			if (!button.getSelection()&&!button_1.getSelection()&&!button_2.getSelection()
					&&!button_3.getSelection()&&!button_4.getSelection()&&!button_5.getSelection()
					&&!button_6.getSelection()&&!button_7.getSelection()&&!button_8.getSelection()
					&&!button_9.getSelection()&&!button_10.getSelection()&&!button_11.getSelection()
					&&!button_12.getSelection()&&!button_13.getSelection()&&!button_14.getSelection()
					&&!button_15.getSelection()&&!button_16.getSelection()&&!button_17.getSelection()
					&&!button_18.getSelection()&&!button_19.getSelection()&&!button_20.getSelection()
					&&!button_21.getSelection()&&!button_22.getSelection()&&!button_23.getSelection()
					&&!button_24.getSelection()&&!button_25.getSelection()&&!button_22.getSelection()
					&&!button_26.getSelection()&&!button_27.getSelection()&&!button_28.getSelection()
					&&!button_29.getSelection()&&!button_30.getSelection()&&!button_31.getSelection()
					&&!button_32.getSelection()&&!button_33.getSelection()&&!button_34.getSelection()
					&&!button_35.getSelection()&&!button_36.getSelection()&&!button_37.getSelection()
					&&!button_38.getSelection()&&!button_39.getSelection()&&!button_40.getSelection()
					&&!button_41.getSelection()&&!button_42.getSelection()&&!button_43.getSelection()
					&&!button_44.getSelection()&&!button_45.getSelection()&&!button_46.getSelection()
					&&!button_47.getSelection()&&!button_49.getSelection()&&!button_50.getSelection()
					&&!btnCheckButton.getSelection()&&!btnCheckButton_1.getSelection()&&!btnCheckButton_2.getSelection()
					&&!btnCheckButton_3.getSelection()&&!btnCheckButton_4.getSelection()&&!btnCheckButton_5.getSelection()
					&&!btnCheckButton_6.getSelection()&&!btnCheckButton_7.getSelection()&&!btnCheckButton_8.getSelection()
					&&!btnCheckButton_9.getSelection()&&!btnCheckButton_11.getSelection()&&!btnCheckButton_12.getSelection()
					&&!btnCheckButton_13.getSelection()) {
				// Returning before super.buttonPressed skips okPressed, so the dialog stays open
				// for the user to choose.
				SydjMessageDialog.openInformation(null, "提示", "请选择要打印的字段");
				return;
			}
			// The result is identified only by position: index 0 is button, 1 to 47 are button_1
			// to button_47, 48 is button_49, 49 is btnCheckButton, 50 to 58 are btnCheckButton_1
			// to _9, 59 to 61 are _11 to _13, and 62 is button_50. That makes 63 entries.
			// Inserting a box anywhere other than the end shifts every later index.
			boolean[] items=new boolean[]{
				  button.getSelection(),
				  button_1.getSelection(),
				  button_2.getSelection(),
				  button_3.getSelection(),
				  button_4.getSelection(),
				  button_5.getSelection(),
				  button_6.getSelection(),
				  button_7.getSelection(),
				  button_8.getSelection(),
				  button_9.getSelection(),
				  button_10.getSelection(),
				  button_11.getSelection(),
				  button_12.getSelection(),
				  button_13.getSelection(),
				  button_14.getSelection(),
				  button_15.getSelection(),
				  button_16.getSelection(),
				  button_17.getSelection(),
				  button_18.getSelection(),
				  button_19.getSelection(),
				  button_20.getSelection(),
				  button_21.getSelection(),
				  button_22.getSelection(),
				  button_23.getSelection(),
				  button_24.getSelection(),
				  button_25.getSelection(),
				  button_26.getSelection(),
				  button_27.getSelection(),
				  button_28.getSelection(),
				  button_29.getSelection(),
				  button_30.getSelection(),
				  button_31.getSelection(),
				  button_32.getSelection(),
				  button_33.getSelection(),
				  button_34.getSelection(),
				  button_35.getSelection(),
				  button_36.getSelection(),
				  button_37.getSelection(),
				  button_38.getSelection(),
				  button_39.getSelection(),
				  button_40.getSelection(),
				  button_41.getSelection(),
				  button_42.getSelection(),
				  button_43.getSelection(),
				  button_44.getSelection(),
				  button_45.getSelection(),
				  button_46.getSelection(),
				  button_47.getSelection(),
				  button_49.getSelection(),
				  btnCheckButton.getSelection(),
				  btnCheckButton_1.getSelection(),
				  btnCheckButton_2.getSelection(),
				  btnCheckButton_3.getSelection(),
				  btnCheckButton_4.getSelection(),
				  btnCheckButton_5.getSelection(),
				  btnCheckButton_6.getSelection(),
				  btnCheckButton_7.getSelection(),
				  btnCheckButton_8.getSelection(),
				  btnCheckButton_9.getSelection(),
				  btnCheckButton_11.getSelection(),
				  btnCheckButton_12.getSelection(),
				  btnCheckButton_13.getSelection(),
				  button_50.getSelection()
			};
			// Parented on the active workbench window's shell rather than this dialog's shell.
			// This dialog is closed on the next line, and the new dialog needs a parent that
			// outlives it.
			SydwDetailResultDialog sydwDetailResult=new SydwDetailResultDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwinfo, items);
			// Closes this dialog before opening the next one. The array has already been read from
			// the check boxes, so disposing them now loses nothing.
			super.close();
			// Opens the result dialog with the record passed to this dialog and the 63 flags.
			sydwDetailResult.open();
		}
		// For OK this runs Dialog's okPressed after the result dialog's open call returns. For
		// Cancel it closes the dialog, and for id 4 it does nothing.
		super.buttonPressed(buttonId);
	}
}
