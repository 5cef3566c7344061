/*
 * Switches the workbench to one of three perspectives chosen by the constructor's type, which
 * indexes every parallel array here and must be 0, 1 or 2. changePrespective sets the shared
 * toolbar flag, rebuilds the cool bar, opens the perspective, hides the unrelated views, shows the
 * home view, initializes the navigation view and marks the type in ActiveFlag; resetActive only
 * activates a navigation view.
 */
package cs.sydj.sys.ui;

import cs.sydj.intro.ApplicationActionBarAdvisor;
import cs.sydj.intro.ApplicationWorkbenchWindowAdvisor;
import cs.sydj.sys.ActiveFlag;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ChangePerspective{
	private int type =0;
public ChangePerspective(int type){
	this.type = type;
}

/**
 * Only type 0 sets ApplicationWorkbenchWindowAdvisor.flag to true; types 1 and 2 set it false.
 */
private boolean [] flags = new boolean[3];
{
	flags[0] = true;
}

/**
 * The first two entries are in the reverse order of navigateviews, so resetActive for type 0
 * activates NavigationAdmin while changePrespective keeps NavigationShouLi.
 */
private String [] defaultnavs = new String []{"cs.sydj.sys.ui.NavigationAdmin",
		"cs.sydj.sys.ui.NavigationShouLi","cs.sydj.sys.ui.NavigationQuntuan"};
private String [] prespectives = new String []{"cs.sydj.perspective",
		"cs.admin.intro.AdminPerspective","cs.admin.intro.QuntuanPerspective"};
	private String [] views = new String[]{"cs.sydj.operation.homepage.HomePages",
			"cs.admin.home.AdminHomeView","cs.admin.home.QuntuanHomeView"};
	private String []  navigateviews = new String []{"cs.sydj.sys.ui.NavigationShouLi",
			"cs.sydj.sys.ui.NavigationAdmin","cs.sydj.sys.ui.NavigationQuntuan"};
	private String []  changeviews = new String []{"cs.sydj.sys.ui.NavigationChangetoAdmin",
			"cs.sydj.sys.ui.NavigationChangetoShowLi","cs.sydj.sys.ui.NavigationChangetoQuntuan"};
	public void resetActive(){
		IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(defaultnavs[type]);
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().activate(iview);
	}
	public void changePrespective(){
		ApplicationWorkbenchWindowAdvisor.flag = flags[type];
		ApplicationWorkbenchWindowAdvisor.bar.fillCoolBar(ApplicationActionBarAdvisor.coolbar);
		ApplicationWorkbenchWindowAdvisor.showPerspective(prespectives[type]);
	 	 
		
		try{
	    // View references are taken before plainView is opened, and plainView stays open until the
	    // home view is shown, then is hidden.
	    IViewReference[] iViewReferences= PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");		
		for (IViewReference iViewReference : iViewReferences) {
			   String otherid = iViewReference.getId();
			IViewPart iview = null;
			// Every view except plainView and this type's change and navigation views is
			// hidden.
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
        if(type==2){
	     // If the navigation view is not open, findView gives null and initView throws; the catch
	     // below then only shows the home view and ActiveFlag is not updated.
	     NavigationQuntuan naviView = (NavigationQuntuan)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView( navigateviews[type] ) ;
	     naviView.initView();
        }
        if(type==1){
   	     NavigationAdmin naviView = (NavigationAdmin)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView( navigateviews[type] ) ;
   	     naviView.initView();
        }
        if(type==0){
   	     NavigationShouLi naviView = (NavigationShouLi)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView( navigateviews[type] ) ;
   	     naviView.initView();
        }
	     ActiveFlag flag  = ActiveFlag.getInstance();	    
	    flag.notActive(type);
        
		}
		catch(Exception e1){
			e1.printStackTrace();
			try {
				// The fallback shows the home view; a failure here is only printed.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(views[type]);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		}
	}

}
