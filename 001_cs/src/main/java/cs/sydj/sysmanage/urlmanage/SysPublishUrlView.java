package cs.sydj.sysmanage.urlmanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.other.GljgExtInfo;

/**
 * 
 * <p>
 * 页面名称: SysPublishUrlView
 * </p>
 * <p>
 * 功能描述: SysPublishUrlView 页面
 * </p>
 */
public class SysPublishUrlView extends ViewPart {
	// 查询网址Text
	private Text text_query_website;
	// 事业单位年度报告公示链接Text
	private Text text_publish_url;
	/**
	 * Identifier of this view, equal to the class's fully qualified name; any code that opens or
	 * finds the view by ID must use this exact string.
	 */
	public static final String ID = "cs.sydj.sysmanage.urlmanage.SysPublishUrlView";
	// 当前操作机构信息
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Field initializers run top to bottom, so user is already set when the controller is built
	 * here. If this line moved above user, the controller would get null, and every save or load
	 * would fail with a NullPointerException on getGroupid.
	 */
	private SysPublishUrlController suPRController = new SysPublishUrlController(
			user);
	// 消息提示框所需Shell
	private Shell shell = null;

	/**
	 * 跳转到该类时调用，用于创建页面 JFace框架方法
	 */
	public void createPartControl(Composite parent) {
		// Captured first because every message box, including those opened later by the button
		// listeners, uses this field as its parent; until this line runs it is null.
		shell = parent.getShell();
		// ---------------------- 识别页面表单 ------------------------------
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 20;
		// Three columns: each row of the parent gets a spacer, a content widget in the middle and
		// another spacer, so the widgets below must be created in exactly that order.
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// 占位
		new Label(parent, SWT.NONE);
		// 标题文字
		Label titleLabel = new Label(parent, SWT.NONE);
		titleLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
				false));
		titleLabel.setText("年度报告公示链接");
		titleLabel.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		// 占位
		new Label(parent, SWT.NONE);

		// 占位
		Label emptyLabel1 = new Label(parent, SWT.NONE);
		emptyLabel1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		emptyLabel1.setText("");
		// 年度报告公示链接
		Composite publishComposite = new Composite(parent, SWT.NONE);
		// Not grabbing horizontal space keeps the section at its preferred width, while the spacer
		// columns beside it, which do grab, take up the extra width.
		publishComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false));
		GridLayout publishLayout = new GridLayout();
		publishLayout.horizontalSpacing = 0;
		publishLayout.verticalSpacing = 2;
		// Nine columns. The header spans all nine. The next row holds three spacers, the caption
		// and the four-column text field, eight cells in all, so the button panel, which spans
		// nine, does not fit there and starts its own row.
		publishLayout.numColumns = 9;
		publishComposite.setLayout(publishLayout);
		// 说明文字
		Label publishHeaderLabel = new Label(publishComposite, SWT.NONE);
		publishHeaderLabel.setBackground(SWTResourceManager.getColor(197, 228,
				255));
		publishHeaderLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false, 9, 1));
		publishHeaderLabel
				.setText("修改本登记管理机关年度报告公示链接（ 适用于未使用事业单位在线网站群的登记管理机关）");
		// 占位
		new Label(publishComposite, SWT.NONE);

		// 占位
		new Label(publishComposite, SWT.NONE);
		// 占位
		new Label(publishComposite, SWT.NONE);

		// “年度报告公示链接”标签
		Label publishUrlLabel = new Label(publishComposite, SWT.NONE);
		publishUrlLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		publishUrlLabel.setText("链接地址：");
		// 年度报告公示链接Text
		text_publish_url = new Text(publishComposite, SWT.BORDER);
		// The field takes at most 100 characters; the widget refuses any input beyond that.
		text_publish_url.setTextLimit(100);
		GridData gd_text_publish_url = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		text_publish_url.setLayoutData(gd_text_publish_url);
		// --------------底部按钮--------------
		Composite publishButtonComposite = new Composite(publishComposite,
				SWT.NONE);
		publishButtonComposite.setBackground(SWTResourceManager.getColor(255,
				255, 255));
		// Spanning all nine columns and centring puts the panel in the middle under the field, and
		// its own two-column layout sets the two buttons side by side, 50 pixels apart.
		publishButtonComposite.setLayoutData(new GridData(SWT.CENTER,
				SWT.CENTER, false, false, 9, 1));
		GridLayout publishButtonLayout = new GridLayout();
		publishButtonLayout.marginTop = 10;
		publishButtonLayout.verticalSpacing = 0;
		publishButtonLayout.horizontalSpacing = 50;
		publishButtonLayout.marginWidth = 0;
		publishButtonLayout.marginHeight = 0;
		publishButtonLayout.numColumns = 2;
		publishButtonComposite.setLayout(publishButtonLayout);

		// 确认修改保存Button
		Button publishConfirmButton = new Button(publishButtonComposite,
				SWT.FLAT | SWT.DOWN);
		GridData gdPublishConfirmButton = new GridData(SWT.LEFT,
				SWT.BOTTOM, false, false);
		gdPublishConfirmButton.heightHint = 18;
		gdPublishConfirmButton.widthHint = 100;
		publishConfirmButton.setLayoutData(gdPublishConfirmButton);
		publishConfirmButton.setBackground(SWTResourceManager.getColor(197,
				228, 255));
		// 确认修改保存Button监听
		publishConfirmButton.addSelectionListener(new SelectionAdapter() {
			// 确认修改保存按钮触发
			public void widgetSelected(SelectionEvent e) {
				// 【输入格式】校验是否以http://或https://开始
				if (text_publish_url.getText() != null
						&& text_publish_url.getText().length() > 0
						&& !text_publish_url.getText().startsWith("http://")
						&& !text_publish_url.getText().startsWith("https://")) {
					// 提示用户输入格式不正确
					showInfoBox(text_publish_url, "链接地址必须以http://或者https://开始！");
				}// 输入格式校验通过
				else {
					// 修改机构扩展信息
					int r = suPRController.changeGljgExtInfo("publish_url",
							text_publish_url.getText());
					switch (r) {
					case 1:
						// Success gets its own box with the information icon, because showInfoBox
						// always shows a warning titled 错误提示 and moves focus back to the field.
						MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
						mbox.setMessage("信息修改成功！");
						mbox.setText("信息提示");
						mbox.open();
						break;
					case -1:
						// 数据库出错，改失败
						showInfoBox(text_publish_url,
								"数据库出错，请与管理员联系！");
						break;
					case -2:
						// 网络传输错误
						showInfoBox(text_publish_url,
								"网络传输错误，请重试！");
						break;
					default:
						// 未知错误
						showInfoBox(text_publish_url,
								"未知错误，请与管理员联系！");
						break;
					}
				}
			}
		});
		publishConfirmButton.setText("确定修改");

		// 重新输入Button
		Button publishResetButton = new Button(publishButtonComposite,
				SWT.FLAT | SWT.DOWN);
		// Reset only empties the text field and saves nothing; to clear the stored link, the user
		// must press confirm while the field is empty.
		publishResetButton.setBackground(SWTResourceManager.getColor(255, 255,
				255));
		GridData gdPublishResetButton = new GridData(SWT.LEFT,
				SWT.BOTTOM, false, false);
		gdPublishResetButton.heightHint = 18;
		gdPublishResetButton.widthHint = 100;
		publishResetButton.setLayoutData(gdPublishResetButton);
		// 重新输入Button监听
		publishResetButton.addSelectionListener(new SelectionAdapter() {
			// 触发操作
			public void widgetSelected(SelectionEvent e) {
				// “年度报告公示链接”清空
				text_publish_url.setText("");
			}
		});
		publishResetButton.setText("重新输入");

		// 占位
		Label emptyLabel2 = new Label(parent, SWT.NONE);
		emptyLabel2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		emptyLabel2.setText("");
		// 占位
		new Label(parent, SWT.NONE);

		// 占位
		Label spacerLabel = new Label(parent, SWT.NONE);
		// Two spaces give this label some height, so its row leaves a visible gap between the two
		// sections.
		spacerLabel.setText("  ");
		spacerLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
				false));

		// 占位
		new Label(parent, SWT.NONE);

		// 占位
		new Label(parent, SWT.NONE);
		// 事业单位查询链接
		Label queryTitleLabel = new Label(parent, SWT.NONE);
		queryTitleLabel.setText(" 事业单位查询链接 ");
		queryTitleLabel.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		queryTitleLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				true, false));
		// 占位
		new Label(parent, SWT.NONE);

		// 占位
		new Label(parent, SWT.NONE);
		// 查询网址
		Composite queryComposite = new Composite(parent, SWT.NONE);
		queryComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		GridLayout queryLayout = new GridLayout();
		queryLayout.verticalSpacing = 2;
		// Here four spacers, the caption and the four-column text field fill all nine cells, so
		// the button panel below starts a fresh row.
		queryLayout.numColumns = 9;
		queryLayout.horizontalSpacing = 0;
		queryComposite.setLayout(queryLayout);
		// 说明文字
		Label queryHeaderLabel = new Label(queryComposite, SWT.NONE);
		queryHeaderLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false, 9, 1));
		queryHeaderLabel.setBackground(SWTResourceManager.getColor(197, 228,
				255));
		queryHeaderLabel
				.setText("修改本登记管理机关事业单位查询链接（ 适用于未使用事业单位在线网站群的登记管理机关）");
		// 占位
		new Label(queryComposite, SWT.NONE);

		// 占位
		new Label(queryComposite, SWT.NONE);
		// 占位
		new Label(queryComposite, SWT.NONE);
		// 占位
		new Label(queryComposite, SWT.NONE);

		// 链接地址
		Label queryUrlLabel = new Label(queryComposite, SWT.NONE);
		queryUrlLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		queryUrlLabel.setText("链接地址：");
		// 查询网址Text
		text_query_website = new Text(queryComposite, SWT.BORDER);
		text_query_website.setTextLimit(100);
		GridData gd_text_query_website = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 4, 1);
		text_query_website.setLayoutData(gd_text_query_website);
		// Starts empty; setText at the end of createPartControl overwrites it when stored info is
		// found.
		text_query_website.setText("");
		// ----------------底部按钮--------------------
		Composite queryButtonComposite = new Composite(queryComposite, SWT.NONE);
		queryButtonComposite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 9, 1));
		GridLayout queryButtonLayout = new GridLayout();
		queryButtonLayout.verticalSpacing = 0;
		queryButtonLayout.numColumns = 2;
		queryButtonLayout.marginWidth = 0;
		queryButtonLayout.marginTop = 10;
		queryButtonLayout.marginHeight = 0;
		queryButtonLayout.horizontalSpacing = 50;
		queryButtonComposite.setLayout(queryButtonLayout);
		queryButtonComposite.setBackground(SWTResourceManager.getColor(255,
				255, 255));
		// 确认修改保存Button
		Button queryConfirmButton = new Button(queryButtonComposite, SWT.FLAT
				| SWT.DOWN);
		// Same check and result handling as the publish-link handler; the only differences are the
		// field it reads and the field name web_site it saves under.
		queryConfirmButton.addSelectionListener(new SelectionAdapter() {
			// 触发操作
			public void widgetSelected(SelectionEvent e) {
				// 【输入格式】校验是否以http://或https://开始
				if (text_query_website.getText() != null
						&& text_query_website.getText().length() > 0
						&& !text_query_website.getText().startsWith("http://")
						&& !text_query_website.getText().startsWith("https://")) {
					// 提示用户输入格式不正确
					showInfoBox(text_query_website, "链接地址必须以http://或者https://开始！");
				}// 输入格式校验通过
				else {
					// 修改机构扩展信息
					int r = suPRController.changeGljgExtInfo("web_site",
							text_query_website.getText());
					switch (r) {
					case 1:
						MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
						mbox.setMessage("信息修改成功！");
						mbox.setText("信息提示");
						mbox.open();
						break;
					case -1:
						// 数据库出错，改失败
						showInfoBox(text_query_website,
								"数据库出错，请与管理员联系！");
						break;
					case -2:
						// 网络传输错误
						showInfoBox(text_query_website,
								"网络传输错误，请重试！");
						break;
					default:
						// 未知错误
						showInfoBox(text_query_website,
								"未知错误，请与管理员联系！");
						break;
					}
				}
			}
		});
		GridData gdQueryConfirmButton = new GridData(SWT.LEFT,
				SWT.BOTTOM, false, false);
		gdQueryConfirmButton.heightHint = 18;
		gdQueryConfirmButton.widthHint = 100;
		queryConfirmButton.setLayoutData(gdQueryConfirmButton);
		queryConfirmButton.setBackground(SWTResourceManager.getColor(197, 228,
				255));
		queryConfirmButton.setText("确定修改");
		// 重新输入Button
		Button queryResetButton = new Button(queryButtonComposite, SWT.FLAT
				| SWT.DOWN);
		queryResetButton.addSelectionListener(new SelectionAdapter() {
			// 触发操作
			public void widgetSelected(SelectionEvent e) {
				// 查询网址清空
				text_query_website.setText("");
			}
		});
		GridData gdQueryResetButton = new GridData(SWT.LEFT,
				SWT.BOTTOM, false, false);
		gdQueryResetButton.heightHint = 18;
		gdQueryResetButton.widthHint = 100;
		queryResetButton.setLayoutData(gdQueryResetButton);
		queryResetButton.setBackground(SWTResourceManager.getColor(255, 255,
				255));
		queryResetButton.setText("重新输入");
		// 占位
		new Label(queryComposite, SWT.NONE);

		// 初始化工具栏
		initUI();
		// 设置页面数据
		setText();
	}

	/**
	 * 设置页面数据
	 */
	private void setText() {
		// 获取机构扩展信息
		GljgExtInfo gljgExtInfo = suPRController.getGljgExtInfo();
		// 机构扩展信息不为空
		if (gljgExtInfo != null) {
			// 给网址和链接地址赋值
			text_query_website.setText(gljgExtInfo.getWebSite());
			// As with the line above, the getter must return non-null, since SWT's Text.setText
			// rejects null with an IllegalArgumentException; when no info is found, both fields
			// keep their empty text.
			text_publish_url.setText(gljgExtInfo.getPublishUrl());
		}
	}

	/**
	 * 初始化工具栏
	 */
	private void initUI() {
		// 初始化工具栏
		initializeToolBar();
	}

	/**
	 * Left empty, so activating the view does not move keyboard focus to either field.
	 */
	public void setFocus() {
	}

	/**
	 * 初始化工具栏方法
	 */
	private void initializeToolBar() {
		// Fetches the toolbar manager from the view site but adds no item and keeps no reference,
		// so the toolbar stays unchanged.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 输入为空校验
	 * 
	 * @param text
	 *            :输入框
	 * @param info
	 *            :错误信息提示
	 * @return boolean 输入框值是否为空
	 */
	private boolean isInputNull(Text text, String info) {
		// Text holding any non-whitespace character passes and the method returns false. Otherwise
		// the field is trimmed, so three spaces become empty, a warning box opens, focus returns
		// to the field and the method returns true.
		if (text.getText() != null && text.getText().trim().length() > 0) {
			return false;
		}
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
		return true;
	}

	/**
	 * 错误信息提示窗口显示 根据错误原因信息对比提示错误原因
	 * 
	 * @param text 错误文本框
	 * @param info 错误信息
	 */
	private void showInfoBox(Text text, String info) {
		// Opens a modal warning titled 错误提示 and returns only after the user closes it; focus then
		// goes back to the given field so the user can correct it at once.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

}
