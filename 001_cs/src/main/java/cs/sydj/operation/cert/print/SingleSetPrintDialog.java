/*
 * Shows one certificate's print items as text placed over a background image and lets the user
 * switch between a read-only preview and an adjustment mode, where items can be moved, edited and
 * resized, before printing. The item list holds a header entry at index 0 followed by the content
 * entries. In adjustment mode, entry i is placed in slot i - 1 of the static text array, and
 * viewPrint reads those widgets back in the same order into a new list that becomes changeList.
 * The flag field records which mode is shown. Printing writes a print record, and the dialog
 * returns OK only when the user then agrees to a deletion.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.PrintContentModel;

/**
 * 单个证书打印预览及微调界面
 *
 */
public class SingleSetPrintDialog extends Dialog {

	private org.eclipse.swt.widgets.Composite imageComposite; // 界面
	private Composite comp; // 界面布局

	private ArrayList list;// 打印数据

	private String imagePath;// 背景图片路径

	private int pageType;// 页大小

	private ToolItem printToolItem;// 打印

	private ToolItem previewToolItem;// 预览

	private ToolItem adjustToolItem; // 调节

	private ToolItem fontSizeToolItem;// 字体大小

	/**
	 * True while the adjustable widgets are shown. Preview and print read widget edits back only
	 * while it is true.
	 */
	private boolean flag = false; // 判断预览

	/**
	 * Starts as the same list object as list. The edit paths replace it with new lists instead of
	 * adding to it, so list keeps the entries the dialog opened with.
	 */
	private ArrayList changeList = null;// 调整后的打印数据

	/**
	 * Static, so every instance of the dialog shares these widgets. Slot i holds the widget for
	 * list entry i + 1, so at most 12 content entries fit.
	 */
	private static Text[] text = new Text[12];

	/**
	 * Its x and y become the position of the header entry that printData builds.
	 */
	private Point point; // 当前打印位置

	private ArrayList certList;

	/**
	 * Returned by open. It is set to OK only when the user confirms deletion after printing.
	 */
	private int returnValue = Dialog.CANCEL; // 判断是否有删除操作

	private boolean isDelete; // 判断是否有删除操作

	private int fontSize; // 字体大小

	private CertPrintModel model;// 当前打印对象

	private String printType; // 打印类型

	private String tempName; // 模板名称

	/**
	 * 构造方法
	 * @param parentShell
	 *            父窗口
	 * @param list
	 *            打印数据
	 * @param imagePath
	 *            打印图片路径
	 * @param pageType
	 *            打印页大小
	 * @param point
	 *            当前打印位置
	 * @param isDelete
	 *            是否删除功能
	 * @param fontSize
	 *            字体大小
	 * @param model
	 *            当前打印对象
	 * @param printType
	 *            打印类型
	 * @param tempName
	 *            模板名称
	 */
	public SingleSetPrintDialog(Shell parentShell, ArrayList list, String imagePath, int pageType, Point point,
			boolean isDelete, int fontSize, CertPrintModel model, String printType, String tempName) {
		super(parentShell);
		setShellStyle(SWT.MIN | SWT.MAX | SWT.APPLICATION_MODAL);
		this.list = list;
		this.imagePath = imagePath;
		this.pageType = pageType;
		this.changeList = list;
		this.point = point;
		this.isDelete = isDelete;
		this.fontSize = fontSize;
		this.model = model;
		this.printType = printType;
		this.tempName = tempName;
	}

	/**
	 * 绘制界面
	 */
	protected Control createDialogArea(Composite parent) {

		// INHERIT_FORCE makes the child composites and labels take this white background.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		container.setLayout(gridLayout);
		// 说明layout
		Composite noteComposite = new Composite(container, SWT.NONE);
		noteComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout lay = new GridLayout();
		lay.marginWidth = 0;
		lay.horizontalSpacing = 0;
		noteComposite.setLayout(lay);

		Label types = new Label(noteComposite, SWT.NONE);
		types.setText("证书打印>>单个打印");
		types.setForeground(SWTResourceManager.getColor(37, 26, 181));
		Label separatorLabel = new Label(noteComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		separatorLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// 说明
		Label label = new Label(noteComposite, SWT.WRAP);

		label.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label.setForeground(SWTResourceManager.getColor(219, 0, 0));
		label.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		label.setText(
				"    注：您可以在“打印微调”时双击编辑某打印项，双击后还可以后用键盘的上、下、左、右键来精确调整打印项的位置,此外所有文字修改不保存至永久库，只用于此次证书打印显示");
		separatorLabel = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		separatorLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// 按钮(预览,微调,打印)
		Composite compoent = new Composite(container, SWT.NONE);
		compoent.setLayout(new FillLayout());
		compoent.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, true, false));
		ToolBar toolBar = new ToolBar(compoent, SWT.NONE);
		previewToolItem = new ToolItem(toolBar, SWT.PUSH);
		previewToolItem.setText("预览");

