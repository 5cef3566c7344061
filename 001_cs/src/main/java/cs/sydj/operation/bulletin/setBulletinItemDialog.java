/*
 * Lets the user tick bulletin items from a list given as "key#label&key#label" text, and hands
 * back the ticked ones in the same format. The constructor splits the list. createDialogArea
 * builds a header row, a select-all check box, an or/and radio pair when type is "1", and one
 * check box per entry, then wires select-all. After open returns, callers read the result code,
 * getReturnValue and isFlag.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class setBulletinItemDialog extends Dialog {
	/**
	 * Entries after splitting on "&"; each is "key#label" or just a key.
	 */
	private String[] items;
	/**
	 * One check box per entry, in the same order as items; stays null until createDialogArea runs.
	 */
	private Button[] item = null;
	private Button button;
	private Composite composite;
	private String returnValue = "";
	private boolean isSelected = false;
	/**
	 * 1 unless OK is accepted with at least one ticked item. Closing the window by other means
	 * leaves it at 1.
	 */
	private int valueReturn = 1;
	/**
	 * True means "or" and false means "and". Only the radio buttons change it, and those exist
	 * only when type is "1".
	 */
	private boolean flag = true;
	private String type = "";
	
	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	@Override
	public int open() {
		// JFace dialogs block in open by default, so the code returned here is the one that
		// buttonPressed set before the dialog closed.
		super.open();
		return valueReturn;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * @wbp.parser.constructor
	 */
	public setBulletinItemDialog(Shell parentShell, String items,String type) {
		super(parentShell);
		super.setShellStyle(SWT.MAX|SWT.APPLICATION_MODAL);
		
		// An empty string still yields one empty entry, which becomes a blank check box. A null
		// string throws NullPointerException.
		this.items = items.split("&");
		this.type = type;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child paint the white background, not only the parent.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.NO_RADIO_GROUP);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		scrolledComposite.setRedraw(true);
		// Only horizontal expansion is set. The height comes from the fixed size set below, so a
		// vertical scrollbar appears once the content is taller than the view.
		scrolledComposite.setExpandHorizontal(true);
		
		composite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;	
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, false, false,2,1);
		gd_label.heightHint = 15;
		label.setLayoutData(gd_label);
		label.setText("制作公告盘>>公告选项 ");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		button = new Button(composite, SWT.CHECK);
		GridData gd_button = new GridData(SWT.CENTER, SWT.FILL, false, false);
		gd_button.heightHint = 15;
		button.setLayoutData(gd_button);
		button.setText("全选");
		
		// The second grid column of the select-all row holds either the heading with the relation
		// choice or the heading alone. Both branches fill exactly one cell, so the two-column grid
		// stays aligned.
		if("1".equals(type)){
			Composite composite_1 = new Composite(composite, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite_1.setLayout(gridLayout_1);
			
			Label label_2 = new Label(composite_1, SWT.NONE);
			GridData gd_label_2 = new GridData(SWT.CENTER,SWT.CENTER,true,false);
			gd_label_2.heightHint = 15;
			label_2.setLayoutData(gd_label_2);
			label_2.setText("公告事项");
			
			Composite composite_2 = new Composite(composite_1, SWT.NONE);
			composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.numColumns = 3;
			composite_2.setLayout(gridLayout_2);
						
			Label label_4 = new Label(composite_2,SWT.NONE);
			label_4.setText("关系：");
			
			Button button_1 = new Button(composite_2, SWT.RADIO);
			button_1.addSelectionListener(new SelectionAdapter(){
				@Override
				// 选择“或”关系
				public void widgetSelected(SelectionEvent e) {
					flag = true;
				}
			});
			// "Or" starts selected to match flag's initial value of true.
			button_1.setSelection(true);
			button_1.setText("或");
			
			Button button_2 = new Button(composite_2, SWT.RADIO);
			button_2.addSelectionListener(new SelectionAdapter(){
				@Override
				// 选择“且”关系
				public void widgetSelected(SelectionEvent e) {
					flag = false;
				}
			});
			button_2.setText("且");
		}else{			
			Label label_2 = new Label(composite, SWT.NONE);
			GridData gd_label_2 = new GridData(SWT.CENTER,SWT.CENTER,true,false);
			gd_label_2.heightHint = 15;
			label_2.setLayoutData(gd_label_2);
			label_2.setText("公告事项");
		}		
		
		setBulletinItem();
		
		action();
	
		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));		
		
		// Width is fixed at 492, and height grows by 20 per entry; for example, 10 entries give
		// 150 + 200 = 350 pixels.
		composite.setSize(492, 150+items.length*20);

		scrolledComposite.setContent(composite);
		
		return container;
	}

	// 自定义按钮
	@Override
	protected void createButtonsForButtonBar(Composite parent) 
	{		
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	// 设置对话框大小
	@Override
	protected Point getInitialSize() 
	{
		// The dialog opens at a fixed 800 by 600 size, whatever the number of entries.
		return new Point(800, 600);
	}

	/**
	 * 设置公告事项
	 */
	private void setBulletinItem() 
	{
		item = new Button[items.length];
		for (int i = 0; i < items.length; i++) {
			String[] keyValue = items[i].split("#");
			// A blank label fills the first column, so each item check box sits in the second
			// column under the heading.
			new Label(composite, SWT.NONE);
			item[i] = new Button(composite, SWT.CHECK);
			GridData gd_button = new GridData(SWT.LEFT, SWT.FILL, false, false);
			gd_button.heightHint = 15;
			item[i].setLayoutData(gd_button);
			// The text is padded with ten spaces. The label is the part after the first "#" when
			// one exists, else the whole entry; for "a#b#c" it is "b", and any further parts are
			// dropped.
			item[i].setText("          "+(keyValue.length == 1?keyValue[0]:String.valueOf(keyValue[1])));
			// The key is stored under the label as the property name, so getSelectItem can recover
			// it from the trimmed button text.
			item[i].setData((keyValue.length == 1?keyValue[0]:String.valueOf(keyValue[1])), keyValue[0]);
		}
	}
	
	private void action()
	{
		button.addSelectionListener(new SelectionAdapter() 
		{
			@Override
			// 全选按钮事件
			public void widgetSelected(SelectionEvent arg0) {
				
				// Select-all copies its own state to every item. Unticking a single item
				// afterwards does not untick select-all.
				if (button.getSelection()) {
					isSelected = true;
				} 
				else {
					isSelected = false;
				}
				for (int i = 0; i < item.length; i++) 
				{
					item[i].setSelection(isSelected);
				}

			}
		});
	}

	// 拼接选中的公告事项
	private String getSelectItem() 
	{
		// This local variable hides the items field; the entries come from the buttons, not the
		// original text.
		String items = "";
		for (int i = 0; i < item.length; i++) 
		{
			if (item[i].getSelection()) 
			{
				if ("".equals(items)) 
				{
					// Each pick is rebuilt as key#label and joined with "&". Ticking "A#Alpha" and
					// "B#Beta" gives "A#Alpha&B#Beta", and a key-only entry "K" gives "K#K".
					items = item[i].getData(item[i].getText().trim())+"#"+item[i].getText().trim();
				} else {
					items += "&" + item[i].getData(item[i].getText().trim())+"#"+item[i].getText().trim();
				}
			}
		}
		return items;
	}

	@Override
	protected void buttonPressed(int buttonId) 
	{
		if (buttonId == IDialogConstants.CANCEL_ID) 
		{
			// Cancel always closes the dialog with code 1. returnValue keeps whatever an earlier
			// OK press set.
			valueReturn = 1;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) 
		{
			returnValue = getSelectItem();
			// With nothing ticked, a message is shown and the dialog stays open, because
			// super.buttonPressed is not called.
			if("".equals(returnValue))
			{
				SydjMessageDialog.openInformation(null, "提示", "请选择公告事项");
			}else
			{
				valueReturn = 0;
				super.buttonPressed(buttonId);
			}
		}
	}

	@Override
	protected void initializeBounds() 
	{
		super.initializeBounds();
		// Centring runs after the default bounds are computed, so it uses the final shell size.
		PublicUtil.setCenter(getShell());
	}
}
