/*
 * Shows a progress dialog whose task loops while the workbench switches to one of two
 * perspectives, chosen by type 0 or 1. run blocks in ProgressMonitorDialog.run on a runnable that
 * ticks every 100 ms until the user cancels or stopflag turns true; stopflag is set only in
 * changePrespective's finally block, so that method must run while the dialog is open or the bar
 * spins until cancelled.
 */
package cs.sydj.sys.ui;

import cs.sydj.intro.ApplicationActionBarAdvisor;
import cs.sydj.intro.ApplicationWorkbenchWindowAdvisor;
import cs.sydj.sys.ActiveFlag;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ChangeSysMonitorDialog extends ProgressMonitorDialog {
	/**
	 * Never cleared, so once changePrespective has run, a later run on this instance ends without
	 * a tick.
	 */
	private boolean stopflag =false;
	private int type =0;
	/**
	 * Only type 0 sets the advisor flag true.
	 */
	private boolean [] flags = new boolean[2];
	{
		flags[0] = true;
	}
	private String [] defaultnavs = new String []{"cs.sydj.sys.ui.NavigationAdmin",
			"cs.sydj.sys.ui.NavigationShouLi"};
	private String [] prespectives = new String []{"cs.sydj.perspective","cs.admin.intro.AdminPerspective"};
		private String [] views = new String[]{"cs.sydj.operation.homepage.HomePages","cs.admin.home.AdminHomeView"};
		private String []  navigateviews = new String []{"cs.sydj.sys.ui.NavigationShouLi","cs.sydj.sys.ui.NavigationAdmin"};
		private String []  changeviews = new String []{"cs.sydj.sys.ui.NavigationChangetoAdmin","cs.sydj.sys.ui.NavigationChangetoShowLi"};
 	private IRunnableWithProgress runnable  = new IRunnableWithProgress(){
 
		@Override
		public void run(final IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			final int allstep =10;
			monitor.beginTask("系统切换中......", allstep);
			monitor.setTaskName("系统切换中......");
			int i=0;
			// i reaches 10 after ten ticks; the eleventh tick resets it and calls beginTask again,
			// so the bar restarts about every 1.1 seconds.
			while(!monitor.isCanceled() && !stopflag){
					 monitor.setTaskName("系统切换中......");
					 // An interrupt here leaves the runnable as InterruptedException, which run
					 // only prints.
					 Thread.sleep(100);
					 monitor.worked(1);
					 if(i==allstep){
						 i=0;
						 monitor.beginTask("系统切换中......", allstep);
					 }
					 else{
						 i++;
					 }
			}
		    monitor.done();
		
		}
		
	};

 public ChangeSysMonitorDialog(Shell parent,int type) {
		super(parent);
		this.type = type;
	}

	public void run(boolean fork, boolean cancelable ){
		try {
			super.run(fork, cancelable, this.runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	

	public void changePrespective(){
		// The navigation view from defaultnavs is activated first; for type 0 that is
		// NavigationAdmin, for type 1 NavigationShouLi.
		IViewPart defaultView = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(defaultnavs[type]);
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().activate(defaultView);
		ApplicationWorkbenchWindowAdvisor.flag = flags[type];
		ApplicationWorkbenchWindowAdvisor.bar.fillCoolBar(ApplicationActionBarAdvisor.coolbar);
		ApplicationWorkbenchWindowAdvisor.showPerspective(prespectives[type]);
		try{
			
	    IViewReference[] iViewReferences= PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");		
		for (IViewReference iViewReference : iViewReferences) {
			   String otherid = iViewReference.getId();
			IViewPart iview = null;
			if (!otherid.equals(changeviews[type]) && !otherid.equals(navigateviews[type])&&!"cs.admin.intro.plainView".equals(otherid)) {
				iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(otherid);
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
                iview = null;
			} 
		}
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(views[type]);
		IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
        iview = null;	     
        // Only the admin navigation view gets initView; type 0 skips it.
        if(type==1){
   	     NavigationAdmin naviView = (NavigationAdmin)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView( navigateviews[type] ) ;
   	     naviView.initView();
        }
  	     ActiveFlag flag  = ActiveFlag.getInstance();	    
 	    // ActiveFlag.Active runs only if every step above succeeded; on failure the catch just
 	    // shows the home view.
 	    flag.Active(type);
        
		}
		catch(Exception e1){
			e1.printStackTrace();
			try {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(views[type]);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		}
		finally{
		// Runs on success and failure alike, ending the progress loop.
		this.stopflag = true;	
		}
	}
}
