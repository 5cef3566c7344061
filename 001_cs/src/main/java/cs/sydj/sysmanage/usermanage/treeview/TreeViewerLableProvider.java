/*
 * Labels InfoEntity tree nodes: the text is the entity name, and the icon follows isDJGLJG, the
 * same flag the content providers use for hasChildren, so expandable nodes get a folder and the
 * rest a user icon.
 */
package cs.sydj.sysmanage.usermanage.treeview;

import cs.sydj.sys.CacheImage;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerLableProvider implements ILabelProvider {

	public Image getImage(Object element) {
		Image img = null;
		
		 InfoEntity info=(InfoEntity)element;
		 
		if(info.isDJGLJG()){
			// Images come from the shared CacheImage instance by bundle id and path; this
			// provider's dispose is empty, so it never frees them.
			img=CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/folder.gif");
		}else{
			img=CacheImage.getINSTANCE().getImage("cs.sydj", "icons/username.gif");
		}
		
		return img;
	}

	public String getText(Object element) {
			InfoEntity info=(InfoEntity)element;
			return info.getName();
	}

	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	public boolean isLabelProperty(Object element, String property) {
		
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}

}
