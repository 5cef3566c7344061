/*
 * Builds a row of four flat buttons in a given composite and reports each click to a ButtonClick
 * as an int code: 0 add, 1 modify, 2 move, 3 delete. The order of creation in initComposite sets
 * the order in the row. initComposite must run before initButtonGroup, because it stores the
 * composite that initButtonGroup uses.
 */
package cs.sydj.common.buttongroup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class ButtonGroup {

	protected Composite composite_button;

	public OnClickButton button_add;
	public OnClickButton button_move;
	public OnClickButton button_del;
	public OnClickButton button_modify;
	
	/**
	 * Every button's listener reads this field at click time.
	 */
	protected ButtonClick buttonClick;

	protected void initComposite(Composite composite,ButtonClick buttonClick) {
		this.buttonClick = buttonClick;
		this.composite_button = composite;
		RowLayout rowLayout_1 = new RowLayout();
		rowLayout_1.marginTop = 0;
		rowLayout_1.marginRight = 0;
		rowLayout_1.marginLeft = 0;
		rowLayout_1.marginBottom = 0;
		composite_button.setLayout(rowLayout_1);
		//添加按钮
		button_add = new OnClickButton(composite_button, SWT.FLAT,0);
		//修改按钮
		button_modify = new OnClickButton(composite_button, SWT.FLAT,1);
		//移动按钮
		button_move = new OnClickButton(composite_button, SWT.FLAT,2);
		//删除按钮
		button_del = new OnClickButton(composite_button, SWT.FLAT,3);
		
	}
	/**
	 * 简要描述：刷新按钮组
	 */
	public void initButtonGroup(int state) {
		// The state argument is not used; the call only flushes pending paints of the row.
		this.composite_button.update();
	}
	
	public class OnClickButton extends Button {

		public OnClickButton(Composite parent, int style) {
			super(parent, style);
		}

		/**
		 * SWT's Button rejects subclasses unless this check is overridden, and the empty body
		 * turns the check off.
		 */
		protected void checkSubclass() {
			// Allow subclassing
		}

		public OnClickButton(Composite parent, int style, final int clicktype) {
			super(parent, style);
			RowData rd_button = new RowData();
			rd_button.height = 18;
			this.setLayoutData(rd_button);
			// Any code other than 0 to 2 is labelled 删除; the group passes 3.
			switch (clicktype){
			case 0:
				this.setText("增加");
				break;
			case 1:
				this.setText("修改");
				break;
			case 2:
				this.setText("移动分支");
				break;				
			default:
				this.setText("删除");
				break;
			}
			this.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// clicktype is captured as final, so each button reports its own code.
					buttonClick.click(clicktype);
				}

			});

		}
	}
}
