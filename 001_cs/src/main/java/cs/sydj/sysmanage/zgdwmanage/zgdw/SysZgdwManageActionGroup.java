/*
 * Rebuilds a JFace toolbar from a stored state and routes each action to the shared click handler
 * by index. Callers set the state first and then call fillActionBars; the default state 0, or any
 * value other than 1 or 2, leaves the toolbar empty.
 */
package cs.sydj.sysmanage.zgdwmanage.zgdw;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;

public class SysZgdwManageActionGroup {
	private SysZgdwManageView.ZgdwButtonClick buttonClick;
	private int state = 0;

	public SysZgdwManageActionGroup(SysZgdwManageView.ZgdwButtonClick btnClick) {
		this.buttonClick = btnClick;
	}

	/**
	 * 获取动作按钮状态
	 * 
	 * @return int
	 */
	public int getState() {
		return state;
	}

	/**
	 * 设置动作按钮状态
	 * 
	 * @param state
	 *            状态信息
	 */
	public void setState(int state) {
		this.state = state;
	}

	/**
	 * 填充动作工具栏
	 * 
	 * @param toolBar
	 *            ToolBarManager
	 */
	public void fillActionBars(ToolBarManager toolBar) {
		if (toolBar == null)
			return;
		// Clearing first keeps repeated fills from stacking duplicate actions.
		toolBar.removeAll();
		if (state == 1) {
			toolBar.add(new AddAction());
		} else if (state == 2) {
			toolBar.add(new AddAction());
			toolBar.add(new UpdateAction());
			toolBar.add(new MoveAction());
			toolBar.add(new DeleteAction());
		}
		toolBar.update(true);
	}

	private class AddAction extends Action {
		public AddAction() {
			setText("增加");
		}

		public void run() {
			// Indices 0 to 3 match add, modify, move and delete in the click handler.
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
