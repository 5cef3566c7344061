/*
 * Builds a status-line contribution with three labels, each preceded by a vertical separator: the
 * user message with an icon, a fixed online-status text and the client version. The texts come
 * from the constructor arguments, the only place the fields are set, and are read when fill builds
 * the widgets.
 */
package cs.sydj.sys;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.StatusLineLayoutData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class StatusBarContribution extends ContributionItem {
	
	 /**
	  * Shown in the first label; stays null with the no-argument constructor.
	  */
	 private String message;
	 /**
	  * Stays null with the no-argument and one-argument constructors, and the StringBuilder in
	  * fill then renders it as the text "null".
	  */
	 private String _version;
	 public StatusBarContribution() {
		    super();
		 }

	 /**
	  * Widgets are added to parent in creation order, which sets their left-to-right order; each
	  * separator gets a height hint of 20 and the labels get width hints of 200, 150 and 150.
	  */
	 public void fill(Composite parent) {
		  //定义状态行界面1
		 Label separator = new Label(parent, SWT.SEPARATOR);
		 StatusLineLayoutData statusLineLayoutData = new StatusLineLayoutData();
		 statusLineLayoutData.heightHint = 20;
		 separator.setLayoutData(statusLineLayoutData);
	    CLabel statusCLabel = new CLabel(parent,SWT.SHADOW_NONE);
	    statusLineLayoutData = new StatusLineLayoutData();
	    statusLineLayoutData.widthHint = 200;
	    statusCLabel.setLayoutData(statusLineLayoutData);
	    statusCLabel.setText(message);
	    statusCLabel.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", IImageKey.LOG_USER_INFO));
	    
	    Label separator3 = new Label(parent, SWT.SEPARATOR);
		 StatusLineLayoutData statusLineLayoutData3 = new StatusLineLayoutData();
		 statusLineLayoutData3.heightHint = 20;
		 separator3.setLayoutData(statusLineLayoutData3);
	    CLabel statusCLabel3 = new CLabel(parent,SWT.SHADOW_NONE);
	    statusLineLayoutData3 = new StatusLineLayoutData();
	    statusLineLayoutData3.widthHint = 150;
	    statusCLabel3.setLayoutData(statusLineLayoutData3);
	    // The status text is fixed and reflects no connection check.
	    String status = "在线";      
	    statusCLabel3.setText(new StringBuilder().append("系统状态：").append(status).toString());
	    
	    //定义状态行界面2
	    Label separator2 = new Label(parent, SWT.SEPARATOR);
		 StatusLineLayoutData statusLineLayoutData2 = new StatusLineLayoutData();
		statusLineLayoutData2.heightHint = 20;
		separator2.setLayoutData(statusLineLayoutData2);
	    CLabel statusCLabel2 = new CLabel(parent,SWT.SHADOW_NONE);
	    statusLineLayoutData2 = new StatusLineLayoutData();
	    statusLineLayoutData2.widthHint = 150;
	    statusCLabel2.setLayoutData(statusLineLayoutData2);
	    statusCLabel2.setText(new StringBuilder().append("-客户端版本：").append(this._version).toString());
	 }

	public StatusBarContribution(String msg) {
		this.message = msg;
	}	
	public StatusBarContribution(String msg,String version) {
		this.message = msg;
		this._version = version;
	}	
	
}
