/*
 * Supplies the tree's labels: the text is the entity's name, and the icon is taken from the shared
 * CacheImage store. Nodes where isDJGLJG is true ask SysJBDWManageController for a child count and
 * get a folder icon if it is positive, otherwise a leaf icon. Every other node gets a user icon.
 * The listener methods are empty, and this provider disposes no images.
 */
package cs.sydj.sysmanage.jbdwmanage.treeview;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWManageController;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerLableProvider implements ILabelProvider {

	protected int tvType = 1;
	/**
	 * Built with the user singleton when the provider is created; it is used only for
	 * getJbdwChildCount.
	 */
	protected SysJBDWManageController tvCon = new SysJBDWManageController(GljgUserInfo
			.getInstance());
	
	/**
	 * 构造函数，各参数意义
	 * @param type 是否仅显示举办单位树，0-所有树，非0-仅显示举办单位树
	 */
	public TreeViewerLableProvider(int type) {
		this.tvType = type;
	}
	
	public TreeViewerLableProvider(){}

	@Override
	public Image getImage(Object element) {
		InfoEntity info = (InfoEntity) element;

		Image image = null;
		if (info.isDJGLJG()) {
			// Runs one count query each time the viewer asks for this node's image. A count of 3
			// gives the folder icon; a count of 0 or less gives the leaf icon.
			int num = tvCon.getJbdwChildCount(info.getId() , tvType);// 将判断级联子树的参数直接传递到Controler端判断
			if (num > 0) {
				image = CacheImage.getINSTANCE().getImage("cs.sydj",
						"icons/systemManage/folder.gif");
			} else {
				image = CacheImage.getINSTANCE().getImage("cs.sydj",
						"icons/systemManage/leaf.gif");
			}
		} else {
			// Other entities get the user icon without any server query.
			image = CacheImage.getINSTANCE().getImage("cs.sydj", "icons/username.gif");
		}
		return image;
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
		// Returning false means property updates never force the viewer to refresh a label.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}
}
