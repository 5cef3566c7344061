/*
 * Eclipse view that lays out an empty, white, scrollable grid panel and launches the system URL
 * handler on a fixed certificate address. createPartControl builds a FillLayout parent, then a
 * scrolled composite with a minimum size of 800 by maxheight, and a grid-layout composite as its
 * content. The browser launch happens inside that same method, so it runs each time the part's
 * controls are created. Failures of the launch are only printed and do not stop the view from
 * being built.
 */
package cs.sydj.operation.dzzs;

import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.part.ViewPart;

public class DzzsManageView extends ViewPart {
	public static final String ID = "cs.sydj.operation.dzzs.DzzsManageView"; //$NON-NLS-1$

	// 带滚动条的组件
	private ScrolledComposite scrolledComposite;

	// 事项信息可用的最大高度
	private int maxheight = 800;

	// 画板
	private Composite composite;
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(new FillLayout());
		// INHERIT_DEFAULT lets child widgets take the white background instead of drawing their
		// own default colour.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		// 创建一个白色层(窗口)、带滚动条
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		// 设定随页面放大缩小
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// 设定最小尺寸
		scrolledComposite.setMinHeight(maxheight);
		// With expand set on both axes the content fills the viewport, and scroll bars appear only
		// when the viewport is smaller than 800 by 800 pixels.
		scrolledComposite.setMinWidth(800);
		composite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginLeft = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginBottom = 20;
		gridLayout.marginTop = 20;
		composite.setLayout(gridLayout);

		try {
			// 调用windows自带的命令，用默认浏览器打开网页
			GljgUserInfo.getInstance();
			String	strDzzsUrl = "http://certs.example";
			// The process is started and not waited on; on a system without rundll32 the resulting
			// exception is caught below and the view still builds.
			Runtime.getRuntime().exec("rundll32 url.dll, FileProtocolHandler " + strDzzsUrl);//指定要跳转的网页
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// 将画板置入滚动条组件中
		scrolledComposite.setContent(composite);
		initUI();
	}

	// 初始化UI
	private void initUI() {
		initializeToolBar();
	}

	// 初始化界面画板
	private void initView() {
		initializeToolBar();
	}

	public void setFocus() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
}
