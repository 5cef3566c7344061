/*
 * Toggles the inherited add, modify, move and delete buttons according to the selection state the
 * view passes in.
 */
package cs.sydj.sysmanage.jbdwmanage;

import cs.sydj.common.buttongroup.ButtonGroup;

import org.eclipse.swt.widgets.Composite;

public class SysJBDWButtonGroup extends ButtonGroup{

	
	public SysJBDWButtonGroup(Composite composite, SysJBDWManageView.buttonClick buttonClick) {
		super.initComposite(composite, buttonClick);
	}
	/**
	 * 初始化按钮信息
	 */
	@Override
	public void initButtonGroup(int state){
		// State 1 shows only add, state 2 shows all four; other values keep visibility unchanged
		// before the repaint.
		if(state==1){	//当前单位为行政区划 
			button_add.setVisible(true);
			button_modify.setVisible(false);
			button_move.setVisible(false);
			button_del.setVisible(false);
		}else if(state==2){	//当前单位为基本单位
			button_add.setVisible(true);
			button_modify.setVisible(true);
			button_move.setVisible(true);
			button_del.setVisible(true);
		}
		composite_button.update();
	}

}
