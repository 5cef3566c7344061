/*
 * A three-button version of the same pattern as ButtonGroup (add, modify, delete), reporting click
 * codes 0, 1 and 3 to a ButtonClick. Delete keeps code 3 rather than 2, so a callback can read the
 * codes the same way for both groups. initComposite must run before initButtonGroup, because it
 * stores the composite that initButtonGroup uses.
 */
package cs.sydj.common.buttongroup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class DqjgButtonGroup {

	protected Composite composite_button;

	public OnClickButton button_add;
	public OnClickButton button_del;
	public OnClickButton button_modify;
	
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
		 * Without this override, SWT's Button would reject this subclass.
		 */
		protected void checkSubclass() {
			// Allow subclassing
		}

		public OnClickButton(Composite parent, int style, final int clicktype) {
			super(parent, style);
			RowData rd_button = new RowData();
			rd_button.height = 18;
			this.setLayoutData(rd_button);
			switch (clicktype){
			case 0:
				this.setText("增加");
				break;
			case 1:
				this.setText("修改");
				break;				
			default:
				this.setText("删除");
				break;
			}
			this.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// Each button reports the code it was built with, read from the final
					// clicktype.
					buttonClick.click(clicktype);
				}

			});

		}
	}
}
