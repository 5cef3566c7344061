/*
 * Labels InfoEntity tree nodes with their name and an icon from the shared image cache: a folder
 * for entries flagged isDJGLJG and a user icon for all others.
 */
package cs.sydj.sysmanage.documenttransport.treeprovider;

import cs.sydj.sys.CacheImage;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerLableProvider implements ILabelProvider
 {
	@Override
	public Image getImage(Object element) {
		Image i=null;
		InfoEntity info=(InfoEntity)element;
		if(info.isDJGLJG()){
			i=CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/folder.gif");
		}else{
			i=CacheImage.getINSTANCE().getImage("cs.sydj", "icons/username.gif");
		}
		return i;
	}

	@Override
	public String getText(Object element) {
		InfoEntity info=(InfoEntity)element;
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
		// Returning false tells the viewer that no property change affects a label, so
		// property-based updates leave text and icon as they are.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {		
	}

}
