/*
 * Sets up a perspective on the given layout as it is, with no shared base layout. The editor area
 * is hidden and the layout fixed, the Quntuan navigation view is docked on the left at 0.20 of the
 * editor area, and the admin home view goes to its right at 0.8. Only the navigation view gets
 * explicit non-closeable and non-movable settings.
 */
package cs.admin.intro;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class QuntuanPerspective implements IPerspectiveFactory {
	public QuntuanPerspective() {
		super();
	}

	/**
	 * Creates the initial layout for a page.
	 */
	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		// 创建Fast Views...
		addFastViews(layout);
		// 创建View快捷方式...
		addViewShortcuts(layout);
		// 创建透视类型快捷方式...
		addPerspectiveShortcuts(layout);

		// 隐藏编辑器区域
		layout.setEditorAreaVisible(false);
		// 别人不能修改页面. 
		layout.setFixed(true);
		// 导航在左
		layout.addStandaloneView("cs.sydj.sys.ui.NavigationQuntuan", true, IPageLayout.LEFT, 0.20f, editorArea);
		layout.getViewLayout("cs.sydj.sys.ui.NavigationQuntuan").setCloseable(false); // 不可关闭
		layout.getViewLayout("cs.sydj.sys.ui.NavigationQuntuan").setMoveable(false); // 不可移动
		//自己只能用, 自己添加view. 
		layout.addView("cs.admin.home.AdminHomeView", IPageLayout.RIGHT, 0.8f, editorArea);
	}
	
	/**
	 * 创建Fast Views
	 */
	private void addFastViews(IPageLayout layout) {
	}


	/**
	 * 创建View快捷方式
	 */
	private void addViewShortcuts(IPageLayout layout) {
	}

	/**
	 * 创建透视类型快捷方式
	 */
	private void addPerspectiveShortcuts(IPageLayout layout) {
	}
}
