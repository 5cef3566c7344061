/*
 * Shows or hides the add, modify, move and delete buttons inherited from ButtonGroup according to
 * a numeric state, after the parent class builds the group inside a composite with a
 * SysHYLBManageView click handler.
 */
package cs.sydj.sysmanage.hylbmanage;

import cs.sydj.common.buttongroup.ButtonGroup;

import org.eclipse.swt.widgets.Composite;

public class SysHYLBButtonGroup extends ButtonGroup{

	/**
	 * Create the composite.
	 * @param composite
	 * @param buttonClick
	 */
	public SysHYLBButtonGroup(Composite composite,
			SysHYLBManageView.buttonClick buttonClick) {
		super.initComposite(composite, buttonClick);		
	}
	/**
	 * State -1 shows only add, 1 shows add and modify, 2 and 3 show all four, and 4 shows all but
	 * add. Any other value leaves visibility as it was, but the composite is still updated.
	 */
	public void initButtonGroup(int state){
		switch (state) {
		case -1:
			button_add.setVisible(true);
			button_modify.setVisible(false);
			button_move.setVisible(false);
			button_del.setVisible(false);
			break;
		case 1:
			button_add.setVisible(true);
			button_modify.setVisible(true);
			button_move.setVisible(false);
			button_del.setVisible(false);
			break;
		case 2:
		case 3:
			button_add.setVisible(true);
			button_modify.setVisible(true);
			button_move.setVisible(true);
			button_del.setVisible(true);
			break;
		case 4:
			button_add.setVisible(false);
			button_modify.setVisible(true);
			button_move.setVisible(true);
			button_del.setVisible(true);
			break;
		}		
		// Paints pending areas of the button composite at once, so visibility changes appear
		// without waiting for the next paint.
		composite_button.update();
	}	

}
