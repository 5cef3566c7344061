/*
 * Rebuilds a toolbar whose actions depend on the stored state, and each action reports a fixed
 * index to the view's click callback. Callers set the state first and then call fillActionBars to
 * refill the toolbar.
 */
package cs.sydj.sysmanage.deptmanage;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.ui.actions.ActionGroup;

public class SysDeptManageActionGroup extends ActionGroup {
	/**
	 * Starts at 0, which matches no branch in fillActionBars, so the toolbar stays empty until
	 * setState is called.
	 */
	private int state = 0;
	private SysDeptManageView.buttonClick buttonClick;

	public SysDeptManageActionGroup() {
	}

	public SysDeptManageActionGroup(SysDeptManageView.buttonClick buttonClick) {
		this.buttonClick = buttonClick;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void fillActionBars(ToolBarManager toolBar) {
		if (toolBar == null)
			return;
		// Clearing first keeps repeated calls from stacking duplicate actions; states other than
		// 1, -1, 4, 2 and 3 leave the toolbar empty.
		toolBar.removeAll();
		if (state == 1) {
			toolBar.add(new AddAction());
			toolBar.add(new UpdateAction()); // 修改
		} else if (state == -1) {
			toolBar.add(new AddAction());
		} else if (state == 4) {
			toolBar.add(new UpdateAction()); // 修改
			toolBar.add(new MoveAction()); // 移动
			toolBar.add(new DeleteAction()); // 删除
		} else if (state == 3 || state == 2) {
			toolBar.add(new AddAction());
			toolBar.add(new UpdateAction()); // 修改
			toolBar.add(new MoveAction()); // 移动
			toolBar.add(new DeleteAction()); // 删除
		}
		toolBar.update(true);
	}

	/**
	 * Each action class passes its own index to the callback: 0 for add, 1 for modify, 2 for move
	 * branch and 3 for delete.
	 */
	private class AddAction extends Action {
		public AddAction() {
			setText("增加");
		}

		public void run() {
			buttonClick.click(0);
		}
	}

	private class UpdateAction extends Action {
		public UpdateAction() {
			setText("修改");
		}

		public void run() {
			buttonClick.click(1);
		}
	}

	private class MoveAction extends Action {
		public MoveAction() {
			setText("移动分支");
		}

		public void run() {
			buttonClick.click(2);
		}
	}

	private class DeleteAction extends Action {
		public DeleteAction() {
			setText("删除");
		}

		public void run() {
			buttonClick.click(3);
		}
	}
}
