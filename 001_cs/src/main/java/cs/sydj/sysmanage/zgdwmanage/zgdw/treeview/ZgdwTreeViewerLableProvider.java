/*
 * Gives each unit tree entry its name as text and picks an icon for it. Entries flagged isDJGLJG
 * get a folder icon when they have children and a leaf icon otherwise; all other entries get a
 * user icon.
 */
package cs.sydj.sysmanage.zgdwmanage.zgdw.treeview;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;
import cs.sydj.sysmanage.zgdwmanage.zgdw.SysZgdwManageController;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 填充主管单位树的名称与图标
 *
 */
public class ZgdwTreeViewerLableProvider implements ILabelProvider{
	protected int tvType = 1;
	protected SysZgdwManageController ztvController = new SysZgdwManageController(GljgUserInfo.getInstance());

	public ZgdwTreeViewerLableProvider(int type){
		tvType = type;
	}

	public ZgdwTreeViewerLableProvider() {

	}
	@Override
	public Image getImage(Object element) {
		InfoEntity info = (InfoEntity) element;
		Image i ;
		if(info.isDJGLJG()){
			// A ZgdwInfoManage count query runs for every flagged entry each time its icon is
			// requested; with tvType 1 the count uses the same filter as the default content
			// provider.
			int num = ztvController.getZgdwChildCount(info.getId(),tvType);
			/** 设置图标 */
			if (num > 0)
				i = CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/folder.gif");
			else
				i = CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/leaf.gif");
		} else
			i = CacheImage.getINSTANCE().getImage("cs.sydj", "icons/username.gif");

		return i;
	}

	@Override
	public String getText(Object element) {
		InfoEntity info = (InfoEntity) element;
		return info.getName();
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means property changes never force a label refresh.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}
}
