/*
 * Shows or hides the add, modify, move and delete buttons by a numeric state: state 1 leaves only
 * add visible, state 2 shows all four, and any other state changes nothing.
 */
package cs.sydj.sysmanage.zgdwmanage.zgdw;

import cs.sydj.common.buttongroup.ButtonGroup;

import org.eclipse.swt.widgets.Composite;

public class SysZgdwButtonGroup extends ButtonGroup {
	public SysZgdwButtonGroup(Composite parent, SysZgdwManageView.ZgdwButtonClick btnClick) {
		super.initComposite(parent, btnClick);
	}

	@Override
	public void initButtonGroup(int state) {
		if (state == 1) {
			button_add.setVisible(true);
			button_modify.setVisible(false);
			button_move.setVisible(false);
			button_del.setVisible(false);
		} else if (state == 2) {
			button_add.setVisible(true);
			button_modify.setVisible(true);
			button_move.setVisible(true);
			button_del.setVisible(true);
		}
		composite_button.update();
	}
}
