/*
 * Rebuilds a JFace toolbar from a stored selection state and routes each toolbar action to the
 * view's buttonClick callback with a numeric code. setState must be called before fillActionBars
 * for the new state to show.
 */
package cs.sydj.sysmanage.jbdwmanage;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;

/**
 * <h1>地区机构页面顶部按钮控制<h1>
 */
public class SysDqjgManageActionGroup {
	/**
	 * 状态质
	 * 	0：没有选中单位（查询单位不为空但未选中任何一个单位）
	 * 	1：选中行政区划（查询单位为空，当前选中的为行政区划）
	 * 	2：选中单位（查询单位不为空，当前选中的为行政区划）
	 */
	private int state = 0;
	/**
	 * SysDqjgManageView实例
	 *  方便消息响应
	 */
	private SysDqjgManageView.buttonClick buttonClick;
	
	/**
	 * 构造
	 */
	public SysDqjgManageActionGroup(SysDqjgManageView.buttonClick buttonClick) {
		this.buttonClick = buttonClick;
	}
	
	/**
	 * state取值
	 * @return
	 */
	public int getState() {
		return state;
	}
	/**
	 * state赋值
	 * @param state
	 */
	public void setState(int state) {
		this.state = state;
	}
	/**
	 * 填充新的显示内容
	 * @param toolBar 待填充的工具栏
	 */
	public void fillActionBars(ToolBarManager toolBar) {
		if(toolBar == null)
			return;
		//清空页面控件展示内容
		toolBar.removeAll();
		// State 1 offers only add; state 2 adds modify and delete; state 0 or any other value
		// leaves the cleared toolbar empty.
		if (state == 1) {
			//当前状态下可显示控件
			toolBar.add(new AddAction());
		}
		else if(state == 2){
			//当前状态下可显示控件
			toolBar.add(new AddAction());
			toolBar.add(new UpdateAction());
			toolBar.add(new DeleteAction());
		}
		
		// Forces the toolbar to recreate its items after the removeAll and the adds.
		toolBar.update(true);
	}
	
	/**
	 * 
	 * Action类
	 *  添加码表项
	 */
	private class AddAction extends Action{
		/**
		 * 构造
		 */
		public AddAction() {
			setText("增加");
		}
		/**
		 * 消息响应
		 */
		@Override
		public void run() {
			// Add, modify and delete send codes 0, 1 and 3 to the view callback.
			buttonClick.click(0);
		}
	}
	
	/**
	 * 
	 * Action类
	 *  修改码表项
	 */
	private class UpdateAction extends Action{
		/**
		 * 构造
		 */
		public UpdateAction() {
			setText("修改");
		}
		/**
		 * 消息响应
		 */
		@Override
		public void run() {
			buttonClick.click(1);
		}
	}
	
	/**
	 * 
	 * Action类
	 *  删除码表项
	 */
	private class DeleteAction extends Action{
		/**
		 * 构造
		 */
		public DeleteAction() {
			setText("删除");
		}
		/**
		 * 消息响应
		 */
		@Override
		public void run() {
			buttonClick.click(3);
		}
	}
	

}
