/*
 * Toggles the inherited add, modify and delete buttons according to a selection state from the
 * view.
 */
package cs.sydj.sysmanage.jbdwmanage;

import cs.sydj.common.buttongroup.DqjgButtonGroup;

import org.eclipse.swt.widgets.Composite;

public class SysDqjgButtonGroup extends DqjgButtonGroup{

	
	public SysDqjgButtonGroup(Composite composite, SysDqjgManageView.buttonClick buttonClick) {
		super.initComposite(composite, buttonClick);
	}
	
	public void initButtonGroup(int state){
		// State 1 shows only add, state 2 shows all three; other values leave visibility
		// unchanged.
		if(state==1){
			button_add.setVisible(true);
			button_modify.setVisible(false);
			button_del.setVisible(false);
		}else if(state==2){
			button_add.setVisible(true);
			button_modify.setVisible(true);
			button_del.setVisible(true);
		}
		composite_button.update();
	}

}
