/*
 * Eclipse view that lists the latest received documents in a four-column table centred inside a
 * scrolled white panel. createPartControl builds the widgets, then initUI sets the label provider
 * and hand cursor, then initData sets the content provider and loads input from the
 * ReceiveDocumentController. It also wires the column properties, cell editors and cell modifier.
 * Activating an editable cell goes through ReceiveNewDocumentCellModifier to Operation.checkInfo,
 * which opens the details dialog and reloads the table. The controller is built from the logged-in
 * user's instance and is shared by the content provider and every reload.
 */
package cs.sydj.sysmanage.documenttransport.receive;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.cdmanage.SysCDManageNoneFunCellEditor;
import cs.sydj.sysmanage.documenttransport.download.DocumentDetailsDialog;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.documenttransport.Document;

public class ReceiveNewDocumentView extends ViewPart {
	public static final String ID = "cs.sydj.sysmanage.documenttransport.receive.ReceiveNewDocumentView";
	private Table table;
	// 登录人员信息
	private GljgUserInfo user = GljgUserInfo.getInstance();

	// 表格控制器
	private ReceiveDocumentController sumController = new ReceiveDocumentController(
			user);
	// 壳体窗体
	private Shell shell = null;
	// 复合面板
	private Composite comp = null;

	// 主表格
	private TableViewer tableViewer;
	// 主表内容提供器
	private ReceiveDocumentContentProvide scmContP = new ReceiveDocumentContentProvide(
			sumController);
	// 标签提供器
	private ReceiveDocumentLabelProvider scmLabP = new ReceiveDocumentLabelProvider();
	private ScrolledComposite scrolledComposite;

	/**
	 * Create contents of the view part.
	 * 
	 * @param Comp
	 */
	@Override
	public void createPartControl(Composite Comp) {
		// 设置复合面板颜色
		Comp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Comp.setLayout(new FillLayout());
		// INHERIT_DEFAULT lets the child widgets pick up the white background set just above.
		Comp.setBackgroundMode(SWT.INHERIT_DEFAULT);

		this.comp = Comp;

		this.shell = comp.getShell();

		scrolledComposite = new ScrolledComposite(Comp, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		// With expansion on both axes the content stretches to fill the view, and scroll bars
		// appear only once the view is smaller than 240 by 480 pixels.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);

		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.verticalSpacing = 2;
		gridLayout.marginLeft = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginBottom = 20;
		gridLayout.marginTop = 20;

		composite.setLayout(gridLayout);

		// The cells fill row by row: pl, title and label1, then label2, separator and label3, then
		// pll, table and pll1. The empty labels keep the title, separator and table in the middle
		// column.
		Label pl = new Label(composite, SWT.NONE);
		Label label = new Label(composite, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		label.setText("最新公文");

		Label label1 = new Label(composite, SWT.NONE);
		Label label2 = new Label(composite, SWT.NONE);

		Label separator1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_separator1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		separator1.setLayoutData(gd_separator1);

		Label label3 = new Label(composite, SWT.NONE);

		Label pll = new Label(composite, SWT.NONE);
		// pll and pll1 both grab the spare horizontal space while the table does not, so the table
		// stays centred between them.
		GridData gd_pll = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		pll.setLayoutData(gd_pll);
		pll.setText(" ");

		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		GridData gd_table = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_table.widthHint = 510;
		gd_table.heightHint = 345;

		table.setLayoutData(gd_table);
		// The horizontal scroll bar is hidden, so the four columns are expected to fit within the
		// width hint.
		table.getHorizontalBar().setVisible(false);
		table.getHorizontalBar().setPageIncrement(1);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// Column order matches the column properties "id", "title", "groupname", "check"; index 3
		// is the 查看 column that setFontColor and setMouseHands target.
		TableColumn tblclmnN = new TableColumn(table, SWT.NONE);
		tblclmnN.setAlignment(SWT.CENTER);
		tblclmnN.setWidth(40);
		tblclmnN.setText("序号");

		TableColumn tblclmnt = new TableColumn(table, SWT.NONE);
		tblclmnt.setWidth(300);
		tblclmnt.setText("公文题目");

		TableColumn tblclmnNewColumn_1 = new TableColumn(table, SWT.NONE);
		tblclmnNewColumn_1.setAlignment(SWT.CENTER);
		tblclmnNewColumn_1.setWidth(135);
		tblclmnNewColumn_1.setText("发文机关");

		TableColumn tblclmnNewColumn_3 = new TableColumn(table, SWT.NONE);
		tblclmnNewColumn_3.setAlignment(SWT.CENTER);
		tblclmnNewColumn_3.setWidth(50);
		tblclmnNewColumn_3.setText("查看");

		// 行高
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				// Every row gets a fixed height of 20 pixels.
				event.height = 20;
			}
		});
		Label pll1 = new Label(composite, SWT.NONE);
		GridData gd_pll1 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		pll1.setLayoutData(gd_pll1);
		pll1.setText(" ");

