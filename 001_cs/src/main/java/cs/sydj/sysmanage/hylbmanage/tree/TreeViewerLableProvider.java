/*
 * Labels each node of the industry-category tree with its description and a folder or leaf icon.
 * The icons come from the shared CacheImage, so this provider never disposes them.
 */
package cs.sydj.sysmanage.hylbmanage.tree;

import cs.sydj.sys.CacheImage;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.hylb.HYLBtreeItem;

/**
 * 行业类别树的节点：显示类别描述，有下级的显示文件夹图标，否则显示叶子图标。
 */
public class TreeViewerLableProvider extends LabelProvider {

	public Image getImage(Object element) {
		// Elements must be HYLBtreeItem; anything else throws ClassCastException.
		HYLBtreeItem info = (HYLBtreeItem) element;
		if (info.isHasChild()) {
			return CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/folder.gif");
		}
		return CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/leaf.gif");
	}

	public String getText(Object element) {
		return ((HYLBtreeItem) element).getDescription();
	}
}
