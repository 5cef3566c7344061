/*
 * Fills a JFace toolbar with four actions labelled add, modify, move branch and delete. Their run
 * methods forward click codes 0 to 3 to the shared SysHYLBManageView.buttonClick handler, which
 * decides what each code does. The state field is only stored and returned here.
 */
package cs.sydj.sysmanage.hylbmanage;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;

public class SysHYLBManageActionGroup{
	private SysHYLBManageView.buttonClick buttonClick;
	public SysHYLBManageActionGroup(SysHYLBManageView.buttonClick buttonClick) {
		this.buttonClick = buttonClick;
	}
	
	private int state = 0;
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
	public void fillActionBars(ToolBarManager toolBar) {
		if(toolBar == null){
			return;
		}
		// Clearing first lets fillActionBars be called more than once without stacking duplicate
		// actions, and a null toolbar is skipped before this.
		toolBar.removeAll();
		toolBar.add(new AddAction());
		toolBar.add(new UpdateAction());
		toolBar.add(new MoveAction());
		toolBar.add(new DeleteAction());
		// Passing true makes the toolbar rebuild its items so the four new actions are shown.
		toolBar.update(true);
	}
	 private class AddAction
     extends Action
 {
     public AddAction()
     {
         setText("增加");
     }
     
     public void run()
     {
    	 buttonClick.click(0);
     }
 }
	 private class UpdateAction
	     extends Action
	 {
	     public UpdateAction()
	     {
	         setText("修改");
	     }
	     
	     public void run()
	     {
	    	 buttonClick.click(1);
	     }
	 }
	 private class MoveAction
	     extends Action
	 {
	     public MoveAction()
	     {
	         setText("移动分支");
	     }
	     
	     public void run()
	     {
	    	 buttonClick.click(2);
	     }
	 }
	 private class DeleteAction
	     extends Action
	 {
	     public DeleteAction()
	     {
	         setText("删除");
	     }
	     
	     public void run()
	     {
	    	 buttonClick.click(3);
	     }
	 }
}