		adjustToolItem = new ToolItem(toolBar, SWT.PUSH);
		adjustToolItem.setText("打印微调");

		printToolItem = new ToolItem(toolBar, SWT.PUSH);
		printToolItem.setText("打印");
		
		// The DROP_DOWN style gives the item an arrow part. addDropDown opens the size menu only
		// from that arrow, and the empty listener leaves a click on the body of the item without
		// effect.
		fontSizeToolItem = new ToolItem(toolBar, SWT.DROP_DOWN);
		fontSizeToolItem.addSelectionListener(new SelectionAdapter() {		
			public void widgetSelected(SelectionEvent e) {	
			}
		});
		fontSizeToolItem.setText("请选择字体大小");
		Menu menu = new Menu(toolBar);
		addDropDown(fontSizeToolItem, menu);
		// The menu offers the sizes from 1 to fontSize - 1.
		addMenuItem(menu, fontSizeToolItem);
		// 界面
		Composite compoents = new Composite(container, SWT.NONE);
		compoents.setLayout(new FillLayout());
		compoents.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		ScrolledComposite sc = new ScrolledComposite(compoents, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		sc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		// comp stays the scrolled content for the life of the dialog. Each mode switch replaces
		// only imageComposite inside it.
		comp = new Composite(sc, SWT.NONE);
		imageComposite = new Composite(comp, SWT.NONE);

		imageComposite.setEnabled(true);

		// 添加事件
		addEvent();
		// 绘制界面
		PrintJob.setImageCanves(comp, imageComposite, imagePath, list);
		// 添加打印项
		PrintJob.addText(imageComposite, list);
		sc.setContent(comp);

		return container;
	}