		// The grid must be set as content after its children exist; initUI then runs before
		// initData, because setFontColor in initData needs rows that only exist after setInput.
		scrolledComposite.setContent(composite);
		// 初始化界面
		initUI();
		// 加载数据
		initData();
	}

	/**
	 * @Title: setFontColor
	 * @Description: 设置某一列字体颜色和字体
	 */
	private void setFontColor() {
		// Only items that exist at call time are styled, so this runs after each setInput, here
		// and in checkInfo.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3,
					SWTResourceManager.getFont("仿宋_gb2312", 10, SWT.NORMAL, false, true));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(0, 0, 255));
		}
	}

	private void initUI() {
		// 工具栏
		initializeToolBar();
		// Column index "3" is given as a string.
		PublicUtil.setMouseHands(table, "3");
		// 属性列表标签提供器设置
		tableViewer.setLabelProvider(scmLabP);
	}

	private void initView() {
		// 加载工具栏
		initializeToolBar();
	}

	@Override
	public void setFocus() {
	}

	/*
	 * 加载数据
	 */
	private void initData() {
		// 属性列表内容提供器设置
		tableViewer.setContentProvider(scmContP);
		// 属性组列表
		tableViewer.setInput(sumController.getNewDocuments());

		// These names are the property strings the cell modifier receives, one for each column in
		// order.
		tableViewer.setColumnProperties(new String[] { "id", "title",
				"groupname", "check" });

		// cellEditor[0] stays null, so the sequence-number column is not editable; the other three
		// columns use SysCDManageNoneFunCellEditor.
		CellEditor[] cellEditor = new CellEditor[4];

		cellEditor[1] = new SysCDManageNoneFunCellEditor();
		cellEditor[2] = new SysCDManageNoneFunCellEditor();
		cellEditor[3] = new SysCDManageNoneFunCellEditor();

		tableViewer.setCellEditors(cellEditor);

		// Operation is an inner class instance, which gives the modifier access to this view's
		// shell, tableViewer and sumController.
		tableViewer.setCellModifier(new ReceiveNewDocumentCellModifier(
				new Operation()));
		// 设置某一列字体颜色和字体
		this.setFontColor();
	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/*
	 * 判断输入框是否为空
	 */
	private boolean isNotNull(Text text, String info) {
		// Writes the trimmed text back into the field before checking, so the field holds the
		// trimmed value either way; empty text shows the warning and returns false.
		text.setText(text.getText().trim());

		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());

			showInputErr(text, info);
			return false;
		} else {
			return true;
		}
	}

	/*
	 * 判断输入是否为数字
	 */
	private boolean isNum(Text text, int length, String info) {

		text.setText(text.getText().trim());

		// A length of -1 accepts empty text or digits only, and 0 requires at least one digit. Any
		// positive length requires exactly that many digits: 6 accepts "123456" but rejects
		// "12345" and "12a456".
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else {
			if (!text.getText().trim().matches("^[\\d]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}

		return true;

	}

	/*
	 * 显示输入错误提示
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());

		// The box is modal, so focus returns to the offending field only after the user presses
		// OK.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/*
	 * 显示提示框
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/*
	 * 显示提示框Box
	 */
	private int showQuestBox(String info) {

		// Returns SWT.YES or SWT.NO, depending on the button pressed.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION
				| SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");

		return mbox.open();
	}

	/*
	 * 编辑器操作类
	 */
	public class Operation {

		/**
		 * Reached from the cell modifier's getValue; the view's shell is the dialog's parent.
		 */
		public void checkInfo(Document d) {

			// After the dialog returns, the input is fetched again and the font styling from
			// setFontColor is reapplied.
			DocumentDetailsDialog dd = new DocumentDetailsDialog(shell, d, 0);
			dd.open();

			tableViewer.setInput(sumController.getNewDocuments());
			setFontColor();
		}
	}
}
