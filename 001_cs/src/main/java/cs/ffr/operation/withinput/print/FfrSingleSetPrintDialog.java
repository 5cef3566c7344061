/*
 * Shows a modal preview of one certificate page over a background image, lets the user nudge and
 * edit the printed fields, then prints the page and records the print. Field models flow from list
 * into changeList, are drawn as Text widgets held in the static text array, and are read back into
 * new models by viewPrint when Preview is pressed. The flag field switches between the preview and
 * fine-tune drawings, and each toolbar handler rebuilds composite_1 only when the mode changes.
 * Print sends changeList, headed by a parent model placed at point, to PrintJob.multPrint and then
 * logs the record through WithinputDataManage.
 */
package cs.ffr.operation.withinput.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.cert.print.MoveEvent;
import cs.sydj.operation.cert.print.PrintJob;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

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

import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.commons.WithinputInfo;

public class FfrSingleSetPrintDialog extends Dialog {
	private Composite composite_1;
	private Composite comp;
	private ArrayList list;
	private String imagePath;
	private int pageType;
	private ToolItem newItemToolItem_2;
	private ToolItem newItemToolItem;
	private ToolItem newItemToolItem_1;
	private ToolItem newItemToolItem_4;
	/**
	 * False while the read-only preview is shown and true while the fine-tune view is shown; both
	 * mode handlers test it, so clicking the current mode's button again does nothing.
	 */
	private boolean flag = false;
	/**
	 * Both the fine-tune redraw and printing read from this list.
	 */
	private ArrayList changeList = null;
	/**
	 * Shared by every instance of the dialog; addText writes the model at list index i into slot i
	 * - 1, so the parent model must sit at index 0.
	 */
	private static Text[] text = new Text[9]; //长度必须等于打印项的个数(除开parent)
	private Point point;
	private ArrayList certList;
	private int returnValue = IDialogConstants.CANCEL_ID;
	private boolean isDelete;
	private int fontSize;
    private WithinputInfo model;
    private String printType;
    private String dwType;
	private String tempName;
	/**
	 * @param parentShell
	 * @param list      所有打印项
	 * @param imagePath 背景图片路径
	 * @param pageType
	 * @param isDelete
	 * @param printType  打印类型
	 * @param model 
	 */
	public FfrSingleSetPrintDialog(Shell parentShell, ArrayList list,
			String imagePath, int pageType, Point point,boolean isDelete,int fontsSize, WithinputInfo model, String printType, String dwType,String tempName) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | 
				                  SWT.MAX | 
				                  SWT.MIN);
		this.list = list;
		this.imagePath = imagePath;
		this.pageType = pageType;
		// changeList starts as the very same list object as list; Preview replaces the reference
		// with a new list from viewPrint.
		this.changeList = list;
		this.point = point;
		this.isDelete = isDelete;
		this.fontSize = fontsSize;
        this.model = model;
        this.printType = printType;
        this.dwType = dwType;
        this.tempName=tempName;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child, including the toolbar and labels, paint on the white
		// background set above.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		container.setLayout(gridLayout);

		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginWidth = 0;
		gridLayout_1.horizontalSpacing = 0;
		composite_2.setLayout(gridLayout_1);

		Label label_1 = new Label(composite_2, SWT.NONE);
		 label_1.setText("证书打印>>单个打印");
		label_1.setForeground(SWTResourceManager
				.getColor(37, 26, 181));

		Label label_2 = new Label(composite_2, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_3 = new Label(composite_2, SWT.WRAP);
		label_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_3.setForeground(SWTResourceManager.getColor(219, 0, 0));
		label_3.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		label_3.setText("    注：您可以在“打印微调”时双击编辑某打印项，双击后还可以后用键盘的上、下、左、右键来精确调整打印项的位置," +
				"此外所有文字修改不保存至永久库，只用于此次证书打印显示");

		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Composite group = new Composite(container, SWT.NONE);
		group.setLayout(new FillLayout());
		group.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, true, false));

		final ToolBar toolBar = new ToolBar(group, SWT.NONE);

		newItemToolItem = new ToolItem(toolBar, SWT.PUSH);
		newItemToolItem.setText("预览");

		newItemToolItem_1 = new ToolItem(toolBar, SWT.PUSH);
		newItemToolItem_1.setText("打印微调");

		newItemToolItem_2 = new ToolItem(toolBar, SWT.PUSH);
		newItemToolItem_2.setText("打印");

		newItemToolItem_4 = new ToolItem(toolBar, SWT.DROP_DOWN);
		newItemToolItem_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});
		newItemToolItem_4.setText("请选择字体大小");

		final Menu menu = new Menu(toolBar);
		addDropDown(newItemToolItem_4, menu);
		addMenuItem(menu, newItemToolItem_4);

		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayout(new FillLayout());
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		ScrolledComposite scrolledComposite = new ScrolledComposite(composite,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_GRAY));

		comp = new Composite(scrolledComposite, SWT.NONE);

		composite_1 = new Composite(comp, SWT.NONE);
		composite_1.setEnabled(true);
		// The handlers read the composite_1 field when clicked, so later replacements of
		// composite_1 are picked up; the MoveEvent created inside is bound to this first
		// composite_1.
		addEvent();
		// The first view is the read-only preview (flag false), drawn by PrintJob.addText from the
		// caller's list.
		PrintJob.setImageCanves(comp, composite_1, imagePath, list);
		PrintJob.addText(composite_1, list);
		
		scrolledComposite.setContent(comp);
		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID,
				"取消", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("打印预览");
	}

	private void addEvent() {
		new MoveEvent(comp, composite_1);
		newItemToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// viewPrint must run before composite_1 is disposed, because it reads bounds, text
				// and fonts from the Text widgets that live inside it.
				if (flag) {
					changeList = viewPrint();
					if (!composite_1.isDisposed())
						composite_1.dispose();
					composite_1 = new Composite(comp, SWT.NONE);
					composite_1.setEnabled(true);
					PrintJob.setImageCanves(comp, composite_1, imagePath,
							changeList);
					PrintJob.addText(composite_1, changeList);
					flag = false;
				}
			}
		});
		newItemToolItem_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Entering fine-tune redraws from changeList with this class's addText, which
				// fills the static text array and attaches MoveEvent and arrow-key handlers.
				if (flag == false) {
					if (!composite_1.isDisposed())
						composite_1.dispose();
					composite_1 = new Composite(comp, SWT.NONE);
					composite_1.setEnabled(true);

					PrintJob.setImageCanves(comp, composite_1, imagePath,
							changeList);
					addText(composite_1, changeList);
					flag = true;
				}
			}
		});
		newItemToolItem_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Prints changeList as it stands, so edits made in fine-tune reach the printout
				// only after Preview has rebuilt changeList.
				ArrayList printData = printData();
				ArrayList list = new ArrayList();
				// multPrint receives a list of pages; this single page is its only element.
				list.add(printData);
				PrintJob.multPrint(0, pageType, list,
						point,tempName);
				
				ArrayList list2 = new ArrayList();
				list2.add(model);
				WithinputDataManage print = new WithinputDataManage();
				// The record is written after multPrint returns, for the WithinputInfo passed to
				// the constructor, with the current logged-in management user and an empty last
				// argument.
				print.printFfrRecord(list2, printType, dwType,
						GljgUserInfo.getInstance().getGLJGUser(), "");		
				
				SydjMessageDialog.openInformation(null, "提示","打印完成");
			}
		});

	}

	@Override
	public int open() {
		super.open();
		return this.returnValue;
	}

	/**
	 * 画打印项
	 */
	public static void addText(final Composite comp, ArrayList list) {
		// Precondition: list holds the parent model at index 0 and at most text.length models
		// after it; with nine printable items, indices 1 to 9 map to slots 0 to 8.
		try {

			// This GC is used only to measure text for calculateFontSize.
			GC gc = new GC(comp);
			for (int i = 0; i < list.size(); i++) {
				PrintContentModel model = (PrintContentModel) list.get(i);

				if (model.getId().equals("parent"))
					continue;

				// idcode items get a hidden Text with no font or listeners, kept so that viewPrint
				// can read their geometry and content back.
				if ("idcode".equals(model.getId())) {
					text[i - 1] = new Text(comp, SWT.MULTI | SWT.WRAP);
					text[i - 1].setText(model.getContent());
					text[i - 1].setBounds(model.getX(), model.getY(), model
							.getWidth(), model.getHeight());
					text[i - 1].setMessage(model.getId());
					text[i - 1].setVisible(false);
				} else {
					// The font is fitted to the item's box from its content, size, width, height
					// and changed flag.
					Font font = PrintJob.calculateFontSize(gc, model
							.getContent(), model.getSize(), model.getWidth(),
							model.getHeight(), model.isChanged());
					text[i - 1] = new Text(comp, SWT.MULTI | SWT.WRAP);
					MoveEvent event = new MoveEvent(comp, text[i - 1]);
					text[i - 1].setText(model.getContent());
					text[i - 1].setBounds(model.getX(), model.getY(), model
							.getWidth(), model.getHeight());
					text[i - 1].setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					text[i - 1].setFont(font);
					text[i - 1].setMessage(model.getId());

					// Items start disabled; the font-size menu changes only enabled Text widgets.
					text[i - 1].setEnabled(false);

					// 键盘事件
					text[i - 1].addTraverseListener(new TraverseListener() {
						// Each arrow key moves the Text by one pixel in its direction; other
						// traversal keys leave it where it is.
						public void keyTraversed(TraverseEvent traverseEvent) {
							Text text = (Text) traverseEvent.getSource();
							if (traverseEvent.keyCode == SWT.ARROW_UP)
								text.setLocation(text.getBounds().x, text
										.getBounds().y - 1);
							if (traverseEvent.keyCode == SWT.ARROW_LEFT)
								text.setLocation(text.getBounds().x - 1, text
										.getBounds().y);
							if (traverseEvent.keyCode == SWT.ARROW_RIGHT)
								text.setLocation(text.getBounds().x + 1, text
										.getBounds().y);
							if (traverseEvent.keyCode == SWT.ARROW_DOWN)
								text.setLocation(text.getBounds().x, text
										.getBounds().y + 1);
						}
					});

					// 监听鼠标和键盘事件
					comp.addListener(SWT.MouseDown, event);
					comp.addListener(SWT.MouseUp, event);
					comp.addListener(SWT.MouseMove, event);
					comp.addListener(SWT.MouseDoubleClick, event);
					comp.addListener(SWT.KeyDown, event);
				}

			}
			gc.dispose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置选择菜单
	 * 
	 * @param item
	 * @param menu
	 */
	private static void addDropDown(final ToolItem item, final Menu menu) {
		item.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Only the arrow part of the drop-down opens the menu, just below the tool item,
				// after its bounds are converted to display coordinates; clicking the body of the
				// item does nothing here.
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
	 * 添加菜单
	 * 
	 * @param menu
	 * @param item
	 */
	private void addMenuItem(final Menu menu, final ToolItem item) {
		// Creates entries 1 through fontSize - 1; with fontSize 0 or 1 the menu stays empty.
		for (int i = 1; i < fontSize; i++) {
			final MenuItem choice = new MenuItem(menu, SWT.PUSH);
			choice.setText(i + "号字");
			choice.addSelectionListener(new SelectionListener() {
				// The point size is the label without its two-character suffix: "12号字" has length
				// 4, substring(0, 2) gives "12", which parses to 12. The chosen label also becomes
				// the tool item's text.
				public void widgetSelected(SelectionEvent selectionEvent) {
					item.setText(choice.getText());
					for (int i = 0; i < text.length; i++) {
						// Walks every slot of the static array, skipping null, disposed and
						// disabled widgets.
						if (text[i] != null && !text[i].isDisposed() && text[i].getEnabled()) {
							text[i]
									.setFont(SWTResourceManager
											.getFont(
													"楷体_GB2312",
													Integer
															.parseInt(choice
																	.getText()
																	.substring(
																			0,
																			choice
																					.getText()
																					.length() - 2)),
													SWT.NONE));
						}

					}
				}

				public void widgetDefaultSelected(SelectionEvent selectionEvent) {
				}
			});
		}
	}

	/**
	 * 创建数据模型List
	 * 
	 * @return
	 */
	private ArrayList viewPrint() {
		// Rebuilds the models from the live Text widgets: a parent at 0,0 first, then one model
		// per text slot, paired with the changeList entry at index i + 1.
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
		// Loops over all text.length slots, so changeList needs at least text.length + 1 entries
		// and every slot must hold a widget from the fine-tune drawing.
		for (int i = 0; i < text.length; i++) {
			PrintContentModel orien = (PrintContentModel) changeList.get(i + 1);
			PrintContentModel mods = new PrintContentModel();
			mods.setId(orien.getId());

			if ("idcode".equals(mods.getId())) {
				mods.setX(text[i].getBounds().x);
				mods.setY(text[i].getBounds().y);
				mods.setWidth(text[i].getBounds().width);
				mods.setHeight(text[i].getBounds().height);
				mods.setContent(text[i].getText());
				list.add(mods);
			} else {
				Font font = null;
				// The size auto-fitted to the original content is compared with the widget's
				// current font height; when they differ the model is marked not changed, e.g.
				// fitted 14 against a menu-chosen 12 sets changed to false.
				font = PrintJob.calculateFontSize(gc, orien.getContent(), orien
						.getSize(), orien.getWidth(), orien.getHeight(), true);
				if (font.getFontData()[0].getHeight() != text[i].getFont()
						.getFontData()[0].getHeight()) {
					mods.setChanged(false);
				}

				// The size always comes from the widget's font height, whether or not it differs.
				mods.setSize(text[i].getFont().getFontData()[0].getHeight());
				mods.setX(text[i].getBounds().x);
				mods.setY(text[i].getBounds().y);
				mods.setWidth(text[i].getBounds().width);
				mods.setHeight(text[i].getBounds().height);
				mods.setContent(text[i].getText());
				list.add(mods);
			}

		}
		gc.dispose();
		return list;
	}

	/**
	 * 打印list数据模型准备
	 */
	private ArrayList printData() {
		// Unlike viewPrint's parent at 0,0, this parent carries the print offset point; the
		// entries from index 1 of changeList are added as the same objects.
		ArrayList printList = new ArrayList();
		PrintContentModel model = new PrintContentModel();
		model.setContent("0");
		model.setId("parent");
		model.setSize(0);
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