	/**
	 * 创建按钮(取消)
	 */
	protected void createButtonsForButtonBar(Composite parent) {

		this.createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);

	}

	/**
	 * 设置窗口大小
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	/**
	 * 设置窗口属性
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("打印预览");
	}

	/**
	 * 添加事件
	 */
	private void addEvent() {

		new MoveEvent(comp, imageComposite);

		previewToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Works only from adjustment mode. It captures the widget edits before disposing
				// the composite, because disposing the composite also disposes the Text widgets
				// that viewPrint reads.
				if (flag) {
					// 取得页面数据
					changeList = viewPrint();
					if (!imageComposite.isDisposed())
						imageComposite.dispose();
					imageComposite = new Composite(comp, SWT.NONE);
					imageComposite.setEnabled(true);
					// 绘制界面
					PrintJob.setImageCanves(comp, imageComposite, imagePath, changeList);
					PrintJob.addText(imageComposite, changeList);
					flag = false;
				}
			}
		});
		adjustToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Works only from preview mode. It rebuilds the page from changeList with editable
				// widgets, which fills the static text array again.
				if (!flag) {
					if (!imageComposite.isDisposed())
						imageComposite.dispose();
					imageComposite = new Composite(comp, SWT.NONE);
					imageComposite.setEnabled(true);
					PrintJob.setImageCanves(comp, imageComposite, imagePath, changeList);
					// 添加可编辑的打印项
					SingleSetPrintDialog.addText(imageComposite, changeList);
					flag = true;

				}
			}
		});

		printToolItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// In adjustment mode, the edits are captured first. In preview mode, changeList
				// already holds the last captured data.
				if (flag)
					changeList = viewPrint();
				ArrayList list = printData();
				ArrayList lists =new ArrayList<ArrayList>();
				lists.add(list);
				// multPrint takes a list of pages. Here it gets one page, whose header carries the
				// print position.
				PrintJob.multPrint(0, pageType, lists,point,tempName);
				// 保存打印记录
				CertOperationPrint oper = new CertOperationPrint();
				ArrayList list2 = new ArrayList();
				list2.add(model);
				oper.printRecord(list2, printType);
				// 如果为删除模式，询问是否从列表中删除
				if (isDelete) {
					// This local flag shadows the field and holds only the user's answer.
					boolean flag = SydjMessageDialog.openConfirm(null, "提示", "打印完成,是否要从列表中删除？");
					if (flag) {
						returnValue = Dialog.OK;
						// Disposing the shell ends open, and returnValue is already OK at that
						// point.
						getShell().dispose();
					}
				} else
					SydjMessageDialog.openInformation(null, "提示", "打印完成");

			}
		});
	}

	@Override
	public int open() {
		// The result of super.open is discarded. Callers see OK only after a confirmed delete, and
		// CANCEL otherwise.
		super.open();
		return returnValue;
	}

	/**
	 * 显示证内容
	 * @param comp
	 *            窗口Composite
	 * @param list
	 *            打印文字内容
	 */
	public static void addText(Composite comp, ArrayList list) {
		// Entry i goes to slot i - 1, so the header must be at index 0. A non-header entry at
		// index 0 would need slot -1, and an entry past index 12 would exceed the array. Either
		// exception is printed by the catch, and the later entries get no widget.
		try {
			GC gc = new GC(comp);
			for (int i = 0; i < list.size(); i++) {
				PrintContentModel models = (PrintContentModel) list.get(i);
				if (!models.getId().equals("parent")) {
					// An idcode entry, or a sydwJglb entry with empty content, gets a hidden,
					// unmoved widget. viewPrint still finds a widget in that slot and copies its
					// position and text.
					if ("idcode".equals(models.getId())) {
						text[i - 1] = new Text(comp, SWT.WRAP | SWT.MULTI);
						text[i - 1].setText(models.getContent());
						text[i - 1].setBounds(models.getX(), models.getY(), models.getWidth(), models.getHeight());
						text[i - 1].setMessage(models.getId());
						text[i - 1].setVisible(false);
						continue;
					} else if ("sydwJglb".equals(models.getId()) && models.getContent().equals("")) {
						text[i - 1] = new Text(comp, SWT.WRAP | SWT.MULTI);
						text[i - 1].setText(models.getContent());
						text[i - 1].setBounds(models.getX(), models.getY(), models.getWidth(), models.getHeight());
						text[i - 1].setMessage(models.getId());
						text[i - 1].setVisible(false);
						continue;
					}
					// PrintJob fits the font to the entry's content, size and box, and the GC
					// measures text on this composite.
					Font font = PrintJob.calculateFontSize(gc, models.getContent(), models.getSize(), models.getWidth(),
							models.getHeight(), models.isChanged());
					text[i - 1] = new Text(comp, SWT.WRAP | SWT.MULTI);
					MoveEvent m = new MoveEvent(comp, text[i - 1]);

					text[i - 1].setText(models.getContent());
					text[i - 1].setBounds(models.getX(), models.getY(), models.getWidth(), models.getHeight());
					text[i - 1].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text[i - 1].setFont(font);
					text[i - 1].setMessage(models.getId());
					// Widgets start disabled, and the font menu changes only widgets that are
					// enabled.
					text[i - 1].setEnabled(false);
					// Each arrow key moves the widget by one pixel. For example, the up arrow
					// moves it from y = 40 to y = 39.
					text[i - 1].addTraverseListener(new TraverseListener() {
						public void keyTraversed(TraverseEvent arg0) {
							Text text = (Text) arg0.getSource();
							if (arg0.keyCode == SWT.ARROW_UP)
								text.setLocation(text.getBounds().x, text.getBounds().y - 1);
							if (arg0.keyCode == SWT.ARROW_LEFT)
								text.setLocation(text.getBounds().x - 1, text.getBounds().y);
							if (arg0.keyCode == SWT.ARROW_RIGHT)
								text.setLocation(text.getBounds().x + 1, text.getBounds().y);
							if (arg0.keyCode == SWT.ARROW_DOWN)
								text.setLocation(text.getBounds().x, text.getBounds().y + 1);
						}
					});
					// Each visible entry adds its own MoveEvent to the composite for these five
					// events, so the composite receives one set of listeners per entry.
					comp.addListener(SWT.MouseDown, m);
					comp.addListener(SWT.MouseUp, m);
					comp.addListener(SWT.MouseMove, m);
					comp.addListener(SWT.MouseDoubleClick, m);
					comp.addListener(SWT.KeyDown, m);
				}
			}
			gc.dispose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示字体大小下拉菜单
	 * @param item
	 *            字体按钮
	 * @param menu
	 *            字体大小列表
	 */
	private static void addDropDown(final ToolItem item, final Menu menu) {
		
		item.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				
				// Only a click on the arrow opens the menu. The point under the item is converted
				// from toolbar to display coordinates, because Menu.setLocation works in display
				// coordinates.
				if (event.detail == SWT.ARROW) {
					Rectangle rect = item.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = item.getParent().toDisplay(pt);
					menu.setLocation(pt.x, pt.y);
					menu.setVisible(true);
				}
			}
		});
	}

	/**
	 * 添加字体.
	 * @param menu
	 *            字体大小列表
	 * @param item
	 *            字体按钮
	 */
	private void addMenuItem(Menu menu, final ToolItem item) {
		// The loop starts at 1 and stops before fontSize. A fontSize of 5 gives four choices, 1号字
		// to 4号字, and a fontSize of 1 or less gives none.
		for (int i = 1; i < fontSize; i++) {
			final MenuItem choice = new MenuItem(menu, SWT.PUSH);
			choice.setText(i + "号字");
			choice.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent arg0) {
				}

				public void widgetSelected(SelectionEvent arg0) {
					item.setText(choice.getText());
					for (int j = 0; j < text.length; j++) {
						if (text[j] != null && !text[j].isDisposed() && text[j].getEnabled()) {
							// The size is the label without its two-character suffix; for example,
							// 12号字 gives 12. The font goes to each live, enabled widget in the
							// shared array.
							text[j].setFont(SWTResourceManager.getFont("楷体_GB2312",
									Integer.parseInt(
											choice.getText().substring(0, choice.getText().length() - 2)),
									SWT.NORMAL));
						}
					}
				}
			});
		}
	}

	/**
	 * 保存新的预览数据
	 * @return 调整后的打印数据
	 */
	private ArrayList viewPrint() {
		// The header is rebuilt at position 0,0. printData, in contrast, uses point.
		ArrayList list = new ArrayList();
		PrintContentModel model = new PrintContentModel();
		model.setContent("0");
		model.setId("parent");
		model.setSize(0);
		model.setX(0);
		model.setY(0);
		model.setWidth(0);
		model.setHeight(0);
		list.add(model);
		GC gc = new GC(comp);
		// Reads up to 12 widgets, one per entry of changeList after the header at index 0.
		for (int i = 0; i < text.length && i + 1 < changeList.size(); i++) {
			PrintContentModel models = (PrintContentModel) changeList.get(i + 1);
			// An item without a widget of this dialog keeps its data as it was.
			if (text[i] == null || text[i].isDisposed()) {
				list.add(models);
				continue;
			}
			PrintContentModel newModel = new PrintContentModel();
			newModel.setId(models.getId());
			if ("idcode".equals(newModel.getId()) || ("sydwJglb".equals(models.getId()) && models.getContent().equals(""))) {

				// idcode, and an empty sydwJglb, keep position and text only, no font size.
				newModel.setX(text[i].getBounds().x);
				newModel.setY(text[i].getBounds().y);
				newModel.setWidth(text[i].getBounds().width);
				newModel.setHeight(text[i].getBounds().height);
				newModel.setContent(text[i].getText());
				list.add(newModel);
				continue;
			}
			Font font = null;
			// The reference font is recomputed from the stored entry with changed passed as true.
			// When its height differs from the widget's current font, for example after a size was
			// picked from the menu, the new entry is marked as not changed.
			font = PrintJob.calculateFontSize(gc, models.getContent(), models.getSize(), models.getWidth(),
					models.getHeight(), true);
			if (font.getFontData()[0].getHeight() != text[i].getFont().getFontData()[0].getHeight())
				newModel.setChanged(false);
			// The widget's current font height becomes the entry's size, and the widget's bounds
			// and text replace the stored ones.
			newModel.setSize(text[i].getFont().getFontData()[0].getHeight());
			newModel.setX(text[i].getBounds().x);
			newModel.setY(text[i].getBounds().y);
			newModel.setWidth(text[i].getBounds().width);
			newModel.setHeight(text[i].getBounds().height);
			newModel.setContent(text[i].getText());
			list.add(newModel);

		}
		gc.dispose();
		return list;
	}

	/**
	 * 保存新的打印数据
	 * @return 调整后的打印数据
	 */
	private ArrayList printData() {
		ArrayList printList = new ArrayList();
		PrintContentModel model = new PrintContentModel();
		model.setContent("0");
		model.setId("parent");
		model.setSize(0);
		// The header takes its position from point. Entries 1 onward are copied from changeList
		// unchanged, so a changeList holding only the header yields a page with only the header.
		model.setX(point.x);
		model.setY(point.y);
		model.setWidth(0);
		model.setHeight(0);
		printList.add(model);
		for (int i = 1; i < changeList.size(); i++) {
			printList.add(changeList.get(i));
		}
		return printList;

	}

}
