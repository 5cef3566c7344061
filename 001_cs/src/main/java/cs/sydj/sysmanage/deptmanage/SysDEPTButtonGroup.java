/*
 * Shows or hides the inherited add, modify, move and delete buttons according to a numeric state
 * from the caller, then refreshes the button panel so the change appears.
 */
package cs.sydj.sysmanage.deptmanage;

import cs.sydj.common.buttongroup.ButtonGroup;

import org.eclipse.swt.widgets.Composite;

public class SysDEPTButtonGroup extends ButtonGroup {	
	public SysDEPTButtonGroup(Composite composite,SysDeptManageView.buttonClick buttonclick){		
		 super.initComposite(composite,buttonclick);	 
	}

	@Override
	public void initButtonGroup(int state) {
		// States -3, 2 and 3 show all four buttons; 4 hides only add; 1 and -1 show add and
		// modify; -2 shows modify alone; any other value keeps the current visibility.
		switch (state) {
		case -3:
		case 2:
		case 3:
			button_add.setVisible(true); // 增加
			button_modify.setVisible(true); // 修改
			button_move.setVisible(true); // 移动
			button_del.setVisible(true); // 删除
			break;
		case 4:
			button_add.setVisible(false);
			button_modify.setVisible(true);
			button_move.setVisible(true);
			button_del.setVisible(true);
			break;
		case 1:
			button_add.setVisible(true);
			button_modify.setVisible(true);
			button_move.setVisible(false);
			button_del.setVisible(false);
			break;
		case -2:
			button_add.setVisible(false);
			button_modify.setVisible(true);
			button_move.setVisible(false);
			button_del.setVisible(false);
			break;
		case -1:
			button_add.setVisible(true);
			button_modify.setVisible(true);
			button_move.setVisible(false);
			button_del.setVisible(false);
			break;
		default:
			break;
		}
		composite_button.update();
	}
}
